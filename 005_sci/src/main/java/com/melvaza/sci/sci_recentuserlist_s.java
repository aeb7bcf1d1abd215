/*
 * Holds a fixed table of 512 recent-user entries plus a numberusers count. Decode and encode
 * always transfer all 512 entries, whatever numberusers holds.
 */
package com.melvaza.sci;

public class sci_recentuserlist_s {
public  int numberusers;
public  sci_recentuser_s[] recentuser = new sci_recentuser_s[512];
/**
 * Fills every slot so that decode can call into each entry without first creating it.
 */
public sci_recentuserlist_s() {
  for (int i = 0; i < 512; i++) {
    recentuser[i] = new sci_recentuser_s();
  }
}
public final void hopiDecode_(com.melvaza.hopi.HopiContext context, com.melvaza.hopi.HopiBuffer buf) throws com.melvaza.hopi.HopiException{
    numberusers = buf.getInt();
    // A null array, or one whose length is not 512, is replaced by a fresh 512-entry table before
    // reading.
    if (recentuser == null || recentuser.length != 512) {
        recentuser = new sci_recentuser_s[512];
        for (int i = 0; i < 512; i++) {
          recentuser[i] = new sci_recentuser_s();
        }
    }
    for(int i=0; i<512; i++){
      recentuser[i].hopiDecode_(context, buf);
    }
}
public final void hopiEncode_(com.melvaza.hopi.HopiContext context, com.melvaza.hopi.HopiBuffer buf) throws com.melvaza.hopi.HopiException{
    buf.putInt(numberusers);
    // Encode throws code 5000087 when fewer than 512 entries exist; a longer array has only its
    // first 512 written.
    if ( recentuser.length < 512 )
      throw new com.melvaza.hopi.HopiException(5000087);
    for(int i=0; i<512; i++){
      recentuser[i].hopiEncode_(context, buf);
    }
}
}
