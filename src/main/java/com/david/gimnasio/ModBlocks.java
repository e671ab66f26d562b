/*
 * Declares each gym machine and floor block as a static constant, gathers them into lists, and
 * registers them and their item forms through Forge's registry events. Each machine group defines
 * one CELLS array and one BOXES array and passes both to each of its BlockMaquina constructions,
 * so all colour variants of a machine share one geometry definition. During class initialization,
 * MACHINES (97 blocks) and FLOORS (5 blocks) are copied into EVERYTHING, and NAMES maps each of
 * those 102 blocks to a display string. registerBlocks and registerItems both walk EVERYTHING, so
 * the lists, the map and the two handlers must stay in step.
 */
package com.david.gimnasio;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.item.Item;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

/**
 * Registra los bloques del mod y sus objetos con nombre.
 */
@Mod.EventBusSubscriber(modid = Gimnasio.MODID)
public class ModBlocks {
	
	// ==================================================================
	// Máquinas con hitboxes
	// ==================================================================
	
	// CELLS_*: celdas ocupadas (x, y, z) relativas al bloque de origen.
	// BOXES_*: cajas de colisión en píxeles (16 por bloque): minX, minY, minZ, maxX, maxY, maxZ.
	
	private static final int[][] CELLS_BANCO_PRESS = {
		{0, 0, 0}, {1, 0, 0}, {0, 0, 1}, {1, 0, 1}
	};
	/**
	 * The cells form a 2×2 footprint on x and z, so the boxes may use 0..32 px on both axes. The
	 * box from z 5 to 29 crosses the z = 16 seam, and the bar from x 0 to 32 spans both columns.
	 * No box rises above 15.8 px, which matches cells that all have y = 0.
	 */
	private static final double[][] BOXES_BANCO_PRESS = {
		{10, 0, 5, 22, 8.4, 29},
		{3, 0, 21, 9, 15, 28},
		{23, 0, 21, 29, 15, 28},
		{0, 11, 21.4, 32, 12.4, 22.6},
		{1, 7.5, 18, 4.2, 15.8, 26},
		{27.8, 7.5, 18, 31, 15.8, 26}
	};
	/**
	 * Machine constructor arguments in order: the id string, a Material or null, a SoundType, a
	 * float, the cells, the boxes and a boolean. The three rows of a group differ only in the id
	 * suffix. NAMES labels the unsuffixed variant red ("rojo"), the _negro variant black and the
	 * _azul variant blue.
	 */
	public static final Block BANCO_PRESS = new BlockMaquina("banco_press", null, SoundType.field_185852_e, 2.0f,
			CELLS_BANCO_PRESS, BOXES_BANCO_PRESS, false);
	public static final Block BANCO_PRESS_NEGRO = new BlockMaquina("banco_press_negro", null, SoundType.field_185852_e, 2.0f,
			CELLS_BANCO_PRESS, BOXES_BANCO_PRESS, false);
	public static final Block BANCO_PRESS_AZUL = new BlockMaquina("banco_press_azul", null, SoundType.field_185852_e, 2.0f,
			CELLS_BANCO_PRESS, BOXES_BANCO_PRESS, false);
	
	/**
	 * Two cells along z. The base box in BOXES_CINTA_CORRER runs from z 1.5 to 31, which is 29.5
	 * px over both cells, while its x range of 2.5..13.5 stays inside the single 16 px column.
	 */
	private static final int[][] CELLS_CINTA_CORRER = {
		{0, 0, 0}, {0, 0, 1}
	};
	private static final double[][] BOXES_CINTA_CORRER = {
		{2.5, 0, 1.5, 13.5, 4.6, 31},
		{2.5, 4.6, 3, 4.2, 14, 4.8},
		{11.8, 4.6, 3, 13.5, 14, 4.8},
		{3.2, 11, 2, 12.8, 15.3, 4},
		{2.7, 10.4, 4.8, 4, 11.4, 18},
		{12, 10.4, 4.8, 13.3, 11.4, 18}
	};
	public static final Block CINTA_CORRER = new BlockMaquina("cinta_correr", null, SoundType.field_185852_e, 2.0f,
			CELLS_CINTA_CORRER, BOXES_CINTA_CORRER, false);
	public static final Block CINTA_CORRER_NEGRO = new BlockMaquina("cinta_correr_negro", null, SoundType.field_185852_e, 2.0f,
			CELLS_CINTA_CORRER, BOXES_CINTA_CORRER, false);
	public static final Block CINTA_CORRER_AZUL = new BlockMaquina("cinta_correr_azul", null, SoundType.field_185852_e, 2.0f,
			CELLS_CINTA_CORRER, BOXES_CINTA_CORRER, false);
	
	private static final int[][] CELLS_BICI_ESTATICA = {
		{0, 0, 0}
	};
	/**
	 * Single cell, so every box here stays within 0..16 px on each axis. The largest values are y
	 * 15 and z 15.5.
	 */
	private static final double[][] BOXES_BICI_ESTATICA = {
		{3, 0, 0.5, 13, 3.5, 15.5},
		{5, 3.5, 1.2, 11, 15, 5.5},
		{6, 3.5, 7.8, 10, 12.8, 14.4}
	};
	public static final Block BICI_ESTATICA = new BlockMaquina("bici_estatica", null, SoundType.field_185852_e, 2.0f,
			CELLS_BICI_ESTATICA, BOXES_BICI_ESTATICA, false);
	public static final Block BICI_ESTATICA_NEGRO = new BlockMaquina("bici_estatica_negro", null, SoundType.field_185852_e, 2.0f,
			CELLS_BICI_ESTATICA, BOXES_BICI_ESTATICA, false);
	public static final Block BICI_ESTATICA_AZUL = new BlockMaquina("bici_estatica_azul", null, SoundType.field_185852_e, 2.0f,
			CELLS_BICI_ESTATICA, BOXES_BICI_ESTATICA, false);
	
	/**
	 * Two cells stacked on y. The pole boxes in BOXES_SACO_BOXEO reach y 30.1, which is inside the
	 * 32 px of height that the two cells give.
	 */
	private static final int[][] CELLS_SACO_BOXEO = {
		{0, 0, 0}, {0, 1, 0}
	};
	private static final double[][] BOXES_SACO_BOXEO = {
		{2, 0, 2, 14, 1.9, 15},
		{7, 1.9, 11.8, 9, 30.1, 13.8},
		{7, 28, 4.4, 9, 30.1, 13.8},
		{4.7, 1.9, 3.3, 11.3, 25.8, 9.7}
	};
	public static final Block SACO_BOXEO = new BlockMaquina("saco_boxeo", null, SoundType.field_185852_e, 2.0f,
			CELLS_SACO_BOXEO, BOXES_SACO_BOXEO, false);
	public static final Block SACO_BOXEO_NEGRO = new BlockMaquina("saco_boxeo_negro", null, SoundType.field_185852_e, 2.0f,
			CELLS_SACO_BOXEO, BOXES_SACO_BOXEO, false);
	public static final Block SACO_BOXEO_AZUL = new BlockMaquina("saco_boxeo_azul", null, SoundType.field_185852_e, 2.0f,
			CELLS_SACO_BOXEO, BOXES_SACO_BOXEO, false);
	
	private static final int[][] CELLS_RACK_MANCUERNAS = {
		{0, 0, 0},
		{1, 0, 0},
		{2, 0, 0}
	};
	/**
	 * One box covers all three cells. Its maxX of 48 equals 3 × 16, matching cells x = 0, 1 and 2,
	 * so adding or removing a cell means changing this 48 as well.
	 */
	private static final double[][] BOXES_RACK_MANCUERNAS = {
		{0, 0, 2.8, 48, 13.4, 13.2}
	};
	public static final Block RACK_MANCUERNAS = new BlockMaquina("rack_mancuernas", null, SoundType.field_185852_e, 2.0f,
			CELLS_RACK_MANCUERNAS, BOXES_RACK_MANCUERNAS, false);
	public static final Block RACK_MANCUERNAS_NEGRO = new BlockMaquina("rack_mancuernas_negro", null, SoundType.field_185852_e, 2.0f,
			CELLS_RACK_MANCUERNAS, BOXES_RACK_MANCUERNAS, false);
	public static final Block RACK_MANCUERNAS_AZUL = new BlockMaquina("rack_mancuernas_azul", null, SoundType.field_185852_e, 2.0f,
			CELLS_RACK_MANCUERNAS, BOXES_RACK_MANCUERNAS, false);
	
