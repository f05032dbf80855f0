// Stand-in for the host, not its code: the few members this mod calls, for building, testing and the stand-in launcher.
package com.mojang.blaze3d.platform;

public class Window {
    private final double guiScale = 2.0;

    public double getGuiScale() {
        return guiScale;
    }
}
