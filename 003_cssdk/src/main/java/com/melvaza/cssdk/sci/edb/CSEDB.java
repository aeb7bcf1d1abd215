/*
 * Reads and writes the named string properties of a user's entity through the Sci calls, and keeps
 * parsed entities in one process-wide cache. Each property method first looks for the user in
 * userToIdCache and then for the entity in idToEntityCache. On a miss it builds a locator string
 * with constructEntityLocator, faults the entity text in, and parses it with fromTextToEntity,
 * parseAlias and parseProperties. setProperties and removeProperties edit the entity and flush its
 * toString() text back. They then record the user's id and the entity in both caches, so later
 * calls for that user are answered from memory.
 */
package com.melvaza.cssdk.sci.edb;

import com.melvaza.cssdk.common.CSException;
import com.melvaza.cssdk.common.CSNameValuePair;
import com.melvaza.cssdk.sci.data.CSSessionCache;
import com.melvaza.cssdk.sci.exception.ExceptionHandler;
import com.melvaza.hopi.HopiException;
import com.melvaza.sci.Sci;
import com.melvaza.sci.sci_entity_string_s;
import com.melvaza.sci.sci_hopi_s;
import com.melvaza.sci.sci_session_s;
import com.melvaza.sci.sci_user_id_s;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Set;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Singleton cache of EDB entities, keyed by user name and entity id.
 * The EntityLocator class is used to identify the user.
 */
public class CSEDB {

	private static Log log = LogFactory.getLog(CSEDB.class);

	/**
	 * Maps user name to the Integer entity id and is checked first. A name found here whose id is
	 * absent from idToEntityCache makes the property methods return early without calling the
	 * server.
	 */
	private Hashtable userToIdCache = new Hashtable();	
	/**
	 * Maps Integer entity id to the parsed BasicEntity. setProperties and removeProperties edit
	 * cached entities in place, then put them back under the same id.
	 */
	private Hashtable idToEntityCache = new Hashtable();	
	/**
	 * The one instance, created lazily. Every accessor reaches the maps through it rather than
	 * through this, which gives the same maps because the constructor is private.
	 */
	private static CSEDB csedbCache = null;

	private CSEDB()
	{
		
	}
	/**
	 * Synchronized so that two first callers cannot each create their own instance.
	 */
	public static synchronized CSEDB getInstance()
	{
		if (csedbCache == null)
		{
			csedbCache = new CSEDB();
		}		
		return csedbCache;
	}
	
	/**
	 * Returns the live table, so changes the caller makes affect later lookups.
	 */
	public Hashtable getUserToIdCache()
	{
		return csedbCache.userToIdCache;
	}
	
	/**
	 * Boxes the id so it matches the Integer keys the property methods look up. An existing entry
	 * for the name is replaced.
	 */
	public void setUserToIdCache(String userName, int id) {
		Integer value = new Integer(id);
		csedbCache.userToIdCache.put(userName, value);
    }	

	public Hashtable getIdToEntityCache()
	{
		return csedbCache.idToEntityCache;
	}
	
	public void setIdToEntityCache(int id, BasicEntity entity) {
		Integer value = new Integer(id);
		csedbCache.idToEntityCache.put(value,entity);
    }	

	/**
	 * Empties both tables, so the next property call for any user faults its entity in again.
	 */
	public void clearEDB()
	{
		csedbCache.userToIdCache.clear();
		csedbCache.idToEntityCache.clear();
	}

