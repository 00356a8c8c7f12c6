/*
 * Coroutine body that saves a selected VpnInfoDTO through the app database's VpnInfoDao, then runs
 * the DAO's shared update/delete statement. ServerClickHandler launches it on the IO dispatcher.
 * Each invoke builds a fresh instance with create and runs execute on it immediately.
 */
package app.ui.callbacks;

import com.beltenex.vpns.master.app.model.dto.VpnInfoDTO;

import core.UnitValue;

import kotlin.coroutines.Continuation;

import androidx.room.RoomDatabase;

import functions.TwoArgSuspend;

import com.beltenex.vpns.master.app.App;

import androidx.sqlite.db.SupportSQLiteStatement;

import androidx.room.SharedSQLiteStatement;

import dao.VpnInfoDao;

import kotlinx.coroutines.CoroutineScope;

import tasks.SuspendBase;
import kotlin.ResultKt;

public final class VpnInfoSaver extends SuspendBase implements TwoArgSuspend {
    public final VpnInfoDTO info;

    public VpnInfoSaver(VpnInfoDTO vpnInfoDTO, Continuation continuation) {
        super(continuation);
        this.info = vpnInfoDTO;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        VpnInfoSaver saver = (VpnInfoSaver) create((CoroutineScope) scope, (Continuation) continuation);
        UnitValue unitValue = UnitValue.INSTANCE;
        saver.execute(unitValue);
        return unitValue;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new VpnInfoSaver(this.info, continuation);
    }

    @Override
    public final Object execute(Object obj) {
        // Rethrows if the coroutine was resumed with a failure result, before any database work
        // starts.
        ResultKt.throwOnFailure(obj);
        VpnInfoDao dao = App.database().vpnInfoDao();
        VpnInfoDTO vpnInfoDTO = this.info;
        RoomDatabase database = dao.database;
        // Room's assertNotMainThread throws on the main thread, which is why callers launch this
        // on an IO dispatcher.
        database.assertNotMainThread();
        database.beginTransaction();
        try {
            // The insert commits in its own transaction, so it stays saved even if the second
            // statement below fails.
            dao.insertAdapter.insert(vpnInfoDTO);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
        VpnInfoDao dao2 = App.database().vpnInfoDao();
        RoomDatabase database2 = dao2.database;
        database2.assertNotMainThread();
        SharedSQLiteStatement sharedStatement = dao2.sharedStatement;
        SupportSQLiteStatement statement = sharedStatement.acquire();
        database2.beginTransaction();
        try {
            statement.executeUpdateDelete();
            database2.setTransactionSuccessful();
        } finally {
            database2.endTransaction();
            // Releasing in finally returns the shared statement to the DAO even when
            // executeUpdateDelete throws, so later calls can acquire it again.
            sharedStatement.release(statement);
        }
        return UnitValue.INSTANCE;
    }
}
