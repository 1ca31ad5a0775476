package com.privatix.danzicallerapp.block.common.event;

/**
 * Posted sticky when the call log has a new entry; the receiver reads the entry itself.
 */
public class LatestCallLogAvailableEvent {
}
