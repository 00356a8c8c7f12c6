package com.beltenex.vpns.master.app.db;

import roomdb.RoomBase;

import dao.VpnInfoDao;

public abstract class AppDataBase extends RoomBase {

    /**
     * Static slot for one shared database; this class never assigns it.
     */
    public static AppDataBase instance;

    public AppDataBase() {
    }

    public abstract VpnInfoDao vpnInfoDao();
}
