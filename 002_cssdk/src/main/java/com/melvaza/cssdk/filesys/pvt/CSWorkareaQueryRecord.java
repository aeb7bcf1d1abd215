package com.melvaza.cssdk.filesys.pvt;

import com.melvaza.cssdk.common.CSByteArrayUtil;
import com.melvaza.cssdk.common.pvt.CSQueryField;
import com.melvaza.cssdk.common.pvt.CSQueryRecord;
import com.melvaza.cssdk.filesys.CSExtendedAttribute;
import com.melvaza.cssdk.workflow.CSFieldNotInQueryException;

import java.util.HashMap;
import java.util.Map;

/**
 * Represents a workarea query result set element. Since the information
 * requested is dynamic, fields can be separated into the following categories
 * (info types):
 * 
 * 1.) Standard Info 2.) Extended Attribute Info 3.) Permission Info
 * 
 * The following static strings represent field names for these info types
 */
public class CSWorkareaQueryRecord extends CSQueryRecord
{
    /**
     * The field name for workarea path. Store type is string.
     */
    public static final String VPATH = "vpath";

    /**
     * The field name for creation date. Store type is Date.
     */
    public static final String CREATION_DATE = "creationDate";

    /**
     * The field name for creator. Store type is string.
     */
    public static final String CREATOR = "creator";

    /**
     * The field name for owner. Store type is string.
     */
    public static final String OWNER = "owner";

    /**
     * The field name for group. Store type is string.
     */
    public static final String GROUP = "group";

    /**
     * The field name for name. Store type is string.
     */
    public static final String NAME = "name";

    /**
     * The field name for description. Store type is string.
     */
    public static final String DESCRIPTION = "label";

    /**
     * The field name for modification date. Store type is Date.
     */
    public static final String MODIFICATION_DATE = "modificationDate";

    /**
     * The field name for permission::view. Store type is bool.
     */
    public static final String IS_READABLE = "readable";

    /**
     * The field name for permission::edit. Store type is bool.
     */
    public static final String IS_WRITABLE = "canEdit";

    /**
     * The field name for branch info. Store type is string.
     */
    public static final String BASE_EDITION_NAME = "baseEditionName";

    /**
     * Constructor
     */
    public CSWorkareaQueryRecord()
    {
    }

    /**
     * Constructor
     * 
     * @param queryFields
     */
    protected CSWorkareaQueryRecord(CSQueryField[] queryFields)
    {
        // The array is shared, not copied, so later changes to it show through until setMaps
        // builds the maps.
        fields = queryFields;
    }

    /**
     * Constructor
     * 
     * @param queryRecord
     */
    public CSWorkareaQueryRecord(CSQueryRecord queryRecord)
    {
        // This shares the other record's field array; the maps here stay unset until the first
        // lazy call to setMaps.
        fields = queryRecord.getFields();
    }

    /**
     * This method parses the values out of the field buffers and stashes them
     * in the maps...for the specific info types
     */
    public void setMaps()
    {
        // Each call builds new maps, so a second call re-parses every field and replaces earlier
        // results.
        standardMap = new HashMap();
        extendedMap = new HashMap();
        permissionMap = new HashMap();

        for (int i = 0; i < fields.length; i++)
        {
            // A field whose info type is not one of the three known types lands in no map, and its
            // getter throws CSFieldNotInQueryException.
            if (fields[i].getInfoType() == IT_STANDARD)
            {
                // Place value of type As needed in value
                Object value = null;
                // Handle as per field kind
                int fieldKind = fields[i].getFieldKind();
                // A field kind outside the four cases leaves value null, and the key is still
                // stored, so containsKey succeeds and the getter returns null.
                switch (fieldKind)
                {
                    case FK_Int32:
                    {
                        // A 32-bit integer is boxed as a Long, so callers must cast to Long, not
                        // Integer.
                        value = new Long(CSByteArrayUtil.toInteger(fields[i]));
                        break;
                    }

                    case FK_Date:
                    {
                        value = CSByteArrayUtil.toDate(fields[i]);
                        break;
                    }

                    case FK_Bool:
                    {
                        value = new Boolean(CSByteArrayUtil.toBoolean(fields[i]));
                        break;
                    }

                    case FK_String:
                    {
                        value = CSByteArrayUtil.toString(fields[i]);
                        break;
                    }
                }
                // Place in the standard map
                standardMap.put(fields[i].getFieldKey(), value);
            }
            else if (fields[i].getInfoType() == IT_EXTENDED)
            {
                // Extended attribute values are always stored as strings, whatever their field
                // kind.
                String value = null;
                // Handle as per stored value

                value = CSByteArrayUtil.toStringEA(fields[i]);

                // Place in the extended map
                extendedMap.put(fields[i].getFieldKey(), value);
            }
            else if (fields[i].getInfoType() == IT_PERMISSION)
            {
                // Permission fields are decoded as booleans, whatever their field kind.
                Boolean value = null;
                // Handle as per stored value
                value = new Boolean(CSByteArrayUtil.toBoolean(fields[i]));
                // Place in the permission map
                permissionMap.put(fields[i].getFieldKey(), value);
            }
        }

        // Set last, so an exception while parsing leaves the flag false and the next getter parses
        // again.
        isMapSet = true;
    }

