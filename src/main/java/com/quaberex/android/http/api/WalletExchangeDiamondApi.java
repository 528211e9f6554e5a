/*
 * Posts to wallet/diamond-exchange-to-coin with a single amount, kept as a string and set through
 * the chained setter.
 */
package com.quaberex.android.http.api;

import com.hjq.http.config.IRequestApi;

/**
 * 钻石兑换金币
 */
public final class WalletExchangeDiamondApi implements IRequestApi {

    @Override
    public String getApi() {
        return "wallet/diamond-exchange-to-coin";
    }

    private String amount;

    public WalletExchangeDiamondApi setAmount(String zone) {
        amount = zone;
        return this;
    }

}
