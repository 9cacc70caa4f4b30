package com.lorvato.fsyuncai.logic.widget.recyclerview.divider

import android.content.Context
import androidx.recyclerview.widget.DividerItemDecoration

/**
 * A thin divider between the items of a list, in the list's orientation
 * (LinearLayoutManager.VERTICAL or HORIZONTAL).
 */
class RvDecoration(context: Context, orientation: Int) : DividerItemDecoration(context, orientation)
