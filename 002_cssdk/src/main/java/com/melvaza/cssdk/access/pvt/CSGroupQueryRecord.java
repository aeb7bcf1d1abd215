/*
 * Reads group attributes from a query record's fields. The first getter call decodes all standard
 * fields into a key-to-value map, and later calls reuse that map. Each getter then looks up one
 * key. A key missing from the map raises CSFieldNotInQueryException naming that key.
 */
package com.melvaza.cssdk.access.pvt;

import com.melvaza.cssdk.common.CSByteArrayUtil;
import com.melvaza.cssdk.common.pvt.CSQueryField;
import com.melvaza.cssdk.common.pvt.CSQueryRecord;
import com.melvaza.cssdk.workflow.CSFieldNotInQueryException;

import java.util.HashMap;
import java.util.Map;

/**
 * Class CSGroupQueryRecord
 * Extracts group attributes from the fields of a query record.
 */

public class CSGroupQueryRecord extends CSQueryRecord
{
    public static final String NAME         = "name";
    public static final String DISPLAY_NAME = "displayname";
    public static final String DESCRIPTION  = "description";
    /**
     * Read only by getKind, which turns the sign of this value into a group kind.
     */
    public static final String TS_GROUP_ID = "tsgroupid";

    public CSGroupQueryRecord()
    {
        super();
    }
    protected CSGroupQueryRecord(CSQueryField[] fields)
    {
        super();
        this.fields = fields;
    }

    /**
     * Takes the given record's fields without decoding them; decoding waits for the first getter
     * call.
     */
    public CSGroupQueryRecord(CSQueryRecord record)
    {
        super();
        this.fields = record.getFields();
    }

    public void setMaps()
    {
        standardMap = new HashMap();
        // Fields whose info type is not standard are skipped, so getters for their keys throw.
        for (int i=0; i<fields.length; i++)
        {
            if (fields[i].getInfoType() == IT_STANDARD)
            {
                Object value = null;
                int fieldKind = fields[i].getFieldKind();
                switch (fieldKind)
                {
                    case FK_Int32:
                        // Int32 values are stored as Long, which getKind depends on when it casts.
                        value = new Long(CSByteArrayUtil.toInteger(fields[i]));
                        break;
                    case FK_Bool:
                        value = new Boolean(CSByteArrayUtil.toBoolean(fields[i]));
                        break;
                    case FK_String:
                        value = CSByteArrayUtil.toString(fields[i]);
                        break;
                    case FK_Date:
                        value = CSByteArrayUtil.toDate(fields[i]);
                        break;
                    // An unknown field kind still stores its key with a null value, so containsKey
                    // succeeds and the string getters return null.
                    default:
                        break;
                }
                // If two fields share a key, the later field's value overwrites the earlier one.
                standardMap.put(fields[i].getFieldKey(), value);
            }
        }
        isMapSet = true;
    }


  /**
   * Returns the name of group
   * @return The name of group
   */
    public String getName() throws CSFieldNotInQueryException
    {

        if (!isMapSet)
            setMaps();

        if (standardMap != null && standardMap.containsKey(NAME))
            return (String)standardMap.get(NAME);
        else
            throw new CSFieldNotInQueryException(null,NAME);
    }

    /**
     * Returns the description associated with group
     * @return The description associated with the group
     */
    public String getDescription() throws CSFieldNotInQueryException
    {

        if (!isMapSet)
            setMaps();

        if (standardMap != null && standardMap.containsKey(DESCRIPTION))
            return (String)standardMap.get(DESCRIPTION);
        else
            throw new CSFieldNotInQueryException(null,DESCRIPTION);
    }

    /**
     * Returns display name of group.
     * @return The display name of group
     */
    public String getFullName() throws CSFieldNotInQueryException
    {

        if (!isMapSet)
            setMaps();

        if (standardMap != null && standardMap.containsKey(DISPLAY_NAME))
            return (String)standardMap.get(DISPLAY_NAME);
        else
            throw new CSFieldNotInQueryException(null,DISPLAY_NAME);
    }
    /**
     * Returns the kind of group: 1 for a negative group id, otherwise 0
     */
    public int getKind() throws CSFieldNotInQueryException
    {
        if (!isMapSet)
            setMaps();

        if (standardMap != null && standardMap.containsKey(TS_GROUP_ID))
        {
            // The Long is narrowed to int before its sign is tested: a tsgroupid of -5 gives kind
            // 1, and 0 or 7 gives kind 0.
            int sciKind = (int)((Long)standardMap.get(TS_GROUP_ID)).longValue();
            if (sciKind < 0)
                return 1;
            else
                return 0;
        }
        else
            throw new CSFieldNotInQueryException(null,TS_GROUP_ID);
    }

    protected boolean mapsFilled=false;
    protected Map standardMap = null;

    protected static final int IT_STANDARD = 1;
    protected static final int FK_Int32     = 1;
    protected static final int FK_String    = 3;
    protected static final int FK_Bool      = 2;
    protected static final int FK_Date      = 6;

    /**
     * Shared by all getters; false until setMaps has run once.
     */
    private boolean isMapSet = false;
}
