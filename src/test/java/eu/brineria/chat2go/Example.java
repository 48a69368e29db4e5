/*
 * Sends one chat message through the plugin: it registers a JSONElementContent, marks the message
 * with that content's UUID, sends a CHAT packet and returns slot 0's JSON after the listener ran.
 */
package eu.brineria.chat2go;

import com.comphenix.protocol.PacketType;
import com.comphenix.protocol.ProtocolLibrary;
import com.comphenix.protocol.events.PacketContainer;
import com.comphenix.protocol.wrappers.WrappedChatComponent;

import eu.brineria.chat2go.chat.JSONElement;
import eu.brineria.chat2go.chat.JSONElementContent;

import java.util.Map;

public class Example {

    public static void main(String[] args) {
        Chat2Go plugin = new Chat2Go();
        plugin.onEnable();
        System.out.println(send(plugin, args[0], args[1], Map.of(), args[2]));
    }

    public static String send(Chat2Go plugin, String player, String element, Map<String, String> placeholders,
            String message) {
        JSONElementContent content = new JSONElementContent(new JSONElement(element), () -> player, placeholders);
        // Added before sending, because the stub's sendServerPacket calls the listener at once.
        plugin.getChatManager().getJsonElementContents().add(content);
        PacketContainer packet = new PacketContainer(PacketType.Play.Server.CHAT);
        // Replaces every {}, so with UUID u "buy {}!" becomes "buy {u}!"; a literal empty object
        // {} in the JSON would be marked too.
        String json = message.replace("{}", "{" + content.getUuid() + "}");
        packet.getChatComponents().write(0, WrappedChatComponent.fromJson(json));
        ProtocolLibrary.getProtocolManager().sendServerPacket(packet);
        return packet.getChatComponents().getValues().get(0).getJson();
    }
}