	private static final int[][] CELLS_ESTERILLA = {
		{0, 0, 0}, {0, 0, 1}
	};
	/**
	 * Every box is at most 3.2 px tall and the longer one reaches z 31, so the mat lies flat
	 * across both z cells.
	 */
	private static final double[][] BOXES_ESTERILLA = {
		{3, 0, 8, 13, 0.8, 31},
		{3, 0, 3.4, 13, 3.2, 6.6}
	};
	/**
	 * This is the only machine group that passes a non-null Material, a different SoundType, 0.2f
	 * instead of 2.0f, and true as the last argument. Every other machine group passes null, the
	 * same SoundType, 2.0f and false.
	 */
	public static final Block ESTERILLA = new BlockMaquina("esterilla", Material.field_151580_n, SoundType.field_185854_g, 0.2f,
			CELLS_ESTERILLA, BOXES_ESTERILLA, true);
	public static final Block ESTERILLA_NEGRO = new BlockMaquina("esterilla_negro", Material.field_151580_n, SoundType.field_185854_g, 0.2f,
			CELLS_ESTERILLA, BOXES_ESTERILLA, true);
	public static final Block ESTERILLA_AZUL = new BlockMaquina("esterilla_azul", Material.field_151580_n, SoundType.field_185854_g, 0.2f,
			CELLS_ESTERILLA, BOXES_ESTERILLA, true);
	
	private static final int[][] CELLS_RACK_SENTADILLAS = {
		{0, 0, 0},
		{1, 0, 0},
		{0, 1, 0},
		{1, 1, 0}
	};
	/**
	 * This group has eleven boxes over a 2×2 grid on x and y. The four uprights rise from y 0 to
	 * 28 at x 5..8 and 24..27, the top frame from y 28 to 31 joins them, and the bar from x 0 to
	 * 32 at y 21.6 runs the full width of both columns.
	 */
	private static final double[][] BOXES_RACK_SENTADILLAS = {
		{5, 0, 2, 8, 28, 5},
		{5, 0, 11, 8, 28, 14},
		{24, 0, 2, 27, 28, 5},
		{24, 0, 11, 27, 28, 14},
		{5, 28, 2, 27, 31, 14},
		{4.9, 0, 5, 8.1, 2.6, 11},
		{23.9, 0, 5, 27.1, 2.6, 11},
		{8, 0, 11.6, 24, 2.4, 13.4},
		{0, 21.6, 7.5, 32, 22.6, 8.5},
		{0.6, 18.5, 4.4, 4.2, 25.7, 11.6},
		{27.8, 18.5, 4.4, 31.4, 25.7, 11.6}
	};
	public static final Block RACK_SENTADILLAS = new BlockMaquina("rack_sentadillas", null, SoundType.field_185852_e, 2.0f,
			CELLS_RACK_SENTADILLAS, BOXES_RACK_SENTADILLAS, false);
	public static final Block RACK_SENTADILLAS_NEGRO = new BlockMaquina("rack_sentadillas_negro", null, SoundType.field_185852_e, 2.0f,
			CELLS_RACK_SENTADILLAS, BOXES_RACK_SENTADILLAS, false);
	public static final Block RACK_SENTADILLAS_AZUL = new BlockMaquina("rack_sentadillas_azul", null, SoundType.field_185852_e, 2.0f,
			CELLS_RACK_SENTADILLAS, BOXES_RACK_SENTADILLAS, false);
	
	private static final int[][] CELLS_JALON_PECHO = {
		{0, 0, 0}, {0, 0, 1}, {0, 1, 0}, {0, 1, 1}
	};
	/**
	 * Cells form a 2×2 grid on z and y. The tall box from y 0 to 31 sits at z 0.8..5.8, inside the
	 * z = 0 column, while the base rail runs from z 5.5 to 28.5 across both z cells.
	 */
	private static final double[][] BOXES_JALON_PECHO = {
		{2, 0, 0.8, 14, 31, 5.8},
		{5.5, 28, 5.8, 10.5, 31, 17.5},
		{6, 0, 5.5, 10, 1.8, 28.5},
		{5, 0, 19, 11, 11, 25.5},
		{2.6, 10.4, 16.8, 13.4, 13.6, 20},
		{1.2, 14.6, 15.5, 14.8, 17.4, 16.5},
		{3, 2, 9, 13, 3.4, 12.5}
	};
	public static final Block JALON_PECHO = new BlockMaquina("jalon_pecho", null, SoundType.field_185852_e, 2.0f,
			CELLS_JALON_PECHO, BOXES_JALON_PECHO, false);
	public static final Block JALON_PECHO_NEGRO = new BlockMaquina("jalon_pecho_negro", null, SoundType.field_185852_e, 2.0f,
			CELLS_JALON_PECHO, BOXES_JALON_PECHO, false);
	public static final Block JALON_PECHO_AZUL = new BlockMaquina("jalon_pecho_azul", null, SoundType.field_185852_e, 2.0f,
			CELLS_JALON_PECHO, BOXES_JALON_PECHO, false);
	
	private static final int[][] CELLS_PRENSA_PIERNAS = {
		{0, 0, 0}, {0, 0, 1}, {0, 1, 0}, {0, 1, 1}
	};
	/**
	 * Six boxes, each 3 px deep along z from 1.5 to 19.5, have tops at 24, 24, 20.5, 17.5, 14.5
	 * and 11.5. They form a descending series of steps. Their z ranges meet end to end, so
	 * changing one step's depth shifts where the next one must start.
	 */
	private static final double[][] BOXES_PRENSA_PIERNAS = {
		{1.5, 0, 0.5, 14.5, 2, 5},
		{1.5, 0, 27, 14.5, 2, 31},
		{2.5, 2, 1.5, 13.5, 24, 4.5},
		{2.5, 2, 4.5, 13.5, 24, 7.5},
		{2.5, 2, 7.5, 13.5, 20.5, 10.5},
		{2.5, 2, 10.5, 13.5, 17.5, 13.5},
		{2.5, 2, 13.5, 13.5, 14.5, 16.5},
		{2.5, 2, 16.5, 13.5, 11.5, 19.5},
		{0.2, 16.4, 5.4, 15.8, 23.6, 12.6},
		{3.5, 0, 19, 12.5, 16, 31}
	};
	public static final Block PRENSA_PIERNAS = new BlockMaquina("prensa_piernas", null, SoundType.field_185852_e, 2.0f,
			CELLS_PRENSA_PIERNAS, BOXES_PRENSA_PIERNAS, false);
	public static final Block PRENSA_PIERNAS_NEGRO = new BlockMaquina("prensa_piernas_negro", null, SoundType.field_185852_e, 2.0f,
			CELLS_PRENSA_PIERNAS, BOXES_PRENSA_PIERNAS, false);
	public static final Block PRENSA_PIERNAS_AZUL = new BlockMaquina("prensa_piernas_azul", null, SoundType.field_185852_e, 2.0f,
			CELLS_PRENSA_PIERNAS, BOXES_PRENSA_PIERNAS, false);
	
	private static final int[][] CELLS_ELIPTICA = {
		{0, 0, 0}, {0, 0, 1}, {0, 1, 0}, {0, 1, 1}
	};
	/**
	 * The box at y 25..31.5 lies in the upper layer of cells. The two flat feet at z 1.5..5.5 and
	 * z 27..31 sit one at each end of the two z cells.
	 */
	private static final double[][] BOXES_ELIPTICA = {
		{5.5, 2, 3, 10.5, 26, 7.5},
		{3.5, 25, 2, 12.5, 31.5, 4.5},
		{4.5, 2, 24.5, 11.5, 14.2, 31},
		{2.5, 5.6, 19, 6.8, 8, 27.5},
		{9.2, 5.6, 19, 13.5, 8, 27.5},
		{1.5, 0, 1.5, 14.5, 2, 5.5},
		{1.5, 0, 27, 14.5, 2, 31}
	};
	public static final Block ELIPTICA = new BlockMaquina("eliptica", null, SoundType.field_185852_e, 2.0f,
			CELLS_ELIPTICA, BOXES_ELIPTICA, false);
	public static final Block ELIPTICA_NEGRO = new BlockMaquina("eliptica_negro", null, SoundType.field_185852_e, 2.0f,
			CELLS_ELIPTICA, BOXES_ELIPTICA, false);
	public static final Block ELIPTICA_AZUL = new BlockMaquina("eliptica_azul", null, SoundType.field_185852_e, 2.0f,
			CELLS_ELIPTICA, BOXES_ELIPTICA, false);
	
