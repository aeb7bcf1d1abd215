/*
 * Fills the inherited context, user name, role name and expiration date of a CSLoginInfo after its
 * no-argument constructor runs, storing each reference as given.
 */
package com.melvaza.cssdk.sci.data;

import com.melvaza.cssdk.access.pvt.CSLoginInfo;
import com.melvaza.cssdk.common.CSContext;

import java.util.Date;

public class CSLoginInfoData extends CSLoginInfo
{
    public CSLoginInfoData(CSContext context, String userName, String roleName, Date expirationDate)
    {
        super();

        this.context = context;
        this.userName = userName;
        this.roleName = roleName;
        this.expirationDate = expirationDate;
    }
}
