package su.ralnetro.api.addon

interface RalneTroAddon {
    fun onRalneTroAddon(api: RalneTroApi)
}
