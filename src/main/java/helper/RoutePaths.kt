package helper

import app.network2.AccountHelper

/**
 * Route paths the screens navigate to by name (no file declared this object; written from its
 * caller, InvoiceApplySuccessActivity). The orders are a tab of the main page ("select" picks it).
 */
object RoutePaths {
    val invoiceOrdersPath: String
        get() = AccountHelper.mainPath()
}
