package com.melvaza.hopi;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLParameters;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.TrustManagerFactory;

/**
 * Client end of the remote calls: the state the generated calls gate on, the values they put into
 * the request header, and the transport (one HTTP/1.1 POST per call, see {@link HopiHttp}).
 *
 * <p>IO state: 1 when new (only _StartHopiSession may start, it moves the state to 8); 8 ready
 * (send and receive in one call); 0x100 send only and 0x200 receive only, for a call split in two
 * (the expected function id then holds the call whose reply is pending); 4 after dispose (the next
 * call moves it back to 8). disconnect returns it to 1.
 *
 * <p>Server address: setServerHostname takes {@code host[:port]}; the port defaults to
 * {@link #DEFAULT_PORT}. getServerHostname answers the host name alone.
 *
 * <p>HTTPS: after {@code useHttps()} the calls go over TLS. {@code setSSLdir(dir)} names a folder
 * holding {@code client.p12} (PKCS12 keystore with the client's key and certificate, presented when
 * the server asks for one) and {@code truststore.p12} (PKCS12 keystore with the trusted server
 * certificate); both are opened with the password of system property {@code hopi.ssl.password}
 * (default {@code changeit}). Without setSSLdir the JVM's default TLS settings are used.
 */
public class HopiContext
{
    public static final int DEFAULT_PORT = 3434;
    /** Highest data version this runtime encodes (the sci structs change layout up to 12). */
    public static final int MAX_DATA_VERSION = 12;
    public static final int CONTEXT_VERSION = 13;
    public static final String SSL_PASSWORD_PROPERTY = "hopi.ssl.password";
    public static final String KEYSTORE_FILE = "client.p12";
    public static final String TRUSTSTORE_FILE = "truststore.p12";

    /**
     * A new context accepts only the handshake until its state is moved to 8.
     */
    private int ioState = 1;
    private int expectedFuncId;
    private final HopiBuffer ioBuf = new HopiBuffer();

    private int logLevelServerPragma;
    private int recvTimeoutSec;
    private int encoding;
    private int dataVersion;
    private int clientMaxDataVersion = MAX_DATA_VERSION;
    private int clientMajorApiVersion = 1;
    private int clientMinorApiVersion;
    private int minorDeviceId;

    private int contextVersion = CONTEXT_VERSION;
    private int minContextVersion;
    private int maxContextVersion = CONTEXT_VERSION;
    private int clientEncodings = 1;
    private int clientTransports = 1;

    private int serverMinDataVersion;
    private int serverMaxDataVersion = MAX_DATA_VERSION;
    private int serverMajorApiVersion = 1;
    private int serverMinorApiVersion;
    private int serverEncodings = 1;
    private int serverPreferredEncoding;
    private int serverTransports = 1;

    private String host = "localhost";
    private int port = DEFAULT_PORT;
    private boolean https;
    private String sslDir;
    /** Built once from sslDir, so that later calls can resume the TLS session. */
    private SSLContext ssl;
    private Socket socket;

    // ---- state the calls gate on

    public int getIOstate()
    {
        return ioState;
    }

    public void setIOstate_(int state)
    {
        ioState = state;
    }

    public int getExpectedFuncId()
    {
        return expectedFuncId;
    }

    public void setExpectedFuncId_(int id)
    {
        expectedFuncId = id;
    }

    /** The client's own bookkeeping: nothing reads it. */
    public void setHandshake_(boolean handshake)
    {
    }

    public HopiBuffer getInitIoBuf_()
    {
        return ioBuf;
    }

    // ---- header values

    public int getLogLevelServerPragma()
    {
        return logLevelServerPragma;
    }

    public int getRecvTimeoutSec()
    {
        return recvTimeoutSec;
    }

    public int getEncoding()
    {
        return encoding;
    }

    public int getDataVersion()
    {
        return dataVersion;
    }

    void setDataVersion(int dataVersion)
    {
        this.dataVersion = dataVersion;
    }

    public int getClientMaxDataVersion()
    {
        return clientMaxDataVersion;
    }

    public int getClientMajorApiVersion()
    {
        return clientMajorApiVersion;
    }

    public int getClientMinorApiVersion()
    {
        return clientMinorApiVersion;
    }

    public int getMinorDeviceId()
    {
        return minorDeviceId;
    }

    // ---- handshake (_StartHopiSession)