	private static final int[][] CELLS_SMITH = {
		{0, 0, 0}, {1, 0, 0}, {0, 1, 0}, {1, 1, 0}
	};
	/**
	 * Uprights at x 6..9 and 23..26 rise to y 31 and are joined by the box from y 28 to 31. The
	 * bar at y 21.8..22.8 runs x 0..32, the full width of the two x columns.
	 */
	private static final double[][] BOXES_SMITH = {
		{6, 0, 7, 9, 31, 10},
		{23, 0, 7, 26, 31, 10},
		{6, 28, 7, 26, 31, 10},
		{5.5, 0, 3, 9.5, 2, 13},
		{22.5, 0, 3, 26.5, 2, 13},
		{9.5, 0, 11, 22.5, 2, 13.4},
		{0, 21.8, 5.2, 32, 22.8, 6.2},
		{1.4, 18.7, 2.1, 5.6, 25.9, 9.3},
		{26.4, 18.7, 2.1, 30.6, 25.9, 9.3}
	};
	public static final Block SMITH = new BlockMaquina("smith", null, SoundType.field_185852_e, 2.0f,
			CELLS_SMITH, BOXES_SMITH, false);
	public static final Block SMITH_NEGRO = new BlockMaquina("smith_negro", null, SoundType.field_185852_e, 2.0f,
			CELLS_SMITH, BOXES_SMITH, false);
	public static final Block SMITH_AZUL = new BlockMaquina("smith_azul", null, SoundType.field_185852_e, 2.0f,
			CELLS_SMITH, BOXES_SMITH, false);
	
	private static final int[][] CELLS_CRUCE_POLEAS = {
		{0, 0, 0}, {1, 0, 0}, {0, 1, 0}, {1, 1, 0}
	};
	/**
	 * Two towers fill x 0..8 and x 24..32 up to y 31. Between x 8 and 24, no box reaches below y
	 * 26.8, so the lower middle of the 2×2 footprint has no collision.
	 */
	private static final double[][] BOXES_CRUCE_POLEAS = {
		{0, 0, 3, 8, 31, 9},
		{24, 0, 3, 32, 31, 9},
		{7.7, 29, 4.5, 24.3, 31, 7.5},
		{10, 26.8, 5.4, 22, 29, 6.6}
	};
	public static final Block CRUCE_POLEAS = new BlockMaquina("cruce_poleas", null, SoundType.field_185852_e, 2.0f,
			CELLS_CRUCE_POLEAS, BOXES_CRUCE_POLEAS, false);
	public static final Block CRUCE_POLEAS_NEGRO = new BlockMaquina("cruce_poleas_negro", null, SoundType.field_185852_e, 2.0f,
			CELLS_CRUCE_POLEAS, BOXES_CRUCE_POLEAS, false);
	public static final Block CRUCE_POLEAS_AZUL = new BlockMaquina("cruce_poleas_azul", null, SoundType.field_185852_e, 2.0f,
			CELLS_CRUCE_POLEAS, BOXES_CRUCE_POLEAS, false);
	
	/**
	 * Cell (0,1,1) is absent. Every box above y 16 keeps z below 16: the back box (y 0..28) sits
	 * at z 0.8..5.8, and the box reaching y 19 ends at z 12.4. Every box past z 16 stays at y 8 or
	 * below, so all geometry lies inside the three listed cells.
	 */
	private static final int[][] CELLS_REMO_SENTADO = {
		{0, 0, 0}, {0, 0, 1}, {0, 1, 0}
	};
	private static final double[][] BOXES_REMO_SENTADO = {
		{2, 0, 0.8, 14, 28, 5.8},
		{6, 0, 5.5, 10, 1.8, 28.5},
		{4.5, 10, 10.8, 11.5, 19, 12.4},
		{3, 2, 15, 13, 5, 19},
		{5, 0, 22, 11, 8, 28},
		{4, 0, 28.5, 12, 2, 31}
	};
	public static final Block REMO_SENTADO = new BlockMaquina("remo_sentado", null, SoundType.field_185852_e, 2.0f,
			CELLS_REMO_SENTADO, BOXES_REMO_SENTADO, false);
	public static final Block REMO_SENTADO_NEGRO = new BlockMaquina("remo_sentado_negro", null, SoundType.field_185852_e, 2.0f,
			CELLS_REMO_SENTADO, BOXES_REMO_SENTADO, false);
	public static final Block REMO_SENTADO_AZUL = new BlockMaquina("remo_sentado_azul", null, SoundType.field_185852_e, 2.0f,
			CELLS_REMO_SENTADO, BOXES_REMO_SENTADO, false);
	
	private static final int[][] CELLS_MAQUINA_REMO = {
		{0, 0, 0}, {0, 0, 1}
	};
	/**
	 * Nothing rises above y 12.6. The rail box from z 9.8 to 30.5 crosses into the second z cell,
	 * and the end foot at z 27.5..30.5 sits near its far edge.
	 */
	private static final double[][] BOXES_MAQUINA_REMO = {
		{3.6, 2, 1, 12.4, 12.6, 9.8},
		{6.8, 2, 9.8, 9.2, 4.3, 30.5},
		{5, 4.4, 19, 11, 7.6, 25},
		{3.5, 4, 9, 12.5, 11.6, 12},
		{4.5, 0, 27.5, 11.5, 3.2, 30.5}
	};
	public static final Block MAQUINA_REMO = new BlockMaquina("maquina_remo", null, SoundType.field_185852_e, 2.0f,
			CELLS_MAQUINA_REMO, BOXES_MAQUINA_REMO, false);
	public static final Block MAQUINA_REMO_NEGRO = new BlockMaquina("maquina_remo_negro", null, SoundType.field_185852_e, 2.0f,
			CELLS_MAQUINA_REMO, BOXES_MAQUINA_REMO, false);
	public static final Block MAQUINA_REMO_AZUL = new BlockMaquina("maquina_remo_azul", null, SoundType.field_185852_e, 2.0f,
			CELLS_MAQUINA_REMO, BOXES_MAQUINA_REMO, false);
	
	private static final int[][] CELLS_TORRE_DOMINADAS = {
		{0, 0, 0}, {0, 1, 0}
	};
	/**
	 * Two stacked cells. The back frame box rises to y 31, and the flat base at y 0..2 covers x
	 * 1..15 and z 2..14 of the lower cell.
	 */
	private static final double[][] BOXES_TORRE_DOMINADAS = {
		{1, 0, 2, 15, 2, 14},
		{2, 2, 3.2, 4.5, 22, 5.8},
		{11.5, 2, 3.2, 14, 22, 5.8},
		{2, 2, 11.2, 14, 31, 13.8},
		{4.5, 21.4, 3.5, 5.8, 22.6, 10.8},
		{10.2, 21.4, 3.5, 11.5, 22.6, 10.8},
		{4.5, 6, 10.4, 11.5, 20.4, 11.2},
		{4.5, 13.8, 4.8, 6.5, 15, 10.4},
		{9.5, 13.8, 4.8, 11.5, 15, 10.4}
	};
	public static final Block TORRE_DOMINADAS = new BlockMaquina("torre_dominadas", null, SoundType.field_185852_e, 2.0f,
			CELLS_TORRE_DOMINADAS, BOXES_TORRE_DOMINADAS, false);
	public static final Block TORRE_DOMINADAS_NEGRO = new BlockMaquina("torre_dominadas_negro", null, SoundType.field_185852_e, 2.0f,
			CELLS_TORRE_DOMINADAS, BOXES_TORRE_DOMINADAS, false);
	public static final Block TORRE_DOMINADAS_AZUL = new BlockMaquina("torre_dominadas_azul", null, SoundType.field_185852_e, 2.0f,
			CELLS_TORRE_DOMINADAS, BOXES_TORRE_DOMINADAS, false);
	
