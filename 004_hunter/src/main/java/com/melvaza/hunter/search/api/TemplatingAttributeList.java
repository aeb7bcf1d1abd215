package com.melvaza.hunter.search.api;

import java.util.ArrayList;

/**
 *  
 * This class specifies the list of custom attributes or fields for each
 * template processor as used specifically by the Templating engine.
 * 
 */

public class TemplatingAttributeList {

    /**
     * templateType specifies the given type of the branch
     */
    public final String templateType;

    /**
     * attributes contain the list of attribute specifications
     */
    public final ArrayList attributes;

    /**
     * Constructor for the TemplatingAttributeList, that sets it according to the
     * given object or branch type.
     * 
     * @param templateType branch or object type for which list of templating
     *                     attributes is required
     * @param attributes   list of all templating attributes are stored in
     *                     this ArrayList
     */
    TemplatingAttributeList(String templateType, ArrayList attributes) {
        // The attribute list is stored without a copy. Its elements are AttributeSpecification
        // objects built from the server reply.
        this.templateType = templateType;
        this.attributes = attributes;
    }
}
