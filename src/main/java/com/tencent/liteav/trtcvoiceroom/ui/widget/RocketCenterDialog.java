/*
 * Shows a bottom-sheet dialog with a room's rocket missions, one of three levels at a time. The
 * mission list comes from the constructor, or replaces the old one when a RocketUpdateEvent
 * arrives. updateRocketUI finds the mission whose task level matches the chosen level, and that
 * one mission fills every view. A finished task shows its opened box and up to three top
 * contributors; any other task shows its closed box, score progress and up to seven reward slots.
 * mCurrrentLevel remembers the chosen level so an update event redraws the same one, and EventBus
 * registration follows onStart and onStop so events arrive only while the dialog is started.
 */
package com.tencent.liteav.trtcvoiceroom.ui.widget;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.hjq.base.action.ActivityAction;
import com.hjq.base.action.ClickAction;
import com.quaberex.android.R;
import com.quaberex.android.http.api.RoomRocketMissionApi;
import com.quaberex.android.ui.activity.UserDetailActivity;
import com.quaberex.android.ui.event.RocketUpdateEvent;
import com.quaberex.android.utils.ImageUtil;
import com.quaberex.android.utils.StringUtil;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import timber.log.Timber;

/**
 * Keeps a reference to every view it rewrites, each found once in initView. updateRocketUI and
 * clearPrizeSlots use these views with no null checks, so the layout must contain every id looked
 * up there.
 */
public class RocketCenterDialog extends BottomSheetDialog implements ActivityAction, ClickAction {


    /**
     * Mission list that updateRocketUI searches by task.level, one entry expected per level. It
     * may be null, and then nothing is drawn. onRocketUpdateEvent replaces the whole list rather
     * than merging into it.
     */
    private List<RoomRocketMissionApi.Bean> mBean;
    /**
     * Context given at construction. It is used for colours, dimensions, image loading, the help
     * dialog and the user page.
     */
    private Context mContext;
    /**
     * Per-level box images. Each one picks its level when clicked and shows that level's open or
     * closed box.
     */
    private ImageView ivBox1;
    private ImageView ivBox2;
    private ImageView ivBox3;

    /**
     * Seven reward image slots. Reward index i fills ivPrize(i+1); higher indexes have no slot.
     */
    private ImageView ivPrize1;
    private ImageView ivPrize2;
    private ImageView ivPrize3;
    private ImageView ivPrize4;
    private ImageView ivPrize5;
    private ImageView ivPrize6;
    private ImageView ivPrize7;

    /**
     * Captions for the same seven slots. A merchandise reward shows its duration here; a coin
     * reward shows its value with a gold icon.
     */
    private TextView tvPrize1;
    private TextView tvPrize2;
    private TextView tvPrize3;
    private TextView tvPrize4;
    private TextView tvPrize5;
    private TextView tvPrize6;
    private TextView tvPrize7;

    /**
     * Title of the chosen level and its score text, written as current/needed.
     */
    private TextView tvLevel;
    private TextView tvLevelProgress;
    /**
     * Level tabs. Once a mission for the chosen level is found, that tab alone is marked selected
     * and drawn in gold.
     */
    private Button mBtnLevel1;
    private Button mBtnLevel2;
    private Button mBtnLevel3;

    /**
     * Large box image and the title above the prize or contributor area. The title text changes
     * with the finished state.
     */
    private ImageView ivBoxMain;
    private TextView tvPrizeTitle;
    /**
     * Avatar slots for the top three contributors. Each holds the contributor id as its view tag,
     * and onClick reads that tag.
     */
    private ImageView ivAvatarTop1;
    private ImageView ivAvatarTop2;
    private ImageView ivAvatarTop3;
    private TextView tvTopContributor1;
    private TextView tvTopContributor2;
    private TextView tvTopContributor3;

    /**
     * Progress bar for the level's score. A finished level pins it full; otherwise it uses the
     * parsed scores.
     */
    private ProgressBar pbLevelBar;
    /**
     * Root layout, whose background is set each time a level is drawn.
     */
    private ConstraintLayout layoutRocketCenter;
    /**
     * Help icon. It is hidden while the help dialog is open and shown again when that dialog is
     * dismissed.
     */
    private ImageView mIvHelp;
    /**
     * Only one of these two containers is visible at a time: the prize box for an unfinished task,
     * the contributor box for a finished one.
     */
    private ConstraintLayout clPrizeBox;
    private ConstraintLayout clTopContributeBox;
    /**
     * Level last passed to updateRocketUI; the shown callers pass only 1, 2 or 3. It starts at 1
     * to match the first draw in initView.
     */
    private int mCurrrentLevel = 1;


