/*
 * Drives MainActivity under Robolectric against a local backend and checks what the home tab, the
 * bottom tabs, the category grid and an incoming link lead to. Each test signs in first, because
 * the home tab and MainActivity depend on the stored account and login flag. It then builds
 * MainActivity and waits through homeOf for the HomeFragment view. It also waits for the child
 * home page matching the account type before reading its bindings. Data arrives asynchronously, so
 * every check on loaded content sits behind waitFor, and clicks that start pages are read back
 * from Robolectric's record of started activities.
 */
package com.lorvato.fsyuncai.main

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import com.dalnevio.repo.art.uitls.SPUtils
import com.lorvato.fsyuncai.goods.ui.detail.DetailActivity
import com.lorvato.fsyuncai.logic.FsyuncaiApp
import com.lorvato.fsyuncai.logic.LogicTestApp
import com.lorvato.fsyuncai.logic.StandInBackend
import com.lorvato.fsyuncai.logic.data.accont.proxy.AccountManager
import com.lorvato.fsyuncai.logic.ENTERPRISE_BUYER
import com.lorvato.fsyuncai.logic.signInAsSeededBuyer
import com.lorvato.fsyuncai.main.ui.MainActivity
import com.lorvato.fsyuncai.main.ui.category.CategoryTapFragment
import com.lorvato.fsyuncai.main.ui.home.HomeFragment
import com.lorvato.fsyuncai.main.ui.home.ShucaiHomeFragment
import com.lorvato.fsyuncai.main.ui.home.YuncaiHomeFragment
import com.lorvato.fsyuncai.main.ui.person.PersonalFragment
import com.lorvato.fsyuncai.main.ui.purchasing.ShoppingCartRootFragment
import homedata.HomeSectionEntity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import com.lorvato.fsyuncai.logic.waitFor

