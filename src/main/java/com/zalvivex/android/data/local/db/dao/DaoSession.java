/*
 * Builds, for one session, a private copy of each DAO config with an identity scope of the
 * requested type. It then creates the four DAOs over those copies and maps each entity class to
 * its DAO, so that generic session calls can find it. clearAllIdentityScopes empties the caches of
 * all four copies at once.
 */
package com.zalvivex.android.data.local.db.dao;

import com.zalvivex.android.data.model.db.CarEntity;
import com.zalvivex.android.data.model.db.ColorEntity;
import com.zalvivex.android.data.model.db.TypesData;
import com.zalvivex.android.data.model.db.VersionedEntity;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

public class DaoSession extends AbstractDaoSession {

    private final DaoConfig versionControlDaoConfig;
    private final DaoConfig colorsDaoConfig;
    private final DaoConfig saveModelsDaoConfig;
    private final DaoConfig typesDataDaoConfig;

    private final com.zalvivex.android.database.VersionControlDao versionControlDao;
    private final com.zalvivex.android.database.ColorsDao colorsDao;
    private final SaveModelsDao saveModelsDao;
    private final TypesDataDao typesDataDao;

    public DaoSession(org.greenrobot.greendao.database.Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig> daoConfigMap) {
        super(db);

        // The config is cloned, so scope state is not shared between sessions. A class missing
        // from the map makes get return null and the clone() call throws.
        versionControlDaoConfig = daoConfigMap.get(com.zalvivex.android.database.VersionControlDao.class).clone();
        // Must run before the DAO is constructed below, because greenDAO's AbstractDao takes its
        // identity scope from the config when it is built.
        versionControlDaoConfig.initIdentityScope(type);

        colorsDaoConfig = daoConfigMap.get(com.zalvivex.android.database.ColorsDao.class).clone();
        colorsDaoConfig.initIdentityScope(type);

        saveModelsDaoConfig = daoConfigMap.get(SaveModelsDao.class).clone();
        saveModelsDaoConfig.initIdentityScope(type);

        typesDataDaoConfig = daoConfigMap.get(TypesDataDao.class).clone();
        typesDataDaoConfig.initIdentityScope(type);

        versionControlDao = new com.zalvivex.android.database.VersionControlDao(versionControlDaoConfig, this);
        colorsDao = new com.zalvivex.android.database.ColorsDao(colorsDaoConfig, this);
        saveModelsDao = new SaveModelsDao(saveModelsDaoConfig, this);
        typesDataDao = new TypesDataDao(typesDataDaoConfig, this);

        // Keying by entity class lets session-level calls on an entity pick the right DAO.
        // CarEntity maps to SaveModelsDao even though the names differ.
        registerDao(VersionedEntity.class, versionControlDao);
        registerDao(ColorEntity.class, colorsDao);
        registerDao(CarEntity.class, saveModelsDao);
        registerDao(TypesData.class, typesDataDao);
    }
    
    /**
     * Drops cached entities so that later loads read their rows from the database again. Only the
     * in-memory caches are cleared and no rows are touched.
     */
    public void clearAllIdentityScopes() {
        versionControlDaoConfig.clearIdentityScope();
        colorsDaoConfig.clearIdentityScope();
        saveModelsDaoConfig.clearIdentityScope();
        typesDataDaoConfig.clearIdentityScope();
    }

    /**
     * SaveModelsDao is the only DAO with a getter here. The other three are reached through the
     * entity registrations above.
     */
    public SaveModelsDao getSaveModelsDao() {
        return saveModelsDao;
    }

}
