/*
 * Shows a paged goods search list with pull-to-refresh, load-more, sort and filter controls, and a
 * back-to-top button. Search parameters from the fragment arguments go into one shared request
 * body, which refresh, load-more, sort and filter commands change before the presenter requests
 * data. The presenter reports back through getGoodsList, onNoData, onNoMore, requestError and
 * onLoadFinish, which update the list, the empty view and the "no more" footer. A host that
 * implements FilterDataFill receives the filter data from each result and is asked to open the
 * filter drawer. The current RectChangeCommand layout mode decides which item layout the adapter
 * inflates.
 */
package com.lorvato.fsyuncai.goods.ui.listing

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.liaoinstan.springview.widget.SpringView
import com.dalnevio.repo.art.uitls.ToastUtil
import com.dalnevio.repo.art.view.adapter.BaseMultiItemTypeSupport
import com.dalnevio.repo.art.view.adapter.BaseRvHeaderAndFooterWrapper
import com.dalnevio.repo.base.ui.BaseMvpFragment
import com.dalnevio.tree.dao.TreeListDao
import com.lorvato.fsyuncai.goods.R
import com.lorvato.fsyuncai.goods.data.FilterDao
import com.lorvato.fsyuncai.goods.data.SearchResultEntity
import com.lorvato.fsyuncai.goods.service.body.SearchResultRequestBody
import com.lorvato.fsyuncai.goods.ui.listing.adapter.GoodsListAdapter
import com.lorvato.fsyuncai.goods.ui.listing.command.CommandControl
import com.lorvato.fsyuncai.goods.ui.listing.command.impl.rect.RectChangeCommand
import com.lorvato.fsyuncai.goods.weiget.list.CommandLayout
import com.lorvato.fsyuncai.logic.widget.EmptyView
import com.lorvato.fsyuncai.logic.widget.recyclerview.header.XfsHeader
import com.lorvato.fsyuncai.logic.widget.recyclerview.loadview.XfsFooter
import filter.FilterCommand
import kotlinx.android.synthetic.main.goods_fragment_list.*
import sort.HasStockCommand
import sort.LoadCommand
import sort.PriceAscCommand
import sort.PriceDescCommand
import sort.PromotionCommand
import kotlin.jvm.JvmStatic

class GoodsListFragment : BaseMvpFragment<GoodsListPresenter>(), GoodsListView {


    private var mCategoryName: String? = null
    /**
     * Starts at -1, but getBundleIntent always replaces it, with the bundle value or with null.
     */
    private var mCategoryLevel: Int? = -1
    /**
     * Every command and request gets this same instance, so a page or sort change made by one is
     * seen by the next request.
     */
    private val mRequestBody = SearchResultRequestBody()


    /**
     * Backing list shared with the adapter: refresh clears it and load-more appends to it, so
     * click positions index straight into it.
     */
    private val mGoodsData = arrayListOf<SearchResultEntity.SearchResult.SpuList>()
    private lateinit var mAdapter: GoodsListAdapter
    private lateinit var mWrapper: BaseRvHeaderAndFooterWrapper
    /**
     * Non-null only while the "no more" footer is attached to mWrapper; setFooterView and
     * getGoodsList keep the two in step.
     */
    private var mFooterView: View? = null
    /**
     * Sort commands use fixed slot indices: 0 load, 1 price ascending, 2 price descending, 3
     * promotion, 4 in stock.
     */
    private val mCommandControl = CommandControl()


    /**
     * Set only in onAttach, and only when the host context implements FilterDataFill, so every
     * call goes through ?.
     */
    private var mFilterDataFill: FilterDataFill? = null


    /**
     * Hides the back-to-top button 1200 ms after scrolling stops; every scroll and onDestroyView
     * cancel the pending run.
     */
    val handler = Handler()
    val runnable = Runnable {
        mIvStick?.visibility = View.GONE
    }


    override fun initPresenter(): GoodsListPresenter {
        return GoodsListPresenter(this)
    }

