/*
 * Encodes and decodes a record of two texts and five ints in declaration order: expiryDate,
 * serverType, then isExpired, daysValid, maxCPUCount, maxStoreCount and activeStoreCount. The
 * constructor starts both strings empty, so a fresh object holds non-null text.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiBuffer;
import com.melvaza.hopi.HopiContext;
import com.melvaza.hopi.HopiException;

public class sci_lic_data_s
{
    public String expiryDate;
    public String serverType;
    public int isExpired;
    public int daysValid;
    public int maxCPUCount;
    public int maxStoreCount;
    public int activeStoreCount;

    public sci_lic_data_s()
    {
        expiryDate = "";
        serverType = "";
    }

    public final void hopiDecode_(HopiContext context, HopiBuffer buf)
        throws HopiException
    {
        // 32 and 128 must match the values that encode passes to putText for the same two fields.
        expiryDate = buf.getText(32);
        serverType = buf.getText(128);
        // isExpired travels as its own int; this class does not derive it from expiryDate or
        // daysValid.
        isExpired = buf.getInt();
        daysValid = buf.getInt();
        maxCPUCount = buf.getInt();
        maxStoreCount = buf.getInt();
        activeStoreCount = buf.getInt();
    }

    public final void hopiEncode_(HopiContext context, HopiBuffer buf)
        throws HopiException
    {
        buf.putText(expiryDate, 32);
        buf.putText(serverType, 128);
        buf.putInt(isExpired);
        buf.putInt(daysValid);
        buf.putInt(maxCPUCount);
        buf.putInt(maxStoreCount);
        buf.putInt(activeStoreCount);
    }
}
