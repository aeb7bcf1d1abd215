package com.melvaza.hunter.search.api;

import com.melvaza.hunter.common.Utils;
import com.melvaza.hunter.index.ObjectInfo;
import com.melvaza.hunter.search.BranchAreasMapper;
import com.melvaza.hunter.xmlrpc.XMLDataGram;
import com.melvaza.hunter.xmlrpc.XMLParseTree;

import java.io.IOException;
import java.io.InputStreamReader;
import java.net.Socket;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.Enumeration;
import java.util.List;

/**
 * This class is a set of utility methods that provide a layer above the XML
 * transfer protocol. All of the facilities around serializing objects,
 * deserializing them and transfering the bytes over the network are hidden
 * behind an opaque call.
 * 
 */

public class XmlRpcSearchAPI implements SearchAPI {
    private String host;

    private int port;

    private Socket socket;

    private final boolean _protocolDebug;

    private InputStreamReader socketReader;

    /**
     * Contructor
     * 
     * @param host address to connect to
     * @param port to connect to
     * @param protocolDebug a debug flag
     */
    public XmlRpcSearchAPI(String host, int port, boolean protocolDebug) {
        this.host = host;
        this.port = port;
        this._protocolDebug = protocolDebug;
    }

    /**
     * Contructor
     * 
     * @param host address to connect to
     * @param port to connect to
     */
    public XmlRpcSearchAPI(String host, int port) {
        this(host, port, false);
    }

    /**
     * A socket is reused only if it exists, is not closed and is connected. In every other case a
     * new connection replaces it, and the reader is rebuilt to match.
     */
    private void openSocketIfNeeded() throws IOException {
        if (socket != null && !socket.isClosed()) {
            if (socket.isConnected()) {
                return;
            }
        }
        // The reader has to be recreated together with the socket. Otherwise receiveDataGram would
        // read from the input stream of the old connection.
        socket = new Socket(host, port);
        socketReader = new InputStreamReader(socket.getInputStream(), "UTF-8");
    }

    /**
     * shutdown request
     * 
     * @throws IOException
     */
    public synchronized void shutdown() throws IOException {
        XMLDataGram dataGram = new XMLDataGram("ss_shutdown");
        sendDataGram(dataGram);
        // Read the reply, for synchronization purposes only.
        try {
            dataGram = receiveDataGram();
        } catch (IOException e) {
            // The server may already be gone by the time the reply is read.
        }
    }

    /**
     * This method will determine the round trip time to the indicated server .
     * server will throw an exception if it fails.
     * 
     * @throws IOException
     * @throws SearchException if the server reports an error
     * 
     */
    public synchronized int ping() throws IOException, SearchException {
        XMLDataGram dataGram = new XMLDataGram("ss_ping");
        // The timestamp is taken before the send. The returned value therefore covers both the
        // request and the reply, and it is cast from long to int in milliseconds.
        long timeBefore = System.currentTimeMillis();
        dataGram.setLongValue("requestTime", timeBefore);
        sendDataGram(dataGram);
        // Read the reply now

        dataGram = receiveDataGram();
        // A missing return_code counts as success (0). Any nonzero code is raised as a
        // SearchException that carries the server's detail text.
        int retCode = dataGram.getIntValue("return_code", 0);
        if (retCode != 0) {
            throw (new SearchException(retCode, dataGram.getStringValue("return_detail")));
        }
        long timeAfter = System.currentTimeMillis();
        return (int) (timeAfter - timeBefore);
    }

