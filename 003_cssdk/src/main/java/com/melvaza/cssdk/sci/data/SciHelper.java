package com.melvaza.cssdk.sci.data;

import com.melvaza.cssdk.common.CSException;
import com.melvaza.hopi.HopiException;
import com.melvaza.sci.Sci;
import com.melvaza.sci.sci_;
import com.melvaza.sci.sci_branch_s;
import com.melvaza.sci.sci_edition_s;
import com.melvaza.sci.sci_group_id_s;
import com.melvaza.sci.sci_hopi_s;
import com.melvaza.sci.sci_objid_s;
import com.melvaza.sci.sci_predicate_s;
import com.melvaza.sci.sci_session_s;
import com.melvaza.sci.sci_user_id_s;

import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Date;
import java.util.GregorianCalendar;

/**
 * Static helpers that convert raw sci values, build edition names, objids and predicates, and
 * normalize paths.
 */
public class SciHelper {

    /* routine to compare user IDs across servers (Win32 or UNIX). */
    public static boolean UserIDIsEqual( sci_user_id_s a, sci_user_id_s b ){
        if ( a == b )
            return true;
        if ( a == null || b == null ) 
            return false;
        // Which field is compared depends on the server OS: the SID bytes on Windows, the numeric
        // uid otherwise.
        if ( CSSessionCache.getInstance().isTSWindowsOS() ){
            int i;
            // Runs over the length of a's buffer, so b's buffer must be at least as long.
            for ( i = 0; i < a.win32.sidbuf.length; i++ ) {
                if ( a.win32.sidbuf[i] != b.win32.sidbuf[i] )
                    return false;
            }
            return true;
        }else{
            if ( a.sol.uid == b.sol.uid )
                return true;
            else
                return false;
        }
    }
    
    /*
     * getDateSinceUnixEpoch() -  take in the number of seconds 
     *                           since the unix epoch and return
     *                           a date for that value
     */
    public static Date getDateSinceUnixEpoch(long secondsSinceUnixEpoch){
        // Seconds are scaled to milliseconds, for example 60 becomes 60000.
        long millisecondsSinceUnixEpoch = secondsSinceUnixEpoch * 1000L;
        GregorianCalendar gc = new GregorianCalendar();
        gc.setTimeInMillis(millisecondsSinceUnixEpoch);
        return gc.getTime();
    }
    public static Date getDateValue( byte[] value){
        // ByteBuffer reads big-endian and uses only the first four bytes, so {0,0,0,60} gives 60
        // seconds.
        ByteBuffer buf = ByteBuffer.wrap(value );
        int i = buf.getInt();
        // A negative count is made positive. Integer.MIN_VALUE stays negative.
        if ( i < 0 )
            i = 0 - i;
        Date d = getDateSinceUnixEpoch(i);
        return d;
    }

