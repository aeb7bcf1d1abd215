/*
 * Commons-pool factory that opens TCP sockets to one fixed search host and port for the search
 * connection pool, and closes them when the pool destroys them.
 */
package com.melvaza.cssdk.sci.search;

import java.io.IOException;
import java.net.Socket;

import org.apache.commons.pool.BasePoolableObjectFactory;

public class SearchSocketFactory extends BasePoolableObjectFactory
{
    private String searchHost = null;
    private int searchPort = 0;

    public SearchSocketFactory(String host, int port)
    {
        searchHost = host;
        searchPort = port;
    }

    public Object makeObject() throws Exception
    {
        Socket socket = openConnection();
        // openConnection returns null when connecting throws, so a failed connect reaches the pool
        // as this exception.
        if (socket != null)
        {
            return socket;
        }
        else
        {
            throw new Exception("Could not open connection to Search Server.");
        }
    }

    public void destroyObject(Object obj) throws Exception
    {
        if (obj instanceof Socket)
        {
            ((Socket) obj).close();
        }
    }

    private Socket openConnection()
    {
        Socket socket = null;

        try
        {
            // The constructor connects at once; an IOException such as a refused connection is
            // swallowed below and leaves socket null.
            socket = new Socket(searchHost, searchPort);

            // Since this socket will be pooled by apache commons.
            // Set the socket to never timeout.
            socket.setSoTimeout(0);

            if (!socket.isConnected())
            {
                if (socket != null)
                {
                    socket.close();
                }
            }
        }
        catch (IOException e)
        {
        }

        return socket;
    }
}
