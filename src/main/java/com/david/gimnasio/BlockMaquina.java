/*
 * Implements a multi-cell training machine block whose state packs a horizontal FACING and a PART
 * index. The constructor precomputes clipped collision boxes and their combined bounds for every
 * part and each of four orientations. steps, rotatedOffset, partPos and masterPos turn a part's
 * north-facing offset into world positions, which the removal, drop and explosion handlers use to
 * reach the master and the sibling cells. Interaction is forwarded to Entrenar, and metadata keeps
 * FACING in bits 0-1 and PART in bits 2-3.
 */
package com.david.gimnasio;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.block.Block;
import net.minecraft.block.BlockHorizontal;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.EnumPushReaction;
import net.minecraft.block.material.MapColor;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyDirection;
import net.minecraft.block.properties.PropertyInteger;
import net.minecraft.block.state.BlockFaceShape;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.Mirror;
import net.minecraft.util.NonNullList;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.Explosion;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

/** Máquina de entrenamiento multibloque. El bloque con PART=0 es el master de la
 *  estructura; cada parte tiene sus propias cajas según su celda y orientación.
 *  El metadata guarda la orientación (2 bits) y la parte (2 bits). */
public class BlockMaquina extends Block {

    public static final PropertyDirection FACING = BlockHorizontal.field_185512_D;
    public static final PropertyInteger PART = PropertyInteger.func_177719_a("part", 0, 3);

    private static final Material MAQUINA = new Material(MapColor.field_151668_h);

    /**
     * cells[p] is part p's offset in blocks when facing north; rotatedOffset turns it for the
     * other facings.
     */
    private final int[][] cells; // por parte: offset {x,y,z} respecto al master
    /**
     * boxes[p][s] holds part p's boxes in 0..1 block units after s quarter turns, so it is indexed
     * by steps(FACING).
     */
    private final AxisAlignedBB[][][] boxes; // [parte][orientación][caja]
    private final AxisAlignedBB[][] bounds; // [parte][orientación]
    private final boolean walkable;

    /** boxesGlobal: cajas en píxeles (16 por bloque) relativas al master, con orientación
     *  NORTE. Se recortan a la celda de cada parte y se giran para las demás orientaciones. */
    public BlockMaquina(String name, Material material, SoundType sound, float hardness,
                        int[][] cells, double[][] boxesGlobal, boolean walkable) {
        super(material != null ? material : MAQUINA);
        // PART has only two metadata bits (range 0..3), so a fifth cell could not be told apart.
        if (cells.length > 4) throw new IllegalArgumentException("Una maquina puede tener como mucho 4 partes");
        setRegistryName(Gimnasio.MODID, name);
        func_149663_c("gimnasio." + name);
        func_149711_c(hardness);
        func_149752_b(hardness * 3.0F);
        func_149672_a(sound);
        func_149647_a(CreativeTabGimnasio.TAB);
        func_180632_j(field_176227_L.func_177621_b().func_177226_a(FACING, EnumFacing.NORTH).func_177226_a(PART, 0));

        this.cells = cells;
        this.walkable = walkable;
        boxes = new AxisAlignedBB[cells.length][4][];
        bounds = new AxisAlignedBB[cells.length][4];
        for (int p = 0; p < cells.length; p++) {
            // Cajas recortadas a la celda de esta parte (normalizadas a 0..1)
            List<double[]> cur = new ArrayList<>();
            for (double[] g : boxesGlobal) {
                double[] b = new double[6];
                boolean ok = true;
                for (int i = 0; i < 3; i++) {
                    // Example: for a part at {1,0,0} and a global box spanning x=8..24 px, lo is
                    // 16, so x becomes 0..8 in the cell and 0..0.5 after dividing by 16. A box
                    // thinner than 1e-6 on any axis, including one that only touches the cell, is
                    // dropped.
                    double lo = 16.0 * cells[p][i];
                    b[i] = Math.max(g[i], lo) - lo;
                    b[i + 3] = Math.min(g[i + 3], lo + 16.0) - lo;
                    if (b[i + 3] - b[i] < 1.0e-6) ok = false;
                }
                if (ok) {
                    for (int i = 0; i < 6; i++) b[i] /= 16.0;
                    cur.add(b);
                }
            }
            // A part that no global box reaches still gets a full-width slab 1/16 high, so its box
            // arrays and bounds are never empty or null.
            if (cur.isEmpty()) cur.add(new double[]{0, 0, 0, 1, 1.0 / 16.0, 1}); // plataforma base
            for (int s = 0; s < 4; s++) {
                boxes[p][s] = new AxisAlignedBB[cur.size()];
                // union takes the first box and then grows through func_111270_a with each
                // following box; bounds[p][s] keeps the result.
                AxisAlignedBB union = null;
                for (int i = 0; i < cur.size(); i++) {
                    double[] b = cur.get(i);
                    boxes[p][s][i] = new AxisAlignedBB(b[0], b[1], b[2], b[3], b[4], b[5]);
                    union = union == null ? boxes[p][s][i] : union.func_111270_a(boxes[p][s][i]);
                }
                bounds[p][s] = union;
                // Giro de 90° alrededor del centro de la celda: (x, z) -> (1 - z, x)
                List<double[]> next = new ArrayList<>();
                // Example turn: a box x 0..0.25, z 0.5..1 becomes x 0..0.5, z 0..0.25, with y
                // untouched. cur is replaced only after storing, so index s holds exactly s turns.
                for (double[] b : cur)
                    next.add(new double[]{1 - b[5], b[1], b[0], 1 - b[2], b[4], b[3]});
                cur = next;
            }
        }
    }

