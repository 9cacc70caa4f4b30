package com.lorvato.fsyuncai.logic.widget.recyclerview.manager

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager

/**
 * A vertical LinearLayoutManager for lists laid out inside a scroll view.
 */
class CustomLinearLayoutManager(context: Context?) : LinearLayoutManager(context)
