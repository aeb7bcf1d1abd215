/*
 * Carries version details as thirteen ints followed by three texts. Encode and decode walk the
 * fields in one shared fixed order, with no count or tag on the wire, so any change to the field
 * order or to a text bound must be made in both methods together.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiBuffer;
import com.melvaza.hopi.HopiContext;
import com.melvaza.hopi.HopiException;

public class sci_version_info_s {
    public int interface_major;
    public int interface_minor;
    public int release_major;
    public int release_minor_high;
    public int release_minor_low;
    public int release_incr;
    public int release_service_pack;
    public int release_patch;
    public int build_num;
    /**
     * The reserved ints are read and written like the others, so they take up their slots in the
     * layout even though nothing here uses them.
     */
    public int reserved1;
    public int reserved2;
    public int reserved3;
    public int reserved4;
    public String build_num_string = "";
    public String build_date_string = "";
    public String build_ver_string = "";
    public final void hopiDecode_(HopiContext context, HopiBuffer buf) throws HopiException {
        interface_major = buf.getInt();
        interface_minor = buf.getInt();
        release_major = buf.getInt();
        release_minor_high = buf.getInt();
        release_minor_low = buf.getInt();
        release_incr = buf.getInt();
        release_service_pack = buf.getInt();
        release_patch = buf.getInt();
        build_num = buf.getInt();
        reserved1 = buf.getInt();
        reserved2 = buf.getInt();
        reserved3 = buf.getInt();
        reserved4 = buf.getInt();
        // The three texts come after all the ints. Their bounds are 64, 64 and 256, the same as in
        // the matching putText calls.
        build_num_string = buf.getText( 64 );
        build_date_string = buf.getText( 64 );
        build_ver_string = buf.getText( 256 );
    }
    public final void hopiEncode_(HopiContext context, HopiBuffer buf) throws HopiException {
        buf.putInt(interface_major);
        buf.putInt(interface_minor);
        buf.putInt(release_major);
        buf.putInt(release_minor_high);
        buf.putInt(release_minor_low);
        buf.putInt(release_incr);
        buf.putInt(release_service_pack);
        buf.putInt(release_patch);
        buf.putInt(build_num);
        buf.putInt(reserved1);
        buf.putInt(reserved2);
        buf.putInt(reserved3);
        buf.putInt(reserved4);
        buf.putText( build_num_string, 64 );
        buf.putText( build_date_string, 64 );
        buf.putText( build_ver_string, 256 );
    }
}
