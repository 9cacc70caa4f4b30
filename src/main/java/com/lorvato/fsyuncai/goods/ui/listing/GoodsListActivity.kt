/*
 * Hosts a goods listing screen made of three fragments: a GoodsListFragment in the main container,
 * a SiftingFragment in a right-side drawer, and a SearchFragment overlay shown on demand.
 * getArgument reads the intent extras into fields and rebuilds the list and sifting fragments from
 * them. The list fragment calls fillFilterData to hand filter options to the sifting fragment.
 * Closing the drawer runs refreshData, which asks the list to reload with the chosen filters and
 * price range. Address-switch and login strings on EventBus2 also reload the list. While the
 * drawer is open, back presses, header clicks and move touches are ignored.
 */
package com.lorvato.fsyuncai.goods.ui.listing

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import android.widget.CheckBox
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import com.dalnevio.repo.art.common.listener.BaseDrawerLayoutListener
import com.dalnevio.repo.art.uitls.UIUtils
import com.dalnevio.repo.art.view.activity.BaseActivity
import com.dalnevio.repo.base.ext.ifNull
import com.dalnevio.tree.dao.TreeListDao
import com.lorvato.fsyuncai.goods.R
import com.lorvato.fsyuncai.goods.data.FilterDao
import com.lorvato.fsyuncai.goods.data.SearchResultEntity
import com.lorvato.fsyuncai.goods.ui.listing.sifting.SiftingFragment
import com.lorvato.fsyuncai.goods.ui.listing.sifting.proxy.ISiftingProxyImpl
import com.lorvato.fsyuncai.goods.ui.search.SearchFragment
import com.lorvato.fsyuncai.goods.weiget.CustomDrawerLayout
import com.lorvato.fsyuncai.logic.FsyuncaiApp
import app.network2.AccountHelper
import bus.EventBus2
import ext.copyList
import ext.textString
import com.trello.rxlifecycle2.kotlin.bindToLifecycle

