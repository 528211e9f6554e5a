/*
 * A bottom sheet for sending a red envelope into a room. When the dialog is first created, it
 * fetches the allowed amounts and envelope counts, which fill two horizontal lists. In parallel it
 * fetches the wallet balances and keeps the balance of the COIN wallet. Tapping an item's number
 * view selects that item in its own list. The send button checks that both lists have a selection
 * and that the amount is within the stored balance, then posts amount, count and room id. Every
 * request casts the context to LifecycleOwner and OnHttpListener, so the context must implement
 * both.
 */
package com.tencent.liteav.trtcvoiceroom.ui.widget;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.hjq.base.BaseAdapter;
import com.hjq.base.action.ActivityAction;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import com.hjq.http.listener.OnHttpListener;
import com.quaberex.android.R;
import com.quaberex.android.http.api.RedEnvelopeConfigApi;
import com.quaberex.android.http.api.RedEnvelopeSendApi;
import com.quaberex.android.http.api.WalletBalanceApi;
import com.quaberex.android.http.model.HttpData;
import com.quaberex.android.ui.adapter.RedenvelopeListAdapter;
import com.quaberex.android.utils.StringUtil;

import java.util.List;

import timber.log.Timber;

public class RedpacketCenterDialog extends BottomSheetDialog implements ActivityAction, BaseAdapter.OnChildClickListener {

    private RecyclerView mRvGoldList;
    private RecyclerView mRvNumberList;

    private Context mContext;
    private String roomId;

    private RedenvelopeListAdapter mGoldAdapter;
    private RedenvelopeListAdapter mNumberAdapter;

    private String mWalletCoinId;                //我的钻石钱包ID
    /**
     * Stays null until the wallet request succeeds, so a send tapped before then fails the isEmpty
     * check and shows the insufficient-balance toast.
     */
    private String mWalletBalance;                 //我的钻石钱包余额

    /**
     * The content view is set here, not in onCreate, so initView can look up its views
     * immediately; network requests wait until onCreate.
     */
    public RedpacketCenterDialog(Context context, String roomId) {
        super(context, R.style.TRTCVoiceRoomDialogTheme);
        setContentView(R.layout.dialog_redpacket_center);
        mContext = context;
        this.roomId = roomId;

        initView();

    }

    private void initView() {
        mRvGoldList = findViewById(R.id.rv_gold_list);
        mRvNumberList = findViewById(R.id.rv_number_list);

        //红包钻石金币
        mGoldAdapter = new RedenvelopeListAdapter(getActivity());
        // Both adapters register this same listener on the same child id, so onChildClick has to
        // tell the two lists apart by the RecyclerView's id.
        mGoldAdapter.setOnChildClickListener(R.id.tv_config_number, this);
        LinearLayoutManager goldLayoutManager = new LinearLayoutManager(getActivity());
        goldLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        mRvGoldList.setLayoutManager(goldLayoutManager);
        mRvGoldList.setAdapter(mGoldAdapter);

        //红包个数
        mNumberAdapter = new RedenvelopeListAdapter(getActivity());
        mNumberAdapter.setOnChildClickListener(R.id.tv_config_number, this);
        LinearLayoutManager numberLayoutManager = new LinearLayoutManager(getActivity());
        numberLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        mRvNumberList.setLayoutManager(numberLayoutManager);
        mRvNumberList.setAdapter(mNumberAdapter);

        //帮助
        findViewById(R.id.iv_help).setOnClickListener(v -> new RedpacketHelpDialog(mContext).show());

        //关闭
        findViewById(com.quaberex.main.R.id.iv_close).setOnClickListener(v -> dismiss());


        //发送红包
        findViewById(R.id.tv_send).setOnClickListener(v -> requestRedEnvelopeSend());

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Dialog runs onCreate once, on first show, so reopening the same instance does not
        // refetch. The two requests run independently with no ordering between their callbacks.
        requestRedEnvelopeConfig();
        requestWalletGold();
    }

    /**
     * Routes a tap on an item's tv_config_number view to the adapter of the list it came from and
     * records that position as the selection used by requestRedEnvelopeSend.
     */
    @Override
    public void onChildClick(RecyclerView recyclerView, View childView, int position) {
        if (recyclerView.getId() == R.id.rv_gold_list) {
            if (childView.getId() == R.id.tv_config_number) {
                mGoldAdapter.setSelectedPosition(position);
            }
        } else if (recyclerView.getId() == R.id.rv_number_list) {
            if (childView.getId() == R.id.tv_config_number) {
                mNumberAdapter.setSelectedPosition(position);
            }
        }
    }


