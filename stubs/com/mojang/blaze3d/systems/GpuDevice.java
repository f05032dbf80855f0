// Stand-in for the host, not its code: the few members this mod calls, for building, testing and the stand-in launcher.
package com.mojang.blaze3d.systems;

/** No GPU here: the encoder's commands do nothing. */
public class GpuDevice {
    public CommandEncoder createCommandEncoder() {
        return new CommandEncoder();
    }
}
