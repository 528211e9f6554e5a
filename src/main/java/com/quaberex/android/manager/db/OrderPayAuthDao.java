/*
 * Room access to the orders kept until the server confirms their payment. Rows are read all at
 * once or by order number, saved with replace-on-conflict, and deleted one at a time or all
 * together.
 */
package com.quaberex.android.manager.db;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.quaberex.android.ui.bean.OrderPayAuthEntity;

import java.util.List;

/** Orders waiting for server confirmation, see PayManger. */
@Dao
public interface OrderPayAuthDao {
    @Query("SELECT * FROM OrderPayAuthEntity")
    List<OrderPayAuthEntity> loadAll();

    /**
     * Returns a list, which is empty when no row has this order number.
     */
    @Query("SELECT * FROM OrderPayAuthEntity WHERE orderNum = :orderNum")
    List<OrderPayAuthEntity> loadByOrderNum(String orderNum);

    /**
     * A row whose primary key is already stored is overwritten, so saving the same order again
     * updates it.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long insertOrReplace(OrderPayAuthEntity entity);

    @Delete
    int delete(OrderPayAuthEntity entity);

    @Query("DELETE FROM OrderPayAuthEntity")
    void deleteAll();
}
