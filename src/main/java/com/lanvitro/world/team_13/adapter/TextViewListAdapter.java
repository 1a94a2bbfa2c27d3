/*
 * Shows TextViewModel items as item_textview_list rows with a title and an HTML description.
 * onBindViewHolder hides an empty title, renders the description with Html.fromHtml and makes its
 * links respond to taps. makeSpannable turns bold tag pairs into bold spans.
 */
package com.lanvitro.world.team_13.adapter;

import android.app.Activity;
import android.graphics.Typeface;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.lanvitro.world.team_13.R;
import com.lanvitro.world.team_13.localData.CustomTypefaceSpan;
import com.lanvitro.world.team_13.model.MenuModel;
import com.lanvitro.world.team_13.model.TextViewModel;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class TextViewListAdapter extends BaseAdapter<TextViewModel, TextViewListAdapter.ViewHolder> {

    private final OnItemClickListener mListener;
    private Integer selectedPosition = 0;
    private Activity context;

    public TextViewListAdapter(Activity context, OnItemClickListener listener) {
        mListener = listener;
        this.context = context;
    }

    public interface OnItemClickListener {
        void onClick(View view, int position, MenuModel item);
    }

    @Override
    protected TextViewListAdapter.ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        return new TextViewListAdapter.ViewHolder(inflater.inflate(R.layout.item_textview_list, parent, false));
    }

    @Override
    public void onBindViewHolder(final TextViewListAdapter.ViewHolder viewHolder, int position) {
        final TextViewModel item = getItem(position);

        // getTitle() must be non-null; an empty title hides tvTitle, though its text is still set
        // below.
        if (item.getTitle().equals(""))
            viewHolder.tvTitle.setVisibility(View.GONE);
        else {
            viewHolder.tvTitle.setVisibility(View.VISIBLE);
        }

        // Without LinkMovementMethod, links in the parsed HTML would show but not respond to taps.
        viewHolder.tvDesc.setMovementMethod(LinkMovementMethod.getInstance());
        viewHolder.tvDesc.setLinksClickable(true);

        // Html.fromHtml turns the description's tags into spans, so getDesc() is markup, not plain
        // text.
        viewHolder.tvDesc.setText(Html.fromHtml(item.getDesc()));
        viewHolder.tvTitle.setText(item.getTitle());
    }

    public class ViewHolder extends BaseViewHolder {
        @BindView(R.id.tvTitle)
        TextView tvTitle;
        @BindView(R.id.tvDesc)
        TextView tvDesc;

        /**
         * Both fields are filled by findViewById here.
         */
        public ViewHolder(View view) {
            super(view);
            this.tvTitle = view.findViewById(R.id.tvTitle);
            this.tvDesc = view.findViewById(R.id.tvDesc);
        }
    }

    /**
     * Same bold-tag conversion as in MenuTextDetailAdapter: matches lose startTag and endTag and
     * their inner text gets a bold span. Example: "<b>Hi</b>!" becomes "Hi!" with "Hi" bold at 0
     * to 2. The inner text is quoted, so a '$' or '\' in it stays as written.
     */
    public SpannableStringBuilder makeSpannable(String text, String regex, String startTag, String endTag) {

        StringBuffer strBuffer = new StringBuffer();
        SpannableStringBuilder ssb = new SpannableStringBuilder();

        Pattern p = Pattern.compile(regex);
        Matcher m = p.matcher(text);
        while (m.find()) {
            // The buffer must be cleared on each pass because its whole content is appended to
            // ssb; without this, text before earlier matches would repeat.
            strBuffer.setLength(0); // To empty the buffer use this
            String group = m.group();
            // Cuts the tag lengths from both ends of the whole match: for "<b>Hi</b>", 3 from the
            // front and 4 from the back, leaving "Hi". A match shorter than both tags together
            // makes substring throw.
            group = group.substring(startTag.length(), group.length() - endTag.length());
            m.appendReplacement(strBuffer, Matcher.quoteReplacement(group));
            ssb.append(strBuffer.toString());

            // After the append, the inner text ends ssb, so its span starts its own length back
            // from the end.
            int start = ssb.length() - group.length();
            ssb.setSpan(new CustomTypefaceSpan("", Typeface.DEFAULT_BOLD), start, ssb.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        // Cleared again so that appendTail writes only what follows the last match.
        strBuffer.setLength(0);
        m.appendTail(strBuffer);
        ssb.append(strBuffer.toString());

        return ssb;
    }

    public int getSelectedItem() {
        return this.selectedPosition;
    }

    /**
     * selectedPosition starts at 0; a null argument here makes getSelectedItem throw when
     * unboxing.
     */
    public void setSelectedItem(Integer position) {
        this.selectedPosition = position;
    }
}
