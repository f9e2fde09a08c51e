package com.qualara.ae.embedded;

import com.qualara.ae.boot.Boot;
import com.qualara.ae.client.ApiStub;
import com.qualara.ae.client.service.LocalClientService;
import com.qualara.ae.filesystem.FileSystemProvider;
import com.qualara.ae.security.Consumer;
import com.qualara.ae.security.Permission;
import com.qualara.ae.security.Permissions;
import com.qualara.ae.security.PermissionsDef;
import com.qualara.ae.security.User;
import com.qualara.utilities.path.Path;
import com.qualara.utilities.services.ServiceRegistrar;
import java.util.Locale;

/**
 * The analytic server embedded in the process of its host (the statistics backend): the engine
 * is booted here with the given settings (Boot with the engine's modules), and the host reaches
 * it through in-process clients of the engine's API acting as one embedded user (consumer
 * "embedded.consumer", default "default"; name "embedded.user", default the system user), who may
 * execute. Booting makes the user's folder (root folder / consumer).
 */
public final class LocalAnalyticServer {
	private static User user;
	private static AnalyticServerContext context;

	private LocalAnalyticServer() {
	}

	/** Boots the engine with the settings; a second boot while it runs does nothing. */
	public static synchronized void boot(DefaultProperties properties) {
		// A non-null user marks a running engine; boot, shutdown and started() all key on it.
		if (user != null) {
			return;
		}
		Boot.bootstrap(new Boot.Setup.Builder().setConfig(properties.getProperties()).build());
		// bootstrap can return without the engine running, so this is checked before the user is
		// made.
		if (!Boot.isStarted()) {
			throw new IllegalStateException("The embedded analytic server did not start");
		}
		// An empty setting falls back the same as a missing one.
		User embedded = new User(new Consumer(value(properties, "embedded.consumer", "default")),
				value(properties, "embedded.user", System.getProperty("user.name")));
		// The user gets the single permission EXECUTE.
		user = embedded.withRootPath(new Path(properties.getProperty("root.folder.path")))
				.withPermissions(Permissions.of(new Permission[] { PermissionsDef.EXECUTE }));
		// the user's folder, where the host's data sources and temporary files go
		ServiceRegistrar.get().getService(FileSystemProvider.class).getInstance(user).createFolder(user.getContextPath(), true);
		context = new AnalyticServerContext(user.getContextPath().asString());
	}

	/** A client of the engine's API for the embedded user, answering in that locale. */
	public static synchronized ApiStub getAPI(Locale locale) {
		started();
		// A new EmbeddedClient each call, but the channels it keeps are shared statically by all
		// of them.
		ApiStub local = ServiceRegistrar.get().getService(LocalClientService.class).getClient(user, locale);
		return new EmbeddedClient(local, user);
	}

	public static synchronized AnalyticServerContext getAnalyticServerContext() {
		started();
		return context;
	}

	/** Stops the engine (its modules in reverse order); the host process goes on. */
	public static synchronized void shutdown() {
		if (user == null) {
			return;
		}
		// Channels are forgotten first, so nothing written after shutdown refers to the old
		// engine.
		EmbeddedClient.forgetDataSources();
		Boot.shutDown(false);
		// Clearing the user lets boot run again in the same process.
		user = null;
		context = null;
	}

	private static void started() {
		if (user == null) {
			throw new IllegalStateException("The embedded analytic server has not been booted");
		}
	}

	private static String value(DefaultProperties properties, String name, String otherwise) {
		String v = properties.getProperty(name);
		return v == null || v.isEmpty() ? otherwise : v;
	}
}
