/*
 * Lets the user pick a city and either stores it as the app's current city or hands its name back
 * to the caller. The view model's state flow feeds three paths: the loaded city groups go to
 * setCities, a located city comes back through saveCity, and a warehouse lookup for a history row
 * ends in onWarehouse. Every tap on a list row, search result, history cell or the located city
 * passes through handBack first. A store chosen on the store page ends the screen through
 * onActivityResult.
 */
package com.lorvato.fsyuncai.main.ui.location

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.widget.SeekBar
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.agreement.AccountAddressStore
import app.agreement.LocationHelper
import app.common.callback.AppNavigator
import app.constant.PreferenceKeys
import app.flutter.PageArguments
import app.model.ItemRecord
import bus.EventBus2
import city.select.CitySelectRepository
import com.alibaba.android.arouter.facade.annotation.Route
import com.dalnevio.repo.art.uitls.SPUtils
import com.dalnevio.repo.base.mvi.BaseVBVMActivity
import com.gyf.immersionbar.ImmersionBar
import com.lorvato.fsyuncai.logic.FsyuncaiApp
import com.lorvato.fsyuncai.logic.data.accont.proxy.AccountManager
import com.lorvato.fsyuncai.logic.widget.EmptyView
import com.lorvato.fsyuncai.main.R
import com.lorvato.fsyuncai.main.data.CityEntity.DataBean.ListBean
import com.lorvato.fsyuncai.main.data.database.AreaHistoryDbUtil
import com.lorvato.fsyuncai.main.databinding.ActivityLocationBinding
import com.lorvato.fsyuncai.main.databinding.HeaderCitySearchBinding
import com.lorvato.fsyuncai.main.ui.location.adapter.CityHistoryAdapter
import com.lorvato.fsyuncai.main.ui.location.adapter.CitySearchAdapter
import com.lorvato.fsyuncai.main.ui.location.adapter.CitySelectAdapter
import com.lorvato.fsyuncai.main.ui.location.vm.xfs.city.CityIntent
import com.lorvato.fsyuncai.main.ui.location.vm.xfs.city.CityResult
import com.lorvato.fsyuncai.main.ui.location.vm.xfs.city.CitySelectViewModel
import ext.parseIntOr
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

/**
 * 城市选择（示例云采）: the warehouse cities by initial, a search, the located city, the cities
 * visited last and the store. Opened by AppNavigator.openLocationPicker and the cart's city (request
 * code 1118481).
 */
@Route(path = "/mainLibrary/selectCity")
class CitySelectActivity : BaseVBVMActivity<ActivityLocationBinding, CitySelectViewModel>() {

    /**
     * Set from the LOCATION_KEY extra in logic. Together with flutterNotChangeLocation it makes
     * handBack return the name instead of saving it.
     */
    private var fromLocation = false
    /**
     * Defaults to true, so a caller that sets only LOCATION_KEY already gets the hand-back
     * behavior.
     */
    private var flutterNotChangeLocation = true
    /**
     * Empty means nothing is located. onLocationCity then does nothing and markLocationCity marks
     * no row.
     */
    private var locationCityName = ""
    /**
     * The level written under FIRST_START when the located city is chosen. Each successful fix
     * replaces it with the locator's defaultId.
     */
    private var locationLevel = 102
    /**
     * The history row whose warehouse lookup is pending. onWarehouse takes it once and clears it.
     */
    private var historyCity: ListBean? = null
    /**
     * All cities as one flat list in group order. Click handlers, search and markLocationCity read
     * it by position or by name.
     */
    private val cityList = arrayListOf<ListBean>()
    private val searchList = arrayListOf<ListBean>()
    private val historyList = arrayListOf<ListBean>()
    /**
     * One initial for each non-empty group, in the order received. Its index is the seek bar's
     * progress mirrored, because the bar counts from the bottom.
     */
    private val letters = arrayListOf<String>()
    private val cityAdapter = CitySelectAdapter(cityList)
    private val searchAdapter = CitySearchAdapter(searchList)
    private val historyAdapter = CityHistoryAdapter(historyList)

