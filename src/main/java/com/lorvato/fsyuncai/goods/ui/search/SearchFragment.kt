/*
 * Drives the goods search screen: it reads a preset keyword, an embedding flag and a source label
 * from its arguments, then shows search history, hot keywords, a rotating banner of suggested
 * keywords and a live association list. Typing is debounced through SearchTextWatcher,
 * handlerRunnable and SearchHandler, which send an Association intent 300 ms after the last
 * change. User-started searches go through performSearch, which records searchType and sends
 * SaveHistory. When the view model's state carries a historyKeyword, searchByKeyword either
 * navigates straight to results or first sends ToWhere and waits for sameSkuData. navigateToResult
 * or navigateToDetail is then chosen from searchType, isFlutter and whether the SKU data has an
 * spuCode.
 */
package com.lorvato.fsyuncai.goods.ui.search

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.animation.TranslateAnimation
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.network2.AccountHelper
import adapter.StringAdapter
import app.agreement.JumpHandler
import app.agreement.ScanFailureHelper
import app.agreement.TrackingHelper
import app.search.SearchHistoryAdapter
import bus.EventBus2
import com.gyf.immersionbar.ktx.immersionBar
import com.dalnevio.repo.art.uitls.ScreenUtils
import com.dalnevio.repo.art.uitls.ToastUtil
import com.dalnevio.repo.art.uitls.UIUtils
import com.dalnevio.repo.base.mvi.BaseVBVMFragment
import com.lorvato.fsyuncai.goods.R
import com.lorvato.fsyuncai.goods.data.AssociationEntity
import com.lorvato.fsyuncai.goods.data.IsSkuData
import com.lorvato.fsyuncai.goods.data.SearchHotWordEntity
import com.lorvato.fsyuncai.goods.databinding.FragmentSearchBinding
import com.lorvato.fsyuncai.goods.ui.search.adapter.AssociationAdapter
import com.lorvato.fsyuncai.goods.ui.search.mv.SearchIntent
import com.lorvato.fsyuncai.goods.ui.search.mv.SearchViewModel
import com.lorvato.fsyuncai.logic.data.accont.proxy.AccountManager
import com.lorvato.fsyuncai.logic.widget.XEditText
import app.flutter.FlagValue
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import app.model.TimedRecord
import app.common.callback.AppNavigator
import router.RouterHelper
import search.SearchRepository
import java.lang.ref.WeakReference

/**
 * 商品 搜索页
 */
class SearchFragment : BaseVBVMFragment<FragmentSearchBinding, SearchViewModel>() {

    /**
     * History and hot-word lists share one adapter type; both are built in init, so they must not
     * be touched before it runs.
     */
    private lateinit var historyAdapter: SearchHistoryAdapter
    private lateinit var hotSearchAdapter: SearchHistoryAdapter
    private lateinit var mAdapter: AssociationAdapter

    /**
     * Where the current search came from: 0 typed or keyboard search, 1 association row, 2
     * history, 4 operations recommendation; set by performSearch and read by searchByKeyword and
     * the tracking name.
     */
    private var searchType: Int = 0
    private var searchKeyword: String? = null
    /**
     * Last keyword handed to searchByKeyword; performSearch falls back to it for an empty box, and
     * the SKU answer is paired with it.
     */
    private var keyWord: String? = null
    private var isSearch = true
    /**
     * False means the premium-stock filter, true means all goods; passed with SaveHistory, ToWhere
     * and the result navigation.
     */
    private var isAllGoods = false
    /**
     * Backing list shared with AssociationAdapter by reference, so it is changed in place and
     * followed by notifyDataSetChanged rather than replaced.
     */
    private var associationList = ArrayList<AssociationEntity>()
    private var sourcePage = "搜索详情页"
    private var bannerAdapter: StringAdapter? = null

    private var translateAnimation: TranslateAnimation? = null

    private var isFlutter: Boolean? = false
    private var historyList = ArrayList<TimedRecord>()
    /**
     * hotData feeds the hot-search chips while hotEntityList feeds the banner; both are refilled
     * together in updateRecommend.
     */
    private var hotData = ArrayList<SearchHotWordEntity>()
    private var hotEntityList = ArrayList<SearchHotWordEntity>()

