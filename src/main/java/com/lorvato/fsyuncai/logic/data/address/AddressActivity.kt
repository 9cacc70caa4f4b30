/*
 * Shows the user's shipping addresses in a RecyclerView and lets them search the list, set a
 * default, open an add or edit screen and, in picker mode, return a chosen address to the caller.
 * logic() sends GetAddressList to AddressViewModel, and the collector set up in init() sends each
 * SUCCESS list to setUiData. setUiData fills addressEntities, which the adapter shows, and
 * tempAddressList, the full copy that search filters from. A default change goes out as
 * SetDefaultAddress, and on SetDefaultSuccess the list is reloaded. In picker mode, item clicks
 * and the back press end the activity with result codes 2, 8 or 9.
 */
package com.lorvato.fsyuncai.logic.data.address

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.gyf.immersionbar.ImmersionBar
import com.dalnevio.repo.art.uitls.ToastUtil
import com.dalnevio.repo.art.uitls.UIUtils
import com.dalnevio.repo.base.mvi.BaseVBVMActivity
import com.lorvato.fsyuncai.logic.R
import com.lorvato.fsyuncai.logic.data.AccountAddress
import com.lorvato.fsyuncai.logic.data.address.repository.AddressRepository
import com.lorvato.fsyuncai.logic.data.address.vm.address.AddressIntent
import com.lorvato.fsyuncai.logic.data.address.vm.address.AddressListUiState
import com.lorvato.fsyuncai.logic.data.address.vm.address.AddressViewModel
import com.lorvato.fsyuncai.logic.databinding.ActivityAddressBinding
import com.lorvato.fsyuncai.logic.widget.EmptyView
import com.lorvato.fsyuncai.logic.widget.recyclerview.divider.SpaceItemDecoration
import app.ext.isLoggedIn
import app.common.callback.AppNavigator
import app.network2.AccountHelper
import app.network2.ClickThrottle
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

/**
 * ARouter opens this screen by this path string.
 */
@Route(path = "/address/address")
class AddressActivity : BaseVBVMActivity<ActivityAddressBinding, AddressViewModel>() {

    /**
     * The adapter holds this list by reference, so its contents are always swapped with clear and
     * addAll and never reassigned; the screen updates only through adapterNotify.
     */
    private val addressEntities = ArrayList<AccountAddress>()
    /**
     * Scratch list for findSearchList, cleared on every text change before filtering.
     */
    private val searchList = ArrayList<AccountAddress>()
    /**
     * Kept unchanged while searching so that an empty query can restore the whole list into
     * addressEntities.
     */
    private val tempAddressList = ArrayList<AccountAddress>() //存储原始地址数据
    /**
     * 1 means picker mode, set in init when the ADDRESS_SELECT_TAG extra is present; only then do
     * item clicks and the back press return an address.
     */
    private var routeType = 0 //路由类型
    /**
     * ship_add_id the caller passed in, or -1 when absent; matching items get isSelected, and
     * onBackPressed returns the match.
     */
    private var selectShid = -1
    /**
     * Set when the editor opens and after a default change; while it is nonzero, onBackPressed
     * returns the address with this id under result code 8.
     */
    private var currentEditId = 0                                                               //编辑地址id

    /**
     * Only ever assigned false in this class (in setDefault); setDefaultAddress clears
     * isClickDefault when it is true.
     */
    private var nodefault = false

    private lateinit var addressAdapter: AddressAdapter

    /**
     * A full refresh, because every update replaces the whole contents of addressEntities.
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun adapterNotify() {
        addressAdapter.notifyDataSetChanged()
    }

    /**
     * Set on SetDefaultSuccess so that the next setUiData stores list[0].ship_add_id in
     * currentEditId; it is then reset, so it applies to one reload only.
     */
    var isClickDefault = false
    /**
     * Only sends the request; the result comes back through the uiStateFlow collector as
     * SetDefaultSuccess, which calls setDefaultAddress.
     */
    private fun setDefault(address: AccountAddress) {
        nodefault = false
        mViewModel.sendUiIntent(
            AddressIntent.SetDefaultAddress(
                address.ship_add_id
            )
        )
    }

    /**
     * Runs on SetDefaultSuccess and reloads the list from the server, so the new default flag is
     * shown from fresh data.
     */
    fun setDefaultAddress() {
        isClickDefault = true
        if (nodefault) {
            isClickDefault = false
        }
        mViewModel.sendUiIntent(
            AddressIntent.GetAddressList
        )
    }

