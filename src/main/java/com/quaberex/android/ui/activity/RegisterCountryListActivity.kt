/*
 * Lets the user pick a country from a list fetched from OpenCountryApi and returns the choice to
 * the caller. initData attaches an adapter that reads mAdapterData. Each onResume requests the
 * list, and a successful reply goes through refreshAdapterData, which refills that same list and
 * notifies the adapter. Tapping a row sets RESULT_OK with the country's name, code, flag URL and
 * prefix, then finishes.
 */
package com.quaberex.android.ui.activity

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.hjq.http.EasyHttp
import com.hjq.http.listener.HttpCallback
import com.hjq.toast.ToastUtils
import com.quaberex.android.R
import com.quaberex.android.app.AppActivity
import com.quaberex.android.http.model.HttpData
import com.quaberex.android.ui.bean.OpenCountryApi
import com.quaberex.android.ui.bean.OpenCountryBean

class RegisterCountryListActivity : AppActivity() {

  override fun getLayoutId(): Int {
    return R.layout.activity_country_list
  }

  override fun initView() {

  }


  // Looked up on first access; the lookup is retried while the view is not found
  private var mRecyclerView: RecyclerView? = null
    get() {
      if (field == null) {
        field = findViewById(R.id.rv_country_list)
      }
      return field
    }

  /**
   * Filled in place and never reassigned, so the adapter built in initData always reads the
   * current contents.
   */
  private val mAdapterData: MutableList<OpenCountryBean> = mutableListOf()

  private class CountryViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val mNameView: TextView = itemView.findViewById(R.id.adapter_country_name_view)
    val mPrefixView: TextView = itemView.findViewById(R.id.adapter_country_prefix_view)
    val mFlagView: ImageView = itemView.findViewById(R.id.adapter_country_flag_view)
  }

  private fun inflateItemView(parent: ViewGroup, layoutResId: Int): View {
    return LayoutInflater.from(parent.context).inflate(layoutResId, parent, false)
  }

  override fun initData() {

    val adapter = object : RecyclerView.Adapter<CountryViewHolder>() {
      override fun getItemCount(): Int {
        return mAdapterData.size
      }

      override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CountryViewHolder {
        return CountryViewHolder(inflateItemView(parent, R.layout.adapter_countries_list))
      }

      override fun onBindViewHolder(viewHolder: CountryViewHolder, position: Int) {
        // A position past the end of the list binds nothing and leaves the row as it was.
        val data = mAdapterData.getOrNull(position) ?: return

        viewHolder.mNameView.text = data.aliasName
        // A phonePrefix of "44" displays as "+44".
        viewHolder.mPrefixView.text = String.format("+%s", data.phonePrefix)

        Glide.with(viewHolder.mFlagView).load(data.flag).into(viewHolder.mFlagView)

        viewHolder.itemView.setOnClickListener {
          // The extras "name" and "code" carry aliasName and codeTwo; "flagUrl" and "prefix" carry
          // flag and phonePrefix.
          setResult(RESULT_OK, Intent().putExtra("name", data.aliasName).putExtra("code", data.codeTwo).putExtra("flagUrl", data.flag).putExtra("prefix", data.phonePrefix))
          finish()
        }

      }
    }

    mRecyclerView?.layoutManager = LinearLayoutManager(this)
    mRecyclerView?.adapter = adapter

  }


  override fun onResume() {
    super.onResume()

    // Runs on every resume, so the list is fetched again each time the screen returns to the
    // foreground.
    EasyHttp.get(this).api(OpenCountryApi()).request(object : HttpCallback<HttpData<List<OpenCountryBean>>>(this) {
      override fun onSucceed(result: HttpData<List<OpenCountryBean>>?) {
        // A null reply, or one that is not ok, shows its message as a toast and keeps the current
        // rows.
        if (result != null && result.isOk()) {
          refreshAdapterData(result.data)
        } else {
          ToastUtils.show(result?.message)
        }

      }
    })
  }

  internal fun refreshAdapterData(list: List<OpenCountryBean>?){
    mAdapterData.clear()
    // A null list empties the rows.
    mAdapterData.addAll(list.orEmpty())

    if (mRecyclerView != null) {
      mRecyclerView?.adapter?.notifyDataSetChanged()
    }
  }

  override fun onDestroy() {
    super.onDestroy()

  }

}
