/*
 * Maps ColorEntity objects to and from the COLORS table through the greenDAO base class. Creating
 * and dropping the table are static steps run on a Database, and the rest are hooks the base class
 * calls. bindValues writes an entity into a prepared insert or update statement, readKey and both
 * readEntity overloads decode a cursor row, and updateKeyAfterInsert writes the new row id back.
 * All of them depend on one fixed column order: ID, NAME, COLOR at positions 0, 1, 2.
 */
package com.zalvivex.android.database;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.zalvivex.android.data.local.db.dao.DaoSession;
import com.zalvivex.android.data.model.db.ColorEntity;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "COLORS".
 */
public class ColorsDao extends AbstractDao<ColorEntity, Long> {

    public static final String TABLENAME = "COLORS";

    /**
     * Properties of entity ColorEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The first argument is the column ordinal that readEntity and readKey add to the cursor
         * offset, and true marks ID as the primary key.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "ID");
        public final static Property Name = new Property(1, String.class, "name", false, "NAME");
        public final static Property Color = new Property(2, String.class, "color", false, "COLOR");
    }


    public ColorsDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS "COLORS" (...),
        // so running it again on an existing table does nothing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // ID is INTEGER PRIMARY KEY, so inserting with a NULL ID lets SQLite assign the row id
        // that updateKeyAfterInsert then stores on the entity.
        db.execSQL("CREATE TABLE " + constraint + "\"COLORS\" (" + //
                "\"ID\" INTEGER PRIMARY KEY ," + // 0: id
                "\"NAME\" TEXT," + // 1: name
                "\"COLOR\" TEXT);"); // 2: color
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"COLORS\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, ColorEntity entity) {
        // The statement object is reused across entities, so old bindings are cleared first; a
        // field skipped below because it is null then binds as SQL NULL instead of the previous
        // entity's value.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            // Statement parameters are 1-based, so id, name and colour go to 1, 2 and 3, while
            // cursor ordinals are 0-based.
            stmt.bindLong(1, id);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }
 
        String color = entity.getColor();
        if (color != null) {
            stmt.bindString(3, color);
        }
    }

    /**
     * Same binding as the DatabaseStatement overload, for a raw SQLiteStatement; both must change
     * together if a column is added.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, ColorEntity entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }
 
        String color = entity.getColor();
        if (color != null) {
            stmt.bindString(3, color);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // A NULL ID column yields a null key rather than 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public ColorEntity readEntity(Cursor cursor, int offset) {
        // Constructor arguments follow cursor offsets +0, +1, +2; with offset 3 (columns of a
        // joined row) this reads columns 3, 4 and 5.
        ColorEntity entity = new ColorEntity( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // name
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2) // color
        );
        return entity;
    }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(ColorEntity entity, long rowId) {
        // Copies the insert row id into the entity so that later updates and deletes can find it.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public void readEntity(Cursor cursor, ColorEntity entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setColor(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
    }

    @Override
    public Long getKey(ColorEntity entity) {
        // A null entity gives a null key; hasKey below has no such null check.
        return entity != null ? entity.getId() : null;
    }

    @Override
    public boolean hasKey(ColorEntity entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Allows greenDAO to issue updates on existing rows of this table.
        return true;
    }
    
}
