/*
 * Binds a list of AdvertModel entries into a list view where each item's itemType picks one of
 * three layouts holding one, two or three rounded image slots. convert fills slot n with the n-th
 * ImgBean of item.urlList through LoadImage. A tap on a filled slot first reports the click to
 * HomeHelper with the item title plus a per-layout suffix, then passes that ImgBean to the
 * registered OnResourceItemClickListener. The listener is the only mutable state; it is read when
 * the tap happens, so it may be set after binding.
 */
package com.lorvato.gpyuncai.adapter

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalnevio.repo.art.network.loadimg.LoadImage
import com.dalnevio.repo.art.uitls.UIUtils
import com.lorvato.fsyuncai.main.R
import com.lorvato.fsyuncai.main.data.AdvertModel
import com.lorvato.fsyuncai.main.data.ImgBean
import com.lorvato.fsyuncai.main.weigets.RoundCornersImageView
import app.home.HomeHelper
import advert.AdvertResourceType

class ResourceAllocationAdapter(private val dataList: MutableList<AdvertModel>) : BaseMultiItemQuickAdapter<AdvertModel, BaseViewHolder>(dataList) {
    /**
     * While this is null, taps are still reported to HomeHelper but go nowhere else.
     */
    private var onResourceItemClickListener: OnResourceItemClickListener? = null

    /**
     * convert branches on these same three type values, so a new AdvertResourceType needs both an
     * addItemType entry here and a branch in convert.
     */
    init {
        addItemType(AdvertResourceType.ResourceOne.type, R.layout.item_resource_one)
        addItemType(AdvertResourceType.ResourceTwo.type, R.layout.item_resource_two)
        addItemType(AdvertResourceType.ResourceThree.type, R.layout.item_resource_three)
    }
    interface OnResourceItemClickListener {
        /**
         * imgBean can be null, for example when the one-image layout is tapped with a null or
         * empty urlList.
         */
        fun onResourceItemClick(imgBean: ImgBean?)
    }

    fun getOnClickResourceItemListener(): OnResourceItemClickListener? {
        return onResourceItemClickListener
    }

