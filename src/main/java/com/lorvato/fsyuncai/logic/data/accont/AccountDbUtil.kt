package com.lorvato.fsyuncai.logic.data.accont

import app.model.AccountData
import com.dalnevio.repo.art.uitls.GsonUtil
import com.dalnevio.repo.art.uitls.SPUtils

/**
 * The accounts that logged in on this device (names offered on the login screen), kept as one JSON
 * list in preferences. serverId holds the login time.
 */
class AccountDbUtil private constructor() {

    companion object {
        private const val FILE = "login_accounts"
        private const val KEY = "accounts"
        private val INSTANCE = AccountDbUtil()

        @JvmStatic
        fun instance(): AccountDbUtil = INSTANCE
    }

    private fun readAll(): MutableList<AccountData> {
        val json = SPUtils.getObjectForKey(FILE, KEY, "") as String
        if (json.isEmpty()) return ArrayList()
        return GsonUtil.jsonToArrayList(json, AccountData::class.java)
    }

    private fun writeAll(list: List<AccountData>) {
        SPUtils.setObject(FILE, KEY, GsonUtil.gson().toJson(list))
    }

    /** Adds the account, or replaces the one with the same user name. */
    fun saveAccount(data: AccountData) {
        val list = readAll()
        list.removeAll { it.username == data.username }
        list.add(data)
        writeAll(list)
    }

    fun deleteAccount(data: AccountData) {
        val list = readAll()
        list.removeAll { it.username == data.username }
        writeAll(list)
    }

    /** Latest login first. */
    fun queryOrderByTime(): List<AccountData>? = readAll().sortedByDescending { it.serverId ?: 0L }
}