    /**
     * perform the query
     * 
     * @param userID the ID of the user executing the query
     * @param branchVPath virtual path of the branch to be searched
     * @param xmlQuery xml query
     * @param areas
     *          This is a list of the Extended Attributes or areas to look in in
     *          order to satisfy this query. if this is null, it won't choke, but
     *          it will skip all of the clauses that pertain to Extended
     *          Attributes. if this is not null, then the query parser will only
     *          accept queries with clauses that pertain to the Extended
     *          Attributes named in the list.
     * @param pageSize
     *          specifies the maximum size of the page that is to be returned.
     *          this method actually returns a page of results, and not a complete
     *          result set.
     * @return QueryResultPage
     * @throws IOException
     * @throws SearchException
     * @see com.melvaza.hunter.search.api.SearchAPI#query(java.lang.String,
     *      java.lang.String, java.lang.String, java.lang.String[], int)
     */
    public synchronized QueryResultPage query(String userID, String branchVPath, String xmlQuery, String[] areas,
            int pageSize) throws IOException, SearchException {
        // Null or empty strings and a non-positive page size are rejected before anything is sent,
        // so invalid calls never reach the server.
        if ((userID == null) ||
                (userID.equals("")) || (branchVPath == null) || (branchVPath.equals("")) || (xmlQuery == null) ||
                (xmlQuery.equals("")) || (pageSize <= 0)) {
            throw new SearchException(20005, "Incorrect Parameters");
        }
        XMLDataGram dataGram = new XMLDataGram("ss_query");
        dataGram.setStringValue("user_id", userID);
        dataGram.setStringValue("branch", branchVPath);
        dataGram.setStringValue("query", xmlQuery);
        // The area element is left out entirely for a null or empty array. According to the
        // interface contract, the server then skips the clauses that refer to extended attributes.
        if (null != areas && 0 != areas.length) {
            ArrayList areaList = new ArrayList(Arrays.asList(areas));
            dataGram.setStringArray("area", areaList);
        }
        dataGram.setIntValue("page_size", pageSize);
        sendDataGram(dataGram);

        // Read the reply now

        dataGram = receiveDataGram();
        int retCode = dataGram.getIntValue("return_code", 0);
        if (retCode != 0) {
            throw (new SearchException(retCode, dataGram.getStringValue("return_detail")));
        }
        String queryID = dataGram.getStringValue("query_id");
        ArrayList results = deserializeQueryResults(dataGram.getData());
        return new QueryResultPage(queryID, results);
    }

    /**
     * perform the query with branch to areas mapping
     * 
     * @param userID
     *          the ID of the user executing the query
     * @param brArsMapper
     *          Specifies the branch to areas mapping. This is used in database
     *          queries spanning on database objects from multiple branches
     * @param xmlQuery
     *          Specifies the query in the query format
     * @param pageSize
     *          specifies the maximum size of the result set that is to be returned
     * @return QueryResultPage with the query ID which uniquely identifies
     *         this query
     * @throws IOException
     * @throws SearchException if the parameters are invalid or the server reports an error
     * @see com.melvaza.hunter.search.api.SearchAPI#queryMB(java.lang.String,
     *      com.melvaza.hunter.search.BranchAreasMapper[], java.lang.String,
     *      int)
     */
    public synchronized QueryResultPage queryMB(String userID, BranchAreasMapper[] brArsMapper, String xmlQuery,
            int pageSize) throws IOException, SearchException {
        if ((userID == null) || (userID.equals("")) ||(xmlQuery == null) || (xmlQuery.equals("")) || (pageSize <= 0)) {
            throw new SearchException(20005, "Incorrect Parameters");
        }

        XMLDataGram dataGram = new XMLDataGram("ss_query");
        dataGram.setStringValue("user_id", userID);

        XMLParseTree brAreasList = new XMLParseTree("branches");
        // A null mapper array is treated as empty, which sends an empty branches element rather
        // than failing.
        if (null == brArsMapper) {
            brArsMapper = new BranchAreasMapper[0];
        }
        for (int i = 0; i < brArsMapper.length; i++) {
            XMLParseTree branchElem = new XMLParseTree("branch");
            String vpath = brArsMapper[i].getVpath();
            // Any branch with an empty vpath, an empty area list or an empty area name rejects the
            // whole request before it is sent. For example, {vpath "/b", areas ["a", ""]} fails on
            // the second area.
            if (vpath == null || vpath.equals("")) {
                throw new SearchException(20005, "Incorrect Parameters");
            }

            branchElem.setValue("vpath", brArsMapper[i].getVpath());

            String[] areas = brArsMapper[i].getAreas();
            if (areas == null || areas.length == 0) {
                throw new SearchException(20005, "Incorrect Parameters");
            }
            XMLParseTree areasElem = new XMLParseTree("areas");
            for (int j = 0; j < areas.length; j++) {
                if (areas[j] == null || areas[j].equals("")) {
                    throw new SearchException(20005, "Incorrect Parameters");
                }
                areasElem.addValue("area", areas[j]);
            }

            branchElem.addSubElement(areasElem);
            brAreasList.addSubElement(branchElem);
        }
        // The branches tree is attached directly under the datagram data, next to the query and
        // page_size values set afterwards.
        dataGram.getData().addSubElement(brAreasList);

        dataGram.setStringValue("query", xmlQuery);
        dataGram.setIntValue("page_size", pageSize);

        // Now send the datagram
        sendDataGram(dataGram);

        // Read the reply now
        dataGram = receiveDataGram();
        int retCode = dataGram.getIntValue("return_code", 0);
        if (retCode != 0) {
            throw (new SearchException(retCode, dataGram.getStringValue("return_detail")));
        }
        String queryID = dataGram.getStringValue("query_id");
        ArrayList results = deserializeQueryResults(dataGram.getData());
        return new QueryResultPage(queryID, results);
    }

