/*
 * Exposes CommonServiceSciImpl over SOAP. Each override calls the superclass method and, on
 * CSException, either rethrows it unchanged or throws the fault that
 * CSSOAPFault.constructeSOAPFault builds from it. Which path is taken depends on the static
 * standard_fault flag, which is set from the soap-fault system property.
 */
package com.melvaza.cssdk.sci.soap.common;

import com.melvaza.cssdk.common.CSException;
import com.melvaza.cssdk.common.CSNameValuePair;
import com.melvaza.cssdk.common.pvt.CSInstallationData;
import com.melvaza.cssdk.sci.common.CommonServiceSciImpl;
import com.melvaza.cssdk.sci.soap.util.CSSOAPFault;

import org.idoox.wasp.SoapFaultException;

public class CommonServiceSOAPImpl extends CommonServiceSciImpl  
{
	/**
	 * Static, so one flag serves all instances; a constructor only ever sets it to true, so once
	 * any instance sees soap-fault=standard it stays true for every later call.
	 */
	public static boolean standard_fault;
	public CommonServiceSOAPImpl()
	{
		// Read when each instance is built, not on each call; any value other than exactly
		// standard, or no property at all, leaves the flag as it was.
		String s = System.getProperty("soap-fault");
		if(s != null && s.equals("standard"))
		{
			standard_fault = true;
		}
	}
	
	public CSInstallationData[] getAllModules(String productName) throws CSException, SoapFaultException 
	{
	try
        {
            return super.getAllModules(productName);
        }
        catch (CSException cse)
        {
            // For example, if the JVM is started with -Dsoap-fault=standard, the CSException
            // reaches the SOAP layer as is; with the property unset, it is converted to a fault.
            if (standard_fault)
            {
                throw cse;
            }
            throw CSSOAPFault.constructeSOAPFault(cse);
        }
	}
	public CSInstallationData[] getAllProducts() throws CSException, SoapFaultException 
	{
	try
        {
            return super.getAllProducts();
        }
        catch (CSException cse)
        {
            if (standard_fault)
            {
                throw cse;
            }
            throw CSSOAPFault.constructeSOAPFault(cse);
        }
	}
	public CSInstallationData[] getAppliedPatches() throws CSException, SoapFaultException 
	{
	try
        {
            return super.getAppliedPatches();
        }
        catch (CSException cse)
        {
            if (standard_fault)
            {
                throw cse;
            }
            throw CSSOAPFault.constructeSOAPFault(cse);
        }
	}
	public CSInstallationData getProduct(String productName) throws CSException, SoapFaultException 
	{
	try
        {
            return super.getProduct(productName);
        }
        catch (CSException cse)
        {
            if (standard_fault)
            {
                throw cse;
            }
            throw CSSOAPFault.constructeSOAPFault(cse);
        }
	}
	public CSInstallationData getServicePackLevel(String productName) throws CSException, SoapFaultException 
	{
	try
        {
            return super.getServicePackLevel(productName);
        }
        catch (CSException cse)
        {
            if (standard_fault)
            {
                throw cse;
            }
            throw CSSOAPFault.constructeSOAPFault(cse);
        }
	}
	  /**
	   * Same fault handling as the other methods, though only CSException is declared here.
	   */
	  public CSNameValuePair[] getNameValuePair(String target, String scope, String filter)
              throws CSException
       {
	try
        {
            return super.getNameValuePair(target, scope, filter);
        }
        catch (CSException cse)
        {
            if (standard_fault)
            {
                throw cse;
            }
            throw CSSOAPFault.constructeSOAPFault(cse);
        }
       }
}
