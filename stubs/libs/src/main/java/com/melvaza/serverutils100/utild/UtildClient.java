// Stand-in for the maker's utild client: reads the server's named files (iwovinventoryxml, iwcfg, ...) from the folder -Dutild.dir names.
package com.melvaza.serverutils100.utild;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;

public final class UtildClient
{
    public static final String DIR_PROPERTY = "utild.dir";

    private UtildClient()
    {
    }

    /** The whole content of the server file of that name; the flags are not used. */
    public static byte[] readFileToBytes(String fileName, int flags) throws UtildClientException
    {
        String dir = System.getProperty(DIR_PROPERTY);
        if (dir == null)
        {
            throw new UtildClientException("utild.dir is not set (-D" + DIR_PROPERTY + ")");
        }
        try
        {
            return Files.readAllBytes(Paths.get(dir, fileName));
        }
        catch (IOException e)
        {
            throw new UtildClientException("cannot read " + fileName + ": " + e);
        }
    }
}
