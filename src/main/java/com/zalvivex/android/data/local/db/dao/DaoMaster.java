package com.zalvivex.android.data.local.db.dao;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import org.greenrobot.greendao.a.d;
import org.greenrobot.greendao.b_2;

/**
 * Master of DAO (schema version 1): knows all DAOs.*/
public class DaoMaster extends b_2 {
    /**
     * Passed to the open helper, so raising it triggers the upgrade path on existing databases.
     */
    public static final int SCHEMA_VERSION = 1;

    /** Creates underlying database tables using DAOs. */
    public static void createAllTables(org.greenrobot.greendao.a.a_2 db, boolean ifNotExists) {
        // These tables must stay in step with the DAOs registered in the constructor and with
        // dropAllTables.
        com.zalvivex.android.database.VersionControlDao.createTable(db, ifNotExists);
        com.zalvivex.android.database.ColorsDao.createTable(db, ifNotExists);
        SaveModelsDao.createTable(db, ifNotExists);
    }
    
    /** Drops underlying database tables using DAOs. */
    public static void dropAllTables(org.greenrobot.greendao.a.a_2 db, boolean ifExists) {
        com.zalvivex.android.database.VersionControlDao.dropTable(db, ifExists);
        com.zalvivex.android.database.ColorsDao.dropTable(db, ifExists);
        SaveModelsDao.dropTable(db, ifExists);
    }
    
    public static abstract class OpenHelper extends org.greenrobot.greendao.a.b {

        public OpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory, SCHEMA_VERSION);
        }

        @Override
        public void a(org.greenrobot.greendao.a.a_2 db) {
            Log.i("greenDAO", "Creating tables for schema version " + SCHEMA_VERSION);
            createAllTables(db, false);
        }
    }
    
    /** Drops all tables on upgrade. */
    public static class DevOpenHelper extends OpenHelper {
        public DevOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory);
        }

        @Override
        public void a(org.greenrobot.greendao.a.a_2 db, int oldVersion, int newVersion) {
            Log.i("greenDAO", "Upgrading schema from version " + oldVersion + " to " + newVersion + " by dropping all tables");
            dropAllTables(db, true);
            a(db);
        }
    }

    public DaoMaster(SQLiteDatabase db) {
        this(new d(db));
    }

    /**
     * Each DAO class registered here becomes a key in the config map that DaoSession reads; a DAO
     * left out here fails there.
     */
    public DaoMaster(org.greenrobot.greendao.a.a_2 db) {
        super(db, SCHEMA_VERSION);
        a(com.zalvivex.android.database.VersionControlDao.class);
        a(com.zalvivex.android.database.ColorsDao.class);
        a(SaveModelsDao.class);
    }
    
    /**
     * Each session gets its own identity-scope copies of the configs, using the Session scope
     * type.
     */
    public DaoSession newSession() {
        return new DaoSession(a, org.greenrobot.greendao.b.d.Session, c);
    }
    
}
