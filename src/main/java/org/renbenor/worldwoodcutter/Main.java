/*
 * Starts the plugin. It stores itself and the console sender in static fields, copies config.yml
 * and messages.yml into the data folder when they are missing, registers the block-break and join
 * listeners, binds the worldwoodcutter command to Reload, then lets Initiators check the economy
 * and print the start message. Static helpers turn & and &#RRGGBB color codes into chat colors.
 */
package org.renbenor.worldwoodcutter;

import java.io.File;
import java.util.regex.Pattern;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.plugin.java.JavaPlugin;
import org.renbenor.worldwoodcutter.commands.Reload;
import org.renbenor.worldwoodcutter.listeners.BreakBlockListener;
import org.renbenor.worldwoodcutter.listeners.JoinListener;
import org.renbenor.worldwoodcutter.utils.Initiators;

public class Main extends JavaPlugin {
    private static Main instance;
    public static ConsoleCommandSender _logger;

    @Override
    public void onEnable() {
        instance = this;
        _logger = getServer().getConsoleSender();
        saveDefaultConfig();
        if (!new File(getDataFolder(), "messages.yml").exists())
            saveResource("messages.yml", false);
        getServer().getPluginManager().registerEvents(new BreakBlockListener(), this);
        getServer().getPluginManager().registerEvents(new JoinListener(), this);
        getCommand("worldwoodcutter").setExecutor(new Reload(this));
        Initiators.CheckEconomy();
        Initiators.StartPluginMessage();
    }

    public static Main getInstance() {
        return instance;
    }

    public static String replacer(String text) {
        return ChatColor.translateAlternateColorCodes('&', text);
    }

    public static String hex(String text) {
        // Hex codes are replaced first, so &#55ff55 becomes §x§5§5§f§f§5§5; replacer then
        // translates the remaining & codes.
        return replacer(Pattern.compile("&(#[0-9a-fA-F]{6})").matcher(text).replaceAll(match -> ChatColor.of(match.group(1)).toString()));
    }
}
