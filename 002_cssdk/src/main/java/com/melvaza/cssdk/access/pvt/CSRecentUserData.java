/*
 * Pairs a user's data with the time that user last accessed; both start null until the setters are
 * called.
 */
package com.melvaza.cssdk.access.pvt;

import java.util.Date;

public class CSRecentUserData
{
  CSUserData userData;
  Date lastAccessTime;

  public CSUserData getUserData()
  {
    return this.userData;
  }

  public void setUserData(CSUserData userData)
  {
    this.userData = userData;
  }

  public Date getLastAccessTime()
  {
    return this.lastAccessTime;
  }

  public void setLastAccessTime(Date lastAccessTime)
  {
    this.lastAccessTime = lastAccessTime;
  }
}
