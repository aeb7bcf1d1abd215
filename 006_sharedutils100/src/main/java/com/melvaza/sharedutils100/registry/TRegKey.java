package com.melvaza.sharedutils100.registry;

/**
 * Class implements a registry tree (see members below), and
 * allows manipulation of all component Registry keys, including
 * create/modify/querying/deletion of both keys and values.
 *
 *
 */
public class TRegKey
{
   //Windows registry tops
   public static final TRegKey HKEY_CLASSES_ROOT = new TRegKey(-2147483648L);
   /**
    * The seven tops take consecutive values starting at -2147483648, the 32-bit value 0x80000000
    * sign-extended into a long.
    */
   public static final TRegKey HKEY_CURRENT_USER = new TRegKey(-2147483647L);
   public static final TRegKey HKEY_LOCAL_MACHINE = new TRegKey(-2147483646L);
   public static final TRegKey HKEY_USERS = new TRegKey(-2147483645L);
   public static final TRegKey HKEY_PERFORMANCE_DATA = new TRegKey(-2147483644L);
   public static final TRegKey HKEY_CURRENT_CONFIG = new TRegKey(-2147483643L);
   public static final TRegKey HKEY_DYN_DATA = new TRegKey(-2147483642L);


   /**
    * Stays 0 for the no-argument constructor until open or create assigns a handle.
    */
   private long m_hKey = 0L;

   /**
    * Private, so a parent handle can only be read through TRegKey methods such as open and create.
    */
   private long getKey() { return m_hKey; }

   /**
    * opens and allows access to a registry subtree
    * @param regParent parent key in the tree
    * @param strSubKey key for the subtree to manipulate
    *
    * @exception TRegistryException if an error occurs
    */
   public TRegKey(TRegKey regParent, String strSubKey) throws TRegistryException
   {
      // Creates the subkey if it is absent and opens it if it exists, never failing merely because
      // it already exists.
      create(regParent, strSubKey);
   }

   /**
    * Allows access to a handle to a registry key ( same as TRegKey( HKEY ) )
    */
   public TRegKey(long hKey)
   {
      // Wraps an existing handle without validating it; close on such a key closes that handle.
      m_hKey = hKey;
   }

   /**
    * constructor
    */
   public TRegKey() {}


   /**
    * opens and allows access to a registry key
    * @param regParent parent key in the tree
    * @param strSubKey key for the subtree to manipulate
    *
    * @exception TRegistryException if an error occurs
    */
   public void open(TRegKey regParent, String strSubKey) throws TRegistryException
   {
      // Only the subkey name is checked; a null regParent fails with NullPointerException at
      // getKey().
      if(strSubKey == null) throw new IllegalArgumentException("subKey cannot be null");
      // Replaces m_hKey without closing any previously held handle.
      m_hKey = TRegistryAccess.openKey(regParent.getKey(), strSubKey);
   }


   /**
    * creates/opens and allows access to a registry key
    * @param regParent parent key in the tree
    * @param strSubKey key for the subtree to manipulate
    *
    * @exception TRegistryException if an error occurs
    */
   public void create(TRegKey regParent, String strSubKey)
      throws TRegistryException
   {
      if(strSubKey == null) throw new IllegalArgumentException("subKey cannot be null");
      // Replaces m_hKey without closing any previously held handle.
      m_hKey = TRegistryAccess.createKey(regParent.getKey(), strSubKey);
   }


   /**
    * closes access to a registry key
    *
    * @exception TRegistryException if an error occurs
    */
   public void close() throws TRegistryException
   {
      // m_hKey keeps its value afterwards, so later calls pass the closed handle.
      TRegistryAccess.closeKey(m_hKey);
   }


   /**
    * flushes access to a registry key
    *
    * @exception TRegistryException if an error occurs
    */
   public void flush() throws TRegistryException
   {
      TRegistryAccess.flushKey(m_hKey);
   }


   /**
    * deletes subkey and its values but NOT any subtree of the subkey
    *
    * @exception TRegistryException if an error occurs
    */
   public void deleteSubKey(String strSubKey) throws TRegistryException
   {
      if(strSubKey == null) throw new IllegalArgumentException("subKey cannot be null");
      // Removes only the subkey itself; use recurseDeleteSubKey when it has children.
      TRegistryAccess.deleteKey(m_hKey, strSubKey);
   }

