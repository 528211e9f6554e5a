/*
 * Holds typed references to the audio effect panel's views, so callers read fields instead of
 * looking views up by id. A caller either uses one of the two inflate overloads, which both end in
 * bind, or passes an already inflated view straight to bind. bind looks up each required child by
 * id in a fixed order and stops at the first one that is missing. Only when every lookup succeeds
 * does it call the private constructor, so a built instance never holds a null view. The root is a
 * LinearLayout, and the llPanel field refers to that same root.
 */
package com.quaberex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quaberex.android.R;

/**
 * Immutable once built: every field is final and is set once by the private constructor, which
 * only bind calls, after all lookups have succeeded.
 */
public final class AudioEffectPanelBinding implements ViewBinding {
  /**
   * The inflated root; getRoot returns it, and the llPanel field refers to the same object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView audioBgmRv;

  @NonNull
  public final Button audioBtnSelectSong;

  @NonNull
  public final RecyclerView audioChangeTypeRv;

  @NonNull
  public final LinearLayout audioMainBgm;

  @NonNull
  public final LinearLayout audioMainLl;

  @NonNull
  public final RecyclerView audioReverbTypeRv;

  @NonNull
  public final ImageButton ibAudioBgmPlay;

  @NonNull
  public final ImageView ivSelectSong;

  @NonNull
  public final ImageView linkMusic;

  @NonNull
  public final RelativeLayout llMusicAudition;

  @NonNull
  public final LinearLayout llMusicToneChange;

  @NonNull
  public final LinearLayout llMusicVolumeChange;

  /**
   * Not found by id like the other fields: bind sets it to the root view itself, so it is the same
   * object that getRoot() returns.
   */
  @NonNull
  public final LinearLayout llPanel;

  @NonNull
  public final LinearLayout llSelectBgm;

  @NonNull
  public final TextView musicAudition;

  @NonNull
  public final TextView musicDescription;

  @NonNull
  public final TextView musicEffect;

  @NonNull
  public final SeekBar sbBgmVolume;

  @NonNull
  public final SeekBar sbMicVolume;

  @NonNull
  public final SeekBar sbPitchLevel;

  @NonNull
  public final SwitchCompat switchMusicAudition;

  @NonNull
  public final TextView tvActor;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvBgm;

  @NonNull
  public final TextView tvBgmEndTime;

  @NonNull
  public final TextView tvBgmSelect;

  @NonNull
  public final TextView tvBgmStartTime;

  @NonNull
  public final TextView tvBgmVolume;

  @NonNull
  public final TextView tvMicVolume;

  @NonNull
  public final TextView tvPitchLevel;

