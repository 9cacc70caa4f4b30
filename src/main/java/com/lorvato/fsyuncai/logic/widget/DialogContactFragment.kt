/*
 * A bottom-sheet dialog that offers to call either a sales contact or a customer-service number.
 * init() picks which buttons and divider lines show, based on login state and account data, and
 * fills in the button labels. logic() wires each button to pass a phone string to the registered
 * listener and then dismiss. The name and phone fields start from the current project's sales
 * supervisor, and init() may overwrite them before the labels are set.
 */
package com.lorvato.fsyuncai.logic.widget

import android.annotation.SuppressLint
import android.view.View
import com.dalnevio.repo.art.view.dialog.BaseBottomDialogFragment
import app.ext.isLoggedIn
import com.lorvato.fsyuncai.logic.data.accont.proxy.AccountManager
import com.lorvato.fsyuncai.logic.databinding.DialogContactLayoutBinding

/**
 * customerServicePhone is used as given, both in the labels and in the value sent to the listener;
 * it defaults to an empty string.
 */
class DialogContactFragment(val customerServicePhone: String = "") :
    BaseBottomDialogFragment<DialogContactLayoutBinding>() {

    companion object {
        fun instance(customerServicePhone: String = "") =
            DialogContactFragment(customerServicePhone)
    }

    /**
     * Both fields are read once, when the fragment is constructed; if there is no current project
     * they fall back to empty strings.
     */
    var name = AccountManager.userInfo.currentProject()?.salesSupervisorName ?: ""
    var phone = AccountManager.userInfo.currentProject()?.salesSupervisorPhone ?: ""
    private var onClickButtonListener: OnClickButonListener? = null

    @SuppressLint("SetTextI18n")
    override fun init() {
        viewBinding.cancelButton.setOnClickListener {
            dismiss()
        }
        // There are three cases: logged in with showSalePhone true, logged in with it false, and
        // logged out, which shows only the customer-service call.
        if (isLoggedIn()) {
            // In this branch the customer-service option is hidden, and the contact comes from the
            // first customerSaleContact entry; an empty or missing list gives empty strings.
            if (AccountManager.userInfo.showSalePhone()) {
                viewBinding.callServiceButton.visibility = View.GONE
                viewBinding.serviceLine.visibility = View.GONE
                name = AccountManager.useLocalData.user?.mainCustomerSetupAndExtFront?.customerSaleContact?.getOrNull(
                    0
                )?.name ?: ""
                phone = AccountManager.useLocalData.user?.mainCustomerSetupAndExtFront?.customerSaleContact?.getOrNull(
                    0
                )?.phone ?: ""
            } else {
                // For account type 20 the sales-contact rows are hidden, and the customer-service
                // button is shown in either case.
                if (AccountManager.userInfo.accountType() == 20) {
                    viewBinding.contactServiceButton.visibility = View.GONE
                    viewBinding.callButton.visibility = View.GONE
                    viewBinding.contactServiceLine.visibility = View.GONE
                    viewBinding.serviceLine.visibility = View.GONE
                } else {
                    viewBinding.serviceLine.visibility = View.VISIBLE
                    viewBinding.contactServiceLine.visibility = View.VISIBLE
                }
                viewBinding.callServiceButton.visibility = View.VISIBLE
                viewBinding.callServiceButton.text = "拨打" + customerServicePhone
            }
            // This runs after either branch and hides the contact rows only when both values are
            // empty; if just one is empty, the rows stay visible with a blank name or a bare "拨打"
            // label.
            if (name.isEmpty() && phone.isEmpty()) {
                viewBinding.contactServiceButton.visibility = View.GONE
                viewBinding.callButton.visibility = View.GONE
                viewBinding.contactServiceLine.visibility = View.GONE
                viewBinding.serviceLine.visibility = View.GONE
            }
            viewBinding.contactServiceButton.text = name
            viewBinding.callButton.text = "拨打" + phone
        } else {
            viewBinding.contactServiceButton.visibility = View.GONE
            viewBinding.callButton.visibility = View.GONE
            viewBinding.contactServiceLine.visibility = View.GONE
            viewBinding.callServiceButton.visibility = View.VISIBLE
            viewBinding.serviceLine.visibility = View.GONE
            viewBinding.callServiceButton.text = "拨打" + customerServicePhone
        }
    }

    /**
     * Both contact buttons report phone, and the service button reports customerServicePhone; each
     * button dismisses even when no listener is set.
     */
    override fun logic() {
        viewBinding.contactServiceButton.setOnClickListener {
            onClickButtonListener?.checked(phone)
            dismiss()
        }
        viewBinding.callButton.setOnClickListener {
            onClickButtonListener?.checked(phone)
            dismiss()
        }
        viewBinding.callServiceButton.setOnClickListener {
            onClickButtonListener?.checked(customerServicePhone)
            dismiss()
        }
    }

    override fun initBinding(): DialogContactLayoutBinding {
        return DialogContactLayoutBinding.inflate(layoutInflater)
    }

    /**
     * A single listener is kept, and each call replaces the previous one; it should be set before
     * the user taps a button.
     */
    fun setOnClickButtonListener(lister: OnClickButonListener) {
        this.onClickButtonListener = lister
    }


    interface OnClickButonListener {
        fun checked(tag: String)
    }

}
