/*
 * Shows HomeModel items as item_menu_text_list rows, each holding a text and an image. The text
 * passes through makeSpannable, which removes bold tag pairs and bolds what they enclosed. The
 * image comes from a drawable resource or from an asset file. An asset image opens
 * MenuGambarDetailActivity with its asset path when tapped.
 */
package com.lanvitro.world.team_13.adapter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.lanvitro.world.team_13.MenuGambarDetailActivity;
import com.lanvitro.world.team_13.R;
import com.lanvitro.world.team_13.localData.CustomTypefaceSpan;
import com.lanvitro.world.team_13.model.HomeModel;
import com.lanvitro.world.team_13.model.MenuModel;

import java.io.IOException;
import java.io.InputStream;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class MenuTextDetailAdapter extends BaseAdapter<HomeModel, MenuTextDetailAdapter.ViewHolder> {

    private final OnItemClickListener mListener;
    private Integer selectedPosition = 0;
    private Activity context;

    public MenuTextDetailAdapter(Activity context, OnItemClickListener listener) {
        mListener = listener;
        this.context = context;
    }

    public interface OnItemClickListener {
        void onClick(View view, int position, MenuModel item);
    }

    @Override
    protected MenuTextDetailAdapter.ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        return new MenuTextDetailAdapter.ViewHolder(inflater.inflate(R.layout.item_menu_text_list, parent, false));
    }

    @Override
    public void onBindViewHolder(final MenuTextDetailAdapter.ViewHolder viewHolder, int position) {
        final HomeModel item = getItem(position);

        // A null text hides tvText, so the row shows only its image.
        if (item.getText() != null) {
            viewHolder.tvText.setVisibility(View.VISIBLE);
            // The reluctant "(.+?)" makes each tag pair a separate match. Because '.' does not
            // match line terminators, a tag pair that spans a line break stays as literal text.
            viewHolder.tvText.setText(makeSpannable(item.getText(), "<b>(.+?)</b>", "<b>", "</b>"));
        } else {
            viewHolder.tvText.setVisibility(View.GONE);
        }

        // A recycled holder's click listener is cleared; an empty url loads the resource from
        // getImage() and sets none.
        viewHolder.ivImage.setOnClickListener(null);
        if (item.getUrl().equals(""))
            viewHolder.ivImage.setImageDrawable(ContextCompat.getDrawable(context, item.getImage()));
        else {
            try {
                InputStream ims = context.getAssets().open(item.getUrl());
                Drawable d = Drawable.createFromStream(ims, null);
                viewHolder.ivImage.setImageDrawable(d);
                ims.close();

                // This is set only after the asset opened and decoded without an IOException, so a
                // failed load leaves the image with no listener.
                viewHolder.ivImage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(context, MenuGambarDetailActivity.class);
                        // The extra carries the asset path under the key "image", not the decoded
                        // drawable.
                        intent.putExtra("image", item.getUrl());
                        context.startActivity(intent);
                    }
                });

            } catch (IOException ex) {
                ex.printStackTrace();
            }
        }
    }

    public class ViewHolder extends BaseViewHolder {
        @BindView(R.id.tvText)
        TextView tvText;
        @BindView(R.id.ivImage)
        ImageView ivImage;

        public ViewHolder(View view) {
            super(view);
            this.tvText = view.findViewById(R.id.tvText);
            this.ivImage = view.findViewById(R.id.ivImage);
        }
    }


    /**
     * Rebuilds the text with each regex match replaced by the match minus startTag and endTag, and
     * bolds that inner part. startTag and endTag must be the literal prefix and suffix of every
     * match, because only their lengths are used. Example: "a <b>x</b> b <b>yz</b>" gives "a x b
     * yz", with bold spans at 2 to 3 and 6 to 8.
     */
    public SpannableStringBuilder makeSpannable(String text, String regex, String startTag, String endTag) {

        StringBuffer strBuffer = new StringBuffer();
        SpannableStringBuilder ssb = new SpannableStringBuilder();

        Pattern p = Pattern.compile(regex);
        Matcher m = p.matcher(text);
        while (m.find()) {
            // appendReplacement adds the unmatched text before the match plus the replacement to
            // strBuffer, and the whole buffer is then appended to ssb; without this reset, earlier
            // text would be appended twice.
            strBuffer.setLength(0); // To empty the buffer use this
            String group = m.group();
            group = group.substring(startTag.length(), group.length() - endTag.length());
            // The inner text is quoted, so a '$' or '\' inside bold text stays as written.
            m.appendReplacement(strBuffer, Matcher.quoteReplacement(group));
            ssb.append(strBuffer.toString());

            // The inner text is the last thing appended, so it sits at the end of ssb. For the
            // second match above, ssb is "a x b yz" with length 8, so start is 8 - 2 = 6.
            int start = ssb.length() - group.length();
            // EXCLUSIVE_EXCLUSIVE keeps text appended later right after the span from becoming
            // bold.
            ssb.setSpan(new CustomTypefaceSpan("", Typeface.DEFAULT_BOLD), start, ssb.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        strBuffer.setLength(0);
        // appendTail adds everything after the last match, or the whole text when nothing matched.
        m.appendTail(strBuffer);
        ssb.append(strBuffer.toString());

        return ssb;
    }

    public int getSelectedItem() {
        return this.selectedPosition;
    }

    public void setSelectedItem(Integer position) {
        this.selectedPosition = position;
    }
}
