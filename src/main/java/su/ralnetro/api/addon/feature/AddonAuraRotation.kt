package su.ralnetro.api.addon.feature

import net.minecraft.world.entity.Entity
import net.minecraft.world.phys.Vec3

abstract class AddonAuraRotation {
    abstract fun getRotation(target: Entity, currentRotation: Rotation, attackTick: Boolean): Rotation
    abstract fun getPoint(target: Entity): Vec3
    open fun needRayCast(): Boolean = true
    open fun needExtend(): Boolean = true
}
