package com.privatix.danzicallerapp.block.models.local.database.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;

import com.privatix.danzicallerapp.block.models.local.database.entity.ContactBlock;

import io.reactivex.Observable;

import java.util.List;

@Dao
public abstract class ContactBlockDAO {

    @Query("SELECT * FROM contact_block WHERE national_number = :phone OR phone = :phone ORDER BY id DESC")
    protected abstract List<ContactBlock> findByPhone(String phone);

    /**
     * Reads the rows whose E.164 number (or number as entered) equals phone when subscribed, emits
     * them once and completes; later table changes are not re-emitted.
     */
    public Observable<List<ContactBlock>> getContactBlockByPhone(String phone) {
        return Observable.fromCallable(() -> findByPhone(phone));
    }

    @Query("SELECT * FROM contact_block ORDER BY id DESC")
    public abstract List<ContactBlock> getAll();

    @Insert
    public abstract long insert(ContactBlock contactBlock);

    @Delete
    public abstract int delete(ContactBlock contactBlock);
}
