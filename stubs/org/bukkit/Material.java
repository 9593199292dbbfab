// Bukkit stand-in.
package org.bukkit;

/**
 * Only six log types and AIR exist here; Bukkit's Material lists every block and item.
 */
public enum Material { OAK_LOG, SPRUCE_LOG, BIRCH_LOG, JUNGLE_LOG, ACACIA_LOG, DARK_OAK_LOG, AIR }
