package com.quaberex.android.manager.db

import com.quaberex.android.ui.bean.SearchHistory

/**
 * The search history of SearchRoomActivity, stored in AppDatabase.
 */
class SearchRepository {
    companion object {
        fun addTag(tag: SearchHistory) {
            // A table made by LocalMigration has UNIQUE(str), a newly created one has not: deleting
            // the term first stores each term once either way, as the newest.
            AppDatabase.getInstance().searchHistoryDao().deleteByStr(tag.str)
            AppDatabase.getInstance().searchHistoryDao().insertOrReplace(tag)
        }

        fun getTagList(): List<SearchHistory> {
            return AppDatabase.getInstance().searchHistoryDao().loadAll()
        }

        fun clearTag() {
            AppDatabase.getInstance().searchHistoryDao().deleteAll()
        }
    }
}
