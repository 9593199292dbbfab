// Bukkit stand-in.
package org.bukkit.command;

import java.util.*;

public class CommandSender {
    private final String name;
    public final Set<String> permissions = new HashSet<>();
    public final List<String> messages = new ArrayList<>();
    public CommandSender(String name) { this.name = name; }
    public void sendMessage(String message) { messages.add(message); System.out.println("[" + name + "] " + net.md_5.bungee.api.ChatColor.stripColor(message)); }
    /**
     * An exact set lookup; Bukkit also weighs op status and permission defaults.
     */
    public boolean hasPermission(String permission) { return permissions.contains(permission); }
}
