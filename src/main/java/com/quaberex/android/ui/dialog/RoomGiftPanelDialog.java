/*
 * Shows a bottom sheet in a voice room where the user picks a gift, a count and receivers, then
 * sends the gift. onCreateView builds the widgets in initView, fills the pager from cached gift
 * shelves or from a MerchandiseListApi reply, and loads the coin balance. The host feeds seats
 * through updateMemberList and room members through updateAllRoomMember. The send button reads the
 * selection from the current pager fragment and checks price × count × receivers against the
 * balance, or count × receivers against the backpack quantity, before it posts the request. Paid
 * sends also feed ComboManager, and while a combo runs a spinning button with a two-second ring
 * lets the user repeat the send with one tap.
 */
package com.quaberex.android.ui.dialog;

import android.animation.ObjectAnimator;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.blankj.utilcode.util.ToastUtils;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.hjq.base.BaseDialog;
import com.hjq.base.action.ActivityAction;
import com.hjq.base.recyclerview.BaseAdapter;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import com.hjq.http.listener.OnHttpListener;
import com.opensource.svgaplayer.SVGAImageView;
import com.tencent.liteav.basic.UserModel;
import com.tencent.liteav.basic.UserModelManager;
import com.tencent.liteav.trtcvoiceroom.ui.base.MemberEntity;
import com.tencent.liteav.trtcvoiceroom.ui.base.VoiceRoomSeatEntity;
import com.quaberex.android.R;
import com.quaberex.android.http.api.GiftBackpackSendApi;
import com.quaberex.android.http.api.MerchandiseListApi;
import com.quaberex.android.http.api.OrderSendGiftApi;
import com.quaberex.android.http.api.WalletBalanceApi;
import com.quaberex.android.http.model.HttpData;
import com.quaberex.android.manager.CacheDataManager;
import com.quaberex.android.manager.combogift.ComboManager;
import com.quaberex.android.ui.activity.WalletActivity;
import com.quaberex.android.ui.adapter.GiftCountOptionAdapter;
import com.quaberex.android.ui.adapter.GiftMemberOptionAdapter;
import com.quaberex.android.ui.adapter.VoiceRoomSelectSendGiftAdapter;
import com.quaberex.android.ui.bean.CategoryBean;
import com.quaberex.android.ui.bean.GiftMemberOptionBean;
import com.quaberex.android.ui.bean.GiftReceiveUserIdBean;
import com.quaberex.android.ui.bean.GiftbackpackBean;
import com.quaberex.android.ui.bean.MerchandiseFullBean;
import com.quaberex.android.ui.bean.MerchandiseRespone;
import com.quaberex.android.ui.bean.VoiceRoomGiftDataBean;
import com.quaberex.android.ui.event.LuckyGiftBigwinEvent;
import com.quaberex.android.ui.fragment.GiftBackpackFragment;
import com.quaberex.android.ui.fragment.GiftDetailsFragment;
import com.quaberex.android.utils.ConstantsUtil;
import com.quaberex.android.utils.StringUtil;
import com.quaberex.android.utils.CoffeeConfig;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;

import timber.log.Timber;

/**
 * Bottom-sheet gift panel for a voice room. It pages one tab per gift shelf, with the backpack tab
 * always last, and sends either a paid gift through OrderSendGiftApi or a stored gift through
 * GiftBackpackSendApi. The host activity it holds is cast to OnHttpListener and LifecycleOwner
 * for requests, so it must implement both.
 */
public class RoomGiftPanelDialog extends BottomSheetDialogFragment implements ActivityAction {
    private String mRoomId;
    private Context mContext;
    private View view;
    private ViewPager2 mVPContent;
    private TabLayout mTabLayout;

    private ConstraintLayout clBagLayout;
    private ConstraintLayout clGiftCountAction;
    private MyPagerAdapter mGiftAdapter;
    private TextView tvSelectGiftCount;
    private RecyclerView mRvRoomMember;
    private RecyclerView rvGiftCount;
    private RecyclerView rvGiftMemberOption;
    private ConstraintLayout clRechargeLayout;
    private TextView mTvPaymentBalance;
    private TextView imgSend;
    private TextView tvCheckGiftMember;
    private TextView tvGiftSendAllHint;
    private ImageView ivLuckyGiftTips;
    private ConstraintLayout clBanner;
    private SVGAImageView mAnimBg;

    private VoiceRoomSelectSendGiftAdapter mSelectMemberGiftAdapter;
    /**
     * Number of gifts per receiver, picked from the count list. It multiplies the price in the
     * balance check and the backpack check, and is sent as the quantity. It starts at 1, so a send
     * made without opening the list sends one gift each.
     */
    private int mSelectBuyGiftCount = 1;
    /**
     * Id and balance string of the wallet whose type is COIN, both filled by requestWalletGold.
     * The balance is null until that request succeeds, and the insufficient-balance toast refuses
     * every paid send while it is empty.
     */
    private String mWalletCoinId, mWalletBalance;

    /**
     * Room members handed in by the host through updateAllRoomMember. It is null until then. The
     * whole-room hint reads it for its count, and in that mode the send code reads it as the
     * receiver list.
     */
    private List<MemberEntity> mMemberEntityList = null;

    /**
     * When true, the member-option toggle is hidden and updateMemberList marks the first seat
     * selected, so the panel aims at one person.
     */
    private boolean sendSinglePerson = false;

