// Stand-in for the host, not its code: the few members this mod calls, for building, testing and the stand-in launcher.
package com.mojang.blaze3d.systems;

import com.mojang.blaze3d.textures.GpuTexture;

public class CommandEncoder {
    public void clearDepthTexture(GpuTexture texture, double depth) {
    }
}
