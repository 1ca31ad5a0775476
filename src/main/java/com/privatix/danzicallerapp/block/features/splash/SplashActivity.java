/*
 * Launch screen that decides where the user goes next: login, the main screen, or the permission
 * request flow. onCreate sets fullscreen, then initView shows the spinner, may start a background
 * phone-database download and calls startLoginAc. startLoginAc only moves on by itself when
 * call-log and call permissions are granted, the app is the default dialer and the terms were
 * accepted; otherwise the Start button is shown. Tapping Start first asks for consent through
 * NotifyUseDataDialog if the terms flag is unset. Consent state and the API token come from
 * SplashViewModel's preferences.
 */
package com.privatix.danzicallerapp.block.features.splash;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.lifecycle.ViewModelProvider;

import com.privatix.danzicallerapp.block.BR;
import com.privatix.danzicallerapp.block.R;
import com.privatix.danzicallerapp.block.base.BaseActivity;
import com.privatix.danzicallerapp.block.base.SingleClickListener;
import com.privatix.danzicallerapp.block.base.ViewModelProviderFactory;
import com.privatix.danzicallerapp.block.common.constants.Constants;
import com.privatix.danzicallerapp.block.common.utils.Logger;
import com.privatix.danzicallerapp.block.common.utils.NetworkUtils;
import com.privatix.danzicallerapp.block.common.utils.Utils;
import com.privatix.danzicallerapp.block.common.widget.dialog.NotifyUseDataDialog;
import com.privatix.danzicallerapp.block.data.ContactSpamRepository;
import com.privatix.danzicallerapp.block.data.ContactSpamRepositoryImp;
import com.privatix.danzicallerapp.block.databinding.ActivitySplashBinding;
import com.privatix.danzicallerapp.block.features.login.LoginActivity;
import com.privatix.danzicallerapp.block.features.main.MainActivity;
import com.privatix.danzicallerapp.block.features.request_permission.RequestPermissionActivity;

public class SplashActivity extends BaseActivity<ActivitySplashBinding, SplashViewModel> {

    @Override
    public int getBindingVariable() {
        return BR.viewModel;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_splash;
    }

    @Override
    public SplashViewModel getViewModel() {
        return new ViewModelProvider(this, new ViewModelProviderFactory(this)).get(SplashViewModel.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before any content view is set, so both window calls
        // come ahead of super.onCreate.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
        initView();
        onClick();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    private void initView() {
        ContactSpamRepository repository = new ContactSpamRepositoryImp(this);
        binding.progressBarLoading.setVisibility(View.VISIBLE);
        // The download only runs while online and when no version data is stored yet. It is not
        // awaited, so startLoginAc runs at once; navigation never depends on its result, which is
        // only logged.
        if (NetworkUtils.isOn(this) && Utils.isEmpty(mViewModel.getVersionData())) {
            repository.asyncGetPhoneDB(this)
                    .subscribe(list -> Logger.log(list),
                            throwable -> Logger.log(throwable.getMessage()));
        }
        startLoginAc();
    }

    private void onClick() {
        binding.btnStart.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                // Without stored consent the user must go through the dialog, which saves consent
                // before it opens the permission screen.
                if(!mViewModel.isAcceptTerms()){
                    showDialogUseData();
                }
                else {
                    openRequestPermissionActivity();
                }
            }
        });
    }

    /**
     * When any of the three conditions fails, the spinner is hidden and the Start button is
     * offered instead of navigating.
     */
    public void startLoginAc() {
        if (Utils.areCallLogAndCallPermissionsAllowed(this)
                && Utils.isDefaultDialer(this)
                && mViewModel.isAcceptTerms()) {
            checkToken();
        }
        else {
            binding.btnStart.setVisibility(View.VISIBLE);
            binding.progressBarLoading.setVisibility(View.GONE);
        }
    }

    private void checkToken() {
        if (Utils.areCallLogAndCallPermissionsAllowed(this)
                && mViewModel.isAcceptTerms()) {
            if(!Utils.isDefaultDialer(this)){
                binding.btnStart.setVisibility(View.VISIBLE);
            }
            else {
                // An empty stored API token means the user has not signed in, so the login screen
                // opens and the splash finishes.
                if (Utils.isEmpty(mViewModel.getApiToken())) {
                    startActivity(new Intent(this, LoginActivity.class));
                    finish();
                } else {
                    if (Utils.areCallLogAndCallPermissionsAllowed(this) && mViewModel.isAcceptTerms()) {
                        Intent intent = new Intent(this, MainActivity.class);
                        Bundle bundle = new Bundle();
                        // The launching intent's action picks the main screen's starting tab.
                        // ACTION_VIEW_CALLLOG selects FRAGMENT_HISTORY, ACTION_VIEW_SERVER copies
                        // the tab passed in the incoming KEY_SELECTED_TAB_INDEX extra, and any
                        // other or empty action leaves the bundle empty.
                        String action = getIntent().getAction();
                        if (!Utils.isEmpty(action)) {
                            if (action.equalsIgnoreCase(Constants.ACTION_VIEW_CALLLOG))
                                bundle.putSerializable(Constants.KEY_SELECTED_TAB_INDEX, Constants.FragmentConstants.FRAGMENT_HISTORY);
                            else if (action.equalsIgnoreCase(Constants.ACTION_VIEW_SERVER))
                                bundle.putSerializable(Constants.KEY_SELECTED_TAB_INDEX, (Constants.FragmentConstants) getIntent().getSerializableExtra(Constants.KEY_SELECTED_TAB_INDEX));
                        }
                        intent.putExtras(bundle);
                        startActivity(intent);
                        finish();
                    } else {
                        if(!mViewModel.isAcceptTerms()) showDialogUseData();
                        else openRequestPermissionActivity();
                    }
                }
            }

        }  else{
            binding.btnStart.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Finishing here removes the splash from the back stack, so pressing back on the permission
     * screen does not return to it.
     */
    private void openRequestPermissionActivity(){
        startActivity(new Intent(this, RequestPermissionActivity.class));
        finish();
    }

    private void showDialogUseData(){
        new NotifyUseDataDialog(this, new NotifyUseDataDialog.NotifyUseDataCallback() {
            @Override
            public void btnContinueClick() {
                // The acceptance is saved before leaving, so later launches skip this dialog in
                // onClick and can pass the terms check in startLoginAc.
                mViewModel.saveAcceptTermsState(true);
                openRequestPermissionActivity();
            }

            @Override
            public void linkPolicyClick() {
                // The policy and terms links open in an external app through ACTION_VIEW, not in
                // the in-app WebView screens.
                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.app-vendor.example/privacy-policy"));
                startActivity(browserIntent);
            }

            @Override
            public void linkTermsOfServiceClick() {
                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.app-vendor.example/terms-of-service"));
                startActivity(browserIntent);
            }
        }).show();
    }
}