    /**
     * Sets the client's values before the handshake request: log level pragma, receive timeout in
     * seconds (0 waits without limit), context version, highest and lowest context version,
     * highest data version, major api version. The handshake itself is encoded with data version
     * 0, the layout every server reads.
     */
    public void init_(int logLevelServerPragma, int recvTimeoutSec, int contextVersion, int maxContextVersion,
            int minContextVersion, int clientMaxDataVersion, int clientMajorApiVersion)
    {
        this.logLevelServerPragma = logLevelServerPragma;
        this.recvTimeoutSec = recvTimeoutSec;
        this.contextVersion = contextVersion;
        this.maxContextVersion = maxContextVersion;
        this.minContextVersion = minContextVersion;
        this.clientMaxDataVersion = clientMaxDataVersion;
        this.clientMajorApiVersion = clientMajorApiVersion;
        // The handshake request is encoded with data version 0, whatever the settings were before.
        this.dataVersion = 0;
    }

    /** After the handshake: the calls use the highest data version both ends know. */
    public void initDataVersion_()
    {
        // Takes the lower of the two maxima, but never less than the server's minimum. For
        // example, client 12 and server 3..10 gives 10; client 12 and server 14..16 gives 14.
        dataVersion = Math.max(serverMinDataVersion, Math.min(clientMaxDataVersion, serverMaxDataVersion));
    }

    public int getContextVersion()
    {
        return contextVersion;
    }

    public void setContextVersion_(int v)
    {
        contextVersion = v;
    }

    public int getMinContextVersion()
    {
        return minContextVersion;
    }

    public int getMaxContextVersion()
    {
        return maxContextVersion;
    }

    public int getClientEncodings()
    {
        return clientEncodings;
    }

    public int getClientTransports()
    {
        return clientTransports;
    }

    public int getServerMinDataVersion()
    {
        return serverMinDataVersion;
    }

    public void setServerMinDataVersion_(int v)
    {
        serverMinDataVersion = v;
    }

    public int getServerMaxDataVersion()
    {
        return serverMaxDataVersion;
    }

    public void setServerMaxDataVersion_(int v)
    {
        serverMaxDataVersion = v;
    }

    public int getServerMajorApiVersion()
    {
        return serverMajorApiVersion;
    }

    public void setServerMajorApiVersion_(int v)
    {
        serverMajorApiVersion = v;
    }

    public int getServerMinorApiVersion()
    {
        return serverMinorApiVersion;
    }

    public void setServerMinorApiVersion_(int v)
    {
        serverMinorApiVersion = v;
    }

    public int getServerEncodings()
    {
        return serverEncodings;
    }

    public void setServerEncodings_(int v)
    {
        serverEncodings = v;
    }

    public int getServerPreferredEncoding()
    {
        return serverPreferredEncoding;
    }

    public void setServerPreferredEncoding_(int v)
    {
        serverPreferredEncoding = v;
    }

    public int getServerTransports()
    {
        return serverTransports;
    }

    public void setServerTransports_(int v)
    {
        serverTransports = v;
    }

    // ---- server address and transport

    /** Takes {@code host[:port]}; without a port the default port is used. */
    public void setServerHostname(String hostAndPort)
    {
        host = hostAndPort;
        port = DEFAULT_PORT;
        // The last colon splits off the port: "db:4000" gives host "db" and port 4000, and "db"
        // keeps port 3434. A colon at index 0 leaves the whole string as the host. A non-numeric
        // port throws NumberFormatException.
        int colon = hostAndPort == null ? -1 : hostAndPort.lastIndexOf(':');
        if (colon > 0)
        {
            host = hostAndPort.substring(0, colon);
            port = Integer.parseInt(hostAndPort.substring(colon + 1));
        }
    }

    public String getServerHostname()
    {
        return host;
    }

    public void setSSLdir(String dir)
    {
        sslDir = dir;
        // Drops the cached context, so the next HTTPS call rebuilds it from the new folder.
        ssl = null;
    }

    public void useHttps()
    {
        https = true;
    }

    /** Opens the connection and sends the request the buffer holds (from its position to its limit). */
    public void sendData_(HopiBuffer buf) throws HopiException
    {
        // Each call opens a fresh connection; a socket left from an earlier call is closed first.
        closeSocket();
        try
        {
            socket = https ? sslContext().getSocketFactory().createSocket() : new Socket();
            if (socket instanceof SSLSocket)
            {
                SSLParameters params = ((SSLSocket) socket).getSSLParameters();
                // Makes TLS check that the server certificate matches the host name.
                params.setEndpointIdentificationAlgorithm("HTTPS");
                ((SSLSocket) socket).setSSLParameters(params);
            }
            socket.connect(new InetSocketAddress(host, port));
            // The timeout is in seconds here and milliseconds for the socket; 0 means reads wait
            // without limit.
            socket.setSoTimeout(recvTimeoutSec * 1000);
            OutputStream out = socket.getOutputStream();
            // Sends from position to limit, so the caller must flip the buffer after writing it.
            out.write(buf.array(), buf.position(), buf.remaining());
            out.flush();
        }
        catch (Exception e)
        {
            // Any failure, including a missing truststore, leaves no open socket and is reported
            // as 5000025.
            closeSocket();
            throw new HopiException(5000025, "cannot send to " + host + ":" + port + ": " + e);
        }
    }

