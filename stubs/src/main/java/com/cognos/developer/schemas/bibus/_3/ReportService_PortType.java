// Stand-in for the reporting server's published SOAP client (the maker's bibus types), which is not
// served: the calls the integration makes, answered by ReportingServerStandIn from the data it is given.
package com.cognos.developer.schemas.bibus._3;

import java.rmi.RemoteException;

/** The report service: runs reports and report or metadata specifications, asynchronously. */
public interface ReportService_PortType {
	AsynchReply run(SearchPathSingleObject objectPath, ParameterValue[] parameterValues, Option[] options) throws RemoteException;

	AsynchReply runSpecification(ReportServiceSpecification specification, ParameterValue[] parameterValues, Option[] options)
			throws RemoteException;

	AsynchReply getParameters(SearchPathSingleObject objectPath, ParameterValue[] parameterValues, Option[] options)
			throws RemoteException;

	AsynchReply getParametersSpecification(ReportServiceReportSpecification specification, ParameterValue[] parameterValues,
			Option[] options) throws RemoteException;

	AsynchReply wait(AsynchRequest request, ParameterValue[] parameterValues, Option[] options) throws RemoteException;

	AsynchReply getOutput(AsynchRequest request, ParameterValue[] parameterValues, Option[] options) throws RemoteException;

	void cancel(AsynchRequest request) throws RemoteException;
}
