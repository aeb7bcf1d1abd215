// Stand-in for the content server's per-request state: what the server knows about the call it is answering.
package standin.content;

import com.melvaza.hopi.HopiException;

/**
 * The call a HopiImpl_X is answering, reached from the thread that runs it.
 *
 * <p>Refusing a call: a skeleton drops whatever its implementation throws, so an implementation
 * notes the error code here and throws what this gives back:
 * <pre>
 * throw Call.refuse(Sci.sci_ENOUSER, "no such user: " + name);
 * </pre>
 * The client then gets the code as its HopiException id (and the outputs as they stand); the
 * message does not go with it: GetSciErrorString answers each code's own text.
 */
public final class Call
{
    private static final ThreadLocal<Call> CURRENT = new ThreadLocal<>();

    private final boolean certified;
    private int refusal;

    private Call(boolean certified)
    {
        this.certified = certified;
    }

    /** Notes the code the call fails with and answers the exception to throw. */
    public static HopiException refuse(int code, String message)
    {
        Call call = CURRENT.get();
        if (call != null)
            call.refusal = code;
        return new HopiException(code, message);
    }

    /** Whether the client came over HTTPS with a certificate the server trusts. */
    public static boolean certified()
    {
        Call call = CURRENT.get();
        return call != null && call.certified;
    }

    static void begin(boolean certified)
    {
        CURRENT.set(new Call(certified));
    }

    /** Ends the thread's call and answers the code it was refused with (0: none). */
    static int end()
    {
        Call call = CURRENT.get();
        CURRENT.remove();
        return call == null ? 0 : call.refusal;
    }
}
