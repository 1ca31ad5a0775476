package com.th.applanguage.utils;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.th.applanguage.data.LanguagePreferencesImp;

import java.util.Locale;

/**
 * Puts the chosen language (LanguagePreferencesImp.getCurrentCountry) in force: on the
 * application's resources at start and on each activity's resources as it is created, before its
 * layout is inflated.
 */
public class LocaleUtils {

    public static void applyToApp(Application application) {
        applyLanguage(application);
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
                applyLanguage(activity);
            }

            @Override
            public void onActivityStarted(@NonNull Activity activity) {
            }

            @Override
            public void onActivityResumed(@NonNull Activity activity) {
            }

            @Override
            public void onActivityPaused(@NonNull Activity activity) {
            }

            @Override
            public void onActivityStopped(@NonNull Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(@NonNull Activity activity) {
            }
        });
    }

    /**
     * Sets the current language on the resources of the context and of its application. Views
     * already inflated keep their texts; an activity shows the language fully once recreated.
     */
    public static void applyLanguage(Context context) {
        Locale locale = Locale.forLanguageTag(new LanguagePreferencesImp(context).getCurrentCountry().code);
        updateLocale(context.getApplicationContext().getResources(), locale);
        updateLocale(context.getResources(), locale);
    }

    private static void updateLocale(Resources resources, Locale locale) {
        Configuration configuration = new Configuration(resources.getConfiguration());
        configuration.setLocale(locale);
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }
}
