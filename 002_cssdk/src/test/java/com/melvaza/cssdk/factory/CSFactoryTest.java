/*
 * Loads a factory through CSFactory.getFactory by naming a test subclass in the properties under
 * the key "com.melvaza.cssdk.factory.CSFactory". It then checks that the client version inherited
 * from CSFactory is 3.1.0.
 */
package com.melvaza.cssdk.factory;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.Locale;
import java.util.Properties;

import org.junit.jupiter.api.Test;

import com.melvaza.cssdk.common.CSClient;
import com.melvaza.cssdk.common.CSVersion;

class CSFactoryTest
{
    /** The smallest factory getFactory can load; only the inherited getClientVersion is used. */
    static class VersionOnlyFactory extends CSFactory
    {
        /**
         * A static getFactory(Properties) of this form is what CSFactory.getFactory invokes
         * through reflection, as CSSciFactory's does. The nested class is static, so it can be
         * created with no outer instance.
         */
        public static CSFactory getFactory(Properties props)
        {
            return new VersionOnlyFactory();
        }

        /**
         * Every abstract method throws, so the test fails loudly if loading the factory or reading
         * the version calls any of them.
         */
        public CSClient getClient(String iwsHost, String userName, String password, Locale locale,
                                  String csHost, String sysMsgXml) { throw new UnsupportedOperationException(); }
        public CSClient getClientForTrustedUser(String iwsHost, String userName, Locale locale,
                                                String csHost, String sysMsgXml) { throw new UnsupportedOperationException(); }
        public CSClient getClientForCurrentUser(Locale locale, String csHost, String sysMsgXml) { throw new UnsupportedOperationException(); }
        public CSClient getClient(String sessionString, Locale locale, String csHost, String sysMsgXml) { throw new UnsupportedOperationException(); }
        public String[] getDomains(Locale locale, String sysMsgXml) { throw new UnsupportedOperationException(); }
        public int getOSType(Locale locale, String sysMsgXml) { throw new UnsupportedOperationException(); }
        public String getOSEncoding(Locale locale, String sysMsgXml) { throw new UnsupportedOperationException(); }
        public Properties getConfigProperties() { throw new UnsupportedOperationException(); }
        public CSVersion getServerVersion() { throw new UnsupportedOperationException(); }
    }

    @Test
    void clientVersionFromLoadedFactory() throws Exception
    {
        Properties props = new Properties();
        // getName gives the binary name, with "$" before the nested class name, which is the form
        // Class.forName takes.
        props.setProperty("com.melvaza.cssdk.factory.CSFactory", VersionOnlyFactory.class.getName());
        CSVersion version = CSFactory.getFactory(props).getClientVersion();
        assertEquals(3, version.getMajorNumber());
        assertEquals(1, version.getMinorNumber());
        assertEquals(0, version.getPatchNumber());
    }
}
