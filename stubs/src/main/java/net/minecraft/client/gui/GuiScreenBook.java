// Stand-in for Minecraft 1.12.2: the book screen; drawing it prints the title and each page's text (JSON text components).
package net.minecraft.client.gui;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.nbt.NBTTagString;
import net.minecraft.util.text.TextFormatting;

public class GuiScreenBook extends GuiScreen {

    public final ItemStack field_146474_h;

    public GuiScreenBook(EntityPlayer player, ItemStack book, boolean unsigned) {
        this.field_146474_h = book;
    }

    /** The text of each page, read from its JSON. */
    public String[] pages() {
        NBTTagCompound tag = field_146474_h.func_77978_p();
        NBTTagList list = tag == null ? null : (NBTTagList) tag.func_74781_a("pages");
        String[] pages = new String[list == null ? 0 : list.func_74745_c()];
        for (int i = 0; i < pages.length; i++) {
            String json = ((NBTTagString) list.func_179238_g(i)).func_150285_a_();
            // Every page must be a JSON object with a text field, while Minecraft parses JSON only
            // for signed books and shows the raw page when the JSON is bad.
            JsonObject o = JsonParser.parseString(json).getAsJsonObject();
            pages[i] = TextFormatting.func_110646_a(o.get("text").getAsString());
        }
        return pages;
    }

    @Override
    public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
        NBTTagCompound tag = field_146474_h.func_77978_p();
        System.out.println("[libro] " + (tag == null ? "" : tag.func_74779_i("title")));
        String[] pages = pages();
        for (int i = 0; i < pages.length; i++) {
            System.out.println("[libro] p" + (i + 1) + ": " + pages[i].replace("\n", " | "));
        }
    }
}