	/**
	 * All four cells of the z and y grid are reached. The back box (z 24.5..29.5, y 0..29) lies in
	 * the upper z = 1 cell, and the box at z 10..24.2, y 14.6..19.2 straddles both seams into cell
	 * (0,1,0).
	 */
	private static final int[][] CELLS_PRESS_PECHO = {
		{0, 0, 0}, {0, 0, 1}, {0, 1, 0}, {0, 1, 1}
	};
	private static final double[][] BOXES_PRESS_PECHO = {
		{2, 0, 24.5, 14, 29, 29.5},
		{6, 0, 5, 10, 1.8, 27},
		{3, 0, 1.5, 13, 2, 5},
		{2, 0, 27, 14, 2, 31},
		{4.5, 9, 22.6, 11.5, 22, 24.2},
		{5, 2, 15.5, 11, 9, 22.4},
		{2.4, 14.6, 10, 4.1, 19.2, 24.2},
		{11.9, 14.6, 10, 13.6, 19.2, 24.2},
		{4, 2, 10, 12, 3.4, 14}
	};
	public static final Block PRESS_PECHO = new BlockMaquina("press_pecho", null, SoundType.field_185852_e, 2.0f,
			CELLS_PRESS_PECHO, BOXES_PRESS_PECHO, false);
	public static final Block PRESS_PECHO_NEGRO = new BlockMaquina("press_pecho_negro", null, SoundType.field_185852_e, 2.0f,
			CELLS_PRESS_PECHO, BOXES_PRESS_PECHO, false);
	public static final Block PRESS_PECHO_AZUL = new BlockMaquina("press_pecho_azul", null, SoundType.field_185852_e, 2.0f,
			CELLS_PRESS_PECHO, BOXES_PRESS_PECHO, false);
	
	private static final int[][] CELLS_MARIPOSA = {
		{0, 0, 0}, {0, 1, 0}
	};
	/**
	 * Two stacked cells. The tallest box, y 0..28 at z 10.5..15, is the back panel, and the box at
	 * y 23.5..26.5 sits just below its top edge.
	 */
	private static final double[][] BOXES_MARIPOSA = {
		{2, 0, 1, 14, 2, 15},
		{2, 0, 10.5, 14, 28, 15},
		{5, 2, 3.6, 11, 7.5, 9.2},
		{5, 8, 9.2, 11, 23, 10.4},
		{2, 7.5, 3.6, 5.6, 23.6, 9.6},
		{10.4, 7.5, 3.6, 14, 23.6, 9.6},
		{2, 23.5, 7, 14, 26.5, 10.5}
	};
	public static final Block MARIPOSA = new BlockMaquina("mariposa", null, SoundType.field_185852_e, 2.0f,
			CELLS_MARIPOSA, BOXES_MARIPOSA, false);
	public static final Block MARIPOSA_NEGRO = new BlockMaquina("mariposa_negro", null, SoundType.field_185852_e, 2.0f,
			CELLS_MARIPOSA, BOXES_MARIPOSA, false);
	public static final Block MARIPOSA_AZUL = new BlockMaquina("mariposa_azul", null, SoundType.field_185852_e, 2.0f,
			CELLS_MARIPOSA, BOXES_MARIPOSA, false);
	
	private static final int[][] CELLS_BICI_AIRE = {
		{0, 0, 0}, {0, 0, 1}, {0, 1, 0}, {0, 1, 1}
	};
	/**
	 * A 2×2 grid on z and y, although no box exceeds y 23.5. The base feet at z 1.5..4.5 and z
	 * 26.5..30.5 bracket the frame box that runs from z 4.4 to 29.
	 */
	private static final double[][] BOXES_BICI_AIRE = {
		{2.5, 0, 1.5, 13.5, 2, 4.5},
		{3, 0, 26.5, 13, 2, 30.5},
		{6.5, 2, 4.4, 9.5, 5.5, 29},
		{4.6, 2.5, 0.5, 11.4, 13.5, 11.5},
		{5.5, 5.5, 18, 10.5, 17.3, 26.5},
		{2.4, 8, 9, 4.4, 22, 21.6},
		{11.6, 8, 9, 13.6, 22, 21.6},
		{5.6, 13.5, 9.8, 10.4, 23.5, 11.8},
		{2.6, 2.2, 13.5, 5.4, 3.2, 17.5},
		{10.6, 6.6, 13.5, 13.4, 7.6, 17.5}
	};
	public static final Block BICI_AIRE = new BlockMaquina("bici_aire", null, SoundType.field_185852_e, 2.0f,
			CELLS_BICI_AIRE, BOXES_BICI_AIRE, false);
	public static final Block BICI_AIRE_NEGRO = new BlockMaquina("bici_aire_negro", null, SoundType.field_185852_e, 2.0f,
			CELLS_BICI_AIRE, BOXES_BICI_AIRE, false);
	public static final Block BICI_AIRE_AZUL = new BlockMaquina("bici_aire_azul", null, SoundType.field_185852_e, 2.0f,
			CELLS_BICI_AIRE, BOXES_BICI_AIRE, false);
	
	private static final int[][] CELLS_BANCO_REGULABLE = {
		{0, 0, 0}, {0, 0, 1}
	};
	/**
	 * Every box stays at or below y 13.5, matching cells with y = 0 only. The seat (z 6..12.5, y
	 * 6..8) and the backrest (z 12.5..25, y 8..13.5) meet at z 12.5.
	 */
	private static final double[][] BOXES_BANCO_REGULABLE = {
		{3, 0, 3, 13, 2, 6},
		{3, 0, 25, 13, 2, 28},
		{6.8, 0, 6, 9.2, 3, 25},
		{5, 6, 6, 11, 8, 12.5},
		{5, 8, 12.5, 11, 13.5, 25},
		{1.4, 0, 8.5, 4, 2.6, 15.9},
		{12, 0, 8.5, 14.6, 2.6, 15.9}
	};
	public static final Block BANCO_REGULABLE = new BlockMaquina("banco_regulable", null, SoundType.field_185852_e, 2.0f,
			CELLS_BANCO_REGULABLE, BOXES_BANCO_REGULABLE, false);
	public static final Block BANCO_REGULABLE_NEGRO = new BlockMaquina("banco_regulable_negro", null, SoundType.field_185852_e, 2.0f,
			CELLS_BANCO_REGULABLE, BOXES_BANCO_REGULABLE, false);
	public static final Block BANCO_REGULABLE_AZUL = new BlockMaquina("banco_regulable_azul", null, SoundType.field_185852_e, 2.0f,
			CELLS_BANCO_REGULABLE, BOXES_BANCO_REGULABLE, false);
	
	private static final int[][] CELLS_ESPEJO = {
		{0, 0, 0}, {1, 0, 0}, {0, 1, 0}, {1, 1, 0}
	};
	/**
	 * A single 32 × 32 px panel fills the face of all four cells. It is only 2 px thick, from z 14
	 * to 16, so it sits against the z = 16 side of the cells.
	 */
	private static final double[][] BOXES_ESPEJO = {
		{0, 0, 14, 32, 32, 16}
	};
	public static final Block ESPEJO = new BlockMaquina("espejo", null, SoundType.field_185852_e, 2.0f,
			CELLS_ESPEJO, BOXES_ESPEJO, false);
	public static final Block ESPEJO_NEGRO = new BlockMaquina("espejo_negro", null, SoundType.field_185852_e, 2.0f,
			CELLS_ESPEJO, BOXES_ESPEJO, false);
	public static final Block ESPEJO_AZUL = new BlockMaquina("espejo_azul", null, SoundType.field_185852_e, 2.0f,
			CELLS_ESPEJO, BOXES_ESPEJO, false);
	
	private static final int[][] CELLS_TAQUILLA = {
		{0, 0, 0}, {0, 1, 0}
	};
	/**
	 * One box from y 0 to 31.8 spans both stacked cells. It is inset by 0.5 px on each x side.
	 */
	private static final double[][] BOXES_TAQUILLA = {
		{0.5, 0, 2, 15.5, 31.8, 14.2}
	};
	public static final Block TAQUILLA = new BlockMaquina("taquilla", null, SoundType.field_185852_e, 2.0f,
			CELLS_TAQUILLA, BOXES_TAQUILLA, false);
	public static final Block TAQUILLA_NEGRO = new BlockMaquina("taquilla_negro", null, SoundType.field_185852_e, 2.0f,
			CELLS_TAQUILLA, BOXES_TAQUILLA, false);
	public static final Block TAQUILLA_AZUL = new BlockMaquina("taquilla_azul", null, SoundType.field_185852_e, 2.0f,
			CELLS_TAQUILLA, BOXES_TAQUILLA, false);
	
