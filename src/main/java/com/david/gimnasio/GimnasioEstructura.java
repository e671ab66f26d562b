package com.david.gimnasio;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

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
import net.minecraft.world.WorldServer;

/**
 * Construye (y deshace) un gimnasio completo: terreno, estructura y máquinas colocadas como
 * bloques de varias partes.
 */
public class GimnasioEstructura {

    private static final int W = 33;        // ancho
    private static final int D = 27;        // largo
    private static final int ALTO = 6;
    private static final int CIMIENTO = 6;  // profundidad máxima de relleno bajo el suelo
    private static final int DESPEJE = 10;  // altura despejada sobre el suelo
    /**
     * Only the three most recent builds per player can be undone.
     */
    private static final int MAX_COPIAS = 3;

    // u = hacia la derecha del jugador, v = hacia delante (0 = pared de la entrada), y>=0 sobre suelo.
    // Cada fila: nombre, u, v, orientación (0 = -v, 1 = +v, 2 = +u, 3 = -u), altura y.
    private static final Object[][] MAQUINAS = {
        // vestuario: taquillas, bancos, báscula y toallero
        {"taquilla",1,1,2,0},{"taquilla",1,2,2,0},{"taquilla",1,3,2,0},{"taquilla",1,4,2,0},{"taquilla",1,5,2,0},
        {"banco_vestuario",4,2,0,0},{"banco_vestuario",4,4,0,0}, {"bascula",7,2,0,0},{"toallero",9,1,1,1},
        // recepción
        {"papelera",10,5,0,0},{"mostrador",19,3,0,0},{"tele_pared",19,1,1,2},{"reloj_pared",24,1,1,3},
        // hidratación
        {"bebedero",28,2,0,0},{"ventilador_pie",29,4,0,0},{"papelera",22,2,0,0},
        // centro: peso libre
        {"rack_sentadillas",2,8,0,0},{"rack_sentadillas",5,8,0,0},{"smith",8,8,0,0},{"rack_barras",11,8,0,0},{"rack_pesas_rusas",14,8,0,0},{"rack_mancuernas",2,11,0,0},
        {"soporte_discos",6,11,0,0},{"soporte_discos",7,11,0,0},{"banco_regulable",9,11,0,0},
        {"banco_regulable",11,11,0,0},{"banco_regulable",13,11,0,0},{"banco_press",15,11,0,0},
        // centro: máquinas guiadas
        {"jalon_pecho",18,8,0,0},{"press_pecho",20,8,0,0},{"mariposa",22,8,0,0},{"extension_piernas",24,8,0,0},
        {"curl_femoral",26,8,0,0},{"prensa_piernas",28,8,0,0},{"remo_sentado",30,8,0,0},
        // centro: poleas y segunda fila de máquinas
        {"cruce_poleas",18,12,0,0},{"cruce_poleas",21,12,0,0},{"mariposa",24,12,0,0},
        {"jalon_pecho",26,12,0,0},{"press_pecho",28,12,0,0},{"remo_sentado",30,12,0,0},
        // contacto: sacos, barras de dominadas, cajones y esterillas
        {"saco_boxeo",2,15,0,0},{"saco_boxeo",4,15,0,0},{"saco_boxeo",6,15,0,0},
        {"torre_dominadas",8,15,0,0},{"torre_dominadas",10,15,0,0},{"cajon_pliometrico",12,15,0,0},{"cajon_pliometrico",13,15,0,0},
        {"esterilla",2,19,0,0},{"esterilla",4,19,0,0},{"esterilla",6,19,0,0},{"esterilla",8,19,0,0},{"esterilla",10,19,0,0},{"esterilla",12,19,0,0},
        // cardio: cintas de correr y aparatos
        {"cinta_correr",16,15,1,0},{"cinta_correr",18,15,1,0},{"cinta_correr",20,15,1,0},{"cinta_correr",22,15,1,0},{"cinta_correr",24,15,1,0},{"cinta_correr",26,15,1,0},
        {"eliptica",28,15,1,0},{"eliptica",30,15,1,0},
        {"bici_aire",16,18,1,0},{"bici_aire",18,18,1,0},{"bici_aire",20,18,1,0},{"escaladora",22,18,1,0},{"escaladora",24,18,1,0},
        {"bici_estatica",26,18,1,0},{"bici_estatica",28,18,1,0},{"bici_estatica",30,18,1,0},
        {"maquina_remo",16,21,1,0},{"maquina_remo",18,21,1,0},{"maquina_remo",20,21,1,0},{"bici_estatica",22,21,1,0},{"bici_estatica",24,21,1,0},{"bici_estatica",26,21,1,0},{"bici_estatica",28,21,1,0},{"bici_estatica",30,21,1,0},
        // pared del fondo: espejos, teles y reloj
        {"espejo",1,25,0,1},{"espejo",3,25,0,1},{"espejo",5,25,0,1},{"espejo",7,25,0,1},{"espejo",9,25,0,1},{"espejo",11,25,0,1},{"espejo",13,25,0,1},
        {"tele_pared",16,25,0,3},{"tele_pared",19,25,0,3},{"tele_pared",22,25,0,3},{"tele_pared",25,25,0,3},{"tele_pared",28,25,0,3},{"reloj_pared",14,25,0,3}
    };

