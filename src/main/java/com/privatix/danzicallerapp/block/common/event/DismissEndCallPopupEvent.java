package com.privatix.danzicallerapp.block.common.event;

/**
 * Posted when a new call starts, so an end-call popup still open closes.
 */
public class DismissEndCallPopupEvent {
}
