// Stand-in for the host, not its code: the few members this mod calls, for building, testing and the stand-in launcher.
package net.minecraft.client.multiplayer;

import net.minecraft.network.protocol.game.ServerboundAttackPacket;

/** The connection to the server: prints what it sends. */
public class ClientPacketListener {
    public void sendChat(String message) {
        System.out.println("[server] chat " + message);
    }

    public void send(ServerboundAttackPacket packet) {
        System.out.println("[server] attack entity " + packet.entityId());
    }
}
