/*
 * Lists the current user's backpack items of one category and lets the user remove, wear, give
 * away or preview each one. Each of these actions posts a request through EasyHttp and, when the
 * server reports success, reloads the whole list through getBackpackList. The list also reloads on
 * initData and whenever a ReceiverBackpackPropEvent arrives through EventBus. Previews in the
 * "theme" category open an image screen. Other categories play in an overlay FrameLayout that
 * holds an SVGAImageView and an EvaAnimViewV3, and the URL's file ending picks the player.
 */
package com.quaberex.android.ui.fragment;

import static android.view.View.GONE;
import static android.view.View.VISIBLE;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.hjq.base.BaseAdapter;
import com.hjq.base.BaseDialog;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import com.hjq.widget.layout.WrapRecyclerView;
import com.opensource.svgaplayer.SVGAImageView;
import com.tencent.liteav.basic.UserModelManager;
import com.quaberex.android.R;
import com.quaberex.android.action.StatusAction;
import com.quaberex.android.app.AppActivity;
import com.quaberex.android.app.AppFragment;
import com.quaberex.android.http.api.BackpackListApi;
import com.quaberex.android.http.api.BackpackRemoveApi;
import com.quaberex.android.http.api.BackpackSendApi;
import com.quaberex.android.http.api.BackpackSetApi;
import com.quaberex.android.http.model.HttpData;
import com.quaberex.android.ui.activity.ImagePreviewActivity;
import com.quaberex.android.ui.adapter.BackpackItemAdapter;
import com.quaberex.android.ui.bean.BackpackBean;
import com.quaberex.android.ui.dialog.MessageDialog;
import com.quaberex.android.ui.dialog.PropReceiverListDialog;
import com.quaberex.android.ui.event.ReceiverBackpackPropEvent;
import com.quaberex.android.widget.StatusLayout;
import com.quaberex.effects.MP4ExtKt;
import com.quaberex.effects.WebPExtKt;
import com.quaberex.effects.eva.EvaViewUtil;
import com.quaberex.effects.eva.IEvaAnimCallBack;
import com.quaberex.support.sources.svga.IAnimationPlayCallback;
import com.quaberex.support.sources.svga.SVGASinglePlayerManager;
import com.yy.yyeva.EvaAnimConfig;
import com.yy.yyeva.util.EvaVideoEntity;
import com.yy.yyeva.view.EvaAnimViewV3;

import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import timber.log.Timber;

/**
 * Routes the adapter's button taps to onChildClick, and hands its StatusLayout to StatusAction
 * through getStatusLayout so that showEmpty and showComplete have a layout to act on.
 */
