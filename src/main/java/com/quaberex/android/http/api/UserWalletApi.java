/*
 * Describes the user/wallet request to the EasyHttp client and the shape of its reply: the nested
 * Bean holds four integer balances, coin, diamond, fortune and charm, each returned by a plain
 * getter.
 */
package com.quaberex.android.http.api;

import com.hjq.http.config.IRequestApi;

/**
 * 用户钱包信息
 */
public final class UserWalletApi implements IRequestApi {

    @Override
    public String getApi() {
        return "user/wallet";
    }

    public final class Bean {

        public int coin;
        public int diamond;
        public int fortune;
        public int charm;

        public int getCoin() {
            return coin;
        }

        public int getDiamond() {
            return diamond;
        }

        public int getFortune() {
            return fortune;
        }

        public int getCharm() {
            return charm;
        }
    }
}
