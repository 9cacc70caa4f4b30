/*
 * Maps ShipAddress objects to a 29-column table for GreenDAO. bindValues writes the fields into
 * statement parameters in ordinal order. readEntity either builds a new ShipAddress through its
 * all-fields constructor or refreshes an existing one through setters, and the key methods tie the
 * autoincrement _id to the entity's id. Properties lists every field, column and position, and
 * createTable, both bindValues overloads and both readEntity methods repeat that order by hand, so
 * adding, removing or moving a field means editing all of them together.
 */
package com.greendao.fsyuncai.greendao.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;

import app.model.ShipAddress;

import database.DaoSession;

/**
 * DAO for table "INQUIRY_ADDRESS" (entity ShipAddress: the temporary addresses of enquiries), in
 * the form GreenDAO's generator writes it.
 */
public class InquiryAddressDao extends AbstractDao<ShipAddress, Long> {

    /**
     * createTable and dropTable spell the name out in their SQL rather than reading this constant,
     * so a rename must change all three.
     */
    public static final String TABLENAME = "INQUIRY_ADDRESS";

    /**
     * Properties of entity ShipAddress, named as the entity's fields.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The ordinal is both the cursor offset and one less than the bind index: warehouse_code,
         * ordinal 7, is read at offset + 7 and bound at parameter 8.
         */
        public final static Property id = new Property(0, Long.class, "id", true, "_id");
        /**
         * Boolean, int and long properties map to NOT NULL INTEGER columns; every String maps to a
         * nullable TEXT column.
         */
        public final static Property isCheck = new Property(1, boolean.class, "isCheck", false, "IS_CHECK");
        /**
         * The five int IDs are primitives, so an address without one stores 0, never NULL.
         */
        public final static Property ship_add_id = new Property(2, int.class, "ship_add_id", false, "SHIP_ADD_ID");
        public final static Property province_id = new Property(3, int.class, "province_id", false, "PROVINCE_ID");
        public final static Property district_id = new Property(4, int.class, "district_id", false, "DISTRICT_ID");
        public final static Property street_id = new Property(5, int.class, "street_id", false, "STREET_ID");
        public final static Property city_id = new Property(6, int.class, "city_id", false, "CITY_ID");
        public final static Property warehouse_code = new Property(7, String.class, "warehouse_code", false, "WAREHOUSE_CODE");
        public final static Property parent_warehouse_code = new Property(8, String.class, "parent_warehouse_code", false, "PARENT_WAREHOUSE_CODE");
        public final static Property linkman = new Property(9, String.class, "linkman", false, "LINKMAN");
        public final static Property address_type = new Property(10, String.class, "address_type", false, "ADDRESS_TYPE");
        public final static Property detail_address = new Property(11, String.class, "detail_address", false, "DETAIL_ADDRESS");
        public final static Property add_alias = new Property(12, String.class, "add_alias", false, "ADD_ALIAS");
        /**
         * Kept as text, not as a boolean, so queries compare it with whatever string the entity
         * holds.
         */
        public final static Property is_default = new Property(13, String.class, "is_default", false, "IS_DEFAULT");
        public final static Property office_phone = new Property(14, String.class, "office_phone", false, "OFFICE_PHONE");
        public final static Property cityName = new Property(15, String.class, "cityName", false, "CITY_NAME");
        public final static Property areaName = new Property(16, String.class, "areaName", false, "AREA_NAME");
        public final static Property provinceName = new Property(17, String.class, "provinceName", false, "PROVINCE_NAME");
        public final static Property email = new Property(18, String.class, "email", false, "EMAIL");
        public final static Property streetName = new Property(19, String.class, "streetName", false, "STREET_NAME");
        /**
         * The only long column; like the booleans and ints, it is always bound.
         */
        public final static Property time = new Property(20, long.class, "time", false, "TIME");
        public final static Property limitLine = new Property(21, String.class, "limitLine", false, "LIMIT_LINE");
        public final static Property city_code = new Property(22, String.class, "city_code", false, "CITY_CODE");
        public final static Property province_code = new Property(23, String.class, "province_code", false, "PROVINCE_CODE");
        public final static Property street_code = new Property(24, String.class, "street_code", false, "STREET_CODE");
        public final static Property areaLimitLine = new Property(25, String.class, "areaLimitLine", false, "AREA_LIMIT_LINE");
        public final static Property district_code = new Property(26, String.class, "district_code", false, "DISTRICT_CODE");
        public final static Property address_source = new Property(27, String.class, "address_source", false, "ADDRESS_SOURCE");
        public final static Property isSelected = new Property(28, boolean.class, "isSelected", false, "IS_SELECTED");
    }

    public InquiryAddressDao(DaoConfig config) {
        super(config);
    }

    public InquiryAddressDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists the statement does nothing on an existing table; without it, creating
        // over an existing table throws.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"INQUIRY_ADDRESS\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"IS_CHECK\" INTEGER NOT NULL ," + // 1: isCheck
                "\"SHIP_ADD_ID\" INTEGER NOT NULL ," + // 2: ship_add_id
                "\"PROVINCE_ID\" INTEGER NOT NULL ," + // 3: province_id
                "\"DISTRICT_ID\" INTEGER NOT NULL ," + // 4: district_id
                "\"STREET_ID\" INTEGER NOT NULL ," + // 5: street_id
                "\"CITY_ID\" INTEGER NOT NULL ," + // 6: city_id
                "\"WAREHOUSE_CODE\" TEXT," + // 7: warehouse_code
                "\"PARENT_WAREHOUSE_CODE\" TEXT," + // 8: parent_warehouse_code
                "\"LINKMAN\" TEXT," + // 9: linkman
                "\"ADDRESS_TYPE\" TEXT," + // 10: address_type
                "\"DETAIL_ADDRESS\" TEXT," + // 11: detail_address
                "\"ADD_ALIAS\" TEXT," + // 12: add_alias
                "\"IS_DEFAULT\" TEXT," + // 13: is_default
                "\"OFFICE_PHONE\" TEXT," + // 14: office_phone
                "\"CITY_NAME\" TEXT," + // 15: cityName
                "\"AREA_NAME\" TEXT," + // 16: areaName
                "\"PROVINCE_NAME\" TEXT," + // 17: provinceName
                "\"EMAIL\" TEXT," + // 18: email
                "\"STREET_NAME\" TEXT," + // 19: streetName
                "\"TIME\" INTEGER NOT NULL ," + // 20: time
                "\"LIMIT_LINE\" TEXT," + // 21: limitLine
                "\"CITY_CODE\" TEXT," + // 22: city_code
                "\"PROVINCE_CODE\" TEXT," + // 23: province_code
                "\"STREET_CODE\" TEXT," + // 24: street_code
                "\"AREA_LIMIT_LINE\" TEXT," + // 25: areaLimitLine
                "\"DISTRICT_CODE\" TEXT," + // 26: district_code
                "\"ADDRESS_SOURCE\" TEXT," + // 27: address_source
                "\"IS_SELECTED\" INTEGER NOT NULL );"); // 28: isSelected
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // Removes every stored address; ifExists keeps the call from failing when the table is
        // absent.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"INQUIRY_ADDRESS\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, ShipAddress entity) {
        // Cleared first because the statement is reused: each String skipped below as null must be
        // stored as NULL, not as the value bound for the previous address.
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) {
            // A null id leaves _id to SQLite, which assigns the next AUTOINCREMENT value;
            // updateKeyAfterInsert then copies it back.
            stmt.bindLong(1, id);
        }
        // Stored as 1 or 0; readEntity treats any non-zero value as true.
        stmt.bindLong(2, entity.getIsCheck() ? 1L : 0L);
        // The int IDs widen to long for binding and are written even when zero.
        stmt.bindLong(3, entity.getShip_add_id());
        stmt.bindLong(4, entity.getProvince_id());
        stmt.bindLong(5, entity.getDistrict_id());
        stmt.bindLong(6, entity.getStreet_id());
        // City comes last among the IDs, at ordinal 6 and parameter 7, after district and street.
        stmt.bindLong(7, entity.getCity_id());
        // From here each String is bound only when non-null, at its ordinal plus one; a null field
        // stays NULL in its column.
        String warehouse_code = entity.getWarehouse_code();
        if (warehouse_code != null) {
            stmt.bindString(8, warehouse_code);
        }
        String parent_warehouse_code = entity.getParent_warehouse_code();
        if (parent_warehouse_code != null) {
            stmt.bindString(9, parent_warehouse_code);
        }
        String linkman = entity.getLinkman();
        if (linkman != null) {
            stmt.bindString(10, linkman);
        }
        String address_type = entity.getAddress_type();
        if (address_type != null) {
            stmt.bindString(11, address_type);
        }
        String detail_address = entity.getDetail_address();
        if (detail_address != null) {
            stmt.bindString(12, detail_address);
        }
        String add_alias = entity.getAdd_alias();
        if (add_alias != null) {
            stmt.bindString(13, add_alias);
        }
        String is_default = entity.getIs_default();
        if (is_default != null) {
            // Bound as the exact string the entity holds; unlike isCheck, there is no conversion
            // to 1 or 0.
            stmt.bindString(14, is_default);
        }
        String office_phone = entity.getOffice_phone();
        if (office_phone != null) {
            stmt.bindString(15, office_phone);
        }
        String cityName = entity.getCityName();
        if (cityName != null) {
            stmt.bindString(16, cityName);
        }
        String areaName = entity.getAreaName();
        if (areaName != null) {
            stmt.bindString(17, areaName);
        }
        String provinceName = entity.getProvinceName();
        if (provinceName != null) {
            stmt.bindString(18, provinceName);
        }
        String email = entity.getEmail();
        if (email != null) {
            stmt.bindString(19, email);
        }
        String streetName = entity.getStreetName();
        if (streetName != null) {
            stmt.bindString(20, streetName);
        }
        // Bound at 21 whatever its value, since the column is NOT NULL and the primitive field
        // cannot be null.
        stmt.bindLong(21, entity.getTime());
        String limitLine = entity.getLimitLine();
        if (limitLine != null) {
            stmt.bindString(22, limitLine);
        }
        String city_code = entity.getCity_code();
        if (city_code != null) {
            stmt.bindString(23, city_code);
        }
        String province_code = entity.getProvince_code();
        if (province_code != null) {
            stmt.bindString(24, province_code);
        }
        String street_code = entity.getStreet_code();
        if (street_code != null) {
            stmt.bindString(25, street_code);
        }
        String areaLimitLine = entity.getAreaLimitLine();
        if (areaLimitLine != null) {
            stmt.bindString(26, areaLimitLine);
        }
        String district_code = entity.getDistrict_code();
        if (district_code != null) {
            stmt.bindString(27, district_code);
        }
        String address_source = entity.getAddress_source();
        if (address_source != null) {
            // address_source is the last nullable column; only isSelected follows it.
            stmt.bindString(28, address_source);
        }
        // The final parameter, 29, uses the same 1/0 encoding as isCheck.
        stmt.bindLong(29, entity.getIsSelected() ? 1L : 0L);
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, ShipAddress entity) {
        // Takes the platform SQLiteStatement and binds in exactly the same order as the
        // DatabaseStatement overload; a change to either has to be mirrored in the other.
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getIsCheck() ? 1L : 0L);
        // As above, the primitive fields fill parameters 2 to 7 unconditionally.
        stmt.bindLong(3, entity.getShip_add_id());
        stmt.bindLong(4, entity.getProvince_id());
        stmt.bindLong(5, entity.getDistrict_id());
        stmt.bindLong(6, entity.getStreet_id());
        stmt.bindLong(7, entity.getCity_id());
        String warehouse_code = entity.getWarehouse_code();
        if (warehouse_code != null) {
            stmt.bindString(8, warehouse_code);
        }
        String parent_warehouse_code = entity.getParent_warehouse_code();
        if (parent_warehouse_code != null) {
            stmt.bindString(9, parent_warehouse_code);
        }
        String linkman = entity.getLinkman();
        if (linkman != null) {
            stmt.bindString(10, linkman);
        }
        String address_type = entity.getAddress_type();
        if (address_type != null) {
            stmt.bindString(11, address_type);
        }
        String detail_address = entity.getDetail_address();
        if (detail_address != null) {
            stmt.bindString(12, detail_address);
        }
        String add_alias = entity.getAdd_alias();
        if (add_alias != null) {
            stmt.bindString(13, add_alias);
        }
        String is_default = entity.getIs_default();
        if (is_default != null) {
            stmt.bindString(14, is_default);
        }
        String office_phone = entity.getOffice_phone();
        if (office_phone != null) {
            stmt.bindString(15, office_phone);
        }
        String cityName = entity.getCityName();
        if (cityName != null) {
            stmt.bindString(16, cityName);
        }
        String areaName = entity.getAreaName();
        if (areaName != null) {
            stmt.bindString(17, areaName);
        }
        String provinceName = entity.getProvinceName();
        if (provinceName != null) {
            stmt.bindString(18, provinceName);
        }
        String email = entity.getEmail();
        if (email != null) {
            stmt.bindString(19, email);
        }
        String streetName = entity.getStreetName();
        if (streetName != null) {
            stmt.bindString(20, streetName);
        }
        // An address with time 0 still stores 0 here, never NULL.
        stmt.bindLong(21, entity.getTime());
        String limitLine = entity.getLimitLine();
        if (limitLine != null) {
            stmt.bindString(22, limitLine);
        }
        String city_code = entity.getCity_code();
        if (city_code != null) {
            stmt.bindString(23, city_code);
        }
        String province_code = entity.getProvince_code();
        if (province_code != null) {
            stmt.bindString(24, province_code);
        }
        String street_code = entity.getStreet_code();
        if (street_code != null) {
            stmt.bindString(25, street_code);
        }
        String areaLimitLine = entity.getAreaLimitLine();
        if (areaLimitLine != null) {
            stmt.bindString(26, areaLimitLine);
        }
        String district_code = entity.getDistrict_code();
        if (district_code != null) {
            stmt.bindString(27, district_code);
        }
        String address_source = entity.getAddress_source();
        if (address_source != null) {
            stmt.bindString(28, address_source);
        }
        stmt.bindLong(29, entity.getIsSelected() ? 1L : 0L);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the _id column at the entity's offset, returning null for a row without one.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public ShipAddress readEntity(Cursor cursor, int offset) {
        // Argument order must equal the constructor's parameter order, which follows the ordinals;
        // swapping two String columns would still compile and exchange their values. Booleans come
        // back through getShort(...) != 0, ints through getInt, and each String through an isNull
        // check so that NULL becomes null.
        return new ShipAddress( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getShort(offset + 1) != 0, // isCheck
            cursor.getInt(offset + 2), // ship_add_id
            cursor.getInt(offset + 3), // province_id
            cursor.getInt(offset + 4), // district_id
            cursor.getInt(offset + 5), // street_id
            cursor.getInt(offset + 6), // city_id
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // warehouse_code
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // parent_warehouse_code
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // linkman
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // address_type
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // detail_address
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // add_alias
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // is_default
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // office_phone
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // cityName
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // areaName
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // provinceName
            cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // email
            cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19), // streetName
            cursor.getLong(offset + 20), // time
            cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21), // limitLine
            cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22), // city_code
            cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23), // province_code
            cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24), // street_code
            cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25), // areaLimitLine
            cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26), // district_code
            cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27), // address_source
            cursor.getShort(offset + 28) != 0 // isSelected
        );
    }

    @Override
    public void readEntity(Cursor cursor, ShipAddress entity, int offset) {
        // Refreshes an existing instance from the same offsets, one setter per column, without
        // creating a new ShipAddress.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        // Same non-zero test as the constructor path: 1 gives true, 0 gives false.
        entity.setIsCheck(cursor.getShort(offset + 1) != 0);
        entity.setShip_add_id(cursor.getInt(offset + 2));
        entity.setProvince_id(cursor.getInt(offset + 3));
        entity.setDistrict_id(cursor.getInt(offset + 4));
        entity.setStreet_id(cursor.getInt(offset + 5));
        entity.setCity_id(cursor.getInt(offset + 6));
        // String setters receive null for NULL columns, overwriting any value the instance held
        // before.
        entity.setWarehouse_code(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setParent_warehouse_code(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setLinkman(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setAddress_type(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setDetail_address(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setAdd_alias(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setIs_default(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setOffice_phone(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setCityName(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setAreaName(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setProvinceName(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setEmail(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setStreetName(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
        // TIME is NOT NULL, so it is read without an isNull check.
        entity.setTime(cursor.getLong(offset + 20));
        entity.setLimitLine(cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21));
        entity.setCity_code(cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22));
        entity.setProvince_code(cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23));
        entity.setStreet_code(cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24));
        entity.setAreaLimitLine(cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25));
        entity.setDistrict_code(cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26));
        entity.setAddress_source(cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27));
        entity.setIsSelected(cursor.getShort(offset + 28) != 0);
    }

    @Override
    protected final Long updateKeyAfterInsert(ShipAddress entity, long rowId) {
        // Copies the AUTOINCREMENT row ID into the entity so its next update or delete targets
        // this row, and returns it as the key.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(ShipAddress entity) {
        // A null entity yields a null key here rather than an exception.
        return entity != null ? entity.getId() : null;
    }

    @Override
    public boolean hasKey(ShipAddress entity) {
        // Dereferences the entity, so it needs a non-null argument; false means the entity carries
        // no id, as with one not yet inserted.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
