/*
 * One shared object carries the arguments of each GUI pass: call overwrites all four fields and
 * then posts, and handlers read them through the getters during that post. After the post the
 * fields keep the last pass's values, and before the first call they are null and zero.
 */
package su.ralnetro.api.event.events.render;

import net.minecraft.client.gui.GuiGraphicsExtractor;

import org.jetbrains.annotations.NotNull;

import su.ralnetro.api.event.Event;

/**
 * The single shared instance, fired in every extra GUI pass, menus included.
 */
public final class RenderScreenEvent extends Event {
    @NotNull
    public static final RenderScreenEvent INSTANCE = new RenderScreenEvent();

    private GuiGraphicsExtractor extractor;
    private int mouseX;
    private int mouseY;
    private float partialTick;

    private RenderScreenEvent() {
    }

    public boolean call(@NotNull GuiGraphicsExtractor extractor, int mouseX, int mouseY, float partialTick) {
        this.extractor = extractor;
        this.mouseX = mouseX;
        this.mouseY = mouseY;
        this.partialTick = partialTick;
        return call();
    }

    public GuiGraphicsExtractor getExtractor() {
        return extractor;
    }

    public int getMouseX() {
        return mouseX;
    }

    public int getMouseY() {
        return mouseY;
    }

    public float getPartialTick() {
        return partialTick;
    }
}
