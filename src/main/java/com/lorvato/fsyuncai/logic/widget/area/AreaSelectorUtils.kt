/*
 * Keeps the outcome of an AreaSelectorDialog. show() replaces any open dialog, and the dialog's
 * result callback stores the chosen entries in order, rebuilds the joined text and then calls the
 * registered listener. The getters read that shared list by position, so they only return values
 * once a result has arrived.
 */
package com.lorvato.fsyuncai.logic.widget.area

import android.app.Dialog
import app.network2.AccountHelper
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity
import com.lorvato.fsyuncai.logic.R
import com.lorvato.fsyuncai.logic.data.entity.AddressAreaEntity

class AreaSelectorUtils {

    // 省市区选择
    interface OnSelectedCity {

        fun onSelect()

    }

    private var mAreaSelectorDialog: AreaSelectorDialog? = null

    private var mOnSelectedCity: OnSelectedCity? = null

    //选中的结果
    private val mSelectedArea = ArrayList<AddressAreaEntity.ListBean>()

    private var mAreaText = ""

    /**
     * Each getter returns the entry at its depth, or null when the list is shorter; with two
     * entries, getCityData returns the second and getDistrictData returns null.
     */
    fun getProvinceData(): AddressAreaEntity.ListBean? {
        if (mSelectedArea.size >= 1) {
            return mSelectedArea[0]
        }
        return null
    }

    fun getCityData(): AddressAreaEntity.ListBean? {
        if (mSelectedArea.size >= 2) {
            return mSelectedArea[1]
        }
        return null
    }

    fun getDistrictData(): AddressAreaEntity.ListBean? {
        if (mSelectedArea.size >= 3) {
            return mSelectedArea[2]
        }
        return null
    }

    fun getStreetData(): AddressAreaEntity.ListBean? {
        if (mSelectedArea.size >= 4) {
            return mSelectedArea[3]
        }
        return null
    }

    fun getAreaText(): String {
        return this.mAreaText
    }

    /**
     * Clearing the field after cancel makes a second call do nothing until show() creates another
     * dialog.
     */
    fun dismiss() {
        mAreaSelectorDialog?.let {
            it.cancel()
            mAreaSelectorDialog = null
        }
    }

    // 设置选择地址监听
    fun setOnSelectedCity(onSelectedCity: OnSelectedCity) {
        mOnSelectedCity = onSelectedCity
    }


    // 显示省市区弹窗
    fun show(activity: RxAppCompatActivity, title: String = "选择区域") {
        dismiss()
        mAreaSelectorDialog = AreaSelectorDialog(activity, object : AreaSelectorDialog.ResultCallBack {
            override fun onDismissForResult(list: ArrayList<AddressAreaEntity.ListBean>?) {
                // A null list still clears the old selection and text, and the listener is still
                // called.
                mSelectedArea.clear()
                list?.let {
                    mSelectedArea.addAll(it)
                }
                if (mSelectedArea.isNotEmpty()) {
                    mAreaText = ""
                    // Names are joined with no separator, so entries named A and B give AB.
                    mSelectedArea.forEach {
                        mAreaText += it.name
                    }
                } else {
                    mAreaText = ""
                }
                mOnSelectedCity?.onSelect()
            }

            override fun onDismiss() {

            }

        }, if (AccountHelper.isGongpinPlatform()) R.color.color_FF0D35 else R.color.color_ff5533)
        mAreaSelectorDialog?.setOnDismissListener {
            dismiss()
        }
        mAreaSelectorDialog?.showDia(title)
    }

}
