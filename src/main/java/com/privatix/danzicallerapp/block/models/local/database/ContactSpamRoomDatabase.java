package com.privatix.danzicallerapp.block.models.local.database;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.privatix.danzicallerapp.block.models.local.database.dao.ContactBlockDAO;
import com.privatix.danzicallerapp.block.models.local.database.dao.ContactSpamDAO;
import com.privatix.danzicallerapp.block.models.local.database.entity.ContactBlock;
import com.privatix.danzicallerapp.block.models.local.database.entity.ContactSpam;

/**
 * The block list and the downloaded spam list. One instance per application, built from its
 * context on first use.
 */
@Database(entities = {ContactBlock.class, ContactSpam.class}, version = 1, exportSchema = false)
public abstract class ContactSpamRoomDatabase extends RoomDatabase {
    private static ContactSpamRoomDatabase INSTANCE;
    private static Context instanceContext;

    public abstract ContactBlockDAO getContactBlockDAO();

    public abstract ContactSpamDAO getContactSpamDAO();

    /**
     * A new application (as each Robolectric test has) gets its own database.
     */
    public static synchronized ContactSpamRoomDatabase getDatabase(Context context) {
        Context applicationContext = context.getApplicationContext();
        if (INSTANCE == null || instanceContext != applicationContext) {
            INSTANCE = Room.databaseBuilder(applicationContext, ContactSpamRoomDatabase.class,
                    "contact_spam_database").build();
            instanceContext = applicationContext;
        }
        return INSTANCE;
    }
}
