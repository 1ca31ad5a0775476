/*
 * Creates the app's screen view models on behalf of androidx ViewModelProvider, giving each one
 * the single Context passed to the factory's constructor. create checks the requested class
 * against a fixed chain of isAssignableFrom tests and builds a new instance of the first listed
 * class that fits. A class that fits none of them ends in IllegalArgumentException. Every branch
 * calls a one-argument constructor that takes that Context, so adding a view model means adding a
 * branch here and giving the view model such a constructor.
 */
package com.privatix.danzicallerapp.block.base;

import android.content.Context;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.privatix.danzicallerapp.block.features.block.BlockViewModel;
import com.privatix.danzicallerapp.block.features.contact_block.detail_contact_block.DetailContactBlockViewModel;
import com.privatix.danzicallerapp.block.features.contact_block.list_contact_block.ContactBlockViewModel;
import com.privatix.danzicallerapp.block.features.contact_block.new_contact_block.NewContactBlockViewModel;
import com.privatix.danzicallerapp.block.features.contact_device.detail_contact_device.DetailContactDeviceViewModel;
import com.privatix.danzicallerapp.block.features.contact_device.list_contact_device.ContactDeviceViewModel;
import com.privatix.danzicallerapp.block.features.contact_spam.DetailListContactSpamViewModel;
import com.privatix.danzicallerapp.block.features.dialpad.DialpadViewModel;
import com.privatix.danzicallerapp.block.features.history.detail_calllog.DetailCallLogViewModel;
import com.privatix.danzicallerapp.block.features.history.history_screen.HistoryViewModel;
import com.privatix.danzicallerapp.block.features.login.LoginViewModel;
import com.privatix.danzicallerapp.block.features.main.MainViewModel;
import com.privatix.danzicallerapp.block.features.packages.PackageViewModel;
import com.privatix.danzicallerapp.block.features.packages.WelcomeViewModel;
import com.privatix.danzicallerapp.block.features.popup_call.detail_end_call.DetailEndCallViewModel;
import com.privatix.danzicallerapp.block.features.popup_call.popup_endcall.EndCallViewModel;
import com.privatix.danzicallerapp.block.features.search_contact.search_contact_block.SearchContactBlockViewModel;
import com.privatix.danzicallerapp.block.features.search_contact.search_contact_device.SearchContactDeviceViewModel;
import com.privatix.danzicallerapp.block.features.settings.SettingsViewModel;
import com.privatix.danzicallerapp.block.features.settings.change_language.LanguageViewModel;
import com.privatix.danzicallerapp.block.features.settings.settings_about.AboutViewModel;
import com.privatix.danzicallerapp.block.features.settings.settings_faq.FAQViewModel;
import com.privatix.danzicallerapp.block.features.settings.settings_privacy_policy.PrivacyPolicyViewModel;
import com.privatix.danzicallerapp.block.features.settings.settings_terms_of_service.TermsOfServiceViewModel;
import com.privatix.danzicallerapp.block.features.splash.SplashViewModel;

/**
 * Extends NewInstanceFactory only to override create; this override never calls super, so the
 * inherited no-argument reflection path is not used.
 */
public class ViewModelProviderFactory extends ViewModelProvider.NewInstanceFactory {

    /**
     * Shared by every view model this factory creates; each instance gets this same reference, so
     * it stays reachable as long as any of them lives.
     */
    private final Context context;

    public ViewModelProviderFactory(Context context) {
        this.context = context;
    }

    /**
     * ViewModelProvider calls this only when its store has no instance for the key yet, so each
     * call returns a new object, not a cached one. modelClass.isAssignableFrom(X.class) is true
     * when modelClass is X itself or a supertype of X, so the order of the branches matters. A
     * request for a shared supertype gets whichever subclass appears first, and a request for a
     * subclass of a listed class matches none of the branches.
     */
    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {

        if (modelClass.isAssignableFrom(DetailContactBlockViewModel.class)) {
            // The unchecked cast holds because this branch is taken only when the new object's
            // class is assignable to modelClass.
            return (T) new DetailContactBlockViewModel(context);
        } else if (modelClass.isAssignableFrom(MainViewModel.class)) {
            return (T) new MainViewModel(context);
        } else if (modelClass.isAssignableFrom(DialpadViewModel.class)) {
            return (T) new DialpadViewModel(context);
        } else if (modelClass.isAssignableFrom(HistoryViewModel.class)) {
            return (T) new HistoryViewModel(context);
        } else if (modelClass.isAssignableFrom(ContactDeviceViewModel.class)) {
            return (T) new ContactDeviceViewModel(context);
        } else if (modelClass.isAssignableFrom(ContactBlockViewModel.class)) {
            return (T) new ContactBlockViewModel(context);
        } else if (modelClass.isAssignableFrom(SettingsViewModel.class)) {
            return (T) new SettingsViewModel(context);
        } else if (modelClass.isAssignableFrom(AboutViewModel.class)) {
            return (T) new AboutViewModel(context);
        } else if (modelClass.isAssignableFrom(PrivacyPolicyViewModel.class)) {
            return (T) new PrivacyPolicyViewModel(context);
        } else if (modelClass.isAssignableFrom(TermsOfServiceViewModel.class)) {
            return (T) new TermsOfServiceViewModel(context);
        } else if (modelClass.isAssignableFrom(FAQViewModel.class)) {
            return (T) new FAQViewModel(context);
        } else if (modelClass.isAssignableFrom(NewContactBlockViewModel.class)) {
            return (T) new NewContactBlockViewModel(context);
        } else if (modelClass.isAssignableFrom(DetailListContactSpamViewModel.class)) {
            return (T) new DetailListContactSpamViewModel(context);
        } else if (modelClass.isAssignableFrom(DetailContactDeviceViewModel.class)) {
            return (T) new DetailContactDeviceViewModel(context);
        } else if (modelClass.isAssignableFrom(DetailCallLogViewModel.class)) {
            return (T) new DetailCallLogViewModel(context);
        } else if (modelClass.isAssignableFrom(LoginViewModel.class)) {
            return (T) new LoginViewModel(context);
        } else if (modelClass.isAssignableFrom(SearchContactBlockViewModel.class)) {
            return (T) new SearchContactBlockViewModel(context);
        } else if (modelClass.isAssignableFrom(SearchContactDeviceViewModel.class)) {
            return (T) new SearchContactDeviceViewModel(context);
        } else if (modelClass.isAssignableFrom(EndCallViewModel.class)) {
            return (T) new EndCallViewModel(context);
        } else if (modelClass.isAssignableFrom(BlockViewModel.class)) {
            return (T) new BlockViewModel(context);
        } else if (modelClass.isAssignableFrom(DetailEndCallViewModel.class)) {
            return (T) new DetailEndCallViewModel(context);
        } else if (modelClass.isAssignableFrom(LanguageViewModel.class)) {
            return (T) new LanguageViewModel(context);
        } else if (modelClass.isAssignableFrom(SplashViewModel.class)) {
            return (T) new SplashViewModel(context);

        } else if (modelClass.isAssignableFrom(PackageViewModel.class)) {
            return (T) new PackageViewModel(context);
        } else if (modelClass.isAssignableFrom(WelcomeViewModel.class)) {
            return (T) new WelcomeViewModel(context);
        }

        // Reached when modelClass is neither a listed class nor a supertype of one, for example a
        // view model with no branch above; the message carries the fully qualified class name.
        throw new IllegalArgumentException("Unknown ViewModel class: " + modelClass.getName());
    }
}