    /**
     * Only stores the context and the list. The views don't exist until onCreate runs, so nothing
     * is drawn here.
     */
    public RocketCenterDialog(Context context, List<RoomRocketMissionApi.Bean> bean) {
        // Passes a dialog theme style through to BottomSheetDialog along with the context.
        super(context, R.style.TRTCVoiceRoomDialogTheme);
        mContext = context;
        mBean = bean;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view must be set before initView, because initView looks up every view and
        // then draws level 1 at once.
        setContentView(R.layout.dialog_rocket_center);
        initView();
        // All the bottom-sheet reshaping sits in this try block. An exception is printed and the
        // remaining steps are skipped; the dialog still shows, with whatever sheet setup was
        // reached.
        try {
            // design_bottom_sheet is the container the material BottomSheetDialog puts its content
            // in. If the lookup returns null, the sheet keeps its default size and behaviour.
            final FrameLayout bottomSheet = getWindow().findViewById(com.hjq.base.R.id.design_bottom_sheet);
            if (bottomSheet != null) {
                final BottomSheetBehavior behavior = BottomSheetBehavior.from(bottomSheet);
                // Fixed sheet height, converted from the dimension resource to pixels.
                int dialogHeight = mContext.getResources().getDimensionPixelSize(com.hjq.base.R.dimen.dp_600);
                ViewGroup.LayoutParams layoutParams = bottomSheet.getLayoutParams();
                // The container height and the peek height get the same value, so the collapsed
                // sheet already shows the full fixed height. The true argument to setPeekHeight
                // animates the change.
                layoutParams.height = dialogHeight;
                behavior.setPeekHeight(dialogHeight, true);
                // On API 30 and above, dragging is switched off directly. On older versions, the
                // callback in the else branch puts the sheet back to expanded whenever a drag
                // starts.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    behavior.setDraggable(false);
                } else
                    behavior.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
                        @Override
                        public void onStateChanged(@NonNull View bottomSheet, int newState) {
                            // Only the dragging state is handled. Other states, such as settling
                            // or collapsed, are left alone.
                            if (newState == BottomSheetBehavior.STATE_DRAGGING) {
                                behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                            }
                        }

                        // Required by the abstract callback class; the slide offset needs no
                        // handling.
                        @Override
                        public void onSlide(@NonNull View bottomSheet, float slideOffset) {

                        }
                    });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 初始化控件
     */
    private void initView() {

        // These lookups run once per onCreate. Every later method uses the fields directly, so a
        // missing id fails only when that view is first touched.
        ivBox1 = findViewById(R.id.iv_box_1);
        ivBox2 = findViewById(R.id.iv_box_2);
        ivBox3 = findViewById(R.id.iv_box_3);

        ivPrize1 = findViewById(R.id.iv_prize_1);
        ivPrize2 = findViewById(R.id.iv_prize_2);
        ivPrize3 = findViewById(R.id.iv_prize_3);
        ivPrize4 = findViewById(R.id.iv_prize_4);
        ivPrize5 = findViewById(R.id.iv_prize_5);
        ivPrize6 = findViewById(R.id.iv_prize_6);
        ivPrize7 = findViewById(R.id.iv_prize_7);

        tvPrize1 = findViewById(R.id.tv_prize_1);
        tvPrize2 = findViewById(R.id.tv_prize_2);
        tvPrize3 = findViewById(R.id.tv_prize_3);
        tvPrize4 = findViewById(R.id.tv_prize_4);
        tvPrize5 = findViewById(R.id.tv_prize_5);
        tvPrize6 = findViewById(R.id.tv_prize_6);
        tvPrize7 = findViewById(R.id.tv_prize_7);

        tvLevel = findViewById(R.id.tv_level);
        tvLevelProgress = findViewById(R.id.tv_level_progress);
        mBtnLevel1 = findViewById(R.id.btn_level_1);
        mBtnLevel2 = findViewById(R.id.btn_level_2);
        mBtnLevel3 = findViewById(R.id.btn_level_3);

        ivBoxMain = findViewById(R.id.iv_box_main);
        tvPrizeTitle = findViewById(R.id.tv_prize);
        ivAvatarTop1 = findViewById(R.id.iv_avatar_top_1);
        ivAvatarTop2 = findViewById(R.id.iv_avatar_top_2);
        ivAvatarTop3 = findViewById(R.id.iv_avatar_top_3);

        tvTopContributor1 = findViewById(R.id.tv_top_contributor_1);
        tvTopContributor2 = findViewById(R.id.tv_top_contributor_2);
        tvTopContributor3 = findViewById(R.id.tv_top_contributor_3);

        pbLevelBar = findViewById(R.id.pb_room_level_bar);

        layoutRocketCenter = findViewById(R.id.dialog_rocket_center);

        mIvHelp = findViewById(R.id.iv_help);
        clPrizeBox = findViewById(R.id.cl_prize_box);
        clTopContributeBox = findViewById(R.id.cl_top_contribute_box);

        // Handled here instead of in onClick, because the help icon's id is not in the ids passed
        // to setOnClickListener below.
        mIvHelp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new help dialog is built on each click, so no help dialog state carries over
                // between openings.
                RocketCenterHelpDialog rocketCenterHelpDialog = new RocketCenterHelpDialog(mContext);

                // The icon comes back only on dismiss, so it stays hidden for as long as the help
                // dialog is up, whichever way that dialog closes.
                rocketCenterHelpDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        mIvHelp.setVisibility(View.VISIBLE);
                    }
                });

                rocketCenterHelpDialog.show();
                // Hidden after show() is called. Together with the dismiss listener, this keeps
                // the icon from being tapped again while help is open.
                mIvHelp.setVisibility(View.GONE);
            }
        });

        // These nine ids are routed to onClick. The three boxes and three level buttons each pick
        // a level, and the three avatars open a contributor's page.
        setOnClickListener(R.id.iv_box_1, R.id.iv_box_2, R.id.iv_box_3, R.id.btn_level_1,
                R.id.btn_level_2, R.id.btn_level_3, R.id.iv_avatar_top_1, R.id.iv_avatar_top_2, R.id.iv_avatar_top_3);

        // 默认直接展示1级
        updateRocketUI(1);

    }

    @Override
    protected void onStop() {
        super.onStop();
        Timber.e("onStop");
        // Pairs with the registration in onStart; after this, update events no longer reach the
        // dialog until it is shown again.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        Timber.e("onStart");
        // Guarded because EventBus throws when the same subscriber is registered twice. Pairs with
        // the unregister in onStop, so a dialog shown again gets updates again.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * A level's box image and button share one branch, so either of them shows that level. An
     * avatar click opens a user page only when its tag is a String id. updateRocketUI sets unused
     * avatar tags to null, so clicks on empty contributor slots do nothing.
     */
    @Override
    public void onClick(View v) {

        if (v.getId() == R.id.iv_box_1 || v.getId() == R.id.btn_level_1) {
            updateRocketUI(1);
        } else if (v.getId() == R.id.iv_box_2 || v.getId() == R.id.btn_level_2) {
            updateRocketUI(2);
        } else if (v.getId() == R.id.iv_box_3 || v.getId() == R.id.btn_level_3) {
            updateRocketUI(3);
        } else if (v.getId() == R.id.iv_avatar_top_1) {
            // The tag is the contributor id that updateRocketUI copied from top3Users.
            if (v.getTag() != null && v.getTag() instanceof String) {
                UserDetailActivity.start(mContext, (String) v.getTag());
            }
        } else if (v.getId() == R.id.iv_avatar_top_2) {
            if (v.getTag() != null && v.getTag() instanceof String) {
                UserDetailActivity.start(mContext, (String) v.getTag());
            }
        } else if (v.getId() == R.id.iv_avatar_top_3) {
            if (v.getTag() != null && v.getTag() instanceof String) {
                UserDetailActivity.start(mContext, (String) v.getTag());
            }
        }

    }

    /**
     * Redraws the dialog for one level from mBean and records that level. Example: the missions
     * cover levels 1 and 2, and level 3 is asked for. No item is found, so the views keep what the
     * previous level drew, while mCurrrentLevel becomes 3. The three level branches are built the
     * same way; they differ only in images, title and tab.
     */
    private void updateRocketUI(int level) {
        // Stored before the null check, so an event that later brings a list redraws the level
        // that was asked for.
        mCurrrentLevel = level;
        RoomRocketMissionApi.Bean item = null;

        // With no list, return before touching any view. The dialog keeps whatever it last showed.
        if (null == mBean) {
            return;
        }

        // Takes the first mission whose task level matches. Missions with no task are skipped, and
        // a later mission with the same level is never used.
        for (RoomRocketMissionApi.Bean mission : mBean) {
            if (null != mission.task && mission.task.level == level) {
                item = mission;
                break;
            }
        }

        if (null != item) {
            // A level other than 1, 2 or 3 matches none of these branches, so a found item still
            // changes nothing on screen.
            if (level == 1) {
                // A task counts as finished only when its status equals FINISHED exactly. Any
                // other status, null included, takes the prize branch.
                if (null != item.task && TextUtils.equals("FINISHED", item.task.status)) {
                    clPrizeBox.setVisibility(View.GONE);
                    clTopContributeBox.setVisibility(View.VISIBLE);

                    // The main box and the small level-1 box both switch to the opened image.
                    ivBoxMain.setImageResource(R.drawable.ic_rocket_level_1_open);
                    ivBox1.setImageResource(R.drawable.ic_rocket_level_1_open);

                    tvPrizeTitle.setText(StringUtil.getResStr(R.string.title_rocket_contributor));

                    // The text shows the real scores, but the bar is pinned at 100 of 100 whatever
                    // those scores are.
                    tvLevelProgress.setText(item.task.currentScore + "/" + item.task.levelScore);
                    pbLevelBar.setMax(100);
                    pbLevelBar.setProgress(100);

                    // All three contributor slots are reset before filling. With fewer than three
                    // users, the rest keep the default avatar, an empty name and a null tag, and a
                    // null tag makes onClick ignore that avatar.
                    ivAvatarTop1.setImageResource(com.quaberex.main.R.drawable.ic_default_avatar);
                    ivAvatarTop2.setImageResource(com.quaberex.main.R.drawable.ic_default_avatar);
                    ivAvatarTop3.setImageResource(com.quaberex.main.R.drawable.ic_default_avatar);

                    tvTopContributor1.setText("");
                    tvTopContributor2.setText("");
                    tvTopContributor3.setText("");

                    ivAvatarTop1.setTag(null);
                    ivAvatarTop2.setTag(null);
                    ivAvatarTop3.setTag(null);

                    if (item.top3Users != null && item.top3Users.size() > 0) {
                        // Index 0 to 2 fills slots 1 to 3; entries from index 3 on match no
                        // branch. Example: with two users, slots 1 and 2 are filled and slot 3
                        // stays reset.
                        for (int i = 0; i < item.top3Users.size(); i++) {
                            if (i == 0) {
                                // The avatar URL is loaded with the avatar view's own context
                                // rather than mContext.
                                ImageUtil.showAvatar(ivAvatarTop1.getContext(), item.top3Users.get(i).avatar, ivAvatarTop1);
                                tvTopContributor1.setText(item.top3Users.get(i).nickname);
                                // onClick opens the user page only when this id is a String; any
                                // other type leaves the avatar unclickable.
                                ivAvatarTop1.setTag(item.top3Users.get(i).id);
                            } else if (i == 1) {
                                ImageUtil.showAvatar(ivAvatarTop2.getContext(), item.top3Users.get(i).avatar, ivAvatarTop2);
                                tvTopContributor2.setText(item.top3Users.get(i).nickname);
                                ivAvatarTop2.setTag(item.top3Users.get(i).id);

                            } else if (i == 2) {
                                ImageUtil.showAvatar(ivAvatarTop3.getContext(), item.top3Users.get(i).avatar, ivAvatarTop3);
                                tvTopContributor3.setText(item.top3Users.get(i).nickname);
                                ivAvatarTop3.setTag(item.top3Users.get(i).id);
                            }

                        }
                    }
                } else {
                    // Prize branch: the contributor box is hidden, and the closed box and reward
                    // slots are shown.
                    clTopContributeBox.setVisibility(View.GONE);
                    clPrizeBox.setVisibility(View.VISIBLE);

                    ivBoxMain.setImageResource(R.drawable.ic_rocket_level_1_close);
                    ivBox1.setImageResource(R.drawable.ic_rocket_level_1_close);
                    // Cleared before filling, so a level with fewer rewards doesn't keep the
                    // previous level's text, icons or images. Text colour is not reset here; each
                    // filled slot sets its own colour.
                    clearPrizeSlots();

                    tvPrizeTitle.setText(StringUtil.getResStr(R.string.title_rocket_prize));

                    // currentScore starts as "0". It keeps that value only if reading the field
                    // fails; otherwise the field's value replaces it.
                    if (null != item.task) {
                        String currentScore = "0";
                        try {
                            currentScore = item.task.currentScore;
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // Example: currentScore "40" and levelScore "100" give the text 40/100 and
                        // a bar with max 100 and progress 40. currentScore is parsed with
                        // Integer.valueOf, so it must be a decimal integer string. ProgressBar
                        // clamps progress to its max, so a score past the target shows a full bar.
                        tvLevelProgress.setText(currentScore + "/" + item.task.levelScore);
                        pbLevelBar.setMax(Integer.valueOf(item.task.levelScore));
                        pbLevelBar.setProgress(Integer.valueOf(currentScore));
                    } else {
                        tvLevelProgress.setText("0/" + item.task.levelScore);
                        pbLevelBar.setMax(100);
                        pbLevelBar.setProgress(0);
                    }
                    if (item.rewards != null && item.rewards.size() > 0) {
                        // Reward index i fills prize slot i+1. At most seven rewards are shown,
                        // and indexes from 7 up match no case. Rewards whose type is neither
                        // MERCHANDISE nor COIN leave their slot empty.
                        for (int i = 0; i < item.rewards.size(); i++) {
                            // A MERCHANDISE reward shows its duration with no side icon and loads
                            // its coverUrl image. Slots 1 to 3 use white text and slots 4 to 7 the
                            // dark colour.
                            if (TextUtils.equals("MERCHANDISE", item.rewards.get(i).type)) {
                                switch (i) {
                                    case 0:
                                        tvPrize1.setText(item.rewards.get(i).duration);

                                        // Removes any side icon from the caption. Only coin slots
                                        // carry the gold icon.
                                        tvPrize1.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                                        tvPrize1.setTextColor(mContext.getResources().getColor(com.hjq.base.R.color.white));

                                        // Loads the reward's cover from coverUrl into the first
                                        // image slot.
                                        ImageUtil.showImageWithNothing(mContext, item.rewards.get(i).coverUrl, ivPrize1);

                                        break;
                                    case 1:
                                        tvPrize2.setText(item.rewards.get(i).duration);

                                        tvPrize2.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                                        tvPrize2.setTextColor(mContext.getResources().getColor(com.hjq.base.R.color.white));

                                        ImageUtil.showImageWithNothing(mContext, item.rewards.get(i).coverUrl, ivPrize2);
                                        break;
                                    case 2:
                                        tvPrize3.setText(item.rewards.get(i).duration);

                                        tvPrize3.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                                        tvPrize3.setTextColor(mContext.getResources().getColor(com.hjq.base.R.color.white));

                                        ImageUtil.showImageWithNothing(mContext, item.rewards.get(i).coverUrl, ivPrize3);
                                        break;
                                    case 3:
                                        tvPrize4.setText(item.rewards.get(i).duration);

                                        tvPrize4.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                                        // From the fourth slot on, merchandise captions use the
                                        // dark text colour instead of white.
                                        tvPrize4.setTextColor(mContext.getResources().getColor(com.hjq.base.R.color.color_333333));

                                        ImageUtil.showImageWithNothing(mContext, item.rewards.get(i).coverUrl, ivPrize4);
                                        break;
                                    case 4:
                                        tvPrize5.setText(item.rewards.get(i).duration);

                                        tvPrize5.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                                        tvPrize5.setTextColor(mContext.getResources().getColor(com.hjq.base.R.color.color_333333));

                                        ImageUtil.showImageWithNothing(mContext, item.rewards.get(i).coverUrl, ivPrize5);
                                        break;
                                    case 5:
                                        tvPrize6.setText(item.rewards.get(i).duration);

                                        tvPrize6.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                                        tvPrize6.setTextColor(mContext.getResources().getColor(com.hjq.base.R.color.color_333333));

                                        ImageUtil.showImageWithNothing(mContext, item.rewards.get(i).coverUrl, ivPrize6);

                                        break;
                                    case 6:
                                        tvPrize7.setText(item.rewards.get(i).duration);

                                        tvPrize7.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                                        tvPrize7.setTextColor(mContext.getResources().getColor(com.hjq.base.R.color.color_333333));

                                        ImageUtil.showImageWithNothing(mContext, item.rewards.get(i).coverUrl, ivPrize7);

                                        break;
                                }
                            } else if (TextUtils.equals("COIN", item.rewards.get(i).type)) {
                                switch (i) {
                                    case 0:
                                        tvPrize1.setText(item.rewards.get(i).value);

                                        tvPrize1.setTextColor(mContext.getResources().getColor(com.quaberex.main.R.color.yellow_af7644));

                                        // The compound drawable arguments are left, top, right and
                                        // bottom, so the gold icon sits before the value text.
                                        tvPrize1.setCompoundDrawablesWithIntrinsicBounds(com.quaberex.main.R.drawable.ic_gold_small, 0, 0, 0);

                                        // Coin slots use a bundled drawable rather than a URL, so
                                        // no image load happens for them.
                                        ivPrize1.setImageResource(R.drawable.ic_coins_pack);

                                        break;
                                    case 1:
                                        tvPrize2.setText(item.rewards.get(i).value);

                                        tvPrize2.setTextColor(mContext.getResources().getColor(com.quaberex.main.R.color.yellow_af7644));

                                        tvPrize2.setCompoundDrawablesWithIntrinsicBounds(com.quaberex.main.R.drawable.ic_gold_small, 0, 0, 0);

                                        ivPrize2.setImageResource(R.drawable.ic_coins_pack);
                                        break;
                                    case 2:
                                        tvPrize3.setText(item.rewards.get(i).value);

                                        tvPrize3.setTextColor(mContext.getResources().getColor(com.quaberex.main.R.color.yellow_af7644));

                                        tvPrize3.setCompoundDrawablesWithIntrinsicBounds(com.quaberex.main.R.drawable.ic_gold_small, 0, 0, 0);

                                        ivPrize3.setImageResource(R.drawable.ic_coins_pack);
                                        break;
                                    case 3:
                                        tvPrize4.setText(item.rewards.get(i).value);

                                        tvPrize4.setTextColor(mContext.getResources().getColor(com.quaberex.main.R.color.yellow_af7644));

                                        tvPrize4.setCompoundDrawablesWithIntrinsicBounds(com.quaberex.main.R.drawable.ic_gold_small, 0, 0, 0);

                                        ivPrize4.setImageResource(R.drawable.ic_coins_pack);
                                        break;
                                    case 4:
                                        tvPrize5.setText(item.rewards.get(i).value);

                                        tvPrize5.setTextColor(mContext.getResources().getColor(com.quaberex.main.R.color.yellow_af7644));

                                        tvPrize5.setCompoundDrawablesWithIntrinsicBounds(com.quaberex.main.R.drawable.ic_gold_small, 0, 0, 0);

                                        ivPrize5.setImageResource(R.drawable.ic_coins_pack);
                                        break;
                                    case 5:
                                        tvPrize6.setText(item.rewards.get(i).value);

                                        tvPrize6.setTextColor(mContext.getResources().getColor(com.quaberex.main.R.color.yellow_af7644));

                                        tvPrize6.setCompoundDrawablesWithIntrinsicBounds(com.quaberex.main.R.drawable.ic_gold_small, 0, 0, 0);

                                        ivPrize6.setImageResource(R.drawable.ic_coins_pack);
                                        break;
                                    case 6:
                                        tvPrize7.setText(item.rewards.get(i).value);

                                        tvPrize7.setTextColor(mContext.getResources().getColor(com.quaberex.main.R.color.yellow_af7644));

                                        tvPrize7.setCompoundDrawablesWithIntrinsicBounds(com.quaberex.main.R.drawable.ic_gold_small, 0, 0, 0);

                                        ivPrize7.setImageResource(R.drawable.ic_coins_pack);
                                        break;
                                }
                            }
                        }
                    }
                }


                // This common part runs for any found level-1 mission, finished or not. It sets
                // the root background, the help icon, the level title and the tab state.
                layoutRocketCenter.setBackgroundResource(R.drawable.bg_rocket_dialog_1);

                mIvHelp.setBackgroundResource(R.drawable.ic_rocket_help1);

                tvLevel.setText(StringUtil.getResStr(R.string.title_level_1));



                // Only the chosen tab is selected and drawn in gold, and the other two go back to
                // the dark colour. This way a level switch never leaves two tabs highlighted.
                mBtnLevel1.setSelected(true);
                mBtnLevel2.setSelected(false);
                mBtnLevel3.setSelected(false);

                mBtnLevel1.setTextColor(mContext.getResources().getColor(com.quaberex.main.R.color.yellow_af7644));
                mBtnLevel2.setTextColor(mContext.getResources().getColor(com.hjq.base.R.color.color_333333));
                mBtnLevel3.setTextColor(mContext.getResources().getColor(com.hjq.base.R.color.color_333333));
            } else if (level == 2) {
                // Same finished test as level 1: status must equal FINISHED exactly.
                if (null != item.task && TextUtils.equals("FINISHED", item.task.status)) {
                    clPrizeBox.setVisibility(View.GONE);
                    clTopContributeBox.setVisibility(View.VISIBLE);
                    // Only ivBox2 changes here; the level-1 and level-3 box images keep whatever
                    // they last showed.
                    ivBoxMain.setImageResource(R.drawable.ic_rocket_level_2_open);
                    ivBox2.setImageResource(R.drawable.ic_rocket_level_2_open);

                    tvPrizeTitle.setText(StringUtil.getResStr(R.string.title_rocket_contributor));

                    // As for level 1, the bar is pinned full and only the text carries the real
                    // scores.
                    tvLevelProgress.setText(item.task.currentScore + "/" + item.task.levelScore);
                    pbLevelBar.setMax(100);
                    pbLevelBar.setProgress(100);

                    // Contributor slots are reset so that level 1's contributors don't carry over
                    // into level 2.
                    ivAvatarTop1.setImageResource(com.quaberex.main.R.drawable.ic_default_avatar);
                    ivAvatarTop2.setImageResource(com.quaberex.main.R.drawable.ic_default_avatar);
                    ivAvatarTop3.setImageResource(com.quaberex.main.R.drawable.ic_default_avatar);

                    tvTopContributor1.setText("");
                    tvTopContributor2.setText("");
                    tvTopContributor3.setText("");

                    ivAvatarTop1.setTag(null);
                    ivAvatarTop2.setTag(null);
                    ivAvatarTop3.setTag(null);

                    if (item.top3Users != null && item.top3Users.size() > 0) {
                        // Same slot mapping as level 1: users 0 to 2 fill slots 1 to 3 and any
                        // more are ignored.
                        for (int i = 0; i < item.top3Users.size(); i++) {
                            if (i == 0) {
                                ImageUtil.showAvatar(ivAvatarTop1.getContext(), item.top3Users.get(i).avatar, ivAvatarTop1);
                                tvTopContributor1.setText(item.top3Users.get(i).nickname);
                                // This tag is what onClick reads for the first avatar.
                                ivAvatarTop1.setTag(item.top3Users.get(i).id);
                            } else if (i == 1) {
                                ImageUtil.showAvatar(ivAvatarTop2.getContext(), item.top3Users.get(i).avatar, ivAvatarTop2);
                                tvTopContributor2.setText(item.top3Users.get(i).nickname);
                                ivAvatarTop2.setTag(item.top3Users.get(i).id);

                            } else if (i == 2) {
                                ImageUtil.showAvatar(ivAvatarTop3.getContext(), item.top3Users.get(i).avatar, ivAvatarTop3);
                                tvTopContributor3.setText(item.top3Users.get(i).nickname);
                                ivAvatarTop3.setTag(item.top3Users.get(i).id);
                            }

                        }
                    }
                } else {
                    // Prize branch for level 2; it swaps the containers the same way as level 1.
                    clTopContributeBox.setVisibility(View.GONE);
                    clPrizeBox.setVisibility(View.VISIBLE);
                    ivBoxMain.setImageResource(R.drawable.ic_rocket_level_2_close);
                    ivBox2.setImageResource(R.drawable.ic_rocket_level_2_close);
                    // Clears level 1's rewards before level 2's are drawn into the same seven
                    // slots.
                    clearPrizeSlots();

                    tvPrizeTitle.setText(StringUtil.getResStr(R.string.title_rocket_prize));

                    if (null != item.task) {
                        String currentScore = "0";
                        try {
                            // Appending "" turns the score into a String, which is then shown and
                            // parsed.
                            currentScore = item.task.currentScore + "";
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        tvLevelProgress.setText(currentScore + "/" + item.task.levelScore);
                        // The parsed value becomes the bar maximum. Example: levelScore "500" with
                        // currentScore "125" draws one quarter of the bar.
                        pbLevelBar.setMax(Integer.valueOf(item.task.levelScore));
                        // currentScore must be a decimal integer string, or Integer.valueOf throws
                        // NumberFormatException.
                        pbLevelBar.setProgress(Integer.valueOf(currentScore));
                    } else {
                        tvLevelProgress.setText("0/" + item.task.levelScore);
                        pbLevelBar.setMax(100);
                        pbLevelBar.setProgress(0);
                    }
                    // Same reward slot mapping as level 1: index i fills slot i+1, indexes from 7
                    // up are unused, and types other than MERCHANDISE and COIN leave their slot
                    // empty.
                    if (item.rewards != null && item.rewards.size() > 0) {
                        for (int i = 0; i < item.rewards.size(); i++) {
                            // Merchandise: duration caption, no icon, cover image loaded from
                            // coverUrl.
                            if (TextUtils.equals("MERCHANDISE", item.rewards.get(i).type)) {
                                switch (i) {
                                    case 0:
                                        tvPrize1.setText(item.rewards.get(i).duration);

                                        tvPrize1.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                                        tvPrize1.setTextColor(mContext.getResources().getColor(com.hjq.base.R.color.white));

                                        ImageUtil.showImageWithNothing(mContext, item.rewards.get(i).coverUrl, ivPrize1);

                                        break;
                                    case 1:
                                        tvPrize2.setText(item.rewards.get(i).duration);

                                        tvPrize2.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                                        tvPrize2.setTextColor(mContext.getResources().getColor(com.hjq.base.R.color.white));

                                        ImageUtil.showImageWithNothing(mContext, item.rewards.get(i).coverUrl, ivPrize2);
                                        break;
                                    case 2:
                                        tvPrize3.setText(item.rewards.get(i).duration);

                                        tvPrize3.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                                        tvPrize3.setTextColor(mContext.getResources().getColor(com.hjq.base.R.color.white));

                                        ImageUtil.showImageWithNothing(mContext, item.rewards.get(i).coverUrl, ivPrize3);
                                        break;
                                    case 3:
                                        tvPrize4.setText(item.rewards.get(i).duration);

                                        tvPrize4.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                                        // As at level 1, slots 4 to 7 switch merchandise captions
                                        // to the dark colour.
                                        tvPrize4.setTextColor(mContext.getResources().getColor(com.hjq.base.R.color.color_333333));

                                        ImageUtil.showImageWithNothing(mContext, item.rewards.get(i).coverUrl, ivPrize4);
                                        break;
                                    case 4:
                                        tvPrize5.setText(item.rewards.get(i).duration);

                                        tvPrize5.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                                        tvPrize5.setTextColor(mContext.getResources().getColor(com.hjq.base.R.color.color_333333));

                                        ImageUtil.showImageWithNothing(mContext, item.rewards.get(i).coverUrl, ivPrize5);
                                        break;
                                    case 5:
                                        tvPrize6.setText(item.rewards.get(i).duration);

                                        tvPrize6.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                                        tvPrize6.setTextColor(mContext.getResources().getColor(com.hjq.base.R.color.color_333333));

                                        ImageUtil.showImageWithNothing(mContext, item.rewards.get(i).coverUrl, ivPrize6);

                                        break;
                                    case 6:
                                        tvPrize7.setText(item.rewards.get(i).duration);

                                        tvPrize7.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                                        tvPrize7.setTextColor(mContext.getResources().getColor(com.hjq.base.R.color.color_333333));

                                        ImageUtil.showImageWithNothing(mContext, item.rewards.get(i).coverUrl, ivPrize7);

                                        break;
                                }
                            } else if (TextUtils.equals("COIN", item.rewards.get(i).type)) {
                                switch (i) {
                                    case 0:
                                        tvPrize1.setText(item.rewards.get(i).value);

                                        tvPrize1.setTextColor(mContext.getResources().getColor(com.quaberex.main.R.color.yellow_af7644));

                                        // The gold icon replaces the cleared left drawable on the
                                        // caption of this slot.
                                        tvPrize1.setCompoundDrawablesWithIntrinsicBounds(com.quaberex.main.R.drawable.ic_gold_small, 0, 0, 0);

                                        ivPrize1.setImageResource(R.drawable.ic_coins_pack);

                                        break;
                                    case 1:
                                        tvPrize2.setText(item.rewards.get(i).value);

                                        tvPrize2.setTextColor(mContext.getResources().getColor(com.quaberex.main.R.color.yellow_af7644));

                                        tvPrize2.setCompoundDrawablesWithIntrinsicBounds(com.quaberex.main.R.drawable.ic_gold_small, 0, 0, 0);

                                        ivPrize2.setImageResource(R.drawable.ic_coins_pack);
                                        break;
                                    case 2:
                                        tvPrize3.setText(item.rewards.get(i).value);

                                        tvPrize3.setTextColor(mContext.getResources().getColor(com.quaberex.main.R.color.yellow_af7644));

                                        tvPrize3.setCompoundDrawablesWithIntrinsicBounds(com.quaberex.main.R.drawable.ic_gold_small, 0, 0, 0);

                                        ivPrize3.setImageResource(R.drawable.ic_coins_pack);
                                        break;
                                    case 3:
                                        tvPrize4.setText(item.rewards.get(i).value);

                                        tvPrize4.setTextColor(mContext.getResources().getColor(com.quaberex.main.R.color.yellow_af7644));

                                        tvPrize4.setCompoundDrawablesWithIntrinsicBounds(com.quaberex.main.R.drawable.ic_gold_small, 0, 0, 0);

                                        ivPrize4.setImageResource(R.drawable.ic_coins_pack);
                                        break;
                                    case 4:
                                        tvPrize5.setText(item.rewards.get(i).value);

                                        tvPrize5.setTextColor(mContext.getResources().getColor(com.quaberex.main.R.color.yellow_af7644));

                                        tvPrize5.setCompoundDrawablesWithIntrinsicBounds(com.quaberex.main.R.drawable.ic_gold_small, 0, 0, 0);

                                        ivPrize5.setImageResource(R.drawable.ic_coins_pack);
                                        break;
                                    case 5:
                                        tvPrize6.setText(item.rewards.get(i).value);

                                        tvPrize6.setTextColor(mContext.getResources().getColor(com.quaberex.main.R.color.yellow_af7644));

                                        tvPrize6.setCompoundDrawablesWithIntrinsicBounds(com.quaberex.main.R.drawable.ic_gold_small, 0, 0, 0);

                                        ivPrize6.setImageResource(R.drawable.ic_coins_pack);
                                        break;
                                    case 6:
                                        tvPrize7.setText(item.rewards.get(i).value);

                                        tvPrize7.setTextColor(mContext.getResources().getColor(com.quaberex.main.R.color.yellow_af7644));

                                        tvPrize7.setCompoundDrawablesWithIntrinsicBounds(com.quaberex.main.R.drawable.ic_gold_small, 0, 0, 0);

                                        ivPrize7.setImageResource(R.drawable.ic_coins_pack);
                                        break;
                                }
                            }
                        }
                    }
                }


                // Common part for level 2. It uses the same background and help-icon resources as
                // level 1, with the level-2 title.
                layoutRocketCenter.setBackgroundResource(R.drawable.bg_rocket_dialog_1);

                mIvHelp.setBackgroundResource(R.drawable.ic_rocket_help1);

                tvLevel.setText(StringUtil.getResStr(R.string.title_level_2));

                // Tab state moves to level 2; the other two tabs lose selection and gold colour.
                mBtnLevel1.setSelected(false);
                mBtnLevel2.setSelected(true);
                mBtnLevel3.setSelected(false);

                mBtnLevel1.setTextColor(mContext.getResources().getColor(com.hjq.base.R.color.color_333333));
                mBtnLevel2.setTextColor(mContext.getResources().getColor(com.quaberex.main.R.color.yellow_af7644));
                mBtnLevel3.setTextColor(mContext.getResources().getColor(com.hjq.base.R.color.color_333333));

            } else if (level == 3) {
                // A finished level-3 task swaps to the contributor view; any other status shows
                // the prizes.
                if (null != item.task && TextUtils.equals("FINISHED", item.task.status)) {
                    clPrizeBox.setVisibility(View.GONE);
                    clTopContributeBox.setVisibility(View.VISIBLE);
                    // The main box and the small level-3 box both show the opened image.
                    ivBoxMain.setImageResource(R.drawable.ic_rocket_level_3_open);
                    ivBox3.setImageResource(R.drawable.ic_rocket_level_3_open);

                    tvPrizeTitle.setText(StringUtil.getResStr(R.string.title_rocket_contributor));

                    // The text shows the real scores while the bar is forced full.
                    tvLevelProgress.setText(item.task.currentScore + "/" + item.task.levelScore);
                    pbLevelBar.setMax(100);
                    pbLevelBar.setProgress(100);

                    // Resets the avatars, names and tags so earlier levels' contributors don't
                    // remain.
                    ivAvatarTop1.setImageResource(com.quaberex.main.R.drawable.ic_default_avatar);
                    ivAvatarTop2.setImageResource(com.quaberex.main.R.drawable.ic_default_avatar);
                    ivAvatarTop3.setImageResource(com.quaberex.main.R.drawable.ic_default_avatar);

                    tvTopContributor1.setText("");
                    tvTopContributor2.setText("");
                    tvTopContributor3.setText("");

                    ivAvatarTop1.setTag(null);
                    ivAvatarTop2.setTag(null);
                    ivAvatarTop3.setTag(null);

                    if (item.top3Users != null && item.top3Users.size() > 0) {
                        // Only the first three users are shown; their ids go into the avatar tags
                        // for onClick.
                        for (int i = 0; i < item.top3Users.size(); i++) {
                            if (i == 0) {
                                ImageUtil.showAvatar(ivAvatarTop1.getContext(), item.top3Users.get(i).avatar, ivAvatarTop1);
                                tvTopContributor1.setText(item.top3Users.get(i).nickname);
                                ivAvatarTop1.setTag(item.top3Users.get(i).id);
                            } else if (i == 1) {
                                ImageUtil.showAvatar(ivAvatarTop2.getContext(), item.top3Users.get(i).avatar, ivAvatarTop2);
                                tvTopContributor2.setText(item.top3Users.get(i).nickname);
                                ivAvatarTop2.setTag(item.top3Users.get(i).id);

                            } else if (i == 2) {
                                ImageUtil.showAvatar(ivAvatarTop3.getContext(), item.top3Users.get(i).avatar, ivAvatarTop3);
                                tvTopContributor3.setText(item.top3Users.get(i).nickname);
                                ivAvatarTop3.setTag(item.top3Users.get(i).id);
                            }

                        }
                    }
                } else {
                    // Prize branch for level 3.
                    clTopContributeBox.setVisibility(View.GONE);
                    clPrizeBox.setVisibility(View.VISIBLE);
                    ivBoxMain.setImageResource(R.drawable.ic_rocket_level_3_close);
                    ivBox3.setImageResource(R.drawable.ic_rocket_level_3_close);
                    // Empties all seven slots before this level's rewards are drawn.
                    clearPrizeSlots();

                    tvPrizeTitle.setText(StringUtil.getResStr(R.string.title_rocket_prize));

                    if (null != item.task) {
                        String currentScore = "0";
                        try {
                            // The score is turned into a String for display and parsing.
                            currentScore = item.task.currentScore + "";
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        tvLevelProgress.setText(currentScore + "/" + item.task.levelScore);
                        // The bar maximum comes from levelScore and the progress from the parsed
                        // currentScore; progress past the maximum is clamped.
                        pbLevelBar.setMax(Integer.valueOf(item.task.levelScore));
                        pbLevelBar.setProgress(Integer.valueOf(currentScore));
                    } else {
                        tvLevelProgress.setText("0/" + item.task.levelScore);
                        pbLevelBar.setMax(100);
                        pbLevelBar.setProgress(0);
                    }
                    // Reward i fills slot i+1; the two types set captions, icons and images the
                    // same way as the other levels.
                    if (item.rewards != null && item.rewards.size() > 0) {
                        for (int i = 0; i < item.rewards.size(); i++) {
                            if (TextUtils.equals("MERCHANDISE", item.rewards.get(i).type)) {
                                switch (i) {
                                    case 0:
                                        tvPrize1.setText(item.rewards.get(i).duration);

                                        tvPrize1.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                                        tvPrize1.setTextColor(mContext.getResources().getColor(com.hjq.base.R.color.white));

                                        ImageUtil.showImageWithNothing(mContext, item.rewards.get(i).coverUrl, ivPrize1);

                                        break;
                                    case 1:
                                        tvPrize2.setText(item.rewards.get(i).duration);

                                        tvPrize2.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                                        tvPrize2.setTextColor(mContext.getResources().getColor(com.hjq.base.R.color.white));

                                        ImageUtil.showImageWithNothing(mContext, item.rewards.get(i).coverUrl, ivPrize2);
                                        break;
                                    case 2:
                                        tvPrize3.setText(item.rewards.get(i).duration);

                                        tvPrize3.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                                        tvPrize3.setTextColor(mContext.getResources().getColor(com.hjq.base.R.color.white));

                                        ImageUtil.showImageWithNothing(mContext, item.rewards.get(i).coverUrl, ivPrize3);
                                        break;
                                    case 3:
                                        // Fourth merchandise slot: the caption turns dark from
                                        // here on.
                                        tvPrize4.setText(item.rewards.get(i).duration);

                                        tvPrize4.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                                        tvPrize4.setTextColor(mContext.getResources().getColor(com.hjq.base.R.color.color_333333));

                                        ImageUtil.showImageWithNothing(mContext, item.rewards.get(i).coverUrl, ivPrize4);
                                        break;
                                    case 4:
                                        tvPrize5.setText(item.rewards.get(i).duration);

                                        tvPrize5.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                                        tvPrize5.setTextColor(mContext.getResources().getColor(com.hjq.base.R.color.color_333333));

                                        ImageUtil.showImageWithNothing(mContext, item.rewards.get(i).coverUrl, ivPrize5);
                                        break;
                                    case 5:
                                        tvPrize6.setText(item.rewards.get(i).duration);

                                        tvPrize6.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                                        tvPrize6.setTextColor(mContext.getResources().getColor(com.hjq.base.R.color.color_333333));

                                        ImageUtil.showImageWithNothing(mContext, item.rewards.get(i).coverUrl, ivPrize6);

                                        break;
                                    case 6:
                                        tvPrize7.setText(item.rewards.get(i).duration);

                                        tvPrize7.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                                        tvPrize7.setTextColor(mContext.getResources().getColor(com.hjq.base.R.color.color_333333));

                                        ImageUtil.showImageWithNothing(mContext, item.rewards.get(i).coverUrl, ivPrize7);

                                        break;
                                }
                            } else if (TextUtils.equals("COIN", item.rewards.get(i).type)) {
                                // Coin rewards: gold value text, left gold icon and the bundled
                                // coins-pack image.
                                switch (i) {
                                    case 0:
                                        tvPrize1.setText(item.rewards.get(i).value);

                                        tvPrize1.setTextColor(mContext.getResources().getColor(com.quaberex.main.R.color.yellow_af7644));

                                        tvPrize1.setCompoundDrawablesWithIntrinsicBounds(com.quaberex.main.R.drawable.ic_gold_small, 0, 0, 0);

                                        ivPrize1.setImageResource(R.drawable.ic_coins_pack);

                                        break;
                                    case 1:
                                        tvPrize2.setText(item.rewards.get(i).value);

                                        tvPrize2.setTextColor(mContext.getResources().getColor(com.quaberex.main.R.color.yellow_af7644));

                                        tvPrize2.setCompoundDrawablesWithIntrinsicBounds(com.quaberex.main.R.drawable.ic_gold_small, 0, 0, 0);

                                        ivPrize2.setImageResource(R.drawable.ic_coins_pack);
                                        break;
                                    case 2:
                                        tvPrize3.setText(item.rewards.get(i).value);

                                        tvPrize3.setTextColor(mContext.getResources().getColor(com.quaberex.main.R.color.yellow_af7644));

                                        tvPrize3.setCompoundDrawablesWithIntrinsicBounds(com.quaberex.main.R.drawable.ic_gold_small, 0, 0, 0);

                                        ivPrize3.setImageResource(R.drawable.ic_coins_pack);
                                        break;
                                    case 3:
                                        tvPrize4.setText(item.rewards.get(i).value);

                                        tvPrize4.setTextColor(mContext.getResources().getColor(com.quaberex.main.R.color.yellow_af7644));

                                        tvPrize4.setCompoundDrawablesWithIntrinsicBounds(com.quaberex.main.R.drawable.ic_gold_small, 0, 0, 0);

                                        ivPrize4.setImageResource(R.drawable.ic_coins_pack);
                                        break;
                                    case 4:
                                        tvPrize5.setText(item.rewards.get(i).value);

                                        tvPrize5.setTextColor(mContext.getResources().getColor(com.quaberex.main.R.color.yellow_af7644));

                                        tvPrize5.setCompoundDrawablesWithIntrinsicBounds(com.quaberex.main.R.drawable.ic_gold_small, 0, 0, 0);

                                        ivPrize5.setImageResource(R.drawable.ic_coins_pack);
                                        break;
                                    case 5:
                                        tvPrize6.setText(item.rewards.get(i).value);

                                        tvPrize6.setTextColor(mContext.getResources().getColor(com.quaberex.main.R.color.yellow_af7644));

                                        tvPrize6.setCompoundDrawablesWithIntrinsicBounds(com.quaberex.main.R.drawable.ic_gold_small, 0, 0, 0);

                                        ivPrize6.setImageResource(R.drawable.ic_coins_pack);
                                        break;
                                    case 6:
                                        tvPrize7.setText(item.rewards.get(i).value);

                                        tvPrize7.setTextColor(mContext.getResources().getColor(com.quaberex.main.R.color.yellow_af7644));

                                        tvPrize7.setCompoundDrawablesWithIntrinsicBounds(com.quaberex.main.R.drawable.ic_gold_small, 0, 0, 0);

                                        ivPrize7.setImageResource(R.drawable.ic_coins_pack);
                                        break;
                                }
                            }
                        }
                    }
                }

                // Common part for level 3, with the same background and help resources as the
                // other levels.
                layoutRocketCenter.setBackgroundResource(R.drawable.bg_rocket_dialog_1);

                mIvHelp.setBackgroundResource(R.drawable.ic_rocket_help1);

                // The title switches to the level-3 string.
                tvLevel.setText(StringUtil.getResStr(R.string.title_level_3));

                // Only the level-3 tab ends up selected and drawn in gold.
                mBtnLevel1.setSelected(false);
                mBtnLevel2.setSelected(false);
                mBtnLevel3.setSelected(true);

                mBtnLevel1.setTextColor(mContext.getResources().getColor(com.hjq.base.R.color.color_333333));
                mBtnLevel2.setTextColor(mContext.getResources().getColor(com.hjq.base.R.color.color_333333));
                mBtnLevel3.setTextColor(mContext.getResources().getColor(com.quaberex.main.R.color.yellow_af7644));

            }
        }

    }

    /**
     * Empties all seven reward slots: caption text, side icon and image. The two arrays pair by
     * index, so texts[i] and images[i] are the same slot, and both must list the seven views in
     * the same order.
     */
    private void clearPrizeSlots() {
        TextView[] texts = {tvPrize1, tvPrize2, tvPrize3, tvPrize4, tvPrize5, tvPrize6, tvPrize7};
        ImageView[] images = {ivPrize1, ivPrize2, ivPrize3, ivPrize4, ivPrize5, ivPrize6, ivPrize7};
        for (int i = 0; i < texts.length; i++) {
            // An empty caption leaves a slot blank when this level has fewer rewards, or a type
            // that is neither MERCHANDISE nor COIN.
            texts[i].setText("");
            texts[i].setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            // Setting a null drawable removes the previous image, so an unfilled slot shows
            // nothing.
            images[i].setImageDrawable(null);
        }
    }

    /**
     * Delivered on the main thread because of ThreadMode.MAIN, so it can change views directly.
     * With sticky=false, an event posted before registration in onStart is not replayed.
     */
    @Subscribe(sticky = false, threadMode = ThreadMode.MAIN)
    public void onRocketUpdateEvent(RocketUpdateEvent rocketUpdateEvent) {
        // A null event or a null list is ignored and the current list is kept. An empty list is
        // accepted; it finds no mission, so the views stay as they were.
        if (null == rocketUpdateEvent || null == rocketUpdateEvent.getRocketItem()) {
            return;
        }
        // The whole list is replaced. Missions missing from the new list are no longer found for
        // their level.
        mBean = rocketUpdateEvent.getRocketItem();
        // Redraws the level last chosen, not level 1, so an update doesn't move the user off their
        // level.
        updateRocketUI(mCurrrentLevel);
    }
}
