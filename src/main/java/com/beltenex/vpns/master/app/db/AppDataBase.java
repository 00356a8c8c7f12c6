/*
 * Declares the abstract Room database with one DAO accessor and a static instance field.
 */
package com.beltenex.vpns.master.app.db;

import androidx.room.RoomDatabase;

import dao.VpnInfoDao;

public abstract class AppDataBase extends RoomDatabase {

    public static AppDataBase instance;

    public AppDataBase() {
    }

    public abstract VpnInfoDao vpnInfoDao();
}
