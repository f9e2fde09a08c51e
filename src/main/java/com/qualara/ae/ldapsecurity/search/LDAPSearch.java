package com.qualara.ae.ldapsecurity.search;

import com.qualara.ae.ldapsecurity.config.LDAPSecurityProviderConfiguration;

import java.io.IOException;
import java.util.Map;

import javax.naming.NamingException;
import javax.naming.ldap.Control;
import javax.naming.ldap.InitialLdapContext;
import javax.naming.ldap.LdapContext;
import javax.naming.ldap.PagedResultsControl;

/**
 * Base of the directory searches: filter building and the connection.
 */
public abstract class LDAPSearch {

	/**
	 * Escapes the characters that would change a filter's structure (backslash, parentheses, NUL)
	 * as RFC 2254 hex pairs. '*' is kept, so the wildcard searches the provider builds work.
	 */
	protected static String encodeRFC2254(String value) {
		if (value == null) {
			return "";
		}
		StringBuilder sb = new StringBuilder(value.length());
		for (char c : value.toCharArray()) {
			switch (c) {
			case '\\': sb.append("\\5c"); break;
			case '(': sb.append("\\28"); break;
			case ')': sb.append("\\29"); break;
			case '\u0000': sb.append("\\00"); break;
			default: sb.append(c);
			}
		}
		return sb.toString();
	}

	/**
	 * Replaces each "$NAME" in the expression with the value of NAME (an empty string for a null
	 * value).
	 */
	protected static String evaluate(String expression, Map<String, String> values) {
		String result = expression;
		for (Map.Entry<String, String> e : values.entrySet()) {
			result = result.replace("$" + e.getKey(), e.getValue() == null ? "" : e.getValue());
		}
		return result;
	}

	/** Results are asked for in pages of this many entries. */
	private static final int PAGE_SIZE = 1000;

	/**
	 * Connects to the directory as the searching account, asking for paged results; the paging
	 * control is not critical, so a directory without paging answers in one go.
	 */
	protected LdapContext createInitialLdapContext(LDAPSecurityProviderConfiguration config) throws NamingException, IOException {
		LdapContext ctx = new InitialLdapContext(config.createDirContextEnvironment(), null);
		ctx.setRequestControls(new Control[] { new PagedResultsControl(PAGE_SIZE, Control.NONCRITICAL) });
		return ctx;
	}
}
