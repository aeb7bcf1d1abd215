package com.melvaza.hopi;

import java.lang.reflect.Field;
import java.util.Collections;
import java.util.Set;

import org.objectweb.asm.tree.MethodNode;

/**
 * Server end of one call: it holds the request body, lets the function's skeleton
 * ({@code com.melvaza.sci.HopiSkel_<name>}) receive the arguments into its formal, and builds the
 * reply. Both directions follow the client's own call method {@code sci_.<name>} byte for byte
 * (see {@link HopiMirror}), so a server needs nothing per function but the implementation class
 * {@code HopiImpl_<name>} (default package) that the skeleton loads.
 *
 * <p>How a server answers one HTTP request (see {@link HopiHttp} for the request's form):
 * <pre>
 * String op = path.substring(path.lastIndexOf('/') + 1);             // from POST /sci/&lt;opName&gt;
 * int dataVersion = Integer.parseInt(header("X-Hopi-Data-Version"));
 * HopiServerContext sc = new HopiServerContext(op, dataVersion, body);
 * HopiSkel skel = sc.newSkel();                       // ClassNotFoundException: unknown function
 * boolean ok = skel.skel(sc);                         // recvArgs, then HopiImpl_&lt;name&gt;
 * byte[] reply = sc.buildReply(ok ? sc.getReturnValue() : code);
 * // answer "200 OK", Content-Type application/x-hopi, Content-Length, body = reply
 * </pre>
 * skel answers false when the arguments could not be read ({@link #getError} tells why) or the
 * implementation threw; the skeleton drops the exception, so the server picks the non-zero code
 * itself (for example one its implementation noted before throwing) and still sends a reply: the
 * client reads the outputs and then throws HopiException with that code. On success the code is
 * the implementation's return value ({@link #getReturnValue}, 0 for the void functions).
 */
public class HopiServerContext
{
    private final String opName;
    private final int dataVersion;
    private final HopiBuffer body;
    private HopiFormal formal;
    private HopiContext client;
    /**
     * Starts empty so that buildReply, even without a successful recvArgs, fills every object
     * output that is still null.
     */
    private Set<Field> nulled = Collections.emptySet();
    private Exception error;

    /**
     * @param opName the operation name of the request, e.g.
     *        {@code _oo_com_oo_melvaza_oo_sci_oo_GetSCIVersion} (the last part of the request path)
     * @param dataVersion the request's data version (header X-Hopi-Data-Version)
     * @param body the request body (what follows the HTTP header)
     */
    public HopiServerContext(String opName, int dataVersion, byte[] body)
    {
        this.opName = opName;
        this.dataVersion = dataVersion;
        this.body = new HopiBuffer(body);
    }

    /** The function name: the operation name after its last "_oo_". */
    public String getFunctionName()
    {
        // Example: "_oo_com_oo_melvaza_oo_sci_oo_GetSCIVersion" gives "GetSCIVersion" (the 4 skips
        // "_oo_" itself).
        return opName.substring(opName.lastIndexOf("_oo_") + 4);
    }

    /** A new skeleton of the request's function. */
    public HopiSkel newSkel() throws ReflectiveOperationException
    {
        return (HopiSkel) Class.forName("com.melvaza.sci.HopiSkel_" + getFunctionName()).getDeclaredConstructor()
                .newInstance();
    }

    public void setHopiFormal(HopiFormal formal)
    {
        this.formal = formal;
    }

    /** The skeleton's bookkeeping (also setHandshake, setIOstate): nothing on this side reads it. */
    public void setHopiSkel(HopiSkel skel)
    {
    }

    /** The formal's own context: the arguments are decoded with the request's data version. */
    public void setClientContext(HopiContext client)
    {
        this.client = client;
        // Set before recvArgs decodes, so the arguments are read with the version the request was
        // sent with.
        client.setDataVersion(dataVersion);
    }

    public void setHandshake(boolean handshake)
    {
    }

    public void setIOstate(int ioState)
    {
    }

    /**
     * Decodes the request body into the formal's fields. The outputs the request does not carry get
     * fresh objects (holders, structs) for the implementation to fill; an absent nullable input
     * stays null. False when the body does not decode or has bytes left over.
     */
    public boolean recvArgs()
    {
        try
        {
            Field[] params = HopiMirror.params(formal);
            nulled = HopiMirror.decodeRequest(method(), formal, params, client, body);
            // A body that decodes but is longer than the arguments is refused, not silently
            // truncated.
            if (body.remaining() != 0)
                throw new HopiException(5000025, body.remaining() + " bytes of the request are left over");
            // Runs after decoding so it never overwrites a decoded value; it only fills fields
            // still null.
            fillOutputs(params);
            return true;
        }
        catch (Exception e)
        {
            error = e;
            return false;
        }
    }

    /** Why recvArgs failed, or null. */
    public Exception getError()
    {
        return error;
    }

    /** The implementation's return value (the formal's return value holder), 0 for void functions. */
    public int getReturnValue()
    {
        // Every formal's return holder must be an intScalar, or this cast throws
        // ClassCastException.
        return ((intScalar) formal.getReturnValObj()).value;
    }

    /**
     * The reply body: the formal's outputs in the order the client method reads them, then the
     * return code.
     */
    public byte[] buildReply(int returnCode) throws HopiException
    {
        try
        {
            Field[] params = HopiMirror.params(formal);
            // Filled again because the implementation may leave outputs null, and a reply may be
            // built without recvArgs having run.
            fillOutputs(params);
            return HopiMirror.encodeReply(method(), formal, params, client, returnCode);
        }
        catch (HopiException | RuntimeException e)
        {
            // HopiException and unchecked exceptions pass through unchanged; only checked
            // reflective failures are wrapped.
            throw e;
        }
        catch (Exception e)
        {
            throw new IllegalStateException("cannot build the reply of " + getFunctionName(), e);
        }
    }

    private MethodNode method() throws Exception
    {
        // sci_ is looked up in the formal's own package and class loader and is not initialised
        // here.
        Class<?> sci = Class.forName(formal.getClass().getPackageName() + ".sci_", false,
                formal.getClass().getClassLoader());
        // Example: HopiFormal_CanModifyTag gives the client method sci_.CanModifyTag.
        return HopiMirror.method(sci, formal.getClass().getSimpleName().substring("HopiFormal_".length()));
    }

    private void fillOutputs(Field[] params) throws Exception
    {
        for (Field f : params)
        {
            Class<?> t = f.getType();
            // Absent nullable inputs stay null; primitives, arrays and Strings have no object to
            // fill in place.
            if (f.get(formal) != null || nulled.contains(f) || t.isPrimitive() || t.isArray() || t == String.class)
                continue;
            f.set(formal, HopiMirror.newInstance(t));
        }
    }
}
