/*
 * Lazily created, process-wide wrapper around an xUtils DbManager for the database zj_dsp.db at
 * version 1. The constructor builds a DaoConfig with transactions allowed, enables write-ahead
 * logging on each open, registers empty create and upgrade listeners, and opens the database
 * through x.getDb. If opening fails, db stays null and save and delete quietly do nothing. Both
 * data methods are synchronized on the shared instance.
 */
package com.zj.zjdsp.adCore.db;

import android.content.Context;

import com.zj.zjdsp.core.config.SdkConfig;

import zj.xuitls.DbManager;
import zj.xuitls.db.table.TableEntity;
import zj.xuitls.ex.DbException;
import zj.xuitls.x;

public class ZjDspDbManager {
    public static final String dbName = "zj_dsp.db";
    public Context context;
    public DbManager.DaoConfig daoConfig;
    public DbManager db;
    public static final int dbVer = 1;
    private static ZjDspDbManager instance;

    /**
     * Created on the first call, capturing SdkConfig.context as it stands at that moment.
     */
    public static ZjDspDbManager shared() {
        if (instance == null) {
            synchronized (ZjDspDbManager.class) {
                if (instance == null) {
                    instance = new ZjDspDbManager();
                }
            }
        }
        return instance;
    }

    private ZjDspDbManager() {
        this.context = SdkConfig.context;
        if (this.daoConfig == null) {
            // 配置参数
            this.daoConfig = new DbManager.DaoConfig()
                    // 缓存信息库
                    .setDbName(dbName)
                    // 缓存信息版本号
                    .setDbVersion(dbVer)
                    // 是否在同一个事物队列中
                    .setAllowTransaction(true)
            ;
            // 数据创建
            this.daoConfig.setTableCreateListener(new DbManager.TableCreateListener() {
                @Override
                public void onTableCreated(DbManager db, TableEntity<?> table) {
                }
            });

            // 数据库打开监听
            this.daoConfig.setDbOpenListener(new DbManager.DbOpenListener() {
                @Override
                public void onDbOpened(DbManager db) {
                    // WAL lets reads proceed while a write is in progress.
                    db.getDatabase().enableWriteAheadLogging();
                }
            });

            // 设置更新
            this.daoConfig.setDbUpgradeListener(new DbManager.DbUpgradeListener() {
                @Override
                public void onUpgrade(DbManager db, int oldVersion, int newVersion) {
                }
            });
        }

        try {
            this.db = x.getDb(this.daoConfig);
        } catch (DbException e) {
        }
    }

    /**
     * Synchronized so writes from several threads go through one at a time; every exception is
     * printed, not rethrown.
     */
    public synchronized void save(Object object) {
        try {
            if (this.db != null) {
                this.db.save(object);
            }
        } catch (DbException e) {
            e.printStackTrace();
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Only DbException is swallowed here; other runtime exceptions propagate, unlike in save.
     */
    public synchronized void delete(Object object) {
        try {
            if (this.db != null) {
                this.db.delete(object);
            }
        } catch (DbException e) {
        }
    }

}
