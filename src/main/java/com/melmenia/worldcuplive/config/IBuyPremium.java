/*
 * Callback through which a settings screen asks its host to start the premium purchase.
 */
package com.melmenia.worldcuplive.config;

public interface IBuyPremium {
    void onBuyClick();
}
