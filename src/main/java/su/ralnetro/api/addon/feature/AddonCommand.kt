/*
 * Base for chat commands; the client dispatches by name or any alias.
 */
package su.ralnetro.api.addon.feature

abstract class AddonCommand(
    val name: String,
    val aliases: List<String> = emptyList()
) {
    abstract fun execute(args: List<String>, context: AddonCommandContext)
}
