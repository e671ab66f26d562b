/*
 * Runs the gym-building command through Juego and checks the world it leaves behind. The first
 * case builds a large blue gym and scans a fixed box for machine blocks. Each master cell must
 * have all its parts in place, and the case also checks per-colour and per-facing counts, floor
 * layers, walls and the door. The second case captures a region, builds, then undoes and compares
 * cell by cell, including a tile entity's saved content. It then shows that the undo history keeps
 * the last three builds, newest first. The third case checks the refusals: no permission, disabled
 * in config, unknown word, and a height out of range.
 */
package com.david.gimnasio;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.item.EnumDyeColor;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

class EstructuraTest {

    @Test
    void construyeElGimnasioAzulConTodasSusMaquinas() {
        EntityPlayerMP j = Juego.jugador();
        j.func_70107_b(1030.5, 66, 50.5);
        // A yaw of 270 faces east, so the plan axes map to world axes as en() below does: v grows
        // with x and u grows with z.
        j.field_70177_z = 270f; // este: v = +x, u = +z
        World mundo = j.field_70170_p;

        // The 91 in the reply is the same number of masters that the block scan below must find.
        assertTrue(Juego.comando(j, "gimnasio estructura azul grande").contains("Gimnasio construido: 91 m"));

        // Máquinas: 91 maestros, 216 partes, cada maestro con todas sus partes en su sitio.
        Map<String, Integer> maestros = new HashMap<>();
        Map<EnumFacing, Integer> orientaciones = new HashMap<>();
        int partes = 0;
        // The box x 1032..1060, y 64..75, z 33..67 holds the whole building. Every BlockMaquina
        // cell counts toward partes, but only masters go on to the part and facing checks.
        for (int x = 1032; x <= 1060; x++)
            for (int y = 64; y <= 75; y++)
                for (int z = 33; z <= 67; z++) {
                    IBlockState e = mundo.func_180495_p(new BlockPos(x, y, z));
                    if (!(e.func_177230_c() instanceof BlockMaquina)) continue;
                    partes++;
                    // Only the PART 0 cell is the master. From it, each index i from 1 to
                    // getPartCount()-1 is located with partPos(master, facing, i), so each part is
                    // checked once per machine.
                    if (e.func_177229_b(BlockMaquina.PART) != 0) continue;
                    BlockMaquina b = (BlockMaquina) e.func_177230_c();
                    EnumFacing fc = e.func_177229_b(BlockMaquina.FACING);
                    for (int i = 1; i < b.getPartCount(); i++) {
                        IBlockState p = mundo.func_180495_p(b.partPos(new BlockPos(x, y, z), fc, i));
                        // Comparing whole states, not only blocks, also checks that the part kept
                        // the master's FACING; only PART is changed on the expected state.
                        assertEquals(e.func_177226_a(BlockMaquina.PART, i), p);
                    }
                    // Counts masters per registry id and per facing. The facing totals 59 + 27 + 5
                    // add up to the same 91.
                    maestros.merge(b.getRegistryName().toString(), 1, Integer::sum);
                    orientaciones.merge(fc, 1, Integer::sum);
                }
        assertEquals(91, maestros.values().stream().mapToInt(Integer::intValue).sum());
        // 216 cells for 91 masters: most machines span more than one cell.
        assertEquals(216, partes);
        // Orientación 0 (hacia la entrada) = oeste, 1 = este, 2 (+u) = sur.
        assertEquals(59, (int) orientaciones.get(EnumFacing.WEST));
        assertEquals(27, (int) orientaciones.get(EnumFacing.EAST));
        assertEquals(5, (int) orientaciones.get(EnumFacing.SOUTH));
        for (String id : maestros.keySet())
            assertTrue(id.endsWith("_azul") || id.matches("gimnasio:(bascula|bebedero|toallero|reloj_pared|tele_pared|ventilador_pie|papelera)"), id);
        assertEquals(8, (int) maestros.get("gimnasio:bici_estatica_azul"));
        assertEquals(7, (int) maestros.get("gimnasio:espejo_azul"));
        assertEquals(6, (int) maestros.get("gimnasio:tele_pared"));

        // Suelos por zona y orientación de las líneas, relleno hasta la piedra.
        assertEquals(ModBlocks.SUELO_LINEA.func_176223_P().func_177226_a(BlockSueloLinea.FACING, EnumFacing.EAST), en(mundo, 16, 3, -1));
        assertEquals(ModBlocks.SUELO_LINEA.func_176223_P().func_177226_a(BlockSueloLinea.FACING, EnumFacing.SOUTH), en(mundo, 5, 14, -1));
        assertEquals(ModBlocks.SUELO_GOMA_AZUL, en(mundo, 5, 3, -1).func_177230_c());
        assertEquals(ModBlocks.SUELO_TATAMI, en(mundo, 14, 20, -1).func_177230_c());
        assertEquals(ModBlocks.SUELO_GOMA_GRIS, en(mundo, 15, 20, -1).func_177230_c());
        assertEquals(ModBlocks.SUELO_GOMA, en(mundo, 20, 10, -1).func_177230_c());
        // Below the floor surface come gray concrete at y -2 and stone at y -3, so the fill
        // reaches stone.
        assertEquals(concreto(EnumDyeColor.GRAY), en(mundo, 20, 10, -2));
        assertEquals(Blocks.field_150348_b, en(mundo, 20, 10, -3).func_177230_c());

        // Paredes, puerta y techo, más alto por ser grande.
        assertEquals(Blocks.field_150350_a, en(mundo, 16, 0, 1).func_177230_c());
        assertEquals(concreto(EnumDyeColor.BLACK), en(mundo, 16, 0, 3));
        assertEquals(concreto(EnumDyeColor.WHITE), en(mundo, 0, 3, 3));
        assertEquals(concreto(EnumDyeColor.GRAY), en(mundo, 32, 3, 1));
        assertEquals(Blocks.field_150410_aZ, en(mundo, 32, 3, 3).func_177230_c());
        assertEquals(concreto(EnumDyeColor.BLACK), en(mundo, 20, 0, 8));
        assertEquals(Blocks.field_180398_cJ, en(mundo, 1, 1, 9).func_177230_c());
        assertEquals(concreto(EnumDyeColor.GRAY), en(mundo, 2, 1, 9));
    }

