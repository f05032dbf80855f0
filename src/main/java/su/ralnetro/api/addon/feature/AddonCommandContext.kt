package su.ralnetro.api.addon.feature

interface AddonCommandContext {
    fun message(message: String)
}
