/*
 * Turns a View click into one call on a shared Listener, passing the sourceId fixed at
 * construction, so a single listener can serve many views and tell them apart.
 */
package com.quaberex.modules.moment.generated.callback;

public final class OnClickListener implements android.view.View.OnClickListener {
    final com.quaberex.modules.moment.generated.callback.OnClickListener.Listener mListener;
    final int mSourceId;
    public OnClickListener(com.quaberex.modules.moment.generated.callback.OnClickListener.Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }
    @Override
    public void onClick(android.view.View callbackArg_0) {
        // The clicked view goes along with the id, so the listener gets both.
        mListener._internalCallbackOnClick(mSourceId, callbackArg_0);
    }
    public interface Listener {
        void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0);
    }
}
