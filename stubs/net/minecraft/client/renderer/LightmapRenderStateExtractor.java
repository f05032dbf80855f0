// Stand-in for the host, not its code: the few members this mod calls, for building, testing and the stand-in launcher.
package net.minecraft.client.renderer;

import net.minecraft.client.Minecraft;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;

/** Works out the lightmap's inputs; prints the darkness scale it computes. */
public class LightmapRenderStateExtractor {
    private final Minecraft minecraft;

    public LightmapRenderStateExtractor(Minecraft minecraft) {
        this.minecraft = minecraft;
    }

    public void extract(float partialTicks) {
        System.out.println("[lightmap] darkness scale " + calculateDarknessScale(minecraft.player, 1.0f, partialTicks));
    }

    private float calculateDarknessScale(LivingEntity entity, float darknessEffectScale, float partialTicks) {
        return entity.hasEffect(MobEffects.DARKNESS) ? 0.45f * darknessEffectScale : 0.0f;
    }
}
