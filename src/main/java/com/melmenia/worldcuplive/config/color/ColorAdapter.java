/*
 * Feeds a RecyclerView with one header row followed by one row per CustomTheme, so each adapter
 * position is one ahead of its list index. getItemViewType marks position 0 as the header,
 * onCreateViewHolder inflates the matching layout into a VHHeader or MyViewHolder, and
 * onBindViewHolder fills the header with a fixed title or a theme row with its image and name. The
 * row at position 6 (list index 5) gets grey text unless its theme is marked premium. The
 * constructor keeps the caller's list reference, so changes to that list show on the next bind.
 */
package com.melmenia.worldcuplive.config.color;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.support.wearable.view.CircledImageView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.melmenia.worldcuplive.R;
import com.melmenia.worldcuplive.theme.CustomTheme;

import java.util.List;

public class ColorAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int TYPE_HEADER = 0;  // Declaring Variable to Understand which View is being worked on
    // IF the view under inflation and population is header or Item
    private static final int TYPE_ITEM = 1;

    private Context context;
    private LayoutInflater inflater;
    /**
     * ColorFragment passes the shared ThemeConstant.themeList here, whose entry at index 5 it
     * updates before building the adapter.
     */
    private List<CustomTheme> data;

    public ColorAdapter(Context context, List<CustomTheme> data) {
        this.context = context;
        this.data = data;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v;
        // Only position 0 reports TYPE_HEADER, so the header layout is inflated for that row
        // alone.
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
            // With null or empty data getItemCount is 0, so this guard matters only if the list
            // empties after a count was taken.
            if (data != null && !data.isEmpty()) {
                MyViewHolder myViewHolder = (MyViewHolder) holder;
                // Position 0 is the header, so position p reads index p-1; for example position 3
                // shows the theme at index 2.
                CustomTheme current = data.get(position - 1);
                myViewHolder.color.setImageResource(current.getBackgroundId());
                myViewHolder.label.setText(current.getThemeName());
                // Position 6 maps to index 5, the entry whose premium flag ColorFragment sets;
                // grey marks it as not unlocked and every other row stays white.
                if (position == 6 && !current.isPremium()) {
                    myViewHolder.label.setTextColor(Color.parseColor("#606060"));
                } else {
                    myViewHolder.label.setTextColor(Color.parseColor("#ffffff"));
                }
            }
        } else if (holder instanceof VHHeader) {
            VHHeader vhHeader = (VHHeader) holder;
            vhHeader.label.setText("Color");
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
            // One extra slot for the header: 8 themes give 9 rows. Null or empty data gives 0,
            // which hides the header as well.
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
