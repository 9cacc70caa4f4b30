/*
 * Shows a list of image addresses as pages of a ViewPager, with a "position/total" label.
 * setBanners replaces the list, calls notifyDataSetChanged and rewinds to the first page; reset
 * empties the list. The adapter builds one ImageView per page on demand and reports every old page
 * as gone, so a changed list does not leave stale pictures. The page listener rewrites the label
 * on each selection, reading the total from the same list the adapter counts.
 */
package com.lorvato.fsyuncai.redeem.weiget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.dalnevio.repo.art.network.loadimg.LoadImage
import com.dalnevio.repo.art.uitls.UIUtils
import com.lorvato.fsyuncai.redeem.databinding.RedeemLayoutDetailBannerBinding

/**
 * 积分商品详情轮播图: the item's pictures in a pager, with an "n/total" pointer.
 */
class RedeemDetailBanner @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    private val binding = RedeemLayoutDetailBannerBinding.inflate(LayoutInflater.from(context), this)

    /** Cleared and refilled in place; every change is followed by notifyDataSetChanged. */
    private val images = ArrayList<String>()

    private val adapter = object : PagerAdapter() {
        override fun getCount() = images.size
        // The page object returned by instantiateItem is the view itself, so an identity check is
        // enough to match them.
        override fun isViewFromObject(view: View, obj: Any) = view === obj
        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val imageView = ImageView(container.context).apply { scaleType = ImageView.ScaleType.CENTER_CROP }
            LoadImage.instance().loadImage(imageView, images[position])
            container.addView(imageView)
            return imageView
        }
        override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
            container.removeView(obj as View)
        }
        // POSITION_NONE makes the pager destroy and rebuild every page on notifyDataSetChanged;
        // without it, pages made for the old list would stay on screen.
        override fun getItemPosition(obj: Any) = POSITION_NONE
    }

    init {
        binding.imagePager.adapter = adapter
        binding.imagePager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) = showPointer(position)
        })
    }

    private fun showPointer(position: Int) {
        // For page 0 of three images the text is "1/3", and the span covers indices 0 to 2, the
        // "1/" part, with size 12.
        val text = "${position + 1}/" + images.size
        binding.pointerText.text = UIUtils.getTextSizeSpanned(text, 0, text.indexOf("/") + 1, 12)
    }

    /**
     * 设置轮播图: no picture keeps one empty page and hides the pointer.
     */
    fun setBanners(banners: List<String>?) {
        images.clear()
        if (banners.isNullOrEmpty()) {
            // One placeholder entry keeps the count at 1, so the pager still has a page to show.
            images.add("")
            binding.pointerText.visibility = View.GONE
        } else {
            images.addAll(banners)
            binding.pointerText.visibility = View.VISIBLE
            // Set directly so the label is right before any page selection is reported.
            showPointer(0)
        }
        adapter.notifyDataSetChanged()
        binding.imagePager.currentItem = 0
    }

    /**
     * Empties the banner before the item is loaded again.
     */
    fun reset() {
        images.clear()
        binding.pointerText.text = ""
        binding.pointerText.visibility = View.GONE
        // After reset the count is 0, and the pager shows no page until setBanners runs.
        adapter.notifyDataSetChanged()
    }
}
