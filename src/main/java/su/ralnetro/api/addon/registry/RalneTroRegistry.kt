package su.ralnetro.api.addon.registry

import su.ralnetro.api.addon.feature.AddonAuraRotation
import su.ralnetro.api.addon.feature.AddonCommand
import su.ralnetro.api.addon.feature.AddonModule
import su.ralnetro.api.addon.feature.AddonWidget
import su.ralnetro.api.category.Category
import su.ralnetro.api.category.SubCategory

interface RalneTroRegistry {
    fun registerCategory(category: Category)
    fun registerModule(module: AddonModule)
    fun registerCommand(command: AddonCommand)
    fun registerWidget(widget: AddonWidget)
    fun registerAuraRotation(rotation: AddonAuraRotation)

    fun category(id: String): Category?
    fun subCategory(id: String): SubCategory?
}
