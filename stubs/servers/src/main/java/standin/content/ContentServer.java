// Stand-in for the content server: a plain program answering the hopi requests of the sci calls on a loopback port.
package standin.content;

import com.melvaza.hopi.HopiContext;
import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.HopiHttp;
import com.melvaza.hopi.HopiServerContext;
import com.melvaza.hopi.HopiSkel;
import com.melvaza.sci.Sci;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PushbackInputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.security.KeyStore;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLPeerUnverifiedException;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.TrustManagerFactory;

/**
 * Listens on a loopback port; each connection carries one call (HTTP, or HTTPS when the first
 * byte starts a TLS handshake). The call goes through the project's skeleton
 * {@code com.melvaza.sci.HopiSkel_<function>} to {@code HopiImpl_<function>} (default package),
 * and the reply goes back as the skeleton's formal holds it. A function with no HopiImpl class is
 * answered with sci_EIMPLEMENT.
 *
 * <p>Run: {@code ContentServer port=3434 accounts=FILE [ssl=DIR] [config=FILE]}. accounts: see
 * {@link Sessions#loadAccounts}; ssl: a folder with {@code server.p12} (the server's key and
 * certificate) and {@code truststore.p12} (the client certificates it trusts), opened with the
 * password of system property hopi.ssl.password (default changeit), as the client's are; config:
 * see {@link ServerConfig}.
 */
public final class ContentServer implements Closeable
{
    public static final String KEYSTORE_FILE = "server.p12";
    /** The hopi runtime's code for a request that does not decode. */
    public static final int MALFORMED_REQUEST = 5000045;

