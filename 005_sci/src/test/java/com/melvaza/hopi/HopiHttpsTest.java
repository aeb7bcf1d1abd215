/*
 * Makes PKCS12 stores with the running JDK's keytool in a temporary folder and starts an
 * HttpsServer that demands a client certificate and trusts only the test's client key. It then
 * points a hopi context at that folder, where it finds its keystore and truststore files by their
 * fixed names. A session with both files succeeds. A second context whose folder holds only the
 * truststore fails its session start with 5000025.
 */
package com.melvaza.hopi;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLParameters;
import javax.net.ssl.TrustManagerFactory;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import com.melvaza.sci.sci_;
import com.melvaza.sci.sci_hopi_s;
import com.melvaza.sci.sci_session_s;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsParameters;
import com.sun.net.httpserver.HttpsServer;

/** Calls over HTTPS to a server that wants the client certificate of the SSL folder. */
class HopiHttpsTest
{
    @Test
    void callsGoOverHttpsWithTheClientCertificateOfTheSslFolder(@TempDir Path dir) throws Exception
    {
        // CN=localhost matches the host name that hostAndPort gives the client.
        keytool(dir, "-genkeypair", "-alias", "server", "-keyalg", "RSA", "-dname", "CN=localhost", "-validity", "2",
                "-keystore", "server.p12");
        // The client's key pair goes under the keystore file name that the context reads from its
        // SSL folder.
        keytool(dir, "-genkeypair", "-alias", "client", "-keyalg", "RSA", "-dname", "CN=trusted", "-validity", "2",
                "-keystore", HopiContext.KEYSTORE_FILE);
        keytool(dir, "-exportcert", "-alias", "server", "-keystore", "server.p12", "-file", "server.cer");
        // Putting the server's self-signed certificate in the client's truststore lets the client
        // accept the server.
        keytool(dir, "-importcert", "-noprompt", "-alias", "server", "-file", "server.cer", "-keystore",
                HopiContext.TRUSTSTORE_FILE);
        keytool(dir, "-exportcert", "-alias", "client", "-keystore", HopiContext.KEYSTORE_FILE, "-file", "client.cer");
        // clients.p12 becomes the server's trust material below, so the server accepts this client
        // key.
        keytool(dir, "-importcert", "-noprompt", "-alias", "client", "-file", "client.cer", "-keystore", "clients.p12");

        SSLContext ssl = SSLContext.getInstance("TLS");
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(load(dir.resolve("server.p12")), "changeit".toCharArray());
        TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        tmf.init(load(dir.resolve("clients.p12")));
        // A null SecureRandom leaves the default source in place.
        ssl.init(kmf.getKeyManagers(), tmf.getTrustManagers(), null);
        // Port 0 takes any free port, which hostAndPort reports later; a backlog of 0 uses the
        // system default.
        HttpsServer https = HttpsServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        https.setHttpsConfigurator(new HttpsConfigurator(ssl)
        {
            @Override
            public void configure(HttpsParameters params)
            {
                // Starts from the context's default parameters and only adds the client-auth
                // demand, so a client without a key fails the handshake.
                SSLParameters p = ssl.getDefaultSSLParameters();
                p.setNeedClientAuth(true);
                params.setSSLParameters(p);
            }
        });
        try (LoopServer server = new LoopServer(https))
        {
            sci_session_s session = new sci_session_s();
            sci_hopi_s hopi = new sci_hopi_s();
            hopi.context.setServerHostname(server.hostAndPort());
            hopi.context.setSSLdir(dir.toString());
            hopi.context.useHttps();
            sci_._StartHopiSession(hopi, session, "user:secret", "");
            assertEquals(71, sci_.GetSCIVersion(hopi, session));

            // without a client certificate the server refuses the connection
            Path trustOnly = Files.createDirectory(dir.resolve("trust-only"));
            // The trust-only folder lets the client trust the server but gives it no key to
            // present.
            Files.copy(dir.resolve(HopiContext.TRUSTSTORE_FILE), trustOnly.resolve(HopiContext.TRUSTSTORE_FILE));
            sci_hopi_s other = new sci_hopi_s();
            other.context.setServerHostname(server.hostAndPort());
            other.context.setSSLdir(trustOnly.toString());
            other.context.useHttps();
            assertEquals(5000025, assertThrows(HopiException.class,
                    () -> sci_._StartHopiSession(other, new sci_session_s(), "user:secret", "")).getId());
        }
    }

    /**
     * "changeit" matches the -storepass that keytool() adds to every command.
     */
    private static KeyStore load(Path file) throws Exception
    {
        KeyStore ks = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(file.toFile()))
        {
            ks.load(in, "changeit".toCharArray());
        }
        return ks;
    }

    private static void keytool(Path dir, String... args) throws Exception
    {
        List<String> cmd = new ArrayList<>();
        cmd.add(System.getProperty("java.home") + File.separator + "bin" + File.separator + "keytool");
        cmd.addAll(Arrays.asList(args));
        // Every store is PKCS12 with the same password, so load() can open any of them.
        cmd.addAll(Arrays.asList("-storetype", "PKCS12", "-storepass", "changeit"));
        // Runs in the temporary folder so the relative store and certificate names resolve there,
        // with stderr merged into stdout.
        Process p = new ProcessBuilder(cmd).directory(dir.toFile()).redirectErrorStream(true).start();
        // Reading all output before waitFor keeps the process from stalling on a full pipe; the
        // text becomes the failure message if keytool exits nonzero.
        String out = new String(p.getInputStream().readAllBytes());
        assertEquals(0, p.waitFor(), out);
    }
}