    // 为 true 时由 [keyWord] 发起搜索，不回填输入框
    private var ok = false

    /**
     * banner集合
     */
    private val bannerList = arrayListOf<String>()

    /**
     * Only posts message 1, so the text is read when the delay ends rather than when the key was
     * pressed.
     */
    private val handlerRunnable by lazy {
        Runnable {
            handler.sendEmptyMessage(1)
        }
    }

    /**
     * Runs on the main looper and holds the fragment weakly, so a pending message cannot keep a
     * destroyed fragment alive.
     */
    private val handler by lazy {
        SearchHandler(this@SearchFragment)
    }

    /**
     * One instance is created lazily so that the same object can be added in onStart and removed
     * in onStop or searchByKeyword.
     */
    private val textWatcher by lazy {
        SearchTextWatcher(this@SearchFragment)
    }

    companion object {

        const val ARG_SEARCH_KEY_NAME = "ARG_SEARCH_KEY"

        const val ARG_SEARCH_FLUTTER_NAME = "ARG_SEARCH_FLUTTER"

        const val SEARCH_SOURCE_NAME = "SEARCH_SOURCE"

        /**
         * @param searchKey 历史搜索关键词
         */
        fun newInstance(
            searchKey: String? = "",
            isFlutter: Boolean,
            source: String? = ""
        ): SearchFragment = SearchFragment().apply {
            // The Bundle survives fragment recreation, which plain constructor parameters would
            // not.
            val args = Bundle()
            args.putString(ARG_SEARCH_KEY_NAME, searchKey)
            args.putBoolean(ARG_SEARCH_FLUTTER_NAME, isFlutter)
            args.putString(SEARCH_SOURCE_NAME, source)
            arguments = args
        }
    }

    override fun initBinding(): FragmentSearchBinding {
        return FragmentSearchBinding.inflate(layoutInflater)
    }

    override fun initViewModel(): SearchViewModel {
        return SearchViewModel(SearchRepository())
    }

    override fun base() {
        super.base()
        // A missing argument yields an empty string, so later checks use isNullOrEmpty rather than
        // null alone.
        searchKeyword = arguments?.getString(ARG_SEARCH_KEY_NAME, "")
        sourcePage = arguments?.getString(SEARCH_SOURCE_NAME) ?: "搜索详情页"
        isFlutter = arguments?.getBoolean(ARG_SEARCH_FLUTTER_NAME, false)
    }

    @SuppressLint("InflateParams")
    override fun init() {
        historyAdapter = SearchHistoryAdapter()
        // At this point both lists are normally still empty; real data arrives later through the
        // state stream.
        historyAdapter.setNewData(historyList.map { it.name })
        hotSearchAdapter = SearchHistoryAdapter()
        hotSearchAdapter.setNewData(hotEntityList.map { it.keyword })

        with(viewBinding) {
            viewHistory.setAdapter(historyAdapter)
            viewRecommend.setAdapter(hotSearchAdapter)

            if (AccountHelper.isGongpinPlatform()) {
                searchLayout.searchLayoutContainer.setBackgroundResource(R.drawable.search_border_normal_gp)
            }

            mRvAssociationKey.layoutManager = LinearLayoutManager(context)
            mAdapter = AssociationAdapter(associationList)
            mRvAssociationKey.adapter = mAdapter
            mAdapter.setOnItemClickListener { adapter, _, position ->
                if (associationList.isEmpty()) return@setOnItemClickListener
                ScreenUtils.hideKeyboard(viewBinding.searchLayout.searchLayoutEt)
                // Searches with type 1, so searchByKeyword navigates directly without the SKU
                // lookup.
                performSearch(associationList[position].tipText, 1)
            }

            // 监听页面状态
            lifecycleScope.launchWhenStarted {
                // Mapping to searchUIState and applying distinctUntilChanged stops an unchanged
                // state from rerunning the handlers; launchWhenStarted pauses collection while the
                // fragment is below STARTED. Each non-null field triggers its own update.
                mViewModel.uiStateFlow.map {
                    it.searchUIState
                }.distinctUntilChanged().collect { state ->
                    state.associationData?.let { updateAssociationData(it) }
                    state.hotSearch?.let {
                        updateRecommend(it.retainFixedKeywords, it.retainKeywords)
                    }
                    state.updateHistoryData?.let { updateHistorySearch(it) }
                    state.cleanHistory?.let { hideHistoryPanel() }
                    state.historyKeyword?.let { searchByKeyword(it) }
                    // Uses the keyWord field, not a value from the state, so the SKU result is
                    // matched to the last keyword that searchByKeyword handled.
                    state.sameSkuData?.let { onSkuSelected(keyWord, it) }
                }
            }
        }
    }

