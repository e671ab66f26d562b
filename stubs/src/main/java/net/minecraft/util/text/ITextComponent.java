// Stand-in for Minecraft 1.12.2: chat text, and its JSON form.
package net.minecraft.util.text;

import com.google.gson.JsonObject;

public interface ITextComponent {

    String func_150260_c();

    class Serializer {
        public static String func_150696_a(ITextComponent component) {
            JsonObject json = new JsonObject();
            json.addProperty("text", component.func_150260_c());
            return json.toString();
        }
    }
}
