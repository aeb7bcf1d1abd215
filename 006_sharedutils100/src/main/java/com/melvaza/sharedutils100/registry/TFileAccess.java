/*
 * Declares a native file move whose implementation comes from a native library loaded in the
 * static initializer.
 */
package com.melvaza.sharedutils100.registry;

/**
 * Class provides file operations
 *
 */
public class TFileAccess
{
    public native static void moveFile(String strOriginalFilename, String strNewFilename) throws TFileAccessException;

    static
    {
        try
        {
            // Later names are tried only when this load throws; if all three fail, only the last
            // error is printed.
            System.loadLibrary("com_melvaza_sharedutils100");
        }
        catch (Throwable err)
        {
            try
            {
                System.loadLibrary("com_melvaza_sharedutils101");
            }
            catch (Throwable err2)
            {
                try
                {
                    System.loadLibrary("com_melvaza_sharedutils102");
                }
                catch (Throwable err3)
                {
                    err3.printStackTrace();
                }
            }
        }
    }
}
