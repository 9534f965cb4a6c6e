package com.rennolin.gohang195;

import android.app.Application;
import android.media.MediaPlayer;

import com.baidu.lbsapi.BMapManager;
import com.rennolin.gohang195.entity.MusicBean;
import com.rennolin.gohang195.entity.PoiBean;
import com.rennolin.gohang195.net.util.SharePreferenceUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The application: the current location (poiBean) and the app-wide music player.
 */
public class MyApplication extends Application {
    /**
     * Set in onCreate; getInstance() returns null until then.
     */
    private static MyApplication instance;
    private final PoiBean poiBean = new PoiBean();
    public BMapManager bMapManager;

    public MediaPlayer mediaPlayer;
    public List<MusicBean> musicList = new ArrayList<>();
    public MusicBean currentMusic;

    public static MyApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set before anything else runs, so code reached from here can already use getInstance().
        instance = this;
        SharePreferenceUtils.init(this);
    }

    /** Current location; filled by MapFragment's location fixes. */
    public PoiBean getPoiBean() {
        return poiBean;
    }

    /** Called once the privacy policy is agreed. */
    public void initMapSdks() {
        bMapManager = new BMapManager(this);
        bMapManager.init(error -> {
        });
    }

    public void playMusic(MusicBean music) {
        currentMusic = music;
        // One player is reused: reset() returns it to idle so a new data source can be set.
        if (mediaPlayer == null) {
            mediaPlayer = new MediaPlayer();
        } else {
            mediaPlayer.reset();
        }
        try {
            mediaPlayer.setDataSource(music.getPath());
            // prepare() is synchronous, so start() may follow directly; any failure is only
            // printed and currentMusic stays set.
            mediaPlayer.prepare();
            // Each finished track starts the next; after the last one, playNext returns false and
            // playback just ends.
            mediaPlayer.setOnCompletionListener(mp -> playNext());
            mediaPlayer.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /** Plays the track after the current one (the first when none); false at the end of the list. */
    public boolean playNext() {
        // indexOf gives -1 when currentMusic is null or not in the list, so -1 + 1 = 0 starts the
        // first track.
        return playAt(musicList.indexOf(currentMusic) + 1);
    }

    /** Plays the track before the current one; false at the start of the list. */
    public boolean playPrevious() {
        // With no current track, -1 - 1 = -2, so nothing plays and this returns false.
        return playAt(musicList.indexOf(currentMusic) - 1);
    }

    private boolean playAt(int index) {
        // Out-of-range indexes are refused here, so get() below never throws.
        if (index < 0 || index >= musicList.size()) {
            return false;
        }
        playMusic(musicList.get(index));
        return true;
    }

    public void stopPlayer() {
        if (mediaPlayer != null) {
            // A released player can't be reused; nulling it makes playMusic build a fresh one.
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    public void clearCurrentMusic() {
        // The next playNext then starts from the first track.
        currentMusic = null;
    }
}
