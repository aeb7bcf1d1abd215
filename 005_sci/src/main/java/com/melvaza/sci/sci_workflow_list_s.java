/*
 * Reads and writes a counted list of workflow descriptors: an int count, then that many elements,
 * each encoded by sci_workflow_s itself. Both decode and encode reject a count above kMax.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiBuffer;
import com.melvaza.hopi.HopiContext;
import com.melvaza.hopi.HopiException;

public class sci_workflow_list_s
{
	public static final int kOpt = 16;
	public static final int kMax = 4096;

	public int count;
	public sci_workflow_s[] array;

	public final void hopiDecode_(HopiContext $c_, HopiBuffer $b_) throws HopiException
	{
		count = $b_.getInt();

		if (count > 0)
		{
			if (count > kMax)
				throw new HopiException(5000086);

			// An array of exactly count elements is reused and decoded in place. Any other length,
			// such as 5 when count is 3, gets a fresh array of new elements.
			if (array == null || array.length != count)
			{
				array = new sci_workflow_s[count];
				for (int i = 0; i < count; i++)
					array[i] = new sci_workflow_s();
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
			if (array.length < count)
				throw new HopiException(5000087);

			if (count > kMax)
				throw new HopiException(5000086);

			for (int $i = 0; $i < count; $i++)
				array[$i].hopiEncode_($c_, $b_);
		}
	}
};
