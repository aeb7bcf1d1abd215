package com.melvaza.cssdk.filesys;

import com.melvaza.cssdk.access.CSAuthorizationException;
import com.melvaza.cssdk.access.CSExpiredSessionException;
import com.melvaza.cssdk.common.CSException;
import com.melvaza.cssdk.common.CSObjectNotFoundException;
import com.melvaza.cssdk.common.CSRemoteException;

import java.util.Date;

/**
 * The CSStaging interface represents Staging Area nodes at runtime.
 */
public interface CSStaging extends CSArea
{
    /**
      Node kind: CSStaging.
    */
    public static final int KIND = 12;

    /**
     * Gets last modified date of staging area
     * @return last modified date
     * @throws CSAuthorizationException
     * @throws CSObjectNotFoundException
     * @throws CSRemoteException
     * @throws CSExpiredSessionException
     * @throws CSException
     */
    Date getLastModificationDate()
                          throws CSAuthorizationException,
                                 CSObjectNotFoundException,
                                 CSRemoteException,
                                 CSExpiredSessionException,
                                 CSException;

    /**
     * Gets a list of submit records. The staging area this request is made
     * on may be written into while this call is being made.
     * @return array of submit records
     * @throws CSAuthorizationException
     * @throws CSObjectNotFoundException
     * @throws CSRemoteException
     * @throws CSExpiredSessionException
     * @throws CSException
     */
    CSSubmitRecord[] getSubmitLog()
                         throws CSAuthorizationException,
                                CSObjectNotFoundException,
                                CSRemoteException,
                                CSExpiredSessionException,
                                CSException;

}
