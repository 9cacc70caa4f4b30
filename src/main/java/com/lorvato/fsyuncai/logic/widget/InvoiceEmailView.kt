/*
 * A RelativeLayout that builds an invoice email form: a required send address and a list of cc
 * addresses that only type-10 accounts can see and grow. The cc strings are kept in mCCEmailList,
 * which the inner adapter also reads and writes. Adding a row, removing a row and typing in a row
 * all change that list directly, and getCCEmailList reads it back without the blanks.
 * setCCEmailList fills the list, and setEditStatue switches the send field and every row between
 * editable and read-only.
 */
package com.lorvato.fsyuncai.logic.widget

import android.annotation.SuppressLint
import android.content.Context
import android.text.Editable
import android.text.InputType
import android.text.SpannableString
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.dalnevio.repo.art.uitls.SpannableUtils
import com.dalnevio.repo.art.uitls.ToastUtil
import com.dalnevio.repo.art.view.adapter.BaseRvAdapter
import com.dalnevio.repo.art.view.adapter.BaseRvAdapter.Companion.BaseRvHolder
import com.lorvato.fsyuncai.logic.R
import com.lorvato.fsyuncai.logic.data.accont.proxy.AccountManager
import com.lorvato.fsyuncai.logic.databinding.LayoutInvoiceEmailBinding

class InvoiceEmailView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : RelativeLayout(context, attrs, defStyleAttr) {

    private lateinit var viewBinding: LayoutInvoiceEmailBinding
    private var mCCEmailAdapter: InvoiceCCEmailAdapter? = null
    var mCCEmailList = arrayListOf<String>()
    /**
     * This value is read once, at construction. A later change of account is not seen by this
     * view.
     */
    private val accountType = AccountManager.getUserInfo().accountType()

    init {
        initView()
    }

    private fun getShowStr(): SpannableString {
        // Builds the label with only its leading asterisk drawn in color_E61728, to mark the field
        // as required.
        return SpannableUtils.instance.spannableOne(context, "*" + "发送邮箱", "*", R.color.color_E61728)
    }

    @SuppressLint("InflateParams")
    private fun initView() {
        viewBinding = LayoutInvoiceEmailBinding.inflate(LayoutInflater.from(context))
        addView(viewBinding.root)

        viewBinding.tvSendEmailTag.text = getShowStr()
        // Cc addresses are only offered to account type 10
        if (accountType == 10) {
            viewBinding.tvCcEmailTag.visibility = VISIBLE
            viewBinding.rvCcEmail.visibility = VISIBLE
        }
        // Rows are meant to mirror mCCEmailList. Row clicks and keystrokes write into that list
        // and then call notifyDataSetChanged.
        mCCEmailAdapter = InvoiceCCEmailAdapter(context, mCCEmailList)
        viewBinding.rvCcEmail.run {
            adapter = mCCEmailAdapter
            layoutManager = LinearLayoutManager(context)
        }
        viewBinding.tvAddCcEmail.setOnClickListener {
            // Blank rows count toward the cap. With 10 entries, the 11th tap only shows a toast.
            if (mCCEmailList.size >= 10) {
                ToastUtil.showToast("最多只能添加10个抄送邮箱")
                return@setOnClickListener
            }
            // A new row starts as an empty string. getCCEmailList leaves it out until the user
            // types something.
            mCCEmailList.add("")
            notifyDataSet()
        }
        viewBinding.rvCcEmail.isFocusable = false
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun notifyDataSet() {
        mCCEmailAdapter?.notifyDataSetChanged()
    }

    /**
     * Returns a new list with the empty strings skipped. For example, ["a@x", "", "b@x"] gives
     * ["a@x", "b@x"]. Strings that hold only spaces are not empty, so they are kept.
     */
    fun getCCEmailList(): List<String> {
        val data = arrayListOf<String>()
        mCCEmailList.forEach {
            if (it.isNotEmpty()) {
                data.add(it)
            }
        }
        return data
    }

    fun getSendEmail() = viewBinding.cetSendEmail.text.toString().trim()

    fun getSendMailView() = viewBinding.cetSendEmail

    fun setCCEmailList(ccEmailList: List<String>, source: String = "") {
        if (accountType == 10) {
            // With source "applyInvoice", every cc view is hidden and the list is left unchanged.
            // Any other source replaces the list's contents.
            if (source == "applyInvoice") {
                viewBinding.tvCcEmailTag.visibility = GONE
                viewBinding.tvAddCcEmail.visibility = GONE
                viewBinding.rvCcEmail.visibility = GONE
            } else {
                viewBinding.tvCcEmailTag.visibility = VISIBLE
                mCCEmailList.clear()
                mCCEmailList.addAll(ccEmailList)
            }
        } else {
            // For other account types, the list is not filled and the rows were never made
            // visible, so only the tag needs hiding.
            viewBinding.tvCcEmailTag.visibility = GONE
        }
        notifyDataSet()
    }

    fun setEditStatue(isEdit: Boolean) {
        viewBinding.cetSendEmail.isEnabled = isEdit
        // TYPE_NULL together with disabling keeps the field from taking keyboard input in
        // read-only mode.
        viewBinding.cetSendEmail.inputType = if (isEdit) InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS else InputType.TYPE_NULL
        if (isEdit && accountType == 10) {
            viewBinding.tvAddCcEmail.visibility = VISIBLE
            viewBinding.tvCcEmailTag.visibility = VISIBLE
        } else {
            viewBinding.tvAddCcEmail.visibility = GONE
            // In read-only mode, the cc tag stays only while there are addresses under it.
            if (mCCEmailList.isEmpty()) {
                viewBinding.tvCcEmailTag.visibility = GONE
            }
        }
        // The adapter rebinds every row, so each row's field and remove button follow the new
        // mode.
        mCCEmailAdapter?.setEdit(isEdit)
    }

    fun setSendEmail(sendEmail: String) {
        viewBinding.cetSendEmail.setText(sendEmail)
    }

    inner class InvoiceCCEmailAdapter(context: Context, ccEmailList: ArrayList<String>) :
        BaseRvAdapter<String>(ccEmailList, R.layout.item_invoice_cc_email, context) {
        private var canEdit = false

        @SuppressLint("NotifyDataSetChanged")
        fun setEdit(edit: Boolean) {
            canEdit = edit
            notifyDataSetChanged()
        }

        override fun onBindView(holder: BaseRvHolder, data: String) {
            val editText = holder.findViewById<ClearEditText>(R.id.cet_cc_email1)
            val removeView = holder.findViewById<TextView>(R.id.tv_remove)

            editText.setText(data)
            editText.isEnabled = canEdit
            editText.inputType = if (canEdit) InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS else InputType.TYPE_NULL

            removeView.visibility = if (canEdit) VISIBLE else GONE
            removeView.setOnClickListener {
                // adapterPosition is read at click time, not bind time, so the row removed is the
                // one in its current place after earlier removals have shifted positions.
                mCCEmailList.removeAt(holder.adapterPosition)
                notifyDataSetChanged()
            }
            // Each text change copies the field's text into the list slot at the holder's current
            // position. That is where getCCEmailList later reads it.
            editText.addTextChangedListener(object :TextWatcher{
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }

                override fun afterTextChanged(editable: Editable?) {
                    mCCEmailList[holder.adapterPosition] = editable.toString()
                }

            })
        }
    }
}
