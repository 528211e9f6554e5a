/*
 * Persists order payment authorization records in Room through a lazily created singleton. Saves
 * insert or replace a row, reads fall back to an empty list or a default entity, and deletion
 * looks rows up by orderNum before removing one.
 */
package com.quaberex.android.manager.db

import com.quaberex.android.ui.bean.OrderPayAuthEntity
import com.quaberex.android.utils.StringUtil
import timber.log.Timber
import java.util.ArrayList

class OrderPayAuthRepository private constructor() {

    companion object {
        @Volatile
        private var INSTANCE: OrderPayAuthRepository? = null
        fun getInstance(): OrderPayAuthRepository {
            synchronized(OrderPayAuthRepository::class.java) {
                if (INSTANCE == null) {
                    INSTANCE = OrderPayAuthRepository()
                }
            }
            return INSTANCE!!
        }
    }

    /**
     * Returns the first row loadAll yields, or a new default OrderPayAuthEntity when the query
     * returns null or no rows, so callers never get null.
     */
    fun getOrderPayAuth(): OrderPayAuthEntity {
        val orderData = AppDatabase.getInstance().orderPayAuthDao().loadAll()?.let {
            if (it.isNotEmpty()) {
                it[0]
            } else null
        }
        return orderData ?: OrderPayAuthEntity()
    }

    fun getOrderPayAuthAll(): List<OrderPayAuthEntity> {
        return AppDatabase.getInstance().orderPayAuthDao().loadAll() ?: ArrayList()
    }

    /**
     * A null entity is ignored and nothing is written.
     */
    fun saveOrderPayAuth(bean: OrderPayAuthEntity?) {
        bean?.let {
            val result = AppDatabase.getInstance().orderPayAuthDao().insertOrReplace(bean)  //插入到数据库
            Timber.i("插入数据库result=$result, $bean")
        }
    }

    /**
     * A null entity or an orderNum rejected by StringUtil.isNullOrEmpty skips deletion.
     */
    fun deleteOrderPayAuth(bean: OrderPayAuthEntity?) {
        bean?.let {
            if (!StringUtil.isNullOrEmpty(bean.orderNum)) {
                val list = AppDatabase.getInstance().orderPayAuthDao().loadByOrderNum(bean.orderNum!!)
                list?.forEach {
                    Timber.i("从数据库中查询的所有orderNum=${bean.orderNum}的订单, orderData =$it")
                }
                if (!list.isNullOrEmpty()) {
                    // Only the first match is deleted; any further rows with the same orderNum
                    // stay in the table.
                    val item = list[0]
                    val result = AppDatabase.getInstance().orderPayAuthDao().delete(item)
                    Timber.i("从数据库中删除 item=$item, result=$result")
                }
            }
        }
    }

    fun deleteAll() {
        AppDatabase.getInstance().orderPayAuthDao().deleteAll()
    }

}
