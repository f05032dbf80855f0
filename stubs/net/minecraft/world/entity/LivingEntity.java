// Stand-in for the host, not its code: the few members this mod calls, for building, testing and the stand-in launcher.
package net.minecraft.world.entity;

import java.util.HashSet;
import java.util.Set;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.phys.Vec3;

public class LivingEntity extends Entity {
    private final Set<MobEffect> effects = new HashSet<>();
    private float health = 20;

    public LivingEntity(Vec3 position) {
        super(position);
    }

    public void addEffect(MobEffect effect) {
        effects.add(effect);
    }

    public boolean hasEffect(MobEffect effect) {
        return effects.contains(effect);
    }

    public void setHealth(float health) {
        this.health = health;
    }

    public boolean isAlive() {
        return health > 0;
    }
}
