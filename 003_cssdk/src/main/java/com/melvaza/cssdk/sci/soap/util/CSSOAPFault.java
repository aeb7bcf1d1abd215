/*
 * Converts a CSException into a SoapFaultException for the SOAP layer. The fault code is a QName
 * in a fixed services namespace whose local part is the numeric ID that CSExceptionID gives for
 * the exception's simple class name. The fault string is the exception message, and the detail is
 * a single errorCode element holding the exception's error code. All three overloads build the
 * fault the same way.
 */
package com.melvaza.cssdk.sci.soap.util;

import com.melvaza.cssdk.common.CSContext;
import com.melvaza.cssdk.common.CSException;
import com.melvaza.cssdk.common.pvt.CSExceptionID;

import java.io.IOException;

import javax.xml.namespace.QName;

import org.idoox.wasp.SoapFaultException;
import org.idoox.xml.XMLWriterReader;

public class CSSOAPFault {

	public static SoapFaultException constructeSOAPFault(CSException csexep){
		SoapFaultException exp = new SoapFaultException();
		String classname = csexep.getClass().getName();
		// lastIndexOf returns -1 for a class with no package, so adding 1 keeps the whole name.
		// For com.melvaza.cssdk.common.CSException the result is CSException, and a nested class
		// keeps its Outer$Inner form.
		String excName = classname.substring(classname.lastIndexOf(".") + 1);
		int id = CSExceptionID.getExceptionIDFromName(excName);
		QName faultCode = new QName("http://content-services.org/types/services2.0.wsdl", String.valueOf(id));
		exp.setFaultCode(faultCode);
		String errorString = csexep.getMessage();
		// A null message becomes an empty string, so the fault string set here is never null.
		if (errorString != null)
			exp.setFaultString(errorString);
		else
			exp.setFaultString("");
		int errorCode = csexep.getErrorCode();		
		// Builds the detail content, so an error code of 404 is written as an errorCode element
		// whose text is 404.
		XMLWriterReader  errorCodeTokenizer = new XMLWriterReader();
		try {
			errorCodeTokenizer.enter(null, "errorCode");
			errorCodeTokenizer.writeContent(String.valueOf(errorCode));
			errorCodeTokenizer.leave();
		} catch (IOException ioexp){
			//Ignored
		}		
		// The tokenizer is attached even when writing it threw an IOException, which is swallowed
		// above. In that case the detail may be incomplete.
		exp.setDetailTokenizer(errorCodeTokenizer);	
		return exp;
	}
	
	public static SoapFaultException constructeSOAPFault(CSException csexep, CSContext context){
		SoapFaultException exp = new SoapFaultException();
		String classname = csexep.getClass().getName();
		String excName = classname.substring(classname.lastIndexOf(".") + 1);
		int id = CSExceptionID.getExceptionIDFromName(excName);
		QName faultCode = new QName("http://content-services.org/types/services2.0.wsdl", String.valueOf(id));
		exp.setFaultCode(faultCode);
		String errorString = csexep.getMessage();
		if (errorString != null)
			exp.setFaultString(errorString);
		else
			exp.setFaultString("");	
		int errorCode = csexep.getErrorCode();
		XMLWriterReader  errorCodeTokenizer = new XMLWriterReader();
		try {
			errorCodeTokenizer.enter(null, "errorCode");
			errorCodeTokenizer.writeContent(String.valueOf(errorCode));
			errorCodeTokenizer.leave();
		} catch (IOException ioexp){
			//Ignored
		}		
		exp.setDetailTokenizer(errorCodeTokenizer);	
		return exp;
	}

	public static SoapFaultException constructeSOAPFault(CSException csexep, String additional){
		SoapFaultException exp = new SoapFaultException();
		String classname = csexep.getClass().getName();
		String excName = classname.substring(classname.lastIndexOf(".") + 1);
		int id = CSExceptionID.getExceptionIDFromName(excName);
		QName faultCode = new QName("http://content-services.org/types/services2.0.wsdl", String.valueOf(id));
		exp.setFaultCode(faultCode);
		String errorString = csexep.getMessage();
		if (errorString != null)
			exp.setFaultString(errorString);
		else
			exp.setFaultString("");	
		int errorCode = csexep.getErrorCode();
		XMLWriterReader  errorCodeTokenizer = new XMLWriterReader();
		try {
			errorCodeTokenizer.enter(null, "errorCode");
			errorCodeTokenizer.writeContent(String.valueOf(errorCode));
			errorCodeTokenizer.leave();
		} catch (IOException ioexp){
			//Ignored
		}
		
		exp.setDetailTokenizer(errorCodeTokenizer);
		return exp;
	}
}
