// Stand-in for Minecraft 1.12.2: what a block is made of.
package net.minecraft.block.material;

public class Material {

    public static final Material field_151579_a = new Material(MapColor.field_151660_b, false, true);
    public static final Material field_151576_e = new Material(MapColor.field_151665_m);
    public static final Material field_151580_n = new Material(MapColor.field_151660_b);

    private final boolean solid;
    private final boolean replaceable;

    public Material(MapColor colour) {
        this(colour, true, false);
    }

    /**
     * The map colour is dropped here, while Minecraft's Material keeps it for drawing maps.
     */
    private Material(MapColor colour, boolean solid, boolean replaceable) {
        this.solid = solid;
        this.replaceable = replaceable;
    }

    public boolean func_76220_a() {
        return solid;
    }

    public boolean func_76222_j() {
        return replaceable;
    }

    /** No liquid exists in the stand-in. */
    public boolean func_76224_d() {
        return false;
    }
}