    public static boolean getBooleanValue( byte[] value ){
        ByteBuffer buf = ByteBuffer.wrap(value );
        byte b = buf.get();
        // The first byte is signed, so 0 and values from 0x80 up give false.
        return b > 0; 
    }
    public static String getStringValue( byte[] value ){
        try {
            byte[] byteArr = value;
            if ( value != null ){
                ArrayList<Byte> al = new ArrayList<Byte>(); 
                // Copying stops at the first zero byte, so {'a','b',0,'c'} gives "ab".
                for ( int i = 0; i < value.length && value[i] != 0; i++ ){
                    al.add(new Byte( value[i]) );
                }
                int size = al.size();
                byteArr = new byte[size];
                for ( int i = 0; i < size; i++ ){
                    byteArr[i] = al.get(i).byteValue();
                }
            }
            return new String(byteArr, "UTF8");
        } catch (UnsupportedEncodingException e) {
        }
        // fall back to the platform default charset.
        return new String( value );
    }
    public static int getIntValue( byte[] value ){
        ByteBuffer buf = ByteBuffer.wrap(value );
        int i = buf.getInt();
        // Same sign handling as getDateValue: the absolute value of the first four big-endian
        // bytes.
        if ( i > 0 )
            return i;
        else
            return 0 - i;
        
    }

/* Suggest a name for the next edition on the branch, based on the name
 * of the branch's last edition. Up to sci__MAX_NAMES_TO_TRY names are
 * tried; the first one that can't be found on the branch is returned,
 * otherwise the last one tried.
 * Returns null if no branch is given, fixedlength is 0, or the last
 * edition of the branch can't be found.
 */
public static String SuggestNextEditionName( sci_hopi_s hopi, sci_session_s sess, sci_objid_s branchid, sci_branch_s br, int fixedlength ) 
throws CSException
{
    String str    = null;
    boolean forcetwo = false;
    int count = 0;
    sci_edition_s ed = new sci_edition_s();
    long delimlen = 0;
    sci_objid_s idbuf = new sci_objid_s();

    if ( br == null || fixedlength == 0 ) {
        return null;
    }
    try {
        Sci.FindEditionByID(hopi, sess, branchid, br.archive, br.lastedition, ed);
    } catch (HopiException e) {
        return null;
    }

    // nexten is the sequence number of the edition that would come next.
    long nexten = ed.sequenceno + 1L;
    // A negative number tells sci_MakeUpNextName to take the number from the previous name
    // instead.
    long nextexretry = 0L - nexten;
    /* The first edition of a branch has no name to build on. */
    String prevedition = ( nexten == 1L ) ? null : ed.name;
    for ( ; count < SciConstants.sci__MAX_NAMES_TO_TRY; count++ ) {
        // The first try increments the previous name's own number. If that yields nothing, the
        // sequence number is used.
        str = sci_MakeUpNextName(prevedition, nextexretry, fixedlength, delimlen, forcetwo);
        if ( str != null )
            nextexretry = 0 - (delimlen + 1);
        else
            str = sci_MakeUpNextName(prevedition, nexten, fixedlength, delimlen, forcetwo);
        int err = 0;
        if ( str != null ) {
            /* See if this edition name exists. */
            try {
                Sci.FindEditionByName( hopi, sess, branchid, 
                        br.archive, br.objid, str, idbuf );
            }catch (HopiException hopiEx ) {
                err = hopiEx.getId();
            }
            /* The name could not be found, so it is free to use. */
            if ( err != 0 )
                return str;
            prevedition = str;
        }
        // A negative retry value is flipped positive, so later tries use an explicit number.
        if ( nextexretry < 0L )
            nextexretry = 0L - nextexretry;
        nexten += 1L;
    } // end of for loop to check names.
    // When every try is taken, the last name built is returned even though it exists.
    return str;
}

    /*
     * Build the next name from str by incrementing its trailing number.
     * A null str gives "ed_" followed by the number; a negative nexten
     * means the number is taken from str itself.
     */
public static String sci_MakeUpNextName( String str, long nexten,
        int maxlength, long delimlen, boolean forcetwo ) throws CSException
        {
    if ( str == null ) {
        long v = nexten;
        if ( nexten < 0 ){
            v =  - nexten;
        }
        // For example, 7 or -7 gives "ed_0007". The result still has to fit in maxlength.
        return sci_WriteStringValue( String.format("ed_%04d", v), maxlength );
    }

    int len = str.length();
    int i = len - 1;
    if ( i < 0 ) 
        throw new CSException();
    /* Scan backwards looking for the last character that is not a digit. */
    boolean iscut = false;
    // After the loop, i is the index of the last non-digit, or -1 for an all-digit name.
    for ( ; i >= 0; i-- ) {
        if ( ! Character.isDigit(str.charAt(i)) ) {
            iscut = true;
            break;
        }
    }
    /* The name is all digits: replace it by the next number of the same width. */
    if ( ! iscut ) 
    {
        // An all-digit name keeps its width: "0099" with a negative nexten gives "0100".
        long val = nexten;
        if ( nexten < 0 )
            val = Long.parseLong( str )+1;
        return sci_WriteStringValue(String.format("%0"+len+"d", val), maxlength );
    }

    /* Split the name into its base and its trailing number, both limited in length. */
    int cut = i + 1 ;
    int cutlen = len - cut ;
    // A name with no trailing digits gets a four-digit number.
    if ( cutlen <= 0 ) cutlen = 4;
    if ( cut > 127 ) cut = 127;
    if ( cutlen > 127 ) cutlen = 127;

    long nextnom; 
    // With no trailing digits, a negative nexten yields a positive number: "rel" with -3 gives
    // "rel0003".
    if ( cut >= len ) {
        nextnom = - nexten;
    }else {
        // "v1.9" gives 10, formatted at least one wide: "v1.10".
        nextnom = Long.parseLong( str.substring( i + 1, len ) ) + 1;
    }

    /* Append the increment to the base. */
    String tmp = String.format( "%0"+cutlen+"d", nextnom );
    // The length check runs before the sign check, so a name that is too long reports 910 first.
    String rstrStr = sci_WriteStringValue( str.substring( 0, cut ) + tmp, maxlength );
    // A positive nexten on a name with no trailing digits gives a negative number, and this
    // rejects it.
    if ( nextnom < 0 )
        throw new CSException();
    return rstrStr;
        }
    public static String sci_WriteStringValue( String value, int maxLength ) throws CSException{
        if ( value.length() <= maxLength )
            return value;
        else
            throw new CSException(CSException.BUFTOOSMALL_ERR, null); 
    }

