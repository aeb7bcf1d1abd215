/*
 * Declares static native registry calls that take key handles as long values; TRegKey holds such a
 * handle and routes each operation here. The static initializer loads the native library, trying
 * three names in turn.
 */
package com.melvaza.sharedutils100.registry;

/**
 * Class provides a JNI interface to access the windows registry functions.
 *
 */
public class TRegistryAccess
{
   public native static long openKey(long hKeyParent, String lpszSubKey) throws TRegistryException;
   public native static long createKey(long hKeyParent, String lpszSubKey) throws TRegistryException;
   public native static void closeKey(long hKey) throws TRegistryException;
   public native static void flushKey(long hKey) throws TRegistryException;
   public native static void deleteKey(long hKey, String lpszSubKey) throws TRegistryException;
   public native static void deleteValue(long hKey, String lpszValueName) throws TRegistryException;
   public native static String enumKey(long hKey, int iSubKey) throws TRegistryException;
   public native static String queryValue(long hKey, String lpszValueName) throws TRegistryException;
   public native static void setValue(long hKey, String lpszValueName, String lpszData) throws TRegistryException;
   /**
    * The last argument carries the data length plus one, as TRegKey computes it before calling.
    */
   public native static void addMultiSzString(long hKey, String lpszSubKey, String lpszValueName, String lpszData, int dataLenPlusOne) throws TRegistryException;
   public native static void removeMultiSzString(long hKey, String lpszSubKey, String lpszValueName, String lpszData, int dataLenPlusOne) throws TRegistryException;

   static
   {
   	try
   	{
      	// Fallback names are tried only if this load throws; when all fail, the last error is
      	// printed and class setup still completes.
      	System.loadLibrary("com_melvaza_sharedutils100");
   	}
   	catch(Throwable t)
   	{
   		try
   		{
   			System.loadLibrary("com_melvaza_sharedutils101");
   		}
   		catch(Throwable t2)
   		{
   			try
   			{
   				System.loadLibrary("com_melvaza_sharedutils102");
   			}
   			catch(Throwable t3)
   			{
   				t3.printStackTrace();
   			}
   		}
   	}
   }
}
