/*
 * Maps CarEntity to the eight-column SAVE_MODELS table for greenDAO. The Properties ordinals, the
 * CREATE TABLE column order, the one-based bind indexes and the zero-based cursor offsets all
 * follow one sequence, from parent id to off percent, and must change together. Writes go through
 * bindValues and reads through the two readEntity forms. Every column may be NULL, which maps to a
 * null field and back. The key type is Void, so every key method answers null or false.
 */
package com.zalvivex.android.data.local.db.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.zalvivex.android.data.model.db.CarEntity;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "SAVE_MODELS": the user's saved cars. CarEntity has no key column.
 */
public class SaveModelsDao extends AbstractDao<CarEntity, Void> {

    public static final String TABLENAME = "SAVE_MODELS";

    public static class Properties {
        /**
         * The first argument is the ordinal, which must equal the column's position in createTable
         * and its cursor offset; the false marks none of the eight as a primary key.
         */
        public final static Property ParentId = new Property(0, Long.class, "parent_id", false, "PARENT_ID");
        public final static Property ModelId = new Property(1, Long.class, "model_id", false, "MODEL_ID");
        public final static Property ColorId = new Property(2, Long.class, "color_id", false, "COLOR_ID");
        public final static Property ParentTitle = new Property(3, String.class, "parent_title", false, "PARENT_TITLE");
        public final static Property ModelTitle = new Property(4, String.class, "model_title", false, "MODEL_TITLE");
        public final static Property ColorTitle = new Property(5, String.class, "color_title", false, "COLOR_TITLE");
        /**
         * Price and OffPercent are Integer and read with getInt, while the three ids are Long and
         * read with getLong.
         */
        public final static Property Price = new Property(6, Integer.class, "price", false, "PRICE");
        public final static Property OffPercent = new Property(7, Integer.class, "offPercent", false, "OFF_PERCENT");
    }

    public SaveModelsDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement begins CREATE TABLE IF NOT EXISTS "SAVE_MODELS", so
        // running it on an existing table does nothing instead of failing.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // There is no PRIMARY KEY or UNIQUE constraint, so inserting the same car twice stores two
        // identical rows.
        db.execSQL("CREATE TABLE " + constraint + "\"SAVE_MODELS\" (" + //
                "\"PARENT_ID\" INTEGER," + // 0: parent_id
                "\"MODEL_ID\" INTEGER," + // 1: model_id
                "\"COLOR_ID\" INTEGER," + // 2: color_id
                "\"PARENT_TITLE\" TEXT," + // 3: parent_title
                "\"MODEL_TITLE\" TEXT," + // 4: model_title
                "\"COLOR_TITLE\" TEXT," + // 5: color_title
                "\"PRICE\" INTEGER," + // 6: price
                "\"OFF_PERCENT\" INTEGER);"); // 7: offPercent
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that is not there makes SQLite raise an error.
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SAVE_MODELS\"");
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, CarEntity entity) {
        // The statement is reused across inserts, and a null field skips its bind; clearing first
        // makes that parameter NULL instead of the previous row's value.
        stmt.clearBindings();
        // Bind indexes start at 1, so parent id, at cursor offset 0, binds at 1 and off percent
        // binds at 8.
        if (entity.getParentId() != null) stmt.bindLong(1, entity.getParentId());
        if (entity.getModelId() != null) stmt.bindLong(2, entity.getModelId());
        if (entity.getColorId() != null) stmt.bindLong(3, entity.getColorId());
        if (entity.getParentTitle() != null) stmt.bindString(4, entity.getParentTitle());
        if (entity.getModelTitle() != null) stmt.bindString(5, entity.getModelTitle());
        if (entity.getColorTitle() != null) stmt.bindString(6, entity.getColorTitle());
        if (entity.getPrice() != null) stmt.bindLong(7, entity.getPrice());
        if (entity.getOffPercent() != null) stmt.bindLong(8, entity.getOffPercent());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, CarEntity entity) {
        // Same binding for the framework's SQLiteStatement; keep both versions identical when a
        // column changes.
        stmt.clearBindings();
        if (entity.getParentId() != null) stmt.bindLong(1, entity.getParentId());
        if (entity.getModelId() != null) stmt.bindLong(2, entity.getModelId());
        if (entity.getColorId() != null) stmt.bindLong(3, entity.getColorId());
        if (entity.getParentTitle() != null) stmt.bindString(4, entity.getParentTitle());
        if (entity.getModelTitle() != null) stmt.bindString(5, entity.getModelTitle());
        if (entity.getColorTitle() != null) stmt.bindString(6, entity.getColorTitle());
        if (entity.getPrice() != null) stmt.bindLong(7, entity.getPrice());
        if (entity.getOffPercent() != null) stmt.bindLong(8, entity.getOffPercent());
    }

    @Override
    public Void readKey(Cursor cursor, int offset) {
        return null;
    }

    @Override
    public CarEntity readEntity(Cursor cursor, int offset) {
        // Offset is where this entity's columns begin in the row: with offset 0 price is column 6,
        // and with offset 8 it is column 14.
        return new CarEntity( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // parent_id
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // model_id
            cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2), // color_id
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // parent_title
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // model_title
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // color_title
            cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6), // price
            cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7) // offPercent
        );
    }

    @Override
    public void readEntity(Cursor cursor, CarEntity entity, int offset) {
        // Same column order, but it fills an existing entity in place instead of building a new
        // one.
        entity.setParentId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setModelId(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setColorId(cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2));
        entity.setParentTitle(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setModelTitle(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setColorTitle(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setPrice(cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6));
        entity.setOffPercent(cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7));
    }

    /** The table has no key column, so there is no row id to write back. */
    @Override
    protected final Void updateKeyAfterInsert(CarEntity entity, long rowId) {
        return null;
    }

    @Override
    public Void getKey(CarEntity entity) {
        return null;
    }

    @Override
    public boolean hasKey(CarEntity entity) {
        // Together with getKey and readKey returning null, nothing in this DAO ever yields a key
        // for an entity.
        return false;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
