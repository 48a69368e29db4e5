/*
 * Bundles a JSONElement with the player and placeholder map to build it for, plus a random UUID
 * that identifies this pending entry.
 */
package eu.brineria.chat2go.chat;

import java.util.Map;
import java.util.UUID;

import org.bukkit.entity.Player;

public class JSONElementContent {

    private JSONElement jsonElement;
    private Player player;
    private Map<String, String> placeholders;
    private UUID uuid;

    public JSONElementContent(JSONElement jsonElement, Player player, Map<String, String> placeholders) {
        this.jsonElement = jsonElement;
        this.player = player;
        this.placeholders = placeholders;
        // Fresh per instance, so entries with the same element, player and map still get distinct
        // IDs.
        this.uuid = UUID.randomUUID();
    }

    public JSONElement getJsonElement() {
        return jsonElement;
    }

    public Player getPlayer() {
        return player;
    }

    public Map<String, String> getPlaceholders() {
        return placeholders;
    }

    public UUID getUuid() {
        return uuid;
    }
}
