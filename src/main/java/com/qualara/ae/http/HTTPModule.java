package com.qualara.ae.http;

import com.qualara.ae.module.ModuleDescriptor;
import com.qualara.ae.module.PostBootListener;
import com.qualara.ae.module.ReleasableModule;
import com.qualara.ae.rest.RestRequestProcessor;
import com.qualara.ae.rest.RuleDispatcher;
import com.qualara.utilities.config.Config;
import com.qualara.utilities.services.ServiceRegistrar;

import java.io.IOException;

/**
 * Module of the engine's HTTP server: boot registers the HTTPServer service, so other modules can
 * add their request processors; the server starts listening once every module has booted. When the
 * REST framework registers its RuleDispatcher, the REST request processor joins the server's chain.
 */
public class HTTPModule implements ReleasableModule, PostBootListener {

	private final HTTPServer server = new HTTPServer();
	private final RestRequestProcessor restProcessor = new RestRequestProcessor();
	private final WebSocketServer webSocketServer = new WebSocketServer();

	@Override
	public void boot() {
		// The service is registered in boot, before postBoot starts the server, so other modules'
		// processors are in place before it listens.
		ServiceRegistrar.get().registerService(HTTPServer.class, server);
		// REST requests go to the executors of the rule dispatcher once the REST framework runs
		ServiceRegistrar.get().onService(RuleDispatcher.class, new ServiceRegistrar.ServiceListener() {
			@Override
			public void available() {
				// Removing first keeps the processor in the chain only once if the dispatcher is
				// registered again.
				server.removeProcessor(restProcessor);
				server.addProcessor(restProcessor);
			}
		});
	}

	@Override
	public void postBoot() {
		try {
			// The HTTP server starts before the WebSocket server. A failure of either stops with
			// the host and port it tried; defaults are localhost, 9080 and 9081.
			server.start();
		} catch (IOException e) {
			throw new IllegalStateException("Cannot start the HTTP server on " + Config.getString(HTTPServer.HOST_PROPERTY, "localhost") + ":" + Config.getInt(HTTPServer.PORT_PROPERTY, 9080), e);
		}
		try {
			webSocketServer.start();
		} catch (Exception e) {
			throw new IllegalStateException("Cannot start the WebSocket server on " + Config.getString(HTTPServer.HOST_PROPERTY, "localhost") + ":" + Config.getInt(WebSocketServer.PORT_PROPERTY, 9081), e);
		}
	}

	@Override
	public void release() {
		// The servers are stopped before the processor and the service are removed, so no request
		// reaches a half-released chain.
		webSocketServer.stop();
		server.stop();
		server.removeProcessor(restProcessor);
		ServiceRegistrar.get().removeService(HTTPServer.class);
	}

	@Override
	public ModuleDescriptor getModuleDescriptor() {
		return new ModuleDescriptor() {
			@Override public String getModuleName() {return "http";}
			@Override public String getVendor() {return "Example Vendor";}
			@Override public String getVersion() {return "3.5.0.0";}
			@Override public String getBuild() {return "129";}
			@Override public String getCopyright() {return "(c) Copyright Example Vendor 2011, 2012";}
		};
	}
}
