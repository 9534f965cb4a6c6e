/*
 * Hosts four pages in a ViewPager2 that only the custom tab bar can switch, plus a mini music bar
 * that drives the MediaPlayer and current track held by MyApplication. The handler's message 1 is
 * a one-second polling loop. Play, previous, next and onResume schedule it, while pause, close,
 * onPause and onDestroy remove it. While music plays, each tick refreshes progress and title. Once
 * playback has stopped within the last two seconds of a track, a tick advances to the next one. A
 * HomeSetEvent on EventBus sends the pager back to the map page from pages 1 or 2.
 */
package com.rennolin.gohang195.ui;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.velmevio.zxbddh.R;
import com.rennolin.gohang195.MyApplication;
import com.rennolin.gohang195.databinding.ActivityMainBinding;
import com.rennolin.gohang195.dialog.DialogExit;
import com.rennolin.gohang195.dialog.PublicDialog;
import com.rennolin.gohang195.entity.HomeSetEvent;
import com.rennolin.gohang195.entity.IDialogCallBack;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The viewBinding and adControl used throughout are inherited from BaseActivity rather than
 * declared here.
 */
public class MainActivity extends BaseActivity<ActivityMainBinding> {
    /**
     * These three fragment fields stay null until viewPagerSet assigns them from init.
     */
    public MainYD1Fragment mainYD1Fragment;
    public MapFragment mapFragment;
    public MineFragment mineFragment;
    /**
     * The adapter keeps this same list, so its order is the page index.
     */
    private List<Fragment> mFragments = new ArrayList<>();

    // Refreshes the playback progress every second and moves on to the next track when the current one ends
    public Handler handler = new Handler(Looper.getMainLooper()){
        @Override
        public void handleMessage(@NonNull Message msg) {
            // msg.what is never checked, so any message sent to this handler runs one tick.
            super.handleMessage(msg);

            if (MyApplication.getInstance().mediaPlayer != null && MyApplication.getInstance().mediaPlayer.isPlaying()) {

                // A position of 0 is skipped, which leaves the bar unchanged right after a start
                // before the position has moved.
                if (MyApplication.getInstance().mediaPlayer.getCurrentPosition() != 0) {
                    viewBinding.musicProgress.updateProgress(MyApplication.getInstance().mediaPlayer.getCurrentPosition(), MyApplication.getInstance().mediaPlayer.getDuration());
                }

                viewBinding.musicName.setText(MyApplication.getInstance().currentMusic.getName());

                // Removing before sending keeps at most one tick pending, so repeated scheduling
                // never speeds up the one-second rate.
                handler.removeMessages(1);
                handler.sendEmptyMessageDelayed(1,1000);

            } else {

                if (MyApplication.getInstance().mediaPlayer != null && MyApplication.getInstance().currentMusic != null) {
                    if(MyApplication.getInstance().mediaPlayer.getDuration() != 0){
                        // Both values are truncated to whole seconds before subtracting. For
                        // example, a 185400 ms track stopped at 184000 ms gives 185 - 184 = 1,
                        // which is below 2 and advances. A track paused at 60000 ms gives 125 and
                        // does not advance.
                        if ((MyApplication.getInstance().mediaPlayer.getDuration()/1000) - (MyApplication.getInstance().mediaPlayer.getCurrentPosition()/1000) < 2) {
                            MyApplication.getInstance().playNext();

                            // The loop is rescheduled only after an advance, so a track paused
                            // mid-way ends polling until a button or onResume restarts it.
                            handler.removeMessages(1);
                            handler.sendEmptyMessageDelayed(1,1000);
                        }
                    }
                }

            }
        }
    };

    /**
     * The dialog's text is ignored, and any confirmation closes the activity.
     */
    private void exitOnConfirm(String text){
        MainActivity.this.finish();
    }

    private void onFirstTabClick(View view) {
        selectTab(0);
    }

    private void onSecondTabClick(View view) {
        selectTab(1);
    }

    private void onThirdTabClick(View view) {
        selectTab(2);
    }

    private void onFourthTabClick(View view) {
        selectTab(3);
    }

