/*
 * Collects a suggestion or complaint form and submits it through SuggestSubmitViewModel. The type
 * field (10 for a suggestion, 20 for a complaint) drives which fields updateTypeViews shows and
 * which checks submit runs. Picking an image starts the gallery with request code 0x12.
 * onActivityResult turns the chosen image into a file path and sends an UploadFile intent. The
 * view model answers through uiStateFlow, which logic collects: UploadSuccess adds the path to the
 * image list, and SubmitSuccess opens SubmittedActivity and finishes this screen.
 */
package com.lorvato.fsyuncai.user.ui.suggest.submit

import app.network2.AccountHelper
import android.content.Intent
import android.provider.MediaStore
import android.view.View
import androidx.lifecycle.lifecycleScope
import cn.udesk.PermissionTipPopHelper
import cn.udesk.PermissionTipTypeEnum
import com.gyf.immersionbar.ImmersionBar
import com.dalnevio.repo.art.uitls.StringUtils
import com.dalnevio.repo.art.uitls.ToastUtil
import com.dalnevio.repo.art.uitls.UIUtils
import com.dalnevio.repo.base.mvi.BaseVBVMActivity
import com.lorvato.fsyuncai.logic.widget.input.InputFilterChinese
import com.lorvato.fsyuncai.user.R
import com.lorvato.fsyuncai.user.databinding.ActivitySuggestSubmitBinding
import com.lorvato.fsyuncai.user.service.body.SuggestSubmitBody
import com.lorvato.fsyuncai.user.ui.suggest.call.SubmittedActivity
import com.lorvato.fsyuncai.user.weiget.suggest.SuggestImageView
import emoji.EmojiChecker
import ext.textOf
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import app.common.callback.AppNavigator
import org.jetbrains.anko.intentFor
import app.agreement.PermissionHelper
import app.suggest.SuggestIntent
import app.suggest.SuggestRepository
import app.suggest.SuggestSubmitState

/**
 * 建议和投诉提交
 */
class SuggestSubmitActivity : BaseVBVMActivity<ActivitySuggestSubmitBinding, SuggestSubmitViewModel>() {

    /**
     * Set from AccountHelper.isGongpinPlatform(); when true, the selected type button uses the
     * ff0d35 colour and drawables instead of the ff5533 ones.
     */
    private var useRedTheme = false
    /**
     * Starts at 10; the two type buttons change it, and updateTypeViews, submit and the body's
     * freebackType read it.
     */
    private var type: Int = 10

    override fun init() {
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .statusBarColor(R.color.white)
            .fitsSystemWindows(true)
            .init()
        useRedTheme = AccountHelper.isGongpinPlatform()
        // Only the suggestion button and submit button are restyled here, since the starting type
        // is 10; the complaint button keeps its layout style until updateTypeViews runs.
        if(useRedTheme){
            viewBinding.run {
                tvSuggest.setBackgroundResource(R.drawable.shape_radius_4_ff0d35_stroke)
                tvSuggest.setTextColor(UIUtils.getColor(R.color.color_FF0D35))
                mTvSubmit.setBackgroundResource(R.drawable.shape_radius_4_ff0d35_solid)
            }
        }

        viewBinding.mTvSubmit.setOnClickListener {
            submit()
        }

        // The caller's name goes through InputFilterChinese and is capped at 10 characters; the
        // complainee, company and mobile fields below are capped at 10, 50 and 11.
        viewBinding.mEtName.filters = arrayOf(InputFilterChinese())
        viewBinding.mEtName.setMaxLength(10)

        UIUtils.limitEditTextLength(viewBinding.mEtComplainName, 10) {

        }

        UIUtils.limitEditTextLength(viewBinding.mEtCompanyName, 50) {

        }

        UIUtils.phoneLimitEditTextLength(viewBinding.mEtMob, 11) {

        }

        // 建议类型点击
        viewBinding.tvSuggest.setOnClickListener {
            // The type is pushed to mTypeView before restyling, so its category choices follow the
            // selected kind.
            type = 10
            viewBinding.mTypeView.setType(type)
            updateTypeViews()
        }

        // 投诉类型点击
        viewBinding.tvComplain.setOnClickListener {
            type = 20
            viewBinding.mTypeView.setType(type)
            updateTypeViews()
        }
    }

