package com.melvaza.cssdk.search;

/**
 * A <code>CSFullTextConstraint</code> instance constructs a full-text
 * constraint.
 */
public abstract class CSFullTextConstraint extends CSConstraint
{

};
