/*
 * Pays players through the Vault economy for breaking natural logs of six types. Place events tag
 * placed logs with "blockPlaced" metadata, so breaking such a log later pays nothing. Break events
 * skip tagged or cancelled blocks, and players who are not in survival or who may fly. Otherwise
 * the listener can remove the block so nothing drops, deposits the amount from Amount(), and
 * announces it with text from messages.yml. Initiators.getEconomy() must already hold a provider
 * before any tree is broken.
 */
package org.renbenor.worldwoodcutter.listeners;

import java.util.Map;
import java.util.Objects;

import net.milkbowl.vault.economy.EconomyResponse;

import org.bukkit.GameMode;
import org.bukkit.Material;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.metadata.FixedMetadataValue;
import org.renbenor.worldwoodcutter.Main;
import org.renbenor.worldwoodcutter.utils.Configs;
import org.renbenor.worldwoodcutter.utils.Initiators;
import org.renbenor.worldwoodcutter.utils.Randomer;

public class BreakBlockListener implements Listener {
    /**
     * Loaded once when the class initialises and shared by every instance.
     */
    private final static FileConfiguration messageConfig = Configs.getFile("messages.yml");
    /**
     * requireNonNull makes construction fail with NullPointerException if any Oaks.* key is
     * absent; block types outside this map give null, which the handlers use as "not a tree".
     */
    private final Map<Material, String> treeNames = Map.of(
            Material.OAK_LOG, Objects.requireNonNull(messageConfig.getString("Oaks.oak")),
            Material.SPRUCE_LOG, Objects.requireNonNull(messageConfig.getString("Oaks.spruce-oak")),
            Material.BIRCH_LOG, Objects.requireNonNull(messageConfig.getString("Oaks.birch-oak")),
            Material.JUNGLE_LOG, Objects.requireNonNull(messageConfig.getString("Oaks.jungle-oak")),
            Material.ACACIA_LOG, Objects.requireNonNull(messageConfig.getString("Oaks.acacia-oak")),
            Material.DARK_OAK_LOG, Objects.requireNonNull(messageConfig.getString("Oaks.dark-oak"))
    );

    @EventHandler
    public void onBlockBreakOak(BlockBreakEvent event) {

        // Set by onBlockPlaceOak, so player-placed logs never pay.
        if (event.getBlock().hasMetadata("blockPlaced")) {
            return;
        }

        if (event.isCancelled()) {
            return;
        }

        // Only tree blocks get this notice; an empty configured message suppresses the text, but
        // the reward is still withheld.
        if (treeNames.get(event.getBlock().getType()) != null && event.getPlayer().getGameMode() != GameMode.SURVIVAL) {
            if (!Objects.equals(messageConfig.getString("Notify.modes.not-survival"), "")) event.getPlayer().sendMessage(Main.hex(messageConfig.getString("Notify.modes.not-survival")));
            return;
        }

        // getAllowFlight is true whenever flight is permitted, even if the player is standing on
        // the ground.
        if (treeNames.get(event.getBlock().getType()) != null && event.getPlayer().getAllowFlight()) {
            if (!Objects.equals(messageConfig.getString("Notify.modes.is-flying"), "")) event.getPlayer().sendMessage(Main.hex(messageConfig.getString("Notify.modes.is-flying")));
            return;
        }

        String treeName  = treeNames.get(event.getBlock().getType());
        if (treeName != null) {

            boolean drop = Main.getInstance().getConfig().getBoolean("main-settings.allow-drop");
            // With allow-drop false, the log is turned to air during the event, so the break
            // leaves no log item to drop.
            if (!drop){
                event.getBlock().setType(Material.AIR);
            }

            final EconomyResponse response = Initiators.getEconomy().depositPlayer(event.getPlayer(), Amount());

            // A failed deposit sends nothing; the message uses response.amount as formatted by the
            // economy, so it shows what was actually deposited.
            if (response.transactionSuccess()){
                event.getPlayer().sendMessage(Main.hex(messageConfig.getString("Earn.message")
                        .replace("%amount%", Initiators.getEconomy().format(response.amount))
                        .replace("%block%", treeName)));
                return;
            }
        }
    }

    @EventHandler
    public void onBlockPlaceOak(BlockPlaceEvent event) {
        if (event.isCancelled()) {
            return;
        }
        // Only the six mapped log types are tagged, and the tag is owned by the plugin instance.
        if (treeNames.get(event.getBlock().getType()) != null) {
            event.getBlockPlaced().setMetadata("blockPlaced", new FixedMetadataValue(Main.getInstance(), "yes"));
        }
    }

    /**
     * If earn.amount is the literal "RANDOM", the value is drawn from [0, amount-random): with 10,
     * it is anything from 0 to just under 10. Otherwise earn.amount is read as a number, and
     * Bukkit's getDouble yields 0.0 when it is missing or not numeric.
     */
    public static double Amount(){
        double amount;
        if (Objects.equals(Main.getInstance().getConfig().getString("main-settings.earn.amount"), "RANDOM")){
            amount = Randomer.rnd(Main.getInstance().getConfig().getDouble("main-settings.earn.amount-random"));
        }
        else {
            amount = Main.getInstance().getConfig().getDouble("main-settings.earn.amount");
        }
        return amount;
    }

}
