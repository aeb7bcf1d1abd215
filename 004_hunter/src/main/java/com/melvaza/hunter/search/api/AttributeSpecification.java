package com.melvaza.hunter.search.api;

/**
 *  
 * This class specifies a field (attribute) which can be queried on. The fields
 * have a type associated with them to enable queries on these fields.
 * 
 */
public class AttributeSpecification {

    /**
     * Name of the attribute
     */
    public final String name;

    /**
     * Type of the attribute. the attribute can be a String, long, int, float or
     * Date; null if the type is not known
     */
    public final Class type;

    /**
     * Constructor for the AttributeSpecification, that sets name and type of
     * attribute or field
     * 
     * @param name name of the field or attribute
     * @param type type of the field or attribute
     */
    AttributeSpecification(String name, Class type) {
        // The constructor is package-private, so only classes in this package, such as the XML-RPC
        // client, create specifications. A null type is allowed and means the server reported a
        // type name that is not recognised.
        this.name = name;
        this.type = type;
    }
}