	public BasicEntity fromTextToEntity(String strEntity)
	{
		String strBlock[] = null;
		Hashtable alias = null;
		Hashtable properties = null;
		Hashtable relatives = null;
		int id = 0;
		int type = 0;
		String idSubStr[] = null;
		String typeSubStr[] = null;
		String AliasSubStr[] =	null;
		
		if(log.isDebugEnabled())
		{
			log.debug("entity String :: " + strEntity);			
		}
		
		String[] strSplit = strEntity.split("\n");
		// Starts at 1, so the first line of the text is never read.
		int count = 1;
		
		// 'id = 42' splits into 'id ' and ' 42', and trim then gives 42.
		idSubStr = strSplit[count].split("=");
		if(idSubStr[1] !=null)
		{
			id = Integer.parseInt(idSubStr[1].trim());
		}
	
		count++;
		typeSubStr = strSplit[count].split("=");
		if (typeSubStr[1] != null)
		{
			type = Integer.parseInt(typeSubStr[1].trim());
		}
		count++;
		AliasSubStr = strSplit[count].split("=");
		// count is advanced before the alias is parsed, so it already points at the line after the
		// alias line.
		count++;
		if(AliasSubStr[1] != null)
		{
			alias = parseAlias(AliasSubStr[1]);
		}
		
		// A line without '=' is taken as a block header. The header and the next line are kept,
		// then later lines are trimmed and joined by '@edb@' up to and including the first one
		// holding '}'. For the lines 'properties', '{', 'color = "red"', '}' this builds
		// '{@edb@color = "red"@edb@}', which parseProperties turns into color -> red.
		int nextIndex = strSplit[count].indexOf("=");
		if (nextIndex == -1)
		{
			strBlock = new String[2];
			strBlock[0] = strSplit[count++];
			strBlock[1] = strSplit[count++];
			int index = 0;			
			if(strBlock[1].indexOf("}") == -1)
			{
				for(int i = count; i < strSplit.length ; i++)
				{
					if(strSplit[i].indexOf("}") != -1)
					{
						strBlock[1] = strBlock[1] + "@edb@" + strSplit[i].trim();				
						index = i;					
						break;
					}
					else
					{
						strBlock[1] = strBlock[1] + "@edb@" + strSplit[i].trim();
					}					
				}
			}
			// After the loop, index is the line that held '}', so the count++ below moves to the
			// line after the block.
			count = index;
			properties = parseProperties(strBlock[1]);				
		}
		
		count++;
		// A second block is joined with ':' instead of '@edb@' and handed to parseRelatives.
		nextIndex = strSplit[count].indexOf("=");
		if (nextIndex == -1)
		{
			strBlock = new String[2];
			strBlock[0] = strSplit[count++];
			strBlock[1] = strSplit[count++];
			int index = 0;
			if(strBlock[1].indexOf("}") == -1)
			{
				for(int i = count; i < strSplit.length ; i++)
				{
					if(strSplit[i].indexOf("}") != -1)
					{
						strBlock[1] = strBlock[1] + ":" + strSplit[i].trim();
						index = i;
						break;
					}
					else
					{
						strBlock[1] = strBlock[1] + ":" + strSplit[i].trim();
					}
					
				}
			}
			count = index;
			relatives = parseRelatives(strBlock[1]);
		}
		
		BasicEntity entity = new BasicEntity(id,type,alias,properties,relatives);		
		return entity;
	}
	
	/**
	 * Collects each double-quoted substring and parses it with EntityLocator.SetFromText, keeping
	 * only those that parse. Kept locators are stored under the keys "0", "1", ... in the order
	 * found. For '"TN::bob" "UN::bob"' the quotes sit at 0, 8, 10 and 18, so the table holds two
	 * locators.
	 */
	public Hashtable parseAlias(String aliasStr)
	{
		int count = 0;	
		int loopCount = 0;
		ArrayList locatorPair = new ArrayList();		
		String subStr;
		count = aliasStr.indexOf("\"", loopCount);
		int max = aliasStr.length();

		while (count != max && count != -1)
		{			
			// loopCount is the closing quote, and the next search starts after it, so quotes are
			// consumed in pairs.
			loopCount = aliasStr.indexOf("\"", count+1);
			subStr = aliasStr.substring(count+1, loopCount);
			EntityLocator fLocator = new EntityLocator();
			if(fLocator.SetFromText(subStr))
			{
				locatorPair.add(fLocator);
			}
			
			count = aliasStr.indexOf("\"", loopCount+1);	
		}
		
		Hashtable locatorH = new Hashtable();
		int locSize = locatorPair.size();	
		for(int i =0; i< locSize; i++)
		{
			locatorH.put(String.valueOf(i),locatorPair.get(i));			
		}
		return locatorH;		
	}
	
