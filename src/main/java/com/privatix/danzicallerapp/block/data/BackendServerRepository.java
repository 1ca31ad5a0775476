package com.privatix.danzicallerapp.block.data;

import com.privatix.danzicallerapp.block.models.network.api.response.MessageResponse;

import io.reactivex.Observable;

public interface BackendServerRepository {
    /**
     * Resets the member's activity time on the server to now.
     */
    Observable<MessageResponse> resetTime(String token);
}
