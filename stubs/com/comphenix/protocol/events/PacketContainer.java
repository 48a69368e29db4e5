// Stand-in for ProtocolLib's PacketContainer.
package com.comphenix.protocol.events;

import com.comphenix.protocol.PacketType;
import com.comphenix.protocol.reflect.StructureModifier;
import com.comphenix.protocol.wrappers.WrappedChatComponent;

public class PacketContainer {

    final PacketType type;
    /**
     * An empty slot map filled only by write; ProtocolLib's modifier reads and writes the wrapped
     * packet's real fields, so a chat packet's slot 0 exists from the start.
     */
    private final StructureModifier<WrappedChatComponent> chatComponents = new StructureModifier<>();

    public PacketContainer(PacketType type) {
        this.type = type;
    }

    public StructureModifier<WrappedChatComponent> getChatComponents() {
        return chatComponents;
    }
}
