/*
 * Shows one category of decorative store items in a list and lets the user preview, buy or gift an
 * item. The category is one of four type strings. It is set in newInstance and kept in the
 * arguments. It picks the merchandise category requested in initData and decides how a preview tap
 * is handled. Buy and gift taps first check the coin balance held by the host StoreActivity, then
 * post an order; on success the host is asked to refresh its wallet. Animated previews play in one
 * overlay shared by an SVGA view, which WebP also uses, and an EVA MP4 view; stopPlayPreview hides
 * the overlay and stops MP4 playback.
 */
package com.quaberex.android.ui.fragment;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.hjq.base.BaseAdapter;
import com.hjq.base.BaseDialog;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import com.hjq.toast.ToastUtils;
import com.hjq.widget.layout.WrapRecyclerView;
import com.opensource.svgaplayer.SVGAImageView;
import com.quaberex.android.R;
import com.quaberex.android.action.StatusAction;
import com.quaberex.android.aop.SingleClick;
import com.quaberex.android.app.AppActivity;
import com.quaberex.android.app.AppFragment;
import com.quaberex.android.http.api.MerchandiseListApi;
import com.quaberex.android.http.api.OrderPresentApi;
import com.quaberex.android.http.api.OrderPurchaseApi;
import com.quaberex.android.http.api.WalletBalanceApi;
import com.quaberex.android.http.model.HttpData;
import com.quaberex.android.ui.activity.ImagePreviewActivity;
import com.quaberex.android.ui.activity.StoreActivity;
import com.quaberex.android.ui.activity.WalletActivity;
import com.quaberex.android.ui.adapter.StoreItemAdapter;
import com.quaberex.android.ui.bean.CategoryBean;
import com.quaberex.android.ui.bean.MerchandiseFullBean;
import com.quaberex.android.ui.bean.MerchandisePriceBean;
import com.quaberex.android.ui.bean.MerchandiseRespone;
import com.quaberex.android.ui.dialog.MenuDialog;
import com.quaberex.android.ui.dialog.MessageDialog;
import com.quaberex.android.ui.dialog.PropReceiverListDialog;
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

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import timber.log.Timber;

public class StoreDetailFragment extends AppFragment<AppActivity> implements BaseAdapter.OnChildClickListener, StatusAction {
  /**
   * Defaults to "frame" when no type argument exists. newInstance sets it, and initView sets it
   * again from the arguments, so a fragment that the system rebuilds keeps its type.
   */
  private String                mPropsType = "frame";//道具类型
  private WrapRecyclerView      mRecyclerView;
  private StoreItemAdapter      mAdapter;
  private StatusLayout          mStatusLayout;
  /**
   * Created on the first gift tap and reused afterwards. Its item listener is replaced on every
   * gift tap.
   */
  private PropReceiverListDialog mReceiverListDialog;
  private FrameLayout           mFrameLayoutSvgContainer;
  /**
   * svga播放
   */
  private SVGAImageView mSvgContainer;
  /**
   * The MP4 preview view sits in the same overlay container as mSvgContainer; during a preview
   * only one of the two is shown.
   */
  private EvaAnimViewV3 mEvaView;

