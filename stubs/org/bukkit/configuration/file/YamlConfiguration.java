// Bukkit stand-in.
package org.bukkit.configuration.file;

import java.io.*;
import java.nio.file.Files;

public class YamlConfiguration extends FileConfiguration {
    public static YamlConfiguration loadConfiguration(File file) {
        YamlConfiguration config = new YamlConfiguration();
        // A missing file throws here; Bukkit returns an empty config.
        try { config.root = new org.yaml.snakeyaml.Yaml().load(Files.readString(file.toPath())); }
        catch (IOException e) { throw new UncheckedIOException(e); }
        return config;
    }
}
