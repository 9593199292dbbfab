// Vault stand-in.
package net.milkbowl.vault.economy;

public interface Economy {
    EconomyResponse depositPlayer(org.bukkit.OfflinePlayer player, double amount);
    String format(double amount);
}
