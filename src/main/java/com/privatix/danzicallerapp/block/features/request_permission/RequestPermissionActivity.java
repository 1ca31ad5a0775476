package com.privatix.danzicallerapp.block.features.request_permission;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.databinding.DataBindingUtil;

import com.privatix.danzicallerapp.block.R;
import com.privatix.danzicallerapp.block.base.SingleClickListener;
import com.privatix.danzicallerapp.block.common.constants.Constants;
import com.privatix.danzicallerapp.block.common.constants.RequestCodeConstants;
import com.privatix.danzicallerapp.block.common.utils.Utils;
import com.privatix.danzicallerapp.block.databinding.ActivityRequestPermissionBinding;
import com.privatix.danzicallerapp.block.features.login.LoginActivity;
import com.privatix.danzicallerapp.block.features.main.MainActivity;
import com.privatix.danzicallerapp.block.models.local.share_preference.AppPreferencesImp;

/**
 * Obtains what the splash requires before it moves on: the call-log and phone permission groups,
 * then the call-screening role (the default dialer before Android 10). Each grant leads to the
 * next request; once all are held the user goes to login or, with a stored token, the main screen.
 */
public class RequestPermissionActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityRequestPermissionBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_request_permission);
        binding.btnGrant.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                requestNext();
            }
        });
    }

    private void requestNext() {
        if (!Utils.arePermissionsGranted(this, Constants.PERMISSION_GROUP_CALL_LOG)) {
            ActivityCompat.requestPermissions(this, Constants.PERMISSION_GROUP_CALL_LOG, RequestCodeConstants.REQUEST_CODE_PERMISSION_CALL_LOG);
        } else if (!Utils.arePermissionsGranted(this, Constants.PERMISSION_GROUP_PHONE)) {
            ActivityCompat.requestPermissions(this, Constants.PERMISSION_GROUP_PHONE, RequestCodeConstants.REQUEST_CODE_PERMISSION_CALL_PHONE);
        } else if (!Utils.isDefaultDialer(this)) {
            Utils.requestDefaultDialer(this);
        } else {
            goOn();
        }
    }

    /** As the splash does once everything is granted: login without a token, else the main screen. */
    private void goOn() {
        boolean loggedIn = !Utils.isEmpty(new AppPreferencesImp(this).getApiToken());
        startActivity(new Intent(this, loggedIn ? MainActivity.class : LoginActivity.class));
        finish();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Empty results mean the request was interrupted; the button asks again.
        if (grantResults.length == 0) {
            return;
        }
        for (int i = 0; i < grantResults.length; i++) {
            if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                // Refused for good, the system no longer asks: only the app's settings can grant it.
                if (!ActivityCompat.shouldShowRequestPermissionRationale(this, permissions[i])) {
                    Utils.openAppSettings(this);
                }
                return;
            }
        }
        requestNext();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A refused role leaves the screen waiting for the button, so the request is not repeated.
        if (requestCode == RequestCodeConstants.REQUEST_CODE_APP_SETTINGS
                || (requestCode == RequestCodeConstants.REQUEST_CODE_DEFAULT_DIALER && Utils.isDefaultDialer(this))) {
            requestNext();
        }
    }
}
