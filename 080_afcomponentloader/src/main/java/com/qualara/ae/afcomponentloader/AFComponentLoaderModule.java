/*
 * Loads analytic framework components from a configured directory and publishes them as services
 * once the path service appears. When a function holder service becomes available, it also
 * collects ASL functions that the components declare. The path listener in boot builds one
 * JarComponentProvider and registers it under three service types. The function listener walks
 * each module folder and adds each not-yet-known function to the holder. The registeredFunctions
 * list is shared state between function loading and release.
 */
package com.qualara.ae.afcomponentloader;

import com.qualara.ae.asl.compiler.FunctionDef;
import com.qualara.ae.asl.compiler.FunctionHolder;
import com.qualara.ae.asl.compiler.FunctionsProvider;
import com.qualara.ae.module.AbstractModule;
import com.qualara.ae.module.ModuleDescriptor;
import com.qualara.ae.pathservice.PathService;
import com.qualara.analyticframework.api.ComponentProvider;
import com.qualara.analyticframework.api.DirectorProvider;
import com.qualara.analyticframework.api.loader.AFRegistrar;
import com.qualara.analyticframework.api.loader.JarComponentProvider;
import com.qualara.utilities.classloading.ClassLoadingUtils;
import com.qualara.utilities.functional.Function0;
import com.qualara.utilities.path.Path;
import com.qualara.utilities.perf.TimeQuantifier;
import com.qualara.utilities.services.ServiceRegistrar;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.apache.logging.log4j.Level;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class AFComponentLoaderModule extends AbstractModule {
	private static final Logger log = LogManager.getLogger(AFComponentLoaderModule.class);

	/**
	 * Holds only the functions this module added to the holder, so release can remove those and
	 * leave functions from other sources in place.
	 */
	private List<FunctionDef> registeredFunctions = new ArrayList<FunctionDef>();

	@Override
	public ModuleDescriptor getModuleDescriptor() {
		// Each call returns a new anonymous descriptor whose values are fixed string literals.
		return new ModuleDescriptor() {
			@Override
			public String getModuleName() {
				return "afcomponentloader";
			}

			@Override
			public String getVendor() {
				return "ExampleVendor";
			}

			@Override
			public String getVersion() {
				return "3.5.0.0";
			}

			@Override
			public String getBuild() {
				return "129";
			}

			@Override
			public String getCopyright() {
				return "(c) Copyright ExampleVendor 2013";
			}
		};
	}

	@Override
	public void boot() {

		// When the PathService is available, locate the components

		ServiceRegistrar.get().onService(PathService.class, new ServiceRegistrar.ServiceListener() {
			@Override
			public void available() {
				/*
				 * Load and register AF components located under the AF components path. Found components will be available as DirectorProvider and
				 * ComponentProvider as well as a service of AFRegistrar type
				 */
				PathService pathService = (PathService) ServiceRegistrar.get().getService(PathService.class);
				Path afPath = pathService.getAnalyticFrameworkComponentsPath();

				if (afPath != null) {
					String path = afPath.asString();
					if (log.isEnabled(Level.INFO)) {
						log.info("Components location " + path);
					}
					// The components are scanned here, before function loading is attempted, so
					// the provider's module class loaders exist when the function listener asks
					// for them.
					final JarComponentProvider componentProvider = tryLoadComponents(path);

					// A failure while setting up function loading is logged and does not stop the
					// provider from being registered below.
					try {
						if (log.isEnabled(Level.INFO)) {
							log.info("Initialize AE...");
						}

						// Load functions from af components
						loadASLFunctionsFromComponents(path, componentProvider);
					} catch (Throwable ex) {
						if (log.isEnabled(Level.ERROR)) {
							log.error("Fail to initialize AE with AF path: " + path, ex);
						}
					}
					// The same provider object is registered under all three service types,
					// whether or not function loading succeeded.
					ServiceRegistrar.get().registerService(ComponentProvider.class, componentProvider);
					ServiceRegistrar.get().registerService(DirectorProvider.class, componentProvider);
					ServiceRegistrar.get().registerService(AFRegistrar.class, componentProvider);
				} else {
					if (log.isEnabled(Level.ERROR)) {
						log.error("No Analytic-Framework components location. Check 'af.components.path' config property.");
					}
				}
			}
		});

	}

	/**
	 * Builds the provider for the given root folder and calls refresh on it before handing it
	 * back.
	 */
	private static JarComponentProvider tryLoadComponents(String path) {
		JarComponentProvider componentProvider = new JarComponentProvider(path);
		componentProvider.refresh();
		return componentProvider;
	}

	/**
	 * Defers the work until a FunctionHolder service exists, then times the scan and logs the
	 * elapsed milliseconds at debug level.
	 */
	private void loadASLFunctionsFromComponents(final String afPath, final JarComponentProvider provider) {

		ServiceRegistrar.get().onService(FunctionHolder.class, new ServiceRegistrar.ServiceListener() {

			@Override
			public void available() {
				TimeQuantifier time = new TimeQuantifier();

				time.run(new Function0<Void>() {

					@Override
					public Void apply() {
						FunctionHolder fh = (FunctionHolder) ServiceRegistrar.get().getService(FunctionHolder.class);
						File afPathFile = new File(afPath);

						if (log.isEnabled(Level.INFO)) {
							log.info("Try loading ASL functions from components located in " + afPath);
						}

						// If the path is missing or is a plain file, nothing is loaded and the
						// timed block simply returns null.
						if (afPathFile.exists() && afPathFile.isDirectory()) {
							// the path is the components root folder

							File[] modules = new File(afPath).listFiles();
							for (File file : modules) {

								if (file.isDirectory()) {
									// Only subfolders are visited; each folder name serves as the
									// module id used to look up that module's class loader.
									String moduleId = file.getName();
									ClassLoader cl = provider.getClassLoaderForModuleId(moduleId);
									loadFunctionsFromAF(fh, cl);
								}
							}
						}

						return null;
					}
				});

				if (log.isEnabled(Level.DEBUG)) {
					log.debug("Loaded ASL functions from components packages in : " + time.getElapsedTime() + " ms");
				}
			}
		});
	}

	/**
	 * Does nothing when the holder is null; otherwise it reads the provider class names from the
	 * manifest attribute visible to the loader.
	 */
	private void loadFunctionsFromAF(FunctionHolder fh, final ClassLoader cl) {
		if (fh != null) {
			Collection<String> cls = ClassLoadingUtils.getManifestAttribute("ASL-FunctionsProvider-Class", cl);
			if (cls != null) {
				for (String name : cls) {
					FunctionsProvider fb = (FunctionsProvider) ClassLoadingUtils.makeInstance(FunctionsProvider.class, cl, name);
					if (fb != null) {
						for (FunctionDef f : fb.getFunctions()) {
							// Names are matched against the holder, so a function already present
							// wins. The later one is neither added nor recorded, and release will
							// not remove it.
							boolean hasF = (fh.getFunction(f.getName()) != null);
							if (!hasF) {
								fh.addFunction(f);

								// keep for purpose of removing them on release
								registeredFunctions.add(f);
							}
						}
					}
				}
			}
		}
	}

	@Override
	public void release() {
		ServiceRegistrar.get().removeService(ComponentProvider.class);
		ServiceRegistrar.get().removeService(DirectorProvider.class);

		// removing functions
		FunctionHolder service = (FunctionHolder) ServiceRegistrar.get().getServiceOrNull(FunctionHolder.class);
		if (service != null) {
			for (FunctionDef f : registeredFunctions) {
				service.removeFunction(f);
			}
			// The list is cleared only after removal; with no holder, it keeps its entries.
			registeredFunctions.clear();
		}
	}
}
