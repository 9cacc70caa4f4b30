package com.lorvato.fsyuncai.main.ui.home.vm.home

/**
 * The home lottery dialog as the home fragment reads it from [HomeIntent]: Show carries the
 * lottery's id and name, NoTip the "no tip" choice's close flag.
 */
sealed class LotteryState {
    object None : LotteryState()
    data class Show(val warehouseId: Int, val warehouseName: String?) : LotteryState()
    data class NoTip(val isClose: Boolean) : LotteryState()
}