    /**
     * Returns the Workarea path of the area
     * 
     * @return String The Workarea path of the area (e.g. somebranch/myArea)
     */
    public String getVPath() throws CSFieldNotInQueryException
    {
        // Lazy parse: the first getter to run fills all three maps at once.
        if (!this.isMapSet)
            setMaps();
        if (standardMap != null && standardMap.containsKey(VPATH))
        {
            return (String) standardMap.get(VPATH);
        }
        throw new CSFieldNotInQueryException(null, VPATH);
    }

    /**
     * Returns the date and time the workarea was last modified.
     * 
     * @return Date The date and time the workarea was last modified.
     */
    public java.util.Date getModificationDate() throws CSFieldNotInQueryException
    {
        if (!this.isMapSet)
            setMaps();
        if (standardMap != null && standardMap.containsKey(MODIFICATION_DATE))
        {
            return (java.util.Date) standardMap.get(MODIFICATION_DATE);
        }
        throw new CSFieldNotInQueryException(null, MODIFICATION_DATE);
    }

    /**
     * Returns the date and time the workarea was created.
     * 
     * @return Date The date and time the workarea was created.
     */
    public java.util.Date getCreationDate() throws CSFieldNotInQueryException
    {
        if (!this.isMapSet)
            setMaps();
        if (standardMap != null && standardMap.containsKey(CREATION_DATE))
        {
            return (java.util.Date) standardMap.get(CREATION_DATE);
        }
        throw new CSFieldNotInQueryException(null, CREATION_DATE);
    }

    /**
     * Returns the workarea creator.
     * 
     * @return String The workarea creator.
     */
    public String getCreator() throws CSFieldNotInQueryException
    {
        if (!this.isMapSet)
            setMaps();
        if (standardMap != null && standardMap.containsKey(CREATOR))
        {
            return (String) standardMap.get(CREATOR);
        }
        throw new CSFieldNotInQueryException(null, CREATOR);
    }

    /**
     * Indicates whether the user has Read access to the workarea.
     * 
     * @return <code>true</code>if the user has Read access to the workarea;
     *         otherwise, <code>false</code>
     */
    public boolean isReadable() throws CSFieldNotInQueryException
    {
        // Like getVPath, this getter fills the maps on first use.
        if (!this.isMapSet)
            setMaps();
        if (standardMap != null && standardMap.containsKey(IS_READABLE))
        {
            return ((Boolean) standardMap.get(IS_READABLE)).booleanValue();
        }
        throw new CSFieldNotInQueryException(null, IS_READABLE);
    }

    /**
     * Indicates whether the user has Edit permission to the workarea.
     * 
     * @return <code>true</code>if the user has Edit access to the workarea;
     *         otherwise, <code>false</code>
     */
    public boolean isWritable() throws CSFieldNotInQueryException
    {
        // Like isReadable, this reads the standard map, filling it on first use.
        if (!this.isMapSet)
            setMaps();
        if (standardMap != null && standardMap.containsKey(IS_WRITABLE))
        {
            return ((Boolean) standardMap.get(IS_WRITABLE)).booleanValue();
        }
        throw new CSFieldNotInQueryException(null, IS_WRITABLE);
    }

    /**
     * Returns the workarea owner.
     * 
     * @return String The workarea owner.
     */
    public String getOwner() throws CSFieldNotInQueryException
    {
        // Fills the maps on first use, as getVPath does.
        if (!this.isMapSet)
            setMaps();
        if (standardMap != null && standardMap.containsKey(OWNER))
        {
            return (String) standardMap.get(OWNER);
        }
        throw new CSFieldNotInQueryException(null, OWNER);
    }

