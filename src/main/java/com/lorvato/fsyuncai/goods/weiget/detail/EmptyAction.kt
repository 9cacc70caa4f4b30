/*
 * A shared no-op action for any parameter that requires a () -> Unit callback.
 */
package com.lorvato.fsyuncai.goods.weiget.detail

val EmptyAction: () -> Unit = {}
