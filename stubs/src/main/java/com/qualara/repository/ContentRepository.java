/*
 * Stand-in for the content repository server's web-service interface (the server is a host that
 * this build does not have; com.qualara.repository.ws.axis.ContentRepositoryStandIn answers it).
 */
package com.qualara.repository;

import java.rmi.RemoteException;

import com.qualara.repository.schema.IdentificationSpecifier;
import com.qualara.repository.schema.ResourceSpecifier;
import com.qualara.repository.schema.types.DeliveryType;

/** The content repository service: resources, files and version labels. */
public interface ContentRepository extends java.rmi.Remote
{
    /** The resource (its id and path) that the specifier names. */
    ResourceSpecifier getResource(IdentificationSpecifier identification) throws RemoteException;

    /**
     * The file that the specifier names, its content delivered as the delivery type says (MIME:
     * as an attachment of the answer, which the stub's getAttachments hands out).
     */
    ResourceSpecifier getFile(IdentificationSpecifier identification, DeliveryType delivery, String[] fields)
        throws RemoteException;

    /** Every version label used in the repository. */
    String[] findAllLabels() throws RemoteException;
}