    /**
     * retrieves a page
     * 
     * @param queryID
     *          Specifies the query id which uniquely identifies a query
     * @param userID
     *          the ID of the user executing the query
     * @param offset
     *          specifies the offset at which to fetch results. 0 = beginning
     * @param pageSize
     *          specifies the number of results to return
     * @return QueryResultPage the resulting list of paged Queries
     * @throws SearchException if the parameters are invalid or the server reports an error
     * @throws IOException
     * @see com.melvaza.hunter.search.api.SearchAPI#getPage(java.lang.String,
     *      java.lang.String, int, int)
     */
    public synchronized QueryResultPage getPage(String queryID, String userID , int offset, int pageSize)
            throws IOException, SearchException {
        // The offset may be 0, which is the first result, but not negative. The page size must be
        // at least 1.
        if ((userID == null) || (userID.equals("")) || (queryID == null) || (queryID.equals("")) || (offset < 0) || (pageSize <= 0)) {
            throw new SearchException(20005, "Incorrect Parameters");
        }
        XMLDataGram dataGram = new XMLDataGram("ss_get_page");
        dataGram.setStringValue("query_id", queryID);
        dataGram.setStringValue("user_id", userID);
        dataGram.setIntValue("start", offset);
        dataGram.setIntValue("page_size", pageSize);
        sendDataGram(dataGram);

        // Read the reply now

        dataGram = receiveDataGram();
        int retCode = dataGram.getIntValue("return_code", 0);
        if (retCode != 0) {
            throw (new SearchException(retCode, dataGram.getStringValue("return_detail")));
        }
        ArrayList results = deserializeQueryResults(dataGram.getData());
        // The reply carries no query_id of its own, so the caller's queryID is echoed back in the
        // page.
        return new QueryResultPage(queryID, results);
    }

