/*
 * Encodes and decodes a count-prefixed list of sci_task_comment_s over a HopiBuffer, limited to
 * kMax (4096) entries. count, not array.length, says how many elements are live.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiBuffer;
import com.melvaza.hopi.HopiContext;
import com.melvaza.hopi.HopiException;

public class sci_task_comment_list_s
{
	public sci_task_comment_list_s()
	{
		count = 0;
	}
	public final void hopiDecode_(HopiContext hopiContext, HopiBuffer hopiBuffer_) throws HopiException,HopiException,HopiException
	{
		count = (int)hopiBuffer_.getInt();
		if(count>0)
		{
			if(count>kMax)
			{
				throw new HopiException(5000086);
			}
			// An array of exactly count elements is reused and decoded into in place. Any other
			// length, for example 5 when count is 3, is replaced by a fresh array of 3.
			if(array == null || array.length != count)
			{
				array = new sci_task_comment_s[count];
				for(int i=0;i<count;i++)
				{
					array[i] = new sci_task_comment_s();
				}
			}
			for(int i=0;i<count;i++)
			{
				array[i].hopiDecode_(hopiContext, hopiBuffer_);
			}
		}
	}
	public final void hopiEncode_(HopiContext hopiContext, HopiBuffer hopiBuffer_) throws HopiException,HopiException,HopiException
	{
		hopiBuffer_.putInt((int)count);
		if(count>0)
		{
			if(array.length < count)
			{
				throw new HopiException(5000087);
			}
			if(count>kMax)
			{
				throw new HopiException(5000086);
			}
			// Only the first count elements are written; any further elements in array are
			// ignored.
			for(int i=0;i<count;i++)
			{
				array[i].hopiEncode_(hopiContext, hopiBuffer_);
			}
		}
	}
	public int count;
	public sci_task_comment_s array[];
	final public static int kOpt = (0x10);
	final public static int kMax = (4096);
}
