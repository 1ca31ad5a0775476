/*
 * Screen that blocks one phone number. onCreate reads the number, name and origin from the intent
 * built by createIntent, leaves at once if the number is empty, hands the number to BlockViewModel
 * through phoneLiveData and observes blockNumberLiveData for the result. A tap on the block button
 * calls block with the chosen name, spam type and origin. The loading state keeps the button
 * disabled while loading is true.
 */
package com.privatix.danzicallerapp.block.features.block;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;

import com.privatix.danzicallerapp.block.BR;
import com.privatix.danzicallerapp.block.R;
import com.privatix.danzicallerapp.block.base.BaseActivity;
import com.privatix.danzicallerapp.block.base.SingleClickListener;
import com.privatix.danzicallerapp.block.base.ViewModelProviderFactory;
import com.privatix.danzicallerapp.block.common.constants.Constants;
import com.privatix.danzicallerapp.block.common.utils.Utils;
import com.privatix.danzicallerapp.block.databinding.ActivityBlockNumberBinding;

/**
 * Blocks one number: shows it with its network and country, takes a name and a spam type, then
 * saves it to the block list and reports it with the origin it was opened from.
 */
public class BlockActivity extends BaseActivity<ActivityBlockNumberBinding, BlockViewModel> {

    /**
     * Read once in onCreate and sent unchanged with every block request.
     */
    private String origin;

    /**
     * national and mobileNetwork may be null: the screen derives both from the phone.
     */
    public static Intent createIntent(Context context, String phone, String name, String national, String mobileNetwork, String origin) {
        Intent intent = new Intent(context, BlockActivity.class);
        intent.putExtra(Constants.KEY_PHONE_NUMBER, phone);
        intent.putExtra(Constants.KEY_DISPLAY_NAME, name);
        intent.putExtra(Constants.KEY_NATIONAL, national);
        intent.putExtra(Constants.KEY_MOBILE_NETWORK, mobileNetwork);
        intent.putExtra(Constants.KEY_BLOCK_ORIGIN, origin);
        return intent;
    }

    @Override
    public int getBindingVariable() {
        return BR.viewModel;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_block_number;
    }

    @Override
    public BlockViewModel getViewModel() {
        // ViewModelProvider returns the instance already held for this activity when there is one,
        // so repeated calls share one BlockViewModel.
        return new ViewModelProvider(this, new ViewModelProviderFactory(this)).get(BlockViewModel.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        String phone = intent.getStringExtra(Constants.KEY_PHONE_NUMBER);
        // Finishing before any observer is added leaves nothing registered for a screen with no
        // number.
        if (Utils.isEmpty(phone)) {
            finish();
            return;
        }
        String name = intent.getStringExtra(Constants.KEY_DISPLAY_NAME);
        origin = intent.getStringExtra(Constants.KEY_BLOCK_ORIGIN);
        mViewModel.phoneLiveData.setValue(phone);
        binding.textName.setText(Utils.isEmpty(name) ? getString(R.string.unknown) : name);
        // Prefilled only on first creation, so a recreated activity does not put the intent's name
        // back over the field.
        if (savedInstanceState == null && !Utils.isEmpty(name)) {
            binding.viewSelectSpam.setName(name);
        }

        mViewModel.blockNumberLiveData.observe(this, id -> {
            if (id == null) return;
            // Resetting to null consumes the result. LiveData redelivers its last value to a new
            // observer, as after recreation, and the null check above ignores the reset value, so
            // each result shows one toast.
            mViewModel.blockNumberLiveData.setValue(null);
            // An id of 12, say, means the number was saved, so the screen shows a toast and
            // closes. An id of 0 or below shows the failure toast and keeps the screen open.
            if (id > 0) {
                Toast.makeText(this, R.string.number_blocked, Toast.LENGTH_SHORT).show();
                finish();
            } else {
                Toast.makeText(this, R.string.block_failed, Toast.LENGTH_SHORT).show();
            }
        });
        // A null loading value counts as not loading, so the button stays enabled.
        mViewModel.getIsLoading().observe(this, loading -> binding.btnBlock.setEnabled(!Boolean.TRUE.equals(loading)));

        binding.imgClose.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                finish();
            }
        });
        binding.btnBlock.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // With no type picked the number is blocked as "other", as on the new-block screen.
                int warnType = binding.viewSelectSpam.getWarnType();
                if (warnType == Constants.ReportType.INVALID) warnType = Constants.ReportType.REPORT_OTHER;
                String typedName = binding.viewSelectSpam.getName();
                // A typed name wins. If the field is empty, the intent's name is used instead, and
                // that may itself be null or empty.
                mViewModel.block(Utils.isEmpty(typedName) ? name : typedName, warnType, origin);
            }
        });
    }
}
