/*
 * Maps VersionedEntity objects to and from the VERSION_CONTROL table through the greenDAO base
 * class. Static createTable and dropTable manage the schema, and the instance hooks are called by
 * the base class. bindValues fills a prepared statement from an entity, readKey and the two
 * readEntity overloads decode a cursor row, and updateKeyAfterInsert stores the assigned row id
 * back. Every method relies on the column order ID, TITLE, VERSION at ordinals 0, 1, 2.
 */
package com.zalvivex.android.database;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.zalvivex.android.data.local.db.dao.DaoSession;
import com.zalvivex.android.data.model.db.VersionedEntity;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "VERSION_CONTROL".
 */
public class VersionControlDao extends AbstractDao<VersionedEntity, Long> {

    public static final String TABLENAME = "VERSION_CONTROL";

    /**
     * Properties of entity VersionedEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinals 0 to 2 are the offsets added to the cursor position when reading; ID is flagged
         * as the primary key.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "ID");
        public final static Property Title = new Property(1, String.class, "title", false, "TITLE");
        public final static Property Version = new Property(2, Integer.class, "version", false, "VERSION");
    }


    public VersionControlDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // Passing true adds IF NOT EXISTS, so repeated creation does not fail on an existing
        // table.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // VERSION is stored as INTEGER and is bound through bindLong and read back through getInt.
        db.execSQL("CREATE TABLE " + constraint + "\"VERSION_CONTROL\" (" + //
                "\"ID\" INTEGER PRIMARY KEY ," + // 0: id
                "\"TITLE\" TEXT," + // 1: title
                "\"VERSION\" INTEGER);"); // 2: version
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"VERSION_CONTROL\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, VersionedEntity entity) {
        // Clearing first matters because the statement is reused: null title or version fields are
        // skipped below and must end up as SQL NULL, not as leftovers from the previous entity.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(2, title);
        }
 
        Integer version = entity.getVersion();
        if (version != null) {
            // The Integer version is widened to long for binding; a version of 7 is stored as 7.
            stmt.bindLong(3, version);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, VersionedEntity entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(2, title);
        }
 
        Integer version = entity.getVersion();
        if (version != null) {
            stmt.bindLong(3, version);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Returns null for a NULL ID so that a row not yet keyed is not mistaken for id 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public VersionedEntity readEntity(Cursor cursor, int offset) {
        // Arguments are read at offset +0, +1, +2 in the same order as the Properties ordinals; a
        // NULL VERSION becomes a null Integer.
        VersionedEntity entity = new VersionedEntity( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // title
            cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2) // version
        );
        return entity;
    }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(VersionedEntity entity, long rowId) {
        // After an insert with a null id, SQLite's assigned row id is stored on the entity and
        // returned as its key.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public void readEntity(Cursor cursor, VersionedEntity entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setTitle(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setVersion(cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2));
    }

    @Override
    public Long getKey(VersionedEntity entity) {
        // Tolerates a null entity by returning a null key.
        return entity != null ? entity.getId() : null;
    }

    @Override
    public boolean hasKey(VersionedEntity entity) {
        // Unlike getKey, this dereferences the entity directly.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Lets greenDAO update existing rows of this table.
        return true;
    }
    
}
