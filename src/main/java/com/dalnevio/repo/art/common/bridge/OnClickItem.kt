/*
 * Passes an item position to one method; because it is a fun interface, a lambda can implement it.
 */
package com.dalnevio.repo.art.common.bridge

/**
 * 列表item点击回调
 */
fun interface OnClickItem {
    fun onClickItem(position: Int)
}
