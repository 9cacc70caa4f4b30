/*
 * Collects and submits the company certification form: the licence photo, company name and credit
 * code, company type, main categories, area, detailed address, and door and in-store photos. init
 * reads an optional CertifyMemberInfo from the intent and pre-fills the form from it. logic wires
 * the click handlers and starts collecting the view model's uiStateFlow before it sends the Init
 * intent. User actions become VerifyIntent messages to GPVerifyViewModel, and results come back
 * through onActivityResult or as VerifyUiState values that update the path fields, the category
 * list and the views. validateAndSubmit checks the fields in a fixed order and only then builds a
 * MemberCertificationBody from them.
 */
package com.lorvato.gpyuncai.verify

import app.agreement.FileUtils
import android.annotation.SuppressLint
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.view.View
import android.widget.ImageView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import model.CategoryItem
import model.VerifyRepository as GPVerifyRepository
import model.VerifyUiState
import com.gyf.immersionbar.ImmersionBar
import com.dalnevio.repo.art.AppManager
import com.dalnevio.repo.art.network.loadimg.LoadImage
import com.dalnevio.repo.art.uitls.ToastUtil
import com.dalnevio.repo.art.uitls.UIUtils
import com.dalnevio.repo.base.mvi.BaseVBVMActivity
import com.lorvato.fsyuncai.logic.data.accont.proxy.AccountManager
import com.lorvato.fsyuncai.logic.data.entity.AddressAreaEntity
import com.lorvato.fsyuncai.logic.data.entity.PickerEntity
import com.lorvato.fsyuncai.logic.widget.area.AreaSelectorDialog
import com.lorvato.fsyuncai.logic.widget.picker.DiaSelectPicker
import com.lorvato.fsyuncai.user.R
import com.lorvato.fsyuncai.user.data.MemberDetailEntity
import com.lorvato.fsyuncai.user.databinding.GpActivitySubmitVerifyInfoBinding
import com.lorvato.fsyuncai.user.service.body.MemberCertificationBody
import com.lorvato.fsyuncai.user.ui.vip.SubmitSuccActivity
import com.lorvato.fsyuncai.order.ui.balance.EditTextUtils
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import java.util.ArrayList
import java.util.Locale

/**
 * 提交认证信息功能
 */
