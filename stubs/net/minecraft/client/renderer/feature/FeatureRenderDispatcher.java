// Stand-in for the host, not its code: the few members this mod calls, for building, testing and the stand-in launcher.
package net.minecraft.client.renderer.feature;

public class FeatureRenderDispatcher {
}
