// Stand-in for the reporting server's published SOAP client (the maker's bibus types), which is not
// served: the calls the integration makes, answered by ReportingServerStandIn from the data it is given.
package com.cognos.developer.schemas.bibus._3;

import java.net.URL;

import javax.xml.rpc.ServiceException;

/** Hands out the reportService of a gateway: the reporting-server stand-in's. */
public class ReportService_ServiceLocator {
	private boolean maintainSession;

	public ReportService_PortType getreportService(URL gateway) throws ServiceException {
		return com.obvezo.cognos.standin.ReportingServerStandIn.forGateway(gateway).newReportService();
	}

	public void setMaintainSession(boolean maintainSession) {
		this.maintainSession = maintainSession;
	}

	public boolean getMaintainSession() {
		return maintainSession;
	}
}
