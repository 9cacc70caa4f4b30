/*
 * Runs the city picker: a left column of province roots, a right list of their cities, a
 * three-column grid of history cities and the located city at the top. User actions become
 * CityUiIntent messages sent to GpCitySelectViewModel. The view model's cityUiState changes are
 * passed to a UiStateCollector that holds this activity. rootCityList and cityList start with one
 * shared synthetic "热门" entry at index 0, which later code indexes directly. When LOCATION_KEY is
 * true and the Flutter flag stays true, taps on the located city, a city row or a history city set
 * a result with the city name and finish without saving anything.
 */
package com.lorvato.fsyuncai.main.ui.location

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import bus.EventBus2
import cn.udesk.PermissionTipPopHelper
import cn.udesk.PermissionTipTypeEnum
import com.alibaba.android.arouter.facade.annotation.Route
import com.gyf.immersionbar.ImmersionBar
import com.dalnevio.repo.art.uitls.SPUtils
import com.dalnevio.repo.base.mvi.BaseVBVMActivity
import com.lorvato.fsyuncai.logic.FsyuncaiApp
import com.lorvato.fsyuncai.logic.widget.SystemDialog
import com.lorvato.fsyuncai.main.R
import com.lorvato.fsyuncai.main.databinding.GpActivityCitySelectBinding
import com.lorvato.fsyuncai.main.ui.location.adapter.GPCityListAdapter
import com.lorvato.fsyuncai.main.ui.location.adapter.GPRootCityListAdapter
import com.lorvato.fsyuncai.main.ui.location.adapter.HistoryCityAdapter
import com.lorvato.fsyuncai.main.ui.location.vm.gp.city.CityUiIntent
import com.lorvato.fsyuncai.main.ui.location.vm.gp.city.GpCitySelectViewModel
import com.lorvato.fsyuncai.main.ui.location.vm.gp.city.cityUiState
import app.constant.PreferenceKeys
import helper.AgreementHelper
import app.agreement.LocationHelper
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import app.model.AddressBook
import app.model.AddressBook.AddressEntry
import app.model.ItemRecord
import app.network2.NetworkType
import location.GpCitySelectRepository as CitySelectRepository
import com.tbruyelle.rxpermissions2.RxPermissions

/**
 * 城市选择
 */
