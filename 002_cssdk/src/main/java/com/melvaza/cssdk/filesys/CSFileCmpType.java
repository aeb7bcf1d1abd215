package com.melvaza.cssdk.filesys;

/**
* <pre>
* Bit flags selecting the kinds of file comparison results.
* </pre>
*/

public abstract interface CSFileCmpType {
  /**
   * These values are bit flags and may be combined with OR to request several result kinds at
   * once. Each one equals the constant of the same name in CSFileCmpResult, and that equality must
   * be kept if either side changes.
   */
  public static final int NEWER_IN_THIS = 0x01;

  public static final int NEWER_IN_OTHER = 0x02;

  public static final int ONLY_IN_THIS = 0x04;

  public static final int ONLY_IN_OTHER = 0x08;

  public static final int CONFLICTS = 0x40;

  public static final int SAME = 0x80;

  /**
   * ALL sets all 32 bits of the int, so it is -1 as a signed value. It selects every kind,
   * including bits that have no named constant.
   */
  public static final int ALL = 0xFFFFFFFF;
}
