package su.ralnetro.api.addon.feature

abstract class AddonWidget(
    val id: String
) {
    val settings = AddonSettings()

    abstract fun render(context: AddonWidgetContext)

    open fun update() {}
}
