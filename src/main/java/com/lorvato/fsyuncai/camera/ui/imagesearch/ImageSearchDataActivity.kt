/*
 * Shows product results for a photographed image. parseIntent runs from init and onNewIntent: it
 * reads the local image path and a JSON search payload from the intent, previews the image, builds
 * category radio buttons with showCategories, then calls requestSearch to fill a two-column grid.
 * Choosing a category calls uploadImage, which posts the chosen mark with the stored image URL;
 * its response replaces searchJsonData and starts a fresh search. spuList is the adapter's backing
 * list, and the network callbacks change it in place before notifying the adapter.
 */
package com.lorvato.fsyuncai.camera.ui.imagesearch

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Handler
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import app.agreement.DebugLog
import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import com.liaoinstan.springview.widget.SpringView
import com.dalnevio.repo.art.AppManager
import com.dalnevio.repo.art.common.listener.BaseCommonInterface
import com.dalnevio.repo.art.network.loadimg.LoadImage
import com.dalnevio.repo.art.uitls.ToastUtil
import com.dalnevio.repo.art.view.activity.BaseViewBindingActivity
import com.dalnevio.repo.art.weiget.LoadingDialog
import com.lorvato.fsyuncai.camera.R
import com.lorvato.fsyuncai.camera.data.ImageSearchData
import com.lorvato.fsyuncai.camera.data.ImageSearchJsonData
import com.lorvato.fsyuncai.camera.databinding.ActivityImageSearchDataBinding
import com.lorvato.fsyuncai.camera.service.body.ImageSearchRequestBody
import com.yalantis.ucrop.UCropActivity
import com.lorvato.fsyuncai.logic.FsyuncaiApp
import com.lorvato.fsyuncai.logic.data.accont.proxy.AccountManager
import com.lorvato.fsyuncai.logic.widget.EmptyView
import com.lorvato.fsyuncai.logic.widget.recyclerview.header.XfsHeader
import app.request2.ImageSearchRequest
import upload.ImageUploadRequest
import callback.HttpCallback
import cookie.CookieListener
import error.ApiErrorModel
import okhttp3.MultipartBody
import http.HttpManager
import router.RouterHelper
import app.network2.ClickThrottle
import app.network2.ImageUtils
import java.io.File
import java.io.FileNotFoundException

class ImageSearchDataActivity : BaseViewBindingActivity<ActivityImageSearchDataBinding>(), View.OnClickListener {
    lateinit var adapter: ImageSearchDataAdapter
    lateinit var footerView: View
    var bottomTipView: TextView? = null
    var searchJsonData: ImageSearchJsonData? = null

    /**
     * Set from the payload's img in showCategories and sent as the "img" form field by
     * uploadImage, as an empty string while it is still null.
     */
    var imgUrl: String? = null

    /**
     * The adapter receives this same list, so callbacks must change it in place and then call
     * notifyDataSetChanged rather than assign a new list.
     */
    val spuList = ArrayList<ImageSearchData.SearchResultBean.SpuListBean>()
    /**
     * Null means uploadImage returns at once, and loadPreview shows a toast instead of an image.
     */
    var filePath: String? = ""
    var originFilePath: String? = ""

    /**
     * Matched to classNames by index; showCategories reads classIds[index] for each name, so this
     * list must hold at least as many entries as classNames.
     */
    val classIds = ArrayList<String>()
    val classNames = ArrayList<String>()