	private static final int[][] CELLS_BANCO_VESTUARIO = {
		{0, 0, 0}
	};
	/**
	 * A single box of 14 × 8.4 × 10 px inside one cell.
	 */
	private static final double[][] BOXES_BANCO_VESTUARIO = {
		{1, 0, 3, 15, 8.4, 13}
	};
	public static final Block BANCO_VESTUARIO = new BlockMaquina("banco_vestuario", null, SoundType.field_185852_e, 2.0f,
			CELLS_BANCO_VESTUARIO, BOXES_BANCO_VESTUARIO, false);
	public static final Block BANCO_VESTUARIO_NEGRO = new BlockMaquina("banco_vestuario_negro", null, SoundType.field_185852_e, 2.0f,
			CELLS_BANCO_VESTUARIO, BOXES_BANCO_VESTUARIO, false);
	public static final Block BANCO_VESTUARIO_AZUL = new BlockMaquina("banco_vestuario_azul", null, SoundType.field_185852_e, 2.0f,
			CELLS_BANCO_VESTUARIO, BOXES_BANCO_VESTUARIO, false);
	
	private static final int[][] CELLS_BEBEDERO = {
		{0, 0, 0}, {0, 1, 0}
	};
	/**
	 * The lower box reaches y 17, 1 px into the upper cell. The upper box continues from 17 to
	 * 31.2 with a narrower 7.4 px square section at x and z 4.3..11.7.
	 */
	private static final double[][] BOXES_BEBEDERO = {
		{3, 0, 1.8, 13, 17, 13},
		{4.3, 17, 4.3, 11.7, 31.2, 11.7}
	};
	/**
	 * The single-variant blocks (BEBEDERO, BASCULA, TOALLERO, RELOJ_PARED, TELE_PARED,
	 * VENTILADOR_PIE, PAPELERA) have no _NEGRO or _AZUL sibling. MACHINES and NAMES list each of them
	 * once.
	 */
	public static final Block BEBEDERO = new BlockMaquina("bebedero", null, SoundType.field_185852_e, 2.0f,
			CELLS_BEBEDERO, BOXES_BEBEDERO, false);
	
	private static final int[][] CELLS_BASCULA = {
		{0, 0, 0}
	};
	/**
	 * A flat 12 × 12 px plate, 3.2 px high, centred with 2 px of margin on each side.
	 */
	private static final double[][] BOXES_BASCULA = {
		{2, 0, 2, 14, 3.2, 14}
	};
	public static final Block BASCULA = new BlockMaquina("bascula", null, SoundType.field_185852_e, 2.0f,
			CELLS_BASCULA, BOXES_BASCULA, false);
	
	private static final int[][] CELLS_TOALLERO = {
		{0, 0, 0}, {0, 1, 0}
	};
	/**
	 * The box starts at y 3 rather than at the floor, and it lies against the z = 16 face (z
	 * 12.2..16) across both stacked cells.
	 */
	private static final double[][] BOXES_TOALLERO = {
		{1, 3, 12.2, 15, 26, 16}
	};
	public static final Block TOALLERO = new BlockMaquina("toallero", null, SoundType.field_185852_e, 2.0f,
			CELLS_TOALLERO, BOXES_TOALLERO, false);
	
	private static final int[][] CELLS_RACK_PESAS_RUSAS = {
		{0, 0, 0}, {1, 0, 0}
	};
	/**
	 * One box, 32 px wide and 12 px tall, matching the two x cells.
	 */
	private static final double[][] BOXES_RACK_PESAS_RUSAS = {
		{0, 0, 2.8, 32, 12, 13.2}
	};
	public static final Block RACK_PESAS_RUSAS = new BlockMaquina("rack_pesas_rusas", null, SoundType.field_185852_e, 2.0f,
			CELLS_RACK_PESAS_RUSAS, BOXES_RACK_PESAS_RUSAS, false);
	public static final Block RACK_PESAS_RUSAS_NEGRO = new BlockMaquina("rack_pesas_rusas_negro", null, SoundType.field_185852_e, 2.0f,
			CELLS_RACK_PESAS_RUSAS, BOXES_RACK_PESAS_RUSAS, false);
	public static final Block RACK_PESAS_RUSAS_AZUL = new BlockMaquina("rack_pesas_rusas_azul", null, SoundType.field_185852_e, 2.0f,
			CELLS_RACK_PESAS_RUSAS, BOXES_RACK_PESAS_RUSAS, false);
	
	private static final int[][] CELLS_SOPORTE_DISCOS = {
		{0, 0, 0}
	};
	/**
	 * A base plate at y 0..1.8, a 2 × 2 px post centred at x and z 7..9, and a wider box beside
	 * the post between y 1.8 and 15.6, all within one cell.
	 */
	private static final double[][] BOXES_SOPORTE_DISCOS = {
		{2.5, 0, 2.5, 13.5, 1.8, 13.5},
		{7, 1.8, 7, 9, 15.5, 9},
		{3, 1.8, 5.8, 13, 15.6, 10.2}
	};
	public static final Block SOPORTE_DISCOS = new BlockMaquina("soporte_discos", null, SoundType.field_185852_e, 2.0f,
			CELLS_SOPORTE_DISCOS, BOXES_SOPORTE_DISCOS, false);
	public static final Block SOPORTE_DISCOS_NEGRO = new BlockMaquina("soporte_discos_negro", null, SoundType.field_185852_e, 2.0f,
			CELLS_SOPORTE_DISCOS, BOXES_SOPORTE_DISCOS, false);
	public static final Block SOPORTE_DISCOS_AZUL = new BlockMaquina("soporte_discos_azul", null, SoundType.field_185852_e, 2.0f,
			CELLS_SOPORTE_DISCOS, BOXES_SOPORTE_DISCOS, false);
	
	private static final int[][] CELLS_RACK_BARRAS = {
		{0, 0, 0}, {1, 0, 0}
	};
	/**
	 * One box covering x 0..32 across both cells, 15.5 px tall and 6 px deep at z 5..11.
	 */
	private static final double[][] BOXES_RACK_BARRAS = {
		{0, 0, 5, 32, 15.5, 11}
	};
	public static final Block RACK_BARRAS = new BlockMaquina("rack_barras", null, SoundType.field_185852_e, 2.0f,
			CELLS_RACK_BARRAS, BOXES_RACK_BARRAS, false);
	public static final Block RACK_BARRAS_NEGRO = new BlockMaquina("rack_barras_negro", null, SoundType.field_185852_e, 2.0f,
			CELLS_RACK_BARRAS, BOXES_RACK_BARRAS, false);
	public static final Block RACK_BARRAS_AZUL = new BlockMaquina("rack_barras_azul", null, SoundType.field_185852_e, 2.0f,
			CELLS_RACK_BARRAS, BOXES_RACK_BARRAS, false);
	
	private static final int[][] CELLS_CAJON_PLIOMETRICO = {
		{0, 0, 0}, {0, 1, 0}
	};
	/**
	 * Three stacked boxes, each inset 1 px further per side: 14, 12 and 10 px wide, with heights
	 * of 12.8, 9.6 and 8.4 px, ending at y 30.8 in the upper cell.
	 */
	private static final double[][] BOXES_CAJON_PLIOMETRICO = {
		{1, 0, 1, 15, 12.8, 15},
		{2, 12.8, 2, 14, 22.4, 14},
		{3, 22.4, 3, 13, 30.8, 13}
	};
	public static final Block CAJON_PLIOMETRICO = new BlockMaquina("cajon_pliometrico", null, SoundType.field_185852_e, 2.0f,
			CELLS_CAJON_PLIOMETRICO, BOXES_CAJON_PLIOMETRICO, false);
	public static final Block CAJON_PLIOMETRICO_NEGRO = new BlockMaquina("cajon_pliometrico_negro", null, SoundType.field_185852_e, 2.0f,
			CELLS_CAJON_PLIOMETRICO, BOXES_CAJON_PLIOMETRICO, false);
	public static final Block CAJON_PLIOMETRICO_AZUL = new BlockMaquina("cajon_pliometrico_azul", null, SoundType.field_185852_e, 2.0f,
			CELLS_CAJON_PLIOMETRICO, BOXES_CAJON_PLIOMETRICO, false);
	
