/*
 * Serves as both the API and the registry given to addons, keeping each kind of feature in
 * registration order. Three EventHandler methods, subscribed by the entrypoint, drive the
 * features: each player tick runs the enabled modules, chat starting with a dot is cancelled and
 * run as a command, and each 2D pass updates and draws every widget down the left edge. Only
 * toggle changes which modules are enabled, and it calls onEnable or onDisable to match.
 */
package su.ralnetro.client

import kotlin.math.ceil
import net.minecraft.client.Minecraft
import net.minecraft.client.gui.GuiGraphicsExtractor
import su.ralnetro.api.addon.RalneTroAddonLogger
import su.ralnetro.api.addon.RalneTroApi
import su.ralnetro.api.addon.feature.AddonAuraRotation
import su.ralnetro.api.addon.feature.AddonCommand
import su.ralnetro.api.addon.feature.AddonCommandContext
import su.ralnetro.api.addon.feature.AddonModule
import su.ralnetro.api.addon.feature.AddonWidget
import su.ralnetro.api.addon.feature.AddonWidgetContext
import su.ralnetro.api.addon.registry.RalneTroRegistry
import su.ralnetro.api.category.Category
import su.ralnetro.api.event.EventHandler
import su.ralnetro.api.event.events.player.ChatSendEvent
import su.ralnetro.api.event.events.player.PlayerUpdateEvent
import su.ralnetro.api.event.events.render.Render2DEvent

/** The client: what it and its addons registered, module states, commands and widgets. */
class RalneTroClient : RalneTroApi, RalneTroRegistry {
    override val registry: RalneTroRegistry get() = this
    override val events = EventBus()

    val modules = mutableListOf<AddonModule>()
    val widgets = mutableListOf<AddonWidget>()
    val auraRotations = mutableListOf<AddonAuraRotation>()
    private val categories = mutableListOf<Category>()
    private val commands = mutableListOf<AddonCommand>()
    /**
     * Insertion-ordered, so enabled modules tick in the order they were turned on, each once.
     */
    private val enabledModules = linkedSetOf<AddonModule>()

    private val chat = object : AddonCommandContext {
        // Replies go to the local chat display, not to the server.
        override fun message(message: String) = Minecraft.getInstance().gui.chat.addMessage(message)
    }

    override fun logger(name: String) = RalneTroAddonLogger(name)

    override fun registerCategory(category: Category) {
        categories += category
    }

    override fun registerModule(module: AddonModule) {
        modules += module
    }

    override fun registerCommand(command: AddonCommand) {
        commands += command
    }

    override fun registerWidget(widget: AddonWidget) {
        widgets += widget
    }

    override fun registerAuraRotation(rotation: AddonAuraRotation) {
        auraRotations += rotation
    }

    override fun category(id: String) = categories.find { it.id == id }

    /**
     * Only sub-category ids match; a top-level category id returns null here.
     */
    override fun subCategory(id: String) = categories.flatMap { it.subCategories }.find { it.id == id }

    /**
     * When several modules share an id or alias, the first one registered wins.
     */
    fun module(name: String) = modules.find { it.id == name || name in it.aliases }

    fun isEnabled(module: AddonModule) = module in enabledModules

    fun toggle(module: AddonModule) {
        // remove returns true only when the module was on, so one call both tests the state and
        // turns the module off.
        if (enabledModules.remove(module)) {
            module.onDisable()
        } else {
            enabledModules += module
            module.onEnable()
        }
    }

    @EventHandler
    fun onPlayerUpdate(event: PlayerUpdateEvent) {
        // Iterates over a copy, so a module that toggles a module inside onPlayerUpdate doesn't
        // change the set mid-loop.
        enabledModules.toList().forEach { it.onPlayerUpdate() }
    }

    /** Chat starting with `.` is a command: the first word names it, the rest are its arguments. */
    @EventHandler
    fun onChatSend(event: ChatSendEvent) {
        if (!event.message.startsWith(".")) return
        // Cancelled before the lookup, so even an unknown command never reaches the server.
        event.cancel()
        // ".hello  a b" gives [hello, a, b]; a lone "." leaves an empty name, which is reported as
        // an unknown command.
        val words = event.message.substring(1).trim().split(Regex("\\s+"))
        val name = words.first()
        val command = commands.find { it.name == name || name in it.aliases }
            ?: return chat.message("Unknown command: $name")
        command.execute(words.drop(1), chat)
    }

    /** Widgets stack down the left edge in the order they were registered. */
    @EventHandler
    fun onRender2D(event: Render2DEvent) {
        var top = 0
        for (widget in widgets) {
            widget.update()
            val context = WidgetContext(event.extractor, top)
            widget.render(context)
            top += ceil(context.height).toInt()
        }
    }

    private class WidgetContext(private val extractor: GuiGraphicsExtractor, private val top: Int) : AddonWidgetContext {
        private val font = Minecraft.getInstance().font
        private var lines = 0
        private var boundsHeight = 0f
        /**
         * Whichever is taller, the declared height or the drawn lines: one 9-pixel line with
         * bounds 30 takes 30, and three lines with bounds 5 take 27.
         */
        val height get() = maxOf(boundsHeight, (lines * font.lineHeight).toFloat())

        override fun drawSingleLine(text: String) {
            // -1 is opaque white in ARGB; lines++ moves each later line down by one line height.
            extractor.drawString(font, text, 0, top + lines++ * font.lineHeight, -1)
        }

        override fun setBounds(width: Float, height: Float) {
            boundsHeight = height
        }
    }
}