    /**
     * return the indexed templating attributes in the index. Gets the list of
     * indexed attributes
     * 
     * @param templateNames templateNames
     * @return List AttributeList
     * @throws IOException
     * @throws SearchException
     * @see com.melvaza.hunter.search.api.SearchAPI#getIndexedTemplatingAttributes(java.lang.String[])
     */
    public synchronized List getIndexedTemplatingAttributes(String[] templateNames) throws IOException, SearchException {
        XMLDataGram dataGram = new XMLDataGram("ss_get_indexed_ta_list");
        // A null template list is sent as an empty templateType array.
        if (null == templateNames) {
            templateNames = new String[0];
        }
        ArrayList list = new ArrayList(templateNames.length);
        list.addAll(Arrays.asList(templateNames));
        dataGram.setStringArray("templateType", list);
        sendDataGram(dataGram);
        // Read the reply now
        dataGram = receiveDataGram();
        int retCode = dataGram.getIntValue("return_code", 0);
        if (retCode != 0) {
            throw (new SearchException(retCode, dataGram.getStringValue("return_detail")));
        }
        List results = new ArrayList();
        XMLParseTree data = dataGram.getData();
        Enumeration entries = data.getValues("entry");

        // A reply with no entry elements gives an empty list rather than null.
        if (entries == null) {
            return results;
        }

        while (entries.hasMoreElements()) {
            XMLParseTree currentTemplate = (XMLParseTree) entries.nextElement();
            String templateType = currentTemplate.getStringValue("templateType");
            Enumeration attribEnum = currentTemplate.getValues("attr");

            ArrayList attributes = new ArrayList();
            // An entry without attr children gives an empty attribute list.
            while (attribEnum != null && attribEnum.hasMoreElements()) {
                XMLParseTree currentAttr = (XMLParseTree) attribEnum.nextElement();
                String name = currentAttr.getStringValue("name");
                String value = currentAttr.getStringValue("type");
                Class type = null;
                // Server type names are mapped to Java classes: int to Integer, string to String,
                // long to Long, float to Float and date to Date. Any other name leaves the type
                // null.
                if ("int".equals(value)) {
                    type = Integer.class;
                } else if ("string".equals(value)) {
                    type = String.class;
                } else if ("long".equals(value)) {
                    type = Long.class;
                } else if ("float".equals(value)) {
                    type = Float.class;
                } else if ("date".equals(value)) {
                    type = Date.class;
                }
                attributes.add(new AttributeSpecification(name, type));
            }
            // Link the templateType and the arraylist of attributes to an object
            results.add(new TemplatingAttributeList(templateType, attributes));
        }
        return results;
    }

    /**
     * return the indexed extended attributes Users of the Query client can then
     * build an appropriate query.
     * 
     * @return List AttributeList
     * @throws IOException
     * @throws SearchException
     */
    public synchronized List getIndexedExtendedAttributes() throws IOException, SearchException {
        XMLDataGram dataGram = new XMLDataGram("ss_get_indexed_ea_list");
        sendDataGram(dataGram);

        // Read the reply now
        dataGram = receiveDataGram();
        int retCode = dataGram.getIntValue("return_code", 0);
        if (retCode != 0) {
            throw (new SearchException(retCode, dataGram.getStringValue("return_detail")));
        }
        List results = new ArrayList();
        XMLParseTree data = dataGram.getData();
        // A reply with no attr elements gives an empty list rather than null.
        Enumeration entries = data.getValues("attr");
        if (entries == null) {
            return results;
        }

        while (entries.hasMoreElements()) {
            XMLParseTree currentAttr = (XMLParseTree) entries.nextElement();
            String name = currentAttr.getStringValue("name");
            String value = currentAttr.getStringValue("type");
            Class type = null;
            if ("int".equals(value)) {
                type = Integer.class;
            } else if ("string".equals(value)) {
                type = String.class;
            } else if ("long".equals(value)) {
                type = Long.class;
            } else if ("float".equals(value)) {
                type = Float.class;
            } else if ("date".equals(value)) {
                type = Date.class;
            }

            results.add(new AttributeSpecification(name, type));
        }
        return results;
    }

