/*
 * Plugin entry point that owns one ChatManager and, on enable, registers a ServerChatPacketAdapter
 * built with this plugin as a ProtocolLib packet listener.
 */
package eu.brineria.chat2go;

import com.comphenix.protocol.ProtocolLibrary;

import eu.brineria.chat2go.chat.ChatManager;
import eu.brineria.chat2go.packetadapter.ServerChatPacketAdapter;

import org.bukkit.plugin.java.JavaPlugin;

public class Chat2Go extends JavaPlugin {

    private ChatManager chatManager = new ChatManager();

    @Override
    public void onEnable() {
        ProtocolLibrary.getProtocolManager().addPacketListener(new ServerChatPacketAdapter(this));
    }

    public ChatManager getChatManager() {
        return chatManager;
    }
}
