// Bukkit stand-in.
package org.bukkit.metadata;

public record FixedMetadataValue(org.bukkit.plugin.java.JavaPlugin owningPlugin, Object value) {}
