package com.privatix.danzicallerapp.block.features.settings;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;

import com.privatix.danzicallerapp.block.BR;
import com.privatix.danzicallerapp.block.R;
import com.privatix.danzicallerapp.block.base.BaseFragment;
import com.privatix.danzicallerapp.block.base.ViewModelProviderFactory;
import com.privatix.danzicallerapp.block.common.constants.Constants;
import com.privatix.danzicallerapp.block.common.constants.RequestCodeConstants;
import com.privatix.danzicallerapp.block.common.utils.Utils;
import com.privatix.danzicallerapp.block.databinding.FragmentSettingsBinding;
import com.privatix.danzicallerapp.block.features.login.LoginActivity;
import com.privatix.danzicallerapp.block.features.settings.change_language.LanguageFragment;
import com.privatix.danzicallerapp.block.features.settings.settings_about.AboutFragment;
import com.privatix.danzicallerapp.block.features.settings.settings_faq.FAQFragment;
import com.privatix.danzicallerapp.block.features.settings.settings_privacy_policy.PrivacyPolicyFragment;
import com.privatix.danzicallerapp.block.features.settings.settings_terms_of_service.TermsOfServiceFragment;
import com.privatix.danzicallerapp.block.models.NavigationObject;

/**
 * The settings list, pushed on a tab's stack. Each entry pushes its screen on the same stack; log
 * out ends the session on the server, clears it here and goes to login.
 */
public class SettingsFragment extends BaseFragment<FragmentSettingsBinding, SettingsViewModel> {
    public static SettingsFragment newInstance() {
        Bundle args = new Bundle();
        SettingsFragment fragment = new SettingsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getBindingVariable() {
        return BR.viewModel;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_settings;
    }

    @Override
    public SettingsViewModel getViewModel() {
        // Scoped to this fragment, so a logout result is seen only by the screen that asked for it.
        return new ViewModelProvider(this, new ViewModelProviderFactory(requireContext())).get(SettingsViewModel.class);
    }

    @Override
    protected void initializeViews(View view, Bundle savedInstanceState) {
        // The language may have changed on the language screen since the list was last shown.
        mViewModel.updateTextLanguage();
        binding.textAbout.setOnClickListener(v -> openFragment(Constants.FragmentConstants.FRAGMENT_ABOUT));
        binding.textChangeLanguage.setOnClickListener(v -> openFragment(Constants.FragmentConstants.FRAGMENT_LANGUAGE));
        binding.textLanguage.setOnClickListener(v -> openFragment(Constants.FragmentConstants.FRAGMENT_LANGUAGE));
        binding.textPrivacyPolicy.setOnClickListener(v -> openFragment(Constants.FragmentConstants.FRAGMENT_POLICY));
        binding.textTermsOfService.setOnClickListener(v -> openFragment(Constants.FragmentConstants.FRAGMENT_TERMS_OF_SERVICE));
        binding.textFAQ.setOnClickListener(v -> openFragment(Constants.FragmentConstants.FRAGMENT_FAQ));
        // The badge marks the missing overlay permission; tapping it asks for it (result 10002 in MainActivity).
        binding.badge.setOnClickListener(v -> Utils.showOverlaySettingsForResult(mActivity));
        binding.floatingActionButton.setOnClickListener(v -> Utils.requestDefaultDialer(mActivity));
        binding.textLogout.setOnClickListener(v -> {
            binding.textLogout.setEnabled(false);
            mViewModel.logout();
        });

        mainViewModel.showBadgeLiveData.observe(getViewLifecycleOwner(),
                isShow -> binding.badge.setVisibility(Boolean.TRUE.equals(isShow) ? View.VISIBLE : View.GONE));
        mViewModel.ldLogout.observe(getViewLifecycleOwner(), isLoggedOut -> {
            if (isLoggedOut) {
                mainViewModel.clearSession();
                startActivity(new Intent(mActivity, LoginActivity.class));
                mActivity.finish();
            } else {
                binding.textLogout.setEnabled(true);
                Toast.makeText(mActivity, R.string.logout_failed, Toast.LENGTH_SHORT).show();
            }
        });
        showAdUnlessPremium(binding.adView);
    }

    @Override
    public void onResume() {
        super.onResume();
        updateDefaultDialerButton();
    }

    /**
     * Pushes the screen of a settings entry. Before this fragment has a view (a deep link reaching
     * it while unattached) the push waits for the view, as every push does.
     */
    public void openFragment(Constants.FragmentConstants fragmentId) {
        switch (fragmentId) {
            case FRAGMENT_ABOUT:
                push(AboutFragment.newInstance(), Constants.FragmentTag.FRAGMENT_ABOUT);
                break;
            case FRAGMENT_LANGUAGE:
                push(LanguageFragment.newInstance(), Constants.FragmentTag.FRAGMENT_LANGUAGE);
                break;
            case FRAGMENT_POLICY:
                push(PrivacyPolicyFragment.newInstance(), Constants.FragmentTag.FRAGMENT_POLICY);
                break;
            case FRAGMENT_TERMS_OF_SERVICE:
                push(TermsOfServiceFragment.newInstance(), Constants.FragmentTag.FRAGMENT_TERMS_OF_SERVICE);
                break;
            case FRAGMENT_FAQ:
                push(FAQFragment.newInstance(), Constants.FragmentTag.FRAGMENT_FAQ);
                break;
        }
    }

    /**
     * The floating button asks for the role that lets calls reach the screening service; it shows
     * only while the app lacks it. The request goes through the activity, which hands the result
     * (10001) back here.
     */
    private void updateDefaultDialerButton() {
        binding.floatingActionButton.setVisibility(Utils.isDefaultDialer(mActivity) ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // MainActivity hands this over even when this fragment was never shown.
        if (requestCode == RequestCodeConstants.REQUEST_CODE_DEFAULT_DIALER && getView() != null) {
            updateDefaultDialerButton();
        }
    }

    @Override
    public String getNavigationTitle() {
        return getString(R.string.settings);
    }

    @Override
    public NavigationObject.NavigationStyle getNavigationStyle() {
        return NavigationObject.NavigationStyle.BACKABLE;
    }
}
