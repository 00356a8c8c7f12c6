/*
 * Implements the Room database over a single VpnInfoDTO table. createOpenHelper wraps an
 * OpenHelperDelegate for this database in a RoomOpenHelper and lets the configured factory build
 * the SQLite helper. When the database opens, onOpened stores it and starts invalidation tracking.
 * createInvalidationTracker watches only VpnInfoDTO, clearAllTables empties that table inside a
 * transaction, and vpnInfoDao hands every caller one lazily created DAO.
 */
package com.beltenex.vpns.master.app.db;

import android.content.Context;

import roomsetup.OpenHelperDelegate;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import androidx.room.InvalidationTracker;
import androidx.room.DatabaseConfiguration;
import androidx.room.RoomOpenHelper;

import androidx.room.migration.Migration;

import nullcheck.KotlinIntrinsics;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import dao.VpnInfoDao;

public final class AppDataBase_Impl extends AppDataBase {
    public volatile VpnInfoDao _vpnInfoDao;

    @Override
    public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        final OpenHelperDelegate _openCallback = new OpenHelperDelegate(this, 1, 1);
        // Room checks the identity recorded in an opened database file against these two hashes.
        final RoomOpenHelper _roomOpenHelper = new RoomOpenHelper(config, _openCallback, "6cd092fdafc46db361768ea4514afc7c", "a0ebfaf97e165a54ce791d6f1b0d2f5d");
        Context context = config.context;
        KotlinIntrinsics.checkParameter("context", context);
        SupportSQLiteOpenHelper.Configuration frameworkHelper = new SupportSQLiteOpenHelper.Configuration(context, config.name, _roomOpenHelper, false, false);
        return config.sqliteOpenHelperFactory.create(frameworkHelper);
    }

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        HashMap shadowTablesMap = new HashMap<>(0);
        HashMap viewTables = new HashMap<>(0);
        // Only VpnInfoDTO is tracked, with no shadow or view tables, so change notifications come
        // only from the table that clearAllTables empties.
        InvalidationTracker _infoCache = new InvalidationTracker(this, shadowTablesMap, viewTables, "VpnInfoDTO");
        return _infoCache;
    }

    @Override
    public final List getAutoMigrations(Map autoMigrationSpecs) {
        // The migration array is empty, so no automatic migrations are registered.
        List list = Arrays.asList(new Migration[0]);
        return list;
    }

    @Override
    public final void clearAllTables() {
        // Room rejects this call on the main thread unless main-thread queries are allowed.
        assertNotMainThread();
        beginTransaction();
        try {
            // If the DELETE throws, setTransactionSuccessful is skipped and endTransaction in the
            // finally block rolls the transaction back.
            getOpenHelper().getWritableDatabase().execSQL("DELETE FROM `VpnInfoDTO`");
            setTransactionSuccessful();
        } finally {
            endTransaction();
        }
    }

    /**
     * Called by the schema delegate when the database opens: the generated-code steps that reach
     * RoomDatabase's protected members.
     */
    public final void onOpened(SupportSQLiteDatabase db) {
        mDatabase = db;
        // The open database is stored in RoomDatabase's field first, and then the tracker is set
        // up on it.
        internalInitInvalidationTracker(db);
    }

    @Override
    public final Set getRequiredAutoMigrationSpecs() {
        Set p = new HashSet<>();
        return p;
    }

    @Override
    public final Map getRequiredTypeConverters() {
        HashMap returnsMap = new HashMap<>();
        // The DAO is listed with an empty list, meaning it needs no type converters.
        returnsMap.put(VpnInfoDao.class, Collections.emptyList());
        return returnsMap;
    }

    @Override
    public final VpnInfoDao vpnInfoDao() {
        // This is the fast path without a lock. The field is volatile, so a DAO published by
        // another thread is seen fully built.
        if (this._vpnInfoDao != null) {
            return this._vpnInfoDao;
        }
        synchronized (this) {
            // The field is checked again under the lock, so two threads that both saw null still
            // create only one DAO.
            if (this._vpnInfoDao == null) {
                this._vpnInfoDao = new VpnInfoDao(this, 0);
            }
            return this._vpnInfoDao;
        }
    }
}
