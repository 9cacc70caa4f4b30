/*
 * Hosts a screen that shows attachments in two lists, lets the user add files from the gallery,
 * the camera or a file picker, uploads and deletes them through AttachmentFileViewModel, and hands
 * the final list back to the calling activity. setAttachmentData or setUnOperateData supply
 * fromType, orderId, maxCount and the preloaded lists, and they need to run before logic, because
 * loadInitialData reads fromType to pick the first query. logic attaches listeners to the adapters
 * that init creates, so init has to run first. User actions become AttachmentIntent values sent to
 * the view model, and AttachmentResult values collected in init are dispatched to handlers that
 * change the shared lists and refresh both adapters. Picker, camera and settings results come back
 * through onActivityResult under request codes 17, 18, 38 and 1024.
 */
package com.lorvato.fsyuncai.attachmentfile.ui

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.view.View
import androidx.annotation.RequiresApi
import androidx.core.content.FileProvider
import androidx.lifecycle.lifecycleScope
import app.agreement.DebugLog
import app.agreement.FileUtils
import app.agreement.IntentHelper
import app.agreement.PermissionHelper
import com.gyf.immersionbar.ImmersionBar
import com.dalnevio.repo.art.BaseApplication
import com.dalnevio.repo.art.network.retrofit.BaseApi
import com.dalnevio.repo.art.uitls.IconType
import com.dalnevio.repo.art.uitls.ToastUtil
import com.dalnevio.repo.art.uitls.UIUtils
import com.dalnevio.repo.base.mvi.BaseVBVMFragment
import com.tencent.smtt.sdk.QbSdk
import com.lorvato.fsyuncai.attachmentfile.R
import com.lorvato.fsyuncai.attachmentfile.data.AddFileInfo
import com.lorvato.fsyuncai.attachmentfile.data.OrderAttachmentListBean
import com.lorvato.fsyuncai.attachmentfile.data.OrderProofFileResponse
import com.lorvato.fsyuncai.attachmentfile.data.OrderQuerySuccessFile
import com.lorvato.fsyuncai.attachmentfile.databinding.FragmentAttachmentFileUploadBinding
import com.lorvato.fsyuncai.attachmentfile.ui.adapter.ListAdapter
import com.lorvato.fsyuncai.attachmentfile.ui.adapter.NoCLickListAdapter
import com.lorvato.fsyuncai.attachmentfile.ui.vm.attachmentFile.AttachmentFileViewModel
import com.lorvato.fsyuncai.attachmentfile.ui.vm.attachmentFile.AttachmentIntent
import com.lorvato.fsyuncai.attachmentfile.ui.vm.attachmentFile.AttachmentResult
import com.lorvato.fsyuncai.logic.widget.EmptyView
import com.lorvato.fsyuncai.logic.widget.SystemDialog
import com.lorvato.fsyuncai.logic.widget.dialog.UpAvatarDialog
import com.lorvato.fsyuncai.logic.widget.recyclerview.divider.SpaceItemDecoration
import com.lorvato.fsyuncai.logic.widget.recyclerview.manager.CustomLinearLayoutManager
import java.io.File
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import ui.attachment.AttachmentFileUiState
import java.util.Locale
import file.FileTypeChecker
import app.attachmentfile.AttachmentFileRepository
import app.common.callback.AppNavigator
import app.network2.AccountHelper
import error.ApiErrorModel

