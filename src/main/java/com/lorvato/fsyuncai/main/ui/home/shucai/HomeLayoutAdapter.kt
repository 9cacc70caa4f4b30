/*
 * Renders each home section as a card with a title, a horizontal row of category chips and a
 * horizontal row of goods, and styles the card by matching its title. Each bind builds new child
 * adapters from the section's categories and goods, so data changes show only after the host
 * rebinds the section. Chip taps and add-to-cart or inquiry taps go out through
 * onChangeModelDataListener. Goods taps and see-more taps open pages directly, and the section
 * title picks which page opens.
 */
package com.lorvato.fsyuncai.main.ui.home.shucai

import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalnevio.repo.art.uitls.UIUtils
import com.lorvato.fsyuncai.logic.widget.recyclerview.divider.HorizontalItemDecoration
import com.lorvato.fsyuncai.main.R
import com.lorvato.fsyuncai.main.data.CategoryEntity
import com.lorvato.fsyuncai.main.data.HomeGoodsSkuEntity
import app.common.callback.AppNavigator
import router.RouterHelper
import homedata.HomeSectionEntity

/**
 * mData is passed straight to BaseQuickAdapter, which draws one row per section with
 * item_home_shucai_layout.
 */
class HomeLayoutAdapter(mData: MutableList<HomeSectionEntity>) :
    BaseQuickAdapter<HomeSectionEntity, BaseViewHolder>(R.layout.item_home_shucai_layout, mData){

    /**
     * Holds the index of the last chip tapped in any section, not one per section, and is set just
     * before onCategoryChanged is called.
     */
    var selectedPosition: Int = 0

    /**
     * Compared with section titles when binding and again inside click listeners. Changing it
     * restyles a section's background only when that section is bound again, but it changes
     * see-more routing and the detail "from" value on the next tap.
     */
    var expertSelectionTitle: String = "行家优选"

    interface OnChangeModelDataListener{

        /**
         * position is the section's adapter position, data is the tapped chip, and sectionId is
         * the section's sceneId.
         */
        fun onCategoryChanged(position: Int, title: String?, data: CategoryEntity?,sectionId: Int?)

        /**
         * Receives the goods row entry whose addCartLl view was tapped.
         */
        fun onAddCart(data: HomeGoodsSkuEntity?)

        /**
         * Receives the goods row entry whose addInquiryTv view was tapped.
         */
        fun onAddInquiry(data: HomeGoodsSkuEntity?)
    }

    /**
     * While this is null, chip, add-to-cart and inquiry taps are dropped without any effect.
     */
    var onChangeModelDataListener: OnChangeModelDataListener? = null

    /**
     * Sets the title and background first, then the category row and its bottom margin, then the
     * goods row with its click handling.
     */
    override fun convert(holder: BaseViewHolder, item: HomeSectionEntity) {
        holder.setText(R.id.titleTv, item.title)
        val rootViewLl = holder.getView<LinearLayoutCompat>(R.id.rootView)
        val subRootViewLl = holder.getView<LinearLayoutCompat>(R.id.subRootView)
        val categoryRv = holder.getView<RecyclerView>(R.id.categoryRv)
        // 单个type 的模块的构建
        // 商品列表部分
        val goodsDataRv = holder.getView<RecyclerView>(R.id.goodsDataRv)
        // The first matching title wins: the mapping-product text, then the frequently-purchased
        // text, then expertSelectionTitle. Any other title, for example a scene section, falls to
        // the custom style.
        item.let {
            when (it.title) {
                UIUtils.getText(R.string.item_mapping_product) -> {
                    rootViewLl.setBackgroundResource(R.drawable.shape_home_item_mapping_product)
                }

                UIUtils.getText(R.string.frequently_purchased_products) -> {
                    rootViewLl.setBackgroundResource(R.drawable.shape_home_frequently_purchased_products)
                }

                expertSelectionTitle -> {
                    rootViewLl.setBackgroundResource(R.drawable.shape_home_expert_selection)
                }

                else -> {
                    // This is the only branch that styles subRootView. The other branches style
                    // rootView.
                    subRootViewLl.setBackgroundResource(R.drawable.shape_home_custom_selection)
                }
            }

        }
        // 设置 RecyclerView
        categoryRv.apply {
            // The layout manager and adapter are replaced on every bind, so a recycled holder
            // never shows the chips of the section it showed before.
            layoutManager = LinearLayoutManager(this@HomeLayoutAdapter.context, RecyclerView.HORIZONTAL, false)
            val adapter = TextAdapter(item.categories)
            setAdapter(adapter)
            // Decorations stay on a recycled RecyclerView, so this check adds the spacing only
            // once instead of stacking it on every bind.
            if (categoryRv.itemDecorationCount <= 0) {
                addItemDecoration(HorizontalItemDecoration(UIUtils.dip2px(4), UIUtils.dip2px(16)))
            }
            // This cast needs rootView's parent to be a ConstraintLayout, or it throws
            // ClassCastException.
            val layoutParams = rootViewLl.layoutParams as ConstraintLayout.LayoutParams
            // A null showBottomMargin counts as false. So true gives a 70dp bottom margin, and
            // false or null gives 0.
            if (item.showBottomMargin == true){
                layoutParams.bottomMargin = UIUtils.dip2px(70)
            }else{
                layoutParams.bottomMargin = UIUtils.dip2px(0)
            }
            // Assigning the params back makes the margin change take effect.
            rootViewLl.layoutParams = layoutParams
            adapter.setOnItemClickListener { _, _, position ->
                val data = adapter.data[position]
                // A chip whose isSelect is true ignores taps. A null isSelect counts as
                // unselected.
                if (data.isSelect == true) return@setOnItemClickListener
                selectedPosition = position
                // bindingAdapterPosition is read when the tap happens, not when the row is bound,
                // so it reflects the section's current place in the list.
                onChangeModelDataListener?.onCategoryChanged(holder.bindingAdapterPosition, item.title,adapter.data[position],item.sceneId)
            }
        }

        goodsDataRv.apply {
            layoutManager = LinearLayoutManager(this@HomeLayoutAdapter.context, RecyclerView.HORIZONTAL, false)
            // The section title is passed along with the goods.
            val adapter = CommonGoodsAdapter(item.goods, item.title)
            setAdapter(adapter)
            if (goodsDataRv.itemDecorationCount <= 0) {
                addItemDecoration(HorizontalItemDecoration(UIUtils.dip2px(8), UIUtils.dip2px(16)))
            }
            adapter.setOnItemClickListener { _, _, i ->
                val data = adapter.data[i]
                // A see-more entry opens a list page chosen by section title, in the same match
                // order as the background styling.
                if (data.isSeeMore) {
                    when (item.title) {
                        UIUtils.getText(R.string.item_mapping_product) -> {
                            //点击了查看跟多按钮
                            val filter = item.categories.filter { it.isSelect == true }
                            if (filter.isEmpty()) {
                                AppNavigator.openFlutterPage(
                                    null,
                                    false,
                                    arguments = AppNavigator.buildSearchParams(
                                        from = 8,
                                        queryType = "10"
                                    ),
                                    route = "xfsMaterielGoodsPage",
                                )
                            } else {
                                AppNavigator.openFlutterPage(
                                    null,
                                    false,
                                    arguments = AppNavigator.buildSearchParams(
                                        categoryId = filter.first().categoryId.toString(),
                                        categoryLevel = filter.first().categoryLevel.toString(),
                                        from = 8,
                                        queryType = "10"
                                    ),
                                    route = "xfsMaterielGoodsPage",
                                )
                            }
                        }

                        // This branch passes from = 7 and no queryType, unlike the mapping-product
                        // branch, which passes 8 and "10".
                        UIUtils.getText(R.string.frequently_purchased_products) -> {
                            //点击了查看跟多按钮
                            val filter = item.categories.filter { it.isSelect == true }
                            if (filter.isEmpty()) {
                                AppNavigator.openFlutterPage(
                                    null,
                                    false,
                                    route = "xfsOftenBuyPage",
                                    arguments = AppNavigator.buildSearchParams(
                                        from = 7
                                    )
                                )
                            } else {
                                AppNavigator.openFlutterPage(
                                    null,
                                    false,
                                    route = "xfsOftenBuyPage",
                                    arguments = AppNavigator.buildSearchParams(
                                        categoryId = filter.first().categoryId.toString(),
                                        categoryLevel = filter.first().categoryLevel.toString(),
                                        from = 7,
                                    )
                                )
                            }
                        }

                        // Passes from = 5 whether or not a chip is selected.
                        expertSelectionTitle -> {
                            val filter = item.categories.filter { it.isSelect == true }
                            if (filter.isEmpty()) {
                                AppNavigator.openFlutterPage(
                                    null,
                                    false,
                                    arguments = AppNavigator.buildSearchParams(
                                        from = 5,
                                    ),
                                    route = "xFSDealGoodsListPage"
                                )
                            } else {
                                AppNavigator.openFlutterPage(
                                    null,
                                    false,
                                    arguments = AppNavigator.buildSearchParams(
                                        categoryId = filter.first().categoryId.toString(),
                                        categoryLevel = filter.first().categoryLevel.toString(),
                                        from = 5,
                                    ),
                                    route = "xFSDealGoodsListPage"
                                )
                            }
                        }

                        else -> {
                            // Custom sections pass no from value and send the section's sceneId as
                            // newSceneId instead.
                            val filter = item.categories.filter { it.isSelect == true }
                            if (filter.isEmpty()) {

                                AppNavigator.openFlutterPage(
                                    null,
                                    false,
                                    arguments = AppNavigator.buildSearchParams(
                                        newSceneId = item.sceneId
                                    ),
                                    route = "xfsNewSceneGoodsPage",
                                )

                            } else {

                                AppNavigator.openFlutterPage(
                                    null,
                                    false,
                                    arguments = AppNavigator.buildSearchParams(
                                        categoryId = filter.first().categoryId.toString(),
                                        categoryLevel = filter.first().categoryLevel.toString(),
                                        newSceneId = item.sceneId
                                    ),
                                    route = "xfsNewSceneGoodsPage",
                                )

                            }
                        }
                    }
                } else {
                    // Any entry that is not see-more must be a HomeGoodsSkuEntity, or this cast
                    // throws. A missing spuCode or skuCode is sent as "0".
                    val data = adapter.data[i] as HomeGoodsSkuEntity
                // DETAIL_GOODS_FROM is 3 for the expert-selection section and 0 for every other
                // section.
                RouterHelper.getInstance()
                    .build("/goods/detail")
                    .withString("DETAIL_SPU_CODE_KEY", data.spuCode ?: "0")
                    .withString("DETAIL_SKU_CODE_KEY", data.skuCode ?: "0")
                    .withString("DETAIL_GOODS_BEHAVIOR_ITEMID", data.itemId)
                    .withString("DETAIL_GOODS_BEHAVIOR_OPSREQUESTMISC", data.opsRequestMisc)
                    .withString("DETAIL_GOODS_BEHAVIOR_REQUESTID", data.requestId)
                    .withString("DETAIL_GOODS_TYPE","")
                    .withInt(
                        "DETAIL_GOODS_FROM",
                        if (item.title == expertSelectionTitle) 3 else 0,
                    )
                    .navigation()
                }
            }

            // 添加到购物车
            adapter.addChildClickViewIds(R.id.addCartLl,R.id.addInquiryTv)
            // One listener serves both registered child views and tells them apart by view id.
            // Each tapped entry is cast to HomeGoodsSkuEntity before it is passed out.
            adapter.setOnItemChildClickListener { _, view, i ->
                if(view.id == R.id.addCartLl) {
                    onChangeModelDataListener?.onAddCart(adapter.data[i] as HomeGoodsSkuEntity)
                } else if(view.id == R.id.addInquiryTv) {
                    onChangeModelDataListener?.onAddInquiry(adapter.data[i] as HomeGoodsSkuEntity)
                }
            }

        }

    }
}
