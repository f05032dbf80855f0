// Stand-in for the host, not its code: the few members this mod calls, for building, testing and the stand-in launcher.
package net.minecraft.client.renderer;

import com.mojang.blaze3d.pipeline.RenderTarget;

import java.util.List;

import net.minecraft.client.DeltaTracker;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.render.GuiRenderer;
import net.minecraft.client.renderer.feature.FeatureRenderDispatcher;
import net.minecraft.client.renderer.state.gui.GuiRenderState;

/** One frame: the hand pass, the GUI, then the lightmap. */
public class GameRenderer {
    private final RenderTarget mainRenderTarget = new RenderTarget();
    private final GuiRenderer guiRenderer = new GuiRenderer(new GuiRenderState(), new FeatureRenderDispatcher(), List.of());
    private final LightmapRenderStateExtractor lightmap;

    public GameRenderer(Minecraft minecraft) {
        lightmap = new LightmapRenderStateExtractor(minecraft);
    }

    public RenderTarget mainRenderTarget() {
        return mainRenderTarget;
    }

    public void render(DeltaTracker deltaTracker) {
        renderItemInHand(deltaTracker.getGameTimeDeltaTicks());
        guiRenderer.render();
        guiRenderer.endFrame();
        lightmap.extract(deltaTracker.getGameTimeDeltaTicks());
    }

    private void renderItemInHand(float partialTicks) {
    }
}
