// Stand-in for the maker's utild client exception: a failed request to the server's utility daemon.
package com.melvaza.serverutils100.utild;

public class UtildClientException extends Exception
{
    public UtildClientException(String message)
    {
        super(message);
    }
}
