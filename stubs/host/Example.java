// The example plays the server. Stand-ins: Bank, an economy plug-in behind Vault; updateApi, SpigotMC's update API.
package host;

import java.net.InetSocketAddress;
import java.util.*;

import com.sun.net.httpserver.HttpServer;
import net.milkbowl.vault.economy.*;
import org.bukkit.*;
import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.event.block.*;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.java.JavaPlugin;

public class Example {
    public static void main(String[] args) throws Exception {
        HttpServer updateApi = updateApi("2.0");
        Bank bank = new Bank();
        JavaPlugin plugin = start(bank);
        Player steve = new Player("Steve");
        steve.permissions.add("worldwoodcutter.*");
        call(new PlayerJoinEvent(steve));
        while (steve.messages.size() < 7) Thread.sleep(9);
        Block oak = new Block(Material.OAK_LOG), placed = new Block(Material.BIRCH_LOG);
        call(new BlockPlaceEvent(placed, false));
        call(new BlockBreakEvent(oak, steve, false));
        call(new BlockBreakEvent(placed, steve, false));
        steve.gameMode = GameMode.CREATIVE;
        call(new BlockBreakEvent(oak, steve, false));
        plugin.getCommand("worldwoodcutter").execute(steve, "worldwoodcutter", new String[] {"reload"});
        System.out.println("Steve's balance: " + bank.balances.get(steve));
        updateApi.stop(0);
    }

    public static JavaPlugin start(Economy economy) throws ReflectiveOperationException {
        Bukkit.setServer(new Server());
        if (economy != null) Bukkit.getServer().getServicesManager().register(Economy.class, economy);
        JavaPlugin plugin = (JavaPlugin) Class.forName(new PluginDescriptionFile().getString("main")).getConstructor().newInstance();
        plugin.onEnable();
        return plugin;
    }

    public static void call(Object event) throws ReflectiveOperationException {
        Bukkit.getServer().getPluginManager().callEvent(event);
    }

    public static HttpServer updateApi(String latest) throws java.io.IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            exchange.sendResponseHeaders(200, 0);
            exchange.getResponseBody().write(latest.getBytes());
            exchange.close();
        });
        server.start();
        System.setProperty("worldwoodcutter.update-url", "http://127.0.0.1:" + server.getAddress().getPort() + "/");
        return server;
    }

    public static class Bank implements Economy {
        public final Map<OfflinePlayer, Double> balances = new HashMap<>();
        public EconomyResponse depositPlayer(OfflinePlayer player, double amount) { balances.merge(player, amount, Double::sum); return new EconomyResponse(amount, true); }
        public String format(double amount) { return amount + " coins"; }
    }
}
