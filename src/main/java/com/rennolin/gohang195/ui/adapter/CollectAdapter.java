/*
 * Lists saved places by name and address and keeps a selection set beside the item list. The
 * public editMode flag is read at bind time and again at tap time. It decides whether each row
 * shows a check box, and whether a tap toggles that row in the selection or passes the place to
 * the listener. updateData, enterEditMode and selectAll each reset the selection before redrawing.
 * getSelectedItems hands out a copy, so callers can change the item list without touching the set.
 */
package com.rennolin.gohang195.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.rennolin.gohang195.entity.PoiBean;
import com.velmevio.zxbddh.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Favorites list. Outside edit mode a tap hands the place to the listener; in edit mode a tap
 * toggles its selection.
 */
public class CollectAdapter extends RecyclerView.Adapter<CollectAdapter.Holder> {

    public interface OnItemClickListener {
        void onItemClick(PoiBean poi);
    }

    public boolean editMode;
    private final Context context;
    private List<PoiBean> items;
    /**
     * Holds the same objects as items; membership goes through contains and remove, so PoiBean
     * equality decides which row counts as checked.
     */
    private final List<PoiBean> selected = new ArrayList<>();
    private final OnItemClickListener listener;

    public CollectAdapter(Context context, List<PoiBean> items, OnItemClickListener listener) {
        this.context = context;
        this.items = items;
        this.listener = listener;
    }

    public List<PoiBean> getItems() {
        return items;
    }

    public List<PoiBean> getSelectedItems() {
        return new ArrayList<>(selected);
    }

    public void updateData(List<PoiBean> items) {
        this.items = items;
        selected.clear();
        notifyDataSetChanged();
    }

    public void enterEditMode() {
        selected.clear();
        notifyDataSetChanged();
    }

    public void selectAll() {
        selected.clear();
        selected.addAll(items);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(R.layout.item_collect, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        PoiBean poi = items.get(position);
        holder.name.setText(poi.getName());
        holder.address.setText(poi.getAddress());
        holder.check.setVisibility(editMode ? View.VISIBLE : View.GONE);
        // The check state is set on every bind because a recycled row would otherwise keep the
        // previous row's state.
        holder.check.setChecked(selected.contains(poi));
        holder.itemView.setOnClickListener(v -> {
            if (editMode) {
                // remove returns false when the place was not selected, so one tap adds an
                // unselected place and removes a selected one.
                if (!selected.remove(poi)) {
                    selected.add(poi);
                }
                // The holder's current position is used rather than the bound one, since positions
                // can shift after binding.
                notifyItemChanged(holder.getAdapterPosition());
            } else {
                listener.onItemClick(poi);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return items == null ? 0 : items.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final CheckBox check;
        final TextView name;
        final TextView address;

        Holder(View itemView) {
            super(itemView);
            check = itemView.findViewById(R.id.itemCheck);
            name = itemView.findViewById(R.id.itemName);
            address = itemView.findViewById(R.id.itemAddress);
        }
    }
}
