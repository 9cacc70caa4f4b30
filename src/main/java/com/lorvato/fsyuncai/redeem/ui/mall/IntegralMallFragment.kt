/*
 * Shows redeemable goods in a two-column grid that can be paged, filtered by integral range and
 * sorted, all driven by one shared GoodListBody. Every refresh, load-more, filter, sort and
 * address-switch handler edits that body and then calls request(). request() re-enables pull-up
 * loading, drops the "no more" footer and passes the body to the presenter. The presenter answers
 * through the view callbacks, which fill or extend the list, undo pageNum after failures and stop
 * the SpringView animation. A Handler hides the back-to-top button 1200 ms after scrolling stops.
 */
package com.lorvato.fsyuncai.redeem.ui.mall

import android.content.Intent
import android.os.Handler
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.liaoinstan.springview.widget.SpringView
import com.dalnevio.repo.art.immersive.StatusBarTextUtils
import com.lorvato.fsyuncai.logic.widget.StatusBarUtils
import com.dalnevio.repo.art.network.loadimg.LoadImage
import com.dalnevio.repo.art.uitls.ToastUtil
import com.dalnevio.repo.art.uitls.UIUtils
import com.dalnevio.repo.art.view.adapter.BaseRvHeaderAndFooterWrapper
import com.dalnevio.repo.base.ext.bind
import com.dalnevio.repo.base.ui.BaseMvpFragment
import com.lorvato.fsyuncai.logic.data.accont.proxy.AccountManager
import com.lorvato.fsyuncai.logic.widget.EmptyView
import com.lorvato.fsyuncai.logic.widget.recyclerview.header.XfsHeader
import com.lorvato.fsyuncai.logic.widget.recyclerview.loadview.XfsFooter
import com.lorvato.fsyuncai.redeem.R
import com.lorvato.fsyuncai.redeem.data.RedeemItemEntity
import com.lorvato.fsyuncai.redeem.data.custom.IntegralData
import com.lorvato.fsyuncai.redeem.service.body.GoodListBody
import com.lorvato.fsyuncai.redeem.ui.mall.details.GoodsDetailActivity
import com.lorvato.fsyuncai.redeem.weiget.RedeemFilterLayout
import bus.EventBus2
import kotlinx.android.synthetic.main.redeem_fragment_integral_mall.*
import router.WebRouter

