/*
 * Bundles a ContactBlock list and a ContactSpam list into one value; both fields are set only in
 * the constructor, with no setters, and the lists are kept as given rather than copied.
 */
package com.privatix.danzicallerapp.block.models;

import com.privatix.danzicallerapp.block.models.local.database.entity.ContactBlock;
import com.privatix.danzicallerapp.block.models.local.database.entity.ContactSpam;

import java.util.List;

public class ContactSpamZip {
    private List<ContactBlock> contactBlockList;
    private List<ContactSpam> contactSpamList;

    public ContactSpamZip(List<ContactBlock> contactBlockList, List<ContactSpam> contactSpamList) {
        this.contactBlockList = contactBlockList;
        this.contactSpamList = contactSpamList;
    }

    public List<ContactBlock> getContactBlockList() {
        return contactBlockList;
    }

    public List<ContactSpam> getContactSpamList() {
        return contactSpamList;
    }
}