    private fun setUiData(list: List<AccountAddress>?) {
        // A null or empty list shows the empty view.
        if (list == null || list.isEmpty()) {
            // Both lists are cleared so that a later search or back press cannot see addresses
            // from an earlier load.
            addressEntities.clear()
            tempAddressList.clear()
            viewBinding.addressRecycler.visibility = View.GONE
            viewBinding.emptyView
                .setView(EmptyView.TYPE.NOT_ADD_ADDRESS)
            viewBinding.emptyView.visibility = View.VISIBLE
            viewBinding.emptyView.setErrorMsg(resources.getString(R.string.personal_address_no_result))
        } else {
            // The NO_ERROR view type is set for the empty view, but its visibility is not changed
            // here.
            viewBinding.addressRecycler.visibility = View.VISIBLE
            viewBinding.emptyView.setView(EmptyView.TYPE.NO_ERROR)
            addressEntities.clear()
            tempAddressList.clear()
            addressEntities.addAll(list)
            tempAddressList.addAll(list)
            adapterNotify()
            viewBinding.addressRecycler.scrollToPosition(0)
            // After a default change, the first item of the reloaded list becomes currentEditId;
            // for example, a list whose first id is 42 makes back return address 42.
            if (this.isClickDefault) {
                currentEditId = list[0].ship_add_id
                this.isClickDefault = false
            }
            // Marks the caller's preselected address after the adapter was notified; for example,
            // with selectShid 7 and ids [3, 7, 9], only the second item gets isSelected.
            for (item in addressEntities) {
                if (item.ship_add_id == selectShid) {
                    item.isSelected = true
                }
            }
        }
    }

    fun successAddressData(list: List<AccountAddress>?) {
        // Hides the no-network layout and shows the add button on every successful load, even an
        // empty one.
        viewBinding.noNetworkBinding.root.visibility = View.GONE
        viewBinding.addAddressText.visibility = View.VISIBLE
        setUiData(list)
    }

    override fun initBinding(): ActivityAddressBinding {
        return ActivityAddressBinding.inflate(layoutInflater)
    }

    override fun initViewModel(): AddressViewModel {
        return AddressViewModel(
            AddressRepository()
        )
    }

    /**
     * When the user is not logged in, opens tab 0 through AppNavigator before the screen sets up.
     */
    override fun getSavedInstance(savedInstanceState: Bundle?) {
        super.getSavedInstance(savedInstanceState)
        if (!isLoggedIn()) {
            AppNavigator.openTab(0, this, true)
        }
    }

