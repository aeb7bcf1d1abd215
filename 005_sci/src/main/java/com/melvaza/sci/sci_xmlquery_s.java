/*
 * Carries one text string, which starts empty. Decode reads it and encode writes it through the
 * buffer's text calls, both with the same length limit.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiBuffer;
import com.melvaza.hopi.HopiContext;
import com.melvaza.hopi.HopiException;

public class sci_xmlquery_s
{
	public static final int kOpt = 512;
	public static final int kMax = 65536;

	public String str = "";

	public final void hopiDecode_(HopiContext $c_, HopiBuffer $b_) throws HopiException
	{
		str = $b_.getText(65537);
	}

	public final void hopiEncode_(HopiContext $c_, HopiBuffer $b_) throws HopiException
	{
		$b_.putText(str, 65537);
	}
};
