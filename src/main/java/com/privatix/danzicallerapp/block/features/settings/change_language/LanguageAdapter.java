/*
 * Adapter for the language list. setData replaces the adapter's own copy of the entries and
 * redraws every row. Each row's data binding receives its CountryCode and the single listener
 * given to the constructor. Whether a row appears checked comes from the CountryCode itself, not
 * from state kept here.
 */
package com.privatix.danzicallerapp.block.features.settings.change_language;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.privatix.danzicallerapp.block.databinding.ItemLanguageBinding;
import com.privatix.danzicallerapp.block.interfaces.ItemLanguageClickListener;
import com.th.applanguage.model.CountryCode;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows of the language list: each shows its language and country, checked when selected.
 */
public class LanguageAdapter extends RecyclerView.Adapter<LanguageAdapter.ViewHolder> {
    /**
     * The adapter's own list, so later changes to the caller's list do not reach the rows until
     * the next setData.
     */
    private final List<CountryCode> countryCodes = new ArrayList<>();
    private final ItemLanguageClickListener listener;

    public LanguageAdapter(ItemLanguageClickListener listener) {
        this.listener = listener;
    }

    public void setData(List<CountryCode> data) {
        countryCodes.clear();
        countryCodes.addAll(data);
        // Whole-list refresh, since the selected flags can change on several rows at once.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(ItemLanguageBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.binding.setData(countryCodes.get(position));
        // The same listener is handed to every row's binding.
        holder.binding.setListener(listener);
        // Applies the bindings now rather than on the next frame, so a recycled row does not
        // briefly show its previous entry.
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return countryCodes.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        final ItemLanguageBinding binding;

        ViewHolder(ItemLanguageBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
