// Stand-in for ProtocolLib's PacketEvent.
package com.comphenix.protocol.events;

import com.comphenix.protocol.PacketType;

public class PacketEvent {

    private final PacketContainer packet;

    /**
     * Holds only the packet; ProtocolLib's PacketEvent also carries the player involved and a
     * cancelled flag.
     */
    public PacketEvent(PacketContainer packet) {
        this.packet = packet;
    }

    public PacketType getPacketType() {
        return packet.type;
    }

    public PacketContainer getPacket() {
        return packet;
    }
}