	public Hashtable parseProperties(String strBlock)
	{
		int count = 0;
		int loopCount = 0;
		Hashtable propsHashtable = new Hashtable();		
		int propCount = strBlock.indexOf("@edb@",count);		
		
		// The first marker is skipped whole. Without a second marker after it, the block holds no
		// entries.
		int lastPropCount = strBlock.lastIndexOf("@edb@");
		if (lastPropCount <= propCount)
		{
			return propsHashtable;
		}
		// 5 is the length of '@edb@', so the kept text starts right after the first marker and
		// ends just before the last one.
		strBlock = strBlock.substring(propCount+5,lastPropCount);		
		
		String[] subStr = strBlock.split("@edb@");
		
		if (subStr != null)
		{
			for(int i=0; i < subStr.length ; i++)
			{
				// For 'color = "red"', '=' is at 6, so the name is characters 0 to 4, 'color'. The
				// rest, ' "red"', goes on to have its quotes removed. The name always ends one
				// character before '='.
				loopCount = subStr[i].indexOf("=",0);
				String propStr[] = new String[2];
				propStr[0] = subStr[i].substring(0,loopCount-1);
				propStr[1] = subStr[i].substring(loopCount+1,subStr[i].length());
			
				if(propStr[0]!= null && propStr[1] != null)
				{
					// Only the first quote and the text from the last quote on are removed.
					// Escaped quotes inside the value, such as the \" that setProperties writes,
					// stay in the stored value.
					propStr[1] = propStr[1].replaceFirst("\"","");
					int lastDoubleQuotesAt = propStr[1].lastIndexOf("\"");
					propStr[1] = propStr[1].substring(0, lastDoubleQuotesAt);				
					propsHashtable.put(propStr[0].trim(),propStr[1].trim());
				}
			}			
		}
		return propsHashtable;
	}
	
	public Hashtable parseRelatives(String strBlock)
	{
		return null;
	}	
		
	/**
	 * Constructs the EntityLocator String to identify the user.
	 * @param hopi - The hopi cursor context
	 * @param session - The session that is being used
	 * @param userName - The user name
	 * @param errorSource - The error source passed to the exception handler
	 * @return the entity locator String
	 * @throws CSException
	 */
	public String constructEntityLocator(sci_hopi_s hopi, sci_session_s session,String userName, String errorSource) throws CSException
	{
			// A valid IWUID gives a TN locator; otherwise the locator is AN on Windows and UN
			// elsewhere. For user 'bob' with a valid IWUID, ToText yields 'TN::bob'.
			String entityLocatorStr = new String();
			sci_user_id_s user = new sci_user_id_s();
			EntityLocator fLocator = new EntityLocator();
			
			int iwuid = 0;			 
			try
			{
				// Fills user with the Windows and Solaris identities that both IWUID helpers read.
				Sci.GetUserIDFromName(hopi,session, userName,user); 
				if(CSSessionCache.getInstance().isTSWindowsOS())
				{
					iwuid = new SciUtil_Win32_TUserID(user.win32.sidbuf, user.sol.uid).GetIWUID();
				}
				else
				{
					iwuid = new SciUtil_Sol_TUserID(user.sol.uid, user.win32.sidbuf).GetIWUID();
				}

				// A GetIWUID result of -1 sends the name to the platform account id space instead
				// of the TN space.
				if(iwuid != -1)
				{
					if(!fLocator.SetIDSpace(EntityLocator.kTSUserName))
					{
						// Each failed setter returns null instead of a locator string.
						return null;
					}
					if(!fLocator.SetNameValue(userName))
					{
						return null;
					}
				}
				else
				{
					if(CSSessionCache.getInstance().isTSWindowsOS())
					{
						if(!fLocator.SetIDSpace(EntityLocator.kWindowsAccountName))
						{
							return null;
						}
						if(!fLocator.SetNameValue(userName))
						{
							return null;
						}
					}
					else
					{
						if(!fLocator.SetIDSpace(EntityLocator.kUnixUserName))
						{
							return null;
						}
						if(!fLocator.SetNameValue(userName))
						{
							return null;
						}
					}
				}
				entityLocatorStr = fLocator.ToText();
			}
			catch(HopiException hex)
			{
				hopi.context.dispose();
				ExceptionHandler.handleException(hex,errorSource);
			}						
			// If ExceptionHandler returns instead of throwing, the string as initialised above is
			// returned.
			return entityLocatorStr;
	}
	
