/*
 * Exercises multi-cell machines, mostly the four-part bench press, through the same item and block
 * calls the game makes. The cases check that placement puts every part facing the player or places
 * nothing at all. Breaking or exploding any part removes only that machine and drops one item at
 * the master. Other cases check that collision boxes are clipped to each cell and turn with the
 * facing, and that the mat has no collision. They also cover metadata round trips, rotation and
 * mirroring, and that the creative tab lists translated names. colocar and romper replay the
 * console's place and break steps, and contar, cajas and union read the results.
 */
package com.david.gimnasio;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.jupiter.api.Test;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.Mirror;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.Explosion;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

class MaquinasTest {

    /** Los registros y la pestaña se llenan al cargar el mod. */
    private static final Object SERVIDOR = Juego.SERVIDOR;

    /**
     * The bench press is used as the sample four-part machine in most cases.
     */
    private static final Block BANCO = ModBlocks.BANCO_PRESS;

    @Test
    void colocarPoneTodasLasPartesMirandoAlJugador() {
        // The new player faces south, so the machine's FACING comes out NORTH, toward the player.
        EntityPlayerMP j = Juego.jugador(); // mira al sur
        World mundo = j.field_70170_p;
        ItemStack pila = enMano(j, BANCO, 2);
        assertEquals(EnumActionResult.SUCCESS, colocar(j, 100, 64, 3));
        // i % 2 gives the x offset and i / 2 gives the z offset. For example, part 2 lands at
        // (100, 64, 4).
        for (int i = 0; i < 4; i++) // al norte: partes en x +0 +1 +0 +1, z +0 +0 +1 +1
            assertSame(estado(EnumFacing.NORTH, i), mundo.func_180495_p(new BlockPos(100 + i % 2, 64, 3 + i / 2)));
        // Two items in hand become one: a whole four-cell machine costs one item.
        assertEquals(1, pila.func_190916_E());
        enMano(j, ModBlocks.SUELO_GOMA, 1);
        assertEquals(EnumActionResult.SUCCESS, colocar(j, 105, 64, 3));
        // A plain floor block takes only its own cell, so the 3 × 3 area around it holds exactly
        // one.
        assertEquals(1, contar(mundo, ModBlocks.SUELO_GOMA, 104, 2, 106, 4));
    }

    @Test
    void colocarNoPoneNadaSiUnaParteNoCabe() {
        EntityPlayerMP j = Juego.jugador();
        World mundo = j.field_70170_p;
        ItemStack banco = enMano(j, BANCO, 1);
        // Stone fills only part 3's cell. The whole placement must fail, leaving no other part and
        // not using the item.
        mundo.func_180501_a(new BlockPos(111, 64, 4), Blocks.field_150348_b.func_176223_P(), 3); // celda de la parte 3
        assertEquals(EnumActionResult.FAIL, colocar(j, 110, 64, 3));
        assertEquals(0, contar(mundo, BANCO, 110, 3, 111, 4));
        assertEquals(1, banco.func_190916_E());
        // The punching bag's part 1 sits above the master, so a master at y 255 would put it out
        // of the world.
        ItemStack saco = enMano(j, ModBlocks.SACO_BOXEO, 1); // la parte 1 quedaría en y 256
        assertEquals(EnumActionResult.FAIL, colocar(j, 115, 255, 3));
        assertSame(Blocks.field_150350_a.func_176223_P(), mundo.func_180495_p(new BlockPos(115, 255, 3)));
        assertEquals(1, saco.func_190916_E());
    }

    @Test
    void romperOExplotarUnaParteQuitaSoloEsaMaquinaYSueltaUnoEnElMaster() {
        EntityPlayerMP j = Juego.jugador();
        World mundo = j.field_70170_p;
        enMano(j, BANCO, 5);
        // The neighbour at x 122..123 touches this bench's x 121 column. Breaking a part must not
        // remove a machine of the same type next to it.
        colocar(j, 122, 64, 3); // vecino del mismo tipo, pegado
        colocar(j, 120, 64, 3);
        int antes = mundo.field_72996_f.size();
        // Breaking part 3 in survival removes all four cells and adds exactly one item entity.
        romper(j, new BlockPos(121, 64, 4));
        soloQuedaElVecinoYSuelta(mundo, antes, 1);

        // In creative mode romper skips drops, so zero items are expected.
        j.field_71075_bZ.field_75098_d = true;
        colocar(j, 120, 64, 3);
        antes = mundo.field_72996_f.size();
        romper(j, new BlockPos(121, 64, 3));
        soloQuedaElVecinoYSuelta(mundo, antes, 0);

        colocar(j, 120, 64, 3);
        BlockPos p = new BlockPos(121, 64, 4);
        IBlockState s = mundo.func_180495_p(p);
        // Drops first, then removal, in that order; antes still holds the count from before the
        // creative break, which added nothing.
        s.func_177230_c().func_176226_b(mundo, p, s, 0); // como `explode`
        s.func_177230_c().onBlockExploded(mundo, p, new Explosion(mundo, null, 121.5, 64.5, 4.5, 4F, false, true));
        soloQuedaElVecinoYSuelta(mundo, antes, 1);
    }

