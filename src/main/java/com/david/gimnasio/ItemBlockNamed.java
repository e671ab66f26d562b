/*
 * Wraps a block as an item with a fixed display name and, for BlockMaquina blocks, places a whole
 * multi-part machine in one action. Placement first checks every extra part position. It then lets
 * the parent place the main block at pos, and only after that writes the remaining parts with the
 * same facing and their own part index. For any other block it behaves like plain ItemBlock
 * placement.
 */
package com.david.gimnasio;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/** Variante de ItemBlock con nombre mostrado personalizado y colocación multibloque. */
public class ItemBlockNamed extends ItemBlock {

    private final String displayName;

    public ItemBlockNamed(Block block, String displayName) {
        super(block);
        this.displayName = displayName;
        // Reuses the block's registry name, so the item and its block share one id.
        setRegistryName(block.getRegistryName());
    }

    @Override
    public String func_77653_i(ItemStack stack) { return displayName; }

    /** Coloca todas las partes; si alguna no cabe, el terreno no es válido o no se puede editar, no coloca nada. */
    @Override
    public boolean placeBlockAt(ItemStack stack, EntityPlayer player, World world, BlockPos pos, EnumFacing side,
                                float hitX, float hitY, float hitZ, IBlockState newState) {
        if (!(field_150939_a instanceof BlockMaquina)) {
            return super.placeBlockAt(stack, player, world, pos, side, hitX, hitY, hitZ, newState);
        }
        BlockMaquina maquina = (BlockMaquina) field_150939_a;
        EnumFacing facing = newState.func_177229_b(BlockMaquina.FACING);
        // Part 0 is the block at pos itself, placed by the parent call, so checks start at index
        // 1. Each extra part must lie inside the world's height range, be replaceable and be
        // editable by the player. The first failure rejects the whole placement before anything
        // changes.
        for (int i = 1; i < maquina.getPartCount(); i++) {
            BlockPos p = maquina.partPos(pos, facing, i);
            if (p.func_177956_o() < 0 || p.func_177956_o() >= world.func_72800_K()) return false;
            if (!world.func_180495_p(p).func_177230_c().func_176200_f(world, p)) return false;
            if (!player.func_175151_a(p, side, stack)) return false;
        }
        // The main block goes first; if the parent refuses it, no extra part is written.
        if (!super.placeBlockAt(stack, player, world, pos, side, hitX, hitY, hitZ, newState)) return false;
        // Each extra part gets the machine's default state with the main block's FACING and PART
        // set to its index, so a three-part machine writes PART 1 and 2 here.
        for (int i = 1; i < maquina.getPartCount(); i++) {
            world.func_180501_a(maquina.partPos(pos, facing, i),
                    maquina.func_176223_P().func_177226_a(BlockMaquina.FACING, facing)
                            .func_177226_a(BlockMaquina.PART, i),
                    11);
        }
        return true;
    }
}
