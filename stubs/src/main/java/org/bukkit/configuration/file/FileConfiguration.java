// Stand-in for the Bukkit API.
package org.bukkit.configuration.file;

import java.util.Map;
import java.util.Objects;

public class FileConfiguration {

    private final Map<String, Object> values;

    public FileConfiguration(Map<String, Object> values) {
        this.values = values;
    }

    /**
     * Top-level keys only, unlike Bukkit's dotted paths.
     */
    public String getString(String path) {
        return Objects.toString(values.get(path), null);
    }
}
