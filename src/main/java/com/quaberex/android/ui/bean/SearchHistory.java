package com.quaberex.android.ui.bean;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * 搜索历史，每个搜索词一行。The table is created by LocalMigration.MIGRATION_12_13 (id autoincrement,
 * str TEXT NOT NULL, UNIQUE(str)).
 */
@Entity
public class SearchHistory {

    @PrimaryKey(autoGenerate = true)
    private int id;

    @NonNull
    private String str = "";

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    @NonNull
    public String getStr() {
        return str;
    }

    public void setStr(@NonNull String str) {
        this.str = str;
    }
}