    private final ServerSocket listener;
    private final SSLContext ssl;
    private final ExecutorService workers = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "content-server-call");
        t.setDaemon(true);
        return t;
    });

    /**
     * @param port the loopback port, 0 for a free one
     * @param sslDir the folder of the TLS files, or null for plain HTTP only
     */
    public ContentServer(int port, Path sslDir) throws Exception
    {
        ssl = sslDir == null ? null : sslContext(sslDir);
        listener = new ServerSocket(port, 50, InetAddress.getLoopbackAddress());
    }

    public int getPort()
    {
        return listener.getLocalPort();
    }

    /** Accepts calls on a background thread. */
    public ContentServer start()
    {
        Thread t = new Thread(this::run, "content-server");
        t.setDaemon(true);
        t.start();
        return this;
    }

    /** Accepts calls until closed. */
    public void run()
    {
        while (!listener.isClosed())
        {
            try
            {
                Socket s = listener.accept();
                workers.execute(() -> serve(s));
            }
            catch (IOException e)
            {
                // closed
            }
        }
    }

    public void close() throws IOException
    {
        listener.close();
        workers.shutdownNow();
    }

    private void serve(Socket socket)
    {
        try (Socket s = socket)
        {
            PushbackInputStream in = new PushbackInputStream(s.getInputStream(), 1);
            int first = in.read();
            if (first < 0)
                return;
            boolean certified = false;
            InputStream request = in;
            OutputStream reply = s.getOutputStream();
            if (first == 0x16)
            {
                if (ssl == null)
                    return;
                SSLSocket tls = (SSLSocket) ssl.getSocketFactory().createSocket(s,
                        new ByteArrayInputStream(new byte[] { (byte) first }), true);
                tls.setWantClientAuth(true);
                tls.startHandshake();
                certified = certified(tls);
                request = tls.getInputStream();
                reply = tls.getOutputStream();
            }
            else
                in.unread(first);
            answer(request, reply, certified);
            reply.flush();
        }
        catch (Exception e)
        {
            System.err.println("content server: " + e);
        }
    }

    private static boolean certified(SSLSocket tls)
    {
        try
        {
            return tls.getSession().getPeerCertificates().length > 0;
        }
        catch (SSLPeerUnverifiedException e)
        {
            return false;
        }
    }

    private static void answer(InputStream in, OutputStream out, boolean certified) throws Exception
    {
        String line = readLine(in);
        String path = line.split(" ")[1];
        int dataVersion = 0;
        int length = 0;
        for (String h = readLine(in); !h.isEmpty(); h = readLine(in))
        {
            int colon = h.indexOf(':');
            String name = h.substring(0, colon).trim();
            String value = h.substring(colon + 1).trim();
            if (name.equalsIgnoreCase(HopiHttp.DATA_VERSION_HEADER))
                dataVersion = Integer.parseInt(value);
            else if (name.equalsIgnoreCase("Content-Length"))
                length = Integer.parseInt(value);
        }
        byte[] body = in.readNBytes(length);

        HopiServerContext sc = new HopiServerContext(path.substring(path.lastIndexOf('/') + 1), dataVersion, body);
        HopiSkel skel;
        try
        {
            skel = sc.newSkel();
        }
        catch (ClassNotFoundException e)
        {
            out.write("HTTP/1.1 404 Not Found\r\nContent-Length: 0\r\nConnection: close\r\n\r\n"
                    .getBytes(StandardCharsets.ISO_8859_1));
            return;
        }
        Call.begin(certified);
        boolean ok;
        int refusal;
        try
        {
            ok = skel.skel(sc);
        }
        finally
        {
            refusal = Call.end();
        }
        String function = sc.getFunctionName();
        int code;
        if (!implemented(skel, function))
            code = Call.refuse(Sci.sci_EIMPLEMENT, function + " is not implemented by the stand-in").getId();
        else if (ok)
            code = sc.getReturnValue();
        else if (refusal != 0)
            code = refusal;
        else if (sc.getError() != null)
            code = Call.refuse(MALFORMED_REQUEST, "malformed request of " + function).getId();
        else
            code = Call.refuse(Sci.sci_ERPCFAILURE, "internal failure in " + function).getId();
        if (code != 0)
            System.err.println("content server: " + function + " -> " + code
                    + (sc.getError() != null ? " " + sc.getError() : ""));

        byte[] reply;
        try
        {
            reply = sc.buildReply(code);
        }
        catch (HopiException e)
        {
            System.err.println("content server: " + function + " reply: " + e.getMessage());
            out.write("HTTP/1.1 500 Internal Server Error\r\nContent-Length: 0\r\nConnection: close\r\n\r\n"
                    .getBytes(StandardCharsets.ISO_8859_1));
            return;
        }
        out.write(("HTTP/1.1 200 OK\r\nContent-Type: " + HopiHttp.CONTENT_TYPE + "\r\nContent-Length: "
                + reply.length + "\r\nConnection: close\r\n\r\n").getBytes(StandardCharsets.ISO_8859_1));
        out.write(reply);
    }

    /** Whether the skeleton finds an implementation class, looked up as the skeleton does. */
    private static boolean implemented(HopiSkel skel, String function)
    {
        try
        {
            Class.forName("HopiImpl_" + function, false, skel.getClass().getClassLoader());
            return true;
        }
        catch (ClassNotFoundException e)
        {
            return false;
        }
    }

    private static String readLine(InputStream in) throws IOException
    {
        ByteArrayOutputStream line = new ByteArrayOutputStream();
        for (int c = in.read(); c != '\n'; c = in.read())
        {
            if (c < 0)
                throw new IOException("connection closed");
            if (c != '\r')
                line.write(c);
        }
        return line.toString(StandardCharsets.ISO_8859_1);
    }

    private static SSLContext sslContext(Path dir) throws Exception
    {
        char[] password = System.getProperty(HopiContext.SSL_PASSWORD_PROPERTY, "changeit").toCharArray();
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(load(dir.resolve(KEYSTORE_FILE), password), password);
        TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        tmf.init(load(dir.resolve(HopiContext.TRUSTSTORE_FILE), password));
        SSLContext ssl = SSLContext.getInstance("TLS");
        ssl.init(kmf.getKeyManagers(), tmf.getTrustManagers(), null);
        return ssl;
    }

    private static KeyStore load(Path file, char[] password) throws Exception
    {
        KeyStore ks = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(file.toFile()))
        {
            ks.load(in, password);
        }
        return ks;
    }

    public static void main(String[] args) throws Exception
    {
        int port = HopiContext.DEFAULT_PORT;
        Path sslDir = null;
        for (String arg : args)
        {
            String key = arg.substring(0, arg.indexOf('='));
            String value = arg.substring(arg.indexOf('=') + 1);
            if (key.equals("port"))
                port = Integer.parseInt(value);
            else if (key.equals("accounts"))
                Sessions.get().loadAccounts(Path.of(value));
            else if (key.equals("ssl"))
                sslDir = Path.of(value);
            else if (key.equals("config"))
                ServerConfig.get().load(Path.of(value));
            else if (key.equals("userdbs"))
                UserDatabases.get().load(Path.of(value));
            else
                throw new IllegalArgumentException("unknown setting " + key);
        }
        ContentServer server = new ContentServer(port, sslDir);
        System.out.println("content server stand-in on localhost:" + server.getPort());
        server.run();
    }
}
