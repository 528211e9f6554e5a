/*
 * Shows the device's songs in a searchable vertical list, and tapping a row passes that song to
 * VoiceRoomMusicManager. On the first resume it asks for media read permissions. Only if every one
 * is granted does it load songs from RealSongRepository on an IO thread, then refill songList on
 * the main thread and notify the adapter. A keyboard search rebuilds filteredList from songList
 * and hands it to the adapter. The "event_clear_search_music" event only empties the search field.
 * isFirst keeps the load to one run, and it is reset on a load error or on destroy so that a later
 * resume loads again.
 */
package com.quaberex.android.ui.fragment;

import android.util.Log;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.base.recyclerview.BaseAdapter;
import com.hjq.base.recyclerview.SpaceItemGeneralDecoration;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.tencent.qcloud.tuikit.timcommon.util.SoftKeyBoardUtil;
import com.quaberex.android.R;
import com.quaberex.android.app.AppActivity;
import com.quaberex.android.app.AppFragment;
import com.quaberex.android.manager.db.RealSongRepository;
import com.quaberex.android.manager.music.VoiceRoomMusicManager;
import com.quaberex.android.other.PermissionCallback;
import com.quaberex.android.ui.adapter.LocalSongAdapter;
import com.quaberex.android.ui.bean.Song;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class LocalMusicListFragment extends AppFragment<AppActivity> {

    private RecyclerView rvContent;
    private AppCompatEditText etSearch;
    private LocalSongAdapter adapter;
    /**
     * The full loaded set, which is also the list passed to the adapter's constructor; searches
     * read it but never change it.
     */
    private List<Song> songList = new ArrayList<>();
    /**
     * Result of the latest search; it is reused and cleared at the start of each search.
     */
    private final List<Song> filteredList = new ArrayList<>();

    public static LocalMusicListFragment newInstance(){
        return new LocalMusicListFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_localmusic_list;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        // initRecyclerView also looks up etSearch, so it must run before initSearchView, or the
        // editor listener would be set on null.
        initRecyclerView();
        initSearchView();

        // Observing with the fragment as owner ties the subscription to its lifecycle; the string
        // payload is ignored, and the list is not refiltered until the next search action.
        LiveEventBus.get("event_clear_search_music",String.class).observe(this, s -> etSearch.setText(""));
    }


    private void initSearchView(){
        // Only the IME search action is consumed; other actions return false so the field's
        // default handling still runs.
        etSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                searchClicked(v.getText().toString());
                if (requireActivity().getWindow() != null) {
                    SoftKeyBoardUtil.hideKeyBoard(requireActivity().getWindow());
                }
                return true;
            }
            return false;
        });
    }

    /**
     * Blank text (empty or whitespace only) restores every song; otherwise titles are matched
     * case-insensitively as substrings, e.g. "lo" matches "Hello World".
     */
    private void searchClicked(String text) {
        filteredList.clear();
        if (text.isBlank()) {
            filteredList.addAll(songList);
        } else {
            for (Song song : songList) {
                if (song.getTitle().toLowerCase().contains(text.toLowerCase())) {
                    filteredList.add(song);
                }
            }
        }
        if (adapter != null) {
            adapter.setDataList(filteredList);
        }
    }

    private void initRecyclerView() {
        rvContent = findViewById(R.id.rv_content);
        etSearch = findViewById(R.id.et_search);
        adapter = new LocalSongAdapter(getContext(), songList);
        rvContent.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        rvContent.addItemDecoration(new SpaceItemGeneralDecoration(4, 4, 4, 4));
        rvContent.setAdapter(adapter);

        //添加点击监听
        adapter.setItemClickListener(new BaseAdapter.OnItemClickListener() {

            @Override
            public void onItemClick(int viewType, int position, View view) {
                // Ignores taps on an empty list, on a position past the current data and on any
                // view type other than 0; after the song is added every row is redrawn.
                if(!adapter.getDataList().isEmpty() && position < adapter.getDataList().size() && viewType == 0){
                    VoiceRoomMusicManager.Companion.getInstance().addMusic(adapter.getDataList().get(position),null);
                    adapter.notifyDataSetChanged();
                }
            }
        });
    }

    /**
     * True until the first load attempt starts.
     */
    boolean isFirst = true;
    @Override
    public void onResume() {
        super.onResume();
        if(isFirst){
            isFirst = false;
            fetchSongs();
        }
    }


    private void fetchSongs() {
        XXPermissions.with(getContext())
                .permission(Permission.READ_MEDIA_IMAGES)
                .permission(Permission.READ_MEDIA_VIDEO)
                .permission(Permission.READ_MEDIA_AUDIO)
                .permission(Permission.READ_MEDIA_VISUAL_USER_SELECTED)
                .request(new PermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        // If any permission is refused nothing loads and isFirst stays false, so
                        // the request is not repeated on later resumes until the fragment is
                        // destroyed.
                        if(all){
                            new RealSongRepository(getContext())
                                    .allSongsObservable()
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(list -> {
                                        // A null result keeps the songs already shown.
                                        if (list == null) return;
                                        songList.clear();
                                        songList.addAll(list);
                                        adapter.notifyDataSetChanged();
                                    }, error -> {
                                        // 错误处理
                                        System.err.println("Error: " + error.getMessage());
                                        // The error message is shown as a toast before the flag is
                                        // reset.
                                        toast(error.getMessage());
                                        // Allow the next resume to load the songs again.
                                        isFirst = true;
                                    });
                        }
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        super.onDenied(permissions, never);
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Lets a new view of this instance load songs again on its next resume.
        isFirst = true;
        Log.i("locoaMusi","fragment销毁了");
    }
}
