package com.melvaza.sharedutils100;

import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.io.PushbackReader;
import java.io.Reader;
import java.io.Serializable;
import java.io.Writer;

public class TAnything implements Serializable {

	// constructors
	public TAnything(TAnythingImpl aimpl,String acomment) { fImpl=aimpl; fComment=acomment; }
	public TAnything() { fImpl=null; }
	public TAnything(int n) { fImpl=new TAnythingIntegerImpl(n,10); }
	public TAnything(boolean b) {fImpl=new TAnythingIntegerImpl(b?1L:0L,10); }
	public TAnything(long n)	{ fImpl=new TAnythingIntegerImpl(n,10); }
	public TAnything(double d) { fImpl=new TAnythingNumberImpl(d); }
	public TAnything(final String s) { fImpl=new TAnythingStringImpl(s); }

	/**
	 * Make an identical copy of the Anything.
	 *
	 * @return a new anything completely identical to the original one.
	 */
	public TAnything Clone() {
	    TAnything result = new TAnything();
	    result.fImpl = this.fImpl==null ? null : (TAnythingImpl)(this.fImpl.clone());
	    result.fComment = this.fComment;
	    return result;
	}

	/**
	 * Merge new Anything Content into an existing Any
	 * The rules are as follows:
	 * Any in newAnything which have different name than in oldAnything, will be inserted
	 * Any in newAnything which have same name than items in oldAnything, will be replaced in oldAny, however recursively
	 * Any in oldAnything, which have no equivalent in newAnything, will remain untouched,
	 * except trailing elements of unnamed arrays, which are removed.
	 *
	 * @param newValues the values to merge into this TAnything
	 */
	public void Merge(TAnything newValues){

		// Only array merged into array is done element-wise; any other pairing replaces this value
		// entirely with newValues.
		if (IsArray() && newValues.IsArray()){
			if (newValues.HasKeys()){
				for(int i=0;i<newValues.GetSize();i++) {
					// GetKey on a keyed array can return an empty key for unnamed elements; those
					// are then looked up and stored by the empty key.
					TAnything x=TryAt(newValues.GetKey(i));
					if(null==x){
						SetAt(newValues.GetKey(i),newValues.GetAt(i));
					} else {
						x.Merge(newValues.GetAt(i));
					}
				}
			} else {
				for(int i=0;i<newValues.GetSize();i++) {
					TAnything x=TryAt(i);
					if(null==x){
						SetAt(i,newValues.GetAt(i));
					} else {
						x.Merge(newValues.GetAt(i));
					}
				}
				// Unnamed arrays are positional, so old elements beyond the new size are dropped;
				// the loop runs from the end so removal does not shift indices still to be
				// visited.
				for(int i=GetSize()-1;i>=newValues.GetSize();i--) {
					RemoveAt(i);
				}
			}
		} else {
			Set(newValues);
		}
	}

