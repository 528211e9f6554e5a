/*
 * Adapts the platform's checked-change callback to a single Listener method, passing along the
 * integer source id fixed at construction so one listener object can serve several buttons and
 * tell them apart.
 */
package com.quaberex.module.family.generated.callback;

public final class OnCheckedChangeListener implements android.widget.CompoundButton.OnCheckedChangeListener {
    final Listener mListener;
    final int mSourceId;
    public OnCheckedChangeListener(Listener listener, int sourceId) {
        this.mListener = listener;
        this.mSourceId = sourceId;
    }
    @Override
    public void onCheckedChanged(android.widget.CompoundButton button, boolean isChecked) {
        this.mListener._internalCallbackOnCheckedChanged(this.mSourceId , button, isChecked);
    }
    public interface Listener {
        void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1);
    }
}
