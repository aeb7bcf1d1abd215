package com.melvaza.hopi;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

/**
 * A loopback server for the tests: each request goes through HopiServerContext and the function's
 * skeleton to the HopiImpl_ classes of the test sources. An implementation that fails gives its
 * code to {@link #fail} before throwing.
 */
public class LoopServer implements AutoCloseable
{
    /**
     * A failing implementation that never calls fail gives code 1.
     */
    private static final ThreadLocal<Integer> failure = ThreadLocal.withInitial(() -> 1);

    /** Called by an implementation before it throws: the code the reply carries. */
    public static void fail(int code)
    {
        // Kept per thread, because the implementation runs on the handler thread that builds the
        // reply.
        failure.set(code);
    }

    final HttpServer http;

    LoopServer(HttpServer http)
    {
        this.http = http;
        // Every request path under this prefix is served; the last path segment names the
        // function.
        http.createContext(HopiHttp.PATH_PREFIX, this::answer);
        http.start();
    }

    static LoopServer start() throws IOException
    {
        return new LoopServer(HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0));
    }

    String hostAndPort()
    {
        // localhost matches the CN of the certificate the HTTPS test makes.
        return "localhost:" + http.getAddress().getPort();
    }

    private void answer(HttpExchange exchange) throws IOException
    {
        try
        {
            byte[] body = exchange.getRequestBody().readAllBytes();
            String path = exchange.getRequestURI().getPath();
            // A missing header makes parseInt throw, which ends in a 500 reply.
            int dataVersion = Integer.parseInt(exchange.getRequestHeaders().getFirst(HopiHttp.DATA_VERSION_HEADER));
            HopiServerContext sc = new HopiServerContext(path.substring(path.lastIndexOf('/') + 1), dataVersion, body);
            boolean ok = sc.newSkel().skel(sc);
            // A skeleton that returns false replies with the code its implementation gave to fail.
            byte[] reply = sc.buildReply(ok ? sc.getReturnValue() : failure.get());
            exchange.getResponseHeaders().set("Content-Type", HopiHttp.CONTENT_TYPE);
            // The reply length is known, so the body is sent with a fixed length.
            exchange.sendResponseHeaders(200, reply.length);
            try (OutputStream out = exchange.getResponseBody())
            {
                out.write(reply);
            }
        }
        catch (Exception e)
        {
            // -1 means no body; any failure while answering becomes a bare 500.
            exchange.sendResponseHeaders(500, -1);
            exchange.close();
        }
    }

    @Override
    public void close()
    {
        http.stop(0);
    }
}
