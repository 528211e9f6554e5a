// Stand-in for the Toast library's (com.hjq.toast) IToastStyle: builds the toast's view and
// says where it sits. The message goes into the view itself when it is a TextView, otherwise
// into its child TextView with id android.R.id.message.
package com.hjq.toast.config;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

public interface IToastStyle<V extends View> {

    V createView(Context context);

    default int getGravity() {
        return Gravity.CENTER;
    }

    default int getXOffset() {
        return 0;
    }

    default int getYOffset() {
        return 0;
    }

    default float getHorizontalMargin() {
        return 0f;
    }

    default float getVerticalMargin() {
        return 0f;
    }
}
