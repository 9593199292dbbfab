// Bukkit stand-in.
package org.bukkit.entity;

import org.bukkit.*;

public class Player extends org.bukkit.command.CommandSender implements OfflinePlayer {
    public GameMode gameMode = GameMode.SURVIVAL;
    public boolean allowFlight, op;
    public Player(String name) { super(name); }
    public GameMode getGameMode() { return gameMode; }
    public boolean getAllowFlight() { return allowFlight; }
    public boolean isOp() { return op; }
}
