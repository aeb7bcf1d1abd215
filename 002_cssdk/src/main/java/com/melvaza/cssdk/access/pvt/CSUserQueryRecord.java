package com.melvaza.cssdk.access.pvt;

import com.melvaza.cssdk.common.CSByteArrayUtil;
import com.melvaza.cssdk.common.pvt.CSQueryField;
import com.melvaza.cssdk.common.pvt.CSQueryRecord;
import com.melvaza.cssdk.workflow.CSFieldNotInQueryException;

import java.util.HashMap;
import java.util.Map;

/**
 *  
 * <p>
 * This class is an implementation of the CSQueryRecord interface for users, and can be used to 
 * retrieve information about users returned in the list of records of a query.
 * </p>
 */
public class CSUserQueryRecord extends CSQueryRecord {

	/** 
	 * Field name to be used in a query to request the name of the user
	 */	
	 public static final String NAME= "name";
	 
	/** 
	 * Field name to be used in a query to request the display name of the user
	 */
	 public static final String DISPLAY_NAME="displayname";
	 
	/** 
	 * Field name to be used in a query to request the description of the user
	 */	 
	 public static final String DESCRIPTION="description";
	 
	/** 
	 * Field name to be used in a query to request the email address of the user
	 */	 
	 public static final String EMAIL_ADDRESS="email";
	 
	/** 
	 * Field name to be used in a query to request the preferred UI of the user
	 */	 
	 public static final String PREFERRED_UI="preferredui";
	 
	/** 
	 * Field name for the tsUserID of the user.
	 */	 
	 public static final String TS_USER_ID="tsuserid";
	 
	/** 
	 * Field name to be used in a query to request the type of user requested,
	 * like standard or delegate
	 */	 
	 public static final String USER_KIND="userkind";
	 
	/** 
	 * Field name to be used in a query to request if the user is the master user
	 */	 
	 public static final String IS_MASTER="ismaster";
	 
	/** 
	 * Field name to be used in a query to request the user database to which the user belongs to
	 */	 
	 public static final String  DATABASE = "userdbid";
	 
	/** 
	 * Default Constructor
	 */
	public CSUserQueryRecord() {
		super();
	}

	/**
	 * The given array is kept by reference; setMaps reads it later, so it must be non-null by the
	 * first getter call.
	 */
	protected CSUserQueryRecord(CSQueryField[] fields) {
		super();
		this.fields = fields;
	}

	/**
	 * Constructor that initializes the <code>CSUserQueryRecord</code> with a <code>CSQueryRecord</code> object
	 * 
	 * @param record The <code>CSQueryRecord</code> object.
	 */
	public CSUserQueryRecord(CSQueryRecord record){
        super();
        // Shares the source record's field array rather than copying it.
        fields = record.getFields();
	}
	
	 
	 /**
	  * Never read or set in this class; the lazy-build check uses isMapSet instead.
	  */
	 protected boolean mapsFilled = false;
	 protected Map standardMap = null;
    
	/**
	 * Method used to extract the fields from the Query record
	 */    
    public void setMaps(){
    	// Rebuilt from scratch on each call, so calling it twice just recomputes the same map.
    	standardMap = new HashMap();
		for (int i=0; i<fields.length; i++) {
			// Only standard fields are mapped; others are skipped, and their getters then throw
			// CSFieldNotInQueryException.
			if (fields[i].getInfoType() == IT_STANDARD) {
				Object propvalue = null;
				// A standard field of an unlisted kind is still put in the map with a null value,
				// so its getter returns null instead of throwing.
				switch (fields[i].getFieldKind()) {
					case FK_Bool: propvalue = new Boolean(CSByteArrayUtil.toBoolean(fields[i]));
						break;
					case FK_String: propvalue = CSByteArrayUtil.toString(fields[i]);
						break;					
					// Int32 values are boxed as Long, so getKind must cast through Long; for
					// example, a stored 2 comes back as Long 2 and then int 2.
					case FK_Int32: propvalue = new Long(CSByteArrayUtil.toInteger(fields[i]));
						break;
					case FK_Date: propvalue = CSByteArrayUtil.toDate(fields[i]);
						break;
				}
				// If two fields share a key, the later one wins.
				standardMap.put(fields[i].getFieldKey(), propvalue);
			}
		}
        // Setting this flag makes every getter skip the rebuild after the first call.
        isMapSet = true;
    } 
    
	 /**
	  * Method is used to get the name of the user
	  * 
	  * @return Returns the name of the user 
	  * 
	  * @throws {@link com.melvaza.cssdk.workflow.CSFieldNotInQueryException}
	  */
	 public String getName() throws CSFieldNotInQueryException{
	 	// The map is built lazily on the first getter call, not in the constructors.
	 	if(!isMapSet) setMaps();
	 	
        if(standardMap!=null && standardMap.containsKey(NAME)){
        	return (String)standardMap.get(NAME);
        }
        else{
        	// An absent key means the field was not requested in the query, which differs from a
        	// present key with a null value.
        	throw new CSFieldNotInQueryException(null, NAME);
        }
	}  
	
