package com.qualara.ae.ldapsecurity.config;

/**
 * Where and how entries of one kind (users or groups) are searched: the base DN, the filter that
 * selects the kind of entry and the attribute holding an entry's unique name.
 */
public abstract class SearchFilter {

	private final String searchFilterBaseDN;
	private final String objectFilterExpression;
	private final String attribute;

	/**
	 * Values are stored as given, without checks. The configured defaults give an empty base DN
	 * for both users and groups.
	 */
	protected SearchFilter(String searchFilterBaseDN, String objectFilterExpression, String attribute) {
		this.searchFilterBaseDN = searchFilterBaseDN;
		this.objectFilterExpression = objectFilterExpression;
		this.attribute = attribute;
	}

	public String getSearchFilterBaseDN() {
		return searchFilterBaseDN;
	}

	/** @return the filter selecting every entry of this kind, e.g. "(objectClass=person)" */
	public String getObjectFilterExpression() {
		return objectFilterExpression;
	}

	/** @return the attribute holding the unique name, e.g. "uid" */
	public String getAttribute() {
		return attribute;
	}

	/**
	 * @return the filter for one entry by unique name; "$ID" stands for the name, e.g.
	 *         "(&amp;(objectClass=person)(uid=$ID))"
	 */
	public String buildSearchExpression() {
		// The object filter must carry its own parentheses or the result is not a valid filter.
		// "$ID" stays literal here for the caller to replace.
		return "(&" + objectFilterExpression + "(" + attribute + "=$ID))";
	}
}
