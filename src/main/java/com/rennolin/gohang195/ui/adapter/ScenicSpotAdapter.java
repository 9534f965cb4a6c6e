/*
 * Shows street-view spots as rows with a title and a VIP badge that is visible only for VIP spots.
 * setData swaps in a whole new list and redraws everything. Each bound row's click hands its own
 * spot to the listener given at construction.
 */
package com.rennolin.gohang195.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.rennolin.gohang195.net.common.vo.ScenicSpotVO;
import com.velmevio.zxbddh.R;

import java.util.ArrayList;
import java.util.List;

/** Street-view list of the tools tab; a tap hands the spot to the listener. */
public class ScenicSpotAdapter extends RecyclerView.Adapter<ScenicSpotAdapter.Holder> {

    public interface ItemClickListener {
        void onItemClick(ScenicSpotVO scenicSpotVO);
    }

    /**
     * Starts empty so getItemCount works before the first setData.
     */
    private List<ScenicSpotVO> spots = new ArrayList<>();
    private final ItemClickListener listener;

    public ScenicSpotAdapter(ItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * The list is held as given, not copied, so later changes to it show only after another
     * notify.
     */
    public void setData(List<ScenicSpotVO> spots) {
        this.spots = spots;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_street, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        ScenicSpotVO spot = spots.get(position);
        holder.title.setText(spot.getTitle());
        holder.vip.setVisibility(spot.isVip() ? View.VISIBLE : View.GONE);
        // The lambda captures this row's spot, so a recycled holder gets a fresh listener on each
        // bind.
        holder.itemView.setOnClickListener(v -> listener.onItemClick(spot));
    }

    @Override
    public int getItemCount() {
        return spots.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final TextView title;
        final TextView vip;

        Holder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.itemTitle);
            vip = itemView.findViewById(R.id.itemVip);
        }
    }
}