    override fun init() {
        ImmersionBar.with(this).apply {
            statusBarColor(R.color.white)
            statusBarDarkFont(true)
            fitsSystemWindows(true)
        }.init()
        val stringExtra = intent.getStringExtra("ADDRESS_SELECT_TAG")
        // Defaults to -1 when the caller passed no id, and -1 never matches an address in
        // setUiData.
        selectShid = intent.getIntExtra("ADDRESS_SELECT_ID", -1)
        if (stringExtra != null) {
            routeType = 1
        }
        // Only the background of the add button changes on that platform.
        if (AccountHelper.isGongpinPlatform()) {
            viewBinding.addAddressText.setBackgroundResource(
                R.drawable.background_btn_account_gp
            )
        }
        viewBinding.toolbarBinding.titleText.text = UIUtils.getText(R.string.personal_address_manager)
        addressAdapter = AddressAdapter(addressEntities)
        viewBinding.addressRecycler.layoutManager = LinearLayoutManager(this)
        viewBinding.addressRecycler.addItemDecoration(SpaceItemDecoration(UIUtils.dip2px(10)))
        viewBinding.addressRecycler.setHasFixedSize(true)
        viewBinding.addressRecycler.adapter = addressAdapter
        // Only these two child view ids reach the child click listener below.
        addressAdapter.addChildClickViewIds(R.id.rl_default, R.id.ll_address_editable)
        addressAdapter.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                R.id.rl_default -> {
                    // Guards against -1, the position reported when the item is no longer in the
                    // adapter.
                    if (position != -1) {
                        // is_default is a string, and "1" marks the current default, so tapping it
                        // only shows a toast and sends no request.
                        if ("1" == addressEntities[position].is_default) {
                            ToastUtil.showToast(
                                resources.getString(
                                    R.string.personal_address_is_default
                                )
                            )
                            return@setOnItemChildClickListener
                        }
                        setDefault(addressEntities[position])
                    }
                }

                R.id.ll_address_editable -> {
                    // Goes on only when ClickThrottle.isRapidClick() returns true; the id is
                    // stored before the editor opens with request code 3.
                    if (ClickThrottle.isRapidClick()) {
                        currentEditId = addressEntities[position].ship_add_id
                        val intent = Intent(
                            this@AddressActivity,
                            AddressControlActivity::class.java
                        )
                        intent.putExtra("shipAddId", addressEntities[position].ship_add_id)
                        startActivityForResult(intent, 3)
                    }
                }
            }
        }
        // Outside picker mode, tapping an item does nothing; in picker mode the address and its id
        // go back with result code 2.
        addressAdapter.setOnItemClickListener { _, _, position ->
            if (position != -1 && this.routeType == 1) {
                val intent = Intent()
                intent.putExtra(
                    "ADDRESS_SELECT_KEY",
                    addressEntities[position]
                )
                intent.putExtra("ADDRESS_SELECT_ID", addressEntities[position].ship_add_id)
                setResult(2, intent)
                finish()
            }
        }
        // The reload button sends the same GetAddressList intent as the first load.
        viewBinding.noNetworkBinding.tvReload.setOnClickListener {
            mViewModel.sendUiIntent(
                AddressIntent.GetAddressList
            )
        }
        // Only addressListUiState is watched, and distinctUntilChanged drops repeats, so changes
        // to other parts of the UI state do not rebuild the list; other states are ignored.
        lifecycleScope.launchWhenStarted {
            mViewModel.uiStateFlow
                .map { it.addressListUiState }
                .distinctUntilChanged()
                .collect { state ->
                    when (state) {
                        is AddressListUiState.SUCCESS -> successAddressData(state.entity)
                        is AddressListUiState.SetDefaultSuccess -> setDefaultAddress()
                        else -> {}
                    }
                }
        }
    }

    override fun logic() {
        viewBinding.toolbarBinding.backImage.setOnClickListener { onBackPressed() }

        viewBinding.addAddressText.setOnClickListener { goToInsert() }
        // The first load, sent after the button and back listeners are set.
        mViewModel.sendUiIntent(
            AddressIntent.GetAddressList
        )
        // The first lambda clears the text, and the second shows the clear icon only while
        // drawableWidth is above 0.
        viewBinding.searchEdit.setOnClickRightDrawable({
            viewBinding.searchEdit.setText("")
        }) { drawableWidth ->
            if (drawableWidth > 0) {
                viewBinding.searchEdit.setRightImage(R.drawable.clear)
            } else {
                viewBinding.searchEdit.setRightImage(0)
            }
        }
        viewBinding.searchEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // The query is trimmed, so a query of only spaces counts as empty and brings back
                // the full list.
                val query = s.toString().trim()
                searchList.clear()
                if (query.isEmpty()) {
                    // This checks addressEntities, the list now shown, rather than
                    // tempAddressList, to choose the empty view.
                    if (addressEntities.isEmpty()) {
                        viewBinding.addressRecycler.visibility = View.GONE
                        viewBinding.emptyView.setView(EmptyView.TYPE.NOT_ADD_ADDRESS)
                        viewBinding.emptyView.setErrorMsg(resources.getString(R.string.personal_address_no_result))
                    } else {
                        //当输入框无内容并且收货地址非空情况下隐藏空数据view，显示recyclerview，然后显示原始地址数据
                        viewBinding.addressRecycler.visibility = View.VISIBLE
                        viewBinding.emptyView.visibility = View.GONE
                        addressEntities.clear()
                        addressEntities.addAll(tempAddressList)
                        adapterNotify()
                    }
                } else {
                    //搜索收货地址
                    findSearchList(query)
                }
            }
        })
    }



    /**
     * Scans the full list in tempAddressList with case-sensitive contains() on the address
     * fields and on each contact's name, receiver name and mobile. The indexOf check adds an
     * address only once even when several fields match. For example, "12" found in both the street
     * and the mobile still gives one entry.
     */
    private fun findSearchList(query: String) {
        // Always scans tempAddressList, so each new query filters the full list and not the
        // previous results.
        for (item in tempAddressList) {
            if (!item.detail_address.isNullOrEmpty() && item.detail_address?.contains(
                    query
                ) == true && searchList.indexOf(
                    item
                ) == -1
            ) {
                searchList.add(item)
            }
            if (!item.provinceName.isNullOrEmpty() && item.provinceName?.contains(query) == true && searchList.indexOf(
                    item
                ) == -1
            ) {
                searchList.add(item)
            }
            if (!item.cityName.isNullOrEmpty() && item.cityName!!.contains(query) && searchList.indexOf(
                    item
                ) == -1
            ) {
                searchList.add(item)
            }
            if (!item.areaName.isNullOrEmpty() && item.areaName!!.contains(query) && searchList.indexOf(
                    item
                ) == -1
            ) {
                searchList.add(item)
            }
            if (!item.streetName.isNullOrEmpty() && item.streetName!!.contains(query) && searchList.indexOf(
                    item
                ) == -1
            ) {
                searchList.add(item)
            }
            // A null contact list is skipped, so such an address can match only on its own fields.
            item.addressPersonList?.forEach { bean ->
                if (!bean.name.isNullOrEmpty() && bean.name!!.contains(query) && searchList.indexOf(
                        item
                    ) == -1
                ) {
                    searchList.add(item)
                }
                if (!bean.receiverName.isNullOrEmpty() && bean.receiverName!!.contains(query) && searchList.indexOf(
                        item
                    ) == -1
                ) {
                    searchList.add(item)
                }
                if (!bean.mobile.isNullOrEmpty() && bean.mobile!!.contains(query) && searchList.indexOf(
                        item
                    ) == -1
                ) {
                    searchList.add(item)
                }
            }
        }
        // With no match, the recycler is hidden while addressEntities still holds what was shown
        // before, until the next search or restore.
        if (searchList.isNotEmpty()) {
            viewBinding.addressRecycler.visibility = View.VISIBLE
            viewBinding.emptyView.setView(EmptyView.TYPE.NO_ERROR)
            addressEntities.clear()
            addressEntities.addAll(searchList)
            adapterNotify()
        } else {
            viewBinding.addressRecycler.visibility = View.GONE
            viewBinding.emptyView.visibility = View.VISIBLE
            viewBinding.emptyView.setView(EmptyView.TYPE.EMPTY)
        }
    }

    private fun goToInsert() {
        // The limit counts addressEntities, the list now shown; at 300 or more a toast is shown
        // and the add screen does not open.
        if (addressEntities.size >= 300) {
            ToastUtil.showIconToast(
                "收货地址最多添加300个",
                false
            )
            return
        }
        // Same throttle check as the edit button; adding uses request code 1001.
        if (ClickThrottle.isRapidClick()) {
            val intent = Intent(this, AddressControlActivity::class.java)
            startActivityForResult(intent, 1001)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Clearing the text fires afterTextChanged, which ends any search and shows
        // tempAddressList again, whatever result came back.
        viewBinding.searchEdit.setText("")
        // Only result code 3 causes a reload, which waits 500 ms in lifecycleScope before sending
        // GetAddressList.
        if (resultCode == 3) {
            lifecycleScope.launch {
                delay(500)
                mViewModel.sendUiIntent(
                    AddressIntent.GetAddressList
                )
            }
        }
    }

    /**
     * In picker mode with addresses loaded, back returns an address instead of only closing the
     * screen; otherwise it behaves as a normal back press.
     */
    override fun onBackPressed() {
        if (routeType == 1 && addressEntities.isNotEmpty()) {
            // The edited or newly defaulted address wins; if its id is not in the list, the intent
            // goes back under code 8 with no address.
            if (currentEditId != 0) {
                val intent = Intent()
                for (item in addressEntities) {
                    if (item.ship_add_id == currentEditId) {
                        intent.putExtra("ADDRESS_SELECT_KEY", item)
                        break
                    }
                }
                setResult(8, intent)
                finish()
                return
            }
            // With exactly one address, it is returned under ADDRESS_SELECT_KEY_ONE with code 9,
            // whatever selectShid holds.
            if (addressEntities.size == 1) {
                val intent = Intent()
                intent.putExtra(
                    "ADDRESS_SELECT_KEY_ONE",
                    addressEntities[0]
                )
                setResult(9, intent)
                finish()
                return
            }
            // Otherwise returns the caller's preselected address; with selectShid -1 nothing
            // matches, and code 8 comes back with no address.
            val intent = Intent()
            for (item in addressEntities) {
                if (item.ship_add_id == selectShid) {
                    intent.putExtra("ADDRESS_SELECT_KEY", item)
                    break
                }
            }
            setResult(8, intent)
            finish()
            return
        }
        super.onBackPressed()
    }
}
