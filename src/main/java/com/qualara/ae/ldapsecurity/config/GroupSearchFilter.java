package com.qualara.ae.ldapsecurity.config;

/**
 * How groups are found, which attribute lists their members and how long the group hierarchy
 * read from the directory is kept.
 */
public class GroupSearchFilter extends SearchFilter {

	private final String membershipAttribute;
	/**
	 * In milliseconds; the configured default of 300000 re-reads the group hierarchy every five
	 * minutes.
	 */
	private final long refreshInterval;

	/**
	 * Values are stored as given, without checks.
	 */
	public GroupSearchFilter(String searchFilterBaseDN, String objectFilterExpression, String attribute,
			String membershipAttribute, long refreshInterval) {
		super(searchFilterBaseDN, objectFilterExpression, attribute);
		this.membershipAttribute = membershipAttribute;
		this.refreshInterval = refreshInterval;
	}

	/** @return the group attribute listing the DNs of the members, e.g. "member" */
	public String getMembershipAttribute() {
		return membershipAttribute;
	}

	/** @return milliseconds after which the group hierarchy is read again */
	public long getRefreshInterval() {
		return refreshInterval;
	}
}
