/*
 * Callback contract for settings items: click position, dismissal, and billing setup.
 */
package com.melmenia.worldcuplive;

public interface SettingItemClickListener {

    void onClick(int position);
    void onDismiss();
    void initBilling();
}
