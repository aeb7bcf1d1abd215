package com.melvaza.cssdk.sci.edb;

import java.util.Hashtable;
import java.util.Set;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * This class is the base class for all enterprise database objects.
 * 
 */
public class BasicEntity {

	private static Log log = LogFactory.getLog(BasicEntity.class);

	/** This attribute stores the type of the object */
	int type;

	/** This attribute stores the id of the object */
	int id;

	/** This attribute stores the list of the aliases of the object */
	Hashtable aliasList;

	/** This attribute stores the list of the properties of the object */
	Hashtable propertiesList;

	/** This attribute stores the relatives of the object */
	Hashtable relativesList;

	/**
	 * This constructor creates an object from its attributes.
	 * 
	 * @param type
	 *            Type of the object.
	 * @param id
	 *            Id of the object.
	 * @param aliasList
	 *            List of the aliases.
	 * @param propertiesList
	 *            List of the properties.
	 * @param relativesList
	 *            List of the relatives.
	 */
	public BasicEntity(int type, int id, Hashtable aliasList,
			Hashtable propertiesList, Hashtable relativesList) {
		this.type = type;
		this.id = id;
		this.aliasList = aliasList;
		this.propertiesList = propertiesList;
		this.relativesList = relativesList;
	}

	/**
	 * This is the accessor method for the attribute id.
	 * 
	 * @return Returns the id of the entity.
	 */
	public int getId() {
		return id;
	}

	/**
	 * This is the mutator method for the attribute id.
	 * 
	 * @param id
	 *            Value to modify the id of the entity.
	 */
	public void setId(int id) {
		this.id = id;
	}

	/**
	 * This is the accessor method for the attribute type.
	 * 
	 * @return Returns the type of the entity.
	 */
	public int getType() {
		return type;
	}

	/**
	 * This is the mutator method for the attribute type.
	 * 
	 * @param type
	 *            Value to modify the type of the entity.
	 */
	public void setType(int type) {
		this.type = type;
	}

	/**
	 * This is the accessor method for the attribute aliasList.
	 * 
	 * @return Returns the list of the aliases.
	 */
	public Hashtable getAliasList() {

		return aliasList;
	}

	/**
	 * This is the mutator method for the attribute aliasList.
	 * 
	 * @param aliasList
	 *            Value to modify the list of aliases.
	 */
	public void setAliasList(Hashtable aliasList) {
		this.aliasList = aliasList;
	}

	/**
	 * This is the accessor method for the attribute propertiesList.
	 * 
	 * @return Returns the list of the properties.
	 */
	public Hashtable getPropertiesList() {
		// For a null list, a fresh empty Hashtable is returned. Entries put into it are not stored
		// on the entity.
		if (propertiesList == null)
			return new Hashtable();

		return propertiesList;
	}

	/**
	 * This is the mutator method for the attribute propertiesList.
	 * 
	 * @param propertiesList
	 *            Value to modify the list of properties.
	 */
	public void setPropertiesList(Hashtable propertiesList) {
		this.propertiesList = propertiesList;
	}

	/**
	 * This method adds a property to the list of properties.
	 * 
	 * @param key
	 *            Name of the property.
	 * @param value
	 *            Value of the property.
	 */
	public void setPropertiesList(String key, String value) {
		if (propertiesList == null) {
			propertiesList = new Hashtable();
		}
		propertiesList.put(key, value);
	}

	/**
	 * This is the accessor method for the attribute relativesList.
	 * 
	 * @return Returns the list of the relatives.
	 */
	public Hashtable getRelativesList() {
		return relativesList;
	}

	/**
	 * This is the mutator method for the attribute relativesList.
	 * 
	 * @param relativesList
	 *            Value to modify the list of relatives.
	 */
	public void setRelativesList(Hashtable relativesList) {
		this.relativesList = relativesList;
	}

	/**
	 * This method converts the object to a string
	 * 
	 * @return Returns a text representation of the object.
	 */
	@Override
	public String toString() {

		StringBuffer sb = new StringBuffer(200);
		sb = sb.append("/TAnything/TSerializableEntity/1.0/\n");
		sb = sb.append("Type = " + this.type + "\n");
		sb = sb.append("ID = " + this.id + "\n");
		sb = sb.append("Aliases = { ");

		String aliasKey = null;
		// The aliases are looked up by the string keys "0" through "size-1", so aliasList must
		// hold EntityLocator values under those keys. With an empty or null list, no aliases are
		// written.
		int size = (aliasList == null) ? 0 : aliasList.size();
		int i = 0;
		// The loop emits every alias except the last with a trailing comma. The last alias is
		// written after the loop without one; for example, 3 aliases give "a","b","c".
		for (i = 0; i < size - 1; ++i) {
			aliasKey = String.valueOf(i);
			sb = sb
					.append("\"" + ((EntityLocator) aliasList.get(aliasKey)).ToText()
							+ "\",");
		}
		if (size > 0) {
			aliasKey = String.valueOf(i);
			sb = sb
					.append("\"" + ((EntityLocator) aliasList.get(aliasKey)).ToText()
							+ "\"");
		}
		sb = sb.append("}\n");

		if (propertiesList != null && propertiesList.size() != 0) {
			sb = sb.append("Properties\n{\n");

			// The keys and values are cast to String, so a non-String entry throws
			// ClassCastException. Output order follows Hashtable iteration, not insertion.
			for (String key : (Set<String>) propertiesList.keySet()) {
				sb = sb.append("\t" + key + " = "
						+ "\"" + (String) propertiesList.get(key) + "\"\n");
			}
			sb = sb.append("}\n");
		} else {
			sb = sb.append("Properties = {}\n");
		}

		// Relatives are always written as empty, whatever relativesList holds.
		sb = sb.append("Relatives = {}\n");

		if (log.isDebugEnabled()) {
			log.debug("entity String :: " + sb.toString());
		}

		return sb.toString();
	}

	/**
	 * This method remove a property from the list of properties
	 * 
	 * @param key
	 *            Name of the property to remove.
	 */
	public void removeProperty(String key) {
		// Throws NullPointerException when no properties have been set, unlike removeAllProperty,
		// which checks for null.
		propertiesList.remove(key);
	}

	/**
	 * This method removes all the properties
	 */
	public void removeAllProperty() {
		if (propertiesList != null) {
			propertiesList.clear();
		}
	}
}
