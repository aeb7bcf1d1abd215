/*
 * Checks the client encoding and the server decoding of every static sci_ method whose first
 * parameter is sci_hopi_s against each other, over a loopback instead of HTTP. Loop, installed as
 * the call's context, decodes the request into a new formal with HopiServerContext and sends that
 * formal again through the client method via Capture to compare bytes. It then fills the formal's
 * outputs with seeded random values and builds the reply, which recvData_ hands back to the
 * client. roundTrip then encodes the client's updated arguments as a reply and compares. Failures
 * are collected in a shared list rather than thrown, so one run reports every broken function.
 */
package com.melvaza.hopi;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.reflect.Array;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;

import org.junit.jupiter.api.Test;

import com.melvaza.sci.sci_;
import com.melvaza.sci.sci_hopi_s;

/**
 * For every function of sci_: the request its client method encodes is decoded by
 * HopiServerContext into the formal with the same values (the formal, sent again by the client
 * method, gives the same bytes, and no byte is left over), and the reply HopiServerContext encodes
 * from the formal is read whole by the client method into the same values (encoding the client's
 * arguments as a reply gives the same bytes). Each nullable argument is also sent as null.
 */
class EveryFunctionWireTest
{
    /** Hands the request to a HopiServerContext and its reply back, without HTTP. */
    static final class Loop extends HopiContext
    {
        /**
         * Method name; it also selects the formal class and the server function name.
         */
        final String function;
        final List<String> problems;
        /**
         * On a null run the reply is never built: sendData_ stops with id -1 once the request has
         * been checked.
         */
        final boolean nullRun;
        /**
         * Reply bytes built by sendData_ and fed back by recvData_; roundTrip compares them with
         * the client's arguments encoded again.
         */
        byte[] reply;
        /**
         * The buffer last handed to the client, so roundTrip can check that no reply byte was left
         * unread.
         */
        HopiBuffer last;
        /**
         * The formal decoded from the request; it stays null when the client refuses an argument
         * before sending, which is how roundTrip recognises a non-nullable argument.
         */
        Object formal;
        /**
         * Data version used for decoding, reused when roundTrip encodes the reply again so that
         * both encodings agree.
         */
        int replyVersion;

        /**
         * Sets IO state 8 and the initial data version before the client method runs; resend gives
         * Capture the same state so the two requests are encoded alike.
         */
        Loop(String function, List<String> problems, boolean nullRun)
        {
            this.function = function;
            this.problems = problems;
            this.nullRun = nullRun;
            setIOstate_(8);
            initDataVersion_();
        }

        /**
         * Runs the whole server side where the client would send: decode, check the resend, fill
         * the outputs, build the reply. HopiExceptions pass through unchanged; any other failure
         * is noted in problems and turned into id -2, which roundTrip treats as already reported.
         */
        @Override
        public void sendData_(HopiBuffer buf) throws HopiException
        {
            byte[] body = body(buf);
            try
            {
                formal = newFormal(function);
                replyVersion = getDataVersion();
                // The server function name is the method name behind a fixed package prefix.
                HopiServerContext sc = new HopiServerContext("_oo_com_oo_melvaza_oo_sci_oo_" + function, replyVersion, body);
                sc.setHopiFormal((HopiFormal) formal);
                sc.setClientContext(((sci_hopi_s) param(formal, 0)).context);
                if (!sc.recvArgs())
                    throw new AssertionError("recvArgs", sc.getError());
                // Sending the decoded formal again must give the request byte for byte; a mismatch
                // means decoding lost or changed a value.
                assertArrayEquals(body, resend(function, formal), "the formal sent again");
                if (nullRun)
                    throw new HopiException(-1);
                // Seeded from the function name, so a failing run repeats with the same reply
                // values.
                fillObjects(formal, new Random(function.hashCode() + 1));
                reply = sc.buildReply(0);
            }
            catch (HopiException e)
            {
                // Lets the -1 of a null run reach roundTrip without being counted as a problem.
                throw e;
            }
            catch (Throwable e)
            {
                problems.add(function + (nullRun ? " (nulls)" : "") + ": " + e
                        + (e.getCause() != null ? " / " + e.getCause() : ""));
                throw new HopiException(-2);
            }
        }

        /**
         * Copies the whole reply into the client's buffer at once, whatever complete says, and
         * flips the buffer for reading.
         */
        @Override
        public void recvData_(HopiBuffer buf, boolean complete)
        {
            buf.clear();
            buf.putBytes(reply, 0, reply.length);
            buf.flip();
            last = buf;
        }
    }

    /** Captures what a client method sends and stops it there. */
    static final class Capture extends HopiContext
    {
        byte[] body;

        /**
         * Throwing id -1 right after capturing keeps the client method from waiting for a reply;
         * resend catches exactly that id.
         */
        @Override
        public void sendData_(HopiBuffer buf) throws HopiException
        {
            body = body(buf);
            throw new HopiException(-1);
        }
    }

