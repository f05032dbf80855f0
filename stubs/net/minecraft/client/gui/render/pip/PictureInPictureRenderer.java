// Stand-in for the host, not its code: the few members this mod calls, for building, testing and the stand-in launcher.
package net.minecraft.client.gui.render.pip;

public abstract class PictureInPictureRenderer<T> {
}
