/*
 * Language picker. The view model, scoped to this fragment, supplies the list with the current
 * language marked, and the adapter shows it. Tapping a row saves the choice through the view
 * model, applies the locale to the activity and recreates the activity.
 */
package com.privatix.danzicallerapp.block.features.settings.change_language;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.privatix.danzicallerapp.block.BR;
import com.privatix.danzicallerapp.block.R;
import com.privatix.danzicallerapp.block.base.BaseFragment;
import com.privatix.danzicallerapp.block.base.ViewModelProviderFactory;
import com.privatix.danzicallerapp.block.databinding.FragmentLanguageBinding;
import com.privatix.danzicallerapp.block.models.NavigationObject;
import com.th.applanguage.utils.LocaleUtils;

/**
 * Settings screen listing the languages offered. Choosing one saves it and switches the app to it.
 */
public class LanguageFragment extends BaseFragment<FragmentLanguageBinding, LanguageViewModel> {
    public static LanguageFragment newInstance() {
        Bundle args = new Bundle();
        LanguageFragment fragment = new LanguageFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getBindingVariable() {
        return BR.viewModel;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_language;
    }

    @Override
    public LanguageViewModel getViewModel() {
        // Fragment scope: each new view model for this screen reloads the list from the saved
        // preferences in its constructor.
        return new ViewModelProvider(this, new ViewModelProviderFactory(requireContext())).get(LanguageViewModel.class);
    }

    @Override
    protected void initializeViews(View view, Bundle savedInstanceState) {
        LanguageAdapter adapter = new LanguageAdapter(countryCode -> {
            // Saved first, because the view models built after the recreate read the language back
            // from the saved preferences.
            mViewModel.selectLanguage(countryCode);
            LocaleUtils.applyLanguage(mActivity);
            // Recreated, the activity and the screens of every tab show the new language.
            mActivity.recreate();
        });
        binding.rvLanguage.setAdapter(adapter);
        // The first list is loaded in the view model's constructor, so it arrives as soon as this
        // observer is attached.
        mViewModel.ldLanguages.observe(getViewLifecycleOwner(), adapter::setData);
    }

    @Override
    public String getNavigationTitle() {
        return getString(R.string.settings_change_language);
    }

    @Override
    public NavigationObject.NavigationStyle getNavigationStyle() {
        return NavigationObject.NavigationStyle.BACKABLE;
    }
}