    /**
     * Cuts off the header at the first blank line; ISO-8859-1 maps each byte to one char, so the
     * string index equals the byte offset.
     */
    static byte[] body(HopiBuffer buf)
    {
        byte[] all = buf.toByteArray();
        String text = new String(all, java.nio.charset.StandardCharsets.ISO_8859_1);
        int start = text.indexOf("\r\n\r\n") + 4;
        return Arrays.copyOfRange(all, start, all.length);
    }

    /**
     * Each static method whose first parameter is sci_hopi_s gets one full round trip, then one
     * null run for each non-primitive argument from index 2 on, so the hopi and session arguments
     * are never nulled.
     */
    @Test
    void everyFunctionDecodesItsRequestAndEncodesItsReplyAsTheClientMethodDoes() throws Exception
    {
        List<String> problems = new ArrayList<>();
        int functions = 0;
        for (Method m : sci_.class.getDeclaredMethods())
        {
            Class<?>[] pt = m.getParameterTypes();
            if (!Modifier.isStatic(m.getModifiers()) || pt.length == 0 || pt[0] != sci_hopi_s.class)
                continue;
            functions++;
            roundTrip(m, -1, problems);
            for (int i = 2; i < pt.length; i++)
                if (!pt[i].isPrimitive())
                    roundTrip(m, i, problems);
        }
        // Pins the number of functions, so an sci_ method added or lost fails here even if every
        // round trip passes.
        assertEquals(510, functions);
        assertTrue(problems.isEmpty(), problems.size() + " problems:\n" + String.join("\n", problems));
    }

    /** One call of m; with nullIndex >= 0 that argument is null and only the request is checked. */
    private static void roundTrip(Method m, int nullIndex, List<String> problems) throws Exception
    {
        // Seeded by name, so each function gets the same arguments on every run.
        Random r = new Random(m.getName().hashCode());
        Class<?>[] pt = m.getParameterTypes();
        Object[] args = new Object[pt.length];
        Loop loop = new Loop(m.getName(), problems, nullIndex >= 0);
        sci_hopi_s hopi = new sci_hopi_s();
        // The loop becomes the call's context, so the client's send and receive reach Loop.
        hopi.context = loop;
        hopi.cookie = "cookie" + r.nextInt(1000);
        args[0] = hopi;
        for (int i = 1; i < pt.length; i++)
            args[i] = i == nullIndex ? null : value(pt[i], r, 0);
        try
        {
            m.invoke(null, args);
        }
        catch (InvocationTargetException e)
        {
            Throwable c = e.getCause();
            // Negative ids come only from Loop or Capture: -1 ends a null run, and -2 follows a
            // problem already noted.
            if (c instanceof HopiException && ((HopiException) c).getId() < 0)
                return; // stopped after the request (null run) or a problem already noted
            // A null argument with no formal yet means the client threw before sending, so the
            // argument is taken as not nullable.
            if (nullIndex >= 0 && loop.formal == null)
                return; // the argument is not nullable: the client method refuses it
            problems.add(m.getName() + (nullIndex >= 0 ? " (null " + nullIndex + ")" : "") + ": client threw " + c);
            return;
        }
        if (nullIndex >= 0)
            return;
        // Leftover bytes would mean the client read less of the reply than the server wrote.
        if (loop.last.remaining() != 0)
        {
            problems.add(m.getName() + ": the client left " + loop.last.remaining() + " reply bytes");
            return;
        }
        // the client's arguments now hold the reply: encoded as a reply they give the same bytes
        Object again = newFormal(m.getName());
        // The client's arguments now hold the decoded outputs; setParams stores them in the
        // formal, index for index.
        setParams(again, args);
        // Empty body: this context only builds a reply and decodes nothing.
        HopiServerContext sc = new HopiServerContext("_oo_com_oo_melvaza_oo_sci_oo_" + m.getName(), loop.replyVersion,
                new byte[0]);
        sc.setHopiFormal((HopiFormal) again);
        sc.setClientContext(loop);
        try
        {
            assertArrayEquals(loop.reply, sc.buildReply(0), m.getName() + ": the reply read by the client");
        }
        catch (Throwable e)
        {
            problems.add(m.getName() + ": " + e);
        }
    }

    // ---- formals

    static Object newFormal(String function) throws Exception
    {
        // The formal classes are package-private, so their constructors need setAccessible.
        Constructor<?> c = Class.forName("com.melvaza.sci.HopiFormal_" + function).getDeclaredConstructor();
        c.setAccessible(true);
        return c.newInstance();
    }

    static Object param(Object formal, int i) throws Exception
    {
        // Relies on HopiMirror.params listing the formal's fields in the client method's parameter
        // order, index 0 being the sci_hopi_s.
        return HopiMirror.params(formal)[i].get(formal);
    }

