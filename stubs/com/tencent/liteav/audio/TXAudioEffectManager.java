// Stand-in for the TRTC SDK's TXAudioEffectManager: background music of a voice room. It plays no
// sound: it keeps each music's state and clock (position, pause, seek), reads the file's duration,
// and tells the observer when the music starts and when its time (times the loops) has run out.
package com.tencent.liteav.audio;

import android.media.MediaMetadataRetriever;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.util.HashMap;
import java.util.Map;

public class TXAudioEffectManager {

    public static class AudioMusicParam {
        public int id;
        public String path;
        /** Times the music repeats after the first play. */
        public int loopCount;
        public boolean publish;
        public long startTimeMS;

        public AudioMusicParam(int id, String path) {
            this.id = id;
            this.path = path;
        }
    }

    public interface TXMusicPlayObserver {
        void onStart(int id, int errCode);

        void onPlayProgress(int id, long curPtsMS, long durationMS);

        void onComplete(int id, int errCode);
    }

    public interface TXMusicPreloadObserver {
        void onLoadProgress(int id, int progress);

        void onLoadError(int id, int errorCode);
    }

    private static class Music {
        long durationMS;
        int loopsLeft;
        /** Position when the clock was last started or stopped. */
        long basePosMS;
        /** Clock time of the last start, or -1 while paused. */
        long startedAt = -1;
        final Runnable complete;

        Music(Runnable complete) {
            this.complete = complete;
        }

        long position() {
            long pos = startedAt < 0 ? basePosMS : basePosMS + SystemClock.elapsedRealtime() - startedAt;
            return durationMS > 0 ? Math.min(pos, durationMS) : pos;
        }
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Map<Integer, Music> musics = new HashMap<>();
    private final Map<Integer, TXMusicPlayObserver> observers = new HashMap<>();
    private TXMusicPreloadObserver preloadObserver;
    private int allMusicVolume = 100;

    public void setAllMusicVolume(int volume) {
        allMusicVolume = volume;
    }

    public void setMusicObserver(int id, TXMusicPlayObserver observer) {
        observers.put(id, observer);
    }

    public void setPreloadObserver(TXMusicPreloadObserver observer) {
        preloadObserver = observer;
    }

    /** Starts the music at param.startTimeMS; the observer hears onStart on the main thread. */
    public boolean startPlayMusic(AudioMusicParam param) {
        stopPlayMusic(param.id);
        int id = param.id;
        Music music = new Music(() -> finished(id));
        music.durationMS = getMusicDurationInMS(param.path);
        music.loopsLeft = param.loopCount;
        music.basePosMS = param.startTimeMS;
        musics.put(id, music);
        run(music);
        handler.post(() -> {
            TXMusicPlayObserver observer = observers.get(id);
            if (observer != null) {
                observer.onStart(id, 0);
            }
        });
        return true;
    }

    public void stopPlayMusic(int id) {
        Music music = musics.remove(id);
        if (music != null) {
            handler.removeCallbacks(music.complete);
        }
    }

    public void pausePlayMusic(int id) {
        Music music = musics.get(id);
        if (music != null && music.startedAt >= 0) {
            music.basePosMS = music.position();
            music.startedAt = -1;
            handler.removeCallbacks(music.complete);
        }
    }

    public void resumePlayMusic(int id) {
        Music music = musics.get(id);
        if (music != null && music.startedAt < 0) {
            run(music);
        }
    }

    public void seekMusicToPosInMS(int id, int pts) {
        Music music = musics.get(id);
        if (music != null) {
            boolean playing = music.startedAt >= 0;
            handler.removeCallbacks(music.complete);
            music.basePosMS = pts;
            music.startedAt = -1;
            if (playing) {
                run(music);
            }
        }
    }

    /** The position of a started music, 0 for one that is not. */
    public long getMusicCurrentPosInMS(int id) {
        Music music = musics.get(id);
        return music != null ? music.position() : 0;
    }

    /** The length of the file in ms, read from its metadata; 0 when it cannot be read. */
    public long getMusicDurationInMS(String path) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(path);
            String duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            return duration != null ? Long.parseLong(duration) : 0;
        } catch (RuntimeException e) {
            return 0;
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
            }
        }
    }

    /** Starts the clock; when the length is known, the end of the music is scheduled. */
    private void run(Music music) {
        music.startedAt = SystemClock.elapsedRealtime();
        if (music.durationMS > 0) {
            handler.postDelayed(music.complete, Math.max(0, music.durationMS - music.basePosMS));
        }
    }

    private void finished(int id) {
        Music music = musics.get(id);
        if (music == null) {
            return;
        }
        if (music.loopsLeft > 0) {
            music.loopsLeft--;
            music.basePosMS = 0;
            run(music);
            return;
        }
        musics.remove(id);
        TXMusicPlayObserver observer = observers.get(id);
        if (observer != null) {
            observer.onComplete(id, 0);
        }
    }
}
