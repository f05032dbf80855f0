/*
 * Adds a second GUI pass after each vanilla GUI render. When a GuiRenderer is built, it creates a
 * private GuiRenderer with its own GuiRenderState, sharing the vanilla feature dispatcher and
 * picture-in-picture renderers. A static flag marks that inner renderer as auxiliary, so its own
 * init hook does not build yet another renderer without end, and its render hook does nothing. At
 * the end of every vanilla render, the hook clears depth and lets listeners draw into the private
 * state through Render2DEvent and RenderScreenEvent. It then renders and ends that frame, and
 * fires Release2DEvent.
 */
package su.ralnetro.mixins.render;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.render.GuiRenderer;
import net.minecraft.client.gui.render.pip.PictureInPictureRenderer;
import net.minecraft.client.renderer.feature.FeatureRenderDispatcher;
import net.minecraft.client.renderer.state.gui.GuiRenderState;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import su.ralnetro.api.event.events.render.Release2DEvent;
import su.ralnetro.api.event.events.render.Render2DEvent;
import su.ralnetro.api.event.events.render.RenderScreenEvent;

@Mixin(GuiRenderer.class)
public abstract class GuiRendererMixin {
    @Unique
    private static boolean ralnetro$constructingRenderer;

    @Unique
    private boolean ralnetro$auxiliaryRenderer;
    @Unique
    private GuiRenderState ralnetro$renderState;
    @Unique
    private GuiRenderer ralnetro$renderer;

    @Inject(method = "<init>", at = @At("RETURN"))
    private void ralnetro$init(GuiRenderState guiRenderState, FeatureRenderDispatcher featureRenderDispatcher, List<PictureInPictureRenderer<?>> pictureInPictureRenderers, CallbackInfo ci) {
        // The extra renderer created below runs this hook too; mark it so it does no extra pass itself
        if (ralnetro$constructingRenderer) {
            ralnetro$auxiliaryRenderer = true;
            return;
        }

        ralnetro$renderState = new GuiRenderState();
        // The finally resets the flag even if construction throws; otherwise every later
        // GuiRenderer would be marked auxiliary and skip the extra pass.
        ralnetro$constructingRenderer = true;
        try {
            ralnetro$renderer = new GuiRenderer(ralnetro$renderState, featureRenderDispatcher, pictureInPictureRenderers);
        } finally {
            ralnetro$constructingRenderer = false;
        }
    }

    @Inject(method = "render", at = @At("TAIL"))
    private void ralnetro$render(CallbackInfo ci) {
        if (ralnetro$auxiliaryRenderer) {
            return;
        }

        final Minecraft instance = Minecraft.getInstance();
        final int mouseX = (int) instance.mouseHandler.getScaledXPos(instance.getWindow());
        final int mouseY = (int) instance.mouseHandler.getScaledYPos(instance.getWindow());
        final float displayPartialTick = instance.getDeltaTracker().getGameTimeDeltaTicks();

        final GuiGraphicsExtractor preExtractor = new GuiGraphicsExtractor(instance, ralnetro$renderState, mouseX, mouseY);

        // Depth is reset to 1.0 so the extra pass is not depth-tested against what the vanilla
        // pass already drew.
        RenderSystem.getDevice().createCommandEncoder().clearDepthTexture(instance.gameRenderer.mainRenderTarget().getDepthTexture(), 1.0);
        // Render2DEvent fires only while a player and a level both exist, but RenderScreenEvent
        // fires in menus too.
        if (instance.player != null && instance.level != null) {
            Render2DEvent.INSTANCE.call(preExtractor);
        }
        RenderScreenEvent.INSTANCE.call(preExtractor, mouseX, mouseY, displayPartialTick);

        ralnetro$renderer.render();
        ralnetro$renderer.endFrame();

        Release2DEvent.INSTANCE.call();
    }
}