    /**
     * Reads the HTTP response of the request sent before, drops its header and leaves the body in
     * the buffer, ready to be read.
     */
    public void recvData_(HopiBuffer buf, boolean complete) throws HopiException
    {
        if (socket == null)
            throw new HopiException(5000025, "no request was sent");
        try
        {
            InputStream in = socket.getInputStream();
            String status = readLine(in);
            int length = -1;
            // Header lines are read up to the empty line; only Content-Length is used, and its
            // name is matched ignoring case.
            for (String line = readLine(in); !line.isEmpty(); line = readLine(in))
            {
                int colon = line.indexOf(':');
                if (colon > 0 && line.substring(0, colon).trim().equalsIgnoreCase("Content-Length"))
                    length = Integer.parseInt(line.substring(colon + 1).trim());
            }
            // Without Content-Length the body runs until the server closes the connection.
            // readNBytes may return fewer bytes if the stream ends, which is checked below.
            byte[] body = length >= 0 ? in.readNBytes(length) : in.readAllBytes();
            // The body is read before the status is checked; on an error status it is discarded.
            if (!status.matches("HTTP/1\\.[01] 200.*"))
                throw new HopiException(5000025, "server answered " + status);
            if (length >= 0 && body.length < length)
                throw new HopiException(5000025, "reply ends early");
            // The request bytes are overwritten: clear resets the position, putBytes grows the
            // buffer if the body is larger, and flip leaves the body ready to read.
            buf.clear();
            buf.putBytes(body, 0, body.length);
            buf.flip();
        }
        catch (IOException e)
        {
            throw new HopiException(5000025, "cannot read the reply from " + host + ":" + port + ": " + e);
        }
        finally
        {
            // The connection never outlives one reply, whether the read succeeded or failed.
            closeSocket();
        }
    }

    private static String readLine(InputStream in) throws IOException
    {
        ByteArrayOutputStream line = new ByteArrayOutputStream();
        // Lines may end in CRLF or LF alone, since CR is dropped. Reaching the end of the stream
        // before LF is an IOException.
        for (int c = in.read(); c != '\n'; c = in.read())
        {
            if (c < 0)
                throw new IOException("connection closed");
            if (c != '\r')
                line.write(c);
        }
        // ISO-8859-1 maps each byte to one char, so header bytes never fail to decode.
        return line.toString(StandardCharsets.ISO_8859_1);
    }

    private SSLContext sslContext() throws Exception
    {
        if (sslDir == null)
            return SSLContext.getDefault();
        if (ssl != null)
            return ssl;
        char[] password = System.getProperty(SSL_PASSWORD_PROPERTY, "changeit").toCharArray();
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        File keys = new File(sslDir, KEYSTORE_FILE);
        // client.p12 is optional; without it no keystore is passed to the key manager factory.
        // truststore.p12 is required, and a missing file fails the send.
        kmf.init(keys.exists() ? load(keys, password) : null, password);
        TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        tmf.init(load(new File(sslDir, TRUSTSTORE_FILE), password));
        ssl = SSLContext.getInstance("TLS");
        ssl.init(kmf.getKeyManagers(), tmf.getTrustManagers(), null);
        return ssl;
    }

    private static KeyStore load(File file, char[] password) throws Exception
    {
        KeyStore ks = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(file))
        {
            ks.load(in, password);
        }
        return ks;
    }

    private void closeSocket()
    {
        if (socket != null)
        {
            try
            {
                socket.close();
            }
            catch (IOException e)
            {
                // nothing left to release
            }
            socket = null;
        }
    }

    /** Drops the connection; a new handshake (_StartHopiSession) is needed before the next call. */
    public void disconnect()
    {
        closeSocket();
        expectedFuncId = 0;
        ioState = 1;
    }

    /**
     * Drops the connection and any half-done call, so that the next call starts afresh (used after
     * a failed call).
     */
    public void dispose()
    {
        closeSocket();
        expectedFuncId = 0;
        // A context that never completed the handshake stays at 1, so the handshake is still
        // required.
        if (ioState != 1)
            ioState = 4;
    }
}