  /**
   * The type goes both into the field and into the arguments under "props_type"; the field copy
   * serves until initView reads the arguments.
   */
  public static StoreDetailFragment newInstance(String type) {
    StoreDetailFragment fragment = new StoreDetailFragment();
    fragment.mPropsType = type;
    Bundle args = new Bundle();
    args.putString("props_type", type);
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  protected int getLayoutId() {
    return R.layout.fragment_store_detail;
  }

  @Override
  protected void initView() {
    // The arguments are read before the adapter is built because the adapter is given mPropsType.
    if (getArguments() != null) {
      mPropsType = getArguments().getString("props_type", mPropsType);
    }
    mStatusLayout = findViewById(R.id.hl_status_hint);
    mFrameLayoutSvgContainer = findViewById(R.id.fl_svg_container);
    mSvgContainer = findViewById(R.id.sg_props);
    mEvaView = findViewById(R.id.eva_view);
    mRecyclerView = findViewById(R.id.rv_store_list);
    // The close icon, the overlay background and the animation view itself all end the preview, so
    // a tap anywhere on the overlay closes it.
    findViewById(R.id.iv_close).setOnClickListener(view -> {
      stopPlayPreview();
    });
    mFrameLayoutSvgContainer.setOnClickListener(view -> {
      stopPlayPreview();
    });
    mSvgContainer.setOnClickListener(view -> {
      stopPlayPreview();
    });
    mAdapter = new StoreItemAdapter(getActivity(), mPropsType);
    // Only these five child view ids are routed to onChildClick; taps on other parts of a row are
    // not handled here.
    mAdapter.setOnChildClickListener(R.id.bt_backpack_give, this);
    mAdapter.setOnChildClickListener(R.id.bt_backpack_use, this);
    mAdapter.setOnChildClickListener(R.id.iv_preview, this);
    mAdapter.setOnChildClickListener(R.id.iv_avatar, this);
    mAdapter.setOnChildClickListener(R.id.tv_valid_period, this);
    mRecyclerView.setAdapter(mAdapter);
  }

  @Override
  protected void initData() {
    // Loads the list for this fragment's type; an unknown type sends no request and leaves the
    // status layout untouched.
    getPropsList();
  }


  /**
   * Dispatches by the id of the tapped child view. Price selection writes bean.currentPriceIndex,
   * which the buy and gift branches later read to get the price.
   */
  @SingleClick
  @Override
  public void onChildClick(RecyclerView recyclerView, View childView, int position) {
    MerchandiseFullBean bean = mAdapter.getItem(position);
    // A position without an item is ignored.
    if (bean == null) return;
    if (childView.getId() == R.id.tv_valid_period) {
        // Menu entries follow the order of bean.prices, so the menu's selectPosition is directly a
        // price index; for example, quantity 7 with unitString "d" becomes the entry "7 d".
        List<String> listPrice = new ArrayList<>(bean.prices.size());
        for (MerchandisePriceBean item : bean.prices) {
            listPrice.add(item.quantity + " " + item.unitString);
        }
        new MenuDialog.Builder(getContext())
                .setGravity(Gravity.CENTER)
                .setList(listPrice)
                .setListener(new MenuDialog.OnListener<String>() {
                    @Override
                    public void onSelected(BaseDialog dialog, int selectPosition, String string) {
                        // Changes the adapter's own bean, then refreshes the whole list so the row
                        // shows the chosen price.
                        bean.currentPriceIndex = selectPosition;
                        mAdapter.setItem(position, bean);
                        mAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onCancel(BaseDialog dialog) {

                    }
                })
                .show();
    } else if (childView.getId() == R.id.bt_backpack_give) {
        // Needs the host to be StoreActivity; any other host fails the cast with
        // ClassCastException.
        WalletBalanceApi.BalanceBean walletBean = ((StoreActivity) getActivity()).getWalletCoinId();
        // A missing, null or non-positive balance sends the user to the wallet screen. The null
        // check comes before Long.valueOf, so parsing only sees a non-null string.
        if (walletBean==null || walletBean.balance==null||Long.valueOf(walletBean.balance)<=0) {
            ToastUtils.show(getString(R.string.tips_top_up));
            startActivity(WalletActivity.class);
            return;
        }

        // Compares the selected price with the balance. With realPrice "300" and balance "200",
        // the user is sent to the wallet. With equal values the gift goes ahead.
        if (Long.valueOf(bean.prices.get(bean.currentPriceIndex).realPrice) > Long.valueOf(walletBean.balance)) {
            //余额不足
            ToastUtils.show(getString(R.string.insufficient_balance));
             WalletActivity.start(getContext());
            return;
        }

        // The dialog is built once and kept for later gift taps.
        if(mReceiverListDialog==null) {
            mReceiverListDialog = new PropReceiverListDialog(getContext(), "");
        }
            // The listener is reattached on each tap so it captures this tap's bean and
            // walletBean, not those of an earlier tap.
            mReceiverListDialog.setOnItemClickListener(new PropReceiverListDialog.OnItemClickListener() {
                @Override
                public void onItemClick(View recyclerView, int position, String receiverId, String receiverName) {
                    // Choosing a receiver closes the list and asks for confirmation; only
                    // confirming sends the order.
                    mReceiverListDialog.dismiss();
                    new MessageDialog.Builder(getContext())
                            .setMessage(getString(R.string.dialog_title_give_props, receiverName))
                            .setConfirm(R.string.common_confirm)
                            .setCancel(R.string.common_cancel)
                            .setListener(new MessageDialog.OnListener() {
                                @Override
                                public void onConfirm(BaseDialog dialog) {
                                    // The order takes a list of receivers; here it always holds
                                    // the one chosen id.
                                    List<String> receiverIds = new ArrayList<>();
                                    receiverIds.add(receiverId);
                                    // The price index is read when confirm is pressed, using the
                                    // same bean as the balance check.
                                    requestSendProps(receiverIds, bean.base.id, walletBean.id, bean.prices.get(bean.currentPriceIndex).realPrice);
                                }

                                @Override
                                public void onCancel(BaseDialog dialog) {
                                    MessageDialog.OnListener.super.onCancel(dialog);
                                }
                            })
                            .show();
                }
            });

        mReceiverListDialog.show();
    } else if (childView.getId() == R.id.bt_backpack_use) {
        //使用
        Timber.d("使用");
        // Runs the same balance checks as the gift branch, then buys directly with no confirmation
        // dialog.
        WalletBalanceApi.BalanceBean walletCoinId = ((StoreActivity) getActivity()).getWalletCoinId();
        if (walletCoinId==null || walletCoinId.balance==null|| Long.valueOf(walletCoinId.balance)<=0) {
            ToastUtils.show(getString(R.string.tips_top_up));
            startActivity(WalletActivity.class);
            return;
        }

        if (Long.valueOf(bean.prices.get(bean.currentPriceIndex).realPrice) > Long.valueOf(walletCoinId.balance)) {
            //余额不足
            ToastUtils.show(getString(R.string.insufficient_balance));
             WalletActivity.start(getContext());
            return;
         }
        requestBuyProps(bean.base.id, walletCoinId.id, bean.prices.get(bean.currentPriceIndex).realPrice);
    } else if (childView.getId() == R.id.iv_preview || childView.getId() == R.id.iv_avatar) {
         // Themes and bubbles open a full image preview, using contentUrl and previewUrl
         // respectively. Every other type plays its contentUrl in the overlay. Only the first
         // product of the item is previewed.
         if (mPropsType.equals("theme")) {
            previewThemeResource(bean.products.get(0).base.contentUrl);
        } else if (mPropsType.equals("bubble")) {
            previewBubble(bean.products.get(0).base.previewUrl);
        }else {
            previewEffectsResource(bean.products.get(0).base.contentUrl);
        }
    }
  }

    private void previewBubble(String bubbleUrl) {
        // Bubbles reuse the image preview path with their preview image URL.
        previewThemeResource(bubbleUrl);
    }

    private void previewThemeResource(String url) {
        // A null or empty URL is ignored, so nothing opens.
        if (url == null || url.isEmpty()) return;
        ImagePreviewActivity.start(getActivity(), url);
     }

    private void previewEffectsResource(String url) {
        // A null or empty URL returns before the overlay is shown, so no empty overlay appears.
        if (url == null || url.isEmpty()) return;
        mFrameLayoutSvgContainer.setVisibility(View.VISIBLE);
        mSvgContainer.setVisibility(View.VISIBLE);
        // Lowercasing makes the suffix test case-insensitive; for example, "a.WEBP" takes the WebP
        // branch. The suffix is checked without a dot. Anything not ending in webp or mp4 is
        // played as SVGA.
        if (url.toLowerCase(Locale.CHINA).endsWith("webp")) {
            //webp资源加载
            previewWebpEffect(url);
        } else if (url.toLowerCase(Locale.CHINA).endsWith("mp4")) {
            //MP4动画效果
            if (mEvaView .isRunning()) {
                // Stops any MP4 still playing before loading the new one into the same view.
                mEvaView .stopPlay(null);
            }
            previewMP4Effect(url);
            return;
        } else {
            //检查svga是否运行中，如果运行中，就停止
            if (mSvgContainer.isAnimating()) {
                // Stops a running SVGA animation before the view is reused for the new file.
                mSvgContainer.stopAnimation();
            }
            previewSVGAEffect(url);
        }
    }

    private void stopPlayPreview() {
        // The views are hidden only while the overlay is visible, but MP4 playback is stopped on
        // every call.
        if (mFrameLayoutSvgContainer.getVisibility() == View.VISIBLE) {
            mFrameLayoutSvgContainer.setVisibility(View.GONE);
            mEvaView .setVisibility(View.GONE);
            // Removes the current drawable, so a WebP image or the last SVGA frame does not
            // reappear the next time the view is shown.
            mSvgContainer.setImageResource(0);
            mSvgContainer.setVisibility(View.GONE);
        }
        mEvaView .stopPlay(null);
     }

    private void previewMP4Effect(String contentUrl) {
        // Shows the EVA view and hides the SVGA view before loading, matching what onVideoStart
        // sets again later.
        mEvaView.setVisibility(View.VISIBLE);
        mSvgContainer.setVisibility(View.GONE);
        mFrameLayoutSvgContainer.setVisibility(View.VISIBLE);
        // Returns Unit without changing the entity.
        Function1<EvaVideoEntity, Unit> configInflater = entity -> {
            return Unit.INSTANCE;
        };
        // The callbacks post their visibility changes to the UI thread. requireActivity throws
        // IllegalStateException once the fragment is detached; the catch drops that case.
        IEvaAnimCallBack animCallback = new IEvaAnimCallBack() {
            @Override
            public void onVideoStart() {
                try {
                    requireActivity().runOnUiThread(()->{
                        mEvaView.setVisibility(View.VISIBLE);
                        mSvgContainer.setVisibility(View.GONE);
                        mFrameLayoutSvgContainer.setVisibility(View.VISIBLE);
                    });
                } catch (Exception ignored) {
                }
            }

            @Override
            public void onVideoComplete(boolean onFailed) {
                try {
                    requireActivity().runOnUiThread(() -> {
                        mEvaView.setVisibility(View.GONE);
                        mSvgContainer.setVisibility(View.GONE);
                        mFrameLayoutSvgContainer.setVisibility(View.GONE);
                    });
                } catch (Exception ignored) {
                }
            }

            @Override
            public boolean onVideoConfigReady(EvaAnimConfig config) {
                return true;
            }
        };

        // On a load error, the preview is closed and the message is shown as a toast.
        EvaViewUtil.EvaAnimCallback errorCallback = new EvaViewUtil.EvaAnimCallback() {
            @Override
            public void onError(String msg) {
                stopPlayPreview();
                ToastUtils.show(msg);
            }
        };
        // Passes two empty maps along with the three callbacks defined above.
        MP4ExtKt.load(mEvaView , requireContext(), contentUrl, new HashMap<>(), new HashMap<>(), configInflater, errorCallback, animCallback);
    }

    private void previewSVGAEffect(String contentUrl) {
        // Plays through the shared SVGA manager instance. onPlayStart shows the SVGA view and
        // hides the EVA view, and onPlayFinished hides the whole overlay.
        SVGASinglePlayerManager.Companion.getInstance().playWithSVGAImageView(mSvgContainer, contentUrl, 1, new IAnimationPlayCallback() {
            @Override
            public void onPlayStart() {
                Timber.d("onPlayStart");
                mSvgContainer.setVisibility(View.VISIBLE);
                mFrameLayoutSvgContainer.setVisibility(View.VISIBLE);
                mEvaView .setVisibility(View.GONE);
            }

            @Override
            public void onPlayFinished() {
                Timber.d("onPlayFinished");
                mSvgContainer.setVisibility(View.GONE);
                mFrameLayoutSvgContainer.setVisibility(View.GONE);
                mEvaView .setVisibility(View.GONE);
            }
        },false);
    }

    private void previewWebpEffect(String url) {
        // Loads the WebP image into the SVGA view. No callback hides it afterwards, so the overlay
        // stays until the user taps to close it.
        WebPExtKt.loadAvatarFrame(mSvgContainer, url, ImageView.ScaleType.CENTER_INSIDE);
    }

  /**
   * 道具/主题 直接购买
   *
   * @param wareId       道具id
   * @param walletCoinId 钱包id
   * @param realPrice   道具价格
   */
  private void requestBuyProps(String wareId, String walletCoinId, String realPrice) {
      // Always orders a quantity of "1" at the selected price string. On success with non-null
      // data, it shows a toast and asks the host to reload the wallet, so later balance checks see
      // the new value. Failures use HttpCallback's default handling.
      EasyHttp.post(getActivity())
              .api(new OrderPurchaseApi()
                      .setMerchandiseId(wareId)
                      .setCoinWalletId(walletCoinId)
                      .setPrice(realPrice)
                      .setQuantity("1")
                      )
              .request(new HttpCallback<HttpData<Boolean>>(getAttachActivity()) {
                  @Override
                  public void onSucceed(HttpData<Boolean> result) {
                      if (result != null && result.getData() != null) {
                          com.blankj.utilcode.util.ToastUtils.showLong(getString(R.string.tips_success));
                          //请求更新钱包信息
                          ((StoreActivity) getActivity()).requestWalletGold();
                      }
                  }
              });
  }

  /**
   * 赠送道具
   *
   * @param receiverIds  发送目标
   * @param wareId       道具id
   * @param walletCoinId 钱包id
   * @param realPrice   道具价格
   */
  private void requestSendProps(List<String> receiverIds, String wareId, String walletCoinId, String realPrice) {
      // Same order fields as a purchase, plus the receiver ids and the fixed shelf place "MALL";
      // success also triggers a wallet reload on the host.
      EasyHttp.post(getActivity())
              .api(new OrderPresentApi()
                      .setReceiverIds(receiverIds)
                      .setMerchandiseId(wareId)
                      .setCoinWalletId(walletCoinId)
                      .setPrice(realPrice)
                      .setShelfPlace("MALL")
                      .setQuantity("1")

                      )
              .request(new HttpCallback<HttpData<Boolean>>(getAttachActivity()) {
                  @Override
                  public void onSucceed(HttpData<Boolean> result) {
                      if (result != null && result.getData() != null) {
                          com.blankj.utilcode.util.ToastUtils.showLong(getString(R.string.tips_success));
                          //请求更新钱包信息
                          ((StoreActivity) getActivity()).requestWalletGold();
                      }
                  }
              });
  }

  private void getPropsList() {
    // Maps the four known type strings to their loaders; any other string loads nothing.
    if (mPropsType.equals("theme")) {
        getThemeList();
    } else if (mPropsType.equals("frame")) {
        getFrameList();
    } else if (mPropsType.equals("ride")) {
        getRideList();
    } else if (mPropsType.equals("bubble")) {
        getBubbleList();
    }

  }

  /**
   * 获取头像框列表
   */
  private void getFrameList() {
      // Each loader differs only in the three category level names it sends; the result handling
      // is the same in all four.
      CategoryBean categoryBean = new CategoryBean();
      categoryBean.level1Name = "decoration";
      categoryBean.level2Name = "frame";
      categoryBean.level3Name = "mall_frame";

      EasyHttp.post(this)
              .api(new MerchandiseListApi().setCategory(categoryBean))
              .request(new HttpCallback<HttpData<List<MerchandiseRespone>>>(this) {
                  @Override
                  public void onSucceed(HttpData<List<MerchandiseRespone>> result) {
                      // Only the first response group is used; any later groups are ignored. A
                      // null result or an empty list shows the empty state.
                      if (result != null && result.getData() != null && result.getData().size() > 0) {
                          MerchandiseRespone first = result.getData().get(0);
                          if (first.merchandises != null && first.merchandises.size() > 0) {
                              // Clearing before setting replaces the rows, so items from an
                              // earlier load do not remain.
                              mAdapter.clearData();
                              mAdapter.setData(first.merchandises);
                              showComplete();
                          } else {
                               showEmpty();
                          }
                      } else {
                          showEmpty();
                      }
                  }
                  @Override
                  public void onFail(Exception e) {
                      // Keeps the base failure handling, then switches the status layout to its
                      // empty state.
                      super.onFail(e);
                      showEmpty();
                  }
              });
  }

  /**
   * 获取座驾列表
   */
  private void getRideList() {
      // Requests the ride category and handles the result the same way as the frame loader.
      CategoryBean categoryBean = new CategoryBean();
      categoryBean.level1Name = "decoration";
      categoryBean.level2Name = "ride";
      categoryBean.level3Name = "vehicle";

      EasyHttp.post(this)
              .api(new MerchandiseListApi().setCategory(categoryBean))
              .request(new HttpCallback<HttpData<List<MerchandiseRespone>>>(this) {
                  @Override
                  public void onSucceed(HttpData<List<MerchandiseRespone>> result) {
                      if (result != null && result.getData() != null && result.getData().size() > 0) {
                          MerchandiseRespone first = result.getData().get(0);
                          if (first.merchandises != null && first.merchandises.size() > 0) {
                              mAdapter.clearData();
                              mAdapter.setData(first.merchandises);
                              showComplete();
                          } else {
                               showEmpty();
                          }
                      } else {
                          showEmpty();
                      }
                  }
                  @Override
                  public void onFail(Exception e) {
                      super.onFail(e);
                      showEmpty();
                  }
              });
  }

    /**
     * 获取气泡列表
     */
    private void getBubbleList() {
        // Requests the bubble category; isEmpty here is equivalent to the size checks in the other
        // loaders.
        CategoryBean categoryBean = new CategoryBean();
        categoryBean.level1Name = "decoration";
        categoryBean.level2Name = "bubble";
        categoryBean.level3Name = "mall_bubble";

        EasyHttp.post(this)
                .api(new MerchandiseListApi().setCategory(categoryBean))
                .request(new HttpCallback<HttpData<List<MerchandiseRespone>>>(this) {
                    @Override
                    public void onSucceed(HttpData<List<MerchandiseRespone>> result) {
                        if (result != null && result.getData() != null && !result.getData().isEmpty()) {
                            MerchandiseRespone first = result.getData().get(0);
                            if (first.merchandises != null && !first.merchandises.isEmpty()) {
                                mAdapter.clearData();
                                mAdapter.setData(first.merchandises);
                                showComplete();
                            } else {
                                showEmpty();
                            }
                        } else {
                            showEmpty();
                        }
                    }

                    @Override
                    public void onFail(Exception e) {
                        super.onFail(e);
                        showEmpty();
                    }
                });
    }

  /**
   * 获取主题列表
   */
  private void getThemeList() {

      // Requests the theme category with the same first-group-only handling.
      CategoryBean categoryBean = new CategoryBean();
      categoryBean.level1Name = "decoration";
      categoryBean.level2Name = "theme";
      categoryBean.level3Name = "mall_theme";

      EasyHttp.post(this)
              .api(new MerchandiseListApi().setCategory(categoryBean))
              .request(new HttpCallback<HttpData<List<MerchandiseRespone>>>(this) {
                  @Override
                  public void onSucceed(HttpData<List<MerchandiseRespone>> result) {
                      if (result != null && result.getData() != null && result.getData().size() > 0) {
                          MerchandiseRespone first = result.getData().get(0);
                          if (first.merchandises != null && first.merchandises.size() > 0) {
                              mAdapter.clearData();
                              mAdapter.setData(first.merchandises);
                              showComplete();
                          } else {
                               showEmpty();
                          }
                      } else {
                           showEmpty();
                      }
                  }
                  @Override
                  public void onFail(Exception e) {
                      super.onFail(e);
                      showEmpty();
                  }
              });
  }

  /**
   * Supplies the layout that StatusAction's showComplete and showEmpty work on; it is null until
   * initView has run.
   */
  @Override
  public StatusLayout getStatusLayout() {
    return mStatusLayout;
  }

}
