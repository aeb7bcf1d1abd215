package com.melvaza.sci;

import com.melvaza.hopi.HopiBuffer;
import com.melvaza.hopi.HopiContext;
import com.melvaza.hopi.HopiException;

/**
 * SCI_ADDFILES_S translates to Add Files
 * This structure lists files to stash or restore in a particular workarea,
 * together with a check-in comment.
 * <p/>
 * TODO consider replacing public array fields with getters/setters
 */
public class sci_addfiles_s {
  /**
   * The wire form always holds exactly kMax objids whatever count says; count only marks how many
   * are in use.
   */
  private static final int kMax = 512;

  public sci_objid_s[] files = new sci_objid_s[kMax];  /* objids to stash/restore */
  public String comment;  /* new base version check-in comment */

  {
    for (int i = 0; i < files.length; i++) files[i] = new sci_objid_s();
    comment = "";
  }

  public int count;

  public final void hopiDecode_(HopiContext context, HopiBuffer buf) throws HopiException {
    // Rebuilds the array when it was replaced with a different size, so decoding always fills 512
    // slots.
    if (files == null || files.length != kMax) {
      files = new sci_objid_s[kMax];
      for (int i = 0; i < files.length; i++) files[i] = new sci_objid_s();
    }
    for (int i = 0; i < kMax; i++)
      files[i].hopiDecode_(context, buf);
    comment = buf.getText(1024);
    count = buf.getInt();
  }

  public final void hopiEncode_(HopiContext context, HopiBuffer buf) throws HopiException {
    // A shorter array would leave the record short on the wire, so encoding is refused.
    if (files.length < kMax) {
      throw new HopiException(5000087);
    }
    for (int i = 0; i < kMax; i++)
      files[i].hopiEncode_(context, buf);
    buf.putText(comment, 1024);
    buf.putInt(count);
  }

}
