// Bukkit stand-in.
package org.bukkit;

import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.plugin.*;

public record Server(ConsoleCommandSender getConsoleSender, PluginManager getPluginManager, ServicesManager getServicesManager) {
    public Server() { this(new ConsoleCommandSender(), new PluginManager(), new ServicesManager()); }
}
