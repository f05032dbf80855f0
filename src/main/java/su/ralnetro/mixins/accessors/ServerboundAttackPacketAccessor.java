/*
 * Mixin accessor that makes the attack packet's final entity id field writable, so code holding a
 * packet can replace the entity id it carries.
 */
package su.ralnetro.mixins.accessors;

import net.minecraft.network.protocol.game.ServerboundAttackPacket;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Mutable;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(ServerboundAttackPacket.class)
public interface ServerboundAttackPacketAccessor {
    @Mutable
    @Accessor
    void setEntityId(int id);
}
