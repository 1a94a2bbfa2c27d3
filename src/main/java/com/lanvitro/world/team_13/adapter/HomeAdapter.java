/*
 * Binds HomeModel items into item_home rows. onCreateViewHolder inflates a row and ViewHolder
 * looks up its views. onBindViewHolder then fills that row in one of two ways: as an ad slot,
 * handing llAds to Constants.setupNativeAds, or as a card with a name, an image and a lock
 * overlay. Taps on card rows go to the OnItemClickListener given at construction, together with
 * the row's current position and its item.
 */
package com.lanvitro.world.team_13.adapter;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.lanvitro.world.team_13.R;
import com.lanvitro.world.team_13.constants.Constants;
import com.lanvitro.world.team_13.model.HomeModel;

import java.io.IOException;
import java.io.InputStream;

public class HomeAdapter extends BaseAdapter<HomeModel, HomeAdapter.ViewHolder> {

    private final OnItemClickListener mListener;
    private Integer selectedPosition = 0;
    private Activity context;

    public HomeAdapter(Activity context, OnItemClickListener listener) {
        mListener = listener;
        this.context = context;
    }

    public interface OnItemClickListener {
        void onClick(View view, int position, HomeModel item);
    }

    @Override
    protected HomeAdapter.ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        return new HomeAdapter.ViewHolder(inflater.inflate(R.layout.item_home, parent, false));
    }

    @Override
    public void onBindViewHolder(final HomeAdapter.ViewHolder viewHolder, int position) {
        final HomeModel item = getItem(position);

        // Rows are reused, so each branch sets the visibility of both cardView and llAds and
        // either clears or replaces the click listener. This keeps a previously bound item's state
        // out of this row.
        if (item.isAds()) {
            viewHolder.cardView.setVisibility(View.GONE);
            viewHolder.llAds.setVisibility(View.VISIBLE);
            Constants.setupNativeAds(viewHolder.llAds, context, 1);
            viewHolder.itemView.setOnClickListener(null);
        } else {
            viewHolder.cardView.setVisibility(View.VISIBLE);
            viewHolder.llAds.setVisibility(View.GONE);

            // getName() and getUrl() must not be null, since equals is called on them; an empty
            // name hides the label.
            if (item.getName().equals("")) viewHolder.tvName.setVisibility(View.GONE);
            else viewHolder.tvName.setVisibility(View.VISIBLE);
            viewHolder.tvName.setText(item.getName());
            // An empty url means getImage() is a drawable resource id; otherwise the url is an
            // asset path, decoded with Drawable.createFromStream.
            if (item.getUrl().equals(""))
                viewHolder.ivImage.setImageDrawable(ContextCompat.getDrawable(context, item.getImage()));
            else {
                try {
                    InputStream ims = context.getAssets().open(item.getUrl());
                    Drawable d = Drawable.createFromStream(ims, null);
                    viewHolder.ivImage.setImageDrawable(d);
                    ims.close();
                } catch (IOException ex) {
                    // A missing or unreadable asset still gets this item's click listener and
                    // overlay below.
                    ex.printStackTrace();
                }
            }

            // The position is read when the tap happens rather than captured at bind time, so it
            // stays right after items move; RecyclerView gives NO_POSITION (-1) if the holder is
            // no longer bound.
            viewHolder.itemView.setOnClickListener(view -> mListener.onClick(view, viewHolder.getAdapterPosition(), item));
            // The overlay shows only while isUnlock() is false.
            viewHolder.overlayView.setVisibility(!item.isUnlock() ? View.VISIBLE : View.GONE);
        }
    }

    public class ViewHolder extends BaseViewHolder {
        @BindView(R.id.tvName)
        TextView tvName;
        @BindView(R.id.ivImage)
        ImageView ivImage;
        @BindView(R.id.overlayView)
        RelativeLayout overlayView;
        @BindView(R.id.llAds)
        LinearLayout llAds;
        @BindView(R.id.cardView)
        CardView cardView;

        /**
         * Each field is assigned here by findViewById, so the holder gets its views without a
         * separate binding call.
         */
        public ViewHolder(View view) {
            super(view);
            this.tvName = view.findViewById(R.id.tvName);
            this.ivImage = view.findViewById(R.id.ivImage);
            this.overlayView = view.findViewById(R.id.overlayView);
            this.llAds = view.findViewById(R.id.llAds);
            this.cardView = view.findViewById(R.id.cardView);
        }
    }

    public int getSelectedItem() {
        return this.selectedPosition;
    }

    /**
     * selectedPosition starts at 0 and only these two methods touch it; a null argument makes
     * getSelectedItem throw when it unboxes the value.
     */
    public void setSelectedItem(Integer position) {
        this.selectedPosition = position;
    }
}
