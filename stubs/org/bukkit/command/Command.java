// Bukkit stand-in, PluginCommand included.
package org.bukkit.command;

public class Command {
    private final String usage;
    private CommandExecutor executor;
    public Command(String usage) { this.usage = usage; }
    public void setExecutor(CommandExecutor executor) { this.executor = executor; }
    /**
     * Unlike PluginCommand, this runs no permission or plugin-enabled check before the executor.
     */
    public boolean execute(CommandSender sender, String label, String[] args) {
        if (executor.onCommand(sender, this, label, args)) return true;
        sender.sendMessage(usage.replace("<command>", label));
        return false;
    }
}
