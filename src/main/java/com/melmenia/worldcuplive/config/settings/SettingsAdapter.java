/*
 * Adapter that shows a header row titled "Settings" at position 0, followed by one row per
 * Settings entry. Adapter position p therefore maps to data index p - 1. Each row shows an image,
 * title and value. Fixed positions change the style: position 4 is greyed when its entry is not
 * premium, and positions 5 and above hide the subtitle. A null or empty list yields no rows at
 * all, not even the header.
 */
package com.melmenia.worldcuplive.config.settings;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.support.wearable.view.CircledImageView;
import android.support.wearable.view.WearableListView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.melmenia.worldcuplive.R;
import com.melmenia.worldcuplive.theme.Settings;

import java.util.List;

public class SettingsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View type codes returned by getItemViewType and checked in onCreateViewHolder.
     */
    private static final int TYPE_HEADER = 0;
    private static final int TYPE_ITEM = 1;

    private Context context;
    private List<Settings> data;
    private LayoutInflater inflater;

    public SettingsAdapter(Context context, List<Settings> data) {
        this.context = context;
        this.data = data;

        inflater = LayoutInflater.from(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        if (viewType == TYPE_HEADER) {
            View vItem = inflater.inflate(R.layout.header_layout, parent, false);
            VHHeader vhItem = new VHHeader(vItem);
            return vhItem;
        } else {
            View vItem = inflater.inflate(R.layout.layout_item_config, parent, false);
            MyViewHolder vhItem = new MyViewHolder(vItem);
            return vhItem;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof MyViewHolder) {

            // Cast Holder To VHItem
            MyViewHolder VHitem = (MyViewHolder) holder;
            // Header offset, e.g. adapter position 1 reads data.get(0) and position 4 reads
            // data.get(3).
            Settings settings = data.get(position - 1); // Subtract 1 for Header

            // Bind Data To ViewHolder
            CircledImageView color = VHitem.color;
            TextView label = VHitem.label;
            TextView subtext = VHitem.subLabel;

            // An image id of -1 means no icon. The drawable is then cleared and the background set
            // to 0x000000, which as an ARGB int has zero alpha and is fully transparent.
            if (settings.getImageId() != -1)
                color.setImageResource(settings.getImageId());
            else {
                color.setImageDrawable(null);
                color.setBackgroundColor(0x000000);
            }

            // Both branches set colours because holders are recycled; a grey row reused at another
            // position would otherwise stay grey. Position 4 is data index 3, the entry whose
            // premium flag also gates the tap in SettingsFragment.
            if (position == 4 && !settings.isPremium()) {
                label.setTextColor(Color.parseColor("#606060"));
                subtext.setTextColor(Color.parseColor("#606060"));
            } else {
                label.setTextColor(Color.parseColor("#ffffff"));
                subtext.setTextColor(Color.parseColor("#ffffff"));
            }

            // Positions 5 and up, i.e. data index 4 onward, show the title only. VISIBLE is
            // restored in the other branch for the same recycling reason.
            if (position >= 5) {
                subtext.setVisibility(View.GONE);
            } else {
                subtext.setVisibility(View.VISIBLE);
            }


            label.setText(settings.getTitle());
            subtext.setText(settings.getValue());
        } else if (holder instanceof VHHeader) {
            VHHeader VHhead = (VHHeader) holder;
            VHhead.label.setText("Settings");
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
        // Returning 0 here also suppresses the header, so an empty list shows a blank list.
        if (data == null || data.isEmpty())
            return 0;

        // One extra row for the header at position 0.
        return (data.size() + 1);
    }

    private boolean isPositionHeader(int position) {
        return position == 0;
    }

    /**
     * Holder for the header row; its text is set in onBindViewHolder.
     */
    class VHHeader extends RecyclerView.ViewHolder {
        TextView label;

        public VHHeader(View itemView) {
            super(itemView);
            this.label = (TextView) itemView.findViewById(R.id.txtHeader);
        }
    }

    /**
     * Holder for a settings row, caching the icon, title and subtitle views so binding skips
     * repeated lookups.
     */
    private static class MyViewHolder extends WearableListView.ViewHolder {
        CircledImageView color;
        TextView label;
        TextView subLabel;

        public MyViewHolder(View itemView) {
            super(itemView);
            color = (CircledImageView) itemView.findViewById(R.id.color);
            label = (TextView) itemView.findViewById(R.id.label);
            subLabel = (TextView) itemView.findViewById(R.id.subtitle);
        }
    }
}
