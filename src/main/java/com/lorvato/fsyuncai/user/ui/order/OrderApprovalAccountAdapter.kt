/*
 * Binds one order-approval step per list row, turning a Databean into the account, user, step
 * label, time and pass/reject icon of item_order_approval_process. OrderApprovalAccountAdapter
 * hands its list, that layout and the owning activity to BaseRvAdapter, which calls onBindView for
 * each row. There, account_type picks the step (order placed, approval or settlement) and
 * verify_status picks the colours, icon and time shown within it.
 */
package com.lorvato.fsyuncai.user.ui.order

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.dalnevio.repo.art.uitls.UIUtils
import com.dalnevio.repo.art.view.adapter.BaseRvAdapter
import com.lorvato.fsyuncai.user.R
import com.lorvato.fsyuncai.user.data.Databean

import java.util.ArrayList

/**
 * The activity serves as the context BaseRvAdapter needs; the ArrayList is the row data, handed on
 * unchanged.
 */
class OrderApprovalAccountAdapter(orderApprovalProcessActivity: OrderApprovalProcessActivity, mData: ArrayList<Databean>) :
    BaseRvAdapter<Databean>(
        mData,
        R.layout.item_order_approval_process,
        orderApprovalProcessActivity
    ) {
    /**
     * Runs for each row. It sets text, colours and visibility from scratch because a row's views
     * may already hold another row's styling.
     */
    override fun onBindView(holder: BaseRvAdapter.Companion.BaseRvHolder, data: Databean) {
        val mTvAccount = holder.findViewById<TextView>(R.id.mTvAccount)
        val time = holder.findViewById<TextView>(R.id.time)
        val noPass = holder.findViewById<ImageView>(R.id.pass_no)
        val mTvPremission = holder.findViewById<TextView>(R.id.mTvPremission)
        val mTvUserPerson = holder.findViewById<TextView>(R.id.mTvUserPerson)
        val mllItem = holder.findViewById<LinearLayout>(R.id.ll_item)
        val mllTime = holder.findViewById<LinearLayout>(R.id.ll_time)

        // Account and user text are set for every row before any branching, so they show even when
        // neither switch matches.
        mTvAccount.text = data.login_account
        mTvUserPerson.text = data.employ_user
        // "30" is the process start, "10" approval and "20" settlement. Any other account_type
        // changes nothing below, and a matched type with an unmatched verify_status only changes
        // the step label.
        when (data.account_type) {
            "30" -> {
                //流程开始，底色为白色
                mllItem.setBackgroundColor(UIUtils.getColor(R.color.white))
                mTvAccount.setTextColor(UIUtils.getColor(R.color.text_color_light))
                mTvUserPerson.setTextColor(UIUtils.getColor(R.color.text_color_light))
                mTvPremission.text = "下单"
                // Only the start row shows created_at; approval and settlement rows show
                // operated_at.
                time.text = data.created_at
                mllTime.visibility = View.VISIBLE
                // INVISIBLE keeps the icon's space, so the text stays aligned with rows that do
                // show an icon.
                noPass.visibility = View.INVISIBLE

            }
            "10" -> {
                mTvPremission.text = "审批"
                // verify_status "0" is pending, "10" passed and "20" rejected.
                when (data.verify_status) {

                    "0" -> {
                        // The pending row sets the pass image but keeps it hidden. It removes the
                        // time row with GONE and uses a grey background with dark text to set it
                        // apart from finished steps.
                        noPass.visibility = View.INVISIBLE
                        noPass.setImageResource(R.drawable.pass)
                        mllTime.visibility = View.GONE
                        mllItem.setBackgroundColor(UIUtils.getColor(R.color.color_F5F5F5))
                        mTvAccount.setTextColor(UIUtils.getColor(R.color.text_color_dark))
                        mTvUserPerson.setTextColor(UIUtils.getColor(R.color.text_color_dark))
                        mTvPremission.setTextColor(UIUtils.getColor(R.color.text_color_dark))
                    }
                    "10" -> {//已审核通过,状态：10已审核
                        noPass.visibility = View.VISIBLE
                        noPass.setImageResource(R.drawable.pass)
                        mllItem.setBackgroundColor(UIUtils.getColor(R.color.white))
                        time.text = data.operated_at
                        mllTime.visibility = View.VISIBLE
                        mTvAccount.setTextColor(UIUtils.getColor(R.color.text_color_light))
                        mTvUserPerson.setTextColor(UIUtils.getColor(R.color.text_color_light))
                        mTvPremission.setTextColor(UIUtils.getColor(R.color.text_color_light))
                    }
                    "20" -> {//审批未通过,  状态：20拒绝
                        // For example, account_type "10" with verify_status "20" gives the label
                        // 审批, a visible no_pass icon, a grey background, light text and
                        // operated_at in the visible time row.
                        noPass.visibility = View.VISIBLE
                        noPass.setImageResource(R.drawable.no_pass)
                        mllItem.setBackgroundColor(UIUtils.getColor(R.color.color_F5F5F5))
                        time.text = data.operated_at
                        mllTime.visibility = View.VISIBLE
                        mTvAccount.setTextColor(UIUtils.getColor(R.color.text_color_light))
                        mTvUserPerson.setTextColor(UIUtils.getColor(R.color.text_color_light))
                        mTvPremission.setTextColor(UIUtils.getColor(R.color.text_color_light))
                    }
                }
            }
            "20" -> {
                mTvPremission.text = "结算"
                // Settlement uses the same three status codes as approval, but its icon is
                // INVISIBLE in every case, so only the background, text colours and time row mark
                // the result.
                when (data.verify_status) {
                    "0" -> {//待结算
                        noPass.visibility = View.INVISIBLE
                        noPass.setImageResource(R.drawable.pass)
                        mllTime.visibility = View.GONE
                        mllItem.setBackgroundColor(UIUtils.getColor(R.color.color_F5F5F5))
                        mTvAccount.setTextColor(UIUtils.getColor(R.color.text_color_dark))
                        mTvUserPerson.setTextColor(UIUtils.getColor(R.color.text_color_dark))
                        mTvPremission.setTextColor(UIUtils.getColor(R.color.text_color_dark))
                    }
                    "10" -> {//结算通过， 状态：10已结算
                        noPass.visibility = View.INVISIBLE
                        noPass.setImageResource(R.drawable.pass)
                        mllItem.setBackgroundColor(UIUtils.getColor(R.color.white))
                        time.text = data.operated_at
                        mllTime.visibility = View.VISIBLE
                        mTvAccount.setTextColor(UIUtils.getColor(R.color.text_color_light))
                        mTvUserPerson.setTextColor(UIUtils.getColor(R.color.text_color_light))
                        mTvPremission.setTextColor(UIUtils.getColor(R.color.text_color_light))
                        mllItem.setBackgroundColor(UIUtils.getColor(R.color.white))
                    }
                    "20" -> {//结算未通过
                        // A rejected settlement writes operated_at into the time view, but the
                        // time row is then set to GONE, so the time is not visible.
                        noPass.visibility = View.INVISIBLE
                        noPass.setImageResource(R.drawable.no_pass)
                        mllItem.setBackgroundColor(UIUtils.getColor(R.color.color_F5F5F5))
                        time.text = data.operated_at
                        mllTime.visibility = View.GONE
                        mTvAccount.setTextColor(UIUtils.getColor(R.color.text_color_light))
                        mTvUserPerson.setTextColor(UIUtils.getColor(R.color.text_color_light))
                        mllItem.setBackgroundColor(UIUtils.getColor(R.color.color_F5F5F5))
                    }
                }
            }
        }
    }
}
