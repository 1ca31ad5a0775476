/*
 * Shows the terms of service page in an embedded WebView as a settings screen with a back button.
 * initializeViews enables JavaScript, loads the page and attaches a WebViewClient that keeps the
 * spinner visible and the WebView hidden from page start until page finish. The view model is
 * shared through the hosting activity's ViewModel store and holds nothing beyond its base class.
 */
package com.privatix.danzicallerapp.block.features.settings.settings_terms_of_service;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.lifecycle.ViewModelProvider;

import com.privatix.danzicallerapp.block.BR;
import com.privatix.danzicallerapp.block.R;
import com.privatix.danzicallerapp.block.base.BaseFragment;
import com.privatix.danzicallerapp.block.base.ViewModelProviderFactory;
import com.privatix.danzicallerapp.block.databinding.FragmentTermsOfServiceBinding;
import com.privatix.danzicallerapp.block.models.NavigationObject;

public class TermsOfServiceFragment extends BaseFragment<FragmentTermsOfServiceBinding, TermsOfServiceViewModel> {
    /**
     * Builds the fragment with an empty arguments Bundle; this class reads no arguments back.
     */
    public static TermsOfServiceFragment newInstance() {

        Bundle args = new Bundle();

        TermsOfServiceFragment fragment = new TermsOfServiceFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getBindingVariable() {
        return BR.viewModel;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_terms_of_service;
    }

    @Override
    public TermsOfServiceViewModel getViewModel() {
        // The provider is tied to requireActivity(), so every call returns the instance stored for
        // that activity. Both require calls throw when the fragment is detached.
        return new ViewModelProvider(requireActivity(), new ViewModelProviderFactory(requireContext())).get(TermsOfServiceViewModel.class);
    }


    @Override
    protected void initializeViews(View view, Bundle savedInstanceState) {
        binding.webView.getSettings().setJavaScriptEnabled(true);
        binding.webView.loadUrl("https://www.app-vendor.example/terms-of-service");
        binding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                // Brings the WebView back and hides the spinner after each completed load, undoing
                // onPageStarted.
                super.onPageFinished(view, url);
                binding.progressBarLoading.setVisibility(View.GONE);
                binding.webView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // Runs for the first page and for each followed link, hiding the content until
                // loading completes.
                super.onPageStarted(view, url, favicon);
                binding.progressBarLoading.setVisibility(View.VISIBLE);
                binding.webView.setVisibility(View.GONE);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // Followed links are reloaded into this WebView via loadUrl. A null request is
                // ignored, exceptions are only printed, and the result of super is returned in
                // every case.
                try {
                    if (request != null) {
                        binding.webView.loadUrl(request.getUrl().toString());
                    }
                } catch (Exception exception) {
                    exception.printStackTrace();
                }
                return super.shouldOverrideUrlLoading(view, request);
            }
        });
    }



    @Override
    public String getNavigationTitle() {
        return getString(R.string.terms_service);
    }

    @Override
    public NavigationObject.NavigationStyle getNavigationStyle() {
        return NavigationObject.NavigationStyle.BACKABLE;
    }
}