    /*
     * Integer-oriented objid routines:
     *
     * These definitions assign an int-oriented value for the object id.
     *  
     */
    public static sci_objid_s sci__ObjidSetVal( int datalen, int seqno,
            int epochno ) throws CSException
            {
        sci_objid_s idptr;

        idptr = new sci_objid_s();

        int i;
        int k = 255;
        // Each word is stored big-endian: datalen in bytes 0-3, seqno in 4-7, epochno in 8-11.
        for ( i = 0; i < 4; i++ ) {
            idptr.value[3 - i] = (byte) (datalen & k);
            datalen >>= 8;
        }
        for ( i = 4; i < 8; i++ ) {
            idptr.value[11 - i] = (byte) (seqno & k);
            seqno >>= 8;
        }
        for ( i = 8; i < 12; i++ ) {
            idptr.value[19 - i] = (byte) (epochno & k);
            epochno >>= 8;
        }
        return idptr;
            }  

public static int sci__ObjidGetVal( sci_objid_s idptr, int index )
throws CSException
    {
    int retval = 0;
    if ( idptr == null ) 
        throw new CSException();
    // index selects word 0, 1 or 2, and is read big-endian to match sci__ObjidSetVal.
    if ( index < 3 ){
        retval += (idptr.value[index * 4 + 0] & 0xff)<<24;
        retval += (idptr.value[index * 4 + 1] & 0xff)<<16;
        retval += (idptr.value[index * 4 + 2] & 0xff)<<8;
        retval += (idptr.value[index * 4 + 3] & 0xff);
        return retval;
    } else 
        throw new CSException();
    }

public static sci_objid_s sci_ReadObjidValue_Old( String ascii_id )
throws CSException
    {
    if ( ascii_id == null ) 
        throw new CSException(CSException.NOBUFS_ERR, null);

    // The second character must be x or X, as in "0x".
    if ( ascii_id.charAt(1) != 'x' && ascii_id.charAt(1) != 'X' )
        throw new CSException(CSException.INVAL_ERR, null);

    int datalen = Integer.parseUnsignedInt( ascii_id.substring( 2, 10 ), 16 );   // data segment
    int seqno = Integer.parseUnsignedInt( ascii_id.substring( 10, 18 ), 16 );   // sequence number
    int epochno = Integer.parseUnsignedInt( ascii_id.substring( 18, 26 ), 16 ); // epoch number
    return sci__ObjidSetVal( datalen, seqno, epochno );
    }

    public static String sci_WriteObjidValue_Old( sci_objid_s idptr, int lenallowed ) throws CSException
{
    String retString = null;

    if ( idptr == null ) {
        // A null id is written as "0x" plus 24 zeros, 26 characters in all.
        retString = String.format( "0x%08x%08x%08x", 0,0,0 );
    } else {
        int i1, i2, i3;
        // The words are written in the order sci_ReadObjidValue_Old reads them, datalen first.
        i1 = sci__ObjidGetVal( idptr, 0 );
        i2 = sci__ObjidGetVal( idptr, 1 );
        i3 = sci__ObjidGetVal( idptr, 2 );
        retString = String.format( "0x%08x%08x%08x", i1,i2,i3 );
    }

    retString = sci_WriteStringValue(retString, lenallowed);
    return retString;
}
    
public static sci_predicate_s sci_InitPredicate( sci_hopi_s hopi, sci_session_s sess, int boolop )
throws HopiException
{
 sci_predicate_s predptr = new sci_predicate_s();

    if ( sess == null ) throw new HopiException(sci_.sci_EINVAL);
    /* Only the two boolean operator codes 9 and 10 are accepted. */
    if ( ( boolop != 9 ) &&  ( boolop != 10 ) )
        throw new HopiException(sci_.sci_EINVAL);

    predptr.boolop = boolop;
    return( predptr );
}