class IntegralMallFragment :
    BaseMvpFragment<IntegralMallPresenter>(), IntegralMallView {


    /**
     * One body is mutated in place, so filter, sort and page values carry over from request to
     * request until a handler clears them.
     */
    private val mRequestBody = GoodListBody()
    /**
     * The adapter reads this list directly, so a click position is also an index into it.
     */
    private val mGoodList = arrayListOf<RedeemItemEntity>()
    private lateinit var mAdapter: RedeemListAdapter
    private lateinit var mWrapper: BaseRvHeaderAndFooterWrapper
    /**
     * Not null only while the "no more" footer is attached; the span lookup also reads it.
     */
    private var mFooterView: View? = null


    override fun initPresenter(): IntegralMallPresenter = IntegralMallPresenter(this)

    override fun layoutResId(): Int {
        return R.layout.redeem_fragment_integral_mall
    }

    override fun onVisible() {
        super.onVisible()
        StatusBarTextUtils.setLightStatusBar(mActivity, false)
    }

    override fun init() {
        // When "USER_SWITCH_ADDRESS" is posted, reloads from page 1 unless the account type is 10;
        // the current filter and sort are kept.
        EventBus2.getInstance().toFlowable(String::class.java)
            .bind(this)
            .subscribe {
                if (TextUtils.equals("USER_SWITCH_ADDRESS", it)) {
                        if (AccountManager.getUserInfo().accountType() != 10) {
                            mRequestBody.pageNum = 1
                            request()
                        }
                }
            }
        StatusBarUtils.setPadding(mActivity, toolbar)
        mSpringView.run {
            header = XfsHeader(mContext)
            footer = XfsFooter(mContext)
        }

        mAdapter = RedeemListAdapter(mGoodList)
        mWrapper = BaseRvHeaderAndFooterWrapper(mAdapter)

        mRvMall.run {
            adapter = mWrapper
            addItemDecoration(divider)
            layoutManager = GridLayoutManager(mContext, 2).apply {
                // the "no more" footer spans both columns
                spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                    override fun getSpanSize(position: Int): Int {
                        // The wrapper puts the footer right after the goods, so with 10 goods
                        // position 10 is the footer and spans 2 columns, while positions 0 to 9
                        // span 1.
                        return if (position == mGoodList.size && mFooterView != null) 2 else 1
                    }
                }
            }
        }
    }

    override fun logic() {

        request()

        mEmptyView.setOnClickEmpty {
            request()
        }

        // The third argument is the clicked position, used to pick the good whose skuCode and
        // activityId go to the detail screen.
        mAdapter.setOnItemClickListener { _, _, it ->
            val intent = Intent(mActivity, GoodsDetailActivity::class.java)
            intent.putExtra("REDEEM_INTENT_DETAIL_SKU", mGoodList[it].skuCode)
            intent.putExtra("REDEEM_INTENT_DETAIL_ACTIVITY_ID", mGoodList[it].activityId)
            startActivity(intent)
        }

        // Cancels any pending delayed hide before hiding at once, so the runnable doesn't fire
        // later for nothing.
        mIvStick.setOnClickListener {
            mRvMall.run {
                layoutManager?.scrollToPosition(0)
            }
            handler.removeCallbacks(runnable)
            mIvStick.visibility = View.GONE
        }

        mSpringView.setListener(object : SpringView.OnFreshListener {
            override fun onRefresh() {
                mRequestBody.pageNum = 1
                request()
            }

            override fun onLoadmore() {
                // Page is advanced before the request; onLoadError and error() step it back if
                // loading fails.
                mRequestBody.pageNum++
                request()
            }
        })

        mLayFilter.setCommandInterface(object : RedeemFilterLayout.CommandListener {
            override fun reset() {
                mRequestBody.upIntegral = null
                mRequestBody.lowIntegral = null
                mRequestBody.pageNum = 1
                request()
            }

            override fun onIntegralSelected(integralData: IntegralData) {
                mRequestBody.upIntegral = integralData.maxScore
                mRequestBody.lowIntegral = integralData.minScore
                mRequestBody.pageNum = 1
                request()
            }

            // Clears the range only when leaving an active sort. After ascending, cacheIsSequence
            // is 1, differs from null, so the cache, range and filter layout are reset; pressing
            // default again with cache null keeps the range.
            override fun onSortDefault() {
                mRequestBody.isSequence = null
                mRequestBody.pageNum = 1
                if (cacheIsSequence != mRequestBody.isSequence) {
                    cacheIsSequence = null
                    mRequestBody.upIntegral = null
                    mRequestBody.lowIntegral = null
                    mLayFilter.reset()
                }
                request()
            }

            // Only the first move from default into a sort clears the range. Default then
            // ascending sets cache to 1 and resets; ascending then descending finds cache not null
            // and keeps the range.
            override fun onSortAsc() {
                mRequestBody.isSequence = 1
                mRequestBody.pageNum = 1
                if (cacheIsSequence == null) {
                    cacheIsSequence = mRequestBody.isSequence
                    mRequestBody.upIntegral = null
                    mRequestBody.lowIntegral = null
                    mLayFilter.reset()
                }
                request()
            }

            override fun onSortDesc() {
                mRequestBody.isSequence = 2
                mRequestBody.pageNum = 1
                if (cacheIsSequence == null) {
                    cacheIsSequence = mRequestBody.isSequence
                    mRequestBody.upIntegral = null
                    mRequestBody.lowIntegral = null
                    mLayFilter.reset()
                }
                request()
            }
        })

        mRvMall.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                handler.removeCallbacks(runnable)
                val layoutManager = recyclerView.layoutManager
                // GridLayoutManager is a LinearLayoutManager, so this branch runs for the grid;
                // the button shows once the first fully visible item is at position 7 or later.
                if (layoutManager is LinearLayoutManager) {
                    val firstCompletelyVisibleItemPosition = layoutManager.findFirstCompletelyVisibleItemPosition()
                    mIvStick.visibility =
                        if (firstCompletelyVisibleItemPosition > 6) View.VISIBLE else View.GONE
                }
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // Every new scroll removes this callback in onScrolled, so the button only
                    // hides after 1200 ms with no further scrolling.
                    handler.postDelayed(runnable, 1200)
                }
            }
        })
    }


    /**
     * Holds the sort entered from default; onSortDefault uses it to tell whether a sort was
     * active.
     */
    private var cacheIsSequence: Int? = null  // sequence 为空得时候 为默认 sequence 只有 1 跟 2值

    /**
     * 加载商品
     */
    override fun goodList(
        goodList: List<RedeemItemEntity>,
        integralRange: List<Int>?,
        isRefresh: Boolean
    ) {
        // Replaces the list on refresh and appends otherwise, then redraws the whole grid.
        mEmptyView.setView(EmptyView.TYPE.NO_ERROR)
        if (isRefresh) mGoodList.clear()
        mGoodList.addAll(goodList)

        mAdapter.notifyDataSetChanged()

        // While no range is chosen, the tabs follow the server's ranges; once one is chosen, the
        // tabs stay as they are, so the selection isn't lost.
        if (mRequestBody.lowIntegral.isNullOrEmpty() && mRequestBody.upIntegral.isNullOrEmpty()) {

            //如过选择积分区间 不更新 积分区间图
            var isEquals = false

            if (null != integralRange) {
                // Compares element by element: cached [0, 100, 500] against a new [0, 100, 500]
                // counts as equal and setTap is skipped; [0, 100] against [0, 200] redraws.
                if (cacheTab.size == integralRange.size) {
                    isEquals = true
                    for (i in cacheTab.indices) {
                        if (cacheTab[i] != integralRange[i]) {
                            isEquals = false
                        }
                    }
                }
            }

            if (!isEquals && integralRange != null) {
                mLayFilter.setTap(integralRange)
            }

            // The cache always takes the latest ranges, and it is emptied when the server sends
            // none.
            cacheTab.run {
                clear()
                if (integralRange != null) {
                    addAll(integralRange)
                }
            }
        }
    }

    /**
     * Last range tabs passed to the filter layout, compared on each unfiltered page to avoid
     * redrawing the same tabs.
     */
    private var cacheTab = arrayListOf<Int?>()

    override fun bannerImage(resource: IntegralResource?) {
        //加载广告资源
        if (resource != null && !resource.appUrl.isNullOrEmpty()) {
            mflAd.visibility = View.VISIBLE
            LoadImage.instance().loadImage(mIvAd, resource.appUrl)
        } else {
            mflAd.visibility = View.GONE
        }

        //加载兑换规则
        if (resource != null && !resource.appRulerUrl.isNullOrEmpty()) {
            mTvRole.visibility = View.VISIBLE
            // The listener captures this resource, so a later call with a new resource replaces
            // it.
            mTvRole.setOnClickListener {
                WebRouter.openWeb(
                    resource.appRulerUrl,
                    "",
                    ""
                )
            }
        } else {
            mTvRole.visibility = View.GONE
        }

    }

    override fun onNoData() {
        mEmptyView.setView(EmptyView.TYPE.EMPTY)
    }

    /**
     * The flag is ignored: the footer is always attached and pull-up loading turned off until the
     * next request() enables it again.
     */
    override fun onNoMore(isNoMore: Boolean) {
        setFooterView()
        mSpringView.setEnableFooter(false)
    }

    /**
     * When the error view is not shown, the page is rolled back, so the next load-more asks for
     * the same page again.
     */
    override fun onLoadError(code: Int, message: String, showError: Boolean) {
        ToastUtil.showToast(message)
        if (showError) {
            mEmptyView.setView(EmptyView.TYPE.ERROR)
        } else {
            mRequestBody.pageNum--
        }
    }

    override fun error() {
        // A failure on the first page shows the error view; a later page keeps the loaded goods
        // and only rolls back the page number.
        if (mRequestBody.pageNum <= 1) {
            mEmptyView.setView(EmptyView.TYPE.ERROR)
        } else {
            mRequestBody.pageNum--
        }
        mSpringView.onFinishFreshAndLoad()
    }

    override fun onLoadFinish() {
        mSpringView.onFinishFreshAndLoad()
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Drops a pending hide so it does not run after the fragment's views are gone.
        handler.removeCallbacks(runnable)
    }


    /**
     * 显示没有更多页脚
     */
    private fun setFooterView() {
        // Inflated at most once while attached; removeFooter sets the field back to null so the
        // next call inflates a fresh one.
        if (mFooterView == null) {
            mFooterView = LayoutInflater.from(mContext).inflate(
                R.layout.footer_load_no_more,
                null,
                false
            )
            val api = RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            mFooterView!!.layoutParams = api
            mWrapper.addFooterView(mFooterView)
            // Tells the divider a footer row now exists so it can treat that row apart from the
            // goods.
            divider.setShowFooter(true)
        }
    }

    /**
     * 移除页脚
     */
    private fun removeFooter() {
        if (mFooterView != null) {
            mWrapper.removeFooterView(mFooterView!!)
            mFooterView = null
            divider.setShowFooter(false)
        }
    }

    /**
     * 请求
     */
    private fun request() {
        // Clears the "no more" state before every request, so onNoMore can add the footer again
        // only if the new result is the last page.
        mSpringView.setEnableFooter(true)
        removeFooter()
        mPresenter.requestGoodList(mRequestBody)
    }

    /**
     * Lazy, so the 2 dp spacing is converted to pixels only when first used in init().
     */
    private val divider: GridDecoration by lazy {
        GridDecoration(UIUtils.dip2px(2), R.color.common_background)
    }

    /**
     * Created with no looper argument, so it posts to the looper of the thread that builds the
     * fragment.
     */
    val handler = Handler()
    val runnable = Runnable {
        // The ?. skips hiding when the synthetic view is no longer available.
        mIvStick?.visibility = View.GONE
    }

}
