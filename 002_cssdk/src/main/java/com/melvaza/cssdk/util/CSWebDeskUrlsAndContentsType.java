package com.melvaza.cssdk.util;

/**
 * The <code>CSWebDeskUrlsAndContentsType</code> objects describes contents type for the file and 
 * comes back from method getFileUrls() of CSUrlsHelper  It has the data fields 
 * that describe the Urls to use for submitting, editing, previewing and viewing the file.
 * <br>
 * @see CSUrlsHelper
 **/
public class CSWebDeskUrlsAndContentsType {
	
	/**
	 * Stays 0 and every helper stays null when the no-argument constructor is used.
	 */
	private long contentKind;

	private CSWebDeskHelper webDeskSubmitHelper;

	private CSWebDeskHelper webDeskPreviewHelper;

	private CSWebDeskHelper webDeskViewHelper;

	private CSWebDeskHelper webDeskEditHelper;

    private CSWebDeskHelper webDeskFileHelper;

    private CSWebDeskHelper webDeskSCEHelper;

	/**
     *  no-param constructor that creates an object with no helpers set
	 *
     */
    public CSWebDeskUrlsAndContentsType(){
    }

    /**
     * Stores each helper reference as given; none is copied and any may be null.
     */
    CSWebDeskUrlsAndContentsType(long inContentKind, 
                                 CSWebDeskHelper inWebDeskSubmitHelper, 
                                 CSWebDeskHelper inWebDeskPreviewHelper, 
                                 CSWebDeskHelper inWebDeskViewHelper, 
                                 CSWebDeskHelper inWebDeskEditHelper, 
                                 CSWebDeskHelper inWebDeskFileHelper, 
                                 CSWebDeskHelper inWebDeskSCEHelper) {
        this.contentKind = inContentKind;     
        this.webDeskSubmitHelper =  inWebDeskSubmitHelper;
        this.webDeskPreviewHelper = inWebDeskPreviewHelper;
        this.webDeskViewHelper =    inWebDeskViewHelper;
        this.webDeskEditHelper =    inWebDeskEditHelper;
        this.webDeskFileHelper =    inWebDeskFileHelper;
        this.webDeskSCEHelper =     inWebDeskSCEHelper;
    }


	/**
	 * gets the contentKind
	 *
	 * @returns long containing the contentKind
	 */

	public long getContentKind() {
		return contentKind;
	}


    /**
	 * gets the Submit url helper
	 *
	 * @returns CSWebDeskHelper containing the Submit url
	 */
	public CSWebDeskHelper getWebDeskSubmitHelper() {
		return webDeskSubmitHelper;
	}


    /**
	 * gets the Preview url helper
	 *
	 * @returns CSWebDeskHelper containing the Preview url
	 */
	public CSWebDeskHelper getWebDeskPreviewHelper() {
		return webDeskPreviewHelper;
	}


    /**
	 * gets the View url helper
	 *
	 * @returns CSWebDeskHelper containing the View url
	 */
	public CSWebDeskHelper getWebDeskViewHelper() {
		return webDeskViewHelper;
	}


    /**
	 * gets the Edit url helper
	 *
	 * @returns CSWebDeskHelper containing the Edit url
	 */
	public CSWebDeskHelper getWebDeskEditHelper() {
		return webDeskEditHelper;
	}


    /**
	 * gets the File url helper
	 *
	 * @returns CSWebDeskHelper containing the File url
	 */
	public CSWebDeskHelper getWebDeskFileHelper() {
		return webDeskFileHelper;
	}


    /**
	 * gets the SCE url helper
	 *
	 * @returns CSWebDeskHelper containing the SCE url
	 */
	public CSWebDeskHelper getWebDeskSCEHelper() {
		return webDeskSCEHelper;
	}


}
