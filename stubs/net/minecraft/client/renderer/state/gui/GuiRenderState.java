// Stand-in for the host, not its code: the few members this mod calls, for building, testing and the stand-in launcher.
package net.minecraft.client.renderer.state.gui;

import java.util.ArrayList;
import java.util.List;

/** What a frame's GUI drawing collected, for a {@code GuiRenderer} to render. */
public class GuiRenderState {
    public final List<String> texts = new ArrayList<>();
}