	/**
	 * Merge new Anything Content into an existing Any
	 * The rules are as follows:
	 * Any in newAnything which have different name than in oldAnything, will be inserted
	 * Any in newAnything which have same name than items in oldAnything, will be replaced in oldAny, however recursively
	 * Any in oldAnything, which have no equivalent in newAnything, will remain untouched,
	 * except trailing elements of unnamed arrays, which are removed.
	 *
	 * @param newValues the values to merge into this TAnything
	 * @return true if changes has been applied to this TAnything
	 */
	public boolean MergeChanges(TAnything newValues){
		boolean hasChanged = false;
		if (IsArray() && newValues.IsArray()){
			if (newValues.HasKeys()){
				for(int i=0; i<newValues.GetSize(); i++) {
					String key = newValues.GetKey(i);
					TAnything oldvalue = TryAt(key);
					if (null == oldvalue) {
						// if we have no value yet, just take over the new value,
						// no matter if changes exist or not
						SetAt(key, newValues.GetAt(i));
						hasChanged = true;
					} else {
						// if we have an old value, check the new one to see if anything changed
						hasChanged |= oldvalue.MergeChanges(newValues.GetAt(i));
					}
				}
			} else {
				if( GetSize() != newValues.GetSize() ) {
					hasChanged = true;
				}
				for(int i=0; i<newValues.GetSize(); i++) {
					TAnything oldvalue = TryAt(i);
					if (null == oldvalue) {
						// if we have no value yet, just take over the new value,
						// no matter if changes exist or not
						SetAt(i, newValues.GetAt(i));
						hasChanged = true;
					} else {
						// if we have an old value, check the new one to see if anything changed
						hasChanged |= oldvalue.MergeChanges(newValues.GetAt(i));
					}
				}
				// Trailing removal runs after the size comparison above, so a shrink is already
				// reported as a change.
				for(int i=GetSize()-1; i>=newValues.GetSize(); i--) {
					RemoveAt(i);
				}
			}
		} else {
			// Identity of the shared implementation objects means no change; both null also counts
			// as equal here.
			if( fImpl == newValues.fImpl ) {
				// if the implementation pointers match (or if they are both null)
				// no change is required
				return false;
			} else {
				if( newValues.fImpl == null) {
					// This only happens when the new value is empty
					fImpl = null;
					return true;
				} else if ( fImpl == null) {
					// if this has not been assigned before, just take the new value
					fImpl = newValues.fImpl;
					return true;
				} else {
					// compare the implementations by value
					if (fImpl.equals(newValues.fImpl)) {
						return false;
					}

					Set(newValues);
					hasChanged = true;
				}
			}
		}
		return hasChanged;
	}

	// public methods
	public final int GetSize() { 
		if (fImpl==null) { return 0; }
		// A scalar value counts as one element, and an empty TAnything as zero.
		if (fImpl.GetType()!=1) { return 1; }
		return ((TAnythingArrayImpl)fImpl).GetSize(); 
	}

	public final String GetComment() { return fComment == null ? kNullString : fComment; }
	public final void SetComment(final String acomment) { fComment=acomment; }
	public final String GetKey(int n) {
		if (IsArray()) {
			return ((TAnythingArrayImpl)fImpl).GetKey(n);
		} else {
			return kNullString;
		}
	}
	public final boolean HasKeys() {
		return IsArray() && (((TAnythingArrayImpl)fImpl).HasKeys());
	}
	// implementation type codes: 1 array, 2 integer, 3 number, 4 string
	public final boolean IsEmpty() { return fImpl==null; }
	public final boolean IsArray() { return fImpl!=null&&fImpl.GetType()==1; }
	public final boolean IsString() { return fImpl!=null&&fImpl.GetType()==4; }
	public final boolean IsInteger() { return fImpl!=null&&fImpl.GetType()==2; }
	public final boolean IsNumber() { return fImpl!=null&&fImpl.GetType()==3; }

	/**
	 * The long is narrowed to int, so values outside the int range wrap around.
	 */
	public final int ToInteger() { return fImpl==null?0:(int)fImpl.ToLong(); }
	public final long ToLong() { return fImpl==null?0L:fImpl.ToLong(); }
	public final double ToNumber() { return fImpl==null?0D:fImpl.ToNumber(); }
	public final boolean ToBoolean()	{
		if(fImpl	==null){
			return false;
		}else if(fImpl.GetType()==2){
			return fImpl.ToLong()!=0;
		}else if(fImpl.GetType()==3){
			return fImpl.ToNumber()!=0;
		}else if(fImpl.GetType()==4){
			// Only "true" or "1", ignoring case, are true; "yes" or "1.0" are false.
			String s=fImpl.toString();
			return s.equalsIgnoreCase("true")||s.equalsIgnoreCase("1");
		}else{
			return false;
		}
	}
	public final String toString() { return fImpl==null?kNullString:fImpl.toString(); }

