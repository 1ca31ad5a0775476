/*
 * Feeds a spinner of spam types. Each row shows the icon and the label found at the same index of
 * two parallel arrays. Rows are reused by keeping their view binding in the root view's tag.
 */
package com.privatix.danzicallerapp.block.features.contact_block.new_contact_block;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.core.content.ContextCompat;

import com.privatix.danzicallerapp.block.databinding.ItemSpinnerWarntypeBinding;

public class SpinnerSpamApdater extends BaseAdapter {
    private final int[] iconWarntype;
    private final String[] textWarntype;

    /**
     * Both arrays are indexed together. The row count comes from iconWarntype, so textWarntype
     * must be at least as long as iconWarntype.
     */
    public SpinnerSpamApdater(int[] iconWarntype, String[] textWarntype) {
        super();
        this.iconWarntype = iconWarntype;
        this.textWarntype = textWarntype;
    }

    @Override
    public int getCount() {
        return iconWarntype.length;
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int i, View view, ViewGroup container) {
        ItemSpinnerWarntypeBinding binding;
        View rootView;

        // A new row is inflated without a parent and its binding is stored as the tag. A recycled
        // row reads the binding back from the tag and skips inflation.
        if (view == null) {
            LayoutInflater layoutInflater = LayoutInflater.from(container.getContext());
            binding = ItemSpinnerWarntypeBinding.inflate(layoutInflater, null, false);

            rootView = binding.getRoot();
            rootView.setTag(binding);
        } else {
            binding = (ItemSpinnerWarntypeBinding) view.getTag();
            rootView = view;
        }

        // iconWarntype holds drawable resource ids, resolved against the spinner's own context.
        binding.imgSpam.setImageDrawable(ContextCompat.getDrawable(container.getContext(), iconWarntype[i]));
        binding.textSpam.setText(textWarntype[i]);
        return rootView;
    }

}
