/*
 * Holds an ordered list of TAnything entries in a Vector, with an optional parallel Vector of
 * keys, so entries can be found by position or by a case-insensitive name. SetAt, Append, InsertAt
 * and RemoveAt change the list and keep keys aligned with positions, and TryAt reads entries back.
 * InternalExport turns the array into brace-delimited text. It chooses between the one-line form
 * of InternalExportSimple, a keyed multi-line form, and InternalExportNamedKeys for children
 * flagged with fHasNamedKeys, and it recurses through each child's own InternalExport. Null slots
 * in the list are empty entries and print as {}.
 */
package com.melvaza.sharedutils100;

import java.io.PrintWriter;
import java.util.Vector;

//==========================================================================
// class TAnythingArrayImpl
//
//==========================================================================
class TAnythingArrayImpl
    implements TAnythingImpl
{

    TAnythingArrayImpl()
    {
        fArray = new Vector(10);
    }

    TAnythingArrayImpl(int size)
    {
        fArray = new Vector(size);
    }
    //----------------------------------------------------------------------
    //
    // equals
    //
    //----------------------------------------------------------------------
    public boolean equals(TAnythingImpl otherImpl)
    {
        throw new RuntimeException("TAnythingArrayImpl.equals not implemented");
    }

    //----------------------------------------------------------------------
    // clone
    //
    //
    //----------------------------------------------------------------------
    public Object clone()
    {
        // Clones the entries deeply and gives the copy its own key vector, so key changes on one
        // array are not seen by the other.
        TAnythingArrayImpl impl = new TAnythingArrayImpl(fArray.size());

        impl.fKeys = (fKeys == null) ? null : (Vector) fKeys.clone();

        // Sizing the copy first fills it with null slots, so setElementAt can place each clone at
        // the same index and empty slots stay empty.
        impl.fArray.setSize(fArray.size());
        for (int idx = 0; idx < fArray.size(); idx++)
        {
            TAnythingImpl anything = this.GetImplAt(idx);
            if (anything != null)
            {
                // Each copy is wrapped in a new TAnything with a null comment, so the copy carries
                // the values but not the per-entry comments.
                impl.fArray.setElementAt(new TAnything((TAnythingImpl) anything.clone(), null), idx);
            }
        }
        return impl;
    }
    //----------------------------------------------------------------------
    // GetType
    //
    //
    //----------------------------------------------------------------------
    public int GetType()
    {
        return kArray;
    }

    //----------------------------------------------------------------------
    // HasKeys
    //
    //
    //----------------------------------------------------------------------
    public boolean HasKeys()
    {
        // fKeys is never set back to null in this class, so this stays true even after every keyed
        // entry has been removed.
        return (fKeys != null);
    }

    //----------------------------------------------------------------------
    // ToLong
    //
    //
    //----------------------------------------------------------------------
    public long ToLong()
    {
        // An array has no numeric value, so both numeric conversions give zero.
        return 0;
    }

    //----------------------------------------------------------------------
    // ToNumber
    //
    //
    //----------------------------------------------------------------------
    public double ToNumber()
    {
        return 0.0;
    }

    //----------------------------------------------------------------------
    // toString
    //
    //
    //----------------------------------------------------------------------
    public String toString()
    {
        // Vector.toString lists each entry's toString inside brackets and writes "null" for an
        // empty slot.
        return fArray.toString();
    }

    //----------------------------------------------------------------------
    // GetKey
    //
    //
    //----------------------------------------------------------------------
    public String GetKey(int at)
    {
        String key = this.GetKeyAt(at);

        // Entries with no key, or with a null or empty key, yield kNullString rather than null.
        if (key != null)
        {
            return key;
        } else
        {
            return TAnything.kNullString;
        }
    }
    /*
    //////////////////////////////////////////////////////////////////////////////////////////////////////////
     * export format...
     * 
     * <array impl> ::= { <entry> , <entry> , ...}
     * <entry> ::=  <value> | <key> = <value>
     * <value> ::=  <array impl> | <string> | <number>
     * 
     * <array impl>
     * {
     * 		key = arrayImpl
     * 		{
     * 		},
     * 
     * 		key2 = otherArrayImpl
     * 		{
     * 		},
     * }
     * 
     *  ,or
     *  
     * <array impl>
     * {
     * 	<arrayImpl> = otherArrayImpl,
     * 	<arrayImpl> = otherOtherArrayImpl,
     *  key1 = value1,
     *  key2 = value2,
     * }
     * 
     * ///////////////////////////////////////////////////////////////////////////////////////////////////////
     */
    //----------------------------------------------------------------------
    // InternalExport
    //
    //
    //----------------------------------------------------------------------
    public void InternalExport(PrintWriter out, int level)
    {
        // check to see if we should export as simple
        boolean isSimpleArray = IsSimpleArray();
        // A simple array (no keys, no nested arrays, no comments) is written on one line, for
        // example { 1, "a", {}}.
        if (isSimpleArray)
        {
            InternalExportSimple(out, level);
        } else
        {
            // A negative level marks the top-level call, which writes its entries without
            // enclosing braces, unless the first entry is an unkeyed array or empty slot: read
            // back, that would become the whole anything.
            boolean braces = level >= 0 || (fArray.size() > 0 && GetKeyAt(0) == null
                && (GetImplAt(0) == null || GetImplAt(0).GetType() == kArray));
            if (braces)
            {
                out.println('{');
            }

            // output array in complex format
            for (int idx = 0; idx < fArray.size(); idx++)
            {
                // export comment first, if it exists
                String comment = this.GetCommentAt(idx);
                if (comment != null)
                {
                    out.print(comment);
                }
                // At the top level (level -1) this gives zero tabs, so top entries start at column
                // 0 and each nesting level adds one tab.
                int tab = level + 1;
                TAnythingHelper.InsertTabs(out, tab);

                String key = this.GetKeyAt(idx);
                TAnythingImpl anything = this.GetImplAt(idx);

                boolean hasKey = (key != null);

                boolean isArray = false;
                if (anything != null)
                {
                    isArray = (anything.GetType() == kArray);
                }

                boolean hasNamedKeys = false;
                if (isArray)
                {
                    hasNamedKeys = ((TAnythingArrayImpl) anything).fHasNamedKeys;
                }

                // A child array flagged with named keys writes itself, repeating this entry's key
                // before each of its elements; it is passed level rather than level + 1.
                if (hasNamedKeys)
                {
                    ((TAnythingArrayImpl) anything).InternalExportNamedKeys(out, level, key);
                } else
                {
                    isSimpleArray = false;
                    if (isArray)
                    {
                        // A nested simple array is written inline after the key, as key = { 1, 2}.
                        isSimpleArray = ((TAnythingArrayImpl) anything).IsSimpleArray();
                    }

                    if (hasKey)
                    {
                        TAnythingHelper.ExportString(out, key, true);
                        // A nested complex array goes on the next line under the key with no
                        // equals sign, so its opening brace starts the block.
                        if (isArray && !isSimpleArray)
                        {
                            out.println();
                            TAnythingHelper.InsertTabs(out, level + 1);
                        } else
                        {
                            out.print(" = ");
                        }
                    }
                    if (anything != null)
                    {
                        if (isSimpleArray)
                        {
                            ((TAnythingArrayImpl) anything).InternalExportSimple(out, level + 1);
                        } else
                        {
                            anything.InternalExport(out, level + 1);
                        }
                    } else
                    {
                        // An empty slot is written as {} so the entry still holds its position.
                        out.print("{}");
                    }
                    // Only unkeyed scalar entries get a trailing comma; keyed entries and nested
                    // arrays end with just the line break.
                    if (!hasKey && !isArray)
                    {
                        out.print(',');
                    }
                    out.println();
                }
            }  // for
            // now output the closing bracket at the correct offset
            if (braces)
            {
                // The closing brace is indented to the array's own level, one tab less than its
                // entries.
                TAnythingHelper.InsertTabs(out, level);
                out.print('}');
            }
        }
    }

    //
    // InternalExportNamedKeys
    // 
    //
    void InternalExportNamedKeys(PrintWriter out, int level, String keyName)
    {
        // Each element is written as keyName (the parent's key for this array), then " = " and the
        // element's own key if it has one, then the element's value on the next line. Example:
        // keyName item, element keyed a with value 5, writes item = a, a line break, tabs, then 5.
        for (int idx = 0; idx < fArray.size(); idx++)
        {
            // export comment first, if it exists
            String comment = this.GetCommentAt(idx);
            if (comment != null)
            {
                out.print(comment);
            }

            // The first line follows tabs the caller has already written, so only later elements
            // indent themselves.
            if (idx > 0)
            {
                TAnythingHelper.InsertTabs(out, level + 1);
            }

            String key = this.GetKeyAt(idx);
            TAnythingImpl anything = this.GetImplAt(idx);

            boolean hasKey = (key != null);

            // should we double check to see if anything is an array?????

            TAnythingHelper.ExportString(out, keyName, true);

            if (hasKey)
            {
                out.print(" = ");
                TAnythingHelper.ExportString(out, key, true);
            }

            out.print("\n");

            TAnythingHelper.InsertTabs(out, level + 1);

            if (anything != null)
            {
                anything.InternalExport(out, level + 1);
            } else
            {
                out.print("{}");
            }

            out.println();
        }
        // Ends by writing level tabs with no line break, which leaves the output indented for
        // whatever the caller writes next.
        TAnythingHelper.InsertTabs(out, level);
    }

    //
    // InternalExportSimple
    //
    //
    void InternalExportSimple(PrintWriter out, int level)
    {
        // At the top level an empty first slot also needs the braces, as in InternalExport.
        boolean braces = level >= 0 || (fArray.size() > 0 && GetImplAt(0) == null);
        // The opening is "{ " but the closing is a bare "}", so three values print as { 1, 2, 3},
        // and an empty nested array prints { }.
        if (braces)
        {
            out.print("{ ");
        }

        for (int idx = 0; idx < fArray.size(); idx++)
        {
            if (idx > 0)
            {
                out.print(", ");
            }

            TAnythingImpl anything = this.GetImplAt(idx);
            if (anything != null)
            {
                // Values are exported at level + 1; scalars ignore the level, and IsSimpleArray
                // has already ruled out nested arrays.
                anything.InternalExport(out, level + 1);
            } else
            {
                out.print("{}");
            }
        }

        if (braces)
        {
            out.print('}');
        }
    }
    //----------------------------------------------------------------------
    // TryAt
    //
    //
    //----------------------------------------------------------------------
    TAnything TryAt(int index)
    {
        // A negative index passes this check and makes elementAt throw, so callers must pass index
        // >= 0. An index at or past the end returns null, and so does an empty slot.
        if (fArray.size() > index)
        {
            return (TAnything) fArray.elementAt(index);
        } else
        {
            return null;
        }
    }

    //----------------------------------------------------------------------
    // TryAt
    //
    //
    //----------------------------------------------------------------------
    TAnything TryAt(String key)
    {
        if (fKeys != null)
        {
            for (int idx = 0; idx < fKeys.size(); idx++)
            {
                String entryKey = (String) fKeys.elementAt(idx);
                // Keys match case-insensitively and the first match wins; a null key matches
                // nothing because equalsIgnoreCase(null) is false.
                if (entryKey != null && entryKey.equalsIgnoreCase(key))
                {
                    return this.TryAt(idx);
                }
            }
        }
        return null;
    }

    //----------------------------------------------------------------------
    // SetAt
    //
    //
    //----------------------------------------------------------------------
    void SetAt(int index, TAnything anything)
    {
        // Writing past the end grows the list with null slots. For example, size 2 and index 5
        // gives size 6 with slots 2 to 4 empty.
        if (fArray.size() <= index)
        {
            fArray.setSize(index + 1);
        }

        // Only the argument's impl and comment are kept, in a fresh TAnything. The key at this
        // index in fKeys is left unchanged.
        fArray.setElementAt(new TAnything(anything.fImpl, anything.fComment), index);
    }

    //----------------------------------------------------------------------
    // SetAt
    //
    //
    //----------------------------------------------------------------------
    void SetAt(String key, TAnything anything)
    {
        // When the key already exists, its entry is replaced at the same position, so keyed
        // entries keep their order.
        if (fKeys != null)
        {
            for (int idx = 0; idx < fKeys.size(); idx++)
            {
                String entryKey = (String) fKeys.elementAt(idx);
                if (entryKey != null && entryKey.equalsIgnoreCase(key))
                {
                    SetAt(idx, anything);
                    return;
                }
            }
        }

        // A key that is not found is added as a new entry at the end of the list.
        fArray.addElement(new TAnything(anything.fImpl, anything.fComment));

        if (fKeys == null)
        {
            // The capacity only presizes the vector; its size starts at 0 and is set just below.
            fKeys = new Vector(fArray.capacity());
        }

        // Entries added by Append or SetAt(int) leave fKeys shorter than fArray, and padding with
        // null keys realigns it so the new key lands on the new entry's index. Example: three
        // unkeyed entries, then SetAt("a", v), gives four entries and keys null, null, null, "a".
        if (fKeys.size() != fArray.size())
        {
            fKeys.setSize(fArray.size());
        }

        fKeys.setElementAt(key, fArray.size() - 1);
    }

    //----------------------------------------------------------------------
    // Append
    //
    //
    //----------------------------------------------------------------------
    void Append(TAnything anything)
    {
        // Appended entries get no key. fKeys is not extended, and GetKeyAt treats indices past its
        // end as unkeyed.
        fArray.addElement(new TAnything(anything.fImpl, anything.fComment));
    }

    //----------------------------------------------------------------------
    // InsertAt
    //
    //
    //----------------------------------------------------------------------
    public void InsertAt(int index, TAnything anything)
    {
        // An index past the end first pads with null slots, so the new element lands at the
        // requested index, for example size 2 and index 4 gives size 5 with the value at 4.
        if (fArray.size() <= index)
        {
            fArray.setSize(index);
        }

        fArray.insertElementAt(new TAnything(anything.fImpl, anything.fComment), index);

        // keep the keys aligned with the shifted elements
        if (fKeys != null && fKeys.size() > index)
        {
            // When fKeys ends at or before index, the new entry already falls past the keys and
            // reads as unkeyed, so nothing is inserted there.
            fKeys.insertElementAt(TAnything.kNullString, index);
        }
    }

    //----------------------------------------------------------------------
    // RemoveAt
    //
    //
    //----------------------------------------------------------------------
    public void RemoveAt(int index)
    {
        // An index past the end is ignored rather than raising an error.
        if (fArray.size() > index)
        {
            fArray.removeElementAt(index);
            // keep the keys aligned with the shifted elements
            if (fKeys != null && fKeys.size() > index)
            {
                fKeys.removeElementAt(index);
            }
        }
    }

    //----------------------------------------------------------------------
    // GetSize
    //
    //
    //----------------------------------------------------------------------
    public int GetSize()
    {
        return this.fArray.size();
    }

    //----------------------------------------------------------------------
    // IsSimpleArray
    //
    //
    //----------------------------------------------------------------------
    private final boolean IsSimpleArray()
    {
        // Any key vector that has entries counts as keyed, even if every key in it is null.
        if (fKeys != null && fKeys.size() > 0)
        {
            return false;
        }

        // An empty array passes every test and counts as simple.
        for (int idx = 0; idx < fArray.size(); idx++)
        {
            TAnythingImpl anything = this.GetImplAt(idx);
            if (anything != null)
            {
                if (anything.GetType() == kArray)
                {
                    return false;
                }
            }

            String comment = this.GetCommentAt(idx);
            if (comment != null)
            {
                return false;
            }
        }
        return true;
    }

    //----------------------------------------------------------------------
    // GetImplAt
    //
    //
    //----------------------------------------------------------------------
    private final TAnythingImpl GetImplAt(int index)
    {
        // elementAt throws for an index outside 0 to size - 1, so callers loop only within the
        // array's size.
        Object element = fArray.elementAt(index);
        if (element == null)
        {
            return null;
        } else
        {
            return ((TAnything) element).fImpl;
        }
    }

    //----------------------------------------------------------------------
    // GetCommentAt
    //
    //
    //----------------------------------------------------------------------
    private final String GetCommentAt(int index)
    {
        Object element = fArray.elementAt(index);
        if (element == null)
        {
            return null;
        } else
        {
            return ((TAnything) element).fComment;
        }
    }

    //----------------------------------------------------------------------
    // GetKeyAt
    //
    //
    //----------------------------------------------------------------------
    private final String GetKeyAt(int index)
    {
        // A missing key vector, an index beyond its end, a null key and an empty key all mean the
        // entry has no key.
        if (fKeys == null)
        {
            return null;
        } else if (index >= 0 && index < fKeys.size())
        {
            String key = (String) fKeys.elementAt(index);
            if (key == null)
            {
                return null;
            } else if (key.length() == 0)
            {
                return null;
            } else
            {
                return key;
            }
        } else
        {
            return null;
        }
    }
    // data

    private Vector fArray;

    /**
     * Parallel to fArray by index and created by the first SetAt that adds a key. It may be
     * shorter than fArray, and positions past its end read as unkeyed.
     */
    private Vector fKeys = null;

    protected boolean fHasNamedKeys = false; // if this is true the array looks like:
    /// { { n1 = v1 }, { n1 = v2 }, { n1 = v2 } }
    /// in other words array[0].GetKey() == "n1" and array[0][0] == "v1"

    protected boolean fReadAsArray = false;
}