	private static final int[][] CELLS_ESCALADORA = {
		{0, 0, 0}, {0, 1, 0}
	};
	/**
	 * The frame box at y 5.2..24 and the top at y 24..29.8 use the upper cell. The base at y
	 * 0..5.2 covers most of the lower cell's floor.
	 */
	private static final double[][] BOXES_ESCALADORA = {
		{2, 0, 2, 14, 5.2, 15},
		{5.5, 5.2, 3, 10.5, 24, 6.5},
		{3.5, 24, 2, 12.5, 29.8, 4.6},
		{2.4, 5.2, 3.6, 4, 18, 12.5},
		{12, 5.2, 3.6, 13.6, 18, 12.5},
		{3.4, 5.2, 8.5, 12.6, 9, 14.5}
	};
	public static final Block ESCALADORA = new BlockMaquina("escaladora", null, SoundType.field_185852_e, 2.0f,
			CELLS_ESCALADORA, BOXES_ESCALADORA, false);
	public static final Block ESCALADORA_NEGRO = new BlockMaquina("escaladora_negro", null, SoundType.field_185852_e, 2.0f,
			CELLS_ESCALADORA, BOXES_ESCALADORA, false);
	public static final Block ESCALADORA_AZUL = new BlockMaquina("escaladora_azul", null, SoundType.field_185852_e, 2.0f,
			CELLS_ESCALADORA, BOXES_ESCALADORA, false);
	
	private static final int[][] CELLS_EXTENSION_PIERNAS = {
		{0, 0, 0}, {0, 0, 1}, {0, 1, 1}
	};
	/**
	 * Cells leave out (0,1,0). The tall back box (y 0..29) lies at z 24.5..29.5, inside cell
	 * (0,1,1). Every box reaching past y 16 has z above 16, so the listed cells cover all
	 * geometry.
	 */
	private static final double[][] BOXES_EXTENSION_PIERNAS = {
		{2, 0, 24.5, 14, 29, 29.5},
		{6, 0, 5, 10, 1.8, 28},
		{5, 2, 14, 11, 7, 22.4},
		{4.5, 7, 22.6, 11.5, 19, 24.2},
		{3.2, 3.5, 3, 12.8, 7.5, 14},
		{4.8, 4.1, 3, 11.2, 7.3, 6.2}
	};
	public static final Block EXTENSION_PIERNAS = new BlockMaquina("extension_piernas", null, SoundType.field_185852_e, 2.0f,
			CELLS_EXTENSION_PIERNAS, BOXES_EXTENSION_PIERNAS, false);
	public static final Block EXTENSION_PIERNAS_NEGRO = new BlockMaquina("extension_piernas_negro", null, SoundType.field_185852_e, 2.0f,
			CELLS_EXTENSION_PIERNAS, BOXES_EXTENSION_PIERNAS, false);
	public static final Block EXTENSION_PIERNAS_AZUL = new BlockMaquina("extension_piernas_azul", null, SoundType.field_185852_e, 2.0f,
			CELLS_EXTENSION_PIERNAS, BOXES_EXTENSION_PIERNAS, false);
	
	private static final int[][] CELLS_CURL_FEMORAL = {
		{0, 0, 0}, {0, 0, 1}, {0, 1, 1}
	};
	/**
	 * Same cell set as EXTENSION_PIERNAS, and the same back box {2, 0, 24.5, 14, 29, 29.5}
	 * occupies cell (0,1,1). The remaining boxes stay below y 12.2.
	 */
	private static final double[][] BOXES_CURL_FEMORAL = {
		{2, 0, 24.5, 14, 29, 29.5},
		{6, 0, 3, 10, 1.8, 28},
		{5, 1.8, 3.5, 11, 9.8, 18.2},
		{3.6, 7, 18.5, 12.4, 11.8, 23.2},
		{5, 9, 21, 11, 12.2, 23.8}
	};
	public static final Block CURL_FEMORAL = new BlockMaquina("curl_femoral", null, SoundType.field_185852_e, 2.0f,
			CELLS_CURL_FEMORAL, BOXES_CURL_FEMORAL, false);
	public static final Block CURL_FEMORAL_NEGRO = new BlockMaquina("curl_femoral_negro", null, SoundType.field_185852_e, 2.0f,
			CELLS_CURL_FEMORAL, BOXES_CURL_FEMORAL, false);
	public static final Block CURL_FEMORAL_AZUL = new BlockMaquina("curl_femoral_azul", null, SoundType.field_185852_e, 2.0f,
			CELLS_CURL_FEMORAL, BOXES_CURL_FEMORAL, false);
	
	private static final int[][] CELLS_MOSTRADOR = {
		{0, 0, 0}, {1, 0, 0}
	};
	/**
	 * One box spanning x 0..32 over both cells, 14 px tall and 13 px deep.
	 */
	private static final double[][] BOXES_MOSTRADOR = {
		{0, 0, 2.4, 32, 14, 15.4}
	};
	public static final Block MOSTRADOR = new BlockMaquina("mostrador", null, SoundType.field_185852_e, 2.0f,
			CELLS_MOSTRADOR, BOXES_MOSTRADOR, false);
	public static final Block MOSTRADOR_NEGRO = new BlockMaquina("mostrador_negro", null, SoundType.field_185852_e, 2.0f,
			CELLS_MOSTRADOR, BOXES_MOSTRADOR, false);
	public static final Block MOSTRADOR_AZUL = new BlockMaquina("mostrador_azul", null, SoundType.field_185852_e, 2.0f,
			CELLS_MOSTRADOR, BOXES_MOSTRADOR, false);
	
	private static final int[][] CELLS_RELOJ_PARED = {
		{0, 0, 0}
	};
	/**
	 * A 12 × 12 px face raised 2 px from the bottom, only 1.9 px thick (z 14.1..16), against the z
	 * = 16 side of the cell.
	 */
	private static final double[][] BOXES_RELOJ_PARED = {
		{2, 2, 14.1, 14, 14, 16}
	};
	public static final Block RELOJ_PARED = new BlockMaquina("reloj_pared", null, SoundType.field_185852_e, 2.0f,
			CELLS_RELOJ_PARED, BOXES_RELOJ_PARED, false);
	
	private static final int[][] CELLS_TELE_PARED = {
		{0, 0, 0}, {1, 0, 0}
	};
	/**
	 * One box from x 1 to 31 across both cells, 1.8 px thick at z 14.2..16, rising from y 0.2 to
	 * 15.5.
	 */
	private static final double[][] BOXES_TELE_PARED = {
		{1, 0.2, 14.2, 31, 15.5, 16}
	};
	public static final Block TELE_PARED = new BlockMaquina("tele_pared", null, SoundType.field_185852_e, 2.0f,
			CELLS_TELE_PARED, BOXES_TELE_PARED, false);
	
	private static final int[][] CELLS_VENTILADOR_PIE = {
		{0, 0, 0}, {0, 1, 0}
	};
	/**
	 * A base at y 0..2, a 1.6 px square post up to y 23, and a head box from y 20.4 to 31.6 that
	 * overlaps the post's top by 2.6 px.
	 */
	private static final double[][] BOXES_VENTILADOR_PIE = {
		{2.8, 0, 2.8, 13.2, 2, 13.2},
		{7.2, 2, 7.2, 8.8, 23, 8.8},
		{2.4, 20.4, 4.8, 13.6, 31.6, 11.4}
	};
	public static final Block VENTILADOR_PIE = new BlockMaquina("ventilador_pie", null, SoundType.field_185852_e, 2.0f,
			CELLS_VENTILADOR_PIE, BOXES_VENTILADOR_PIE, false);
	
	private static final int[][] CELLS_PAPELERA = {
		{0, 0, 0}
	};
	/**
	 * A 9.6 px square column centred in the cell (3.2 + 9.6 + 3.2 = 16), 14 px tall.
	 */
	private static final double[][] BOXES_PAPELERA = {
		{3.2, 0, 3.2, 12.8, 14, 12.8}
	};
	public static final Block PAPELERA = new BlockMaquina("papelera", null, SoundType.field_185852_e, 2.0f,
			CELLS_PAPELERA, BOXES_PAPELERA, false);
	
