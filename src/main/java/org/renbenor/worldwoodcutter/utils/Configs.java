/*
 * Loads the named YAML file from the plugin's data folder anew on every call, so edits on disk
 * show up; Main must be enabled first, or getInstance is null.
 */
package org.renbenor.worldwoodcutter.utils;

import java.io.File;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.renbenor.worldwoodcutter.Main;

public class Configs {
    public static FileConfiguration getFile(String name) {
        return YamlConfiguration.loadConfiguration(new File(Main.getInstance().getDataFolder(), name));
    }
}
