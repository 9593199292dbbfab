// Bukkit stand-in.
package org.bukkit.event.block;

import org.bukkit.block.Block;

/**
 * Cancellation is fixed when the event is built; Bukkit's event has setCancelled.
 */
public record BlockPlaceEvent(Block getBlockPlaced, boolean isCancelled) {
    public Block getBlock() { return getBlockPlaced; }
}
