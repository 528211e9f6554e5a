/*
 * Queries wallet/log one page at a time. Setters narrow the query by wallet id, operation, date
 * range, wallet type and a game flag. The nested Bean returns current, pages, size and total along
 * with the CurrentBean records. Without setPageNo or setPageSize, a query asks for page 1 with 100
 * entries per page.
 */
package com.quaberex.android.http.api;

import com.hjq.http.config.IRequestApi;
import com.quaberex.android.ui.bean.CurrentBean;

import java.util.List;

/**
 * 钱包记录筛选
 */
public final class WalletHistoryListApi implements IRequestApi {

    @Override
    public String getApi() {
        return "wallet/log";
    }

    //钱包编号
    private String id;

    //操作
    private String operation;

    //页码
    private int pageNo = 1;

    //每页数量
    private int pageSize = 100;

    //开始时间
    private String startDate;

    //结束时间
    private String endDate;

    //钱包类型
    private String walletType;

    //是否游戏
    private boolean isGame;


    public WalletHistoryListApi setId(String id) {
        this.id = id;
        return this;
    }

    public WalletHistoryListApi setOperation(String operation) {
        this.operation = operation;
        return this;
    }

    public WalletHistoryListApi setPageNo(int pageNo) {
        this.pageNo = pageNo;
        return this;
    }

    /**
     * No bound is applied here; zero or negative values are passed on as given.
     */
    public WalletHistoryListApi setPageSize(int pageSize) {
        this.pageSize = pageSize;
        return this;
    }

    public WalletHistoryListApi setStartDate(String startDate) {
        this.startDate = startDate;
        return this;
    }

    public WalletHistoryListApi setEndDate(String endDate) {
        this.endDate = endDate;
        return this;
    }

    public WalletHistoryListApi setWalletType(String walletType) {
        this.walletType = walletType;
        return this;
    }

    /**
     * Stores into isGame; if this is never called it stays false, Java's default for boolean
     * fields.
     */
    public WalletHistoryListApi setGame(boolean game) {
        isGame = game;
        return this;
    }

    public final class Bean {

        public int current;
        public int pages;
        public int size;
        public int total;
        public List<CurrentBean> records;

    }
}