    public int getPartCount() {
        return cells.length;
    }

    /** Cuartos de vuelta (horario visto de arriba) desde NORTE hasta FACING. */
    private static int steps(EnumFacing facing) {
        // For an index in 0..3 the result stays in 0..3: index 2 gives 0 turns and index 1 gives
        // 3. Both the box tables and rotatedOffset use this count.
        return (facing.func_176736_b() + 2) % 4;
    }

    private int[] rotatedOffset(int part, EnumFacing facing) {
        // Each quarter turn maps (dx, dz) to (-dz, dx) and leaves y as it is; for example {1,0,0}
        // becomes {0,0,1} after one turn and {-1,0,0} after two.
        int dx = cells[part][0], dz = cells[part][2];
        for (int k = 0; k < steps(facing); k++) {
            int ndx = -dz;
            dz = dx;
            dx = ndx;
        }
        return new int[]{dx, cells[part][1], dz};
    }

    public BlockPos partPos(BlockPos master, EnumFacing facing, int part) {
        int[] o = rotatedOffset(part, facing);
        return master.func_177982_a(o[0], o[1], o[2]);
    }

    /**
     * Subtracts the same offset that partPos adds, so masterPos(partPos(m, f, i), f, i) gives back
     * m.
     */
    public BlockPos masterPos(BlockPos pos, EnumFacing facing, int part) {
        int[] o = rotatedOffset(part, facing);
        return pos.func_177982_a(-o[0], -o[1], -o[2]);
    }

    @Override
    public void func_180663_b(World world, BlockPos pos, IBlockState state) {
        if (!world.field_72995_K) { // romper cualquier parte quita las demás
            EnumFacing facing = state.func_177229_b(FACING);
            int part = state.func_177229_b(PART);
            // PART decoded from metadata can exceed the part count, and then no siblings are
            // touched. A sibling cell is cleared only if it still holds this block with the
            // expected PART and FACING, which leaves unrelated blocks alone.
            if (part < cells.length) {
                BlockPos master = masterPos(pos, facing, part);
                for (int i = 0; i < cells.length; i++) {
                    if (i == part) continue;
                    BlockPos p = partPos(master, facing, i);
                    IBlockState s = world.func_180495_p(p);
                    if (s.func_177230_c() == this && s.func_177229_b(PART) == i && s.func_177229_b(FACING) == facing)
                        world.func_180501_a(p, Blocks.field_150350_a.func_176223_P(), 3);
                }
            }
        }
        super.func_180663_b(world, pos, state);
    }

    @Override
    public void getDrops(NonNullList<ItemStack> drops, IBlockAccess world, BlockPos pos, IBlockState state, int fortune) {
        // Only part 0 yields the machine's single item, so a whole machine drops once.
        if (state.func_177229_b(PART) == 0) drops.add(new ItemStack(Item.func_150898_a(this)));
    }

    // Al romper en survival una parte que no es la 0, se rompe el master para que suelte el ítem
    @Override
    public void func_176208_a(World world, BlockPos pos, IBlockState state, EntityPlayer player) {
        if (!world.field_72995_K && !player.field_71075_bZ.field_75098_d && state.func_177229_b(PART) != 0) {
            // Example: a part with offset {1,0,0} and one turn sits at master + (0,0,1), so the
            // master is found at pos minus (0,0,1). The master is only broken if it still holds
            // part 0 of this block.
            BlockPos master = masterPos(pos, state.func_177229_b(FACING), state.func_177229_b(PART));
            IBlockState ms = world.func_180495_p(master);
            if (ms.func_177230_c() == this && ms.func_177229_b(PART) == 0)
                world.func_175655_b(master, true); // true -> dispara el drop por getDrops
        }
        super.func_176208_a(world, pos, state, player);
    }

