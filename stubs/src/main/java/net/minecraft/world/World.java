// Stand-in for Minecraft 1.12.2: a flat world (stone at y <= 63, air above) that keeps what is set in it.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.server.MinecraftServer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;

public class World implements IBlockAccess {

    public final boolean field_72995_K;
    public final WorldProvider field_73011_w;
    public final List<Entity> field_72996_f = new ArrayList<Entity>();
    private final Map<BlockPos, IBlockState> changed = new HashMap<BlockPos, IBlockState>();
    private final Map<BlockPos, TileEntity> tiles = new HashMap<BlockPos, TileEntity>();
    private long totalTime;

    public World(WorldProvider provider, boolean isRemote) {
        this.field_73011_w = provider;
        this.field_72995_K = isRemote;
    }

    @Override
    public IBlockState func_180495_p(BlockPos pos) {
        int y = pos.func_177956_o();
        if (y < 0 || y >= func_72800_K()) return Blocks.field_150350_a.func_176223_P();
        IBlockState state = changed.get(pos);
        if (state != null) return state;
        return (y <= 63 ? Blocks.field_150348_b : Blocks.field_150350_a).func_176223_P();
    }

    /** Stores the state; when the block changes, the old block's breakBlock runs (on the server) and
     *  its tile entity gives way to the new block's, if it has one. */
    public boolean func_180501_a(BlockPos pos, IBlockState state, int flags) {
        // The flags are ignored here; in Minecraft they decide neighbour updates and whether the
        // change is sent to clients.
        if (pos.func_177956_o() < 0 || pos.func_177956_o() >= func_72800_K()) return false;
        IBlockState old = func_180495_p(pos);
        if (old == state) return false;
        changed.put(pos, state);
        if (old.func_177230_c() != state.func_177230_c()) {
            if (!field_72995_K) old.func_177230_c().func_180663_b(this, pos, old);
            tiles.remove(pos);
            if (state.func_177230_c().hasTileEntity(state)) tiles.put(pos, state.func_177230_c().createTileEntity(this, state));
        }
        return true;
    }

    @Nullable
    public TileEntity func_175625_s(BlockPos pos) {
        return tiles.get(pos);
    }

    public void func_175713_t(BlockPos pos) {
        tiles.remove(pos);
    }

    public boolean func_175655_b(BlockPos pos, boolean dropBlock) {
        IBlockState state = func_180495_p(pos);
        if (state.func_177230_c() == Blocks.field_150350_a) return false;
        if (dropBlock) state.func_177230_c().func_176226_b(this, pos, state, 0);
        return func_180501_a(pos, Blocks.field_150350_a.func_176223_P(), 3);
    }

    public long func_82737_E() {
        return totalTime;
    }

    /** One game tick of world time. */
    public void tick() {
        totalTime++;
    }

    public int func_72800_K() {
        return 256;
    }

    public void func_184148_a(@Nullable EntityPlayer player, double x, double y, double z, SoundEvent sound,
                              SoundCategory category, float volume, float pitch) {
        // Only prints the name; unlike Minecraft, position, category, volume and pitch do nothing,
        // and no one hears the sound.
        System.out.println("[sonido] " + sound);
    }

    public boolean func_72838_d(Entity entity) {
        // The entity is always added and true returned here; Minecraft can refuse one and return
        // false, for example when its chunk is not loaded.
        field_72996_f.add(entity);
        if (entity instanceof EntityItem) {
            System.out.println("[objeto] " + ((EntityItem) entity).func_92059_d() + " cae en "
                    + new BlockPos(entity.field_70165_t, entity.field_70163_u, entity.field_70161_v));
        }
        return true;
    }

    @Nullable
    public MinecraftServer func_73046_m() {
        return null;
    }
}
