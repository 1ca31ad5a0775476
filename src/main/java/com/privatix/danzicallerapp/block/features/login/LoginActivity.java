/*
 * Connects the sign-in screen to LoginViewModel. The buttons pass the raw field text, and the view
 * model validates it and reports back through LiveData. Loading locks both buttons, and an error
 * shows its message. A sent code moves focus to the code field, and a successful sign-in replaces
 * this screen with the main one.
 */
package com.privatix.danzicallerapp.block.features.login;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.privatix.danzicallerapp.block.BR;
import com.privatix.danzicallerapp.block.R;
import com.privatix.danzicallerapp.block.base.BaseActivity;
import com.privatix.danzicallerapp.block.base.SingleClickListener;
import com.privatix.danzicallerapp.block.base.ViewModelProviderFactory;
import com.privatix.danzicallerapp.block.databinding.ActivityLoginBinding;
import com.privatix.danzicallerapp.block.features.main.MainActivity;

/**
 * Sign-in by voice code: Send code has the server call the number with a code, Log in sends the
 * number and that code back. On success the main screen replaces this one.
 */
public class LoginActivity extends BaseActivity<ActivityLoginBinding, LoginViewModel> {

    @Override
    public int getBindingVariable() {
        return BR.viewModel;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    public LoginViewModel getViewModel() {
        // Scoped to this activity, so a request in flight survives a configuration change.
        return new ViewModelProvider(this, new ViewModelProviderFactory(this)).get(LoginViewModel.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding.btnSendCode.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                // The old error is hidden before each attempt, and shows again only if this
                // attempt posts one.
                binding.textError.setVisibility(View.GONE);
                // Passes the text as typed; the view model strips separators and rejects an empty
                // number.
                mViewModel.getVoiceCode(String.valueOf(binding.edtPhone.getText()));
            }
        });
        binding.btnLogin.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                binding.textError.setVisibility(View.GONE);
                mViewModel.loginVoice(String.valueOf(binding.edtPhone.getText()), String.valueOf(binding.edtCode.getText()));
            }
        });

        mViewModel.getIsLoading().observe(this, isLoading -> {
            binding.progressBar.setVisibility(isLoading ? View.VISIBLE : View.GONE);
            // Both buttons stay disabled while a request runs, so a second request cannot overlap
            // it.
            binding.btnSendCode.setEnabled(!isLoading);
            binding.btnLogin.setEnabled(!isLoading);
        });
        mViewModel.ldError.observe(this, error -> {
            // Each LoginError carries its own message resource.
            binding.textError.setText(error.getMessageResId());
            binding.textError.setVisibility(View.VISIBLE);
        });
        // Moves the cursor to the code field, where the next input belongs.
        mViewModel.ldCodeSent.observe(this, sent -> binding.edtCode.requestFocus());
        mViewModel.ldLoginSuccess.observe(this, success -> {
            startActivity(new Intent(this, MainActivity.class));
            // Finishing removes the sign-in screen from the back stack, so Back does not return to
            // it.
            finish();
        });
    }
}
