/*
 * Declares version constants for a set of products and, for each, a display string that joins a
 * version, the word "Build", the shared build number, a fixed word and the shared build date. As
 * fields of an interface they are implicitly public, static and final. Because they are
 * compile-time constants, their values can be inlined into classes that read them, so those
 * classes need recompiling after a change here.
 */
package com.melvaza.sharedutils100;

/**
 * This interface defines the static variables that specify the behavior
 * of the version of the source.
 */
public interface TVersion
{
  /**
   * Version numbers here have differing part counts; they are plain text and are not parsed in
   * this interface.
   */
  String IW_VERSION     = "0.0.0";
  String TT_VERSION     = "0.0.0";
  String TST_VERSION    = "6.7.1.0";
  String OD_VERSION     = "5.5.1";
  String DD_VERSION     = "5.5.1";
  String TDI_VERSION    = "0.0.0";
  String HA_VERSION     = "0.0.0";
  String LP_VERSION     = "0.0.0.0";
  String WFB_VERSION    = "5.0.0";
  String WIRELESS_VERSION = "0.0.0";
  String FO_VERSION		= "5.0.0";
  String SYND_VERSION	= "0.0.0";
  String BLM_VERSION = "2.0.0";
  String IFCWIN32TSSM_VERSION = "1.3.0.0";
  String IFCWIN32IETB1_VERSION = "1.3.0.0";
  String IFCCONFIG_VERSION = "1.3.0.0";
  String VA_VERSION = "1.3.0.0";
  String WD_VERSION = "0.0.0.0.0";  
  String WDT_VERSION = "6.7.1.0.0";
  String TEAMCODE_VERSION = "1.0.0";
  String LEO_VERSION = "1.0.0";

  /**
   * One build number and one date feed every version string below, whatever the product.
   */
  String IW_BUILDNUMBER = "70033";
  /**
   * Kept as an eight-digit text string and appended as is, with no parsing or formatting.
   */
  String IW_BUILDDATE   = "20090621";
  
  /**
   * Each version string has the form "<version> Build <number> Melvaza <date>".
   */
  String IW_VERSION_STRING  = IW_VERSION + " " +
                                 "Build " + IW_BUILDNUMBER + " " +
                                 "Melvaza" + " " +
                                 IW_BUILDDATE;
  
  /**
   * TT_VERSION_STRING is TT_VERSION, then " Build ", IW_BUILDNUMBER, a space, the fixed word, a
   * space and IW_BUILDDATE.
   */
  String TT_VERSION_STRING  = TT_VERSION + " " +
                                 "Build " + IW_BUILDNUMBER + " " +
                                 "Melvaza" + " " +
                                 IW_BUILDDATE;
  
  /**
   * Starts with a literal three-part version rather than TST_VERSION, so editing TST_VERSION
   * leaves this string unchanged.
   */
  String TST_VERSION_STRING  = "6.7.1" + " " +
                                 "Build " + IW_BUILDNUMBER + " " +
                                 "Melvaza" + " " +
                                 IW_BUILDDATE;
                                 
 /**
  * Built from OD_VERSION, so a change to that constant reaches this string when it is compiled.
  */
 String OD_VERSION_STRING  = OD_VERSION + " " +
                                 "Build " + IW_BUILDNUMBER + " " +
                                 "Melvaza" + " " +
                                 IW_BUILDDATE;
  

                                 
  String DD_VERSION_STRING  = DD_VERSION + " " +
                                 "Build " + IW_BUILDNUMBER + " " +
                                 "Melvaza" + " " +
                                 IW_BUILDDATE;                                           
                                 
  String TDI_VERSION_STRING  = TDI_VERSION + " " +
                                 "Build " + IW_BUILDNUMBER + " " +
                                 "Melvaza" + " " +
                                 IW_BUILDDATE;

  String HA_VERSION_STRING  = HA_VERSION + " " +
                                 "Build " + IW_BUILDNUMBER + " " +
                                 "Melvaza" + " " +
                                 IW_BUILDDATE;

  String LP_VERSION_STRING  = HA_VERSION + " " +
                                 "Build " + IW_BUILDNUMBER + " " +
                                 "Melvaza" + " " +
                                 IW_BUILDDATE;

  String WFB_VERSION_STRING  = WFB_VERSION + " " +
                                 "Build " + IW_BUILDNUMBER + " " +
                                 "Melvaza" + " " +
                                 IW_BUILDDATE;

  String WIRELESS_VERSION_STRING  = WIRELESS_VERSION + " " +
                                 "Build " + IW_BUILDNUMBER + " " +
                                 "Melvaza" + " " +
                                 IW_BUILDDATE;

  String FO_VERSION_STRING  = FO_VERSION + " " +
  	"Build " + IW_BUILDNUMBER + " " +
	"Melvaza" + " " +
	IW_BUILDDATE;

  String SYND_VERSION_STRING  = SYND_VERSION + " " +
  	"Build " + IW_BUILDNUMBER + " " +
	"Melvaza" + " " +
	IW_BUILDDATE;

  /**
   * Built from BLM_VERSION, in the same way as the constant-based strings above.
   */
  String BLM_VERSION_STRING  = BLM_VERSION + " " +
                                 "Build " + IW_BUILDNUMBER + " " +
                                 "Melvaza" + " " +
                                 IW_BUILDDATE;
  
  /**
   * Like the next three strings, this one starts with a literal three-part version instead of its
   * four-part constant, so both must be edited together.
   */
  String IFCWIN32TSSM_VERSION_STRING  = "1.3.0" + " " +
                                 "Build " + IW_BUILDNUMBER + " " +
                                 "Melvaza" + " " +
                                 IW_BUILDDATE;

  String IFCWIN32IETB1_VERSION_STRING  = "1.3.0" + " " +
                                        "Build " + IW_BUILDNUMBER + " " +
                                        "Melvaza" + " " +
                                        IW_BUILDDATE;

  String IFCCONFIG_VERSION_STRING  = "1.3.0" + " " +
                                 "Build " + IW_BUILDNUMBER + " " +
                                 "Melvaza" + " " +
                                 IW_BUILDDATE;

  String VA_VERSION_STRING  = "1.3.0" + " " +
                                 "Build " + IW_BUILDNUMBER + " " +
                                 "Melvaza" + " " +
                                 IW_BUILDDATE;

  /**
   * Uses a literal three-part prefix, not the five-part WD_VERSION.
   */
  String WD_VERSION_STRING  = "0.0.0" + " " +
                                 "Build " + IW_BUILDNUMBER + " " +
                                 "Melvaza" + " " +
                                 IW_BUILDDATE;
  
  /**
   * Also uses a literal prefix; WDT_VERSION has five parts and is not read here.
   */
  String WDT_VERSION_STRING  = "6.7.1" + " " +
                                 "Build " + IW_BUILDNUMBER + " " +
                                 "Melvaza" + " " +
                                 IW_BUILDDATE;

  String TEAMCODE_VERSION_STRING  = TEAMCODE_VERSION + " " +
                                 "Build " + IW_BUILDNUMBER + " " +
                                 "Melvaza" + " " +
                                 IW_BUILDDATE;

  /**
   * Follows the same layout as the strings above and is built from LEO_VERSION.
   */
  String LEO_VERSION_STRING = LEO_VERSION + " " +
                              "Build " + IW_BUILDNUMBER + " " +
                              "Melvaza" + " " +
                              IW_BUILDDATE;
                                 
}
