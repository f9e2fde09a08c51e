package com.qualara.java_client.core.comp_util;

import com.qualara.repository.client.application.jaxws.RepositoryCredentialDefinition;

/**
 * A named credential stored in the repository, with the security domain it belongs to ("" for
 * one defined on the repository itself).
 */
public class PESRepositoryCredential {
    private final RepositoryCredentialDefinition.CredentialDefinition definition;
    private final String domain;

    /**
     * Every getter except getDomain reads from definition, so definition must not be null. The
     * domain is stored as given.
     */
    public PESRepositoryCredential(RepositoryCredentialDefinition.CredentialDefinition definition, String domain) {
        this.definition = definition;
        this.domain = domain;
    }

    public String getDefinitionName() { return definition.getName(); }
    public String getUserName() { return definition.getUserName(); }
    public String getPassword() { return definition.getPassword(); }
    public String getDomain() { return domain; }
}
