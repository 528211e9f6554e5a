/*
 * Shows the voice-room music queue with a player bar, a title search, volume and repeat-mode
 * controls, all backed by the VoiceRoomMusicManager singleton. fetchSongs loads the manager's
 * playing queue on an IO thread into songList, which is passed to the adapter; a search fills
 * filteredList from songList and hands that to the adapter instead. EventBus MusicChangeEvents
 * drive the refreshes: a queue change, a play-state change or a repeat-mode change. While a song
 * plays, startProgressTimer reposts itself once a second to move the progress bar. initView must
 * run before initData, because every listener set up in initData uses the views found there.
 */
package com.quaberex.android.ui.fragment;

import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.google.android.material.textview.MaterialTextView;
import com.hjq.base.recyclerview.SpaceItemGeneralDecoration;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.tencent.qcloud.tuikit.timcommon.util.SoftKeyBoardUtil;
import com.quaberex.android.R;
import com.quaberex.android.app.AppActivity;
import com.quaberex.android.app.AppFragment;
import com.quaberex.android.manager.music.VoiceRoomMusicManager;
import com.quaberex.android.ui.adapter.PlayListAdapter;
import com.quaberex.android.ui.bean.Song;
import com.quaberex.android.ui.event.MusicChangeEvent;
import com.quaberex.android.ui.event.OperateMusicMsgEvent;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import timber.log.Timber;

public class PlayListFragment extends AppFragment<AppActivity> {

    /**
     * Full queue as last loaded by fetchSongs; it is the source for search filtering and the list
     * a delete removes from.
     */
    private final List<Song> songList = new ArrayList<>();
    /**
     * Result of the latest search, cleared and refilled on each search instead of being replaced.
     */
    private final List<Song> filteredList = new ArrayList<>();


    private View ctPlayerContainer;
    private TextView tvName;
    private TextView tvArtist;

    private AppCompatSeekBar progressSlider;
    private MaterialTextView songCurrentProgress;
    private MaterialTextView songTotalTime;

    private ImageView ivPlayOrPause;
    private ImageView ivPlayMode;

    private ImageView ivSetVolume;

    private AppCompatSeekBar progressSliderVolume;

    /**
     * Volume panel that ivSetVolume shows and hides.
     */
    private ConstraintLayout llMusicVolume;

    /**
     * Tapping this mutes the music.
     */
    private ImageView ivMinVolume;

    private RecyclerView rvContent;
    private PlayListAdapter adapter;

    private AppCompatEditText etSearch;


    public static PlayListFragment newInstance() {
        return new PlayListFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_play_list;
    }

    @Override
    protected void initView() {
        ctPlayerContainer = findViewById(R.id.ctPlayerContainer);
        tvName = findViewById(R.id.tv_name);
        tvArtist = findViewById(R.id.tv_artist);
        progressSlider = findViewById(R.id.progressSlider);
        songCurrentProgress = findViewById(R.id.songCurrentProgress);
        songTotalTime = findViewById(R.id.songTotalTime);
        ivPlayOrPause = findViewById(R.id.iv_play_or_pause);
        ivPlayMode = findViewById(R.id.iv_play_mode);
        ivSetVolume = findViewById(R.id.iv_set_volume);
        progressSliderVolume = findViewById(R.id.progressSliderVolume);
        llMusicVolume = findViewById(R.id.ll_music_volume);
        ivMinVolume = findViewById(R.id.iv_min_volume);
        rvContent = findViewById(R.id.rv_content);
        etSearch = findViewById(R.id.et_search);
        // The pager may build this view again; the fragment stays registered once.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void initData() {
        initRecyclerView();
        initPlayerView();
        initSearchView();
        // Only the field's text is cleared; the list shown changes only on the next search action
        // or load.
        LiveEventBus.get("event_clear_search_music", String.class).observe(this, response -> etSearch.setText(""));
    }

