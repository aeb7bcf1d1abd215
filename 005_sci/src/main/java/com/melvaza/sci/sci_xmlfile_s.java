package com.melvaza.sci;

import com.melvaza.hopi.HopiBuffer;
import com.melvaza.hopi.HopiContext;
import com.melvaza.hopi.HopiException;

//Summary     : Detailed XML Object Descriptor
public class sci_xmlfile_s
{
	//Summary     : KIND
	public int kind;

	//Summary     : OBJID
	public sci_objid_s objid = new sci_objid_s();

	//Summary     : The object name as displayed in UI
	public String display_name = "";

	//Summary     : The category name
	public String category_name = "";

	//Summary     : The id of the component containing the file  
	public long component_id;

	//Summary     : Returns 1 if object has been modified since its creation, else 0
	public int ismutated;

	//Summary     : The time of last mutation
	public int mutation_time;

	//Summary     : The user who caused last mutation
	public sci_user_id_s mutation_user = new sci_user_id_s();

	//Summary     : Number of objects the file is used by.
	public long num_owners;

	//Summary     : Number of objects the object uses.
	public long num_owned;

	public String encoding = "";

	public String standalone = "";

	//Summary     : Spare fields
	public long[] spare = new long[16];

	/**
	 * Field order here must match hopiEncode_ exactly, since the buffer carries no field tags.
	 */
	public final void hopiDecode_(HopiContext $c_, HopiBuffer $b_) throws HopiException
	{
		kind = $b_.getInt();
		objid.hopiDecode_($c_, $b_);
		// Text reads take a bound: 1024 for the names, 256 for encoding and standalone.
		display_name = $b_.getText(1024);
		category_name = $b_.getText(1024);
		component_id = $b_.getUint();
		ismutated = $b_.getInt();
		mutation_time = $b_.getInt();
		mutation_user.hopiDecode_($c_, $b_);
		num_owners = $b_.getUint();
		num_owned = $b_.getUint();
		encoding = $b_.getText(256);
		standalone = $b_.getText(256);

		// The spare array is replaced if it is null or not exactly 16 long, so the fixed read of
		// 16 values always fits.
		if (spare == null || spare.length != 16)
			spare = new long[16];
		$b_.getUintArray(spare, 16);
	}

	public final void hopiEncode_(HopiContext $c_, HopiBuffer $b_) throws HopiException
	{
		
		$b_.putInt(kind);
		objid.hopiEncode_($c_, $b_);
		$b_.putText(display_name, 1024);
		$b_.putText(category_name, 1024);
		$b_.putUint(component_id);
		$b_.putInt(ismutated);
		$b_.putInt(mutation_time);
		mutation_user.hopiEncode_($c_, $b_);
		$b_.putUint(num_owners);
		$b_.putUint(num_owned);
		$b_.putText(encoding, 256);
		$b_.putText(standalone, 256);
		// Writes 16 unsigned spare values; spare must hold at least 16 entries.
		$b_.putUintArray(spare, 16, 16);
	}
};
