package com.quaberex.android.ui.bean;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.Index;
import androidx.room.PrimaryKey;

/**
 * A Google Play order whose confirmation with the server is still pending (Room table
 * OrderPayAuthEntity). It holds the fields of ConfirmDiamondsOrderRq; orderNum is unique, so saving
 * the same order again replaces its row.
 */
@Entity(indices = {@Index(value = "orderNum", unique = true)})
public class OrderPayAuthEntity {
    @PrimaryKey(autoGenerate = true)
    public long id;
    public String channelOrderNum;
    public String orderNum;
    public String payLoad;
    public String payTypeName;
    public String applyId;
    public String token;

    public void requestBean2OrderEntity(ConfirmDiamondsOrderRq rq) {
        channelOrderNum = rq.getChannelOrderNum();
        orderNum = rq.getOrderNum();
        payLoad = rq.getPayLoad();
        payTypeName = rq.getPayTypeName();
        applyId = rq.getApplyId();
        token = rq.getToken();
    }

    public ConfirmDiamondsOrderRq orderEntity2RequestBean() {
        ConfirmDiamondsOrderRq rq = new ConfirmDiamondsOrderRq();
        rq.setChannelOrderNum(channelOrderNum);
        rq.setOrderNum(orderNum);
        rq.setPayLoad(payLoad);
        rq.setPayTypeName(payTypeName);
        rq.setApplyId(applyId);
        rq.setToken(token);
        return rq;
    }

    /** token is left out, as in ConfirmDiamondsOrderRq, so it never shows up in the logs. */
    @NonNull
    @Override
    public String toString() {
        return "OrderPayAuthEntity(id=" + id + ", channelOrderNum=" + channelOrderNum + ", orderNum=" + orderNum
                + ", payLoad=" + payLoad + ", payTypeName=" + payTypeName + ", applyId=" + applyId + ")";
    }
}
