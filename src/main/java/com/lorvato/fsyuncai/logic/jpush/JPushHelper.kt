package com.lorvato.fsyuncai.logic.jpush

/**
 * Name callers use for the one-key-login (JVerification) helper: JPushHelper.instance is
 * OneKeyLoginHelper's single instance. Written from its caller (SelectProjectActivity).
 */
object JPushHelper {
    val instance: OneKeyLoginHelper
        get() = OneKeyLoginHelper.companion.getInstance()
}
