/*
 * Shows the favorites list that ListCacheConfig returns for argument 0 in a RecyclerView. The
 * screen has a manage mode for selecting and deleting entries, and a tap path that passes a chosen
 * place to another screen. init wires the buttons and builds CollectAdapter over the cached list;
 * onResume reloads that list into the adapter and resets the screen to browse mode. Manage mode
 * lives in two places that must change together: the adapter's editMode flag and the bottom bar
 * visibility set by showManageBar. showListOrEmpty switches between the content and empty layouts
 * and leaves manage mode whenever the list is empty.
 */
package com.rennolin.gohang195.ui;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import chinese.name.PermissionNames;
import chinese.name.PermissionUtil;
import chinese.name.ToastUtil;

import com.velmevio.zxbddh.R;
import com.rennolin.gohang195.databinding.FragmentCollectBinding;
import com.rennolin.gohang195.dialog.PublicDialog;
import com.rennolin.gohang195.entity.IDialogCallBack;
import com.rennolin.gohang195.entity.ListCacheConfig;
import com.rennolin.gohang195.entity.PoiBean;
import com.rennolin.gohang195.entity.RefreshLineEvent;
import com.rennolin.gohang195.ui.adapter.CollectAdapter;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

public class CollectActivity extends BaseActivity<FragmentCollectBinding> {

    /**
     * Built in init; later callers still check it for null before use.
     */
    public CollectAdapter collectAdapter;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.fragment_collect;
    }

    @Override
    public void init() {

        viewBinding.selectAllButton.setOnClickListener(v -> collectAdapter.selectAll());
        viewBinding.deleteButton.setOnClickListener(v -> deleteSelected());
        // Cancel leaves manage mode and checks the adapter's current items again, so an emptied
        // list switches to the empty layout.
        viewBinding.cancelButton.setOnClickListener(v -> {
            exitManageMode();
            showListOrEmpty(collectAdapter.getItems());
        });

        viewBinding.backButton.setOnClickListener(v -> finish());

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        viewBinding.recyclerView.setLayoutManager(layoutManager);
        // The 0 argument must match the one passed to deleteFavorite in deleteSelected, or
        // deletions will target a different list than the one shown.
        List<PoiBean> favorites = ListCacheConfig.getFavoriteList(0);
        // The lambda receives the tapped item as poi, and that item becomes the payload of the
        // posted event.
        collectAdapter = new CollectAdapter(this, favorites, poi -> {
            // A tap does nothing unless isPrivacyAgreed() returns true; a denied permission also does
            // nothing.
            if (isPrivacyAgreed()) {
                // Location permission is requested with the PermissionUtil.PERMISSIONS set and the
                // LOCATION name; only the granted branch does anything.
                PermissionUtil.requestPermission(CollectActivity.this,PermissionUtil.PERMISSIONS,PermissionNames.LOCATION,new PermissionUtil.PermissionCallback(){
                    @Override
                    public void onGranted() {
                        // The screen is finished before the RefreshLineEvent carrying the tapped
                        // poi is posted on EventBus.
                        finish();
                        EventBus.getDefault().post(new RefreshLineEvent(poi));
                    }

                    @Override
                    public void onDenied() {

                    }
                });

            }
        });

        viewBinding.recyclerView.setAdapter(collectAdapter);
        // Entering manage mode sets editMode directly and then calls enterEditMode. The
        // showListOrEmpty call afterwards exits again at once when the list is empty, so the
        // manage bar never stays up over an empty list.
        viewBinding.manageButton.setOnClickListener(v -> {
            showManageBar(true);
            collectAdapter.editMode = true;
            collectAdapter.enterEditMode();
            showListOrEmpty(collectAdapter.getItems());
        });
        showListOrEmpty(favorites);
    }

    /**
     * Hides the bar, clears editMode and redraws every row so the selection state is no longer
     * shown. The null check lets it run even when no adapter exists.
     */
    private void exitManageMode() {
        showManageBar(false);
        if (collectAdapter!= null) {
            collectAdapter.editMode = false;
            collectAdapter.notifyDataSetChanged();
        }
    }
    /**
     * A null or zero-size list shows emptyLayout, hides contentLayout and leaves manage mode; a
     * list of 3 items shows contentLayout and keeps the current mode.
     */
    private void showListOrEmpty(List<PoiBean> poiBeans) {
        if (poiBeans != null && poiBeans.size() > 0) {
            viewBinding.emptyLayout.setVisibility(View.GONE);
            viewBinding.contentLayout.setVisibility(View.VISIBLE);
        } else {
            viewBinding.emptyLayout.setVisibility(View.VISIBLE);
            viewBinding.contentLayout.setVisibility(View.GONE);
            exitManageMode();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume reloads the cached favorites, so entries changed by other screens appear,
        // and then forces browse mode. Any exception here, including one from the ad call, is only
        // printed.
        try {
            List<PoiBean> favorites = ListCacheConfig.getFavoriteList(0);
            if (collectAdapter!= null){
                collectAdapter.updateData(favorites);
            }
            showListOrEmpty(favorites);
            exitManageMode();
            adControl.showAd(viewBinding.adLinearLayout,this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    private void showManageBar(boolean show) {
        viewBinding.bottomBar.setVisibility(show ? View.VISIBLE : View.GONE);
        viewBinding.manageButton.setVisibility(show ? View.INVISIBLE : View.VISIBLE);
    }

    /**
     * Does the same as the select-all button, guarded against a missing adapter.
     */
    public void allSelected(){
        if (collectAdapter!= null) {
            collectAdapter.selectAll();
        }
    }

    public void deleteSelected(){
        // Deletion waits for confirmation in PublicDialog type 1; nothing is removed unless its ok
        // callback runs.
        PublicDialog publicDialog = PublicDialog.create(1);
        publicDialog.setCallback(new IDialogCallBack() {
            @Override
            public void ok(String msg) {
                List<PoiBean> selectedItems = null;
                if (collectAdapter!= null) {
                    selectedItems = collectAdapter.getSelectedItems();
                }
                if (selectedItems != null && selectedItems.size() > 0) {
                    showManageBar(false);
                    // Each selected item is removed both from the cache and from the adapter's own
                    // list, so the screen updates without a reload. With three selected items this
                    // makes three deleteFavorite calls and three list removals.
                    for (int i = 0; i < selectedItems.size(); i++) {
                        ListCacheConfig.deleteFavorite(selectedItems.get(i),0);
                        collectAdapter.getItems().remove(selectedItems.get(i));
                    }
                    collectAdapter.editMode = false;
                    collectAdapter.notifyDataSetChanged();
                    showListOrEmpty(collectAdapter.getItems());
                } else {
                    // Shown when the confirmation is accepted with nothing selected; manage mode
                    // stays on.
                    ToastUtil.show(CollectActivity.this, "请选择要删除的地点数据");
                }
            }
        });
        publicDialog.show(getSupportFragmentManager(), "PublicDialog1");
    }

    @Override
    public boolean usesAdControl() {
        return true;
    }
}