	/**
	 * Gets all the properties associated to the current user.
	 * @param hopi - The hopi cursor context
	 * @param session - The session that is being used
	 * @param userName - The user name
	 * @param errorSource - The error source passed to the exception handler
	 * @return the name value pair Array
	 * @throws CSException
	 */
	public CSNameValuePair[] getAllProperties(sci_hopi_s hopi, sci_session_s session,	String userName, String errorSource)	throws CSException 
	{
		BasicEntity entity = null;
		// A user known by name whose id has no cached entity yields null without any server call.
		if (csedbCache.userToIdCache.containsKey(userName))
		{
			Integer idInt = (Integer) csedbCache.userToIdCache.get(userName);
			if (csedbCache.idToEntityCache.containsKey(idInt))
			{
				entity = (BasicEntity)csedbCache.idToEntityCache.get(idInt);
			}
			else
			{
				return null;
			}				
		}
		else
		{
			// On a cache miss the entity is faulted in and parsed, but this method does not store
			// it. setProperties and removeProperties add entities to the caches after flushing.
			String entityLocatorStr = constructEntityLocator(hopi, session,userName, errorSource);
			sci_entity_string_s entityStr = new sci_entity_string_s();		
			try
			{				
				Sci.FaultInEntityUnbounded(hopi, session, entityLocatorStr,	entityStr);			
			}
			catch (HopiException hex)
			{
				hopi.context.dispose();
				ExceptionHandler.handleException(hex, errorSource);
			}			
			entity = fromTextToEntity(entityStr.str);
		}		
		// Values are returned as stored, still holding any backslash-escaped quotes; getProperties
		// unescapes them.
		Hashtable entityProps = entity.getPropertiesList();
		if(entityProps == null)
		{
			return null;
		}
		else
		{
			CSNameValuePair[] props = new CSNameValuePair[entityProps.size()];
			int index = 0;
			// Array order follows the Hashtable's key iteration, not the order in the entity text.
			for(Iterator iterator = entityProps.keySet().iterator(); iterator.hasNext();)
			{	
				Object key = iterator.next();
				String value = (String) entityProps.get(key);
				props[index++] = new CSNameValuePair(String.valueOf(key), value);				
			}
			return props;
		}
	}


