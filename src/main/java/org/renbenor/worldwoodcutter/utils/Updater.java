/*
 * Compares the first line of a plain-text response from the Spigot legacy update API against the
 * version in plugin.yml. The endpoint base can be replaced through the system property
 * worldwoodcutter.update-url, and the project ID is appended to it. The two static entry points
 * build an Updater for the fixed project ID, then report a differing version to the console or to
 * one player. Any exception is logged with its stack trace.
 */
package org.renbenor.worldwoodcutter.utils;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.renbenor.worldwoodcutter.Main;

public class Updater {
    private final Main plugin;
    private int project = 105582;
    private URL checkURL;
    private String newVersion = "";

    public Updater(Main plugin, int projectID){
        this.plugin = plugin;
        // Starts as the installed version, so getLatestVersion returns it until a check reads the
        // remote one.
        this.newVersion = plugin.getDescription().getVersion();
        this.project = projectID;
        // If the URL cannot be built, checkURL stays null, and the later checkForUpdates throws;
        // both static callers catch that and log it.
        try {
            this.checkURL = new URL(System.getProperty("worldwoodcutter.update-url", "https://api.spigotmc.org/legacy/update.php?resource=") + projectID);
        } catch (MalformedURLException e){}
    }

    public int getProjectID(){
        return project;
    }

    public Main getPlugin(){
        return plugin;
    }

    public String getLatestVersion(){
        return newVersion;
    }

    public String getResourceURL(){
        return "https://www.spigotmc.org/resources/" + project;
    }

    public boolean checkForUpdates() throws Exception{
        final URLConnection con = checkURL.openConnection();
        newVersion = new BufferedReader(new InputStreamReader(con.getInputStream())).readLine();
        // Plain string inequality, not an ordering: remote 1.3 against installed 1.2 returns true,
        // as would any other differing text.
        return !plugin.getDescription().getVersion().equals(newVersion);
    }

    /**
     * Called from Initiators during startup and runs on that thread, blocking until the request
     * completes.
     */
    public static void startUpdater_Console(){
        Updater updater = new Updater(Main.getInstance(), 105582);
        try {
            if (updater.checkForUpdates()){
                Main._logger.sendMessage("§c ! New update found: " + updater.getLatestVersion());
                Main._logger.sendMessage("§c ! Recommended for installation: " + updater.getResourceURL());
            }
        } catch (Exception e){
            Bukkit.getLogger().warning("Couldn't check for updates! Stacktrace:");
            e.printStackTrace();
        }
    }

    /**
     * Called on the thread JoinListener starts; prints a block of colored lines framed by blank
     * lines only when the versions differ.
     */
    public static void startUpdater_Player(Player player){
        Updater updater = new Updater(Main.getInstance(), 105582);
        try {
            if (updater.checkForUpdates()){
                player.sendMessage("");
                player.sendMessage(Main.replacer("&f === &c&lWorldWoodCutter HELP &f==="));
                player.sendMessage(Main.replacer("&c&l » &fNew update found: &a" + updater.getLatestVersion()));
                player.sendMessage(Main.replacer("&c&l » &fYour version: &c" + Main.getInstance().getDescription().getVersion()));
                player.sendMessage("");
                player.sendMessage(Main.replacer("&c&l » &fRecommended for installation: &e" + updater.getResourceURL()));
                player.sendMessage("");
            }
        } catch (Exception e){
            Bukkit.getLogger().warning("Couldn't check for updates! Stacktrace:");
            e.printStackTrace();
        }
    }

}