    fun setOnClickResourceItemListener(listener: OnResourceItemClickListener?) {
        this.onResourceItemClickListener = listener
    }
    override fun convert(holder: BaseViewHolder, item: AdvertModel) {
        if (item.itemType == AdvertResourceType.ResourceOne.type) {
            val resourceOneImageView = holder.getView<RoundCornersImageView>(R.id.resourceOneImageView)
            resourceOneImageView.setRadius(UIUtils.dip2px(8), UIUtils.dip2px(8))
            // A missing list, entry or modelUrl hands an empty string to the loader rather than
            // skipping the call.
            LoadImage.instance().loadBannerImage(resourceOneImageView, item.urlList?.firstOrNull()?.modelUrl ?: "", UIUtils.dip2px(8))
            resourceOneImageView.setOnClickListener {
                HomeHelper.INSTANCE.reportModuleClick(
                    "资源位",
                    "${item.modelTitle}-1"
                )
                // The click handler reads item.urlList when tapped, not when bound.
                onResourceItemClickListener?.onResourceItemClick(item.urlList?.firstOrNull())
            }
        } else if (item.itemType == AdvertResourceType.ResourceTwo.type) {
            val resourceTwoLeftImageView = holder.getView<RoundCornersImageView>(R.id.resourceTwoLeftImageView)
            val resourceTwoRightImageView = holder.getView<RoundCornersImageView>(R.id.resourceTwoRightImageView)
            resourceTwoLeftImageView.setRadius(UIUtils.dip2px(8), UIUtils.dip2px(8))
            resourceTwoRightImageView.setRadius(UIUtils.dip2px(8), UIUtils.dip2px(8))
            // Row views are recycled, so the previous row's images and click handlers are cleared
            // before the early return below; without this, an item with fewer images would show
            // and respond with another row's content.
            resourceTwoLeftImageView.setImageDrawable(null)
            resourceTwoRightImageView.setImageDrawable(null)
            resourceTwoLeftImageView.setOnClickListener(null)
            resourceTwoRightImageView.setOnClickListener(null)
            // With no images, both slots stay blank and ignore taps.
            if (item.urlList.isNullOrEmpty()) {
                return
            }

            LoadImage.instance().loadRoundImage(resourceTwoLeftImageView, item.urlList!!.firstOrNull()?.modelUrl?:"", UIUtils.dip2px(8))
            // The right slot is filled only from a second entry; a one-entry list leaves it blank
            // and untappable.
            if (item.urlList!!.size > 1) {
                LoadImage.instance().loadRoundImage(resourceTwoRightImageView, item.urlList!![1].modelUrl ?: "", UIUtils.dip2px(8))
                resourceTwoRightImageView.setOnClickListener {
                    HomeHelper.INSTANCE.reportModuleClick(
                        "资源位",
                        "${item.modelTitle}-2"
                    )
                    onResourceItemClickListener?.onResourceItemClick(item.urlList!![1])
                }
            }
            resourceTwoLeftImageView.setOnClickListener {
                HomeHelper.INSTANCE.reportModuleClick(
                    "资源位",
                    "${item.modelTitle}-2"
                )
                onResourceItemClickListener?.onResourceItemClick(item.urlList!!.firstOrNull())
            }
        } else if (item.itemType == AdvertResourceType.ResourceThree.type) {
            val resourceThreeLeftImageView = holder.getView<RoundCornersImageView>(R.id.resourceThreeLeftImageView)
            val resourceThreeRightTopImageView = holder.getView<RoundCornersImageView>(R.id.resourceThreeRightTopImageView)
            val resourceThreeRightBottomImageView = holder.getView<RoundCornersImageView>(R.id.resourceThreeRightBottomImageView)
            resourceThreeLeftImageView.setRadius(UIUtils.dip2px(8), UIUtils.dip2px(8))
            resourceThreeRightTopImageView.setRadius(UIUtils.dip2px(8), UIUtils.dip2px(8))
            resourceThreeRightBottomImageView.setRadius(UIUtils.dip2px(8), UIUtils.dip2px(8))
            // Same recycling reset as the two-image layout, applied to all three slots before the
            // empty check.
            resourceThreeLeftImageView.setImageDrawable(null)
            resourceThreeRightTopImageView.setImageDrawable(null)
            resourceThreeRightBottomImageView.setImageDrawable(null)
            resourceThreeLeftImageView.setOnClickListener(null)
            resourceThreeRightTopImageView.setOnClickListener(null)
            resourceThreeRightBottomImageView.setOnClickListener(null)
            if (item.urlList.isNullOrEmpty()) {
                return
            }
            // The left slot uses loadRoundImage while the two right slots below use
            // loadBannerImage, all with the same 8dp radius.
            LoadImage.instance().loadRoundImage(resourceThreeLeftImageView, item.urlList!!.firstOrNull()?.modelUrl ?: "", UIUtils.dip2px(8))
            if (item.urlList!!.size > 1) {
                LoadImage.instance().loadBannerImage(resourceThreeRightTopImageView, item.urlList!![1].modelUrl ?: "", UIUtils.dip2px(8))
                resourceThreeRightTopImageView.setOnClickListener {
                    HomeHelper.INSTANCE.reportModuleClick(
                        "资源位",
                        "${item.modelTitle}-3"
                    )
                    onResourceItemClickListener?.onResourceItemClick(item.urlList!![1])
                }
            }
            // The bottom-right slot needs a third entry; with two entries, only the left and
            // top-right slots show images and respond to taps.
            if (item.urlList!!.size > 2) {
                LoadImage.instance().loadBannerImage(resourceThreeRightBottomImageView, item.urlList!![2].modelUrl ?: "", UIUtils.dip2px(8))
                resourceThreeRightBottomImageView.setOnClickListener {
                    HomeHelper.INSTANCE.reportModuleClick(
                        "资源位",
                        "${item.modelTitle}-3"
                    )
                    onResourceItemClickListener?.onResourceItemClick(item.urlList!![2])
                }
            }
            // The left handler is set last and unconditionally here, after the earlier reset, so
            // the left slot responds whenever the list is non-empty.
            resourceThreeLeftImageView.setOnClickListener {
                HomeHelper.INSTANCE.reportModuleClick(
                    "资源位",
                    "${item.modelTitle}-3"
                )
                onResourceItemClickListener?.onResourceItemClick(item.urlList!!.firstOrNull())
            }
        }
    }
}