	/**
	 * Get the properties associated to the current user based on the property name provided.
	 * @param hopi - The hopi cursor context
	 * @param session - The session that is being used
	 * @param userName - The user name
	 * @param paramPropertyNames - String Array of property names to be retrieved
	 * @param errorSource - The error source passed to the exception handler
	 * @return the name value pair Array
	 * @throws CSException
	 */
	public CSNameValuePair[] getProperties(sci_hopi_s hopi, sci_session_s session, String userName, String[] paramPropertyNames, String errorSource)
	throws CSException {		
		BasicEntity entity = null;		
		String propertyNames[] = paramPropertyNames;
		
		if(log.isDebugEnabled())
		{
			log.debug("getProperties");
			log.debug("userName :: "+ userName);			
		}
		
		if (csedbCache.userToIdCache.containsKey(userName))
		{
			Integer idInt = (Integer) csedbCache.userToIdCache.get(userName);
			if (csedbCache.idToEntityCache.containsKey(idInt))
			{
				entity = (BasicEntity)csedbCache.idToEntityCache.get(idInt);
			}
			else
			{
				return null;
			}	
		}
		else
		{
			String entityLocatorStr = constructEntityLocator(hopi, session,userName, errorSource);
			sci_entity_string_s entityStr = new sci_entity_string_s();		
			try
			{				
				Sci.FaultInEntityUnbounded(hopi, session, entityLocatorStr,	entityStr);			
			}
			catch (HopiException hex)
			{
				hopi.context.dispose();
				ExceptionHandler.handleException(hex, errorSource);
			}
			if(log.isDebugEnabled())
			{
				log.debug("entity String :: " + entityStr.str);
			}
			entity = fromTextToEntity(entityStr.str);
		}	
			
		Hashtable entityProperties = entity.getPropertiesList();
		Object value = null;
		CSNameValuePair[] props = null;
		// A null or empty name array returns every property.
		if (propertyNames == null || propertyNames.length == 0)
		{
			if(log.isDebugEnabled())
			{
				log.debug("PropertyNames is null or empty; Returning all properties");
			}
			props = new CSNameValuePair[entityProperties.size()];	
			String keysStrArr[] = new String[entityProperties.size()];
			Set propKeys = entityProperties.keySet();			
				
			propKeys.toArray(keysStrArr);
			for(int index = 0; index < props.length; index++)
			{	
				Object key =keysStrArr[index];
				String temp = new String((String) entityProperties.get(key));
				// Turns each backslash-quote pair back into a plain quote, undoing the escaping
				// done in setProperties. For example, a\"b becomes a"b.
				String name = temp.replaceAll("\\\\\"", "\"");				
				props[index] = new CSNameValuePair(String.valueOf(keysStrArr[index]),name);				
			}
		}	
		else
		{
			// One pair per requested name, in request order. A name the entity lacks gets a null
			// value rather than being dropped, so the result length always equals the number of
			// names.
			props = new CSNameValuePair[propertyNames.length];
			for(int index = 0; index < props.length; index++)
			{
				if(log.isDebugEnabled())
				{
					log.debug("PropertyNames :: " + propertyNames[index]);
				}
				if (entityProperties.containsKey(propertyNames[index]))
				{
					value = new String((String) entityProperties.get(propertyNames[index]));	
					value = ((String)value).replaceAll("\\\\\"", "\"");
					props[index] = new CSNameValuePair(String.valueOf(propertyNames[index]), (String)value);
				}
				else
				{
					props[index] = new CSNameValuePair(String.valueOf(propertyNames[index]), null);
				}
			}					
		}			
		return props;	
	}

	
	/**
	 * Set the properties associated to the current user in EDB.
	 * @param hopi - The hopi cursor context
	 * @param session - The session that is being used
	 * @param userName - The user name
	 * @param pairs - CSNameValuePair Array of property names and values to be set
	 * @param errorSource - The error source passed to the exception handler
	 * @throws CSException
	 */
	public void setProperties(sci_hopi_s hopi, sci_session_s session, String userName, CSNameValuePair[] pairs, String errorSource) throws CSException
	{
		BasicEntity entity = null;
		
		if(log.isDebugEnabled())
		{
			log.debug("setProperties");
			log.debug("userName :: "+ userName);			
		}

		// A cached entity object is edited directly below, so the cache holds the change even
		// before the flush.
		if (csedbCache.userToIdCache.containsKey(userName))
		{
			Integer idInt = (Integer) csedbCache.userToIdCache.get(userName);
			if (csedbCache.idToEntityCache.containsKey(idInt))
			{
				entity = (BasicEntity)csedbCache.idToEntityCache.get(idInt);
			}
			else
			{
				return;
			}	
		}
		else
		{
			String entityLocatorStr = constructEntityLocator(hopi, session,userName, errorSource);
			sci_entity_string_s entityStr = new sci_entity_string_s();		
			try
			{				
				Sci.FaultInEntityUnbounded(hopi, session, entityLocatorStr,	entityStr);			
			}
			catch (HopiException hex)
			{
				hopi.context.dispose();
				ExceptionHandler.handleException(hex, errorSource);
			}
			if(log.isDebugEnabled())
			{
				log.debug("entity String before SET :: " + entityStr.str);			
			}

			entity = fromTextToEntity(entityStr.str);
		}	
		
		// A null pairs array skips editing, but the entity is still flushed and cached.
		if (pairs != null)
		{
			Hashtable propsHashtable = new Hashtable();
			for(int index = 0; index < pairs.length; index++)
			{	
				// Quotes are escaped so the value fits the quoted 'name = "value"' form that
				// parseProperties reads back. For example, say "hi" is stored as say \"hi\".
				String value = pairs[index].getValue().replace("\"", "\\\"");			
				entity.setPropertiesList(pairs[index].getName(), value);										
			}
		}
		
		String strEntity = entity.toString();
		sci_entity_string_s entityStr = new sci_entity_string_s();
		entityStr.str = strEntity;
		
		if(log.isDebugEnabled())
		{
			log.debug("entity String before SET (SCI call):: " + entityStr.str);			
		}
		
		
		try
		{
			// Sends the entity's toString() text, including the edits, back through Sci.
			Sci.FlushOutEntityUnbounded(hopi, session, entityStr);
		}
		catch (HopiException hex)
		{
			hopi.context.dispose();
			ExceptionHandler.handleException(hex, errorSource);
		}
				
		if(log.isDebugEnabled())
		{
			log.debug("entity String After SET (SCI call):: " + entityStr.str);			
		}

		// After the flush, the user name is mapped to the entity's id if it was not already, and
		// the edited entity is stored under that id. Later calls for the user then skip the
		// server.
		if(csedbCache.userToIdCache.containsKey(userName))
		{
			Integer idInt = (Integer)csedbCache.userToIdCache.get(userName);
			if(csedbCache.idToEntityCache.containsKey(idInt))
			{
				csedbCache.idToEntityCache.remove(idInt);
				csedbCache.idToEntityCache.put(idInt,entity);
			}
			else
			{
				csedbCache.idToEntityCache.put(idInt,entity);
			}
		}
		else
		{
			Integer idInt  = new Integer(entity.id);
			csedbCache.userToIdCache.put(userName,idInt);
			if(csedbCache.idToEntityCache.containsKey(idInt))
			{
				csedbCache.idToEntityCache.remove(idInt);
				csedbCache.idToEntityCache.put(idInt,entity);
			}
			else
			{
				csedbCache.idToEntityCache.put(idInt,entity);
			}
			
		}
	}	
	
