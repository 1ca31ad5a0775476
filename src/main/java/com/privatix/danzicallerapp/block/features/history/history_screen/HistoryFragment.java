/*
 * Runs the history tab on the HistoryViewModel shared with the host activity. A resume, a swipe
 * and any block change all call checkCallLogAccessible, and the accessible observer loads the call
 * log whenever the value is true. The loaded rows flow into HistoryAdapter. The refresh icon asks
 * for the call-log permission, where a grant sets accessible to true and a denial offers the app
 * settings. As the adapter's listener, the fragment opens the detail screen, dials, starts
 * BlockActivity or confirms an unblock. A premium banner shows to users without premium until it
 * is closed.
 */
package com.privatix.danzicallerapp.block.features.history.history_screen;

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
import com.privatix.danzicallerapp.block.common.event.ShowTabEvent;
import com.privatix.danzicallerapp.block.common.utils.Logger;
import com.privatix.danzicallerapp.block.common.utils.Utils;
import com.privatix.danzicallerapp.block.common.widget.dialog.ContentDialog;
import com.privatix.danzicallerapp.block.common.widget.dialog.DialogOnclickListener;
import com.privatix.danzicallerapp.block.common.widget.dialog.SelectionDialog;
import com.privatix.danzicallerapp.block.databinding.FragmentHistoryBinding;
import com.privatix.danzicallerapp.block.features.block.BlockActivity;
import com.privatix.danzicallerapp.block.features.history.detail_calllog.DetailCallLogFragment;
import com.privatix.danzicallerapp.block.interfaces.CallLogClickListener;
import com.privatix.danzicallerapp.block.models.CallLog;
import com.privatix.danzicallerapp.block.models.local.share_preference.AppPreferences;
import com.privatix.danzicallerapp.block.models.local.share_preference.AppPreferencesImp;
import com.gun0912.tedpermission.PermissionListener;
import com.gun0912.tedpermission.normal.TedPermission;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * The history tab: the system call log under date titles, refreshed on each resume and by a swipe.
 * A row opens its call-log detail; its buttons call, block or unblock the number.
 */
public class HistoryFragment extends BaseFragment<FragmentHistoryBinding, HistoryViewModel> implements CallLogClickListener {

    /**
     * Created anew in initializeViews for each view, so it never outlives the view it is attached
     * to.
     */
    private HistoryAdapter adapter;
    private AppPreferences appPreferences;