   /**
    * recursively deletes a subkey and any children it may contain
    *
    * @exception TRegistryException if an error occurs
    */
   public void recurseDeleteSubKey(String sSubKey) throws TRegistryException
   {
      // Uses create, so a missing subkey is created first and then deleted.
      TRegKey child = new TRegKey(this, sSubKey);
      try
      {
      // Always asks for index 0 because each recursive call deletes that child, moving the next
      // one to index 0.
      for(;;)
      {
         String sName = child.enumKey(0);
         // A null name ends the loop, meaning no children remain.
         if(sName == null) break;
         child.recurseDeleteSubKey(sName);
      }
      }
      finally
      {
         child.close();
      }
      // Runs only after every child is gone, as deleteSubKey leaves any subtree in place.
      this.deleteSubKey(sSubKey);
   }

   /**
    * deletes value for this key
    *
    * @exception TRegistryException if an error occurs
    */
   public void deleteValue(String strValueName) throws TRegistryException
   {
      if(strValueName == null) throw new IllegalArgumentException("valueName cannot be null");
      TRegistryAccess.deleteValue(m_hKey, strValueName);
   }


   /**
    * returns name of each subkey "under" a subkey
    *
    * @exception TRegistryException if an error occurs
    */
   public String enumKey(int iSubKey) throws TRegistryException
   {
      // Zero-based index; null means no subkey at that index, which is what recurseDeleteSubKey
      // relies on.
      return TRegistryAccess.enumKey(m_hKey, iSubKey);
   }

   /**
    * returns value of a registry key
    *
    * @exception TRegistryException if an error occurs
    */
   public String queryValue(String strValueName) throws TRegistryException
   {
      // A null result is treated as "value absent" by the typed query methods below.
      return TRegistryAccess.queryValue(m_hKey, strValueName);
   }

   /**
    * returns value of a registry key
    *
    * @exception TRegistryException if an error occurs
    */
   public String queryString(String strValueName, String strDefaultValue) throws TRegistryException
   {
      // setup by default to return whatever the developer passed for the default
      String strResult = strDefaultValue;

      // get the value for the registry key
      String strValue = queryValue(strValueName);

      // if we got a value back, then set the result to that
      if(strValue != null) strResult = strValue;

      // give the result back to the caller
      return strResult;
   }


   /**
    * returns value of a registry key
    *
    * @exception TRegistryException if an error occurs
    */
   public int queryInt(String strValueName, int nDefaultValue) throws TRegistryException
   {
      // setup by default to return whatever the developer passed for the default
      int nResult = nDefaultValue;

      // get the value for the registry key
      String strValue = queryValue(strValueName);

      // if we got a value back, then set the result to that
      if(strValue != null) nResult = Integer.parseInt(strValue);

      // give the result back to the caller
      return nResult;
   }


   /**
    * returns value of a registry key
    *
    * @exception TRegistryException if an error occurs
    */
   public boolean queryBoolean(String strValueName, boolean bDefaultValue) throws TRegistryException
   {
      // setup by default to return whatever the developer passed for the default
      boolean bResult = bDefaultValue;

      // get the value for the registry key
      String strValue = queryValue(strValueName);

      // if we got a value back, then set the result to that
      if(strValue != null) bResult = Boolean.valueOf(strValue).booleanValue();

      // give the result back to the caller
      return bResult;
   }


   /**
    * returns value of a registry key
    *
    * @exception TRegistryException if an error occurs
    */
   public float queryFloat(String strValueName, float fDefaultValue) throws TRegistryException
   {
      // setup by default to return whatever the developer passed for the default
      float fResult = fDefaultValue;

      // get the value for the registry key
      String strValue = queryValue(strValueName);

      // if we got a value back, then set the result to that
      if(strValue != null) fResult = Float.valueOf(strValue).floatValue();

      // give the result back to the caller
      return fResult;
   }


