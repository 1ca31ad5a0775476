/*
 * Mutable ContactBuilder that stores each chained value in a field and passes them all to the
 * Contact constructor when build is called. Setters can be called in any order and repeated, and
 * the last value set wins.
 */
package com.privatix.danzicallerapp.block.models.contact;

import com.privatix.danzicallerapp.block.common.constants.Constants;

public class InfoContact implements ContactBuilder {
    private String phoneNumber, nationalNumber, name, mobileNetwork, national;
    private Constants.PhoneNumberType type;
    /**
     * When a setter is never called, the flags default to false and the type and strings to null,
     * so a Contact built without them carries those defaults.
     */
    private boolean inContactDevice, inContactBlock, inContactSpam;

    @Override
    public ContactBuilder phoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
        return this;
    }

    @Override
    public ContactBuilder nationalNumber(String nationalNumber) {
        this.nationalNumber = nationalNumber;
        return this;
    }

    @Override
    public ContactBuilder name(String name) {
        this.name = name;
        return this;
    }

    @Override
    public ContactBuilder mobileNetwork(String mobileNetwork) {
        this.mobileNetwork = mobileNetwork;
        return this;
    }

    @Override
    public ContactBuilder national(String national) {
        this.national = national;
        return this;
    }

    @Override
    public ContactBuilder inContactDevice(boolean inContactDevice) {
        this.inContactDevice = inContactDevice;
        return this;
    }

    @Override
    public ContactBuilder inContactBlock(boolean inContactBlock) {
        this.inContactBlock = inContactBlock;
        return this;
    }

    @Override
    public ContactBuilder inContactSpam(boolean inContactSpam) {
        this.inContactSpam = inContactSpam;
        return this;
    }

    @Override
    public ContactBuilder type(Constants.PhoneNumberType type) {
        this.type = type;
        return this;
    }

    @Override
    public Contact build() {
        // Arguments follow the Contact constructor's positional order, with type last after the
        // three flags. Each call creates a new Contact, and the builder keeps its values for
        // reuse.
        return new Contact(phoneNumber, nationalNumber, name, mobileNetwork, national, inContactDevice, inContactBlock, inContactSpam, type);
    }
}
