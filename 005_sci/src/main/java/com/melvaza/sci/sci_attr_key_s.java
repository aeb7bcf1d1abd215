package com.melvaza.sci;

import com.melvaza.hopi.HopiBuffer;
import com.melvaza.hopi.HopiContext;
import com.melvaza.hopi.HopiException;

/**
 * Attr Key
 *
 * TODO consider splitting to constants and struct class
 * TODO consider refactoring to camelCase
 */
public class sci_attr_key_s {
    public static final int kOpt = 0x20;
    public static final int kMax = 16 * 1024;

  public String	name = "";	/**< attribute name (unique in namespace) */
  public int     datatype;	/**< attribute data type */
  public int     infotype;	/**< attribute info type */

  public final void hopiDecode_(HopiContext context, HopiBuffer buf) throws HopiException {
    // 16385 is kMax, 16384, plus one; encode uses the same length.
    name = buf.getText(16385);
    datatype = buf.getInt();
    infotype = buf.getInt();
  }

  /**
   * Writes the fields in the order hopiDecode_ reads them.
   */
  public final void hopiEncode_(HopiContext context, HopiBuffer buf) throws HopiException {
    buf.putText(name, 16385);
    buf.putInt(datatype);
    buf.putInt(infotype);
  }
  

}
