package com.zalvivex.android.data.local.db.dao;

import com.zalvivex.android.data.model.db.CarEntity;

import java.util.Map;

import org.greenrobot.greendao.b.d;
import org.greenrobot.greendao.c_2;

/**
 * Owns one DAO instance per table, built from per-session clones of the master's configs.
 */
public class DaoSession extends c_2 {

    private final org.greenrobot.greendao.c.a_2 versionControlDaoConfig;
    private final org.greenrobot.greendao.c.a_2 colorsDaoConfig;
    private final org.greenrobot.greendao.c.a_2 saveModelsDaoConfig;

    private final com.zalvivex.android.database.VersionControlDao versionControlDao;
    private final com.zalvivex.android.database.ColorsDao colorsDao;
    private final SaveModelsDao saveModelsDao;

    public DaoSession(org.greenrobot.greendao.a.a_2 db, d type, Map<Class<? extends org.greenrobot.greendao.a_2<?, ?>>, org.greenrobot.greendao.c.a_2> daoConfigMap) {
        super(db);

        // The config is cloned, so scope state is not shared between sessions. A class missing
        // from the map makes get return null and the a() call throws.
        versionControlDaoConfig = daoConfigMap.get(com.zalvivex.android.database.VersionControlDao.class).a();
        versionControlDaoConfig.a(type);

        colorsDaoConfig = daoConfigMap.get(com.zalvivex.android.database.ColorsDao.class).a();
        colorsDaoConfig.a(type);

        saveModelsDaoConfig = daoConfigMap.get(SaveModelsDao.class).a();
        saveModelsDaoConfig.a(type);

        versionControlDao = new com.zalvivex.android.database.VersionControlDao(versionControlDaoConfig, this);
        colorsDao = new com.zalvivex.android.database.ColorsDao(colorsDaoConfig, this);
        saveModelsDao = new SaveModelsDao(saveModelsDaoConfig, this);

        // Links each entity class to its DAO, so that generic session operations can find the
        // right table.
        a(com.zalvivex.android.database.VersionControl.class, versionControlDao);
        a(com.zalvivex.android.database.Color2.class, colorsDao);
        a(CarEntity.class, saveModelsDao);
    }
    
    /**
     * Clears the cached entities of every DAO, so the next reads load fresh objects from the
     * database.
     */
    public void clearAllIdentityScopes() {
        versionControlDaoConfig.c();
        colorsDaoConfig.c();
        saveModelsDaoConfig.c();
    }

    public SaveModelsDao getSaveModelsDao() {
        return saveModelsDao;
    }

}
