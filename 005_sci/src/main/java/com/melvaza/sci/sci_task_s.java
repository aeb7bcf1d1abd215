/*
 * Moves one task record between its fields and a HopiBuffer. hopiDecode_ reads and hopiEncode_
 * writes the same sequence, in declared order: ints, one getUint value, eight nested small strings
 * and a nested string list. Nested members decode in place into the objects created with the
 * fields, so they are reused rather than replaced. The stream has no tags, so a field added,
 * removed or reordered in one method must change identically in the other, or every later value is
 * misread.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiBuffer;
import com.melvaza.hopi.HopiContext;
import com.melvaza.hopi.HopiException;

public class sci_task_s
{
	public sci_task_s()
	{}
	public final void hopiDecode_(HopiContext hopiContext, HopiBuffer hopiBuffer_) throws HopiException,HopiException,HopiException,HopiException,HopiException,HopiException,HopiException,HopiException,HopiException,HopiException,HopiException,HopiException,HopiException,HopiException,HopiException,HopiException,HopiException,HopiException,HopiException,HopiException,HopiException,HopiException,HopiException,HopiException,HopiException,HopiException,HopiException,HopiException,HopiException,HopiException,HopiException
	{
		taskid = (int)hopiBuffer_.getInt();
		wfid = (int)hopiBuffer_.getInt();
		// type is a plain int read here; no check is made on its value during decoding.
		type = (int)hopiBuffer_.getInt();
		name.hopiDecode_(hopiContext, hopiBuffer_);
		label.hopiDecode_(hopiContext, hopiBuffer_);
		owner.hopiDecode_(hopiContext, hopiBuffer_);
		activation_date = (int)hopiBuffer_.getInt();
		expiration_date = (int)hopiBuffer_.getInt();
		absolute_timeout = (int)hopiBuffer_.getInt();
		// relative_timeout is the only field read with getUint and held in a long;
		// is_relative_timeout, an ordinary int, is read right after it.
		relative_timeout = (long)hopiBuffer_.getUint();
		is_relative_timeout = (int)hopiBuffer_.getInt();
		sub_wf_id = (int)hopiBuffer_.getInt();
		sub_wf_type = (int)hopiBuffer_.getInt();
		sub_wf_path.hopiDecode_(hopiContext, hopiBuffer_);
		area.hopiDecode_(hopiContext, hopiBuffer_);
		source_area.hopiDecode_(hopiContext, hopiBuffer_);
		external_command.hopiDecode_(hopiContext, hopiBuffer_);
		attention_info.hopiDecode_(hopiContext, hopiBuffer_);
		// transitions decodes itself through sci_small_string_list_s, so whatever it reads sits
		// between attention_info and active in the stream.
		transitions.hopiDecode_(hopiContext, hopiBuffer_);
		// Seventeen int fields, active through retain_owner, close the record. Each is read with
		// getInt and must appear in the same position in hopiEncode_.
		active = (int)hopiBuffer_.getInt();
		undoable = (int)hopiBuffer_.getInt();
		readonly = (int)hopiBuffer_.getInt();
		needs_attention = (int)hopiBuffer_.getInt();
		lock = (int)hopiBuffer_.getInt();
		retry = (int)hopiBuffer_.getInt();
		immediate = (int)hopiBuffer_.getInt();
		waiting = (int)hopiBuffer_.getInt();
		skip_conflicts = (int)hopiBuffer_.getInt();
		save_comments = (int)hopiBuffer_.getInt();
		skip_locks = (int)hopiBuffer_.getInt();
		override_conflicts = (int)hopiBuffer_.getInt();
		unlock = (int)hopiBuffer_.getInt();
		update_deletes = (int)hopiBuffer_.getInt();
		overwrite = (int)hopiBuffer_.getInt();
		trying_lock = (int)hopiBuffer_.getInt();
		retain_owner = (int)hopiBuffer_.getInt();
	}
	/**
	 * Mirrors hopiDecode_ line for line; the fields are only read, not changed, while writing.
	 */
	public final void hopiEncode_(HopiContext hopiContext, HopiBuffer hopiBuffer_) throws HopiException,HopiException,HopiException,HopiException,HopiException,HopiException,HopiException,HopiException,HopiException,HopiException,HopiException,HopiException,HopiException,HopiException,HopiException,HopiException,HopiException,HopiException,HopiException,HopiException,HopiException,HopiException,HopiException,HopiException,HopiException,HopiException,HopiException,HopiException,HopiException,HopiException,HopiException,HopiException
	{
		hopiBuffer_.putInt((int)taskid);
		hopiBuffer_.putInt((int)wfid);
		hopiBuffer_.putInt((int)type);
		name.hopiEncode_(hopiContext, hopiBuffer_);
		label.hopiEncode_(hopiContext, hopiBuffer_);
		owner.hopiEncode_(hopiContext, hopiBuffer_);
		hopiBuffer_.putInt((int)activation_date);
		hopiBuffer_.putInt((int)expiration_date);
		hopiBuffer_.putInt((int)absolute_timeout);
		// relative_timeout is cast to long for putUint, matching the getUint used when decoding.
		hopiBuffer_.putUint((long)relative_timeout);
		hopiBuffer_.putInt((int)is_relative_timeout);
		hopiBuffer_.putInt((int)sub_wf_id);
		hopiBuffer_.putInt((int)sub_wf_type);
		sub_wf_path.hopiEncode_(hopiContext, hopiBuffer_);
		area.hopiEncode_(hopiContext, hopiBuffer_);
		source_area.hopiEncode_(hopiContext, hopiBuffer_);
		external_command.hopiEncode_(hopiContext, hopiBuffer_);
		attention_info.hopiEncode_(hopiContext, hopiBuffer_);
		transitions.hopiEncode_(hopiContext, hopiBuffer_);
		// This trailing int block must match the decoder's seventeen fields and their order.
		// Swapping two of these ints would not fail; it would silently exchange their values.
		hopiBuffer_.putInt((int)active);
		hopiBuffer_.putInt((int)undoable);
		hopiBuffer_.putInt((int)readonly);
		hopiBuffer_.putInt((int)needs_attention);
		hopiBuffer_.putInt((int)lock);
		hopiBuffer_.putInt((int)retry);
		hopiBuffer_.putInt((int)immediate);
		hopiBuffer_.putInt((int)waiting);
		hopiBuffer_.putInt((int)skip_conflicts);
		hopiBuffer_.putInt((int)save_comments);
		hopiBuffer_.putInt((int)skip_locks);
		hopiBuffer_.putInt((int)override_conflicts);
		hopiBuffer_.putInt((int)unlock);
		hopiBuffer_.putInt((int)update_deletes);
		hopiBuffer_.putInt((int)overwrite);
		hopiBuffer_.putInt((int)trying_lock);
		hopiBuffer_.putInt((int)retain_owner);
	}
	public int taskid;
	public int wfid;
	public int type;
	/**
	 * Nested string fields start as fresh objects so that decoding and encoding can call into them
	 * directly.
	 */
	public sci_small_string_s name = new sci_small_string_s();
	public sci_small_string_s label = new sci_small_string_s();
	public sci_small_string_s owner = new sci_small_string_s();
	public int activation_date;
	public int expiration_date;
	public int absolute_timeout;
	public long relative_timeout;
	public int is_relative_timeout;
	public int sub_wf_id;
	public int sub_wf_type;
	public sci_small_string_s sub_wf_path = new sci_small_string_s();
	public sci_small_string_s area = new sci_small_string_s();
	public sci_small_string_s source_area = new sci_small_string_s();
	public sci_small_string_s external_command = new sci_small_string_s();
	public sci_small_string_s attention_info = new sci_small_string_s();
	/**
	 * A nested list of small strings, created with the task so hopiDecode_ can decode into it
	 * without a null check.
	 */
	public sci_small_string_list_s transitions = new sci_small_string_list_s();
	public int active;
	public int undoable;
	public int readonly;
	public int needs_attention;
	public int lock;
	public int retry;
	public int immediate;
	public int waiting;
	public int skip_conflicts;
	public int save_comments;
	public int skip_locks;
	public int override_conflicts;
	public int unlock;
	public int update_deletes;
	public int overwrite;
	public int trying_lock;
	public int retain_owner;
}
