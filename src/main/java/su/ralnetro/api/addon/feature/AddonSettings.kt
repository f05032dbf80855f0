package su.ralnetro.api.addon.feature

class AddonSettings {
    internal val entries = mutableListOf<AddonSetting<*>>()

    fun boolean(id: String, defaultValue: Boolean): AddonSetting<Boolean> {
        return add(AddonSetting(id, defaultValue, AddonSetting.Kind.BOOLEAN))
    }

    fun int(id: String, defaultValue: Int, range: IntRange): AddonSetting<Int> {
        return add(
            AddonSetting(
                id = id,
                defaultValue = defaultValue,
                kind = AddonSetting.Kind.INT,
                range = range.first.toFloat()..range.last.toFloat()
            )
        )
    }

    fun float(id: String, defaultValue: Float, range: ClosedFloatingPointRange<Float>): AddonSetting<Float> {
        return add(AddonSetting(id, defaultValue, AddonSetting.Kind.FLOAT, range))
    }

    fun string(id: String, defaultValue: String): AddonSetting<String> {
        return add(AddonSetting(id, defaultValue, AddonSetting.Kind.STRING))
    }

    fun <E : Enum<E>> enum(id: String, defaultValue: E): AddonSetting<E> {
        return add(AddonSetting(id, defaultValue, AddonSetting.Kind.ENUM))
    }

    private fun <T> add(setting: AddonSetting<T>): AddonSetting<T> {
        entries += setting
        return setting
    }
}
