/*
 * Carries a count-prefixed list of sci_task_s over a HopiBuffer. hopiDecode_ reads the count,
 * checks it against kMax and decodes that many tasks. hopiEncode_ writes the count and then the
 * first count elements.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiBuffer;
import com.melvaza.hopi.HopiContext;
import com.melvaza.hopi.HopiException;

public class sci_task_list_s
{
	public sci_task_list_s()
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
			if(array == null || array.length != count)
			{
				array = new sci_task_s[count];
				for(int i=0;i<count;i++)
				{
					array[i] = new sci_task_s();
				}
			}
			for(int i=0;i<count;i++)
			{
				array[i].hopiDecode_(hopiContext, hopiBuffer_);
			}
		}
	}
	/**
	 * The count goes into the buffer before the length and kMax checks, so an exception here
	 * follows a count that is already written.
	 */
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
			for(int i=0;i<count;i++)
			{
				array[i].hopiEncode_(hopiContext, hopiBuffer_);
			}
		}
	}
	public int count;
	public sci_task_s array[];
	final public static int kOpt = (0x10);
	final public static int kMax = (4096);
}
