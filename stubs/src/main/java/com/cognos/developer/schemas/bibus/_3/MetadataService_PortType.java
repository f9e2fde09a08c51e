// Stand-in for the reporting server's published SOAP client (the maker's bibus types), which is not
// served: the calls the integration makes, answered by ReportingServerStandIn from the data it is given.
package com.cognos.developer.schemas.bibus._3;

import java.rmi.RemoteException;

/** The metadata service: runs model action logs (for example publishing a package). */
public interface MetadataService_PortType {
	XmlEncodedXML updateMetadata(XmlEncodedXML actionLog) throws RemoteException;
}
