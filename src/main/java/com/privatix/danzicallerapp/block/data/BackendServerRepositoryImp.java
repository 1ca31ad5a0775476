/*
 * Forwards the activity-time reset to the backend API, which is built once per instance from the
 * context. The request runs on the io scheduler and the response is delivered on the main thread.
 */
package com.privatix.danzicallerapp.block.data;

import android.content.Context;

import com.privatix.danzicallerapp.block.models.network.api.ICallerApi;
import com.privatix.danzicallerapp.block.models.network.api.ICallerService;
import com.privatix.danzicallerapp.block.models.network.api.response.MessageResponse;

import io.reactivex.Observable;

public class BackendServerRepositoryImp implements BackendServerRepository {
    private final ICallerApi callerApi;

    public BackendServerRepositoryImp(Context context) {
        callerApi = ICallerService.getRetrofit(context, ICallerApi.class);
    }

    @Override
    public Observable<MessageResponse> resetTime(String token) {
        return Repositories.onMain(callerApi.resetTime(token));
    }
}