    override fun logic() {
        // The premium or all-goods toggle tag is shown only for users whose account info allows
        // it.
        if (AccountManager.getUserInfo().showPremiumSearch()) {
            viewBinding.searchLayout.searchTag.visibility = View.VISIBLE
        } else {
            viewBinding.searchLayout.searchTag.visibility = View.GONE
        }
        // The history panel starts hidden and is shown only when updateHistorySearch receives
        // entries.
        setPanelVisibility(false)

        with(viewBinding) {
            with(searchLayout) {
                // The cancel or search button starts disabled and grey; it is enabled once there
                // is a keyword, a banner or a chip tap.
                searchTvCancelSearch.isClickable = false
                searchTvCancelSearch.setTextColor(
                    UIUtils.getColor(R.color.text_color_dark)
                )
                searchLayoutEt.setOnClickRightDrawable({
                    if (searchLayout.searchLayoutEt.text.toString().isNotEmpty()) {
                        searchLayout.searchLayoutEt.setText("")
                    }
                    // Clearing the box brings the keyword banner back, but only if there are
                    // banner entries to show.
                    if (hotEntityList.isNotEmpty() && viewFlipper.visibility == View.GONE) {
                        viewFlipper.visibility = View.VISIBLE
                    }
                }, { length ->
                    if (length > 0) {
                        searchLayout.searchLayoutEt.setRightImage(R.drawable.clear)
                    }
                })

                // 监听键盘点击“搜索”按钮
                searchLayoutEt.setOnClickImeOption(ImeOptionListener(searchLayoutEt, this@SearchFragment))

                // With a preset keyword the box is filled and the banner hidden, so the button
                // searches the text rather than the banner entry.
                if (!searchKeyword.isNullOrEmpty()) {
                    searchLayoutEt.setText(searchKeyword)
                    searchTvCancelSearch.isClickable = true
                    searchTvCancelSearch.setTextColor(
                        UIUtils.getColor(R.color.text_color_light)
                    )
                    viewFlipper.visibility = View.GONE
                }

                searchLayoutEt.setOnFocusChangeListener { _, hasFocus ->
                    if (hasFocus) {
                        isSearch = false
                    }
                }

                // The clean control only sends ShowHistory; the panel itself reacts to whatever
                // state the view model emits.
                tvClean.setOnClickListener {
                    mViewModel.sendUiIntent(SearchIntent.ShowHistory.INSTANCE)
                }

                searchTvCancelSearch.setOnClickListener {
                    // Whatever is in the box is re-read on each tap, so edits made after the
                    // preset keyword are used.
                    searchKeyword = searchLayoutEt.text.toString().trim()
                    if (viewFlipper.visibility == View.VISIBLE) {
                        // While the banner is visible, the tap acts on the shown banner entry, not
                        // on the box. For example, with keywords "", "x" and "y", the banner shows
                        // "x" and "y", and position 1 selects "y".
                        val currentPosition = viewFlipper.getmCurrentPosition()
                        // The banner leaves out blank keywords, so its position counts only the
                        // entries it shows.
                        val shownList = hotEntityList.filter { it.keyword.isNotEmpty() }

                        // Checked before indexing the shown entries with the flipper position.
                        if (shownList.isEmpty()) {
                            return@setOnClickListener
                        }

                        // The banner entry's place type and content decide where JumpHandler goes;
                        // no search is recorded for it.
                        JumpHandler.dispatchAction(
                            requireActivity(),
                            shownList[currentPosition].place_type,
                            shownList[currentPosition].place_content,
                            "",
                            shownList[currentPosition].detail_content
                        )
                        return@setOnClickListener
                    }
                    // A blank box with no banner shows the search hint as a toast instead of
                    // searching.
                    if (searchKeyword.isNullOrEmpty()) {
                        ToastUtil.showToast(
                            getString(R.string.hint_search)
                        )
                        return@setOnClickListener
                    }

                    performSearch(searchKeyword)
                }

                // Opening the filter panel first clears the association suggestions so that they
                // do not overlap it.
                searchTag.setOnClickListener {
                    if (associationList.isNotEmpty()) {
                        associationList.clear()
                        mAdapter.notifyDataSetChanged()
                    }
                    changePlatformComprehensive()
                }

                // Choosing a filter both sets isAllGoods and closes the panel, because
                // changePlatformComprehensive toggles it while it is visible.
                tvYesStock.setOnClickListener {
                    isAllGoods = false
                    changePlatformComprehensive()
                    searchTag.text = "优品"
                }

                tvAllStock.setOnClickListener {
                    isAllGoods = true
                    changePlatformComprehensive()
                    searchTag.text = "全品"
                }

                tvPlatformComprehensive.setOnClickListener {
                    tvPlatformComprehensive.visibility = View.GONE
                }

                // Tapping a history chip enables the button and searches with type 2, which still
                // goes through the SKU lookup.
                historyAdapter.setOnSearchClickListener { classify, _ ->
                    searchTvCancelSearch.isClickable = true
                    searchTvCancelSearch.setTextColor(
                        UIUtils.getColor(R.color.text_color_light)
                    )
                    performSearch(classify, 2)
                }

                // Hot-search chips use type 4, so they navigate straight to results.
                hotSearchAdapter.setOnSearchClickListener { classify, _ ->
                    searchTvCancelSearch.isClickable = true
                    searchTvCancelSearch.setTextColor(
                        UIUtils.getColor(R.color.text_color_light)
                    )
                    performSearch(classify, 4)
                }
            }
        }

        // Sent once after listeners exist, so the resulting state updates find the adapters ready.
        mViewModel.sendUiIntent(SearchIntent.ShowAssociation.INSTANCE)
    }

