/*
 * Stand-in ad network. The app's code names no ad SDK, and an ad service is not rebuilt here, so this
 * plain local replacement lets the app's ad calls run: banner and native ads are solid boxes with the
 * word "Ad"; interstitial and rewarded ads are dialogs with a Close button. Nothing is fetched.
 */
package standin.ads;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public final class StandInAds {

    private StandInAds() {
    }

    /** Puts a banner into the container, replacing what it held. */
    public static void showBanner(ViewGroup container) {
        container.removeAllViews();
        container.addView(box(container.getContext(), 50, Color.rgb(0x45, 0x5A, 0x64)));
    }

    /** A native ad view: the larger card, or the small list row. */
    public static View nativeAd(Context context, boolean large) {
        return large ? box(context, 160, Color.rgb(0x6A, 0x1B, 0x9A)) : box(context, 64, Color.rgb(0x00, 0x69, 0x5C));
    }

    private static View box(Context context, int heightDp, int color) {
        TextView view = new TextView(context);
        view.setText("Ad");
        view.setTextColor(Color.WHITE);
        view.setGravity(Gravity.CENTER);
        view.setBackgroundColor(color);
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                (int) (heightDp * context.getResources().getDisplayMetrics().density)));
        return view;
    }

    /**
     * An interstitial or a rewarded ad: a dialog with a Close button. Closing it runs onClose, which
     * for an interstitial reports it closed and for a rewarded ad reports the reward earned.
     */
    public static final class FullScreenAd {
        private final boolean rewarded;
        private final Runnable onClose;

        public FullScreenAd(boolean rewarded, Runnable onClose) {
            this.rewarded = rewarded;
            this.onClose = onClose;
        }

        public void show(Context context) {
            new AlertDialog.Builder(context)
                    .setMessage(rewarded ? "Rewarded ad: close it to earn the reward" : "Ad")
                    .setCancelable(false)
                    .setPositiveButton("Close", (dialog, which) -> onClose.run())
                    .show();
        }
    }
}
