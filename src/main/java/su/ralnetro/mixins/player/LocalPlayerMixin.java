/*
 * Posts the shared PlayerUpdateEvent at the start of each local player tick, before vanilla tick
 * code; its result is ignored, so nothing can skip the tick.
 */
package su.ralnetro.mixins.player;

import net.minecraft.client.player.LocalPlayer;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import su.ralnetro.api.event.events.player.PlayerUpdateEvent;

@Mixin(LocalPlayer.class)
public class LocalPlayerMixin {
    @Inject(method = "tick", at = @At("HEAD"))
    private void ralnetro$tick(CallbackInfo ci) {
        PlayerUpdateEvent.INSTANCE.call();
    }
}
