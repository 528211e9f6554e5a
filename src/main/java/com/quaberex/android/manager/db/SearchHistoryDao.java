/*
 * Room access to the saved search terms. SearchRepository deletes a term before inserting it, so
 * each term appears once and the list reads newest first.
 */
package com.quaberex.android.manager.db;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.quaberex.android.ui.bean.SearchHistory;

import java.util.List;

/** Search terms of SearchRoomActivity. */
@Dao
public interface SearchHistoryDao {
    /** Newest first. */
    @Query("SELECT * FROM SearchHistory ORDER BY id DESC")
    List<SearchHistory> loadAll();

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long insertOrReplace(SearchHistory history);

    /**
     * Returns how many rows were removed; this is zero when the term was never stored.
     */
    @Query("DELETE FROM SearchHistory WHERE str = :str")
    int deleteByStr(String str);

    @Query("DELETE FROM SearchHistory")
    void deleteAll();
}