    override fun onStart() {
        super.onStart()
        // The watcher is attached only while started, and onStop detaches it, so edits made in the
        // background start no lookups.
        viewBinding.searchLayout.searchLayoutEt.addTextChangedListener(textWatcher)
        // Sent on every start, including returning from a results or detail page.
        mViewModel.sendUiIntent(SearchIntent.ClearHistory.INSTANCE)
        immersionBar {
            statusBarColor(R.color.white)
            statusBarDarkFont(true)
            fitsSystemWindows(true)
        }
    }

    override fun onStop() {
        super.onStop()
        viewBinding.searchLayout.searchLayoutEt.removeTextChangedListener(textWatcher)
        // Drops a pending debounced lookup so that no Association intent is sent after the
        // fragment stops.
        handler.removeCallbacks(handlerRunnable)
    }

    /**
     * 搜索文本变化监听
     */
    private class SearchTextWatcher(fragment: SearchFragment) : TextWatcher {

        /**
         * The weak reference lets the watcher outlive the fragment without holding it.
         */
        private val weakReference = WeakReference(fragment)

        override fun beforeTextChanged(
            s: CharSequence,
            start: Int,
            count: Int,
            after: Int,
        ) {
        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            // Each non-empty change resets the 300 ms timer. Typing "a" then "ab" within that time
            // gives one lookup, for "ab", 300 ms after the second key.
            if (s.toString().isNotEmpty()) {
                weakReference.get()?.apply {
                    handler.removeCallbacks(handlerRunnable)
                    handler.postDelayed(handlerRunnable, 300)
                }
            } else {
                weakReference.get()?.apply {
                    // An empty box clears suggestions at once instead of waiting for the delay.
                    clearAssociationList()
                }
            }
        }

        override fun afterTextChanged(s: Editable?) {
        }
    }

    /**
     * 处理 启动关联词接口的handler
     */
    private class SearchHandler(fragment: SearchFragment) : Handler(Looper.getMainLooper()) {