	// ==================================================================
	// Suelos
	// ==================================================================
	
	public static final Block SUELO_GOMA = new BlockSuelo("suelo_goma");
	/**
	 * Floors take only an id and no cells or boxes. NAMES labels the unsuffixed SUELO_GOMA black,
	 * unlike the machines, whose unsuffixed variant is red.
	 */
	public static final Block SUELO_GOMA_GRIS = new BlockSuelo("suelo_goma_gris");
	public static final Block SUELO_GOMA_AZUL = new BlockSuelo("suelo_goma_azul");
	
	public static final Block SUELO_TATAMI = new BlockSuelo("suelo_tatami");
	
	/**
	 * The only floor built from BlockSueloLinea instead of BlockSuelo.
	 */
	public static final Block SUELO_LINEA = new BlockSueloLinea("suelo_linea");
	
	// ==================================================================
	// Lista de bloques
	// ==================================================================
	
	public static final List<Block> MACHINES = Arrays.asList(
		BANCO_PRESS, BANCO_PRESS_NEGRO, BANCO_PRESS_AZUL,
		CINTA_CORRER, CINTA_CORRER_NEGRO, CINTA_CORRER_AZUL,
		BICI_ESTATICA, BICI_ESTATICA_NEGRO, BICI_ESTATICA_AZUL,
		SACO_BOXEO, SACO_BOXEO_NEGRO, SACO_BOXEO_AZUL,
		RACK_MANCUERNAS, RACK_MANCUERNAS_NEGRO, RACK_MANCUERNAS_AZUL,
		ESTERILLA, ESTERILLA_NEGRO, ESTERILLA_AZUL,
		RACK_SENTADILLAS, RACK_SENTADILLAS_NEGRO, RACK_SENTADILLAS_AZUL,
		JALON_PECHO, JALON_PECHO_NEGRO, JALON_PECHO_AZUL,
		PRENSA_PIERNAS, PRENSA_PIERNAS_NEGRO, PRENSA_PIERNAS_AZUL,
		ELIPTICA, ELIPTICA_NEGRO, ELIPTICA_AZUL,
		SMITH, SMITH_NEGRO, SMITH_AZUL,
		CRUCE_POLEAS, CRUCE_POLEAS_NEGRO, CRUCE_POLEAS_AZUL,
		REMO_SENTADO, REMO_SENTADO_NEGRO, REMO_SENTADO_AZUL,
		MAQUINA_REMO, MAQUINA_REMO_NEGRO, MAQUINA_REMO_AZUL,
		TORRE_DOMINADAS, TORRE_DOMINADAS_NEGRO, TORRE_DOMINADAS_AZUL,
		PRESS_PECHO, PRESS_PECHO_NEGRO, PRESS_PECHO_AZUL,
		MARIPOSA, MARIPOSA_NEGRO, MARIPOSA_AZUL,
		BICI_AIRE, BICI_AIRE_NEGRO, BICI_AIRE_AZUL,
		BANCO_REGULABLE, BANCO_REGULABLE_NEGRO, BANCO_REGULABLE_AZUL,
		ESPEJO, ESPEJO_NEGRO, ESPEJO_AZUL,
		TAQUILLA, TAQUILLA_NEGRO, TAQUILLA_AZUL,
		BANCO_VESTUARIO, BANCO_VESTUARIO_NEGRO, BANCO_VESTUARIO_AZUL,
		BEBEDERO, BASCULA, TOALLERO,
		RACK_PESAS_RUSAS, RACK_PESAS_RUSAS_NEGRO, RACK_PESAS_RUSAS_AZUL,
		SOPORTE_DISCOS, SOPORTE_DISCOS_NEGRO, SOPORTE_DISCOS_AZUL,
		RACK_BARRAS, RACK_BARRAS_NEGRO, RACK_BARRAS_AZUL,
		CAJON_PLIOMETRICO, CAJON_PLIOMETRICO_NEGRO, CAJON_PLIOMETRICO_AZUL,
		ESCALADORA, ESCALADORA_NEGRO, ESCALADORA_AZUL,
		EXTENSION_PIERNAS, EXTENSION_PIERNAS_NEGRO, EXTENSION_PIERNAS_AZUL,
		CURL_FEMORAL, CURL_FEMORAL_NEGRO, CURL_FEMORAL_AZUL,
		MOSTRADOR, MOSTRADOR_NEGRO, MOSTRADOR_AZUL,
		RELOJ_PARED, TELE_PARED, VENTILADOR_PIE, PAPELERA
	);
	
	/**
	 * MACHINES and FLOORS come from Arrays.asList and are fixed-size. Element replacement works, but
	 * add or remove throws UnsupportedOperationException. To add a new block, edit the literal
	 * list and add a matching NAMES entry.
	 */
	public static final List<Block> FLOORS = Arrays.asList(
		SUELO_GOMA, SUELO_GOMA_GRIS, SUELO_GOMA_AZUL, SUELO_TATAMI, SUELO_LINEA
	);
	
	/**
	 * EVERYTHING is public and mutable, so a block added to it before the registry events fire
	 * would be registered. It would also need a NAMES entry, or registerItems hands null to Txt.t
	 * for it.
	 */
	public static final List<Block> EVERYTHING = new ArrayList<>();
	
	static {
		// EVERYTHING is filled in a static block that sits below MACHINES and FLOORS. Static
		// initializers run in textual order, so both lists must already exist before they are
		// copied. Machines come first and floors last, and that order is kept through
		// registration.
		EVERYTHING.addAll(MACHINES);
		// MACHINES and FLOORS share no block, so EVERYTHING ends up with 102 distinct entries: 97
		// machines followed by 5 floors.
		EVERYTHING.addAll(FLOORS);
	}
	
	/**
	 * NAMES is private and read only in registerItems, after class initialization has filled it,
	 * so the position of its static block relative to EVERYTHING's does not matter.
	 */
	private static final Map<Block, String> NAMES = new HashMap<>();
	
