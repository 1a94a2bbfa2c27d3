/*
 * Creates one slide show frame from Bundle arguments and shows its image. The image is read from
 * assets when the model has a path, or from a drawable id when the path is empty.
 */
package com.lanvitro.world.team_13.fragment;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.lanvitro.world.team_13.R;
import com.lanvitro.world.team_13.model.HomeModel;

import java.io.IOException;
import java.io.InputStream;

/**
 * One frame of a slide show: the image of its HomeModel.
 */
public class FragmentSlideShow extends Fragment {

    /**
     * The model, index and transformer flag go into the arguments, which the system restores when
     * it recreates the fragment; the model must therefore stay Serializable.
     */
    public static FragmentSlideShow newInstance(HomeModel model, int index, boolean depthTransformer) {
        Bundle args = new Bundle();
        args.putSerializable("model", model);
        args.putInt("index", index);
        args.putBoolean("depthTransformer", depthTransformer);
        FragmentSlideShow fragment = new FragmentSlideShow();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_slideshow, container, false);
        // Throws if the fragment was built without newInstance, because the arguments are then
        // absent.
        HomeModel model = (HomeModel) requireArguments().getSerializable("model");
        ImageView ivImage = view.findViewById(R.id.ivImage);
        // An empty path means the image is a drawable id, as in HomeModel rows with url "".
        if (model.getUrl().equals("")) {
            ivImage.setImageResource(model.getImage());
        } else {
            // The stream is closed after decoding; a failed open is only logged and leaves the
            // image empty.
            try (InputStream ims = requireContext().getAssets().open(model.getUrl())) {
                ivImage.setImageDrawable(Drawable.createFromStream(ims, null));
            } catch (IOException e) {
                Log.e("TAG", "error of slide image ", e);
            }
        }
        // Depth pages lie on top of each other while they move, so each needs an opaque background.
        if (requireArguments().getBoolean("depthTransformer")) view.setBackgroundColor(Color.BLACK);
        return view;
    }
}
