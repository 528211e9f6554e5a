/*
 * Wraps a RecyclerView item view and caches child views by id, so repeated lookups skip
 * findViewById. Each setter fetches a child through getView, casts it to the widget type it needs
 * and applies one property; the getters return the cached child under a more specific type.
 * getValue and setValue turn blank or "null" strings into an empty or default value before text is
 * shown.
 */
package com.hjq.base.recyclerview;

import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.SpannableString;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 通用BaseViewHolder类，继承自RecyclerView.ViewHolder，添加了实现方法各种方法
 */
public class BaseViewHolder extends RecyclerView.ViewHolder {

    // 缓存子view的SparseArray
    private final SparseArray<View> viewSparseArray = new SparseArray<>();
    /**
     * Set only through the constructor or setter; it is separate from the type RecyclerView
     * reports for this holder.
     */
    private int viewType;

    public int getViewType() {
        return viewType;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }

    public BaseViewHolder(View itemView) {
        super(itemView);
    }

    public BaseViewHolder(View itemView, int viewType) {
        super(itemView);
        this.viewType = viewType;
    }

    /**
     * 根据layout中的id获取子view的实例，getView方法减少重复的findViewById()，提高效率
     */
    @SuppressWarnings("unchecked")
    public <T extends View> T getView(int id) {
        // 先从viewSparseArray获取view实例
        View view = viewSparseArray.get(id);
        // An id not in the item view yields null from findViewById; a stored null reads back as
        // null, so such ids are searched again on every call.
        if (view == null) {
            // 如果viewSparseArray中没有，则通过findViewById获取，并存储到viewSparseArray中反复使用。
            view = itemView.findViewById(id);
            viewSparseArray.put(id, view);
        }
        // The cast is unchecked here, so asking for the wrong widget type fails with
        // ClassCastException where the caller assigns the result.
        return (T) view;
    }

    public void setColor(int viewId, @ColorInt int color) {
        TextView tv = getView(viewId);
        // color is a packed color int, not a resource id.
        tv.setTextColor(color);
    }

    public void setTextBackground(int viewId, @DrawableRes int drawableId) {
        TextView tv = getView(viewId);
        // drawableId is a resource id, unlike the packed color int taken by
        // setTextBackgroundColor.
        tv.setBackgroundResource(drawableId);
    }

    public void setTextBackgroundColor(int viewId, @ColorInt int color) {
        TextView tv = getView(viewId);
        tv.setBackgroundColor(color);
    }

    public void seViewBackground(int viewId, @DrawableRes int drawableId) {
        View tv = getView(viewId);
        tv.setBackgroundResource(drawableId);
    }

    public void setTextBackgroundDraw(int viewId, Drawable drawable) {
        TextView tv = getView(viewId);
        tv.setBackground(drawable);
    }

    public void setViewBackgroundDraw(int viewId, Drawable drawable) {
        View tv = getView(viewId);
        tv.setBackground(drawable);
    }

    public void setImageBackground(int viewId, Drawable drawable) {
        ImageView iv = getView(viewId);
        iv.setBackground(drawable);
    }

    public void setButtonBackground(int viewId, Drawable drawable) {
        Button iv = getView(viewId);
        iv.setBackground(drawable);
    }

    public void setImageResource(int viewId, @DrawableRes int drawableId) {
        ImageView iv = getView(viewId);
        iv.setImageResource(drawableId);
    }

    public void setImageDrawable(int viewId, Drawable drawable) {
        ImageView iv = getView(viewId);
        iv.setImageDrawable(drawable);
    }

    public void setImageBackColor(int viewId, int color) {
        ImageView iv = getView(viewId);
        iv.setBackgroundColor(color);
    }


    /**
     * Like the other getters below, this only casts the cached child, so the id must belong to a
     * view of the returned type.
     */
    public LinearLayout getLayoutId(int viewId) {
        return getView(viewId);
    }

