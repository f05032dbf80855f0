// Stand-in for the host, not its code: the few members this mod calls, for building, testing and the stand-in launcher.
package net.minecraft.world.effect;

public final class MobEffects {
    public static final MobEffect DARKNESS = new MobEffect();
}
