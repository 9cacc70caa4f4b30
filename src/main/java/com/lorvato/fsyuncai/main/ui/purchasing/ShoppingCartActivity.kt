/*
 * Hosts the shopping-cart fragment. The fragment comes from the router, using a different path
 * when AccountHelper.isGongpinPlatform() is true, and is added once under a fixed tag. A hidden
 * keyboard and an OK result for request code 39 are passed to other components through EventBus2.
 */
package com.lorvato.fsyuncai.main.ui.purchasing

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.lorvato.fsyuncai.logic.widget.StatusBarUtils
import com.dalnevio.repo.art.view.activity.BaseViewBindingActivity
import com.lorvato.fsyuncai.logic.data.event.ShoppingCartEvent
import com.lorvato.fsyuncai.main.R
import com.lorvato.fsyuncai.main.databinding.ActivityShoppingCartBinding
import app.network2.AccountHelper
import router.RouterHelper
import bus.EventBus2

@Route(path = "/shopping/cart")
class ShoppingCartActivity : BaseViewBindingActivity<ActivityShoppingCartBinding>() {
    /**
     * Set in getSavedInstance; reading it in logic before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var purchasingFragment: Fragment
    private var shopBackRefresh = false
    override fun getSavedInstance(bundle: Bundle?) {
        super.getSavedInstance(bundle)
        // The fragment receives shopBackRefresh as it stands when this runs, while init is where
        // the value is read from the intent.
        purchasingFragment =
            (if (AccountHelper.isGongpinPlatform()) {
                RouterHelper.getInstance().build("/gp/mainLibrary/shoppingCart")
            } else {
                RouterHelper.getInstance().build("/mainLibrary/shoppingCart")
            }).withBoolean(
                "NO_RELOAD_WEBVIEW", true
            ).withBoolean(
                "SHOP_BACK_REFRESH", shopBackRefresh
            ).navigation() as Fragment
    }

    override fun init() {
        StatusBarUtils.immersive(this)
        shopBackRefresh = intent.getBooleanExtra("SHOP_BACK_REFRESH", false)
        setKeyBoardListener()
    }

    override fun keyBoardHide() {
        super.keyBoardHide()
        // The integer 1000 is posted as a bare event, so subscribers must match on that value.
        EventBus2.getInstance().post(1000)
    }

    override fun logic() {
        // Subscribers can look up the fragment by the tag "ShoppingCarFragment". One restored by the
        // fragment manager is kept instead of adding a second.
        if (supportFragmentManager.findFragmentByTag("ShoppingCarFragment") != null) return
        supportFragmentManager.beginTransaction().add(
            R.id.container, purchasingFragment, "ShoppingCarFragment"
        ).show(purchasingFragment).commit()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only results with RESULT_OK are forwarded. Request code 39 becomes a ShoppingCartEvent
        // with requestType 3, and any other code does nothing.
        if (resultCode == Activity.RESULT_OK) {
            try {
                when (requestCode) {
                    39 -> {
                        val event = ShoppingCartEvent()
                        event.requestType = 3
                        EventBus2.getInstance().post(event)
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Inflated from the layout inflater, with no parent view.
     */
    override fun initBinding(): ActivityShoppingCartBinding =
        ActivityShoppingCartBinding.inflate(layoutInflater)
}