        private val ref = WeakReference(fragment)

        /**
         * Only message 1 is handled. The box is read again here, so text cleared during the delay
         * sends nothing.
         */
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            if (msg.what == 1) {
                ref.get()?.apply {
                    val keyword = viewBinding.searchLayout.searchLayoutEt.text.toString()
                    if (keyword.isNotEmpty()) {
                        mViewModel.sendUiIntent(SearchIntent.Association(keyword))
                    }
                }
            }
        }
    }

    /**
     * 根据 [associationList] 更新数据
     */
    private fun updateAssociationData(list: ArrayList<AssociationEntity>) {
        // Replaces the shared list's contents in place, keeping the adapter bound to the same list
        // object.
        associationList.clear()
        associationList.addAll(list)
        mAdapter.notifyDataSetChanged()
    }

    /**
     * 切换筛选栏
     */
    private fun changePlatformComprehensive() {
        with(viewBinding) {
            // Acts as a toggle: a hidden panel is shown with its radio icons synced to isAllGoods,
            // and a visible one is hidden.
            if (tvPlatformComprehensive.visibility == View.GONE) {
                tvPlatformComprehensive.visibility = View.VISIBLE
                if (isAllGoods) {
                    tvYesStock.setCompoundDrawablesWithIntrinsicBounds(
                        0,
                        0,
                        R.drawable.icon_oval_unselect,
                        0
                    )
                    tvAllStock.setCompoundDrawablesWithIntrinsicBounds(
                        0,
                        0,
                        R.drawable.icon_oval_select,
                        0
                    )
                } else {
                    tvYesStock.setCompoundDrawablesWithIntrinsicBounds(
                        0,
                        0,
                        R.drawable.icon_oval_select,
                        0
                    )
                    tvAllStock.setCompoundDrawablesWithIntrinsicBounds(
                        0,
                        0,
                        R.drawable.icon_oval_unselect,
                        0
                    )
                }
            } else {
                tvPlatformComprehensive.visibility = View.GONE
            }
        }
    }

    /**
     * 隐藏历史记录布局
     */
    private fun hideHistoryPanel() {
        setPanelVisibility(false)
    }

    /**
     * 清空联想
     */
    private fun clearAssociationList() {
        associationList.clear()
        mAdapter.notifyDataSetChanged()
    }

    /**
     * 根据 [keyWord] 调整路由接口
     *
     * @param data [IsSkuData]
     */
    private fun onSkuSelected(
        keyWord: String?,
        data: IsSkuData?,
    ) {
        // Without an spuCode the keyword goes to the results page; with one, a click event is sent
        // and the product detail opens directly.
        if (data?.spuCode.isNullOrEmpty()) {
            navigateToResult(keyWord)
        } else {
            mViewModel.sendUiIntent(SearchIntent.SendSearchResultClickEvent(keyWord ?: "", data?.spuCode ?: ""))
            navigateToDetail(
                data?.spuCode,
                data?.skuCode,
                data?.itemId,
                data?.requestId,
                data?.opsRequestMisc,
                data?.productType,
            )
        }
    }

    /**
     * 根据 [json] 更新 历史搜索 列表
     */
    private fun updateHistorySearch(json: List<TimedRecord>?) {
        if (json.isNullOrEmpty()) {
            return
        }
        // isRefresh is true only when the panel already had entries, letting viewHistory know
        // whether it is being refreshed or filled for the first time.
        val isRefresh = historyList.size > 0
        historyList.clear()
        historyList.addAll(json)
        historyAdapter.setNewData(historyList.map { it.name })
        viewBinding.viewHistory.setRefresh(isRefresh)
        // Reached only with a non-empty list, so this always shows the panel; an empty update
        // leaves the panel as it was.
        setPanelVisibility(historyList.size > 0)
    }

    /**
     * 根据 [keyWords] 更新 热门搜索 列表，根据 [words] 更新 banner
     */
    private fun updateRecommend(
        keyWords: List<SearchHotWordEntity>,
        words: List<SearchHotWordEntity>,
    ) {
        hotData.clear()
        hotData.addAll(keyWords)

        hotEntityList.clear()
        hotEntityList.addAll(words)

        // Chips show only the keyword text; the entity fields stay in hotData.
        hotSearchAdapter.setNewData(hotData.map { it.keyword })

        // Banner entries make the button usable even with an empty box, because tapping it then
        // opens the shown entry.
        if (hotEntityList.isNotEmpty()) {
            updateBanner()
            viewBinding.searchLayout.searchTvCancelSearch.isClickable = true
            viewBinding.searchLayout.searchTvCancelSearch.setTextColor(
                UIUtils.getColor(R.color.text_color_light)
            )
        } else {
            // With no banner the hint text is shown in the box instead.
            viewBinding.searchLayout.viewFlipper.visibility = View.GONE
            viewBinding.searchLayout.searchLayoutEt.setHint(Editable.Factory.getInstance().newEditable(getString(R.string.hint_search)))
        }
    }

    /**
     * 更新 [bannerList] 数据
     */
    private fun updateBanner() {
        bannerList.clear()
        // Blank keywords are skipped, so banner positions index the filtered list, matching the
        // filter in the button handler.
        hotEntityList.forEach {
            if (it.keyword.isNotEmpty()) {
                bannerList.add(it.keyword)
            }
        }
        // A new adapter is built on each update rather than changing the old one.
        bannerAdapter = StringAdapter(mContext, R.layout.item_text_banner, bannerList)
        viewBinding.searchLayout.viewFlipper.setAdapter(bannerAdapter)
        // A preset keyword keeps the banner hidden even when entries exist.
        if (!searchKeyword.isNullOrEmpty()) {
            viewBinding.searchLayout.viewFlipper.visibility = View.GONE
        } else {
            viewBinding.searchLayout.viewFlipper.visibility = View.VISIBLE
        }
    }

    /**
     * 搜索结果点击
     */
    private fun searchByKeyword(keyword: String?) {
        if (keyword.isNullOrEmpty()) {
            return
        }
        // Stored so that a later empty-box search and the SKU answer can reuse it.
        keyWord = keyword
        // Suggestions are cleared here only when the host activity is not SearchActivity.
        if (mActivity !is SearchActivity) {
            associationList.clear()
            mAdapter.notifyDataSetChanged()
        }
        with(viewBinding.searchLayout) {
            // The watcher is removed before the box is filled so that setting the text starts no
            // new lookup; only onStart attaches it again.
            searchLayoutEt.removeTextChangedListener(textWatcher)
            handler.removeCallbacks(handlerRunnable)
            // ok is true when performSearch fell back to keyWord, so the box keeps its current
            // text; it is reset right after so the next search fills the box again.
            if (!ok) {
                searchLayoutEt.setText(Editable.Factory.getInstance().newEditable(keyword))
                if (viewFlipper.visibility == View.VISIBLE)
                    viewFlipper.visibility = View.GONE
            }
            ok = false

            // Types 0 and 2 ask the view model whether the keyword matches one SKU; types 1 and 4
            // go straight to the results page.
            if (searchType != 0 && searchType != 2) {
                // 不检索
                navigateToResult(keyword)
            } else {
                // 检索
                mViewModel.sendUiIntent(SearchIntent.ToWhere(keyword, isAllGoods))
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request code 1 is the one openCamera uses, so an OK result from that screen shows the
        // scan-failure dialog.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            ScanFailureHelper.lazyInstance.value.showScanFailureDialog(mContext)
        }
    }

    /**
     * 执行搜索
     *
     * @param keyword 搜索框内容
     * @param searchType 搜索类型(1：联想词，2 历史记录，4 运营推荐栏位)
     */
    private fun performSearch(keyword: String?, searchType: Int = 0) {
        // An empty keyword reuses the last searched keyword; with none stored the call does
        // nothing, so a blank first search is ignored.
        if (keyword.isNullOrEmpty()) {
            // 如果keyword为空，使用 [keyWord]
            if (this@SearchFragment.keyWord.isNullOrEmpty()) {
                return
            }
            // Marks the search as coming from keyWord so that searchByKeyword does not overwrite
            // the box.
            ok = true
            this@SearchFragment.searchType = searchType
            mViewModel.sendUiIntent(SearchIntent.SaveHistory(this@SearchFragment.keyWord!!, isAllGoods))
        } else {
            // searchType must be set before the intent is sent, because searchByKeyword reads it
            // when the state comes back.
            this@SearchFragment.searchType = searchType
            // 保存历史记录并更新搜索类型
            mViewModel.sendUiIntent(SearchIntent.SaveHistory(keyword, isAllGoods))
        }
    }

    /**
     * 打开相机
     */
    private fun openCamera() {
        // Started with request code 1, which onActivityResult checks.
        RouterHelper.getInstance()
            .build("/camera/open")
            .withInt("type", 1)
            .navigation(mActivity, 1)
    }

    /**
     * 根据 [visible] 切换 历史记录布局
     */
    private fun setPanelVisibility(visible: Boolean) {
        viewBinding.viewHistory.visibility = if (visible) View.VISIBLE else View.GONE
        viewBinding.searchTvHistorySearch.visibility = if (visible) View.VISIBLE else View.GONE
    }

    override fun onDestroyView() {
        // The flipper's scheduled work is cancelled while the binding is still reachable, before
        // super tears the view down.
        viewBinding.searchLayout.viewFlipper.cancelScheduled()
        super.onDestroyView()
        translateAnimation = null
    }

    /**
     * 键盘点击“搜索”逻辑
     */
    private class ImeOptionListener(
        val editText: XEditText,
        fragment: SearchFragment,
    ) : XEditText.ImeOptionClickListener {

        /**
         * Holding the fragment weakly lets the editor keep the listener without keeping the
         * fragment.
         */
        private val weakReference = WeakReference(fragment)

        override fun onClick() {
            val keyword: String = editText.text.toString()
            // An empty box is passed as null, so performSearch falls back to the last keyword.
            weakReference.get()?.performSearch(if (keyword.isEmpty()) null else keyword)
        }
    }

    /**
     * 跳转到结果页面
     *
     * @param keyword 搜索内容
     */
    private fun navigateToResult(keyword: String?) {
        // When embedded, the refresh parameters are posted on the event bus and the activity is
        // closed, returning the user to the page that listens for them; otherwise a new results
        // page is opened.
        if (isFlutter == true) {
            val params = AppNavigator.buildSearchParams(
                queryString = keyword ?: "",
                requestSource = TrackingHelper.searchTypeName(searchType),
                from = 3,
                searchAll = isAllGoods,
                searchSource = sourcePage,
            )
            // The bus event carries the query, the tracking name for searchType, the isAllGoods
            // scope and sourcePage.
            EventBus2.getInstance().post(FlagValue("REFRESH_GOODS_LIST", params))
            mActivity.finish()
        } else {
            // In this branch isFlutter is not true, so flag is false whether isFlutter is false or
            // null.
            AppNavigator.openGoodsSearchResult(
                activity = mActivity,
                flag = isFlutter ?: false,
                queryString = keyword ?: "",
                requestSource = TrackingHelper.searchTypeName(searchType),
                from = 3,
                searchAll = isAllGoods,
            )
        }
    }

    /**
     * 根据 [spuCode]，[skuCode]，[itemId] 等跳转到商品详情页面
     */
    private fun navigateToDetail(
        spuCode: String?,
        skuCode: String?,
        itemId: String?,
        requestId: String?,
        opsRequestMisc: String?,
        productType: Int?,
    ) {
        // Every detail field is passed as a string; a null productType becomes an empty string.
        RouterHelper.getInstance()
            .build("/goods/detail")
            .withString("DETAIL_SPU_CODE_KEY", spuCode)
            .withString("DETAIL_SKU_CODE_KEY", skuCode)
            .withString("DETAIL_GOODS_BEHAVIOR_ITEMID", itemId)
            .withString("DETAIL_GOODS_BEHAVIOR_OPSREQUESTMISC", opsRequestMisc)
            .withString("DETAIL_GOODS_BEHAVIOR_REQUESTID", requestId)
            .withString("DETAIL_GOODS_TYPE", productType?.toString() ?: "")
            .navigation()
    }
}