	/**
	 * Reading a missing index creates an empty element there, so GetAt grows the array and turns a
	 * scalar into an array as a side effect; use TryAt to read without changing anything.
	 */
	public final TAnything GetAt(int n) {
		TAnything tofill=TryAt(n);
		if (null!=tofill) return tofill;
		SetAt(n,new TAnything());
		return TryAt(n);
	}
	/**
	 * As with GetAt(int), a missing key is created empty, so lookups alter the structure.
	 */
	public final TAnything GetAt(final String akey) {
		TAnything tofill=TryAt(akey);
		if (null!=tofill) return tofill;
		SetAt(akey,new TAnything());
		return TryAt(akey);
	}

	public final TAnything TryAt(int n) {
		if (fImpl==null || fImpl.GetType()!=1) { return null; }
		return ((TAnythingArrayImpl)fImpl).TryAt(n);
	}

	public final TAnything TryAt(final String akey) {
		if (fImpl==null || fImpl.GetType()!=1) { return null; }
		return ((TAnythingArrayImpl)fImpl).TryAt(akey);
	}

	public final void Set(int n) { fImpl=new TAnythingIntegerImpl(n,10); }
	public final void Set(long n) { fImpl=new TAnythingIntegerImpl(n,10); }
	// boolean values are stored as 1 and 0
	public final void Set(boolean b) { Set(b?1:0); }
	public final void Set(double d) { fImpl=new TAnythingNumberImpl(d); }
	public final void Set(String s) { fImpl=new TAnythingStringImpl(s); }
	public final void Set(TAnything a) {
		// Only the implementation reference is taken over, so the two TAnything objects share
		// content until one of them is reassigned.
		fImpl=a.fImpl;
		// keep the current comment unless the new value has one
		if (a.fComment!=null) fComment=a.fComment;
	}

	public final void SetAt(int n, int s) { SetAt(n,new TAnything(s)); }
	public final void SetAt(final String akey,int s) { SetAt(akey,new TAnything(s)); }

	public final void SetAt(int n, long s) { SetAt(n,new TAnything(s)); }
	public final void SetAt(final String akey,long s) { SetAt(akey,new TAnything(s)); }
	// boolean values are stored as 1 and 0
	public final void SetAt(int n, boolean b) { SetAt(n,b?1:0); }
	public final void SetAt(final String akey,boolean b) { SetAt(akey,b?1:0); }
	public final void SetAt(int n, double s) { SetAt(n,new TAnything(s)); }
	public final void SetAt(final String akey,double s) { SetAt(akey,new TAnything(s)); }
	public final void SetAt(int n, String s) { SetAt(n,new TAnything(s)); }
	public final void SetAt(final String akey,String s) { SetAt(akey,new TAnything(s)); }
	/**
	 * Expand makes sure fImpl is an array before the cast; without it a scalar or empty value
	 * would throw ClassCastException.
	 */
	public final void SetAt(int n, TAnything a) { Expand(); ((TAnythingArrayImpl)fImpl).SetAt(n,a); }
	public final void SetAt(final String akey,TAnything a) { Expand(); ((TAnythingArrayImpl)fImpl).SetAt(akey,a); }

	public final void Append(int s) { Append(new TAnything(s)); }
	public final void Append(boolean v){Append(new TAnything(v));}
	public final void Append(long s) { Append(new TAnything(s)); }
	public final void Append(double d) { Append(new TAnything(d)); }
	public final void Append(String s) { Append(new TAnything(s)); }
	public final void Append(TAnything a) { Expand(); ((TAnythingArrayImpl)fImpl).Append(a); }

