package com.lanvitro.world.team_13.components;

import androidx.appcompat.app.AppCompatActivity;

import com.lanvitro.world.team_13.R;

import standin.ads.StandInAds;

/**
 * Base of the app's screens: shows a banner in the layout's adContainer.
 */
public class BaseActivity extends AppCompatActivity {

    /**
     * The layout must contain a view with the id adContainer.
     */
    protected void setupBanner() {
        StandInAds.showBanner(findViewById(R.id.adContainer));
    }
}
