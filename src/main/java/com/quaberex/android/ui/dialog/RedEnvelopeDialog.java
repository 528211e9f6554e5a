/*
 * Shows a red envelope in a bottom dialog and asks the server to claim it as soon as the dialog is
 * built. The request sends the envelope id plus either a room id or a family id, depending on the
 * constructor used. The reply picks one of two containers: the result container for expired,
 * already claimed or fully claimed envelopes, and the unclaimed container otherwise. The reply is
 * stored in resultBean, which the open button checks before it swaps the unclaimed view for the
 * result view. When a listener was passed in, it hears 1 or 0 once the request ends.
 */
package com.quaberex.android.ui.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.base.BaseDialog;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import com.hjq.http.listener.OnHttpListener;
import com.quaberex.android.R;
import com.quaberex.android.aop.SingleClick;
import com.quaberex.android.http.api.RedEnvelopeClaimApi;
import com.quaberex.android.http.api.RedEnvelopeSendApi;
import com.quaberex.android.http.model.HttpData;
import com.quaberex.android.ui.adapter.RedenvelopeItemAdapter;
import com.quaberex.android.utils.ImageUtil;
import com.quaberex.android.utils.StringUtil;

import timber.log.Timber;

public final class RedEnvelopeDialog {

    public static final class Builder extends BaseDialog.Builder<Builder> {

        private ConstraintLayout clUnclaimLayout;
        private ConstraintLayout clClaimLayout;
        private TextView tvRedenvelopeOpen;
        private ImageView ivRedenvelopeSender;
        private TextView tvSenderName;
        private ImageView ivRedenvelopeReceiver;
        private TextView tvRedenvelopeReceiver;
        private TextView tvRedenvelopeAmount;
        private TextView tvClaimNumber;
        private LinearLayout llClaimAmount;
        private TextView tvClaimTips;
        private TextView tvRedenvelopeClaimStatus;
        private RecyclerView rvReceiveHistory;

        /**
         * Exactly one of mFamilyId and roomId is set, depending on the constructor, and the other
         * stays null when both are handed to the claim request.
         */
        private Context mContext;
        private String mFamilyId;
        private String redenvelopeId;
        private String roomId;
        private DialogInterface.OnClickListener mListener;

        private RedenvelopeItemAdapter mAdapter;

        /**
         * Stays null until a response arrives with a payload, and until then a tap on the open
         * button does nothing.
         */
        private RedEnvelopeSendApi.ResultBean resultBean;

        /**
         * This room variant takes no listener, so callbackRedEnvelopeOpenEvent returns at once for
         * dialogs built this way.
         */
        public Builder(Context context, String id, String mRoomId) {
            super(context);
            mContext = context;
            redenvelopeId = id;
            roomId = mRoomId;

            initDialog();
        }

        /**
         * Family variant: the listener hears the claim outcome as which = 1 or 0, with a null
         * dialog argument.
         */
        public Builder(Context context, String familyId, String redenvelopeId, DialogInterface.OnClickListener listener) {
            super(context);
            mContext = context;
            this.redenvelopeId = redenvelopeId;
            mFamilyId = familyId;
            mListener = listener;

            initDialog();
        }

        /**
         * Binds every view and the adapter before getRedenvelopeData runs last, because the
         * response callback writes straight into these fields.
         */
        private void initDialog() {
            setContentView(R.layout.fd_redenvelope_claim);
            setAnimStyle(ANIM_BOTTOM);
            setCancelable(true);

            clUnclaimLayout = findViewById(R.id.clContainerUnclaim);
            clClaimLayout = findViewById(R.id.clContainer);
            tvRedenvelopeOpen = findViewById(R.id.iv_redenvelope_open);
            ivRedenvelopeSender = findViewById(R.id.iv_redenvelope_sender);
            tvSenderName = findViewById(R.id.tv_sender_name);
            ivRedenvelopeReceiver = findViewById(R.id.iv_redenvelope_receiver);
            tvRedenvelopeReceiver = findViewById(R.id.tv_redenvelope_receiver);
            tvRedenvelopeAmount = findViewById(R.id.tv_redenvelope_amount);
            rvReceiveHistory = findViewById(R.id.rv_receive_history);
            llClaimAmount = findViewById(R.id.ll_claim_amount);
            tvClaimTips = findViewById(R.id.tv_claim_tips);
            tvClaimNumber = findViewById(R.id.tv_claim_number);
            tvRedenvelopeClaimStatus = findViewById(R.id.tv_redenvelope_claim_status);
            // Only the open button is routed to onClick, and the close behaviour comes from
            // setCancelable.
            setOnClickListener(tvRedenvelopeOpen);

            mAdapter = new RedenvelopeItemAdapter(getContext());
            rvReceiveHistory.setLayoutManager(new LinearLayoutManager(mContext));
            rvReceiveHistory.setAdapter(mAdapter);

            getRedenvelopeData();
        }


