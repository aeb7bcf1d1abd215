package com.melvaza.cssdk.filesys;

/**
* <pre>
* This interface provides comparator masks and defines
* constants for the file types.
* </pre>
*/
public interface CSFileKindMask {

  // these are file types
  public static final int DIR = 0X0001;
  /**
   * The value 0x0002 is not assigned to any file type here.
   */
  public static final int SIMPLEFILE = 0X0004;
  public static final int SYMLINK = 0X0008;
  /**
   * MODIFIED_HOLE, 0x30, is HOLE plus bit 0x20. Masks that test HOLE alone will also match it.
   */
  public static final int HOLE = 0X0010;

  /**
   * Every MODIFIED_* value is a base value plus bit 0x20. For example, 0x40 becomes 0x60 and 0x100
   * becomes 0x120.
   */
  public static final int MODIFIED_HOLE = 0X0030;

  // these are compound file types
  public static final int SIMPLEFILE_HOLE = 0X0040;
  /**
   * DIR_HOLE 0x80 plus bit 0x20 gives MODIFIED_DIR_HOLE 0xA0.
   */
  public static final int DIR_HOLE = 0X0080;
  public static final int SYMLINK_HOLE = 0X0100;
  public static final int MODIFIED_DIR_HOLE = 0X00A0;
  public static final int MODIFIED_SIMPLEFILE_HOLE = 0X0060;
  public static final int MODIFIED_SYMLINK_HOLE = 0X0120;

  // these are comparator masks
  public static final int ALLTYPES = DIR | SIMPLEFILE
      | SYMLINK | HOLE;
  /**
   * ALLTYPES minus HOLE: 0x1 | 0x4 | 0x8 gives 0x0D.
   */
  public static final int ALLNONHOLES = DIR | SIMPLEFILE
      | SYMLINK;
  /**
   * Evaluates to 0xA1, which includes the 0x20 and 0x80 bits. DIR_HOLE alone is not part of it
   * unless combined with these.
   */
  public static final int ALLDIRS = DIR | MODIFIED_DIR_HOLE;
  /**
   * Evaluates to 0x17C. The 0x20 bit it contains is also set in MODIFIED_HOLE.
   */
  public static final int ALLFILES = SIMPLEFILE | SYMLINK
      | MODIFIED_SIMPLEFILE_HOLE | MODIFIED_SYMLINK_HOLE;

}
