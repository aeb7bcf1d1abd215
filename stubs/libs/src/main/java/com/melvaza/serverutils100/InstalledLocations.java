// Stand-in for the maker's installed-locations lookup: the server's mount point comes from -Diwmount instead of utild.
package com.melvaza.serverutils100;

import com.melvaza.serverutils100.utild.UtildClientException;

public final class InstalledLocations
{
    public static final String IWMOUNT_PROPERTY = "iwmount";

    private static final InstalledLocations INSTANCE = new InstalledLocations();

    private InstalledLocations()
    {
    }

    public static InstalledLocations getInstance()
    {
        return INSTANCE;
    }

    public static String getIWCGImount() throws UtildClientException
    {
        String mount = System.getProperty(IWMOUNT_PROPERTY);
        if (mount == null)
        {
            throw new UtildClientException("iwmount is not set (-D" + IWMOUNT_PROPERTY + ")");
        }
        return mount;
    }
}
