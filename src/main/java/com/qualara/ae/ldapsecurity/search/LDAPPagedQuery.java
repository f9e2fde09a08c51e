/*
 * Runs one LDAP subtree search, follows server paging and ranged attribute retrieval, and gathers
 * the entries into records keyed by DN. fetchAllResults must run before the accessors are useful.
 * It pages through the base search, then sends an object-scope follow-up search for each attribute
 * whose values came back as a bounded range, and merges the extra values into the same record.
 * While results are processed, each value of the unique name attribute is mapped to its entry's
 * DN, and the getters find records through that map. Paging is used only when the supplied context
 * already carries a paged results request control.
 */
package com.qualara.ae.ldapsecurity.search;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import javax.naming.NamingEnumeration;
import javax.naming.NamingException;
import javax.naming.PartialResultException;
import javax.naming.directory.Attribute;
import javax.naming.directory.Attributes;
import javax.naming.directory.SearchControls;
import javax.naming.directory.SearchResult;
import javax.naming.ldap.Control;
import javax.naming.ldap.LdapContext;
import javax.naming.ldap.PagedResultsControl;
import javax.naming.ldap.PagedResultsResponseControl;

import org.apache.logging.log4j.Level;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class LDAPPagedQuery {

	private static final Logger log = LogManager.getLogger(LDAPPagedQuery.class);
	
	// Page size used for paged search requests
	private static final int PAGE_SIZE = 1000;

	// Incomplete Result Records
	private final List<IncompleteResultRecord> incompleteResultRecords = new ArrayList<IncompleteResultRecord>();

	// Search parameters
	private final String searchBase;
	private final String searchFilter;
	private final String uniqueNameAttribute;
	/**
	 * Null means the base search asks for every attribute; a non-null list, even an empty one,
	 * limits the base search to these names plus the unique name attribute.
	 */
	private List<String> additionalAttributeList;

	// Unique names to namespace names
	private final Map<String, String> uniqueNameToNamespaceName = new TreeMap<String, String>();

	// Results
	private final Map<String, LDAPRecord> results = new TreeMap<String, LDAPRecord>();

	/**
	 * processResult queues one of these when a ranged attribute arrives with a numeric upper
	 * bound, and fetchAllResults drains the queue; fetchedRange is that upper bound, so the next
	 * request starts one past it.
	 */
	private class IncompleteResultRecord {
		public final String namespaceName;
		public final String atttributeName;
		public final int fetchedRange;

		public IncompleteResultRecord(String namespaceName, String attributeName, int fetchedRange) {
			this.namespaceName = namespaceName;
			this.atttributeName = attributeName;
			this.fetchedRange = fetchedRange;
		}
	}

	/**
	 * The attribute list is copied, so later changes to the caller's list do not affect this
	 * query.
	 */
	public LDAPPagedQuery(String searchBase, String searchFilter, String uniqueNameAttribute, List<String> additionalAtributeList) {
		this.searchBase = searchBase;
		this.searchFilter = searchFilter;
		this.uniqueNameAttribute = uniqueNameAttribute;
		if(additionalAtributeList != null) {
			additionalAttributeList = new ArrayList<String>();
			additionalAttributeList.addAll(additionalAtributeList);
		}
	}

	/**
	 * Return all results
	 */
	public Map<String, LDAPRecord> getResults() {
		// Returns the live map keyed by DN, which each fetchAllResults call clears and refills.
		return results;
	}

	/**
	 * Return the set of unique names
	 */
	public Set<String> getUniqueNames() {
		// A read-only view, not a snapshot: it changes if fetchAllResults runs again, and names
		// come back sorted because the backing map is a TreeMap.
		return Collections.unmodifiableSet(uniqueNameToNamespaceName.keySet());
	}

	/**
	 * Find a specific result
	 */
	public LDAPRecord getResultForUniqueName(String uniqueName) {
		// Never returns null: an unknown unique name yields a new LDAPRecord built with a null
		// namespace name.
		LDAPRecord returnResult = null;
		String namespaceName = uniqueNameToNamespaceName.get(uniqueName);
		if (namespaceName != null) {
			returnResult = results.get(namespaceName);
		}
		if (returnResult == null) {
			returnResult = new LDAPRecord(namespaceName);
		}
		return returnResult;
	}

	/**
	 * Find the namespace name for a unique name
	 */
	public String getNameSpaceForUniqueNames(String uniqueName) {
		return uniqueNameToNamespaceName.get(uniqueName);
	}

	/**
	 * Synchronized, so concurrent calls on one instance cannot interleave their clearing and
	 * refilling of the shared maps.
	 */
	public synchronized void fetchAllResults(LdapContext ctx) {
		// Initialization
		uniqueNameToNamespaceName.clear();
		this.results.clear();

		// Get any existing paged results control

		Control[] resultCtls = getPagedRequestControl(ctx);
		// Paging depends only on whether the context already holds a PagedResultsControl; no
		// paging control is added to a context that lacks one.
		boolean pagedResponse = false;

		// We support both paged and non-paged results

		if (resultCtls == null)
			pagedResponse = false;
		else
			pagedResponse = true;
		if (log.isEnabled(Level.DEBUG))
			log.debug("Paging control status: " + (pagedResponse ? "enabled" : "disabled"));

		try {

			// Start the clock

			long startMills = System.currentTimeMillis();

			// Initialize controls

			SearchControls searchCtls = new SearchControls();
			searchCtls.setSearchScope(SearchControls.SUBTREE_SCOPE);
			// Zero sets no client-side limit on the number of entries.
			searchCtls.setCountLimit(0);

			int totalResults = 0;
			boolean nextPageReady = false;
			List<String> returnAttribsList = new ArrayList<String>();

			// With a list, the unique name attribute is added so each entry can be mapped; with
			// null, the search returns all attributes, which include it too.
			if (additionalAttributeList != null) {
				returnAttribsList.addAll(additionalAttributeList);
				returnAttribsList.add(uniqueNameAttribute);
				searchCtls.setReturningAttributes(returnAttribsList.toArray(new String[returnAttribsList.size()]));
			} else {
				searchCtls.setReturningAttributes(null);
			}

			// get paged results

			do {
				// The same filter and controls are used for every page; the page position travels
				// in the request control that prepareNextPage installs on the context.
				NamingEnumeration<SearchResult> results = ctx.search(searchBase, searchFilter, searchCtls);
				while ((results != null) && (results.hasMoreElements())) {
					processResult(results.next());
					// Counts only entries from the base search; the range follow-ups below are not
					// included in the logged total.
					totalResults++;
				}

				// Without paging, nextPageReady stays false, so the loop runs once.
				if (pagedResponse)
					nextPageReady = prepareNextPage(ctx);

			} while (nextPageReady);

			// handle incomplete incompleteResultRecords

			while (!incompleteResultRecords.isEmpty()) {
				// Each follow-up reads one entry by its DN, so the scope narrows to that object;
				// the same filter is reused, so the entry must still match it to be returned.
				searchCtls.setSearchScope(SearchControls.OBJECT_SCOPE);
				// Records are removed from the head while processResult may add to the tail, so
				// values split over several bounded chunks lead to a chain of follow-ups that ends
				// with a chunk whose range ends in '*'.
				IncompleteResultRecord incResult = incompleteResultRecords.remove(0);

				if (pagedResponse) {
					// A fresh control without a cookie replaces the one left on the context by the
					// previous search, which may still carry an old cookie.
					resultCtls = new Control[] {
							new PagedResultsControl(PAGE_SIZE, true)
					};
					ctx.setRequestControls(resultCtls);
				}

				// ensure we return the unique name attribute

				returnAttribsList.clear();
				returnAttribsList.add(uniqueNameAttribute);
				// Example: for 'member;range=0-1499', fetchedRange is 1499, so rangeString is
				// '1500-*' and the request asks for 'member;Range=1500-*'.
				String rangeString = (incResult.fetchedRange + 1) + "-*";
				// Removes any existing range option, case-insensitively, so the new range is not
				// appended after the old one.
				String baseAttributeName = incResult.atttributeName.replaceAll("(?i);range=[^;]*", "");
				returnAttribsList.add(baseAttributeName + ";Range=" + rangeString);

				searchCtls.setReturningAttributes(returnAttribsList.toArray(new String[returnAttribsList.size()]));

				do {
					if (log.isEnabled(Level.DEBUG))
						log.debug("Getting additional results for [" + incResult.namespaceName + "] (" + rangeString + ")");

					NamingEnumeration<SearchResult> results = ctx.search(incResult.namespaceName, searchFilter, searchCtls);
					while ((results != null) && (results.hasMoreElements())) {
						processResult(results.next());
					}

					if (pagedResponse)
						nextPageReady = prepareNextPage(ctx);

				} while (nextPageReady);

			}

			// Stop the clock

			long endMills = Long.valueOf(System.currentTimeMillis());
			long elapsedMills = (endMills - startMills);
			if (log.isEnabled(Level.DEBUG))
				log.debug("Fetched " + totalResults + " results in " + elapsedMills + " milliseconds");

			// Compute records per second

			if (elapsedMills > 0) {
				// Example: 2000 entries in 500 ms gives 2000 / 500 * 1000 = 4000 records per
				// second; the rate is skipped at zero elapsed time, where it would be infinite.
				float rps = (float) totalResults / elapsedMills * 1000.0f;
				if (log.isEnabled(Level.DEBUG))
					log.debug("  Records per second: " + rps);
			}
		} catch (PartialResultException ex) {
			// PartialResultException is a subclass of NamingException, so it must be caught first;
			// in each case the entries processed so far stay in the maps and the method returns
			// normally.
			if (log.isEnabled(Level.WARN))
				log.warn(ex);
		} catch (IOException ex) {
			if (log.isEnabled(Level.WARN))
				log.warn(ex);
		} catch (NamingException ex) {
			if (log.isEnabled(Level.WARN))
				log.warn(ex);
		}
	}

	/**
	 * Process a search result
	 */
	private void processResult(SearchResult result) {
		Attribute attribute = null;
		Object next;
		Object nextObject;

		// Get the namespace name

		String namespaceName = result.getNameInNamespace();
		if (log.isEnabled(Level.DEBUG))
			log.debug("  processResult for namespaceName [" + namespaceName + "]");

		// Find the record or create one

		LDAPRecord resultRecord = results.get(namespaceName);
		// Range follow-ups return the same DN, so their values merge into the record made by the
		// base search.
		if (resultRecord == null) {
			resultRecord = new LDAPRecord(namespaceName);
			results.put(namespaceName, resultRecord);
		}

		// Process the attributes

		try {
			Attributes attrs = result.getAttributes();
			NamingEnumeration<String> attributeIDs = attrs.getIDs();
			// Matching is case-insensitive and by prefix: with uniqueNameAttribute 'cn', IDs such
			// as 'CN' or 'cn;range=0-9' count as the unique name.
			String lowerUniqueNameAttribute = uniqueNameAttribute.toLowerCase();
			while (attributeIDs.hasMore()) {

				String attributeID = attributeIDs.next();
				String lowerAttributeID = attributeID.toLowerCase();

				if (log.isEnabled(Level.DEBUG))
					log.debug("    Processing attribute [" + attributeID + "]");
				// Special processing for the unique name attribute
				
				if (lowerAttributeID.startsWith(lowerUniqueNameAttribute)) {
					attribute = attrs.get(attributeID);
					if (attribute == null) {
						if (log.isEnabled(Level.DEBUG))
							log.debug("    No [" + uniqueNameAttribute + "] attributes returned for [" + namespaceName + "]");
						// continue skips the range check below, so ranged unique name attributes
						// are never queued for a follow-up.
						continue;
					}

					NamingEnumeration<?> uniqueNameEnum = attribute.getAll();
					while ((uniqueNameEnum.hasMore())) {
						nextObject = uniqueNameEnum.next();
						String uniqueName = NamingEnumerationToString(nextObject);
						if (log.isEnabled(Level.DEBUG))
							log.debug("    Associating [" + uniqueName + "] to namespace name [" + namespaceName + "]");
						// If two entries share a unique name value, the later entry's DN replaces
						// the earlier one; an entry with several values maps each value to its own
						// DN.
						uniqueNameToNamespaceName.put(uniqueName, namespaceName);

						// also store the unique name on the record itself
						resultRecord.addValue("uniqueName", uniqueName);
					} // while
				} else {
					attribute = attrs.get(attributeID);
					if (attribute == null) {
						if (log.isEnabled(Level.DEBUG)) {
							log.debug("    No [" + attributeID + "] attributes returned for [" + namespaceName + "]");
						}
					} else {

						NamingEnumeration<?> attributesValuesEnum = attribute.getAll();
						while (attributesValuesEnum.hasMore()) {
							next = attributesValuesEnum.next();
							// Values are stored under the attribute ID exactly as returned, so
							// ranged values land under keys like 'member;range=0-1499' rather than
							// the plain name.
							resultRecord.addValue(attributeID, NamingEnumerationToString(next));
						} // while
					}

					// Check for end range indication

					if (lowerAttributeID.contains("range") && lowerAttributeID.contains("-") && !lowerAttributeID.endsWith("*")) {

						// A bounded range means more values remain on the server. Example:
						// 'member;range=0-1499' contains 'range' and '-' and does not end in '*',
						// so the text after the last '-' gives an upper bound of 1499; a last
						// chunk such as 'member;range=1500-*' is not queued.
						int index = lowerAttributeID.lastIndexOf('-');
						if (index > 0 && index < lowerAttributeID.length()) {
							String upperRangeString = lowerAttributeID.substring(index + 1);
							IncompleteResultRecord incResult = new IncompleteResultRecord(namespaceName, attributeID, Integer.parseInt(upperRangeString));
							incompleteResultRecords.add(incResult);
							if (log.isEnabled(Level.DEBUG))
								log.debug("  RANGE: [" + namespaceName + "] has additional [" + attributeID + "] attributes - " + upperRangeString);
						}

					}

				}

			} // while

		} catch (NamingException ex) {
			if (log.isEnabled(Level.WARN))
				log.warn(ex);
		}

	}

	/**
	 * Convert a NamingEnumeration object to a string
	 */
	protected static String NamingEnumerationToString(Object object) {
		// Returns null for null input; byte arrays are decoded with the platform default charset.
		String returnString = null;
		if(object != null) {
			if (object instanceof byte[]) {
				byte[] byteArray = (byte[]) object;
				returnString = new String(byteArray);
			} else if (object instanceof String) {
				returnString = (String) object;
			} else {
				returnString = object.toString();
			}
		}	
		return returnString;
	}

	/**
	 * Prepare objects for the next page
	 */

	private static boolean prepareNextPage(LdapContext ctx) {
		boolean successFlag = false;
		try {
			byte[] cookie = null;
			// A null cookie from the server marks the last page, so no new control is set and the
			// false result ends the caller's loop.
			Control[] controlArray = ctx.getResponseControls();
			if (controlArray != null) {
				for (Control control : controlArray) {
					if (control instanceof PagedResultsResponseControl) {
						PagedResultsResponseControl prrc = (PagedResultsResponseControl) control;
						cookie = prrc.getCookie();
						if (cookie != null) {
							// The control is marked critical, so a server that cannot honor it
							// must fail the request instead of ignoring it.
							Control[] resultCtls = { new PagedResultsControl(PAGE_SIZE, cookie, true) };
							ctx.setRequestControls(resultCtls);
							successFlag = true;
						}
					}
				}
			}
		} catch (IOException ex) {
			if (log.isEnabled(Level.WARN))
				log.warn(ex);
		} catch (NamingException ex) {
			if (log.isEnabled(Level.WARN))
				log.warn(ex);
		}

		return successFlag;
	}

	/**
	 * Get the paged results request control from a context
	 */

	private static Control[] getPagedRequestControl(LdapContext ctx) {
		// Returns a one-element array holding the first PagedResultsControl found, or null;
		// fetchAllResults uses it only to decide whether paging is on.
		Control[] resultCtls = null;

		try {
			// Get the controls

			Control[] controlArray = ctx.getRequestControls();
			if (controlArray != null) {
				for (Control control : controlArray) {
					if (control instanceof PagedResultsControl) {
						if (log.isEnabled(Level.INFO))
							log.info("paging support enabled");
						resultCtls = new PagedResultsControl[1];
						resultCtls[0] = control;
						return resultCtls;
					} // if
				} // for
			} // if
		} catch (NamingException ex) {
			// A failure to read the controls is logged and treated as paging not enabled.
			if (log.isEnabled(Level.WARN))
				log.warn(ex);
		}

		if (log.isEnabled(Level.INFO))
			log.info("paging support not enabled");

		// paging support not found
		
		return resultCtls;
	}

}
