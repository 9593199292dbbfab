/*
 * Handles a command whose first argument is "reload": if the sender holds worldwoodcutter.*, it
 * reloads the plugin config through the Main singleton and replies with a colored confirmation. A
 * missing argument, any other argument or a missing permission returns false, which Bukkit treats
 * as a usage failure.
 */
package org.renbenor.worldwoodcutter.commands;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.jetbrains.annotations.NotNull;
import org.renbenor.worldwoodcutter.Main;

public class Reload implements CommandExecutor {

    private final Main plugin;
    public Reload(Main plugin){
        this.plugin = plugin;
    }

    @Override
    public boolean onCommand(@NotNull CommandSender sender, @NotNull Command command, @NotNull String label, @NotNull String[] args) {

        if (args.length > 0 && args[0].equals("reload") && sender.hasPermission("worldwoodcutter.*")) {
            Main.getInstance().reloadConfig();
            sender.sendMessage(Main.replacer("&cConfig reloaded"));

            return true;
        }
        return false;
    }
}