  /**
   * Stores the views with no checks of its own. Arguments are positional, so swapping two views of
   * the same type here or in bind would still compile and would wire the fields to the wrong
   * views.
   */
  private AudioEffectPanelBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView audioBgmRv,
      @NonNull Button audioBtnSelectSong, @NonNull RecyclerView audioChangeTypeRv,
      @NonNull LinearLayout audioMainBgm, @NonNull LinearLayout audioMainLl,
      @NonNull RecyclerView audioReverbTypeRv, @NonNull ImageButton ibAudioBgmPlay,
      @NonNull ImageView ivSelectSong, @NonNull ImageView linkMusic,
      @NonNull RelativeLayout llMusicAudition, @NonNull LinearLayout llMusicToneChange,
      @NonNull LinearLayout llMusicVolumeChange, @NonNull LinearLayout llPanel,
      @NonNull LinearLayout llSelectBgm, @NonNull TextView musicAudition,
      @NonNull TextView musicDescription, @NonNull TextView musicEffect,
      @NonNull SeekBar sbBgmVolume, @NonNull SeekBar sbMicVolume, @NonNull SeekBar sbPitchLevel,
      @NonNull SwitchCompat switchMusicAudition, @NonNull TextView tvActor, @NonNull TextView tvBack,
      @NonNull TextView tvBgm, @NonNull TextView tvBgmEndTime, @NonNull TextView tvBgmSelect,
      @NonNull TextView tvBgmStartTime, @NonNull TextView tvBgmVolume, @NonNull TextView tvMicVolume,
      @NonNull TextView tvPitchLevel) {
    this.rootView = rootView;
    this.audioBgmRv = audioBgmRv;
    this.audioBtnSelectSong = audioBtnSelectSong;
    this.audioChangeTypeRv = audioChangeTypeRv;
    this.audioMainBgm = audioMainBgm;
    this.audioMainLl = audioMainLl;
    this.audioReverbTypeRv = audioReverbTypeRv;
    this.ibAudioBgmPlay = ibAudioBgmPlay;
    this.ivSelectSong = ivSelectSong;
    this.linkMusic = linkMusic;
    this.llMusicAudition = llMusicAudition;
    this.llMusicToneChange = llMusicToneChange;
    this.llMusicVolumeChange = llMusicVolumeChange;
    this.llPanel = llPanel;
    this.llSelectBgm = llSelectBgm;
    this.musicAudition = musicAudition;
    this.musicDescription = musicDescription;
    this.musicEffect = musicEffect;
    this.sbBgmVolume = sbBgmVolume;
    this.sbMicVolume = sbMicVolume;
    this.sbPitchLevel = sbPitchLevel;
    this.switchMusicAudition = switchMusicAudition;
    this.tvActor = tvActor;
    this.tvBack = tvBack;
    this.tvBgm = tvBgm;
    this.tvBgmEndTime = tvBgmEndTime;
    this.tvBgmSelect = tvBgmSelect;
    this.tvBgmStartTime = tvBgmStartTime;
    this.tvBgmVolume = tvBgmVolume;
    this.tvMicVolume = tvMicVolume;
    this.tvPitchLevel = tvPitchLevel;
  }

  /**
   * Satisfies ViewBinding with the narrower LinearLayout type, so callers need no cast to use the
   * panel's root.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, the inflater generates no LayoutParams for the root view.
   */
  @NonNull
  public static AudioEffectPanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null when attachToParent is true, because addView is then
   * called on it.
   */
  @NonNull
  public static AudioEffectPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot set to false lets the inflater build LayoutParams suited to
    // the parent. It also makes inflate return the layout's own root rather than the parent, which
    // is the view bind must receive.
    View root = inflater.inflate(R.layout.audio_effect_panel, parent, false);
    // Attachment happens before bind, so if bind then throws for a missing view, the inflated root
    // is already inside parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose descendants carry the panel's ids, not only one made by inflate.
   * rootView must itself be a LinearLayout, or the casts below throw ClassCastException.
   */
  @NonNull
  public static AudioEffectPanelBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // id is reassigned before every lookup, so when a lookup fails and jumps out of the block, id
    // still holds the value the error path needs. Success leaves only through the return at the
    // end.
    missingId: {
      // Lookups run in field order, so when several views are missing only the first in this
      // sequence is reported. For example, with both sb_mic_volume and tv_back absent, the message
      // names sb_mic_volume.
      id = R.id.audio_bgm_rv;
      RecyclerView audioBgmRv = ViewBindings.findChildViewById(rootView, id);
      if (audioBgmRv == null) {
        break missingId;
      }

      id = R.id.audio_btn_select_song;
      Button audioBtnSelectSong = ViewBindings.findChildViewById(rootView, id);
      if (audioBtnSelectSong == null) {
        break missingId;
      }

      id = R.id.audio_change_type_rv;
      RecyclerView audioChangeTypeRv = ViewBindings.findChildViewById(rootView, id);
      if (audioChangeTypeRv == null) {
        break missingId;
      }

      id = R.id.audio_main_bgm;
      LinearLayout audioMainBgm = ViewBindings.findChildViewById(rootView, id);
      if (audioMainBgm == null) {
        break missingId;
      }

      id = R.id.audio_main_ll;
      LinearLayout audioMainLl = ViewBindings.findChildViewById(rootView, id);
      if (audioMainLl == null) {
        break missingId;
      }

      id = R.id.audio_reverb_type_rv;
      RecyclerView audioReverbTypeRv = ViewBindings.findChildViewById(rootView, id);
      if (audioReverbTypeRv == null) {
        break missingId;
      }

      // Each result's type comes from the declared variable. If the view with this id is of
      // another class, such as a plain ImageView, the assignment throws ClassCastException instead
      // of reporting a missing view.
      id = R.id.ib_audio_bgm_play;
      ImageButton ibAudioBgmPlay = ViewBindings.findChildViewById(rootView, id);
      if (ibAudioBgmPlay == null) {
        break missingId;
      }

      id = R.id.iv_select_song;
      ImageView ivSelectSong = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectSong == null) {
        break missingId;
      }

      id = R.id.link_music;
      ImageView linkMusic = ViewBindings.findChildViewById(rootView, id);
      if (linkMusic == null) {
        break missingId;
      }

      id = R.id.ll_music_audition;
      RelativeLayout llMusicAudition = ViewBindings.findChildViewById(rootView, id);
      if (llMusicAudition == null) {
        break missingId;
      }

      id = R.id.ll_music_tone_change;
      LinearLayout llMusicToneChange = ViewBindings.findChildViewById(rootView, id);
      if (llMusicToneChange == null) {
        break missingId;
      }

      id = R.id.ll_music_volume_change;
      LinearLayout llMusicVolumeChange = ViewBindings.findChildViewById(rootView, id);
      if (llMusicVolumeChange == null) {
        break missingId;
      }

      // Taken from the root instead of looked up, because findChildViewById searches only beneath
      // the root and would never return the root itself.
      LinearLayout llPanel = (LinearLayout) rootView;

      id = R.id.ll_select_bgm;
      LinearLayout llSelectBgm = ViewBindings.findChildViewById(rootView, id);
      if (llSelectBgm == null) {
        break missingId;
      }

      id = R.id.music_audition;
      TextView musicAudition = ViewBindings.findChildViewById(rootView, id);
      if (musicAudition == null) {
        break missingId;
      }

      id = R.id.music_description;
      TextView musicDescription = ViewBindings.findChildViewById(rootView, id);
      if (musicDescription == null) {
        break missingId;
      }

      id = R.id.music_effect;
      TextView musicEffect = ViewBindings.findChildViewById(rootView, id);
      if (musicEffect == null) {
        break missingId;
      }

      id = R.id.sb_bgm_volume;
      SeekBar sbBgmVolume = ViewBindings.findChildViewById(rootView, id);
      if (sbBgmVolume == null) {
        break missingId;
      }

      id = R.id.sb_mic_volume;
      SeekBar sbMicVolume = ViewBindings.findChildViewById(rootView, id);
      if (sbMicVolume == null) {
        break missingId;
      }

      id = R.id.sb_pitch_level;
      SeekBar sbPitchLevel = ViewBindings.findChildViewById(rootView, id);
      if (sbPitchLevel == null) {
        break missingId;
      }

      // The layout must declare SwitchCompat or a subclass for this id; the framework Switch is
      // not a SwitchCompat and would fail the implicit cast.
      id = R.id.switch_music_audition;
      SwitchCompat switchMusicAudition = ViewBindings.findChildViewById(rootView, id);
      if (switchMusicAudition == null) {
        break missingId;
      }

      id = R.id.tv_actor;
      TextView tvActor = ViewBindings.findChildViewById(rootView, id);
      if (tvActor == null) {
        break missingId;
      }

      id = R.id.tv_back;
      TextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tv_bgm;
      TextView tvBgm = ViewBindings.findChildViewById(rootView, id);
      if (tvBgm == null) {
        break missingId;
      }

      id = R.id.tv_bgm_end_time;
      TextView tvBgmEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvBgmEndTime == null) {
        break missingId;
      }

      id = R.id.tv_bgm_select;
      TextView tvBgmSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvBgmSelect == null) {
        break missingId;
      }

      id = R.id.tv_bgm_start_time;
      TextView tvBgmStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvBgmStartTime == null) {
        break missingId;
      }

      id = R.id.tv_bgm_volume;
      TextView tvBgmVolume = ViewBindings.findChildViewById(rootView, id);
      if (tvBgmVolume == null) {
        break missingId;
      }

      id = R.id.tv_mic_volume;
      TextView tvMicVolume = ViewBindings.findChildViewById(rootView, id);
      if (tvMicVolume == null) {
        break missingId;
      }

      id = R.id.tv_pitch_level;
      TextView tvPitchLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvPitchLevel == null) {
        break missingId;
      }

      // Reached only when all 29 lookups have succeeded. This cast is the same one already made
      // for llPanel.
      return new AudioEffectPanelBinding((LinearLayout) rootView, audioBgmRv, audioBtnSelectSong,
          audioChangeTypeRv, audioMainBgm, audioMainLl, audioReverbTypeRv, ibAudioBgmPlay,
          ivSelectSong, linkMusic, llMusicAudition, llMusicToneChange, llMusicVolumeChange,
          llPanel, llSelectBgm, musicAudition, musicDescription, musicEffect, sbBgmVolume,
          sbMicVolume, sbPitchLevel, switchMusicAudition, tvActor, tvBack, tvBgm, tvBgmEndTime,
          tvBgmSelect, tvBgmStartTime, tvBgmVolume, tvMicVolume, tvPitchLevel);
    }
    // Turns the numeric id into its resource name, in the package:id/entry form ending in, for
    // example, id/tv_back, so the message names the view rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that lacks a required view fails here, at bind time, rather than later when one of
    // its fields is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
