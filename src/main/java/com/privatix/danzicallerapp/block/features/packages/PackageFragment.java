/*
 * Lists the premium packages supplied by PackageViewModel in a RecyclerView. The fragment feeds
 * two LiveData values into one adapter: the product list and the premium flag. Either change
 * rebinds every row. Buy buttons are hidden while premium is active. A Buy click passes the
 * activity and the product id to the view model's buy.
 */
package com.privatix.danzicallerapp.block.features.packages;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;

import com.privatix.danzicallerapp.block.BR;
import com.privatix.danzicallerapp.block.R;
import com.privatix.danzicallerapp.block.base.BaseFragment;
import com.privatix.danzicallerapp.block.base.ViewModelProviderFactory;
import com.privatix.danzicallerapp.block.common.manager.BillingManager;
import com.privatix.danzicallerapp.block.databinding.FragmentPackageBinding;
import com.privatix.danzicallerapp.block.databinding.LayoutPackageBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * The package tab: the premium packages offered, each with a Buy button that starts the Play
 * purchase. While premium is active the buttons are hidden and a note says so.
 */
public class PackageFragment extends BaseFragment<FragmentPackageBinding, PackageViewModel> {

    /**
     * Created once per fragment instance, so it keeps its products across view recreation and is
     * reattached in initializeViews.
     */
    private final PackageAdapter adapter = new PackageAdapter();

    public static PackageFragment newInstance() {
        return new PackageFragment();
    }

    @Override
    public int getBindingVariable() {
        return BR.viewModel;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_package;
    }

    @Override
    public PackageViewModel getViewModel() {
        // Scoped to this fragment, unlike the history screen's model, which is scoped to the
        // activity.
        return new ViewModelProvider(this, new ViewModelProviderFactory(requireContext())).get(PackageViewModel.class);
    }

    @Override
    public String getNavigationTitle() {
        return getString(R.string.package_title);
    }

    @Override
    protected void initializeViews(View view, Bundle savedInstanceState) {
        // Runs on each new view, and each view gets exactly one divider decoration.
        binding.rvPackage.addItemDecoration(new DividerItemDecoration(mActivity, DividerItemDecoration.VERTICAL));
        binding.rvPackage.setAdapter(adapter);
        mViewModel.ldProducts.observe(getViewLifecycleOwner(), adapter::setProducts);
        mViewModel.ldIsPremium.observe(getViewLifecycleOwner(), isPremium -> {
            binding.textPremiumActive.setVisibility(isPremium ? View.VISIBLE : View.GONE);
            // Both setters rebind all rows, so the order in which the two values arrive does not
            // matter.
            adapter.setPremium(isPremium);
        });
    }

    private class PackageAdapter extends RecyclerView.Adapter<PackageAdapter.PackageHolder> {
        private final List<BillingManager.Product> products = new ArrayList<>();
        private boolean premium;

        void setProducts(List<BillingManager.Product> list) {
            products.clear();
            // The list must not be null, because addAll throws on null.
            products.addAll(list);
            notifyDataSetChanged();
        }

        void setPremium(boolean premium) {
            this.premium = premium;
            // A full rebind is needed because the flag changes every row's Buy button.
            notifyDataSetChanged();
        }

        @NonNull
        @Override
        public PackageHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new PackageHolder(LayoutPackageBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull PackageHolder holder, int position) {
            BillingManager.Product product = products.get(position);
            holder.row.textTitle.setText(product.getTitle());
            holder.row.textPrice.setText(product.getPrice());
            // The description view is always hidden for every product.
            holder.row.textDescription.setVisibility(View.GONE);
            holder.row.btnBuy.setVisibility(premium ? View.GONE : View.VISIBLE);
            // The click handler captures the product bound at this position, so a click buys that
            // row's id.
            holder.row.btnBuy.setOnClickListener(v -> mViewModel.buy(mActivity, product.getId()));
        }

        @Override
        public int getItemCount() {
            return products.size();
        }

        class PackageHolder extends RecyclerView.ViewHolder {
            final LayoutPackageBinding row;

            PackageHolder(LayoutPackageBinding row) {
                super(row.getRoot());
                this.row = row;
            }
        }
    }
}