    private FrameLayout flComboLayout;
    private ImageView btCombo;
    /**
     * Turns the combo button one full turn every 500 ms with a linear pace, repeating until
     * hideComboLayout cancels it.
     */
    private ObjectAnimator rotationAnimator;
    private ProgressBar progressCircle;
    /**
     * Drives the two-second combo ring. It is cancelled and replaced on every combo send, so only
     * one countdown runs at a time.
     */
    private CountDownTimer countDownTimer;
    /**
     * Set to true when a combo countdown starts, and back to false when that countdown finishes.
     */
    private boolean isComboing;

    protected View mCloseSeat;

    /**
     * The framework re-creates fragments through this constructor. Room id and the single-person
     * flag are set only by the three-argument constructor, and the receivers only by the host
     * after showing, so a re-created panel closes itself in onViewCreated.
     */
    public RoomGiftPanelDialog() {
    }

    /**
     * The request code uses the host activity, cast to OnHttpListener and LifecycleOwner, so it
     * must implement both.
     */
    public RoomGiftPanelDialog(Context context, String roomId, boolean sendSinglePerson) {
        this.mContext = context;
        this.mRoomId = roomId;
        this.sendSinglePerson = sendSinglePerson;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The cast holds because BottomSheetDialogFragment builds a BottomSheetDialog in its
        // onCreateDialog.
        BottomSheetDialog bottomSheetDialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);
        BottomSheetBehavior<FrameLayout> behavior = bottomSheetDialog.getBehavior();
        // With dragging turned off, the user can't pull the sheet down to collapse or dismiss it.
        behavior.setDraggable(false);

