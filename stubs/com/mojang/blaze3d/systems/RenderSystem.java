// Stand-in for the host, not its code: the few members this mod calls, for building, testing and the stand-in launcher.
package com.mojang.blaze3d.systems;

public final class RenderSystem {
    private static final GpuDevice DEVICE = new GpuDevice();

    public static GpuDevice getDevice() {
        return DEVICE;
    }
}
