/*
 * The constructor wires an insertion adapter and a shared delete statement to one RoomDatabase,
 * which it keeps under two field names. The adapter binds a VpnInfoDTO's nine getters to the
 * INSERT placeholders. The shared statement, when run, removes the older rows of each ip.
 */
package dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.beltenex.vpns.master.app.model.dto.VpnInfoDTO;

/**
 * Access to the VpnInfoDTO table (the server history): the row insert, and a shared statement
 * that keeps only the newest row of each server address.
 */
public final class VpnInfoDao {
    // the one database, under both names its callers use
    public final RoomDatabase db;
    public final RoomDatabase database;
    public final EntityInsertionAdapter<VpnInfoDTO> insertAdapter;
    public final SharedSQLiteStatement sharedStatement;

    public VpnInfoDao(RoomDatabase db, int kind) {
        this.db = db;
        this.database = db;
        this.insertAdapter = new EntityInsertionAdapter<VpnInfoDTO>(db) {
            @Override
            protected String createQuery() {
                return "INSERT INTO `VpnInfoDTO` (`load`,`alisa`,`ip`,`cname`,`ccode`,`weight`,`ipAlias`,`type`,`ping`) VALUES (?,?,?,?,?,?,?,?,?)";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, VpnInfoDTO info) {
                // Indexes are 1-based and follow the INSERT column list, from load at 1 to ping at
                // 9. Text columns use bindString with no null branch, so those getters must return
                // non-null values.
                statement.bindLong(1, info.getLoad());
                statement.bindString(2, info.getAlisa());
                statement.bindString(3, info.getIp());
                statement.bindString(4, info.getCname());
                statement.bindString(5, info.getCcode());
                statement.bindLong(6, info.getWeight());
                statement.bindString(7, info.getIpAlias());
                statement.bindLong(8, info.getType());
                statement.bindLong(9, info.getPing());
            }
        };
        this.sharedStatement = new SharedSQLiteStatement(db) {
            @Override
            protected String createQuery() {
                // Example: rows with rowid 1 (ip A), 2 (ip B) and 3 (ip A) leave rows 2 and 3,
                // because MAX(rowid) per ip keeps the latest inserted row.
                return "DELETE FROM `VpnInfoDTO` WHERE rowid NOT IN (SELECT MAX(rowid) FROM `VpnInfoDTO` GROUP BY `ip`)";
            }
        };
    }
}
