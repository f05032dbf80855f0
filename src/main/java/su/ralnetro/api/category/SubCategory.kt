/*
 * Holds only an id, found through its category by RalneTroClient.subCategory.
 */
package su.ralnetro.api.category

class SubCategory(val id: String)
