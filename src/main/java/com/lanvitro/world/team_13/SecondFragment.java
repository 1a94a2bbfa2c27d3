/*
 * Shows the second menu list, where tapping an unlocked entry opens MenuTextDetailActivity and
 * tapping a locked one offers a rewarded video that unlocks it. Taps on unlocked entries are
 * counted so that every Constants.numberOfClickForAds-th one passes through an interstitial first.
 * Unlock state lives in the MenuModel list, which is saved back through LocalDataSource.setMenu2
 * after each unlock. selectedMenu and position carry the tapped entry from the click to the ad
 * callbacks and to onResume.
 */
package com.lanvitro.world.team_13;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvitro.world.team_13.adapter.Menu2Adapter;
import com.lanvitro.world.team_13.components.BaseFragment;
import com.lanvitro.world.team_13.constants.Constants;
import com.lanvitro.world.team_13.localData.LocalDataSource;
import com.lanvitro.world.team_13.model.MenuModel;

import java.util.ArrayList;
import java.util.List;

public class SecondFragment extends BaseFragment {

    private Menu2Adapter adapter;
    List<MenuModel> data;
    MenuModel selectedMenu;
    /**
     * Counts taps on unlocked entries since the last interstitial; with numberOfClickForAds at 3,
     * taps one and two open the detail directly, and the third shows the ad and then resets this
     * to 0.
     */
    int numberOfClick=0;
    /**
     * One-based index of the tapped entry, sent as the index extra; it stays -1 until the first
     * tap, which makes toDetail do nothing.
     */
    private int position=-1;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.second_fragment, container, false);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Second unlock path, taken on return when Constants.rewardType is 2 and the inherited
        // finishWatch flag is set; clearing the flag first makes the unlock and the navigation run
        // once per watched video.
        if(Constants.rewardType==2&&finishWatch) {
            finishWatch=false;
            selectedMenu.setUnlock(true);
            LocalDataSource.setMenu2(data);
            adapter.notifyDataSetChanged();
            toDetail(position);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        initiateReward(() -> {
            selectedMenu.setUnlock(true);
            LocalDataSource.setMenu2(data);
            adapter.notifyDataSetChanged();
            toDetail(position);
        });
        initiateInters(() -> toDetail(position));
        setupBanner();

        RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        recyclerView.setAdapter(adapter = new Menu2Adapter(getActivity(), (itemView, index, modelData) -> {
            selectedMenu=modelData;
            // The adapter index is zero-based, so row 0 opens detail index 1.
            position=index+1;
            if(modelData.isUnlock()){
                numberOfClick++;
                if(numberOfClick==Constants.numberOfClickForAds){
                    showIntersAds(()->toDetail(position));
                    numberOfClick=0;
                }else{
                    toDetail(position);
                }
            }else{
                new AlertDialog.Builder(getActivity())
                        .setMessage(R.string.reward_video_dialog)
                        .setPositiveButton(android.R.string.yes, (dialog, which) -> showRewardAds(getContext()))
                        .setNegativeButton(android.R.string.no, (dialog, which) -> {})
                        .setNegativeButton(android.R.string.no, null)
                        .show();
            }
        }));

        data=new ArrayList<>();
        // A saved list is preferred so that unlocks stored earlier are kept; otherwise the default
        // MenuModel entries are stored first, and later setMenu2 calls overwrite that copy.
        if(LocalDataSource.getMenu2()!=null)
            data = LocalDataSource.getMenu2();
        else
            LocalDataSource.setMenu2(data = new MenuModel().getMenus2());

        adapter.setItems(data);
        adapter.notifyDataSetChanged();
    }

    private void toDetail(int position){
        if(position==-1)return;
        Intent intent = new Intent(getActivity(), MenuTextDetailActivity.class);
        intent.putExtra("index", position);
        startActivity(intent);
    }
}
