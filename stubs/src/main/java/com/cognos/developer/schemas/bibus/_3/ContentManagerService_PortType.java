// Stand-in for the reporting server's published SOAP client (the maker's bibus types), which is not
// served: the calls the integration makes, answered by ReportingServerStandIn from the data it is given.
package com.cognos.developer.schemas.bibus._3;

import java.rmi.RemoteException;

/** The content manager service: logon, logoff and queries of content objects by search path. */
public interface ContentManagerService_PortType {
	void logon(XmlEncodedXML credentials, SearchPathSingleObject[] roles) throws RemoteException;

	void logoff() throws RemoteException;

	BaseClass[] query(SearchPathMultipleObject search, PropEnum[] properties, Sort[] sortBy, QueryOptions options)
			throws RemoteException;
}
