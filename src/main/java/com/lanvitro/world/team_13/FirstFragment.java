/*
 * Builds the Home page list from three fixed HomeModel rows and hands them to HomeAdapter. A tap
 * on a show row starts SlideShowActivity with a 1-based show number and the row's name as its
 * title.
 */
package com.lanvitro.world.team_13;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvitro.world.team_13.adapter.HomeAdapter;
import com.lanvitro.world.team_13.components.BaseFragment;
import com.lanvitro.world.team_13.model.HomeModel;

import java.util.ArrayList;
import java.util.List;

/**
 * The Home page: one row per slide show, then an ad row; a tap opens that show.
 */
public class FirstFragment extends BaseFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.second_fragment, container, false);
        RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        HomeAdapter adapter = new HomeAdapter(getActivity(), (itemView, index, modelData) -> {
            Intent intent = new Intent(getActivity(), SlideShowActivity.class);
            // Position 0 is sent as index 1, which matches the folder slides/1 of that row's cover
            // image.
            intent.putExtra("index", index + 1);
            intent.putExtra("title", modelData.getName());
            startActivity(intent);
        });
        List<HomeModel> data = new ArrayList<>();
        // The cover comes from an asset path, so the drawable id is 0; the text is null and the
        // row is unlocked.
        data.add(new HomeModel("Slide show 1", null, "slides/1/01.png", 0, true, false));
        data.add(new HomeModel("Slide show 2", null, "slides/2/01.png", 0, true, false));
        // The empty name and path, with ads set, make the third row the ad row.
        data.add(new HomeModel("", null, "", 0, false, true));
        adapter.setItems(data);
        recyclerView.setAdapter(adapter);
        return view;
    }
}
