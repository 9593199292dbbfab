// Bukkit stand-in.
package org.bukkit.command;

public class ConsoleCommandSender extends CommandSender {
    /**
     * Has no permissions here, unlike Bukkit's console, which is op.
     */
    public ConsoleCommandSender() { super("CONSOLE"); }
}
