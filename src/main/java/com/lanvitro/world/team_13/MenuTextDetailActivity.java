/*
 * Picks one of four fixed entries from the int extra, builds its rows as HomeModel items whose
 * text holds <b> runs, and shows them in a vertical list under a toolbar. getData both fills the
 * list and sets the toolbar title, so the toolbar must be looked up before getData runs. The
 * toolbar's navigation button ends the screen.
 */
package com.lanvitro.world.team_13;

import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvitro.world.team_13.adapter.MenuTextDetailAdapter;
import com.lanvitro.world.team_13.components.BaseActivity;
import com.lanvitro.world.team_13.model.HomeModel;

import java.util.ArrayList;
import java.util.List;

/**
 * The page of a Menu entry, chosen by the "index" extra (1 to 4): text with bold runs and images.
 */
public class MenuTextDetailActivity extends BaseActivity {

    private MenuTextDetailAdapter adapter;
    /**
     * The tests read this field to check the title that getData sets.
     */
    public Toolbar toolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_menu_text_detail);
        // Must come before getData, which calls setTitle on this field and would throw on null.
        toolbar = findViewById(R.id.toolbar);

        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        // Row taps are given a listener that does nothing.
        recyclerView.setAdapter(adapter = new MenuTextDetailAdapter(this, (itemView, index, modelData) -> {}));
        adapter.setItems(getData());

        setSupportActionBar(toolbar);
        // Not null here, because setSupportActionBar ran on the line above; this shows the up
        // arrow.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(v -> finish());
    }

    /**
     * Builds the rows of the chosen entry and sets the toolbar title to its name.
     */
    private List<HomeModel> getData() {
        List<HomeModel> data = new ArrayList<>();
        String title = "";

        // A missing extra defaults to entry 1. A value outside 1 to 4 matches no case, which
        // leaves an empty list and an empty title.
        switch (getIntent().getIntExtra("index", 1)) {
            case 1:
                title = "Getting Started";
                // Each row has either an asset path with drawable id 0, or an empty path with a
                // drawable id. The adapter turns the <b> markers into bold runs.
                data.add(new HomeModel("", "Welcome! <b>Start here</b>: each entry is a short page of notes.", "detail/1.png", 0, true, false));
                data.add(new HomeModel("", "Tap a picture from the app's files to see it <b>large</b>.", "", R.drawable.menu_1, true, false));
                break;
            case 2:
                title = "Useful Tips";
                data.add(new HomeModel("", "<b>Tip 1:</b> read one entry a day.", "", R.drawable.menu_2, true, false));
                data.add(new HomeModel("", "<b>Tip 2:</b> come back to the pages you liked.", "detail/2.png", 0, true, false));
                break;
            case 3:
                title = "Advanced Guide";
                data.add(new HomeModel("", "This entry was <b>unlocked</b> by a rewarded ad.", "detail/3.png", 0, true, false));
                data.add(new HomeModel("", "<b>Step 1</b> comes first, <b>step 2</b> after it.", "", R.drawable.menu_3, true, false));
                data.add(new HomeModel("", "Practise each step until it feels easy.", "", R.drawable.menu_1, true, false));
                break;
            case 4:
                title = "Hidden Secrets";
                data.add(new HomeModel("", "The <b>last</b> entry, also unlocked by a rewarded ad.", "", R.drawable.menu_4, true, false));
                data.add(new HomeModel("", "<b>Thanks</b> for reading to the end.", "detail/4.png", 0, true, false));
                break;
        }
        toolbar.setTitle(title);
        return data;
    }
}
