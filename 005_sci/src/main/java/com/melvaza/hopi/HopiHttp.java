package com.melvaza.hopi;

import java.nio.charset.StandardCharsets;

/**
 * The HTTP framing of a remote call. Each call is one HTTP/1.1 POST whose body is the encoded
 * request (context, session, inputs); the reply is an HTTP response whose body is the encoded
 * reply (outputs, then the int return code).
 *
 * <p>The request the client writes:
 * <pre>
 * POST /sci/&lt;opName&gt; HTTP/1.1            opName e.g. _oo_com_oo_melvaza_oo_sci_oo_GetSCIVersion
 * Host: &lt;host&gt;
 * Content-Type: application/x-hopi
 * Connection: close
 * X-Hopi-Interface: sci
 * X-Hopi-Function: &lt;function id, 1..510&gt;
 * X-Hopi-Message: &lt;message type, 1 = request&gt;
 * X-Hopi-Data-Version: &lt;data version the body is encoded with&gt;
 * X-Hopi-Client: &lt;max data version&gt; &lt;major api&gt; &lt;minor api&gt; &lt;minor device id&gt; &lt;encoding&gt;
 * X-Hopi-Timeout: &lt;receive timeout in seconds, 0 = none&gt;
 * X-Hopi-Log-Level: &lt;server log level pragma&gt;
 * Content-Length: &lt;body length, ten digits&gt;
 * </pre>
 * The server answers {@code 200} with {@code Content-Type: application/x-hopi} and the reply body.
 * The operation name ends in the function name, which is how a server finds the skeleton
 * ({@link HopiServerContext#getFunctionName}); the data version header tells it how to decode.
 */
public class HopiHttp
{
    public static final String CONTENT_TYPE = "application/x-hopi";
    public static final String PATH_PREFIX = "/sci/";
    public static final String DATA_VERSION_HEADER = "X-Hopi-Data-Version";

    private static final String LENGTH_FIELD = "Content-Length: ";
    /**
     * Fixed width, so the later patch overwrites the same bytes and the header length never
     * changes; ten digits hold any int, e.g. 2147483647.
     */
    private static final int LENGTH_DIGITS = 10;

    /**
     * Writes the request header with the given content length (patched later by
     * fixNonChunkedContentLengthHeader) and returns its length in bytes.
     */
    public static int appendNonChunkedRequestHeader(HopiBuffer buf, int contentLength, int logLevelServerPragma,
            int recvTimeoutSec, int encoding, int dataVersion, int clientMaxDataVersion, int clientMajorApiVersion,
            int clientMinorApiVersion, int messageType, int minorDeviceId, int functionId, String interfaceName,
            String opName, String host)
    {
        int start = buf.position();
        String header = "POST " + PATH_PREFIX + opName + " HTTP/1.1\r\n"
                + "Host: " + host + "\r\n"
                + "Content-Type: " + CONTENT_TYPE + "\r\n"
                + "Connection: close\r\n"
                + "X-Hopi-Interface: " + interfaceName + "\r\n"
                + "X-Hopi-Function: " + functionId + "\r\n"
                + "X-Hopi-Message: " + messageType + "\r\n"
                + DATA_VERSION_HEADER + ": " + dataVersion + "\r\n"
                + "X-Hopi-Client: " + clientMaxDataVersion + " " + clientMajorApiVersion + " "
                + clientMinorApiVersion + " " + minorDeviceId + " " + encoding + "\r\n"
                + "X-Hopi-Timeout: " + recvTimeoutSec + "\r\n"
                + "X-Hopi-Log-Level: " + logLevelServerPragma + "\r\n"
                + LENGTH_FIELD + digits(contentLength) + "\r\n"
                + "\r\n";
        // ISO-8859-1 maps one char to one byte, so string offsets equal byte offsets when the
        // length is patched.
        byte[] b = header.getBytes(StandardCharsets.ISO_8859_1);
        buf.putBytes(b, 0, b.length);
        // The header's length in bytes, which the caller needs to find the body and to patch the
        // header later.
        return buf.position() - start;
    }

    /** Writes the body length into the Content-Length field of the header that starts the buffer. */
    public static void fixNonChunkedContentLengthHeader(HopiBuffer buf, int headerLength, int contentLength)
    {
        byte[] data = buf.array();
        // The same one-byte charset makes indexOf below a byte offset into data; the header must
        // start at offset 0 of the backing array.
        String header = new String(data, 0, headerLength, StandardCharsets.ISO_8859_1);
        // The header must contain the length field, as appendNonChunkedRequestHeader writes it.
        int at = header.indexOf(LENGTH_FIELD) + LENGTH_FIELD.length();
        byte[] d = digits(contentLength).getBytes(StandardCharsets.ISO_8859_1);
        System.arraycopy(d, 0, data, at, d.length);
    }

    private static String digits(int n)
    {
        String s = Integer.toString(n);
        // Zero-padded to ten characters: 42 becomes 0000000042; a negative n keeps its sign inside
        // the padding, e.g. 00000000-5.
        return "0".repeat(LENGTH_DIGITS - s.length()) + s;
    }
}
