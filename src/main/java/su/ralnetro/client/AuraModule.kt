package su.ralnetro.client

import net.minecraft.client.Minecraft
import net.minecraft.world.entity.LivingEntity
import su.ralnetro.api.addon.feature.AddonModule
import su.ralnetro.api.addon.feature.Rotation

/**
 * Each player tick: turns to the nearest living entity in range as the latest registered aura
 * rotation says, and attacks it when the attack cooldown is full.
 */
class AuraModule(private val client: RalneTroClient) : AddonModule("aura", "combat") {
    private val range by setting("range", 4.0f, 1.0f..6.0f)

    override fun onPlayerUpdate() {
        val auraRotation = client.auraRotations.lastOrNull() ?: return
        val minecraft = Minecraft.getInstance()
        val player = minecraft.player ?: return
        val target = minecraft.level?.entitiesForRendering()?.filterIsInstance<LivingEntity>()
            ?.filter { it !== player && it.isAlive && player.distanceTo(it) <= range }
            ?.minByOrNull { player.distanceTo(it) } ?: return
        val attackTick = player.getAttackStrengthScale(0f) >= 1f
        val rotation = auraRotation.getRotation(target, Rotation(player.yRot, player.xRot), attackTick)
        player.yRot = rotation.yaw
        player.xRot = rotation.pitch
        if (attackTick) {
            minecraft.gameMode.attack(player, target)
        }
    }
}
