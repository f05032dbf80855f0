package su.ralnetro.api.event.events.render;

import net.minecraft.client.gui.GuiGraphicsExtractor;

import org.jetbrains.annotations.NotNull;

import su.ralnetro.api.event.Event;

/**
 * The single shared instance, fired in the extra GUI pass while a player and a level exist.
 */
public final class Render2DEvent extends Event {
    @NotNull
    public static final Render2DEvent INSTANCE = new Render2DEvent();

    private GuiGraphicsExtractor extractor;

    private Render2DEvent() {
    }

    public boolean call(@NotNull GuiGraphicsExtractor extractor) {
        this.extractor = extractor;
        return call();
    }

    public GuiGraphicsExtractor getExtractor() {
        return extractor;
    }
}
