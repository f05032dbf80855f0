// Stand-in for the host, not its code: the few members this mod calls, for building, testing and the stand-in launcher.
package net.minecraft.client;

/** How far the frame lies between two game ticks. */
public class DeltaTracker {
    public float gameTimeDeltaTicks = 0.5f;

    public float getGameTimeDeltaTicks() {
        return gameTimeDeltaTicks;
    }
}
