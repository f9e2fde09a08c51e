package com.qualara.ae.security.provider;

/**
 * Extra criteria a caller may hand to {@link AuthenticationProvider#login(com.qualara.ae.security.cred.Credentials, Matcher)};
 * providers that have no use for them log in on the credentials alone.
 */
public interface Matcher {
}