@Route(path = "/gp/mainLibrary/selectCity")
class GPCitySelectActivity :
    BaseVBVMActivity<GpActivityCitySelectBinding, GpCitySelectViewModel>() {

    /**
     * Set only by a tap on tvOpenLocation and cleared by goSettings, so the settings dialog can
     * appear at most once per tap; the goSettings call from checkLocationPermission during init
     * does nothing because this is still false.
     */
    private var awaitingSettings: Boolean = false
    /**
     * Built on first need in goSettings and reused afterwards.
     */
    private var settingsDialog: SystemDialog? = null
    private var rootCityAdapter: GPRootCityListAdapter? = null
    private var cityListAdapter: GPCityListAdapter? = null
    private var historyAdapter: HistoryCityAdapter? = null
    private var fromLocation: Boolean = false
    /**
     * Both lists get the same hot-city object from addHotCityRoot, so select or child changes on
     * index 0 show in both.
     */
    private val rootCityList = arrayListOf<AddressEntry>()
    private val cityList = arrayListOf<AddressEntry>()
    /**
     * The history adapter keeps this list reference, so it is cleared and refilled in place rather
     * than replaced.
     */
    private var historyCityList = arrayListOf<AddressEntry>()
    /**
     * Defaults to true when the extra is absent; together with fromLocation it switches clicks to
     * return-result mode.
     */
    private var flutterNotChangeLocation = true
    /**
     * Screen Y of the scroll view, measured on the first scrollListTo call; 0 means not measured
     * yet.
     */
    private var scrollOffset = 0
    private val itemDecoration = GPCitySelectActivityItemDecoration()

    override fun initBinding() = GpActivityCitySelectBinding.inflate(layoutInflater)

    /**
     * Each activity instance builds its view model over a new repository.
     */
    override fun initViewModel() =
        GpCitySelectViewModel(CitySelectRepository())

    override fun init() {
        ImmersionBar.with(this)
            .statusBarColor(R.color.white)
            .statusBarDarkFont(true)
            .fitsSystemWindows(true)
            .init()

        // The title bar's left view is shown only when a city id, a warehouse id and a city name
        // are all saved; otherwise it is invisible.
        if (FsyuncaiApp.cityId() != 0 && FsyuncaiApp.warehouseId() != 0 &&
            !TextUtils.isEmpty(FsyuncaiApp.cityName())
        )
            viewBinding.titleBar.leftView.visibility = View.VISIBLE
        else
            viewBinding.titleBar.leftView.visibility = View.INVISIBLE

        // Either shows the failure state or asks the view model for the current location city.
        checkLocationPermission()

        lifecycleScope.launchWhenStarted {
            // Only changes to the city part of the UI state reach the collector, and collection
            // runs only while the activity is started.
            mViewModel.uiStateFlow.map { it.cityUiState }.distinctUntilChanged()
                .collect(UiStateCollector(this@GPCitySelectActivity))
        }
    }

    @SuppressLint("NotifyDataSetChanged", "CheckResult")
    override fun logic() {
        fromLocation = intent.getBooleanExtra("LOCATION_KEY", false)
        flutterNotChangeLocation =
            intent.getBooleanExtra("FLUTTER_NOT_CHANGE_LOCATION_CITY_DATA", true)
        // The hot root has to be in both lists before the adapters are created so that index 0 is
        // the hot entry.
        addHotCityRoot()
        initRootList()
        initCityList()
        initHistoryList()

        viewBinding.tvLocationCity.setOnClickListener {
            // Taps are ignored while location has failed and the open-location prompt is showing.
            if (viewBinding.tvOpenLocation.visibility == View.VISIBLE)
                return@setOnClickListener

            val city = viewBinding.tvLocationCity.text.toString().trim()

            if (fromLocation && flutterNotChangeLocation) {
                returnCityResult(city)
                finish()
                return@setOnClickListener
            }

            // If the located city matches the saved city, the event is posted and the screen
            // closes; otherwise the saved city data is wiped and the location is resolved again.
            if (!TextUtils.isEmpty(FsyuncaiApp.cityName()) &&
                city == FsyuncaiApp.cityName()
            ) {
                EventBus2.getInstance().post("USER_SWITCH_ADDRESS")
                finish()
            } else {
                // Saved city id, name, warehouse and code are reset before GetLocationCity is sent
                // with the extra true flag.
                SPUtils.setObject(PreferenceKeys.cityIdKey(), "")
                SPUtils.setObject(PreferenceKeys.cityNameKey(), "")
                SPUtils.setObject(PreferenceKeys.warehouseIdKey(), 0)
                SPUtils.setObject(PreferenceKeys.cityCodeKey(), "")

                mViewModel.sendUiIntent(CityUiIntent.GetLocationCity(this, true))
            }
        }
        viewBinding.tvOpenLocation.setOnClickListener {
            awaitingSettings = true
            // When location_permission_ask is stored as false, a tip popup is shown and
            // permissions are requested; granted sends GetLocationCity, denied calls goSettings,
            // which shows the dialog because awaitingSettings was just set.
            if (SPUtils.getObjectForKey("location_permission_ask", true) == false) {
                try {
                    PermissionTipPopHelper.getInstance().showTipPop(
                        this,
                        PermissionTipTypeEnum.LOCATION,
                        Manifest.permission.ACCESS_COARSE_LOCATION,
                        Manifest.permission.ACCESS_FINE_LOCATION
                    )
                    RxPermissions(this).request(
                        Manifest.permission.ACCESS_COARSE_LOCATION,
                        Manifest.permission.ACCESS_FINE_LOCATION
                    ).subscribe {
                        if (it) {
                            mViewModel.sendUiIntent(CityUiIntent.GetLocationCity(this))
                        } else {
                            goSettings()
                        }
                    }
                } catch (e: Exception) {
                    // A failure from the popup or the permission request is only logged.
                    e.printStackTrace()
                }
            } else {
                mViewModel.sendUiIntent(CityUiIntent.GetLocationCity(this))
            }
        }
    }

    @SuppressLint("CheckResult")
    fun checkLocationPermission() {
        // Without permission, the stored longitude and latitude are cleared as well as showing the
        // failure text.
        if (!LocationHelper.lazyInstance.hasLocationPermission(this)) {
            viewBinding.tvLocationCity.text = resources.getText(R.string.location_fail)
            viewBinding.tvOpenLocation.visibility = View.VISIBLE
            SPUtils.setObject("longitude", "")
            SPUtils.setObject("latitude", "")
            goSettings()
        } else {
            mViewModel.sendUiIntent(CityUiIntent.GetLocationCity(this))
        }
    }

    fun goSettings() {
        if (!awaitingSettings) return

        awaitingSettings = false
        if (settingsDialog == null) {
            settingsDialog = SystemDialog.Builder(this)
                .setTitle("定位服务已关闭")
                .setMessage("请到设置->隐私->定位服务中开启[示例商城]定位服务，以便帮您获得周边门店信息")
                .setCancelBtn("知道了", null)
                .setCancelAble(false)
                .setConfirmBtn("去设置") {
                    AgreementHelper(this).openLocationSettings()
                }.build()
        }

        // The dialog is shown only if it is not already on screen.
        if (settingsDialog?.isShowing == false) {
            settingsDialog?.show()
        }
    }

    fun showLocationFail() {
        viewBinding.tvLocationCity.text = resources.getText(R.string.location_fail)
        viewBinding.tvOpenLocation.visibility = View.VISIBLE
    }

    override fun onResume() {
        super.onResume()
        if (LocationHelper.lazyInstance.hasLocationPermission(this))
            // Stores true once permission exists, which sends later taps on tvOpenLocation
            // straight to GetLocationCity.
            SPUtils.setObject("location_permission_ask", true)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun onAddressLoaded(address: AddressBook) {
        val addressList = address.getAllAddressList()
        // A null or empty list leaves the current lists and adapters unchanged.
        if (!addressList.isNullOrEmpty()) {
            rootCityList.clear()
            cityList.clear()
            // The hot root is added back after clearing; without it the index 0 access below would
            // throw.
            addHotCityRoot()

            // Both lines set the preferred cities as children of the same hot root object.
            rootCityList[0].setChild_address_library(address.getPreferredAddressList())
            cityList[0].setChild_address_library(address.getPreferredAddressList())
            // The full list comes after the hot root, so with 30 provinces each list holds 31
            // entries.
            rootCityList.addAll(address.getAllAddressList()!!)
            cityList.addAll(address.getAllAddressList()!!)

            rootCityAdapter?.notifyDataSetChanged()
            cityListAdapter?.notifyDataSetChanged()
        }
    }

    fun addHotCityRoot() {
        val root = AddressEntry()
        root.setAddress_id(0)
        root.setChild_address_library(null)
        // Code "-1" lets scrollToCity find this entry at index 0 and scroll to the top.
        root.setCode("-1")
        root.setLevel(0)
        root.setName("热门")
        root.setAlias_name("热门")
        root.setParent_code("")
        root.setParent_name("")
        root.setGrandpa_code("")
        root.setGrandpa_name("")
        root.setWarehouse_code("")
        root.setSelect(true)
        rootCityList.add(root)
        cityList.add(root)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setHistoryCities(citySearchHistory: List<ItemRecord>?) {
        // An empty history only hides the three history views; historyCityList keeps what it had.
        if (citySearchHistory.isNullOrEmpty()) {
            viewBinding.historyTitle.visibility = View.GONE
            viewBinding.rvHistoryCity.visibility = View.GONE
            viewBinding.historyDivider.visibility = View.GONE
        } else {
            historyCityList.clear()
            citySearchHistory.forEach {
                val city = AddressEntry()
                city.setAddress_id(0)
                city.setChild_address_library(null)
                // The record title is stored as the code, and the warehouse code is turned into a
                // string.
                city.setCode(it.title)
                city.setLevel(it.level)
                city.setName(it.name)
                city.setAlias_name(it.name)
                city.setParent_code(it.parentCode)
                city.setParent_name(it.parentName)
                city.setGrandpa_code(it.grandpaCode)
                city.setGrandpa_name(it.grandpaName)
                city.setWarehouse_code(it.warehouseCode.toString())
                city.setSelect(false)
                historyCityList.add(city)
            }
            historyAdapter?.notifyDataSetChanged()
        }
    }

    fun exit() {
        finish()
    }

    fun initRootList() {
        rootCityAdapter = GPRootCityListAdapter(this, rootCityList)
        // A root tap scrolls the city list to the row with the same code and then highlights that
        // root.
        rootCityAdapter?.setOnClickItem { index ->
            scrollToCity(rootCityList[index].getCode())

            updateCitySelection(index)
        }
        viewBinding.rvRootCity.layoutManager = LinearLayoutManager(this)
        viewBinding.rvRootCity.adapter = rootCityAdapter
    }

    fun loadCities() {
        mViewModel.sendUiIntent(CityUiIntent.LoadDBCityData(this))
    }

    fun requestCityByName(cityName: String) {
        mViewModel.sendUiIntent(CityUiIntent.GetLocationCityInfo(cityName))
    }

    @SuppressLint("NotifyDataSetChanged")
    fun updateCitySelection(index: Int) {
        // Clears every flag and sets only the tapped index, so exactly one root is selected when
        // index is valid.
        rootCityList.forEachIndexed { i, addressEntry ->
            addressEntry.setSelect(false)
            if (i == index)
                addressEntry.setSelect(true)
        }

        rootCityAdapter?.notifyDataSetChanged()
    }

    fun scrollToCity(provinceCode: String?) {
        if (provinceCode != null && provinceCode.isNotEmpty()) {
            // indexOfFirst gives -1 when no row matches; index 0 is the hot root, which scrolls to
            // the top.
            val index = cityList.indexOfFirst { it.getCode() == provinceCode }
            if (index == 0) {
                viewBinding.scrollView.smoothScrollTo(0, 0)
                return
            }

            try {
                // For a row with no bound view holder the lookups give null, position stays {0, 0}
                // and scrollListTo gets 0.
                val viewHolder = viewBinding.rvCityList.findViewHolderForAdapterPosition(index)
                val provinceNameView = viewHolder?.itemView?.findViewById<TextView>(R.id.tv_province_name)
                val position = IntArray(2)
                provinceNameView?.getLocationOnScreen(position)

                // Posting queues the scroll on the UI thread so it runs after the current message.
                viewBinding.scrollView.post { scrollListTo(position[1]) }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    fun scrollListTo(offset: Int) {
        if (scrollOffset == 0) {
            val rvPosition = IntArray(2)
            viewBinding.scrollView.getLocationOnScreen(rvPosition)
            scrollOffset = rvPosition[1]
        }

        // Delta is the row's screen Y minus the scroll view's screen Y; a row at 900 and a view at
        // 200 scroll by 700.
        viewBinding.scrollView.fling(offset - scrollOffset)
        viewBinding.scrollView.smoothScrollBy(0, offset - scrollOffset)
    }

    fun initCityList() {
        cityListAdapter = GPCityListAdapter(this, cityList)
        cityListAdapter?.setChildItemClick(object : GPCityListAdapter.OnChildItemClickListener {
            override fun onChildItemClick(cityInfo: AddressEntry) {

                if (fromLocation && flutterNotChangeLocation) {
                    returnCityResult(cityInfo.getName())
                    finish()
                    return
                }

                // A city with children opens the county picker with request code 90, handled in
                // onActivityResult; a city without children is saved at once with level 102.
                if (cityInfo.getChild_address_library()
                        ?.isNotEmpty() == true
                ) {
                    GPCountyAreaActivity.start(
                        this@GPCitySelectActivity,
                        ArrayList(cityInfo.getChild_address_library()!!),
                        90
                    )
                } else {
                    SPUtils.setObject("FIRST_START", "level", 102)
                    mViewModel.sendUiIntent(CityUiIntent.SaveSelectCity(cityInfo))
                }
            }
        })

        viewBinding.rvCityList.layoutManager = LinearLayoutManager(this)
        viewBinding.rvCityList.adapter = cityListAdapter

        // With a network the list is requested from the server; offline it is loaded from the
        // local database.
        if (NetworkType.isNetworkAvailable(this)) {
            mViewModel.sendUiIntent(CityUiIntent.RequestCityList.INSTANCE)
        } else
            mViewModel.sendUiIntent(CityUiIntent.LoadDBCityData(this))
    }

    fun initHistoryList() {
        historyAdapter = HistoryCityAdapter(historyCityList, this).apply {
            // In return-result mode the history city name is returned; otherwise the view model
            // looks up the warehouse for that city.
            setOnClickItem { index ->

                if (fromLocation && flutterNotChangeLocation) {
                    returnCityResult(historyCityList[index].getName())
                    finish()
                    return@setOnClickItem
                }

                mViewModel.sendUiIntent(CityUiIntent.GetWarehouseByCityName(historyCityList[index]))
            }
        }
        viewBinding.rvHistoryCity.layoutManager = GridLayoutManager(this, 3)

        viewBinding.rvHistoryCity.adapter = historyAdapter
        viewBinding.rvHistoryCity.addItemDecoration(itemDecoration)

        // Asks the view model for the located city to fill tvLocationCity.
        mViewModel.sendUiIntent(CityUiIntent.RequestLocationCity.INSTANCE)
    }

    fun setLocationText(locationCityName: String) {
        viewBinding.tvLocationCity.text = locationCityName
        viewBinding.tvOpenLocation.visibility = View.GONE
    }

    fun returnCityResult(cityName: String = "") {
        val intent = Intent()
        intent.putExtra("cityName", cityName)
        intent.putExtra("isFromMap", true)
        // The caller receives cityName and isFromMap only under this result code.
        setResult(1118481, intent)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only an OK result from the county picker's request code 90 is handled.
        if (resultCode == Activity.RESULT_OK && requestCode == 90) {
            try {
                // A missing extra casts to null; an extra of another type throws and is only
                // logged. Level 103 is stored even when cityInfo is null.
                val cityInfo = data?.getSerializableExtra("county_area") as AddressEntry?
                SPUtils.setObject("FIRST_START", "level", 103)
                if (cityInfo != null)
                    mViewModel.sendUiIntent(CityUiIntent.GetWarehouseByCityName(cityInfo))
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
