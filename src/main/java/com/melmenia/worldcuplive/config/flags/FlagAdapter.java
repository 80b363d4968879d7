/*
 * Feeds a RecyclerView with a header row titled "Flags" followed by one row per Flag, so row p
 * shows the list entry at index p-1. onCreateViewHolder picks the header or item layout from
 * getItemViewType, and onBindViewHolder fills each row. The row image is looked up at bind time
 * from a drawable named after the country id.
 */
package com.melmenia.worldcuplive.config.flags;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.support.wearable.view.CircledImageView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.melmenia.worldcuplive.R;

import java.util.List;

public class FlagAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int TYPE_HEADER = 0;  // Declaring Variable to Understand which View is being worked on
    // IF the view under inflation and population is header or Item
    private static final int TYPE_ITEM = 1;

    private Context context;
    private LayoutInflater inflater;
    private List<Flag> data;

    public FlagAdapter(Context context, List<Flag> data) {
        this.context = context;
        this.data = data;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v;
        if (viewType == TYPE_HEADER) {
            v = inflater.inflate(R.layout.header_layout, parent, false);
            return new VHHeader(v);
        }
        v = inflater.inflate(R.layout.layout_item_config, parent, false);
        return new MyViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {

        if (holder instanceof MyViewHolder) {
            if (data != null && !data.isEmpty()) {
                MyViewHolder myViewHolder = (MyViewHolder) holder;
                // Position 0 is the header, so position 4 shows the flag at index 3.
                Flag current = data.get(position - 1);
                try {
                    // Builds the drawable name from the country id; for example an id of 7 looks
                    // up "flag_7". getIdentifier returns 0 instead of throwing when no such
                    // drawable exists.
                    int resource = context.getResources().getIdentifier("flag_" + current.getCountryId(),
                            "drawable", context.getPackageName());
                    myViewHolder.color.setImageResource(resource);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                myViewHolder.label.setText(current.getCountryName());
            }
        } else if (holder instanceof VHHeader) {
            VHHeader vhHeader = (VHHeader) holder;
            vhHeader.label.setText("Flags");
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
        if (data != null && !data.isEmpty()) {
            // One extra slot for the header: 10 flags give 11 rows. Null or empty data gives 0
            // rows, with no header.
            return data.size() + 1;
        } else {
            return 0;
        }
    }

    private boolean isPositionHeader(int position) {
        return position == 0;
    }

    class VHHeader extends RecyclerView.ViewHolder {
        TextView label;

        public VHHeader(View itemView) {
            super(itemView);
            this.label = (TextView) itemView.findViewById(R.id.txtHeader);

        }
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        private CircledImageView color;
        private TextView label;

        public MyViewHolder(View itemView) {
            super(itemView);
            this.color = (CircledImageView) itemView.findViewById(R.id.color);
            this.label = (TextView) itemView.findViewById(R.id.label);
        }

    }
}