/**
 * The main screen (MainActivity) and its home tab against the backend stand-in: HomeFragment hosts
 * YuncaiHomeFragment (default accounts) or ShucaiHomeFragment (enterprise accounts, type 10).
 * The clock is not advanced, so MainActivity's 8 s signature check never runs.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = LogicTestApp::class)
class HomeTest {

    companion object {
        @JvmField
        @ClassRule
        val backend = StandInBackend()
    }

    /**
     * Runs before each test so MainRoutes' routes are registered before any screen starts
     * navigating.
     */
    @Before
    fun routes() {
        MainRoutes.register()
    }

    /** Signs in as the seeded buyer, keeping the login flag as the login screen does (MainActivity reads it). */
    private fun signIn() {
        // Points the signed-in account at this class's backend URL, so every request the screens
        // make goes there.
        signInAsSeededBuyer(backend.url)
        SPUtils.setObject("isLogin", true)
    }

    /** Signs in as the stand-in's seeded enterprise buyer (account type 10). */
    private fun signInAsEnterpriseBuyer() {
        // The enterprise account is what makes HomeFragment pick ShucaiHomeFragment, as the second
        // test checks.
        signInAsSeededBuyer(backend.url, ENTERPRISE_BUYER)
        SPUtils.setObject("isLogin", true)
    }

    /**
     * setup() takes the activity through create, start, resume and becoming visible, so its
     * fragments are attached on return; their data may still be loading.
     */
    private fun openMain(): MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    private fun homeOf(main: MainActivity): HomeFragment {
        // Polls until a HomeFragment has a view; single() then fails the test if there is none or
        // more than one.
        waitFor { main.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().any { it.view != null } }
        return main.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().single()
    }

    @Test
    fun theHomeTabShowsBannersFloorsAndGoods() {
        signIn()
        val home = homeOf(openMain())
        // The child page is chosen by account type, so a default buyer must get YuncaiHomeFragment
        // here.
        waitFor { home.childFragmentManager.fragments.any { it is YuncaiHomeFragment && it.view != null } }
        val yc = home.childFragmentManager.fragments.filterIsInstance<YuncaiHomeFragment>().single()
        val v = yc.viewBinding
        // Banners, floors and categories load independently, so all three counts are awaited
        // together before any assertion.
        waitFor { v.headerHome.banner.realCount == 2 && v.mTabLayout.tabCount == 2 && v.categoryRv.adapter?.itemCount == 4 }
        // Two banners, the two floors as tabs, three top categories plus "全部", the new goods row.
        assertEquals(2, v.headerHome.banner.realCount)
        // The placeholder is hidden once real banners are shown.
        assertEquals(View.GONE, v.headerHome.bannerPlaceholder.visibility)
        // Each tab uses a custom view, so its title is read from that TextView; getTabAt(...)!!
        // fails if fewer than two tabs exist.
        assertEquals(listOf("热销推荐", "新品上架"), (0 until 2).map { (v.mTabLayout.getTabAt(it)!!.customView as android.widget.TextView).text.toString() })
        assertEquals(4, v.categoryRv.adapter?.itemCount)
        // The new goods row holds two goods.
        assertEquals(2, v.newProductRv.adapter?.itemCount)
        assertTrue(v.newProductLl.visibility == View.VISIBLE)

        // A banner opens the detail of its goods.
        val banner = v.headerHome.banner
        // Robolectric does no layout by itself; without a measured size the pager's RecyclerView
        // has no laid-out holders and findViewHolderForAdapterPosition would return null.
        banner.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY))
        banner.layout(0, 0, 1080, 400)
        // A ViewPager2's first child is its internal RecyclerView, which holds the page views.
        val pages = banner.viewPager2.getChildAt(0) as androidx.recyclerview.widget.RecyclerView
        // Banner clicks pass through ClickThrottle, whose last click time outlives a single test;
        // zeroing it keeps this tap from being ignored.
        app.network2.ClickThrottle.lastClickTime = 0
        pages.findViewHolderForAdapterPosition(banner.viewPager2.currentItem)!!.itemView.performClick()
        // Takes the oldest recorded activity start, which must be the banner's.
        val open = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(com.lorvato.fsyuncai.goods.ui.detail.DetailActivity::class.java.name, open.component?.className)
        // Built from the recorded intent so DetailActivity gets the same extras the banner put in.
        val detail = Robolectric.buildActivity(com.lorvato.fsyuncai.goods.ui.detail.DetailActivity::class.java, open).setup().get()
        // The title TextView sits inside the GoodsDetailTitle view, so it is looked up in two
        // steps.
        val title = detail.requireViewById<com.lorvato.fsyuncai.goods.weiget.detail.GoodsDetailTitle>(com.lorvato.fsyuncai.goods.R.id.mGoodsTitle)
            .requireViewById<android.widget.TextView>(com.lorvato.fsyuncai.goods.R.id.tvTitle)
        // The title stays empty until the detail request answers.
        waitFor { title.text.isNotEmpty() }
        assertEquals("开口扳手 8-10mm", title.text.toString())
    }

    @Test
    fun theEnterpriseHomeShowsBannersSectionsAndGoods() {
        signInAsEnterpriseBuyer()
        // Checked before opening the main screen, since the home variant is chosen from this type.
        assertEquals(10, AccountManager.userInfo.accountType())
        val home = homeOf(openMain())
        waitFor { home.childFragmentManager.fragments.any { it is ShucaiHomeFragment && it.view != null } }
        val sc = home.childFragmentManager.fragments.filterIsInstance<ShucaiHomeFragment>().single()
        val v = sc.viewBinding
        // The adapter may still be null before loading, hence the ?: 0 fallback.
        waitFor { v.headerHome.banner.realCount == 2 && (v.goodsCenterLayoutRv.adapter?.itemCount ?: 0) == 3 }
        assertEquals(2, v.headerHome.banner.realCount)
        // Materials, often bought and the expert selection, each with its goods; the selected goods below.
        @Suppress("UNCHECKED_CAST")
        val sections = (v.goodsCenterLayoutRv.adapter as com.lorvato.fsyuncai.main.ui.home.shucai.HomeLayoutAdapter).data as List<HomeSectionEntity>
        assertEquals(listOf("物料映射商品", "常购商品", "行家优选"), sections.map { it.title })
        // Every section must carry goods and exactly three categories.
        assertTrue(sections.all { it.goods.isNotEmpty() && it.categories.size == 3 })
        assertEquals(View.VISIBLE, v.recommendRv.visibility)
        assertTrue((v.recommendRv.adapter?.itemCount ?: 0) > 0)
        // The shortcut menu: five entries for a buyer.
        assertEquals(5, sc.getMenuItems().size)
    }

    @Test
    fun theTabsSwitchThePages() {
        signIn()
        val main = openMain()
        // Waits for the home tab first so the pager and tabs are ready before they are tapped.
        homeOf(main)
        // The pages sit in the order the test asserts: home 0, category 1, purchase 2, personal 3.
        val pager = main.viewBinding.contentPager
        main.viewBinding.tabAssort.tabItem.performClick()
        // Tab clicks post work to the main looper; idling runs it so the page change and fragment
        // creation are visible.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, pager.currentItem)
        assertTrue(main.supportFragmentManager.fragments.any { it is CategoryTapFragment })
        main.viewBinding.tabPurchase.tabItem.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(2, pager.currentItem)
        assertTrue(main.supportFragmentManager.fragments.any { it is ShoppingCartRootFragment })
        main.viewBinding.tabPersonal.tabItem.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(3, pager.currentItem)
        assertTrue(main.supportFragmentManager.fragments.any { it is PersonalFragment })
        main.viewBinding.tabHome.tabItem.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The home tab leads back to page 0.
        assertEquals(0, pager.currentItem)
    }

    @Test
    fun theCategoryGridOpensTheCategoryGoodsOrAllCategories() {
        signIn()
        val main = openMain()
        val home = homeOf(main)
        waitFor { home.childFragmentManager.fragments.any { it is YuncaiHomeFragment && it.view != null } }
        val yc = home.childFragmentManager.fragments.filterIsInstance<YuncaiHomeFragment>().single()
        // Four items: positions 0 to 2 are categories and position 3 is the "全部" entry.
        waitFor { yc.viewBinding.categoryRv.adapter?.itemCount == 4 }
        val grid = yc.viewBinding.categoryRv.adapter as com.chad.library.adapter.base.BaseQuickAdapter<*, *>
        // A category opens the goods search page (a Flutter page) on its first-level category.
        grid.getOnItemClickListener()!!.onItemClick(grid, yc.viewBinding.categoryRv, 0)
        // Looks for the start on the activity's record first and falls back to the application's.
        val search = shadowOf(main).nextStartedActivity ?: shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        // The Flutter page's route and arguments travel as a serializable PageIntent under the
        // "model" extra.
        val page = search.getSerializableExtra("model") as app.flutter.PageIntent
        assertEquals("xFSGoodsSearchResultPage", page.route)
        // The category id arrives as the string "1", not a number.
        assertEquals("1", (page.arguments as Map<*, *>)["categoryId"])
        // "全部" switches to the category tab.
        grid.getOnItemClickListener()!!.onItemClick(grid, yc.viewBinding.categoryRv, 3)
        // Runs the posted tab switch before the pager's page is read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, main.viewBinding.contentPager.currentItem)
    }

    /**
     * A link of the app's scheme reaches the running main screen (it is single-task), which hands its
     * jumpType to the push pages: 4 opens the goods detail its jumpVar names.
     */
    @Test
    fun aLinkWithAJumpTypeOpensItsPage() {
        signIn()
        // The controller is kept so a new intent can later be delivered to this same running
        // instance.
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        homeOf(controller.get())
        val app = shadowOf(RuntimeEnvironment.getApplication())
        // Drops starts recorded while the main screen opened, so only the link's start remains.
        app.clearNextStartedActivities()
        // Uri.encode keeps the JSON's braces, quotes and colons intact inside the query parameter.
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("openfs://mfsyuncai?jumpType=4&jumpVar=" + Uri.encode("""{"param1":"SKU100201","param2":"SPU1002"}""")))
        // Resolves the link through the manifest's intent filters; the !! fails the test if no
        // activity takes the scheme.
        val screen = RuntimeEnvironment.getApplication().packageManager.resolveActivity(link, 0)!!.activityInfo
        assertEquals(MainActivity::class.java.name, screen.name)
        // newIntent delivers the link to the existing instance; setClassName makes the intent
        // explicit for that screen.
        controller.newIntent(link.setClassName(screen.packageName, screen.name))
        // ARouter runs its interceptors on a pool thread before it starts the page.
        waitFor { app.peekNextStartedActivity() != null }
        val detail = app.nextStartedActivity
        assertEquals(DetailActivity::class.java.name, detail.component!!.className)
        // The link's param2 becomes the SPU code and param1 the SKU code.
        assertEquals("SPU1002", detail.getStringExtra("DETAIL_SPU_CODE_KEY"))
        assertEquals("SKU100201", detail.getStringExtra("DETAIL_SKU_CODE_KEY"))
    }
}
