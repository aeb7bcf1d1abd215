/*
 * Serializes one role's attributes: an int locking model, two boolean overrides, then a
 * small-string and a medium-string record, in the same order for decode and encode.
 */
package com.melvaza.sci;

public class sci_role_attr_s {
public  int locking_model;
public  boolean workflow_perm_override;
public  boolean workarea_perm_override;
public  sci_small_string_s display_name = new sci_small_string_s();
public  sci_medium_string_s description = new sci_medium_string_s();
/**
 * display_name and description decode into the instances built with the object, so setting either
 * to null makes this method throw a NullPointerException.
 */
public final void hopiDecode_(com.melvaza.hopi.HopiContext context, com.melvaza.hopi.HopiBuffer buf) throws com.melvaza.hopi.HopiException{
    locking_model = buf.getInt();
    workflow_perm_override = buf.getBool();
    workarea_perm_override = buf.getBool();
    display_name.hopiDecode_(context, buf);
    description.hopiDecode_(context, buf);
}
public final void hopiEncode_(com.melvaza.hopi.HopiContext context, com.melvaza.hopi.HopiBuffer buf) throws com.melvaza.hopi.HopiException{
    buf.putInt(locking_model);
    buf.putBool(workflow_perm_override);
    buf.putBool(workarea_perm_override);
    display_name.hopiEncode_(context, buf);
    description.hopiEncode_(context, buf);
}
}
