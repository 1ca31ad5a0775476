/*
 * Search screen over the block list. The search text lives in an activity-scoped view model, and
 * every change to it runs search, whose results fill the adapter. An unblock confirmed in a row's
 * dialog reports back through ldUnblockContact, and the observer then refreshes the shared list
 * and re-runs the current search. Because the view model belongs to the activity, its text,
 * results and unblock flag outlive this fragment's view. For that reason the view resets the flag
 * before observing it. Tapping a row pushes that entry's detail screen.
 */
package com.privatix.danzicallerapp.block.features.search_contact.search_contact_block;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.privatix.danzicallerapp.block.BR;
import com.privatix.danzicallerapp.block.R;
import com.privatix.danzicallerapp.block.base.BaseFragment;
import com.privatix.danzicallerapp.block.base.SingleClickListener;
import com.privatix.danzicallerapp.block.base.ViewModelProviderFactory;
import com.privatix.danzicallerapp.block.common.constants.Constants;
import com.privatix.danzicallerapp.block.common.constants.IntentConstants;
import com.privatix.danzicallerapp.block.common.utils.KeyboardUtils;
import com.privatix.danzicallerapp.block.common.widget.dialog.ContentDialog;
import com.privatix.danzicallerapp.block.common.widget.dialog.DialogOnclickListener;
import com.privatix.danzicallerapp.block.common.widget.dialog.SelectionDialog;
import com.privatix.danzicallerapp.block.databinding.FragmentSearchContactBlockBinding;
import com.privatix.danzicallerapp.block.features.contact_block.detail_contact_block.DetailContactBlockFragment;
import com.privatix.danzicallerapp.block.features.contact_block.list_contact_block.ContactBlockAdapter;
import com.privatix.danzicallerapp.block.interfaces.ItemContactBlockClickListener;
import com.privatix.danzicallerapp.block.models.NavigationObject;
import com.privatix.danzicallerapp.block.models.local.database.entity.ContactBlock;

/**
 * Searches the block list by name or number as the user types. Rows act as on the block list.
 */
public class SearchContactBlockFragment extends BaseFragment<FragmentSearchContactBlockBinding, SearchContactBlockViewModel> implements ItemContactBlockClickListener {

    /**
     * The arguments are an empty bundle; this screen reads nothing from them.
     */
    public static SearchContactBlockFragment newInstance() {
        SearchContactBlockFragment fragment = new SearchContactBlockFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @Override
    public int getBindingVariable() {
        return BR.viewModel;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_search_contact_block;
    }

    @Override
    public SearchContactBlockViewModel getViewModel() {
        // Scoped to the activity rather than to this fragment, so every instance of this screen
        // shares one view model and its LiveData values.
        return new ViewModelProvider(requireActivity(), new ViewModelProviderFactory(requireContext())).get(SearchContactBlockViewModel.class);
    }

    /**
     * The screen has its own search bar with a back button.
     */
    @Override
    public NavigationObject.NavigationStyle getNavigationStyle() {
        return NavigationObject.NavigationStyle.NONE;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A new search starts empty; the text is kept while a result's detail is open.
        if (savedInstanceState == null) mViewModel.textSearchLiveData.setValue("");
    }

    @Override
    protected void initializeViews(View view, Bundle savedInstanceState) {
        ContactBlockAdapter adapter = new ContactBlockAdapter();
        adapter.setListener(this);
        binding.recyclerView.setAdapter(adapter);
        // Clears a true left over from an earlier unblock. LiveData hands its last value to a new
        // observer, so a rebuilt view would otherwise refresh and re-search at once.
        mViewModel.ldUnblockContact.setValue(null);

        mViewModel.ldContactBlock.observe(getViewLifecycleOwner(), adapter::updateData);
        // Each change of the search text starts a new search. Both the cancel button and the reset
        // in onCreate set an empty text, which lists every entry again.
        mViewModel.textSearchLiveData.observe(getViewLifecycleOwner(), mViewModel::search);
        mViewModel.ldUnblockContact.observe(getViewLifecycleOwner(), unblocked -> {
            // Only true acts here. False (no row deleted, or an error) and null leave the list as
            // it is.
            if (Boolean.TRUE.equals(unblocked)) {
                // Reset before acting, so the same true is not delivered again when the view is
                // rebuilt, for example after coming back from the detail screen.
                mViewModel.ldUnblockContact.setValue(null);
                mainViewModel.updateContactBlock();
                // Re-runs the search with the current text, so the results shown are rebuilt from
                // the block list as it now stands.
                mViewModel.search(mViewModel.textSearchLiveData.getValue());
            }
        });

        binding.imgBack.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // The search field holds focus, so the keyboard is hidden before this screen is
                // popped.
                KeyboardUtils.hideKeyboard(mActivity);
                pop();
            }
        });
        binding.imgCancelSearch.setOnClickListener(v -> mViewModel.textSearchLiveData.setValue(""));
        // Focus goes to the search field as soon as the view is built, ready for typing.
        binding.edtSearch.requestFocus();
    }

    @Override
    public void onItemContactBlockClick(ContactBlock contactBlock) {
        KeyboardUtils.hideKeyboard(mActivity);
        // The entry travels to the detail screen as a Parcelable under KEY_CONTACT_BLOCK. It goes
        // in a new bundle that replaces whatever arguments newInstance set.
        DetailContactBlockFragment fragment = DetailContactBlockFragment.newInstance();
        Bundle bundle = new Bundle();
        bundle.putParcelable(IntentConstants.KEY_CONTACT_BLOCK, contactBlock);
        fragment.setArguments(bundle);
        push(fragment, Constants.FragmentTag.FRAGMENT_DETAIL_CONTACT_BLOCK);
    }

    @Override
    public void unBlockContact(ContactBlock contactBlock) {
        // The dialog is titled with the entry's name. Only the end button (unblock) acts; cancel
        // does nothing here.
        ContentDialog content = new ContentDialog(contactBlock.getName(), null, getString(R.string.confirm_unblock_contact), getString(R.string.cancel), getString(R.string.unblock));
        new SelectionDialog(mActivity, content, new DialogOnclickListener() {
            @Override
            public void onButtonEndClick() {
                // The outcome arrives through ldUnblockContact and is handled by the observer set
                // up in initializeViews.
                mViewModel.unblockContact(contactBlock);
            }
        }).show();
    }
}
