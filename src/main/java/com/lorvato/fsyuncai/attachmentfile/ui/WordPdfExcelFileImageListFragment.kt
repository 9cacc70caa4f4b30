/*
 * Shows document files supplied by its host and returns the one the user picks. logic() installs
 * the tap handler and then asks a host that implements OnReadFileListener to read files; the host
 * replies by calling showFiles or showError. A tap either returns the AddFileInfo at once or, when
 * the host activity carries a batchImportFrom value, sends an UploadFile intent to the view model.
 * The collector started in init then returns the data from the first UploadResult.Success it sees.
 */
package com.lorvato.fsyuncai.attachmentfile.ui

import android.content.Intent
import android.text.format.Formatter
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.attachmentfile.FileUploadRepository
import com.dalnevio.repo.art.uitls.ToastUtil
import com.dalnevio.repo.base.mvi.BaseVBVMFragment
import com.lorvato.fsyuncai.attachmentfile.data.AddFileInfo
import com.lorvato.fsyuncai.attachmentfile.databinding.FragmentWordPdfExcelFileBinding
import com.lorvato.fsyuncai.attachmentfile.ui.adapter.FileListAdapter
import com.lorvato.fsyuncai.attachmentfile.ui.vm.wps.UploadIntent
import com.lorvato.fsyuncai.attachmentfile.ui.vm.wps.UploadResult
import com.lorvato.fsyuncai.attachmentfile.ui.vm.wps.WordPdfExcelFileViewModel
import com.lorvato.fsyuncai.logic.widget.EmptyView
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import java.io.File

/**
 * The phone's documents, listed by WordPdfExcFileImageListActivity. A tap returns the file to the
 * caller (result 17, "file_upload_type"): as an AddFileInfo for an attachment, or, for a batch
 * import, after uploading it, as the import's result.
 */
class WordPdfExcelFileImageListFragment :
    BaseVBVMFragment<FragmentWordPdfExcelFileBinding, WordPdfExcelFileViewModel>() {

    /**
     * The host reads the files and hands them back through showFiles / showError.
     */
    interface OnReadFileListener {
        /**
         * Called once from logic(), after the click listener is set, so any list delivered in
         * response is already tappable.
         */
        fun readFile()
        fun readOutFile()
    }

    /**
     * showFiles fills this adapter, and the tap handler reads adapter.data by the clicked
     * position.
     */
    private val adapter = FileListAdapter()

    companion object {
        fun newInstance() = WordPdfExcelFileImageListFragment()
    }

    override fun initBinding(): FragmentWordPdfExcelFileBinding {
        return FragmentWordPdfExcelFileBinding.inflate(layoutInflater)
    }

    override fun initViewModel(): WordPdfExcelFileViewModel {
        // Each fragment instance builds its own view model around a new FileUploadRepository.
        return WordPdfExcelFileViewModel(FileUploadRepository())
    }

    override fun init() {
        viewBinding.topBarIn.tvTitle.text = "选择文件"
        viewBinding.topBarIn.ivBack.setOnClickListener { mActivity.finish() }
        viewBinding.fileList.layoutManager = LinearLayoutManager(mActivity)
        viewBinding.fileList.adapter = adapter
        // Collection pauses while the fragment is below STARTED. distinctUntilChanged on the
        // status alone means that other state changes do not re-emit the same Success and finish
        // twice.
        lifecycleScope.launchWhenStarted {
            mViewModel.uiStateFlow.map { it.status }.distinctUntilChanged().collect { status ->
                if (status is UploadResult.Success) {
                    finishWith(status.readData())
                }
            }
        }
    }

    override fun logic() {
        adapter.setOnItemClickListener { _, _, position ->
            val info = adapter.data[position]
            // A host of another type, or a null batchImportFrom, gives "", which selects the plain
            // pick path.
            val batchImportFrom = (mActivity as? WordPdfExcFileImageListActivity)?.batchImportFrom ?: ""
            if (batchImportFrom.isEmpty()) {
                finishWith(info)
            } else {
                // The unchecked cast holds here because a non-empty batchImportFrom can only have
                // come from a WordPdfExcFileImageListActivity host.
                mViewModel.sendUiIntent(
                    UploadIntent.UploadFile(info.path, batchImportFrom, (mActivity as WordPdfExcFileImageListActivity).params)
                )
            }
        }
        (mActivity as? OnReadFileListener)?.readFile()
    }

    fun showFiles(files: List<File>) {
        // The size is formatted text for display, not a byte count, so AddFileInfo.size cannot be
        // compared numerically.
        val list = files.map { AddFileInfo(it.name, it.absolutePath, Formatter.formatFileSize(mActivity, it.length())) }
        adapter.setList(list)
        // An empty list shows the EMPTY state and hides the RecyclerView; a non-empty list shows
        // it and sets NO_ERROR.
        viewBinding.emptyView.setView(if (list.isEmpty()) EmptyView.TYPE.EMPTY else EmptyView.TYPE.NO_ERROR)
        viewBinding.fileList.visibility = if (list.isEmpty()) View.GONE else View.VISIBLE
    }

    fun showError(message: String?) {
        // A null message falls back to a fixed failure text.
        ToastUtil.showToast(message ?: "文件读取失败")
        viewBinding.emptyView.setView(EmptyView.TYPE.ERROR)
    }

    private fun finishWith(result: java.io.Serializable?) {
        val intent = Intent()
        intent.putExtra("file_upload_type", result)
        // Both paths use result code 17, so the caller tells a plain pick from an upload result
        // only by the type of the "file_upload_type" extra, which may be null.
        mActivity.setResult(17, intent)
        mActivity.finish()
    }
}
