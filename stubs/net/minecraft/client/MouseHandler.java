// Stand-in for the host, not its code: the few members this mod calls, for building, testing and the stand-in launcher.
package net.minecraft.client;

import com.mojang.blaze3d.platform.Window;

/** The cursor, in window pixels. */
public class MouseHandler {
    public double xpos = 100;
    public double ypos = 60;

    public double getScaledXPos(Window window) {
        return xpos / window.getGuiScale();
    }

    public double getScaledYPos(Window window) {
        return ypos / window.getGuiScale();
    }
}
