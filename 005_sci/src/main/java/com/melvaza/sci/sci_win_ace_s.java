/*
 * Represents one access-control entry: a principal string, a group flag, a permission mask, an
 * inheritance mode and an inherited flag, coded in that order. The constants are the bit values
 * used in perm_mask and folder_mode.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiBuffer;
import com.melvaza.hopi.HopiContext;
import com.melvaza.hopi.HopiException;

public class sci_win_ace_s {

public static final int kNoPerm = 0;
public static final int kTraverseFolderOrExecuteFile = 32;
public static final int kListFolderOrReadData = 1;
public static final int kReadAttributes = 128;
public static final int kReadExtendedAttributes = 8;
public static final int kCreateFilesOrWriteData = 2;
public static final int kCreateFoldersOrAppendData = 4;
public static final int kWriteAttributes = 256;
public static final int kWriteExtendedAttributes = 16;
public static final int kDeleteSubfoldersAndFiles = 64;
public static final int kDelete = 65536;
public static final int kReadPermissions = 131072;
public static final int kWritePermissions = 262144;
public static final int kTakeOwnership = 524288;
/**
 * Every permission bit above combined: the low nine bits sum to 511, and adding 65536, 131072,
 * 262144 and 524288 gives 983551.
 */
public static final int kFullControl = 983551;
/**
 * All permission bits except kDeleteSubfoldersAndFiles, kWritePermissions and kTakeOwnership: 447
 * from the low bits without 64, plus 65536 and 131072.
 */
public static final int kCompositeModify = 197055;
/**
 * kReadPermissions 131072 plus 128, 32, 8 and 1 gives 131241.
 */
public static final int kCompositeRead = 131241;
/**
 * Inheritance flags for folder_mode; the named modes below combine them, for example
 * kSubfoldersAndFiles 11 is 8|2|1 and kFilesOnly 9 is 8|1.
 */
public static final int kObjectInherit = 1;
public static final int kContainerInherit = 2;
public static final int kInheritOnly = 8;
public static final int kThisObjectOnly = 0;
public static final int kThisFolderSubfoldersAndFiles = 3;
public static final int kThisFolderAndSubfolders = 2;
public static final int kThisFolderAndFiles = 1;
public static final int kSubfoldersAndFiles = 11;
public static final int kSubfoldersOnly = 10;
public static final int kFilesOnly = 9;

public sci_small_string_s principal = new sci_small_string_s();
public boolean is_group;
/**
 * Permission bits from the constants above, coded with getUint and putUint.
 */
public long perm_mask;
public int folder_mode;
public boolean inherited;
public final void hopiDecode_(final HopiContext context_, final HopiBuffer buf_)
throws HopiException
{
principal.hopiDecode_(context_, buf_);
is_group = buf_.getBool();
perm_mask = buf_.getUint();
folder_mode = buf_.getInt();
inherited = buf_.getBool();
}
public final void hopiEncode_(final HopiContext context_, final HopiBuffer buf_)
throws HopiException
{
principal.hopiEncode_(context_, buf_);
buf_.putBool(is_group);
buf_.putUint(perm_mask);
buf_.putInt(folder_mode);
buf_.putBool(inherited);
}
}
