package com.privatix.danzicallerapp.block.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;

import com.privatix.danzicallerapp.block.App;
import com.privatix.danzicallerapp.block.R;
import com.privatix.danzicallerapp.block.databinding.FragmentBaseBinding;
import com.privatix.danzicallerapp.block.features.main.MainViewModel;
import com.privatix.danzicallerapp.block.models.NavigationObject;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.admanager.AdManagerAdView;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

/**
 * A screen of a tab. The tab root (a pager page) keeps its own stack: screens pushed from it, or
 * from a screen already on its stack, replace each other in layoutContainer of fragment_base,
 * which covers the root's own layout in layoutContent. Whenever a screen becomes the current one
 * of the visible tab, its title and toolbar style go to MainViewModel.
 */
public abstract class BaseFragment<B extends ViewDataBinding, V extends BaseViewModel> extends Fragment {
    protected B binding;
    protected V mViewModel;
    protected Activity mActivity;
    protected MainViewModel mainViewModel;
    protected CompositeDisposable disposables = new CompositeDisposable();
    private FragmentBaseBinding baseBinding;
    // Pushes asked for before this tab root had a view; run once it has one, onto the tab root of
    // that time (a screen pushed before it was attached has a tab by then).
    private final List<Runnable> pendingPushes = new ArrayList<>();

    public abstract int getBindingVariable();

    public abstract int getLayoutId();

    public abstract V getViewModel();

    protected abstract void initializeViews(View view, Bundle savedInstanceState);

    public String getNavigationTitle() {
        return getString(R.string.app_name);
    }

    /**
     * A tab root has nothing to go back to and, unless it says so, no search: only the title.
     */
    public NavigationObject.NavigationStyle getNavigationStyle() {
        return NavigationObject.NavigationStyle.ONLY_TITLE;
    }

    public App getAppService() {
        return (App) requireActivity().getApplication();
    }

    /**
     * The ad shows, and loads, only while the user is not premium.
     */
    protected void showAdUnlessPremium(AdManagerAdView adView) {
        disposables.add(getAppService().getBillingManager().isPremium.observeOn(AndroidSchedulers.mainThread()).subscribe(isPremium -> {
            adView.setVisibility(isPremium ? View.GONE : View.VISIBLE);
            if (!isPremium) adView.loadAd(new AdManagerAdRequest.Builder().build());
        }));
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mActivity = requireActivity();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mViewModel = getViewModel();
        mainViewModel = new ViewModelProvider(requireActivity(), new ViewModelProviderFactory(requireContext())).get(MainViewModel.class);
        getChildFragmentManager().addOnBackStackChangedListener(this::onStackChanged);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        baseBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_base, container, false);
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), baseBinding.layoutContent, true);
        binding.setVariable(getBindingVariable(), mViewModel);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        return baseBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initializeViews(view, savedInstanceState);
        onStackChanged();
        for (Runnable push : pendingPushes) {
            push.run();
        }
        pendingPushes.clear();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only the visible page resumes, and with it the screens of its stack.
        if (getTabRoot().currentScreen() == this) {
            postNavigation();
        }
    }

    @Override
    public void onDestroyView() {
        // Subscriptions made in initializeViews touch this view; a later view makes new ones.
        disposables.clear();
        baseBinding = null;
        super.onDestroyView();
    }

    public void push(Fragment fragment, String tag) {
        BaseFragment<?, ?> root = getTabRoot();
        if (root.baseBinding == null) {
            root.pendingPushes.add(() -> push(fragment, tag));
            return;
        }
        root.getChildFragmentManager().beginTransaction()
                .replace(R.id.layoutContainer, fragment, tag)
                .addToBackStack(tag)
                .commit();
    }

    /**
     * Pops the top screen of this tab's stack; with an empty stack nothing happens.
     */
    public void pop() {
        FragmentManager fragmentManager = getTabRoot().getChildFragmentManager();
        if (fragmentManager.getBackStackEntryCount() > 0) {
            fragmentManager.popBackStack();
        }
    }

    private BaseFragment<?, ?> getTabRoot() {
        BaseFragment<?, ?> root = this;
        while (root.getParentFragment() instanceof BaseFragment) {
            root = (BaseFragment<?, ?>) root.getParentFragment();
        }
        return root;
    }

    private Fragment currentScreen() {
        Fragment top = getChildFragmentManager().findFragmentById(R.id.layoutContainer);
        return top != null ? top : this;
    }

    private void onStackChanged() {
        if (baseBinding != null) {
            baseBinding.layoutContent.setVisibility(getChildFragmentManager().getBackStackEntryCount() > 0 ? View.GONE : View.VISIBLE);
        }
        Fragment current = currentScreen();
        if (isResumed() && current instanceof BaseFragment) {
            ((BaseFragment<?, ?>) current).postNavigation();
        }
    }

    private void postNavigation() {
        mainViewModel.updateNavigation(new NavigationObject(getNavigationTitle(), getNavigationStyle()));
    }
}
