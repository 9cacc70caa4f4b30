package com.lorvato.gpyuncai

import android.widget.TextView
import androidx.core.widget.TextViewCompat
import app.agreement.LocationHelper
import app.home.HomeHelper
import com.dalnevio.repo.art.uitls.SPUtils
import com.google.android.material.tabs.TabLayout
import com.lorvato.fsyuncai.main.R
import com.lorvato.fsyuncai.main.data.ImgBean
import com.lorvato.gpyuncai.model.home.HomeIntent

/** The empty floor's lambdas (as YuncaiHomeFragment writes them inline). */
val FloorGoodsEmptyFunction: () -> ImgBean = { ImgBean("") }
val FloorSecondFunction: () -> Unit = {}
val FloorThirdFunction: () -> Unit = {}
val FloorFourthFunction: () -> Unit = {}

/** The GP home floor tabs: the selected tab's text is reported and set large, as on the Yuncai home. */
class TabSelectedListener : TabLayout.OnTabSelectedListener {
    override fun onTabSelected(tab: TabLayout.Tab?) {
        val customView = tab?.customView as? TextView ?: return
        HomeHelper.INSTANCE.reportModuleClick("楼层", customView.text ?: "")
        TextViewCompat.setTextAppearance(customView, R.style.TabLayoutTextSize)
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
        val customView = tab?.customView as? TextView ?: return
        TextViewCompat.setTextAppearance(customView, R.style.TabLayoutTextSize_two)
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {
    }
}

/** A located city becomes the GP home's city: its level is kept and its warehouse looked up. */
class LocationPermissionCallback(val isAppUpdate: Boolean?, val fragment: GPHomeFragment) : LocationHelper.LocationCallback {
    override fun onLocationResult(city: String, defaultId: Int, longitude: Double, latitude: Double) {
        SPUtils.setObject("FIRST_START", "level", defaultId)
        fragment.mViewModel.sendUiIntent(HomeIntent.GetWarehouseByCityName(city))
    }

    override fun onLocationFailed() {
    }

    override fun onPermissionDenied() {
    }
}
