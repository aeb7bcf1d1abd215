package com.melvaza.cssdk.access.pvt;

/**
 *  
 * <p>
 * This class is a wrapper used to transfer information about User Query Results between 
 * the Client and the Server. 
 * </p>
 */
public class CSUserQueryResult {
	
		/**
		 * Collection of users
		 */
        private CSUserQueryRecord[] users;

                /**
		 * An id of the user query
		 */
        private long queryId;

        /**
		 * Total number of CSUser
		 */
        private long totalNumUsers;
        
            /**
		 * Method to get the collection of users
		 * 
		 * @return the collection of type CSUserQueryRecord
		 */
        public CSUserQueryRecord[] getUsers() {
            return users;
        }
        
        /**
		 * Method to get a particular user
		 * 
		 * @param index index of the user
		 * 
		 * @return the user record at the given index
		 */
        public CSUserQueryRecord getUser(int index) {
            // No bounds or null check; an index outside 0 to length minus 1 throws
            // ArrayIndexOutOfBoundsException, as does a null array from the default constructor.
            return users[index];
        }

        /**
		 * Method to get an id of the user query
		 * 
		 * @return Returns an id of the user query
		 */
        public long getQueryId() {
            return queryId;
        }

        /**
		 * Method to get the total number of users 
		 * 
		 * @return Returns the total number of users
		 */
        public long getTotalNumUsers() {
            // The total is kept separately from users.length, so the two need not agree, for
            // example when only part of the results is held.
            return totalNumUsers;
        }

        /**
		 * Default Constructor
		 * 
		 */
        public CSUserQueryResult() {
        }
       
        /**
		 * Constructor
		 * 
		 */
         protected CSUserQueryResult(CSUserQueryRecord[] users, long queryId, long totalNumUsers) {
            // The array is kept by reference, and getUsers hands out the same array.
            this.users = users;
            this.queryId = queryId;
            this.totalNumUsers = totalNumUsers;
        }
}
