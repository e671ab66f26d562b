// Stand-in for Minecraft 1.12.2: the section-sign formatting codes.
package net.minecraft.util.text;

public enum TextFormatting {
    GOLD('6'), GRAY('7'), GREEN('a'), AQUA('b'), RED('c'), YELLOW('e'), WHITE('f'), BOLD('l'), RESET('r');

    private final String code;

    TextFormatting(char c) {
        code = "\u00a7" + c;
    }

    /** The text without any formatting codes. */
    public static String func_110646_a(String text) {
        return text == null ? null : text.replaceAll("\u00a7.", "");
    }

    @Override
    public String toString() {
        return code;
    }
}
