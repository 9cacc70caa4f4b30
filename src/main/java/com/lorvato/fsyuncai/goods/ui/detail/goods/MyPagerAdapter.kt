package com.lorvato.fsyuncai.goods.ui.detail.goods

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.viewpager.widget.PagerAdapter
import com.dalnevio.repo.art.network.loadimg.LoadImage

/**
 * One page a picture of the goods detail's banner. The list is read on every call, so a change
 * shows after notifyDataSetChanged.
 */
class MyPagerAdapter(private val images: List<String>) : PagerAdapter() {

    override fun getCount(): Int = images.size

    override fun isViewFromObject(view: View, any: Any): Boolean = view === any

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val image = ImageView(container.context)
        image.scaleType = ImageView.ScaleType.CENTER_CROP
        image.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        if (images[position].isNotEmpty()) {
            LoadImage.instance().loadImage(image, images[position])
        }
        container.addView(image)
        return image
    }

    override fun destroyItem(container: ViewGroup, position: Int, any: Any) {
        container.removeView(any as View)
    }

    /** Every page is built again on notifyDataSetChanged, so a new list shows at once. */
    override fun getItemPosition(any: Any): Int = POSITION_NONE
}
