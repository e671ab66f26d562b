// Stand-in for Minecraft 1.12.2: the colour a block shows on maps.
package net.minecraft.block.material;

public class MapColor {

    public static final MapColor field_151660_b = new MapColor();
    public static final MapColor field_151665_m = new MapColor();
    public static final MapColor field_151646_E = new MapColor();
    public static final MapColor field_151668_h = new MapColor();

    private MapColor() {
    }
}
