// An example addon, never in the mod's jar; ServiceLoader finds it when the stand-in launcher runs.
package com.example.addon

import kotlin.math.atan2
import kotlin.math.sqrt
import net.minecraft.client.Minecraft
import net.minecraft.world.entity.Entity
import net.minecraft.world.phys.Vec3
import su.ralnetro.api.addon.RalneTroAddon
import su.ralnetro.api.addon.RalneTroAddonLogger
import su.ralnetro.api.addon.RalneTroApi
import su.ralnetro.api.addon.feature.AddonAuraRotation
import su.ralnetro.api.addon.feature.AddonCommand
import su.ralnetro.api.addon.feature.AddonCommandContext
import su.ralnetro.api.addon.feature.AddonModule
import su.ralnetro.api.addon.feature.AddonWidget
import su.ralnetro.api.addon.feature.AddonWidgetContext
import su.ralnetro.api.addon.feature.Rotation
import su.ralnetro.api.category.Category
import su.ralnetro.api.category.SubCategory
import su.ralnetro.api.event.EventHandler
import su.ralnetro.api.event.events.render.DarknessEffectEvent

/**
 * Gives the client one of each addon feature through the API passed to onRalneTroAddon: a category
 * with a sub-category, a module that cancels the darkness event while on, a greeting command, a
 * HUD widget and an aura rotation. One module object serves three roles: it is registered as a
 * module, subscribed to the event bus for its handler, and given to the widget, which shows its
 * tick counter.
 */
class ExampleAddon : RalneTroAddon {
    override fun onRalneTroAddon(api: RalneTroApi) {
        val logger = api.logger("ExampleAddon")
        val module = NoDarknessModule(logger)
        api.registry.registerCategory(Category("example", listOf(SubCategory("example-render"))))
        api.registry.registerModule(module)
        // registerModule only adds the module to a list; without this subscription the bus never
        // finds onDarkness and darkness is never cancelled.
        api.events.subscribe(module)
        api.registry.registerCommand(HelloCommand())
        api.registry.registerWidget(TicksWidget(module))
        api.registry.registerAuraRotation(FaceTargetRotation())
        logger.info("registered")
    }
}

enum class Style { PLAIN, BRACKETS }

/** While on, Darkness no longer dims the lightmap. */
class NoDarknessModule(private val logger: RalneTroAddonLogger) : AddonModule("nodarkness", "example", listOf("nd")) {
    private val announce by setting("announce", true)
    /**
     * Counts onPlayerUpdate calls, which the client makes only while the module is enabled;
     * nothing resets it, so it totals every enabled tick.
     */
    var ticks = 0
        private set
    /**
     * The handler stays subscribed while the module is off, so onDarkness checks this flag before
     * cancelling.
     */
    private var enabled = false

    override fun onEnable() {
        enabled = true
        if (announce) logger.info("darkness off")
    }

    override fun onDisable() {
        enabled = false
        if (announce) logger.info("darkness back")
    }

    override fun onPlayerUpdate() {
        ticks++
    }

    @EventHandler
    fun onDarkness(event: DarknessEffectEvent) {
        if (enabled) event.cancel()
    }
}

class HelloCommand : AddonCommand("hello", listOf("hi")) {
    override fun execute(args: List<String>, context: AddonCommandContext) {
        // With no arguments the joined text is empty, so ".hi" greets player, while ".hello a b"
        // prints Hello, a b!
        context.message("Hello, ${args.joinToString(" ").ifEmpty { "player" }}!")
    }
}

/** Shows a label and how many ticks the module has been on. */
class TicksWidget(private val module: NoDarknessModule) : AddonWidget("ticks") {
    private val label by settings.string("label", "No darkness")
    private val style by settings.enum("style", Style.PLAIN)
    private val lines by settings.int("lines", 2, 1..2)
    private var text = ""

    override fun update() {
        text = if (style == Style.BRACKETS) "[$label]" else label
    }

    override fun render(context: AddonWidgetContext) {
        context.drawSingleLine(text)
        if (lines > 1) context.drawSingleLine("ticks on: ${module.ticks}")
        // The client starts the next widget below whichever is taller, this 20 or the drawn lines,
        // so two 9-pixel lines (18) still take 20.
        context.setBounds(100f, 20f)
    }
}

/** Looks straight at the target's position. */
class FaceTargetRotation : AddonAuraRotation() {
    override fun getRotation(target: Entity, currentRotation: Rotation, attackTick: Boolean): Rotation {
        val eye = Minecraft.getInstance().player.position()
        val point = getPoint(target)
        val dx = point.x - eye.x
        val dy = point.y - eye.y
        val dz = point.z - eye.z
        // atan2(dz, dx) is the angle from +x toward +z, and minus 90 gives Minecraft yaw, where 0
        // faces +z; a target straight along +z gives atan2(1, 0) = 90°, so yaw 0.
        val yaw = Math.toDegrees(atan2(dz, dx)).toFloat() - 90f
        // Higher targets give negative pitch, which looks up: dy 1 over a horizontal distance of 1
        // is 45°, so pitch -45.
        val pitch = -Math.toDegrees(atan2(dy, sqrt(dx * dx + dz * dz))).toFloat()
        return Rotation(yaw, pitch)
    }

    override fun getPoint(target: Entity): Vec3 = target.position()
}
