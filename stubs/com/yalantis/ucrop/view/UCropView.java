// Stands in for the uCrop library's crop view (com.yalantis.ucrop.view.UCropView): only the view type
// that the layout ucrop_activity_photobox_new names and its binding holds; it draws nothing itself.
package com.yalantis.ucrop.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class UCropView extends FrameLayout {

    public UCropView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
