package com.melvaza.cssdk.access.impl;

import com.melvaza.cssdk.access.CSPrincipal;
import com.melvaza.cssdk.access.CSWindowsACE;
import com.melvaza.cssdk.access.pvt.CSWindowsACEData;
import com.melvaza.cssdk.common.impl.RuntimeContext;
import com.melvaza.cssdk.common.xml.ElementableUtils;

import java.util.Map;

import org.dom4j.Element;

/**
 * Wraps Windows access control entry data and exposes it as principals, permission and mode
 * values.
 */
public class CSWindowsACEImpl implements CSWindowsACE
{
  protected RuntimeContext context;
  private CSWindowsACEData data;

  public CSWindowsACEImpl(RuntimeContext context, CSWindowsACEData data)
  {
    this.context = context;
    this.data = data;
  }

  /**
   * Get the principal of the ACE.
   * <BR>
   * Get the principal of the ACE.
   * <br>
   * @return Get the principal of the ACE represented as a CSUser or CSGroup
   */
  public CSPrincipal getPrincipal()
  {
    // Group entries resolve to a CSGroup and every other entry to a CSUser, both looked up by
    // principal name.
    if(true == data.isGroup()){
      return CSGroupImpl.makeCSGroup(context, data.getPrincipalName());
    }
    return CSUserImpl.makeCSUser(context, data.getPrincipalName());
  }

  /**
   * Get the permission of the ACE.
   * <BR>
   * Get the permission of the ACE.
   * <br>
   * @return Get the permission of the ACE
   */
  public int getPermission()
  {
    return data.getPermission();
  }

  /**
   * Get the folderMode of the ACE.
   * <BR>
   * Get the folderMode of the ACE.
   * <br>
   * @return Get the folderMode of the ACE
   */
  public int getFolderMode()
  {
    return data.getFolderMode();
  }

  /**
   * Get whether the ACE should be inherited.
   * <BR>
   * Get whether the ACE should be inherited.
   * <br>
   * @return Get whether the ACE should be inherited
   */
  public boolean isInherited()
  {
    return data.isInherited();
  }

  /**
   * Get raw ACE data.
   * <BR>
   * Get raw ACE data.
   * <br>
   * @return Raw ACE data
   */
  public CSWindowsACEData getData()
  {
    return data;
  }

  /**
   * Return a string representation of this object.
   * <br>
   * @return A string representation of this object
   */
  public String toString()
  {
    return ElementableUtils.toString(toElement("Ace"));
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
    // The principal is resolved again on each call, so building an element looks up the user or
    // group.
    Element ele = ElementableUtils.newElement(elementName, this);

    ele.addAttribute("permission", String.valueOf(getPermission()));
    ele.addAttribute("folderMode", String.valueOf(getFolderMode()));
    ele.addAttribute("isInherited", String.valueOf(isInherited()));
    ele.add(getPrincipal().toElement("Principal"));

    return ele;
  }

  /**
   * Return an Element representing this object with a given name; the options are ignored.
   * <br>
   * @return An Element representing this object with a given name
   */
  public Element toElement(String elementName, Map options)
  {
    // The options map is accepted only to satisfy the interface and has no effect.
    return toElement(elementName);
  }

}
