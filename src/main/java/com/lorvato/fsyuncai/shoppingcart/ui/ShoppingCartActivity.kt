/*
 * Shows the shopping cart screen by hosting a fragment obtained through the router inside this
 * activity. getSavedInstance builds the fragment and stores it in purchasingFragment, init makes
 * the status bar transparent, and logic attaches the fragment to the container. logic reads the
 * lateinit field, so it must run after getSavedInstance.
 */
package com.lorvato.fsyuncai.shoppingcart.ui

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.gyf.immersionbar.ImmersionBar
import com.dalnevio.repo.art.uitls.TLog
import com.dalnevio.repo.art.view.activity.BaseActivity
import com.lorvato.fsyuncai.shoppingcart.R
import router.RouterHelper

class ShoppingCartActivity : BaseActivity() {

    private lateinit var purchasingFragment:Fragment

    override fun resLayout(): Int {
        return R.layout.activity_shopping_cart
    }

    override fun getSavedInstance(savedInstanceState: Bundle?) {
        super.getSavedInstance(savedInstanceState)
        // Passes NO_RELOAD_WEBVIEW as true to the routed fragment; the cast throws if navigation
        // returns null or something that is not a Fragment.
        purchasingFragment =  RouterHelper.getInstance().build("/mainLibrary/shoppingCart").withBoolean("NO_RELOAD_WEBVIEW",true).navigation() as Fragment
    }

    override fun init() {
        ImmersionBar.with(this).transparentStatusBar().init()

    }

    override fun logic() {

        // Uses add rather than replace, so a second call would stack another fragment instance
        // under the same tag.
        supportFragmentManager.beginTransaction().add(R.id.container,purchasingFragment,"ShoppingCarFragment")
       .commit()


    }

    override fun finish() {
        TLog.i("activity onFinish ")
        super.finish()
    }

    override fun onDestroy() {
        TLog.i("activity onDestroy ")
        super.onDestroy()
    }
}
