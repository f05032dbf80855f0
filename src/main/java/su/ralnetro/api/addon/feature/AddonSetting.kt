package su.ralnetro.api.addon.feature

import kotlin.reflect.KProperty

class AddonSetting<T>(
    val id: String,
    val defaultValue: T,
    internal val kind: Kind,
    internal val range: ClosedFloatingPointRange<Float>? = null
) {
    var value: T = defaultValue
        internal set

    fun set(value: T) {
        this.value = value
    }

    operator fun getValue(thisRef: Any?, property: KProperty<*>): T = value

    operator fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
        set(value)
    }

    enum class Kind {
        BOOLEAN, INT, FLOAT, STRING, ENUM
    }
}
