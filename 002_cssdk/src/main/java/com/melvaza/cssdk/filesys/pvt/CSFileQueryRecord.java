/*
 * Decodes the raw field array of a file query record into typed values and serves them through
 * getters keyed by the string constants declared here. Decoding is lazy: every getter, and
 * toString, calls setMaps the first time. setMaps sorts the fields by info type into a standard
 * map, an extended-attribute map and a permission map, and sets isMapSet so later calls reuse
 * them. When a requested field is absent, the getter throws CSFieldNotInQueryException naming the
 * missing key; getContentKind names CONTENT_KIND instead. getKind translates raw kind numbers to
 * the k constants through convertKindFromSCI, while getContentKind classifies content from the DCR
 * attributes and the raw kind.
 */
package com.melvaza.cssdk.filesys.pvt;

import com.melvaza.cssdk.common.CSByteArrayUtil;
import com.melvaza.cssdk.common.pvt.CSQueryField;
import com.melvaza.cssdk.common.pvt.CSQueryRecord;
import com.melvaza.cssdk.filesys.CSExtendedAttribute;
import com.melvaza.cssdk.workflow.CSFieldNotInQueryException;

import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class CSFileQueryRecord extends CSQueryRecord
{
    /**
     * Raw entry-type codes as stored in the KIND field; convertKindFromSCI has a case for all ten,
     * and getContentKind compares the raw value against the three deleted codes.
     */
    public static final int sci_FSE_TYPE_NONE             = 0;
    public static final int sci_FSE_TYPE_SIMPLEFILE       = 1;
    public static final int sci_FSE_TYPE_DIRECTORY        = 2;
    public static final int sci_FSE_TYPE_SYMLINK          = 3;
    public static final int sci_FSE_TYPE_XMLCATEGORY      = 4;
    public static final int sci_FSE_TYPE_XMLDOCUMENT      = 5;
    public static final int sci_FSE_TYPE_XMLCOMPONENT     = 6;
    public static final int sci_FSE_TYPE_DELETEDFILE      = 7;
    public static final int sci_FSE_TYPE_DELETEDDIRECTORY = 8;
    public static final int sci_FSE_TYPE_DELETEDSYMLINK   = 9;

    /**
     * SDK kind codes returned by getKind. They overlap the raw codes only in part: kSymlink is 4
     * while the raw symlink code is 3, and kHole reuses 3, so a raw value and an SDK value must
     * never be compared with each other.
     */
    public static final int kNone 		   = sci_FSE_TYPE_NONE;
    public static final int kSimpleFile    = sci_FSE_TYPE_SIMPLEFILE;
    public static final int kDir           = sci_FSE_TYPE_DIRECTORY;
    public static final int kHole          = sci_FSE_TYPE_SYMLINK;
    public static final int kSymlink       = 4;
    public static final int kXMLDocument   = sci_FSE_TYPE_XMLDOCUMENT;
    public static final int kXMLComponent  = sci_FSE_TYPE_XMLCOMPONENT;
    public static final int kXMLCategory   = 7;

    /**
     * These kind numbers have no case in convertKindFromSCI, so getKind never returns any of them.
     */
    public static final int kStore         = 8;
    public static final int kBranch        = 9;
    public static final int kWorkarea      = 10;
    public static final int kEdition       = 11;
    public    static final int kStaging      = 12;
    public    static final int kRoot         = 13;
    public    static final int kEditionPlaceHolder   = 14;
    public    static final int kStagingPlaceHolder   = 15;
    public    static final int kWorkareaPlaceHolder  = 16;

    
    /**
     * Results of getContentKind, which may also return kSymlink, kDir or kSimpleFile for deleted
     * entries.
     */
    public static final int kGeneral          = 20;
    public static final int kDCR              = 21;
    public static final int kDCRGenerated     = 22;

    /**
     * Each hole alias follows its live kind's SDK number, so kSymHole is 4, not the raw symlink
     * code 3.
     */
    public static final int kSimpleHole       = kSimpleFile;
    public static final int kDirHole          = kDir;
    public static final int kSymHole          = kSymlink;

    

    /**
     * Keys looked up in standardMap. setMaps stores each standard field under the key the field
     * itself reports, so these strings must match those keys exactly or the getters throw.
     */
    public static final String VPATH   = "vpath";
    public static final String AREA_PATH  = "areaPath";
    public static final String AREA_RELATIVE_PATH = "areaRelativePath";
    public static final String NAME = "name";

    public static final String CREATION_DATE                = "creationDate";
    public static final String CONTENT_MODIFICATION_DATE    = "contentModificationDate";
    public static final String ATTRIBUTE_MODIFICATION_DATE  = "attributeModificationDate";
    public static final String LAST_MODIFIER                = "lastModifier";

    public static final String KIND               = "kind";
    /**
     * CONTENT_KIND is not looked up in any map; getContentKind uses it only to name the missing
     * field in its exception.
     */
    public static final String CONTENT_KIND       = "contentKind";
    /**
     * DCR and PRIMARY_DCR are extended-attribute keys, so getContentKind and getExtendedAttribute
     * read them from extendedMap rather than standardMap.
     */
    public static final String DCR                = "TeamSite/Templating/DCR/Type";
    public static final String PRIMARY_DCR        = "TeamSite/Templating/PrimaryDCR";

    public static final String SIZE = "size";
    public static final String CREATOR = "creator";
    public static final String OWNER = "owner";
    public static final String GROUP = "group";

    /**
     * Boolean standard fields, which setMaps decodes to Boolean and the is getters unbox;
     * isWritable reads the key canEdit.
     */
    public static final String IS_LOCKED = "locked";
    public static final String IS_MODIFIED = "modified";
    public static final String IS_PRIVATE_TO_WORKAREA = "privateToWorkarea";
    public static final String IS_READABLE = "readable";
    public static final String IS_WRITABLE = "canEdit";

    /**
     * getLockAreaVPath reads the key lockAreaName.
     */
    public static final String LOCK_AREA_VPATH  = "lockAreaName";
    public static final String LOCK_OWNER       = "lockOwner";
    public static final String LOCK_CREATOR     = "lockCreator";
    public static final String LOCK_CREATION_DATE  = "lockCreationDate";
    public static final String LOCK_COMMENT     = "lockComment";

    public static final String S_AREA_VPATH                                  ="areaVPathField";
    public static final String S_AREA_RELATIVE_PATH                 = "areaRelativePathField";
    public static final String S_NAME                                                = "nameField";
    public static final String S_CREATION_DATE                 = "creationDateField";
    public static final String S_CONTENT_MODIFICATION_DATE = "contentModificationDateField";
    public static final String S_ATTRIBUTE_MODIFICATION_DATE  = "attributeModificationDateField";
    public static final String S_LAST_MODIFIER   = "lastModifierField";

    public static final String S_KIND                   ="kindField";
    public static final String S_CONTENT_KIND           ="contentKindField";

    public static final String S_SIZE                           ="sizeField";
    public static final String S_OWNER                          ="ownerField";
    public static final String S_GROUP                          ="groupField";

    public static final String S_IS_LOCKED                                      = "lockedField";
    public static final String S_IS_MODIFIED                                    = "modifiedField";
    public static final String S_IS_PRIVATE_TO_WORKAREA                         = "privateToWorkareaField";
    public static final String S_IS_READABLE                                    = "readableField";
    public static final String S_IS_WRITABLE                                    = "canEditField";
    
    public static final String S_LOCK_AREA_VPATH            = "lockAreaNameField";
    public static final String S_LOCK_OWNER                                    ="lockOwnerField";
    public static final String S_LOCK_CREATOR          ="lockCreatorField";
    public static final String S_LOCK_CREATION_DATE="lockCreationDateField";
    public static final String S_LOCK_COMMENT            = "lockCommentField";

    private String [] keyList;

    /**
     * Leaves fields as inherited. Any getter reaches setMaps, which reads fields.length, so fields
     * must be set before a getter or toString is called.
     */
    public CSFileQueryRecord(){}

    /**
     * Keeps the given array reference; nothing is decoded until the first getter or toString call.
     */
    protected CSFileQueryRecord(CSQueryField [] qf)
    {
        fields = qf;
    }

    /**
     * Takes the array returned by qr.getFields() so this class's typed getters can read another
     * record's fields, again decoded lazily.
     */
    public CSFileQueryRecord(CSQueryRecord qr)
    {
        fields = qr.getFields();
    }

    /**
     * Builds all three maps anew on every call, so calling it again after fields change reflects
     * the new fields. Each field is routed by its info type, and one whose type is not
     * IT_STANDARD, IT_EXTENDED or IT_PERMISSION is dropped. When two fields report the same key
     * within one map, the later one replaces the earlier through HashMap.put.
     */
    public void setMaps()
    {
            standardMap = new HashMap();
            extendedMap = new HashMap();
            permissionMap = new HashMap();
            for (int i = 0; i < fields.length; i++)
            {
                    if (fields[i].getInfoType() == IT_STANDARD)
                    {
                            Object o = null;
                            int fieldKind = fields[i].getFieldKind();
                            // Standard values are decoded by field kind. An unrecognized kind
                            // leaves o null, and the key is still stored, so containsKey reports
                            // the field as present.
                            switch (fieldKind)
                            {
                                    case FK_String:
                                            o = CSByteArrayUtil.toString(fields[i]);
                                            break;
                                    case FK_Int32:
                                            // 32-bit integers are boxed as Long, which is why
                                            // getKind, getSize and getContentKind cast map values
                                            // to Long.
                                            o = new Long(CSByteArrayUtil.toInteger(fields[i]));
                                            break;
                                    case FK_Bool:
                                            o = new Boolean(CSByteArrayUtil.toBoolean(fields[i]));
                                            break;
                                    case FK_Date:
                                            o = CSByteArrayUtil.toDate(fields[i]);
                                            break;
                                    default:
                            }
                            standardMap.put(fields[i].getFieldKey(),o);
                    }
                    else if (fields[i].getInfoType() == IT_EXTENDED)
                    {
                            // Extended attributes are decoded with toStringEA and kept as strings
                            // whatever their field kind.
                            String vs = CSByteArrayUtil.toStringEA(fields[i]);
                            extendedMap.put(fields[i].getFieldKey(),vs);
                    }
                    else if (fields[i].getInfoType() == IT_PERMISSION)
                    {
                            // Permission fields are read as booleans whatever their field kind.
                            Boolean b = new Boolean(CSByteArrayUtil.toBoolean(fields[i]));
                            permissionMap.put(fields[i].getFieldKey(),b);
                    }
            }

            // Set last, so if decoding throws partway through, the flag stays false and the next
            // getter starts decoding from the beginning.
            isMapSet = true;
    }


    /**
     * Narrows the stored Long to int and converts it. For example, a raw 7 (deleted file) yields
     * kHole, 3, and a raw 3 (symlink) yields kSymlink, 4.
     */
    public int getKind()throws CSFieldNotInQueryException{
        if(!isMapSet)
             setMaps();
            if (standardMap == null || !standardMap.containsKey(KIND))
            throw new CSFieldNotInQueryException(null,KIND);

            int sciKind=(int)((Long)standardMap.get(KIND)).longValue();
            
            return convertKindFromSCI(sciKind);
    }

    /**
     * Returns the stored Long in full, with no narrowing to int.
     */
    public long getSize() throws CSFieldNotInQueryException
    {
        if(!isMapSet)
            setMaps();
        if (standardMap == null || !standardMap.containsKey(SIZE))
            throw new CSFieldNotInQueryException(null,SIZE);
        long size = ((Long)standardMap.get(SIZE)).longValue();
        return (size);
    }



    /**
     * Returns the content kind, derived from the DCR type attributes
     * and the raw file kind: kDCR, kDCRGenerated, kSymlink, kDir,
     * kSimpleFile or kGeneral.
     */
    public int getContentKind() throws CSFieldNotInQueryException
    {
        if(!isMapSet)
                        setMaps();
        // Both DCR attributes must be in the query; if either is missing, the exception names
        // CONTENT_KIND even when the other one is present.
        if (extendedMap==null || !extendedMap.containsKey(DCR) || !extendedMap.containsKey(PRIMARY_DCR))
                throw new CSFieldNotInQueryException(null,CONTENT_KIND);
        String dcrField=(String)extendedMap.get(DCR);
        String primaryDCRField=(String)extendedMap.get(PRIMARY_DCR);
        // Uses the raw kind, not convertKindFromSCI, so the comparisons below are against
        // sci_FSE_TYPE codes. KIND must also have been queried, because it is read here without
        // the containsKey check the other getters make.
        int kind=(int)((Long)standardMap.get(KIND)).longValue();

        int contentKind=0;
        // The order of the checks sets priority: a non-empty DCR type wins over a primary DCR,
        // which wins over the deleted-kind checks, and anything else, including a live file with
        // raw kind 1, falls to kGeneral. For example, an empty DCR, a set PRIMARY_DCR and raw kind
        // 8 give kDCRGenerated; both empty with raw kind 8 give kDir.
        if (dcrField!=null && dcrField.length() != 0){
            contentKind=kDCR;
        }else if(primaryDCRField!=null && primaryDCRField.length() != 0){
            contentKind=kDCRGenerated;
        }else if(kind == sci_FSE_TYPE_DELETEDSYMLINK){
            contentKind=kSymlink;
        }
        else if(kind == sci_FSE_TYPE_DELETEDDIRECTORY){
            contentKind=kDir;
        }else if(kind == sci_FSE_TYPE_DELETEDFILE){
            contentKind=kSimpleFile;
        }
        else
            contentKind=kGeneral;

        return contentKind;
    }

    /**
     * The cast assumes the field arrived as FK_String. A field of another kind under this key
     * raises ClassCastException, and a value left null by an unrecognized kind is returned as
     * null.
     */
    public String getVPath() throws CSFieldNotInQueryException
    {
        if(!isMapSet)
        setMaps();
        if (standardMap == null || !standardMap.containsKey(VPATH))
            throw new CSFieldNotInQueryException(null,VPATH);
        return((String)standardMap.get(VPATH));
    }

    public String getAreaPath() throws CSFieldNotInQueryException
    {
        if(!isMapSet)
            setMaps();
        if (standardMap == null || !standardMap.containsKey(AREA_PATH))
            throw new CSFieldNotInQueryException(null,AREA_PATH);
        return((String)standardMap.get(AREA_PATH));
    }

    public String getAreaRelativePath() throws CSFieldNotInQueryException
    {
        if(!isMapSet)
            setMaps();
        if (standardMap == null || !standardMap.containsKey(AREA_RELATIVE_PATH))
            throw new CSFieldNotInQueryException(null,AREA_RELATIVE_PATH);
        return((String)standardMap.get(AREA_RELATIVE_PATH));
    }

    /**
     * Date getters return the Date object stored at decode time, the same reference on every call.
     */
    public Date getAttributeModificationDate() throws CSFieldNotInQueryException
    {
        if(!isMapSet)
            setMaps();
        if (standardMap == null || !standardMap.containsKey(ATTRIBUTE_MODIFICATION_DATE))
            throw new CSFieldNotInQueryException(null,ATTRIBUTE_MODIFICATION_DATE);
        return((Date)standardMap.get(ATTRIBUTE_MODIFICATION_DATE));
    }

    public Date getContentModificationDate() throws CSFieldNotInQueryException
    {
        if(!isMapSet)
            setMaps();
        if (standardMap == null || !standardMap.containsKey(CONTENT_MODIFICATION_DATE))
            throw new CSFieldNotInQueryException(null,CONTENT_MODIFICATION_DATE);
        return((Date)standardMap.get(CONTENT_MODIFICATION_DATE));
    }

    public Date getCreationDate() throws CSFieldNotInQueryException
    {
        if(!isMapSet)
            setMaps();
        if (standardMap == null || !standardMap.containsKey(CREATION_DATE))
            throw new CSFieldNotInQueryException(null,CREATION_DATE);
        return((Date)standardMap.get(CREATION_DATE));
    }


    public String getLastModifier() throws CSFieldNotInQueryException
    {
        if(!isMapSet)
            setMaps();
        if (standardMap == null || !standardMap.containsKey(LAST_MODIFIER))
            throw new CSFieldNotInQueryException(null,LAST_MODIFIER);
        return((String)standardMap.get(LAST_MODIFIER));
    }


    /**
     * Unboxing means a null stored under IS_LOCKED by an unrecognized field kind throws
     * NullPointerException rather than CSFieldNotInQueryException.
     */
    public boolean isLocked() throws CSFieldNotInQueryException
    {
        if(!isMapSet)
        setMaps();
        if (standardMap==null || !standardMap.containsKey(IS_LOCKED))
        throw new CSFieldNotInQueryException(null,IS_LOCKED);
        return((Boolean)standardMap.get(IS_LOCKED)).booleanValue();
    }

    public boolean isModified() throws CSFieldNotInQueryException
    {
        // Like the getters above, this and the following getters decode the fields on first
        // access.
        if(!isMapSet)
            setMaps();
        if (standardMap==null || !standardMap.containsKey(IS_MODIFIED))
        throw new CSFieldNotInQueryException(null,IS_MODIFIED);
        return((Boolean)standardMap.get(IS_MODIFIED)).booleanValue();
    }

    public boolean isReadable() throws CSFieldNotInQueryException
    {
        if(!isMapSet)
            setMaps();
        if (standardMap==null || !standardMap.containsKey(IS_READABLE))
        throw new CSFieldNotInQueryException(null,IS_READABLE);
        return((Boolean)standardMap.get(IS_READABLE)).booleanValue();
    }

    public boolean isPrivateToWorkarea() throws CSFieldNotInQueryException
    {
        if(!isMapSet)
            setMaps();
        if (standardMap==null || !standardMap.containsKey(IS_PRIVATE_TO_WORKAREA))
        throw new CSFieldNotInQueryException(null,IS_PRIVATE_TO_WORKAREA);
        return((Boolean)standardMap.get(IS_PRIVATE_TO_WORKAREA)).booleanValue();
    }


    public boolean isWritable() throws CSFieldNotInQueryException
    {
        if(!isMapSet)
            setMaps();
        if (standardMap==null || !standardMap.containsKey(IS_WRITABLE))
        throw new CSFieldNotInQueryException(null,IS_WRITABLE);
        return((Boolean)standardMap.get(IS_WRITABLE)).booleanValue();
    }

    /**
     * Lock fields are ordinary standard fields; they throw whenever the query did not request
     * them, whether or not the file is locked.
     */
    public String getLockAreaVPath() throws CSFieldNotInQueryException
    {
        if(!isMapSet)
            setMaps();
        if (standardMap==null || !standardMap.containsKey(LOCK_AREA_VPATH))
        throw new CSFieldNotInQueryException(null,LOCK_AREA_VPATH);
        return((String)standardMap.get(LOCK_AREA_VPATH));
    }

    public String getLockOwner() throws CSFieldNotInQueryException
    {
        if(!isMapSet)
            setMaps();
        if (standardMap==null || !standardMap.containsKey(LOCK_OWNER))
        throw new CSFieldNotInQueryException(null,LOCK_OWNER);
        return((String)standardMap.get(LOCK_OWNER));
    }


    public String getLockCreator() throws CSFieldNotInQueryException
    {
        if(!isMapSet)
            setMaps();
        if (standardMap==null || !standardMap.containsKey(LOCK_CREATOR))
        throw new CSFieldNotInQueryException(null,LOCK_CREATOR);
        return((String)standardMap.get(LOCK_CREATOR));
    }

    public Date getLockCreationDate() throws CSFieldNotInQueryException
    {
        if(!isMapSet)
            setMaps();
        if (standardMap==null || !standardMap.containsKey(LOCK_CREATION_DATE))
        throw new CSFieldNotInQueryException(null,LOCK_CREATION_DATE);
        return((Date)standardMap.get(LOCK_CREATION_DATE));
    }


    public String getLockComment() throws CSFieldNotInQueryException
    {
        if(!isMapSet)
            setMaps();
        if (standardMap==null || !standardMap.containsKey(LOCK_COMMENT))
        throw new CSFieldNotInQueryException(null,LOCK_COMMENT);
        return((String)standardMap.get(LOCK_COMMENT));
    }


    /**
     * Creator, owner and group are separate standard fields, and the query must request each one
     * for its getter to succeed.
     */
    public String getCreator() throws CSFieldNotInQueryException
    {
        if(!isMapSet)
            setMaps();
        if (standardMap==null || !standardMap.containsKey(CREATOR))
        throw new CSFieldNotInQueryException(null,CREATOR);
        return((String)standardMap.get(CREATOR));
    }

    public String getOwner() throws CSFieldNotInQueryException
    {
        if(!isMapSet)
            setMaps();
        if (standardMap==null || !standardMap.containsKey(OWNER))
        throw new CSFieldNotInQueryException(null,OWNER);
        return((String)standardMap.get(OWNER));
    }

    public String getGroup() throws CSFieldNotInQueryException
    {
        if(!isMapSet)
            setMaps();
        if (standardMap==null || !standardMap.containsKey(GROUP))
        throw new CSFieldNotInQueryException(null,GROUP);
        return((String)standardMap.get(GROUP));
    }

    /**
     * Builds a new CSExtendedAttribute from the stored string on every call; any extended key can
     * be read this way, including DCR and PRIMARY_DCR.
     */
    public CSExtendedAttribute getExtendedAttribute(String key) throws CSFieldNotInQueryException
    {
        if(!isMapSet)
            setMaps();
        if (extendedMap==null || !extendedMap.containsKey(key))
            throw new CSFieldNotInQueryException(null, key);
        return(new CSExtendedAttribute(key, (String)extendedMap.get(key)));
    }

    /**
     * Permission keys are whatever names the permission fields carried; no constants for them are
     * declared in this class.
     */
    public boolean isPermitted(String key) throws CSFieldNotInQueryException
    {
        if(!isMapSet)
            setMaps();
        if (permissionMap==null || !permissionMap.containsKey(key))
            throw new CSFieldNotInQueryException(null, key);
        return(((Boolean)permissionMap.get(key)).booleanValue());
    }


    protected boolean mapsFilled=false;
	 /**
	  * All three maps are null until setMaps runs; the getters call setMaps first, so their null
	  * checks pass afterwards.
	  */
	 protected Map standardMap=null;
	 protected Map extendedMap=null;
     protected Map permissionMap=null;

     /**
      * Info-type codes that setMaps uses to choose the target map.
      */
     protected static final int IT_STANDARD = 1;
     protected static final int IT_EXTENDED = 2;
     protected static final int IT_PERMISSION = 3;
     /**
      * Field-kind codes that select the decoder in setMaps; any other number falls to the default
      * case and stores null.
      */
     protected static final int FK_Int32 = 1;
     protected static final int FK_String = 3;
     protected static final int FK_Bool = 2;
     protected static final int FK_Date = 6;
     /**
      * Guards the lazy decode and is checked at the start of every getter and toString.
      */
     private boolean isMapSet = false;

    /**
     * Convert the kinds returned by the SCI into CS SDK kinds.
     */
	public static int convertKindFromSCI(int sciKind) 
	{
		int kind = kNone;// default value if not one of the known values
		
		// For example, raw 4 (XML category) becomes kXMLCategory, 7, while raw 7 (deleted file)
		// becomes kHole, 3, so the same number means different things on each side.
		switch(sciKind)
		{
      		case sci_FSE_TYPE_NONE:
				kind = kNone;
				break;
				
      		case sci_FSE_TYPE_SIMPLEFILE:
				kind = kSimpleFile;				
				break;
				
      		case sci_FSE_TYPE_DIRECTORY:
				kind = kDir;				
				break;
				
      		case sci_FSE_TYPE_SYMLINK:
				kind = kSymlink;				
				break;
				
      		case sci_FSE_TYPE_XMLCATEGORY:
				kind = kXMLCategory;				
				break;
				
      		case sci_FSE_TYPE_XMLDOCUMENT:
				kind = kXMLDocument;				
				break;
				
      		case sci_FSE_TYPE_XMLCOMPONENT:
				kind = kXMLComponent;				
				break;
			
			// deleted entries are reported as holes
			case sci_FSE_TYPE_DELETEDSYMLINK:
			case sci_FSE_TYPE_DELETEDDIRECTORY:
			case sci_FSE_TYPE_DELETEDFILE:
				kind = kHole;
				break;	
			
			// An unknown code such as 42 keeps the kNone default of 0.
			default:
		}
			
		return kind;
		
	}

	/**
	 * Decodes the fields first if no getter has done so yet, then prints all three maps.
	 */
	public String toString()
    {
        if(!isMapSet)
            setMaps();
        StringBuffer buff = new StringBuffer();
        buff.append ("\n---\n");
        buff.append (getClass().getName());
        buff.append ("{\n");
        // Print Standard Keys
        Set standardSet = standardMap.entrySet();
        // Entries print in HashMap iteration order, not field order. The maps need no null check
        // here because setMaps has just run.
        Iterator iter = standardSet.iterator();
        while (iter.hasNext())
        {
            Map.Entry entry = (Map.Entry) iter.next();
             buff.append (entry.getKey() + " - " + entry.getValue() + "\n");
        }
        // Print Extended Keys
        Set extendedSet = extendedMap.entrySet();
        iter = extendedSet.iterator();
        while (iter.hasNext())
        {
            Map.Entry entry = (Map.Entry) iter.next();
             buff.append (entry.getKey() + " - " + entry.getValue() + "\n");
        }

        // Print Permissions
        Set permissionSet = permissionMap.entrySet();
        iter = permissionSet.iterator();
        while (iter.hasNext())
        {
            Map.Entry entry = (Map.Entry) iter.next();
             buff.append (entry.getKey() + " - " + entry.getValue() + "\n");
        }
        buff.append ("}");
        buff.append ("\n---\n");
        return buff.toString();
    }
};
