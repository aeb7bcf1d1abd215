// Stand-in for the SOAP toolkit's fault exception: carries the fault code, string and detail a host writes as a SOAP fault.
package org.idoox.wasp;

import javax.xml.namespace.QName;

import org.idoox.xml.XMLWriterReader;

public class SoapFaultException extends RuntimeException
{
    private QName faultCode;
    private String faultString;
    private XMLWriterReader detailTokenizer;

    public void setFaultCode(QName faultCode)
    {
        this.faultCode = faultCode;
    }

    public QName getFaultCode()
    {
        return faultCode;
    }

    public void setFaultString(String faultString)
    {
        this.faultString = faultString;
    }

    public String getFaultString()
    {
        return faultString;
    }

    public void setDetailTokenizer(XMLWriterReader detailTokenizer)
    {
        this.detailTokenizer = detailTokenizer;
    }

    public XMLWriterReader getDetailTokenizer()
    {
        return detailTokenizer;
    }
}
