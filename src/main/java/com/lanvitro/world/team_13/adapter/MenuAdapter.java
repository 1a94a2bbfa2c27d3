/*
 * Binds MenuModel items into rows with a main and a sub text line. The constructor's style chooses
 * one of two layouts. An item with isAds() set becomes an ad slot through
 * Constants.setupNativeAds. Other items show their texts and a lock overlay, and forward taps to
 * the listener.
 */
package com.lanvitro.world.team_13.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.lanvitro.world.team_13.R;
import com.lanvitro.world.team_13.constants.Constants;
import com.lanvitro.world.team_13.model.MenuModel;

public class MenuAdapter extends BaseAdapter<MenuModel, MenuAdapter.ViewHolder> {

    private final OnItemClickListener mListener;
    private Integer selectedPosition = 0;
    private Activity context;
    /**
     * Fixed at construction; the constructor always replaces the default of 1 with its argument.
     */
    private int style = 1;

    public MenuAdapter(Activity context, OnItemClickListener listener, int style) {
        mListener = listener;
        this.context = context;
        this.style = style;
    }

    public interface OnItemClickListener {
        void onClick(View view, int position, MenuModel item);
    }

    @Override
    protected MenuAdapter.ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        // viewType is ignored, so every row uses the same layout: style 2 gives item_menu_3, and
        // any other value, such as 1, gives item_menu. Both layouts must contain every id that
        // ViewHolder looks up.
        if (style == 2) {
            return new MenuAdapter.ViewHolder(inflater.inflate(R.layout.item_menu_3, parent, false));
        } else {
            return new MenuAdapter.ViewHolder(inflater.inflate(R.layout.item_menu, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(final MenuAdapter.ViewHolder viewHolder, int position) {
        final MenuModel item = getItem(position);

        // Each branch sets the visibility of both containers and the click listener, since a
        // reused holder may last have shown the other kind of item.
        if (item.isAds()) {
            viewHolder.rlMain.setVisibility(View.GONE);
            viewHolder.llAds.setVisibility(View.VISIBLE);
            Constants.setupNativeAds(viewHolder.llAds, context, 2);
            viewHolder.itemView.setOnClickListener(null);
        } else {
            viewHolder.rlMain.setVisibility(View.VISIBLE);
            viewHolder.llAds.setVisibility(View.GONE);

            viewHolder.tvMain.setText(item.getMainText());
            viewHolder.tvSub.setText(item.getSubText());

            // The position comes from the holder at tap time, not from the bind-time argument, so
            // it follows later moves.
            viewHolder.itemView.setOnClickListener(view -> mListener.onClick(view, viewHolder.getAdapterPosition(), item));
            viewHolder.overlayView.setVisibility(!item.isUnlock() ? View.VISIBLE : View.GONE);
        }
    }

    public class ViewHolder extends BaseViewHolder {
        @BindView(R.id.tvSub)
        TextView tvSub;
        @BindView(R.id.tvMain)
        TextView tvMain;
        @BindView(R.id.overlayView)RelativeLayout overlayView;
        @BindView(R.id.rlMain) RelativeLayout rlMain;
        @BindView(R.id.llAds) LinearLayout llAds;

        /**
         * Fields are filled by findViewById here rather than left to annotation binding.
         */
        public ViewHolder(View view) {
            super(view);
            this.tvSub = view.findViewById(R.id.tvSub);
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
     * selectedPosition starts at 0; a null argument makes getSelectedItem throw when unboxing.
     */
    public void setSelectedItem(Integer position) {
        this.selectedPosition = position;
    }
}
