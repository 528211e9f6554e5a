/*
 * Holds Room schema migrations, each a Migration object that runs one SQL statement when the
 * stored database moves one version up.
 */
package com.quaberex.android.manager.db

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class LocalMigration {
    companion object{
        /**
         * UNIQUE(str) allows at most one row per search string.
         */
        val MIGRATION_12_13 = object : Migration(12, 13) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL(
                    "CREATE TABLE SearchHistory (id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,str TEXT NOT NULL,UNIQUE(str))"
                )
            }
        }

        val MIGRATION_13_14 = object : Migration(13, 14) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // Creating this index fails if existing rows already share an orderNum.
                database.execSQL(
                    "CREATE UNIQUE INDEX index_OrderPayAuthEntity_orderNum ON OrderPayAuthEntity(orderNum)"
                )
            }
        }
    }
}
