/*
 * Hands the analytic framework its settings for streams run in this server process. Apart from the
 * application info, which is one shared constant, each getter asks the service registry or the
 * configuration again on every call, so a value that changes there is seen by the next call.
 */
package com.qualara.ae.orchestrator.shell.local;

import com.qualara.ae.pathservice.PathService;
import com.qualara.analyticframework.api.ApplicationInfo;
import com.qualara.analyticframework.api.ComponentProvider;
import com.qualara.analyticframework.api.DirectorProvider;
import com.qualara.analyticframework.api.ExecutionConfig;
import com.qualara.utilities.config.Config;
import com.qualara.utilities.services.ServiceRegistrar;

import java.io.File;

/**
 * Execution configuration for streams run inside this server process: the component and
 * director providers registered by the component loader, the analytic framework temporary
 * folder and the push queue capacity from the configuration.
 */
public class LocalExecutionConfig implements ExecutionConfig {

	private static final ApplicationInfo APPLICATION = new ApplicationInfo() {
		public String getName() {
			return "Analytic Server";
		}

		public String getVersion() {
			// Read on each call; when "as.version" is not set, the default given here is reported.
			return Config.getString("as.version", "3.5.0.0");
		}

		public String getVendor() {
			return "Qualara";
		}

		public String getCopyrightNotice() {
			return "(c) Copyright Qualara";
		}
	};

	public ApplicationInfo getApplicationInfo() {
		return APPLICATION;
	}

	public String getTempLocation() {
		// The path service wins when it is registered; without it, "af.temp.path" (default
		// "configuration/tmp") is made absolute against the process's working directory.
		PathService ps = ServiceRegistrar.get().getServiceOrNull(PathService.class);
		return ps != null ? ps.getAnalyticFrameworkTempPath().asString()
				: new File(Config.getString("af.temp.path", "configuration/tmp")).getAbsolutePath();
	}

	public int getPushQueueCapacity() {
		// 1024 when "af.push.queue.capacity" is not configured.
		return Config.getInt("af.push.queue.capacity", 1024);
	}

	public ComponentProvider getComponentProvider() {
		// Unlike getTempLocation, there is no fallback: the provider comes straight from the
		// registry.
		return ServiceRegistrar.get().getService(ComponentProvider.class);
	}

	public DirectorProvider getDirectorProvider() {
		return ServiceRegistrar.get().getService(DirectorProvider.class);
	}
}