    /**
     * Kept in memory only, keyed by player UUID, so a restart loses every undo.
     */
    private static final Map<UUID, Deque<Copia>> COPIAS = new HashMap<>();

    private static class Copia {
        final int dim;
        final BlockPos[] posiciones;
        final IBlockState[] estados;
        final NBTTagCompound[] datos;   // contenido de cofres y demás tile entities, o null
        Copia(int dim, BlockPos[] posiciones, IBlockState[] estados, NBTTagCompound[] datos) {
            this.dim = dim; this.posiciones = posiciones; this.estados = estados; this.datos = datos;
        }
    }

    /** Marco local desde origen: u hacia la derecha de f, v hacia f, y vertical. */
    private static class Marco {
        final BlockPos origen; final EnumFacing f, r;
        Marco(BlockPos origen, EnumFacing f) {
            this.origen = origen; this.f = f; this.r = f.func_176746_e();
        }
        /**
         * Returns origen + u·r + v·f in x and z, with y unchanged. With f = +z and r = -x, (2, 3,
         * 0) gives origen + (-2, 0, 3).
         */
        BlockPos en(int u, int v, int y) {
            return origen.func_177982_a(r.func_82601_c()*u + f.func_82601_c()*v,
                               y,
                               r.func_82599_e()*u + f.func_82599_e()*v);
        }
    }

    /**
     * Returns null when this player has nothing to undo; the caller must handle that.
     */
    public static String deshacer(EntityPlayerMP jugador) {
        Deque<Copia> pila = COPIAS.get(jugador.func_110124_au());
        if (pila == null || pila.isEmpty()) return null;
        // Takes the newest copy, the one construir pushed last. The world is looked up by the
        // saved dimension, not the player's current one.
        Copia c = pila.removeFirst();
        WorldServer server = jugador.func_184102_h().func_71218_a(c.dim);
        for (int i = 0; i < c.posiciones.length; i++) {
            server.func_180501_a(c.posiciones[i], c.estados[i], 2);
            // A saved container gets its contents back in the tile entity of the restored block.
            TileEntity te = c.datos[i] == null ? null : server.func_175625_s(c.posiciones[i]);
            if (te != null) te.func_145839_a(c.datos[i]);
        }
        return "Terreno restaurado (" + c.posiciones.length + " bloques).";
    }

