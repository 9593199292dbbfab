// Bukkit stand-in.
package org.bukkit.plugin;

public final class PluginDescriptionFile extends org.bukkit.configuration.file.FileConfiguration {
    public PluginDescriptionFile() { root = new org.yaml.snakeyaml.Yaml().load(getClass().getResourceAsStream("/plugin.yml")); }
    public String getVersion() { return getString("version"); }
}
