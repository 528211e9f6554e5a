/*
 * Inflates a gift-style row layout into this view and keeps references to its sender avatar, gift
 * image and three text views, which callers fill through the getters. getRowHeight reports the
 * height from the layout params that the parent container assigns when it adds the item.
 */
package com.quaberex.android.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.quaberex.android.R;

public class SimpleWelcomeItem extends DamukSimpleItemBaseView {

    private ImageView imgSenderAvatar;

    private ImageView imgGift;

    private TextView tvSenderName;

    private TextView tvReceiver;

    private TextView tvGiftNum;

    public SimpleWelcomeItem(Context context) {
        super(context);
        init(context);
    }

    private void init(Context context) {
        // With attachToRoot set to true, the inflated children are added to this view, so the
        // returned view is this item and findViewById searches those children.
        View view = LayoutInflater.from(context).inflate(R.layout.view_danmuk_gift,this,true);
        imgSenderAvatar = view.findViewById(R.id.imgSenderAvatar);
        imgGift = view.findViewById(R.id.imgGift);
        tvSenderName = view.findViewById(R.id.tvSenderName);
        tvReceiver = view.findViewById(R.id.tvReceiver);
        tvGiftNum = view.findViewById(R.id.tvGiftNum);
    }

    public ImageView getImgSenderAvatar() {
        return imgSenderAvatar;
    }

    public ImageView getImgGift() {
        return imgGift;
    }

    public TextView getTvSenderName() {
        return tvSenderName;
    }

    public TextView getTvReceiver() {
        return tvReceiver;
    }

    public TextView getTvGiftNum() {
        return tvGiftNum;
    }

    public int getRowHeight(){
        // The params are null until the item is added to a parent or given params, so call this
        // only after that. Inside SimpleWelcomeView this returns dp2px(everyRowHeight).
        ViewGroup.LayoutParams layoutParams = getLayoutParams();
        return layoutParams.height;
    }
}
