/*
 * A category id plus sub-categories; the client finds either by id.
 */
package su.ralnetro.api.category

class Category(
    val id: String,
    val subCategories: List<SubCategory> = emptyList()
)
