package su.ralnetro.api.event;

import su.ralnetro.RalneTro;

/**
 * Base of the client's events. {@link #call()} posts the event to the client's event bus; a
 * listener may {@link #cancel()} it.
 */
public abstract class Event {
    private boolean cancelled;

    /** Posts this event to the client's event bus; true when a listener cancelled it. */
    public boolean call() {
        cancelled = false;
        RalneTro.getClient().getEvents().post(this);
        return cancelled;
    }

    public void cancel() {
        cancelled = true;
    }

    public boolean isCancelled() {
        return cancelled;
    }
}
