/*
 * When an operator or a holder of worldwoodcutter.* joins and update-notification.player is
 * enabled, runs Updater's per-player check.
 */
package org.renbenor.worldwoodcutter.listeners;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.renbenor.worldwoodcutter.Main;
import org.renbenor.worldwoodcutter.utils.Updater;

public class JoinListener implements Listener {

    @EventHandler
    public void onJoinPlayer(PlayerJoinEvent event){

        if ((event.getPlayer().isOp() || event.getPlayer().hasPermission("worldwoodcutter.*")) && Main.getInstance().getConfig().getBoolean("update-notification.player")){
            // The check waits on a network response, so starting a new thread keeps the join from
            // blocking on it.
            new Thread(() -> Updater.startUpdater_Player(event.getPlayer())).start();
        }
    }

}
