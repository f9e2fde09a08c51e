package com.qualara.ae.restcontainerapi.executors;

import com.qualara.ae.client.ContainerApi;
import com.qualara.ae.codes.ApplicationCode;
import com.qualara.ae.http.HTTPMethod;
import com.qualara.ae.http.HTTPRequest;
import com.qualara.ae.http.HTTPResponse;
import com.qualara.ae.http.response.JsonErrorResponse;
import com.qualara.ae.http.response.ResponseOK;
import com.qualara.ae.rest.DispatchRule;
import com.qualara.ae.rest.executor.RequestExecutor;
import com.qualara.utilities.path.Path;

import java.io.IOException;

/**
 * Handles PUT /containers/PATH?key=KEY: the request body becomes the container's item of that
 * key, with the request's Content-Type as its MIME type. A request without key is refused.
 */
public class PutContainerItem extends ContainerExecutor {

	/**
	 * The executor keeps no per-request state, so the shared instance serves every request.
	 */
	public RequestExecutor newInstance() {
		return this;
	}

	@Override
	protected HTTPResponse execute(HTTPRequest request, ContainerApi api, Path containerPath) throws IOException {
		String key = request.getParam("key");
		// An empty key counts as missing and is refused before anything is written.
		if (key == null || key.isEmpty()) {
			return new JsonErrorResponse(ApplicationCode.FILESYSTEM_INVALID_PATH, request.getLocale());
		}
		// The body is stored as sent, with whatever MIME type the client declared.
		api.putContainerItemContent(containerPath, key, request.getHeader("Content-Type"), request.getBody());
		return new ResponseOK();
	}

	public DispatchRule[] getDispatchRules() {
		return new DispatchRule[] { DispatchRule.rule("/containers/**", HTTPMethod.PUT) };
	}
}
