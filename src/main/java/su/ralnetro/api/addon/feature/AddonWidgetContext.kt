package su.ralnetro.api.addon.feature

interface AddonWidgetContext {
    fun drawSingleLine(text: String)
    fun setBounds(width: Float, height: Float)
}
