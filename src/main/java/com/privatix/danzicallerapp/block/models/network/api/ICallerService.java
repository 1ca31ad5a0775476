package com.privatix.danzicallerapp.block.models.network.api;

import android.content.Context;

import com.privatix.danzicallerapp.block.R;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the backend clients. The base URL is the base_url string resource; one Retrofit is built
 * per process and shared.
 */
public class ICallerService {
    private static Retrofit retrofit;

    public static synchronized <T> T getRetrofit(Context context, Class<T> service) {
        if (retrofit == null) {
            retrofit = new Retrofit.Builder()
                    .baseUrl(context.getString(R.string.base_url))
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build();
        }
        return retrofit.create(service);
    }
}
