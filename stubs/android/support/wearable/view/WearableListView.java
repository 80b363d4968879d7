// Stand-in for the Wearable support library's WearableListView (not served here): only the nested
// types the project uses, a RecyclerView.ViewHolder and the centre-proximity listener that
// WearableRecyclerView's offsetting helpers call on rows.
package android.support.wearable.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;

public class WearableListView {

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(View itemView) {
            super(itemView);
        }
    }

    public interface OnCenterProximityListener {
        void onCenterPosition(boolean animate);

        void onNonCenterPosition(boolean animate);
    }
}
