package com.privatix.danzicallerapp.block.models.local.database.entity;

import androidx.room.Entity;
import androidx.room.Index;
import androidx.room.PrimaryKey;
import com.privatix.danzicallerapp.block.common.constants.Constants;

/**
 * One entry of the spam list, keyed by its E.164 phone: a newer entry for the same phone replaces
 * the older one. Also parsed by Gson from the spam-list download (keys phone, name, warn_type).
 * warn_type holds a Constants.ReportType code.
 */
@Entity(tableName = "contact_spam", indices = {@Index(value = "phone", unique = true)})
public class ContactSpam {
    @PrimaryKey(autoGenerate = true)
    private int id;
    private String phone;
    private String name;
    private int warn_type;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getWarn_type() {
        return warn_type;
    }

    public void setWarn_type(int warn_type) {
        this.warn_type = warn_type;
    }

    /**
     * Loan collection (4) or scam (5), the types the scam block setting drops.
     */
    public boolean isContactScam() {
        return warn_type == Constants.ReportType.REPORT_LOAN_COLLECTION
                || warn_type == Constants.ReportType.REPORT_SCAM;
    }

    /**
     * Advertising, financial service, real estate or other (2, 3, 6, 7), the types the advertising
     * block setting drops.
     */
    public boolean isContactAdvertising() {
        return warn_type == Constants.ReportType.REPORT_ADVERTISING
                || warn_type == Constants.ReportType.REPORT_FINANCIAL_SERVICE
                || warn_type == Constants.ReportType.REPORT_REAL_ESTATE
                || warn_type == Constants.ReportType.REPORT_OTHER;
    }

    /**
     * Any spam type, 2 to 7. Normal (1), shipper (8), driver (9) and not-spam (10) are not spam.
     */
    public boolean isContactSpam() {
        return isContactScam() || isContactAdvertising();
    }
}