	static {
		// One put per block, covering all 102 entries of EVERYTHING. A second put for the same
		// block would overwrite the first label without any error. The strings are stored as
		// written and reach the game only through Txt.t in registerItems.
		NAMES.put(BANCO_PRESS, "Banco de press rojo");
		NAMES.put(BANCO_PRESS_NEGRO, "Banco de press negro");
		NAMES.put(BANCO_PRESS_AZUL, "Banco de press azul");
		NAMES.put(CINTA_CORRER, "Cinta de correr roja");
		NAMES.put(CINTA_CORRER_NEGRO, "Cinta de correr negra");
		NAMES.put(CINTA_CORRER_AZUL, "Cinta de correr azul");
		NAMES.put(BICI_ESTATICA, "Bicicleta est{a}tica roja");
		NAMES.put(BICI_ESTATICA_NEGRO, "Bicicleta est{a}tica negra");
		NAMES.put(BICI_ESTATICA_AZUL, "Bicicleta est{a}tica azul");
		NAMES.put(SACO_BOXEO, "Saco de boxeo rojo");
		NAMES.put(SACO_BOXEO_NEGRO, "Saco de boxeo negro");
		NAMES.put(SACO_BOXEO_AZUL, "Saco de boxeo azul");
		NAMES.put(RACK_MANCUERNAS, "Rack de mancuernas rojo");
		NAMES.put(RACK_MANCUERNAS_NEGRO, "Rack de mancuernas negro");
		NAMES.put(RACK_MANCUERNAS_AZUL, "Rack de mancuernas azul");
		NAMES.put(ESTERILLA, "Esterilla de yoga roja");
		NAMES.put(ESTERILLA_NEGRO, "Esterilla de yoga negra");
		NAMES.put(ESTERILLA_AZUL, "Esterilla de yoga azul");
		NAMES.put(RACK_SENTADILLAS, "Rack de sentadillas rojo");
		NAMES.put(RACK_SENTADILLAS_NEGRO, "Rack de sentadillas negro");
		NAMES.put(RACK_SENTADILLAS_AZUL, "Rack de sentadillas azul");
		NAMES.put(JALON_PECHO, "Jal{o}n al pecho rojo");
		NAMES.put(JALON_PECHO_NEGRO, "Jal{o}n al pecho negro");
		NAMES.put(JALON_PECHO_AZUL, "Jal{o}n al pecho azul");
		NAMES.put(PRENSA_PIERNAS, "Prensa de piernas roja");
		NAMES.put(PRENSA_PIERNAS_NEGRO, "Prensa de piernas negra");
		NAMES.put(PRENSA_PIERNAS_AZUL, "Prensa de piernas azul");
		NAMES.put(ELIPTICA, "El{i}ptica roja");
		NAMES.put(ELIPTICA_NEGRO, "El{i}ptica negra");
		NAMES.put(ELIPTICA_AZUL, "El{i}ptica azul");
		NAMES.put(SMITH, "M{a}quina Smith roja");
		NAMES.put(SMITH_NEGRO, "M{a}quina Smith negra");
		NAMES.put(SMITH_AZUL, "M{a}quina Smith azul");
		NAMES.put(CRUCE_POLEAS, "Cruce de poleas rojo");
		NAMES.put(CRUCE_POLEAS_NEGRO, "Cruce de poleas negro");
		NAMES.put(CRUCE_POLEAS_AZUL, "Cruce de poleas azul");
		NAMES.put(REMO_SENTADO, "Remo sentado rojo");
		NAMES.put(REMO_SENTADO_NEGRO, "Remo sentado negro");
		NAMES.put(REMO_SENTADO_AZUL, "Remo sentado azul");
		NAMES.put(MAQUINA_REMO, "M{a}quina de remo roja");
		NAMES.put(MAQUINA_REMO_NEGRO, "M{a}quina de remo negra");
		NAMES.put(MAQUINA_REMO_AZUL, "M{a}quina de remo azul");
		NAMES.put(TORRE_DOMINADAS, "Torre de dominadas y fondos roja");
		NAMES.put(TORRE_DOMINADAS_NEGRO, "Torre de dominadas y fondos negra");
		NAMES.put(TORRE_DOMINADAS_AZUL, "Torre de dominadas y fondos azul");
		NAMES.put(PRESS_PECHO, "Press de pecho rojo");
		NAMES.put(PRESS_PECHO_NEGRO, "Press de pecho negro");
		NAMES.put(PRESS_PECHO_AZUL, "Press de pecho azul");
		NAMES.put(MARIPOSA, "Mariposa roja");
		NAMES.put(MARIPOSA_NEGRO, "Mariposa negra");
		NAMES.put(MARIPOSA_AZUL, "Mariposa azul");
		NAMES.put(BICI_AIRE, "Bici de aire roja");
		NAMES.put(BICI_AIRE_NEGRO, "Bici de aire negra");
		NAMES.put(BICI_AIRE_AZUL, "Bici de aire azul");
		NAMES.put(BANCO_REGULABLE, "Banco regulable rojo");
		NAMES.put(BANCO_REGULABLE_NEGRO, "Banco regulable negro");
		NAMES.put(BANCO_REGULABLE_AZUL, "Banco regulable azul");
		NAMES.put(ESPEJO, "Espejo de gimnasio rojo");
		NAMES.put(ESPEJO_NEGRO, "Espejo de gimnasio negro");
		NAMES.put(ESPEJO_AZUL, "Espejo de gimnasio azul");
		NAMES.put(TAQUILLA, "Taquilla roja");
		NAMES.put(TAQUILLA_NEGRO, "Taquilla negra");
		NAMES.put(TAQUILLA_AZUL, "Taquilla azul");
		NAMES.put(BANCO_VESTUARIO, "Banco de vestuario rojo");
		NAMES.put(BANCO_VESTUARIO_NEGRO, "Banco de vestuario negro");
		NAMES.put(BANCO_VESTUARIO_AZUL, "Banco de vestuario azul");
		NAMES.put(BEBEDERO, "Bebedero");
		NAMES.put(BASCULA, "B{a}scula");
		NAMES.put(TOALLERO, "Toallero");
		NAMES.put(RACK_PESAS_RUSAS, "Rack de pesas rusas rojo");
		NAMES.put(RACK_PESAS_RUSAS_NEGRO, "Rack de pesas rusas negro");
		NAMES.put(RACK_PESAS_RUSAS_AZUL, "Rack de pesas rusas azul");
		NAMES.put(SOPORTE_DISCOS, "Soporte de discos rojo");
		NAMES.put(SOPORTE_DISCOS_NEGRO, "Soporte de discos negro");
		NAMES.put(SOPORTE_DISCOS_AZUL, "Soporte de discos azul");
		NAMES.put(RACK_BARRAS, "Rack de barras rojo");
		NAMES.put(RACK_BARRAS_NEGRO, "Rack de barras negro");
		NAMES.put(RACK_BARRAS_AZUL, "Rack de barras azul");
		NAMES.put(CAJON_PLIOMETRICO, "Caj{o}n pliom{e}trico rojo");
		NAMES.put(CAJON_PLIOMETRICO_NEGRO, "Caj{o}n pliom{e}trico negro");
		NAMES.put(CAJON_PLIOMETRICO_AZUL, "Caj{o}n pliom{e}trico azul");
		NAMES.put(ESCALADORA, "Escaladora roja");
		NAMES.put(ESCALADORA_NEGRO, "Escaladora negra");
		NAMES.put(ESCALADORA_AZUL, "Escaladora azul");
		NAMES.put(EXTENSION_PIERNAS, "Extensi{o}n de piernas roja");
		NAMES.put(EXTENSION_PIERNAS_NEGRO, "Extensi{o}n de piernas negra");
		NAMES.put(EXTENSION_PIERNAS_AZUL, "Extensi{o}n de piernas azul");
		NAMES.put(CURL_FEMORAL, "Curl femoral rojo");
		NAMES.put(CURL_FEMORAL_NEGRO, "Curl femoral negro");
		NAMES.put(CURL_FEMORAL_AZUL, "Curl femoral azul");
		NAMES.put(MOSTRADOR, "Mostrador rojo");
		NAMES.put(MOSTRADOR_NEGRO, "Mostrador negro");
		NAMES.put(MOSTRADOR_AZUL, "Mostrador azul");
		NAMES.put(RELOJ_PARED, "Reloj de pared");
		NAMES.put(TELE_PARED, "Tele de pared");
		NAMES.put(VENTILADOR_PIE, "Ventilador de pie");
		NAMES.put(PAPELERA, "Papelera");
		// Suelos
		NAMES.put(SUELO_GOMA, "Suelo de goma negro");
		NAMES.put(SUELO_GOMA_GRIS, "Suelo de goma gris");
		NAMES.put(SUELO_GOMA_AZUL, "Suelo de goma azul");
		NAMES.put(SUELO_TATAMI, "Suelo tatami");
		// This is the last entry and pairs with SUELO_LINEA, the last element of FLOORS and of
		// EVERYTHING.
		NAMES.put(SUELO_LINEA, "Suelo de goma con l{i}nea");
	}
	
	@SubscribeEvent
	public static void registerBlocks(RegistryEvent.Register<Block> event) {
		// Blocks are registered in EVERYTHING order. A block left out of both MACHINES and FLOORS is
		// never registered, and a block listed twice is handed to the registry twice.
		for (Block block : EVERYTHING) {
			// The registry receives the same instance held in the static field, so the
			// ItemBlockNamed built in registerItems wraps the block object that was registered
			// here.
			event.getRegistry().register(block);
		}
	}
	
	/**
	 * Forge fires the Block registry event before the Item one, so each block wrapped here is
	 * already registered. Items follow EVERYTHING order, one per block.
	 */
	@SubscribeEvent
	public static void registerItems(RegistryEvent.Register<Item> event) {
		// All items are built first and registered afterwards. If building any item throws, for
		// example inside Txt.t, this method registers no items at all.
		List<Item> items = new ArrayList<>();
		for (Block block : EVERYTHING) {
			// NAMES.get returns null for a block with no entry, and that null goes straight into
			// Txt.t.
			items.add(new ItemBlockNamed(block, Txt.t(NAMES.get(block))));
		}
		// Registers the items in the order they were built, matching the order in which the blocks
		// were registered.
		for (Item item : items) {
			event.getRegistry().register(item);
		}
	}
	
}
