// Stand-in for WeBank's face verification SDK (com.webank.facelight, WbCloudFaceLiveSdk), not served on
// Maven Central: the frame of a face page: the page sets its layout from setFragmentView and looks its views up
// in it. Called members only.
package com.webank.facelight.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

public abstract class BaseFaceFragment extends Fragment implements View.OnClickListener {
    private FrameLayout root;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        root = new FrameLayout(inflater.getContext());
        setFragmentView();
        return root;
    }

    /** Sets the page's layout. */
    public abstract void setFragmentView();

    protected void setContentView(int layoutId) {
        root.removeAllViews();
        LayoutInflater.from(root.getContext()).inflate(layoutId, root, true);
    }

    protected View findViewById(int id) {
        return root.findViewById(id);
    }

    /** Looks up the frame's own views: it has none besides the page's back button (setBackClickId). */
    protected void findViews() {
    }

    /** Makes the view with this id the page's back button: its clicks come to onClick. */
    protected void setBackClickId(int id) {
        View back = findViewById(id);
        if (back != null) {
            back.setOnClickListener(this);
        }
    }

    @Override
    public void onClick(View view) {
    }
}
