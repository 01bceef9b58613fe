/*
 * Sets up the greenDAO schema at version 1 for four DAOs. Static helpers create or drop their
 * tables, and the open helpers run those helpers when Android creates or upgrades the database
 * file. The constructor registers each DAO class so that newSession can pass the collected configs
 * to a DaoSession. A DAO class has to appear in createAllTables, dropAllTables and the
 * registration list together, or its table, its drop or its session DAO will be missing.
 */
package com.zalvivex.android.data.local.db.dao;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.AbstractDaoMaster;

/**
 * Master of DAO (schema version 1): knows all DAOs.*/
public class DaoMaster extends AbstractDaoMaster {
    /**
     * Passed to the open helper as the database version. Raising it makes Android call onUpgrade
     * for databases stored with a lower number.
     */
    public static final int SCHEMA_VERSION = 1;

    /** Creates underlying database tables using DAOs. */
    public static void createAllTables(org.greenrobot.greendao.database.Database db, boolean ifNotExists) {
        com.zalvivex.android.database.VersionControlDao.createTable(db, ifNotExists);
        com.zalvivex.android.database.ColorsDao.createTable(db, ifNotExists);
        SaveModelsDao.createTable(db, ifNotExists);
        TypesDataDao.createTable(db, ifNotExists);
    }
    
    /** Drops underlying database tables using DAOs. */
    public static void dropAllTables(org.greenrobot.greendao.database.Database db, boolean ifExists) {
        com.zalvivex.android.database.VersionControlDao.dropTable(db, ifExists);
        com.zalvivex.android.database.ColorsDao.dropTable(db, ifExists);
        SaveModelsDao.dropTable(db, ifExists);
        TypesDataDao.dropTable(db, ifExists);
    }
    
    public static abstract class OpenHelper extends org.greenrobot.greendao.database.DatabaseOpenHelper {

        public OpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(org.greenrobot.greendao.database.Database db) {
            Log.i("greenDAO", "Creating tables for schema version " + SCHEMA_VERSION);
            // Passes false for ifNotExists because Android calls onCreate only for a database file
            // that has no version yet.
            createAllTables(db, false);
        }
    }
    
    /** Drops all tables on upgrade. */
    public static class DevOpenHelper extends OpenHelper {
        public DevOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory);
        }

        @Override
        public void onUpgrade(org.greenrobot.greendao.database.Database db, int oldVersion, int newVersion) {
            Log.i("greenDAO", "Upgrading schema from version " + oldVersion + " to " + newVersion + " by dropping all tables");
            // An upgrade such as 1 to 2 discards every stored row. ifExists is true so that a
            // table already missing does not stop the drop before onCreate rebuilds all four.
            dropAllTables(db, true);
            onCreate(db);
        }
    }

    public DaoMaster(SQLiteDatabase db) {
        this(new StandardDatabase(db));
    }

    public DaoMaster(org.greenrobot.greendao.database.Database db) {
        super(db, SCHEMA_VERSION);
        registerDaoClass(com.zalvivex.android.database.VersionControlDao.class);
        registerDaoClass(com.zalvivex.android.database.ColorsDao.class);
        registerDaoClass(SaveModelsDao.class);
        registerDaoClass(TypesDataDao.class);
    }
    
    public DaoSession newSession() {
        // The default session keeps an entity cache per session. Both overloads hand over
        // daoConfigMap, which holds only the classes registered in the constructor.
        return new DaoSession(db, org.greenrobot.greendao.identityscope.IdentityScopeType.Session, daoConfigMap);
    }

    public DaoSession newSession(org.greenrobot.greendao.identityscope.IdentityScopeType type) {
        return new DaoSession(db, type, daoConfigMap);
    }
    
}