class GPSubmitVerifyInfoActivity :
    BaseVBVMActivity<GpActivitySubmitVerifyInfoBinding, GPVerifyViewModel>() {

    private var areaSelectorDialog: AreaSelectorDialog? = null
    /**
     * Ordered by level: index 0 is the province, 1 the city, 2 the area and 3 the street. It is
     * created in init before bindCertifyInfo adds to it with non-null assertions.
     */
    private var selectedAreas: ArrayList<AddressAreaEntity.ListBean>? = null
    private var companyTypePicker: DiaSelectPicker? = null
    private var certifyMemberInfo: MemberDetailEntity.CertifyMemberInfo? = null
    private var categoryAdapter: CompanyCategoryAdapter? = null
    /**
     * Passed on unchanged to SubmitSuccActivity after a successful submit.
     */
    private var isFromCj = false
    /**
     * Local path of the last gallery image accepted in onActivityResult. onPhotoPicked uses it
     * when the uploaded state carries an empty path.
     */
    private var lastPicturePath = ""
    /**
     * Sent as the body's again value: "1" when the screen opened with existing certification info,
     * otherwise "0".
     */
    private var again = "0"
    private var companyTypeList = ArrayList<PickerEntity>()
    /**
     * Holds the picker id as a string, for example "20" for 五金综合店, not the displayed name.
     */
    private var companyType: String? = ""
    private var licencePicPath: String? = ""
    /**
     * Filled by TYPE_DOOR results and shown in ivDoorPhoto.
     */
    private var storePicPath: String? = ""
    /**
     * Filled by TYPE_STORE results and shown in ivStorePhoto.
     */
    private var companyPicPath: String? = ""
    /**
     * Backing list shared with categoryAdapter. It is changed in place and then the adapter is
     * notified, so the list object must never be replaced.
     */
    private var mainCategories = ArrayList<CategoryItem>()

    companion object {
        // onActivityResult treats a request code equal to TYPE_LICENSE as the licence result and
        // passes any other code on as the image type in UploadImg.
        const val TYPE_LICENSE = 1
        const val TYPE_DOOR = 2
        const val TYPE_STORE = 3

        const val EXTRA_VERIFY_INFO = "verifyInfo"
        const val EXTRA_IS_FROM_CJ = "isFromCj"

        // A null info opens an empty form with again "0". A non-null info pre-fills the form and
        // marks the submission as a resubmission.
        fun start(context: Context, info: MemberDetailEntity.CertifyMemberInfo?, isFromCj: Boolean = false) {
            val intent = Intent(context, GPSubmitVerifyInfoActivity::class.java)
            intent.putExtra(EXTRA_VERIFY_INFO, info)
            intent.putExtra(EXTRA_IS_FROM_CJ, isFromCj)
            context.startActivity(intent)
        }
    }

    override fun init() {
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .statusBarColor(R.color.white)
            .fitsSystemWindows(true).init()

        // Must be created before bindCertifyInfo below, which adds to it with !!.
        selectedAreas = ArrayList()

        @Suppress("DEPRECATION")
        certifyMemberInfo =
            intent.getSerializableExtra(EXTRA_VERIFY_INFO) as MemberDetailEntity.CertifyMemberInfo?
        isFromCj = intent.getBooleanExtra(EXTRA_IS_FROM_CJ, false)

        // Decided once here and not changed afterwards.
        again = if (certifyMemberInfo != null) "1" else "0"

        bindCertifyInfo()

        companyTypePicker = DiaSelectPicker(this).apply {
            setOnClickText { _, pickerEntity ->
                onCompanyTypePicked(pickerEntity)
            }
        }

        UIUtils.limitEditTextLength(
            viewBinding.xetCompanyAddress,
            50
        ) { }

        // These ids must match the cases in companyTypeName, which turns a stored id back into a
        // label.
        companyTypeList.add(PickerEntity(10, "商贸公司"))
        companyTypeList.add(PickerEntity(20, "五金综合店"))
        companyTypeList.add(PickerEntity(30, "品类专营店"))
        companyTypePicker?.setData(companyTypeList, "")

        categoryAdapter = CompanyCategoryAdapter(this, mainCategories)
        viewBinding.category.layoutManager = GridLayoutManager(mContext, 2)
        viewBinding.category.adapter = categoryAdapter
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun logic() {
        listenInViewModel()

        viewBinding.companyType.setOnClickListener { view -> onCompanyTypeClick(view) }
        viewBinding.city.setOnClickListener { view -> onAreaClick(view) }
        viewBinding.addDoorPhoto.setOnClickListener { view -> onDoorPlaceholderClick(view) }
        viewBinding.addStorePhoto.setOnClickListener { view -> onStorePlaceholderClick(view) }
        viewBinding.mIvLicense.setOnClickListener { view -> onLicenseImageClick(view) }
        viewBinding.ivDoorPhoto.setOnClickListener { view -> onDoorImageClick(view) }
        viewBinding.ivStorePhoto.setOnClickListener { view -> onStoreImageClick(view) }
        viewBinding.reUpload.setOnClickListener { view -> onLicenseUploadClick(view) }
        viewBinding.reUploadDoor.setOnClickListener { view -> onDoorUploadClick(view) }
        viewBinding.reUploadStore.setOnClickListener { view -> onStoreUploadClick(view) }
        viewBinding.submit.setOnClickListener { view -> onSubmitClick(view) }

        // Sent after listenInViewModel has started collecting. The CategoryList state it leads to
        // is handled by setCategories.
        mViewModel.sendUiIntent(VerifyIntent.Init.INSTANCE)
        categoryAdapter?.setOnClickItem(object : (Int) -> Unit{
            override fun invoke(po: Int) {
                // 切换选中状态
                mainCategories[po].setChecked(!mainCategories[po].isChecked())
                categoryAdapter?.notifyDataSetChanged()
            }

        })
    }

    private fun listenInViewModel() {
        lifecycleScope.launch {
            // Only the verifyUiState part is observed. distinctUntilChanged skips a state equal to
            // the previous one, so the same result is not handled twice in a row.
            mViewModel.uiStateFlow
                .map { it.verifyUiState }
                .distinctUntilChanged()
                .collect { state ->
                    when (state) {
                        is VerifyUiState.CategoryList -> setCategories(state.list)
                        is VerifyUiState.LicenseRecognized ->
                            fillVerifyInfo(state.licencePath, state.licenseNum, state.companyName)
                        is VerifyUiState.LicenseRecognizeFailed -> showLicenseError()
                        is VerifyUiState.ImageUploaded -> onPhotoPicked(state.path, state.type)
                        is VerifyUiState.SubmitSuccess -> navigateToSubmitSuccess()
                        else -> {}
                    }
                }
        }
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Every branch below needs data, so a cancelled pick or capture with no Intent ends here
        // silently.
        if (data == null) {
            return
        }

        try {
            // Request code 1024 on Android 13 or higher, with all-files access granted, restarts
            // the licence capture instead of reading a result.
            if (requestCode == 1024 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
                Environment.isExternalStorageManager()
            ) {
                mViewModel.sendUiIntent(VerifyIntent.TakePhoto(this, TYPE_LICENSE))
                return
            }

            // A licence result carries its path as the "picturePath" extra, not as a content Uri.
            // It is sent for upload and recognition.
            if (requestCode == TYPE_LICENSE) {
                val path = data.getStringExtra("picturePath")
                if (path.isNullOrEmpty()) {
                    ToastUtil.showToast("图片文件错误，请重新选择或重拍")
                    return
                }
                mViewModel.sendUiIntent(VerifyIntent.UploadLicenseImg(this, path))
                return
            }

            // Gallery results are resolved to a file path through the MediaStore DATA column of
            // the returned Uri. A missing Uri or cursor throws, and the catch below only prints
            // the exception.
            val selectedImage = data.data!!
            val filePathColumns = arrayOf(MediaStore.Images.Media.DATA)
            val cursor = mActivity.contentResolver.query(
                selectedImage,
                filePathColumns,
                null,
                null,
                null
            )
            cursor!!.moveToFirst()
            val columnIndex = cursor.getColumnIndex(filePathColumns[0])
            val picturePath = cursor.getString(columnIndex)
            cursor.close()

            if (picturePath.isNullOrEmpty()) {
                ToastUtil.showToast("文件不存在")
                return
            }

            // The check is on the raw ending, case-insensitive. For example "IMG_1.JPG" becomes
            // "img_1.jpg" and passes, while "scan.webp" is rejected.
            val lowerPath = picturePath.lowercase(Locale.ROOT)
            val isValidFormat = (lowerPath.endsWith("jpg")
                    || lowerPath.endsWith("png")
                    || lowerPath.endsWith("jpeg")
                    || lowerPath.endsWith("bmp"))

            if (!isValidFormat) {
                ToastUtil.showToast("仅支持JPG,PNG,JPEG,BMP格式的图片")
                return
            }

            lastPicturePath = picturePath
            // The request code goes on as the image type, so TYPE_DOOR and TYPE_STORE results
            // reach onPhotoPicked with the matching type.
            mViewModel.sendUiIntent(VerifyIntent.UploadImg(this, picturePath, requestCode))
        } catch (e: Exception) {
            println(e.message)
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setCategories(categories: ArrayList<CategoryItem>) {
        mainCategories.clear()
        try {
            val mainCategoryStr = certifyMemberInfo?.mainCategory
            if (!mainCategoryStr.isNullOrEmpty()) {
                val split = mainCategoryStr.split(",")
                categories.forEach { item ->
                    item.setChecked(false)
                    split.forEach { code ->
                        if (item.categoryId() == code) {
                            item.setChecked(true)
                        }
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        mainCategories.addAll(categories)
        categoryAdapter?.notifyDataSetChanged()
    }

    private fun onLicenseImageClick(view: View) {
        val path = licencePicPath
        // With no licence yet, tapping the image starts a capture if FileUtils.isAvailable allows
        // it. Once a path exists, it opens a preview instead.
        if (path.isNullOrEmpty()) {
            if (FileUtils.isAvailable(this)) {
                requestPhoto(TYPE_LICENSE)
            }
        } else {
            previewImage(path)
        }
    }

    private fun onDoorImageClick(view: View) {
        if (FileUtils.isAvailable(this)) {
            previewImage(storePicPath)
        }
    }

    private fun onStoreImageClick(view: View) {
        if (FileUtils.isAvailable(this)) {
            previewImage(companyPicPath)
        }
    }

    private fun onLicenseUploadClick(view: View) {
        requestPhoto(TYPE_LICENSE)
    }

    private fun onDoorUploadClick(view: View) {
        requestPhoto(TYPE_DOOR)
    }

    private fun onStoreUploadClick(view: View) {
        requestPhoto(TYPE_STORE)
    }

    private fun onSubmitClick(view: View) {
        validateAndSubmit()
    }

    private fun validateAndSubmit() {
        // The checks run in the order of the form. Only the first missing field is reported, and
        // nothing is sent until all of them pass.
        if (licencePicPath.isNullOrEmpty()) {
            ToastUtil.showToast("请上传营业执照")
            return
        }

        if (EditTextUtils.getInputText(viewBinding.cetCompanyName).isEmpty()) {
            ToastUtil.showToast("请输入公司名称")
            return
        }

        if (EditTextUtils.getInputText(viewBinding.cetCompanyCode).isEmpty()) {
            ToastUtil.showToast("请输入统一社会信用代码")
            return
        }

        val cityText = viewBinding.city.text.toString()
        val addressText = EditTextUtils.getInputText(viewBinding.xetCompanyAddress)

        if (viewBinding.companyType.text.toString().isEmpty()) {
            ToastUtil.showToast("请选择企业类型")
        } else if (mainCategories.find { it.isChecked() } == null) {
            ToastUtil.showToast("请选主营品类")
        } else if (cityText.isEmpty()) {
            ToastUtil.showToast("请选择经营地址")
        } else if (addressText.isEmpty()) {
            ToastUtil.showToast("请填写详细经营地址")
        } else if (storePicPath.isNullOrEmpty()) {
            ToastUtil.showToast("请上传门头照")
        } else if (companyPicPath.isNullOrEmpty()) {
            ToastUtil.showToast("请上传店内照")
        } else {
            submitCertification(addressText)
        }
    }

    /**
     * Collects every field from the views and the activity state into a MemberCertificationBody
     * and sends it as a SubmitVerifyInfo intent. The result comes back as SubmitSuccess.
     */
    fun submitCertification(addressText: String) {
        val certificationBody = MemberCertificationBody()
        certificationBody.memberId = AccountManager.userInfo.memberId().toString()
        certificationBody.companyName = EditTextUtils.getInputText(viewBinding.cetCompanyName)
        certificationBody.businessLicenseNum = EditTextUtils.getInputText(viewBinding.cetCompanyCode)
        certificationBody.again = again
        certificationBody.licencePicPath = licencePicPath
        // The view model builds the category string from the checked items in mainCategories.
        certificationBody.mainCategory = mViewModel.joinSelectedItems(mainCategories)
        certificationBody.companyType = companyType
        certificationBody.detailAddress = addressText
        certificationBody.storePicPath = storePicPath
        certificationBody.companyPicPath = companyPicPath

        // Area levels are filled by position, so a list of three entries sets the province, city
        // and area fields and leaves the street fields unset.
        if (!selectedAreas.isNullOrEmpty()) {
            val areaList = selectedAreas!!

            if (areaList.size >= 1) {
                certificationBody.locateProvinceCode = areaList[0].code
                certificationBody.locateProvinceName = areaList[0].name
            }
            if (areaList.size >= 2) {
                certificationBody.locateCityCode = areaList[1].code
                certificationBody.locateCityName = areaList[1].name
            }
            if (areaList.size >= 3) {
                certificationBody.locateAreaCode = areaList[2].code
                certificationBody.locateAreaName = areaList[2].name
            }
            if (areaList.size >= 4) {
                certificationBody.locateStreetCode = areaList[3].code
                certificationBody.locateStreetName = areaList[3].name
            }
        }

        mViewModel.sendUiIntent(VerifyIntent.SubmitVerifyInfo(certificationBody))
    }

    fun previewImage(path: String?) {
        mViewModel.previewFile(this, path)
    }

    private fun onCompanyTypeClick(view: View) {
        companyTypePicker?.showDia("企业类型")
    }

    private fun onAreaClick(view: View) {
        showAreaSelector()
    }

    private fun onDoorPlaceholderClick(view: View) {
        requestPhoto(TYPE_DOOR)
    }

    private fun onStorePlaceholderClick(view: View) {
        requestPhoto(TYPE_STORE)
    }

    fun showAreaSelector() {
        // A new dialog is built each time. onAreaDialogDismiss cancels it and drops the reference
        // on dismiss.
        areaSelectorDialog = AreaSelectorDialog(
            this,
            object : AreaSelectorDialog.ResultCallBack {
                override fun onDismissForResult(currentAreas: ArrayList<AddressAreaEntity.ListBean>?) {
                    // The previous selection is replaced in place, so the selectedAreas object is
                    // never replaced. The !! throws if the dialog reports a null list.
                    selectedAreas?.clear()
                    selectedAreas?.addAll(currentAreas!!)

                    var areaName = ""
                    if (selectedAreas.isNullOrEmpty()) {
                        viewBinding.city.text = ""
                    } else {
                        // Names are joined with no separator, in level order from province down to
                        // street.
                        selectedAreas?.forEach { area ->
                            areaName += area.name
                        }
                        viewBinding.city.text = areaName
                    }
                }

                override fun onDismiss() {}
            },
            R.color.color_FF0D35
        )
        areaSelectorDialog?.setOnDismissListener { di -> onAreaDialogDismiss(di) }
        areaSelectorDialog?.showDia("公司所在地")
    }

    fun onAreaDialogDismiss(di: DialogInterface) {
        areaSelectorDialog?.cancel()
        areaSelectorDialog = null
    }

    fun onCompanyTypePicked(pickerEntity: PickerEntity) {
        viewBinding.companyType.text = pickerEntity.name
        companyType = pickerEntity.id.toString()
    }

    /**
     * The licence always goes through TakePhoto, which leads to the licence branch in
     * onActivityResult. Door and in-store photos go through SelectImg, which leads to the
     * MediaStore branch.
     */
    fun requestPhoto(type: Int) {
        if (type == TYPE_LICENSE) {
            mViewModel.sendUiIntent(VerifyIntent.TakePhoto(this, type))
        } else {
            mViewModel.sendUiIntent(VerifyIntent.SelectImg(this, type))
        }
    }

    fun navigateToSubmitSuccess() {
        SubmitSuccActivity.Companion.start(this, true, isFromCj)

        // Closes GPVerifyStatueActivity through AppManager before this screen finishes.
        AppManager.instance()
            .finishActivity(GPVerifyStatueActivity::class.java)
        finish()
    }

    @SuppressLint("SetTextI18n")
    fun bindCertifyInfo() {
        var info = certifyMemberInfo
        if (info == null) {
            return
        }

        if (!info.licencePicPath.isNullOrEmpty()) {
            viewBinding.mIvLicense.scaleType = ImageView.ScaleType.CENTER_CROP
            val imgLoader = LoadImage.instance()
            imgLoader.loadImage(viewBinding.mIvLicense, info.licencePicPath ?: "")
            viewBinding.reUpload.visibility = View.VISIBLE
        }

        licencePicPath = info.licencePicPath
        viewBinding.cetCompanyName.setText(info.companyName ?: "")
        viewBinding.cetCompanyCode.setText(info.businessLicenseNum ?: "")
        // companyTypeName gives "未知" for an unknown id, so the company type text is never empty
        // after this call.
        viewBinding.companyType.text = companyTypeName(info.companyType)
        companyType = info.companyType
        viewBinding.city.text = StringBuilder()
            .append(info.locateProvinceName)
            .append(info.locateCityName)
            .append(info.locateAreaName)
            .append(info.locateStreetName)
            .toString()
        viewBinding.xetCompanyAddress.setText(info.detailAddress ?: "")

        if (!info.storePicPath.isNullOrEmpty()) {
            storePicPath = info.storePicPath
            showDoorPhoto(info.storePicPath ?: "")
        }
        if (!info.companyPicPath.isNullOrEmpty()) {
            companyPicPath = info.companyPicPath
            showStorePhoto(info.companyPicPath ?: "")
        }

        // A level is added only when its code is non-empty. A missing level therefore shifts the
        // later levels down in the index mapping used by submitCertification.
        if (!info.locateProvinceCode.isNullOrEmpty()) {
            selectedAreas!!.add(AddressAreaEntity.ListBean().apply {
                code = info.locateProvinceCode ?: ""
                name = info.locateProvinceName ?: ""
            })
        }
        if (!info.locateCityCode.isNullOrEmpty()) {
            selectedAreas!!.add(AddressAreaEntity.ListBean().apply {
                code = info.locateCityCode ?: ""
                name = info.locateCityName ?: ""
            })
        }
        if (!info.locateAreaCode.isNullOrEmpty()) {
            selectedAreas!!.add(AddressAreaEntity.ListBean().apply {
                code = info.locateAreaCode ?: ""
                name = info.locateAreaName ?: ""
            })
        }
        if (!info.locateStreetCode.isNullOrEmpty()) {
            selectedAreas!!.add(AddressAreaEntity.ListBean().apply {
                code = info.locateStreetCode ?: ""
                name = info.locateStreetName ?: ""
            })
        }
    }

    /**
     * Returns the label for the ids used in init. For example "30" gives 品类专营店, and any other
     * value, including null, gives 未知.
     */
    fun companyTypeName(typeId: String?): String {
        return when (typeId) {
            "10" -> "商贸公司"
            "20" -> "五金综合店"
            "30" -> "品类专营店"
            else -> "未知"
        }
    }

    /**
     * Swaps the add placeholder for the loaded image and shows the re-upload control.
     */
    fun showDoorPhoto(path: String) {
        viewBinding.ivDoorPhoto.visibility = View.VISIBLE
        viewBinding.addDoorPhoto.visibility = View.GONE
        val imgLoader = LoadImage.instance()
        imgLoader.loadImage(viewBinding.ivDoorPhoto, path)
        viewBinding.reUploadDoor.visibility = View.VISIBLE
    }

    fun showRecognitionError() {
        viewBinding.tip.visibility = View.VISIBLE
        viewBinding.tip.text = "公司名称和统一社会信用代码识别失败，请重新上传或者手动填写信息"
        viewBinding.tip.setTextColor(UIUtils.getColor(R.color.color_FF0D35))
    }

    fun showStorePhoto(path: String) {
        viewBinding.ivStorePhoto.visibility = View.VISIBLE
        viewBinding.addStorePhoto.visibility = View.GONE
        val imgLoader = LoadImage.instance()
        imgLoader.loadImage(viewBinding.ivStorePhoto, path)
        viewBinding.reUploadStore.visibility = View.VISIBLE
    }

    /**
     * Handles the recognition result. The licence path is stored even when empty, and each
     * recognised field overwrites the input only when it is non-empty.
     */
    fun fillVerifyInfo(licencePath: String, licenseNum: String?, companyName: String?) {
        licencePicPath = licencePath
        if (licencePath.isNotEmpty()) {
            viewBinding.mIvLicense.scaleType = ImageView.ScaleType.CENTER_CROP
            val imgLoader = LoadImage.instance()
            imgLoader.loadImage(viewBinding.mIvLicense, licencePath)
            viewBinding.reUpload.visibility = View.VISIBLE
        }
        if (!companyName.isNullOrEmpty()) {
            viewBinding.cetCompanyName.setText(companyName)
        }
        if (!licenseNum.isNullOrEmpty()) {
            viewBinding.cetCompanyCode.setText(licenseNum)
        }
        // The error tip appears if either value is missing. For example, a number with no company
        // name still shows it.
        if (licenseNum.isNullOrEmpty() || companyName.isNullOrEmpty()) {
            showRecognitionError()
        } else {
            viewBinding.tip.visibility = View.GONE
        }
    }

    /**
     * Stores an uploaded door or in-store photo path. An empty path falls back to lastPicturePath,
     * and any other type is ignored.
     */
    fun onPhotoPicked(path: String, type: Int) {
        var actualPath = path
        if (actualPath.isEmpty()) {
            actualPath = lastPicturePath
        }
        if (type == TYPE_DOOR) {
            storePicPath = actualPath
            // An empty path after the fallback clears the field but leaves the previous image on
            // screen.
            if (actualPath.isNotEmpty()) {
                showDoorPhoto(actualPath)
            }
        } else if (type == TYPE_STORE) {
            companyPicPath = actualPath
            if (actualPath.isNotEmpty()) {
                showStorePhoto(actualPath)
            }
        }
    }

    /**
     * Called when recognition fails. The re-upload control is shown so the user can take the
     * licence photo again.
     */
    fun showLicenseError() {
        viewBinding.reUpload.visibility = View.VISIBLE
        showRecognitionError()
    }

    override fun initBinding(): GpActivitySubmitVerifyInfoBinding {
        return GpActivitySubmitVerifyInfoBinding.inflate(layoutInflater)
    }

    override fun initViewModel(): GPVerifyViewModel = GPVerifyViewModel(GPVerifyRepository())
}
