// Stand-in for the host, not its code: the few members this mod calls, for building, testing and the stand-in launcher.
package com.mojang.blaze3d.pipeline;

import com.mojang.blaze3d.textures.GpuTexture;

public class RenderTarget {
    private final GpuTexture depthTexture = new GpuTexture();

    public GpuTexture getDepthTexture() {
        return depthTexture;
    }
}