    private void initSearchView() {
        etSearch.setOnEditorActionListener((textView, actionId, keyEvent) -> {
            // Only the keyboard's search action is consumed; returning false leaves every other
            // action to the default handling.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                searchClicked(textView.getText().toString());
                if (requireActivity().getWindow() != null) {
                    SoftKeyBoardUtil.hideKeyBoard(requireActivity().getWindow());
                }
                return true;
            }
            return false;
        });
    }

    /**
     * Matches are case-insensitive substrings of the title, so "rain" keeps "Purple Rain" and
     * drops "Sunshine". Blank text, empty or only whitespace, shows the whole queue. Any
     * exception, such as a song with a null title, is printed and the adapter keeps its previous
     * list.
     */
    private void searchClicked(String text) {
        try {
            filteredList.clear();
            if (text.isBlank()) {
                filteredList.addAll(songList);
            } else {
                // Use the filter to find songs that contain the text
                for (Song song : songList) {
                    if (song.getTitle().toLowerCase().contains(text.toLowerCase())) {
                        filteredList.add(song);
                    }
                }
            }
            if (adapter != null) {
                adapter.setDataList(filteredList);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Runs on the main thread. A null state or a state string not listed below is ignored.
     */
    @Subscribe(sticky = false, threadMode = ThreadMode.MAIN)
    public void onMusicChangeEvent(MusicChangeEvent event) {
        if (event.getMusicState() == null) {
            return;
        }

        try {
            switch (event.getMusicState()) {
                case "com.android.music.queuechanged":
                    // The manager's queue goes straight to the adapter, so songList is not updated
                    // by this case.
                    this.adapter.setDataList(VoiceRoomMusicManager.Companion.getInstance().playingQueue);
                    break;
                case "com.android.music.playstatechanged": {
                    updatePlayerView();
                    updatePlayPauseDrawableState();
                    // Reloads songList; it is skipped if a load is already running.
                    fetchSongs();
                    if (adapter != null) {
                        // Every row is rebound so that each one reflects the new play state.
                        adapter.notifyItemRangeChanged(0, adapter.getItemCount());
                    }
                    break;
                }
                case "com.android.music.repeatmodechanged":
                    updatePlayModeState();
                    break;
            }
        } catch (Exception e) {
            // This also catches the failure when a queue event arrives before initRecyclerView has
            // created the adapter.
            e.printStackTrace();
        }

    }

    private void initPlayerView() {
        ivSetVolume.setOnClickListener(v -> {
            // On opening, the slider is reloaded from the manager so it shows the current level,
            // including a mute made with ivMinVolume.
            if (llMusicVolume.getVisibility() == View.VISIBLE) {
                llMusicVolume.setVisibility(View.GONE);
            } else {
                progressSliderVolume.setProgress(VoiceRoomMusicManager.Companion.getInstance().getAudioVolume());
                llMusicVolume.setVisibility(View.VISIBLE);
            }
        });
        progressSliderVolume.setMax(100);
        progressSliderVolume.setMin(0);
        // Each time this runs, the manager's volume is reset to its default and the slider matches
        // it.
        VoiceRoomMusicManager.Companion.getInstance().setAudioVolume(VoiceRoomMusicManager.Companion.getInstance().getDefaultAudioVolume());
        progressSliderVolume.setProgress(VoiceRoomMusicManager.Companion.getInstance().getDefaultAudioVolume());
        progressSliderVolume.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Only drags by the user reach the manager; the setProgress calls made in code
                // skip this, so a value is never sent back.
                if (fromUser) {
                    VoiceRoomMusicManager.Companion.getInstance().setAudioVolume(progress);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        ivMinVolume.setOnClickListener(v -> {
            // setProgress from code is not fromUser, so the listener won't forward it and the
            // manager must be set directly as well.
            progressSliderVolume.setProgress(0);
            VoiceRoomMusicManager.Companion.getInstance().setAudioVolume(0);
        });
        // Sets the repeat icon and attaches its click listener.
        updatePlayModeState();
        progressSlider.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            // Seeking waits for release, so a drag seeks once. The progress uses the same units as
            // getDuration, which sets the bar's max.
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Seek the media player to the chosen position on the seek bar
                VoiceRoomMusicManager.Companion.getInstance().seek(seekBar.getProgress());
            }
        });

        ivPlayOrPause.setOnClickListener(v -> {
            // The button should do nothing until a song has been selected to play.
            if (VoiceRoomMusicManager.Companion.getInstance().getCurrentSong() == Song.getEmptySong()) {
                return;
            }
            // Pausing stops the refresh loop; resuming at the manager's stored position restarts
            // it.
            if (VoiceRoomMusicManager.Companion.getInstance().isPlaying()) {
                VoiceRoomMusicManager.Companion.getInstance().pauseSong();
                stopProgressTimer();
            } else {
                VoiceRoomMusicManager.Companion.getInstance().resumePlaying(VoiceRoomMusicManager.Companion.getInstance().position);
                startProgressTimer();
            }
            updatePlayPauseDrawableState();
            // Broadcasts the new state, at most once every five seconds.
            poseMsg();
        });
    }


    /**
     * The queue is reloaded each time the fragment comes to the front.
     */
    @Override
    public void onResume() {
        super.onResume();
        fetchSongs();
    }

    /**
     * Set while a queue load is running so that onResume and play-state events don't start
     * overlapping loads. It is cleared in doFinally when the load ends, fails or is disposed.
     */
    private boolean isObserveMusicState = false;

    /**
     * Latest queue load, disposed in onDestroy so its callback can't touch views after the
     * fragment is gone.
     */
    private Disposable fetchDisposable;

    private void fetchSongs() {
        if (isObserveMusicState) {
            return;
        }
        isObserveMusicState = true;
        // The restore and queue read run on an IO thread; the result is delivered on the main
        // thread.
        fetchDisposable = Observable.fromCallable(() -> {
                    VoiceRoomMusicManager.Companion.getInstance().restoreQueuesAndPositionIfNecessary();
                    return VoiceRoomMusicManager.Companion.getInstance().playingQueue;
                }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> isObserveMusicState = false)
                .subscribe(list -> {
                    // A null queue leaves songList and the views as they were.
                    if (list == null) return;
                    songList.clear();
                    songList.addAll(list);
                    // The number of songs may have changed, so the whole list is redrawn.
                    adapter.notifyDataSetChanged();
                    // An empty queue still clears the shown list, but the player bar and timer are
                    // left unchanged.
                    if (list.isEmpty()) return;
                    updatePlayerView();
                    updatePlayPauseDrawableState();
                    startProgressTimer();
                }, e -> Timber.tag("TAG.Info.Room.Music").d("RxJava Error occurred %s", e.getMessage()));
    }

    /**
     * Starts at zero, so the first post always passes the time check.
     */
    private long lastPostTime = 0;

    /**
     * Posts a play or pause message for others in the room, throttled to one post per five
     * seconds. Taps at 0 s, 3 s and 6 s: the first sends, the second is 3000 ms later and is
     * dropped, the third is 6000 ms after the last send and goes out. A dropped message is not
     * sent later.
     */
    private void poseMsg() {
        long currentTimeMillis = System.currentTimeMillis();
        long elapsedTime = currentTimeMillis - lastPostTime;
        if (elapsedTime < 5000) return;
        lastPostTime = currentTimeMillis;
        // 1 = playing, 2 = paused
        int command = VoiceRoomMusicManager.getInstance().isPlaying() ? 1 : 2;
        OperateMusicMsgEvent operateMusicMsgEvent = new OperateMusicMsgEvent();
        operateMusicMsgEvent.getOperateMusicEvent(command);
        // getContext() is passed as it stands; it is not checked for null here.
        OperateMusicMsgEvent.Companion.postMusicMsg(getContext(), operateMusicMsgEvent);
    }

    /**
     * Unregisters from EventBus, cancels a running load and stops the progress loop, so none of
     * them reach the destroyed views.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (fetchDisposable != null) {
            fetchDisposable.dispose();
        }
        stopProgressTimer();
    }

    /**
     * Builds the list from songList and routes row clicks by a type code: types 0 and 1 toggle
     * playback of that song, type 2 deletes it.
     */
    private void initRecyclerView() {
        adapter = new PlayListAdapter(requireContext(), songList);
        rvContent.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        rvContent.addItemDecoration(new SpaceItemGeneralDecoration(4, 4, 4, 4));
        rvContent.setAdapter(adapter);
        adapter.setItemClickListener((type, position, v) -> {
            // The position is checked against the adapter's current list, which may be songList or
            // a filtered list.
            if (position < 0 || adapter.getDataList() == null || adapter.getDataList().isEmpty() || position >= adapter.getDataList().size()) {
                return;
            }
            switch (type) {
                case 0:
                case 1:
                    // Tapping the playing song pauses it; tapping any other song plays it.
                    if (VoiceRoomMusicManager.Companion.getInstance().isPlaying(adapter.getDataList().get(position))) {
                        VoiceRoomMusicManager.Companion.getInstance().pauseSong();
                    } else {
                        VoiceRoomMusicManager.Companion.getInstance().resumePlaying(adapter.getDataList().get(position));
                    }
                    poseMsg();
                    break;
                case 2:
                    // A song that is playing can't be deleted; the user gets a toast instead.
                    if (VoiceRoomMusicManager.Companion.getInstance().isPlaying(adapter.getDataList().get(position))) {
                        ToastUtils.showLong(R.string.music_is_playing);
                    } else if (!songList.isEmpty() && position < songList.size()) {
                        // The position refers to the shown list, which may be filtered
                        Song song = adapter.getDataList().get(position);
                        // The song is removed from the local list by equality and deleted through
                        // the manager, with no callback passed.
                        songList.remove(song);
                        VoiceRoomMusicManager.Companion.getInstance().deleteMusic(song, null);
                    }
                    break;
            }
        });
    }

    /**
     * Fills the player bar from the manager's current song. The duration is cast to int to become
     * the bar's max, and the total-time label is built from that max.
     */
    private void updatePlayerView() {
        ctPlayerContainer.setVisibility(View.VISIBLE);
        tvName.setText(VoiceRoomMusicManager.Companion.getInstance().getCurrentSong().getTitle());
        tvArtist.setText(VoiceRoomMusicManager.Companion.getInstance().getCurrentSong().getArtistName());
        progressSlider.setMax((int) VoiceRoomMusicManager.Companion.getInstance().getDuration());
        long currentPosition = VoiceRoomMusicManager.Companion.getInstance().getCurrentPosition();
        songCurrentProgress.setText(VoiceRoomMusicManager.Companion.getInstance().getReadableDurationString(currentPosition));
        songTotalTime.setText(VoiceRoomMusicManager.Companion.getInstance().getReadableDurationString(progressSlider.getMax()));
    }

    /**
     * The button shows pause while playing and play otherwise.
     */
    private void updatePlayPauseDrawableState() {
        if (VoiceRoomMusicManager.Companion.getInstance().isPlaying()) {
            ivPlayOrPause.setImageResource(R.drawable.ic_pause);
        } else {
            ivPlayOrPause.setImageResource(R.drawable.ic_music_play);
        }
    }

    private void updatePlayModeState() {
        // Modes 0, 1 and 2 pick none, all or one; any other value leaves the icon as it was.
        switch (VoiceRoomMusicManager.Companion.getInstance().getRepeatMode()) {
            case 0:
                ivPlayMode.setImageResource(R.drawable.ic_repeatmode_none);
                break;
            case 1:
                ivPlayMode.setImageResource(R.drawable.ic_repeatmode_all);
                break;
            case 2:
                ivPlayMode.setImageResource(R.drawable.ic_repeatmode_one);
                break;
            default:
                break;
        }
        // A tap only cycles the mode; the icon changes when the repeat-mode-changed event comes
        // back.
        ivPlayMode.setOnClickListener(v -> VoiceRoomMusicManager.Companion.getInstance().cycleRepeatMode());
    }

    /**
     * Refreshes the bar and time labels, then reposts itself after 1000 ms. The loop ends on its
     * own once the song stops playing or the duration is 0, since no further post is made.
     */
    private void startProgressTimer() {
        Timber.i("startProgressTimer");
        long currentPosition = VoiceRoomMusicManager.Companion.getInstance().getCurrentPosition();
        progressSlider.setMax((int) VoiceRoomMusicManager.Companion.getInstance().getDuration());
        Timber.i("startProgressTimer getCurrentPosition:%s getDuration:%s", currentPosition, VoiceRoomMusicManager.Companion.getInstance().getDuration());
        if (progressSlider.getMax() != 0 && VoiceRoomMusicManager.Companion.getInstance().isPlaying()) {
            // While the user holds the bar, the thumb is not moved from under their finger.
            if (!progressSlider.isPressed()) {
                progressSlider.setProgress((int) currentPosition);
            }
            songCurrentProgress.setText(VoiceRoomMusicManager.Companion.getInstance().getReadableDurationString(currentPosition));
            songTotalTime.setText(VoiceRoomMusicManager.Companion.getInstance().getReadableDurationString(progressSlider.getMax()));
            postDelayed(this::startProgressTimer, 1000);
        }
    }

    /**
     * Stops the one-second refresh loop that startProgressTimer posts.
     */
    private void stopProgressTimer() {
        Timber.i("stopProgressTimer ");
        removeCallbacks(null);
    }
}
