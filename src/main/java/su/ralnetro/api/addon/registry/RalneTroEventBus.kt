package su.ralnetro.api.addon.registry

interface RalneTroEventBus {
    fun subscribe(listener: Any)
    fun unsubscribe(listener: Any)
    fun post(event: Any)
}
