/*
 * Maps TypesData objects to rows of the SQLite table TYPES_DATA for greenDAO's AbstractDao, with a
 * Long id as the key. Each column has one ordinal in Properties, and that ordinal fixes its place
 * everywhere. createTable lists the columns in ordinal order, bindValues binds at ordinal + 1
 * because SQL parameters count from 1, and readEntity reads at offset + ordinal, so any column
 * change must update all four places together. A null field is left unbound and stored as SQL
 * NULL, and a NULL column reads back as null. After an insert, updateKeyAfterInsert writes the new
 * row id into the entity.
 */
package com.zalvivex.android.data.local.db.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.zalvivex.android.data.model.db.TypesData;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "TYPES_DATA": the service options (types) with their prices and discounts.
 */
public class TypesDataDao extends AbstractDao<TypesData, Long> {

    /**
     * Table name for greenDAO; createTable and dropTable spell the same name out in their SQL.
     */
    public static final String TABLENAME = "TYPES_DATA";

    /**
     * Column metadata for greenDAO queries: ordinal, Java type, property name, primary-key flag
     * and column name. Only Id is the primary key, and ordinals 0 to 9 must match the positions
     * used in bindValues and readEntity.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "ID");
        public final static Property Master_ = new Property(1, Integer.class, "master_", false, "MASTER_");
        public final static Property ListOrder = new Property(2, Integer.class, "list_order", false, "LIST_ORDER");
        public final static Property Title = new Property(3, String.class, "title", false, "TITLE");
        public final static Property SubTitle = new Property(4, String.class, "sub_title", false, "SUB_TITLE");
        public final static Property Parent = new Property(5, Integer.class, "parent", false, "PARENT");
        public final static Property Price = new Property(6, String.class, "price", false, "PRICE");
        public final static Property OffPercent = new Property(7, Integer.class, "off_percent", false, "OFF_PERCENT");
        public final static Property OffTitle = new Property(8, String.class, "off_title", false, "OFF_TITLE");
        public final static Property BitDelete = new Property(9, Integer.class, "bit_delete", false, "BIT_DELETE");
    }

    public TypesDataDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS, so running it on
        // a database that already has the table does nothing instead of failing.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // ID INTEGER PRIMARY KEY makes the id SQLite's rowid, so an insert with a null id lets
        // SQLite assign one. No column is NOT NULL, which matches the null checks in bindValues.
        db.execSQL("CREATE TABLE " + constraint + "\"TYPES_DATA\" (" + //
                "\"ID\" INTEGER PRIMARY KEY," + // 0: id
                "\"MASTER_\" INTEGER," + // 1: master_
                "\"LIST_ORDER\" INTEGER," + // 2: list_order
                "\"TITLE\" TEXT," + // 3: title
                "\"SUB_TITLE\" TEXT," + // 4: sub_title
                "\"PARENT\" INTEGER," + // 5: parent
                "\"PRICE\" TEXT," + // 6: price
                "\"OFF_PERCENT\" INTEGER," + // 7: off_percent
                "\"OFF_TITLE\" TEXT," + // 8: off_title
                "\"BIT_DELETE\" INTEGER);"); // 9: bit_delete
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // Without ifExists, SQLite raises an error when the table is absent.
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"TYPES_DATA\"");
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, TypesData entity) {
        // Clearing first resets every parameter to NULL; if the statement is reused, a field that
        // is null on this entity would otherwise keep the previous entity's value.
        stmt.clearBindings();
        // Parameter index is ordinal + 1: Id, ordinal 0, binds at 1, and Price, ordinal 6, binds
        // at 7. Integer fields go through bindLong, which widens them.
        if (entity.getId() != null) stmt.bindLong(1, entity.getId());
        // The MASTER_ column is filled from getMasterId.
        if (entity.getMasterId() != null) stmt.bindLong(2, entity.getMasterId());
        if (entity.getListOrder() != null) stmt.bindLong(3, entity.getListOrder());
        if (entity.getTitle() != null) stmt.bindString(4, entity.getTitle());
        if (entity.getSubTitle() != null) stmt.bindString(5, entity.getSubTitle());
        if (entity.getParent() != null) stmt.bindLong(6, entity.getParent());
        if (entity.getPrice() != null) stmt.bindString(7, entity.getPrice());
        if (entity.getOffPercent() != null) stmt.bindLong(8, entity.getOffPercent());
        if (entity.getOffTitle() != null) stmt.bindString(9, entity.getOffTitle());
        if (entity.getBitDelete() != null) stmt.bindLong(10, entity.getBitDelete());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, TypesData entity) {
        // Same binding for a plain Android SQLiteStatement; both overloads must bind the same
        // indexes in the same order.
        stmt.clearBindings();
        if (entity.getId() != null) stmt.bindLong(1, entity.getId());
        if (entity.getMasterId() != null) stmt.bindLong(2, entity.getMasterId());
        if (entity.getListOrder() != null) stmt.bindLong(3, entity.getListOrder());
        if (entity.getTitle() != null) stmt.bindString(4, entity.getTitle());
        if (entity.getSubTitle() != null) stmt.bindString(5, entity.getSubTitle());
        if (entity.getParent() != null) stmt.bindLong(6, entity.getParent());
        if (entity.getPrice() != null) stmt.bindString(7, entity.getPrice());
        if (entity.getOffPercent() != null) stmt.bindLong(8, entity.getOffPercent());
        if (entity.getOffTitle() != null) stmt.bindString(9, entity.getOffTitle());
        if (entity.getBitDelete() != null) stmt.bindLong(10, entity.getBitDelete());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns begin in the row, so with offset 3 the id is read
        // from column 3. A NULL id gives null rather than 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public TypesData readEntity(Cursor cursor, int offset) {
        // Arguments follow column order 0 to 9. isNull is checked first because getLong and getInt
        // return primitives and cannot report null.
        return new TypesData(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0),
            cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1),
            cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2),
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3),
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4),
            cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5),
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6),
            cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7),
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8),
            cursor.isNull(offset + 9) ? null : cursor.getInt(offset + 9)
        );
    }

    @Override
    public void readEntity(Cursor cursor, TypesData entity, int offset) {
        // Refills an existing instance through its setters with the same offsets as the
        // constructor form, so an object already held can be updated without allocating a new one.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setMasterId(cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1));
        entity.setListOrder(cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2));
        entity.setTitle(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setSubTitle(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setParent(cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5));
        entity.setPrice(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setOffPercent(cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7));
        entity.setOffTitle(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setBitDelete(cursor.isNull(offset + 9) ? null : cursor.getInt(offset + 9));
    }

    @Override
    protected final Long updateKeyAfterInsert(TypesData entity, long rowId) {
        // rowId is SQLite's rowid, which the ID column aliases, so it is the id the row was stored
        // under.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(TypesData entity) {
        // A null entity gives a null key instead of throwing.
        return entity != null ? entity.getId() : null;
    }

    @Override
    public boolean hasKey(TypesData entity) {
        // Unlike getKey there is no null check, so a null entity throws NullPointerException. The
        // result is true once an id is set, including after updateKeyAfterInsert.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // TypesData has setters for every column, and updateKeyAfterInsert and the three-argument
        // readEntity both write into existing instances, so it is declared updatable.
        return true;
    }
}
