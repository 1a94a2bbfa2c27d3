/*
 * Fills the More page with five fixed MenuModel rows and opens TextViewListActivity on a tap,
 * passing the id string at the tapped position in IDS. The rows and IDS are kept in the same
 * order, so position 3, Contact Us, sends contact_us.
 */
package com.lanvitro.world.team_13;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvitro.world.team_13.adapter.MenuAdapter;
import com.lanvitro.world.team_13.components.BaseFragment;
import com.lanvitro.world.team_13.model.MenuModel;

import java.util.ArrayList;
import java.util.List;

/**
 * The More page: one row per page of TextViewListActivity; a tap opens that page.
 */
public class ThirdFragment extends BaseFragment {

    /**
     * Holds one id per row, by position. A row added without an id here would make its tap throw
     * ArrayIndexOutOfBoundsException.
     */
    private static final String[] IDS = {"about_us", "disclaimer", "unlock_tips", "contact_us", "privacy_policy"};

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Reuses the same layout as the Home page; only its recyclerView is looked up.
        View view = inflater.inflate(R.layout.second_fragment, container, false);
        RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        MenuAdapter adapter = new MenuAdapter(getActivity(), (itemView, index, modelData) -> {
            Intent intent = new Intent(getActivity(), TextViewListActivity.class);
            intent.putExtra("id", IDS[index]);
            startActivity(intent);
        }, 1);
        List<MenuModel> data = new ArrayList<>();
        // Drawable id 0, unlocked and not an ad. Unlike the Home list, this list has no ad row.
        data.add(new MenuModel("About Developer", "Who made this app", 0, true, false));
        data.add(new MenuModel("App's Disclaimer", "What this app is and is not", 0, true, false));
        data.add(new MenuModel("Unlock Tips!", "How to open a locked entry", 0, true, false));
        data.add(new MenuModel("Contact Us", "Report a bug or send a suggestion", 0, true, false));
        data.add(new MenuModel("Privacy Policy", "How information is used", 0, true, false));
        adapter.setItems(data);
        recyclerView.setAdapter(adapter);
        return view;
    }
}
