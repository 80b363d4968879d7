/*
 * Wraps one Play BillingClient for an activity, with this object as its purchase listener. The
 * constructor connects at once; when setup returns OK the listener hears
 * onBillingClientSetupFinished and then receives the owned in-app purchases. Owned purchases from
 * queryPurchases and new ones from a finished purchase flow both reach the listener's
 * onPurchasesUpdated, so it gets the same kind of call for either. initiatePurchaseFlow uses the
 * client the constructor connected, and destroy ends that connection.
 */
package com.melmenia.worldcuplive.billing;

import android.app.Activity;
import android.util.Log;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClient.BillingResponse;
import com.android.billingclient.api.BillingClient.SkuType;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;

import java.util.List;

/**
 * Connects to the Play Billing client, queries the in-app purchases and starts purchase flows; the
 * results go to the BillingUpdatesListener.
 */
public class BillingManager implements PurchasesUpdatedListener {

    private static final String TAG = "BillingManager";

    /**
     * Receives the billing client's setup and purchase results.
     */
    public interface BillingUpdatesListener {
        void onBillingClientSetupFinished();

        void onConsumeFinished(String token, int result);

        void onPurchasesUpdated(List<Purchase> purchases);
    }

    private final Activity mActivity;
    private final BillingUpdatesListener mBillingUpdatesListener;
    private final BillingClient mBillingClient;
    // -1 until the setup has finished
    private int mBillingClientResponseCode = -1;

    public BillingManager(Activity activity, final BillingUpdatesListener updatesListener) {
        mActivity = activity;
        mBillingUpdatesListener = updatesListener;
        mBillingClient = BillingClient.newBuilder(mActivity).setListener(this).build();

        mBillingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(int billingResponseCode) {
                Log.d(TAG, "Setup finished. Response code: " + billingResponseCode);
                // Stored whatever the code, so after a failed setup the getter returns that
                // failing code rather than -1.
                mBillingClientResponseCode = billingResponseCode;
                // On a failed setup the listener is told nothing and no purchases are queried.
                if (billingResponseCode == BillingResponse.OK) {
                    mBillingUpdatesListener.onBillingClientSetupFinished();
                    // Runs after the setup callback so the listener is ready before the owned
                    // purchases arrive.
                    queryPurchases();
                }
            }

            @Override
            public void onBillingServiceDisconnected() {
                Log.w(TAG, "Billing service disconnected");
            }
        });
    }

    public int getBillingClientResponseCode() {
        return mBillingClientResponseCode;
    }

    /**
     * Hands the owned in-app purchases to the listener.
     */
    public void queryPurchases() {
        // Only in-app items are asked for; a non-OK result is logged and the listener keeps what
        // it had.
        Purchase.PurchasesResult result = mBillingClient.queryPurchases(SkuType.INAPP);
        if (result.getResponseCode() == BillingResponse.OK) {
            mBillingUpdatesListener.onPurchasesUpdated(result.getPurchasesList());
        } else {
            Log.w(TAG, "queryPurchases() got an error response code: " + result.getResponseCode());
        }
    }

    public void initiatePurchaseFlow(String skuId, String billingType) {
        BillingFlowParams purchaseParams = BillingFlowParams.newBuilder()
                .setSku(skuId)
                .setType(billingType)
                .build();
        // The returned code is only logged; a flow that fails to start reports nothing to the
        // listener.
        int responseCode = mBillingClient.launchBillingFlow(mActivity, purchaseParams);
        Log.d(TAG, "launchBillingFlow " + skuId + ": " + responseCode);
    }

    @Override
    public void onPurchasesUpdated(int resultCode, List<Purchase> purchases) {
        if (resultCode == BillingResponse.OK) {
            mBillingUpdatesListener.onPurchasesUpdated(purchases);
        } else if (resultCode == BillingResponse.USER_CANCELED) {
            Log.i(TAG, "onPurchasesUpdated() - user cancelled the purchase flow");
        } else {
            Log.w(TAG, "onPurchasesUpdated() got unknown resultCode: " + resultCode);
        }
    }

    public void destroy() {
        Log.d(TAG, "Destroying the manager.");
        // Ends the connection the constructor started.
        mBillingClient.endConnection();
    }
}