   /**
    * returns value of a registry key
    *
    * @exception TRegistryException if an error occurs
    */
   public double queryDouble(String strValueName, double dDefaultValue) throws TRegistryException
   {
      // setup by default to return whatever the developer passed for the default
      double dResult = dDefaultValue;

      // get the value for the registry key
      String strValue = queryValue(strValueName);

      // if we got a value back, then set the result to that
      if(strValue != null) dResult = Double.valueOf(strValue).doubleValue();

      // give the result back to the caller
      return dResult;
   }


   /**
    * sets value of a registry key
    *
    * @exception TRegistryException if an error occurs
    */
   public void setValue(String strValueName, String strData) throws TRegistryException
   {
      // The value name is not checked here; only null data is refused.
      if(strData == null) throw new IllegalArgumentException("data cannot be null");
      TRegistryAccess.setValue(m_hKey, strValueName, strData);
   }


   /**
    * sets values of a registry key
    *
    * @exception TRegistryException if an error occurs
    */
   public void setValue(String strValueName, int nData) throws TRegistryException
   {
      // Stored as decimal text, e.g. 42 becomes "42", which queryInt parses back.
      setValue(strValueName, (new Integer(nData)).toString());
   }


   /**
    * sets values of a registry key
    *
    * @exception TRegistryException if an error occurs
    */
   public void setValue(String strValueName, boolean bData) throws TRegistryException
   {
      // Stored as "true" or "false", the form queryBoolean reads back.
      setValue(strValueName, (new Boolean(bData)).toString());
   }


   /**
    * sets values of a registry key under this key
    *
    * @exception TRegistryException if an error occurs
    */
   public void setKeyValue(String strKeyName, String strValueName, String data) throws TRegistryException
   {
   	// Uses create, so the subkey is made if absent; its handle is closed once the value is set.
   	TRegKey keyTest = new TRegKey(this, strKeyName);
   	try
   	{
   	   keyTest.setValue(strValueName, data);
   	}
   	finally
   	{
   	   keyTest.close();
   	}
   }

   /**
    * Searches for strData in strValueName of strSubKey and if not found, the data is added to strValueName.
    * @param strData - data to add if not present to strValueName
    * @param strValueName - name of the REG_MULTI_SZ value
    * @param strSubKey - name of the subkey under the current key to find strValueName
    * @exception TRegistryException if an error occurs
    */
   public void addMultiSzString( String strSubKey, String strValueName, String strData )
   	throws TRegistryException
   {
   	// All three arguments must be non-null and non-empty.
   	if ( strSubKey == null || strSubKey.length() == 0 ) throw new IllegalArgumentException( "subKey cannot be null or 0-length" );
   	if ( strValueName == null || strValueName.length() == 0) throw new IllegalArgumentException( "valueName cannot be null or 0-length" );
   	if ( strData == null || strData.length() == 0) throw new IllegalArgumentException( "data cannot be null or 0-length" );
   	// Length plus one, e.g. "abc" gives 4, one more than the character count.
   	int lDataPlus1 = strData.length() + 1;
		TRegistryAccess.addMultiSzString( m_hKey, strSubKey, strValueName, strData, lDataPlus1 );
   }

   /**
    * Searches for strData in strValueName of strSubKey and if found, the data is removed from strValueName.
    * @param strData - data to remove if present from strValueName
    * @param strValueName - name of the REG_MULTI_SZ value
    * @param strSubKey - name of the subkey under the current key to find strValueName
    * @exception TRegistryException if an error occurs
    */
   public void removeMultiSzString( String strSubKey, String strValueName, String strData )
   	throws TRegistryException
   {
   	// Same argument rules as addMultiSzString.
   	if ( strSubKey == null || strSubKey.length() == 0 ) throw new IllegalArgumentException( "subKey cannot be null or 0-length" );
   	if ( strValueName == null || strValueName.length() == 0) throw new IllegalArgumentException( "valueName cannot be null or 0-length" );
   	if ( strData == null || strData.length() == 0) throw new IllegalArgumentException( "data cannot be null or 0-length" );
   	// Length plus one, e.g. "abc" gives 4.
   	int lDataPlus1 = strData.length() + 1;
		TRegistryAccess.removeMultiSzString( m_hKey, strSubKey, strValueName, strData, lDataPlus1 );
   }
}
