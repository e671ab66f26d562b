// Stand-in for Minecraft 1.12.2: plain chat text.
package net.minecraft.util.text;

public class TextComponentString implements ITextComponent {

    private final String text;

    public TextComponentString(String text) {
        this.text = text;
    }

    /**
     * This gives only its own text; the game's version also appends the text of sibling
     * components.
     */
    @Override
    public String func_150260_c() {
        return text;
    }
}
