package su.ralnetro.api.event.events.player;

import org.jetbrains.annotations.NotNull;

import su.ralnetro.api.event.Event;

/**
 * The single shared instance, fired when the player sends chat; a cancelled message does not go
 * to the server.
 */
public final class ChatSendEvent extends Event {
    @NotNull
    public static final ChatSendEvent INSTANCE = new ChatSendEvent();

    private String message;

    private ChatSendEvent() {
    }

    public boolean call(@NotNull String message) {
        this.message = message;
        return call();
    }

    public String getMessage() {
        return message;
    }
}
