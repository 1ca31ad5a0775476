/*
 * Produces a device identifier string by reading the deviceUniqueId property of the first
 * supported DRM scheme and Base64-encoding it, falling back to a random UUID when no scheme is
 * supported or the read fails.
 */
package com.privatix.danzicallerapp.block.common;

import android.media.MediaDrm;
import android.util.Base64;

import java.util.UUID;

public class AndroidID {

    // DRM scheme UUIDs, tried in order until one is supported
    public static UUID[] drms =
            {
                    new UUID(-1301668207276963122L, -6645017420763422227L),
                    new UUID(1186680826959645954L, -5988876978535335093L),
                    new UUID(-2129748144642739255L, 8654423357094679310L),
                    new UUID(-7348484286925749626L, -6083546864340672619L)
            };

    /**
     * Stops at the first supported scheme: if reading from it throws, the outer catch ends the
     * whole loop, so later schemes are not tried. Base64.DEFAULT does not set NO_WRAP, so the
     * encoded value ends with a newline.
     */
    public static String uniqueIDGenerator() {

        try {
            for (UUID drmUUID : drms) {
                if (MediaDrm.isCryptoSchemeSupported(drmUUID)) {
                    MediaDrm mediaDrm = new MediaDrm(drmUUID);
                    // The session is released whether the id is read or the read throws.
                    try {
                        byte[] propertyValue = mediaDrm.getPropertyByteArray("deviceUniqueId");

                        return Base64.encodeToString(propertyValue, Base64.DEFAULT);
                    } finally {
                        mediaDrm.release();
                    }
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        // The fallback is new on every call, so two calls can return different values.
        return UUID.randomUUID().toString();


    }
}
