package com.privatix.danzicallerapp.block.features.settings.settings_faq;

import android.content.Context;

import androidx.core.util.Pair;
import androidx.lifecycle.MutableLiveData;

import com.privatix.danzicallerapp.block.R;
import com.privatix.danzicallerapp.block.base.BaseViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Gives the FAQ screen its questions, each paired with its answer, from the string arrays.
 */
public class FAQViewModel extends BaseViewModel {
    public MutableLiveData<List<Pair<String, String>>> ldFaqs = new MutableLiveData<>();

    public FAQViewModel(Context context) {
        super(context);
        String[] questions = context.getResources().getStringArray(R.array.faq_questions);
        String[] answers = context.getResources().getStringArray(R.array.faq_answers);
        List<Pair<String, String>> faqs = new ArrayList<>();
        for (int i = 0; i < questions.length; i++) {
            faqs.add(new Pair<>(questions[i], answers[i]));
        }
        ldFaqs.setValue(faqs);
    }
}