    /*
     * Set the attribute att_id of the predicate to value, compared with oper_id.
     * A null objid, name or workarea value is ignored.
     */
    public static void sci_AddPredicateTerm(
          sci_hopi_s hopi,
          sci_session_s sess,
          sci_predicate_s predptr,
          int att_id,
          int oper_id,
          Object value)
throws HopiException
    {
    if (sess == null) throw new HopiException( sci_.sci_EINVAL);
    if (predptr == null) throw new HopiException( sci_.sci_EINVAL);
    // Only the operator codes 4, 1 and 12 are accepted.
    if ((oper_id != 4)
        &&(oper_id != 1)
        &&(oper_id != 12))
        throw new HopiException(sci_.sci_EIMPLEMENT);

    // att_id indexes opids, so it must lie within that array.
    if((att_id < 0)
       ||(att_id >= predptr.opids.length))
        throw new HopiException( sci_.sci_EINVAL);

    /* Update the predicate to be for this value! */
    predptr.opids[att_id] = oper_id;

    switch (att_id)
    {
    case 1:
          predptr.cid = (Integer)value;
          break;
    case 2:
          if (value != null)
              Sci.ObjidAssign(predptr.objid,((sci_objid_s)value));
          break;
    case 3:
          predptr.crdate = (Integer)value;
          break;
    case 4:
          predptr.creator = ((sci_user_id_s)value);
          break;
    case 5:
          predptr.owner = ((sci_user_id_s)value);
          break;
    case 6:
          predptr.user = ((sci_user_id_s)value);
          break;
    case 7:
          if (value != null)
              predptr.name = ((String)value);
          break;
    case 8:
          predptr.moddate = (Integer)value;
          break;
    case 9:
          predptr.modified = (Integer)value;
          break;
    case 10:
          // A null value throws NullPointerException here on unboxing.
          predptr.sequenceno = ((Integer)value).intValue();
          break;
    case 11:
          predptr.size = (Integer)value;
          break;
    case 12:
          predptr.istagged = (Integer)value;
          break;
    case 13:
          if (value != null)
              Sci.ObjidAssign(predptr.workarea, ((sci_objid_s)value));
          break;
    case 14:
          predptr.editstate = (Integer)value;
          break;
    case 15:
          // With operator 12, attribute 15 takes a user id. With any other operator it takes a
          // group id.
          if (oper_id == 12) {
              predptr.user = ((sci_user_id_s)value);
              break;
          }
          predptr.group = ((sci_group_id_s)value);
          break;
    case 16:
          predptr.isdirectory = (Integer)value;
          break;
    default: throw new HopiException( sci_.sci_EINVAL);
    }
  }
    /* sci_AddPredicateTerm */
public static int sci_CleanupPredicate( sci_hopi_s hopi, sci_session_s sess, sci_predicate_s predptr )
{
    if (predptr != null) new sci_predicate_s();
    return 0;
}
    /* sci_CleanupPredicate */

    public static void main(String[] args) {
        byte[] simple = {0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11};
        byte[] difficult = {124, 125, 126, 127, -1, -2, -3, -4, -5, -6, -7, -8};
        String simpleString = getStringFromBytes("0x", simple);
        System.out.println("Simple String is : " + simpleString);
        getBytesFromString(simpleString);
        System.out.println("----------------------------------");
        String difficultString = getStringFromBytes("0X", difficult);
        System.out.println("Difficult String is : " + difficultString);
        getBytesFromString(difficultString);
    }

    /* Parse the hex digits following the two-character prefix into 12 bytes. */
    private static byte[] getBytesFromString(String str) {
        byte[] bytes = new byte[12];
        // Each pair of hex digits after the prefix fills one byte, so "0x0a" sets bytes[0] to 10.
        // More than 24 digits overflows the array.
        for (int i = 2; i < str.length(); i += 2) {
            int val = Integer.parseInt(str.substring(i, i + 2), 16);
            bytes[i / 2 - 1] = (byte) val;
        }
        return bytes;
    }

