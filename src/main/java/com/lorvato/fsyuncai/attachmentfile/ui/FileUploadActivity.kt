package com.lorvato.fsyuncai.attachmentfile.ui

import android.content.Intent
import com.alibaba.android.arouter.facade.annotation.Route
import com.dalnevio.repo.art.view.activity.BaseViewBindingActivity
import com.lorvato.fsyuncai.attachmentfile.R
import com.lorvato.fsyuncai.attachmentfile.data.OrderAttachmentListBean
import com.lorvato.fsyuncai.attachmentfile.databinding.ActivityFileUploadBinding

/**
 * Hosts AttachmentFileFragment with what the caller passes: the files so far ("ADD_FILE_PARAM"),
 * where it is opened from ("FROM_ADD_FILE_PARAM"; "query_enquiry" only shows them), the file limit
 * ("FILE_LIMIT_SIZE") and the order ("ORDER_ID").
 */
@Route(path = "/attachmentFile/file_upload")
class FileUploadActivity : BaseViewBindingActivity<ActivityFileUploadBinding>() {

    private val fragment by lazy {
        supportFragmentManager.findFragmentByTag(AttachmentFileFragment::class.java.simpleName) as? AttachmentFileFragment
            ?: AttachmentFileFragment.newInstance()
    }

    override fun init() {
        @Suppress("UNCHECKED_CAST")
        val files = intent.getSerializableExtra("ADD_FILE_PARAM") as? ArrayList<OrderAttachmentListBean>
        val fromType = intent.getStringExtra("FROM_ADD_FILE_PARAM")
        val orderId = intent.getStringExtra("ORDER_ID")
        val maxCount = intent.getIntExtra("FILE_LIMIT_SIZE", 99)
        if (fromType == "query_enquiry") {
            fragment.setUnOperateData(files, fromType, orderId, maxCount)
        } else {
            fragment.setAttachmentData(files, fromType, orderId, maxCount)
        }
    }

    override fun logic() {
        if (!fragment.isAdded) {
            supportFragmentManager.beginTransaction()
                .add(R.id.container, fragment, AttachmentFileFragment::class.java.simpleName)
                .commit()
        }
    }

    /**
     * The document picker is started from this activity (WordPdfExcFileImageListActivity.start, request 17), so its
     * result arrives here and is handed to the fragment; the fragment's own requests reach it directly.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 17) {
            fragment.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun initBinding(): ActivityFileUploadBinding {
        return ActivityFileUploadBinding.inflate(layoutInflater)
    }
}
