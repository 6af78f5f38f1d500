// Stand-in for WeBank's face verification SDK (com.webank.facelight, WbCloudFaceLiveSdk), not served on
// Maven Central: the waiting dialog shown while the SDK fetches something. Called members only.
package com.webank.facelight.ui.component;

import android.app.Dialog;
import android.os.Bundle;
import android.widget.ProgressBar;

import androidx.fragment.app.DialogFragment;

public class ComponentProvider extends DialogFragment {

    public static ComponentProvider newInstance() {
        return new ComponentProvider();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(requireContext());
        dialog.setContentView(new ProgressBar(requireContext()));
        dialog.setCancelable(false);
        return dialog;
    }
}
