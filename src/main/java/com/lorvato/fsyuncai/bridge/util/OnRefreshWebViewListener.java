/*
 * Callback interface whose one method, onRefresh, takes and returns nothing.
 */
package com.lorvato.fsyuncai.bridge.util;

public interface OnRefreshWebViewListener {

    void onRefresh();

}