	/**
	 * Removes a particular property associated to the current user from the EDB.
	 * @param hopi - The hopi cursor context
	 * @param session - The session that is being used
	 * @param userName - The user name
	 * @param names - The String array of properties to be deleted
	 * @param errorSource - The error source passed to the exception handler
	 * @throws CSException
	 */
	public void removeProperties(sci_hopi_s hopi, sci_session_s session, String userName, String[] names, String errorSource) throws CSException
	{
		BasicEntity entity = null;
		if(log.isDebugEnabled())
		{
			log.debug("removeProperties");
			log.debug("userName :: "+ userName);			
		}

		if (csedbCache.userToIdCache.containsKey(userName))
		{
			Integer idInt = (Integer) csedbCache.userToIdCache.get(userName);
			if (csedbCache.idToEntityCache.containsKey(idInt))
			{
				entity = (BasicEntity)csedbCache.idToEntityCache.get(idInt);
			}
			else
			{
				return;
			}	
		}
		else
		{
			String entityLocatorStr = constructEntityLocator(hopi, session,userName, errorSource);
			sci_entity_string_s entityStr = new sci_entity_string_s();		
			try
			{				
				Sci.FaultInEntityUnbounded(hopi, session, entityLocatorStr,	entityStr);			
			}
			catch (HopiException hex)
			{
				hopi.context.dispose();
				ExceptionHandler.handleException(hex, errorSource);
			}			
			entity = fromTextToEntity(entityStr.str);			
		}
		
		// Names the entity does not hold are ignored. When the entity has no property table
		// nothing is removed, but the entity is still flushed and cached.
		if(entity.getPropertiesList() != null)
		{		
			for(int i= 0; i<names.length; i++)
			{
				if(entity.getPropertiesList().containsKey(names[i]))
				{
					entity.removeProperty(names[i]);
				}
			}
		}

		String strEntity = entity.toString();
		sci_entity_string_s entityStr = new sci_entity_string_s();
		entityStr.str = strEntity;
		try
		{
			Sci.FlushOutEntityUnbounded(hopi, session, entityStr);
		}
		catch (HopiException hex)
		{
			hopi.context.dispose();
			ExceptionHandler.handleException(hex, errorSource);
		}
		
		// Same cache update as in setProperties: name to id, then id to the edited entity.
		if(csedbCache.userToIdCache.containsKey(userName))
		{
			Integer idInt = (Integer)csedbCache.userToIdCache.get(userName);
			if(csedbCache.idToEntityCache.containsKey(idInt))
			{
				csedbCache.idToEntityCache.remove(idInt);
				csedbCache.idToEntityCache.put(idInt,entity);
			}
			else
			{
				csedbCache.idToEntityCache.put(idInt,entity);
			}
		}
		else
		{
			Integer idInt  = new Integer(entity.id);
			csedbCache.userToIdCache.put(userName,idInt);
			if(csedbCache.idToEntityCache.containsKey(idInt))
			{
				csedbCache.idToEntityCache.remove(idInt);
				csedbCache.idToEntityCache.put(idInt,entity);
			}
			else
			{
				csedbCache.idToEntityCache.put(idInt,entity);
			}
		}
	}
}
