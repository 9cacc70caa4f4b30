/*
 * Shows a list of invoice companies passed in by the launching screen and lets the user pick one.
 * The init method sets up the title bar with a back button, and logic reads the list from the
 * intent and binds it to a vertical recycler view. The inner adapter then sends the tapped entry
 * back to the caller and closes the screen.
 */
package com.lorvato.fsyuncai.order.ui.balance.invoice

import android.content.Context
import android.content.Intent
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager

import com.dalnevio.repo.art.view.activity.BaseActivity
import com.dalnevio.repo.art.view.adapter.BaseRvAdapter
import com.dalnevio.repo.art.weiget.CommonTitleBar
import com.lorvato.fsyuncai.logic.widget.recyclerview.divider.RvDecoration
import com.lorvato.fsyuncai.order.R
import com.lorvato.fsyuncai.order.entity.InvoiceEntity

import kotlinx.android.synthetic.main.activity_commpany_name.*

class CommpanyNameAcitvity : BaseActivity() {
    override fun resLayout(): Int {
        return R.layout.activity_commpany_name
    }

    override fun init() {
        titleBar.setShowLeft(R.drawable.back) {
            finish()
        }
        titleBar.setTitle("单位名称")
    }

    override fun logic() {
        // The list is built only when the intent has extras. These must hold an ArrayList of
        // DataBean under INVOICE_COMPANY_LIST, or the cast throws.
        intent.extras?.let { extras ->
            val arrayListExtra =
                extras.getSerializable("INVOICE_COMPANY_LIST") as ArrayList<InvoiceEntity.DataBean>
            recyclerViewList.layoutManager = LinearLayoutManager(this)
            recyclerViewList.addItemDecoration(RvDecoration(this, LinearLayoutManager.VERTICAL))
            recyclerViewList.adapter = CompanyApapter(arrayListExtra, this)
        }
    }

    // It is an inner class, so its click handler can call the activity's setResult and finish
    // directly.
    inner class CompanyApapter : BaseRvAdapter<InvoiceEntity.DataBean> {
        constructor(listBean: ArrayList<InvoiceEntity.DataBean>, cnt: Context) : super(listBean,
            R.layout.item_company_name,
            cnt)

        override fun onBindView(holder: BaseRvAdapter.Companion.BaseRvHolder, data: InvoiceEntity.DataBean) {
            holder.setText(R.id.etName, data.company_name)
            // Picking a company returns it to the caller with result code 101
            (holder.findViewById(R.id.etName) as TextView).setOnClickListener {
                // The whole DataBean is returned under INVOICE_COMPANY_NAME_RESULT, not only its
                // name. Calling finish right after hands it to the caller's result callback.
                setResult(101, Intent().putExtra("INVOICE_COMPANY_NAME_RESULT", data))
                finish()
            }
        }
    }
}