    @Test
    void deshacerRestauraElTerrenoYGuardaTresConstrucciones() {
        EntityPlayerMP j = Juego.jugador();
        j.func_70107_b(1120.5, 64, 20.5);
        j.field_70177_z = 0f; // sur
        World mundo = j.field_70170_p;
        // The setup gives the undo something to restore: stone, a machine block, two air cells
        // under ground level, and a chest whose tile entity holds 5.
        mundo.func_180501_a(new BlockPos(1126, 66, 33), Blocks.field_150348_b.func_176223_P(), 3);
        mundo.func_180501_a(new BlockPos(1120, 64, 30), ModBlocks.BICI_ESTATICA.func_176223_P(), 3);
        mundo.func_180501_a(new BlockPos(1130, 63, 40), Blocks.field_150350_a.func_176223_P(), 3);
        mundo.func_180501_a(new BlockPos(1130, 62, 40), Blocks.field_150350_a.func_176223_P(), 3);
        BlockPos cofre = new BlockPos(1125, 65, 30);
        mundo.func_180501_a(cofre, new Cofre().func_176223_P(), 3);
        ((Contenido) mundo.func_175625_s(cofre)).objetos = 5;
        // caja lists states in a fixed x, y, z order, so the list equality later compares cell by
        // cell.
        List<IBlockState> antes = caja(mundo);

        Juego.comando(j, "gimnasio estructura negro");
        // The build fills the air cell at y 63, which proves it wrote below the player's level and
        // not only over existing blocks.
        assertEquals(ModBlocks.SUELO_TATAMI, mundo.func_180495_p(new BlockPos(1130, 63, 40)).func_177230_c());
        assertEquals(Blocks.field_180398_cJ, mundo.func_180495_p(new BlockPos(1135, 70, 24)).func_177230_c());
        // The reported count is the number of cells the undo puts back for a normal-size gym
        // facing south.
        assertTrue(Juego.comando(j, "gimnasio estructura deshacer").contains("Terreno restaurado (17255 bloques)"));
        assertEquals(antes, caja(mundo));
        // El cofre vuelve con su contenido, y la construcción no lo soltó.
        assertEquals(5, ((Contenido) mundo.func_175625_s(cofre)).objetos);
        // soltados only grows when a Cofre's replace hook sees a tile entity, so 0 means the build
        // took the chest away without that hook adding its 5.
        assertEquals(0, Cofre.soltados);

        // Cuatro construcciones: se deshacen las tres últimas, de la más nueva a la más vieja.
        for (String color : new String[]{"rojo", "negro", "azul", "rojo"}) Juego.comando(j, "gimnasio estructura " + color);
        BlockPos bici = new BlockPos(1110, 64, 41);
        for (Block b : new Block[]{ModBlocks.BICI_ESTATICA_AZUL, ModBlocks.BICI_ESTATICA_NEGRO, ModBlocks.BICI_ESTATICA}) {
            assertTrue(Juego.comando(j, "gimnasio estructura deshacer").contains("Terreno restaurado"));
            assertEquals(b, mundo.func_180495_p(bici).func_177230_c());
        }
        assertTrue(Juego.comando(j, "gimnasio estructura deshacer").contains("No hay ninguna estructura que deshacer."));
    }

