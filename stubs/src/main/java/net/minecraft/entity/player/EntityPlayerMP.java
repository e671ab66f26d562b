// Stand-in for Minecraft 1.12.2: the server's player; what it is sent is printed, one tagged line each.
package net.minecraft.entity.player;

import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.world.WorldServer;

public class EntityPlayerMP extends EntityPlayer {

    /** 4 by default, as single player with cheats. */
    public int permissionLevel = 4;

    public EntityPlayerMP(WorldServer world, String name) {
        super(world, name);
    }

    @Override
    public void func_145747_a(ITextComponent text) {
        System.out.println("[chat] " + TextFormatting.func_110646_a(text.func_150260_c()));
    }

    @Override
    public void func_146105_b(ITextComponent text, boolean actionBar) {
        System.out.println((actionBar ? "[barra] " : "[chat] ") + TextFormatting.func_110646_a(text.func_150260_c()));
    }

    @Override
    public boolean func_70003_b(int permissionLevel, String command) {
        return this.permissionLevel >= permissionLevel;
    }
}
