/*
 * Built-in commands that act on the client's state. Each failed check ends execute early with
 * return context.message(...), so the reply is the last thing a failed command does and nothing
 * has changed by then.
 */
package su.ralnetro.client

import su.ralnetro.api.addon.feature.AddonCommand
import su.ralnetro.api.addon.feature.AddonCommandContext
import su.ralnetro.api.addon.feature.AddonSetting

/** `.toggle <module id or alias>` turns a module on or off. */
class ToggleCommand(private val client: RalneTroClient) : AddonCommand("toggle") {
    override fun execute(args: List<String>, context: AddonCommandContext) {
        val name = args.firstOrNull() ?: return context.message("Usage: .toggle <module>")
        val module = client.module(name) ?: return context.message("Unknown module: $name")
        client.toggle(module)
        // Reads the state after toggling, so it reports the new one.
        context.message("${module.id} ${if (client.isEnabled(module)) "on" else "off"}")
    }
}

/** `.set <module or widget id> <setting id> <value>` reads the value by the setting's kind. */
class SetCommand(private val client: RalneTroClient) : AddonCommand("set") {
    override fun execute(args: List<String>, context: AddonCommandContext) {
        // A value may span several words: ".set counter name b c" stores b c.
        if (args.size < 3) return context.message("Usage: .set <module or widget> <setting> <value>")
        // Modules are searched first and only by id, so a widget that shares a module's id cannot
        // be reached.
        val settings = client.modules.find { it.id == args[0] }?.settings
            ?: client.widgets.find { it.id == args[0] }?.settings
            ?: return context.message("Unknown module or widget: ${args[0]}")
        val setting = settings.entries.find { it.id == args[1] } ?: return context.message("Unknown setting: ${args[1]}")
        val text = args.drop(2).joinToString(" ")
        val value = parse(setting, text) ?: return context.message("Cannot read '$text' as ${setting.kind}")
        val range = setting.range
        // Ranges are float ranges: an int count with 0..10 rejects 11 and prints 0.0..10.0.
        if (value is Number && range != null && value.toFloat() !in range) {
            return context.message("${setting.id} must be within ${range.start}..${range.endInclusive}")
        }
        @Suppress("UNCHECKED_CAST")
        (setting as AddonSetting<Any>).set(value)
        context.message("${setting.id} = $value")
    }

    private fun parse(setting: AddonSetting<*>, text: String): Any? = when (setting.kind) {
        // Strict parsing: only true or false is accepted, so yes is refused.
        AddonSetting.Kind.BOOLEAN -> text.toBooleanStrictOrNull()
        AddonSetting.Kind.INT -> text.toIntOrNull()
        AddonSetting.Kind.FLOAT -> text.toFloatOrNull()
        AddonSetting.Kind.STRING -> text
        // An enum constant with its own body is a subclass whose enumConstants is null, hence the
        // superclass fallback; names must match exactly, case included.
        AddonSetting.Kind.ENUM -> setting.defaultValue!!.javaClass.let { it.enumConstants ?: it.superclass.enumConstants }
            .find { (it as Enum<*>).name == text }
    }
}
