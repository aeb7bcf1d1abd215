/*
 * Holds an array of sci_workflow_event_s; the constructor keeps the caller's array reference.
 */
package com.melvaza.sci;

public class sci_workflow_event_sVarray {

public sci_workflow_event_s value[];
public sci_workflow_event_sVarray() { }
public sci_workflow_event_sVarray(final sci_workflow_event_s x[]) {
value = x;
}
}