	public final void InsertAt(int i, int s) { InsertAt(i,new TAnything(s)); }
	// boolean values are stored as 1 and 0
	public final void InsertAt(int i, boolean b) { InsertAt(i,new TAnything(b)); }
	public final void InsertAt(int i, long s) { InsertAt(i,new TAnything(s)); }
	public final void InsertAt(int i, double d) { InsertAt(i,new TAnything(d)); }
	public final void InsertAt(int i, String s) { InsertAt(i,new TAnything(s)); }
	/**
	 * An index at or past the end falls back to SetAt, which places the value at that index
	 * instead of shifting elements.
	 */
	public final void InsertAt(int i, TAnything a) { if (GetSize()>i) { Expand(); ((TAnythingArrayImpl)fImpl).InsertAt(i,a); } else { SetAt(i,a); }}
	/**
	 * An index at or past the size clears the whole value to empty instead of being ignored; on a
	 * scalar, index 0 is a no-op because the scalar is not an array.
	 */
	public final void RemoveAt(int i) {if (i<(this.GetSize())) { if (IsArray()) { ((TAnythingArrayImpl)fImpl).RemoveAt(i);} } else { fImpl=null; } }

	// private and protected methods and variables
	private void Expand() {
		// A scalar becomes element 0 of a new array, so, for example, new TAnything(10) after
		// Append("x") holds 10 at index 0 and "x" at index 1.
		if (fImpl==null)
			{ fImpl=new TAnythingArrayImpl(); }
		else if (fImpl.GetType()!=1)
		{
			final TAnythingImpl wasimpl=fImpl;
			fImpl=new TAnythingArrayImpl();
			final TAnything wasAnything=new TAnything();
			wasAnything.fImpl=wasimpl;
			((TAnythingArrayImpl)(fImpl)).SetAt(0,wasAnything);
		}
	}

	public final void Export(Writer out) {
		PrintWriter w=new PrintWriter(out);
		// Level -1 is passed as the top level for the implementation's export.
		InternalExport(w,-1);
		// The PrintWriter wraps the caller's stream and is flushed but not closed, leaving the
		// stream open for the caller.
		w.flush();
	}
	public final void Export(OutputStream out){
		PrintWriter w=new PrintWriter(out);
		InternalExport(w,-1);
		w.flush();
	}
	public final void Import(final Reader in,final int aflags) throws IOException{
		// Previous content is discarded; the comment is kept and later prefixed to any comment
		// read from the input.
		fImpl=null;
		PushbackReader inunread=new PushbackReader(in);
		StringBuffer comment=new StringBuffer();
		StringBuffer key=new StringBuffer();
		TAnything value=new TAnything();
		int tokentype=value.InternalImport(inunread,key,aflags,false,comment);
		if (tokentype!=0){
			// A first value without a key becomes this whole value; any later values force this
			// into an array and are appended or stored by key.
			if (key.length()==0){
				fImpl=value.fImpl;
				fComment=value.fComment;
			} else {
				SetAt(key.toString(),value);
			}
			// Token type 0 ends the input; each further value is read into a new value object.
			while ((tokentype=(value=new TAnything()).InternalImport(inunread,key,aflags,false,comment))!=0){
				if (key.length()==0){
					Append(value);
				} else {
					TAnything oldkey=TryAt(key.toString());
					if (oldkey!=null){
						// A key seen before whose value was read as a braced array is first
						// wrapped as element 0 of a new array, so the repeated key collects its
						// values in order instead of mixing the new value into the old array's
						// elements.
						if (oldkey.IsArray() && ((TAnythingArrayImpl)oldkey.fImpl).fReadAsArray){
							TAnything aa=new TAnything();
							aa.fImpl=oldkey.fImpl;
							oldkey.fImpl=null;
							oldkey.Append(aa);
							((TAnythingArrayImpl)oldkey.fImpl).fReadAsArray=false;
						}
						// 6: value read as a nested named key
						if (tokentype==6 && value.IsArray() && value.GetSize()==1) {
							oldkey.SetAt(value.GetKey(0),value.GetAt(0));
						} else {
							oldkey.Append(value);
						}
					} else {
						SetAt(key.toString(),value);
					}
				}
			}
		}
		// Comment text left over after the last value, such as a trailing comment, is appended to
		// this object's comment.
		if (comment.length()>0) {
			if (fComment!=null) comment.insert(0,fComment);
			fComment=comment.toString();
		}
	}

