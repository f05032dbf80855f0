/*
 * Built-in categories, commands and the aura module are registered before any addon runs, so addon
 * registrations come after them in the client's lists and can look up the built-in categories by
 * id.
 */
package su.ralnetro

import java.util.ServiceLoader
import net.fabricmc.api.ClientModInitializer
import su.ralnetro.api.addon.RalneTroAddon
import su.ralnetro.api.category.Category
import su.ralnetro.client.AuraModule
import su.ralnetro.client.RalneTroClient
import su.ralnetro.client.SetCommand
import su.ralnetro.client.ToggleCommand

/** The mod's `client` entrypoint: builds the client, its own features, then the addons'. */
class RalneTro : ClientModInitializer {
    override fun onInitializeClient() {
        val client = RalneTroClient()
        // This must be set before any event fires, because Event.call reaches the bus through this
        // property.
        RalneTro.client = client
        client.events.subscribe(client)
        client.registerCategory(Category("misc"))
        client.registerCategory(Category("combat"))
        client.registerCommand(ToggleCommand(client))
        client.registerCommand(SetCommand(client))
        client.registerModule(AuraModule(client))
        ServiceLoader.load(RalneTroAddon::class.java).forEach { it.onRalneTroAddon(client) }
    }

    companion object {
        @JvmStatic
        lateinit var client: RalneTroClient
            private set
    }
}
