package com.melvaza.cssdk.filesys;

import com.melvaza.cssdk.access.CSAuthorizationException;
import com.melvaza.cssdk.access.CSExpiredSessionException;
import com.melvaza.cssdk.access.CSUser;
import com.melvaza.cssdk.common.CSException;
import com.melvaza.cssdk.common.CSObjectNotFoundException;

import java.util.Date;

/**
 * The <code>CSRecord</code> is the interface to a submit record,
 * update record, etc. It is the root of the Record class hierarchy.
 * <p>
 * A submit record or an update record holds information about the
 * operation. Therefore an object of type CSRecord is defined by the
 * information in it. Read-only.
 *
 */
public interface CSRecord
{
    
    /**
     * Gets transaction id
     * @return transaction id
     */
    String getId();

    /** 
     * Gets source area
     * @return source area
     */
    CSArea getSourceArea();

    /**
     * Gets target area
     * @return target area
     */
    CSArea getTargetArea();

    /**
     * Gets transaction date.
     * @return transaction date
     */
    Date getDate();

    /**
     * Gets user who performed the transaction
     * @return user who performed the transaction
     */
    CSUser getUser();

    /**
     * Gets number of record entries associated with the transaction.
     * @return number of entries
     */
    int getNumberOfEntries();

    /**
     * Gets all record entries associated with the transaction.
     *
     * @return the information about each file submitted or updated
     *
     * @throws CSObjectNotFoundException
     * @throws CSExpiredSessionException
     * @throws CSAuthorizationException
     * @throws CSException
     */
    CSRecordEntry[] getRecordEntries()
                      throws CSObjectNotFoundException,
                             CSExpiredSessionException,
                             CSAuthorizationException,
                             CSException;
}