    /**
     * Get the index status of a branch, by passing in a VPath
     * 
     * @param branchVPaths vpaths of the branches for which status is
     *          required. Status of all indexed branches is returned if a null or
     *          empty list is passed,
     * @return List BranchIndexStatus objects corresponding to each of the branch
     *         vpaths requested for. The order of the objects in the list are the
     *         same as the order of the vpaths specified in the input array.
     * @throws IOException
     * @throws SearchException if the server reports an error
     * @see com.melvaza.hunter.search.api.SearchAPI#getIndexStatusByVPath(java.lang.String[])
     */
    public synchronized List getIndexStatusByVPath(String[] branchVPaths) throws IOException, SearchException {

        XMLDataGram dataGram = new XMLDataGram("is_get_index_status_vpath");
        ArrayList branches = new ArrayList();
        // A null or empty array sends no vpath element at all. The interface contract says the
        // server then returns the status of every indexed branch.
        if (branchVPaths != null) {
            branches.addAll(Arrays.asList(branchVPaths));
        }
        if ((branchVPaths != null) && (branchVPaths.length != 0)) {
            dataGram.setStringArray("vpath", branches);
        }
        sendDataGram(dataGram);

        // Read the reply now
        dataGram = receiveDataGram();
        int retCode = dataGram.getIntValue("return_code", 0);
        if (retCode != 0) {
            throw (new SearchException(retCode, dataGram.getStringValue("return_detail")));
        }

        // Get the list of branch index status objects
        XMLParseTree root = dataGram.getData();
        List result = new ArrayList();
        Enumeration branchStatusEnum = root.getValue("branch_index_status_list").getValues("branch_index_status");
        if (branchStatusEnum != null) {
            while (branchStatusEnum.hasMoreElements()) {
                XMLParseTree current = (XMLParseTree) branchStatusEnum.nextElement();
                String branch = current.getStringValue("vpath");
                // A missing status defaults to 10, which is INDEX_STATUS_UNINDEXED.
                int status = current.getIntValue("status", 10);
                // The last_indexed_edition_creation_time value must be present and numeric,
                // otherwise Long.parseLong throws a NumberFormatException.
                long indexedUntil = Long.parseLong(current.getStringValue("last_indexed_edition_creation_time"));
                String waIndxStatus = current.getStringValue("workarea_index_status");

                List collections = new ArrayList();
                Enumeration collEnum = current.getValue("collection_list").getValues("collection");
                if (collEnum != null) {
                    while (collEnum.hasMoreElements()) {
                        XMLParseTree coll = (XMLParseTree) collEnum.nextElement();
                        collections.add(coll.getBuffer());
                    }
                }
                // The workarea flag is true only for the exact string "TRUE", so "true" or any
                // other value gives false.
                result.add(new BranchIndexStatus(status, branch, collections, indexedUntil, waIndxStatus
                        .equals("TRUE")));
            }
        }
        return result;
    }

    /**
     * Get the index status of an array of branches by passing in an array of branch ids
     * 
     * @param BranchIDs BranchIDs specify the IDs of the branches for which status is required.
     *        If this is null or empty, then the status of all branches indexed must be returned.
     * @return List BranchIndexStatus objects corresponding to each of the branch
     *         IDs requested for. The order of the objects in the list are the
     *         same as the order of the IDs specified in the input array.
     * @throws IOException
     * @throws SearchException if the server reports an error
     * @see com.melvaza.hunter.search.api.SearchAPI#getIndexStatusByBranchID(com.melvaza.hunter.index.ObjectInfo[])
     */
    public synchronized List getIndexStatusByBranchID(ObjectInfo[] branchIDs) throws IOException, SearchException {

        XMLDataGram dataGram = new XMLDataGram("is_get_index_status_branchid");
        XMLParseTree branchIDList = new XMLParseTree("branch_list");
        if (null == branchIDs) {
            branchIDs = new ObjectInfo[0];
        }
        for (int i = 0; i < branchIDs.length; i++) {
            XMLParseTree branchElem = new XMLParseTree("branch");
            // Each part of the branch ID is sent as a hex string of its raw value, as produced by
            // Utils.getHexString.
            branchElem.setValue("serverid", Utils.getHexString(branchIDs[i].getServerId().value));
            branchElem.setValue("archiveid", Utils.getHexString(branchIDs[i].getArchiveId().value));
            branchElem.setValue("branchid", Utils.getHexString(branchIDs[i].getObjectId().value));
            branchIDList.addSubElement(branchElem);
        }
        dataGram.getData().addSubElement(branchIDList);

        sendDataGram(dataGram);

        // Read the reply now
        dataGram = receiveDataGram();
        int retCode = dataGram.getIntValue("return_code", 0);
        if (retCode != 0) {
            throw (new SearchException(retCode, dataGram.getStringValue("return_detail")));
        }

        // Get the list of branch index status objects
        XMLParseTree root = dataGram.getData();
        List result = new ArrayList();
        // This parsing is the same as in getIndexStatusByVPath, so any change to the reply format
        // has to be made in both methods.
        Enumeration branchStatusEnum = root.getValue("branch_index_status_list").getValues("branch_index_status");
        if (branchStatusEnum != null) {
            while (branchStatusEnum.hasMoreElements()) {
                XMLParseTree current = (XMLParseTree) branchStatusEnum.nextElement();
                String branch = current.getStringValue("vpath");
                int status = current.getIntValue("status", 10);
                long indexedUntil = Long.parseLong(current.getStringValue("last_indexed_edition_creation_time"));
                String waIndxStatus = current.getStringValue("workarea_index_status");

                List collections = new ArrayList();
                Enumeration collEnum = current.getValue("collection_list").getValues("collection");
                if (collEnum != null) {
                    while (collEnum.hasMoreElements()) {
                        XMLParseTree coll = (XMLParseTree) collEnum.nextElement();
                        collections.add(coll.getBuffer());
                    }
                }

                result.add(new BranchIndexStatus(status, branch, collections, indexedUntil, waIndxStatus.equals("TRUE")));
            }
        }
        return result;
    }

