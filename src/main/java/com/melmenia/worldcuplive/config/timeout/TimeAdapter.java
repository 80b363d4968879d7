/*
 * Adapts a list of CustomTime entries to a RecyclerView whose first row is a fixed "Screen Time"
 * header and whose other rows each show one entry's name beside a clock icon. getItemViewType
 * marks position 0 as the header, and onCreateViewHolder inflates the matching layout.
 * onBindViewHolder maps every later position p to data index p - 1.
 */
package com.melmenia.worldcuplive.config.timeout;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.support.wearable.view.CircledImageView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.melmenia.worldcuplive.R;
import com.melmenia.worldcuplive.theme.CustomTime;

import java.util.List;

public class TimeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>  {

    private static final int TYPE_HEADER = 0;
    private static final int TYPE_ITEM = 1;

    private Context context;

    private List<CustomTime> data;
    private LayoutInflater inflater;

    public TimeAdapter(Context context, List<CustomTime> data) {
        this.context = context;
        this.data = data;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_HEADER) {
            View view = inflater.inflate(R.layout.header_layout, parent, false);
            return new VHHeader(view);
        }

        View view = inflater.inflate(R.layout.layout_item_config, parent, false);
        return new MyViewHolder(view);
    }

    /**
     * Item rows read data.get(position - 1) because the header takes position 0. With five
     * entries, positions 1 to 5 show indices 0 to 4; the header row only gets its fixed text.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof MyViewHolder) {
            // No item row is bound when the list is null or empty. getItemCount already returns 0
            // in that case, so no rows exist at all.
            if(data == null || data.isEmpty())
                return;

            MyViewHolder vh = (MyViewHolder) holder;
            CustomTime item = data.get(position - 1);
            vh.color.setImageResource(R.drawable.ic_access_time_grey_500_24dp);
            vh.label.setText(item.getTimeName());
            vh.label.setTextColor(Color.WHITE);
        } else if (holder instanceof VHHeader) {
            VHHeader vh = (VHHeader) holder;
            vh.label.setText("Screen Time");
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (isPositionHeader(position))
            return TYPE_HEADER;

        return TYPE_ITEM;
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        CircledImageView color;
        TextView label;

        public MyViewHolder(View itemView) {
            super(itemView);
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

    /**
     * Returns the entry count plus one for the header, for example 6 rows for 5 entries. A null or
     * empty list gives 0, so not even the header appears.
     */
    @Override
    public int getItemCount() {
        if(data == null || data.isEmpty())
            return 0;

        return data.size() + 1;
    }

    private boolean isPositionHeader(int position) {
        return position == 0;
    }
}
