/*
 * Holds one archive record and moves it on a hopi buffer. Decode and encode handle the fields in
 * the same order with the same text limits. The two access flags are only present when the
 * context's data version is 5 or more.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiBuffer;
import com.melvaza.hopi.HopiContext;
import com.melvaza.hopi.HopiException;

public class sci_archive_s {

  public long vers;      /* Record format version */
  public sci_objid_s objid = new sci_objid_s();    /* The OBJID of the archive */
  public String         name = "";   /* The name of the archive */
  public String         label = "";  /* A label for the name */
  public String         storage_path = "";
  public String         comment = "";
  public int            privateaccess; /* set during query */
  public int            inheritaccess; /* set during query */

  public final void hopiDecode_(HopiContext context, HopiBuffer buf) throws HopiException {
    vers = buf.getUint();
    objid.hopiDecode_(context, buf);
    name = buf.getText(256);
    label = buf.getText(512);
    storage_path = buf.getText(4096);
    comment = buf.getText(512);
    // At data version 4 the record ends after comment, and decoding leaves both flags at their
    // earlier values.
    if (context.getDataVersion() >= 5) privateaccess = buf.getInt();
    if (context.getDataVersion() >= 5) inheritaccess= buf.getInt();
  }

  public final void hopiEncode_(HopiContext context, HopiBuffer buf) throws HopiException {
    buf.putUint(vers);
    objid.hopiEncode_(context, buf);
    buf.putText(name, 256);
    buf.putText(label, 512);
    buf.putText(storage_path, 4096);
    buf.putText(comment, 512);
    // The same version test as in decode keeps the written layout matching what the reader
    // expects.
    if (context.getDataVersion() >= 5) buf.putInt(privateaccess);
    if (context.getDataVersion() >= 5) buf.putInt(inheritaccess);
  }
  

}
