/*
 * Shows the user's diamond balance and exchanges a typed diamond amount for coins. The balance is
 * fetched on every onResume and again after a successful exchange. It is held only as the text of
 * tvDiamondTotal, which the input watcher reads to clamp the typed amount and to mirror it one to
 * one into the coins field. The exchange button checks that the amount is a positive multiple of
 * 1000 before posting it. The id of the diamond wallet found in the balance list is kept for
 * callers of getWalletDiamondId.
 */
package com.quaberex.android.ui.fragment;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.hjq.base.BaseAdapter;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import com.hjq.http.request.PostRequest;
import com.hjq.widget.layout.WrapRecyclerView;
import com.hjq.widget.view.ClearEditText;
import com.quaberex.android.R;
import com.quaberex.android.app.AppActivity;
import com.quaberex.android.app.AppFragment;
import com.quaberex.android.http.api.WalletBalanceApi;
import com.quaberex.android.http.api.WalletExchangeDiamondApi;
import com.quaberex.android.http.model.HttpData;
import com.quaberex.android.ui.adapter.WalletDiamondItemAdapter;
import com.quaberex.android.utils.StringUtil;

import java.util.List;

import timber.log.Timber;

public class WalletCrystalsFragment extends AppFragment<AppActivity>
    implements BaseAdapter.OnChildClickListener {

  private ClearEditText etDiamond;
  private WrapRecyclerView mRecyclerView;
  private WalletDiamondItemAdapter mAdapter;
  private TextView tvExchangeCoins;
  private TextView tvDiamondTotal;
  private TextView tvDiamondExchange;
  /**
   * Id of the DIAMOND entry from the latest balance response; it stays null until a response with
   * such an entry arrives.
   */
  private String mWalletDiamondId;



  public static WalletCrystalsFragment newInstance() {
    return new WalletCrystalsFragment();
  }

  @Override
  protected int getLayoutId() {
    return R.layout.fragment_wallet_crystals;
  }

  @Override
  protected void initView() {
    mRecyclerView = findViewById(R.id.rv_list);

    mAdapter = new WalletDiamondItemAdapter(getAttachActivity());
    mAdapter.setOnChildClickListener(R.id.layout_diamond, this);
    mRecyclerView.setAdapter(mAdapter);

    // The balance view is a list header, so it scrolls together with the list rows.
    View headerView = mRecyclerView.addHeaderView(R.layout.header_wallet_crystals);
    tvDiamondTotal = headerView.findViewById(R.id.tv_diamod);
    headerView.findViewById(R.id.tv_faq).setOnClickListener(v ->
        toast(StringUtil.getResStr(R.string.wallet_receive_diamond))
    );

    etDiamond = findViewById(R.id.et_diamond);
    tvExchangeCoins = findViewById(R.id.tv_coins);
    tvDiamondExchange = findViewById(R.id.tv_diamond_exchange);
    etDiamond.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {

      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {

      }

      @Override
      public void afterTextChanged(Editable s) {
        if(StringUtil.isNullOrEmpty(s.toString())){
          tvExchangeCoins.setText("0");
          return;
        }
        // With no balance loaded yet the input is wiped. That setText runs this watcher again with
        // empty text, which sets the coins field to "0".
        if(StringUtil.isNullOrEmpty(tvDiamondTotal.getText().toString())){
          tvExchangeCoins.setText("0");
          etDiamond.setText("");
          return;
        }
        // clamp the input to the available diamond balance
        if(Double.parseDouble(s.toString()) > Double.parseDouble(tvDiamondTotal.getText().toString())){
          // Writing the balance back into the input runs this watcher again, and it now passes the
          // clamp check and mirrors the same value. Typing 2500 with a balance of 1800 leaves both
          // fields at 1800.
          tvExchangeCoins.setText(tvDiamondTotal.getText().toString());
          etDiamond.setText(tvDiamondTotal.getText().toString());
          return;
        }
        // Coins are shown as the same number as the diamonds entered.
        tvExchangeCoins.setText(s.toString());

      }
    });
    setOnClickListener(R.id.tv_diamond_exchange);
  }

  @Override
  public void onResume() {
    super.onResume();
    // Loading in onResume rather than in initData reloads the balance each time the fragment comes
    // back into view.
    requestWalletDiamond();
  }

  @Override
  protected void initData() {

  }

  @Override
  public void onClick(View view) {
    super.onClick(view);
    switch (view.getId()){
      case R.id.tv_diamond_exchange:
        if(StringUtil.isNullOrEmpty(etDiamond.getText().toString())){
          toast(StringUtil.getResStr(R.string.wallet_input_diamond));
          break;
        }

        // Zero passes isMultipleOf1000, so the <= 0 check rejects it instead. An amount of 2500
        // fails the multiple test and also shows the tips toast.
        if(Double.parseDouble(etDiamond.getText().toString()) <= 0
            || !isMultipleOf1000(Double.parseDouble(etDiamond.getText().toString()))){
          toast(StringUtil.getResStr(R.string.wallet_exchange_tips));
          break;
        }

        // The amount is sent as the raw text from the input field.
        requestWalletExchange(etDiamond.getText().toString());
        break;
    }
  }



  private void requestWalletExchange(String amount) {
    PostRequest request;
    WalletExchangeDiamondApi api = new WalletExchangeDiamondApi().setAmount(amount);

    request  = EasyHttp.post(this)
        .api(api);

    request.request(new HttpCallback<HttpData<Boolean>>(this) {
      @Override
      public void onSucceed(HttpData<Boolean> data) {
        // Only a response whose data is exactly true counts as success and triggers a balance
        // reload. A false value or a null body does nothing.
        if( data != null &&  Boolean.TRUE.equals(data.getData())){
          Timber.e("The WalletExchangeDiamondApi info: %s", data.toString());
          ToastUtils.showLong(R.string.tips_success);
          requestWalletDiamond();
        }

      }

      @Override
      public void onFail(Exception e) {
        super.onFail(e);

      }
    });
  }

  @Override
  public void onChildClick(RecyclerView recyclerView, View childView, int position) {
    switch (childView.getId()){

    }
  }

  private void requestWalletDiamond() {
    PostRequest request;
    WalletBalanceApi api = new WalletBalanceApi();

    request  = EasyHttp.post(this)
        .api(api);

    request.request(new HttpCallback<HttpData<List<WalletBalanceApi.BalanceBean>>>(this) {
      @Override
      public void onSucceed(HttpData<List<WalletBalanceApi.BalanceBean>> data) {
        if(data != null && data.getData() != null) {
          Timber.e("The WalletBalanceApi info: %s", data.toString());

          if (data.getData() != null && !data.getData().isEmpty()) {
              for(WalletBalanceApi.BalanceBean bean : data.getData()){
                // If more than one entry has the type DIAMOND, the last one in the list sets the
                // text and the id.
                if(bean.walletType.equals("DIAMOND")){
                  tvDiamondTotal.setText(bean.balance);
                  mWalletDiamondId = bean.id;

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

  public String getWalletDiamondId(){
    return mWalletDiamondId;
  }

  /**
   * Uses the floating-point remainder. For example, 3000 leaves 0 and returns true, while 1500
   * leaves 500 and returns false.
   */
  public boolean isMultipleOf1000(double number) {
    return number % 1000 == 0;
  }

}
