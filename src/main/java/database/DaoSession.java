/*
 * Holds one session's four DAOs over a shared database. The constructor takes the config map that
 * DaoMaster filled. For each DAO it copies the config, gives the copy this session's identity
 * scope, builds the DAO on it and registers the DAO under its entity class. clear empties those
 * scopes.
 */
package database;

import com.greendao.fsyuncai.greendao.dao.CookieResulteDao;
import com.greendao.fsyuncai.greendao.dao.ItemRecordDao;
import com.greendao.fsyuncai.greendao.dao.GPCityListBeanDao;
import com.greendao.fsyuncai.greendao.dao.InquiryAddressDao;
import bean.GPCityListBean;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

import app.model.ItemRecord;
import app.model.ShipAddress;
import app.model.SessionData;

/**
 * The DAOs of one session, in the form GreenDAO's generator writes it.
 */
public class DaoSession extends AbstractDaoSession {

    private final DaoConfig cookieResulteDaoConfig;

    private final CookieResulteDao cookieResulteDao;
    private final DaoConfig itemRecordDaoConfig;
    private final ItemRecordDao itemRecordDao;
    private final DaoConfig gPCityListBeanDaoConfig;
    private final GPCityListBeanDao gPCityListBeanDao;
    private final DaoConfig inquiryAddressDaoConfig;
    private final InquiryAddressDao inquiryAddressDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // Cloned so this session's identity scope belongs to it alone; sessions from the same
        // DaoMaster share the map's original configs, not each other's cached entities.
        cookieResulteDaoConfig = daoConfigMap.get(CookieResulteDao.class).clone();
        cookieResulteDaoConfig.initIdentityScope(type);

        cookieResulteDao = new CookieResulteDao(cookieResulteDaoConfig, this);

        // Registered under the entity class, so the session's generic entity calls for SessionData
        // go to this DAO.
        registerDao(SessionData.class, cookieResulteDao);

        itemRecordDaoConfig = daoConfigMap.get(ItemRecordDao.class).clone();
        itemRecordDaoConfig.initIdentityScope(type);
        itemRecordDao = new ItemRecordDao(itemRecordDaoConfig, this);
        registerDao(ItemRecord.class, itemRecordDao);

        gPCityListBeanDaoConfig = daoConfigMap.get(GPCityListBeanDao.class).clone();
        gPCityListBeanDaoConfig.initIdentityScope(type);
        gPCityListBeanDao = new GPCityListBeanDao(gPCityListBeanDaoConfig, this);
        registerDao(GPCityListBean.class, gPCityListBeanDao);

        inquiryAddressDaoConfig = daoConfigMap.get(InquiryAddressDao.class).clone();
        inquiryAddressDaoConfig.initIdentityScope(type);
        inquiryAddressDao = new InquiryAddressDao(inquiryAddressDaoConfig, this);
        // ShipAddress objects are stored through InquiryAddressDao, and this pairing decides which
        // table a generic insert or load of a ShipAddress touches.
        registerDao(ShipAddress.class, inquiryAddressDao);
    }

    /**
     * Empties the cached entities of all four scopes, so the next load of any key reads its row
     * from the database instead of returning an object held in memory.
     */
    public void clear() {
        cookieResulteDaoConfig.clearIdentityScope();
        itemRecordDaoConfig.clearIdentityScope();
        gPCityListBeanDaoConfig.clearIdentityScope();
        inquiryAddressDaoConfig.clearIdentityScope();
    }

    public ItemRecordDao getItemRecordDao() {
        return itemRecordDao;
    }

    public GPCityListBeanDao getGPCityListBeanDao() {
        return gPCityListBeanDao;
    }

    public CookieResulteDao getCookieResulteDao() {
        return cookieResulteDao;
    }

    public InquiryAddressDao getInquiryAddressDao() {
        return inquiryAddressDao;
    }
}
