/*
 * Lists the music tracks in the device's media store and plays the tapped one. init refills the
 * application-wide musicList from a MediaStore query and builds a matching list of titles for the
 * ListView, so list positions equal musicList indexes. A tap hands the MusicBean at that index to
 * the application's playMusic and closes the screen.
 */
package com.rennolin.gohang195.ui;

import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ArrayAdapter;

import com.velmevio.zxbddh.R;
import com.rennolin.gohang195.MyApplication;
import com.rennolin.gohang195.databinding.ActivityLocalMusicBinding;
import com.rennolin.gohang195.entity.MusicBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 本地音乐: lists the device's music; a tap plays it through the app-wide player and closes.
 */
public class LocalMusicActivity extends BaseActivity<ActivityLocalMusicBinding> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_local_music;
    }

    @Override
    public void init() {
        setCustomTitle("本地音乐");
        List<MusicBean> musicList = MyApplication.getInstance().musicList;
        // The shared list is emptied first so reopening the screen does not append the same tracks
        // again.
        musicList.clear();
        List<String> names = new ArrayList<>();
        // Only rows flagged as music are queried; columns 0, 1 and 2 are title, file path and
        // duration, in the projection's order.
        Cursor cursor = getContentResolver().query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Audio.Media.TITLE, MediaStore.Audio.Media.DATA, MediaStore.Audio.Media.DURATION},
                MediaStore.Audio.Media.IS_MUSIC + " != 0", null, null);
        if (cursor != null) {
            while (cursor.moveToNext()) {
                musicList.add(new MusicBean(cursor.getString(0), cursor.getString(1), cursor.getLong(2)));
                // One title per added bean keeps names and musicList aligned index for index,
                // which the click handler relies on.
                names.add(cursor.getString(0));
            }
            cursor.close();
        }
        // A null cursor or a query with no rows leaves the list empty and shows the empty text.
        viewBinding.emptyText.setVisibility(musicList.isEmpty() ? View.VISIBLE : View.GONE);
        viewBinding.musicListView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, names));
        viewBinding.musicListView.setOnItemClickListener((parent, view, position, id) -> {
            MyApplication.getInstance().playMusic(musicList.get(position));
            finish();
        });
    }
}
