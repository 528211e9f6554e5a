package com.quaberex.android.manager.db;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.quaberex.android.ui.bean.OrderPayAuthEntity;
import com.quaberex.android.ui.bean.SearchHistory;
import com.quaberex.android.ui.bean.Song;
import com.quaberex.android.utils.CoffeeConfig;

/**
 * The app's local database: the music play queue, the pending Google Play orders and the search
 * history. Older databases are brought up to date with LocalMigration. Callers query it on
 * whatever thread they are on, the main thread included.
 */
@Database(entities = {Song.class, OrderPayAuthEntity.class, SearchHistory.class}, version = 14, exportSchema = false)
public abstract class AppDatabase extends RoomDatabase {

    private static volatile AppDatabase sInstance;

    public abstract MusicPlaybackQueueDao musicPlaybackQueueDao();

    public abstract OrderPayAuthDao orderPayAuthDao();

    public abstract SearchHistoryDao searchHistoryDao();

    public static AppDatabase getInstance() {
        if (sInstance == null) {
            synchronized (AppDatabase.class) {
                if (sInstance == null) {
                    sInstance = Room.databaseBuilder(CoffeeConfig.CONTEXT, AppDatabase.class, "app_database.db")
                            .addMigrations(LocalMigration.Companion.getMIGRATION_12_13(),
                                    LocalMigration.Companion.getMIGRATION_13_14())
                            .allowMainThreadQueries()
                            .build();
                }
            }
        }
        return sInstance;
    }
}