    private void selectTab(int index) {
        // Exactly one label and one icon get the selected color or resource, so the tab bar always
        // mirrors the page passed in.
        viewBinding.tabText1.setTextColor(index == 0 ? Color.parseColor("#0F50E9") : Color.parseColor("#B4B5B8"));
        viewBinding.tabText2.setTextColor(index == 1 ? Color.parseColor("#0F50E9") : Color.parseColor("#B4B5B8"));
        viewBinding.tabText3.setTextColor(index == 2 ? Color.parseColor("#0F50E9") : Color.parseColor("#B4B5B8"));
        viewBinding.tabText4.setTextColor(index == 3 ? Color.parseColor("#0F50E9") : Color.parseColor("#B4B5B8"));

        viewBinding.tabIcon1.setImageResource(index == 0 ? R.mipmap.maintab_selector : R.mipmap.maintab_nor);
        viewBinding.tabIcon2.setImageResource(index == 1 ? R.mipmap.maintab2_selector : R.mipmap.maintab2_nor);
        viewBinding.tabIcon3.setImageResource(index == 2 ? R.mipmap.maintab3_selector : R.mipmap.maintab3_nor);
        viewBinding.tabIcon4.setImageResource(index == 3 ? R.mipmap.maintab4_selector : R.mipmap.maintab4_nor);

        // Passing false jumps straight to the page without animating through the pages in between.
        viewBinding.viewPager.setCurrentItem(index, false);
    }

    private void tabClick() {
        viewBinding.tab1.setOnClickListener(this::onFirstTabClick);
        viewBinding.tab2.setOnClickListener(this::onSecondTabClick);
        viewBinding.tab3.setOnClickListener(this::onThirdTabClick);
        viewBinding.tab4.setOnClickListener(this::onFourthTabClick);
    }

    private void viewPagerSet() {
        mapFragment = MapFragment.newInstance();
        mineFragment = MineFragment.newInstance();
        mainYD1Fragment = MainYD1Fragment.newInstance();

        // The list order is the page index used by selectTab and onHomeSetEvent. Index 0 is the
        // map, 1 is MainYD1Fragment, 2 is tools, and 3 is mine.
        mFragments.add(mapFragment);
        mFragments.add(mainYD1Fragment);
        mFragments.add(ToolsFragment.newInstance());
        mFragments.add(mineFragment);
        MyPagerAdapter adapter = new MyPagerAdapter(this);
        adapter.setFragments(mFragments);

        viewBinding.viewPager.setAdapter(adapter);
        // A limit of 4 covers all four pages, so every fragment stays alive and keeps its state
        // while other tabs are shown.
        viewBinding.viewPager.setOffscreenPageLimit(4);
        // Swiping is turned off, so selectTab is the only way to change page and the tab highlight
        // cannot drift out of sync.
        viewBinding.viewPager.setUserInputEnabled(false);
        viewBinding.viewPager.setCurrentItem(0);
    }

    public void showItem(boolean b) {}

    /**
     * Returns the prebuilt fragment instances instead of creating new ones, so setFragments must
     * run before setAdapter; until then getItemCount reports 0.
     */
    public static class MyPagerAdapter extends FragmentStateAdapter {
        public List<Fragment> fragments;

        public MyPagerAdapter(@NonNull FragmentActivity fragmentActivity) {
            super(fragmentActivity);
        }

        public void setFragments(List<Fragment> fragments) {
            this.fragments = fragments;
        }

        @NonNull
        @Override
        public Fragment createFragment(int position) {
            return fragments.get(position);
        }

        @Override
        public int getItemCount() {
            return fragments == null ? 0 : fragments.size();
        }
    }

