/*
 * Hosts the login form: sets a white status bar with dark icons, and adds LoginFragment to the
 * flGraph container the first time.
 */
package com.lorvato.fsyuncai.user.ui.login

import com.gyf.immersionbar.ImmersionBar
import com.lorvato.fsyuncai.user.R
import com.lorvato.fsyuncai.user.databinding.ActivityLoginBinding
import com.lorvato.fsyuncai.user.ui.BaseUserActivity

/**
 * Account and password login ("/user/login"): hosts LoginFragment, which reads this screen's
 * intent extras ("username", "toNext").
 */
class LoginActivity : BaseUserActivity<ActivityLoginBinding>() {

    override fun initBinding(): ActivityLoginBinding = ActivityLoginBinding.inflate(layoutInflater)

    /**
     * ImmersionBar applies the white status bar with dark icons before the fragment is added.
     */
    override fun init() {
        ImmersionBar.with(this).statusBarDarkFont(true).statusBarColor(R.color.white).init()
        // After a recreation, the fragment manager restores the tagged fragment itself. The check
        // stops a second LoginFragment from being stacked on top.
        if (supportFragmentManager.findFragmentByTag(LoginFragment::class.java.simpleName) == null) {
            supportFragmentManager.beginTransaction()
                .add(R.id.flGraph, LoginFragment.newInstance(), LoginFragment::class.java.simpleName)
                .commit()
        }
    }

    /**
     * Left empty: all login behaviour lives in LoginFragment.
     */
    override fun logic() {
    }
}
