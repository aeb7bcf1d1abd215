/*
 * Sends XML datagram requests to a search server over sockets drawn from a commons-pool
 * GenericObjectPool, and reads the replies back into a response datagram. The constructor makes
 * the pool block callers for a bounded time when every socket is in use. exec borrows a socket
 * under the instance lock, sends the request, reads the reply as UTF-8 and then returns the socket
 * to the pool. If sending or receiving throws an IOException, exec closes and invalidates the
 * socket instead and throws a CSException. executeCommand wraps exec, and destroyPool drains and
 * closes the pool under the same lock.
 */
package com.melvaza.cssdk.sci.search;

import com.melvaza.cssdk.common.CSException;
import com.melvaza.hunter.xmlrpc.XMLDataGram;

import java.io.IOException;
import java.io.InputStreamReader;
import java.net.Socket;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.commons.pool.impl.GenericObjectPool;

public class CSSearchUtil
{
    private static Log searchLog = LogFactory.getLog(CSSearchUtil.class);
    /**
     * Holds Socket objects: exec and destroyPool cast each borrowed object to Socket, so the pool
     * must be built with a factory that makes sockets, such as SearchSocketFactory.
     */
    private GenericObjectPool      searchConnectionPool = null;

    public CSSearchUtil(GenericObjectPool searchPool)
    {
        searchConnectionPool = searchPool;

        // block for at most one second when the pool is exhausted
        searchConnectionPool.setWhenExhaustedAction(GenericObjectPool.WHEN_EXHAUSTED_BLOCK);
        // The wait is in milliseconds; once 1000 ms pass with no socket free, borrowObject throws,
        // and exec reports that as a CSException with code 0.
        searchConnectionPool.setMaxWait(1000);

        searchLog.info("Search Connection Pool initialized with " + searchConnectionPool.getMaxActive() + " connections.");
    }

    // closes all connections associated with this searchServer
    // and closes the pool
    public synchronized void destroyPool()
    {
        searchLog.debug("Close Pool...");
        try
        {
            // Borrows as many sockets as the pool's active limit and closes each one without
            // returning it. Holding this lock keeps exec from borrowing in the meantime, and if a
            // borrow throws, control goes to the catch and the close call below is skipped.
            for (int i = 0; i < searchConnectionPool.getMaxActive(); i++)
            {
                Socket searchSocket = (Socket) searchConnectionPool.borrowObject();
                closeConnection(searchSocket);
            }

            searchConnectionPool.close();
        }
        catch (Exception e)
        {
        	searchLog.error("Error closing the SearchConnectionPool :: " + e);
        }
    }

    private void closeConnection(Socket searchSocket)
    {
    	if(searchSocket != null)
    	{
	        try
	        {
	            searchSocket.close();
	            searchSocket = null;
	        }
	        catch (Exception e)
	        {
	        	searchLog.error("CSSearchUtil::closeConnection error :: " + e);
	        }
    	}
    }

    public void executeCommand(XMLDataGram request, XMLDataGram response) throws CSException
    {
    	searchLog.debug("CSSearchUtil::executeCommand");
    	try
        {
	        // Any exception from exec, including its own CSException, is wrapped once more in a
	        // new CSException.
	        exec (request, response);
        }
        catch (Exception e)
        {
	        searchLog.debug("Exception: " + e);
	        throw new CSException(e);
        }    	    	
    }
    
    /**
     * Reads the whole response as UTF-8 into the datagram.
     */
    public void getServerResponse(Socket searchSocket, XMLDataGram response) throws IOException
    {
        try
        {
        	searchLog.debug("CSSearchUtil::getServerResponse");
            // The socket's stream is not closed here, so exec can still return the socket to the
            // pool afterwards.
            response.receive(new InputStreamReader(searchSocket.getInputStream(), "UTF-8"));
            searchLog.debug("received on input stream");
        }
        catch (IOException e)
        {
            throw e;
        }
    }
    
    public void exec(XMLDataGram request, XMLDataGram response) throws CSException
    {
        searchLog.debug("Execute the search...");

        Socket searchSocket = null;
        // Only borrowing runs under the lock; sending and receiving happen outside it, so threads
        // holding different sockets can talk to the server at the same time.
        synchronized (this)
        {
            try
            {
                searchSocket = (Socket) searchConnectionPool.borrowObject();
            }
            catch (Exception e)
            {
                searchLog.error("Could not borrow a SearchSocket from the SearchConnection pool :: " + e);
                throw new CSException(
                    0,
                    "Could not borrow a SearchSocket from the SearchConnection pool : " + e);
            }

            searchLog.debug("Got the search socket to be used : " + searchSocket);

            if(searchSocket == null)
            {
            	throw new CSException(0, "Search Socket was NULL");
            }
        }

        // send the request
        try
        {
            searchLog.debug("Sending the request to the search server...");
            request.send(searchSocket);
        }
        catch (IOException e)
        {
            try
            {
                // The socket is closed before it is invalidated, and a failure in either step is
                // ignored so that the CSException below is still thrown.
                searchSocket.close();
                // Invalidation keeps a closed socket from being handed out again.
                searchConnectionPool.invalidateObject(searchSocket);
            }
            catch (Exception e1)
            {
                //do nothing
            }

            // The IOException's message is not carried into the thrown CSException; only code 0
            // and this text are.
            throw new CSException(0, "Error sending search request");
        }
        
        //get the server's reply
        try
        {
            getServerResponse(searchSocket, response);
        }
        catch (IOException e)
        {
        	searchLog.error("Could not the response from the search server : " + e);
            try
            {
                searchSocket.close();
                searchConnectionPool.invalidateObject(searchSocket);
            }
            catch (Exception e1)
            {
            	searchLog.error("Could not put the object back to the pool : " + e1);
            }
            throw new CSException(0, "Error getting server response");
        }
        searchLog.debug("Got the search server response");

        // return the connection back to the pool
        searchLog.debug("Putting the SearchSocket back into the pool");
        try
        {
            // Reached only after both send and receive succeed; the socket then goes back as idle
            // for the next exec.
            searchConnectionPool.returnObject(searchSocket);
        }
        catch (Exception e)
        {
        	searchLog.error("Error putting the SearchSocket back into the pool :: " + e);
            throw new CSException(0, "Error returning object to pool");
        }              
     }
}
