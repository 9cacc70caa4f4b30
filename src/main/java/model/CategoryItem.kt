package model

/**
 * One main category on the GP verification screen: its name (also its code in the saved
 * mainCategory list) and whether it is ticked.
 */
class CategoryItem(var name: String? = null) {
    @JvmField
    var checked: Boolean = false

    fun isChecked(): Boolean = checked

    fun setChecked(checked: Boolean) {
        this.checked = checked
    }

    fun categoryId(): String? = name
}
