/*
 * Shows the privacy policy page inside a WebView as a settings screen with a back button.
 * initializeViews turns on JavaScript, starts loading the page and installs a WebViewClient whose
 * start and finish callbacks swap a loading spinner with the WebView, so only one of them is shown
 * at a time. The view model comes from the hosting activity's store and adds no state of its own.
 */
package com.privatix.danzicallerapp.block.features.settings.settings_privacy_policy;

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
import com.privatix.danzicallerapp.block.databinding.FragmentPrivacyPolicyBinding;
import com.privatix.danzicallerapp.block.models.NavigationObject;

public class PrivacyPolicyFragment extends BaseFragment<FragmentPrivacyPolicyBinding, PrivacyPolicyViewModel> {
    /**
     * Creates the fragment with an empty arguments Bundle; nothing is read back from it in this
     * class.
     */
    public static PrivacyPolicyFragment newInstance() {

        Bundle args = new Bundle();

        PrivacyPolicyFragment fragment = new PrivacyPolicyFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getBindingVariable() {
        return BR.viewModel;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_privacy_policy;
    }

    @Override
    public PrivacyPolicyViewModel getViewModel() {
        // Scoping the provider to requireActivity() means repeated calls, and other fragments in
        // the same activity, get the one stored instance; requireActivity and requireContext throw
        // if the fragment is not attached.
        return new ViewModelProvider(requireActivity(), new ViewModelProviderFactory(requireContext())).get(PrivacyPolicyViewModel.class);
    }


    @Override
    protected void initializeViews(View view, Bundle savedInstanceState) {
        binding.webView.getSettings().setJavaScriptEnabled(true);
        binding.webView.loadUrl("https://www.app-vendor.example/privacy-policy");
        binding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                binding.progressBarLoading.setVisibility(View.GONE);
                binding.webView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // Hides the WebView and shows the spinner on every page start, so a half-loaded
                // page is never displayed.
                super.onPageStarted(view, url, favicon);
                binding.progressBarLoading.setVisibility(View.VISIBLE);
                binding.webView.setVisibility(View.GONE);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // Each followed link is loaded into this same WebView through loadUrl. A null
                // request is skipped, and any exception from building or loading the URL is only
                // printed, after which the default decision from super is still returned.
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
        return getString(R.string.privacy_policy);
    }

    @Override
    public NavigationObject.NavigationStyle getNavigationStyle() {
        return NavigationObject.NavigationStyle.BACKABLE;
    }
}
