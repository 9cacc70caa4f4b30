package model

import androidx.annotation.DrawableRes

/** A shortcut tile of the home menu (HomeShuCaiAdapter): its name and local icon. */
data class ShuCaiItem(val name: String, @DrawableRes val iconRes: Int)
