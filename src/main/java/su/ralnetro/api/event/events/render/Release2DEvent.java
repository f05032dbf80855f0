/*
 * A data-free event with one shared instance; GuiRendererMixin fires it once its extra GUI pass
 * has ended.
 */
package su.ralnetro.api.event.events.render;

import org.jetbrains.annotations.NotNull;

import su.ralnetro.api.event.Event;

public final class Release2DEvent extends Event {
    @NotNull
    public static final Release2DEvent INSTANCE = new Release2DEvent();

    private Release2DEvent() {
    }
}
