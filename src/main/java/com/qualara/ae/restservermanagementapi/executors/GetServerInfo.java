/*
 * Each GET builds a fresh snapshot from two sources, the RestFrameworkModule descriptor and the
 * ServiceRegistrar, and writes it as one JSON object. Nothing is cached, so the output reflects
 * the registrar at the moment of the call.
 */
package com.qualara.ae.restservermanagementapi.executors;

import com.qualara.ae.http.HTTPMethod;
import com.qualara.ae.http.HTTPResponse;
import com.qualara.ae.http.HTTPServer;
import com.qualara.ae.http.response.JsonResponse;
import com.qualara.ae.module.ModuleDescriptor;
import com.qualara.ae.rest.DispatchRule;
import com.qualara.ae.rest.RestFrameworkModule;
import com.qualara.ae.rest.executor.DefaultRequestExecutor;
import com.qualara.ae.rest.executor.RequestExecutor;
import com.qualara.json.JsonWriter;
import com.qualara.utilities.services.ServiceRegistrar;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Handles GET /servermanagement/server: the server's version, the port its HTTP server listens on
 * and the services its modules have registered (sorted class names):
 * {"version":..,"httpPort":..,"services":[...]}.
 */
public class GetServerInfo implements DefaultRequestExecutor {

	public RequestExecutor newInstance() {
		return this;
	}

	public HTTPResponse execute() {
		ModuleDescriptor desc = new RestFrameworkModule().getModuleDescriptor();
		// getServiceOrNull lets a server without an HTTPServer service still answer; httpPort is
		// then -1.
		HTTPServer server = ServiceRegistrar.get().getServiceOrNull(HTTPServer.class);
		List<String> services = new ArrayList<String>();
		for (Class<?> c : ServiceRegistrar.get().getRegisteredServiceClasses()) {
			services.add(c.getName());
		}
		// Sorting makes the list order independent of the order in which the registrar returns
		// classes, so two calls compare line by line.
		Collections.sort(services);
		JsonWriter writer = new JsonWriter(true);
		// Version and build are joined with a dot, e.g. version "2.1" and build "7" give "2.1.7".
		writer.openObject().field("version", desc.getVersion() + "." + desc.getBuild())
				.field("httpPort", server == null ? -1 : server.getPort()).field("services").openArray();
		for (String s : services) {
			writer.value(s);
		}
		writer.closeArray().closeObject();
		return new JsonResponse(writer.toString());
	}

	public DispatchRule[] getDispatchRules() {
		return new DispatchRule[] { DispatchRule.rule("/servermanagement/server", HTTPMethod.GET) };
	}
}
