/*
 * Shows a two-button prompt inside the host activity, which must be an ActivityConfig because both
 * buttons cast it to that type. Cancel calls the activity's onClick with -1. OK asks the activity
 * to swap in a new ScreenTimeFragment under the tag "Screen Time Fragment".
 */
package com.melmenia.worldcuplive.config.timeout;

import android.app.Fragment;
import android.content.Context;
import android.os.Bundle;
import android.support.wearable.view.CircledImageView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melmenia.worldcuplive.R;
import com.melmenia.worldcuplive.config.ActivityConfig;

public class WarningDialogFragment extends Fragment implements View.OnClickListener {
    private View rootView;

    private Context context;
    private CircledImageView btnOkay;
    private CircledImageView btnCancel;


    public static WarningDialogFragment newInstance() {
        return new WarningDialogFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_warning_dialog, container, false);

        initView();

        return rootView;
    }

    /**
     * Called from onCreateView after rootView is inflated, because both button lookups search that
     * view.
     */
    private void initView(){
        btnOkay = (CircledImageView)rootView.findViewById(R.id.btn_ok);
        btnCancel = (CircledImageView)rootView.findViewById(R.id.btn_cancel);

        btnCancel.setOnClickListener(this);
        btnOkay.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Dispatches on the clicked view's id; any other id matches no case and does nothing.
        switch(v.getId()){
            case R.id.btn_cancel:
                ((ActivityConfig)getActivity()).onClick(-1);
                break;
            case R.id.btn_ok:
                ((ActivityConfig)getActivity()).replaceFragment(ScreenTimeFragment.newInstance(), "Screen Time Fragment", true);
                break;
        }
    }
}
