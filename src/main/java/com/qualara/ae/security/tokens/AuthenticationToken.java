package com.qualara.ae.security.tokens;

/**
 * Proof of identity that a user carries to the services it calls (a password or a Kerberos ticket).
 */
public interface AuthenticationToken {
}
