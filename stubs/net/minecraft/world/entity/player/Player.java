// Stand-in for the host, not its code: the few members this mod calls, for building, testing and the stand-in launcher.
package net.minecraft.world.entity.player;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.phys.Vec3;

/** The attack cooldown refills over {@link #ATTACK_DELAY_TICKS} ticks. */
public class Player extends LivingEntity {
    private static final float ATTACK_DELAY_TICKS = 10;

    private int attackStrengthTicker;

    public Player(Vec3 position) {
        super(position);
    }

    public void tick() {
        ++attackStrengthTicker;
    }

    public float getAttackStrengthScale(float adjustTicks) {
        return Math.min(1.0f, (attackStrengthTicker + adjustTicks) / ATTACK_DELAY_TICKS);
    }

    public void resetAttackStrengthTicker() {
        attackStrengthTicker = 0;
    }
}
