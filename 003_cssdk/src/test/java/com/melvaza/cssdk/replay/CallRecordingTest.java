/*
 * Checks that, with a recording file set, one database search through the principal manager leaves
 * two lines in that file: an entry line naming the adapter method with its arguments and a return
 * line describing what it returned. The arguments are the client's context and the integer 1.
 */
package com.melvaza.cssdk.replay;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.melvaza.cssdk.access.CSUserDatabase;
import com.melvaza.cssdk.common.CSClient;
import com.melvaza.cssdk.sci.ContentServerFixture;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

import standin.content.UserDatabases;

/**
 * Call recording: runs in its own test JVM with -Dcssdk.record.file set (see the pom), so the
 * client records each adapter call it makes.
 */
class CallRecordingTest
{
    @Test
    void clientRecordsAdapterCallsWithArgumentsAndReturns() throws Exception
    {
        String file = System.getProperty("cssdk.record.file");
        // The recording path comes only from this JVM setting, so the test stops here rather than
        // failing later at the file read.
        assertNotNull(file, "run with -Dcssdk.record.file");
        // Registered before the search so that the LDAP search has an entry to return. The check
        // on dbs[0] takes it to be the first LDAP database listed.
        UserDatabases.get().addLDAP("recorded", Map.of("displayname", "Recorded", "port", "389"));
        CSClient client = ContentServerFixture.login();

        CSUserDatabase[] dbs = client.getPrincipalManager().searchDatabases(CSUserDatabase.DB_LDAP);

        assertEquals("recorded", dbs[0].getName());
        List<String> lines = Files.readAllLines(Path.of(file));
        String name = "com.melvaza.cssdk.adapter.access.AccessServiceAdapter.searchDatabases";
        // The entry line starts with "+ ", has the method name, two spaces, then each argument as
        // its type followed by its fields in brackets. The session string must be this client's
        // own, and the line must end with the Integer argument 1.
        assertTrue(lines.stream().anyMatch(l -> l.startsWith("+ ") && l.contains(name + "  com.melvaza.cssdk.common.CSContext (")
                && l.contains("sessionString=String (" + client.getContext().getSessionString() + ")") && l.endsWith("java.lang.Integer (1)")), lines.toString());
        // The return line starts with "- " and names the concrete array class. The settings given
        // at registration show up as fields, such as port=String (389).
        assertTrue(lines.stream().anyMatch(l -> l.startsWith("- ") && l.contains(name + " returned com.melvaza.cssdk.access.pvt.CSUserDB[] (")
                && l.contains("name=String (recorded)") && l.contains("port=String (389)")), lines.toString());
    }
}
