/*
 * Forwards to Room's query, which runs the query on the database. maybeCopy lets Room copy the
 * cursor's rows into memory, and a null signal means the query cannot be cancelled.
 */
package roomutil

import android.database.Cursor
import android.os.CancellationSignal
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteQuery

/**
 * Room's DBUtil as Kotlin callers can name it: in Kotlin the library's functions are top-level
 * (androidx.room.util), only Java sees them as DBUtil's static methods.
 */
object DBUtil {
    fun query(db: RoomDatabase, sqLiteQuery: SupportSQLiteQuery, maybeCopy: Boolean, signal: CancellationSignal?): Cursor =
        androidx.room.util.query(db, sqLiteQuery, maybeCopy, signal)
}
