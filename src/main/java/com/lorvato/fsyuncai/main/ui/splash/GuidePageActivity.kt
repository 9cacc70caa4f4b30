/*
 * Fetches the guide picture list and shows it in a pager with a row of dots, or leaves at once for
 * the main screen. The logic method requests the list and parses the JSON with Gson. It then
 * either calls showPages, which builds the pages, dots and page listener, or calls enterMain. The
 * enter button and an empty, bad or failed list all end in enterMain, which records the version
 * and opens the main screen.
 */
package com.lorvato.fsyuncai.main.ui.splash

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.content.pm.PackageInfoCompat
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import app.guide.GuidePageService
import app.network2.AccountHelper
import callback.HttpCallback
import com.dalnevio.repo.art.common.listener.BaseCommonInterface
import com.dalnevio.repo.art.network.loadimg.LoadImage
import com.dalnevio.repo.art.uitls.SPUtils
import com.dalnevio.repo.art.uitls.UIUtils
import com.dalnevio.repo.art.view.activity.BaseViewBindingActivity
import com.google.gson.Gson
import com.lorvato.fsyuncai.main.data.GuidePageResourceEntity
import com.lorvato.fsyuncai.main.databinding.ActivityGuideLayoutBinding
import cookie.CookieListener
import error.ApiErrorModel
import http.HttpManager
import router.RouterHelper

/**
 * Guide pages of the first start: the pictures the server lists, one a page, with the enter
 * button on the last. Entering, or a list that is empty or fails to load, stores this version
 * as seen (so later starts skip the guide) and opens the platform's main screen.
 */
class GuidePageActivity : BaseViewBindingActivity<ActivityGuideLayoutBinding>() {

    /**
     * Non-empty picture URLs in server order. The page count and the dot count both come from this
     * list.
     */
    private val pictures = ArrayList<String>()

    override fun initBinding() = ActivityGuideLayoutBinding.inflate(layoutInflater)

    override fun init() {
        viewBinding.mBtnNav.text = "立即体验"
        // Hidden until showPages or a page change reaches the last picture.
        viewBinding.mBtnNav.visibility = View.GONE
        viewBinding.mBtnNav.setOnClickListener { enterMain() }
    }

    override fun logic() {
        HttpManager.getInstance().request(GuidePageService(), object : HttpCallback<String>(BaseCommonInterface(this)) {
            override fun onSuccess(obj: String, cookieListener: CookieListener) {
                // Malformed JSON gives null, which is then handled like an empty list.
                val entity = try {
                    Gson().fromJson(obj, GuidePageResourceEntity::class.java)
                } catch (e: Exception) {
                    null
                }
                // Entries whose pitureUrl is null or empty are dropped, so pictures holds only
                // loadable URLs.
                entity?.data?.mapNotNullTo(pictures) { it.pitureUrl?.takeIf { url -> url.isNotEmpty() } }
                if (pictures.isEmpty()) enterMain() else showPages()
            }

            override fun onError(error: ApiErrorModel?) {
                enterMain()
            }
        })
    }

    private fun showPages() {
        viewBinding.vpNav.adapter = object : PagerAdapter() {
            override fun getCount() = pictures.size

            // Each page's key object is its own ImageView, so an identity check matches a page to
            // its view.
            override fun isViewFromObject(view: View, any: Any) = view === any

            override fun instantiateItem(container: ViewGroup, position: Int): Any {
                val imageView = ImageView(container.context)
                imageView.scaleType = ImageView.ScaleType.CENTER_CROP
                LoadImage.instance().loadImage(imageView, pictures[position])
                container.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                return imageView
            }

            override fun destroyItem(container: ViewGroup, position: Int, any: Any) {
                container.removeView(any as View)
            }
        }
        viewBinding.mLLDir.removeAllViews()
        val size = UIUtils.dip2px(6)
        for (i in pictures.indices) {
            val dot = View(this)
            // The first dot starts selected, in the same colors onPageSelected uses later.
            dot.setBackgroundColor(if (i == 0) 0xFFFF5533.toInt() else 0xFFCCCCCC.toInt())
            viewBinding.mLLDir.addView(dot, LinearLayout.LayoutParams(size, size).apply { marginEnd = size })
        }
        viewBinding.vpNav.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                for (i in 0 until viewBinding.mLLDir.childCount) {
                    viewBinding.mLLDir.getChildAt(i)
                        .setBackgroundColor(if (i == position) 0xFFFF5533.toInt() else 0xFFCCCCCC.toInt())
                }
                // The enter button shows only while the last page is selected.
                viewBinding.mBtnNav.visibility = if (position == pictures.size - 1) View.VISIBLE else View.GONE
            }
        })
        // With a single picture no page change ever reaches the last page, so the button is shown
        // at once.
        viewBinding.mBtnNav.visibility = if (pictures.size == 1) View.VISIBLE else View.GONE
    }

    private fun enterMain() {
        // Stops a second navigation, for example a button tap after the screen is already
        // finishing.
        if (isFinishing) return
        // The version code is cut to Int before it is stored under FIRST_START.
        val version = PackageInfoCompat.getLongVersionCode(packageManager.getPackageInfo(packageName, 0)).toInt()
        SPUtils.setObject("FIRST_START", "LOCAL_VERSION", version)
        // AccountHelper.mainPath decides which main screen opens.
        RouterHelper.getInstance().build(AccountHelper.mainPath()).navigation(this)
        finish()
    }
}