    public static String construir(EntityPlayerMP jugador, String color, boolean grande) {
        World mundo = jugador.field_70170_p;
        EnumFacing f = jugador.func_174811_aO();
        BlockPos pie = new BlockPos(jugador.field_70165_t, jugador.field_70163_u, jugador.field_70161_v);
        int y0 = pie.func_177956_o();
        // The fill reaches CIMIENTO + 1 = 7 blocks below the feet and the clearing DESPEJE + 1 =
        // 11 above. For example, y0 = 7 is rejected (7 - 6 - 1 = 0) and so is y0 = 240 (240 + 11 =
        // 251).
        if (y0 - CIMIENTO - 1 < 1 || y0 + DESPEJE + 1 > 250) {
            return "!Altura no valida para construir aqui.";
        }
        // The -16 and 3 shifts line up u = 16 with the player. That is the middle of the 33-wide
        // plan and of the door at u 15..17. The entrance wall v = 0 ends up 3 blocks ahead.
        Marco m = new Marco(pie.func_177967_a(f.func_176746_e(), -16).func_177967_a(f, 3), f);

        // ---- Copia del terreno afectado, para poder deshacer ----
        int alturaTotal = CIMIENTO + 1 + DESPEJE;
        // With W = 33, D = 27 and height 17, this is 35 × 29 × 17 = 17255 blocks. It covers a
        // one-block ring around the footprint and y from -7 to 9, which includes every block
        // written below.
        int total = (W + 2) * (D + 2) * alturaTotal;
        BlockPos[] pos = new BlockPos[total];
        IBlockState[] antes = new IBlockState[total];
        NBTTagCompound[] datos = new NBTTagCompound[total];
        int n = 0;
        for (int u = -1; u <= W; u++)
            for (int v = -1; v <= D; v++)
                for (int y = -(CIMIENTO + 1); y < DESPEJE; y++) {
                    BlockPos p = m.en(u, v, y);
                    pos[n] = p;
                    antes[n] = mundo.func_180495_p(p);
                    TileEntity te = mundo.func_175625_s(p);
                    if (te != null) datos[n] = te.func_189515_b(new NBTTagCompound());
                    n++;
                }
        Deque<Copia> pila = COPIAS.get(jugador.func_110124_au());
        if (pila == null) { pila = new ArrayDeque<>(); COPIAS.put(jugador.func_110124_au(), pila); }
        // The snapshot is pushed before any block changes. New copies go to the front and only the
        // newest MAX_COPIAS are kept, so deshacer always restores the latest build.
        pila.addFirst(new Copia(mundo.field_73011_w.getDimension(), pos, antes, datos));
        while (pila.size() > MAX_COPIAS) pila.removeLast();

        // ---- Despejar volumen ----
        IBlockState aire = Blocks.field_150350_a.func_176223_P();
        IBlockState gris = concreto(EnumDyeColor.GRAY), negro = concreto(EnumDyeColor.BLACK);
        IBlockState blanco = concreto(EnumDyeColor.WHITE);
        IBlockState cristal = Blocks.field_150410_aZ.func_176223_P();
        for (int u = -1; u <= W; u++)
            for (int v = -1; v <= D; v++)
                for (int y = 0; y < DESPEJE; y++)
                    reemplazar(mundo, m.en(u, v, y), aire);

        // ---- Plataforma por columnas: bajo el suelo se rellena con gris hasta dar con un bloque
        // sólido o hasta CIMIENTO de profundidad ----
        for (int u = 0; u < W; u++)
            for (int v = 0; v < D; v++) {
                // Starts at -2 because -1 is the floor layer, set right after. The fill stops at
                // the first block passing the material test, or at -CIMIENTO.
                for (int y = -2; y >= -CIMIENTO; y--) {
                    BlockPos p = m.en(u, v, y);
                    IBlockState e = mundo.func_180495_p(p);
                    Material mat = e.func_185904_a();
                    if (mat.func_76220_a() && !mat.func_76222_j() && !mat.func_76224_d()) break;
                    reemplazar(mundo, p, gris);
                }
                reemplazar(mundo, m.en(u, v, -1), suelo(m, u, v));
            }
        // Escalón de entrada frente a la puerta.
        for (int u = 14; u <= 18; u++) reemplazar(mundo, m.en(u, -1, -1), gris);

        // ---- Paredes y puerta de entrada ----
        // "grande" raises walls and roof to the top of the cleared volume (roof at y 9, not 6),
        // which the height check and the copy already cover.
        int alto = grande ? DESPEJE - 1 : ALTO;
        for (int u = 0; u < W; u++)
            for (int v = 0; v < D; v++) {
                boolean borde = u == 0 || u == W - 1 || v == 0 || v == D - 1;
                if (!borde) continue;
                // The back wall and the left wall up to v = 6 (the locker room) get opaque walls
                // instead of glass.
                boolean fondoOCiego = v == D - 1 || (u == 0 && v <= 6);
                // Side walls count along v, front and back along u. Pillars fall every 4 blocks
                // and on the far corner: on the sides v = 0, 4, ..., 24, 26.
                int idx = (v != 0 && v != D - 1) ? v : u;
                int max = (v != 0 && v != D - 1) ? D - 1 : W - 1;
                boolean pilar = idx % 4 == 0 || idx == max;
                for (int y = 0; y < alto; y++) {
                    // The door is tested first, so it also cuts through the pillar at u = 16.
                    boolean puerta = v == 0 && u >= 15 && u <= 17 && y <= 2;
                    IBlockState e;
                    if (puerta) e = aire;
                    else if (pilar || y == alto - 1) e = negro;
                    else if (fondoOCiego) e = y <= 1 ? gris : blanco;   // vestuarios y fondo
                    else e = y <= 1 ? gris : cristal;                   // frente y lados de cristal
                    mundo.func_180501_a(m.en(u, v, y), e, 2);
                }
            }

        // ---- Techo con luces ----
        for (int u = 0; u < W; u++)
            for (int v = 0; v < D; v++) {
                // Lights go on inner cells with u and v both ≡ 1 mod 3: u = 1, 4, ..., 31 and v =
                // 1, 4, ..., 25.
                boolean luz = u > 0 && u < W - 1 && v > 0 && v < D - 1 && u % 3 == 1 && v % 3 == 1;
                mundo.func_180501_a(m.en(u, v, alto), luz ? Blocks.field_180398_cJ.func_176223_P() : gris, 2);
            }

        // Variante de color elegida; si no existe se usa la variante base.
        String suf = color.equals("negro") ? "_negro" : color.equals("azul") ? "_azul" : "";

        // ---- Máquinas ----
        int puestas = 0, fallos = 0;
        for (Object[] fila : MAQUINAS) {
            String nombre = (String) fila[0];
            Block b = Block.func_149684_b(Gimnasio.MODID + ":" + nombre + suf);
            if (b == null) b = Block.func_149684_b(Gimnasio.MODID + ":" + nombre);
            if (b instanceof BlockMaquina && colocar(mundo, m, (BlockMaquina) b,
                    (Integer) fila[1], (Integer) fila[2], (Integer) fila[4], (Integer) fila[3])) {
                puestas++;
            } else {
                fallos++;
            }
        }

        // fallos counts only rows whose block is missing or not a BlockMaquina, because colocar
        // always returns true.
        return "Gimnasio construido: " + puestas + " máquinas"
                + (fallos > 0 ? " (" + fallos + " no se pudieron colocar)" : "")
                + ". Usa /gimnasio estructura deshacer para quitarlo.";
    }

