/*
 * Plays the images found in the assets folder named by the index extra as a page-by-page show in a
 * ViewPager, driven by a seek bar, previous and next buttons, and a play and pause timer. The seek
 * bar is the hub: its progress from 0 to 100 is turned into currentPage, and the buttons and the
 * timer move the show by setting the progress or the page directly. Swiping is disabled, so pages
 * change only through these controls. A CountDownTimer ticks every intervalPerImage milliseconds
 * while playing; it is cancelled in onPause and on back, and started again from onResume while
 * isPlay is still set.
 */
package com.lanvitro.world.team_13;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.lanvitro.world.team_13.adapter.SlideShowAdapter;
import com.lanvitro.world.team_13.components.BaseActivity;
import com.lanvitro.world.team_13.components.DepthPageTransformer;
import com.lanvitro.world.team_13.components.ViewPagerScroller;
import com.lanvitro.world.team_13.components.ZoomOutPageTransformer;
import com.lanvitro.world.team_13.fragment.FragmentSlideShow;
import com.lanvitro.world.team_13.model.HomeModel;

import java.io.IOException;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class SlideShowActivity extends BaseActivity {

    ImageButton btnNext, btnPrevious, btnPlay;
    CountDownTimer countDownTimer;
    ViewPager viewPager;
    SeekBar seekBar;
    ProgressBar progressBar;
    /**
     * Milliseconds each image stays on screen while playing, and also the timer's tick interval,
     * so a full pass of 40 pages lasts 40 times 120 = 4800 ms.
     */
    private int intervalPerImage = 120;
    private boolean autoRepeat = false;
    private boolean isPlay = false;
    private int counter = 1;
    private int position = 1;
    private long resumeFromMillis = 0;
    private int totalPage = 0;
    int i = 0;
    /**
     * 1 keeps the default slide; 2 and 3 pick the zoom-out and depth transformers in
     * setupViewPager, and style 3 is also flagged to each page fragment.
     */
    private int animationSlideStyle = 1;
    private int jumpValue = 1;
    int currentPage = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_slideshow);

        ImageView closeButton = findViewById(R.id.closeBtn);
        btnPlay = findViewById(R.id.btnPlay);
        seekBar = findViewById(R.id.seekBar);
        btnNext = findViewById(R.id.btnNext);
        btnPrevious = findViewById(R.id.btnPrevious);
        // Show number that also names the asset folder read by getData, so it must be set before
        // setupViewPager runs.
        position = getIntent().getIntExtra("index", 1);

        btnPlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Pausing only cancels the timer and keeps currentPage, so pressing play again
                // continues from the current page rather than from page 0.
                if (isPlay) {
                    if (countDownTimer != null) {
                        btnPlay.setBackground(ContextCompat.getDrawable(SlideShowActivity.this, R.drawable.play_button));
                        isPlay = false;
                        countDownTimer.cancel();
                        return;
                    }
                } else {
                    // A finished show at progress 100 is rewound to 0 first, and the seek listener
                    // then sets currentPage to 0.
                    if (seekBar.getProgress() == 100) {
                        seekBar.setProgress(0);
                    }
                    btnPlay.setBackground(ContextCompat.getDrawable(SlideShowActivity.this, R.drawable.pause_button));

                    if (resumeFromMillis < 1) {
                        // With 25 pages this arms a 25 times 120 = 3000 ms timer, one tick per
                        // page.
                        setupTimer(totalPage * intervalPerImage);
                    } else {
                        setupTimer(resumeFromMillis - intervalPerImage);
                    }
                }
            }
        });

        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Maps progress back to a page by truncation: with 20 pages, progress 50 gives
                // page 10 and progress 100 gives page 20, one past the last index, which ViewPager
                // clamps to its last page. setProgress calls from the buttons and the timer also
                // come through here and overwrite currentPage.
                double realValue = (progress / 100.0) * totalPage;
                currentPage = (int) realValue;
                // While playing, the timer moves the pager itself, so only changes made while
                // stopped are forwarded.
                if (!isPlay) {
                    onSeekBarValueChange(currentPage);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        btnNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Steps by 5% of the pages, truncated, and at least one page; the progress rounds
                // up so that the seek bar maps it back to the new page.
                int count = Math.max(1, (int) (totalPage * 0.05));
                currentPage += count;
                // With 40 pages the step is 2, page 5 becomes 7, progress is ceil(17.5) = 18, and
                // 18 percent of 40 is 7.2, which truncates back to 7.
                int progress = (int) Math.ceil(((double) currentPage / totalPage) * 100);
                seekBar.setProgress(progress);
            }
        });

        btnPrevious.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Here the step is a fraction; with 10 pages it is 0.5, so page 0 stays 0 and page
                // 3 becomes 2, because the compound subtraction truncates 2.5 to an int.
                double count = totalPage * 0.05;
                if (currentPage < count) {
                    currentPage = 0;
                } else {
                    currentPage -= count;
                }
                int progress = (int) (((double) currentPage / totalPage) * 100);
                seekBar.setProgress(progress);
            }
        });

        if (getIntent().getStringExtra("title") != null) {
            TextView textView = findViewById(R.id.tvTitle);
            textView.setText(getIntent().getStringExtra("title"));
        }

        closeButton.setOnClickListener(v -> onBackPressed());

        setupViewPager();
        setupBanner();
    }

    private void onSeekBarValueChange(int value) {
        viewPager.setCurrentItem(value);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onPause cancels the timer but leaves isPlay set, so playback is started again here.
        if (isPlay) {
            setupTimer(resumeFromMillis - intervalPerImage);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    private void setupViewPager() {
        viewPager = findViewById(R.id.viewPager);
        // Consuming every touch disables swiping, leaving page changes to the seek bar, the
        // buttons and the timer.
        viewPager.setOnTouchListener((v, event) -> true);

        try {
            // Swaps ViewPager's private mScroller field for a ViewPagerScroller by reflection; if
            // the field lookup or the assignment fails, the error is logged and the default
            // scroller stays.
            Field mScroller = ViewPager.class.getDeclaredField("mScroller");
            mScroller.setAccessible(true);
            ViewPagerScroller scroller = new ViewPagerScroller(viewPager.getContext());
            mScroller.set(viewPager, scroller);
        } catch (Exception e) {
            Log.e("TAG", "error of change scroller ", e);
        }

        if (animationSlideStyle == 2) {
            viewPager.setPageTransformer(true, new ZoomOutPageTransformer());
        } else if (animationSlideStyle == 3) {
            viewPager.setPageTransformer(true, new DepthPageTransformer());
        }

        progressBar = findViewById(R.id.progressBar);

        List<FragmentSlideShow> fragments = new ArrayList<>();
        List<HomeModel> data = getData();

        for (int i = 0; i < data.size(); i++) {
            fragments.add(FragmentSlideShow.newInstance(data.get(i), i, animationSlideStyle == 3));
        }

        SlideShowAdapter adapter = new SlideShowAdapter(getSupportFragmentManager(), fragments);
        viewPager.setAdapter(adapter);
        // totalPage is set only here, after the adapter, and every progress and page calculation
        // divides or multiplies by it.
        totalPage = fragments.size();
    }

    private void setupTimer(long milliseconds) {
        isPlay = true;
        // Only one timer runs at a time; starting a new one cancels the old one.
        if (countDownTimer != null) countDownTimer.cancel();

        countDownTimer = new CountDownTimer(milliseconds, intervalPerImage) {
            @Override
            public void onTick(long millisUntilFinished) {
                // currentPage reaches totalPage after the last page; the show then either rewinds
                // to progress 0 or stops and shows the play icon again.
                if (currentPage == totalPage) {
                    if (autoRepeat) {
                        seekBar.setProgress(0);
                    } else {
                        isPlay = false;
                        btnPlay.setBackground(ContextCompat.getDrawable(SlideShowActivity.this, R.drawable.play_button));
                        countDownTimer.cancel();
                    }
                } else {
                    // The page is advanced before the seek bar is updated so that the progress
                    // reflects the new page, and the pager is moved directly because the seek
                    // listener skips it while playing.
                    currentPage++;
                    int progress = (int) (((double) currentPage / totalPage) * 100);
                    seekBar.setProgress(progress);
                    onSeekBarValueChange(currentPage);
                }
            }

            @Override
            public void onFinish() {
                // Reaching the end of the countdown starts a fresh full-length timer; a cancelled
                // timer never gets here.
                setupTimer(totalPage * intervalPerImage);
            }
        }.start();
    }

    /**
     * The frames of show `position`: one per image file in the assets folder slides/<position>/, in
     * name order.
     */
    private List<HomeModel> getData() {
        List<HomeModel> data = new ArrayList<>();
        String folder = "slides/" + position;
        try {
            String[] files = getAssets().list(folder);
            // Names are compared as strings, so 10.png sorts before 2.png; if listing throws, an
            // empty list is returned and the pager gets no pages.
            Arrays.sort(files);
            for (String file : files) data.add(new HomeModel("", null, folder + "/" + file, 0, true, false));
        } catch (IOException e) {
            Log.e("TAG", "error of slides ", e);
        }
        return data;
    }

    @Override
    public void onBackPressed() {
        // Cancelling first keeps ticks from touching the views after the activity leaves.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onBackPressed();
    }
}
