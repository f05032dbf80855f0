package su.ralnetro.api.addon

import su.ralnetro.api.addon.registry.RalneTroEventBus
import su.ralnetro.api.addon.registry.RalneTroRegistry

interface RalneTroApi {
    val registry: RalneTroRegistry
    val events: RalneTroEventBus

    fun logger(name: String): RalneTroAddonLogger
}
