/*
 * Opens an edit screen for either invoice qualification or invoice receiving details, chosen by
 * the INTENT_BILL_TYPE_KEY extra. init reads the type, and logic sets the title, builds the
 * matching fragment and forwards the matching serializable extra to it as arguments. The header's
 * right view closes the activity.
 */
package com.lorvato.fsyuncai.user.ui.account.bill.edit

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.dalnevio.repo.art.view.activity.BaseActivity
import com.lorvato.fsyuncai.user.R
import com.lorvato.fsyuncai.user.ui.account.bill.edit.fragment.EditInvoiceFragment
import com.lorvato.fsyuncai.user.ui.account.bill.edit.fragment.EditQualityFragment
import kotlinx.android.synthetic.main.user_activity_bill_edit.*

class BillEditActivity: BaseActivity() {

    private lateinit var mEditQualityFragment: Fragment
    private lateinit var mEditInvoiceFragment:Fragment

    // Only 0 and 1 are valid; 0 shows the qualification editor and 1 the receiving-info editor.
    private var mSelectId:Int = 0

    override fun resLayout(): Int {
        return R.layout.user_activity_bill_edit
    }

    override fun init() {
        // A missing extra defaults to 0, which opens the qualification editor.
        mSelectId = this.intent.getIntExtra("INTENT_BILL_TYPE_KEY",0)
    }

    override fun logic() {
        mHeadBar.rightView.setOnClickListener {
            finish()
        }
        // Any value other than 0 or 1, for example 2, reaches the else branch and throws a
        // RuntimeException.
        when(mSelectId){
            0 ->{
                mHeadBar.setTitle("发票管理")
                mEditQualityFragment = EditQualityFragment.newInstance()
                var bundle = Bundle()
                // The extra is passed through unchanged, so the fragment receives null when the
                // caller did not supply it.
                bundle.putSerializable("INTENT_BILL_QUALITY_KEY",this@BillEditActivity.intent.getSerializableExtra(
                    "INTENT_BILL_QUALITY_KEY"))
                mEditQualityFragment.arguments = bundle
                // Commits synchronously and without throwing if state has already been saved, so
                // the fragment is attached before logic returns.
                supportFragmentManager.beginTransaction().replace(R.id.mContainer, mEditQualityFragment,EditQualityFragment::class.java.simpleName).commitNowAllowingStateLoss()
            }
            1 ->{
                mHeadBar.setTitle("收票信息")
                mEditInvoiceFragment = EditInvoiceFragment.newInstance()
                var bundle = Bundle()
                bundle.putSerializable("INTENT_BILL_INVOICE_KEY",this@BillEditActivity.intent.getSerializableExtra(
                    "INTENT_BILL_INVOICE_KEY"))
                mEditInvoiceFragment.arguments = bundle
                supportFragmentManager.beginTransaction().replace(R.id.mContainer, mEditInvoiceFragment,EditInvoiceFragment::class.java.simpleName).commitNowAllowingStateLoss()
            }
            else ->throw RuntimeException("mSelect value is error")
        }
    }

}
