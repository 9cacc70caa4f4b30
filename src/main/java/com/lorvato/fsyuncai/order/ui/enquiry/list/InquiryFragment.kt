/*
 * Hosts a swipeable pager of inquiry lists, with one InquiryListFragment per channel, and a
 * navigator strip kept in step with it. A single InquiryListBody filter is shared by the tabs:
 * ensureInquiryBody creates it lazily, applyInquiry replaces it, and each page selection posts it
 * with the position on EventBus2. When the pager settles after a tab change, the filter's times,
 * ids and status are reset to match the new tab. The suppressReset flag skips that reset once when
 * applyInquiry itself moved the tab.
 */
package com.lorvato.fsyuncai.order.ui.enquiry.list

import android.content.Context
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import androidx.viewpager.widget.ViewPager
import app.network2.AccountHelper
import app.order.util.OrderStatusMapper
import com.dalnevio.repo.art.uitls.UIUtils
import com.dalnevio.repo.art.view.fragment.BaseFragment
import com.dalnevio.repo.art.view.fragment.BaseViewBindingFragment
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.lorvato.fsyuncai.logic.adapter.ChannelAdapter
import com.lorvato.fsyuncai.logic.data.entity.Channel
import com.lorvato.fsyuncai.order.R
import com.lorvato.fsyuncai.order.databinding.FragmentInquiryBinding
import com.lorvato.fsyuncai.order.entity.enquiry.InquiryEvent
import com.lorvato.fsyuncai.order.service.body.InquiryListBody
import bus.EventBus2
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView

class InquiryFragment : BaseViewBindingFragment<FragmentInquiryBinding>() {

    /**
     * channels and fragments are parallel lists, so index i in each matches pager position i.
     */
    private val channels: ArrayList<Channel> = arrayListOf()
    private val fragments: ArrayList<BaseFragment> = arrayListOf()

    private lateinit var inquiryAdapter: ChannelAdapter
    private lateinit var commonNavigator: CommonNavigator
    private lateinit var linePagerIndicator: LinePagerIndicator

    private var listActivity: InquiryListActivity? = null
    private var channelId = 0
    /**
     * Stays null until ensureInquiryBody or applyInquiry sets it, so page events may carry a null
     * filter.
     */
    private var inquiryBody: InquiryListBody? = null

    // Set when the tab is switched programmatically so the filter body is not reset on settle
    private var suppressReset = false

    override fun init() {
        listActivity = requireActivity() as InquiryListActivity
        // With no arguments the pager opens on tab 0.
        channelId = arguments?.getInt("inquiry_channel_id") ?: 0
        val names = resources.getStringArray(R.array.inquiry_title)
        val types = resources.getIntArray(R.array.inquiry_type)
        // The two resource arrays are read pairwise by index, so the types array needs at least as
        // many entries as names.
        for (i in names.indices)
            channels.add(Channel(i, names[i], types[i]))
        if (AccountHelper.isGongpinPlatform()) {
            viewBinding.divider.visibility = View.VISIBLE
            viewBinding.orderFilterImage.visibility = View.VISIBLE
        } else {
            viewBinding.divider.visibility = View.GONE
            viewBinding.orderFilterImage.visibility = View.GONE
        }
        for (channel in channels)
            fragments.add(InquiryListFragment.newInstance(channel))
        inquiryAdapter = ChannelAdapter(mContext, childFragmentManager, fragments, channels)
        viewBinding.inquiryPager.setAdapter(inquiryAdapter)
        viewBinding.inquiryPager.setScrollable(true)
        // The page-change listener is attached inside initNavigator before the jump to channelId,
        // so the indicator and event bus see that initial selection.
        initNavigator()
        viewBinding.inquiryPager.setCurrentItem(channelId)
        // A limit equal to the channel count keeps every tab's fragment alive when it is
        // off-screen.
        viewBinding.inquiryPager.setOffscreenPageLimit(channels.size)
    }

