// Stand-in for the host, not its code: the few members this mod calls, for building, testing and the stand-in launcher.
package net.minecraft.client.gui;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.state.gui.GuiRenderState;

/** Turns GUI drawing calls into entries of a render state. */
public class GuiGraphicsExtractor {
    private final GuiRenderState renderState;

    public GuiGraphicsExtractor(Minecraft minecraft, GuiRenderState renderState, int mouseX, int mouseY) {
        this.renderState = renderState;
    }

    public void drawString(Font font, String text, int x, int y, int color) {
        renderState.texts.add("'" + text + "' at " + x + "," + y);
    }
}
