// Stand-in for Minecraft 1.12.2: a box in world or block coordinates.
package net.minecraft.util.math;

import java.util.Locale;

public class AxisAlignedBB {

    public final double field_72340_a;
    public final double field_72338_b;
    public final double field_72339_c;
    public final double field_72336_d;
    public final double field_72337_e;
    public final double field_72334_f;

    public AxisAlignedBB(double x1, double y1, double z1, double x2, double y2, double z2) {
        field_72340_a = Math.min(x1, x2);
        field_72338_b = Math.min(y1, y2);
        field_72339_c = Math.min(z1, z2);
        field_72336_d = Math.max(x1, x2);
        field_72337_e = Math.max(y1, y2);
        field_72334_f = Math.max(z1, z2);
    }

    /** The smallest box holding both. */
    public AxisAlignedBB func_111270_a(AxisAlignedBB o) {
        return new AxisAlignedBB(Math.min(field_72340_a, o.field_72340_a), Math.min(field_72338_b, o.field_72338_b),
                Math.min(field_72339_c, o.field_72339_c), Math.max(field_72336_d, o.field_72336_d),
                Math.max(field_72337_e, o.field_72337_e), Math.max(field_72334_f, o.field_72334_f));
    }

    public AxisAlignedBB func_186670_a(BlockPos pos) {
        return new AxisAlignedBB(field_72340_a + pos.func_177958_n(), field_72338_b + pos.func_177956_o(),
                field_72339_c + pos.func_177952_p(), field_72336_d + pos.func_177958_n(),
                field_72337_e + pos.func_177956_o(), field_72334_f + pos.func_177952_p());
    }

    public boolean func_72326_a(AxisAlignedBB o) {
        return field_72340_a < o.field_72336_d && field_72336_d > o.field_72340_a && field_72338_b < o.field_72337_e
                && field_72337_e > o.field_72338_b && field_72339_c < o.field_72334_f && field_72334_f > o.field_72339_c;
    }

    /**
     * Minecraft prints box[minX, minY, minZ -> maxX, maxY, maxZ] with full doubles; this stub
     * rounds to three decimals in its own format.
     */
    @Override
    public String toString() {
        return String.format(Locale.ROOT, "[%.3f %.3f %.3f -> %.3f %.3f %.3f]", field_72340_a, field_72338_b,
                field_72339_c, field_72336_d, field_72337_e, field_72334_f);
    }
}
