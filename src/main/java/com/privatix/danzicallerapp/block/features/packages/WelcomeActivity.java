/*
 * Shows a welcome screen whose two buttons both close it. The OK button returns with no result
 * set, while the go-premium button first sets RESULT_OK, so a caller that started this screen for
 * a result can tell which button was pressed.
 */
package com.privatix.danzicallerapp.block.features.packages;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.privatix.danzicallerapp.block.BR;
import com.privatix.danzicallerapp.block.R;
import com.privatix.danzicallerapp.block.base.BaseActivity;
import com.privatix.danzicallerapp.block.base.ViewModelProviderFactory;
import com.privatix.danzicallerapp.block.databinding.ActivityWelcomeBinding;

public class WelcomeActivity extends BaseActivity<ActivityWelcomeBinding, WelcomeViewModel> {

    @Override
    public WelcomeViewModel getViewModel() {
        // The ViewModel comes from ViewModelProvider with the shared factory, so the same instance
        // is returned across configuration changes.
        return new ViewModelProvider(this, new ViewModelProviderFactory(this)).get(WelcomeViewModel.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding.okButton.setOnClickListener(v-> finish());
        binding.goPremiumButton.setOnClickListener(v->{
            setResult(RESULT_OK);
            finish();
        });
    }

    @Override
    public int getBindingVariable() {
        return BR.viewModel;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_welcome;
    }
}
