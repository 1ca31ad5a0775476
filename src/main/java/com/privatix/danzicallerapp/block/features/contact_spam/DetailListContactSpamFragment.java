/*
 * Shows a back-navigable screen titled with the current-data string, with its layout bound to a
 * view model through BR.viewModel. The view model comes from the hosting activity's scope, so
 * fragments of the same activity share one instance. Each time the views are initialized, the view
 * model is told to load its data.
 */
package com.privatix.danzicallerapp.block.features.contact_spam;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.privatix.danzicallerapp.block.BR;
import com.privatix.danzicallerapp.block.R;
import com.privatix.danzicallerapp.block.base.BaseFragment;
import com.privatix.danzicallerapp.block.base.ViewModelProviderFactory;
import com.privatix.danzicallerapp.block.databinding.FragmentDetailListContactSpamBinding;
import com.privatix.danzicallerapp.block.models.NavigationObject;

public class DetailListContactSpamFragment extends BaseFragment<FragmentDetailListContactSpamBinding, DetailListContactSpamViewModel> {

    public DetailListContactSpamFragment() {
        // empty
    }

    /**
     * Arguments are an empty bundle, and the screen reads nothing from them.
     */
    public static DetailListContactSpamFragment newInstance() {
        DetailListContactSpamFragment fragment = new DetailListContactSpamFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @Override
    public NavigationObject.NavigationStyle getNavigationStyle() {
        return NavigationObject.NavigationStyle.BACKABLE;
    }

    @Override
    public String getNavigationTitle() {
        return getString(R.string.current_data);
    }

    @Override
    public DetailListContactSpamViewModel getViewModel() {
        // Because it is scoped to requireActivity(), this must be called while the fragment is
        // attached; the factory receives the context so it can build the view model.
        return new ViewModelProvider(requireActivity(), new ViewModelProviderFactory(requireContext())).get(DetailListContactSpamViewModel.class);
    }

    @Override
    protected void initializeViews(@NonNull View view, @Nullable Bundle savedInstanceState) {
        mViewModel.loadData();
    }

    @Override
    public int getBindingVariable() {
        return BR.viewModel;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_detail_list_contact_spam;
    }

}