        return bottomSheetDialog;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (savedInstanceState != null) {
            dismissAllowingStateLoss();
        }
    }

    private void initView(Context context) {
        // initView is given requireActivity(), so mContext is the host activity even when the
        // no-argument constructor was used. The request callbacks cast it to OnHttpListener, and
        // getGiftList casts it to LifecycleOwner.
        mContext = context;
        mVPContent = view.findViewById(R.id.vpager_content);
        mTabLayout = view.findViewById(R.id.tab_gift_box);

        clBagLayout = view.findViewById(R.id.cl_bag_layout);

        mRvRoomMember = view.findViewById(R.id.rv_room_member_content);

        clGiftCountAction = view.findViewById(R.id.cl_gift_action_layout);
        tvSelectGiftCount = view.findViewById(R.id.tv_current_select_gift_count);
        rvGiftCount = view.findViewById(R.id.rv_gift_count_recycler_view);
        rvGiftMemberOption = view.findViewById(R.id.rv_gift_member_option_recycler_view);

        mTvPaymentBalance = view.findViewById(R.id.tv_payment_balance);
        clRechargeLayout = view.findViewById(R.id.cl_recharge_layout);

        tvCheckGiftMember = view.findViewById(R.id.tv_check_gift_member);
        tvGiftSendAllHint = view.findViewById(R.id.tv_gift_send_all_hint);

        imgSend = view.findViewById(R.id.img_send);
        imgSend.setEnabled(true);

        clBanner = view.findViewById(R.id.cl_item_banner);
        ivLuckyGiftTips = view.findViewById(R.id.iv_lucky_gift_tips);

        // Single-person mode hides the toggle that opens the on-mic and whole-room options, so the
        // choice stays on the seat that updateMemberList preselects.
        if (sendSinglePerson) {
            tvCheckGiftMember.setVisibility(View.GONE);
        } else {
            tvCheckGiftMember.setVisibility(View.VISIBLE);
        }

        flComboLayout = view.findViewById(R.id.fl_combo_bt);
        btCombo = view.findViewById(R.id.combo_button);
        progressCircle = view.findViewById(R.id.progress_circle);

        rotationAnimator = ObjectAnimator.ofFloat(btCombo, "rotation", 0f, 360f);
        rotationAnimator.setDuration(500);
        rotationAnimator.setInterpolator(new LinearInterpolator());
        rotationAnimator.setRepeatCount(ObjectAnimator.INFINITE);
        rotationAnimator.setRepeatMode(ObjectAnimator.RESTART);

        // Opening the wallet closes the panel. A new panel reads the balance again in
        // onCreateView.
        clRechargeLayout.setOnClickListener(v -> {
            startActivity(WalletActivity.class);
            dismiss();
        });

        // updateGiftList adds the pages later. Until then the adapter is empty and the send button
        // returns at its first guard.
        mGiftAdapter = new MyPagerAdapter(getActivity());
        List<GiftMemberOptionBean> giftMemberOptionBeans = new ArrayList<>();
        // The values 1 and 2 tag the two options. The click handler and the send code compare
        // getSelectData with these numbers to choose the receiver mode.
        giftMemberOptionBeans.add(new GiftMemberOptionBean(getString(R.string.all_on_mic), 1));
        giftMemberOptionBeans.add(new GiftMemberOptionBean(getString(R.string.all_in_room), 2));
        GiftMemberOptionAdapter giftMemberOptionAdapter = new GiftMemberOptionAdapter(getContext(), giftMemberOptionBeans);
        LinearLayoutManager llmGiftOption = new LinearLayoutManager(mContext);
        llmGiftOption.setOrientation(LinearLayoutManager.VERTICAL);
        rvGiftMemberOption.setLayoutManager(llmGiftOption);
        rvGiftMemberOption.setAdapter(giftMemberOptionAdapter);
        giftMemberOptionAdapter.setItemClickListener(new BaseAdapter.OnItemClickListener() {

            @Override
            public void onItemClick(int type, int position, View view) {
                // Either option first marks every seat row selected, empty seats included. The
                // send code then skips rows without a user id.
                if ((position == 0 || position == 1) && mSelectMemberGiftAdapter.getDataList() != null && !mSelectMemberGiftAdapter.getDataList().isEmpty()) {
                    for (int i = 0; i < mSelectMemberGiftAdapter.getDataList().size(); i++) {
                        mSelectMemberGiftAdapter.getDataList().get(i).isSelected = true;
                    }
                    mSelectMemberGiftAdapter.notifyDataSetChanged();
                }
                // Whole-room mode hides the seat strip and shows a hint filled with the member
                // count. For example, 12 members fill the hint with 12, and an unset or empty
                // member list fills it with 0.
                if (2 == giftMemberOptionAdapter.getSelectData()) {
                    tvGiftSendAllHint.setVisibility(View.VISIBLE);
                    mRvRoomMember.setVisibility(View.GONE);
                    int allRoomMemberCount = 0;
                    if (mMemberEntityList != null && mMemberEntityList.size() > 0) {
                        allRoomMemberCount = mMemberEntityList.size();
                    }
                    tvGiftSendAllHint.setText(StringUtil.getResStr(R.string.gift_send_all_hint, allRoomMemberCount));
                } else {
                    tvGiftSendAllHint.setVisibility(View.GONE);
                    mRvRoomMember.setVisibility(View.VISIBLE);
                }

                // The option list closes after any choice.
                if (rvGiftMemberOption.getVisibility() == View.VISIBLE) {
                    rvGiftMemberOption.setVisibility(View.GONE);
                }
            }
        });


        List<VoiceRoomSeatEntity> mSelectMemberList = new ArrayList<VoiceRoomSeatEntity>();
        mSelectMemberGiftAdapter = new VoiceRoomSelectSendGiftAdapter(getContext(), mSelectMemberList);
        mSelectMemberGiftAdapter.setItemClickListener(new BaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int type, int position, View view) {
                // Picking a seat by hand resets the option to 0, which is neither 1 nor 2. The
                // send then takes its last branch, which uses only the selected seats that hold a
                // user id. In single-person mode the option is left untouched.
                if (!sendSinglePerson) {
                    giftMemberOptionAdapter.setSelectData(0);
                    if (rvGiftMemberOption.getVisibility() == View.VISIBLE) {
                        rvGiftMemberOption.setVisibility(View.GONE);
                    }
                }
            }
        });
        LinearLayoutManager llm = new LinearLayoutManager(mContext);
        llm.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRvRoomMember.setLayoutManager(llm);
        mRvRoomMember.setAdapter(mSelectMemberGiftAdapter);

        // Fixed per-receiver counts. A tap stores the chosen value in mSelectBuyGiftCount, shows
        // it beside the count button and closes the list.
        List<Integer> giftCountOptionList = new ArrayList<>();
        giftCountOptionList.add(1);
        giftCountOptionList.add(7);
        giftCountOptionList.add(77);
        giftCountOptionList.add(377);
        giftCountOptionList.add(777);
        GiftCountOptionAdapter giftCountOptionAdapter = new GiftCountOptionAdapter(getContext(), giftCountOptionList);
        rvGiftCount.setLayoutManager(new LinearLayoutManager(mContext));
        rvGiftCount.setAdapter(giftCountOptionAdapter);
        giftCountOptionAdapter.setItemClickListener(new BaseAdapter.OnItemClickListener() {

            @Override
            public void onItemClick(int type, int position, View view) {
                // The list holds Integers, so the cast only unboxes the boxed value.
                mSelectBuyGiftCount = (Integer) giftCountOptionAdapter.getDataList().get(position);
                tvSelectGiftCount.setText("" + String.valueOf((Object) giftCountOptionAdapter.getDataList().get(position)));
                rvGiftCount.setVisibility(View.GONE);
            }
        });

        clGiftCountAction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (rvGiftCount.getVisibility() == View.VISIBLE) {
                    rvGiftCount.setVisibility(View.GONE);
                } else {
                    rvGiftCount.setVisibility(View.VISIBLE);
                }
            }
        });

        tvCheckGiftMember.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (rvGiftMemberOption.getVisibility() == View.VISIBLE) {
                    rvGiftMemberOption.setVisibility(View.GONE);
                } else {
                    rvGiftMemberOption.setVisibility(View.VISIBLE);
                }
            }
        });

        clBagLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // updateGiftList always adds the backpack page last, so the last index opens it.
                mVPContent.setCurrentItem(mGiftAdapter.getItemCount() - 1);
            }
        });

        imgSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Any exception thrown while building the send is caught at the end and only
                // printed, for example a price or an id string that is not a whole number, or an
                // empty prices or products list. Nothing is sent and the panel stays open.
                try {
                    // Returns when no pages exist yet, which is the case while the first gift list
                    // is still loading, or when the pager index lies past the list.
                    if (null == mGiftAdapter || null == mGiftAdapter.fragments || mGiftAdapter.fragments.isEmpty() || mVPContent.getCurrentItem() > mGiftAdapter.fragments.size() - 1) {
                        return;
                    }
                    // The type of the current page decides the flow. A shelf page places a paid
                    // order, and the backpack page spends stored gifts.
                    if (mGiftAdapter.fragments.get(mVPContent.getCurrentItem()) instanceof GiftDetailsFragment) {
                        GiftDetailsFragment giftDetailsFragment = (GiftDetailsFragment) mGiftAdapter.fragments.get(mVPContent.getCurrentItem());

                        if (giftDetailsFragment != null) {
                            // Null when nothing is selected on the shelf. The tap is then ignored
                            // without a toast.
                            MerchandiseFullBean merchandiseFullBean = giftDetailsFragment.getSelectGift();
                            if (merchandiseFullBean != null) {
                                int selectOption = giftMemberOptionAdapter.getSelectData(); // 1:我座位上的人 , 2:所有人
                                // Seats (picked by hand or all on mic) count one receiver each.
                                int receiverCount = selectOption == 2 ? 1 : 0;
                                // In on-mic or hand-picked mode, each selected seat with a user id
                                // adds one receiver. In whole-room mode the count becomes the size
                                // of the room member list.
                                if (selectOption != 2) {
                                    for (VoiceRoomSeatEntity seatEntity : mSelectMemberGiftAdapter.getDataList()) {
                                        if (!TextUtils.isEmpty(seatEntity.userId) && seatEntity.isSelected) {
                                            receiverCount += 1;
                                        }
                                    }
                                } else if (selectOption == 2) {
                                    if (mMemberEntityList != null && mMemberEntityList.size() > 0) {
                                        receiverCount = mMemberEntityList.size();
                                    }
                                }
                                // Example: realPrice "10", count 7 and three picked seats give 10
                                // × 7 × 3 = 210 coins. With balance "200" the send stops on the
                                // insufficient-balance toast. realPrice must parse as an int,
                                // while the balance is parsed as a double.
                                int costCoin = Integer.valueOf(merchandiseFullBean.prices.get(0).realPrice) * mSelectBuyGiftCount * receiverCount;
                                if (TextUtils.isEmpty(mWalletBalance) || costCoin > Double.parseDouble(mWalletBalance)) {
                                    ToastUtils.showLong(getString(R.string.insufficient_balance));
                                    return;
                                }

                                // The sender's id, name and avatar come from the logged-in user
                                // model.
                                UserModel userModel = UserModelManager.getInstance().getUserModel();
                                // Names and avatars not loaded yet (a seat whose profile was never fetched, a user
                                // without an avatar) are null here; the bean's fields are non-null Kotlin strings.
                                VoiceRoomGiftDataBean voiceRoomGiftDataBean = new VoiceRoomGiftDataBean();
                                voiceRoomGiftDataBean.setGiftGiveUserId(userModel.userId);
                                voiceRoomGiftDataBean.setGiftGiveUserName(Objects.toString(userModel.userName, ""));
                                voiceRoomGiftDataBean.setGiftGiveUserAvatar(Objects.toString(userModel.userAvatar, ""));

                                ArrayList<GiftReceiveUserIdBean> receiverUserIdBeanList = new ArrayList<>();

                                // Option 1 sends to every selected seat that holds a user.
                                if (selectOption == 1) {
                                    for (VoiceRoomSeatEntity seatEntity : mSelectMemberGiftAdapter.getDataList()) {
                                        if (!TextUtils.isEmpty(seatEntity.userId) && seatEntity.isSelected) {
                                            GiftReceiveUserIdBean giftReceiveUserIdBean = new GiftReceiveUserIdBean();
                                            giftReceiveUserIdBean.setGiftReceiveUserId(seatEntity.userId);
                                            giftReceiveUserIdBean.setGiftReceiveUserName(Objects.toString(seatEntity.userName, ""));
                                            giftReceiveUserIdBean.setGiftReceiveUserAvatar(Objects.toString(seatEntity.userAvatar, ""));
                                            receiverUserIdBeanList.add(giftReceiveUserIdBean);
                                        }
                                    }
                                } else if (selectOption == 2) {
                                    // Whole-room mode first takes the selected seats, then adds
                                    // room members whose ids are not already among them, so no id
                                    // appears twice. Example: seats A and B selected and room
                                    // members A and C give receivers A, B, C.
                                    List<String> remainIdList = new ArrayList<>();
                                    for (VoiceRoomSeatEntity seatEntity : mSelectMemberGiftAdapter.getDataList()) {
                                        if (!TextUtils.isEmpty(seatEntity.userId) && seatEntity.isSelected) {
                                            remainIdList.add(seatEntity.userId);

                                            GiftReceiveUserIdBean giftReceiveUserIdBean = new GiftReceiveUserIdBean();
                                            giftReceiveUserIdBean.setGiftReceiveUserId(seatEntity.userId);
                                            giftReceiveUserIdBean.setGiftReceiveUserName(Objects.toString(seatEntity.userName, ""));
                                            giftReceiveUserIdBean.setGiftReceiveUserAvatar(Objects.toString(seatEntity.userAvatar, ""));
                                            receiverUserIdBeanList.add(giftReceiveUserIdBean);
                                        }
                                    }
                                    if (mMemberEntityList != null && !mMemberEntityList.isEmpty()) {
                                        for (MemberEntity memberEntity : mMemberEntityList) {
                                            if (!TextUtils.isEmpty(memberEntity.userId) && !remainIdList.contains(memberEntity.userId)) {
                                                GiftReceiveUserIdBean giftReceiveUserIdBean = new GiftReceiveUserIdBean();
                                                giftReceiveUserIdBean.setGiftReceiveUserId(memberEntity.userId);
                                                giftReceiveUserIdBean.setGiftReceiveUserName(Objects.toString(memberEntity.userName, ""));
                                                giftReceiveUserIdBean.setGiftReceiveUserAvatar(Objects.toString(memberEntity.userAvatar, ""));
                                                receiverUserIdBeanList.add(giftReceiveUserIdBean);
                                            }
                                        }
                                    }
                                } else {
                                    // Reached with option 0, which a hand-picked seat sets. Only
                                    // the selected, occupied seats receive the gift.
                                    for (VoiceRoomSeatEntity seatEntity : mSelectMemberGiftAdapter.getDataList()) {
                                        if (!TextUtils.isEmpty(seatEntity.userId) && seatEntity.isSelected) {
                                            GiftReceiveUserIdBean giftReceiveUserIdBean = new GiftReceiveUserIdBean();
                                            giftReceiveUserIdBean.setGiftReceiveUserId(seatEntity.userId);
                                            giftReceiveUserIdBean.setGiftReceiveUserName(Objects.toString(seatEntity.userName, ""));
                                            giftReceiveUserIdBean.setGiftReceiveUserAvatar(Objects.toString(seatEntity.userAvatar, ""));
                                            receiverUserIdBeanList.add(giftReceiveUserIdBean);
                                        }
                                    }
                                }
                                voiceRoomGiftDataBean.setReceiveGiftUserInfos(receiverUserIdBeanList);

                                // The animation, image and id come from the first product of the
                                // merchandise. Long.parseLong throws on a non-numeric id, and the
                                // outer catch then drops the send. Below, the gift id from this
                                // bean keys the combo calls.
                                voiceRoomGiftDataBean.setGiftAnimation(merchandiseFullBean.products.get(0).base.contentUrl);
                                voiceRoomGiftDataBean.setGiftImg(merchandiseFullBean.products.get(0).base.coverUrl);
                                voiceRoomGiftDataBean.setGiftNum(mSelectBuyGiftCount);
                                voiceRoomGiftDataBean.setGiftId(Long.parseLong(merchandiseFullBean.products.get(0).base.id));

                                List<String> receiverIds = new ArrayList<>();
                                for (GiftReceiveUserIdBean userIdBean : receiverUserIdBeanList) {
                                    receiverIds.add(userIdBean.getGiftReceiveUserId());
                                }
                                // When no seat is selected outside whole-room mode, the cost above
                                // is 0 and passes the balance check. This is where that empty
                                // selection is caught.
                                if (receiverIds.isEmpty()) {
                                    ToastUtils.showLong(getString(R.string.please_select_receiver));
                                    return;
                                }
                                // Receivers who also sit in a seat flagged isUsed are gathered
                                // here and sent through setUserIdsOnMic. The inner break adds each
                                // receiver at most once.
                                List<String> positionUsersId = new ArrayList<>();
                                for (String receiverId : receiverIds) {
                                    if (mSelectMemberGiftAdapter.getDataList() != null && !mSelectMemberGiftAdapter.getDataList().isEmpty()) {
                                        for (int i = 0; i < mSelectMemberGiftAdapter.getDataList().size(); i++) {
                                            if (TextUtils.equals(receiverId, mSelectMemberGiftAdapter.getDataList().get(i).userId) && mSelectMemberGiftAdapter.getDataList().get(i).isUsed) {
                                                positionUsersId.add(receiverId);
                                                break;
                                            }
                                        }
                                    }
                                }

                                // This send counts toward the sender's combo; the sweep drops
                                // combos that have gone quiet.
                                ComboManager.getInstance().addGift(userModel.userId, String.valueOf(voiceRoomGiftDataBean.getGiftId()), mSelectBuyGiftCount);
                                ComboManager.getInstance().startClearExpiredCombosTask();
                                // The combo is recorded before this request is built, so the
                                // ComboCount read from ComboManager already includes the current
                                // send.
                                EasyHttp.post(getActivity())
                                        .api(new OrderSendGiftApi()
                                                .setReceiverIds(receiverIds)
                                                .setUserIdsOnMic(positionUsersId)
                                                .setRoomId(mRoomId)
                                                .setMerchandiseId(merchandiseFullBean.base.id)
                                                .setCoinWalletId(mWalletCoinId)
                                                .setShelfPlace("ROOM")
                                                .setPrice(merchandiseFullBean.prices.get(0).realPrice)
                                                .setQuantity(String.valueOf(mSelectBuyGiftCount))
                                                .setComboCount(ComboManager.getInstance().getCombo(userModel.userId) + "") // 从连击管理器中获取当前请求的ComboCount
                                        )
                                        .request(new HttpCallback<HttpData<OrderSendGiftApi.Bean>>((OnHttpListener) mContext) {
                                            @Override
                                            public void onSucceed(HttpData<OrderSendGiftApi.Bean> data) {
                                                // Only a reply whose success flag is set refreshes
                                                // the wallet label. A multiple above 0 is also
                                                // posted on the EventBus as a LuckyGiftBigwinEvent.
                                                if (data != null && data.getData() != null) {
                                                    if (data.getData().success) {
                                                        requestWalletGold();
                                                        Timber.i("OrderSendGiftApi :" + data.toString());
                                                        if (data.getData().multiple > 0) {
                                                            // 发布luckyGiftBigwinEvent 事件
                                                            EventBus.getDefault().post(new LuckyGiftBigwinEvent(data.getData().multiple));
                                                        }
                                                    }
                                                }
                                            }

                                            @Override
                                            public void onFail(Exception e) {
                                                // A failure goes to the base callback, which passes
                                                // it to the host listener given in the constructor.
                                                super.onFail(e);
                                            }
                                        });

                                // Runs right after the request is queued, not after its reply. If
                                // the sender is in a combo on this gift, the ring and the spinner
                                // start, or restart their countdown.
                                if (ComboManager.getInstance().isComboing(userModel.userId, String.valueOf(voiceRoomGiftDataBean.getGiftId()))) {
                                    startComboEffect();
                                }

                            }

                        }

                    } else if (mGiftAdapter.fragments.get(mVPContent.getCurrentItem()) instanceof GiftBackpackFragment) {
                        GiftBackpackFragment giftBackpackFragment = (GiftBackpackFragment) mGiftAdapter.fragments.get(mVPContent.getCurrentItem());

                        if (giftBackpackFragment != null) {
                            GiftbackpackBean giftbackpackBean = giftBackpackFragment.getSelectGift();
                            if (giftbackpackBean != null) {
                                int selectOption = giftMemberOptionAdapter.getSelectData(); // 1:我座位上的人 , 2:所有人
                                // Seats (picked by hand or all on mic) count one receiver each.
                                int receiverCount = selectOption == 2 ? 1 : 0;
                                if (selectOption != 2) {
                                    for (VoiceRoomSeatEntity seatEntity : mSelectMemberGiftAdapter.getDataList()) {
                                        if (!TextUtils.isEmpty(seatEntity.userId) && seatEntity.isSelected) {
                                            receiverCount += 1;
                                        }
                                    }
                                } else if (selectOption == 2) {
                                    if (mMemberEntityList != null && mMemberEntityList.size() > 0) {
                                        receiverCount = mMemberEntityList.size();
                                    }
                                }
                                // Example: a stored quantity of 10, count 7 and two picked seats
                                // give 14 > 10, so the toast shows and nothing is sent. Count 1
                                // gives 2, which passes.
                                if (mSelectBuyGiftCount * receiverCount > giftbackpackBean.quantity) {
                                    ToastUtils.showLong(getString(R.string.tips_gift_not_enough));
                                    return;
                                }
                                ArrayList<GiftReceiveUserIdBean> receiverUserIdBeanList = new ArrayList<>();
                                if (selectOption == 1) {
                                    for (VoiceRoomSeatEntity seatEntity : mSelectMemberGiftAdapter.getDataList()) {
                                        if (!TextUtils.isEmpty(seatEntity.userId) && seatEntity.isSelected) {
                                            GiftReceiveUserIdBean giftReceiveUserIdBean = new GiftReceiveUserIdBean();
                                            giftReceiveUserIdBean.setGiftReceiveUserId(seatEntity.userId);
                                            giftReceiveUserIdBean.setGiftReceiveUserName(Objects.toString(seatEntity.userName, ""));
                                            giftReceiveUserIdBean.setGiftReceiveUserAvatar(Objects.toString(seatEntity.userAvatar, ""));
                                            receiverUserIdBeanList.add(giftReceiveUserIdBean);
                                        }
                                    }
                                } else if (selectOption == 2) {
                                    // In whole-room mode the backpack send goes to every room
                                    // member with an id. Seat selections are not merged in, unlike
                                    // the paid flow.
                                    if (mMemberEntityList != null && !mMemberEntityList.isEmpty()) {
                                        for (MemberEntity memberEntity : mMemberEntityList) {
                                            if (TextUtils.isEmpty(memberEntity.userId)) {
                                                continue;
                                            }
                                            GiftReceiveUserIdBean giftReceiveUserIdBean = new GiftReceiveUserIdBean();
                                            giftReceiveUserIdBean.setGiftReceiveUserId(memberEntity.userId);
                                            giftReceiveUserIdBean.setGiftReceiveUserName(Objects.toString(memberEntity.userName, ""));
                                            giftReceiveUserIdBean.setGiftReceiveUserAvatar(Objects.toString(memberEntity.userAvatar, ""));
                                            receiverUserIdBeanList.add(giftReceiveUserIdBean);
                                        }
                                    }
                                } else {
                                    for (VoiceRoomSeatEntity seatEntity : mSelectMemberGiftAdapter.getDataList()) {
                                        if (!TextUtils.isEmpty(seatEntity.userId) && seatEntity.isSelected) {
                                            GiftReceiveUserIdBean giftReceiveUserIdBean = new GiftReceiveUserIdBean();
                                            giftReceiveUserIdBean.setGiftReceiveUserId(seatEntity.userId);
                                            giftReceiveUserIdBean.setGiftReceiveUserName(Objects.toString(seatEntity.userName, ""));
                                            giftReceiveUserIdBean.setGiftReceiveUserAvatar(Objects.toString(seatEntity.userAvatar, ""));
                                            receiverUserIdBeanList.add(giftReceiveUserIdBean);
                                        }
                                    }
                                }
                                List<String> receiverIds = new ArrayList<>();
                                for (GiftReceiveUserIdBean userIdBean : receiverUserIdBeanList) {
                                    receiverIds.add(userIdBean.getGiftReceiveUserId());
                                }
                                if (receiverIds.isEmpty()) {
                                    ToastUtils.showLong(getString(R.string.please_select_receiver));
                                    return;
                                }
                                // The backpack path does no balance or combo work. It sends the
                                // stored item id and the count to GiftBackpackSendApi.
                                EasyHttp.post(getActivity())
                                        .api(new GiftBackpackSendApi()
                                                .setReceiverIds(receiverIds)
                                                .setRoomId(mRoomId)
                                                .setId(giftbackpackBean.id)
                                                .setQuantity(String.valueOf(mSelectBuyGiftCount))
                                        )
                                        .request(new HttpCallback<HttpData<Boolean>>((OnHttpListener) mContext) {
                                            @Override
                                            public void onSucceed(HttpData<Boolean> data) {
                                                if (data != null && data.getData() != null) {
                                                    // Any non-null reply reloads the backpack page, so
                                                    // the quantity it shows follows the server after a
                                                    // send.
                                                    giftBackpackFragment.updateGiftList();
                                                }
                                            }

                                            @Override
                                            public void onFail(Exception e) {
                                                super.onFail(e);
                                            }
                                        });

                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });

        ivLuckyGiftTips.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                new BaseDialog.Builder<>(getActivity())
                        .setContentView(R.layout.dialog_luckygift_tips)
                        .setAnimStyle(BaseDialog.ANIM_SCALE)
                        .setOnClickListener(R.id.btn_dialog_custom_ok, (dialog, button) -> {
                            dialog.dismiss();
                        })
                        .show();
            }
        });

        // The combo button repeats a full send with the current selection, so each tap passes the
        // same balance and receiver checks and may restart the countdown.
        btCombo.setOnClickListener(v -> imgSend.performClick());

    }

    /**
     * Called after a paid send while the sender is in a combo. Each call shows the combo layout
     * and restarts the two-second countdown.
     */
    private void startComboEffect() {
        flComboLayout.setVisibility(View.VISIBLE);
        rotationAnimator.start();
        resetAndStartProgress();
    }

    private void resetAndStartProgress() {
        // Cancelling the previous timer stops its onFinish from hiding the layout while the combo
        // continues.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        isComboing = true;
        // Ticks every 20 ms over 2000 ms, and the progress is the share of time left. For example,
        // 1500 ms left gives 1500 / 2000 × 100 = 75, so the ring empties as the time runs out.
        countDownTimer = new CountDownTimer(2000, 20) {
            @Override
            public void onTick(long millisUntilFinished) {
                int progress = (int) (millisUntilFinished / 2000.0f * 100);
                progressCircle.setProgress(progress);
            }

            @Override
            public void onFinish() {
                // When no combo send comes within the two seconds, the ring clears, the spinner
                // stops and the button is hidden.
                progressCircle.setProgress(0);
                isComboing = false; // 倒计时结束，连击状态结束
                hideComboLayout();
            }
        }.start();
    }

    private void hideComboLayout() {
        flComboLayout.setVisibility(View.GONE);
        // Cancels only a running animator, so a call made while the combo layout never started is
        // harmless.
        if (rotationAnimator != null && rotationAnimator.isRunning()) {
            rotationAnimator.cancel();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is kept in a field because initView looks up every widget through it.
        view = inflater.inflate(R.layout.dialog_room_gift_panel, container, false);

        initView(requireActivity());

        // A cache hit builds the tabs at once. When ROOM_UPDATE_GIFT_LIST_ONCE is set, a refresh
        // also runs with needUpdate false, which only updates the cache for later panels. Without
        // a cache, the request builds the tabs from its reply.
        List<MerchandiseRespone> cacheGiftData = CacheDataManager.getRoomGift();
        if (cacheGiftData != null && !cacheGiftData.isEmpty()) {
            updateGiftList(cacheGiftData);
            if (ConstantsUtil.ROOM_UPDATE_GIFT_LIST_ONCE) {
                getGiftList(false); // 网络请求
            }
        } else {
            getGiftList(true); // 网络请求
        }
        // The balance is loaded on every open. The balance check in the send code depends on it.
        requestWalletGold();

        return view;
    }


    @Override
    public int getTheme() {
        return R.style.TransparentBottomSheetDialog;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Timber.i("onCreate");
    }

    /**
     * Replaces the seat rows. A call made before onCreateView is dropped, because the adapter is
     * still null. In single-person mode the first row is marked selected.
     */
    public void updateMemberList(List<VoiceRoomSeatEntity> mSeatList) {
        if (mSelectMemberGiftAdapter != null) {
            mSelectMemberGiftAdapter.setDataList(mSeatList);
            if (sendSinglePerson && mSelectMemberGiftAdapter.getDataList() != null && !mSelectMemberGiftAdapter.getDataList().isEmpty()) {
                mSelectMemberGiftAdapter.getDataList().get(0).isSelected = true;
                mSelectMemberGiftAdapter.notifyDataSetChanged();
            }

        }
    }

    /**
     * Only the list reference is stored. Changes the caller later makes to that same list show up
     * here.
     */
    public void updateAllRoomMember(List<MemberEntity> memberEntityList) {
        this.mMemberEntityList = memberEntityList;
    }

    @Override
    public void onStart() {
        super.onStart();
        Timber.i("onStart");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Timber.i("onDestroy");
        // Removes the callback that updateGiftList registers.
        mVPContent.unregisterOnPageChangeCallback(mCallback);
    }

    /**
     * {@link ViewPager2.OnPageChangeCallback}
     */
    private final ViewPager2.OnPageChangeCallback mCallback = new ViewPager2.OnPageChangeCallback() {

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            super.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }

        @Override
        public void onPageSelected(int position) {
            super.onPageSelected(position);
            // The banner shows only when the second tab is titled "lucky" in any letter case, and
            // it hides itself after 5000 ms. Every other page hides it at once.
            if (mGiftAdapter != null && mGiftAdapter.getItemCount() > 0 && position == 1 && TextUtils.equals(mGiftAdapter.getTabTitle(position).toLowerCase(), "lucky")) {
                clBanner.setVisibility(View.VISIBLE);
                CoffeeConfig.mMainHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        clBanner.setVisibility(View.GONE);
                    }
                }, 5000);
            } else {
                clBanner.setVisibility(View.GONE);
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {
            super.onPageScrollStateChanged(state);
        }
    };

    /**
     * {@link androidx.fragment.app.Fragment} 的适配器
     */
    public class MyPagerAdapter extends FragmentStateAdapter {

        /**
         * Parallel lists. Index i holds a page and its tab title, which addFragment appends
         * together.
         */
        private List<Fragment> fragments = new ArrayList<>();
        private List<String> fragmentTitles = new ArrayList<>();

        public MyPagerAdapter(FragmentActivity fragmentActivity) {
            super(fragmentActivity);
        }

        public void addFragment(Fragment fragment, String title) {
            fragments.add(fragment);
            fragmentTitles.add(title);
        }

        /**
         * Returns the stored instance instead of a new fragment, so the send button can read the
         * selection from fragments.get(currentItem).
         */
        @Override
        public Fragment createFragment(int position) {
            return fragments.get(position);
        }

        @Override
        public int getItemCount() {
            return fragments.size();
        }

        public String getTabTitle(int position) {
            return fragmentTitles.get(position);
        }
    }

    /**
     * With needUpdate true the reply rebuilds the pages. With false it only refreshes the cache.
     */
    private void getGiftList(boolean needUpdate) {
        CategoryBean mCategoryBean = new CategoryBean(); // 礼物
        mCategoryBean.level1Name = "gift";
        mCategoryBean.level2Name = "room_gift";

        // A first load without a cache waits 100 ms, and a background refresh waits 500 ms.
        int delayMills = 500;
        if (needUpdate) {
            delayMills = 100;
        }

        EasyHttp.post(((LifecycleOwner) mContext))
                .api(new MerchandiseListApi().setCategory(mCategoryBean))
                .delay(delayMills)
                .request(new HttpCallback<HttpData<List<MerchandiseRespone>>>((OnHttpListener) mContext) {
                    @Override
                    public void onSucceed(HttpData<List<MerchandiseRespone>> data) {
                        if (data == null || data.getData() == null || data.getData().isEmpty()) {
                            return;
                        }

                        if (needUpdate) {
                            updateGiftList(data.getData());
                        }
                        // The cache is updated and the once-flag cleared only when the reply holds
                        // shelves. A failed or empty reply leaves both as they are.
                        CacheDataManager.updateRoomGift(data.getData());
                        ConstantsUtil.ROOM_UPDATE_GIFT_LIST_ONCE = false;

                    }

                    @Override
                    public void onFail(Exception e) {
                        super.onFail(e);
                    }
                });
    }

    /**
     * Appends one page per shelf in reply order, then the backpack page, so the backpack always
     * sits at the last index.
     */
    private void updateGiftList(List<MerchandiseRespone> data) {
        Timber.e("The RoomGiftPanelApi info: %s", data.toString());
        for (MerchandiseRespone merchandiseRespone : data) {
            Timber.e("The RoomGiftPanelApi info: %s", merchandiseRespone.toString());
            GiftDetailsFragment mGiftDetailsFragment = GiftDetailsFragment.newInstance(merchandiseRespone.merchandises);
            mGiftAdapter.addFragment(mGiftDetailsFragment, merchandiseRespone.shelf.categoryName);
        }
        GiftBackpackFragment giftBackpackFragment = GiftBackpackFragment.newInstance();
        mGiftAdapter.addFragment(giftBackpackFragment, "GiftBackpack");

        mVPContent.setAdapter(mGiftAdapter);
        // An offscreen limit equal to the page count keeps every page beside the current one alive
        // while the user switches tabs.
        mVPContent.setOffscreenPageLimit(mGiftAdapter.getItemCount());
        mVPContent.registerOnPageChangeCallback(mCallback);

        new TabLayoutMediator(mTabLayout, mVPContent, (tab, position) -> {
            // Every tab except the last shows its shelf name. The backpack tab has no text and is
            // opened through clBagLayout.
            if (position < mGiftAdapter.getItemCount() - 1) {
                tab.setText(mGiftAdapter.getTabTitle(position));
            } else {
                tab.setText("");
            }
        }).attach();
        addFixedTab(mTabLayout);
    }

    /**
     * Shows the backpack entry once the pages exist.
     */
    private void addFixedTab(TabLayout tabLayout) {
        clBagLayout.setVisibility(View.VISIBLE);
    }

    private void requestWalletGold() {
        // This request is posted with the fragment itself as its lifecycle owner, while the gift
        // requests are posted with the activity.
        EasyHttp.post(this).api(new WalletBalanceApi()).request(new HttpCallback<HttpData<List<WalletBalanceApi.BalanceBean>>>((OnHttpListener) mContext) {
            @Override
            public void onSucceed(HttpData<List<WalletBalanceApi.BalanceBean>> data) {
                if (data == null || data.getData() == null) {
                    return;
                }
                Timber.e("The WalletBalanceApi info: %s", data.toString());
                if (data.getData() == null || data.getData().isEmpty()) {
                    return;
                }
                // Only entries with walletType COIN are used, and if several match, the last one
                // wins. An empty balance shows "0", but mWalletBalance stays empty, so paid sends
                // are refused.
                for (WalletBalanceApi.BalanceBean balanceBean : data.getData()) {
                    if (balanceBean.walletType.equals("COIN")) {
                        mWalletCoinId = balanceBean.id;
                        mWalletBalance = balanceBean.balance;
                        if (!TextUtils.isEmpty(mWalletBalance)) {
                            mTvPaymentBalance.setText(balanceBean.balance);
                        } else {
                            mTvPaymentBalance.setText("0");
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

    private void showBigwinAnim(){
      Timber.i("OrderSendGiftApi : showBigwinAnim");
    }

    private void calculateCostCoin() {

    }
}
