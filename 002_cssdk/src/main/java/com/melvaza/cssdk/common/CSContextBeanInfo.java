/*
 * Gives JavaBeans tools seven properties of CSContext: locale, appContext, sessionString,
 * serverName, compositeOperation, SSLKeyLocation and expirationDate. getPropertyDescriptors finds
 * each getter and setter by reflection and ties them to a PropertyDescriptor, which it stores at a
 * fixed array index. The descriptor for locale names its methods as strings instead. Any
 * reflection or introspection failure is printed and turned into a RuntimeException, so callers
 * never see a checked exception.
 */
package com.melvaza.cssdk.common;

import java.beans.PropertyDescriptor;
import java.beans.SimpleBeanInfo;
import java.lang.reflect.Method;
import java.util.Date;

/**
 * Plain-old BeanInfo class for the CSContext
 */
public class CSContextBeanInfo extends SimpleBeanInfo {

    /**
     * Builds a new array on each call, and the index order is fixed: locale at 0 through
     * expirationDate at 6.
     */
    public PropertyDescriptor[] getPropertyDescriptors() {

        try {
            PropertyDescriptor[] pds = new PropertyDescriptor[7];

            Method getMethod;
            Method setMethod;
            Class[] paramTypes;
            PropertyDescriptor pd;

            paramTypes = new Class[0];
            // The descriptor below names getLocaleStr and setLocaleStr directly, because the
            // property name locale would otherwise make the two-argument constructor look for
            // setLocale, which CSContext does not declare.
            getMethod =
                    CSContext.class.getMethod("getLocaleStr", paramTypes);
            paramTypes = new Class[1];
            paramTypes[0] = String.class;
            setMethod =
                    CSContext.class.getMethod("setLocaleStr", paramTypes);
            // this one has the names of the methods
            pd = new PropertyDescriptor("locale", CSContext.class,
                    "getLocaleStr", "setLocaleStr");
            pds[0] = pd;


            paramTypes = new Class[0];
            getMethod =
                    CSContext.class.getMethod("getAppContext", paramTypes);
            paramTypes = new Class[1];
            paramTypes[0] = String.class;
            setMethod =
                    CSContext.class.getMethod("setAppContext", paramTypes);
            // The two-argument constructor finds getAppContext and setAppContext by naming
            // convention and throws if either is missing; the explicit set calls then bind the
            // methods looked up above.
            pd = new PropertyDescriptor("appContext", CSContext.class);
            pd.setReadMethod(getMethod);
            pd.setWriteMethod(setMethod);
            pds[1] = pd;


            paramTypes = new Class[0];
            getMethod =
                    CSContext.class.getMethod("getSessionString", paramTypes);
            paramTypes = new Class[1];
            paramTypes[0] = String.class;
            setMethod =
                    CSContext.class.getMethod("setSessionString", paramTypes);
            pd = new PropertyDescriptor("sessionString", CSContext.class);
            pd.setReadMethod(getMethod);
            pd.setWriteMethod(setMethod);
            pds[2] = pd;

            paramTypes = new Class[0];
            getMethod =
                    CSContext.class.getMethod("getServerName", paramTypes);
            paramTypes = new Class[1];
            paramTypes[0] = String.class;
            setMethod =
                    CSContext.class.getMethod("setServerName", paramTypes);
            pd = new PropertyDescriptor("serverName", CSContext.class);
            pd.setReadMethod(getMethod);
            pd.setWriteMethod(setMethod);
            pds[3] = pd;

            paramTypes = new Class[0];
            getMethod = CSContext.class.getMethod("getCompositeOperation",
                    paramTypes);
            paramTypes = new Class[1];
            paramTypes[0] = String.class;
            setMethod = CSContext.class.getMethod("setCompositeOperation",
                    paramTypes);
            pd = new PropertyDescriptor("compositeOperation", CSContext.class);
            pd.setReadMethod(getMethod);
            pd.setWriteMethod(setMethod);
            pds[4] = pd;

            paramTypes = new Class[0];
            getMethod =
                    CSContext.class.getMethod("getSSLKeyLocation", paramTypes);
            paramTypes = new Class[1];
            paramTypes[0] = String.class;
            setMethod =
                    CSContext.class.getMethod("setSSLKeyLocation", paramTypes);
            pd = new PropertyDescriptor("SSLKeyLocation", CSContext.class);
            pd.setReadMethod(getMethod);
            pd.setWriteMethod(setMethod);
            pds[5] = pd;

            paramTypes = new Class[0];
            getMethod =
                    CSContext.class.getMethod("getExpirationDate", paramTypes);
            paramTypes = new Class[1];
            // This setter takes a Date, unlike the String setters before it, so its lookup needs
            // Date.class to match.
            paramTypes[0] = Date.class;
            setMethod =
                    CSContext.class.getMethod("setExpirationDate", paramTypes);
            pd = new PropertyDescriptor("expirationDate", CSContext.class);
            pd.setReadMethod(getMethod);
            pd.setWriteMethod(setMethod);
            pds[6] = pd;

            return pds;
        } catch (Exception e) {
            //we should not be here
            e.printStackTrace();
            // The overridden method declares no checked exceptions, so NoSuchMethodException or
            // IntrospectionException must be wrapped in an unchecked exception here.
            throw new RuntimeException("Unexpected exception!");
        }


    }

}