        /**
         * Makes no request of its own: it only shows the result container that the response has
         * already filled in, and only when the envelope was not claimed before.
         */
        @SingleClick
        @Override
        public void onClick(View view) {

            if (view == tvRedenvelopeOpen) {
                if (resultBean != null && !resultBean.claimed) {
                    clUnclaimLayout.setVisibility(View.GONE);
                    clClaimLayout.setVisibility(View.VISIBLE);
                }
            }

        }

        /**
         * Turns the outcome into a which code: true gives 1 and false gives 0.
         */
        private void callbackRedEnvelopeOpenEvent(boolean isOpen) {
            if (mListener == null) {
                return;
            }
            if (isOpen) {
                mListener.onClick(null, 1);
            } else {
                mListener.onClick(null, 0);
            }
        }


        /**
         * Claims the envelope and renders the reply. The posted Context must implement both
         * LifecycleOwner and OnHttpListener, or the casts below throw ClassCastException.
         */
        private void getRedenvelopeData() {

            RedEnvelopeClaimApi mApi = new RedEnvelopeClaimApi()
                    .setId(redenvelopeId)
                    .setRoomId(roomId)
                    .setFamilyId(mFamilyId);
            EasyHttp.post((LifecycleOwner) mContext)
                    .api(mApi)
                    .request(new HttpCallback<HttpData<RedEnvelopeSendApi.ResultBean>>((OnHttpListener<?>)
                            mContext) {

                        @Override
                        public void onFail(Exception e) {
                            super.onFail(e);
                            // The base handling runs first, and then any listener is told 0.
                            callbackRedEnvelopeOpenEvent(false);
                        }

                        @Override
                        public void onSucceed(HttpData<RedEnvelopeSendApi.ResultBean> data) {
                            Timber.i("RedEnvelopeClaimApi success");
                            // 返回抢红包的结果
                            callbackRedEnvelopeOpenEvent(data != null && data.isOk());

                            // The listener has already been called, so a reply with isOk true but
                            // no payload sends 1 yet leaves the views and resultBean unchanged.
                            if (data == null || data.getData() == null) {
                                return;
                            }

                            resultBean = data.getData();

                            // expired is checked first, so it wins over claimed and allClaimed.
                            // For example, expired = true with claimed = true shows the expired
                            // message with no history and no amount.
                            if (resultBean.expired) {
                                clUnclaimLayout.setVisibility(View.GONE);
                                clClaimLayout.setVisibility(View.VISIBLE);
                                if (data.getData().sender != null) {
                                    tvRedenvelopeReceiver.setText(StringUtil.getResStr(R.string.red_wallet_sender_name, data.getData().sender.getNickname()));
                                    ImageUtil.showAvatar(ivRedenvelopeReceiver.getContext(), data.getData().sender.getAvatar(), ivRedenvelopeReceiver);
                                }
                                tvRedenvelopeClaimStatus.setVisibility(View.VISIBLE);
                                tvRedenvelopeClaimStatus.setText(StringUtil.getResStr(R.string.room_red_envelope_expired));
                                rvReceiveHistory.setVisibility(View.GONE);
                                llClaimAmount.setVisibility(View.GONE);
                                tvClaimTips.setVisibility(View.GONE);
                                tvClaimNumber.setVisibility(View.GONE);

                            } else {
                                // The user has already claimed: this shows the claim history, the
                                // claimed/total count with the total amount, and the amount this
                                // user got.
                                if (data.getData().claimed) {
                                    clUnclaimLayout.setVisibility(View.GONE);
                                    clClaimLayout.setVisibility(View.VISIBLE);
                                    // The adapter is only replaced when the list has entries, so
                                    // an empty or null list leaves whatever it held before.
                                    if (data.getData().claimedRedEnvelopes != null && !data.getData().claimedRedEnvelopes.isEmpty()) {
                                        mAdapter.setData(data.getData().claimedRedEnvelopes);
                                    }
                                    tvClaimNumber.setText(StringUtil.getResStr(R.string.room_red_envelope_receive_status, data.getData().claimedCount, data.getData().totalCount, data.getData().totalAmount));
                                    if (data.getData().sender != null) {
                                        tvRedenvelopeReceiver.setText(StringUtil.getResStr(R.string.red_wallet_sender_name, data.getData().sender.getNickname()));
                                        ImageUtil.showAvatar(ivRedenvelopeReceiver.getContext(), data.getData().sender.getAvatar(), ivRedenvelopeReceiver);
                                    }
                                    // Appending "" turns the numeric amount into text for setText.
                                    tvRedenvelopeAmount.setText(data.getData().amount + "");
                                } else if (resultBean.allClaimed) {
                                    clUnclaimLayout.setVisibility(View.GONE);
                                    clClaimLayout.setVisibility(View.VISIBLE);
                                    tvRedenvelopeClaimStatus.setVisibility(View.VISIBLE);
                                    tvRedenvelopeClaimStatus.setText(StringUtil.getResStr(R.string.room_red_envelope_allclaimed));
                                    if (data.getData().sender != null) {
                                        tvRedenvelopeReceiver.setText(StringUtil.getResStr(R.string.red_wallet_sender_name, data.getData().sender.getNickname()));
                                        ImageUtil.showAvatar(ivRedenvelopeReceiver.getContext(), data.getData().sender.getAvatar(), ivRedenvelopeReceiver);
                                    }
                                    rvReceiveHistory.setVisibility(View.GONE);
                                    llClaimAmount.setVisibility(View.GONE);
                                    tvClaimTips.setVisibility(View.GONE);
                                    tvClaimNumber.setVisibility(View.GONE);
                                } else {
                                    // Still claimable: the unclaimed container is shown, but the
                                    // hidden result container is filled in now so that the open
                                    // button only has to toggle visibility.
                                    clClaimLayout.setVisibility(View.GONE);
                                    clUnclaimLayout.setVisibility(View.VISIBLE);
                                    if (data.getData().claimedRedEnvelopes != null && !data.getData().claimedRedEnvelopes.isEmpty()) {
                                        mAdapter.setData(data.getData().claimedRedEnvelopes);
                                    }
                                    tvClaimNumber.setText(StringUtil.getResStr(R.string.room_red_envelope_receive_status, data.getData().claimedCount, data.getData().totalCount, data.getData().totalAmount));
                                    if (data.getData().sender != null) {
                                        tvSenderName.setText(StringUtil.getResStr(R.string.red_wallet_sender_name, data.getData().sender.getNickname()));
                                        tvRedenvelopeReceiver.setText(StringUtil.getResStr(R.string.red_wallet_sender_name, data.getData().sender.getNickname()));
                                        ImageUtil.showAvatar(ivRedenvelopeSender.getContext(), data.getData().sender.getAvatar(), ivRedenvelopeSender);
                                        ImageUtil.showAvatar(ivRedenvelopeReceiver.getContext(), data.getData().sender.getAvatar(), ivRedenvelopeReceiver);
                                    }
                                    tvRedenvelopeAmount.setText(data.getData().amount + "");
                                    // The status line is hidden because no expired or all-claimed
                                    // message applies to this case.
                                    tvRedenvelopeClaimStatus.setVisibility(View.GONE);
                                }
                            }
                        }
                    });
        }
    }
}
