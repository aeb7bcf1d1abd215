/*
 * Counted list of workflow key and value variables: decode reads an int count and then that many
 * elements, and encode writes the count and then each element.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiBuffer;
import com.melvaza.hopi.HopiContext;
import com.melvaza.hopi.HopiException;

public class sci_workflow_variable_list_s
{
	public static final int kOpt = 16;
	public static final int kMax = 4096;

	public int count;
	public sci_workflow_variable_s[] array;

	public final void hopiDecode_(HopiContext $c_, HopiBuffer $b_) throws HopiException
	{
		count = $b_.getInt();

		// A zero or negative count decodes nothing and leaves array and its elements as they were.
		if (count > 0)
		{
			if (count > kMax)
				throw new HopiException(5000086);

			if (array == null || array.length != count)
			{
				array = new sci_workflow_variable_s[count];
				for (int i = 0; i < count; i++)
					array[i] = new sci_workflow_variable_s();
			}

			for (int $i = 0; $i < count; $i++)
				array[$i].hopiDecode_($c_, $b_);
		}
	}

	public final void hopiEncode_(HopiContext $c_, HopiBuffer $b_) throws HopiException
	{
		$b_.putInt(count);

		if (count > 0)
		{
			// Only the first count elements are written, so array may be longer than count but not
			// shorter.
			if (array.length < count)
				throw new HopiException(5000087);

			if (count > kMax)
				throw new HopiException(5000086);

			for (int $i = 0; $i < count; $i++)
				array[$i].hopiEncode_($c_, $b_);
		}
	}
};
