/*
 * Runs sci_ calls against one LoopServer that is started before all tests and stopped after them.
 * Each test builds its own sci_hopi_s and session, and connect performs the handshake that most
 * tests need first. The tests cover a call refused before the handshake, the state the handshake
 * leaves behind, and nullable and inout arguments. They also cover nonzero server codes, functions
 * without an implementation class, and the gate that refuses a call while the context's IO state
 * does not allow it.
 */
package com.melvaza.hopi;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.melvaza.sci.sci_;
import com.melvaza.sci.sci_archive_s;
import com.melvaza.sci.sci_branch_s;
import com.melvaza.sci.sci_hopi_s;
import com.melvaza.sci.sci_iter_s;
import com.melvaza.sci.sci_objid_s;
import com.melvaza.sci.sci_session_s;
import com.melvaza.sci.sci_user_id_s;

/**
 * sci_ calls over loopback HTTP to a server that answers through HopiServerContext, the
 * skeletons and the HopiImpl_ classes of the test sources.
 */
class HopiLoopbackTest
{
    /**
     * Static because the JUnit lifecycle hooks below are static; every test shares it.
     */
    static LoopServer server;

    @BeforeAll
    static void start() throws Exception
    {
        server = LoopServer.start();
    }

    @AfterAll
    static void stop()
    {
        server.close();
    }

    /**
     * Points a fresh context at the server and opens the session with the test credentials; the
     * handshake fills in the given session object.
     */
    static sci_hopi_s connect(sci_session_s session) throws HopiException
    {
        sci_hopi_s hopi = new sci_hopi_s();
        hopi.context.setServerHostname(server.hostAndPort());
        sci_._StartHopiSession(hopi, session, "user:secret", "");
        return hopi;
    }

    @Test
    void theHandshakeOpensTheSessionThatLaterCallsCarry() throws Exception
    {
        sci_hopi_s hopi = new sci_hopi_s();
        hopi.context.setServerHostname(server.hostAndPort());
        sci_session_s session = new sci_session_s();
        // Without a handshake the call is refused with 5000022.
        assertEquals(5000022, assertThrows(HopiException.class, () -> sci_.GetSCIVersion(hopi, session)).getId());

        sci_._StartHopiSession(hopi, session, "user:secret", "");
        // "session-1" and role 7 are what the server's implementation classes answer for the
        // handshake, and the data version settles at the client's maximum.
        assertEquals("session-1", hopi.cookie);
        assertEquals(7, session.roleid);
        assertEquals(HopiContext.MAX_DATA_VERSION, hopi.context.getDataVersion());
        assertEquals(71, sci_.GetSCIVersion(hopi, session));
    }

    @Test
    void aNullableInputArrivesAsNullOrAsItsValue() throws Exception
    {
        sci_session_s session = new sci_session_s();
        sci_hopi_s hopi = connect(session);
        StringScalar out = new StringScalar();
        // A null nullable argument reaches the server as absent, and the server answers with
        // "default"; the second call overwrites the same out scalar.
        sci_.LocalizeMessage(hopi, session, null, "hello", out);
        assertEquals("default: hello", out.value);
        sci_.LocalizeMessage(hopi, session, new StringScalar("de"), "hello", out);
        assertEquals("de: hello", out.value);
    }

    @Test
    void inoutArgumentsGoToTheServerAndComeBack() throws Exception
    {
        sci_session_s session = new sci_session_s();
        sci_hopi_s hopi = connect(session);
        intScalar count = new intScalar(2);
        intVarray errors = new intVarray();
        // count goes in as 2 with two ids and comes back as 1, and errors is filled with the
        // single value the server returned.
        sci_.GetWorkflows(hopi, session, count, new int[] { 4, 5 }, new com.melvaza.sci.sci_workflow_list_s(), errors);
        assertEquals(1, count.value);
        assertArrayEquals(new int[] { 40 }, errors.value);
    }

    @Test
    void aRefusalWithItsArraysUnfilledReachesTheClientWithItsCode() throws Exception
    {
        sci_session_s session = new sci_session_s();
        sci_hopi_s hopi = connect(session);
        // An id of -1 makes the server refuse with its code before filling the output arrays, and
        // the client throws that code.
        HopiException e = assertThrows(HopiException.class, () -> sci_.GetWorkflows(hopi, session, new intScalar(2),
                new int[] { -1, 5 }, new com.melvaza.sci.sci_workflow_list_s(), new intVarray()));
        assertEquals(sci_.sci_ENOTFOUND, e.getId());
    }

    @Test
    void aNonZeroCodeOfTheServerIsThrownAndTheContextGoesOn() throws Exception
    {
        sci_session_s session = new sci_session_s();
        sci_hopi_s hopi = connect(session);
        HopiException e = assertThrows(HopiException.class, () -> sci_._OpenRPCSession(hopi, session, "user", "wrong"));
        assertEquals(sci_.sci_EWRONGUSERPWD, e.getId());
        // The context keeps working after the thrown code: the right password then opens the
        // session.
        sci_._OpenRPCSession(hopi, session, "user", "secret");
    }

    @Test
    void aFunctionWithoutItsImplementationClassFailsInsteadOfAnsweringDone() throws Exception
    {
        // the test sources have no HopiImpl_CanDestroyEdition, HopiImpl__NextArchive or HopiImpl_FindBranchByID
        sci_session_s session = new sci_session_s();
        sci_hopi_s hopi = connect(session);
        assertThrows(HopiException.class, () -> sci_.CanDestroyEdition(hopi, session, new sci_user_id_s(), 0,
                new sci_objid_s(), new sci_objid_s(), new sci_objid_s()));
        assertThrows(HopiException.class, () -> sci_._NextArchive(hopi, session, new sci_iter_s(), new sci_archive_s()));
        assertThrows(HopiException.class, () -> sci_.FindBranchByID(hopi, session, new sci_objid_s(), new sci_objid_s(),
                new sci_objid_s(), new sci_branch_s()));
        // After the three failures the context still answers an ordinary call.
        assertEquals(71, sci_.GetSCIVersion(hopi, session));
    }

    @Test
    void theGateRefusesACallOutOfTurn()
    {
        sci_hopi_s hopi = new sci_hopi_s();
        sci_session_s session = new sci_session_s();
        hopi.context.setServerHostname(server.hostAndPort());
        hopi.context.setIOstate_(8);
        hopi.context.setExpectedFuncId_(1); // the reply of _OpenRPCSession is pending
        // With another function's reply pending, GetSCIVersion is refused with 5000023.
        assertEquals(5000023, assertThrows(HopiException.class, () -> sci_.GetSCIVersion(hopi, session)).getId());
        // Clears the pending function so the next refusal, 5000024, comes from the IO state alone.
        hopi.context.setExpectedFuncId_(0);
        hopi.context.setIOstate_(0x208); // a pipelined receive with no call pending
        assertEquals(5000024, assertThrows(HopiException.class, () -> sci_.GetSCIVersion(hopi, session)).getId());
    }
}
