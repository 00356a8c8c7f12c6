/*
 * Room's open helper calls these hooks to create, drop, open and check the single table. The
 * version passed to the constructor is the schema version Room compares with the database file.
 */
package roomsetup;

import android.database.Cursor;

import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.beltenex.vpns.master.app.db.AppDataBase_Impl;

/**
 * Schema of AppDataBase (version 1): the VpnInfoDTO table, rows identified by rowid.
 */
public final class OpenHelperDelegate extends RoomOpenHelper.Delegate {
    private final AppDataBase_Impl database;

    public OpenHelperDelegate(AppDataBase_Impl database, int version, int kind) {
        super(version);
        this.database = database;
    }

    @Override
    public void createAllTables(SupportSQLiteDatabase db) {
        // IF NOT EXISTS makes a repeated call harmless. No primary key is declared, so SQLite's
        // rowid tells rows apart, and every column is NOT NULL, so an insert must supply all nine
        // values.
        db.execSQL("CREATE TABLE IF NOT EXISTS `VpnInfoDTO` (`load` INTEGER NOT NULL, `alisa` TEXT NOT NULL, `ip` TEXT NOT NULL, `cname` TEXT NOT NULL, `ccode` TEXT NOT NULL, `weight` INTEGER NOT NULL, `ipAlias` TEXT NOT NULL, `type` INTEGER NOT NULL, `ping` INTEGER NOT NULL)");
    }

    @Override
    public void dropAllTables(SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `VpnInfoDTO`");
    }

    @Override
    public void onCreate(SupportSQLiteDatabase db) {
    }

    @Override
    public void onOpen(SupportSQLiteDatabase db) {
        // Hands the opened connection back to the generated database so it can finish its own open
        // handling.
        database.onOpened(db);
    }

    @Override
    public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        boolean found;
        // The table name is bound as a query argument, and try-with-resources closes the cursor
        // before the result is built.
        try (Cursor cursor = db.query("SELECT name FROM sqlite_master WHERE type = 'table' AND name = ?", new Object[]{"VpnInfoDTO"})) {
            found = cursor.moveToFirst();
        }
        // moveToFirst is true only when a row came back, so the check passes exactly when the
        // table exists; otherwise Room receives the message.
        return new RoomOpenHelper.ValidationResult(found, found ? null : "VpnInfoDTO table missing");
    }
}
