package su.ralnetro.api.event.events.player;

import org.jetbrains.annotations.NotNull;

import su.ralnetro.api.event.Event;

/**
 * The single shared instance, fired on each tick of the local player.
 */
public final class PlayerUpdateEvent extends Event {
    @NotNull
    public static final PlayerUpdateEvent INSTANCE = new PlayerUpdateEvent();

    private PlayerUpdateEvent() {
    }
}
