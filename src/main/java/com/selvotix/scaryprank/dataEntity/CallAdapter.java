/*
 * Shows a list of ArtistEntity items in a RecyclerView: onCreateViewHolder inflates
 * item_list_fakecall into a ViewHolder, and onBindViewHolder has Glide load the item's image_url
 * into img_fake and wires a tap on rlFakeCall. The tap passes the clicked view and that item to
 * whatever listener setOnItemClickListener last stored. The adapter reads the list given to its
 * constructor directly, so later changes to that list show only after the caller notifies the
 * adapter.
 */
package com.selvotix.scaryprank.dataEntity;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.selvotix.scaryprank.R;

import java.util.List;

public class CallAdapter extends RecyclerView.Adapter {
    public Activity context;
    public List<ArtistEntity> webLists;
    public static String name, image, video, voice;

    public CallAdapter(List<ArtistEntity> webLists, Activity context) {
        this.webLists = webLists;
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemLayoutView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_list_fakecall, parent, false);
        return new ViewHolder(itemLayoutView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // The adapter extends the raw RecyclerView.Adapter, so the holder arrives as the base type
        // and must be checked and cast to reach imgFake and rlFakeCall.
        if (holder instanceof ViewHolder) {
            final ArtistEntity entity = webLists.get(position);

            Glide.with(context)
                    .load(entity.getImage_url())
                    .into(((ViewHolder) holder).imgFake);

            ((ViewHolder) holder).rlFakeCall.setOnClickListener(view -> {
                // The listener field is read when the tap happens, so a listener set after binding
                // still takes effect; with none set, taps do nothing.
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(view, entity);
                }
            });
        }
    }
    @Override
    public int getItemCount() {

        return webLists.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView imgFake;
        public RelativeLayout rlFakeCall;

        public ViewHolder(View itemView) {
            super(itemView);
            imgFake = itemView.findViewById(R.id.img_fake);
            rlFakeCall = itemView.findViewById(R.id.rlFakeCall);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View view, ArtistEntity obj);
    }

    private CallAdapter.OnItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(final CallAdapter.OnItemClickListener mItemClickListener) {
        this.mOnItemClickListener = mItemClickListener;
    }

}
