package com.melvaza.sharedutils100;

import java.io.PrintWriter;
import java.io.Serializable;

//==========================================================================
// interface TAnythingImpl
//
//==========================================================================
interface TAnythingImpl
    extends Serializable
{
    // type of anything
    public final static int kNull   = 0; 	// no actual value present
    /**
     * The type codes are compared with == across the impls, so each value must stay unique.
     */
    public final static int kArray  = 1; 	// array of anythings
    public final static int kLong   = 2; 	// long integer
    public final static int kNumber = 3; 	// double precision float
    public final static int kString = 4; 	// string

    /**
     * This overloads Object.equals rather than overriding it, so collections that call
     * equals(Object) do not use it.
     */
    public boolean equals(TAnythingImpl o);
    public Object clone();

    // introspection
    public int GetType();

    // conversion
    public long ToLong();
    public double ToNumber();
    public String toString();

    // output
    // this allows imps to control their output
    public void InternalExport(PrintWriter out, int offset);

}
