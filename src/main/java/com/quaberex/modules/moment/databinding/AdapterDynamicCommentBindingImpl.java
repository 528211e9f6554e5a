/*
 * Binds one comment row: a DynamicCommentEntity set through setEntity or setVariable fills the
 * avatar, nickname, content text, a time label and the visibility of idTitleText. Each change
 * source sets a bit in mDirtyFlags under the object lock and requests a rebind. executeBindings
 * later takes and clears those bits and updates only the views whose masks they hit. The entity's
 * userInfo and replyUserInfo are watched as local fields 0 and 1, so their change events arrive
 * through onFieldChange and set their own bits. Bits 0x1, 0x2, 0x4, 0x8 and 0x10 stand for
 * userInfo, replyUserInfo, the entity, the nickname and a full refresh.
 */
package com.quaberex.modules.moment.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quaberex.modules.moment.BR;
import com.quaberex.modules.moment.R;

// 动态评论条目
public class AdapterDynamicCommentBindingImpl extends AdapterDynamicCommentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public AdapterDynamicCommentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a six-slot array with the root and the five bound views, using no
        // include layouts and no extra id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private AdapterDynamicCommentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed local fields: userInfo at 0 and replyUserInfo at 1. Array
        // slots 1 to 5 go to the avatar, content text, title, time label and nickname views in
        // that order.
        super(bindingComponent, root, 2
            , (com.quaberex.support.sources.weight.LoadImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (com.quaberex.support.sources.weight.NicknameView) bindings[2]
            );
        // Clearing the tags that were used to locate the views during mapping leaves those tags
        // free for other code.
        this.idAvatar.setTag(null);
        this.idTextView.setTag(null);
        this.idTitleText.setTag(null);
        this.idUserAccount.setTag(null);
        this.idUserName.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts with only the full-refresh bit set, so the first pass writes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing into them; 0x10 alone falls inside every
                // mask in executeBindings, so one pass rewrites all views.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit that executeBindings has not yet consumed counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.entity is accepted; any other id returns false and stores nothing. A value of
        // the wrong type throws ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.entity == variableId) {
            setEntity((com.quaberex.module.moment.entity.DynamicCommentEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setEntity(@Nullable com.quaberex.module.moment.entity.DynamicCommentEntity Entity) {
        this.mEntity = Entity;
        synchronized(this) {
            // Bit 0x4 lies within masks 0x14, 0x15, 0x16 and 0x1d, so a new entity refreshes every
            // view.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.entity);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the index passed to updateRegistration in executeBindings.
        // Returning true marks the binding dirty; false ignores the event.
        switch (localFieldId) {
            case 0 :
                return onChangeEntityUserInfo((com.quaberex.module.moment.entity.SimpleDynamicUserInfo) object, fieldId);
            case 1 :
                return onChangeEntityReplyUserInfo((com.quaberex.module.moment.entity.SimpleDynamicUserInfo) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEntityUserInfo(com.quaberex.module.moment.entity.SimpleDynamicUserInfo EntityUserInfo, int fieldId) {
        // A whole-object change sets 0x1, which refreshes both avatar and nickname. A
        // nickname-only change sets 0x8, which refreshes only the nickname, because mask 0x1d
        // includes 0x8 and mask 0x15 does not. Other property ids are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.userNickname) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEntityReplyUserInfo(com.quaberex.module.moment.entity.SimpleDynamicUserInfo EntityReplyUserInfo, int fieldId) {
        // Only whole-object changes of replyUserInfo matter here, since only its null check is
        // bound; bit 0x2 drives the title visibility.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared in one locked step. A change that arrives while
            // views are being written therefore sets fresh bits and triggers another pass instead
            // of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean entityCreatedTimeGt0 = false;
        int entityReplyUserInfoV16 = 0;
        java.lang.CharSequence androidTextFormatDateUtilsGetRelativeTimeSpanStringEntityCreatedTime = null;
        java.lang.String entityUserInfoUserNickname = null;
        long entityCreatedTime = 0;
        java.lang.String entityContent = null;
        com.quaberex.module.moment.entity.SimpleDynamicUserInfo entityReplyUserInfo = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxEntityReplyUserInfoNull = false;
        boolean javaLangLongVCreatedTimeGt60000 = false;
        java.lang.String entityUserInfoConvertAvatar = null;
        boolean showRelativeTime = false;
        com.quaberex.module.moment.entity.DynamicCommentEntity Entity = mEntity;
        com.quaberex.module.moment.entity.SimpleDynamicUserInfo entityUserInfo = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            // Mask 0x14 (entity set or full refresh) reads createdTime and content. With a null
            // entity they stay at 0 and null, so the content is cleared and the time test is
            // false.
            if ((dirtyFlags & 0x14L) != 0) {
                    if (Entity != null) {
                        // read entity.createdTime
                        entityCreatedTime = Entity.getCreatedTime();
                        // read entity.content
                        entityContent = Entity.getContent();
                    }


                    // read entity.createdTime > 0
                    entityCreatedTimeGt0 = (entityCreatedTime) > (0);
                if((dirtyFlags & 0x14L) != 0) {
                    if(entityCreatedTimeGt0) {
                            // Local bit 0x400 records that createdTime > 0, so the clock is read
                            // only for a positive timestamp.
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
            }

            if ((dirtyFlags & 0x1dL) != 0) {


                    if (Entity != null) {
                        // read entity.userInfo
                        entityUserInfo = Entity.getUserInfo();
                    }
                    // Registering at field 0 moves the listener to the current userInfo; a null
                    // value leaves nothing observed at that slot.
                    updateRegistration(0, entityUserInfo);


                    if (entityUserInfo != null) {
                        // read entity.userInfo.userNickname
                        entityUserInfoUserNickname = entityUserInfo.getUserNickname();
                    }

                // Mask 0x15 leaves out the nickname bit 0x8, so a nickname-only change skips the
                // avatar reload.
                if ((dirtyFlags & 0x15L) != 0) {



                    if (entityUserInfo != null) {
                        // read entity.userInfo.convertAvatar
                        entityUserInfoConvertAvatar = entityUserInfo.getConvertAvatar();
                    }
                }
            }
            if ((dirtyFlags & 0x16L) != 0) {


                    if (Entity != null) {
                        // read entity.replyUserInfo
                        entityReplyUserInfo = Entity.getReplyUserInfo();
                    }
                    // Watching replyUserInfo at field 1 routes its change events to
                    // onChangeEntityReplyUserInfo.
                    updateRegistration(1, entityReplyUserInfo);


                    // read entity.replyUserInfo == null
                    androidxDatabindingViewDataBindingSafeUnboxEntityReplyUserInfoNull = (entityReplyUserInfo) == (null);
                if((dirtyFlags & 0x16L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxEntityReplyUserInfoNull) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read entity.replyUserInfo == null ? View.GONE : View.VISIBLE
                    entityReplyUserInfoV16 = ((androidxDatabindingViewDataBindingSafeUnboxEntityReplyUserInfoNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }

        if ((dirtyFlags & 0x400L) != 0) {
            // read System.currentTimeMillis() - entity.createdTime > 60000L
            javaLangLongVCreatedTimeGt60000 = ((System.currentTimeMillis() - entityCreatedTime) > (60000L));
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // read entity.createdTime > 0 ? System.currentTimeMillis() - entity.createdTime > 60000L : false
            showRelativeTime = (entityCreatedTimeGt0 ? javaLangLongVCreatedTimeGt60000 : false);

            if((dirtyFlags & 0x14L) != 0) {
                if(showRelativeTime) {
                        // Local bit 0x40 means the relative time string must be built further
                        // down.
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
        }
        if ((dirtyFlags & 0x1dL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.idUserName, entityUserInfoUserNickname);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            this.idAvatar.setImageUrl(entityUserInfoConvertAvatar);
        }
        if ((dirtyFlags & 0x16L) != 0) {
            this.idTitleText.setVisibility(entityReplyUserInfoV16);
        }
        if ((dirtyFlags & 0x40L) != 0) {
            // For a createdTime two minutes back, this yields the relative span text from
            // DateUtils. It is computed only when showRelativeTime holds.
            androidTextFormatDateUtilsGetRelativeTimeSpanStringEntityCreatedTime = android.text.format.DateUtils.getRelativeTimeSpanString(entityCreatedTime);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.idTextView, entityContent);
            // The time label shows the relative span when the comment is older than one minute.
            // Otherwise it shows the R.string.a_moment_ago text, which also covers a missing or
            // non-positive createdTime.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.idUserAccount, ((showRelativeTime) ? (androidTextFormatDateUtilsGetRelativeTimeSpanStringEntityCreatedTime) : (idUserAccount.getResources().getString(R.string.a_moment_ago))));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