    /**
     * notifyIndexChange makes the server reread the index files and start using
     * them
     * 
     * @throws IOException
     * @throws SearchException if the server reports an error
     * @see com.melvaza.hunter.search.api.SearchAPI#notifyIndexChange()
     */
    public synchronized void notifyIndexChange() throws IOException, SearchException {
        XMLDataGram dataGram = new XMLDataGram("ss_notify_index_change");
        sendDataGram(dataGram);
        // Read the reply, for synchronization purposes only.
        dataGram = receiveDataGram();
        int retCode = dataGram.getIntValue("return_code", 0);
        if (retCode != 0) {
            throw (new SearchException(retCode, dataGram.getStringValue("return_detail")));
        }
    }

    /**
     * This method is not synchronized. A later call on the same object reopens a socket through
     * openSocketIfNeeded.
     */
    public void close() throws IOException {
        if (socket != null && socket.isConnected()) {
            socket.close();
        }
    }

    private void sendDataGram(XMLDataGram dataGram) throws IOException {
        openSocketIfNeeded();

        if (_protocolDebug) {
            dataGram.setDebug(System.out);
        }

        try {
            // A send that fails is retried exactly once on a fresh connection. If the retry also
            // fails, its IOException reaches the caller. The request may therefore be sent twice
            // when the first attempt partly succeeded.
            dataGram.send(socket);
        } catch (IOException e) {
            try {
                socket.close(); // to start over...
                // The socket is set to null whether or not the close succeeds, so that
                // openSocketIfNeeded always opens a new one.
                socket = null;
            } catch (IOException ioe) {
                socket = null;
            }
            // Now try one last time... then let the exception out if it does not
            // work.
            openSocketIfNeeded();
            dataGram.send(socket);
        }
    }

    private XMLDataGram receiveDataGram() throws IOException {
        // If the connection dropped after the send, this opens a new socket. That socket has no
        // pending reply, so the read waits on a connection that never received the request.
        openSocketIfNeeded();
        XMLDataGram dataGram = new XMLDataGram();

        if (_protocolDebug) {
            dataGram.setDebug(System.out);
        }

        dataGram.receive(socketReader);
        return dataGram;
    }

    /**
     * Each result element becomes a QueryResult, and the list keeps the order the server sent. A
     * missing rank becomes 0.0.
     */
    private ArrayList deserializeQueryResults(XMLParseTree data) {
        Enumeration entries = data.getValues("result");
        ArrayList resultList = new ArrayList();
        XMLParseTree node;

        // consume the result
        if (entries == null) {
            return new ArrayList();
        }

        while (entries.hasMoreElements()) {
            node = (XMLParseTree) entries.nextElement();
            QueryResult res = new QueryResult(node.getStringValue("vpath"), node.getFloatValue("rank", 0.0F));
            resultList.add(res);
        }
        return resultList;
    }

    /**
     * Closes the connection when this object is garbage collected.
     */
    protected void finalize() {
        // Errors are swallowed, because an exception thrown from a finalizer would be ignored by
        // the runtime anyway.
        try {
            close();
        } catch (Exception e) {
        }
    }

}
