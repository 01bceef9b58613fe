/*
 * Maps UserAddresses objects to the eight-column USER_ADDRESSES table. The overridden hooks cast
 * the untyped entity and forward it to typed methods. Two binders write fields into statements,
 * readKey and readEntity rebuild keys and objects from cursor rows, and updateKeyAfterInsert
 * copies the new row id back. Column order is fixed in three places that must agree: the
 * Properties ordinals, the binder parameter positions (ordinal plus one) and the cursor offsets in
 * readEntity.
 */
package com.zalvivex.android.data.local.db.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.zalvivex.android.data.model.db.UserAddresses;

import org.greenrobot.greendao.a.c;
import org.greenrobot.greendao.f;

/** DAO for table "USER_ADDRESSES". */
public class UserAddressesDao extends org.greenrobot.greendao.a_2 {

    public static final String TABLENAME = "USER_ADDRESSES";

    /** Properties of entity UserAddresses. */
    public static class Properties {
        /**
         * Ordinal 0 is the primary key. Ordinals run from 0 to 7 and give each column's cursor
         * offset.
         */
        public final static f id = new f(0, Long.class, "id", true, "ID");
        public final static f user = new f(1, Integer.class, "user_", false, "USER_");
        public final static f state = new f(2, Integer.class, "state", false, "STATE");
        public final static f city = new f(3, Integer.class, "city", false, "CITY");
        public final static f title = new f(4, String.class, "title", false, "TITLE");
        public final static f address = new f(5, String.class, "address", false, "ADDRESS");
        public final static f location = new f(6, String.class, "location", false, "LOCATION");
        public final static f mainAddress = new f(7, Integer.class, "main_address", false, "MAIN_ADDRESS");
    }


    protected UserAddressesDao() {
        super(null, null);
    }

    @Override
    protected Object a(Object entity, long rowId) {
        return updateKeyAfterInsert((UserAddresses) entity, rowId);
    }

    @Override
    protected void a(SQLiteStatement stmt, Object entity) {
        bindStatement(stmt, (UserAddresses) entity);
    }

    @Override
    protected void a(c stmt, Object entity) {
        bindValues(stmt, (UserAddresses) entity);
    }

    @Override
    public Object c(Cursor cursor, int offset) {
        return readKey(cursor, offset);
    }

    @Override
    public Object d(Cursor cursor, int offset) {
        return readEntity(cursor, offset);
    }

    protected final void bindValues(c stmt, UserAddresses entity) {
        // bindValues uses the same positions as bindStatement, from user at 2 through mainAddress
        // at 8, and skips any null field.
        stmt.b();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.a(1, id);
        }
 
        Integer user = entity.getUser();
        if (user != null) {
            stmt.a(2, user);
        }
 
        Integer state = entity.getState();
        if (state != null) {
            stmt.a(3, state);
        }
 
        Integer city = entity.getCity();
        if (city != null) {
            stmt.a(4, city);
        }
 
        String title = entity.getTitle();
        if (title != null) {
            stmt.a(5, title);
        }
 
        String address = entity.getAddress();
        if (address != null) {
            stmt.a(6, address);
        }
 
        String location = entity.getLocation();
        if (location != null) {
            stmt.a(7, location);
        }
 
        Integer mainAddress = entity.getMainAddress();
        if (mainAddress != null) {
            stmt.a(8, mainAddress);
        }
    }

    protected final void bindStatement(SQLiteStatement stmt, UserAddresses entity) {
        // Clearing first matters for a reused statement: a field left null, say city, is bound as
        // NULL rather than as the city of the last entity written.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        Integer user = entity.getUser();
        if (user != null) {
            // Integer fields widen to long for bindLong, and SQLite stores them as INTEGER either
            // way.
            stmt.bindLong(2, user);
        }
 
        Integer state = entity.getState();
        if (state != null) {
            stmt.bindLong(3, state);
        }
 
        Integer city = entity.getCity();
        if (city != null) {
            stmt.bindLong(4, city);
        }
 
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(5, title);
        }
 
        String address = entity.getAddress();
        if (address != null) {
            stmt.bindString(6, address);
        }
 
        String location = entity.getLocation();
        if (location != null) {
            stmt.bindString(7, location);
        }
 
        Integer mainAddress = entity.getMainAddress();
        if (mainAddress != null) {
            stmt.bindLong(8, mainAddress);
        }
    }

    public Long readKey(Cursor cursor, int offset) {
        // Returns null for a NULL key column, otherwise the boxed long at offset + 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    
 
    public UserAddresses readEntity(Cursor cursor, int offset) {
        // Arguments follow the UserAddresses constructor order, which matches column order. Each
        // NULL column becomes null, so a row whose CITY is NULL gives a null city rather than the
        // 0 that getInt would return.
        UserAddresses entity = new UserAddresses( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1), // user
            cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2), // state
            cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3), // city
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // title
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // address
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // location
            cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7) // mainAddress
        );
        return entity;
    }
    
    protected final Long updateKeyAfterInsert(UserAddresses entity, long rowId) {
        // After an insert that produced row id 12, the entity's id becomes 12 and 12 is returned
        // as the key.
        entity.setId(rowId);
        return rowId;
    }
    
}
