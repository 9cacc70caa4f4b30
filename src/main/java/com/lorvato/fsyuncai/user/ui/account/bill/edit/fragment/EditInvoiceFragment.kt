/*
 * Edits who receives the account's invoices and where, prefilled from a BillInvoiceEntity passed
 * in the arguments. init fills in and constrains the three fields. logic's save button checks
 * name, phone and address in that order, then hands a new entity to EditBillPresenter. A
 * successful save closes the host activity.
 */
package com.lorvato.fsyuncai.user.ui.account.bill.edit.fragment

import android.os.Bundle
import android.text.InputType
import android.widget.Button
import com.dalnevio.repo.art.uitls.UIUtils
import com.dalnevio.repo.base.ui.BaseMvpFragment
import com.lorvato.fsyuncai.logic.data.accont.proxy.AccountManager
import com.lorvato.fsyuncai.logic.widget.HorizontalTitleView
import com.lorvato.fsyuncai.logic.widget.input.InputFilterNum
import com.lorvato.fsyuncai.user.R
import com.lorvato.fsyuncai.user.data.BillInvoiceEntity
import extensions.isEmptyShowTip
import app.ext.orDefault

/**
 * 收票信息: who receives the account's paper invoices, and where (no file declared it; written from
 * BillEditActivity, in the shape of EditQualityFragment). All three fields are needed to save.
 */
class EditInvoiceFragment : BaseMvpFragment<EditBillPresenter>(), EditBillView {

    /**
     * Null when the arguments carried no entity. The fields then start blank.
     */
    private var mBillInvoiceInfo: BillInvoiceEntity? = null

    companion object {
        @JvmStatic
        fun newInstance(): EditInvoiceFragment {
            return EditInvoiceFragment()
        }
    }

    override fun initPresenter(): EditBillPresenter {
        return EditBillPresenter(this)
    }

    /**
     * The key must match the one the opener used. A value of any other type under that key throws
     * ClassCastException.
     */
    override fun getBundleIntent(bundle: Bundle) {
        this.mBillInvoiceInfo = bundle.getSerializable("INTENT_BILL_INVOICE_KEY") as BillInvoiceEntity?
    }

    override fun layoutResId(): Int {
        return R.layout.user_fragment_edit_invoice
    }

    /**
     * The fields are prefilled only when an entity arrived. Each value is first passed through
     * orDefault.
     */
    override fun init() {
        mBillInvoiceInfo?.let {
            requireView().findViewById<HorizontalTitleView>(R.id.mTvName).setContent(orDefault(it.receiver_name))
            requireView().findViewById<HorizontalTitleView>(R.id.mTvMob).setContent(orDefault(it.receiver_telephone))
            requireView().findViewById<HorizontalTitleView>(R.id.mTvAddress).setContent(orDefault(it.receiver_address))
        }

        //电话
        requireView().findViewById<HorizontalTitleView>(R.id.mTvMob).contentEditView?.let {
            // Digits only, capped at 11 characters. The cap limits the length but does not require
            // 11: a 7-digit number still passes the save check.
            it.inputType = InputType.TYPE_CLASS_NUMBER
            it.filters = arrayOf(InputFilterNum())
            UIUtils.limitEditTextLength(it, 11, {})
        }

        //地址
        requireView().findViewById<HorizontalTitleView>(R.id.mTvAddress).contentEditView?.let {
            // Caps the address at 50 characters. The empty callback means nothing extra happens
            // when the limit is hit.
            UIUtils.limitEditTextLength(it, 50, {})
        }
    }

    /**
     * The first empty field shows its tip and ends the click, so at most one tip appears per tap.
     */
    override fun logic() {
        requireView().findViewById<Button>(R.id.mBtnSave).setOnClickListener {
            val mNameStr: String = requireView().findViewById<HorizontalTitleView>(R.id.mTvName).content
            if (isEmptyShowTip(mNameStr, "请填写收票人！")) {
                return@setOnClickListener
            }
            val mMobStr: String = requireView().findViewById<HorizontalTitleView>(R.id.mTvMob).content
            if (isEmptyShowTip(mMobStr, "请填写收票人电话！")) {
                return@setOnClickListener
            }
            val mAddressStr: String = requireView().findViewById<HorizontalTitleView>(R.id.mTvAddress).content
            if (isEmptyShowTip(mAddressStr, "请填写收票地址！")) {
                return@setOnClickListener
            }
            // The member id is read from AccountManager at the moment of the tap, and converted to
            // text for the body.
            mPresenter.save(BillInvoiceEntity(mNameStr, mMobStr, mAddressStr, AccountManager.getUserInfo().memberId().toString()))
        }
    }

    /**
     * Only the success path closes the screen. On a failure the user stays on the filled-in form.
     */
    override fun saveSuccess() {
        mActivity.finish()
    }
}
