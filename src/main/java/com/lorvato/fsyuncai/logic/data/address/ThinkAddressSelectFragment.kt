/*
 * Bottom sheet that turns a tap on a suggested place into a geocoded pick. The caller builds it
 * with instance(list), sets the listener and opens it with showDia; init then wires an adapter
 * over that same list. The lookup runs on the fragment's lifecycle scope, so it is cancelled if
 * the fragment is destroyed first.
 */
package com.lorvato.fsyuncai.logic.data.address

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.dalnevio.repo.art.uitls.ToastUtil
import com.dalnevio.repo.art.view.dialog.BaseBottomDialogFragment
import com.lorvato.fsyuncai.logic.data.address.repository.AddressControlRepository
import com.lorvato.fsyuncai.logic.data.entity.address.GeocodingCommunalEntity
import com.lorvato.fsyuncai.logic.data.entity.address.ThinkAddressEntity
import com.lorvato.fsyuncai.logic.databinding.FragmentThinkAddressBinding
import kotlinx.coroutines.launch

/**
 * The places suggested for the typed address. A tap looks up the province, city, district and
 * street of the place and hands both to the listener, then closes.
 */
class ThinkAddressSelectFragment : BaseBottomDialogFragment<FragmentThinkAddressBinding>() {

    /**
     * instance() replaces this before the view is built. The adapter and the click handler must
     * share this one object so that adapter positions match list indices.
     */
    private var list = ArrayList<ThinkAddressEntity>()
    private var onAddressItemClick: ((ThinkAddressEntity, GeocodingCommunalEntity) -> Unit)? = null

    override fun initBinding(): FragmentThinkAddressBinding = FragmentThinkAddressBinding.inflate(layoutInflater)

    override fun init() {
        viewBinding.ivBack.setOnClickListener { dismiss() }
        val adapter = ThinkAddressAdapter(list)
        viewBinding.addressRv.layoutManager = LinearLayoutManager(requireContext())
        viewBinding.addressRv.adapter = adapter
        adapter.setOnItemClickListener { _, _, position -> onPick(list[position]) }
    }

    override fun logic() {}

    fun showDia(fragmentManager: FragmentManager) {
        show(fragmentManager, TAG)
    }

    fun setOnAddressItemClickListener(listener: (ThinkAddressEntity, GeocodingCommunalEntity) -> Unit) {
        onAddressItemClick = listener
    }

    private fun onPick(bean: ThinkAddressEntity) {
        lifecycleScope.launch {
            // A missing lat or lng is sent as an empty string, and a null at either data level
            // counts as no result.
            val geocode = AddressControlRepository().getThinkFourAddress(bean.lat ?: "", bean.lng ?: "").data?.data
            if (geocode == null) {
                ToastUtil.showToast("未查询到地址信息")
                // The sheet stays open after the toast, so the user can try another place.
                return@launch
            }
            onAddressItemClick?.invoke(bean, geocode)
            dismissAllowingStateLoss()
        }
    }

    companion object {
        private const val TAG = "ThinkAddressSelectFragment"

        fun instance(list: ArrayList<ThinkAddressEntity>) = ThinkAddressSelectFragment().apply { this.list = list }
    }
}
