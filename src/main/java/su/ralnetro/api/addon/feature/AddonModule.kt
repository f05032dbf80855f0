package su.ralnetro.api.addon.feature

abstract class AddonModule(
    val id: String,
    val categoryId: String = "misc",
    val aliases: List<String> = emptyList()
) {
    val settings = AddonSettings()

    protected fun setting(id: String, defaultValue: Boolean) = settings.boolean(id, defaultValue)
    protected fun setting(id: String, defaultValue: Int, range: IntRange) = settings.int(id, defaultValue, range)
    protected fun setting(id: String, defaultValue: Float, range: ClosedFloatingPointRange<Float>) =
        settings.float(id, defaultValue, range)
    protected fun setting(id: String, defaultValue: String) = settings.string(id, defaultValue)
    protected fun <E : Enum<E>> setting(id: String, defaultValue: E) = settings.enum(id, defaultValue)

    open fun onEnable() {}
    open fun onDisable() {}
    open fun onPlayerUpdate() {}
}