    @Test
    void cajasRecortadasASuCeldaYGiradasConLaMaquinaYEsterillaSinColision() {
        EntityPlayerMP j = Juego.jugador();
        World mundo = j.field_70170_p;
        enMano(j, BANCO, 4);
        // Huella en px del banco (x 0..32, z 5..29 al norte) mirando a S W N E: x0 x1 z0 z1.
        int[][] huellas = {{-16, 16, -13, 11}, {5, 29, -16, 16}, {0, 32, 5, 29}, {-13, 11, 0, 32}};
        for (int k = 0; k < 4; k++) {
            // Yaw 90·(k+2) points the player opposite to facing k, so the bench faces that way.
            j.field_70177_z = 90F * (k + 2); // el jugador mira al lado contrario
            BlockPos m = new BlockPos(140 + 5 * k, 64, 20);
            assertEquals(EnumActionResult.SUCCESS, colocar(j, 140 + 5 * k, 64, 20));
            List<AxisAlignedBB> todas = new ArrayList<>();
            for (int dx = -1; dx <= 1; dx++)
                for (int dz = -1; dz <= 1; dz++) {
                    BlockPos p = m.func_177982_a(dx, 0, dz);
                    IBlockState s = mundo.func_180495_p(p);
                    List<AxisAlignedBB> parte = cajas(mundo, p);
                    // Cells that are not bench parts are skipped; their boxes are never added.
                    if (s.func_177230_c() != BANCO) continue;
                    // A part's collision boxes, merged, must equal its own selection box moved to
                    // p. This proves each part is clipped to its own cell.
                    assertEquals(BANCO.func_185496_a(s, mundo, p).func_186670_a(p).toString(), union(parte).toString());
                    todas.addAll(parte);
                }
            int[] h = huellas[k];
            // The merged boxes of all four parts must give the machine's footprint at a height of
            // 15.8 px.
            assertEquals(new AxisAlignedBB(h[0] / 16.0, 0, h[2] / 16.0, h[1] / 16.0, 15.8 / 16, h[3] / 16.0)
                    .func_186670_a(m).toString(), union(todas).toString());
        }
        j.field_70177_z = 0F;
        enMano(j, ModBlocks.ESTERILLA, 1);
        colocar(j, 165, 64, 20);
        for (int z = 20; z <= 21; z++) {
            BlockPos p = new BlockPos(165, 64, z);
            IBlockState s = mundo.func_180495_p(p);
            assertSame(ModBlocks.ESTERILLA, s.func_177230_c());
            // The mat gives no collision box, yet its selection box has a height above zero, so it
            // can still be targeted.
            assertTrue(cajas(mundo, p).isEmpty());
            assertTrue(s.func_177230_c().func_185496_a(s, mundo, p).field_72337_e > 0);
        }
    }

    @Test
    void metadatosGiroYEspejoDelEstado() {
        for (int k = 0; k < 4; k++)
            for (int parte = 0; parte < 4; parte++) {
                IBlockState s = estado(EnumFacing.func_176731_b(k), parte);
                // The round trip for 4 facings × 4 parts needs 16 distinct metadata values; any
                // two that shared one would fail assertSame.
                assertSame(s, BANCO.func_176203_a(BANCO.func_176201_c(s)));
            }
        // Rotation turns FACING but keeps PART. LEFT_RIGHT swaps north and south, and FRONT_BACK
        // swaps east and west.
        assertSame(estado(EnumFacing.EAST, 2), estado(EnumFacing.NORTH, 2).func_185907_a(Rotation.CLOCKWISE_90));
        assertSame(estado(EnumFacing.SOUTH, 3), BANCO.func_185471_a(estado(EnumFacing.NORTH, 3), Mirror.LEFT_RIGHT));
        assertSame(estado(EnumFacing.WEST, 1), BANCO.func_185471_a(estado(EnumFacing.EAST, 1), Mirror.FRONT_BACK));
    }

