// Bukkit stand-in.
package org.bukkit.configuration.file;

import java.util.*;

public abstract class FileConfiguration {
    protected Object root;
    /**
     * No defaults: a missing key gives null, where Bukkit falls back to set defaults.
     */
    public Object get(String path) {
        Object node = root;
        for (String key : path.split("\\.")) node = node instanceof Map<?, ?> map ? map.get(key) : null;
        return node;
    }
    public String getString(String path) { return Objects.toString(get(path), null); }
    public boolean getBoolean(String path) { return get(path) instanceof Boolean value && value; }
    public double getDouble(String path) { return get(path) instanceof Number value ? value.doubleValue() : 0; }
}
