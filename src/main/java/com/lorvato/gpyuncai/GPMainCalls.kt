package com.lorvato.gpyuncai

import android.content.Context
import android.content.Intent
import app.agreement.JumpHandler
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Opens the order of a launch that carries an order id ("orderId" extra or deep-link query), as
 * the brand's HomeFragment.handleIntent does (GPMainActivity's call form).
 */
fun GPHomeFragment.jumpToOrderDetail(intent: Intent, context: Context) =
    JumpHandler.handleScanResult(context, intent, AtomicBoolean(false), false) { _, _, _ -> }

/** GPMainActivity's name for the GP category tab's factory. */
fun GPCategoryTapFragment.Factory.newInstance(): GPCategoryTapFragment = create()