class AttachmentFileFragment :
    BaseVBVMFragment<FragmentAttachmentFileUploadBinding, AttachmentFileViewModel>() {

    /**
     * Shows operateList, whose items can be selected and deleted in edit mode; it is created in
     * init and rebound to the same operateList object after every change.
     */
    lateinit var operatAdapter: ListAdapter
    /**
     * Shows unOperateList, whose items are never collected into checkedList; its clicks open a
     * file unless edit mode and operateFlag are both on.
     */
    lateinit var unOperatAdapter: NoCLickListAdapter
    /**
     * Mode string set by the setters; the values compared in this class are "order",
     * "receiving_voucher", "creat_enquiry" and "query_enquiry", and they choose the first query,
     * the delete intent, the size limit and whether confirmUpload may appear.
     */
    private var fromType: String? = null
    private var orderId: String? = null
    /**
     * Target Uri made in takePhoto; the code 38 branch of onActivityResult reads its path again,
     * so it must keep its value between the two calls.
     */
    private var photoUri: Uri? = null

    /**
     * Items that cannot be deleted here: the non-netOrLocal items from setAttachmentData, every
     * item from setUnOperateData, and server items from the query results.
     */
    var unOperateList = ArrayList<OrderAttachmentListBean>()  //不可操作的文件
    /**
     * Rebuilt on each back press from operateList followed by unOperateList, then returned to the
     * caller.
     */
    var resultList = ArrayList<OrderAttachmentListBean>()  //返回给上一页的文件列表

    /**
     * Files uploaded during this visit, newest first; a non-empty list is the condition for
     * showing confirmUpload, and the whole list is sent in BindFileToOrder.
     */
    var allFileList =
        ArrayList<OrderAttachmentListBean>() //本次上传的附件
    /**
     * Items the user may select and delete; uploads are inserted at index 0, so the newest upload
     * is shown first.
     */
    var operateList = ArrayList<OrderAttachmentListBean>()  //可操作的文件

    /**
     * Mirrors the checkBox flags of operateList while in edit mode; setEditMode clears it, and the
     * delete button is enabled only while it is non-empty.
     */
    var checkedList = ArrayList<OrderAttachmentListBean>() //编辑 之后 选中的数据

    /**
     * Checked items whose netOrLocal is true; deleteSelected drops them from the lists at once,
     * without a server call.
     */
    var netList = ArrayList<OrderAttachmentListBean>()
    /**
     * Checked items whose netOrLocal is false; they are sent to the server for deletion and
     * removed from the lists only when SuccessDelete arrives, so the list has to keep its contents
     * until then.
     */
    var localList = ArrayList<OrderAttachmentListBean>()
    /**
     * Taken from the order query result; it decides whether addFileLayout is shown and is copied
     * onto every item so the adapters can read it.
     */
    var operateFlag = false
    /**
     * Upper bound on the file count, checked before any file is added; the setters overwrite this
     * default with whatever value the caller passes.
     */
    private var maxCount: Int? = 99

    /**
     * Lazy, so requireContext is called only when the dialog is first needed; the single instance
     * lets showAvatarDialog attach its listener once. The flag is true only in receiving_voucher
     * mode.
     */
    private val upAvatarDialog by lazy {
        UpAvatarDialog(requireContext(), fromType == "receiving_voucher")
    }

    companion object {
        /**
         * The arguments bundle is empty; all data reaches the fragment through setAttachmentData
         * or setUnOperateData.
         */
        fun newInstance() = AttachmentFileFragment().apply {
            arguments = Bundle().apply {
            }
        }
    }

    override fun initBinding(): FragmentAttachmentFileUploadBinding {
        return FragmentAttachmentFileUploadBinding.inflate(layoutInflater)
    }

    override fun initViewModel(): AttachmentFileViewModel {
        // Builds the view model directly with a new repository each time the base class asks for
        // one.
        return AttachmentFileViewModel(AttachmentFileRepository())
    }

    /**
     * Styles the status bar, sets up both lists and starts collecting view model results; the edit
     * toggle starts hidden and appears once operateList has items.
     */
    override fun init() {
        ImmersionBar.with(this).run {
            statusBarColor(R.color.white)
            statusBarDarkFont(true)
            fitsSystemWindows(true)
            init()
        }
        viewBinding.topbar.tvRight.visibility = View.GONE
        viewBinding.topbar.tvTitle.text = getString(R.string.attachment)
        // operateList may already be filled by setAttachmentData before init runs, so the edit
        // toggle is shown immediately in that case.
        if (operateList.size > 0) {
            viewBinding.topbar.tvRight.visibility = View.VISIBLE
        }

        //不操作的列表
        val notClickManager = CustomLinearLayoutManager(context)
        notClickManager.isSmoothScrollbarEnabled = true
        // The adapter receives the unOperateList object itself, and later setNewInstance calls
        // pass the same object, so the field and the adapter data stay one list.
        unOperatAdapter = NoCLickListAdapter(unOperateList)
        viewBinding.hasUploadFileListNotClick.apply {
            addItemDecoration(SpaceItemDecoration(UIUtils.dip2px(1)))
            layoutManager = notClickManager
            adapter = unOperatAdapter
            setHasFixedSize(true)
            isNestedScrollingEnabled = false
        }

        //操作的列表
        val autoClickManager = CustomLinearLayoutManager(context)
        autoClickManager.isSmoothScrollbarEnabled = true
        operatAdapter = ListAdapter(operateList)
        viewBinding.hasUploadFileList.apply {
            addItemDecoration(SpaceItemDecoration(UIUtils.dip2px(1)))
            layoutManager = autoClickManager
            adapter = operatAdapter
            setHasFixedSize(true)
            isNestedScrollingEnabled = false
        }

        // On this platform the add buttons and the action buttons use the red styling; setEditMode
        // switches the button colours back and forth on the same check.
        if (AccountHelper.isGongpinPlatform()) {
            viewBinding.btAddImage.setTextColor(
                UIUtils.getColor(R.color.color_FF0D35)
            )
            viewBinding.btAddFile.setTextColor(
                UIUtils.getColor(R.color.color_FF0D35)
            )
            viewBinding.confirmUpload.setBackgroundResource(R.drawable.background_btn_common_gp)
            viewBinding.delete.setBackgroundResource(R.drawable.background_btn_common_gp)
        }

        // The block suspends while the fragment is below STARTED and resumes when it returns, so
        // results are handled only while the view is started.
        lifecycleScope.launchWhenStarted {
            mViewModel
                .uiStateFlow
                .filterUiState()
                .collect(uiStateCollector())
        }

    }

    /**
     * Wires every click listener, then sends the first query for the current mode.
     */
    override fun logic() {
        viewBinding.topbar.ivBack.setOnClickListener {
            //点击返回
            returnSelectedFiles()
        }

        viewBinding.btAddImage.setOnClickListener {
            //从手机相册添加
            checkLimitAndShowDialog()
        }

        viewBinding.btAddFile.setOnClickListener {
            // The file route checks FileUtils readiness and then goes through the permission chain
            // in requestStoragePermissions before the picker opens.
            if (FileUtils.INSTANCE.isReady(mContext)) {
                requestStoragePermissions()
            }
        }

        // The checked state of tvRight is the edit-mode flag that the item click listeners read;
        // resetEditMode unchecks it, and the change comes back here as setEditMode(false).
        viewBinding.topbar.tvRight.setOnCheckedChangeListener { _, isChecked ->
            DebugLog.logVerbose("viewBinding.topbar.tvRight.isChecked====$isChecked")
            //编辑
            setEditMode(isChecked)
        }

        operatAdapter.addChildClickViewIds(R.id.tv_down_click)
        operatAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.tv_down_click) {
                // Reads the bean from the adapter's data, which is the operateList object, so it
                // matches the row that was tapped.
                val fileBean = (adapter.data[position]) as OrderAttachmentListBean
                downloadOrPreview(fileBean)
            }
        }
        // In edit mode a tap toggles the row's selection; outside edit mode it opens the file.
        operatAdapter.setOnItemClickListener { adapter, view, position ->
            if (viewBinding.topbar.tvRight.isChecked) {
                //是否是编辑状态
                operateList[position].checkBox = !operateList[position].checkBox
                if (operateList[position].checkBox) {
                    checkedList.add(operateList[position])
                } else {
                    checkedList.remove(operateList[position])
                }
                updateDeleteButton()
                // A full refresh is used so the checkbox drawn in every row reflects the current
                // flags.
                operatAdapter.notifyDataSetChanged()
            } else {
                //非编辑状态 点击事件
                //文件地址含 xfs-group-files 时不打开
                if (operateList[position].attachment_url?.contains("xfs-group-files") == true) {
                    return@setOnItemClickListener
                }
                openItem(position, operateList)
            }
        }

        unOperatAdapter.addChildClickViewIds(R.id.tv_down_no_click)
        unOperatAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.tv_down_no_click) {
                //列表下载
                val fileBean = (adapter.data[position]) as OrderAttachmentListBean
                downloadOrPreview(fileBean)
            } else {
                //非可操作 不可点击
                if (!(viewBinding.topbar.tvRight.isChecked && operateFlag)) {
                    openItem(position, unOperateList)
                }
            }
        }

        unOperatAdapter.setOnItemClickListener { adapter, view, position ->
            if (!(viewBinding.topbar.tvRight.isChecked && operateFlag)) {
                openItem(position, unOperateList)
            }
        }

        viewBinding.cancle.setOnClickListener {
            //取消
            resetEditMode()
        }

        viewBinding.delete.setOnClickListener {
            //删除
            deleteSelected()
        }

        viewBinding.confirmUpload.setOnClickListener {
            //确认上传
            bindFileToOrder()
        }

        // Runs after the listeners are attached, so the lists are ready to react when the query
        // results arrive.
        loadInitialData()
    }

    /**
     * Sends every file uploaded during this visit together with orderId; a null fromType is sent
     * as an empty string. An AttachmentResult.Empty result closes the activity in
     * uiStateCollector.
     */
    private fun bindFileToOrder() {
        mViewModel.sendUiIntent(
            AttachmentIntent.BindFileToOrder(
                orderId,
                allFileList,
                fromType ?: ""
            )
        )
    }

    /**
     * Closes the host without setting a result, unlike returnSelectedFiles.
     */
    private fun finishPage() {
        mActivity.finish()
    }

    /**
     * Leaves edit mode by unchecking tvRight, then shows confirmUpload again when this visit has
     * uploads and the mode is order or receiving_voucher. With no uploads it returns early and
     * leaves confirmUpload as it is.
     */
    private fun resetEditMode() {
        viewBinding.topbar.tvRight.isChecked = false
        if (allFileList.size <= 0) {
            return
        }
        if (fromType == "order" || fromType == "receiving_voucher") {
            viewBinding.confirmUpload.visibility = View.VISIBLE
        }
    }

    private fun updateDeleteButton() {
        viewBinding.delete.isEnabled = checkedList.isNotEmpty()
    }

    /**
     * Splits the selection by netOrLocal. Example: three checked items, two with netOrLocal true
     * and one false: the two are removed at once, and the third is sent to the server and removed
     * when SuccessDelete arrives. receiving_voucher deletes by id with DelFileProof; other modes
     * send the beans with orderId, or an empty string when orderId is null.
     */
    private fun deleteSelected() {
        if (checkedList.isEmpty()) {
            return
        }
        netList.clear()
        localList.clear()
        for (item in checkedList) {
            if (item.netOrLocal) {
                netList.add(item)
            } else {
                localList.add(item)
            }
        }
        //删除网络 图片
        if (netList.size > 0) {
            removeFromLists(netList)
        }
        //删除本地 图片
        if (localList.size > 0) {
            if(fromType == "receiving_voucher") {
                mViewModel.sendUiIntent(AttachmentIntent.DelFileProof(orderId, localList.map { it.id }))
            }else{
                mViewModel.sendUiIntent(AttachmentIntent.DeleteFileFromOrder(localList, orderId ?: ""))
            }
        }

    }

    /**
     * removeAll drops every element of operateList and allFileList that equals an element of
     * items. resetEditMode runs before the confirmUpload check, so an empty allFileList still ends
     * with the button hidden.
     */
    private fun removeFromLists(items: ArrayList<OrderAttachmentListBean>) {
        operateList.removeAll(items)
        allFileList.removeAll(items)

        if(operateList.size == 0) {
            viewBinding.topbar.tvRight.visibility = View.GONE
        }
        resetEditMode()

        if (allFileList.size == 0) {
            viewBinding.confirmUpload.visibility = View.GONE
        }
        // Rebinds both adapters to the same list objects and redraws every row.
        operatAdapter.setNewInstance(operateList)
        operatAdapter.notifyDataSetChanged()
        unOperatAdapter.setNewInstance(unOperateList)
        unOperatAdapter.notifyDataSetChanged()
    }

    /**
     * Called on SuccessDelete and uses localList as deleteSelected last filled it, so a second
     * delete started before the result arrives would replace that content.
     */
    private fun removeLocalItems() {
        removeFromLists(localList)
    }

    /**
     * Applies edit mode or normal mode to the whole screen. It clears each operable item's
     * checkBox, swaps the toggle label, disables adding while editing, pushes showCheck and
     * operateFlag onto every item of both lists, and ends with an empty checkedList and a disabled
     * delete button.
     */
    private fun setEditMode(isEdit: Boolean) {
        //是否编辑
        for (item in operateList) {
            item.checkBox = false
        }

        if (isEdit) {
            viewBinding.topbar.tvRight.text = "取消"
        } else {
            viewBinding.topbar.tvRight.text = "编辑"
        }
        viewBinding.btAddImage.isEnabled = !isEdit
        viewBinding.btAddFile.isEnabled = !isEdit

        if (AccountHelper.isGongpinPlatform()) {
            if (isEdit) {
                viewBinding.btAddImage.setTextColor(
                    UIUtils.getColor(R.color.text_color_dark)
                )
                viewBinding.btAddFile.setTextColor(
                    UIUtils.getColor(R.color.text_color_dark)
                )
            } else {
                viewBinding.btAddImage.setTextColor(
                    UIUtils.getColor(R.color.color_FF0D35)
                )
                viewBinding.btAddFile.setTextColor(
                    UIUtils.getColor(R.color.color_FF0D35)
                )
            }

        }
        // In creat_enquiry mode every toggle shows addFileLayout, whatever operateFlag says.
        if (fromType == "creat_enquiry") {
            viewBinding.addFileLayout.visibility = View.VISIBLE
        }
        // Example: leaving edit mode in order mode with two uploads shows confirmUpload; in
        // creat_enquiry mode, or with no uploads, it is hidden.
        if (!isEdit && allFileList.size > 0 && (fromType == "order" || fromType == "receiving_voucher")) {
            viewBinding.confirmUpload.visibility = View.VISIBLE
        } else {
            viewBinding.confirmUpload.visibility = View.GONE
        }
        viewBinding.cancelDeleteLayout.visibility = if (isEdit) View.VISIBLE else View.GONE

        if (operateList.isNotEmpty()) {
            for (item in operateList) {
                item.operateFlag = operateFlag
                item.showCheck = isEdit
            }
            operatAdapter.setNewInstance(operateList)
            operatAdapter.notifyDataSetChanged()
        }
        //不操作列表 不可编辑
        if (unOperateList.isNotEmpty()) {
            for (item in unOperateList) {
                item.operateFlag = operateFlag
                item.showCheck = isEdit
            }
            unOperatAdapter.setNewInstance(unOperateList)
            unOperatAdapter.notifyDataSetChanged()
        }

        // Clearing the list after resetting every checkBox keeps checkedList matching the checkbox
        // flags.
        checkedList.clear()
        updateDeleteButton()
    }

    /**
     * Sends back all files currently listed, the operable ones first, under the key
     * "ADD_FILE_PARAM" with result code 19, then closes the host.
     */
    private fun returnSelectedFiles() {
        val intent = Intent()
        resultList.clear()
        resultList.addAll(operateList)
        resultList.addAll(unOperateList)
        intent.putExtra("ADD_FILE_PARAM", resultList)

        //返回已选择的文件列表
        activity?.setResult(19, intent)
        activity?.finish()
    }

    /**
     * Images open in the gallery from attachment_url; any other file opens its download URL
     * through IntentHelper. When download_url is null or empty, the URL is built from the web base
     * URL, the download endpoint, attachment_url and the name cut at its first dot.
     */
    private fun downloadOrPreview(bean: OrderAttachmentListBean) {
        val downloadUrl: String =
            if (bean.download_url.isNullOrEmpty()) {
                // Example: "report.v2.pdf" has its first dot at index 6, so fileName becomes
                // "report"; a name with no dot, such as "readme", is kept whole.
                var firDotIndex = bean.attachment_name?.indexOf(".") ?: -1
                if (firDotIndex < 0) {
                    //没有"."的情况
                    firDotIndex = bean.attachment_name?.length?:0
                }
                BaseApi.baseUrlWeb() + "api/pc/download-center/file/downLoad?fileUrl=" + bean.attachment_url + "&fileName=" + bean.attachment_name?.substring(0, firDotIndex)
            } else {
                bean.download_url ?: ""
            }
        if (FileTypeChecker.isImage(bean.attachment_name ?: "")) {
            AppNavigator.GalleryNavigator.openImageDetail(
                mActivity,
                arrayListOf(bean.attachment_url ?: ""),
                0
            )
        } else {
            var originUrl = downloadUrl
            if (!originUrl.startsWith("http://") && !originUrl.startsWith("https://")) {
                originUrl = "http://$originUrl"
            }
            IntentHelper.instance.openUrl(mActivity, originUrl)
        }
    }

    /**
     * The dialog is shown before the listener check, and the listener is attached only the first
     * time; the single lazy instance keeps it for later calls.
     */
    private fun showAvatarDialog() {
        upAvatarDialog.show()
        if (upAvatarDialog.listener != null) {
            return
        }
        upAvatarDialog.setOnClickDialogListener(
            object : UpAvatarDialog.OnClickDialogListener {
                @RequiresApi(Build.VERSION_CODES.TIRAMISU)
                override fun onSelect() {
                    pickImage()
                    upAvatarDialog.dismiss()
                }

                override fun onTakePhoto() {
                    takePhoto()
                    upAvatarDialog.dismiss()
                }
            }
        )
    }

    /**
     * Same limit rule as checkLimitAndShowDialog. Example: maxCount 5 with 2 unoperable and 3
     * operable files gives 5 >= 5, so a toast is shown; in receiving_voucher mode only the 3
     * operable files count and the picker opens.
     */
    private fun openFileSelector() {
        // 检查条件
        if (fromType == "receiving_voucher") {
            // 如果是 "receiving_voucher" 类型，只检查 operateList
            if (operateList.size >= maxCount!!) {
                ToastUtil.showToast(String.format(Locale.getDefault(), getString(R.string.most_file),maxCount))
                return
            }
        } else {
            // 对于其他类型，检查 operateList 和 unOperateList 的总和
            val totalFiles = unOperateList.size + operateList.size
            if (totalFiles >= maxCount!!) {
                ToastUtil.showToast(String.format(Locale.getDefault(), getString(R.string.most_file),maxCount))
                return
            }
        }

        // 如果满足条件，启动文件选择器
        WordPdfExcFileImageListActivity.start(requireActivity(), "")
    }

    /**
     * After CAMERA permission is granted, it starts the camera with an output Uri under request
     * code 38; nothing happens when permission is refused.
     */
    private fun takePhoto() {
        PermissionHelper.Companion().fromActivity(requireActivity()).requestPermissions(
            Manifest.permission.CAMERA
        )
            .subscribeResultCallback {
                if (it) {
                    val mIntent = Intent()
                    // Stored in the field because the code 38 result has no other way to find the
                    // captured file.
                    photoUri = FileUtils.INSTANCE.createImageUri(requireContext())  // 创建拍照保存用的Uri
                    mIntent.action = MediaStore.ACTION_IMAGE_CAPTURE // 设置 Action
                    val uri: Uri
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        // getUriForFile throws IllegalArgumentException when no FileProvider
                        // matches this authority and path, so the choice of authority for each
                        // platform has to match a declared provider.
                        val authority =
                            if (AccountHelper.isGongpinPlatform()) "com.lorvato.gongpinyuncai.fileprovider" else "com.lorvato.fsyuncai.fileprovider"
                        uri = FileProvider.getUriForFile( // 获取文件 FileProvider Uri
                            requireContext(),
                            authority, File(photoUri?.path ?: "")
                        )
                    } else {
                        uri = FileUtils.INSTANCE.createImageUri(requireContext()) // 获取文件 Uri
                    }
                    mIntent.putExtra(MediaStore.EXTRA_OUTPUT, uri) // 将文件 Uri 存放进 Intent
                    this.startActivityForResult(mIntent, 38)// 启动相机，请求码为 38
                }
            }
    }

    @SuppressLint("CheckResult")
    private fun pickImage() {
        if (PermissionHelper.Companion().fromActivity(requireActivity()).hasMediaPermission() == true) {
            val i = Intent(Intent.ACTION_PICK, null)
            i.setDataAndType(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                "image/*"
            )
            startActivityForResult(i, 18)
        } else {
            PermissionHelper.Companion().fromActivity(requireActivity()).requestStoragePermissions()
                .subscribeResultCallback {
                    if (it == true) {
                        val i = Intent(Intent.ACTION_PICK, null)
                        i.setDataAndType(
                            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                            "image/*"
                        )
                        startActivityForResult(i, 18)
                    } else {
                        ToastUtil.showToast("权限不足，请在设置中打开文件读写权限")
                    }
                }
        }
    }

    /**
     * From API 33 up, all-files access is required on top of media permission; without it the
     * settings screen opens under code 1024, and onActivityResult opens the picker if access was
     * granted. The branches for already-held and newly granted permission do the same thing.
     */
    private fun requestStoragePermissions() {
        if (PermissionHelper.Companion().fromActivity(requireActivity()).hasMediaPermission() == true) {
            // 权限已获取，执行操作
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                if (!Environment.isExternalStorageManager()) {
                    // 请求获取所有文件访问权限
                    val intent =
                        Intent("android.settings.MANAGE_APP_ALL_FILES_ACCESS_PERMISSION")
                    intent.data = Uri.parse("package:${mContext.packageName}")
                    startActivityForResult(intent, 1024)
                } else {
                    openFileSelector()
                }
            } else {
                openFileSelector()
            }
        } else {
            PermissionHelper.Companion().fromActivity(requireActivity()).requestStoragePermissions()
                .subscribeResultCallback { isTrue ->
                    if (isTrue == true) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            if (!Environment.isExternalStorageManager()) {
                                // 请求获取所有文件访问权限
                                val intent =
                                    Intent("android.settings.MANAGE_APP_ALL_FILES_ACCESS_PERMISSION")
                                intent.data = Uri.parse("package:${mContext.packageName}")
                                startActivityForResult(intent, 1024)
                            } else {
                                openFileSelector()
                            }
                        } else {
                            openFileSelector()
                        }
                    } else {
                        ToastUtil.showToast("权限不足，请在设置中打开文件读写权限")
                    }
                }
        }
    }

    @SuppressLint("CheckResult", "DefaultLocale")
    private fun openItem(
        position: Int,
        unOperateOrderAttachmentList: ArrayList<OrderAttachmentListBean>
    ) {
        if (PermissionHelper.Companion().fromFragment(this).hasMediaPermission() == true) {
            QbSdk.initX5Environment(BaseApplication.context(), null)
            // Here the image test uses attachment_url, whereas downloadOrPreview tests
            // attachment_name.
            if (FileTypeChecker.isImage(unOperateOrderAttachmentList.get(position).attachment_url ?: "")) {
                AppNavigator.GalleryNavigator.openNetImage(
                    mActivity,
                    unOperateOrderAttachmentList.get(position).attachment_url ?: "",
                    false,
                    false
                )
            } else {
                FileDisplayActivity.Companion.start(
                    mContext,
                    unOperateOrderAttachmentList.get(position).attachment_url
                )
            }
        } else {
            PermissionHelper.Companion().fromFragment(this).requestStoragePermissions()
                .subscribeResult(object : PermissionHelper.PermissionCallback {
                    override fun granted() {
                        openItem(position, unOperateOrderAttachmentList)
                    }

                    override fun revoked() {
                        ToastUtil.showToast("权限不足，请在设置中打开文件读写权限")
                    }
                })
        }
    }


    /**
     * Appends every item to unOperateList with operateFlag false and stores the mode values;
     * repeated calls add the items again, since the list is never cleared.
     */
    fun setUnOperateData(
        ossUploadList: ArrayList<OrderAttachmentListBean>?,
        fromType: String?,
        orderId: String?,
        maxCount: Int?
    ) {
        ossUploadList?.let {
            for (item in ossUploadList) {
                item.operateFlag = false
                unOperateList.add(item)
            }
        }
        this.fromType = fromType
        this.orderId = orderId
        this.maxCount = maxCount
    }

    /**
     * Sorts items by netOrLocal: true goes to operateList, false to unOperateList. Like
     * setUnOperateData it appends and stores the mode values.
     */
    fun setAttachmentData(
        ossUploadList: ArrayList<OrderAttachmentListBean>?,
        fromType: String?,
        orderId: String?,
        maxCount: Int?
    ) {
        ossUploadList?.let {
            for (item in ossUploadList) {
                if (item.netOrLocal) {
                    //--------------可操作文件大集合
                    operateList.add(item)
                } else {
                    unOperateList.add(item)
                }
            }
        }
        this.fromType = fromType
        this.orderId = orderId
        this.maxCount = maxCount
    }

    /**
     * Checks the count limit, then shows the photo source dialog only when FileUtils reports it is
     * ready.
     */
    private fun checkLimitAndShowDialog() {
        // 检查条件
        if (fromType == "receiving_voucher") {
            // 如果是 "receiving_voucher" 类型，只检查 operateList
            if (operateList.size >= maxCount!!) {
                ToastUtil.showToast(String.format(Locale.getDefault(), getString(R.string.most_file),maxCount))
                return
            }
        } else {
            // 对于其他类型，检查 operateList 和 unOperateList 的总和
            val totalFiles = unOperateList.size + operateList.size
            if (totalFiles >= maxCount!!) {
                ToastUtil.showToast(String.format(Locale.getDefault(), getString(R.string.most_file),maxCount))
                return
            }
        }
        // 如果满足条件，显示选择弹窗
        if (FileUtils.INSTANCE.isReady(mContext)) {
            showAvatarDialog()
        }
    }

    // requestCode 是请求码 resultCode 是结果码 data 是返回的数据
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Each branch turns a returned file into a path, checks its size against the limit for the
        // mode and sends UploadFile, or shows the tip dialog with code 400 when the file is too
        // large.
        super.onActivityResult(requestCode, resultCode, data)

        // Both the request and result codes must be 17. Example: a size of 15 passes in
        // creat_enquiry mode, where the limit is 20, but fails in other modes, where it is 10.
        if (requestCode == 17 && resultCode == 17) {
            val info = data!!.getSerializableExtra("file_upload_type") as AddFileInfo
            val size = FileUtils.INSTANCE.getFileSize(info.path, 3)
            if (fromType == "creat_enquiry") {
                if (size > 20) {
                    //大小超过20时走上传失败弹窗
                    showFileTipDialog(400, null)
                    return
                }
            } else {
                if (size > 10) {
                    //大小超过10时走上传失败弹窗
                    showFileTipDialog(400, null)
                    return
                }
            }
            mViewModel.sendUiIntent(
                AttachmentIntent.UploadFile(
                    info.path,
                    requireContext()
                )
            )

        } else if (requestCode == 18) {
            // No data means no image was returned, so nothing is uploaded.
            if (data == null) {
                return
            }
            try {
                //获取选择的图片uri
                val uri = data.data
                // Reads the DATA column to turn the content Uri into a file path; a null Uri or
                // cursor throws, and the catch below prints the message and uploads nothing.
                val proj = arrayOf(MediaStore.Images.Media.DATA)
                val cursor = mActivity.contentResolver.query(
                    uri!!,
                    proj,
                    null,
                    null,
                    null
                ) // 游标
                cursor!!.moveToFirst()
                val index =
                    cursor.getColumnIndex(MediaStore.Images.Media.DATA) // 获得用户选择的图片的索引值
                val path = cursor.getString(index) // 图片路径
                cursor.close()
                val size = FileUtils.INSTANCE.getFileSize(path, 3)
                if (fromType == "creat_enquiry") {
                    if (size > 20) {
                        //大小超过20时走上传失败弹窗
                        showFileTipDialog(400, null)
                        return
                    }
                } else {
                    if (size > 10) {
                        //大小超过10时走上传失败弹窗
                        showFileTipDialog(400, null)
                        return
                    }
                }
                mViewModel.sendUiIntent(AttachmentIntent.UploadFile(path, requireContext()))
            } catch (e: Exception) {
                println(e.message)
            }
        } else if (requestCode == 38 && resultCode == Activity.RESULT_OK) {
            try {
                val imageUri: Uri
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    val authority =
                        if (AccountHelper.isGongpinPlatform()) "com.lorvato.gongpinyuncai.fileprovider" else "com.lorvato.fsyuncai.fileprovider"
                    imageUri = FileProvider.getUriForFile( // 获取文件 FileProvider Uri
                        requireContext(),
                        authority,
                        File(photoUri?.path ?: "")
                    )
                } else {
                    imageUri = FileUtils.INSTANCE.createImageUri(requireContext()) // 获取文件 Uri
                }

                val size = FileUtils.INSTANCE.getFileSize(imageUri.path, 3)
                if (fromType == "creat_enquiry") {
                    if (size > 20) {
                        //大小超过20时走上传失败弹窗
                        showFileTipDialog(400, null)
                        return
                    }
                } else {
                    if (size > 10) {
                        //大小超过10时走上传失败弹窗
                        showFileTipDialog(400, null)
                        return
                    }
                }
                mViewModel.sendUiIntent(
                    AttachmentIntent.UploadFile(
                        photoUri?.path ?: "",
                        requireContext()
                    )
                )
            } catch (e: Exception) {
                println(e.message)
            }
        } else if (requestCode == 1024) {
            // The settings screen gives no useful result code, so access is checked again directly
            // before the picker opens.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                if (Environment.isExternalStorageManager()) {
                    // 用户已授予获取所有文件访问权限，继续执行相关操作
                    openFileSelector()
                }
            }
        }
    }

    /**
     * Hides both lists and fills the empty view with its image and message.
     */
    private fun showEmptyView() {
        viewBinding.emptyView.setView(EmptyView.TYPE.EMPTY)
        viewBinding.emptyView.visibility = View.VISIBLE
        viewBinding.hasUploadFileListNotClick.visibility = View.GONE
        viewBinding.hasUploadFileList.visibility = View.GONE
        viewBinding.emptyView.setErrorMsg(getString(R.string.no_has_upload_attachment))
        viewBinding.emptyView.setErrorImg(R.drawable.error_no_result)
    }

    /**
     * order queries by orderId only when it is non-empty, and the reply comes back as
     * QuerySuccess. query_enquiry is read-only and shows the empty view when nothing was
     * preloaded. receiving_voucher queries proofs, and the reply comes back as SuccessProof. Any
     * other mode shows only the preloaded lists.
     */
    private fun loadInitialData() {
        fromType?.let {
            when (it) {
                "order" -> {
                    if (!orderId.isNullOrEmpty()) {
                        mViewModel.sendUiIntent(AttachmentIntent.GetDetailByOrderId(orderId!!))
                    }
                }

                "query_enquiry" -> {
                    viewBinding.addFileLayout.visibility = View.GONE
                    if (unOperateList.isEmpty()) {
                        showEmptyView()
                    }
                }

                "receiving_voucher" -> {
                    orderId?.let { id ->
                        mViewModel.sendUiIntent(AttachmentIntent.QueryFileProof(id))
                    }
                }
            }
        }
    }

    /**
     * Acts only on errorCode 0 and appends the server lists to whatever the setters preloaded;
     * operateFlag then controls addFileLayout and is copied onto every item.
     */
    private fun handleQuerySuccess(file: OrderQuerySuccessFile?) {
        if (file?.errorCode == 0) {
            operateFlag = file.data?.operate_flag ?: false
            //系统文件
            file.data?.unOperateOrderAttachmentList?.let {
                unOperateList.addAll(it)
            }
            // 用户可操作
            file.data?.operateOrderAttachmentList?.let {
                operateList.addAll(it)
            }
            // The empty view appears only when there is nothing to show and no way to add files;
            // with operateFlag true the empty lists stay visible under the add buttons.
            if (!operateFlag && unOperateList.isEmpty() && operateList.isEmpty()) {
                showEmptyView()
            }
            //添加文件显示 控制
            if (operateFlag) {
                viewBinding.addFileLayout.visibility = View.VISIBLE
            } else {
                viewBinding.addFileLayout.visibility = View.GONE
            }

            for (item in operateList) {
                item.operateFlag = operateFlag
                item.showCheck = false
            }
            for (item in unOperateList) {
                item.operateFlag = operateFlag
                item.showCheck = false
            }
            unOperatAdapter.setNewInstance(unOperateList)
            unOperatAdapter.notifyDataSetChanged()
            operatAdapter.setNewInstance(operateList)
            operatAdapter.notifyDataSetChanged()
            if (operateList.size > 0) {
                viewBinding.topbar.tvRight.visibility = View.VISIBLE
            }
            // This handler shows confirmUpload only in order mode.
            if (allFileList.size > 0 && fromType == "order") {
                viewBinding.confirmUpload.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Acts only when code is "0" and the data is non-empty. Items with proof_type 201 become
     * operable and all others read-only; operateFlag is not changed here, so items take its
     * current value.
     */
    private fun handleProofResponse(response: OrderProofFileResponse?) {
        if (response?.code == "0") {
            if (response.data.isNullOrEmpty()) {
                return
            }
            // 遍历成功响应列表并根据 proof_type 分发到相应的列表
            response.data?.let { dataList ->
                for (item in dataList) {
                    when (item.proof_type) {
                        201 -> operateList.add(item)
                        else -> unOperateList.add(item)
                    }
                }
            }
            for (item in operateList) {
                item.operateFlag = operateFlag
                item.showCheck = false
            }
            for (item in unOperateList) {
                item.operateFlag = operateFlag
                item.showCheck = false
            }
            unOperatAdapter.setNewInstance(unOperateList)
            unOperatAdapter.notifyDataSetChanged()
            operatAdapter.setNewInstance(operateList)
            operatAdapter.notifyDataSetChanged()
            if (operateList.size > 0) {
                viewBinding.topbar.tvRight.visibility = View.VISIBLE
            }
            if (allFileList.size > 0 && fromType == "receiving_voucher") {
                viewBinding.confirmUpload.visibility = View.VISIBLE
            }
        }
    }

    /**
     * The default message is used for every mode except creat_enquiry, which also states maxCount.
     * Code 499 suppresses the dialog.
     */
    private fun showFileTipDialog(code: Int, error: ApiErrorModel?) {
        var message = "1.文档附件仅支持WORD、EXCEL、PDF。\n2.图片附件格式支持BMP、JPG、JPEG、PNG。\n3.文件大小需小于10M。"
        if (fromType == "creat_enquiry") {
            message = "上传采购清单、样品图等（支持jpg、jpeg、png、doc、excel、pdf等格式），最多上传"+maxCount+"个文件，单个文件大小不能超过20MB。"
        }
        if (code != 499) {
            SystemDialog.Builder(requireActivity())
                .setTitle(getString(R.string.toas))
                .setMessage(message)
                .setConfirmBtn(getString(R.string.has_konw), null)
                .build()
                .show()
        }
    }

    /**
     * The success toast is shown even when data is null. The new bean goes to the front of both
     * operateList and allFileList, and the toggle and confirmUpload are shown when their
     * conditions now hold.
     */
    private fun onUploadSuccess(data: OrderAttachmentListBean?) {
        ToastUtil.showIconToast("上传成功", true, IconType.ONE)
            try {
                data?.let {
                    operateList.add(0, it) // 使用 add(0) 相当于 addFirst
                    allFileList.add(0, it) // 使用 add(0) 相当于 addFirst
                    if (operateList.size > 0) {
                        viewBinding.topbar.tvRight.visibility = View.VISIBLE
                    }
                    if (allFileList.size > 0 && (fromType == "order" || fromType == "receiving_voucher")) {
                        viewBinding.confirmUpload.visibility = View.VISIBLE
                    }
                    //设置可操作，不可编辑
                    for (item in operateList) {
                        item.operateFlag = operateFlag
                        item.showCheck = false
                    }
                    // 通知适配器更新
                    operatAdapter.setNewInstance(operateList)
                    operatAdapter.notifyDataSetChanged()
                }
            } catch (e: Exception) {
                StringBuilder().append("").append(e)
            }
    }

    /**
     * The screen reacts to each new result once: repeated equal states are dropped.
     */
    private fun Flow<AttachmentFileUiState>.filterUiState(): Flow<AttachmentResult> =
        map { it.attachmentFileState }.distinctUntilChanged()

    /**
     * Sends each distinct result to one handler; other result types are ignored. Example:
     * FailUpload with a null entity passes 0, so the tip dialog is shown, while errorCode 499
     * shows nothing.
     */
    private fun uiStateCollector() = FlowCollector<AttachmentResult> { state ->
        when (state) {
            is AttachmentResult.QuerySuccess -> handleQuerySuccess(state.readOrderQuerySuccessFile())
            is AttachmentResult.SuccessProof -> handleProofResponse(state.readOrderProofFileResponse())
            is AttachmentResult.SuccessUpload -> onUploadSuccess(state.readOrderAttachmentListBean())
            is AttachmentResult.SuccessDelete -> removeLocalItems()
            is AttachmentResult.FailUpload -> showFileTipDialog(state.readEntity()?.errorCode ?: 0, null)
            is AttachmentResult.Empty -> finishPage()
            else -> {}
        }
    }

}
