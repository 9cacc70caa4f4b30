package com.lorvato.fsyuncai.main.data

import java.io.Serializable

/**
 * One entry of the personal page's menus and tool grids: its PersonControl type (id), title,
 * hint, icon, an optional value (the service phone or the consultant's name) and the badge count
 * shown on it.
 */
data class PersonControlDao @JvmOverloads constructor(
    var id: Int,
    var text: String?,
    var hint: String?,
    var icon: Int,
    var value: String? = null
) : Serializable {
    var msgNum: Int = 0

    /** Second line under the title in the tool grid; null or empty leaves it as laid out. */
    var subText: CharSequence? = null
}
