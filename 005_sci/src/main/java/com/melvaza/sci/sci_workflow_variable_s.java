package com.melvaza.sci;

import com.melvaza.hopi.HopiBuffer;
import com.melvaza.hopi.HopiContext;
import com.melvaza.hopi.HopiException;

//Summary     : The workflow variable structure
public class sci_workflow_variable_s
{
	//Description : The first string of this variable instance.
	public sci_small_string_s key = new sci_small_string_s();

	//Description : The second string of this variable instance.
	public sci_small_string_s value = new sci_small_string_s();

	/**
	 * The key is always read before the value; the encoder keeps the same order.
	 */
	public final void hopiDecode_(HopiContext $c_, HopiBuffer $b_) throws HopiException
	{
		key.hopiDecode_($c_, $b_);
		value.hopiDecode_($c_, $b_);
	}

	public final void hopiEncode_(HopiContext $c_, HopiBuffer $b_) throws HopiException
	{
		key.hopiEncode_($c_, $b_);
		value.hopiEncode_($c_, $b_);
	}
};