    @SuppressLint("InflateParams")
    override fun init() {
        ImmersionBar.with(this)
            .statusBarColor(R.color.transparent)
            .statusBarDarkFont(true)
            .fitsSystemWindows(true)
            .init()

        viewBinding.toolbar.tvTitle.text = "拍照识别"


        viewBinding.springView.setHeader(XfsHeader(this))
        // Only pull-to-refresh reloads, and always with isRefresh true, so onLoadmore does
        // nothing.
        viewBinding.springView.setEnableFooter(false)
        viewBinding.springView.setListener(object : SpringView.OnFreshListener {
            override fun onRefresh() {
                requestSearch(true)
            }

            override fun onLoadmore() {
            }
        })

        adapter = ImageSearchDataAdapter(spuList)
        // Inflated with no parent and added as an adapter footer; its tip text is made visible
        // after a result list arrives.
        val inflate = LayoutInflater.from(this).inflate(R.layout.footer_image_search, null, false)
        footerView = inflate
        bottomTipView = inflate.findViewById(R.id.tvBottomTip)
        adapter.addFooterView(footerView)
        viewBinding.rvSearchData.layoutManager = GridLayoutManager(this, 2)
        viewBinding.rvSearchData.adapter = adapter
        adapter.setOnItemClickListener { _, _, position ->
            val spuCode = spuList[position].spu_code
            // A spu_code of 0 counts as no product, so the tap is ignored; for example, code 1234
            // opens the detail page with "1234" and SKU "0".
            if (spuCode != 0) {
                RouterHelper.getInstance().build("/goods/detail")
                    .withString("DETAIL_SPU_CODE_KEY", spuCode.toString())
                    .withString("DETAIL_SKU_CODE_KEY", "0")
                    .withString("DETAIL_SKU_CODE_KEY", "0")
                    .withString("DETAIL_GOODS_TYPE", "")
                    .navigation()
            }

        }

        // Runs after the adapter exists, because requestSearch's success callback writes to
        // spuList and notifies the adapter.
        parseIntent(intent)
        // Tapping the empty view retries the search with the current payload.
        viewBinding.emptyView.setOnClickEmpty {
            requestSearch(true)
        }

    }


    /**
     * 退出当前页面
     */
    fun exitPage() {
        // Also closes the crop screen if it is still open, so leaving this page does not return to
        // it.
        val hasActivity = AppManager.instance().hasActivity(UCropActivity::class.java)
        if (hasActivity) { //结束裁剪页面
            AppManager.instance().finishActivity(UCropActivity::class.java)
        }
        finish()
    }

    fun requestSearch(isRefresh: Boolean) {
        // With no image data, which includes a null payload, the empty state is shown and no
        // request is sent.
        if (searchJsonData?.data.isNullOrEmpty()) {
            viewBinding.emptyView.setView(EmptyView.TYPE.IMAGE_SEARCH_EMPTY)
            viewBinding.emptyView.visibility = View.VISIBLE
            return
        }
        val requestBody = ImageSearchRequestBody()

        val accountType = AccountManager.userInfo.accountType()
        // account type 10 -> 1, 20 / 30 -> 2, others -> 3
        val platformType = when(accountType) {
            10 -> 1
            20, 30 -> 2
            else -> 3
        }
        requestBody.platformType = platformType
        requestBody.cityId = FsyuncaiApp.cityId()
        requestBody.wareHouseId = FsyuncaiApp.warehouseId()
        requestBody.rows = 20
        // Cannot be null here, because the guard above returns when data is null or empty.
        requestBody.imgList = searchJsonData!!.data
        requestBody.customerId = AccountManager.userInfo.customerId()

        HttpManager.getInstance()
            .request(ImageSearchRequest(requestBody), object : HttpCallback<String>(BaseCommonInterface()) {
                override fun onError(apiModel: ApiErrorModel?) {
                    // Both callbacks stop the refresh animation so the header does not keep
                    // spinning.
                    viewBinding.springView.onFinishFreshAndLoad()
                    viewBinding.emptyView.setView(EmptyView.TYPE.ERROR)
                }

                override fun onSuccess(obj: String, cookieListener: CookieListener) {
                    viewBinding.springView.onFinishFreshAndLoad()
                    val data = Gson().fromJson(obj, ImageSearchData::class.java)
                    // This counts as an error only when the code is nonzero and a message is
                    // present; a nonzero code with a null message falls through to reading
                    // searchResult.
                    if (data.errorCode != 0 && data.errorMessage != null) {
                        viewBinding.emptyView.setView(EmptyView.TYPE.IMAGE_SEARCH_EMPTY)
                    } else {
                        if (data.searchResult != null) {
                            if (data.searchResult!!.spuList != null) {
                                viewBinding.emptyView.setView(EmptyView.TYPE.NO_ERROR)
                                // A refresh replaces the results and scrolls back to the top;
                                // otherwise the new page is appended.
                                if (isRefresh) {
                                    spuList.clear()
                                    spuList.addAll(data.searchResult!!.spuList!!)
                                    adapter.notifyDataSetChanged()
                                    viewBinding.rvSearchData.scrollToPosition(0)
                                } else {
                                    spuList.addAll(data.searchResult!!.spuList!!)
                                    adapter.notifyDataSetChanged()
                                }
                                // The tip is shown whenever spuList is non-null, even if it is
                                // empty.
                                bottomTipView?.visibility = View.VISIBLE
                            } else {
                                viewBinding.emptyView.setView(EmptyView.TYPE.IMAGE_SEARCH_EMPTY)
                            }
                        } else {
                            viewBinding.emptyView.setView(EmptyView.TYPE.IMAGE_SEARCH_EMPTY)
                        }
                    }
                }
            })
    }

