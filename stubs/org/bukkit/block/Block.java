// Bukkit stand-in.
package org.bukkit.block;

import java.util.*;

import org.bukkit.Material;
import org.bukkit.metadata.FixedMetadataValue;

public class Block {
    private Material type;
    private final Set<String> metadata = new HashSet<>();
    public Block(Material type) { this.type = type; }
    public Material getType() { return type; }
    public void setType(Material type) { this.type = type; }
    public boolean hasMetadata(String key) { return metadata.contains(key); }
    /**
     * Keeps only the key; Bukkit also stores the value.
     */
    public void setMetadata(String key, FixedMetadataValue value) { metadata.add(key); }
}