	private final void InternalExport(PrintWriter out,int level) {
		if (fComment!=null) out.print(fComment);
		if (fImpl==null) {
			out.print("{}\n");
		} else {
			fImpl.InternalExport(out,level);
			out.print("\n");
		}
	}
	public static final int kNumbersAsStringReaderFlag = 0x01;
	private final int InternalImport(final PushbackReader in,StringBuffer key, final int aflags, final boolean isInKey, StringBuffer comment) throws IOException{
		// The instance is reset on every call so a reused value object starts empty.
		fImpl=null;
		key.setLength(0);
		StringBuffer tokenstring=new StringBuffer();
		int tokentype=TAnythingHelper.NextToken(in,tokenstring,aflags,comment);
		switch (tokentype){
			case 3:{
				// start of an array, read elements until 0 or 4 ends it
				if (comment.length()>0) {
					// A comment read just before the brace belongs to the array itself; clearing
					// the buffer keeps it from also attaching to the first element.
					fComment=comment.toString();
					comment.setLength(0);
				}
				// fReadAsArray marks arrays read from braces so a repeated key can tell such a
				// value from one already built by collecting repeats.
				fImpl=new TAnythingArrayImpl();
				((TAnythingArrayImpl)fImpl).fReadAsArray=true;
				while (true) {
					StringBuffer akey=new StringBuffer();
					TAnything value=new TAnything();
					int token=value.InternalImport(in,akey,aflags,false,comment);
					// Token 4 closes the array and 0 is end of input, so an unclosed brace ends
					// quietly at end of input.
					if (token==0 || token==4){
						break;
					} else {
						if (akey.length()==0){
							Append(value);
						} else {
							String s=akey.toString();
							TAnything oldkey=TryAt(s);
							if (oldkey!=null){
								if (oldkey.IsArray() && ((TAnythingArrayImpl)oldkey.fImpl).fReadAsArray ) {
									TAnything aa=new TAnything();
									aa.fImpl=oldkey.fImpl;
									oldkey.fImpl=null;
									oldkey.Append(aa);
									((TAnythingArrayImpl)oldkey.fImpl).fReadAsArray=false;
								}
								// A nested named key arrives as a one-element keyed array; it is
								// added to the existing entry under its own key rather than
								// appended as an anonymous element.
								if (token==6 && value.IsArray() && value.GetSize()==1) {
									oldkey.SetAt(value.GetKey(0),value.GetAt(0));
								} else {
									oldkey.Append(value);
								}
							} else {
								SetAt(s,value);
							}
						}
					}
				}
				break;
			}
			case 7:{
				// string value
				if (fImpl==null) {
					if (comment.length()>0) {
						fComment=comment.toString();
						comment.setLength(0);
					}
					fImpl=new TAnythingStringImpl(tokenstring.toString());
				} else {
					Append(tokenstring.toString());
				}
				break;
			}
			case 8:{
				// integer value
				if (fImpl==null) {
					if (comment.length()>0) {
						fComment=comment.toString();
						comment.setLength(0);
					}
					// Parsing the token text is left to the integer implementation; the reader
					// flag passed to NextToken decides whether numbers reach here at all.
					fImpl=new TAnythingIntegerImpl(tokenstring.toString());
				} else {
					TAnything value=new TAnything();
					value.fImpl=new TAnythingIntegerImpl(tokenstring.toString());
					if (comment.length()>0) {
						value.fComment=comment.toString();
						comment.setLength(0);
					}
					Append(value);
				}
				break;
			}
			case 9:{
				// floating point value
				if (fImpl==null) {
					if (comment.length()>0) {
						fComment=comment.toString();
						comment.setLength(0);
					}
					fImpl=new TAnythingNumberImpl(tokenstring.toString());
				} else {
					TAnything value=new TAnything();
					value.fImpl=new TAnythingNumberImpl(tokenstring.toString());
					if (comment.length()>0) {
						value.fComment=comment.toString();
						comment.setLength(0);
					}
					Append(value);
				}
				break;
			}
			case 5:{
				// key; a key directly followed by another key yields 6
				key.append(tokenstring);
				// The key's value is read into this same object through the recursive call, with
				// isInKey set so that a second key in a row is nested one level.
				StringBuffer upkey = new StringBuffer();
				if (isInKey) {
					TAnything value=new TAnything();
					value.InternalImport(in,upkey,aflags,false ,comment);
					SetAt(key.toString(),value);
				} else {
					int subtokentype=InternalImport(in,upkey,aflags,true,comment);
					// Two keys in a row produce a nested keyed entry; reporting 6 lets the caller
					// add it under the existing key instead of appending it.
					if (subtokentype==5){
						if (IsArray()) {
							((TAnythingArrayImpl)fImpl).fHasNamedKeys=true;
						}
						tokentype=6;
					}
				}
				break;
			}
			default:{
				break;
			}
		}
		return tokentype;
	}

