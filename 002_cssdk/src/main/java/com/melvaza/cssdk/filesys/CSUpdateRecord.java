package com.melvaza.cssdk.filesys;

/** 
 * This interface represents a Update transaction (a Update operation can 
 * be associated with <i>n</i> CSUpdateRecord objects). A record object 
 * 'holds on' to all the participants of a transaction.
 * 
 */
public interface CSUpdateRecord extends CSRecord
{
}