    public LinearLayout getLinearLayout(int viewId) {
        return getView(viewId);
    }

    public RelativeLayout getRoot(int viewId) {
        return getView(viewId);
    }

    public HorizontalScrollView getScrollViewId(int viewId) {
        return getView(viewId);
    }

    public ConstraintLayout getConstraintLayout(int viewId) {
        return getView(viewId);
    }

    public HorizontalScrollView getScroll(int viewId) {
        return getView(viewId);
    }

    public ImageButton getImageButtonId(int viewId) {
        return getView(viewId);
    }

    public Button getButtonId(int viewId) {
        return getView(viewId);
    }

    public void setLayoutBgDraw(int viewId, Drawable draw) {
        LinearLayout tv = getView(viewId);
        tv.setBackground(draw);
    }

    public void setLayoutBackground(int viewId, @DrawableRes int drawableId) {
        LinearLayout tv = getView(viewId);
        tv.setBackgroundResource(drawableId);
    }

    public void setRLayoutBackground(int viewId, @DrawableRes int drawableId) {
        RelativeLayout tv = getView(viewId);
        tv.setBackgroundResource(drawableId);
    }


    public void setCLayoutBackground(int viewId, @DrawableRes int drawableId) {
        ConstraintLayout tv = getView(viewId);
        tv.setBackgroundResource(drawableId);
    }


    public void setText(int viewId, String value) {
        TextView tv = getView(viewId);
        // The text goes through getValue first, so null, empty, single-space or "null" strings
        // show as empty text.
        tv.setText(getValue(value));
    }

    public void setTextSpannable(int viewId, SpannableString value) {
        TextView tv = getView(viewId);
        tv.setText(value);
    }

    public void seTextColor(int viewId, String value) {
        TextView tv = getView(viewId);
        // Parses the normalised string as HTML, so markup in it, such as font color tags, styles
        // the shown text.
        tv.setText(Html.fromHtml(getValue(value)));
    }

    public void seTextSize(int viewId, int value) {
        TextView tv = getView(viewId);
        // The single-argument setTextSize treats the value as scaled pixels (sp).
        tv.setTextSize(value);
    }

    public void seTextColor(int viewId, int value) {
        TextView tv = getView(viewId);
        // value is a packed color int, not a color resource id.
        tv.setTextColor(value);
    }

    public void setTypeface(int viewId, Typeface value) {
        TextView tv = getView(viewId);
        tv.setTypeface(value);
    }

    public TextView getText(int viewId) {
        return getView(viewId);
    }

    public TextView getTextView(int viewId) {
        return getView(viewId);
    }

    public ImageView getImageId(int viewId) {
        return getView(viewId);
    }

    public ImageView getImageView(int viewId) {
        return getView(viewId);
    }

    public ProgressBar getProgressBarId(int viewId) {
        return getView(viewId);
    }


    public void setImage(int viewId, int drawableId) {
        ImageView iv = getView(viewId);
        // drawableId is a drawable resource id, as in setImageResource.
        iv.setImageResource(drawableId);
    }

    //设置控件的可见性
    public void setVisibility(int viewId, int visible) {
        // visible takes View.VISIBLE, View.INVISIBLE or View.GONE.
        getView(viewId).setVisibility(visible);
    }

    public String getValue(String content) {
        // Only exact matches are replaced, e.g. "null" and " " return "" while two spaces are
        // returned unchanged.
        if (content == null || TextUtils.isEmpty(content) || TextUtils.equals(" ", content) || TextUtils.equals("null", content)) {
            return "";
        }
        return content;
    }

    public String setValue(String content, String defValue) {
        if (content == null || TextUtils.isEmpty(content) || TextUtils.equals(" ", content) || TextUtils.equals("null", content)) {
            // Same checks as getValue, but returns defValue, e.g. setValue("null", "-") gives "-".
            return defValue;
        }
        return content;
    }

}