    override fun logic() {
        // Only the back icon and the preview image get this activity as their click listener.
        viewBinding.toolbar.ivBack.setOnClickListener(this)
        viewBinding.ivSelect.setOnClickListener(this)
    }


    fun parseIntent(intent: Intent) {
        filePath = intent.getStringExtra("INTENT_FILE_KEY")
        // Falls back to filePath when the launcher sent no separate original path.
        originFilePath = intent.getStringExtra("INTENT_FILE_ORIGIN_KEY") ?: filePath
        loadPreview()
        val jsonStr = intent.getStringExtra("SEARCH_IMAGE_IMAGE_JSON")
        // A malformed payload or a failure inside showCategories is logged, and requestSearch is
        // skipped, so the previous results stay on screen.
        try {
            if (jsonStr != null) {
                searchJsonData = Gson().fromJson(jsonStr, ImageSearchJsonData::class.java)
                // Rebuilds the categories before searching; this also sets imgUrl, which later
                // uploads need.
                showCategories()
            }
            requestSearch(true)
        } catch (ex:Exception) {
            DebugLog.logDebug(ex.message)
        }

    }


    fun uploadImage(selectId: String) {
        // Returns without showing the loading dialog when there is no file path.
        val imagePath: String = filePath ?: return

        LoadingDialog.show(this, "")
        ImageUtils.INSTANCE.scaleFileAsync(imagePath) {
            // The form carries the chosen mark, a fixed time of "3" and the stored image URL.
            val requestBody = MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("mark", selectId)
                .addFormDataPart("time","3")
                .addFormDataPart("img", imgUrl ?: "")
                .build()
            // The upload is posted to run 1000 ms later on this Handler's looper.
            val handler = Handler()
            handler.postDelayed({
                HttpManager.getInstance()
                    .request(ImageUploadRequest(requestBody), object : HttpCallback<String>(BaseCommonInterface()) {
                        override fun onSuccess(obj: String, cookieListener: CookieListener) {
                            //上传成功后开始搜索
                            searchJsonData = Gson().fromJson(obj, ImageSearchJsonData::class.java)
                            // The dialog is dismissed once the new search has started, not when it
                            // finishes.
                            requestSearch(true)
                            LoadingDialog.dismiss()
                        }

                        override fun onError(apiModel: ApiErrorModel?) {
                            // Failure also dismisses the dialog, so it does not stay on screen.
                            super.onError(apiModel)
                            LoadingDialog.dismiss()
                        }
                    })
            }, 1000)

        }
    }

