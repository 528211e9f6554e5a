/*
 * Turns a layout id and an inflated root into the matching binding for this package. getDataBinder
 * translates the layout id to a local constant through INTERNAL_LAYOUT_ID_LOOKUP, checks the
 * root's tag against the one expected string, and constructs the binding. getLayoutId does the
 * reverse lookup from tag to layout id, and convertBrIdToString names binding variable ids. Both
 * of those lookup tables sit in nested holder classes and are filled the first time those methods
 * read them.
 */
package com.quaberex.modules.youtube;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quaberex.modules.youtube.databinding.DialogYoutubeBindingImpl;
import com.quaberex.modules.youtube.databinding.DialogYoutubeQuestionHintBindingImpl;
import com.quaberex.modules.youtube.databinding.DialogYoutubeUnlockBindingImpl;
import com.quaberex.modules.youtube.databinding.YoutubeCustomControllerBindingImpl;
import com.quaberex.modules.youtube.databinding.YoutubePlayerViewBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps this package's data-binding layouts and their root tags to the binding classes; other
 * packages are reached through collectDependencies.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The local constants start at 1 because SparseIntArray.get returns 0 for a missing key, so 0
   * must mean a layout not listed here.
   */
  private static final int LAYOUT_DIALOGYOUTUBE = 1;

  private static final int LAYOUT_DIALOGYOUTUBEQUESTIONHINT = 2;

  private static final int LAYOUT_DIALOGYOUTUBEUNLOCK = 3;

  private static final int LAYOUT_YOUTUBEPLAYERVIEW = 4;

  private static final int LAYOUT_YOUTUBECUSTOMCONTROLLER = 5;

  /**
   * Sized for the five layouts put into it in the static block below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(5);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_youtube, LAYOUT_DIALOGYOUTUBE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_youtube_question_hint, LAYOUT_DIALOGYOUTUBEQUESTIONHINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_youtube_unlock, LAYOUT_DIALOGYOUTUBEUNLOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.youtube_player_view, LAYOUT_YOUTUBEPLAYERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.youtube_custom_controller, LAYOUT_YOUTUBECUSTOMCONTROLLER);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A layout id that isn't listed maps to 0 and falls through to the null return at the end.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A root without a tag can't be matched to a layout, so binding stops with an exception
      // instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_DIALOGYOUTUBE: {
          // Only the exact tag passes. For example, a root tagged layout/dialog_youtube_unlock_0
          // that is requested as dialog_youtube throws IllegalArgumentException.
          if ("layout/dialog_youtube_0".equals(tag)) {
            return new DialogYoutubeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_youtube is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGYOUTUBEQUESTIONHINT: {
          if ("layout/dialog_youtube_question_hint_0".equals(tag)) {
            return new DialogYoutubeQuestionHintBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_youtube_question_hint is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGYOUTUBEUNLOCK: {
          if ("layout/dialog_youtube_unlock_0".equals(tag)) {
            return new DialogYoutubeUnlockBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_youtube_unlock is invalid. Received: " + tag);
        }
        case  LAYOUT_YOUTUBEPLAYERVIEW: {
          if ("layout/youtube_player_view_0".equals(tag)) {
            return new YoutubePlayerViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for youtube_player_view is invalid. Received: " + tag);
        }
        case  LAYOUT_YOUTUBECUSTOMCONTROLLER: {
          if ("layout/youtube_custom_controller_0".equals(tag)) {
            return new YoutubeCustomControllerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for youtube_custom_controller is invalid. Received: " + tag);
        }
      }
    }
    // Returning null tells the caller that this mapper has no binding for layoutId.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Returns null for every layoutId; this mapper builds no binding from an array of roots.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A null tag or an unknown tag gives 0; for example, layout/youtube_player_view_0 gives
    // R.layout.youtube_player_view.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 is known, named _all; any other id returns null from SparseArray.get.
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A capacity of 4 matches the four mappers added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.quaberex.support.base.DataBinderMapperImpl());
    result.add(new com.quaberex.support.sources.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder classes are initialised on first use, so their tables are built only when getLayoutId
   * or convertBrIdToString first reads them.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * An initial capacity of 5 rounds up to an 8-bucket table with a resize threshold of 6, so the
     * five entries fit without rehashing.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(5);

    static {
      sKeys.put("layout/dialog_youtube_0", R.layout.dialog_youtube);
      sKeys.put("layout/dialog_youtube_question_hint_0", R.layout.dialog_youtube_question_hint);
      sKeys.put("layout/dialog_youtube_unlock_0", R.layout.dialog_youtube_unlock);
      sKeys.put("layout/youtube_player_view_0", R.layout.youtube_player_view);
      sKeys.put("layout/youtube_custom_controller_0", R.layout.youtube_custom_controller);
    }
  }
}
