// Stand-in for the Wearable support library's WearableActivity (not served here): a plain
// Activity, since ActivityConfig uses nothing beyond it.
package android.support.wearable.activity;

import android.app.Activity;

public class WearableActivity extends Activity {
}
