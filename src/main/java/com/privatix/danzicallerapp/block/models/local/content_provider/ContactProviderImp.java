/*
 * Reads the device's phone contacts from the Android contacts provider and turns them into
 * ContactDevice objects, each holding an id, name, lookup key, group letter and a list of numbers
 * with type labels. Rows from the provider come one per phone number and are folded into one
 * object per contact. Lookups by full list, contact id, phone number and search text are exposed.
 * Most are RxJava Observables whose query runs only on subscription, while
 * getContactDeviceByPhoneNumber and getIDContactDevice run at once on the caller's thread. The
 * shared ContentResolver and Context serve the queries, resource labels, permission checks and the
 * batch delete and rename operations.
 */
package com.privatix.danzicallerapp.block.models.local.content_provider;

import android.content.ContentProviderOperation;
import android.content.ContentResolver;
import android.content.Context;
import android.content.OperationApplicationException;
import android.database.Cursor;
import android.net.Uri;
import android.os.RemoteException;
import android.provider.ContactsContract;
import android.provider.ContactsContract.RawContacts;

import com.privatix.danzicallerapp.block.R;
import com.privatix.danzicallerapp.block.common.constants.Constants;
import com.privatix.danzicallerapp.block.common.utils.Logger;
import com.privatix.danzicallerapp.block.common.utils.Utils;
import com.privatix.danzicallerapp.block.models.ContactDevice;

import io.reactivex.Observable;

import java.text.Normalizer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Permission checks go through Utils with the contact permission group. Missing permission gives
 * an onError, a null or -1 result, or a silent return, depending on the method.
 */
public class ContactProviderImp implements ContactProvider {

    private final ContentResolver contentResolver;
    /**
     * Phone data URI, columns and name ordering shared by the full listing and the lookup by id.
     * The phone-lookup methods build their own column lists because PhoneLookup exposes the
     * contact id as _ID rather than CONTACT_ID.
     */
    private final Uri URI;
    private final String[] PROJECTION_FIELDS;
    private final String SORT_ORDER;
    private final Context mContext;

    public ContactProviderImp(Context context) {
        URI = ContactsContract.CommonDataKinds.Phone.CONTENT_URI;
        PROJECTION_FIELDS = new String[]{ContactsContract.CommonDataKinds.Phone.CONTACT_ID, ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,
                ContactsContract.CommonDataKinds.Phone.NUMBER,
                ContactsContract.CommonDataKinds.Phone.TYPE,
                ContactsContract.CommonDataKinds.Phone.LOOKUP_KEY};
        // The trailing space is harmless. getAllDeviceContacts appends ", contact_id" to this
        // clause to keep each contact's rows together.
        SORT_ORDER = ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME + " ASC ";
        this.mContext = context;
        contentResolver = context.getContentResolver();
    }

