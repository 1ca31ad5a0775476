/*
 * Runs the main screen: a ViewPager of tab pages driven by a bottom navigation bar, one shared
 * toolbar whose layout follows the view model's navigation state, and badges on the block tab and
 * the toolbar settings icon. onCreate builds the pager, then the tabs, which read the launching
 * intent to pick a tab or an inner screen. It then attaches the LiveData observers and starts a
 * chain that asks for contact permission and then for overlay permission. processPermissions is
 * re-entered from each permission callback and from onActivityResult, and the two asked flags move
 * that chain forward. ShowTabEvent posts on the event bus switch tabs while the activity is
 * registered, from onCreate until onDestroy.
 */
package com.privatix.danzicallerapp.block.features.main;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.privatix.danzicallerapp.block.BR;
import com.privatix.danzicallerapp.block.R;
import com.privatix.danzicallerapp.block.base.BaseActivity;
import com.privatix.danzicallerapp.block.base.BaseFragment;
import com.privatix.danzicallerapp.block.base.SingleClickListener;
import com.privatix.danzicallerapp.block.base.ViewModelProviderFactory;
import com.privatix.danzicallerapp.block.common.constants.Constants;
import com.privatix.danzicallerapp.block.common.constants.RequestCodeConstants;
import com.privatix.danzicallerapp.block.common.event.ShowTabEvent;
import com.privatix.danzicallerapp.block.common.manager.AppReviewManager;
import com.privatix.danzicallerapp.block.common.manager.notification.AppNotificationManager;
import com.privatix.danzicallerapp.block.common.utils.KeyboardUtils;
import com.privatix.danzicallerapp.block.common.utils.LogEvents;
import com.privatix.danzicallerapp.block.common.utils.Utils;
import com.privatix.danzicallerapp.block.common.widget.dialog.ContentDialog;
import com.privatix.danzicallerapp.block.common.widget.dialog.DialogOnclickListener;
import com.privatix.danzicallerapp.block.common.widget.dialog.MessageDialog;
import com.privatix.danzicallerapp.block.common.widget.dialog.SelectionDialog;
import com.privatix.danzicallerapp.block.databinding.ActivityMainBinding;
import com.privatix.danzicallerapp.block.features.contact_block.list_contact_block.ContactBlockFragment;
import com.privatix.danzicallerapp.block.features.contact_device.list_contact_device.ContactDeviceFragment;
import com.privatix.danzicallerapp.block.features.dialpad.DialpadFragment;
import com.privatix.danzicallerapp.block.features.history.history_screen.HistoryFragment;
import com.privatix.danzicallerapp.block.features.login.LoginActivity;
import com.privatix.danzicallerapp.block.features.packages.PackageFragment;
import com.privatix.danzicallerapp.block.features.packages.TrialDialogFragment;
import com.privatix.danzicallerapp.block.features.packages.WelcomeActivity;
import com.privatix.danzicallerapp.block.features.search_contact.search_contact_block.SearchContactBlockFragment;
import com.privatix.danzicallerapp.block.features.search_contact.search_contact_device.SearchContactDeviceFragment;
import com.privatix.danzicallerapp.block.features.settings.SettingsFragment;
import com.privatix.danzicallerapp.block.models.NavigationObject;
import com.google.android.material.badge.BadgeDrawable;
import com.google.android.material.badge.BadgeUtils;
import com.google.android.material.navigation.NavigationBarView;
import com.gun0912.tedpermission.PermissionListener;
import com.gun0912.tedpermission.normal.TedPermission;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainActivity extends BaseActivity<ActivityMainBinding, MainViewModel> implements
        NavigationBarView.OnItemSelectedListener {

    /**
     * Pages are looked up through instantiateItem rather than getItem, so the callers get the
     * fragment that the FragmentManager actually holds for the current page.
     */
    private MainPagerAdapter mainPagerAdapter;
    /**
     * Badge on the block tab item; showBadgeLiveData toggles its visibility.
     */
    private BadgeDrawable badgeDrawable;
    /**
     * Standalone badge drawn over the toolbar settings icon; it is hidden by alpha 0 rather than
     * by visibility, so it stays attached to the view.
     */
    private BadgeDrawable settingBadgeDrawable;
    /**
     * Set to true just before the overlay step runs, so re-entering processPermissions moves on
     * instead of asking again.
     */
    private boolean drawAsked = false;
    /**
     * Set to true just before the contact step runs; together with drawAsked it orders the steps
     * as contacts, overlay, then saving the finished state.
     */
    private boolean permissionAsked = false;
    /**
     * Same instance as slot 5 of the pager array, so deep-link entries and the default-dialer
     * result reach one settings fragment.
     */
    private SettingsFragment settingsFragment;
    /**
     * Same instance as page 3, so the FRAGMENT_NEW_CONTACT_BLOCK entry can call
     * openNewBlockFragment on the attached block list.
     */
    private ContactBlockFragment contactBlockFragment;

    @Override
    public int getBindingVariable() {
        return BR.viewModel;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public MainViewModel getViewModel() {
        // ViewModelProvider with this activity as owner returns the same MainViewModel on every
        // call, so showWelcomeScreen's calls share state with the rest of the activity.
        return new ViewModelProvider(this, new ViewModelProviderFactory(this)).get(MainViewModel.class);
    }

    private void initObserve() {
        // Needs both badge drawables, which setUpLayoutTabs creates; this is why initView attaches
        // the observers only after the tabs are set up.
        mViewModel.showBadgeLiveData.observe(this, isShow -> {
            badgeDrawable.setVisible(isShow);
            settingBadgeDrawable.setAlpha(isShow ? 255 : 0);
        });

        mViewModel.navigationLivaData.observe(this, navigationObject -> {
            binding.layoutToolbar.txtTitleToolbar.setText(navigationObject.getTitle());
            // Every case sets all five toolbar views, so nothing shown by the previous style stays
            // visible; NONE hides the whole toolbar root.
            switch (navigationObject.getStyle()) {
                case NONE:
                    binding.layoutToolbar.getRoot().setVisibility(View.GONE);
                    binding.layoutToolbar.imgBack.setVisibility(View.GONE);
                    binding.layoutToolbar.txtTitleToolbar.setVisibility(View.GONE);
                    binding.layoutToolbar.imgSearch.setVisibility(View.GONE);
                    binding.layoutToolbar.imgSettingsContainer.setVisibility(View.GONE);
                    break;
                case BACKABLE:
                    binding.layoutToolbar.getRoot().setVisibility(View.VISIBLE);
                    binding.layoutToolbar.imgBack.setVisibility(View.VISIBLE);
                    binding.layoutToolbar.txtTitleToolbar.setVisibility(View.VISIBLE);
                    binding.layoutToolbar.imgSearch.setVisibility(View.GONE);
                    binding.layoutToolbar.imgSettingsContainer.setVisibility(View.GONE);
                    break;
                case ONLY_TITLE:
                    binding.layoutToolbar.getRoot().setVisibility(View.VISIBLE);
                    binding.layoutToolbar.imgBack.setVisibility(View.GONE);
                    binding.layoutToolbar.txtTitleToolbar.setVisibility(View.VISIBLE);
                    binding.layoutToolbar.imgSearch.setVisibility(View.GONE);
                    binding.layoutToolbar.imgSettingsContainer.setVisibility(View.GONE);
                    break;
                case SEARCH:
                    binding.layoutToolbar.getRoot().setVisibility(View.VISIBLE);
                    binding.layoutToolbar.imgBack.setVisibility(View.GONE);
                    binding.layoutToolbar.txtTitleToolbar.setVisibility(View.VISIBLE);
                    binding.layoutToolbar.imgSearch.setVisibility(View.VISIBLE);
                    binding.layoutToolbar.imgSettingsContainer.setVisibility(View.GONE);
                    break;
                case SEARCH_SETTINGS:
                    binding.layoutToolbar.getRoot().setVisibility(View.VISIBLE);
                    binding.layoutToolbar.imgBack.setVisibility(View.GONE);
                    binding.layoutToolbar.txtTitleToolbar.setVisibility(View.VISIBLE);
                    binding.layoutToolbar.imgSearch.setVisibility(View.VISIBLE);
                    binding.layoutToolbar.imgSettingsContainer.setVisibility(View.VISIBLE);
                    break;
            }

        });

        // Fed by checkStatusToken, which onResume calls. A false value does nothing, and
        // dismissing the dialog with its close image opens LoginActivity and finishes this
        // activity.
        mViewModel.statusTokenLiveData.observe(this, isSessionExpired -> {
            if (isSessionExpired) {
                ContentDialog dialogData = new ContentDialog(null, null,
                        getString(R.string.session_expired), null, null);
                MessageDialog sessionExpired = new MessageDialog(this, dialogData, new DialogOnclickListener() {
                    @Override
                    public void onImageCloseClick() {
                        startActivity(new Intent(MainActivity.this, LoginActivity.class));
                        finish();
                    }
                });

                sessionExpired.show();
            }
        });
    }

    private void initView() {
        // The pager must exist before the tabs, because setUpLayoutTabs uses mainPagerAdapter and
        // the two fragment fields.
        setUpViewPager();
        setUpLayoutTabs();
        // Runs after setUpLayoutTabs so the badge drawables are non-null when the first LiveData
        // value arrives.
        initObserve();
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        processPermissions();
        // Runs after the observers are attached, so the badge state it produces is applied to the
        // views.
        mViewModel.updateBadge();
    }

    @SuppressLint("RestrictedApi")
    private void openSearchContactFragment() {
        // Only the device contact page (2) and the block list page (3) have a search screen; the
        // search is pushed onto that page's own fragment stack, and any other page does nothing.
        Fragment fragment = (Fragment) mainPagerAdapter.instantiateItem(binding.viewPager, binding.viewPager.getCurrentItem());
        if (fragment instanceof ContactDeviceFragment) {
            LogEvents.getDefault(MainActivity.this).log("Screen_search_contact_device", null);
            ((BaseFragment) fragment).push(SearchContactDeviceFragment.newInstance(), Constants.FragmentTag.FRAGMENT_SEARCH_CONTACT_DEVICE);
        } else if (fragment instanceof ContactBlockFragment) {
            LogEvents.getDefault(MainActivity.this).log("Scree_search_contact_block", null);
            ((BaseFragment) fragment).push(SearchContactBlockFragment.newInstance(), Constants.FragmentTag.FRAGMENT_SEARCH_CONTACT_BLOCK);
        }
    }

    /**
     * On a first run with both permissions already granted, the chain goes contacts → re-entry →
     * overlay → re-entry → saveFinishedActionState(true). Once that state is saved, later launches
     * set both flags here and go straight to the save.
     */
    private void processPermissions() {
        if (mViewModel.isActionFinished()) {
            drawAsked = true;
            permissionAsked = true;
        }

        if (!permissionAsked) {
            permissionAsked = true;
            requestContactPermissions();
        } else if (!drawAsked) {
            drawAsked = true;
            requestDrawOverAppsPermission();
        } else {
            mViewModel.saveFinishedActionState(true);
        }
    }

    private void requestDrawOverAppsPermission() {
        // Declining the dialog has no callback, so the chain stops without saving the finished
        // state. Choosing settings returns through onActivityResult with
        // REQUEST_CODE_DRAW_SETTINGS, which calls processPermissions again.
        if (!Utils.canDrawOverlays(MainActivity.this)) {
            ContentDialog dialogData = new ContentDialog(getString(R.string.draw_settings),
                    null, getString(R.string.ask_draw),
                    getString(android.R.string.cancel), getString(R.string.settings));

            DialogOnclickListener dialogOnclickListener = new DialogOnclickListener() {
                @Override
                public void onButtonEndClick() {
                    Utils.showOverlaySettingsForResult(MainActivity.this);
                }
            };

            SelectionDialog selectionDialog = new SelectionDialog(MainActivity.this, dialogData, dialogOnclickListener);
            selectionDialog.show();
        } else {
            processPermissions();
        }
    }

    private void requestContactPermissions() {
        // If the permission is granted, the chain moves on to the overlay step. If it is denied,
        // only a dialog that leads to the app settings is shown, and the overlay step is not
        // reached in this run.
        if (!Utils.arePermissionsGranted(this, Constants.PERMISSION_GROUP_CONTACT)) {
            TedPermission.create()
                    .setPermissionListener(new PermissionListener() {
                        @Override
                        public void onPermissionGranted() {
                            processPermissions();
                        }

                        @Override
                        public void onPermissionDenied(List<String> deniedPermissions) {
                            ContentDialog dialogData = new ContentDialog(getString(R.string.permission_title_request),
                                    null, getString(R.string.never_contact),
                                    getString(R.string.cancel), getString(R.string.settings));

                            DialogOnclickListener dialogOnclickListener = new DialogOnclickListener() {
                                @Override
                                public void onButtonEndClick() {
                                    Utils.openAppSettings(MainActivity.this);
                                }
                            };

                            SelectionDialog selectionDialog = new SelectionDialog(MainActivity.this, dialogData, dialogOnclickListener);
                            selectionDialog.show();
                        }
                    })
                    .setPermissions(Constants.PERMISSION_GROUP_CONTACT)
                    .check();
        } else {
            processPermissions();
        }
    }

    @SuppressLint("RestrictedApi")
    private void setUpLayoutTabs() {
        // A null tint list draws the menu icons in their own colors instead of tinting them.
        binding.bottomNavigationView.setItemIconTintList(null);
        // The listener is set before setSelectedItemId below, so the initial tab selection also
        // moves the pager through onNavigationItemSelected.
        binding.bottomNavigationView.setOnItemSelectedListener(this);
        // With no intent extra, or one not matched below, the block tab is selected.
        int tabId = R.id.navigationBlock;
        // An action that has to run on an already attached page, so it is deferred rather than run
        // now.
        Runnable innerScreen = null;

        if (getIntent() != null) {
            // The extra is a FragmentConstants enum passed as a Serializable, and it is null when
            // the launching intent has no such entry.
            Constants.FragmentConstants fragmentId = (Constants.FragmentConstants) getIntent().getSerializableExtra(Constants.KEY_SELECTED_TAB_INDEX);
            if (fragmentId != null) {
                // Settings entries keep the package tab selected
                tabId = R.id.navigationPackage;
                switch (fragmentId) {

                    case FRAGMENT_ABOUT:
                    case FRAGMENT_LANGUAGE:
                    case FRAGMENT_POLICY:
                    case FRAGMENT_TERMS_OF_SERVICE:
                    case FRAGMENT_FAQ:
                        // No break: the entry's screen opens over the settings screen attached
                        // below, and the tab chosen above is kept.
                        settingsFragment.openFragment(fragmentId);
                    case FRAGMENT_SETTINGS:
                        // The pager never attaches settingsFragment (slot 5), so it goes onto the
                        // package tab's stack once that page exists.
                        ((BaseFragment) mainPagerAdapter.getItem(4)).push(settingsFragment, Constants.FragmentTag.FRAGMENT_SETTINGS);
                        break;
                    case FRAGMENT_PACKAGE:
                        break;
                    case FRAGMENT_DIALPAD:
                        tabId = R.id.navigationDialpad;
                        break;
                    case FRAGMENT_HISTORY:
                        tabId = R.id.navigationHistory;
                        break;
                    case FRAGMENT_CONTACT_DEVICE:
                        tabId = R.id.navigationContact;
                        break;
                    case FRAGMENT_NEW_CONTACT_BLOCK:
                        // The method reference binds contactBlockFragment now, but
                        // openNewBlockFragment runs only when the posted runnable fires.
                        innerScreen = contactBlockFragment::openNewBlockFragment;
                        tabId = R.id.navigationBlock;
                        break;
                    case FRAGMENT_SEARCH_CONTACT_DEVICE:
                        tabId = R.id.navigationContact;
                        innerScreen = this::openSearchContactFragment;
                        break;
                    case FRAGMENT_REQUEST_DRAW_OVER_APP:
                        // Opens the overlay settings at once; on return, the
                        // REQUEST_CODE_DRAW_SETTINGS result re-enters processPermissions.
                        Utils.showOverlaySettingsForResult(this);
                        tabId = R.id.navigationBlock;
                        break;
                    default:
                        tabId = R.id.navigationBlock;
                        break;
                }
            }
        }

        binding.bottomNavigationView.setSelectedItemId(tabId);
        // Inner screens open once the pager has attached its pages, on the tab selected above.
        if (innerScreen != null) {
            binding.viewPager.post(innerScreen);
        }
        // Shows a fixed count of 1; only its visibility changes, through showBadgeLiveData.
        badgeDrawable = binding.bottomNavigationView.getOrCreateBadge(R.id.navigationBlock);
        badgeDrawable.setNumber(1);

        // Created by hand because the settings icon sits in the toolbar, not in the navigation
        // bar; the 32-pixel offsets move it toward the top end of the icon.
        settingBadgeDrawable = BadgeDrawable.create(this);
        settingBadgeDrawable.setNumber(1);
        settingBadgeDrawable.setBadgeGravity(BadgeDrawable.TOP_END);
        settingBadgeDrawable.setHorizontalOffset(32);
        settingBadgeDrawable.setVerticalOffset(32);

        // attachBadgeDrawable needs the icon's laid-out bounds. The listener removes itself after
        // the first layout, so the badge is attached only once.
        binding.layoutToolbar.imgSettings.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                BadgeUtils.attachBadgeDrawable(settingBadgeDrawable, binding.layoutToolbar.imgSettings, binding.layoutToolbar.imgSettingsContainer);
                binding.layoutToolbar.imgSettings.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });

        binding.layoutToolbar.imgBack.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                // Goes through this activity's onBackPressed, which pops the current page's stack
                // instead of finishing.
                onBackPressed();
            }
        });

        binding.layoutToolbar.imgSearch.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                openSearchContactFragment();
            }
        });

        binding.layoutToolbar.imgSettings.setOnClickListener(view -> {
            // Pushes a new SettingsFragment onto the current page's stack, not the shared
            // settingsFragment instance.
            BaseFragment baseFragment = (BaseFragment) mainPagerAdapter.instantiateItem(binding.viewPager, binding.viewPager.getCurrentItem());
            baseFragment.push(SettingsFragment.newInstance(), Constants.FragmentTag.FRAGMENT_SETTINGS);
        });
    }

    private void setUpViewPager() {
        // The fields are created first so that they name the very instances placed in the array
        // below.
        settingsFragment = SettingsFragment.newInstance();
        contactBlockFragment = ContactBlockFragment.newInstance();
        binding.bottomNavigationView.inflateMenu(R.menu.navigation);

        // The array order fixes the page indexes that onNavigationItemSelected and getItem(4) rely
        // on: dialpad 0, history 1, contacts 2, block 3, package 4, then settings.
        Fragment[] navigationFragments = new Fragment[]{
                DialpadFragment.newInstance(),
                HistoryFragment.newInstance(),
                ContactDeviceFragment.newInstance(),
                contactBlockFragment,
                PackageFragment.newInstance(),
                settingsFragment
        };

        mainPagerAdapter = new MainPagerAdapter(getSupportFragmentManager(), navigationFragments);
        binding.viewPager.setAdapter(mainPagerAdapter);
        binding.viewPager.setCurrentItem(0, false);
        // A limit of 4 beside the current page keeps all five pages alive, so fragment stacks
        // survive tab switches.
        binding.viewPager.setOffscreenPageLimit(4);
    }

    private void showWelcomeScreen() {
        // The flag is cleared before the launch, so the welcome screen opens at most once even if
        // this activity is created again.
        if (!getViewModel().shouldShowWelcome()) {
            return;
        }
        getViewModel().dontShowWelcomeAgain();
        startActivityForResult(new Intent(this, WelcomeActivity.class), RequestCodeConstants.REQUEST_CODE_WELCOME);

    }


    /**
     * MAIN_ORDERED delivers on the main thread through the queue, so the tab change never runs
     * inside the poster's own call.
     */
    @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
    public void handleShowTabEvent(ShowTabEvent showTabEvent) {
        binding.bottomNavigationView.setSelectedItemId(showTabEvent.getTabId());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request codes not listed here get only the superclass handling.
        switch (requestCode) {
            case RequestCodeConstants.REQUEST_CODE_DEFAULT_DIALER:
                // Result handled by the settings screen
                settingsFragment.onActivityResult(requestCode, resultCode, data);
                break;
            case RequestCodeConstants.REQUEST_CODE_DRAW_SETTINGS:
                // Back from the overlay permission settings
                LogEvents.getDefault(this).log(Utils.canDrawOverlays(this) ? "allow_draw_over_app_screen" : "not_allow_draw_over_app_screen", null);
                processPermissions();
                break;
            case RequestCodeConstants.REQUEST_CODE_WELCOME:
                // Back from the welcome screen
                if (resultCode == RESULT_OK) {
                    // Only a successful welcome result jumps to the package tab; the trial dialog
                    // below opens for any result.
                    binding.bottomNavigationView.setSelectedItemId(R.id.navigationPackage);
                }
                TrialDialogFragment trialDialog = new TrialDialogFragment();
                // Not cancelable, so back or outside taps cannot dismiss the trial dialog.
                trialDialog.setCancelable(false);
                trialDialog.show(getSupportFragmentManager(), Constants.FragmentTag.FRAGMENT_TRIAL_DIALOG);
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // The toolbar is updated from the current page's title and style before popping. super is
        // not called, so back never finishes the activity here.
        BaseFragment baseFragment = (BaseFragment) mainPagerAdapter.instantiateItem(binding.viewPager, binding.viewPager.getCurrentItem());
        mViewModel.updateNavigation(new NavigationObject(baseFragment.getNavigationTitle(), baseFragment.getNavigationStyle()));
        baseFragment.pop();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        showWelcomeScreen();
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        int itemId = item.getItemId();

        // Reselecting the current tab returns true without moving the pager or hiding the
        // keyboard.
        if (binding.bottomNavigationView.getSelectedItemId() == itemId) {
            return true;
        }
        KeyboardUtils.hideKeyboard(MainActivity.this);

        if (itemId == R.id.navigationDialpad) {
            LogEvents.getDefault(this).log("Screen_diapad", null);
            binding.viewPager.setCurrentItem(0);
        } else if (itemId == R.id.navigationHistory) {
            LogEvents.getDefault(this).log("Screen_call_history", null);
            binding.viewPager.setCurrentItem(1);
            // Opening history clears the call notifications; onResume does the same while this
            // page is current.
            AppNotificationManager.getDefault(this).clearCallNotifications();
        } else if (itemId == R.id.navigationContact) {
            LogEvents.getDefault(this).log("Screen_contact_list", null);
            binding.viewPager.setCurrentItem(2);
        } else if (itemId == R.id.navigationBlock) {
            LogEvents.getDefault(this).log("Screen_spam_configuration", null);
            binding.viewPager.setCurrentItem(3);
        } else if (itemId == R.id.navigationPackage) {
            // The package tab moves the pager but logs no screen event.
            binding.viewPager.setCurrentItem(4);
        }
        return true;
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // Only delegates; the tab and inner screen are read from getIntent() during onCreate, so a
        // new intent does not change them here.
        super.onNewIntent(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshed on every resume, so changes made outside this screen show up when the user
        // returns.
        mViewModel.updateBadge();
        if (binding.viewPager.getCurrentItem() == 1) {
            AppNotificationManager.getDefault(this).clearCallNotifications();
        }
        // The result arrives on statusTokenLiveData, which may open the session-expired dialog.
        mViewModel.checkStatusToken();
        AppReviewManager.getInstance().enableAppReview();
    }
}
