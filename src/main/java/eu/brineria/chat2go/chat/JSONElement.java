/*
 * Turns a stored JSON chat template into a TextComponent for one player by plain text
 * substitution, then parsing.
 */
package eu.brineria.chat2go.chat;

import eu.brineria.chat2go.Chat2Go;

import java.util.Map;

import net.md_5.bungee.api.chat.TextComponent;
import net.md_5.bungee.chat.ComponentSerializer;

import org.bukkit.entity.Player;

public class JSONElement {

    private String json;

    public JSONElement(String json) {
        this.json = json;
    }

    public TextComponent build(Chat2Go plugin, Player player, Map<String, String> placeholders) {
        // %player% is replaced before the map entries, so a map key named player finds nothing
        // left to replace.
        String json = this.json.replace("%player%", player.getName());
        for (Map.Entry<String, String> placeholder : placeholders.entrySet()) {
            json = json.replace("%" + placeholder.getKey() + "%", placeholder.getValue());
        }
        // So [%player%|%rank%] with Steve and rank=VIP yields an extra [Steve|VIP] under a
        // TextComponent whose own text is empty.
        return new TextComponent(ComponentSerializer.parse(json));
    }
}
