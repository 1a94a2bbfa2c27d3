/*
 * Binds MenuModel items into item_menu_2 rows. onBindViewHolder chooses each row's form from
 * isAds(). The ad form hands llAds to Constants.setupNativeAds with the activity and 2. The main
 * form shows text, a resource image and a lock overlay, and forwards taps to the listener given at
 * construction.
 */
package com.lanvitro.world.team_13.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.lanvitro.world.team_13.R;
import com.lanvitro.world.team_13.constants.Constants;
import com.lanvitro.world.team_13.model.MenuModel;

public class Menu2Adapter extends BaseAdapter<MenuModel, Menu2Adapter.ViewHolder> {

    private final OnItemClickListener mListener;
    private Integer selectedPosition = 0;
    private Activity context;

    public Menu2Adapter(Activity context, OnItemClickListener listener) {
        mListener = listener;
        this.context = context;
    }

    public interface OnItemClickListener {
        void onClick(View view, int position, MenuModel item);
    }

    @Override
    protected Menu2Adapter.ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        return new Menu2Adapter.ViewHolder(inflater.inflate(R.layout.item_menu_2, parent, false));
    }

    @Override
    public void onBindViewHolder(final Menu2Adapter.ViewHolder viewHolder, int position) {
        final MenuModel item = getItem(position);

        // Both visibilities and the click listener are set in each branch, because a holder may be
        // reused for an item of the other kind.
        if (item.isAds()) {
            viewHolder.rlMain.setVisibility(View.GONE);
            viewHolder.llAds.setVisibility(View.VISIBLE);
            Constants.setupNativeAds(viewHolder.llAds, context, 2);
            viewHolder.itemView.setOnClickListener(null);
        } else {
            viewHolder.rlMain.setVisibility(View.VISIBLE);
            viewHolder.llAds.setVisibility(View.GONE);

            viewHolder.tvMain.setText(item.getMainText());

            // getImage() is used as a drawable resource id; unlike HomeAdapter, there is no
            // asset-path case here.
            viewHolder.ivImage.setImageDrawable(ContextCompat.getDrawable(context,item.getImage()));

            // getAdapterPosition() is read at tap time, so the reported position follows later
            // moves of the item.
            viewHolder.itemView.setOnClickListener(view -> mListener.onClick(view, viewHolder.getAdapterPosition(), item));
            // The overlay is visible exactly when the item is locked, that is, when isUnlock() is
            // false.
            viewHolder.overlayView.setVisibility(!item.isUnlock() ? View.VISIBLE : View.GONE);
        }
    }

    public class ViewHolder extends BaseViewHolder {
        @BindView(R.id.tvMain)
        TextView tvMain;
        @BindView(R.id.ivImage)
        ImageView ivImage;
        @BindView(R.id.overlayView)RelativeLayout overlayView;
        @BindView(R.id.rlMain) RelativeLayout rlMain;
        @BindView(R.id.llAds) LinearLayout llAds;


        /**
         * Every field is filled by findViewById here, so the holder gets its views without a
         * separate binding call.
         */
        public ViewHolder(View view) {
            super(view);
            this.ivImage = view.findViewById(R.id.ivImage);
            this.tvMain = view.findViewById(R.id.tvMain);
            this.overlayView = view.findViewById(R.id.overlayView);
            this.rlMain = view.findViewById(R.id.rlMain);
            this.llAds = view.findViewById(R.id.llAds);
        }
    }

    public int getSelectedItem() {
        return this.selectedPosition;
    }

    /**
     * selectedPosition starts at 0; a null argument here makes getSelectedItem throw when
     * unboxing.
     */
    public void setSelectedItem(Integer position) {
        this.selectedPosition = position;
    }
}
