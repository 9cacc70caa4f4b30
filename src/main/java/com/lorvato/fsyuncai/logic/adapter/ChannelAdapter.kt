package com.lorvato.fsyuncai.logic.adapter

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.dalnevio.repo.art.view.fragment.BaseFragment
import com.lorvato.fsyuncai.logic.data.entity.Channel

/**
 * Pager adapter over one fragment per [Channel]; the page titles are the channels' names.
 * Written from its caller (InquiryFragment).
 */
class ChannelAdapter(
    context: Context,
    fm: FragmentManager,
    fragments: ArrayList<BaseFragment>,
    private val channels: List<Channel>
) : BaseFramentAdapter(context, fm, fragments) {

    override fun getPageTitle(position: Int): CharSequence = channels[position].name

    fun getFragment(position: Int): Fragment = list[position]
}
