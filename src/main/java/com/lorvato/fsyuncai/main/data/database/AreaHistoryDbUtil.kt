package com.lorvato.fsyuncai.main.data.database

import app.model.ItemRecord
import com.dalnevio.repo.art.uitls.UIUtils
import com.greendao.fsyuncai.greendao.dao.ItemRecordDao
import database.DaoMaster

/**
 * The history of chosen cities (ItemRecord: subtitle is the city name, timestamp the time of the
 * choice), kept in the app's greenDAO database. Choosing a city again replaces its older record.
 */
class AreaHistoryDbUtil private constructor() {

    private val openHelper = DaoMaster.DevOpenHelper(UIUtils.context(), "fsyuncai_db")

    private fun dao(): ItemRecordDao = DaoMaster(openHelper.writableDatabase).newSession().itemRecordDao

    fun saveData(record: ItemRecord) {
        val dao = dao()
        val same = dao.queryBuilder().where(ItemRecordDao.Properties.Subtitle.eq(record.subtitle ?: "")).list()
        if (same.isNotEmpty()) dao.deleteInTx(same)
        record.recordId = null
        dao.insert(record)
    }

    fun queryDataAllOrderByTime(): List<ItemRecord> =
        dao().queryBuilder().orderDesc(ItemRecordDao.Properties.Timestamp).list()

    /**
     * The latest record of the city [name], or the latest record of all when [name] is null.
     */
    fun queryDataByName(name: String?): ItemRecord? {
        val query = dao().queryBuilder()
        if (name != null) query.where(ItemRecordDao.Properties.Subtitle.eq(name))
        return query.orderDesc(ItemRecordDao.Properties.Timestamp).limit(1).list().firstOrNull()
    }

    companion object {
        private val holder by lazy { AreaHistoryDbUtil() }

        @JvmStatic
        fun instance(): AreaHistoryDbUtil = holder
    }
}
