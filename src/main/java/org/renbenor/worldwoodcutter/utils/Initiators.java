/*
 * Startup helpers. One prints the console banner and, when update-notification.console is enabled,
 * runs the console update check inline. The other resolves the Vault Economy service into a static
 * field that getEconomy() hands to the break listener. CheckEconomy must run before any reward is
 * paid; if no provider is registered, it prints a notice and disables the plugin.
 */
package org.renbenor.worldwoodcutter.utils;

import net.milkbowl.vault.economy.Economy;

import org.bukkit.Bukkit;
import org.bukkit.plugin.RegisteredServiceProvider;
import org.renbenor.worldwoodcutter.Main;

public class Initiators {
    /**
     * Stays null until setupEconomy finds a registered provider; callers of getEconomy use it
     * without a null check.
     */
    private static Economy economy = null;
    public static void StartPluginMessage() {
        Bukkit.getServer().getConsoleSender().sendMessage("§c");
        Bukkit.getServer().getConsoleSender().sendMessage("§c » §fWorldWoodCutter enabled");
        Bukkit.getServer().getConsoleSender().sendMessage("§c » §fVersion §f" + Main.getInstance().getDescription().getVersion());
        // Runs on the calling thread, so the banner's closing lines wait until the network check
        // ends.
        if (Main.getInstance().getConfig().getBoolean("update-notification.console")) {
            Updater.startUpdater_Console();
        }
        Bukkit.getServer().getConsoleSender().sendMessage("§c » §f------------------------");
        Bukkit.getServer().getConsoleSender().sendMessage("§c » §fAuthor: §ftreewarden");
        Bukkit.getServer().getConsoleSender().sendMessage("§c");
    }
    public static void CheckEconomy() {
        if (!setupEconomy()) {
            System.out.println("There is no plugin on your server Vault!");
            System.out.println("");
            System.out.println("https://spigotmc.org/resources/vault.34315");
            Bukkit.getServer().getPluginManager().disablePlugin(Main.getInstance());
        }
    }

    /**
     * If no registration exists, the field keeps its earlier value, so the result is true whenever
     * any provider was ever found.
     */
    public static boolean setupEconomy() {
        RegisteredServiceProvider<Economy> economyProvider = Bukkit.getServer().getServicesManager().getRegistration(Economy.class);
        if (economyProvider != null)
            economy = economyProvider.getProvider();
        return (economy != null);
    }

    public static Economy getEconomy() {
        return economy;
    }
}
