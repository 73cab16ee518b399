/*
 * Holds one YAML file as a tree of nested maps. The constructor puts the bundled default in place
 * when the file is absent and then reloads; get and set walk dotted paths through the tree, and
 * save writes the whole tree back. set changes only memory until save is called. Failures are
 * logged as warnings through UKitPvP.getInstance(), so the plug-in instance must be set before any
 * read or write can fail.
 */
package xyz.elnedor.ukitpvp.utility;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Reader;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.logging.Level;

import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.DumperOptions;
import org.yaml.snakeyaml.Yaml;

import xyz.elnedor.ukitpvp.UKitPvP;

/**
 * The file folder/name.yml. A missing file starts as the plugin's bundled name.yml, or empty when there is none.
 * Paths are dotted: "Kits.1.DisplayName".
 */
public class YAMLConfig {

    private final File file;
    private Map<Object, Object> values;

    public YAMLConfig(JavaPlugin plugin, File folder, String name) {
        file = new File(folder, name + ".yml");

        if (!file.exists()) {
            try (InputStream resource = plugin.getResource(name + ".yml")) {
                if (resource != null) {
                    // Files.copy needs the folder to exist. With no bundled resource nothing is
                    // written, and reload starts with an empty map.
                    folder.mkdirs();
                    Files.copy(resource, file.toPath());
                }
            }
            catch (IOException e) {
                UKitPvP.getInstance().getLogger().log(Level.WARNING, "Failed to write the default '" + file + "'.", e);
            }
        }
        reload();
    }

    @SuppressWarnings("unchecked")
    public void reload() {
        // Cleared first so that a failed read, or an empty file that YAML loads as null, ends as
        // an empty map rather than keeping the old values.
        values = null;

        if (file.exists()) {
            try (Reader reader = new InputStreamReader(new FileInputStream(file), StandardCharsets.UTF_8)) {
                values = (Map<Object, Object>) new Yaml().load(reader);
            }
            catch (IOException e) {
                UKitPvP.getInstance().getLogger().log(Level.WARNING, "Failed to read '" + file + "'.", e);
            }
        }

        if (values == null) {
            values = new LinkedHashMap<>();
        }
    }

    public void save() {
        DumperOptions options = new DumperOptions();
        // Block style writes each section as indented lines instead of inline braces.
        options.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
        file.getParentFile().mkdirs();

        try (Writer writer = new OutputStreamWriter(Files.newOutputStream(file.toPath()), StandardCharsets.UTF_8)) {
            new Yaml(options).dump(values, writer);
        }
        catch (IOException e) {
            UKitPvP.getInstance().getLogger().log(Level.WARNING, "Failed to save '" + file + "'.", e);
        }
    }

    /**
     * Null when nothing stands at the path.
     */
    @SuppressWarnings("unchecked")
    public Object get(String path) {
        Object value = values;

        // split takes a regex, hence the escaped dot: "Kits.1.DisplayName" gives Kits, 1 and
        // DisplayName. Meeting a non-map before the last key returns null.
        for (String key : path.split("\\.")) {
            if (!(value instanceof Map)) {
                return null;
            }
            Map<Object, Object> section = (Map<Object, Object>) value;
            value = section.get(key(section, key));
        }
        return value;
    }

    /**
     * Sets the value, making the sections on its path.
     */
    @SuppressWarnings("unchecked")
    public void set(String path, Object value) {
        String[] keys = path.split("\\.");
        Map<Object, Object> section = values;

        for (int i = 0; i < keys.length - 1; i++) {
            Object child = section.get(key(section, keys[i]));
            // A missing section, or a plain value standing in the way, is replaced by a new map,
            // and that value is dropped.
            if (!(child instanceof Map)) {
                child = new LinkedHashMap<>();
                section.put(key(section, keys[i]), child);
            }
            section = (Map<Object, Object>) child;
        }
        section.put(key(section, keys[keys.length - 1]), value);
    }

    /**
     * YAML reads a key such as 1 as a number: the key already in the section that reads as the given one, else the given one.
     */
    private static Object key(Map<Object, Object> section, String key) {
        // A file holding "1:" loads that key as the Integer 1. Because String.valueOf(1) equals
        // "1", get and set reuse that key instead of adding a second, string key "1". When several
        // keys match, the first in the section's order wins.
        for (Object existing : section.keySet()) {
            if (String.valueOf(existing).equals(key)) {
                return existing;
            }
        }
        return key;
    }
}
