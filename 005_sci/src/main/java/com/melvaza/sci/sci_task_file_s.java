/*
 * Serializes a file path and its comment as two nested strings, each decoding and encoding itself
 * on the shared buffer. The path must come first in both methods so reader and writer stay
 * aligned.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiBuffer;
import com.melvaza.hopi.HopiContext;
import com.melvaza.hopi.HopiException;

public class sci_task_file_s
{
	public sci_task_file_s()
	{}
	public final void hopiDecode_(HopiContext hopiContext, HopiBuffer hopiBuffer_) throws HopiException,HopiException
	{
		file_path.hopiDecode_(hopiContext, hopiBuffer_);
		comment.hopiDecode_(hopiContext, hopiBuffer_);
	}
	public final void hopiEncode_(HopiContext hopiContext, HopiBuffer hopiBuffer_) throws HopiException,HopiException
	{
		file_path.hopiEncode_(hopiContext, hopiBuffer_);
		comment.hopiEncode_(hopiContext, hopiBuffer_);
	}
	public sci_small_string_s file_path = new sci_small_string_s();
	public sci_medium_string_s comment = new sci_medium_string_s();
}
