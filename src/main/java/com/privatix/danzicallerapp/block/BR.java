package com.privatix.danzicallerapp.block;

/**
 * Ids of the bindable variables, the same ids DataBinderMapperImpl names.
 */
public class BR {
    public static final int _all = 0;

    public static final int data = 1;

    public static final int listener = 2;

    public static final int viewModel = 3;
}
