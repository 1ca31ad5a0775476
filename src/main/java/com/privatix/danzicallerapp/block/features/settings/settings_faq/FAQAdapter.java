package com.privatix.danzicallerapp.block.features.settings.settings_faq;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.util.Pair;
import androidx.recyclerview.widget.RecyclerView;

import com.privatix.danzicallerapp.block.databinding.ItemFaqBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows of the FAQ: a question above its answer.
 */
public class FAQAdapter extends RecyclerView.Adapter<FAQAdapter.ViewHolder> {
    private final List<Pair<String, String>> faqs = new ArrayList<>();

    public void setData(List<Pair<String, String>> data) {
        faqs.clear();
        faqs.addAll(data);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(ItemFaqBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Pair<String, String> faq = faqs.get(position);
        holder.binding.textQuestion.setText(faq.first);
        holder.binding.textAnswer.setText(faq.second);
    }

    @Override
    public int getItemCount() {
        return faqs.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        final ItemFaqBinding binding;

        ViewHolder(ItemFaqBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
