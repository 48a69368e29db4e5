// Stand-in for ProtocolLib's PacketAdapter.
package com.comphenix.protocol.events;

import com.comphenix.protocol.PacketType;

import org.bukkit.plugin.java.JavaPlugin;

public abstract class PacketAdapter {

    /**
     * All arguments are ignored here; ProtocolLib's PacketAdapter stores them and uses the types
     * to choose which packets it receives.
     */
    public PacketAdapter(JavaPlugin plugin, ListenerPriority listenerPriority, PacketType... types) {
    }

    public void onPacketSending(PacketEvent event) {
    }
}
