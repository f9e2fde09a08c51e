// Stand-in for the reporting server's published SOAP client (the maker's bibus types), which is not
// served: a plain class with the members the integration calls.
package com.cognos.developer.schemas.bibus._3;

public class AsynchReply implements java.io.Serializable {
	private static final long serialVersionUID = 1L;
	private AsynchReplyStatusEnum status;
	private AsynchRequest primaryRequest;
	private AsynchDetail[] details;
	private AsynchSecondaryRequest[] secondaryRequests;

	public AsynchReplyStatusEnum getStatus() {
		return status;
	}

	public void setStatus(AsynchReplyStatusEnum status) {
		this.status = status;
	}

	public AsynchRequest getPrimaryRequest() {
		return primaryRequest;
	}

	public void setPrimaryRequest(AsynchRequest primaryRequest) {
		this.primaryRequest = primaryRequest;
	}

	public AsynchDetail[] getDetails() {
		return details;
	}

	public void setDetails(AsynchDetail[] details) {
		this.details = details;
	}

	public AsynchSecondaryRequest[] getSecondaryRequests() {
		return secondaryRequests;
	}

	public void setSecondaryRequests(AsynchSecondaryRequest[] secondaryRequests) {
		this.secondaryRequests = secondaryRequests;
	}
}
