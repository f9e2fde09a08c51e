/*
 * Builds an ISpssDataSrc for an owning agent, throwing IllegalArgumentException on rejection.
 */
package com.qualara.java_client.core.documents.data.dictionary;

public interface ISpssDataSrcFactory {
    public ISpssDataSrc makeDataSrc(Object owningAgent) throws IllegalArgumentException;
}
