package app.ui.callbacks;

import com.beltenex.vpns.master.app.model.dto.VpnInfoDTO;

import core.UnitValue;

import coroutines.Resumable;

import dbcore.Database;

import functions.TwoArgSuspend;

import platform.SdkVersion;

import sqlbridge.CompiledStatement;

import statements.ReusableStatement;

import storage.VpnInfoDao;

import support.TaskScope;

import tasks.SuspendBase;

/**
 * Coroutine body that stores the chosen server. It then runs the DAO's shared update/delete
 * statement, each step in its own transaction.
 */
public final class VpnInfoSaver extends SuspendBase implements TwoArgSuspend {
    public final VpnInfoDTO info;

    public VpnInfoSaver(VpnInfoDTO vpnInfoDTO, Resumable continuation) {
        super(continuation);
        this.info = vpnInfoDTO;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Each invocation builds a fresh instance, so every launch keeps its own continuation.
        VpnInfoSaver saver = (VpnInfoSaver) create((TaskScope) scope, (Resumable) continuation);
        UnitValue unitValue = UnitValue.INSTANCE;
        saver.execute(unitValue);
        return unitValue;
    }

    @Override
    public final Resumable create(Object obj, Resumable continuation) {
        return new VpnInfoSaver(this.info, continuation);
    }

    @Override
    public final Object execute(Object obj) {
        com.bumptech.glide.e_2.m0(obj);
        VpnInfoDao dao = SdkVersion.database().vpnInfoDao();
        VpnInfoDTO vpnInfoDTO = this.info;
        Database database = dao.database;
        // Both transactions refuse the main thread, so this must be launched on a background
        // dispatcher.
        database.assertNotMainThread();
        database.beginTransaction();
        try {
            dao.insertAdapter.insert(vpnInfoDTO);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
        // The shared statement runs only after the insert transaction has ended.
        VpnInfoDao dao2 = SdkVersion.database().vpnInfoDao();
        Database database2 = dao2.database;
        database2.assertNotMainThread();
        ReusableStatement sharedStatement = dao2.sharedStatement;
        CompiledStatement statement = sharedStatement.acquire();
        database2.beginTransaction();
        try {
            statement.executeUpdateDelete();
            database2.setTransactionSuccessful();
        } finally {
            database2.endTransaction();
            // Releasing in finally returns the statement even when the update throws.
            sharedStatement.release(statement);
        }
        return UnitValue.INSTANCE;
    }
}
