package app.agreement

import android.app.Activity
import com.dalnevio.repo.art.uitls.SPUtils
import com.dalnevio.repo.art.uitls.UIUtils
import com.lorvato.fsyuncai.logic.FsyuncaiApp
import com.lorvato.fsyuncai.logic.R

/*
 * Call forms of LoginHelper that the register and SMS-code screens use (no file declared them):
 * afterLogin marks the app signed in, finishLogin closes the login screens.
 */

/** Marks the app signed in, as LoginHelper.onLoginSuccess does, and takes the user's warehouse. */
fun LoginHelper.afterLogin() {
    SPUtils.setObject(UIUtils.context().getString(R.string.isLoginString), true)
    FsyuncaiApp.putSpLogin(true)
    syncWarehouseCode()
}

/** Closes the login screens on the stack. */
fun LoginHelper.finishLogin() = ActivityStack.getInstance().finishAllActivities()

/** Opens what follows a login from the activity and closes the login screens. */
fun LoginHelper.finishLogin(activity: Activity) = ActivityStack.getInstance().navigateAfterLogin(activity, true)
