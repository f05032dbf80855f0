/*
 * Posts PostRenderHandEvent at the end of renderItemInHand, once the hand is drawn; the injection
 * isn't cancellable and its result is ignored.
 */
package su.ralnetro.mixins.render;

import net.minecraft.client.renderer.GameRenderer;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import su.ralnetro.api.event.events.render.PostRenderHandEvent;

@Mixin(GameRenderer.class)
public class GameRendererMixin {
    @Inject(method = "renderItemInHand", at = @At("TAIL"))
    private void ralnetro$renderItemInHand(CallbackInfo ci) {
        PostRenderHandEvent.INSTANCE.call();
    }
}
