/*
 * Prints each message to standard output as [name/LEVEL] message, for example [ExampleAddon/INFO]
 * registered.
 */
package su.ralnetro.api.addon

class RalneTroAddonLogger(private val name: String) {
    fun info(message: String) = log("INFO", message)
    fun warn(message: String) = log("WARN", message)
    fun error(message: String) = log("ERROR", message)

    private fun log(level: String, message: String) {
        println("[$name/$level] $message")
    }
}
