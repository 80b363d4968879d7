/*
 * Adapts a list of strings for a RecyclerView, with a fixed "Beer Counter" header at position 0
 * followed by one row per string. Every row shows the same clock icon with the string as its
 * label. Adapter positions are shifted by one relative to the data because of the header, and null
 * or empty data produces no rows at all, not even the header.
 */
package com.melmenia.worldcuplive.config.beer;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.support.wearable.view.CircledImageView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.melmenia.worldcuplive.R;

import java.util.List;

public class BeerCounterAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    // View types: header or item
    private static final int TYPE_HEADER = 0;
    private static final int TYPE_ITEM = 1;
    private LayoutInflater inflater;
    /**
     * Option labels; data index i is shown at adapter position i + 1.
     */
    private List<String> data;
    private Context context;

    @Override
    public int getItemViewType(int position) {
        // Only position 0 is the header; every other position is an item row.
        if (isPositionHeader(position))
            return TYPE_HEADER;

        return TYPE_ITEM;
    }

    private boolean isPositionHeader(int position) {
        return position == 0;
    }

    public BeerCounterAdapter(Context context, List<String> data) {
        this.context = context;
        this.data = data;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The header and item rows use different layouts, so they get different holder classes.
        if (viewType == TYPE_HEADER) {
            View view = inflater.inflate(R.layout.header_layout, parent, false);
            return new VHHeader(view);
        }

        View view = inflater.inflate(R.layout.layout_item_config, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {

        if (viewHolder instanceof MyViewHolder) {
            // This guard mirrors getItemCount, which reports zero rows for null or empty data.
            if ((data == null) || (data.isEmpty())) {
                return;
            }
            MyViewHolder holder = (MyViewHolder) viewHolder;

            // items are shifted by one because of the header
            String data_item = data.get(position - 1);
            // Every row gets the same icon; only the label differs.
            holder.color.setImageResource(R.drawable.ic_access_time_grey_500_24dp);
            holder.label.setText(data_item);

        } else if (viewHolder instanceof VHHeader) {
            VHHeader hHolder = (VHHeader) viewHolder;

            // The header text is fixed and does not depend on the data.
            hHolder.label.setText("Beer Counter");
        }
    }

    @Override
    public int getItemCount() {
        // The count includes the header; the data ["On", "Off"] gives 3 rows.
        if ((data == null) || (data.isEmpty())) {
            return 0;
        }
        return data.size() + 1;
    }

    /**
     * Holds the icon and label views of an item row, looked up once when the row is created.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {

        private CircledImageView color;
        private TextView label;

        public MyViewHolder(View itemView) {
            super(itemView);
            color = (CircledImageView) itemView.findViewById(R.id.color);
            label = (TextView) itemView.findViewById(R.id.label);
        }
    }

    /**
     * Holds the title view of the header row.
     */
    class VHHeader extends RecyclerView.ViewHolder {
        TextView label;

        public VHHeader(View itemView) {
            super(itemView);
            this.label = (TextView) itemView.findViewById(R.id.txtHeader);
        }
    }
}