    @Override
    public boolean usesEventBus() { return true; }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHomeSetEvent(HomeSetEvent event){
        try{
            if(viewBinding.viewPager.getCurrentItem() == 1 ||  viewBinding.viewPager.getCurrentItem() == 2){
                viewBinding.viewPager.setCurrentItem(0, false);
                selectTab(0);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void init() {
        // Closing asks for confirmation first. On ok, the bar is hidden, polling stops, and the
        // shared track and player are cleared and stopped.
        viewBinding.musicClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PublicDialog dialog = PublicDialog.create(16);
                dialog.setCallback(new IDialogCallBack() {
                    @Override
                    public void ok(String text) {
                        viewBinding.musicBar.setVisibility(View.GONE);

                        handler.removeMessages(1);
                        MyApplication.getInstance().clearCurrentMusic();
                        MyApplication.getInstance().stopPlayer();
                    }
                });
                dialog.show(getSupportFragmentManager(), "PublicDialog");
            }
        });

        viewBinding.localMusicEntry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MainActivity.this, LocalMusicActivity.class));
            }
        });

        viewBinding.musicPlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This handler makes a three-way choice. If music is playing, it pauses and ends
                // polling. If a track was paused part-way, meaning position and duration are both
                // non-zero, it resumes. Otherwise it starts the first entry of musicList. If none
                // of these apply, nothing happens.
                if (MyApplication.getInstance().mediaPlayer != null && MyApplication.getInstance().currentMusic != null && MyApplication.getInstance().mediaPlayer.isPlaying()) {
                    handler.removeMessages(1);

                    MyApplication.getInstance().mediaPlayer.pause();
                    // main_music_start is the icon shown while paused, and main_music_pause is
                    // shown while playing.
                    viewBinding.musicPlay.setImageResource(R.mipmap.main_music_start);
                } else if (MyApplication.getInstance().mediaPlayer != null && MyApplication.getInstance().currentMusic != null && MyApplication.getInstance().mediaPlayer.getCurrentPosition() != 0 && MyApplication.getInstance().mediaPlayer.getDuration() != 0) {
                    MyApplication.getInstance().mediaPlayer.start();

                    viewBinding.musicPlay.setImageResource(R.mipmap.main_music_pause);

                    handler.removeMessages(1);
                    handler.sendEmptyMessageDelayed(1,1000);
                } else if (MyApplication.getInstance().musicList != null && MyApplication.getInstance().musicList.size() > 0) {
                    MyApplication.getInstance().playMusic(MyApplication.getInstance().musicList.get(0));

                    viewBinding.musicPlay.setImageResource(R.mipmap.main_music_pause);

                    handler.removeMessages(1);
                    handler.sendEmptyMessageDelayed(1,1000);
                }
            }
        });

        viewBinding.musicPrevious.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The icon and polling change only when playPrevious reports true; on false the
                // bar is left as it was.
                if (MyApplication.getInstance().playPrevious()) {
                    viewBinding.musicPlay.setImageResource(R.mipmap.main_music_pause);
                    handler.removeMessages(1);
                    handler.sendEmptyMessageDelayed(1,1000);
                }
            }
        });

        viewBinding.musicNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This mirrors the previous button and depends on the boolean returned by
                // playNext.
                if (MyApplication.getInstance().playNext()) {
                    viewBinding.musicPlay.setImageResource(R.mipmap.main_music_pause);
                    handler.removeMessages(1);
                    handler.sendEmptyMessageDelayed(1,1000);
                }
            }
        });

        // The pager and tab wiring are set up after the music bar listeners.
        tabClick();
        viewPagerSet();
    }

    public void setTabsHidden(boolean hidden) {
        // Only the four tab cells are hidden here; the pager and its current page stay as they
        // are.
        viewBinding.tab1.setVisibility(hidden ? View.GONE : View.VISIBLE);
        viewBinding.tab2.setVisibility(hidden ? View.GONE : View.VISIBLE);
        viewBinding.tab3.setVisibility(hidden ? View.GONE : View.VISIBLE);
        viewBinding.tab4.setVisibility(hidden ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onBackPressed(){
        // Back does not finish the activity directly. It shows the exit dialog, and finishing
        // happens only through its callback.
        DialogExit dialogExit = DialogExit.create();
        dialogExit.setCallback(s -> exitOnConfirm(s));
        dialogExit.show(getSupportFragmentManager(), "MainDIAlog");
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_main;
    }

    @Override
    public boolean usesAdControl() { return true; }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Polling stops and the application-wide track and player are cleared, so music does not
        // keep playing after this screen is destroyed.
        handler.removeMessages(1);
        MyApplication.getInstance().clearCurrentMusic();
        MyApplication.getInstance().stopPlayer();
    }

    @Override
    public void onPause() {
        super.onPause();

        // Ticks stop while the screen is hidden, and onResume starts them again.
        handler.removeMessages(1);
    }

    @Override
    public void onResume() {
        super.onResume();

        // The banner is requested again on every resume.
        adControl.showBannerAd(viewBinding.adContainer, MainActivity.this);
        // A loaded track restores the bar with an icon that matches the player state. Polling is
        // scheduled even when paused, so the first tick can still detect that a track ended while
        // the screen was hidden. Without a loaded track, the bar is hidden.
        if (MyApplication.getInstance().mediaPlayer != null && MyApplication.getInstance().currentMusic != null) {
            handler.removeMessages(1);
            handler.sendEmptyMessageDelayed(1,1000);

            viewBinding.musicBar.setVisibility(View.VISIBLE);
            viewBinding.musicPlay.setImageResource(MyApplication.getInstance().mediaPlayer.isPlaying() == true ? R.mipmap.main_music_pause : R.mipmap.main_music_start);
            viewBinding.musicName.setText(MyApplication.getInstance().currentMusic.getName());

            if (MyApplication.getInstance().mediaPlayer.getCurrentPosition() != 0) {
                viewBinding.musicProgress.updateProgress(MyApplication.getInstance().mediaPlayer.getCurrentPosition(), MyApplication.getInstance().mediaPlayer.getDuration());
            }
        } else {
            viewBinding.musicBar.setVisibility(View.GONE);
        }
    }
}