	 	/**
		  * Method is used to get the description of the user
		  * 
		  * @return Returns the description of the user 
		  * 
		  * @throws {@link com.melvaza.cssdk.workflow.CSFieldNotInQueryException}
		  */
	 public String getDescription() throws CSFieldNotInQueryException{
	 	if(!isMapSet)setMaps();
	 	
        if(standardMap!= null && standardMap.containsKey(DESCRIPTION)){
        	return (String)standardMap.get(DESCRIPTION);
        }
        else{
        	throw new CSFieldNotInQueryException(null, DESCRIPTION);
        }
	} 

/**
  * Method is used to get the full name of the user
  * 
  * @return Returns the full name of the user 
  * 
  * @throws {@link com.melvaza.cssdk.workflow.CSFieldNotInQueryException}
  */ 
	public String getFullName() throws CSFieldNotInQueryException{
	 	if(!isMapSet) setMaps();
	 	
        if(standardMap!=null && standardMap.containsKey(DISPLAY_NAME)){
        	return (String)standardMap.get(DISPLAY_NAME);
        }
        else{
        	throw new CSFieldNotInQueryException(null, DISPLAY_NAME);
        }
	} 
		
		 /**
		  * Method is used to get the kind of the user
		  * 
		  * @return Returns the kind of the user
		  * 
		  * @throws {@link com.melvaza.cssdk.workflow.CSFieldNotInQueryException}
		  */
public int getKind() throws CSFieldNotInQueryException{
  	if(!isMapSet)setMaps();
  	
    if(standardMap!=null && standardMap.containsKey(USER_KIND)){
    	// Assumes the value is a Long from an Int32 field; a field of another kind under this key
    	// would fail the cast.
    	return (int)((Long)standardMap.get(USER_KIND)).longValue();
    }
    else{
    	throw new CSFieldNotInQueryException(null, USER_KIND);
    }
} 

/**
 * Method is used to get the email address of the user
 * 
 * @return Returns the email address of the user 
 * 
 * @throws {@link com.melvaza.cssdk.workflow.CSFieldNotInQueryException}
 */
public String getEmailAddress() throws CSFieldNotInQueryException{
  	if(!isMapSet)setMaps();
  	
    if(standardMap!=null && standardMap.containsKey(EMAIL_ADDRESS)){
    	return (String)standardMap.get(EMAIL_ADDRESS);
    }
    else{
    	throw new CSFieldNotInQueryException(null, EMAIL_ADDRESS);
    }
} 

/**
 * Method is used to get the preferred user interface of the user
 * 
 * @return Returns the preferred user interface of the user 
 * 
 * @throws {@link com.melvaza.cssdk.workflow.CSFieldNotInQueryException}
 */
public String getPreferredUI() throws CSFieldNotInQueryException{
  	if(!isMapSet)setMaps();
  	
    if(standardMap!=null && standardMap.containsKey(PREFERRED_UI)){
    	return (String)standardMap.get(PREFERRED_UI);
    }
    else{
    	throw new CSFieldNotInQueryException(null, PREFERRED_UI);
    }
} 

	/**
	* Method is used to get the information about whether it is user database master
	* 
	* @return Returns true or false based on whether it is user database master
	* 
	* @throws {@link com.melvaza.cssdk.workflow.CSFieldNotInQueryException}
	*/
public boolean isMaster() throws CSFieldNotInQueryException{
  	if(!isMapSet)setMaps();
  	
    if(standardMap!=null && standardMap.containsKey(IS_MASTER)){
    	// A null value here, from an unmapped field kind, would throw NullPointerException on
    	// unboxing.
    	return ((Boolean)standardMap.get(IS_MASTER)).booleanValue();
    }
    else{
    	throw new CSFieldNotInQueryException(null, IS_MASTER);
    }
} 

	/**
	 * Method is used to get the information about the user database of the user queried
	 * 
	 * @return Returns the user database of the user
	 * 
	 * @throws {@link com.melvaza.cssdk.workflow.CSFieldNotInQueryException}
	 */
public String getDatabase() throws CSFieldNotInQueryException{
	if(!isMapSet)setMaps();

	if(standardMap!=null && standardMap.containsKey(DATABASE)){
      	// The userdbid value is cast to String, so it must arrive as an FK_String field.
      	return (String)standardMap.get(DATABASE);
      }
      else{
      	throw new CSFieldNotInQueryException(null, DATABASE);
      }
}

	/**
	 * These codes must match the values the server sends for info type and field kind.
	 */
	protected static final int IT_STANDARD = 1;
	    
	protected static final int FK_Int32 = 1;
	protected static final int FK_String = 3;
	protected static final int FK_Bool = 2;
	protected static final int FK_Date = 6;	
	
	
	/**
	 * Per instance and never reset, so changes to fields after the first getter call are not seen.
	 */
	private boolean isMapSet = false;
}