    interface FilterDataFill {
        fun fillFilterData(entity: SearchResultEntity?, isPromotionChange: Int)
        fun openDrawer()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is FilterDataFill) {
            mFilterDataFill = context
        }
    }

    companion object {
        /**
         * The key strings must match getBundleIntent exactly, including "SEARCH_CATEGOR_ID_KEY" as
         * spelled.
         */
        @JvmStatic
        fun newInstance(
            name: String?,
            category: String?,
            categoryId: Int,
            level: Int,
            activityId: Int,
            spuIds: String?,
            brandId: String?
        ): GoodsListFragment {
            val args = Bundle()
            val fragment = GoodsListFragment()
            args.putString("SEARCH_NAME_KEY", name)
            args.putString("SEARCH_CATEGORY_KEY", category)
            args.putInt("SEARCH_CATEGOR_ID_KEY", categoryId)
            args.putInt("SEARCH_CATEGORY_LEVEL_KEY", level)
            args.putInt("SEARCH_ACTIVE_ID", activityId)
            args.putString("SEARCH_MULTIPLE_SPU_ID", spuIds)
            args.putString("SEARCH_BRAND_ID", brandId)
            fragment.arguments = args
            return fragment
        }
    }

    override fun layoutResId(): Int {
        return R.layout.goods_fragment_list
    }

    override fun getBundleIntent(bundle: Bundle) {
        // Missing ints read as -1 and are then turned into null, so the request leaves those ids
        // unset; for example, an absent category id gives -1 and then null.
        mRequestBody.categoryId = bundle.getInt("SEARCH_CATEGOR_ID_KEY", -1)
        mRequestBody.queryString = bundle.getString("SEARCH_NAME_KEY") ?: ""
        mRequestBody.activityId = bundle.getInt("SEARCH_ACTIVE_ID", -1)
        mRequestBody.spuCodes = bundle.getString("SEARCH_MULTIPLE_SPU_ID")
        mRequestBody.brandId = bundle.getString("SEARCH_BRAND_ID")
        if (mRequestBody.activityId == -1) {
            mRequestBody.activityId = null
        }
        if (mRequestBody.categoryId == -1) {
            mRequestBody.categoryId = null
        }
        mCategoryName = bundle.getString("SEARCH_CATEGORY_KEY")
        // The level is kept only with a category name; otherwise it is null, so logic() never
        // shows the category label.
        if (!mCategoryName.isNullOrEmpty()) {
            mCategoryLevel = bundle.getInt("SEARCH_CATEGORY_LEVEL_KEY")
        } else {
            mCategoryLevel = null
        }
    }

    override fun init() {
        mSpringView.header = XfsHeader(mContext)
        mSpringView.footer = XfsFooter(mContext)
        // This first call creates mChangeRectCommand lazily; the layout manager is then forced to
        // linear, and it is changed again only when the host activity's getShowMode() returns
        // false, which needs the host to be a GoodsListActivity.
        changeLayoutManager()
        mRvList.layoutManager = LinearLayoutManager(mContext)
        // mMultiItemTypeSupport is read for each item, so the layout mode at bind time decides the
        // item layout.
        mAdapter = GoodsListAdapter(mContext, mGoodsData, mMultiItemTypeSupport)
        mWrapper = BaseRvHeaderAndFooterWrapper(mAdapter)
        mRvList.adapter = mWrapper
        if (!(mActivity as GoodsListActivity).getShowMode()) {
            changeLayoutManager()
        }
    }

    override fun logic() {
        val activeId = mRequestBody.activityId
        // A positive activity id hides the promotion toggle; a null or non-positive id keeps it.
        if (activeId != null && activeId > 0) {
            mLayCommand.hidePromotion()
        }
        if (!mCategoryName.isNullOrEmpty()) {
            if (mCategoryLevel == 1) {
                mTvCategory.visibility = View.VISIBLE
                mTvCategory.text = mCategoryName
            }
        }
        mAdapter.setOnClickItem { position ->
            val goodsListActivity = activity as GoodsListActivity
            // While the host's getClickAble() returns true, item clicks do not open the detail
            // page.
            if (goodsListActivity.getClickAble()) {
                return@setOnClickItem
            }
            ARouter.getInstance().build("/goods/detail")
                .withString("DETAIL_SPU_CODE_KEY", mGoodsData[position].spu_code)
                .navigation()
        }
        // 底部布局设置空点击
        constrainLayout_foot.setOnClickListener { }
        // 下拉刷新回调
        mSpringView.setListener(mRefreshListener)
        // 点击命令回调
        mLayCommand.setCommandInterface(mCommandInterface)
        // 无数据和异常的点击回调
        mEmptyView.setOnClickEmpty {
            // Starts again from page 1 with the current filters.
            refreshGoodsList()
        }
        //返回顶部按钮点击事件
        mIvStick.setOnClickListener {
            val layoutManager: RecyclerView.LayoutManager? = mRvList.layoutManager
            layoutManager?.scrollToPosition(0)
            mIvStick.visibility = View.GONE
        }
        //返回顶部列表滑动监听
        mRvList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                handler.removeCallbacks(runnable)
                val layoutManager: RecyclerView.LayoutManager? = recyclerView.layoutManager
                if (layoutManager is LinearLayoutManager) {
                    val fvisItem = (layoutManager as LinearLayoutManager).findFirstCompletelyVisibleItemPosition()
                    // The first fully visible position decides the button: for example, 7 shows it
                    // and 6 or below hides it. GridLayoutManager extends LinearLayoutManager, so
                    // grid mode passes this check too.
                    if (fvisItem <= 6) {
                        mIvStick.visibility = View.GONE
                    } else {
                        mIvStick.visibility = View.VISIBLE
                    }
                }
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // 0 is RecyclerView.SCROLL_STATE_IDLE, so the button hides 1200 ms after the list
                // comes to rest.
                if (newState == 0) {
                    handler.postDelayed(runnable, 1200)
                }
            }
        })
        //首次进入页面 触发加载
        mCommandControl.initCommand(0, LoadCommand(mPresenter as GoodsListPresenter, mRequestBody))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops a pending hide so the runnable does not run once the view is gone.
        handler.removeCallbacks(runnable)
    }

    private val mRefreshListener: SpringView.OnFreshListener by lazy {
        object : SpringView.OnFreshListener {
            override fun onRefresh() {
                // Refresh always goes back to page 1, while load-more moves one page ahead;
                // requestError moves the page back if that later request fails.
                mRequestBody.curPage = (1)
                requestGoods()
            }

            override fun onLoadmore() {
                mRequestBody.curPage = (mRequestBody.curPage + 1)
                requestGoods()
            }
        }
    }

    private fun requestGoods() {
        (mPresenter as GoodsListPresenter).request(mRequestBody)
    }

    private val mMultiItemTypeSupport: BaseMultiItemTypeSupport<SearchResultEntity.SearchResult.SpuList> by lazy {
        object : BaseMultiItemTypeSupport<SearchResultEntity.SearchResult.SpuList> {
            override fun getLayoutId(itemType: Int): Int {
                // Linear mode uses item_search_reslut and view type 0; any other mode uses the
                // large layout and type 1.
                return if (mChangeRectCommand.getLayoutMode() === RectChangeCommand.LayoutMode.LINEAR_LAYOUT_MANAGER) {
                    R.layout.item_search_reslut
                } else {
                    R.layout.item_search_reslut_large
                }
            }

            override fun getItemViewType(position: Int, item: SearchResultEntity.SearchResult.SpuList): Int {
                return if (mChangeRectCommand.getLayoutMode() === RectChangeCommand.LayoutMode.LINEAR_LAYOUT_MANAGER) 0 else 1
            }
        }
    }

    override fun getGoodsList(spuList: List<SearchResultEntity.SearchResult.SpuList>, resultEntity: SearchResultEntity, isRefresh: Boolean, isPromotionChange: Int) {
        // Clears any empty or error state and stores the result's catLevel for later requests.
        mEmptyView.setView(EmptyView.TYPE.NO_ERROR)
        mRequestBody.brandCatLevel = resultEntity.catLevel
        if (isRefresh) {
            mGoodsData.clear()
        }
        // More data may follow, so load-more is turned back on and any "no more" footer is
        // removed.
        mSpringView.isEnableFooter = true
        mGoodsData.addAll(spuList)
        mAdapter.notifyDataSetChanged()
        if (mFooterView != null) {
            mWrapper.removeFooterView(mFooterView!!)
        }
        mFooterView = null
        mFilterDataFill?.fillFilterData(resultEntity, isPromotionChange)
    }

    override fun onNoData() {
        mEmptyView.setView(EmptyView.TYPE.EMPTY)
    }

    override fun onNoMore(isRefresh: Boolean) {
        // Turns off load-more and adds the footer; setFooterView adds it only once.
        mSpringView.isEnableFooter = false
        setFooterView()
    }

    override fun requestError(code: Int, message: String, page: Int, isPromotionChange: Int) {
        // A failed later page moves the page back so the next load-more asks for it again; for
        // example, a failure on page 3 sets curPage to 2, and the retry requests 3. Code 1 is
        // treated here as the end of the list.
        if (mRequestBody.curPage != 1){
            mRequestBody.curPage = (mRequestBody.curPage - 1)
            if (code==1){
                mSpringView.isEnableFooter = false
                ToastUtil.showToast("没有更多了")
                setFooterView()
            }else{
                ToastUtil.showToast(message)
            }
        }else{
            // A failed first page clears the list; code 1 shows the empty state, and any other
            // code shows the error state.
            mAdapter.clear()
            if (code==1){
                mEmptyView.setView(EmptyView.TYPE.EMPTY)
                // The empty-state message depends on the query: a non-empty query without the
                // promotion filter gets the "not on sale" message, and any other case gets the
                // generic empty message.
                if(!mRequestBody.queryString.isNullOrEmpty() && !mLayCommand.isPromotion()){
                    mEmptyView.setErrorMsg("该商品暂未上架，如需购买请咨询客服~")
                }else{
                    mEmptyView.setErrorMsg("矮油，这里空空如也~")
                }
                // A non-negative isPromotionChange still tells the host, with a null entity, so
                // its filter data can follow the empty result.
                if(isPromotionChange>=0){
                    mFilterDataFill?.fillFilterData(null, isPromotionChange)
                }
            }else{
                mEmptyView.setView(EmptyView.TYPE.ERROR)
            }
        }
    }

    override fun onLoadFinish() {
        mSpringView.onFinishFreshAndLoad()
    }

    override fun onLoadError(code: Int, message: String, isRefresh: Boolean) {
    }

    private fun setFooterView() {
        // Inflates and attaches the footer only when none is attached, so repeated no-more signals
        // add no duplicates.
        if (mFooterView == null) {
            mFooterView = LayoutInflater.from(context).inflate(R.layout.footer_load_no_more, null, false)
            mFooterView!!.layoutParams = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            mWrapper.addFooterView(mFooterView)
        }
    }

    // 最后一项为“没有更多”底部视图时返回 2，其余返回 1
    private val mChangeRectCommand: RectChangeCommand by lazy { RectChangeCommand(mContext, mRvList, {
        if (it == mGoodsData.size && mFooterView != null) 2 else 1 }) }

    /**
     * Each sort control uses a fixed slot index, and its undo passes the same index to
     * undoCommand.
     */
    private val mCommandInterface: CommandLayout.CommandInterface by lazy {
        object :CommandLayout.CommandInterface {
            override fun sortAll() {
                mCommandControl.doCommand(0, LoadCommand(mPresenter as GoodsListPresenter, mRequestBody))
            }

            override fun sortUnDo() {
                mCommandControl.undoCommand(0)
            }

            override fun priceAsc() {
                mCommandControl.doCommand(1, PriceAscCommand(mPresenter as GoodsListPresenter, mRequestBody))
            }

            override fun priceDesc() {
                mCommandControl.doCommand(2, PriceDescCommand(mPresenter as GoodsListPresenter, mRequestBody))
            }

            override fun promotion() {
                mCommandControl.doCommand(3, PromotionCommand(mPresenter as GoodsListPresenter, mRequestBody))
            }

            override fun promotionUndo() {
                mCommandControl.undoCommand(3)
            }

            override fun hasStock() {
                mCommandControl.doCommand(4,HasStockCommand(mPresenter as GoodsListPresenter, mRequestBody))
            }

            override fun undoHasStock() {
                mCommandControl.undoCommand(4)
            }

            override fun sifting() {
                mFilterDataFill?.openDrawer()
            }
        }
    }

    fun changeLayoutManager() {
        // Switching layouts goes through runCommand, not through a numbered slot.
        mCommandControl.runCommand(mChangeRectCommand)
    }

    fun refreshGoodsList(siftingList: List<TreeListDao<FilterDao, FilterDao.OptionDao>>?, priceRange: String?, isRefresh: Boolean) {
        // Marks filtering as active when the option list or the price range is non-empty; for
        // example, an empty list with a price range of "10-20" still sets it to true.
        if (siftingList == null || siftingList.isEmpty()){
            if (priceRange==null || priceRange.isEmpty()){
                mLayCommand.setCheckSifting(false)
            }else{
                mLayCommand.setCheckSifting(true)
            }
        }else{
            mLayCommand.setCheckSifting(true)
        }
        // Filters go through runExtraCommand, apart from the numbered sort slots, and share the
        // same request body.
        mCommandControl.runExtraCommand(FilterCommand(mPresenter as GoodsListPresenter,mRequestBody,siftingList,priceRange,isRefresh))
    }

    fun refreshGoodsList () {
        // Resets to page 1 without changing the current sort or filter fields.
        mRequestBody.curPage = (1)
        requestGoods()
    }
}
