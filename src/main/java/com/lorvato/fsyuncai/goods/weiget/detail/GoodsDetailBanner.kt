/*
 * Shows a product's image carousel in a ViewPager with a one-based "n/total" page label, and opens
 * a gallery when an image is tapped. The constructor builds the pager adapter over the images
 * list, and setBanners and resetBanners refill that list and then notify the adapter. An empty
 * result becomes a single empty-string entry, so the pager still has one page; the tap handler
 * treats that entry as having no images.
 */
package com.lorvato.fsyuncai.goods.weiget.detail

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.common.callback.AppNavigator
import com.dalnevio.repo.art.common.listener.BasePageChangeListener
import com.dalnevio.repo.art.uitls.UIUtils
import com.lorvato.fsyuncai.goods.data.ImageInfo
import com.lorvato.fsyuncai.goods.databinding.GoodsLayoutDetailBannerBinding
import com.lorvato.fsyuncai.goods.ui.detail.goods.MyPagerAdapter

/**
 * 轮播图
 */
class GoodsDetailBanner : ConstraintLayout {

    private lateinit var binding: GoodsLayoutDetailBannerBinding

    /**
     * Image URLs handed to the pager adapter; an entry of "" stands for a missing image.
     */
    private val images = ArrayList<String>()

    private var mPagerAdapter: MyPagerAdapter? = null



    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : super(
        context, attrs, defStyle
    ) {
        binding = GoodsLayoutDetailBannerBinding.inflate(LayoutInflater.from(context), this)
        setupViewPager()
    }

    private fun setupViewPager() {
        val viewPager = binding.imgPager
        mPagerAdapter = MyPagerAdapter(images).also { viewPager.adapter = it }
        viewPager.addOnPageChangeListener(object : BasePageChangeListener(){
            override fun onPageSelected(position: Int) {
                // Position 2 with 5 images gives "3/5", and the range passed below, 0 to
                // indexOf("/") + 1, is 0..2, which covers "3/".
                val currentPosition = "${position + 1}/" + images.size
                binding.tvPointer.setText(
                    UIUtils.getTextSizeSpanned(
                        currentPosition,
                        0,
                        currentPosition.indexOf("/") + 1, 12
                    )
                )
            }

        })
        // The gallery opens at the tapped position, except when the list holds only the single
        // empty placeholder or the context is not an Activity.
        viewPager.setOnSingleTouchListener { position ->
            images.let { imgs ->
                if (imgs.isNotEmpty()) {
                    // 只有一张空占位图时不打开大图
                    if ((imgs.size == 1 && imgs[0].isEmpty())) {
                    }else{
                        if (context is Activity) {
                            AppNavigator.GalleryNavigator.instance.openImageDetail(
                                context as Activity,
                                imgs,
                                position
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * 设置轮播图
     */
    fun setBanners(banners: List<ImageInfo>?) {
        // The adapter is created in the constructor, so this guard returns early only if the
        // method is called before setup.
        mPagerAdapter ?: return
        images.clear()
        if (banners.isNullOrEmpty()) {
            images.add("")
            binding.tvPointer.visibility = View.GONE
            binding.tipTv.visibility = View.GONE

        } else {
            banners.forEach {
                // A banner with no imgUrl becomes an empty entry, and it still counts toward the
                // total in the label.
                images.add(it.imgUrl ?: "")
            }
            binding.tvPointer.visibility = View.VISIBLE
            binding.tipTv.visibility = View.VISIBLE
            // The label is set here for page 1 directly, together with the jump to item 0 below,
            // rather than being left to the page listener.
            val text = "1/" + images.size
            binding.tvPointer.setText(UIUtils.getTextSizeSpanned(text, 0, text.indexOf("/") + 1, 12))
        }
        mPagerAdapter?.notifyDataSetChanged()
        binding.imgPager.setCurrentItem(0)
    }

    /**
     * Returns the banner to the single-placeholder state and clears the label; tipTv visibility
     * and the current item are left as they were.
     */
    fun resetBanners() {
        images.clear()
        images.add("")
        binding.tvPointer.text = ""
        binding.tvPointer.visibility = View.GONE
        mPagerAdapter?.notifyDataSetChanged()
    }

}
