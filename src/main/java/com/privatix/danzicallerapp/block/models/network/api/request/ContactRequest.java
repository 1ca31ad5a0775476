package com.privatix.danzicallerapp.block.models.network.api.request;

/**
 * One contact of an upload; the upload sends a JSON array of these.
 */
public class ContactRequest {
    private final String name;
    private final String phone;

    public ContactRequest(String name, String phone) {
        this.name = name;
        this.phone = phone;
    }
}
