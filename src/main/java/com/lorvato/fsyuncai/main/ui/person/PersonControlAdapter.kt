/*
 * Binds each PersonControlDao row of the personal center list to item_person_control. It fills the
 * text and hint views and shows a divider under every row except the last.
 */
package com.lorvato.fsyuncai.main.ui.person

import android.content.Context
import android.view.View
import com.dalnevio.repo.art.view.adapter.BaseRvAdapter
import com.dalnevio.repo.art.view.adapter.BaseRvAdapter.Companion.BaseRvHolder
import com.lorvato.fsyuncai.main.R
import com.lorvato.fsyuncai.main.data.PersonControlDao

/**
 *@describe 个人中心
 */
class PersonControlAdapter(val list : ArrayList<PersonControlDao>,context:Context) : BaseRvAdapter<PersonControlDao>(
    list,R.layout.item_person_control,context
) {
    override fun onBindView(holder: BaseRvHolder, data : PersonControlDao) {
        // The divider is fetched so its visibility can be set on each bind. Holders are recycled,
        // so the VISIBLE branch must undo a GONE left by an earlier last row.
        val view = holder.findViewById<View>(R.id.personalLine)
        holder.setText(R.id.tvText, data.text)
        holder.setText(R.id.tvHint, data.hint)
        // the last row hides its divider line
        if (holder.layoutPosition == (list.size - 1)) {
            view.visibility = View.GONE
        } else {
            view.visibility = View.VISIBLE
        }
    }
}