    @Override
    public void onBlockExploded(World world, BlockPos pos, Explosion explosion) {
        // Si explota una parte que no es la 0, el ítem se suelta en la posición del master
        IBlockState state = world.func_180495_p(pos);
        // The state is read before super runs, and the item is spawned only if the master cell
        // still holds part 0. An exploding part 0 is left entirely to super.
        if (!world.field_72995_K && state.func_177230_c() == this && state.func_177229_b(PART) != 0) {
            BlockPos master = masterPos(pos, state.func_177229_b(FACING), state.func_177229_b(PART));
            IBlockState ms = world.func_180495_p(master);
            if (ms.func_177230_c() == this && ms.func_177229_b(PART) == 0)
                func_180635_a(world, master, new ItemStack(Item.func_150898_a(this)));
        }
        super.onBlockExploded(world, pos, explosion);
    }

    @Override
    public EnumPushReaction func_149656_h(IBlockState state) {
        // BLOCK stops pistons from pushing a single cell away from the rest of the structure.
        return EnumPushReaction.BLOCK;
    }

    @Override
    public boolean func_180639_a(World worldIn, BlockPos pos, IBlockState state, EntityPlayer playerIn, EnumHand hand,
                                 EnumFacing facing, float hitX, float hitY, float hitZ) {
        // A non-trainable machine returns false and leaves the click unhandled; otherwise both
        // sides return true, but only the server calls Entrenar.intentar.
        if (!Entrenar.esEntrenable(this)) return false;
        if (!worldIn.field_72995_K) Entrenar.intentar(playerIn, this, pos);
        return true;
    }

    // Cajas de la parte y orientación del estado
    private AxisAlignedBB[] boxesOf(IBlockState state) {
        // Metadata can decode PART up to 3, so the clamp makes a two-part machine with PART 3 use
        // part 1 instead of indexing past the array.
        int part = Math.min(state.func_177229_b(PART), cells.length - 1);
        return boxes[part][steps(state.func_177229_b(FACING))];
    }

    @Override
    public AxisAlignedBB func_185496_a(IBlockState state, IBlockAccess source, BlockPos pos) {
        // Same clamp as boxesOf; returns the single combined box for that part and orientation.
        int part = Math.min(state.func_177229_b(PART), cells.length - 1);
        return bounds[part][steps(state.func_177229_b(FACING))];
    }

    @Override
    public void func_185477_a(IBlockState state, World worldIn, BlockPos pos, AxisAlignedBB entityBox,
                              List<AxisAlignedBB> collidingBoxes, @Nullable Entity entityIn, boolean isActualState) {
        if (walkable) return; // sin colisión: se puede atravesar
        for (AxisAlignedBB box : boxesOf(state)) func_185492_a(pos, entityBox, collidingBoxes, box);
    }

    @Override
    public boolean func_149662_c(IBlockState state) {
        return false;
    }

    @Override
    public boolean func_149686_d(IBlockState state) {
        return false;
    }

    @Override
    public BlockFaceShape func_193383_a(IBlockAccess worldIn, IBlockState state, BlockPos pos, EnumFacing face) {
        return BlockFaceShape.UNDEFINED; // no tapa vecinos para el culling
    }

    @Override
    public IBlockState getStateForPlacement(World worldIn, BlockPos pos, EnumFacing facing, float hitX, float hitY,
                                            float hitZ, int meta, EntityLivingBase placer, EnumHand hand) {
        // Se coloca siempre la parte 0, mirando hacia el jugador
        return func_176223_P().func_177226_a(FACING, placer.func_174811_aO().func_176734_d()).func_177226_a(PART, 0);
    }

    @Override
    protected BlockStateContainer func_180661_e() {
        return new BlockStateContainer(this, FACING, PART);
    }

    @Override
    public IBlockState func_176203_a(int meta) {
        // Bits 0-1 pick the facing through func_176731_b and bits 2-3 pick the part; for example
        // meta 6 gives facing index 2 and PART 1.
        return func_176223_P().func_177226_a(FACING, EnumFacing.func_176731_b(meta & 3))
                .func_177226_a(PART, (meta >> 2) & 3);
    }

    @Override
    public int func_176201_c(IBlockState state) {
        // Inverse of func_176203_a: facing index 2 with PART 1 gives 2 | 4 = 6.
        return state.func_177229_b(FACING).func_176736_b() | (state.func_177229_b(PART) << 2);
    }

    @Override
    public IBlockState func_185499_a(IBlockState state, Rotation rot) {
        // Only FACING changes and PART stays; the other cells follow because their positions are
        // derived from FACING.
        return state.func_177226_a(FACING, rot.func_185831_a(state.func_177229_b(FACING)));
    }

    @Override
    public IBlockState func_185471_a(IBlockState state, Mirror mirrorIn) {
        return state.func_185907_a(mirrorIn.func_185800_a(state.func_177229_b(FACING)));
    }
}