    private fun updateTypeViews() {
        // For example, type 20 shows the complaint tip and title, reveals the complainee and
        // company fields, colours the complaint button with the accent, greys the suggestion
        // button with the d3 stroke, and allows 500 description characters; type 10 reverses all
        // of this and allows 200.
        viewBinding.tvDesc.text = UIUtils.getText(if (type == 20) R.string.user_complain_tip else R.string.user_suggest_tip)
        viewBinding.stTitle.text = if (type == 20) "投诉类型（必选）" else "建议类型（必选）"

        // 被投诉人（仅投诉显示）
        viewBinding.mEtComplainName.visibility = if (type == 20) View.VISIBLE else View.GONE

        // 建议类型 TextView 样式
        viewBinding.tvSuggest.setTextColor(
            UIUtils.getColor(
                when {
                    type == 20 -> R.color.color_222
                    useRedTheme -> R.color.color_FF0D35
                    else -> R.color.color_ff5533
                }
            )
        )
        viewBinding.tvSuggest.setBackgroundResource(
            when {
                type == 20 -> R.drawable.shape_radius_4_d3_stroke
                useRedTheme -> R.drawable.shape_radius_4_ff0d35_stroke
                else -> R.drawable.shape_radius_4_ff5533_stroke
            }
        )

        // 公司名称（仅投诉显示）
        viewBinding.mEtCompanyName.visibility = if (type == 20) View.VISIBLE else View.GONE

        // 投诉 TextView 样式
        viewBinding.tvComplain.setTextColor(
            UIUtils.getColor(
                when {
                    type == 20 -> if (useRedTheme) R.color.color_FF0D35 else R.color.color_ff5533
                    else -> R.color.color_222
                }
            )
        )
        viewBinding.tvComplain.setBackgroundResource(
            when {
                type == 20 -> if (useRedTheme) R.drawable.shape_radius_4_ff0d35_stroke else R.drawable.shape_radius_4_ff5533_stroke
                else -> R.drawable.shape_radius_4_d3_stroke
            }
        )

        viewBinding.mDescView.changeMaxInputCount(if (type == 20) 500 else 200)
    }

    override fun initViewModel(): SuggestSubmitViewModel {
        return SuggestSubmitViewModel(SuggestRepository())
    }

    override fun logic() {
        lifecycleScope.launch {
            // Only the submit sub-state is watched, and distinctUntilChanged stops an unchanged
            // value from adding an image twice or reopening SubmittedActivity when other parts of
            // the UI state change.
            mViewModel.uiStateFlow.map { it.suggestSubmitUiState }.distinctUntilChanged().collect {
                when (it) {
                    is SuggestSubmitState.UploadSuccess -> upload(it.filePath)
                    is SuggestSubmitState.SubmitSuccess -> {
                        success()
                    }
                }
            }
        }
        viewBinding.mImageDescView.setClickImageListener(object : SuggestImageView.ClickImageListener {
            override fun onAdd() {
                // Comparing with true treats a null result the same as a missing permission.
                if (PermissionHelper.Companion().fromActivity(this@SuggestSubmitActivity).hasMediaPermission() == true) {
                    val intentToPickPic = Intent(Intent.ACTION_PICK, null).also {
                        it.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*")
                    }
                    startActivityForResult(intentToPickPic, 0x12)
                } else {
                    // The tip pop is shown before the system request; if permission is denied,
                    // nothing further happens.
                    PermissionTipPopHelper.getInstance()
                        .showTipPop(this@SuggestSubmitActivity,
                            PermissionTipTypeEnum.FILE)
                    PermissionHelper.Companion().fromActivity(this@SuggestSubmitActivity).requestStoragePermissions().subscribeResultCallback { granted ->
                        if (granted) {
                            val intentToPickPic = Intent(Intent.ACTION_PICK, null).also {
                                it.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*")
                            }
                            startActivityForResult(intentToPickPic, 0x12)
                        }
                    }
                }
            }

            override fun onImage(url: String) {
                AppNavigator.GalleryNavigator.openNetImage(this@SuggestSubmitActivity, url, false)
            }
        })
    }

