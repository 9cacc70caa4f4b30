/*
 * Handles clicks on the back-to-top button: it jumps the category list to its first item and hides
 * the button straight away.
 */
package com.lorvato.fsyuncai.main.ui.category

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.lorvato.fsyuncai.main.R

class ScrollTopListener(private val recyclerView: RecyclerView, private val fragment: CategoryFragment) : View.OnClickListener {

    override fun onClick(view: View?) {
        recyclerView.layoutManager?.scrollToPosition(0)
        // Hides the button at once rather than waiting for the fragment's delayed hide.
        fragment.requireView().findViewById<ImageView>(R.id.ivStick).visibility = View.GONE
    }
}