	// instance variables
	protected TAnythingImpl fImpl;
	protected String fComment=null;
	public static final TAnything kEmpty=new TAnything();
	/**
	 * A distinct empty string instance returned for empty values, missing comments and keys of
	 * non-arrays.
	 */
	protected static final String kNullString=new String();

	// test methods
	private static final void PrintRuleSets(TAnything aconfig,PrintWriter output) {
		for(int rs=0,nrulesets=aconfig.GetSize();rs<nrulesets;rs++) {
			TAnything aruleset=aconfig.GetAt(rs);
			String waexpression=aconfig.GetKey(rs);
			output.println("\truleset for "+waexpression);
			for(int r=0,nrules=aruleset.GetSize();r<nrules;r++) {
				TAnything arule=aruleset.GetAt(r);
				String fseexpression=aruleset.GetKey(r);
				output.println("\t\trule for "+fseexpression);
				for(int a=0,nactions=arule.GetSize();a<nactions;a++) {
					String op=arule.GetKey(a);
					String value=arule.GetAt(a).toString();
					output.println("\t\t\t"+op+" = "+value);
				}
			}
		}
	}

	private static final void PrintAnything( final TAnything a, final PrintWriter output, String indent ) {
		if(indent==null )
			indent	=	"  ";
		if (a.IsArray())
		{
			output.print("{\n");
			final int	n	=	a.GetSize();
			for (int i=0;i<n;i++)
			{
				final TAnything element=a.GetAt(i);
				final String key=a.GetKey(i);
				output.print(indent);
				if(key.length()>0){
					output.print(key);
					output.print(':');
				}
				PrintAnything( element, output, indent+"  " );
			}
			output.print(indent);
			output.print( "}\n" );
		} else {

			output.print(a.toString());
			output.print('\n');
		}
	}

	private static final boolean doTest1(final Writer output) {
		TAnything a=new TAnything();
		a.SetAt("disk","tmp/usr");
		a.GetAt("users").Append("anna");
		a.GetAt("users").Append("bert");
		a.Append("just_a_string");
		a.Append("and, another string");
		a.GetAt("groups").GetAt(0).SetAt("name","administrator");
		a.GetAt("groups").GetAt(0).GetAt("members").Append("anna");
		a.GetAt("groups").GetAt(0).GetAt("members").Append("bert");
		a.GetAt("groups").GetAt("root").SetAt("name","root");
		a.GetAt("groups").GetAt("root").GetAt("members").Append("anna");
		a.GetAt("groups").GetAt("root").SetAt("flags",true);
		a.GetAt("groups").GetAt("root").SetAt("disksize",10);
		// reading
		// basis, always treat all entries as strings
		String disk=a.GetAt("disk").toString();
		// one example of reading think about "users"::members as array
		disk="";
		TAnything users=a.GetAt("users");
		for (int i=0;i<users.GetSize();i++)
		{
			String name=users.GetAt(i).toString();
			// do something to 'name'
			name="";
		}
		// another example of reading treat specific sub-anything as specific 
		// type: member disksize in group[1] should be an integer
		int size=a.GetAt("groups").GetAt(1).GetAt("disksize").ToInteger();
		// note that the group-anything is inserted in the Anything as specified by the group-array
		size=a.GetAt("groups").GetAt("root").GetAt("disksize").ToInteger();

		// now same funny example, write a lot of stuff
		a.GetAt("users").Append("new user"); // dynamically grow arrays
		// write an array of members as the plain strings
		TAnything members=new TAnything();
		for (int j=0;j<4;j++)
			members.SetAt(j,"new name");
		// and put it in middle of a new group
		TAnything group=new TAnything();
		group.SetAt("name","new group");
		group.SetAt("members",members);
		a.GetAt("groups").Append(group);
		// write the anything to the output
		a.Export(output);
		return true;
	}