    /**
     * 获取红包配置
     */
    private void requestRedEnvelopeConfig(){
        EasyHttp.get(((LifecycleOwner)mContext))
                .api(new RedEnvelopeConfigApi())
                .request(new HttpCallback<HttpData<RedEnvelopeConfigApi.ResultBean>>(((OnHttpListener)mContext)) {
                    @Override
                    public void onSucceed(HttpData<RedEnvelopeConfigApi.ResultBean> result) {
                        // Both lists are emptied before refilling, so a response without data, or
                        // with empty amounts or counts, leaves that list empty rather than showing
                        // earlier items.
                        mGoldAdapter.clearData();
                        mNumberAdapter.clearData();
                        if (result != null && result.getData() != null) {
                            Timber.e("The RedEnvelopeConfigApi info: %s", result.toString());
                            if(result.getData().amounts != null && result.getData().amounts.size() > 0){
                                mGoldAdapter.setData(result.getData().amounts);
                            }
                            if(result.getData().counts != null && result.getData().counts.size() > 0){
                                mNumberAdapter.setData(result.getData().counts);
                            }
                        }
                    }

                    @Override
                    public void onFail(Exception e) {
                        super.onFail(e);
                    }
                });
    }


    /**
     * 发送红包
     */
    private void requestRedEnvelopeSend(){
        // Sending is silently skipped unless each adapter has data and returns a non-null item at
        // its selected position.
        if(mGoldAdapter.getData() == null || mGoldAdapter.getItem(mGoldAdapter.getSelectedPosition()) == null){
            return;
        }
        if(mNumberAdapter.getData() == null || mNumberAdapter.getItem(mNumberAdapter.getSelectedPosition()) == null){
            return;
        }
        // The amount string is parsed only for the balance check. For example, a selected "100"
        // against a balance of "80" gives 100 > 80, so a toast is shown and nothing is posted.
        double amount = Double.parseDouble(mGoldAdapter.getItem(mGoldAdapter.getSelectedPosition()));
        if(TextUtils.isEmpty(mWalletBalance) || amount > Double.parseDouble(mWalletBalance)){
            ToastUtils.showLong(StringUtil.getResStr(com.quaberex.main.R.string.insufficient_balance));
            return;
        }
        // The request carries the selected strings as they are, not the parsed double.
        EasyHttp.post(((LifecycleOwner)mContext))
                .api(new RedEnvelopeSendApi()
                        .setAmount(mGoldAdapter.getItem(mGoldAdapter.getSelectedPosition()))
                        .setCount(mNumberAdapter.getItem(mNumberAdapter.getSelectedPosition()))
                        .setRoomId(roomId))
                .request(new HttpCallback<HttpData<RedEnvelopeSendApi.ResultBean>>(((OnHttpListener)mContext)) {
                    @Override
                    public void onSucceed(HttpData<RedEnvelopeSendApi.ResultBean> result) {
                        if (result != null && result.getData() != null) {
                            Timber.e("The RedEnvelopeSendApi info: %s", result.getData().toString());
                            ToastUtils.showLong(StringUtil.getResStr(R.string.tips_success));
                            // The success toast appears for any non-null data, but the dialog
                            // closes only when the returned id passes NeitherNullOrEmpty.
                            if(StringUtil.NeitherNullOrEmpty(result.getData().id)){
                                dismiss();
                            }
                        }
                    }

                    @Override
                    public void onFail(Exception e) {
                        super.onFail(e);
                    }
                });
    }


    /**
     * 获取我的钱包金币
     */
    private void requestWalletGold(){
        EasyHttp.post(((LifecycleOwner)mContext))
                .api(new WalletBalanceApi())
                .request(new HttpCallback<HttpData<List<WalletBalanceApi.BalanceBean>>>(((OnHttpListener)mContext)) {
                    @Override
                    public void onSucceed(HttpData<List<WalletBalanceApi.BalanceBean>> result) {
                        if (result != null && result.getData() != null) {
                            Timber.e("The WalletBalanceApi info: %s", result.toString());
                            if(result.getData() != null && !result.getData().isEmpty()){
                                // Each COIN entry overwrites the stored id and balance, so if
                                // several are returned the last one in the list wins.
                                for (WalletBalanceApi.BalanceBean bean:result.getData()) {
                                    if(bean.walletType.equals("COIN")){ //钻石钱包
                                        mWalletCoinId = bean.id;
                                        mWalletBalance = bean.balance;
                                    }
                                }
                            }
                        }
                    }

                    @Override
                    public void onFail(Exception e) {
                        super.onFail(e);
                    }
                });
    }


}
