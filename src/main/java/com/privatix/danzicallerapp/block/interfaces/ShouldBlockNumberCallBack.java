/*
 * Single-method callback carrying a Constants.BlockType together with a ContactBlock, a
 * ContactSpam and a ContactDevice, so one call can deliver matches from all three sources at once.
 */
package com.privatix.danzicallerapp.block.interfaces;

import com.privatix.danzicallerapp.block.common.constants.Constants;
import com.privatix.danzicallerapp.block.models.ContactDevice;
import com.privatix.danzicallerapp.block.models.local.database.entity.ContactBlock;
import com.privatix.danzicallerapp.block.models.local.database.entity.ContactSpam;

public interface ShouldBlockNumberCallBack {
    void shouldBlock(ContactBlock contactBlock, Constants.BlockType type, ContactSpam contactSpam, ContactDevice contactDevice);
}
