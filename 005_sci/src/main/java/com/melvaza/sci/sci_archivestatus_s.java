package com.melvaza.sci;

import com.melvaza.hopi.HopiBuffer;
import com.melvaza.hopi.HopiContext;
import com.melvaza.hopi.HopiException;

/**
 * TODO refactor to camelCase or remove underscores
 */
public class sci_archivestatus_s {

	/**
	 * Server time arrives split into seconds and a nanosecond part, each as a separate int.
	 */
	public int currenttime;		/* current server time */
	public int currenttimensec;	/* nanoseconds of server time */
	public int freezeexpiretime;	/* time at which freeze expires */
	public int archivestate;	/* archive state */
	public sci_cachestatus_s cache = new sci_cachestatus_s();	/* cache status information */

    /**
     * The nested cache status is read last, matching its position in hopiEncode_.
     */
    public final void hopiDecode_(HopiContext context, HopiBuffer buf) throws HopiException {
        currenttime = buf.getInt();
        currenttimensec = buf.getInt();
        freezeexpiretime = buf.getInt();
        archivestate = buf.getInt();
        cache.hopiDecode_( context, buf);
    }

    public final void hopiEncode_(HopiContext context, HopiBuffer buf) throws HopiException {
        buf.putInt(currenttime);
        buf.putInt(currenttimensec);
        buf.putInt(freezeexpiretime);
        buf.putInt(archivestate);
        cache.hopiEncode_( context, buf);
    }
}