    override fun initBinding() = ActivityLocationBinding.inflate(layoutInflater)

    override fun initViewModel() = CitySelectViewModel(CitySelectRepository())

    override fun init() {
        // White status bar with dark icons. fitsSystemWindows keeps the content below the bar.
        ImmersionBar.with(this)
            .statusBarColor(R.color.white)
            .statusBarDarkFont(true)
            .fitsSystemWindows(true)
            .init()

        // Collects only while started. distinctUntilChanged drops a state equal to the last one,
        // so the same result is not handled twice.
        lifecycleScope.launchWhenStarted {
            mViewModel.uiStateFlow.map { it.citySelectState }.distinctUntilChanged().collect {
                when (it) {
                    is CityResult.CityDataSuccess -> setCities(it.data)
                    is CityResult.LocationSuccess -> saveCity(it.locationData)
                    is CityResult.WarehouseSuccess -> onWarehouse(it.response?.data)
                    else -> {}
                }
            }
        }
    }

    override fun logic() {
        // Both flags are read before any click can reach handBack.
        fromLocation = intent.getBooleanExtra("LOCATION_KEY", false)
        flutterNotChangeLocation = intent.getBooleanExtra("FLUTTER_NOT_CHANGE_LOCATION_CITY_DATA", true)
        viewBinding.toolbarLocation.tvLocationTitle.text = "选择城市"
        viewBinding.toolbarLocation.ivBack.setOnClickListener { finish() }

        // 门店：当前门店，点击进入门店选择（同首页）
        viewBinding.alChangeStore.visibility =
            if (intent.getBooleanExtra("IS_STORE_HIDE", false)) View.GONE else View.VISIBLE
        viewBinding.alChangeStoreView.visibility = viewBinding.alChangeStore.visibility
        // An empty alias from FsyuncaiApp shows as 不限门店.
        viewBinding.alStoreTv.text = FsyuncaiApp.addAlias().ifEmpty { "不限门店" }
        viewBinding.alChangeStore.setOnClickListener {
            // Opens the store page with the current shipping-address id. Request code 34 is the
            // code onActivityResult checks.
            AppNavigator.openFlutterPage(this, false, FsyuncaiApp.shipAddId().toString(), "xFSStoreChoicePage", requestCode = 34)
        }

        // The history grid sits in a header of the city list. It scrolls with the cities and
        // shifts every list position by the header count.
        val header = HeaderCitySearchBinding.inflate(layoutInflater)
        header.historyAreaList.layoutManager = GridLayoutManager(this, 3)
        header.historyAreaList.adapter = historyAdapter
        historyAdapter.setOnItemClickListener { _, _, position -> onHistoryCity(historyList[position]) }
        // History is read before the header is attached, so the title and grid are already hidden
        // when there is no history.
        setHistoryCities(header)
        cityAdapter.addHeaderView(header.root)
        cityAdapter.setOnItemClickListener { _, _, position -> onListCity(cityList[position]) }
        viewBinding.rvLocationArea.layoutManager = LinearLayoutManager(this)
        viewBinding.rvLocationArea.adapter = cityAdapter

        searchAdapter.setOnItemClickListener { _, _, position -> onListCity(searchList[position]) }
        viewBinding.rvCitySearch.layoutManager = LinearLayoutManager(this)
        viewBinding.rvCitySearch.adapter = searchAdapter
        viewBinding.etCitySearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            // Each edit reruns the search on the trimmed text. Clearing the box hides the results.
            override fun afterTextChanged(s: Editable?) = searchCity(s.toString().trim())
        })

        viewBinding.seekBrLocation.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                // Progress runs bottom to top and letters run top to bottom, so the index is
                // mirrored. With 5 letters, progress 4 (top) gives index 0 and progress 0 gives
                // index 4.
                if (fromUser) scrollToLetter(letters.size - 1 - progress)
            }
            override fun onStartTrackingTouch(seekBar: SeekBar?) {}
            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                // The letter bubble that scrollToLetter shows disappears when the finger lifts.
                viewBinding.showLitter.visibility = View.GONE
            }
        })

        viewBinding.tvCityLocation.setOnClickListener { onLocationCity() }
        viewBinding.tvReLoadLocation.setOnClickListener { startLocation() }
        // Locating starts only with permission. Without it the failure text shows and the button
        // reads 开启定位.
        if (LocationHelper.lazyInstance.value.checkLocationPermission(this)) startLocation() else showLocationFail()

        // Cities are requested last, after the header and listeners are in place.
        mViewModel.sendUiIntent(CityIntent.LoadCities.INSTANCE)
    }

    /** 城市按首字母分组：每组第一个城市带组名，组名进右侧字母栏 */
    @SuppressLint("NotifyDataSetChanged")
    fun setCities(groups: List<com.lorvato.fsyuncai.main.data.CityEntity.DataBean>?) {
        // Everything is cleared before rebuilding, so a second result does not duplicate rows,
        // letters or letter views.
        cityList.clear()
        letters.clear()
        viewBinding.letterContent.removeAllViews()
        groups?.forEach { group ->
            group.list?.forEachIndexed { index, city ->
                city.sectionTag = if (index == 0) group.item else null
                cityList.add(city)
            }
            // Empty groups get no letter, which keeps letters, the letter column and the seek bar
            // in step with the rows.
            if (!group.list.isNullOrEmpty()) {
                letters.add(group.item ?: "")
                val letter = TextView(this)
                letter.text = group.item
                letter.gravity = Gravity.CENTER
                // The letter is looked up by value at click time. With repeated initials, indexOf
                // returns the first one.
                letter.setOnClickListener { scrollToLetter(letters.indexOf(group.item ?: "")) }
                viewBinding.letterContent.addView(letter)
            }
        }
        // Max is the letter count minus 1, so each progress step is one letter. Example: 22
        // letters give max 21. With no letters it stays 0 rather than -1.
        viewBinding.seekBrLocation.max = (letters.size - 1).coerceAtLeast(0)
        // The new rows were built without the mark, so the located city is marked again.
        markLocationCity()
        cityAdapter.notifyDataSetChanged()
    }

    fun scrollToLetter(index: Int) {
        // Rejects an out-of-range index, for example -1 from indexOf or a mirrored progress past
        // the list.
        if (index < 0 || index >= letters.size) return
        viewBinding.showLitter.text = letters[index]
        viewBinding.showLitter.visibility = View.VISIBLE
        val position = cityList.indexOfFirst { it.sectionTag == letters[index] }
        // The header count is added because adapter positions include the header. Offset 0 puts
        // the section's first city at the top.
        if (position >= 0) (viewBinding.rvLocationArea.layoutManager as LinearLayoutManager)
            .scrollToPositionWithOffset(position + cityAdapter.headerLayoutCount, 0)
    }

    /** 按城市名或拼音查询 */
    @SuppressLint("NotifyDataSetChanged")
    fun searchCity(key: String) {
        searchList.clear()
        // An empty key hides the results and resets the empty view, which leaves the full list
        // visible.
        if (key.isEmpty()) {
            viewBinding.rvCitySearch.visibility = View.GONE
            viewBinding.emptyView.setView(EmptyView.TYPE.NO_ERROR)
            return
        }
        val lower = key.lowercase()
        // The name matches anywhere and is case-sensitive. Pinyin matches only as a prefix and
        // ignores case. Example: the key "Bj" is lowered to "bj" and matches a simplePinyin of
        // "BJ".
        cityList.filterTo(searchList) {
            it.name.contains(key) || it.allPinyin.lowercase().startsWith(lower) || it.simplePinyin.lowercase().startsWith(lower)
        }
        searchAdapter.notifyDataSetChanged()
        // With no match the result list hides and the empty view shows 没有找到该城市. Otherwise the
        // message is cleared.
        viewBinding.rvCitySearch.visibility = if (searchList.isEmpty()) View.GONE else View.VISIBLE
        viewBinding.emptyView.setErrorMsg(if (searchList.isEmpty()) "没有找到该城市" else null)
        viewBinding.emptyView.setView(if (searchList.isEmpty()) EmptyView.TYPE.EMPTY else EmptyView.TYPE.NO_ERROR)
    }

    /** 最近访问的城市（最多6个） */
    fun setHistoryCities(header: HeaderCitySearchBinding) {
        // Takes the first six records of the time-ordered query.
        AreaHistoryDbUtil.instance().queryDataAllOrderByTime().take(6).forEach {
            val city = ListBean(it.type, it.count, it.title, it.subtitle, it.status, it.code, it.label, it.remark, it.note)
            // saveCity writes the warehouse code into the record's count field, so it is read back
            // here as warehouse_code text.
            city.warehouse_code = it.count.toString()
            historyList.add(city)
        }
        header.cityHistoryTitle.visibility = if (historyList.isEmpty()) View.GONE else View.VISIBLE
        // The grid follows the title, so both hide together when the history is empty.
        header.historyAreaList.visibility = header.cityHistoryTitle.visibility
    }

    fun startLocation() {
        // Any locating already running is stopped first. Each callback below stops it too, so one
        // start gives at most one handled result.
        LocationHelper.getInstance().stopLocation()
        LocationHelper.getInstance().startLocationFromActivity(this, object : LocationHelper.LocationCallback {
            override fun onLocationResult(city: String, defaultId: Int, longitude: Double, latitude: Double) {
                LocationHelper.getInstance().stopLocation()
                // An empty city name counts as a failed fix.
                if (city.isEmpty()) return showLocationFail()
                locationCityName = city
                // defaultId becomes the level that onLocationCity stores if this city is chosen.
                locationLevel = defaultId
                viewBinding.tvCityLocation.text = city
                viewBinding.tvReLoadLocation.text = "重新定位"
                // If the list has not loaded yet, setCities marks the city later.
                markLocationCity()
            }

            override fun onLocationFailed() {
                LocationHelper.getInstance().stopLocation()
                showLocationFail()
            }

            override fun onPermissionDenied() {
                LocationHelper.getInstance().stopLocation()
                showLocationFail()
            }
        })
    }

    fun showLocationFail() {
        // Clearing the name makes onLocationCity do nothing, and the next markLocationCity marks
        // no row.
        locationCityName = ""
        viewBinding.tvCityLocation.text = resources.getText(R.string.location_fail)
        viewBinding.tvReLoadLocation.text = "开启定位"
    }

    @SuppressLint("NotifyDataSetChanged")
    fun markLocationCity() {
        // A row is marked when the located name starts with the row's name. Example: the located
        // name "Hangzhou City" marks the row "Hangzhou".
        cityList.forEach { it.isLocationCity = locationCityName.isNotEmpty() && locationCityName.startsWith(it.name) }
        cityAdapter.notifyDataSetChanged()
    }

    /** With both flags, the chosen name goes back to the caller and the stored city is left alone. */
    private fun handBack(cityName: String): Boolean {
        if (!(fromLocation && flutterNotChangeLocation)) return false
        val intent = Intent()
        intent.putExtra("cityName", cityName)
        // isFromMap is set to true whichever kind of row was tapped.
        intent.putExtra("isFromMap", true)
        // The caller receives result code 1118481 rather than RESULT_OK.
        setResult(1118481, intent)
        finish()
        return true
    }

    fun onLocationCity() {
        // Does nothing when no city is located. A hand-back returns here before any preference is
        // written.
        if (locationCityName.isEmpty() || handBack(locationCityName)) return
        // The level is written before the request. The located city reaches saveCity through the
        // LocationSuccess state.
        SPUtils.setObject("FIRST_START", "level", locationLevel)
        mViewModel.sendUiIntent(CityIntent.GetLocation(locationCityName))
    }

    fun onListCity(city: ListBean) {
        if (handBack(city.name)) return
        // List and search picks store the fixed level 102. A located city stores the locator's
        // level instead.
        SPUtils.setObject("FIRST_START", "level", 102)
        // List rows are saved directly. Only history rows go through a warehouse lookup.
        saveCity(city)
    }

    fun onHistoryCity(city: ListBean) {
        if (handBack(city.name)) return
        // Remembered so that onWarehouse knows which row the answer belongs to.
        historyCity = city
        mViewModel.sendUiIntent(CityIntent.GetWarehouseByCityName(city.name, city.level))
    }

    /** The warehouse of a visited city as the backend has it now; without one, the city as visited. */
    fun onWarehouse(data: com.lorvato.fsyuncai.logic.data.CityInfoResponse.DataBean?) {
        val city = historyCity ?: return
        // Cleared before saving, so a later WarehouseSuccess finds no row and returns.
        historyCity = null
        if (data != null) {
            city.address_id = data.address_id
            // A null or empty warehouse code becomes "0". Parent and grandpa codes keep their old
            // values when the response has none.
            city.warehouse_code = data.warehouse_code.takeUnless { it.isNullOrEmpty() } ?: "0"
            city.code = data.code ?: city.code
            city.parent_code = data.parent_code ?: city.parent_code
            city.grandpa_code = data.grandpa_code ?: city.grandpa_code
        }
        saveCity(city)
    }

    /**
     * Saves the city to the history and stores the city, warehouse and province keys, as the GP
     * screen does; the account's own warehouse wins. Then posts USER_SWITCH_ADDRESS and closes.
     */
    fun saveCity(city: ListBean) {
        // The record is stamped with the current time, and null strings are stored as empty ones.
        AreaHistoryDbUtil.instance().saveData(
            ItemRecord(city.address_id, city.level, parseIntOr(city.warehouse_code), city.code ?: "", city.name ?: "",
                System.currentTimeMillis(), city.parent_code ?: "", city.parent_name ?: "", city.grandpa_code ?: "", city.grandpa_name ?: "")
        )
        SPUtils.setObject(PreferenceKeys.cityIdKey(), city.address_id)
        val warehouseCode = AccountManager.getUserInfo().wareHouseCode()
        // The account's warehouse code wins unless it is 0. Example: account 0 with city warehouse
        // "15" stores 15, and account 7 stores 7.
        SPUtils.setObject(PreferenceKeys.warehouseIdKey(), if (warehouseCode == 0) parseIntOr(city.warehouse_code) else warehouseCode)
        SPUtils.setObject(PreferenceKeys.cityNameKey(), city.name ?: "")
        SPUtils.setObject(PreferenceKeys.cityCodeKey(), city.code ?: "")
        // The province code is grandpa_code when it is non-empty, else parent_code, else empty.
        SPUtils.setObject(PreferenceKeys.provienceCodeKey(), (if (city.grandpa_code.isNullOrEmpty()) city.parent_code else city.grandpa_code) ?: "")
        // Posted after every key is written, then the screen closes.
        EventBus2.getInstance().post("USER_SWITCH_ADDRESS")
        finish()
    }

    /** The store chosen on the store page (request 34) is saved as the main screen does, and handed back. */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only an OK result from the store page is handled.
        if (resultCode == Activity.RESULT_OK && requestCode == 34) {
            try {
                // A missing extra or a different type throws at this cast. The catch below prints
                // it and the screen stays open.
                val arguments = (data?.getSerializableExtra("FlutterBackNativeIntentModel") as PageArguments).arguments
                // A null argument or an Int 0 leaves the screen open with nothing saved.
                if (arguments == null || (arguments is Int && arguments == 0)) return
                val address = AccountAddressStore.parseAddress(arguments)
                // The text 不限门店 clears the saved address. Any other value is saved as parsed.
                if ("不限门店" == arguments.toString()) AccountAddressStore.clearAddress() else AccountAddressStore.saveAddress(address)
                // The same result code as handBack, here carrying the parsed address instead of a
                // city name.
                setResult(1118481, Intent().putExtra("AccountAddress", address))
                finish()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