    /** Quita antes la tile entity: el contenido de un cofre está en la copia, así que no debe soltarlo también. */
    private static void reemplazar(World mundo, BlockPos p, IBlockState estado) {
        mundo.func_175713_t(p);
        mundo.func_180501_a(p, estado, 2);
    }

    private static IBlockState concreto(EnumDyeColor color) {
        return Blocks.field_192443_dR.func_176203_a(color.func_176765_a());
    }

    /** Suelo según la zona: líneas de separación, goma azul en el vestuario, tatami en la zona de
     *  contacto, goma gris en cardio y goma normal en el resto. */
    private static IBlockState suelo(Marco m, int u, int v) {
        boolean dentro = u >= 1 && u <= W - 2 && v >= 1 && v <= D - 2;
        // The tests run in order: the lines at v = 6 and v = 14 take priority over any zone.
        // Border cells under the walls get plain rubber.
        if (dentro && v == 6)                                    // línea tras el vestuario y la recepción
            return ModBlocks.SUELO_LINEA.func_176223_P().func_177226_a(BlockSueloLinea.FACING, m.r);
        if (dentro && v == 14)                                   // línea antes de contacto y cardio
            return ModBlocks.SUELO_LINEA.func_176223_P().func_177226_a(BlockSueloLinea.FACING, m.r);
        if (dentro && u == 16 && v <= 5)                         // pasillo desde la puerta
            return ModBlocks.SUELO_LINEA.func_176223_P().func_177226_a(BlockSueloLinea.FACING, m.f);
        if (dentro && u <= 12 && v <= 5)                         // vestuario
            return ModBlocks.SUELO_GOMA_AZUL.func_176223_P();
        // Columns u ≤ 14 are the contact zone, the rest is cardio.
        if (dentro && v >= 15 && v <= 24)                        // contacto (tatami) y cardio
            return u <= 14 ? ModBlocks.SUELO_TATAMI.func_176223_P() : ModBlocks.SUELO_GOMA_GRIS.func_176223_P();
        return ModBlocks.SUELO_GOMA.func_176223_P();             // resto
    }

    /** Coloca una máquina multibloque de modo que su esquina mínima quede en (u,v,y).
     *  orientacion = orientación local: 0 = -v, 1 = +v, 2 = +u, 3 = -u. */
    private static boolean colocar(World mundo, Marco m, BlockMaquina b, int u, int v, int y, int orientacion) {
        EnumFacing fc = orientacion == 0 ? m.f.func_176734_d() : (orientacion == 1 ? m.f
                      : (orientacion == 2 ? m.r : m.r.func_176734_d()));
        int partes = b.getPartCount();
        int minU = Integer.MAX_VALUE, minV = Integer.MAX_VALUE;
        for (int i = 0; i < partes; i++) {
            // Offsets of every part with the master at the origin, projected onto local u and v.
            BlockPos o = b.partPos(BlockPos.field_177992_a, fc, i);
            int lu = o.func_177958_n() * m.r.func_82601_c() + o.func_177952_p() * m.r.func_82599_e();
            int lv = o.func_177958_n() * m.f.func_82601_c() + o.func_177952_p() * m.f.func_82599_e();
            minU = Math.min(minU, lu); minV = Math.min(minV, lv);
        }
        // Shifts the master by the smallest offsets so the lowest corner of the machine lands on
        // (u, v). If a part reaches lu = -1, the master goes at u + 1.
        BlockPos maestro = m.en(u - minU, v - minV, y);
        for (int i = 0; i < partes; i++) {
            // Part 0 is the master itself; the rest are placed relative to it in the same facing.
            BlockPos p = (i == 0) ? maestro : b.partPos(maestro, fc, i);
            mundo.func_180501_a(p, b.func_176223_P()
                    .func_177226_a(BlockMaquina.FACING, fc)
                    .func_177226_a(BlockMaquina.PART, i), 2);
        }
        return true;
    }

}
