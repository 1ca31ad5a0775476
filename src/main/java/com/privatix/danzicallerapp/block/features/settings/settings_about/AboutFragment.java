package com.privatix.danzicallerapp.block.features.settings.settings_about;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.privatix.danzicallerapp.block.BR;
import com.privatix.danzicallerapp.block.R;
import com.privatix.danzicallerapp.block.base.BaseFragment;
import com.privatix.danzicallerapp.block.base.ViewModelProviderFactory;
import com.privatix.danzicallerapp.block.databinding.FragmentAboutBinding;
import com.privatix.danzicallerapp.block.models.NavigationObject;

/**
 * Settings screen with the app's name (from the layout) and its installed version.
 */
public class AboutFragment extends BaseFragment<FragmentAboutBinding, AboutViewModel> {
    public static AboutFragment newInstance() {
        Bundle args = new Bundle();
        AboutFragment fragment = new AboutFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getBindingVariable() {
        return BR.viewModel;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_about;
    }

    @Override
    public AboutViewModel getViewModel() {
        return new ViewModelProvider(this, new ViewModelProviderFactory(requireContext())).get(AboutViewModel.class);
    }

    @Override
    protected void initializeViews(View view, Bundle savedInstanceState) {
        mViewModel.ldAppVersion.observe(getViewLifecycleOwner(), binding.textVersion::setText);
    }

    @Override
    public String getNavigationTitle() {
        return getString(R.string.settings_about);
    }

    @Override
    public NavigationObject.NavigationStyle getNavigationStyle() {
        return NavigationObject.NavigationStyle.BACKABLE;
    }
}