    static void setParams(Object formal, Object[] args) throws Exception
    {
        Field[] f = HopiMirror.params(formal);
        for (int i = 0; i < args.length; i++)
            f[i].set(formal, args[i]);
    }

    /** Sends the formal's fields again through the client method and answers the request body. */
    static byte[] resend(String function, Object formal) throws Exception
    {
        // Rebuilds the argument list from the formal, then replaces parameter 0 with a new
        // sci_hopi_s. It keeps the same cookie, uses Capture as its context and has IO state 8 and
        // the decoding data version, so the request is encoded as the first one was.
        Field[] f = HopiMirror.params(formal);
        Object[] args = new Object[f.length];
        for (int i = 0; i < f.length; i++)
            args[i] = f[i].get(formal);
        sci_hopi_s server = (sci_hopi_s) args[0];
        Capture capture = new Capture();
        capture.setIOstate_(8);
        capture.setDataVersion(server.context.getDataVersion());
        sci_hopi_s hopi = new sci_hopi_s();
        hopi.context = capture;
        hopi.cookie = server.cookie;
        args[0] = hopi;
        Method m = null;
        // sci_ functions are looked up by name alone, so each name is taken to be unique.
        for (Method x : sci_.class.getDeclaredMethods())
            if (x.getName().equals(function))
                m = x;
        try
        {
            m.invoke(null, args);
        }
        catch (InvocationTargetException e)
        {
            // Only Capture's -1 is expected here; any other failure propagates to sendData_, which
            // records it.
            if (!(e.getCause() instanceof HopiException) || ((HopiException) e.getCause()).getId() != -1)
                throw e;
        }
        return capture.body;
    }

    /** New values for the formal's holders, structs and arrays: the outputs of the reply. */
    static void fillObjects(Object formal, Random r) throws Exception
    {
        // Starts at index 2 to keep the hopi and the session; primitives and Strings cannot carry
        // output back, and null fields stay null.
        Field[] f = HopiMirror.params(formal);
        for (int i = 2; i < f.length; i++)
            if (!f[i].getType().isPrimitive() && f[i].getType() != String.class && f[i].get(formal) != null)
                f[i].set(formal, value(f[i].getType(), r, 0));
    }

    // ---- generated values

    static Object value(Class<?> t, Random r, int depth) throws Exception
    {
        // 1 + nextInt(3) gives 1, 2 or 3.
        if (t == int.class)
            return 1 + r.nextInt(3);
        if (t == long.class)
            return (long) r.nextInt(1 << 30);
        if (t == boolean.class)
            return r.nextBoolean();
        if (t == byte.class)
            return (byte) r.nextInt();
        if (t == short.class)
            return (short) r.nextInt(100);
        if (t == String.class)
            return "t" + r.nextInt(100000);
        if (t.isArray())
        {
            // byte arrays get 16384 elements; every other array gets 3.
            Object a = Array.newInstance(t.getComponentType(), t == byte[].class ? 16384 : 3);
            for (int i = 0; i < Array.getLength(a); i++)
                Array.set(a, i, value(t.getComponentType(), r, depth + 1));
            return a;
        }
        // Any other type is built with its no-argument constructor; below depth 5 its fields are
        // filled, and deeper objects keep their defaults, which ends recursion through types that
        // contain themselves.
        Constructor<?> c = t.getDeclaredConstructor();
        c.setAccessible(true);
        Object o = c.newInstance();
        if (depth < 5)
            fill(o, r, depth);
        return o;
    }

    /** Fills an object's fields; counts stay as they are (their arrays stay empty). */
    static void fill(Object o, Random r, int depth) throws Exception
    {
        // Holders are the hopi package's classes and any class named with Varray; in them every
        // primitive is filled, counts included.
        boolean holder = o.getClass().getPackage() == HopiContext.class.getPackage()
                || o.getClass().getSimpleName().endsWith("Varray");
        for (Field f : o.getClass().getDeclaredFields())
        {
            // Static fields and the HopiContext reference are left untouched.
            if (Modifier.isStatic(f.getModifiers()) || f.getType() == HopiContext.class)
                continue;
            f.setAccessible(true);
            Class<?> t = f.getType();
            Object v = f.get(o);
            if (t.isPrimitive())
            {
                // In a struct, a field whose lower-cased name contains count keeps its value; in a
                // holder even such a field gets a new value.
                if (holder || !f.getName().toLowerCase().contains("count"))
                    f.set(o, value(t, r, depth + 1));
            }
            else if (t.isArray())
            {
                // Existing primitive arrays are refilled in place and keep their length; other
                // arrays are replaced only in holders, so a struct's object arrays keep their
                // present length.
                if (v != null && t.getComponentType().isPrimitive())
                    for (int i = 0; i < Array.getLength(v); i++)
                        Array.set(v, i, value(t.getComponentType(), r, depth + 1));
                else if (holder)
                    f.set(o, value(t, r, depth + 1));
            }
            else
                f.set(o, value(t, r, depth + 1));
        }
    }
}