    override fun logic() {
        viewBinding.orderFilterImage.setOnClickListener {
            listActivity?.openDrawer()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }

    /**
     * Later calls return the same instance, so callers mutate the shared filter. On a first call
     * with currentItem 2, inquiry_status becomes stepToStatusCode(2).
     */
    fun ensureInquiryBody(): InquiryListBody {
        val body = inquiryBody
        if (body == null) {
            val newBody = InquiryListBody().also {
                it.strTime = ""
                it.endTime = ""
                it.inquiry_status = OrderStatusMapper.INSTANCE.stepToStatusCode(viewBinding.inquiryPager.currentItem)
                it.inquiryId = ""
                it.cetInquiryPriceId = ""
            }
            inquiryBody = newBody
            return newBody
        }
        return body
    }

    override fun initBinding(): FragmentInquiryBinding = FragmentInquiryBinding.inflate(layoutInflater)

    private fun initNavigator() {
        commonNavigator = CommonNavigator(mContext)
        // Titles stretch to share the width only when not on the Gongpin platform.
        commonNavigator.isAdjustMode = !AccountHelper.isGongpinPlatform()
        commonNavigator.adapter = object : CommonNavigatorAdapter() {

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val simplePagerTitleView = ColorTransitionPagerTitleView(context)
                simplePagerTitleView.text = channels[index].name
                simplePagerTitleView.paint.isFakeBoldText = true
                simplePagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12f)
                simplePagerTitleView.normalColor =
                    UIUtils.getColor(R.color.text_color_light)

                simplePagerTitleView.selectedColor = if (AccountHelper.isGongpinPlatform())
                    UIUtils.getColor(R.color.color_FF0D35)
                else
                    UIUtils.getColor(R.color.color_ff5533)

                // Tapping a title only moves the pager, and the pager listener below then updates
                // the indicator and posts the event.
                simplePagerTitleView.setOnClickListener {
                    viewBinding.inquiryPager.setCurrentItem(index)
                    SensorsDataAutoTrackHelper.trackViewOnClick(it)
                }
                return simplePagerTitleView
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                linePagerIndicator = LinePagerIndicator(context)
                if (AccountHelper.isGongpinPlatform()) {
                    linePagerIndicator.setColors(UIUtils.getColor(R.color.color_FF0D35))
                } else {
                    linePagerIndicator.setColors(UIUtils.getColor(R.color.color_ff5533))
                }
                // MODE_EXACTLY draws the underline at a fixed width instead of the title's width.
                linePagerIndicator.mode = LinePagerIndicator.MODE_EXACTLY
                return linePagerIndicator
            }

            override fun getCount(): Int = channels.size
        }

        viewBinding.indicator.navigator = commonNavigator
        // Each pager callback is forwarded to the indicator so it tracks both the drag and the
        // selection.
        viewBinding.inquiryPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                viewBinding.indicator.onPageScrolled(position, positionOffset, positionOffsetPixels)
            }

            override fun onPageSelected(position: Int) {
                viewBinding.indicator.onPageSelected(position)
                EventBus2.getInstance().post(InquiryEvent().also {
                    it.position = position
                    it.inquiry = inquiryBody
                })
            }

            override fun onPageScrollStateChanged(state: Int) {
                viewBinding.indicator.onPageScrollStateChanged(state)
                // A programmatic setCurrentItem also passes through SETTLING, which is why
                // applyInquiry must raise suppressReset first. The flag is cleared on every
                // settle, so it skips exactly one reset.
                if (state == ViewPager.SCROLL_STATE_SETTLING) {
                    if (!suppressReset) {
                        inquiryBody?.apply {
                            strTime = ""
                            endTime = ""
                            // The status is taken from the tab the pager is heading to, so it
                            // matches the list being shown.
                            inquiry_status = OrderStatusMapper.INSTANCE.stepToStatusCode(viewBinding.inquiryPager.currentItem)
                            inquiryId = ""
                            cetInquiryPriceId = ""
                        }
                    }
                    suppressReset = false
                }
            }
        })
    }

    fun applyInquiry(inquiry: InquiryListBody) {
        inquiryBody = inquiry
        // This is the inverse of stepToStatusCode: the filter's status picks the tab to show.
        val tabIndex = OrderStatusMapper.INSTANCE.statusCodeToStep(inquiry.inquiry_status)
        val fragment = inquiryAdapter.getFragment(tabIndex) as InquiryListFragment
        // The target tab loads the new filter before the pager moves, so it does not wait for the
        // selection event.
        fragment.loadInquiries(inquiry)
        // The flag is set only when the tab actually changes. If it were set with no tab change,
        // no settle would follow, and the next swipe would keep stale filter fields.
        if (viewBinding.inquiryPager.currentItem != tabIndex) {
            suppressReset = true
        }
        viewBinding.inquiryPager.setCurrentItem(tabIndex)
    }

    fun selectTab(tabIndex: Int) {
        viewBinding.inquiryPager?.setCurrentItem(tabIndex)
    }

    companion object {
        @JvmStatic
        fun create(channelId: Int): InquiryFragment {
            val fragment = InquiryFragment()
            val bundle = Bundle()
            // The value is stored through putSerializable, and init reads it back with getInt.
            bundle.putSerializable("inquiry_channel_id", channelId)
            fragment.arguments = bundle
            return fragment
        }
    }
}
