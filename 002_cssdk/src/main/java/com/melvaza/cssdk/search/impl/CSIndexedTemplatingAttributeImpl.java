/*
 * Wraps one CSIndexedAttributeData record and answers each CSIndexedTemplatingAttribute getter by
 * delegating to that record, so the values are read from the data on every call.
 */
package com.melvaza.cssdk.search.impl;

import com.melvaza.cssdk.common.impl.RuntimeContext;
import com.melvaza.cssdk.search.CSIndexedTemplatingAttribute;
import com.melvaza.cssdk.search.pvt.CSIndexedAttributeData;

public class CSIndexedTemplatingAttributeImpl implements
        CSIndexedTemplatingAttribute {
    private RuntimeContext context = null;

    private CSIndexedAttributeData data = null;

    public CSIndexedTemplatingAttributeImpl(RuntimeContext context,
            CSIndexedAttributeData data) {
        this.data = data;
        this.context = context;
    }

    public String getName() {
        return this.data.getName();
    }

    /**
     * Returns the class form from getTypeAsClass, while toString prints the raw getType value, so
     * the two can look different for the same attribute.
     */
    public Class getType() {
        return this.data.getTypeAsClass();
    }

    public String getTemplateType() {
        return this.data.getTemplateType();
    }

    public String toString() {
        String ret = "CSIndexedTemplatingAttributeImpl {\n";
        ret += "Name : " + data.getName() + "\n";
        ret += "Type : " + data.getType() + "\n";
        ret += "TemplateType : " + data.getTemplateType() + "\n";
        ret += "}\n";
        return ret;
    }
}