	private static final  boolean doTest2( final PrintWriter output) {
		TAnything a=new TAnything();


		a.GetAt("key1").SetAt("subkey1","value1");
		a.GetAt("key1").SetAt("subkey2","value2");
		a.GetAt("key1").SetAt("subkey3",100);
		a.GetAt("key1").SetAt("subkey4","value4");
		a.GetAt("key1").GetAt("subkey5").SetAt(0,1);
		a.GetAt("key1").GetAt("subkey5").SetAt(1,2);
		a.GetAt("key1").GetAt("subkey5").SetAt(2,3);
		a.GetAt("key1").GetAt("subkey5").SetAt(3,4);
		a.GetAt("key1").GetAt("subkey5").SetAt(4,5);
		a.GetAt("key1").GetAt("subkey5").SetAt(5,6);
		a.GetAt("key1").GetAt("subkey6").SetAt(0,"aap");
		a.GetAt("key1").GetAt("subkey6").SetAt(2,"noot");
		a.GetAt("key1").GetAt("subkey6").SetAt(3,"mies");
		a.GetAt("key2").GetAt("subkey1").SetAt(0,"value1");
		a.GetAt("key2").GetAt("subkey1").SetAt(0,"value2");
		a.GetAt("key2").GetAt("subkey1").SetAt(0,100);
		a.GetAt("key2").GetAt("subkey1").SetAt(0,"value4");
		a.GetAt("key3").GetAt(0).SetAt(0,"value11");
		a.GetAt("key3").GetAt(0).SetAt(1,"value21");
		a.GetAt("key3").GetAt(0).SetAt(2,1001);
		a.GetAt("key3").GetAt(0).SetAt(3,"value41");
		a.GetAt("key3").GetAt(1).SetAt(0,"value12");
		a.GetAt("key3").GetAt(1).SetAt(1,"value22");
		a.GetAt("key3").GetAt(1).SetAt(2,"1002");
		a.GetAt("key3").GetAt(1).SetAt(3,"value42");

		String s;
		TAnything aa,aaa;
		s="key1:";
		aa=a.GetAt("key1");

		output.print(s);
		PrintAnything(aa,output,null);
		s="key1.subkey1:";
		aa=a.GetAt("key1").GetAt("subkey1");
		output.print(s);
		PrintAnything(aa,output,null);
		s="key1.subkey2:";
		aa=a.GetAt("key1").GetAt("subkey2");
		output.print(s);
		PrintAnything(aa,output,null);
		s="key1.subkey3:";
		aa=a.GetAt("key1").GetAt("subkey3");
		output.print(s);
		PrintAnything(aa,output,null);
		s="key1.subkey4:";
		aa=a.GetAt("key1").GetAt("subkey4");
		output.print(s);
		PrintAnything(aa,output,null);
		s="key1.subkey5:";
		aa=a.GetAt("key1").GetAt("subkey5");
		output.print(s);
		PrintAnything(aa,output,null);
		s="key1.subkey6:";
		aa=a.GetAt("key1").GetAt("subkey6");
		output.print(s);
		PrintAnything(aa,output,null);
		s="key1.subkey7:";
		aa=a.GetAt("key1").GetAt("subkey7");
		output.print(s);
		PrintAnything(aa,output,null);
		s="key1:";
		aa=a.GetAt("key1");
		output.print(s);
		PrintAnything(aa,output,null);
		s="key1:";
		aa=a.GetAt("key1");
		output.print(s);
		PrintAnything(aa,output,null);
		s="key2:";
		aa=a.GetAt("key2");
		output.print(s);
		PrintAnything(aa,output,null);
		s="key3:";
		aa=a.GetAt("key3");
		output.print(s);
		PrintAnything(aa,output,null);
		s="key4:";
		aa=a.GetAt("key4");
		output.print(s);
		PrintAnything(aa,output,null);


		output.print("==========================================\n");
		aaa=new TAnything();
		aaa.Append(new TAnything("one"));
		aaa.Append(new TAnything("two"));
		aaa.Append(new TAnything("three"));
		aaa.GetAt("three").GetAt("aap").GetAt("mies").Append(10);
		aaa.GetAt("xthree").GetAt("xaap").SetAt("mies",10);


		// a device to test toString
		output.print(aaa.GetAt("xthree").GetAt("xaap").GetAt("mies").toString());
		output.print('\n');

		//test a Anything with integer content
		TAnything  x=new TAnything(10);
		output.print(x.GetAt(0).toString());


		PrintAnything(aaa,output,null);


		output.print("==========================================\n");
		aaa=new TAnything();
		aaa.SetAt(0,1);
		aaa.SetAt(1,2);
		aaa.SetAt(2,3);
		aaa.SetAt("x0",4);
		aaa.SetAt("x1",5);
		aaa.SetAt("x2",6);
		PrintAnything(aaa,output,null);



		output.print("==========================================\n");
		aaa.InsertAt(4,8);
		aaa.InsertAt(1,9);
		PrintAnything(aaa,output,null);


		output.print("==========================================\n");
		TAnything a1=new TAnything();
		TAnything a2=new TAnything();
		a1.SetAt(1,"aap");
		a2.SetAt(1,a1);
		a2.SetAt(1,a1.GetAt(1));
		return true;
	}

