/*
 * Points the client at wallet/list and gives the shape of each reply item: a wallet id with its
 * balance and wallet type, all kept as strings.
 */
package com.quaberex.android.http.api;

import com.hjq.http.config.IRequestApi;

/**
 * 钱包余额筛选
 */
public final class WalletBalanceApi implements IRequestApi {

    @Override
    public String getApi() {
        return "wallet/list";
    }


    public class BalanceBean {
        public String id;
        //钱包币种余额
        public String balance;
        //钱包币种类型
        public String walletType;


    }
}