    @Test
    void pestanaGimnasioConSusObjetosYSusNombres() {
        assertEquals("Gimnasio", CreativeTabGimnasio.TAB.func_78024_c());
        assertSame(Item.func_150898_a(BANCO), CreativeTabGimnasio.TAB.func_78016_d().func_77973_b());
        Set<String> nombres = new HashSet<>();
        for (Item i : ForgeRegistries.ITEMS.getValuesCollection()) {
            if (i.func_77640_w() != CreativeTabGimnasio.TAB) continue;
            String nombre = new ItemStack(i).func_82833_r();
            // A name with "{" or starting with "item." counts as an untranslated key.
            assertTrue(!nombre.contains("{") && !nombre.startsWith("item."), nombre);
            nombres.add(nombre);
        }
        // Names are kept in a set, so 111 counts distinct names, not items.
        assertEquals(111, nombres.size());
        assertEquals("Bicicleta est\u00e1tica roja", new ItemStack(Item.func_150898_a(ModBlocks.BICI_ESTATICA)).func_82833_r());
    }

    private static IBlockState estado(EnumFacing f, int parte) {
        return BANCO.func_176223_P().func_177226_a(BlockMaquina.FACING, f).func_177226_a(BlockMaquina.PART, parte);
    }

    private static ItemStack enMano(EntityPlayerMP j, Block bloque, int n) {
        ItemStack pila = new ItemStack(Item.func_150898_a(bloque), n);
        j.func_184611_a(EnumHand.MAIN_HAND, pila);
        return pila;
    }

    /** Como `place` de la consola. */
    private static EnumActionResult colocar(EntityPlayerMP j, int x, int y, int z) {
        World mundo = j.field_70170_p;
        BlockPos p = new BlockPos(x, y, z), debajo = new BlockPos(x, y - 1, z);
        // If the block below cannot be replaced, the player clicks its top face with hitY 1.
        // Otherwise the click is on the target cell itself with hitY 0, as for a replaceable
        // block.
        boolean clicDebajo = !mundo.func_180495_p(debajo).func_177230_c().func_176200_f(mundo, debajo);
        return ((ItemBlock) j.func_184586_b(EnumHand.MAIN_HAND).func_77973_b()).func_180614_a(j, mundo,
                clicDebajo ? debajo : p, EnumHand.MAIN_HAND, EnumFacing.UP, 0.5F, clicDebajo ? 1F : 0F, 0.5F);
    }

    /** Como `break` de la consola. */
    private static void romper(EntityPlayerMP j, BlockPos p) {
        World mundo = j.field_70170_p;
        IBlockState s = mundo.func_180495_p(p);
        // The harvest hook runs first, then the cell is set to air. Drops only follow if that
        // change took place and the player is not in creative mode.
        s.func_177230_c().func_176208_a(mundo, p, s, j);
        if (mundo.func_180501_a(p, Blocks.field_150350_a.func_176223_P(), 3) && !j.field_71075_bZ.field_75098_d)
            s.func_177230_c().func_176226_b(mundo, p, s, 0);
    }

    private static void soloQuedaElVecinoYSuelta(World mundo, int desde, int n) {
        assertEquals(0, contar(mundo, BANCO, 120, 3, 121, 4));
        assertEquals(4, contar(mundo, BANCO, 122, 3, 123, 4));
        // New entities are appended to the loaded list, so the dropped item sits at index desde.
        assertEquals(desde + n, mundo.field_72996_f.size());
        if (n == 0) return;
        EntityItem e = (EntityItem) mundo.field_72996_f.get(desde);
        assertEquals("1xgimnasio:banco_press", e.func_92059_d().toString());
        // The item spawns at the master's centre, so truncating its coordinates gives (120, 64, 3)
        // whichever part was hit.
        assertEquals(new BlockPos(120, 64, 3), new BlockPos(e.field_70165_t, e.field_70163_u, e.field_70161_v));
    }

    /** Bloques de ese tipo en y 64 entre (x0, z0) y (x1, z1). */
    private static int contar(World mundo, Block bloque, int x0, int z0, int x1, int z1) {
        int n = 0;
        for (int x = x0; x <= x1; x++)
            for (int z = z0; z <= z1; z++) if (mundo.func_180495_p(new BlockPos(x, 64, z)).func_177230_c() == bloque) n++;
        return n;
    }

    /** Como `look`: las cajas de colisión en la celda p. */
    private static List<AxisAlignedBB> cajas(World mundo, BlockPos p) {
        List<AxisAlignedBB> l = new ArrayList<>();
        IBlockState s = mundo.func_180495_p(p);
        s.func_177230_c().func_185477_a(s, mundo, p, new AxisAlignedBB(0, 0, 0, 1, 1, 1).func_186670_a(p), l, null, false);
        return l;
    }

    private static AxisAlignedBB union(List<AxisAlignedBB> cajas) {
        // The first box seeds the union, so an empty list fails here. Merging the first box with
        // itself changes nothing.
        AxisAlignedBB u = cajas.get(0);
        for (AxisAlignedBB c : cajas) u = u.func_111270_a(c);
        return u;
    }
}
