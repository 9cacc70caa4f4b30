/*
 * Shows a bill's company name and taxpayer code as read-only text and lets the user edit four
 * extra invoice details: registered address, registered phone, bank, and bank account.
 * getBundleIntent keeps the entity from the arguments. init fills the views from that entity and
 * sets input filters and length limits. logic wires the save button to check the four fields,
 * build a BillQualityBody and pass it to EditBillPresenter.save. The stored entity is read both
 * when the views are filled and when the body is built.
 */
package com.lorvato.fsyuncai.user.ui.account.bill.edit.fragment

import android.os.Bundle
import android.text.InputType
import android.widget.Button
import android.widget.TextView
import com.dalnevio.repo.art.uitls.UIUtils
import com.dalnevio.repo.base.ui.BaseMvpFragment
import com.lorvato.fsyuncai.logic.data.accont.proxy.AccountManager
import com.lorvato.fsyuncai.logic.widget.HorizontalTitleView
import com.lorvato.fsyuncai.logic.widget.input.InputFilterCharNumEng
import com.lorvato.fsyuncai.logic.widget.input.InputFilterNum
import com.lorvato.fsyuncai.user.R
import com.lorvato.fsyuncai.user.data.BillQualityEntity
import com.lorvato.fsyuncai.user.service.body.BillQualityBody
import extensions.isEmptyShowTip
import app.ext.orDefault

/**
 *  --比普通单据多的信息
 * 	注册地址
 * 	注册电话
 * 	开户银行
 * 	银行账户
 *
 */
class EditQualityFragment : BaseMvpFragment<EditBillPresenter>(), EditBillView {

    /**
     * Null when the arguments lack the key; init then leaves every field unfilled, and the saved
     * body carries a null company name and taxpayer code.
     */
    private var mBillQualityInfo: BillQualityEntity? = null

    companion object {
        @JvmStatic
        fun newInstance(): EditQualityFragment {
            return EditQualityFragment()
        }
    }

    override fun initPresenter(): EditBillPresenter {
        return EditBillPresenter(this)
    }

    override fun getBundleIntent(bundle: Bundle) {
        // The cast targets a nullable type, so a missing key gives null, but a stored value of
        // another type would throw ClassCastException.
        this.mBillQualityInfo = bundle.getSerializable("INTENT_BILL_QUALITY_KEY") as BillQualityEntity?
    }

    override fun layoutResId(): Int {
        return R.layout.user_fragment_edit_quality
    }

    override fun init() {
        mBillQualityInfo?.let {
            // These two go to plain TextViews, so they cannot be edited; at save time they are
            // taken from mBillQualityInfo, not from the views.
            requireView().findViewById<TextView>(R.id.mTvCompany).text = String.format("单位名称：%s", orDefault(it.company_name))
            requireView().findViewById<TextView>(R.id.mTvBillNum).text = String.format("纳税人识别码：%s", orDefault(it.taxpayer_code))

            // These four rows are editable, and their current content is what logic() reads back
            // on save.
            requireView().findViewById<HorizontalTitleView>(R.id.mTvAddress).setContent(orDefault(it.reg_address))
            requireView().findViewById<HorizontalTitleView>(R.id.mTvMob).setContent(orDefault(it.reg_telephone))
            requireView().findViewById<HorizontalTitleView>(R.id.mTvBank).setContent(orDefault(it.open_account_bank))
            requireView().findViewById<HorizontalTitleView>(R.id.mTvBankNum).setContent(orDefault(it.bank_account))
        }

        //地址
        requireView().findViewById<HorizontalTitleView>(R.id.mTvAddress).contentEditView?.let {
            // Assigning filters replaces any filters the view already had; the length cap is added
            // separately through UIUtils with an empty callback.
            it.filters = arrayOf(InputFilterCharNumEng())
            //限制字数
            UIUtils.limitEditTextLength(it, 50, {})
        }

        //电话
        requireView().findViewById<HorizontalTitleView>(R.id.mTvMob).contentEditView?.let {
            // The phone gets a numeric keyboard, a numeric filter and an 11-character cap.
            it.inputType = InputType.TYPE_CLASS_NUMBER
            it.filters = arrayOf(InputFilterNum())
            //限制字数
            UIUtils.limitEditTextLength(it, 11, {})
        }

        //银行
        requireView().findViewById<HorizontalTitleView>(R.id.mTvBank).contentEditView?.let {
            it.filters = arrayOf(InputFilterCharNumEng())
            //限制字数
            UIUtils.limitEditTextLength(it, 50, {})
        }

        //银行账户
        requireView().findViewById<HorizontalTitleView>(R.id.mTvBankNum).contentEditView?.let {
            // The account number is numeric like the phone, but capped at 50 characters instead of
            // 11.
            it.inputType = InputType.TYPE_CLASS_NUMBER
            it.filters = arrayOf(InputFilterNum())
            //限制字数
            UIUtils.limitEditTextLength(it, 50, {})
        }

    }

    override fun logic() {
        // Each click reads the views again, so edits made after init are picked up.
        requireView().findViewById<Button>(R.id.mBtnSave).setOnClickListener {
            val mAddressStr: String = requireView().findViewById<HorizontalTitleView>(R.id.mTvAddress).content

            // The checks run in the order address, phone, bank, account, and the first field the
            // check flags ends the click, so later fields are not checked.
            if (isEmptyShowTip(mAddressStr, "请填写注册地址！")) {
                return@setOnClickListener
            }

            val mMobStr: String = requireView().findViewById<HorizontalTitleView>(R.id.mTvMob).content

            if (isEmptyShowTip(mMobStr, "请填写注册电话！")) {
                return@setOnClickListener
            }

            val mBankStr: String = requireView().findViewById<HorizontalTitleView>(R.id.mTvBank).content

            if (isEmptyShowTip(mBankStr, "请填写开户银行！")) {
                return@setOnClickListener
            }

            val mBankNumStr: String = requireView().findViewById<HorizontalTitleView>(R.id.mTvBankNum).content

            if (isEmptyShowTip(mBankNumStr, "请填写银行账户！")) {
                return@setOnClickListener
            }

            var mBody = BillQualityBody().apply {
                company_name = mBillQualityInfo?.company_name
                taxpayer_code = mBillQualityInfo?.taxpayer_code
                bank_account = mBankNumStr
                // invoice_type is always the fixed string "20" on this screen.
                invoice_type = "20"
                // The member id comes from the current AccountManager user and is sent as a
                // string.
                member_id = AccountManager.getUserInfo().memberId().toString()
                open_account_bank = mBankStr
                reg_address = mAddressStr
                reg_telephone = mMobStr
            }

            (mPresenter as EditBillPresenter).save(mBody)
        }
    }

    override fun saveSuccess() {
        // Finishes the hosting activity, so the user does not return to this form after a save.
        mActivity.finish()
    }

    override fun onDestroyView() {
        // Only delegates to the superclass.
        super.onDestroyView()
    }

}