    public static HistoryFragment newInstance() {
        HistoryFragment fragment = new HistoryFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @Override
    public int getBindingVariable() {
        return BR.viewModel;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_history;
    }

    @Override
    public HistoryViewModel getViewModel() {
        // Scoped to the host activity, so the same instance and its last rows outlive this
        // fragment's view.
        return new ViewModelProvider(requireActivity(), new ViewModelProviderFactory(requireContext())).get(HistoryViewModel.class);
    }

    @Override
    public String getNavigationTitle() {
        return getString(R.string.nav_history);
    }

    @Override
    protected void initializeViews(View view, Bundle savedInstanceState) {
        appPreferences = new AppPreferencesImp(mActivity);
        adapter = new HistoryAdapter(mActivity);
        adapter.setListener(this);
        binding.recyclerView.setAdapter(adapter);
        binding.swipeRefresh.setOnRefreshListener(this::refresh);
        binding.imgRefresh.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                requestCallLogPermission();
            }
        });

        // Bound to the view's lifecycle, so the observers go away with the view, and a recreated
        // view receives the current list again.
        mViewModel.listCallLogLiveData.observe(getViewLifecycleOwner(), adapter::updateData);
        mViewModel.isCallLogAccessible.observe(getViewLifecycleOwner(), accessible -> {
            // Every true value starts a new load, even one equal to the last, because each
            // setValue is delivered.
            if (accessible) mViewModel.loadCallLog();
        });
        // A number blocked or unblocked on any screen changes the rows' buttons.
        mainViewModel.updateContactBlock.observe(getViewLifecycleOwner(), changed -> refresh());
        initPremiumBanner();
    }

    private void initPremiumBanner() {
        // isPremium keeps emitting, so the banner follows the premium state for as long as the
        // subscription lives; emissions are moved to the main thread because they touch views.
        disposables.add(getAppService().getBillingManager().isPremium
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(isPremium -> binding.premiumBanner.getRoot().setVisibility(
                        !isPremium && appPreferences.shouldShowPremiumBanner() ? View.VISIBLE : View.GONE)));
        binding.premiumBanner.imgCloseBanner.setOnClickListener(v -> {
            // Records the dismissal in preferences before hiding the banner, so later premium
            // emissions consult the stored choice.
            appPreferences.dismissPremiumBanner();
            binding.premiumBanner.getRoot().setVisibility(View.GONE);
        });
        binding.premiumBanner.btnUpgradeBanner.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Only posts the event with the package tab's id; whoever receives it switches
                // tabs.
                EventBus.getDefault().post(new ShowTabEvent(R.id.navigationPackage));
            }
        });
    }

    /**
     * Rechecks the permission; with it the accessible observer reloads the list.
     */
    private void refresh() {
        mViewModel.checkCallLogAccessible();
        // Without permission no load starts, and a load is the only thing that clears the spinner,
        // so it is stopped here; with permission, the load's own finish clears it.
        if (!Boolean.TRUE.equals(mViewModel.isCallLogAccessible.getValue())) {
            mViewModel.progressLoading.setValue(false);
        }
    }

    private void requestCallLogPermission() {
        TedPermission.create()
                .setPermissionListener(new PermissionListener() {
                    @Override
                    public void onPermissionGranted() {
                        // Setting true triggers the accessible observer, which loads the call log
                        // straight away.
                        mViewModel.isCallLogAccessible.setValue(true);
                    }

                    @Override
                    public void onPermissionDenied(List<String> deniedPermissions) {
                        ContentDialog contentDialog = new ContentDialog(getString(R.string.permission_title_request),
                                null, getString(R.string.history_no_permission),
                                getString(R.string.cancel), getString(R.string.settings));
                        // Only the end button acts, opening the app settings; the other button
                        // just closes the dialog.
                        new SelectionDialog(mActivity, contentDialog, new DialogOnclickListener() {
                            @Override
                            public void onButtonEndClick() {
                                Utils.openAppSettings(mActivity);
                            }
                        }).show();
                    }
                })
                .setPermissions(Constants.PERMISSION_GROUP_CALL_LOG)
                .check();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Rechecking on each resume lets a permission granted in the system settings take effect
        // on return, which reloads the list.
        mViewModel.checkCallLogAccessible();
    }

    @Override
    public void onItemCallLogClick(CallLog callLog) {
        DetailCallLogFragment fragment = DetailCallLogFragment.newInstance();
        // The detail screen receives the whole call log as a parcelable under KEY_CALL_LOG.
        fragment.getArguments().putParcelable(IntentConstants.KEY_CALL_LOG, callLog);
        push(fragment, Constants.FragmentTag.FRAGMENT_DETAIL_CALL_LOG);
    }

    @Override
    public void callPhone(String phone) {
        Utils.callPhone(mActivity, phone);
    }

    @Override
    public void blockContact(CallLog callLog) {
        // Only the number and the call-history origin are passed; the other three fields are left
        // null.
        startActivity(BlockActivity.createIntent(mActivity, callLog.getPhone(), null, null, null,
                Constants.ReportOrigin.IN_CALL_HISTORY));
    }

    @Override
    public void unblockContact(CallLog callLog, String name) {
        ContentDialog contentDialog = new ContentDialog(name, null, getString(R.string.confirm_unblock_contact),
                getString(R.string.cancel), getString(R.string.unblock));
        new SelectionDialog(mActivity, contentDialog, new DialogOnclickListener() {
            @Override
            public void onButtonEndClick() {
                disposables.add(mViewModel.unblockContact(callLog.getPhone()).subscribe(unblocked -> {
                    // mainViewModel is notified only when at least one entry was deleted, which in
                    // turn refreshes this list through the observer above.
                    if (unblocked) mainViewModel.updateContactBlock();
                }, throwable -> Logger.log(throwable.getMessage())));
            }
        }).show();
    }
}
