/*
 * Shows a screen that lists files found through QueryFileManager and hosts a
 * WordPdfExcelFileImageListFragment for them. Callers open it through start, which passes an
 * import source and optional params as intent extras. init reads those extras and logic attaches
 * the fragment. The fragment calls back readFile or readOutFile through OnReadFileListener. Both
 * gather the files into one list, hand it to fragment.showFiles, show a loading dialog while
 * running, and on completion may show a toast depending on batchImportFrom.
 */
package com.lorvato.fsyuncai.attachmentfile.ui

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Build
import androidx.annotation.RequiresApi
import app.ext.applyWithCache
import app.network2.ClickThrottle
import io.reactivex.Observable
import com.alibaba.android.arouter.facade.annotation.Route
import com.gyf.immersionbar.ImmersionBar
import com.dalnevio.repo.art.uitls.ToastUtil
import com.dalnevio.repo.art.view.activity.BaseViewBindingActivity
import com.dalnevio.repo.art.weiget.LoadingDialog
import com.lorvato.fsyuncai.attachmentfile.R
import com.lorvato.fsyuncai.attachmentfile.databinding.ActivityWordPdfExcelFileBinding
import com.lorvato.fsyuncai.logic.data.manager.QueryFileManager
import java.io.File

@Route(path = "/attachmentFile/file_word")
class WordPdfExcFileImageListActivity : BaseViewBindingActivity<ActivityWordPdfExcelFileBinding>(),
    WordPdfExcelFileImageListFragment.OnReadFileListener {
    private var fragment: WordPdfExcelFileImageListFragment? = null
    /**
     * Set from the intent in init; an empty value suppresses the completion toast.
     */
    var batchImportFrom: String = ""
    /**
     * start stores a String? under this key, so this holds that string or null.
     */
    var params: Any? = null

    companion object {
        fun start(context: Activity, batchImportFrom: String, params: String? = null) {
            // The activity is launched only when isRapidClick() returns true.
            if (ClickThrottle.isRapidClick()) {
                val intent = Intent(context, WordPdfExcFileImageListActivity::class.java)
                intent.putExtra("INTENT_FILE_BATCH_IMPORT_FROM", batchImportFrom)
                intent.putExtra("INTENT_FILE_BATCH_IMPORT_PARAMS", params)
                // The caller receives the outcome in its onActivityResult with request code 17.
                context.startActivityForResult(intent, 17)
            }
        }
    }

    override fun init() {
        // The cast requires the extra to be present; start always puts it, even if empty.
        batchImportFrom = intent.getStringExtra(
            "INTENT_FILE_BATCH_IMPORT_FROM") as String
        params = intent.getSerializableExtra(
            "INTENT_FILE_BATCH_IMPORT_PARAMS")
    }

    override fun logic() {
        ImmersionBar.with(this).apply {
            statusBarColor(R.color.white)
            statusBarDarkFont(true)
            fitsSystemWindows(true)
        }.init()

        // The fragment is created only when none is held yet or restored by the fragment manager.
        fragment = fragment ?: supportFragmentManager.findFragmentByTag(
            WordPdfExcelFileImageListFragment::class.java.simpleName
        ) as? WordPdfExcelFileImageListFragment
        // Stops a second copy being added, for example when logic runs again on an already
        // populated container.
        if (fragment?.isAdded == true) return
        fragment ?: let {
            fragment = WordPdfExcelFileImageListFragment
                .newInstance()
        }
        // The simpleName tag is what the lookup above uses to find this fragment after the
        // activity is recreated.
        supportFragmentManager.beginTransaction()
            .add(R.id.container,
                fragment!!,
                WordPdfExcelFileImageListFragment::class.java.simpleName)
            .commit()
    }

    @SuppressLint("CheckResult")
    @RequiresApi(Build.VERSION_CODES.O)
    override fun readFile() {
        val queryFileManager = QueryFileManager.getInstance()
        // Type 0 is passed as is; readOutFile uses the same query.
        val allFiles =
            queryFileManager.getFilesByType(this@WordPdfExcFileImageListActivity, 0)
        // toList gathers every file into one list, so the fragment receives a single showFiles
        // call; with no files it gets an empty list.
        Observable.fromIterable(allFiles)
            .applyWithCache(this)
            .toList()
            .flatMapObservable { list ->
                Observable.create<List<File>> { emutter ->
                    emutter.onNext(list)
                    emutter.onComplete()
                }
            }
            .subscribe({
                // The four subscribe arguments are onNext, onError, onComplete and onSubscribe.
                fragment?.showFiles(it)
            }, {
                fragment?.showError(it.message)
                // Only the error path dismisses the dialog here; the success path dismisses it in
                // onReadComplete.
                LoadingDialog.dismiss()
            }, {
                onReadComplete()
            }, {
                // Runs on subscription, before any file is delivered.
                LoadingDialog.show(this, "")
            })

    }

    @SuppressLint("CheckResult")
    @RequiresApi(Build.VERSION_CODES.O)
    override fun readOutFile() {
        val queryFileManager = QueryFileManager.getInstance()
        val allFiles =
            queryFileManager.getFilesByType(this@WordPdfExcFileImageListActivity, 0)
        Observable.fromIterable(allFiles)
            .applyWithCache(this)
            .toList()
            .flatMapObservable { list ->
                Observable.create<List<File>> { emutter ->
                    emutter.onNext(list)
                    emutter.onComplete()
                }
            }
            .subscribe({
                fragment?.showFiles(it)
            }, {
                fragment?.showError(it.message)
                LoadingDialog.dismiss()
            }, {
                // Same pipeline as readFile; only the completion handler differs.
                onReadOutComplete()
            }, {
                LoadingDialog.show(this, "")
            })
    }

    private fun onReadComplete() {
        LoadingDialog.dismiss()
        // The toast appears only for a non-empty source other than
        // "fxInventoryProductDisposeService"; e.g. an empty batchImportFrom shows nothing.
        if (
            batchImportFrom.isNotEmpty() &&
            batchImportFrom != "fxInventoryProductDisposeService"
        ) {
            ToastUtil.showToast("请在PC下载模板后上传")
        }
    }

    private fun onReadOutComplete() {
        LoadingDialog.dismiss()
        // Same rule as onReadComplete.
        if (
            batchImportFrom.isNotEmpty() &&
            batchImportFrom != "fxInventoryProductDisposeService"
        ) {
            ToastUtil.showToast("请在PC下载模板后上传")
        }
    }

    override fun initBinding(): ActivityWordPdfExcelFileBinding {
        return  ActivityWordPdfExcelFileBinding.inflate(layoutInflater)
    }
}
