package app.model

private typealias Row = ItemRecord

/**
 * The named-argument call form GPHomeViewModel writes (a city history row), onto the Java
 * constructor's order (the same order, so positional calls mean the same whichever is chosen): type = address id, status = level, count = warehouse, title = city code,
 * subtitle = name, code/label = parent, remark/note = grandpa (as GpCitySelectViewModel fills it).
 */
fun ItemRecord(
    id: Int, level: Int, warehouse_code: Int, code: String?, name: String?, timeStamp: Long,
    parent_code: String, parent_name: String, grandpa_code: String, grandpa_name: String
): ItemRecord = Row(id, level, warehouse_code, code, name, timeStamp, parent_code, parent_name, grandpa_code, grandpa_name)
