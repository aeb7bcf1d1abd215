package com.melvaza.sci;

import com.melvaza.hopi.HopiBuffer;
import com.melvaza.hopi.HopiContext;
import com.melvaza.hopi.HopiException;

//Summary     : The workflow descriptor
public class sci_workflow_s
{
	//Description : Workflow ID
	public int wfid;

	//Description : Name
	public sci_small_string_s name = new sci_small_string_s();

	//Description : Label
	public sci_small_string_s label = new sci_small_string_s();

	//Description : Owner user id
	public sci_small_string_s owner = new sci_small_string_s();

	//Description : Creator
	public sci_small_string_s creator = new sci_small_string_s();

	//Description : Workflow activation date
	public int activation_date;

	//Description : Workflow active flag
	public int active;

	//Description : Parent task id
	public long parent_task_id;

	/**
	 * Fields are read in exactly the order hopiEncode_ writes them; reordering either method alone
	 * breaks the wire format.
	 */
	public final void hopiDecode_(HopiContext $c_, HopiBuffer $b_) throws HopiException
	{
		wfid = $b_.getInt();
		name.hopiDecode_($c_, $b_);
		label.hopiDecode_($c_, $b_);
		owner.hopiDecode_($c_, $b_);
		creator.hopiDecode_($c_, $b_);
		activation_date = $b_.getInt();
		active = $b_.getInt();
		// Read as unsigned, so the value fits in a long without going negative.
		parent_task_id = $b_.getUint();
	}

	/**
	 * Must mirror hopiDecode_ field for field, including the unsigned write for parent_task_id.
	 */
	public final void hopiEncode_(HopiContext $c_, HopiBuffer $b_) throws HopiException
	{
		
		$b_.putInt(wfid);
		name.hopiEncode_($c_, $b_);
		label.hopiEncode_($c_, $b_);
		owner.hopiEncode_($c_, $b_);
		creator.hopiEncode_($c_, $b_);
		$b_.putInt(activation_date);
		$b_.putInt(active);
		$b_.putUint(parent_task_id);
	}
};
