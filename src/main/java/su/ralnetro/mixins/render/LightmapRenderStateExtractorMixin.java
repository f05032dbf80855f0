/*
 * Lets DarknessEffectEvent listeners turn off the darkness effect: when the event call returns
 * true, calculateDarknessScale returns 0 at once and its vanilla calculation is skipped.
 */
package su.ralnetro.mixins.render;

import net.minecraft.client.renderer.LightmapRenderStateExtractor;
import net.minecraft.world.entity.LivingEntity;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

import su.ralnetro.api.event.events.render.DarknessEffectEvent;

@Mixin(LightmapRenderStateExtractor.class)
public class LightmapRenderStateExtractorMixin {
    /**
     * The injection runs at HEAD and is marked cancellable, which setReturnValue needs in order to
     * end the method early.
     */
    @Inject(method = "calculateDarknessScale", at = @At("HEAD"), cancellable = true)
    private void ralnetro$calculateDarknessScale(LivingEntity entity, float darknessEffectScale, float partialTicks, CallbackInfoReturnable<Float> cir) {
        if (DarknessEffectEvent.INSTANCE.call()) {
            cir.setReturnValue(0f);
        }
    }
}
