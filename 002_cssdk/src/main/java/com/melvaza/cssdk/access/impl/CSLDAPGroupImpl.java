/*
 * Models an LDAP group named by its distinguished name and lists its sub-groups and member users
 * through JNDI. Each listing builds an environment from the CSLDAPDatabase settings, opens a new
 * InitialLdapContext, runs one search under the group's name and collects every result into a list
 * inside the iterator constructor, then closes the context. The iterators only walk that list,
 * using totalSize as the bound. The constructor can test connectivity first, and it takes the
 * display name from the value of the first name component.
 */
package com.melvaza.cssdk.access.impl;

import com.melvaza.cssdk.access.CSLDAPDatabase;
import com.melvaza.cssdk.access.CSLDAPGroup;
import com.melvaza.cssdk.access.CSNewUser;
import com.melvaza.cssdk.common.CSException;
import com.melvaza.cssdk.common.CSIterator;

import java.util.ArrayList;
import java.util.Hashtable;

import javax.naming.Context;
import javax.naming.NamingEnumeration;
import javax.naming.NamingException;
import javax.naming.directory.Attribute;
import javax.naming.directory.Attributes;
import javax.naming.directory.SearchControls;
import javax.naming.directory.SearchResult;
import javax.naming.ldap.InitialLdapContext;
import javax.naming.ldap.LdapContext;

/**
 * An implementation of the LDAP Group to retrieve users and sub-groups.
 */
public class CSLDAPGroupImpl implements CSLDAPGroup {
	protected CSLDAPDatabase ldapDatabase;

	protected String name;

	protected String displayName;

	/**
	 * Succeeds only if a context can be opened with the configured account; nothing is searched,
	 * and the context is closed at once.
	 */
	private void validate() throws CSException {
		LdapContext context = null;
		try {
			Hashtable ldapEnvironment = new Hashtable();
			setLDAPEnvironment(ldapEnvironment);
			context = new InitialLdapContext(ldapEnvironment, null);
		} catch (NamingException ne) {
			throw new CSException(ne);
		} finally {
			try {
				if (context != null) {
					context.close();
				}
			} catch (NamingException ne) {
				throw new CSException(ne);
			}
		}
	}

	public CSLDAPGroupImpl(CSLDAPDatabase ldapDatabase, String name,
			boolean validate) throws CSException {
		this.ldapDatabase = ldapDatabase;
		this.name = name;
		// Validation runs before the display name is parsed, so a failed connection throws before
		// the object is complete.
		if (validate) validate();
		// name must not be null. For example, "cn=Sales,ou=Groups" gives "cn=Sales" and then
		// "Sales"; a first component without "=" is used whole.
		String[] nameParts = name.split(",", 2);
		String[] displayNameParts = nameParts[0].split("=", 2);
		if (displayNameParts.length == 2) {
			this.displayName = displayNameParts[1];
		} else {
			this.displayName = displayNameParts[0];
		}
	}

	public String getName() {
		return this.name;
	}


	public String getDisplayName() {
		return this.displayName;
	}

	CSLDAPDatabase getLDAPDatabase() {
		return this.ldapDatabase;
	}

	/**
	 * Chooses the endpoint in order: CA file plus SSL port gives SSL with a trust store at
	 * <CAFile>/truststore; an SSL port alone gives SSL with the default trust store; otherwise the
	 * plain port is used. If no port is set, the URL ends in ":" and no credentials are put.
	 */
	private void setLDAPEnvironment(Hashtable ldapEnvironment) throws CSException {
		ldapEnvironment.put(Context.INITIAL_CONTEXT_FACTORY,
				"com.sun.jndi.ldap.LdapCtxFactory");
		ldapEnvironment.put("com.sun.jndi.ldap.connect.pool", "true");
		ldapEnvironment.put(Context.SECURITY_AUTHENTICATION, "simple");
		ldapEnvironment.put(Context.SECURITY_PRINCIPAL, this.ldapDatabase
				.getAccountName());
		StringBuilder providerURL = new StringBuilder("ldap://");
		providerURL.append(ldapDatabase.getServerName());
		providerURL.append(":");
		if (ldapDatabase.getCAFile() != null && !ldapDatabase.getCAFile().equals("")
            && ldapDatabase.getSSLPort() != null && ! ldapDatabase.getSSLPort().equals("")) {
			providerURL.append(ldapDatabase.getSSLPort());
            ldapEnvironment.put(Context.SECURITY_AUTHENTICATION, "SIMPLE");
			String trustStoreFile = ldapDatabase.getCAFile()+"/truststore";
			// This is a JVM-wide system property, so it affects every SSL connection in the
			// process, not only this one.
			System.setProperty("javax.net.ssl.trustStore", trustStoreFile);
			ldapEnvironment.put(Context.SECURITY_PROTOCOL, "ssl");
			ldapEnvironment.put(Context.SECURITY_CREDENTIALS, this.ldapDatabase
					.getAccountPassword());
		}
		else if (ldapDatabase.getSSLPort() != null && !ldapDatabase.getSSLPort().equals("")) {
				providerURL.append(ldapDatabase.getSSLPort());
				ldapEnvironment.put(Context.SECURITY_PROTOCOL, "ssl");
				ldapEnvironment.put(Context.SECURITY_CREDENTIALS, this.ldapDatabase
						.getAccountPassword());
		}
		else if (ldapDatabase.getPort() != null && !ldapDatabase.getPort().equals("")) {
			providerURL.append(ldapDatabase.getPort());
			ldapEnvironment.put(Context.SECURITY_CREDENTIALS, this.ldapDatabase
			        .getAccountPassword());
		}
		ldapEnvironment.put(Context.PROVIDER_URL, providerURL.toString());
	}

