package su.ralnetro.api.event.events.render;

import org.jetbrains.annotations.NotNull;

import su.ralnetro.api.event.Event;

/**
 * The single shared instance, fired before the lightmap's darkness scale is worked out; cancelling
 * it forces the scale to 0.
 */
public final class DarknessEffectEvent extends Event {
    @NotNull
    public static final DarknessEffectEvent INSTANCE = new DarknessEffectEvent();

    private DarknessEffectEvent() {
    }
}
