// Stand-in for the host, not its code: the few members this mod calls, for building, testing and the stand-in launcher.
package net.fabricmc.api;

/** Fabric Loader calls {@link #onInitializeClient()} on each mod's {@code client} entrypoint. */
public interface ClientModInitializer {
    void onInitializeClient();
}
