/*
 * Fluent contract for assembling a Contact field by field: every setter returns the builder for
 * chaining, and build creates the Contact from the values set.
 */
package com.privatix.danzicallerapp.block.models.contact;

import com.privatix.danzicallerapp.block.common.constants.Constants;

public interface ContactBuilder {
    ContactBuilder phoneNumber(String phoneNumber);
    ContactBuilder nationalNumber(String nationalNumber);
    ContactBuilder name(String name);
    ContactBuilder mobileNetwork(String mobileNetwork);
    ContactBuilder national(String national);
    ContactBuilder inContactDevice(boolean inContactDevice);
    ContactBuilder inContactBlock(boolean inContactBlock);
    ContactBuilder inContactSpam(boolean inContactSpam);
    ContactBuilder type(Constants.PhoneNumberType type);
    Contact build();
}
