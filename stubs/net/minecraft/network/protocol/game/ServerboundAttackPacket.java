// Stand-in for the host, not its code: the few members this mod calls, for building, testing and the stand-in launcher.
package net.minecraft.network.protocol.game;

public class ServerboundAttackPacket {
    private final int entityId;

    public ServerboundAttackPacket(int entityId) {
        this.entityId = entityId;
    }

    public int entityId() {
        return entityId;
    }
}
