/*
 * Holds an indexed attribute's name, numeric type code and template type, set only through the
 * three-argument constructor since there are no setters. The no-argument constructor leaves both
 * strings null and the code 0.
 */
package com.melvaza.cssdk.search.pvt;

import java.util.Date;

public class CSIndexedAttributeData {
    protected String name;
    protected int type;
    protected String templateType;
    
    public CSIndexedAttributeData() { }
    
    public CSIndexedAttributeData(String name, int type, String templateType) { 
        this.name = name;
        this.type = type;
        this.templateType = templateType;
    }
    
    public String getName() {
        return name;
    }
    
    public int getType() {
        return this.type;
    }
    
    // Maps the attribute type code to the Java class of its values
    public Class getTypeAsClass() {
        switch (getType())
        {
        case 1:
            return Integer.class;
        case 2:
            return Long.class;
        case 3:
            return Float.class;
        case 4:
            return String.class;
        case 5:
            return Date.class;
        }
        
        // Codes outside 1 to 5 reach this line, including the 0 left by the no-argument
        // constructor, so callers must handle a null class.
        return null;
    }
    
    public String getTemplateType() {
        return templateType;
    }
}
