/*
 * Base for user-module MVP activities that keeps each instance registered in ActivityStack from
 * creation until destruction.
 */
package com.lorvato.fsyuncai.user.ui

import android.os.Bundle
import com.dalnevio.repo.base.mvp.ABasePresenter
import com.dalnevio.repo.base.ui.BaseMvpActivity
import app.agreement.ActivityStack

abstract class BaseUserMvpActivity<P : ABasePresenter<*>>:BaseMvpActivity<P>() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ActivityStack.getInstance().pushActivity(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregisters after super.onDestroy, mirroring the push made in onCreate.
        ActivityStack.getInstance().removeActivity(this)
    }
}
