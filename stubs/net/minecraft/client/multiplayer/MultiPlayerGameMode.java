// Stand-in for the host, not its code: the few members this mod calls, for building, testing and the stand-in launcher.
package net.minecraft.client.multiplayer;

import net.minecraft.network.protocol.game.ServerboundAttackPacket;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class MultiPlayerGameMode {
    private final ClientPacketListener connection;

    public MultiPlayerGameMode(ClientPacketListener connection) {
        this.connection = connection;
    }

    public void attack(Player player, Entity target) {
        connection.send(new ServerboundAttackPacket(target.getId()));
        player.resetAttackStrengthTicker();
    }
}