    /**
     * Returns the workarea group name.
     * 
     * @return String The group name.
     */
    public String getGroup() throws CSFieldNotInQueryException
    {
        // Fills the maps on first use, as getVPath does.
        if (!this.isMapSet)
            setMaps();
        if (standardMap != null && standardMap.containsKey(GROUP))
        {
            return (String) standardMap.get(GROUP);
        }
        throw new CSFieldNotInQueryException(null, GROUP);
    }

    /**
     * Returns a workarea extended attribute
     * 
     * @param key
     *            The key for the extended attribute to be retrieved.
     * @exception CSFieldNotInQueryException
     *                Thrown when the specified extended attribute is not
     *                part of the query result.
     * 
     * @return The extended attribute.
     */
    public CSExtendedAttribute getExtendedAttribute(String key) throws CSFieldNotInQueryException
    {
        if (!this.isMapSet)
            setMaps();

        if (extendedMap != null && extendedMap.containsKey(key))
        {
            // A new CSExtendedAttribute is built on each call from the stored string.
            return new CSExtendedAttribute(key, (String) extendedMap.get(key));
        }
        throw new CSFieldNotInQueryException(null, key);
    }

    /**
     * Returns the workarea name.
     * 
     * @return String The workarea name.
     */
    public String getName() throws CSFieldNotInQueryException
    {
        // Fills the maps on first use, as getVPath does.
        if (!this.isMapSet)
            setMaps();
        if (standardMap != null && standardMap.containsKey(NAME))
        {
            return (String) standardMap.get(NAME);
        }
        throw new CSFieldNotInQueryException(null, NAME);
    }

    /**
     * Returns the workarea description.
     * 
     * @return String The workarea description.
     */
    public String getDescription() throws CSFieldNotInQueryException
    {
        // DESCRIPTION maps to the key "label", so the server field is looked up under that name.
        if (!this.isMapSet)
            setMaps();
        if (standardMap != null && standardMap.containsKey(DESCRIPTION))
        {
            return (String) standardMap.get(DESCRIPTION);
        }
        throw new CSFieldNotInQueryException(null, DESCRIPTION);
    }

    /**
     * Returns the base edition of the branch to which the workarea belongs. 
     * 
     * @return String The base edition of the branch to which the workarea belongs. 
     */
    public String getBaseEdition() throws CSFieldNotInQueryException
    {
        // Fills the maps on first use, as getVPath does.
        if (!this.isMapSet)
            setMaps();
        if (standardMap != null && standardMap.containsKey(BASE_EDITION_NAME))
        {
            return (String) standardMap.get(BASE_EDITION_NAME);
        }
        throw new CSFieldNotInQueryException(null, BASE_EDITION_NAME);
    }

    /**
     * Returns the permission for the specified permissionType
     * 
     * @param permissionType
     *            The name of the permission to check
     * @return boolean <code>true</code> if the user has so and so permission;
     *         otherwise, <code>false</code>
     * @exception CSFieldNotInQueryException
     *                Thrown if there is no such permission
     */
    public boolean isPermitted(String permissionType) throws CSFieldNotInQueryException
    {
        if (!this.isMapSet)
            setMaps();

        if (permissionMap != null && permissionMap.containsKey(permissionType))
        {
            // The stored value is never null here, since setMaps always boxes a boolean for
            // permission fields.
            return ((Boolean) permissionMap.get(permissionType)).booleanValue();
        }
        throw new CSFieldNotInQueryException(null, permissionType);
    }

    /**
     * Has maps been filled
     */
    protected boolean mapsFilled = false;

    /**
     * Standard map
     */
    protected Map standardMap = null;

    /**
     * Extended map
     */
    protected Map extendedMap = null;

    /**
     * Permission map
     */
    protected Map permissionMap = null;

    /**
     * Constants
     */
    protected static final int IT_STANDARD = 1;
    protected static final int IT_EXTENDED = 2;
    protected static final int IT_PERMISSION = 3;
    
    /**
     * These field-kind codes must match the values the server puts in CSQueryField; they do not
     * run in sequence.
     */
    protected static final int FK_Int32 = 1;
    protected static final int FK_String = 3;
    protected static final int FK_Bool = 2;
    protected static final int FK_Date = 6;

	/**
	 * This flag, not mapsFilled, is what the getters test before parsing.
	 */
	private boolean isMapSet = false;
}
