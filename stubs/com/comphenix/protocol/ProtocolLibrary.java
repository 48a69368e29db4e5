// Stand-in for ProtocolLib's ProtocolLibrary.
package com.comphenix.protocol;

import com.comphenix.protocol.events.PacketAdapter;
import com.comphenix.protocol.events.PacketContainer;
import com.comphenix.protocol.events.PacketEvent;

public class ProtocolLibrary {

    private static final ProtocolManager protocolManager = new ProtocolManager();

    public static ProtocolManager getProtocolManager() {
        return protocolManager;
    }

    public static class ProtocolManager {

        private PacketAdapter listener;

        public void addPacketListener(PacketAdapter listener) {
            // Replaces any earlier listener; ProtocolLib keeps every registered one.
            this.listener = listener;
        }

        public void sendServerPacket(PacketContainer packet) {
            // Only calls the listener, with no receiver or type filter, and throws
            // NullPointerException if none was added; ProtocolLib's version takes a receiving
            // player.
            listener.onPacketSending(new PacketEvent(packet));
        }
    }
}
