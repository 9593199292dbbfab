// Bukkit stand-in.
package org.bukkit.plugin.java;

import java.io.*;
import java.nio.file.*;
import java.util.*;

import org.bukkit.*;
import org.bukkit.command.Command;
import org.bukkit.configuration.file.*;
import org.bukkit.plugin.PluginDescriptionFile;

public class JavaPlugin {
    private final PluginDescriptionFile description = new PluginDescriptionFile();
    private final File dataFolder = new File("target/plugins", description.getString("name"));
    private final Map<String, Command> commands = new HashMap<>();
    private FileConfiguration config;
    public void onEnable() {}
    public Server getServer() { return Bukkit.getServer(); }
    public FileConfiguration getConfig() { if (config == null) reloadConfig(); return config; }
    /**
     * Unlike Bukkit, attaches no defaults from the jar's config.yml.
     */
    public void reloadConfig() { config = YamlConfiguration.loadConfiguration(new File(dataFolder, "config.yml")); }
    public void saveDefaultConfig() { saveResource("config.yml", false); }
    /**
     * Ignores replace; Bukkit overwrites an existing file when it is true.
     */
    public void saveResource(String name, boolean replace) {
        File file = new File(dataFolder, name);
        dataFolder.mkdirs();
        if (!file.exists()) try (InputStream in = getClass().getResourceAsStream("/" + name)) {
            Files.copy(in, file.toPath());
        } catch (IOException e) { throw new UncheckedIOException(e); }
    }
    public File getDataFolder() { return dataFolder; }
    public PluginDescriptionFile getDescription() { return description; }
    public Command getCommand(String name) {
        String usage = description.getString("commands." + name + ".usage");
        return usage == null ? null : commands.computeIfAbsent(name, n -> new Command(usage));
    }
}
