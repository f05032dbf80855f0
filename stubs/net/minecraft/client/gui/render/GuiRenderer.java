// Stand-in for the host, not its code: the few members this mod calls, for building, testing and the stand-in launcher.
package net.minecraft.client.gui.render;

import java.util.List;

import net.minecraft.client.gui.render.pip.PictureInPictureRenderer;
import net.minecraft.client.renderer.feature.FeatureRenderDispatcher;
import net.minecraft.client.renderer.state.gui.GuiRenderState;

/** Renders a GUI render state: prints each text in it. */
public class GuiRenderer {
    private final GuiRenderState renderState;

    public GuiRenderer(GuiRenderState renderState, FeatureRenderDispatcher featureRenderDispatcher, List<PictureInPictureRenderer<?>> pictureInPictureRenderers) {
        this.renderState = renderState;
    }

    public void render() {
        for (String text : renderState.texts) {
            System.out.println("[gui] " + text);
        }
    }

    public void endFrame() {
        renderState.texts.clear();
    }
}
