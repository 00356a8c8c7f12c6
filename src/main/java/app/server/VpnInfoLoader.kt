/*
 * Reads every row of the vpninfodto table with a blocking cursor, maps each row to a VpnInfoDTO,
 * and hands the list to the history holder on the main thread. Text columns that are null become
 * empty strings, and the other columns are read with getInt. Because the query blocks, callers run
 * this off the main thread, as VpnInfoLauncher does on IO.
 */
package app.server

import androidx.room.RoomSQLiteQuery
import roomutil.CursorUtil
import roomutil.DBUtil
import com.beltenex.vpns.master.app.model.dto.VpnInfoDTO
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import com.beltenex.vpns.master.app.App

internal suspend fun loadVpnInfo(hist: HistoryViewModel) {
    val dao = App.database().vpnInfoDao()
    // The query takes no bind arguments, hence the count of 0.
    val query = RoomSQLiteQuery.acquire("SELECT * FROM vpninfodto", 0)
    val db = dao.db
    // Fails fast if this runs inside a suspending Room transaction.
    db.assertNotSuspendingTransaction()
    val cursor = DBUtil.query(db, query, false, null)
    val list: ArrayList<VpnInfoDTO>
    try {
        // Column indexes are resolved by name once, before any row is read, so a missing column
        // throws immediately. The constructor below relies on these indexes being in VpnInfoDTO's
        // parameter order.
        val loadIndex = CursorUtil.getColumnIndexOrThrow(cursor, "load")
        val alisaIndex = CursorUtil.getColumnIndexOrThrow(cursor, "alisa")
        val ipIndex = CursorUtil.getColumnIndexOrThrow(cursor, "ip")
        val cnameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "cname")
        val ccodeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "ccode")
        val weightIndex = CursorUtil.getColumnIndexOrThrow(cursor, "weight")
        val ipAliasIndex = CursorUtil.getColumnIndexOrThrow(cursor, "ipAlias")
        val typeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "type")
        val pingIndex = CursorUtil.getColumnIndexOrThrow(cursor, "ping")
        // Sizing the list to the cursor's row count avoids growing it while rows are added.
        list = ArrayList<VpnInfoDTO>(cursor.count)
        while (cursor.moveToNext()) {
            list += VpnInfoDTO(
                cursor.getInt(loadIndex),
                if (cursor.isNull(alisaIndex)) "" else cursor.getString(alisaIndex),
                if (cursor.isNull(ipIndex)) "" else cursor.getString(ipIndex),
                if (cursor.isNull(cnameIndex)) {
                    ""
                } else {
                    cursor.getString(cnameIndex)
                },
                if (cursor.isNull(ccodeIndex)) {
                    ""
                } else {
                    cursor.getString(ccodeIndex)
                },
                cursor.getInt(weightIndex),
                if (cursor.isNull(ipAliasIndex)) "" else cursor.getString(ipAliasIndex),
                cursor.getInt(typeIndex),
                cursor.getInt(pingIndex),
            )
        }
    } finally {
        // This runs even when mapping throws, which closes the cursor and returns the query to its
        // pool. In that case the list is never delivered.
        cursor.close()
        query.release()
    }
    // The rows are delivered on Main because the history holder is updated from the UI thread.
    withContext(Dispatchers.Main) {
        onVpnInfoLoaded(hist, list)
    }
}

/**
 * Puts the loaded rows into the history holder; the body is HistoryUpdateContinuation's.
 */
internal fun onVpnInfoLoaded(hist: HistoryViewModel, list: List<VpnInfoDTO>) {
    // The update body is run directly with no continuation, so it completes before this call
    // returns.
    HistoryUpdateContinuation(hist, list, null).invokeSuspend(Unit)
}
