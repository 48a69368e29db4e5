// Stand-in for ProtocolLib's PacketType.
package com.comphenix.protocol;

public class PacketType {

    public static class Play {

        public static class Server {

            /**
             * A bare instance here; ProtocolLib's CHAT type carries protocol, sender and packet id
             * data.
             */
            public static final PacketType CHAT = new PacketType();
        }
    }
}
