package com.privatix.danzicallerapp.block.features.settings.settings_faq;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.privatix.danzicallerapp.block.BR;
import com.privatix.danzicallerapp.block.R;
import com.privatix.danzicallerapp.block.base.BaseFragment;
import com.privatix.danzicallerapp.block.base.ViewModelProviderFactory;
import com.privatix.danzicallerapp.block.databinding.FragmentFaqBinding;
import com.privatix.danzicallerapp.block.models.NavigationObject;

/**
 * Settings screen listing the frequently asked questions with their answers.
 */
public class FAQFragment extends BaseFragment<FragmentFaqBinding, FAQViewModel> {
    public static FAQFragment newInstance() {
        Bundle args = new Bundle();
        FAQFragment fragment = new FAQFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getBindingVariable() {
        return BR.viewModel;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_faq;
    }

    @Override
    public FAQViewModel getViewModel() {
        // Scoped to this screen, so the texts are read in the language in force when it opens.
        return new ViewModelProvider(this, new ViewModelProviderFactory(requireContext())).get(FAQViewModel.class);
    }

    @Override
    protected void initializeViews(View view, Bundle savedInstanceState) {
        FAQAdapter adapter = new FAQAdapter();
        binding.recyclerView.setAdapter(adapter);
        mViewModel.ldFaqs.observe(getViewLifecycleOwner(), adapter::setData);
    }

    @Override
    public String getNavigationTitle() {
        return getString(R.string.settings_faq);
    }

    @Override
    public NavigationObject.NavigationStyle getNavigationStyle() {
        return NavigationObject.NavigationStyle.BACKABLE;
    }
}
