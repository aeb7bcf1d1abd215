// Stand-in for the maker's utild connection: opens a TCP (TLS after useSSL) connection to the server's utility daemon.
package com.melvaza.utild;

import com.melvaza.hopi.HopiException;

import java.io.IOException;
import java.net.Socket;

import javax.net.ssl.SSLSocketFactory;

public class Utild
{
    private final String host;
    private final int port;
    private String sslDir;
    private Socket socket;

    public Utild(String host, int port)
    {
        this.host = host;
        this.port = port;
    }

    /** A non-empty certificate folder makes openSession use TLS. */
    public void useSSL(String sslDir)
    {
        this.sslDir = sslDir;
    }

    public void openSession() throws HopiException
    {
        try
        {
            socket = (sslDir != null && sslDir.length() > 0) ? SSLSocketFactory.getDefault().createSocket(host, port)
                                                              : new Socket(host, port);
        }
        catch (IOException e)
        {
            throw new HopiException(5000025, "cannot reach utild at " + host + ":" + port + ": " + e);
        }
    }
}
