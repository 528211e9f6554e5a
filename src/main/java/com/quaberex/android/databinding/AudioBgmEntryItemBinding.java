/*
 * Binds the audio_bgm_entry_item layout, a LinearLayout root holding one TextView. inflate builds
 * the view and passes it to bind, which requires that text view and otherwise throws an exception
 * naming its ID.
 */
package com.quaberex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quaberex.android.R;

public final class AudioBgmEntryItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvBgmTitle;

  /**
   * Private, so instances come only from bind, after its lookup has succeeded.
   */
  private AudioBgmEntryItemBinding(@NonNull LinearLayout rootView, @NonNull TextView tvBgmTitle) {
    this.rootView = rootView;
    this.tvBgmTitle = tvBgmTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AudioBgmEntryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AudioBgmEntryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout parameters during inflation; attachment happens explicitly
    // afterwards and needs parent to be non-null.
    View root = inflater.inflate(R.layout.audio_bgm_entry_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AudioBgmEntryItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // This is the only lookup, so a break always leaves id at R.id.tv_bgm_title.
      id = R.id.tv_bgm_title;
      TextView tvBgmTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBgmTitle == null) {
        break missingId;
      }

      return new AudioBgmEntryItemBinding((LinearLayout) rootView, tvBgmTitle);
    }
    // The resource name of the missing ID is added to the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
