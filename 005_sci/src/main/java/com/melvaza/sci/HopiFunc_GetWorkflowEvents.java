/*
 * Takes instanceid and startIndex as ints plus an intScalar numberOfWorkflowEvents holder, and
 * fills a sci_workflow_event_list_s.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.intScalar;

public interface HopiFunc_GetWorkflowEvents {
  void GetWorkflowEvents(sci_hopi_s hopi, sci_session_s session, int instanceid, int startIndex, intScalar numberOfWorkflowEvents, sci_workflow_event_list_s workfloweventdetails) throws HopiException;
}
