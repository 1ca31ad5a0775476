/*
 * Aggregates everything known about one number: ContactBlock, ContactSpam and ContactDevice
 * matches fixed at construction, plus a Contact, call type, CallerInfoDTO results and a
 * did-contact flag filled in later through setters. getFirstContactSpamType derives one warn type
 * by checking the sources in a fixed priority, and hasLocalContacts tells whether any of the three
 * constructor lists has entries.
 */
package com.privatix.danzicallerapp.block.models;

import com.privatix.danzicallerapp.block.common.utils.Utils;
import com.privatix.danzicallerapp.block.models.contact.Contact;
import com.privatix.danzicallerapp.block.models.local.database.entity.ContactBlock;
import com.privatix.danzicallerapp.block.models.local.database.entity.ContactSpam;
import com.privatix.danzicallerapp.block.models.network.api.response.CallerInfoDTO;
import com.google.android.gms.common.util.CollectionUtils;

import java.util.List;

public class ContactZip {
    private Contact contact;
    private int callType;

    /**
     * Three states: null means not yet decided, which lets setDidContactIfNeeded tell an unset
     * flag from an explicit false.
     */
    private Boolean didContact = null;
    private final List<ContactBlock>contactBlockList;
    private final List<ContactDevice>contactDeviceList;
    private final List<ContactSpam> contactSpamList;
    private List<CallerInfoDTO> callerInfos;

    public ContactZip(List<ContactBlock> contactBlockList, List<ContactSpam> contactSpamList, List<ContactDevice> contactDeviceList) {
        this.contactBlockList = contactBlockList;
        this.contactDeviceList = contactDeviceList;
        this.contactSpamList = contactSpamList;
    }

    /**
     * Treats the undecided null state as false.
     */
    public boolean didContact() {
        return didContact != null && didContact;
    }

    public int getCallType() {
        return callType;
    }

    public List<CallerInfoDTO> getCallerInfos() {
        return callerInfos;
    }

    public Contact getContact() {
        return contact;
    }

    public List<ContactBlock> getContactBlockList() {
        return contactBlockList;
    }

    public List<ContactDevice> getContactDeviceList() {
        return contactDeviceList;
    }

    public List<ContactSpam> getContactSpamList() {
        return contactSpamList;
    }

    /**
     * Takes the warn type of the first entry from the first non-empty source, in the order block
     * list, spam list, caller infos; for example, an empty block list and a spam list whose first
     * entry has warn type 2 yield 2, and 0 is returned when all three are empty or null.
     */
    public int getFirstContactSpamType(){
        if (!CollectionUtils.isEmpty(getContactBlockList())){
            return getContactBlockList().get(0).getWarn_type();
        } else if (!CollectionUtils.isEmpty(getContactSpamList())){
            return (getContactSpamList().get(0).getWarn_type());
        } else if (!CollectionUtils.isEmpty(getCallerInfos())){
            return getCallerInfos().get(0).getWarnType();
        }
        return 0;
    }

    /**
     * Counts only the three lists given to the constructor; caller infos from setCallerInfos are
     * not included.
     */
    public boolean hasLocalContacts(){
        return !Utils.isEmpty(contactDeviceList) || !Utils.isEmpty(contactBlockList)||
                !Utils.isEmpty(contactSpamList);
    }

    public void setCallType(int callType) {
        this.callType = callType;
    }

    public void setCallerInfos(List<CallerInfoDTO> callerInfos) {
        this.callerInfos = callerInfos;
    }

    public void setContact(Contact contact) {
        this.contact = contact;
    }

    public void setDidContact(Boolean didContact) {
        this.didContact = didContact;
    }

    /**
     * Only the first non-null value sticks: after passing true, a later false is ignored, while
     * passing null leaves the flag open for a later call.
     */
    public void setDidContactIfNeeded(Boolean didContact) {
        if (this.didContact != null) {
            return;
        }

        this.didContact = didContact;
    }
}
