/*
 * Yaw and pitch in degrees; a data class, so compared by value.
 */
package su.ralnetro.api.addon.feature

data class Rotation(val yaw: Float, val pitch: Float)
