package com.melvaza.cssdk.sci;

import com.melvaza.cssdk.common.CSClient;
import com.melvaza.cssdk.factory.CSFactory;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Locale;
import java.util.Properties;

import standin.content.ContentServer;
import standin.content.Sessions;

/**
 * The content-server stand-in for the tests of this module, and clients made as a caller makes
 * them (properties, CSFactory.getFactory, a login).
 *
 * <p>The stand-in starts once a test JVM, on a free loopback port, with TLS: keytool makes a
 * server and a client certificate in a temporary folder. The SDK reads its settings once a JVM
 * (CSSessionCache), so the first call here writes the shipped cssdk.cfg with the stand-in's port
 * and sets cssdk.cfg.path and cssdk.ssl.key.location: a test must call this class before anything
 * touches CSSessionCache. With the key location set, every login goes over HTTPS.
 *
 * <p>Accounts: {@link #USER}/{@link #PASSWORD} and the service account iwui; a test adds its own
 * with {@code Sessions.get().addAccount(name, password)}.
 */
public final class ContentServerFixture
{
    public static final String USER = "alice";
    public static final String PASSWORD = "alice-pw";
    public static final Locale LOCALE = Locale.US;

    /** A free loopback port the cfg names as search.server.port: a search test starts its stand-in there. */
    public static final int SEARCH_PORT = freePort();

    private static ContentServer server;

    /** The stand-in's host:port; starts it on first use. */
    public static synchronized String host() throws Exception
    {
        if (server == null)
        {
            // Both this path and the cfg path below are relative, so the tests must run with the
            // module folder as working directory.
            Path dir = Files.createTempDirectory(Paths.get("target"), "content-server");
            Path serverDir = Files.createDirectories(dir.resolve("server"));
            Path clientDir = Files.createDirectories(dir.resolve("client"));
            // The server's key pair goes in its keystore and its certificate in the client's
            // truststore. The next line does the reverse for USER, so each side can check the
            // other.
            certificate(dir, "localhost", serverDir.resolve(ContentServer.KEYSTORE_FILE), clientDir.resolve("truststore.p12"));
            certificate(dir, USER, clientDir.resolve("client.p12"), serverDir.resolve("truststore.p12"));

            // Accounts are added before start, so the first login already finds them.
            Sessions.get().addAccount("iwui", "");
            Sessions.get().addAccount(USER, PASSWORD);
            // Port 0 lets the system pick a free port; getPort gives the one in use.
            server = new ContentServer(0, serverDir).start();

            Properties cfg = new Properties();
            try (InputStream in = new FileInputStream("src/main/config/cssdk.cfg"))
            {
                cfg.load(in);
            }
            cfg.setProperty("defaultTSServer", "localhost:" + server.getPort());
            cfg.setProperty("search.server.port", Integer.toString(SEARCH_PORT));
            // a test JVM of a Windows server sets -Dts.server.os=win
            cfg.setProperty("ts.server.os", System.getProperty("ts.server.os", cfg.getProperty("ts.server.os")));
            File cfgFile = dir.resolve("cssdk.cfg").toFile();
            try (OutputStream out = new FileOutputStream(cfgFile))
            {
                cfg.store(out, null);
            }
            // Set only after the file is written, and before any login, because the SDK reads the
            // settings once per JVM.
            System.setProperty("cssdk.cfg.path", cfgFile.getPath());
            System.setProperty("cssdk.ssl.key.location", clientDir.toString());
        }
        return "localhost:" + server.getPort();
    }

    /** A factory made from properties, as a caller makes it. */
    public static CSFactory factory() throws Exception
    {
        // Called first so the cfg properties are set before CSFactory loads any SDK class.
        host();
        Properties props = new Properties();
        props.setProperty("com.melvaza.cssdk.factory.CSFactory", "com.melvaza.cssdk.sci.factory.CSSciFactory");
        return CSFactory.getFactory(props);
    }

    /** A client of {@link #USER}, logged in with the password. */
    public static CSClient login() throws Exception
    {
        return factory().getClient(host(), USER, PASSWORD, LOCALE, "localhost", null);
    }

    private static int freePort()
    {
        try (ServerSocket s = new ServerSocket(0, 1, InetAddress.getLoopbackAddress()))
        {
            return s.getLocalPort();
        }
        catch (java.io.IOException e)
        {
            throw new IllegalStateException(e);
        }
    }

    /** A key pair for cn in keystore, its certificate added to trustStore (keytool, password changeit). */
    private static void certificate(Path dir, String cn, Path keystore, Path trustStore) throws Exception
    {
        Path cert = dir.resolve(cn + ".cer");
        // The keys are remade in every test JVM, so a validity of two days is enough.
        keytool("-genkeypair", "-alias", cn, "-keyalg", "RSA", "-keysize", "2048", "-validity", "2",
                "-dname", "CN=" + cn, "-keystore", keystore.toString());
        keytool("-exportcert", "-alias", cn, "-keystore", keystore.toString(), "-file", cert.toString());
        keytool("-importcert", "-noprompt", "-alias", cn, "-file", cert.toString(), "-keystore", trustStore.toString());
    }

    private static void keytool(String... args) throws Exception
    {
        // There are five extra slots: the keytool path and the four store options. With three args
        // the command holds [keytool, a0, a1, a2, -storetype, PKCS12, -storepass, changeit].
        String[] cmd = new String[args.length + 5];
        cmd[0] = Path.of(System.getProperty("java.home"), "bin", "keytool").toString();
        System.arraycopy(args, 0, cmd, 1, args.length);
        System.arraycopy(new String[] { "-storetype", "PKCS12", "-storepass", "changeit" }, 0, cmd, args.length + 1, 4);
        // The output is merged and read to its end before waitFor, so a full output pipe cannot
        // stall keytool.
        Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
        String out = new String(p.getInputStream().readAllBytes());
        if (p.waitFor() != 0)
            throw new IllegalStateException("keytool " + args[0] + ": " + out);
    }
}
