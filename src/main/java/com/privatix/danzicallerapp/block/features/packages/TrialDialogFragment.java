package com.privatix.danzicallerapp.block.features.packages;

import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.privatix.danzicallerapp.block.R;
import com.privatix.danzicallerapp.block.common.event.ShowTabEvent;
import com.privatix.danzicallerapp.block.models.local.share_preference.AppPreferencesImp;

import org.greenrobot.eventbus.EventBus;

/**
 * Tells the user where the 7-day trial of their registration stands. See packages opens the
 * package tab; Close just dismisses. Both buttons close the dialog, which MainActivity shows
 * non-cancelable.
 */
public class TrialDialogFragment extends DialogFragment {

    public TrialDialogFragment() {
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        boolean running = new AppPreferencesImp(requireContext()).isTrialTime();
        return new AlertDialog.Builder(requireContext())
                .setTitle(R.string.trial_title)
                .setMessage(running ? R.string.trial_message_running : R.string.trial_message_ended)
                .setPositiveButton(R.string.trial_see_packages,
                        (dialog, which) -> EventBus.getDefault().post(new ShowTabEvent(R.id.navigationPackage)))
                .setNegativeButton(R.string.trial_close, null)
                .create();
    }
}
