/*
 * Shows the list of blocked numbers, the block-setting switches and the spam-data update panel,
 * and switches the screen between a locked layout with a banner ad and an unlocked premium layout,
 * following the billing state. initializeViews calls initView, then initObserve, then onClick.
 * That order matters because initView creates the adapter that the ldContactBlock observer writes
 * into. Each setting switch writes its value into a LiveData in the view model, and an observer of
 * that LiveData passes the value on to saveBlockType with a fixed code. The update button and the
 * EventBus subscriber share the updatingData flag, so a second update cannot be started while one
 * is running.
 */
package com.privatix.danzicallerapp.block.features.contact_block.list_contact_block;

import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DividerItemDecoration;

import com.privatix.danzicallerapp.block.BR;
import com.privatix.danzicallerapp.block.R;
import com.privatix.danzicallerapp.block.base.BaseFragment;
import com.privatix.danzicallerapp.block.base.SingleClickListener;
import com.privatix.danzicallerapp.block.base.ViewModelProviderFactory;
import com.privatix.danzicallerapp.block.common.constants.Constants;
import com.privatix.danzicallerapp.block.common.constants.IntentConstants;
import com.privatix.danzicallerapp.block.common.event.MessageEvent;
import com.privatix.danzicallerapp.block.common.event.ShowTabEvent;
import com.privatix.danzicallerapp.block.common.utils.LogEvents;
import com.privatix.danzicallerapp.block.common.utils.NetworkUtils;
import com.privatix.danzicallerapp.block.common.widget.dialog.ConfirmDialog;
import com.privatix.danzicallerapp.block.common.widget.dialog.ContentDialog;
import com.privatix.danzicallerapp.block.common.widget.dialog.DialogOnclickListener;
import com.privatix.danzicallerapp.block.common.widget.dialog.MessageDialog;
import com.privatix.danzicallerapp.block.common.widget.dialog.SelectionDialog;
import com.privatix.danzicallerapp.block.databinding.FragmentContactBlockBinding;
import com.privatix.danzicallerapp.block.features.contact_block.detail_contact_block.DetailContactBlockFragment;
import com.privatix.danzicallerapp.block.features.contact_block.new_contact_block.NewContactBlockFragment;
import com.privatix.danzicallerapp.block.features.contact_spam.DetailListContactSpamFragment;
import com.privatix.danzicallerapp.block.interfaces.ItemContactBlockClickListener;
import com.privatix.danzicallerapp.block.models.NavigationObject;
import com.privatix.danzicallerapp.block.models.local.database.entity.ContactBlock;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ContactBlockFragment extends BaseFragment<FragmentContactBlockBinding, ContactBlockViewModel> implements ItemContactBlockClickListener {

    /**
     * Set by an accepted tap on the update button and by an UPDATING_DATA event, and cleared by
     * UPDATE_DATA_SUCCESS or UPDATE_DATA_FAIL. While it is true, taps on the update button are
     * ignored.
     */
    public boolean updatingData = false;
    /**
     * Created in initView, which runs before initObserve, so the ldContactBlock observer never
     * sees it null.
     */
    private ContactBlockAdapter adapter;

    /**
     * Wires up two RxJava subscriptions on the billing manager, kept in disposables, and then the
     * LiveData observers bound to the view lifecycle. The observers turn view-model values into UI
     * changes or into saveBlockType calls.
     */
    private void initObserve() {
        // A false value does nothing. A true value switches the three premium settings on through
        // their LiveData, and the observers registered further down then save them with codes 5, 6
        // and 7.
        disposables.add(getAppService().getBillingManager().isPurchaseComplete.observeOn(AndroidSchedulers.mainThread()).subscribe(isPurchase -> {
            if (isPurchase) {
                mViewModel.ldAutoUpdate.setValue(true);
                mViewModel.ldAdvanceSpam.setValue(true);
                mViewModel.ldExtendedSpam.setValue(true);
            }
        }));

        // The divider under the ad is hidden first for both values. Only the ad listener in the
        // non-premium branch shows it again, so premium users never see it.
        disposables.add(getAppService().getBillingManager().isPremium.observeOn(AndroidSchedulers.mainThread()).subscribe(isAds -> {
            binding.lineHorizontalBelowAdvertisement.setVisibility(View.GONE);
            if (isAds) {
                binding.layoutBlockSetting.imgTiara.setVisibility(View.VISIBLE);
                binding.layoutBlockSetting.premiumArea.setVisibility(View.GONE);
                binding.layoutUpdate.layoutUpdateFail.setBackgroundResource(R.drawable.bg_data_ready);
                binding.upgradeLayout.getRoot().setVisibility(View.GONE);
                binding.upgradeLayout.getRoot().setBackgroundResource(R.color.color_purple_light);

                binding.upgradeLayout.premiumIcon.setVisibility(View.VISIBLE);
                binding.upgradeLayout.upgradeIcon.setVisibility(View.INVISIBLE);

                binding.upgradeLayout.descriptionTextView.setVisibility(View.GONE);
                binding.upgradeLayout.premiumTextView.setText(R.string.premium);
                binding.upgradeLayout.upgradeButton.setText(R.string.more);
                binding.adView.setVisibility(View.GONE);

                binding.layoutBlockSetting.unlockButton.setVisibility(View.GONE);
                binding.layoutBlockSetting.lockIcon.setVisibility(View.GONE);
                // The premium switches are only enabled here. Their checked state is left to the
                // view model and is not set in this branch.
                binding.layoutBlockSetting.switchAutoUpdate.setEnabled(true);
                binding.layoutBlockSetting.switchAdvanceSpam.setEnabled(true);
                binding.layoutBlockSetting.switchExtension.setEnabled(true);

                binding.layoutBlockSetting.imgAds.setVisibility(View.GONE);
                binding.layoutBlockSetting.textAds.setVisibility(View.GONE);
                binding.layoutBlockSetting.switchAds.setVisibility(View.GONE);

                // Update Data Block Setting
                mViewModel.updateBlockSetting();

            } else {
                // Default
                binding.layoutBlockSetting.imgTiara.setVisibility(View.GONE);
                binding.layoutBlockSetting.premiumArea.setVisibility(View.VISIBLE);
                binding.layoutUpdate.layoutUpdateFail.setBackgroundResource(R.drawable.bg_data_update);

                binding.upgradeLayout.getRoot().setVisibility(View.GONE);
                binding.upgradeLayout.getRoot().setBackgroundResource(R.color.color_bg_upgrade);
                binding.upgradeLayout.premiumIcon.setVisibility(View.INVISIBLE);
                binding.upgradeLayout.upgradeIcon.setVisibility(View.VISIBLE);
                binding.upgradeLayout.descriptionTextView.setVisibility(View.VISIBLE);
                binding.upgradeLayout.descriptionTextView.setText(R.string.receive_upgrade_details);
                binding.upgradeLayout.premiumTextView.setText(R.string.receive_upgrade);

                binding.upgradeLayout.upgradeButton.setText(R.string.upgrade);
                binding.layoutBlockSetting.unlockButton.setVisibility(View.VISIBLE);
                binding.layoutBlockSetting.lockIcon.setVisibility(View.VISIBLE);
                binding.layoutBlockSetting.switchAutoUpdate.setEnabled(false);
                binding.layoutBlockSetting.switchAdvanceSpam.setEnabled(false);
                binding.layoutBlockSetting.switchExtension.setEnabled(false);
                binding.layoutBlockSetting.switchAds.setEnabled(false);

                binding.layoutBlockSetting.imgAds.setVisibility(View.VISIBLE);
                binding.layoutBlockSetting.textAds.setVisibility(View.VISIBLE);
                binding.layoutBlockSetting.switchAds.setVisibility(View.VISIBLE);

                // The listener is removed before setChecked(false) so the reset does not write
                // false into ldAutoUpdate and trigger a save. It is then reattached so later
                // changes still reach the view model. The two blocks below follow the same
                // pattern.
                binding.layoutBlockSetting.switchAutoUpdate.setOnCheckedChangeListener(null);
                binding.layoutBlockSetting.switchAutoUpdate.setChecked(false);
                binding.layoutBlockSetting.switchAutoUpdate.setOnCheckedChangeListener(autoUpdateListener);

                binding.layoutBlockSetting.switchAdvanceSpam.setOnCheckedChangeListener(null);
                binding.layoutBlockSetting.switchAdvanceSpam.setChecked(false);
                binding.layoutBlockSetting.switchAdvanceSpam.setOnCheckedChangeListener(advanceSpamListener);

                binding.layoutBlockSetting.switchExtension.setOnCheckedChangeListener(null);
                binding.layoutBlockSetting.switchExtension.setChecked(false);
                binding.layoutBlockSetting.switchExtension.setOnCheckedChangeListener(extendListener);

                // Records in the view model that the ads setting is off for a non-premium user.
                // The switchAds control was disabled just above.
                mViewModel.ldAds.setValue(false);
                AdManagerAdRequest adRequest = new AdManagerAdRequest.Builder().build();
                binding.adView.setVisibility(View.VISIBLE);
                // Each of these callbacks shows the divider under the banner, so it appears only
                // once an ad has actually loaded, opened or closed.
                binding.adView.setAdListener(new AdListener() {
                    @Override
                    public void onAdClosed() {
                        binding.lineHorizontalBelowAdvertisement.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onAdLoaded() {
                        binding.lineHorizontalBelowAdvertisement.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onAdOpened() {
                        binding.lineHorizontalBelowAdvertisement.setVisibility(View.VISIBLE);
                    }
                });
                // The request carries no targeting options. Loading starts as soon as the
                // non-premium state is observed.
                binding.adView.loadAd(adRequest);
            }
        }));

        // The flag is shared through mainViewModel and flips on each request, so every value
        // reloads the list.
        mainViewModel.updateContactBlock.observe(getViewLifecycleOwner(), isRemove -> {
            mViewModel.refreshContactBlockList();
        });

        // Replaces the adapter's contents with the list each time refreshContactBlockList
        // publishes a new one.
        mViewModel.ldContactBlock.observe(getViewLifecycleOwner(), contactBlockList -> {
            adapter.updateData(contactBlockList);
        });

        // Only a TRUE value acts. The null written just below is delivered back to this observer
        // and falls through the check without showing a second dialog.
        mViewModel.ldUnblockContact.observe(getViewLifecycleOwner(), it -> {
            if (Boolean.TRUE.equals(it)) {
                // Reset, so a later view of this activity-scoped view model does not show it again.
                mViewModel.ldUnblockContact.setValue(null);
                mViewModel.refreshContactBlockList();
                // Only the confirm button text is set, and its handler is empty, so tapping it
                // just closes the dialog.
                ContentDialog dialogContent = new ContentDialog(null, null, getString(R.string.number_unblocked), getString(R.string.ok), null);
                DialogOnclickListener dialogOnclickListener = new DialogOnclickListener() {
                    @Override
                    public void onButtonConfirmClick() {
                    }
                };
                ConfirmDialog confirmDialog = new ConfirmDialog(mActivity, dialogContent, dialogOnclickListener);
                confirmDialog.show();
                // Auto-dismiss the confirmation after 3 seconds
                Timer timer = new Timer();
                // The task runs on the Timer's own thread, so the dismiss is posted back to the UI
                // thread. The null check covers the case where no activity is held by the time the
                // delay ends.
                timer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        // Ends the timer's thread; it has nothing else to run.
                        timer.cancel();
                        if (mActivity != null) {
                            mActivity.runOnUiThread(() -> {
                                // The dialog may already have been closed by its button, so it is
                                // only dismissed if it is still showing.
                                if (confirmDialog.isShowing()) confirmDialog.dismiss();
                            });
                        }
                    }
                }, Constants.TIME_AUTO_CLOSE_DIALOG);
            }
        });

        // Only SUCCESS and FAIL change the panel. UPDATING matches neither case and leaves both
        // layouts as they were.
        mViewModel.ldUpdateDataStatus.observe(getViewLifecycleOwner(), status -> {
            switch (status) {
                case SUCCESS:
                    binding.layoutUpdate.layoutUpdateFail.setVisibility(View.GONE);
                    binding.layoutUpdate.layoutUpdateSuccess.setVisibility(View.VISIBLE);
                    break;
                case FAIL:
                    binding.layoutUpdate.layoutUpdateFail.setVisibility(View.VISIBLE);
                    binding.layoutUpdate.layoutUpdateSuccess.setVisibility(View.GONE);
                    break;
            }
        });

        // Each setting LiveData maps to a fixed code for saveBlockType: scam 1, advertising 2,
        // out-of-contact 3, foreign number 4, auto update 5, advanced spam 6, extended spam 7.
        // Changing a number changes which setting gets saved.
        mViewModel.ldBlockScam.observe(getViewLifecycleOwner(), isChecked -> {
            mViewModel.saveBlockType(isChecked, 1);
        });

        mViewModel.ldBlockAdvertising.observe(getViewLifecycleOwner(), isChecked -> {
            mViewModel.saveBlockType(isChecked, 2);
        });

        mViewModel.ldBlockOutContact.observe(getViewLifecycleOwner(), isChecked -> {
            mViewModel.saveBlockType(isChecked, 3);
        });

        mViewModel.ldBlockForeignNumber.observe(getViewLifecycleOwner(), isChecked -> {
            mViewModel.saveBlockType(isChecked, 4);
        });

        mViewModel.ldAutoUpdate.observe(getViewLifecycleOwner(), isChecked -> {
            mViewModel.saveBlockType(isChecked, 5);
        });

        mViewModel.ldAdvanceSpam.observe(getViewLifecycleOwner(), isChecked -> {
            mViewModel.saveBlockType(isChecked, 6);
        });

        mViewModel.ldExtendedSpam.observe(getViewLifecycleOwner(), isChecked -> {
            mViewModel.saveBlockType(isChecked, 7);
        });
    }

    /**
     * Asks the view model for the update-panel state, the blocked list and the block settings,
     * then sets up the list and attaches the switch listeners. The results arrive through the
     * observers that initObserve registers next.
     */
    private void initView() {
        mViewModel.updateViewUpdateData();
        mViewModel.refreshContactBlockList();
        mViewModel.updateBlockSetting();

        adapter = new ContactBlockAdapter();
        binding.rvContactBlock.setAdapter(adapter);
        // A vertical divider is drawn between rows.
        binding.rvContactBlock.addItemDecoration(new DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL));
        // This fragment receives both row taps and unblock requests from the adapter.
        adapter.setListener(this);

        // The four free settings use inline listeners because nothing else in this class has to
        // detach them.
        binding.layoutBlockSetting.switchScam.setOnCheckedChangeListener((compoundButton, isChecked) -> {
            mViewModel.ldBlockScam.setValue(isChecked);
        });

        binding.layoutBlockSetting.switchAdvertising.setOnCheckedChangeListener((compoundButton, isChecked) -> {
            mViewModel.ldBlockAdvertising.setValue(isChecked);
        });

        binding.layoutBlockSetting.switchNotContact.setOnCheckedChangeListener((compoundButton, isChecked) -> {
            mViewModel.ldBlockOutContact.setValue(isChecked);
        });

        binding.layoutBlockSetting.switchForeignNumber.setOnCheckedChangeListener((compoundButton, isChecked) -> {
            mViewModel.ldBlockForeignNumber.setValue(isChecked);
        });

        // The three premium switches use the listener fields, so the non-premium branch can detach
        // them, reset the switch, and attach the same instances again.
        binding.layoutBlockSetting.switchAutoUpdate.setOnCheckedChangeListener(autoUpdateListener);
        binding.layoutBlockSetting.switchAdvanceSpam.setOnCheckedChangeListener(advanceSpamListener);
        binding.layoutBlockSetting.switchExtension.setOnCheckedChangeListener(extendListener);
    }

    /**
     * Field initializers run when the fragment is constructed, so these listeners exist before
     * initView attaches them. mViewModel is read only when a switch actually changes.
     */
    private CompoundButton.OnCheckedChangeListener autoUpdateListener = (compoundButton, isChecked) -> {
        mViewModel.ldAutoUpdate.setValue(isChecked);
    };

    private CompoundButton.OnCheckedChangeListener advanceSpamListener = (compoundButton, isChecked) -> {
        mViewModel.ldAdvanceSpam.setValue(isChecked);
    };

    private CompoundButton.OnCheckedChangeListener extendListener = (compoundButton, isChecked) -> {
        mViewModel.ldExtendedSpam.setValue(isChecked);
    };

    /**
     * Arguments are set to an empty Bundle, so getArguments returns a Bundle rather than null.
     */
    public static ContactBlockFragment newInstance() {
        ContactBlockFragment fragment = new ContactBlockFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The three upgrade controls all post the same ShowTabEvent for the package tab. The long
     * presses on both version labels open the spam-number detail list.
     */
    private void onClick() {
        binding.layoutBlockSetting.premiumArea.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                EventBus.getDefault().post(new ShowTabEvent(R.id.navigationPackage));
            }
        });

        binding.layoutBlockSetting.unlockButton.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                EventBus.getDefault().post(new ShowTabEvent(R.id.navigationPackage));
            }
        });

        binding.upgradeLayout.upgradeButton.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                EventBus.getDefault().post(new ShowTabEvent(R.id.navigationPackage));
            }
        });

        binding.floatingActionButton.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                openNewBlockFragment();
            }
        });

        /**
         * Update Block Data
         */
        binding.layoutUpdate.btnUpdate.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Taps are dropped silently while an update is marked as running. Without network,
                // a message dialog is shown and the flag stays false.
                if (!updatingData) {
                    if (NetworkUtils.isOn(mActivity)) {
                        // The flag is set here, before any UPDATING_DATA event can arrive, so a
                        // quick second tap is ignored.
                        updatingData = true;
                        mViewModel.updateData();
                    } else {
                        ContentDialog dialogContentNetwork = new ContentDialog(null, null, getString(R.string.msg_no_internet_access), null, null);
                        MessageDialog messageDialog = new MessageDialog(mActivity, dialogContentNetwork, null);
                        messageDialog.show();
                    }
                }
            }
        });

        // Returning false leaves the long press unconsumed. The same screen is pushed from either
        // label, so a long press works whichever update layout is visible.
        binding.layoutUpdate.textVersionDataUpdate.setOnLongClickListener(view -> {
            push(DetailListContactSpamFragment.newInstance(), Constants.FragmentTag.FRAGMENT_DETAIL_LIST_CONTACT_SPAM);
            return false;
        });

        binding.layoutUpdate.textVersionDataUpdateSuccess.setOnLongClickListener(view -> {
            push(DetailListContactSpamFragment.newInstance(), Constants.FragmentTag.FRAGMENT_DETAIL_LIST_CONTACT_SPAM);
            return false;
        });
    }


    /**
     * The layout binds the view model to this BR variable.
     */
    public int getBindingVariable() {
        return BR.viewModel;
    }


    public int getLayoutId() {
        return R.layout.fragment_contact_block;
    }


    /**
     * initView must run before initObserve so the adapter exists. onClick comes last and only adds
     * listeners.
     */
    protected void initializeViews(View view, Bundle savedInstanceState) {
        initView();
        initObserve();
        onClick();
    }

    @Override
    public String getNavigationTitle() {
        return getString(R.string.block);
    }


    /**
     * The host shows the search-and-settings navigation style for this tab.
     */
    public NavigationObject.NavigationStyle getNavigationStyle() {
        return NavigationObject.NavigationStyle.SEARCH_SETTINGS;
    }

    /**
     * The ldUpdateDataStatus observer in this class handles SUCCESS and FAIL only.
     */
    public enum UpdateDataStatus {SUCCESS, UPDATING, FAIL}

    /**
     * Logs the screen event before pushing the manual-add screen under its fragment tag.
     */
    public void openNewBlockFragment() {
        LogEvents.getDefault(mActivity).log("screen_manual_add_black_list", null);
        push(NewContactBlockFragment.newInstance(), Constants.FragmentTag.FRAGMENT_NEW_CONTACT_BLOCK);
    }


    @Override
    public void unBlockContact(ContactBlock contactBlock) {
        // The contact's name is the dialog title, Cancel is the first button and Unblock is the
        // end button. Only the end button has an action. Its result comes back through the
        // ldUnblockContact observer, which refreshes the list and shows the confirmation.
        ContentDialog dialogContent = new ContentDialog(contactBlock.getName(), null, getString(R.string.confirm_unblock_contact), getString(R.string.cancel), getString(R.string.unblock));
        DialogOnclickListener dialogOnclickListener = new DialogOnclickListener() {
            public void onButtonEndClick() {
                mViewModel.unblockContact(contactBlock);
            }
        };
        SelectionDialog dialogUnblockContact = new SelectionDialog(mActivity, dialogContent, dialogOnclickListener);
        dialogUnblockContact.show();
    }

    @Override
    public void onItemContactBlockClick(ContactBlock contactBlock) {
        // The tapped ContactBlock is handed to the detail screen as a Parcelable under
        // KEY_CONTACT_BLOCK.
        DetailContactBlockFragment detailContactBlockFragment = DetailContactBlockFragment.newInstance();
        Bundle bundle = new Bundle();
        bundle.putParcelable(IntentConstants.KEY_CONTACT_BLOCK, contactBlock);
        detailContactBlockFragment.setArguments(bundle);
        push(detailContactBlockFragment, Constants.FragmentTag.FRAGMENT_DETAIL_CONTACT_BLOCK);
    }


    public ContactBlockViewModel getViewModel() {
        // The activity is the owner, so this fragment shares one ContactBlockViewModel instance
        // with any other fragment that asks through the same activity. Its LiveData values outlive
        // this fragment's view.
        return new ViewModelProvider(requireActivity(), new ViewModelProviderFactory(requireContext())).get(ContactBlockViewModel.class);
    }

    /**
     * The event is sticky, so the last MessageEvent posted is delivered again on each register in
     * onStart. A fragment that starts mid-update therefore shows the progress state. MAIN_ORDERED
     * queues delivery on the main thread. Actions other than the three listed are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN_ORDERED, sticky = true)
    public void handleUpdateDataEvent(MessageEvent event) {
        switch (event.action) {
            case "UPDATING_DATA":
                updatingData = true;
                binding.layoutUpdate.prbUpdating.setVisibility(View.VISIBLE);
                binding.layoutUpdate.btnUpdate.setText(getString(R.string.updating));
                break;
            case "UPDATE_DATA_SUCCESS":
            case "UPDATE_DATA_FAIL":
                // Success and failure are handled the same way here: the flag is cleared, the view
                // model is asked to refresh the update panel, and the progress bar is hidden.
                updatingData = false;
                mViewModel.updateViewUpdateData();

                binding.layoutUpdate.prbUpdating.setVisibility(View.GONE);
                binding.layoutUpdate.btnUpdate.setText(getString(R.string.update));
                break;
        }
    }

    /**
     * Numbers blocked elsewhere (the block screen, other tabs) show when this tab comes back.
     */
    @Override
    public void onResume() {
        super.onResume();
        // On first display this repeats the refresh that initView already requested, so the list
        // is loaded twice.
        mViewModel.refreshContactBlockList();
    }

    @Override
    public void onStart() {
        super.onStart();
        // EventBus throws if the same subscriber registers twice, so registration is skipped when
        // it is already in place.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onStop() {
        // Unregistering at onStop keeps events from a view that may be destroyed next; the
        // sticky event is handed over again at the next onStart.
        super.onStop();
        // The check mirrors onStart, so calling unregister on a subscriber that is not registered
        // is avoided.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}
