package com.lorvato.fsyuncai.main.ui.location

import android.graphics.Rect
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import app.agreement.LocationHelper
import app.model.ItemRecord
import com.dalnevio.repo.art.uitls.UIUtils
import com.lorvato.fsyuncai.main.ui.location.vm.gp.city.CityState
import kotlinx.coroutines.flow.FlowCollector

// Classes and call forms GPCitySelectActivity uses that no file declares.

internal fun Lazy<LocationHelper>.hasLocationPermission(activity: AppCompatActivity): Boolean =
    value.checkLocationPermission(activity)

// A city-history record (ItemRecord) in the field order GpCitySelectViewModel writes it:
// type = address id, status = level, count = warehouse code, title = city code, subtitle = name,
// code/label = parent code/name, remark/note = grandpa code/name.
internal val ItemRecord.level: Int get() = status
internal val ItemRecord.name: String? get() = subtitle
internal val ItemRecord.parentCode: String? get() = code
internal val ItemRecord.parentName: String? get() = label
internal val ItemRecord.grandpaCode: String? get() = remark
internal val ItemRecord.grandpaName: String? get() = note
internal val ItemRecord.warehouseCode: Int get() = count

/**
 * Spacing of the history grid (three columns).
 */
class GPCitySelectActivityItemDecoration : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val space = UIUtils.dip2px(8)
        outRect.set(0, 0, space, space)
    }
}

/**
 * Hands each city state to the screen.
 */
class UiStateCollector(private val activity: GPCitySelectActivity) : FlowCollector<CityState> {
    override suspend fun emit(value: CityState) {
        when (value) {
            is CityState.NoLocationPermission -> activity.showLocationFail()
            is CityState.HasLocationPermission -> activity.setLocationText(value.cityName)
            is CityState.LocationCityClick -> activity.requestCityByName(value.cityName)
            is CityState.CityListSuccess -> activity.onAddressLoaded(value.cityInfo)
            is CityState.CityListFail -> activity.loadCities()
            is CityState.HistoryCityList -> activity.setHistoryCities(value.historyCityList)
            is CityState.SaveCityInfoSuccess -> activity.exit()
            else -> {}
        }
    }
}
