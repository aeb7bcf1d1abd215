/*
 * Reads and writes one task comment: taskid and date as ints, then user and comment, which encode
 * themselves through their own hopiDecode_ and hopiEncode_ on the same buffer. Both methods must
 * keep this field order so that a decoder reads exactly what an encoder wrote.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiBuffer;
import com.melvaza.hopi.HopiContext;
import com.melvaza.hopi.HopiException;

public class sci_task_comment_s
{
	public sci_task_comment_s()
	{}
	public final void hopiDecode_(HopiContext hopiContext, HopiBuffer hopiBuffer_) throws HopiException,HopiException,HopiException,HopiException
	{
		taskid = (int)hopiBuffer_.getInt();
		date = (int)hopiBuffer_.getInt();
		user.hopiDecode_(hopiContext, hopiBuffer_);
		comment.hopiDecode_(hopiContext, hopiBuffer_);
	}
	public final void hopiEncode_(HopiContext hopiContext, HopiBuffer hopiBuffer_) throws HopiException,HopiException,HopiException,HopiException
	{
		hopiBuffer_.putInt((int)taskid);
		hopiBuffer_.putInt((int)date);
		user.hopiEncode_(hopiContext, hopiBuffer_);
		comment.hopiEncode_(hopiContext, hopiBuffer_);
	}
	public int taskid;
	public int date;
	public sci_small_string_s user = new sci_small_string_s();
	public sci_medium_string_s comment = new sci_medium_string_s();
}
