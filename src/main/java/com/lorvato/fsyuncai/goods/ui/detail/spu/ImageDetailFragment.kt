/*
 * Shows an SPU's image-and-text detail and its packing list as two child fragments toggled by a
 * radio group. The SPU id comes from arguments, and logic requests the detail. On success onNext
 * stores the detail and pack strings, discards any existing children and shows the info child.
 * switchFragment hides both children, then adds the chosen one on first use, built from the stored
 * string, or shows it again. onAttachFragment keeps references to children that the manager
 * attaches itself, and one instance is cached in the companion until onDestroy clears it.
 */
package com.lorvato.fsyuncai.goods.ui.detail.spu

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import api.SpuService
import com.google.gson.Gson
import com.dalnevio.repo.art.network.retrofit.callback.HttpOnNextListener
import com.dalnevio.repo.art.network.retrofit.http.HttpManager
import com.dalnevio.repo.art.network.retrofit.http.RequestOption
import com.dalnevio.repo.art.view.fragment.BaseFragment
import com.lorvato.fsyuncai.goods.R
import com.lorvato.fsyuncai.goods.data.ImageDetailEntity
import kotlinx.android.synthetic.main.fragment_spu_image_detail.*

/**
 * 图文详情
 */
class ImageDetailFragment : BaseFragment() {


    var infoFrag: InfoFragment? = null
    var packFrag: PackFragment? = null


    companion object {
        // Reused single instance, released in onDestroy
        private var fragment: ImageDetailFragment? = null

        /**
         * The cached instance is returned if present and not added; otherwise a new one is created.
         * Child references and arguments are reset so a new spuId does not reuse the previous SPU's
         * children.
         */
        @JvmStatic
        fun newInstance(spuId: Int) =
            (fragment?.takeIf { !it.isAdded } ?: ImageDetailFragment().also { fragment = it }).apply {
                // Inside apply, fragment already points at the returned instance, so these lines
                // clear that instance's own child references.
                fragment?.infoFrag =
                    null
                fragment?.packFrag =
                    null
                arguments = Bundle().apply {
                    putInt("ARG_SPU_ID", spuId)
                }
            }
    }

    override fun layoutResId(): Int {
        return R.layout.fragment_spu_image_detail
    }

    override fun init() {
        arguments?.let {
            // Repeats the read done in onCreate, and a missing key gives 0.
            spuId = it.getInt("ARG_SPU_ID", 0)
        }
    }


    private var imagesStr: String? = null
    private var packStr: String? = null

    override fun logic() {
        // No child is shown until the response arrives, so a radio switch before then builds its
        // child from a null string.
        refreshDate(spuId)
        mRgDetail.setOnCheckedChangeListener { radioGroup, i ->
            when (i) {
                R.id.mRbInfo -> {
                    switchFragment(0)
                }
                R.id.mRbPack -> {
                    switchFragment(1)
                }
            }
        }
    }

    private var spuId = 0

    override fun onDestroy() {
        super.onDestroy()
        fragment =
            null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            spuId = it.getInt(
                "ARG_SPU_ID", 0
            )
        }
    }


    override fun onAttachFragment(childFragment: Fragment) {
        super.onAttachFragment(childFragment)
        // This only fills an empty slot, so a reference set by switchFragment is never replaced.
        // It picks up children the manager attaches without going through switchFragment.
        if (infoFrag == null && childFragment is InfoFragment) {
            infoFrag =
                childFragment
        }
        if (packFrag == null && childFragment is PackFragment) {
            packFrag =
                childFragment
        }
    }

    private fun switchFragment(index: Int) {
        val beginTransaction = childFragmentManager.beginTransaction()
        // Hiding both first leaves only the chosen child visible, and an index other than 0 or 1
        // leaves both hidden.
        hideAllFragment(beginTransaction)
        when (index) {
            0 -> {
                if (infoFrag == null) {
                    infoFrag =
                        InfoFragment.instance(
                            imagesStr
                        )
                    beginTransaction.add(
                        R.id.container,
                        infoFrag!!
                    )
                } else {
                    beginTransaction.show(infoFrag!!)
                }
            }
            1 -> {
                if (packFrag == null) {
                    packFrag =
                        PackFragment.instance(
                            packStr
                        )
                    beginTransaction.add(
                        R.id.container,
                        packFrag!!
                    )
                } else {
                    beginTransaction.show(packFrag!!)
                }
            }
        }

        // commitAllowingStateLoss does not throw once state is saved, which matters because onNext
        // can reach this after the host has stopped.
        beginTransaction.commitAllowingStateLoss()

    }


    private fun hideAllFragment(transaction: FragmentTransaction) {
        infoFrag?.let {
            transaction.hide(it)
        }
        packFrag?.let { transaction.hide(it) }
    }

    fun refreshDate(spuId: Int) {
        val manager = HttpManager.instance()
        val option = RequestOption()
        // The manager's option is replaced with one that shows no progress before this request is
        // made.
        option.showProgress = false
        manager.option = option
        manager.doHttpDeal(
            requireContext(),
            manager.createService(SpuService::class.java).queryImageDetail(spuId),
            object : HttpOnNextListener() {
                override fun onNext(result: String) {
                    try {
                        val bean=Gson().fromJson(result,ImageDetailEntity::class.java)
                        // Only the first spuDetail entry is used. An empty list or bad JSON ends
                        // in the catch, which leaves the earlier strings and children as they
                        // were.
                        imagesStr=bean.spuDetail[0].detail
                        packStr=bean.spuDetail[0].pack_list

                        infoFrag?.let {
                            // The removal commits synchronously so the stale children are gone
                            // before switchFragment runs. Clearing both fields then forces a new
                            // InfoFragment built from the fresh imagesStr.
                            childFragmentManager.beginTransaction().remove(it)
                                .commitNowAllowingStateLoss()
                        }
                        packFrag?.let {
                            childFragmentManager.beginTransaction().remove(it)
                                .commitNowAllowingStateLoss()
                        }
                        infoFrag = null
                        packFrag = null
                        switchFragment(0)

                    } catch (e: Exception) {
                    }

                }


            })

    }


}
