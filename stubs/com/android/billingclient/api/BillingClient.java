// Stand-in for the Play Billing library's BillingClient, 1.x shape (not served here). It answers
// unpaid: setup finishes OK, queryPurchases returns OK with the recorded purchases (none unless a test
// records one), and a purchase flow ends USER_CANCELED with nothing bought. Only a test's own call to
// recordPurchaseForTest makes a purchase appear; nothing in the app or the runs calls it.
// Callbacks arrive on the main looper.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class BillingClient {

    private static final String TAG = "BillingClient";

    public @interface BillingResponse {
        int OK = 0;
        int USER_CANCELED = 1;
    }

    public @interface SkuType {
        String INAPP = "inapp";
    }

    private static final List<Purchase> sRecordedPurchases = new ArrayList<>();

    private final PurchasesUpdatedListener mListener;
    private boolean mEnded;

    private BillingClient(PurchasesUpdatedListener listener) {
        mListener = listener;
    }

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    public static class Builder {
        private PurchasesUpdatedListener mListener;

        private Builder() {
        }

        public Builder setListener(PurchasesUpdatedListener listener) {
            mListener = listener;
            return this;
        }

        public BillingClient build() {
            return new BillingClient(mListener);
        }
    }

    // Test hook: records a purchase of sku, which queryPurchases then returns.
    public static synchronized void recordPurchaseForTest(String sku) {
        String json = "{\"productId\":" + JSONObject.quote(sku)
                + ",\"purchaseToken\":" + JSONObject.quote("test-token-" + sku) + "}";
        try {
            sRecordedPurchases.add(new Purchase(json, ""));
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }

    // Test hook: forgets every recorded purchase.
    public static synchronized void clearPurchasesForTest() {
        sRecordedPurchases.clear();
    }

    public void startConnection(final BillingClientStateListener listener) {
        mEnded = false;
        postToMain(new Runnable() {
            @Override
            public void run() {
                if (!mEnded) {
                    listener.onBillingSetupFinished(BillingResponse.OK);
                }
            }
        });
    }

    public void endConnection() {
        mEnded = true;
    }

    public Purchase.PurchasesResult queryPurchases(String skuType) {
        List<Purchase> purchases;
        synchronized (BillingClient.class) {
            purchases = new ArrayList<>(sRecordedPurchases);
        }
        return new Purchase.PurchasesResult(BillingResponse.OK, purchases);
    }

    public int launchBillingFlow(Activity activity, BillingFlowParams params) {
        Log.i(TAG, "launchBillingFlow " + params.getSku() + " (" + params.getSkuType()
                + "): nothing is sold here, the flow ends USER_CANCELED");
        postToMain(new Runnable() {
            @Override
            public void run() {
                if (!mEnded) {
                    mListener.onPurchasesUpdated(BillingResponse.USER_CANCELED, null);
                }
            }
        });
        return BillingResponse.OK;
    }

    private static void postToMain(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