class GoodsListActivity : BaseActivity(),
    GoodsListFragment.FilterDataFill,
    SiftingFragment.OnControlConfirmListener {

    /**
     * The fields from here down to categoryId are filled only by getArgument and passed to
     * GoodsListFragment.newInstance; -1 means no category or activity id was given.
     */
    private var searchName: String? = null
    private var categoryName: String? = null
    private var level: Int = 0
    private var activityId: Int = -1
    private var activityName: String? = null
    private var brandId: String? = null
    private var spuIds: String? = null
    private var categoryId: Int = -1

    private var mGoodsListFragment: GoodsListFragment? = null
    private var mSiftingFragment: SiftingFragment? = null
    private val mSiftingProxy = ISiftingProxyImpl()
    /**
     * Set true by the first fillFilterData call after getArgument; getArgument resets it so each
     * new intent binds its filter options afresh.
     */
    private var isBindSift = false
    /**
     * Copy of the first converted filter list, sent back to the sifting fragment whenever
     * fillFilterData gets isPromotionChange 0.
     */
    private var mCacheSiftList: MutableList<TreeListDao<FilterDao, FilterDao.OptionDao>>? = null
    /**
     * Selections and price range as of the last drawer close; refreshData compares against them to
     * tell the list whether the filters changed.
     */
    private var mCacheSiftedList: List<TreeListDao<FilterDao, FilterDao.OptionDao>>? = null
    private var mCachePriceRange: String? = null
    /**
     * City used for the last list load, so an address-switch event that keeps the same city does
     * not reload.
     */
    private var mCacheCity: String = ""

    private var mSearchFragment: SearchFragment? = null
    /**
     * 1 while the search overlay is shown; it is saved in the instance state so the overlay is
     * reopened after recreation.
     */
    private var isToSearch = 0


    override fun base() {
        super.base()

        // bindToLifecycle ends this subscription with the activity lifecycle, so it does not
        // outlive the screen.
        EventBus2.getInstance().toFlowable(String::class.java)
            .bindToLifecycle(this)
            .subscribe { event ->
                if (TextUtils.equals("USER_SWITCH_ADDRESS", event)) {
                    // A repeated switch to the same city returns early; mCacheCity is updated only
                    // after a reload has been requested.
                    if (TextUtils.equals(mCacheCity, FsyuncaiApp.cityName())) {
                        return@subscribe
                    }
                    mGoodsListFragment?.refreshGoodsList()
                    mCacheCity = FsyuncaiApp.cityName()
                }
                if (TextUtils.equals("USER_LOGIN_SUCCESS", event)) {
                    mGoodsListFragment?.refreshGoodsList()
                }

                if (TextUtils.equals("USER_LOGIN_BACK", event)) {
                    // Stored login data is cleared before the reload, so the list loads as logged
                    // out.
                    AccountHelper.clearLoginData()
                    mGoodsListFragment?.refreshGoodsList()
                }
            }

    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        if (intent == null) {
            return
        }
        // The search overlay is closed first, then getArgument replaces both fragments using the
        // new extras.
        removeSearch()
        getArgument(intent)
    }


    override fun resLayout(): Int = R.layout.goods_activity_list


    override fun init() {
        // Set before the first load, so an address event for the current city is ignored.
        mCacheCity = FsyuncaiApp.cityName()
        val intent = intent
        getArgument(intent)

        /*关闭右侧*/
        findViewById<CustomDrawerLayout>(R.id.mDrawerLayout)
            .setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
        val width = UIUtils.getScreenWidth()
        val layoutParams = findViewById<FrameLayout>(R.id.mLaySide).layoutParams
        // Integer division runs first: on a 1080 px screen, 1080 / 13 = 83 and 83 * 11 = 913 px.
        layoutParams.width = width / 13 * 11
        findViewById<FrameLayout>(R.id.mLaySide).layoutParams = layoutParams

        /*监听右侧关闭*/
        findViewById<CustomDrawerLayout>(R.id.mDrawerLayout)
            .addDrawerListener(object : BaseDrawerLayoutListener() {
                override fun onDrawerClosed(drawerView: View) {
                    // Every close reloads through refreshData, including the close done by
                    // onConfirm.
                    refreshData()
                }
            })
    }

    override fun logic() {
        findViewById<ImageView>(R.id.ivBack).setOnClickListener {
            // While the drawer is open, back and search clicks do nothing, so the drawer has to be
            // closed first.
            if (!findViewById<CustomDrawerLayout>(R.id.mDrawerLayout).isDrawerOpen(GravityCompat.END)) {
                finish()
            }
        }

        findViewById<TextView>(R.id.etSearch).setOnClickListener {
            if (!findViewById<CustomDrawerLayout>(R.id.mDrawerLayout).isDrawerOpen(GravityCompat.END)) {
                toSearch(findViewById<TextView>(R.id.etSearch).textString())
            }
        }

        findViewById<CheckBox>(R.id.cbLarge).setOnClickListener {
            mGoodsListFragment?.changeLayoutManager()
        }
    }


    /**
     * The first call after getArgument caches the list and binds it whatever the flag is. Later
     * calls rebind the cached first list on 0, bind the fresh conversion on 1, and do nothing on a
     * negative value. The conversion runs on every call, even when its result is not used.
     */
    override fun fillFilterData(entity: SearchResultEntity?, isPromotionChange: Int) {
        val sift = mSiftingProxy.convert(entity)
        if (!isBindSift) {
            mCacheSiftList = ArrayList<TreeListDao<FilterDao, FilterDao.OptionDao>>(sift)
            mSiftingFragment?.setSiftingData(sift, isPromotionChange)
            isBindSift = true
        } else if (isPromotionChange >= 0) {
            if (isPromotionChange == 0) {
                mCacheSiftList?.let {
                    mSiftingFragment?.setSiftingData(it, isPromotionChange)
                }
                return
            }
            if (isPromotionChange == 1) {
                mSiftingFragment?.setSiftingData(sift, isPromotionChange)
                return
            }

        }
    }

    override fun openDrawer() {
        findViewById<CustomDrawerLayout>(R.id.mDrawerLayout).openDrawer(GravityCompat.END)
    }

    /**
     * Closing the drawer fires onDrawerClosed, so confirming leads to refreshData.
     */
    override fun onConfirm() {
        findViewById<CustomDrawerLayout>(R.id.mDrawerLayout).closeDrawer(GravityCompat.END)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt("isToSearch", isToSearch)
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle?) {
        super.onRestoreInstanceState(savedInstanceState)
        savedInstanceState?.let {
            isToSearch = it.getInt("isToSearch")
        }
        // After recreation mSearchFragment is null, so toSearch builds a new overlay with an empty
        // query.
        if (isToSearch == 1) {
            toSearch("")
        }
    }

    override fun onBackPressed() {

        // Back first closes the search overlay if one is shown; otherwise it is ignored while the
        // drawer is open.
        if (removeSearch()) {
            return
        }

        /*当筛选栏打开时,不响应返回*/
        if (getClickAble()) {
            return
        }
        super.onBackPressed()
    }


    private fun getArgument(intent: Intent) {
        searchName = intent.getStringExtra("SEARCH_NAME_KEY")
        categoryName = intent.getStringExtra("SEARCH_CATEGORY_KEY")
        categoryId = intent.getIntExtra("SEARCH_CATEGOR_ID_KEY", -1)
        level = intent.getIntExtra("SEARCH_CATEGORY_LEVEL_KEY", 0)
        activityId = intent.getIntExtra("SEARCH_ACTIVE_ID", -1)
        activityName = intent.getStringExtra("SEARCH_ACTIVE_NAME")
        brandId = intent.getStringExtra("SEARCH_BRAND_ID")
        spuIds = intent.getStringExtra("SEARCH_MULTIPLE_SPU_ID")
        // Without an activity id the search box is shown, and it is prefilled with searchName only
        // when no category id was given. With an id the title shows the activity name: a
        // 10-character name shows its first 7 characters plus "...", and an empty name falls back
        // to the default label.
        if (activityId == -1) {
            findViewById<TextView>(R.id.etSearch).visibility = View.VISIBLE
            findViewById<TextView>(R.id.mTvTitle).visibility = View.GONE
            if (categoryId == -1) findViewById<TextView>(R.id.etSearch).text = searchName
        } else {
            findViewById<TextView>(R.id.etSearch).visibility = View.GONE
            findViewById<TextView>(R.id.mTvTitle).visibility = View.VISIBLE
            val activeName = if (activityName.isNullOrEmpty()) {
                "促销商品"
            } else {
                if (activityName!!.length > 7) {
                    activityName!!.substring(0, 7) + "..."
                } else {
                    activityName
                }
            }
            findViewById<TextView>(R.id.mTvTitle).text = activeName
        }
        // Clearing the caches makes the next fillFilterData bind fresh options and starts
        // refreshData comparisons over.
        isBindSift = false
        mCacheSiftList = null
        mCacheSiftedList = null

        val listFragment = GoodsListFragment.newInstance(
            searchName, categoryName, categoryId, level, activityId,
            spuIds, brandId
        )
        mGoodsListFragment = listFragment
        val siftingFragment = SiftingFragment.newInstance()

        mSiftingFragment = siftingFragment
        // The commits run now so the fragment fields match the attached fragments before the
        // method returns; allowing state loss lets this run from onNewIntent after the state has
        // been saved.
        supportFragmentManager.beginTransaction().replace(
            R.id.mContainer, listFragment,
            GoodsListFragment::class.java.simpleName
        ).commitNowAllowingStateLoss()

        supportFragmentManager.beginTransaction().replace(
            R.id.mLaySide, siftingFragment,
            SiftingFragment::class.java.simpleName
        ).commitNowAllowingStateLoss()
    }

    /**
     * 刷新数据
     */
    private fun refreshData() {
        // getArgument sets mSiftingFragment during init, so the throw only happens if that has not
        // run.
        val fragment = mSiftingFragment ?: throw Throwable("must be init SiftingFragment")
        val toList = fragment.getSiftData()
        val priceRange = fragment.getPriceRange()
        // The third argument is true when the selections or the price range differ from the last
        // close.
        mGoodsListFragment?.refreshGoodsList(
            toList, priceRange,
            !isEqualsList(mCacheSiftedList, toList)
                    || !TextUtils.equals(mCachePriceRange.ifNull(), priceRange)
        )
        // The cache is replaced after the reload request, so the next close is compared with this
        // one.
        mCacheSiftedList = toList.copyList()
        mCachePriceRange = priceRange
    }


    private fun toSearch(value: String) {
        // An existing overlay is reused; value only matters when a new fragment is created.
        mSearchFragment = mSearchFragment ?: SearchFragment.newInstance(value, false)
        supportFragmentManager.beginTransaction().also {
            it.setCustomAnimations(R.anim.goods_search_fade_in, R.anim.goods_search_fade_out)
            it.replace(R.id.mSearchContainer, mSearchFragment!!)
        }.commitNowAllowingStateLoss()

        isToSearch = 1

    }

    private fun removeSearch(): Boolean {
        // Returns true only when it removed an attached overlay, which lets onBackPressed stop
        // there.
        if (mSearchFragment != null && mSearchFragment!!.isAdded) {
            supportFragmentManager.beginTransaction().also {
                it.setCustomAnimations(R.anim.goods_search_fade_in, R.anim.goods_search_fade_out)
                it.remove(mSearchFragment!!)
            }.commitNowAllowingStateLoss()
            mSearchFragment = null
            isToSearch = 0
            return true
        }
        return false
    }


    private fun isEqualsList(
        sourceList: List<TreeListDao<FilterDao, FilterDao.OptionDao>>?,
        distList: List<TreeListDao<FilterDao, FilterDao.OptionDao>>
    ): Boolean {
        // A null cache counts as equal only to an empty list, so a first close with no filter
        // groups reports no change.
        if (sourceList == null) return distList.isEmpty()
        if (sourceList.isEmpty() && distList.isEmpty()) return true
        if (sourceList.size != distList.size) return false
        val size = sourceList.size
        // Groups are compared by position through getSelectStr, so order matters: with three
        // groups each, a different selection in the second group returns false.
        for (i in 0 until size) {
            val sourceSelect = sourceList[i].group.getSelectStr()
            val distSelect = distList[i].group.getSelectStr()
            if (!TextUtils.equals(sourceSelect, distSelect)) {
                return false
            }
        }
        return true
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // While the drawer is open, move events are consumed so the content behind it does not
        // scroll; taps still pass through.
        if (ev.action == MotionEvent.ACTION_MOVE) {
            if (getClickAble()) return true
        }
        return super.dispatchTouchEvent(ev)
    }

    /**
     * True while the right drawer is open; back presses and move touches use it to decide whether
     * to block input.
     */
    fun getClickAble(): Boolean {
        return findViewById<CustomDrawerLayout>(R.id.mDrawerLayout)
            .isDrawerOpen(GravityCompat.END)
    }

    /**
     * Exposes the state of the cbLarge toggle, whose click also switches the list's layout
     * manager.
     */
    fun getShowMode(): Boolean {
        return findViewById<CheckBox>(R.id.cbLarge).isChecked
    }


}
