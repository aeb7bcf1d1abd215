/*
 * Same field layout as HopiFormal_SetLockFailure, under the name SetLockSuccess: taskID, buff with
 * its long count, a StringScalar errorstring and an intScalar result from getReturnValObj.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiFormal;
import com.melvaza.hopi.StringScalar;
import com.melvaza.hopi.intScalar;

class HopiFormal_SetLockSuccess implements HopiFormal
{
	public sci_hopi_s context;
	public sci_session_s session;
	public int taskID;
	public sci_int4buff_s buff;
	public long count;
	public StringScalar errorstring;
	intScalar hopi_return_value_;

	/**
	 * taskID and count start at zero; the constructor only allocates the object fields.
	 */
	HopiFormal_SetLockSuccess()
	{
		context = new sci_hopi_s();
		session = new sci_session_s();
		buff = new sci_int4buff_s();
		errorstring = new StringScalar("");
		hopi_return_value_ = new intScalar();
	}

	public Object getReturnValObj ()
	{
		return hopi_return_value_ ;
	}
}
