/*
 * Reads the optional type parameter, creates the container at the path that ContainerExecutor
 * resolved, and answers with ResponseCreated's status code and an empty JSON object.
 */
package com.qualara.ae.restcontainerapi.executors;

import com.qualara.ae.client.ContainerApi;
import com.qualara.ae.client.ContainerApi.ContainerType;
import com.qualara.ae.http.HTTPMethod;
import com.qualara.ae.http.HTTPRequest;
import com.qualara.ae.http.HTTPResponse;
import com.qualara.ae.http.response.JsonResponse;
import com.qualara.ae.http.response.ResponseCreated;
import com.qualara.ae.rest.DispatchRule;
import com.qualara.ae.rest.executor.RequestExecutor;
import com.qualara.utilities.path.Path;

import java.io.IOException;

/**
 * Handles POST /containers/PATH: creates an empty container there (type parameter, zip by
 * default), replacing a file of that path. Answers 201 with {}.
 */
public class CreateContainer extends ContainerExecutor {

	public RequestExecutor newInstance() {
		return this;
	}

	@Override
	protected HTTPResponse execute(HTTPRequest request, ContainerApi api, Path containerPath) throws IOException {
		// The type must spell a ContainerType constant exactly; valueOf throws
		// IllegalArgumentException for any other text, and ContainerExecutor reports that as
		// UNKNOWN_ERROR.
		String type = request.getParam("type");
		api.createContainer(containerPath, type == null ? ContainerType.zip : ContainerType.valueOf(type));
		return new JsonResponse(new ResponseCreated().getStatus(), "{}");
	}

	public DispatchRule[] getDispatchRules() {
		// The pattern also matches a bare "/containers", which then fails ContainerExecutor's
		// empty-path check.
		return new DispatchRule[] { DispatchRule.rule("/containers/**", HTTPMethod.POST) };
	}
}
