/*
 * Records one workflow event: the event name, an int date, a task id and name, user and role
 * strings, a second task id and name, and a list of string arguments. Decode and encode handle
 * these nine fields in the same order, so a field moved in one method must be moved in the other.
 * The strings are sci_small_string_s objects and args is a sci_small_string_list_s, each coding
 * itself, while the ints go straight through buf_.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiBuffer;
import com.melvaza.hopi.HopiContext;
import com.melvaza.hopi.HopiException;

public class sci_workflow_event_s {

/**
 * Every nested field is created with the object, so decode fills it in place without allocating.
 */
public sci_small_string_s name = new sci_small_string_s();
public int date;
public int taskid;
public sci_small_string_s task_name = new sci_small_string_s();
public sci_small_string_s user = new sci_small_string_s();
public sci_small_string_s role = new sci_small_string_s();
public int other_taskid;
public sci_small_string_s other_task_name = new sci_small_string_s();
public sci_small_string_list_s args = new sci_small_string_list_s();
public final void hopiDecode_(final HopiContext context_, final HopiBuffer buf_)
throws HopiException
{
name.hopiDecode_(context_, buf_);
date = buf_.getInt();
taskid = buf_.getInt();
task_name.hopiDecode_(context_, buf_);
user.hopiDecode_(context_, buf_);
role.hopiDecode_(context_, buf_);
other_taskid = buf_.getInt();
other_task_name.hopiDecode_(context_, buf_);
args.hopiDecode_(context_, buf_);
}
public final void hopiEncode_(final HopiContext context_, final HopiBuffer buf_)
throws HopiException
{
name.hopiEncode_(context_, buf_);
buf_.putInt(date);
buf_.putInt(taskid);
task_name.hopiEncode_(context_, buf_);
user.hopiEncode_(context_, buf_);
role.hopiEncode_(context_, buf_);
buf_.putInt(other_taskid);
other_task_name.hopiEncode_(context_, buf_);
args.hopiEncode_(context_, buf_);
}
}