	private static final boolean doTest3(String filename, PrintWriter output) throws IOException {
		// The same file is imported twice, first without and then with kNumbersAsStringReaderFlag,
		// so both outputs can be compared.
		for (int i=0;i<2;i++)
		{
			Reader input;
			try { 
				input=new FileReader(filename); 
			} catch (FileNotFoundException ex) { 
				output.println("doTest3: "+ex);
				return false;
			}
			TAnything a=new TAnything();
			if (i==0) {
				// run 1 without reader flags
				a.Import(input,0);
			} else {
				// run 2 with the numbers-as-string reader flag
				a.Import(input,1);
			}
			// A failure while closing is ignored since the content has already been read.
			try { input.close(); } catch (IOException ex2) { }
			a.Export(output);
			output.print("======================= "+filename+" =======================\n");
			PrintRuleSets(a,output);
			output.print("=========================================================\n");
		}
		return true;
	}

	private static final boolean tst_TAnything_UnitTest(String path, PrintWriter output) throws IOException {
		if (!doTest1(output))
			return false;

		if (!doTest2(output))
			return false;

		if (!doTest3(path+"/tests/test1.any",output))
			return false;

		if (!doTest3(path+"/tests/test2.any",output))
			return false;

		if (!doTest3(path+"/tests/test3.any",output))
			return false;

		return true;
	}


	/**
	 * @param argv argv[0] is the file path and argv[1] is the file to print output into if wanted
	 */
	public static void main(String[] argv) {
		PrintWriter output=null;
		try {
			if (argv.length>1) {
				output=new PrintWriter(new FileWriter(argv[1]));
			} else {
				output=new PrintWriter(System.out);
			}
			String path=argv.length>0?argv[0]:"";
			if (tst_TAnything_UnitTest(path,output)) { 
				output.println("SUCCESS");
			} else { 
				output.println("FAILURE"); 
			}
		} catch (Exception ex) {
			System.out.println(ex);
			ex.printStackTrace();
		}
		if (output!=null) {
			output.flush();
		}
	}
}