public class BackpackFragment extends AppFragment<AppActivity>
        implements BaseAdapter.OnChildClickListener, StatusAction {

    private StatusLayout mStatusLayout;
    private FrameLayout mFrameLayoutSvgContainer;
    private WrapRecyclerView mRecyclerView;
    private BackpackItemAdapter mAdapter;

    /**
     * Category name sent to the list API and to the adapter; the value "theme" also switches
     * previews from the animation overlay to the image screen.
     */
    private String type;
    private SVGAImageView mSvgContainer;
    private EvaAnimViewV3 mEvaView;
    /**
     * Built on first use and reused afterwards, so its item listener is replaced on every give
     * tap.
     */
    private PropReceiverListDialog mReceiverListDialog;

    /**
     * The category is set on the field and also saved in the arguments Bundle, because a fragment
     * recreated by the system gets only the Bundle back, and onCreate restores the field from it.
     */
    public static BackpackFragment newInstance(String type) {
        BackpackFragment fragment = new BackpackFragment();
        fragment.type = type;
        Bundle args = new Bundle();
        args.putString("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_backpack_detail;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Subscribed for the fragment's whole life, matched by the unregister in onDestroy, so no
        // event is delivered to a destroyed fragment.
        EventBus.getDefault().register(this);
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            type = getArguments().getString("type");
        }
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    protected void initView() {
        mStatusLayout = findViewById(R.id.hl_status_hint);
        mRecyclerView = findViewById(R.id.rv_backpack_list);
        // The adapter takes the category at construction, so this relies on onCreate having
        // already restored type from the arguments.
        mAdapter = new BackpackItemAdapter(getActivity(), type);
        // Remove, use, give and preview taps all go to onChildClick, which tells them apart by
        // view id.
        mAdapter.setOnChildClickListener(R.id.bt_backpack_remove, this);
        mAdapter.setOnChildClickListener(R.id.bt_backpack_use, this);
        mAdapter.setOnChildClickListener(R.id.bt_backpack_give, this);
        mAdapter.setOnChildClickListener(R.id.iv_preview, this);
        mRecyclerView.setAdapter(mAdapter);

        mFrameLayoutSvgContainer = findViewById(R.id.fl_svg_container);
        mSvgContainer = findViewById(R.id.sg_props);
        mEvaView = findViewById(R.id.eva_view);
        // Tapping the dark overlay or the SVGA view ends whatever preview is playing.
        mFrameLayoutSvgContainer.setOnClickListener(v -> {
            stopPlayPreview();
        });
        mSvgContainer.setOnClickListener(v -> {
            stopPlayPreview();
        });

    }

    @Override
    protected void initData() {
        getBackpackList();
    }

    /**
     * Asks the server for this user's items in the current category, then swaps the adapter
     * contents and shows the list.
     */
    private void getBackpackList() {
        EasyHttp.post(this)
                .api(new BackpackListApi()
                        .setCategoryName(type)
                        .setUserId(UserModelManager.getInstance().getUserModel().userId))
                .request(new HttpCallback<HttpData<List<BackpackBean>>>(this) {
                    @Override
                    public void onSucceed(HttpData<List<BackpackBean>> data) {
                        // A null response, null payload or zero items show the empty state and
                        // leave the adapter's old rows untouched; a failed request ends the same
                        // way.
                        if (data == null || data.getData() == null || data.getData().isEmpty()) {
                            showEmpty();
                            return;
                        }
                        // Cleared before setting so the new page replaces the old rows instead of
                        // adding to them.
                        mAdapter.clearData();
                        mAdapter.setData(data.getData());
                        showComplete();
                    }

                    @Override
                    public void onFail(Exception e) {
                        super.onFail(e);
                        showEmpty();
                    }
                });
    }

    /**
     * Deletes one item by id; an empty id sends nothing, and the list reloads only when the server
     * answers true.
     */
    private void removeBackpackItem(String id) {
        if (TextUtils.isEmpty(id)) {
            return;
        }
        EasyHttp.post(this)
                .api(new BackpackRemoveApi().setId(id))
                .request(new HttpCallback<HttpData<Boolean>>(this) {
                    @Override
                    public void onSucceed(HttpData<Boolean> data) {
                        if (data != null && data.getData()) {
                            getBackpackList();
                        }
                    }

                    @Override
                    public void onFail(Exception e) {
                        super.onFail(e);
                    }
                });
    }


    /**
     * toId is the item to put on and fromId the item currently worn, which is an empty string when
     * nothing is worn.
     */
    private void wearBackpackItem(String toId, String fromId) {
        if (TextUtils.isEmpty(toId)) {
            return;
        }
        EasyHttp.post(this)
                .api(new BackpackSetApi().setToWearId(toId).setWearingId(fromId))
                .request(new HttpCallback<HttpData<Boolean>>(this) {
                    @Override
                    public void onSucceed(HttpData<Boolean> data) {
                        // A true answer shows a success toast and reloads, so the WEARING status
                        // shown in each row comes back fresh from the server.
                        if (data != null && data.getData()) {
                            ToastUtils.showLong(getString(R.string.tips_success));
                            getBackpackList();
                        }
                    }

                    @Override
                    public void onFail(Exception e) {
                        super.onFail(e);
                    }
                });
    }

    /**
     * Child taps are told apart by view id, and each branch returns so only one action runs per
     * tap.
     */
    @Override
    public void onChildClick(@NonNull RecyclerView recyclerView, @NonNull View childView, int position) {
        if (childView.getId() == R.id.bt_backpack_remove) {
            removeBackpackItem(mAdapter.getItem(position).id);
            return;
        }
        if (childView.getId() == R.id.bt_backpack_use) {
            if (mAdapter.getData() != null && !mAdapter.getData().isEmpty()) {
                // Finds the first item marked WEARING. For example, if row 2 is WEARING and the
                // user taps use on row 0, the request carries row 0's id to wear and row 2's id as
                // worn; with no WEARING row the worn id stays "".
                String wearingId = "";
                for (BackpackBean bean : mAdapter.getData()) {
                    if (TextUtils.equals(bean.giftStatus, "WEARING")) {
                        wearingId = bean.id;
                        break;
                    }
                }
                wearBackpackItem(mAdapter.getItem(position).id, wearingId);
            }
            return;
        }
        if (childView.getId() == R.id.bt_backpack_give) {
            // show send to
            showSendReceiveList(mAdapter.getItem(position));
            return;
        }
        if (childView.getId() == R.id.iv_preview) {
            // Theme items are still images and open full screen; every other category goes through
            // the animation overlay.
            if (TextUtils.equals("theme", type)) {
                previewThemeResource(mAdapter.getItem(position).contentUrl);
            } else {
                previewEffectsResource(mAdapter.getItem(position).contentUrl);
            }

        }
    }

    @Override
    public StatusLayout getStatusLayout() {
        return mStatusLayout;
    }

    /**
     * Opens the receiver picker, then asks for confirmation with the chosen nickname before
     * sending this item.
     */
    private void showSendReceiveList(BackpackBean item) {
        if (mReceiverListDialog == null) {
            mReceiverListDialog = new PropReceiverListDialog(requireContext(), "");
        }
        // Set again on every call so the listener captures the item from the latest tap instead of
        // an earlier one.
        mReceiverListDialog.setOnItemClickListener((itemView, position, userId, nickname) -> {
            mReceiverListDialog.dismiss();

            // show tips to send
            new MessageDialog.Builder(getContext())
                    .setMessage(getString(R.string.dialog_title_give_props, nickname))
                    .setConfirm(R.string.common_confirm)
                    .setCancel(R.string.common_cancel)
                    .setListener(new MessageDialog.OnListener() {
                        @Override
                        public void onConfirm(@NonNull BaseDialog dialog) {
                            // The gift goes out only after the user confirms; cancelling keeps the
                            // default behaviour and sends nothing.
                            send(item.id, userId);
                        }

                        @Override
                        public void onCancel(@NonNull BaseDialog dialog) {
                            MessageDialog.OnListener.super.onCancel(dialog);
                        }
                    })
                    .show();

        });
        mReceiverListDialog.show();
    }

    /**
     * Gives the item with giftId to toUserId; success is judged by isOk rather than by a boolean
     * payload, and then the list reloads.
     */
    private void send(String giftId, String toUserId) {
        EasyHttp.post(this)
                .api(new BackpackSendApi()
                        .setId(giftId)
                        .setUserId(toUserId))
                .request(new HttpCallback<HttpData<Boolean>>(this) {
                    @Override
                    public void onSucceed(HttpData<Boolean> data) {
                        if (data.isOk()) {
                            ToastUtils.showLong(getString(R.string.tips_success));
                            getBackpackList();
                        }
                    }

                    @Override
                    public void onFail(Exception e) {
                        super.onFail(e);
                    }
                });
    }

    /**
     * Runs on the main thread, so the reload can touch views directly when the event arrives.
     */
    @Subscribe(sticky = false, threadMode = ThreadMode.MAIN)
    public void onReceiverBackpackPropEvent(ReceiverBackpackPropEvent event) {
        getBackpackList();
    }

    //================================= preview =======================================//
    private void stopPlayPreview() {
        // Views are hidden only while the overlay is visible, and setImageResource(0) clears the
        // last SVGA or WebP frame; the Eva player is stopped in every case.
        if (mFrameLayoutSvgContainer.getVisibility() == VISIBLE) {
            mFrameLayoutSvgContainer.setVisibility(GONE);
            mEvaView.setVisibility(GONE);
            mSvgContainer.setImageResource(0);
            mSvgContainer.setVisibility(GONE);
        }
        mEvaView.stopPlay(null);
    }


    private void previewThemeResource(String url) {
        if (url == null || url.isEmpty()) {
            return;
        }
        ImagePreviewActivity.start(getActivity(), url);
    }


    /**
     * Shows the overlay first, then chooses a player by the lowercased URL ending, so ".WEBP" and
     * ".webp" are treated alike.
     */
    private void previewEffectsResource(String url) {
        if (url == null || url.isEmpty()) {
            return;
        }
        mFrameLayoutSvgContainer.setVisibility(VISIBLE);
        mSvgContainer.setVisibility(VISIBLE);
        if (url.toLowerCase(Locale.CHINA).endsWith("webp")) {
            // WebP frames are drawn into the same SVGA view that SVGA files use.
            previewWebpEffect(url);
        } else if (url.toLowerCase(Locale.CHINA).endsWith("mp4")) {
            // Stops a running MP4 before loading the next one into the same Eva view.
            if(mEvaView.isRunning()){
                mEvaView.stopPlay(null);
            }
            previewMP4Effect(url);
        } else {
            // Stops a running SVGA animation before the next file starts in the same view.
            if (mSvgContainer.isAnimating()) {
                mSvgContainer.stopAnimation();
            }
            previewSVGAEffect(url);
        }
    }

    /**
     * Plays an MP4 effect in the Eva view and hides the SVGA view so only one player shows.
     */
    private void previewMP4Effect(String url) {
        EvaAnimViewV3 animView = mEvaView;
        animView.setVisibility(VISIBLE);
        mSvgContainer.setVisibility(GONE);
        mFrameLayoutSvgContainer.setVisibility(VISIBLE);

        // A no-op config step: the video entity comes back unchanged.
        Function1<EvaVideoEntity, Unit> configInflater = evaVideoEntity -> Unit.INSTANCE;

        IEvaAnimCallBack listener = new IEvaAnimCallBack() {
            @Override
            public void onVideoStart() {
                // Player callbacks are posted to the UI thread before views change; the empty
                // catch absorbs the exception requireActivity throws once the fragment has left
                // its activity.
                try {
                    requireActivity().runOnUiThread(() -> {
                        mEvaView.setVisibility(VISIBLE);
                        mSvgContainer.setVisibility(GONE);
                        mFrameLayoutSvgContainer.setVisibility(VISIBLE);
                    });
                } catch (Exception e) {
                }
            }

            @Override
            public boolean onVideoConfigReady(EvaAnimConfig evaAnimConfig) {
                // Returning true accepts the config the player read from the file.
                return true;
            }

            @Override
            public void onVideoComplete(boolean canceled) {
                // On completion, whether finished or cancelled, all three preview views are
                // hidden.
                try {
                    requireActivity().runOnUiThread(() -> {
                        mEvaView.setVisibility(GONE);
                        mSvgContainer.setVisibility(GONE);
                        mFrameLayoutSvgContainer.setVisibility(GONE);
                    });
                } catch (Exception e) {
                }
            }

            @Override
            public void onFailed(int errorType, String errorMsg) {
                // Player failures show the error type and message in a toast.
                ToastUtils.showLong("failed error:" + errorType + " errorMsg:" + errorMsg);
            }
        };

        // Load errors reported by EvaViewUtil close the preview and show the message.
        EvaViewUtil.EvaAnimCallback errorBlock = new EvaViewUtil.EvaAnimCallback() {
            @Override
            public void onError(String msg) {
                stopPlayPreview();
                ToastUtils.showLong(msg);
            }
        };

        // The two empty maps are passed through to the loader with nothing in them.
        MP4ExtKt.load(animView, requireContext(), url, new HashMap<String, String>(), new HashMap<String, String>(), configInflater, errorBlock, listener);
    }

    // 播放SVGA的方法
    private void previewSVGAEffect(String url) {
        // Start and finish callbacks keep the Eva view hidden and show or hide the overlay around
        // the SVGA run.
        SVGASinglePlayerManager.Companion.getInstance().playWithSVGAImageView(mSvgContainer, url, 1, new IAnimationPlayCallback() {
            @Override
            public void onPlayStart() {
                Timber.d("onPlayStart");
                mSvgContainer.setVisibility(VISIBLE);
                mFrameLayoutSvgContainer.setVisibility(VISIBLE);
                mEvaView.setVisibility(GONE);
            }

            @Override
            public void onPlayFinished() {
                Timber.d("onPlayFinished");
                mSvgContainer.setVisibility(GONE);
                mFrameLayoutSvgContainer.setVisibility(GONE);
                mEvaView.setVisibility(GONE);
            }
        }, false);
    }


    /**
     * Loads the WebP into the SVGA view, scaled to fit inside it with its aspect ratio kept.
     */
    private void previewWebpEffect(String url) {
        WebPExtKt.loadAvatarFrame(mSvgContainer, url, ImageView.ScaleType.CENTER_INSIDE);
    }

}
