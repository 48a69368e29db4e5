// Stand-in for ProtocolLib's ProtocolLibrary.
package com.comphenix.protocol;

import com.comphenix.protocol.events.PacketAdapter;
import com.comphenix.protocol.events.PacketContainer;
import com.comphenix.protocol.events.PacketEvent;

import java.util.ArrayList;
import java.util.List;

public class ProtocolLibrary {

    private static final ProtocolManager protocolManager = new ProtocolManager();

    public static ProtocolManager getProtocolManager() {
        return protocolManager;
    }

    public static class ProtocolManager {

        private final List<PacketAdapter> listeners = new ArrayList<>();

        public void addPacketListener(PacketAdapter listener) {
            listeners.add(listener);
        }

        public void sendServerPacket(PacketContainer packet) {
            for (PacketAdapter listener : listeners) {
                listener.onPacketSending(new PacketEvent(packet));
            }
        }
    }
}