    /**
     * Builds the whole contact list from a single pass over the cursor. New contacts get a group
     * letter and go either into the main list or into the "#" list, and every row adds one phone
     * to the current contact. The result is the main list sorted by group, followed by the "#"
     * contacts. A null cursor yields an empty list.
     */
    private List<ContactDevice> getAllDeviceContacts() {
        // The selection keeps only contacts that have at least one phone number. Ordering by name
        // and then contact id is what lets the loop detect a new contact by a change of id alone.
        Cursor cursor = contentResolver.query(URI, PROJECTION_FIELDS,"has_phone_number like 1 ", null, SORT_ORDER + ", " + ContactsContract.CommonDataKinds.Phone.CONTACT_ID);
        List<ContactDevice> listContact = new ArrayList<>();
        List<ContactDevice> contactsWithoutLetter = new ArrayList<>();
        if (cursor != null) {
            ContactDevice contact = null;
            while (cursor.moveToNext()) {
                long id = cursor.getLong(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.CONTACT_ID));
                String name = cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME));
                String number = cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
                String lookup = cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.LOOKUP_KEY));
                final int typePhone = cursor.getInt(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.TYPE));
                // getTypeLabel gives the localized label for a standard type. For a custom type it
                // returns the text passed in, so such numbers are labelled "Custom" instead of
                // their own label, which is not in the projection.
                final CharSequence type = ContactsContract.CommonDataKinds.Phone.getTypeLabel(mContext.getResources(), typePhone, "Custom");
                // Phones are folded into the previous contact when consecutive rows share
                // CONTACT_ID; the cursor is sorted by name, then CONTACT_ID, so the rows of one
                // contact are adjacent even when another contact has the same name.
                if (contact == null || id != contact.getId()) {
                    contact = new ContactDevice(id, name, lookup);
                    // Takes the first character, upper-cases it, decomposes accents with NFD and
                    // drops every non-ASCII code unit. For example "émile" gives 'É', which
                    // becomes "E" plus a combining accent and then "E". A null or empty name gives
                    // "". A first character with no ASCII base letter also ends up as "".
                    String letter = Normalizer.normalize(((name != null && name.length() > 0 ? name.charAt(0) : "") + "").toUpperCase(), Normalizer.Form.NFD).replaceAll("[^\\p{ASCII}]", "");

                    // An empty letter and a name starting with D both land in group "D" and stay
                    // in the main list.
                    if ((letter.equalsIgnoreCase("") || letter.equalsIgnoreCase("d"))) {
                        contact.setGroup("D");
                        listContact.add(contact);
                    }else{
                        // The letter is already upper-cased, so this catches digits and symbols
                        // whose codes sort below 'A'. For example "42 Taxi" gives "4",
                        // compareTo("A") is negative, and the contact goes to "#".
                        if (letter.toUpperCase().compareTo("A") < 0) {
                            contact.setGroup("#");
                            contactsWithoutLetter.add(contact);
                        } else {
                            contact.setGroup(letter);
                            listContact.add(contact);
                        }
                    }

                }
                ContactDevice.ContactPhone contactPhone = new ContactDevice.ContactPhone(number, type.toString());
                // Runs for every row, including the first row of a new contact. A contact with
                // three numbers therefore ends up with three ContactPhone entries.
                contact.getContactPhoneList().add(contactPhone);
            }

            // Collections.sort is stable, so within one group the contacts keep the name order the
            // cursor delivered.
            Collections.sort(listContact, (o1, o2) -> o1.getGroup().compareTo(o2.getGroup()));

            // The "#" contacts are appended unsorted after all letter groups. They therefore
            // appear last even though '#' sorts before letters, and they keep cursor order among
            // themselves.
            listContact.addAll(contactsWithoutLetter);
            if (!cursor.isClosed()) cursor.close();
        }
        return listContact;
    }

    /**
     * Returns the contact with the given id with all of its numbers, or null when the id has no
     * phone rows or the cursor is null. Grouping and labelling follow the same rules as the full
     * listing. Every row shares one id, so only the first row creates the object.
     */
    private ContactDevice getContactDevice(long id) {
        // The id is bound as a string argument to the single placeholder, not concatenated into
        // the selection.
        Cursor cursor = contentResolver.query(URI, PROJECTION_FIELDS, ContactsContract.CommonDataKinds.Phone.CONTACT_ID + "=?", new String[]{String.valueOf(id)}, SORT_ORDER);
        ContactDevice contact = null;
        if (cursor != null) {
            while (cursor.moveToNext()) {
                long idC = cursor.getLong(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.CONTACT_ID));
                String name = cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME));
                String number = cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
                String lookup = cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.LOOKUP_KEY));
                final int typePhone = cursor.getInt(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.TYPE));
                final CharSequence type = ContactsContract.CommonDataKinds.Phone.getTypeLabel(mContext.getResources(), typePhone, "Custom");
                // All rows match one id, so this is true only on the first row. Later rows just
                // append their phone.
                if (contact == null || idC != contact.getId()) {
                    contact = new ContactDevice(idC, name, lookup);
                    String letter = Normalizer.normalize(((name != null && name.length() > 0 ? name.charAt(0) : "") + "").toUpperCase(), Normalizer.Form.NFD).replaceAll("[^\\p{ASCII}]", "");
                    if ((letter.equalsIgnoreCase("") || letter.equalsIgnoreCase("d"))) {
                        contact.setGroup("D");
                    } else {
                        if (letter.toUpperCase().compareTo("A") < 0)
                            contact.setGroup("#");
                        else
                            contact.setGroup(letter);
                    }

                }
                ContactDevice.ContactPhone contactPhone = new ContactDevice.ContactPhone(number, type.toString());
                contact.getContactPhoneList().add(contactPhone);
            }
            if (!cursor.isClosed()) {
                cursor.close();
            }
        }
        return contact;
    }

    /**
     * Finds the first contact that the provider's phone lookup matches for the given number. It
     * returns null for an empty number, a null cursor or no match. Only one row is read, so the
     * returned contact carries just the matched number.
     */
    private ContactDevice getContactDeviceWithPhone(String phone) {
        if (Utils.isEmpty(phone)) return null;
        Uri CONTENT_FILTER_URI = ContactsContract.PhoneLookup.CONTENT_FILTER_URI;
        // Uri.encode escapes characters such as '+' and spaces so the number survives as one path
        // segment of the filter URI.
        Uri uri = Uri.withAppendedPath(CONTENT_FILTER_URI, Uri.encode(phone));
        final String[] PROJECTION_FIELDS = {ContactsContract.PhoneLookup._ID, ContactsContract.PhoneLookup.DISPLAY_NAME,
                ContactsContract.PhoneLookup.NUMBER,
                ContactsContract.PhoneLookup.LOOKUP_KEY, ContactsContract.PhoneLookup.TYPE};
        Cursor cursor = contentResolver.query(uri, PROJECTION_FIELDS, null, null, SORT_ORDER);
        ContactDevice contact = null;

        if (cursor != null) {
            // Only the first matching row is used. If several contacts share the number, the rest
            // are ignored.
            if (cursor.moveToFirst()) {
                long id = cursor.getLong(cursor.getColumnIndex(ContactsContract.PhoneLookup._ID));
                String name = cursor.getString(cursor.getColumnIndex(ContactsContract.PhoneLookup.DISPLAY_NAME));
                String number = cursor.getString(cursor.getColumnIndex(ContactsContract.PhoneLookup.NUMBER));
                String lookup = cursor.getString(cursor.getColumnIndex(ContactsContract.PhoneLookup.LOOKUP_KEY));
                final int typePhone = cursor.getInt(cursor.getColumnIndex(ContactsContract.PhoneLookup.TYPE));
                final CharSequence type = ContactsContract.CommonDataKinds.Phone.getTypeLabel(mContext.getResources(), typePhone, "Custom");
                contact = new ContactDevice(id, name, lookup);
                String letter = Normalizer.normalize(((name != null && name.length() > 0 ? name.charAt(0) : "") + "").toUpperCase(), Normalizer.Form.NFD).replaceAll("[^\\p{ASCII}]", "");
                if ((letter.equalsIgnoreCase("") || letter.equalsIgnoreCase("d"))) {
                    contact.setGroup("D");
                } else {
                    if (letter.toUpperCase().compareTo("A") < 0)
                        contact.setGroup("#");
                    else
                        contact.setGroup(letter);
                }
                ContactDevice.ContactPhone contactPhone = new ContactDevice.ContactPhone(number, type.toString());
                contact.getContactPhoneList().add(contactPhone);
            }
            cursor.close();
        }
        return contact;
    }

    /* Delete the raw contacts belonging to the given contact ID */
    @Override
    public void deleteContact(String[] args) {
        // Without contact permission the call returns quietly and nothing is deleted.
        if (!Utils.arePermissionsGranted(mContext, Constants.PERMISSION_GROUP_CONTACT))
            return;

        final ArrayList<ContentProviderOperation> operationList = new ArrayList<ContentProviderOperation>();
        // The selection has one placeholder, so args supplies the single contact id whose raw
        // contacts are removed.
        operationList.add(ContentProviderOperation.newDelete(RawContacts.CONTENT_URI)
                .withSelection(RawContacts.CONTACT_ID + "=?", args)
                .build());
        try {
            // Provider errors are only printed, so callers get no signal that the delete failed.
            contentResolver.applyBatch(ContactsContract.AUTHORITY, operationList);
        } catch (RemoteException | OperationApplicationException e) {
            e.printStackTrace();
        }
    }

    @Override
    public Observable<List<ContactDevice>> getContactDevice(String phone) {
        return Observable.create(subscriber -> {
            if (!Utils.arePermissionsGranted(mContext, Constants.PERMISSION_GROUP_CONTACT)) {
                // With RxJava 2 emitters, the onComplete that follows an onError is ignored, so
                // subscribers see only the error.
                subscriber.onError(new Throwable("Permission not granted"));
            } else {
                List<ContactDevice> contacts = new ArrayList<>();
                ContactDevice contact = getContactDeviceWithPhone(phone);
                if (contact != null) contacts.add(contact);
                String secondPhone;
                // Numbers without a leading '+' go through convertNationalNumber, and numbers with
                // '+' go through convertToNationalNumber. Either way a second form is tried, such
                // as the international form of a local number or the reverse.
                if (!phone.startsWith("+"))
                    secondPhone = Utils.convertNationalNumber(phone, mContext);
                else
                    secondPhone = Utils.convertToNationalNumber(phone, mContext);

                // The second lookup runs only when conversion produced something new. This avoids
                // querying the same number twice.
                if (!Utils.isEmpty(secondPhone) && !secondPhone.equalsIgnoreCase(phone)) {
                    ContactDevice secondContact = getContactDeviceWithPhone(secondPhone);
                    if (secondContact != null)
                        contacts.add(secondContact);
                }

                // An empty list is emitted rather than an error when neither form matches.
                subscriber.onNext(contacts);
            }
            subscriber.onComplete();
        });
    }

    @Override
    public Observable<ContactDevice> getContactDeviceByID(long id) {
        return Observable.create(subscriber -> {
            subscriber.onNext(getContactDevice(id));
            subscriber.onComplete();
        });
    }

    @Override
    public Observable<ContactDevice> getContactDeviceByPhone(final String phone) {
        // Emits exactly one contact or an error: for an empty phone, for missing permission, or
        // with message "null" when nothing matches.
        return Observable.create(subscriber -> {
            if (Utils.isEmpty(phone))
                subscriber.onError(new Throwable("Error phone."));
            else if (!Utils.arePermissionsGranted(mContext, Constants.PERMISSION_GROUP_CONTACT))
                subscriber.onError(new Throwable("Permission not granted"));
            else {
                ContactDevice contact = null;
                Uri CONTENT_FILTER_URI = ContactsContract.PhoneLookup.CONTENT_FILTER_URI;
                Uri uri = Uri.withAppendedPath(CONTENT_FILTER_URI, Uri.encode(phone));
                final String[] PROJECTION_FIELDS = {ContactsContract.PhoneLookup._ID, ContactsContract.PhoneLookup.DISPLAY_NAME,
                        ContactsContract.PhoneLookup.NUMBER,
                        ContactsContract.PhoneLookup.LOOKUP_KEY, ContactsContract.PhoneLookup.TYPE};
                // Besides the lookup match from the filter URI, the selection also requires the
                // stored NUMBER to equal the passed text, so a number stored in a different format
                // is not returned.
                Cursor cursor = contentResolver.query(uri, PROJECTION_FIELDS, ContactsContract.PhoneLookup.NUMBER + "=?", new String[]{phone}, SORT_ORDER);

                if (cursor != null) {
                    if (cursor.moveToFirst()) {
                        long id = cursor.getLong(cursor.getColumnIndex(ContactsContract.PhoneLookup._ID));
                        String name = cursor.getString(cursor.getColumnIndex(ContactsContract.PhoneLookup.DISPLAY_NAME));
                        String number = cursor.getString(cursor.getColumnIndex(ContactsContract.PhoneLookup.NUMBER));
                        String lookup = cursor.getString(cursor.getColumnIndex(ContactsContract.PhoneLookup.LOOKUP_KEY));
                        final int typePhone = cursor.getInt(cursor.getColumnIndex(ContactsContract.PhoneLookup.TYPE));
                        final CharSequence type = ContactsContract.CommonDataKinds.Phone.getTypeLabel(mContext.getResources(), typePhone, "Custom");
                        contact = new ContactDevice(id, name, lookup);
                        String letter = Normalizer.normalize(((name != null && name.length() > 0 ? name.charAt(0) : "") + "").toUpperCase(), Normalizer.Form.NFD).replaceAll("[^\\p{ASCII}]", "");
                        if ((letter.equalsIgnoreCase("") || letter.equalsIgnoreCase("d"))) {
                            contact.setGroup("D");
                        } else {
                            if (letter.toUpperCase().compareTo("A") < 0)
                                contact.setGroup("#");
                            else
                                contact.setGroup(letter);
                        }
                        ContactDevice.ContactPhone contactPhone = new ContactDevice.ContactPhone(number, type.toString());
                        contact.getContactPhoneList().add(contactPhone);
                    }
                    cursor.close();
                }
                // A miss is reported as an error rather than as an empty emission. Callers must
                // handle onError to learn a number is unknown.
                if (contact == null)
                    subscriber.onError(new Throwable("null"));
                else
                    subscriber.onNext(contact);
            }
            subscriber.onComplete();
        });
    }

    @Override
    public ContactDevice getContactDeviceByPhoneNumber(String phone) {
        if(Utils.isEmpty(phone)) return null;
        if(!Utils.arePermissionsGranted(mContext, Constants.PERMISSION_GROUP_CONTACT)) return null;
        ContactDevice contact = null;
        Uri CONTENT_FILTER_URI = ContactsContract.PhoneLookup.CONTENT_FILTER_URI;
        Uri uri = Uri.withAppendedPath(CONTENT_FILTER_URI, Uri.encode(phone));
        final String[] PROJECTION_FIELDS = {ContactsContract.PhoneLookup._ID, ContactsContract.PhoneLookup.DISPLAY_NAME,
                ContactsContract.PhoneLookup.NUMBER,
                ContactsContract.PhoneLookup.LOOKUP_KEY, ContactsContract.PhoneLookup.TYPE};
        Cursor cursor = contentResolver.query(uri, PROJECTION_FIELDS, ContactsContract.PhoneLookup.NUMBER + "=?", new String[]{phone}, SORT_ORDER);

        if (cursor != null) {
            if (cursor.moveToFirst()) {
                long id = cursor.getLong(cursor.getColumnIndex(ContactsContract.PhoneLookup._ID));
                String name = cursor.getString(cursor.getColumnIndex(ContactsContract.PhoneLookup.DISPLAY_NAME));
                String number = cursor.getString(cursor.getColumnIndex(ContactsContract.PhoneLookup.NUMBER));
                String lookup = cursor.getString(cursor.getColumnIndex(ContactsContract.PhoneLookup.LOOKUP_KEY));
                final int typePhone = cursor.getInt(cursor.getColumnIndex(ContactsContract.PhoneLookup.TYPE));
                final CharSequence type = ContactsContract.CommonDataKinds.Phone.getTypeLabel(mContext.getResources(), typePhone, "Custom");
                contact = new ContactDevice(id, name, lookup);
                String letter = Normalizer.normalize(((name != null && name.length() > 0 ? name.charAt(0) : "") + "").toUpperCase(), Normalizer.Form.NFD).replaceAll("[^\\p{ASCII}]", "");
                if ((letter.equalsIgnoreCase("") || letter.equalsIgnoreCase("d"))) {
                    contact.setGroup("D");
                } else {
                    if (letter.toUpperCase().compareTo("A") < 0)
                        contact.setGroup("#");
                    else
                        contact.setGroup(letter);
                }
                ContactDevice.ContactPhone contactPhone = new ContactDevice.ContactPhone(number, type.toString());
                contact.getContactPhoneList().add(contactPhone);
            }
            cursor.close();
        }
        return  contact;
    }

    @Override
    public Observable<List<ContactDevice>> getDeviceContacts() {
        // Unlike the other Observables, onComplete is called only on success. Missing permission
        // ends the stream with an error whose message comes from a string resource.
        return Observable.create(subscriber -> {
            if (Utils.arePermissionsGranted(mContext, Constants.PERMISSION_GROUP_CONTACT)) {
                List<ContactDevice> contactDevices = getAllDeviceContacts();
                subscriber.onNext(contactDevices);
                subscriber.onComplete();
            } else
                subscriber.onError(new Throwable(mContext.getString(R.string.contact_permission)));
        });
    }

    /* Get the contact ID from its number */
    @Override
    public long getIDContactDevice(String number) {
        // -1 doubles as the "not found" value for both missing permission and no matching contact.
        // Callers cannot tell the two apart.
        if (!Utils.arePermissionsGranted(mContext, Constants.PERMISSION_GROUP_CONTACT))
            return -1;
        Uri CONTENT_FILTER_URI = ContactsContract.PhoneLookup.CONTENT_FILTER_URI;
        Uri uri = Uri.withAppendedPath(CONTENT_FILTER_URI, Uri.encode(number));
        final String[] PROJECTION_FIELDS = {ContactsContract.PhoneLookup._ID};

        // Only _ID is projected and no ordering is given, because only the first match's id is
        // needed.
        Cursor cursor = contentResolver.query(uri, PROJECTION_FIELDS, null, null, null);

        if (cursor != null) {
            if (cursor.moveToFirst()) {
                long contactId = cursor.getLong(cursor.getColumnIndex(ContactsContract.PhoneLookup._ID));
                // The cursor is closed before the early return. The fall-through path closes it
                // below.
                cursor.close();
                return contactId;
            }
            cursor.close();
        }
        return -1;
    }

    @Override
    public Observable<List<ContactDevice>> searchContactDevice(String textSearch) {
        return Observable.create(subscriber -> {
            if (!Utils.arePermissionsGranted(mContext, Constants.PERMISSION_GROUP_CONTACT))
                subscriber.onError(new Throwable("Permission not granted"));
            else {
                List<ContactDevice> contacts = new ArrayList<>();
                final String[] PROJECTION_FIELDS = {ContactsContract.CommonDataKinds.Phone.CONTACT_ID, ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,
                        ContactsContract.CommonDataKinds.Phone.NUMBER,
                        ContactsContract.CommonDataKinds.Phone.LOOKUP_KEY,
                        ContactsContract.CommonDataKinds.Phone.TYPE};
                // COLLATE UNICODE orders names by Unicode rules rather than raw byte order. The
                // secondary contact id sort keeps each contact's rows adjacent for the folding
                // loop below.
                String filter = ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME + " COLLATE UNICODE ASC, " + ContactsContract.CommonDataKinds.Phone.CONTACT_ID;
                Uri CONTENT_FILTER_URI = ContactsContract.CommonDataKinds.Phone.CONTENT_FILTER_URI;
                // The search text is encoded into the filter URI path, and the provider does the
                // matching against names and numbers.
                Uri uri = Uri.withAppendedPath(CONTENT_FILTER_URI, Uri.encode(textSearch));
                Cursor cursor = contentResolver.query(uri, PROJECTION_FIELDS, "has_phone_number like 1 ", null, filter);
                if (cursor != null) {
                    ContactDevice contact = null;
                    while (cursor.moveToNext()) {
                        long id = cursor.getLong(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.CONTACT_ID));
                        String name = cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME));
                        // Each matched contact name is written to the log.
                        Logger.log("got contact: " + name);
                        String number = cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
                        String lookup = cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.LOOKUP_KEY));
                        final int typePhone = cursor.getInt(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.TYPE));
                        final CharSequence type = ContactsContract.CommonDataKinds.Phone.getTypeLabel(mContext.getResources(), typePhone, "Custom");
                        if (contact == null || id != contact.getId()) {
                            contact = new ContactDevice(id, name, lookup);
                            String letter = Normalizer.normalize(((name != null && name.length() > 0 ? name.charAt(0) : "") + "").toUpperCase(), Normalizer.Form.NFD).replaceAll("[^\\p{ASCII}]", "");
                            if ((letter.equalsIgnoreCase("") || letter.equalsIgnoreCase("d"))) {
                                contact.setGroup("D");
                            } else {
                                if (letter.toUpperCase().compareTo("A") < 0)
                                    contact.setGroup("#");
                                else
                                    contact.setGroup(letter);
                            }
                            // The contact is added only when first seen. Later rows for the same
                            // id just extend its phone list.
                            contacts.add(contact);
                        }
                        ContactDevice.ContactPhone contactPhone = new ContactDevice.ContactPhone(number, type.toString());
                        contact.getContactPhoneList().add(contactPhone);
                    }
                    cursor.close();
                }
                Logger.log(contacts.size());
                subscriber.onNext(contacts);
            }
            subscriber.onComplete();
        });
    }

    @Override
    public void updateContact(String affectedContactPhone, String newName) {

        final ArrayList<ContentProviderOperation> operationList = new ArrayList<ContentProviderOperation>();

        // The contact id comes from the phone lookup. When the number is unknown or permission is
        // missing, the id is the string "-1".
        final String affectedContactID = String.valueOf(getIDContactDevice(affectedContactPhone));

        // The name lives in the contact's structured-name data row; the display name of the
        // contact is computed from it.
        operationList.add(ContentProviderOperation.newUpdate(ContactsContract.Data.CONTENT_URI)
                .withSelection(ContactsContract.Data.CONTACT_ID + "=? AND " + ContactsContract.Data.MIMETYPE + "=?",
                        new String[]{affectedContactID, ContactsContract.CommonDataKinds.StructuredName.CONTENT_ITEM_TYPE})
                .withValue(ContactsContract.CommonDataKinds.StructuredName.DISPLAY_NAME, newName)
                .build());

        try {
            // As with delete, provider errors are only printed, and no result tells the caller
            // whether any row was updated.
            contentResolver.applyBatch(ContactsContract.AUTHORITY, operationList);
        } catch (RemoteException | OperationApplicationException e) {
            e.printStackTrace();
        }

    }


}
