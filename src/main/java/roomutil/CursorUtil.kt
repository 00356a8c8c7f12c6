/*
 * Forwards to Room's getColumnIndexOrThrow, which returns the index of the named column or throws
 * IllegalArgumentException when the cursor lacks it.
 */
package roomutil

import android.database.Cursor

/**
 * Room's CursorUtil as Kotlin callers can name it: in Kotlin the library's functions are top-level
 * (androidx.room.util), only Java sees them as CursorUtil's static methods.
 */
object CursorUtil {
    fun getColumnIndexOrThrow(c: Cursor, name: String): Int = androidx.room.util.getColumnIndexOrThrow(c, name)
}