    @SuppressLint("InflateParams")
    fun showCategories() {
        val classIds = searchJsonData?.class_id
       // An empty id list is treated like null, so the method returns and the existing radio
       // buttons stay as they are.
       val categoryIds= if (classIds.isNullOrEmpty()) {
            null
        } else {
            classIds
        }
        if (categoryIds == null)
            return
        // Clears the buttons from any earlier payload before adding new ones, for example after
        // onNewIntent.
        viewBinding.header.radioGroup.removeAllViews()

        // searchJsonData is non-null here, because class_id was read from it.
        imgUrl = searchJsonData!!.img

        this.classIds.clear()
        this.classIds.addAll(categoryIds)

        classNames.clear()
        // Requires class_name to be non-null whenever class_id is non-empty.
        classNames.addAll(searchJsonData?.class_name!!)
        if (classNames.size > 0) {
            val defaultRadioButton = LayoutInflater.from(this)
                .inflate(R.layout.item_image_search_layout, null, false) as RadioButton
            defaultRadioButton.text = "默认"
            // Id 0 is kept for the default button; the listener turns 0 into the mark "default".
            defaultRadioButton.id = 0
            defaultRadioButton.isChecked = true
            applyButtonMargin(defaultRadioButton)
            viewBinding.header.radioGroup.addView(defaultRadioButton)
            //添加分类
            for ((index, category) in classNames.withIndex()) {
                val mark = this.classIds[index]
                // Entries with blank ids are skipped, so there can be fewer buttons than names.
                if (!mark.isNullOrEmpty()) {
                    val categoryRb = LayoutInflater.from(this).inflate(R.layout.item_image_search_layout, null, false) as RadioButton
                    categoryRb.text = category
                    // The button id is the numeric class id. For example, "12" gives id 12, and
                    // checking that button uploads mark "12". An id that is not a number throws
                    // NumberFormatException.
                    categoryRb.id = (this.classIds[index] ?: "999").toInt()

                    applyButtonMargin(categoryRb)
                    viewBinding.header.radioGroup.addView(categoryRb)
                }
            }
            // Attached after the default button is checked, so building the buttons does not start
            // an upload.
            viewBinding.header.radioGroup.setOnCheckedChangeListener { _, checkedId ->
                val type = if (checkedId == 0) "default" else checkedId.toString()
                uploadImage(type)
            }

        }
    }

    override fun onClick(v: View?) {
        val id = v!!.id
        when (id) {
            R.id.ivBack -> {
                exitPage()
            }

            R.id.ivSelect -> {
                // Finishes the page only when ClickThrottle.isRapidClick() returns true and the
                // activity is not already finishing.
                if (ClickThrottle.isRapidClick() && !isFinishing)
                    finish()
            }
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Key code 4 is the Android back key; it is routed through exitPage and consumed.
        return if (keyCode == 4) {
            exitPage()
            true
        } else {
            super.onKeyDown(keyCode, event)
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Stores the new intent so that later getIntent calls return it, then reloads the preview,
        // categories and results from it.
        setIntent(intent)
        parseIntent(intent)
    }

    fun loadPreview() {
        val path = filePath
        if (path.isNullOrEmpty()) {
            ToastUtil.showToast(getString(R.string.not_fun_file_path))
            return
        }

        // The local file is loaded into the preview view only after it is confirmed to exist.
        try {
            val file = File(path)

            if (!file.exists()) {
                ToastUtil.showToast(getString(R.string.notfund_file))
                return
            }
            //本地全路径
            LoadImage.instance().loadAvatar(viewBinding.ivSelect, file, 8)
        } catch (ex: FileNotFoundException) {
            getString(R.string.notfund_file)
        }

    }

    override fun initBinding(): ActivityImageSearchDataBinding {
        return ActivityImageSearchDataBinding.inflate(layoutInflater)
    }

    fun applyButtonMargin(button: RadioButton) {
        val params = RadioGroup.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // Only a right margin of 20 pixels is set, which spaces the buttons along the group.
        params.setMargins(0, 0, 20, 0) // 左, 上, 右, 下
        button.layoutParams = params
    }
}
