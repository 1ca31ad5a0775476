package com.privatix.danzicallerapp.block.common.manager;

import android.app.Activity;

import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;

/**
 * Asks for a Play in-app review. Once enabled (the main screen was opened), the first showReview
 * fetches a review request from Play and a later one launches it; then it waits for the next
 * enableAppReview. Play decides itself whether the review card really appears.
 */
public class AppReviewManager {
    private static AppReviewManager instance;
    private boolean enabled;
    private ReviewInfo reviewInfo;

    private AppReviewManager() {
    }

    public static synchronized AppReviewManager getInstance() {
        if (instance == null) {
            instance = new AppReviewManager();
        }
        return instance;
    }

    public void enableAppReview() {
        enabled = true;
    }

    /** Returns true only when the review flow was launched. */
    public boolean showReview(Activity activity) {
        if (!enabled) {
            return false;
        }
        ReviewManager reviewManager = ReviewManagerFactory.create(activity);
        if (reviewInfo == null) {
            reviewManager.requestReviewFlow().addOnCompleteListener(task -> {
                if (task.isSuccessful()) {
                    reviewInfo = task.getResult();
                }
            });
            return false;
        }
        reviewManager.launchReviewFlow(activity, reviewInfo);
        reviewInfo = null;
        enabled = false;
        return true;
    }
}
