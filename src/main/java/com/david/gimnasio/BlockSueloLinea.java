package com.david.gimnasio;

import net.minecraft.block.BlockHorizontal;
import net.minecraft.block.properties.PropertyDirection;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.util.EnumFacing;

/** Suelo de goma con una línea pintada que sigue su orientación. */
public class BlockSueloLinea extends BlockSuelo {

    public static final PropertyDirection FACING = BlockHorizontal.field_185512_D;

    public BlockSueloLinea(String name) {
        super(name);
    }

    @Override
    protected BlockStateContainer func_180661_e() {
        return new BlockStateContainer(this, FACING);
    }

    @Override
    public IBlockState func_176203_a(int meta) {
        // Two bits of metadata hold the horizontal index, as in BlockMaquina.
        return func_176223_P().func_177226_a(FACING, EnumFacing.func_176731_b(meta & 3));
    }

    @Override
    public int func_176201_c(IBlockState state) {
        return state.func_177229_b(FACING).func_176736_b();
    }
}