	/**
	 * Called from the finally block of each search, so it runs on both success and failure.
	 */
	private void clearLDAPProperties() {
		System.setProperty("javax.net.ssl.truststore", "");
	}

	/**
	 * Lists the direct children that are not Person entries. Each child is created without
	 * validation, which avoids opening a connection for every child.
	 */
	private class CSLDAPGroupSubGroupIteratorImpl extends CSIterator {
		int currIndex = 0;
		private ArrayList subGroups = new ArrayList();

		CSLDAPGroupSubGroupIteratorImpl() throws CSException {
			getNextBatch();
		}

		public boolean hasNext() {
			// totalSize is set at the end of getNextBatch. next does no check of its own, so
			// calling it past the end makes ArrayList.get throw IndexOutOfBoundsException.
			return (currIndex < totalSize);
		}

		public Object next() {
			return subGroups.get(currIndex++);

		}

		private void getNextBatch() throws CSException {
			LdapContext context = null;
			try {
				Hashtable ldapEnvironment = new Hashtable();
				setLDAPEnvironment(ldapEnvironment);
				context = new InitialLdapContext(ldapEnvironment, null);
				SearchControls ctrl = new SearchControls();
				ctrl.setSearchScope(SearchControls.ONELEVEL_SCOPE);

				NamingEnumeration enumeration = context.search(getName(),
						"(!(objectClass=Person))", ctrl);
				while (enumeration.hasMore()) {
					SearchResult srchResult = (SearchResult) enumeration.next();
					// The search returns names relative to the base, so the parent name is
					// appended; for example "cn=Team" under "cn=Sales,dc=x" becomes
					// "cn=Team,cn=Sales,dc=x".
					String groupName = srchResult.getName() + ","
							+ getName();
					CSLDAPGroupImpl group = new CSLDAPGroupImpl(getLDAPDatabase(),
							groupName, false);
					subGroups.add(group);
				}
			} catch (NamingException ne) {
				throw new CSException(ne);
			} finally {
				clearLDAPProperties();
				try {
					if (context != null) {
						context.close();
					}
				} catch (NamingException ne) {
					throw new CSException(ne);
				}

			}
			// Reached only when the search and close succeed; otherwise the exception escapes from
			// the iterator constructor.
			totalSize = subGroups.size();
		}

	}

	public CSIterator getSubGroups() throws CSException {
		return new CSLDAPGroupSubGroupIteratorImpl();
	}

	/**
	 * The attribute names for the user name, display name and email come from the database
	 * configuration, and only the first value of each attribute is used. Missing attributes leave
	 * empty strings, while description and preferredUI are always empty and isMaster is always
	 * false.
	 */
	CSNewUser getNewUser(SearchResult searchResult) throws NamingException, CSException {
		String name = new String();
		String displayName = new String();
		String description = new String();
		String emailAddress = new String();
		String preferredUI = new String();
		boolean isMaster = false;
		int kind = ldapDatabase.getType();
		String database = ldapDatabase.getName();

		Attributes attrs = searchResult.getAttributes();

		Attribute nameAttr = attrs.get(ldapDatabase.getSearchKey());
		if (nameAttr != null) {
			name = nameAttr.get().toString();
		}

		Attribute displayNameAttr = attrs
				.get(ldapDatabase.getAttrDisplayName());
		if (displayNameAttr != null) {
			displayName = displayNameAttr.get().toString();
		}

		Attribute emailAddressAttr = attrs.get(ldapDatabase.getAttrEmail());
		if (emailAddressAttr != null) {
			emailAddress = emailAddressAttr.get().toString();
		}

		return new CSNewUserImpl(name, displayName, description,
				emailAddress, preferredUI, isMaster, kind, database);

	}

	/**
	 * Lists the Person entries under the group and maps each result through getNewUser.
	 */
	private class CSLDAPGroupUsersIteratorImpl extends CSIterator {
		boolean recurse = false;
		int currIndex = 0;
		private ArrayList users = new ArrayList();

		CSLDAPGroupUsersIteratorImpl(boolean recurse) throws CSException {
			this.recurse=recurse;
			getNextBatch();
		}

		public boolean hasNext() {
			return (currIndex < totalSize);
		}

		public Object next() {
			return users.get(currIndex++);

		}

		private void getNextBatch() throws CSException {
			LdapContext context = null;
			try {
				Hashtable ldapEnvironment = new Hashtable();
				setLDAPEnvironment(ldapEnvironment);
				context = new InitialLdapContext(ldapEnvironment, null);
				SearchControls ctrl = new SearchControls();
				// Subtree scope also finds users in entries nested below the group, while
				// one-level scope finds only direct children.
				if (recurse) {
					ctrl.setSearchScope(SearchControls.SUBTREE_SCOPE);
				} else {
					ctrl.setSearchScope(SearchControls.ONELEVEL_SCOPE);
				}
				NamingEnumeration enumeration = context.search(getName(),
						"objectClass=Person", ctrl);
				while (enumeration.hasMore()) {
					SearchResult srchResult = (SearchResult) enumeration.next();
					CSNewUser user = getNewUser(srchResult);
					users.add(user);
				}
			} catch (NamingException ne) {
				throw new CSException(ne);
			} finally {
				clearLDAPProperties();
				try {
					if (context != null) {
						context.close();
					}
				} catch (NamingException ne) {
					throw new CSException(ne);
				}

			}
			// Like the sub-group listing, this bound is set only after every result has been read
			// and the context has closed without error.
			totalSize = users.size();
		}

	}


	public CSIterator getUsers(boolean recurse) throws CSException {
		return new CSLDAPGroupUsersIteratorImpl(recurse);

	}

}
