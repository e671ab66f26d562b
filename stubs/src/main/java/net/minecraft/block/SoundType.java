// Stand-in for Minecraft 1.12.2: the sounds of a block.
package net.minecraft.block;

public class SoundType {

    public static final SoundType field_185852_e = new SoundType("metal");
    public static final SoundType field_185854_g = new SoundType("cloth");

    private final String name;

    public SoundType(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
