/*
 * For each request it looks up the optional storage metrics service and turns its absence into an
 * error reply. Otherwise it takes the consumer name from the request's user, lets the service
 * recount that consumer's usage, and writes the name and the returned count into a JSON object.
 */
package com.qualara.ae.restconsumerapi.executors;

import com.qualara.ae.codes.ApplicationCode;
import com.qualara.ae.http.HTTPMethod;
import com.qualara.ae.http.HTTPRequest;
import com.qualara.ae.http.HTTPResponse;
import com.qualara.ae.http.requeststate.RequestState;
import com.qualara.ae.http.response.JsonErrorResponse;
import com.qualara.ae.http.response.JsonResponse;
import com.qualara.ae.rest.DispatchRule;
import com.qualara.ae.rest.executor.DefaultRequestExecutor;
import com.qualara.ae.rest.executor.RequestExecutor;
import com.qualara.ae.storagemetricsdef.StorageMetricsProvider;
import com.qualara.json.JsonWriter;
import com.qualara.utilities.i18n.LocMsg;
import com.qualara.utilities.services.ServiceRegistrar;

/**
 * Handles GET /consumer/diskusage: recounts the disk space the caller's consumer uses, records it
 * and answers {"consumer":..,"diskSpaceUsage":BYTES}. A server that keeps no storage metrics
 * answers HTTP_SERVICE_UNAVAILABLE.
 */
public class GetDiskSpaceUsage implements DefaultRequestExecutor {

	/**
	 * The registered prototype serves each request as is; it keeps no per-request state.
	 */
	public RequestExecutor newInstance() {
		return this;
	}

	public HTTPResponse execute() {
		HTTPRequest request = RequestState.get().getValue();
		// The lookup may give null, so a server without the service gets an error reply instead of
		// an exception.
		StorageMetricsProvider metrics = ServiceRegistrar.get().getServiceOrNull(StorageMetricsProvider.class);
		if (metrics == null) {
			// The error message is filled with the request URI and method.
			return new JsonErrorResponse(new LocMsg(ApplicationCode.HTTP_SERVICE_UNAVAILABLE, request.getUri(), request.getMethod()), request.getLocale());
		}
		String consumer = request.getUser().getConsumer().getName();
		// The figure in the reply is the one this call returns.
		long usage = metrics.synchronizeDiskSpaceUsage(consumer);
		JsonWriter writer = new JsonWriter(true);
		writer.openObject().field("consumer", consumer).field("diskSpaceUsage", usage).closeObject();
		return new JsonResponse(writer.toString());
	}

	public DispatchRule[] getDispatchRules() {
		return new DispatchRule[] { DispatchRule.rule("/consumer/diskusage", HTTPMethod.GET) };
	}
}
