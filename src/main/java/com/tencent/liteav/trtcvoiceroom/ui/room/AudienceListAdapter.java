/*
 * Shows room audience members as clickable avatars in a RecyclerView. It renders from a
 * caller-supplied linked list, which it also changes, and keeps a map from user id to the same
 * member objects to reject duplicates and find members to remove. addMember puts new members at
 * the front, while removeMember looks a member up by id and drops that object from both
 * structures. Each change redraws the whole list. The list and map stay in step only while members
 * change through these methods.
 */
package com.tencent.liteav.trtcvoiceroom.ui.room;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.quaberex.android.R;
import com.quaberex.android.http.api.UserInfoApi;
import com.quaberex.android.utils.ImageUtil;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;

public class AudienceListAdapter extends RecyclerView.Adapter<AudienceListAdapter.ViewHolder> {

    private static final String                         TAG = "AudienceListAdapter";
    private Context mContext;

    /**
     * Shared with the caller by reference; the adapter both renders from it and inserts into it,
     * so the caller sees every change.
     */
    private LinkedList<UserInfoApi.Bean> mDataList;
    /**
     * Keyed by member id and filled only by addMember, so duplicate checks and removals are map
     * lookups rather than list scans.
     */
    private HashMap<String, UserInfoApi.Bean> mChatSalonMap;
    private OnItemClickListener                      onItemClickListener;

    public AudienceListAdapter(Context context, LinkedList<UserInfoApi.Bean> dataList, OnItemClickListener onItemClickListener) {
        mContext = context;
        this.mDataList = dataList;
        this.onItemClickListener = onItemClickListener;
        // Starts empty even when dataList already holds members, so those members are unknown to
        // duplicate checks and to removeMember.
        mChatSalonMap = new HashMap<>();
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_audience, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        UserInfoApi.Bean entity = mDataList.get(position);
        holder.bind(mContext, entity, onItemClickListener);
    }


    @Override
    public int getItemCount() {
        return mDataList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView mImgHead;

        public ViewHolder(View itemView) {
            super(itemView);
            initView(itemView);
        }


        public void bind(Context context, UserInfoApi.Bean entity, OnItemClickListener onItemClickListener) {
            ImageUtil.showAvatar(context, entity.getAvatar(), mImgHead);
            if (null != onItemClickListener) {
                // Reads the layout position when the click happens, not when the view is bound, so
                // the index reported to the listener matches the current list order after members
                // are inserted at the front.
                mImgHead.setOnClickListener(view -> onItemClickListener.onItemClick(ViewHolder.this.getLayoutPosition()));
            }
        }

        private void initView(final View root) {
            mImgHead = (ImageView) root.findViewById(R.id.img_head);
        }
    }

    /**
     * Item的点击事件
     *
     */
    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public void addMember(UserInfoApi.Bean entity) {
        // Ignores null entries, entries without an id and ids already in the map, so adding the
        // same user twice leaves one entry.
        if (null == entity ||
                null == entity.getId() ||
                mChatSalonMap.containsKey(entity.getId())) {
            return;
        }
        // The newest member goes first: adding A and then B gives the order B, A.
        mDataList.addFirst(entity);
        mChatSalonMap.put(entity.getId(), entity);
        notifyDataSetChanged();
    }

    public void removeMember(String userId) {
        if (TextUtils.isEmpty(userId)) {
            return;
        }
        UserInfoApi.Bean entity = mChatSalonMap.get(userId);
        if (null == entity) {
            return;
        }
        // Removes the exact object held in the map from the list; it is then taken out of the map
        // so the id can be added again later.
        mDataList.remove(entity);
        mChatSalonMap.remove(userId);
        notifyDataSetChanged();
    }

    public void addMembers(List<UserInfoApi.Bean> entityList) {
        if (null != entityList) {
            for (UserInfoApi.Bean entity : entityList) {
                addMember(entity);
            }
        }
        // addMember has already notified for each member it accepted, and this final call runs
        // even for a null or empty list.
        notifyDataSetChanged();
    }

    /**
     * Scans the list in order, comparing ids. For example, "u2" in [u1, u2] gives 1; an empty id,
     * a null list or no match gives -1.
     */
    public int findUserPosition(String userId) {
        try {
            if (TextUtils.isEmpty(userId) ||
                    mDataList == null) {
                return -1;
            }
            for (int i = 0; i < mDataList.size(); i++) {
                if (userId.equals(mDataList.get(i).getId())) {
                    return i;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return -1;
    }

    /**
     * Returns the live map, not a copy, so changes made by callers alter the adapter's duplicate
     * and removal checks.
     */
    public HashMap<String, UserInfoApi.Bean> getChatSalonMap() {
        return mChatSalonMap;
    }
}
