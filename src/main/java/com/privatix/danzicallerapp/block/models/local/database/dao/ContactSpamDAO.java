package com.privatix.danzicallerapp.block.models.local.database.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.privatix.danzicallerapp.block.models.local.database.entity.ContactSpam;

import io.reactivex.Observable;

import java.util.List;

@Dao
public abstract class ContactSpamDAO {

    @Query("SELECT * FROM contact_spam WHERE phone = :phone")
    protected abstract List<ContactSpam> findByPhone(String phone);

    /**
     * Reads the entries of the E.164 phone when subscribed, emits them once and completes; later
     * table changes are not re-emitted.
     */
    public Observable<List<ContactSpam>> getContactSpamByPhone(String phone) {
        return Observable.fromCallable(() -> findByPhone(phone));
    }

    /**
     * An entry whose phone is already stored replaces the stored one.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void insertAll(List<ContactSpam> contactSpams);

    /**
     * Stores one entry, replacing the stored one of its phone; returns its row id.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract long insert(ContactSpam contactSpam);

    @Query("DELETE FROM contact_spam WHERE phone = :phone AND (name IS NULL OR name = '')")
    public abstract int deleteNoName(String phone);

    @Query("SELECT COUNT(*) FROM contact_spam")
    public abstract long getCount();

    @Query("UPDATE contact_spam SET name = :name WHERE id = :id")
    public abstract int updateName(String name, int id);
}
