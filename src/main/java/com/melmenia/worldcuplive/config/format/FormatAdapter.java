/*
 * Feeds a wearable list with one header row followed by one row per time format. getItemCount adds
 * a row for the header, and getItemViewType marks position 0 as that header. onCreateViewHolder
 * inflates the layout that matches the view type, and onBindViewHolder subtracts one from the
 * adapter position to read the list. A null or empty list yields no rows at all, so even the
 * header is hidden.
 */
package com.melmenia.worldcuplive.config.format;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.support.wearable.view.CircledImageView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.melmenia.worldcuplive.R;
import com.melmenia.worldcuplive.theme.TimeFormat;

import java.util.List;

/**
 * The base ViewHolder type lets one adapter return two holder classes, which binding tells apart
 * with instanceof.
 */
public class FormatAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int TYPE_HEADER = 0;  // Declaring Variable to Understand which View is being worked on
    // IF the view under inflation and population is header or Item
    private static final int TYPE_ITEM = 1;
    /**
     * The list reference is kept as passed, so rows show whatever the caller's list holds when
     * they are bound.
     */
    private List<TimeFormat> data; // Holds the time formats for loading into rows
    private LayoutInflater inflater;
    private Context context;

    /**
     * Instantiates a new Formats adapter.
     *
     * @param context the context
     * @param data    the data
     */
    public FormatAdapter(Context context, final List<TimeFormat> data) {
        this.context = context;
        this.data = data;
        this.inflater = LayoutInflater.from(context); // For inflating views
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Any view type other than TYPE_HEADER falls through to the item layout, so only position
        // 0 ever gets a header holder.
        if (viewType == TYPE_HEADER) {

            // attachToRoot is false so RecyclerView attaches the row itself, while parent is still
            // used to resolve the row's layout params.
            View v = inflater.inflate(R.layout.header_layout, parent, false);
            VHHeader VHheader = new VHHeader(v);
            return VHheader;
        }

        // Inflating the Layout when view type is as Item (Items as time formats)
        View v = inflater.inflate(R.layout.layout_item_config, parent, false);
        MyViewHolder myViewHolder = new MyViewHolder(v);
        return myViewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        // Holders are told apart by class here, because getItemViewType already chose header or
        // item when the holder was created.
        if (holder instanceof MyViewHolder) {

            if ((data != null) && !data.isEmpty()) {
                MyViewHolder myViewHolder = (MyViewHolder) holder;
                // Adapter positions are one ahead of list indices because of the header: with two
                // formats, positions 1 and 2 read indices 0 and 1.
                final TimeFormat current = data.get(position - 1);

                // Every item row gets the same clock icon, and only the label differs per format.
                myViewHolder.color.setImageResource(R.drawable.ic_access_time_grey_500_24dp);
                myViewHolder.label.setText(current.getTitle());
            }

        } else if (holder instanceof VHHeader) {

            VHHeader VHheader = (VHHeader) holder;
            VHheader.label.setText("Time Mode");
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (isPositionHeader(position))
            return TYPE_HEADER;

        return TYPE_ITEM;
    }

    @Override
    public int getItemCount() {
        if ((data != null) && !data.isEmpty()) {
            // Header plus one row per format, so two formats give a count of 3.
            return data.size() + 1;
        }
        return 0;
    }

    /**
     * Only position 0 counts as the header, which matches the minus-one offset used in
     * onBindViewHolder.
     */
    private boolean isPositionHeader(int position) {
        return position == 0;
    }

    class MyViewHolder extends RecyclerView.ViewHolder {

        private TextView label;
        private CircledImageView color;

        public MyViewHolder(View itemView) {
            super(itemView);
            // These ids must exist in layout_item_config, or the fields stay null and binding
            // fails.
            color = (CircledImageView) itemView.findViewById(R.id.color);
            label = (TextView) itemView.findViewById(R.id.label);
        }
    }

    class VHHeader extends RecyclerView.ViewHolder {

        TextView label;

        public VHHeader(View itemView) {
            super(itemView);
            label = (TextView) itemView.findViewById(R.id.txtHeader);
        }
    }
}
