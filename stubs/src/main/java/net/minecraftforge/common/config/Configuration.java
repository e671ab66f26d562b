// Stand-in for Forge 1.12.2: a config file in Forge's format, read, clamped and written back.
package net.minecraftforge.common.config;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Configuration {

    private static final class Property {
        char type;
        String comment = "";
        String value;
        List<String> list;
    }

    private final File file;
    private final Map<String, Map<String, Property>> categories = new LinkedHashMap<>();
    private boolean changed;

    public Configuration(File file) {
        // Unlike Forge, whose constructor already loads the file, nothing is read here until
        // load() is called.
        this.file = file;
    }

    /** Reads the file, if there is one. */
    public void load() {
        categories.clear();
        if (!file.exists()) return;
        try {
            Map<String, Property> category = null;
            Property open = null;
            for (String raw : Files.readAllLines(file.toPath(), StandardCharsets.UTF_8)) {
                String line = raw.trim();
                if (open != null) {
                    if (line.equals(">")) open = null;
                    else if (!line.isEmpty()) open.list.add(line);
                } else if (line.isEmpty() || line.startsWith("#")) {
                    continue;
                } else if (line.endsWith("{")) {
                    // Unlike Forge, categories do not nest: a '{' inside a category opens a new
                    // top-level one, and the next '}' ends it.
                    category = category(line.substring(0, line.length() - 1).trim());
                } else if (line.equals("}")) {
                    category = null;
                } else if (category != null && line.length() > 2 && line.charAt(1) == ':') {
                    Property p = new Property();
                    p.type = line.charAt(0);
                    if (line.endsWith("<")) {
                        p.list = new ArrayList<>();
                        category.put(line.substring(2, line.length() - 1).trim(), p);
                        open = p;
                    } else {
                        int eq = line.indexOf('=');
                        if (eq < 0) continue;
                        p.value = line.substring(eq + 1).trim();
                        category.put(line.substring(2, eq).trim(), p);
                    }
                }
            }
        } catch (IOException e) {
            throw new IllegalStateException("Cannot read " + file, e);
        }
    }

    public void save() {
        StringBuilder sb = new StringBuilder("# Configuration file\n");
        for (Map.Entry<String, Map<String, Property>> c : categories.entrySet()) {
            sb.append('\n').append(c.getKey()).append(" {\n");
            for (Map.Entry<String, Property> e : c.getValue().entrySet()) {
                Property p = e.getValue();
                // Only the first line of a multi-line comment gets '# ' here; Forge prefixes every
                // line.
                if (!p.comment.isEmpty()) sb.append("    # ").append(p.comment).append('\n');
                sb.append("    ").append(p.type).append(':').append(e.getKey());
                if (p.list == null) {
                    sb.append('=').append(p.value).append("\n\n");
                } else {
                    sb.append(" <\n");
                    for (String v : p.list) sb.append("        ").append(v).append('\n');
                    sb.append("     >\n\n");
                }
            }
            sb.append("}\n");
        }
        try {
            if (file.getParentFile() != null) Files.createDirectories(file.getParentFile().toPath());
            Files.write(file.toPath(), sb.toString().getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new IllegalStateException("Cannot write " + file, e);
        }
        changed = false;
    }

    public boolean hasChanged() {
        return changed;
    }

    public boolean getBoolean(String name, String category, boolean defaultValue, String comment) {
        // Forge also appends the default, and for numbers the range, to the comment; this stub
        // stores the comment as given.
        Property p = get(category, name, 'B', String.valueOf(defaultValue), comment);
        // Forge leaves an unreadable value in the file and just returns the default; this stub,
        // here and in getInt and getFloat, rewrites it and marks the file changed.
        if (!p.value.equalsIgnoreCase("true") && !p.value.equalsIgnoreCase("false")) reset(p, String.valueOf(defaultValue));
        return Boolean.parseBoolean(p.value);
    }

    public int getInt(String name, String category, int defaultValue, int minValue, int maxValue, String comment) {
        Property p = get(category, name, 'I', String.valueOf(defaultValue), comment);
        try {
            return Math.max(minValue, Math.min(maxValue, Integer.parseInt(p.value)));
        } catch (NumberFormatException e) {
            reset(p, String.valueOf(defaultValue));
            return defaultValue;
        }
    }

    public float getFloat(String name, String category, float defaultValue, float minValue, float maxValue, String comment) {
        Property p = get(category, name, 'D', String.valueOf(defaultValue), comment);
        try {
            return Math.max(minValue, Math.min(maxValue, Float.parseFloat(p.value)));
        } catch (NumberFormatException e) {
            reset(p, String.valueOf(defaultValue));
            return defaultValue;
        }
    }

    public String[] getStringList(String name, String category, String[] defaultValues, String comment) {
        Property p = category(category).get(name);
        if (p == null || p.list == null) {
            p = new Property();
            p.type = 'S';
            p.list = new ArrayList<>(Arrays.asList(defaultValues));
            category(category).put(name, p);
            changed = true;
        }
        p.comment = comment;
        return p.list.toArray(new String[0]);
    }

    private Map<String, Property> category(String name) {
        return categories.computeIfAbsent(name, k -> new LinkedHashMap<>());
    }

    private Property get(String category, String name, char type, String defaultValue, String comment) {
        Property p = category(category).get(name);
        if (p == null || p.value == null) {
            p = new Property();
            p.value = defaultValue;
            category(category).put(name, p);
            changed = true;
        }
        p.type = type;
        p.comment = comment;
        return p;
    }

    private void reset(Property p, String defaultValue) {
        p.value = defaultValue;
        changed = true;
    }
}
