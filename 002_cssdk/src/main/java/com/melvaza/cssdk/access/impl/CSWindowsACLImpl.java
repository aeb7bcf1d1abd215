package com.melvaza.cssdk.access.impl;

import com.melvaza.cssdk.access.CSWindowsACE;
import com.melvaza.cssdk.access.CSWindowsACL;
import com.melvaza.cssdk.access.pvt.CSWindowsACEData;
import com.melvaza.cssdk.access.pvt.CSWindowsACLData;
import com.melvaza.cssdk.common.impl.RuntimeContext;
import com.melvaza.cssdk.common.xml.ElementableUtils;

import java.util.Map;

import org.dom4j.Element;

/**
 * Wraps Windows access control list data, creating a fresh ACE wrapper for each entry on every
 * request.
 */
public class CSWindowsACLImpl implements CSWindowsACL
{
  protected RuntimeContext context;
  private CSWindowsACLData data;

  public CSWindowsACLImpl(RuntimeContext context, CSWindowsACLData data)
  {
    this.context = context;
    this.data = data;
  }

  /**
   * Get the list of CSWindowsACE in the acl.
   * <br>
   * <p> Get the list of Windows Access Control Entries.
   * @return Get the list of CSWindowsACE for the the acl, or null if there are none
   */
  public CSWindowsACE[] getACEs()
  {
    CSWindowsACEData[] ACEs = data.getACEs();
    // An empty list is reported as null rather than a zero-length array, so callers must check for
    // null.
    if (ACEs == null || ACEs.length == 0)
      return null;

    CSWindowsACE[] peArray = new CSWindowsACEImpl[ACEs.length];
    for (int i = 0; i < ACEs.length; i++)
      peArray[i] = new CSWindowsACEImpl(this.context, ACEs[i]);

    return peArray;
  }

  /**
   * Get the inheritance flag for the acl.
   * <br>
   * <p> Get the inheritance flag for the acl.
   * @return Get the inhertiance flag for the Windows ACL
   */
  public boolean isInheritanceEnabled()
  {
    return data.isInheritanceEnabled();
  }

  /**
   * Return a string representation of this object.
   * <br>
   * @return A string representation of this object
   */
  public String toString()
  {
    return ElementableUtils.toString(toElement("Acl"));
  }


  /**
   * Return an Element representing this object.
   * <br>
   * @return An Element representing this object
   */
  public Element toElement()
  {
    return toElement(this.getClass().getSimpleName());
  }

  /**
   * Return an Element representing this object with a given name.
   * <br>
   * @return An Element representing this object
   */
  public Element toElement(String elementName)
  {
    Element ele = ElementableUtils.newElement(elementName, this);

    ele.addAttribute("isInheritanceEnabled", String.valueOf(this.isInheritanceEnabled()));

    // A null result means there are no entries, and the element then holds only the inheritance
    // attribute.
    CSWindowsACE[] aces = this.getACEs();

    if (aces != null) {
      for (int i=0; i<aces.length; i++) {
        ele.add(aces[i].toElement("Ace"));
      }
    }

    return ele;
  }

  /**
   * Return an Element representing this object with a given name; the options are ignored.
   * <br>
   * @return An Element representing this object with a given name
   */
  public Element toElement(String elementName, Map options)
  {
    // The options map is ignored; the result is the same as toElement(elementName).
    return toElement(elementName);
  }

}
