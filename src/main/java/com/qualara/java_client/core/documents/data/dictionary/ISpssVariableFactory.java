/*
 * Builds an ISpssVariable for an owning agent, throwing IllegalArgumentException on rejection.
 */
package com.qualara.java_client.core.documents.data.dictionary;

public interface ISpssVariableFactory {
    public ISpssVariable makeVariable(Object owningAgent) throws IllegalArgumentException;
}
