/*
 * Runs the plugin against the host.Example fake server. Each test starts a fresh server, fires
 * break, place and join events for the player Steve, then checks his messages, the Bank balances
 * or the console output. One local update API is created by updateApi on the first start, is
 * shared across tests and reports version 2.0. OrderAnnotation puts the no-economy test first.
 */
package org.renbenor.worldwoodcutter;

import static host.Example.*;
import static org.bukkit.Material.*;
import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.*;
import java.util.*;

import com.sun.net.httpserver.HttpServer;
import org.bukkit.*;
import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.event.block.*;
import org.bukkit.event.player.PlayerJoinEvent;
import org.junit.jupiter.api.*;

@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
class WorldWoodCutterTest {
    private static HttpServer api;
    private final Path config = Path.of("target/plugins/WorldWoodCutter/config.yml");
    private final Bank bank = new Bank();
    private final Player steve = new Player("Steve");

    private String startServer(Bank economy) throws Exception {
        // updateApi also sets the worldwoodcutter.update-url property to this server's port.
        if (api == null) api = updateApi("2.0");
        // Removing config.yml makes saveDefaultConfig copy the default again, which undoes the
        // reload test's edits.
        Files.deleteIfExists(config);
        start(economy);
        // The console's messages as one list string, searched with contains.
        return Bukkit.getServer().getConsoleSender().messages.toString();
    }

    private Block chop(Material type) throws Exception {
        Block block = new Block(type);
        call(new BlockBreakEvent(block, steve, false));
        return block;
    }

    @Test
    @Order(1)
    void startsOnlyWithVaultEconomy() throws Exception {
        // No Economy is registered, so the chop below must send Steve nothing.
        startServer(null);
        chop(OAK_LOG);
        assertEquals(List.of(), steve.messages);
        // Restarting with Bank registered prints the version line.
        assertTrue(startServer(bank).contains("Version §f1.0"));
    }

    @Test
    void paysForNaturalLogsInSurvivalOnly() throws Exception {
        startServer(bank);
        // Only this chop pays: +5.0 coins for Dark oak, which gives the balance of 5 asserted
        // below.
        chop(DARK_OAK_LOG);
        Block placed = new Block(OAK_LOG);
        // The place event marks the block, so breaking it pays nothing and sends no message.
        call(new BlockPlaceEvent(placed, false));
        call(new BlockBreakEvent(placed, steve, false));
        // A cancelled break is ignored.
        call(new BlockBreakEvent(new Block(OAK_LOG), steve, true));
        steve.allowFlight = true;
        // allowFlight alone blocks payment and sends the flying warning; creative mode then sends
        // the survival warning.
        chop(OAK_LOG);
        steve.gameMode = GameMode.CREATIVE;
        chop(OAK_LOG);
        assertEquals(5, bank.balances.get(steve));
        assertEquals(List.of("§x§5§5§f§f§5§5+5.0 coins §ffor §aDark oak", "§cFlying pays nothing", "§cOnly survival pays"), steve.messages);
    }

    @Test
    void reloadsForPermittedSender() throws Exception {
        startServer(bank);
        // Turns drop off and turns each ": 5" reward into RANDOM on disk; the plugin sees this
        // only after a permitted reload.
        Files.writeString(config, Files.readString(config).replace("drop: true", "drop: false").replace(": 5", ": RANDOM"));
        var command = Main.getInstance().getCommand("worldwoodcutter");
        // Steve lacks worldwoodcutter.*, so the reload fails and the old drop setting still leaves
        // the block its type.
        assertFalse(command.execute(steve, "worldwoodcutter", new String[] {"reload"}));
        assertEquals(OAK_LOG, chop(OAK_LOG).getType());
        steve.permissions.add("worldwoodcutter.*");
        // With the permission the reload succeeds, and the next chop sets the block to AIR.
        assertTrue(command.execute(steve, "worldwoodcutter", new String[] {"reload"}));
        assertEquals(AIR, chop(OAK_LOG).getType());
        // The balance is 5 from the first chop plus a RANDOM reward, which must lie above 0 and
        // below 10.
        assertTrue(bank.balances.get(steve) > 5 && bank.balances.get(steve) < 15);
        // The message is at index 2 because the refused command and the first chop sent messages
        // before it.
        assertEquals("§cConfig reloaded", steve.messages.get(2));
    }

    @Test
    @Timeout(5)
    void notifiesOfUpdates() throws Exception {
        assertTrue(startServer(bank).contains("New update found: 2.0"));
        // A join by a non-op sends nothing.
        call(new PlayerJoinEvent(steve));
        assertEquals(List.of(), steve.messages);
        steve.op = true;
        // The op join's update notice arrives later, so the loop polls for it within the
        // five-second timeout.
        call(new PlayerJoinEvent(steve));
        while (!steve.messages.contains("§c§l » §fNew update found: §a2.0")) Thread.sleep(9);

        List<String> warnings = new ArrayList<>();
        // add returns true, so the filter returns false: each record is collected and not printed.
        Bukkit.getLogger().setFilter(record -> !warnings.add(record.getMessage()));
        // With the API stopped, the next op join's check fails and logs the single warning
        // asserted below.
        api.stop(0);
        call(new PlayerJoinEvent(steve));
        while (warnings.isEmpty()) Thread.sleep(9);
        assertEquals(List.of("Couldn't check for updates! Stacktrace:"), warnings);
    }
}
