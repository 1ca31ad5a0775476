/*
 * Builds a single-choice picker from six SpamView children. Each child is mapped to its report
 * code; a click marks that child selected and clears the others, and the code of the last click is
 * kept. The name field is read and written directly through the binding.
 */
package com.privatix.danzicallerapp.block.common.custom_view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.privatix.danzicallerapp.block.common.constants.Constants;
import com.privatix.danzicallerapp.block.databinding.ViewSelectSpamBinding;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A name field and six spam types, of which the user picks one. getWarnType gives the
 * Constants.ReportType code of the picked type, or ReportType.INVALID while none is picked.
 */
public class SelectSpamView extends FrameLayout {

    private final ViewSelectSpamBinding binding;
    /**
     * Insertion order keeps the loops in layout order. The keys are the child views, compared by
     * identity.
     */
    private final Map<SpamView, Integer> types = new LinkedHashMap<>();
    /**
     * Stays INVALID until the first click; no path sets it back.
     */
    private int warnType = Constants.ReportType.INVALID;

    public SelectSpamView(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = ViewSelectSpamBinding.inflate(LayoutInflater.from(context), this, true);
        types.put(binding.viewAdvertising, Constants.ReportType.REPORT_ADVERTISING);
        types.put(binding.viewFinancialService, Constants.ReportType.REPORT_FINANCIAL_SERVICE);
        types.put(binding.viewLoanCollection, Constants.ReportType.REPORT_LOAN_COLLECTION);
        types.put(binding.viewScam, Constants.ReportType.REPORT_SCAM);
        types.put(binding.viewRealEstate, Constants.ReportType.REPORT_REAL_ESTATE);
        types.put(binding.viewOther, Constants.ReportType.REPORT_OTHER);
        for (SpamView view : types.keySet()) {
            // Each lambda captures its own loop variable, so a click selects the view that was
            // clicked, not the last one of the loop.
            view.setOnClickListener(v -> select(view));
        }
    }

    private void select(SpamView chosen) {
        for (SpamView view : types.keySet()) {
            view.setSelected(view == chosen);
        }
        // Example: a click on viewScam leaves only it selected and warnType becomes REPORT_SCAM. A
        // second click on it changes nothing.
        warnType = types.get(chosen);
    }

    public int getWarnType() {
        return warnType;
    }

    public String getName() {
        // Never returns null: an empty field gives an empty string, and surrounding spaces are
        // removed, so "  An  " gives "An".
        return binding.edtName.getText() == null ? "" : binding.edtName.getText().toString().trim();
    }

    public void setName(String name) {
        binding.edtName.setText(name);
    }
}
