/*
 * Forwards every user read and write (get, save, update, delete) to whichever IProxyAccountData
 * the manager currently holds. getUseLocalData returns the lazily created companion instance,
 * first pointing it back at the shared local store if it holds another source.
 */
package com.lorvato.fsyuncai.logic.data.accont.proxy

import com.lorvato.fsyuncai.logic.data.accont.strategy.UserInfoStrategy
import com.lorvato.fsyuncai.logic.data.entity.AccountEntity
import kotlin.jvm.internal.DefaultConstructorMarker

class AccountManager private constructor() : IProxyAccountData() {

    /**
     * Starts at the shared local store. Every call below is null-safe, so a null source makes
     * getUser return null and drops the writes.
     */
    private var mAccessDataResource: IProxyAccountData? = mAccessLocal

    constructor(constructorMarker: DefaultConstructorMarker?) : this()

    override fun getUser(): AccountEntity? {
        return mAccessDataResource?.getUser()
    }

    override fun saveUser(jsonStr: String) {
        mAccessDataResource?.saveUser(jsonStr)
    }

    override fun updateUser(entity: AccountEntity) {
        mAccessDataResource?.updateUser(entity)
    }

    override fun deleteUser() {
        mAccessDataResource?.deleteUser()
    }

    companion object {
        // Both values are created on first access. The same lazily created AccessDataLocal is used
        // by the instance and by getUseLocalData, so both share one in-memory cache.
        private val mAccessLocal: AccessDataLocal by lazy(AccessDataLocalSupplier.INSTANCE)
        private val instance: AccountManager by lazy(AccountManagerInstanceSupplier.INSTANCE)

        @JvmStatic
        fun getUseLocalData(): AccountManager {
            // A source that is already an AccessDataLocal is kept; any other source is replaced on
            // each call.
            if (instance.mAccessDataResource !is AccessDataLocal) {
                instance.mAccessDataResource = mAccessLocal
            }
            return instance
        }

        @JvmStatic
        fun getUserInfo(): UserInfoStrategy = getUseLocalData().userInfoStrategy

        /**
         * Property forms of the two getters; the JvmName lets Java callers use useLocalData() and
         * userInfo().
         */
        val useLocalData: AccountManager
            @JvmName("useLocalData") get() = getUseLocalData()

        val userInfo: UserInfoStrategy
            @JvmName("userInfo") get() = getUserInfo()
    }
}