    private fun submit() {
        // The local type is the category chosen in mTypeView and shadows the field, so the
        // suggestion or complaint kind is read as this.type below.
        val typeBean = viewBinding.mTypeView.checkType
        val type = typeBean?.type
        // The toast wording follows the kind: type 10 asks for a suggestion category, anything
        // else asks for a complaint category.
        if (type == null) {
            if (this.type == 10) {
                ToastUtil.showToast("请选择建议类型!")
            } else {
                ToastUtil.showToast("请选择投诉类型!")
            }
            return
        }
        // The checks run in on-screen order, and the first failing check shows its toast and ends
        // submit without sending anything.
        val desc = viewBinding.mDescView.getText()
        if (desc.isEmpty()) {
            ToastUtil.showToast("请填写文字说明!")
            return
        }
        if (EmojiChecker.hasEmoji(desc)) {
            ToastUtil.showToast("文字说明不能含有表情!")
            return
        }

        // The complainee and company name are required only for complaints, matching the fields
        // that updateTypeViews shows.
        if (this.type == 20) {
            if (viewBinding.mEtComplainName.textOf().isEmpty()) {
                ToastUtil.showToast("请填写被投诉人!")
                return
            }
        }

        if (this.type == 20) {
            if (viewBinding.mEtCompanyName.textOf().isEmpty()) {
                ToastUtil.showToast("请填写公司名称!")
                return
            }
        }

        val name = viewBinding.mEtName.textOf()
        if (name.isEmpty()) {
            ToastUtil.showToast("请填写您的称呼!")
            return
        }
        val mobile = viewBinding.mEtMob.textOf()
        if (mobile.isEmpty()) {
            ToastUtil.showToast("请填写手机号!")
            return
        }

        // The format check runs only after the empty check, so an empty mobile number gets the
        // fill-in message rather than the format message.
        if (!StringUtils.isChinaPhoneLegal(mobile)) {
            ToastUtil.showToast("手机号格式不正确请修改!")
            return
        }

        // The complainee and company fields are read for every kind, so for a suggestion the body
        // carries whatever text those hidden fields hold.
        val body =
            SuggestSubmitBody(
                appUserName = name,
                mobilePhone = mobile,
                questionType = type,
                wordsDetail = desc,
                freebackType = this.type,
                respondent = viewBinding.mEtComplainName.textOf(),
                companyName = viewBinding.mEtCompanyName.textOf(),
            )
        val imgs = viewBinding.mImageDescView.getImages()
        if (imgs.isNotEmpty()) {
            // Each image path becomes one Pic, appended to body.list in the order the image view
            // returns the paths.
            for (item in 0 until imgs.size) {
                body.list.add(SuggestSubmitBody.Pic(imgs[item]))
            }
        }
        // The result comes back as SubmitSuccess in the collector set up in logic.
        mViewModel.sendUiIntent(SuggestIntent.SubmitSuggest(body))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled picker returns null data and is skipped, and only the 0x12 request code is
        // handled.
        data?.let {
            if (requestCode == 0x12) {
                // Any exception while looking up the path is printed and swallowed, so the image
                // list stays unchanged.
                try {
                    val photoUri = data.data
                    // The MediaStore DATA column of the returned URI gives a file path that can be
                    // uploaded.
                    val filePathColumns = arrayOf(MediaStore.Images.Media.DATA)
                    val c = mActivity.contentResolver?.query(photoUri!!,
                        filePathColumns,
                        null,
                        null,
                        null)
                    if (c != null) {
                        c.moveToFirst()
                        val columnIndex = c.getColumnIndex(filePathColumns[0])
                        val picturePath = c.getString(columnIndex)
                        c.close()
                        // The upload result comes back as UploadSuccess, which calls upload to
                        // show the image.
                        mViewModel.sendUiIntent(SuggestIntent.UploadFile(this@SuggestSubmitActivity, picturePath))
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    override fun initBinding(): ActivitySuggestSubmitBinding {
        return ActivitySuggestSubmitBinding.inflate(layoutInflater)
    }

    fun success() {
        // Finishing removes this form, so going back from SubmittedActivity does not return to it.
        startActivity(intentFor<SubmittedActivity>())
        finish()
    }

    fun upload(path: String) {
        // The path comes from UploadSuccess.filePath; the image view then includes it in what
        // getImages returns for submit.
        viewBinding.mImageDescView.addImage(path)
    }
}
