/*
 * Reads an asset path from the intent, decodes that file into the full-screen ImageView, and
 * closes on the button.
 */
package com.lanvitro.world.team_13;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.widget.ImageView;

import com.lanvitro.world.team_13.components.BaseActivity;

import java.io.IOException;
import java.io.InputStream;

/**
 * Shows the asset image named by the "image" extra large.
 */
public class MenuGambarDetailActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_menu_gambar_detail);

        ImageView ivImage = findViewById(R.id.ivImage);
        // The try-with-resources closes the asset stream after decoding, also when an exception is
        // thrown.
        try (InputStream ims = getAssets().open(getIntent().getStringExtra("image"))) {
            ivImage.setImageDrawable(Drawable.createFromStream(ims, null));
        } catch (IOException e) {
            // A missing or unreadable asset is only logged; the screen stays open with an empty
            // image.
            Log.e("TAG", "error of image ", e);
        }
        findViewById(R.id.closeBtn).setOnClickListener(v -> finish());
    }
}