    private static String getStringFromBytes(String prefix, byte[] bytes) {
        StringBuffer buffer = new StringBuffer();
        buffer.append(prefix);
        // Four bytes per step, so the array length must be a multiple of 4.
        for (int i = 0; i < bytes.length; i += 4) {
            buffer.append(getTwoCharsByte(bytes[i]));
            buffer.append(getTwoCharsByte(bytes[i + 1]));
            buffer.append(getTwoCharsByte(bytes[i + 2]));
            buffer.append(getTwoCharsByte(bytes[i + 3]));
        }
        return buffer.toString();
    }

    /* Two lowercase hex digits for a byte. */
    private static String getTwoCharsByte(byte b) {
        String hexDigits = "0123456789abcdef";
        StringBuffer buffer = new StringBuffer();
        int low = 0xf & b;
        // >> binds tighter than &, so this takes the high nibble. The mask drops sign extension,
        // so -1 gives "ff".
        buffer.append(hexDigits.charAt(0xf & b >> 4));
        buffer.append(hexDigits.charAt(low));
        return buffer.toString();
    }

    public static sci_objid_s sci_ReadObjidValue(String ascii_id) throws CSException {
        sci_objid_s idptr = new sci_objid_s();
        idptr.value = getBytesFromString(ascii_id);
        return idptr;
    }

    public static String sci_WriteObjidValue(sci_objid_s idptr, int lenallowed) throws CSException {
        // 12 bytes give "0x" plus 24 digits, 26 characters, which must fit in lenallowed.
        String retString = getStringFromBytes("0x", idptr.value);
        if (retString.length() <= lenallowed) {
            return retString;
        }
        throw new CSException(CSException.BUFTOOSMALL_ERR, null);
    }

    public static void sci_ObjidSetNil(sci_objid_s idptr) {
        for (int i = 0; i < idptr.value.length; i++) {
            idptr.value[i] = 0;
        }
    }

    /* Map sci status codes 1, 2 and 8 to 1, 3 and 2; other codes pass through. */
    public static int convertSciStatus(int status) {
        int converted;
        switch (status) {
            case 1:
                converted = 1;
                break;
            case 2:
                converted = 3;
                break;
            case 8:
                converted = 2;
                break;
            default:
                converted = status;
                break;
        }
        return converted;
    }

    /* Remove "/." and "/.." segments from a path. */
    public static String Sci_FixVersionPath(String path) {
        while (path.length() > "/.".length()) {
            int dotIndex = dotSegmentIndex(path);
            if (dotIndex < 0) {
                break;
            }
            int dotDotIndex = path.indexOf("/..", dotIndex);
            // The first "/." starts a "/.." here, so one segment is removed along with it.
            if (dotDotIndex >= 0 && dotIndex == dotDotIndex) {
                String fixed = fixSlashDotDot(path);
                // A "/.." with no segment before it to drop stays, and ends the loop.
                if (fixed.equals(path)) {
                    break;
                }
                path = fixed;
                continue;
            }
            path = fixSlashDot(path);
        }
        return path;
    }

    /* Drop the first "/.." together with the segment before it. */
    private static String fixSlashDotDot(String path) {
        String head = path.substring(0, dotSegmentIndex(path));
        int lastSlash = head.lastIndexOf("/");
        if (lastSlash >= 0) {
            String before = path.substring(0, lastSlash);
            // "/a/b/../c" becomes "/a/c".
            String after = path.substring(head.length() + "/..".length(), path.length());
            path = before + after;
        }
        return path;
    }

    /* Index of the first "/." or "/.." that forms a whole segment, or -1. */
    private static int dotSegmentIndex(String path) {
        int i = path.indexOf("/.");
        while (i >= 0) {
            int end = path.indexOf('/', i + 1);
            String seg = path.substring(i + 1, end < 0 ? path.length() : end);
            if (seg.equals(".") || seg.equals("..")) {
                return i;
            }
            i = path.indexOf("/.", i + 1);
        }
        return -1;
    }

    private static String fixSlashDot(String path) {
        int dotIndex = dotSegmentIndex(path);
        // "/a/./b" becomes "/a/b".
        return path.substring(0, dotIndex) + path.substring(dotIndex + "/.".length());
    }

}
