/*
 * A data-free event reached through one shared instance; the private constructor keeps any other
 * instance from being made.
 */
package su.ralnetro.api.event.events.render;

import org.jetbrains.annotations.NotNull;

import su.ralnetro.api.event.Event;

public final class PostRenderHandEvent extends Event {
    @NotNull
    public static final PostRenderHandEvent INSTANCE = new PostRenderHandEvent();

    private PostRenderHandEvent() {
    }
}
