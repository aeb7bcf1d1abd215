/*
 * Carries three int values, durationminutes, operationspersec and avgoperationusec, to and from a
 * HopiBuffer in that order. hopiDecode_ and hopiEncode_ must keep the same order, since the values
 * carry no labels. Nothing here checks or relates the three values.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiBuffer;
import com.melvaza.hopi.HopiContext;
import com.melvaza.hopi.HopiException;

public class sci_thruput_s
{
	public sci_thruput_s()
	{}
	public final void hopiDecode_(HopiContext hopiContext, HopiBuffer hopiBuffer_) throws HopiException,HopiException,HopiException
	{
		durationminutes = (int)hopiBuffer_.getInt();
		operationspersec = (int)hopiBuffer_.getInt();
		avgoperationusec = (int)hopiBuffer_.getInt();
	}
	public final void hopiEncode_(HopiContext hopiContext, HopiBuffer hopiBuffer_) throws HopiException,HopiException,HopiException
	{
		hopiBuffer_.putInt((int)durationminutes);
		hopiBuffer_.putInt((int)operationspersec);
		hopiBuffer_.putInt((int)avgoperationusec);
	}
	public int durationminutes;
	public int operationspersec;
	public int avgoperationusec;
}