    @Test
    void rechazaSinPermisoDesactivadaSinAlturaOPalabraDesconocida() {
        EntityPlayerMP j = Juego.jugador();
        j.func_70107_b(1170.5, 64, 80.5);
        // The static config flag is saved here and restored in finally, so a failed assertion
        // cannot leave the structure disabled for other tests.
        boolean habilitada = ConfigGimnasio.habilitarEstructura;
        try {
            j.permissionLevel = 0;
            assertTrue(Juego.comando(j, "gimnasio estructura").contains("permission"));
            j.permissionLevel = 4;
            ConfigGimnasio.habilitarEstructura = false;
            assertTrue(Juego.comando(j, "gimnasio estructura").contains("desactivada"));
        } finally {
            j.permissionLevel = 4;
            ConfigGimnasio.habilitarEstructura = habilitada;
        }
        // "verde" is not a known colour or subcommand, so the command falls back to its usage
        // text.
        assertTrue(Juego.comando(j, "gimnasio estructura verde").contains("Usage: /gimnasio"));
        // Both y 7 and y 240 are rejected, one too low and one too high for the building to fit.
        j.func_70107_b(1170.5, 7, 80.5);
        assertTrue(Juego.comando(j, "gimnasio estructura").contains("Altura no valida"));
        j.func_70107_b(1170.5, 240, 80.5);
        assertTrue(Juego.comando(j, "gimnasio estructura").contains("Altura no valida"));
        // Nada se construyó, así que no hay nada que deshacer.
        assertTrue(Juego.comando(j, "gimnasio estructura deshacer").contains("No hay ninguna estructura que deshacer."));
    }

    /** Un contenedor como los del juego: guarda sus objetos aparte y los suelta al ser reemplazado. */
    static class Cofre extends Block {
        /**
         * This counter is static and is never reset in this class. It sums objetos over every
         * Cofre replaced while holding a Contenido.
         */
        static int soltados;
        Cofre() {
            super(Material.field_151576_e);
        }
        @Override
        public boolean hasTileEntity(IBlockState state) {
            return true;
        }
        @Override
        public TileEntity createTileEntity(World world, IBlockState state) {
            return new Contenido();
        }
        @Override
        public void func_180663_b(World world, BlockPos pos, IBlockState state) {
            TileEntity te = world.func_175625_s(pos);
            // If there is no tile entity, nothing is added.
            if (te != null) soltados += ((Contenido) te).objetos;
        }
    }

    /**
     * Contenido saves objetos under the key "objetos". Reading a compound without that key gives
     * 0.
     */
    static class Contenido extends TileEntity {
        int objetos;
        @Override
        public NBTTagCompound func_189515_b(NBTTagCompound compound) {
            compound.func_74768_a("objetos", objetos);
            return compound;
        }
        @Override
        public void func_145839_a(NBTTagCompound compound) {
            objetos = compound.func_74762_e("objetos");
        }
    }

    /** Posición (u, v, y) del plano para el jugador en 1030 66 50 mirando al este. */
    private static IBlockState en(World mundo, int u, int v, int y) {
        // u offsets z from 34, v offsets x from 1033, and y is relative to 66. For example, en(16,
        // 3, -1) reads (1036, 65, 50).
        return mundo.func_180495_p(new BlockPos(1033 + v, 66 + y, 34 + u));
    }

    private static IBlockState concreto(EnumDyeColor color) {
        // This is the concrete state whose metadata equals the dye colour's metadata.
        return Blocks.field_192443_dR.func_176203_a(color.func_176765_a());
    }

    /** Todo lo que el gimnasio del jugador en 1120 64 20 mirando al sur puede tocar, y un bloque más. */
    private static List<IBlockState> caja(World mundo) {
        // The box is 37 × 21 × 31 = 24087 states, one cell wider than the gym on each side. This
        // way, changes just outside the building would also fail the comparison.
        List<IBlockState> estados = new ArrayList<>();
        for (int x = 1102; x <= 1138; x++)
            for (int y = 55; y <= 75; y++)
                for (int z = 21; z <= 51; z++) estados.add(mundo.func_180495_p(new BlockPos(x, y, z)));
        return estados;
    }
}
