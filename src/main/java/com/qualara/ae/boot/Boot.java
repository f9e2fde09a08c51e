/*
 * Loads configuration, boots server modules in profile-dependent phases, runs their post-boot
 * hooks and releases them again on shutdown, all through static members of one non-instantiable
 * class. bootstrap runs doBootStrap once under a boot user. doBootStrap loads config from the
 * Setup or the file system, discovers modules on the context class loader and in external folders,
 * and starts them in three phases. It then fires post-boot listeners, initialises the engine and
 * client service, and sets started. startedModules is the shared state: start appends releasable
 * modules in boot order and shutDown releases them from last to first.
 */
package com.qualara.ae.boot;

import com.qualara.ae.client.service.LocalClientService;
import com.qualara.ae.encryption.provider.EncryptKeystorePassword;
import com.qualara.ae.encryption.provider.ZookeeperKeystoreWrapper;
import com.qualara.ae.helpers.ConfigHelper;
import com.qualara.ae.module.AutoStart;
import com.qualara.ae.module.AutoStartAfter;
import com.qualara.ae.module.AutoStartBefore;
import com.qualara.ae.module.Module;
import com.qualara.ae.module.ModuleDescriptor;
import com.qualara.ae.module.PostBootListener;
import com.qualara.ae.module.ReleasableModule;
import com.qualara.ae.orchestrator.engine.AnalyticEngine;
import com.qualara.ae.persistence.FeaturesStore;
import com.qualara.ae.persistence.Store;
import com.qualara.ae.persistence.StoreProvider;
import com.qualara.ae.persistence.Transaction;
import com.qualara.ae.persistence.TxScope;
import com.qualara.ae.security.Consumer;
import com.qualara.ae.security.User;
import com.qualara.ae.security.UserScope;
import com.qualara.utilities.classloading.ClassLoadingUtils;
import com.qualara.utilities.classloading.dynamicclassloader.ChildFirstDynamicClassLoader;
import com.qualara.utilities.classloading.dynamicclassloader.loaders.folder.FolderLoader;
import com.qualara.utilities.config.Config;
import com.qualara.utilities.config.ConfigDefaults;
import com.qualara.utilities.config.ConfigurationProvider;
import com.qualara.utilities.functional.Function0;
import com.qualara.utilities.functional.Function1Unit;
import com.qualara.utilities.functional.Tuple2;
import com.qualara.utilities.i18n.LocMsg;
import com.qualara.utilities.logging.CustomerLog;
import com.qualara.utilities.perf.TimeQuantifier;
import com.qualara.utilities.services.ServiceRegistrar;
import com.qualara.utilities.thread.ThreadScope;

import java.io.File;
import java.net.URI;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;

import org.apache.logging.log4j.Level;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.apache.logging.log4j.core.LoggerContext;

/**
 * Loads the configuration and boots the server modules; also releases
 * the started modules again on shutdown.
 *
 * <p>This API:</p>
 * <ol>
 * 	<li>bootstrap()</li>
 * 	<li>shutDown()</li>
 * 	<li>isStarted()</li>
 * 	<li>main()</li>
 * </ol>
 */
public class Boot {

	private static final Logger log = LogManager.getLogger(Boot.class);

	/**
	 * Set only at the end of a successful doBootStrap and cleared by shutDown; if boot throws
	 * earlier it stays false, so a later bootstrap call runs the whole boot again.
	 */
	private static boolean started = false;
	/**
	 * Filled by start in boot order with modules that booted without throwing and implement
	 * ReleasableModule; shutDown walks a reversed copy of it.
	 */
	private static List<ReleasableModule> startedModules = new ArrayList<>();

	private Boot() {
	}

	/**
	 * Synchronized on the class together with shutDown, so boot and release never interleave; once
	 * started is true, further calls only run the identity scope and return.
	 */
	public static synchronized void bootstrap(final Setup setup) {
		User bootUser = new User(new Consumer("ibm"), "start-boot");
		UserScope.get().doWith(bootUser, new ThreadScope.Scope<Void>() {
			@Override
			public Void apply() {
				if (!started) {
					CustomerLog.info(BootMessages.SERVER_STARTING);
					doBootStrap(setup);
				}

				return null;
			}
		});
	}

	/**
	 * Releases the started modules in reverse order of startup.
	 *
	 * @param doExit halt the JVM afterwards
	 */
	public static synchronized void shutDown(boolean doExit) {
		// Release runs under the same boot user identity that booting used.
		User bootUser = new User(new Consumer("ibm"), "start-boot");
		final boolean doExitFin = doExit;
		UserScope.get().doWith(bootUser, new ThreadScope.Scope<Void>() {

			@Override
			public Void apply() {
				if (started) {
    				//Execute in reverse order of startup
    				ArrayList<ReleasableModule> reversedOrderedStartedModules = new ArrayList<ReleasableModule>();
    				reversedOrderedStartedModules.addAll(startedModules);
    				Collections.reverse(reversedOrderedStartedModules);
    
    				// A module released here was booted after every module released later, so
    				// dependants go down before what they depend on.
    				for (ReleasableModule releaseableStartedModule : reversedOrderedStartedModules) {
    					if (log.isEnabled(Level.DEBUG)) {
    						log.debug("Calling release on module " + releaseableStartedModule.getModuleDescriptor().getModuleName());
    					}
    					// Any Throwable from one release is swallowed so that every remaining
    					// module still gets its release call.
    					try {
    						releaseableStartedModule.release();
    					} catch (Throwable e) {
    					}
    				}
    				started = false;
				}
				// Runtime.halt stops the JVM without running shutdown hooks, and it happens
				// whether or not modules were started.
				if (doExitFin) {
					Runtime.getRuntime().halt(-1);
				}
				return null;
			}

		});
	}

	/**
	 * Must run after the config has been loaded, because it snapshots Config.getProperties into
	 * ASConfigDefaults before building the default map.
	 */
	private static void updateASConfigDefaults() {
		ASConfigDefaults.props = Config.getProperties();
		ConfigDefaults.setDefaultMap(ASConfigDefaults.buildASConfigDefaults());
	}

	/**
	 * Every step runs inside the TimeQuantifier so the logged elapsed time covers config loading
	 * through the failure callback.
	 */
	private static void doBootStrap(final Setup setup) {
		// start modules
		final List<PostBootListener> postBoots = new ArrayList<>();
		// ModuleFailure compares by name only, so a second failure for the same module name is
		// dropped and the first reason kept.
		final Set<ModuleFailure> failedModules = new HashSet<>();
		
		TimeQuantifier tq = new TimeQuantifier();
		tq.run(new Function0<Void>() {
			@Override
			public Void apply() {
				Properties config = setup.getConfig();
				final String profile = setup.getProfile();
				Function1Unit<Set<ModuleFailure>> failFunc = setup.getFailFunc();

        		// With no Properties in the Setup, config comes from the file system and the root
        		// folder path is refreshed; otherwise only the given Properties are loaded.
        		if (config == null) {
        			Config.initFromFileSystem();
        			updateASConfigDefaults();
        			ConfigHelper.updateRootFolderPath();
        		}
        		else {
        			Config.load(config);
        			updateASConfigDefaults();
        		}

        		// Runs after config is loaded because it reads the ZooKeeper connect string from
        		// Config and writes the keystore entries back into it.
        		loadKeyStore();
				
				// Insertion order is kept, so modules listed in ae.modules boot in the order
				// written; a repeated name keeps its first position but takes the later profile
				// value.
				Map<String, String> modules = new LinkedHashMap<>();

				// fill ae.modules from ASModules.xml if it isn't configured
				updateAEModulesFromASModulesXmlFile();
				// generate cluster-config from xml
				generateClusterDefinitionStringFromXMLFile();

				// Both helpers above run first, so ae.modules and ae.cluster.name may come from
				// the XML files in the config folder before this parse.
				for (String name : Config.getString("ae.modules").split(",")) {
					// Entries are name or name@profile: "a, b@prod" gives a to "" and b to "prod";
					// "c@x@y" has three parts and is stored as c to "".
					String[] parts = name.trim().split("@");
					if (parts.length == 2) {
						modules.put(parts[0], parts[1]);
					}
					else {
						modules.put(parts[0], "");
					}
				}

				Map<String, Module> foundModules = lookupModules(Thread.currentThread().getContextClassLoader());
    			// External modules overwrite classpath modules that report the same module name.
    			foundModules.putAll(lookupExternal());

        		Set<Module> startAfter = new HashSet<>();
	        	// Phase one boots qualifying AutoStartBefore modules in HashMap order, so their
	        	// relative order is not fixed; AutoStartAfter modules are only collected here.
	        	for (Module m: foundModules.values()) {
	        		if (m instanceof AutoStartBefore) {
	    				String autoProfile = ((AutoStartBefore) m).getProfile();
	    				// With no profile an auto-start-before module boots unless ae.modules lists it
	    				// without a profile, which boots it later; with a profile it boots only when
	    				// its own profile is null or equal and it is not also listed in ae.modules.
	    				if (profile == null ? !"".equals(modules.get(m.getModuleDescriptor().getModuleName())) : ((autoProfile == null || autoProfile.equals(profile)) && !modules.containsKey(m.getModuleDescriptor().getModuleName()))) {
	    					start(postBoots, m);
	    				}
	        		}
	        		else if (m instanceof AutoStartAfter) {
	        			startAfter.add(m);
	        		}
	        	}
    			
				// Start the modules defined in ae.modules before the auto-start-after modules
				for (Map.Entry<String, String> entry : modules.entrySet()) {
					// Phase two boots what ae.modules lists. Example with no profile and
					// "a,b@prod": a boots and b is skipped; with profile prod both boot.
					String name = entry.getKey();
					String value = entry.getValue();
					if (!value.isEmpty() && !value.equals(profile)) {
						// The profile key/value is present but does not match the profile name.
						continue;
					}
	        		
					// A listed name with no discovered module is not fatal: it is logged and
					// reported to the fail callback as ModuleNotFound.
					Module m = foundModules.get(name);
					if (m != null) {
						start(postBoots, m);
					}
					else {
						CustomerLog.warn(new LocMsg(BootMessages.MODULE_NOT_FOUND, name));
						failedModules.add(new ModuleFailure(name, new ModuleNotFound("Module " + name + " was not found")));
					}
				}

	        	// Phase three boots the collected AutoStartAfter modules in HashSet order, each
	        	// cast to AutoStart to read its profile.
	        	for (Module m: startAfter) {
					String autoProfile = ((AutoStart) m).getProfile();
					// Mirror of the before-rule: with a profile, skip a module whose own profile
					// differs or that ae.modules already started; with no profile, skip one that
					// ae.modules lists without a profile, as that entry already started it.
					if (profile != null && ((autoProfile != null && !autoProfile.equals(profile)) || modules.containsKey(m.getModuleDescriptor().getModuleName()))
							|| profile == null && "".equals(modules.get(m.getModuleDescriptor().getModuleName()))) {
						// Module is already booted, or does not match the profile.
						continue;
					}
					start(postBoots, m);
	        	}
	        	if (log.isEnabled(Level.INFO)) {
					log.info(":> " + foundModules.size() + " modules started.");
				}
	        	
				// Only registers a listener; the flags are loaded when the registrar reports a
				// StoreProvider available, which may be after boot finishes.
				loadFeatureFlags();

				// Load log4j.configuration file from custom location if provided
				String log4jConfig = System.getProperty("log4j.configuration");
				// A bad location only logs a warning; boot carries on with the current log4j
				// setup. Example: "C:\My Logs\l.xml" becomes "C:/My%20Logs/l.xml".
				if (log4jConfig != null) {
					try {
						LoggerContext context = (LoggerContext)LogManager.getContext(false);
						String log4jConfigURI = log4jConfig.replace('\\', '/').replace(" ", "%20"); // Escape the path so that it parses as a URI.
						context.setConfigLocation(new URI(log4jConfigURI));
					} catch (Exception e) {
						CustomerLog.warn(new LocMsg(BootMessages.LOG4J_CONFIG_MANUAL, log4jConfig), e);
					}
				}

				// report stats
				long maxBytes = Runtime.getRuntime().maxMemory();

				if (log.isEnabled(Level.DEBUG)) {
						log.debug("Registered services");
				}
				// Lists every service class the registrar knows after all module boots.
				for(Class<?> serv: ServiceRegistrar.get().getRegisteredServiceClasses()) {
					 if (log.isEnabled(Level.INFO)) {
						log.info("\t" + serv.getName());
					}
				}
				if (log.isEnabled(Level.DEBUG)) {
					log.debug("Running post boot phase: (" + postBoots.size() + ") post boot listener");
				}
				// now post boots
				for (PostBootListener postBootListener : postBoots) {
					// Listeners run in the order their modules booted, only for modules whose boot
					// did not throw, and only after all three phases are done.
					postBootListener.postBoot();
				}
				if (log.isEnabled(Level.DEBUG)) {
					log.debug("Post boot completed");
				}

				// initialize the engine
				@SuppressWarnings("restriction")
				AnalyticEngine engine = ServiceRegistrar.get().getService(AnalyticEngine.class);
				// Assumes a module registered AnalyticEngine during boot; the engine sees the
				// final config, including any XML-derived cluster and module entries.
				engine.init(new ConfigFileEngineConfig());

				@SuppressWarnings("restriction")
				LocalClientService service = ServiceRegistrar.get().getService(LocalClientService.class);
				service.bootComplete();

				CustomerLog.info(new LocMsg(BootMessages.CONFIG_READ_FROM_PROPERTIES, Config.stringify()));
				// Max heap is shown in whole megabytes: 2147483648 bytes gives "2048M".
				CustomerLog.info(new LocMsg(BootMessages.SERVER_STARTUP_COMPLETE, (maxBytes / 1024 / 1024) + "M"));

				// Set before the fail callback, so the server counts as started even when some
				// modules failed.
				started = true;

				// The callback gets every module that was missing or threw from boot; it is not
				// called when the Setup has none.
				if (failFunc != null) {
					failFunc.apply(failedModules);
				}
				
				return null;
			}
			
			private void loadKeyStore() {
				String zooKeeperConnections = Config.getString("ae.cluster.zookeeper.connect.string");
				// Without a ZooKeeper connect string the keystore properties are left untouched.
				if (zooKeeperConnections != null) {
					ZookeeperKeystoreWrapper keyStore = new ZookeeperKeystoreWrapper(zooKeeperConnections);
					// read the keystore from ZooKeeper
					keyStore.initialize();
					
					String base64Keystore = keyStore.getBase64Keystore();
					char[] keyArray = keyStore.getKeystorePassword();
					// encrypt the password before storing it in the configuration
					String base64Password = null;
					try {
							base64Password = EncryptKeystorePassword.encryptKeystorePassword(new String(keyArray));
					} catch (Exception e) {
						if (log.isEnabled(Level.ERROR)) {
							log.error("Encryption failure", e);
						}
					}
					
					Config.getProperties().setProperty("encryption.keystore.base64", base64Keystore);
					Config.getProperties().setProperty("encryption.keystore.password", base64Password);
										
				}
			}
			
			// Runs only when ae.modules is absent, needs the config.folder.path system property,
			// and only warns when ASModules.xml is missing; a parse error aborts boot as
			// IllegalStateException.
			private void updateAEModulesFromASModulesXmlFile() {
				// When ae.modules isn't configured, it is set to the list of
				// modules enabled in ASModules.xml in the config folder.
				if (!Config.getProperties().containsKey("ae.modules")) {
						String path = System.getProperty("config.folder.path");
						String modulesFileName = "ASModules.xml";
						if (path != null) {
								File modulesFile = new File(path + "/" + modulesFileName);
								if (modulesFile.exists()) {
									try {
										// The enabled-module key set is joined with commas so the
										// ae.modules parse treats it like a hand-written list.
										Config.getProperties().put("ae.modules", 
												toStringCommaSplit(new ASModuleList(modulesFile).getEnableModuleMap().keySet()));
										new ASModuleList(modulesFile);
									} catch (Exception e) {
										throw new IllegalStateException(e);
									}
								} else {
									if (log.isEnabled(Level.WARN)) {
										log.warn("ASModules.xml file not found: " + path + "/" + modulesFileName);
									}
								}
						}
				}

			}

			// Unlike the module list, this overwrites ae.cluster.name whenever
			// analytics-cluster.xml exists in the config folder; a parse error aborts boot.
			private void generateClusterDefinitionStringFromXMLFile() {
				String path = System.getProperty("config.folder.path");
				String analyticClusterConfigFileName = "analytics-cluster.xml";
				if (path != null) {
					File analyticClusterConfigFile = new File(path + "/" + analyticClusterConfigFileName);
					if (analyticClusterConfigFile.exists()) {
						try {
							ASGroupsList groupDefinitionsList = new ASGroupsList(analyticClusterConfigFile);
							// overwrite current config value
							Config.getProperties().put("ae.cluster.name",
									toStringifiedFlatField(groupDefinitionsList.getClusterMap()));
						} catch (Exception e) {
							throw new IllegalStateException(e);
						}
					} else {
						if (log.isEnabled(Level.WARN)) {
							log.warn("analytics-cluster.xml file not found: " + path + "/" + analyticClusterConfigFileName);
						}
					}
				}

			}

			// Example: clusters A with m1,m2 and B with m3 give "A=[m1,m2];B=[m3]" in the map's
			// key order; an empty map gives an empty string.
			private String toStringifiedFlatField(Map<String, ArrayList<String>> groupDefinitions) {
				// converts the cluster definition into a "flat" String representation
				// e.g. clusterA=[member1,member2];clusterB=[member3]

				String clusterSpec = null;
				Iterator<String> clusterNameIterator = groupDefinitions.keySet().iterator();
				// With exactly one cluster its member list is ignored: A with m1,m2 gives "A=[*]".
				if( groupDefinitions.size() == 1) {
					// one cluster: use "*" instead of listing the individual nodes
					String clusterName = clusterNameIterator.next();
					clusterSpec = clusterName + "=[*]";
				}
				else {
					// multiple clusters
					boolean isFirstCluster = true;
					StringBuffer sb = new StringBuffer();
					while(clusterNameIterator.hasNext()) {
						String clusterName = clusterNameIterator.next();
						ArrayList<String> clusterMembers = groupDefinitions.get(clusterName);
						if( isFirstCluster ) {
							sb.append(clusterName + "=[");
						}
						else {
							sb.append(";" + clusterName + "=[");
						}

						boolean isFirstClusterMember = true;
						for(String clusterMember: clusterMembers) {
							if( isFirstClusterMember ) {
								sb.append(clusterMember);
							}
							else {
								sb.append("," + clusterMember);
							}
							isFirstClusterMember = false;
						}
						sb.append("]");
						isFirstCluster = false;
					}
					clusterSpec = sb.toString();

				}
				if(log.isEnabled(Level.DEBUG)) {
					log.debug("Boot.doBootStrap: cluster-config = " + clusterSpec);
				}
				return clusterSpec;
			}
			
			// Joins in the collection's iteration order: a, b, c gives "a,b,c"; a single value has
			// no comma and an empty collection gives "".
			private String toStringCommaSplit(Collection<String> values) {
				List<String> listValue = new ArrayList<String>(values);
				StringBuilder builder = new StringBuilder();
				for (int index = 0; index < values.size(); index++) {
					if (index == values.size() - 1) {
						builder.append(listValue.get(index));
					}
					else {
						builder.append(listValue.get(index));
						builder.append(",");
					}
				}
				return builder.toString();
			}

			private void loadFeatureFlags() {
				// The listener runs only once the StoreProvider service is available, so the flags
				// come from persistent storage through a store transaction.
				ServiceRegistrar.get().onService(StoreProvider.class, new ServiceRegistrar.ServiceListener() {
					@Override
					public void available() {
						Properties featureFlags = null;
						try {
							StoreProvider store = ServiceRegistrar.get().getService(StoreProvider.class);
							Transaction<Properties> tx = store.getTransaction();
							featureFlags = tx.run(new TxScope<Properties>() {
								@Override
								public Properties wrap(Store storage) {
									Properties props = new Properties();
									FeaturesStore dbFeatures = storage.getFeaturesStore();
									Collection<Tuple2<String, String>> featuresList = dbFeatures.getFeatureFlags();
									// put all feature flags in the properties
									for (Tuple2<String, String> tuple : featuresList) {
										// Each stored flag becomes a feature-prefixed property:
										// flag x with value on becomes feature.x=on.
										props.setProperty("feature." + tuple._1(), tuple._2());
									}
									return props;
								}
							});
						} catch (Exception e) {
							if (log.isEnabled(Level.WARN)) {
								log.warn("Cannot load feature flags from persistent storage", e);
							}
							// On any storage failure the server still boots; an empty property set
							// is loaded, adding no flags.
							featureFlags = new Properties();
						}
						if (featureFlags != null) {
							Config.load(featureFlags);
						}
					}
				});
			}

			// Shares postBoots with the caller and failedModules with doBootStrap, so it records
			// results instead of returning them.
			private void start(List<PostBootListener> postBoots, Module m) {
				ModuleDescriptor desc = m.getModuleDescriptor();
				String moduleName = desc.getModuleName();
				try {
					// Only after boot returns normally is the module queued for post-boot and, if
					// releasable, for release on shutdown.
					m.boot();
					if (m instanceof PostBootListener) {
						postBoots.add((PostBootListener)m);
					}
					if (log.isEnabled(Level.INFO)) {
						log.info(":> Loaded module " + moduleName + " ( " + desc.getVendor() + " | " + desc.getVersion() + "-" + desc.getBuild() + " | " + desc.getCopyright() + " )");
					}
					//Add to started modules if we can release it
					if (m instanceof ReleasableModule == false) {
						if (log.isEnabled(Level.WARN)) {
							log.warn("Warning - " + moduleName + " is not a ReleasableModule.");
						}
					} else {
						startedModules.add((ReleasableModule)m);
					}

				}
				catch (Throwable e) {
					if (log.isEnabled(Level.ERROR)) {
						log.error("Module failure", e);
					}
					if (log.isEnabled(Level.INFO)) {
						log.info(":> Failed loading module " + moduleName);
					}
					// Catching Throwable keeps one module's failure, even an Error, from stopping
					// the other modules from booting.
					failedModules.add(new ModuleFailure(moduleName, e));
				}
			}
		});
		// Read after run returns, so it includes the time spent in the fail callback.
		long elapsedTime = tq.getElapsedTime();
		if(log.isEnabled(Level.INFO)) {
			log.info("Initialization completed in " + elapsedTime + " ms");
		}
	}

	/**
	 * Reads the flag without taking the class lock that bootstrap and shutDown hold.
	 */
	public static boolean isStarted() {
		return started;
	}

	/**
	 * Each direct subfolder of external.modules.path (default "modules") gets its own child-first
	 * loader whose parent is Boot's loader, keeping modules in separate folders apart.
	 */
	private static Map<String, Module> lookupExternal() {
    	File f = new File(Config.getString("external.modules.path", "modules"));
    	// listFiles returns null when the path is missing or not a directory, giving an empty map;
    	// its order is unspecified, so a name found in two folders keeps whichever comes last.
    	File[] listFiles = f.listFiles();

		Map<String, Module> foundModules = new HashMap<String, Module>();
		if( listFiles != null ) {
			for (File file : listFiles) {
				if (file.isDirectory()) {
					String absolutePath = file.getAbsolutePath();
					ChildFirstDynamicClassLoader cl = new ChildFirstDynamicClassLoader(Boot.class.getClassLoader(), new FolderLoader(absolutePath));
					foundModules.putAll(lookupModules(cl));

				}
			}
		}
		return foundModules;

	}

	/**
	 * Keys modules by their descriptor name; two modules with the same name leave only the last
	 * one found.
	 */
	private static Map<String, Module> lookupModules(ClassLoader cl) {
		Map<String, Module> foundModules = new HashMap<String, Module>();
		Iterable<Module> modules = ClassLoadingUtils.loadClasses("AE-Module-Class", Module.class, cl);
		for (Module module : modules) {
			ModuleDescriptor desc = module.getModuleDescriptor();
			foundModules.put(desc.getModuleName(), module);
		}
		return foundModules;
	}

	/**
	 * Registers only the first provider found for the key and returns what the registrar then
	 * hands back for ConfigurationProvider, or null when none is found.
	 */
	private static ConfigurationProvider loadClusterConfigurationProvider(ClassLoader cl) {
		Iterable<ConfigurationProvider> instances = ClassLoadingUtils.loadClasses("ClusterConfigurationProvider-Class", ConfigurationProvider.class, cl);
		Iterator iterator = instances.iterator();
		if (iterator.hasNext()) {
			ConfigurationProvider instance = (ConfigurationProvider)iterator.next();
			ServiceRegistrar.get().registerService(ConfigurationProvider.class, instance);
			return ServiceRegistrar.get().getService(ConfigurationProvider.class);
		}
		else {
			return null;
		}
	}

	/**
	 * Command-line boot uses a Setup with no profile, no config and no fail callback, so config
	 * comes from the file system.
	 */
	public static void main(String[] args) {
		bootstrap(new Setup.Builder().build());
	}
	
	/**
	 * Identity is the module name alone, so sets of failures hold at most one entry per name.
	 */
	public static class ModuleFailure {
		private String name;
		private Throwable reason;
		
		public ModuleFailure(String name, Throwable reason) {
			this.name = name;
			this.reason = reason;
		}
		
		public String getName() {
			return name;
		}
		
		public Throwable getReason() {
			return reason;
		}

		@Override
		public int hashCode() {
			final int prime = 31;
			int result = 1;
			result = prime * result + ((name == null) ? 0 : name.hashCode());
			return result;
		}

		@Override
		public boolean equals(Object obj) {
			if (this == obj)
				return true;
			if (obj == null)
				return false;
			if (getClass() != obj.getClass())
				return false;
			ModuleFailure other = (ModuleFailure)obj;
			if (name == null) {
				if (other.name != null)
					return false;
			}
			else if (!name.equals(other.name))
				return false;
			return true;
		}
	}
	
	/**
	 * Read by doBootStrap through its getters: a null profile selects the no-profile rules, a null
	 * config selects file-system loading, and a null failFunc skips the failure callback.
	 */
	public static class Setup {
		private String profile;
		private Properties config;
		private Function1Unit<Set<ModuleFailure>> failFunc;
		
		public Setup() {}
		
		/**
		 * Copies config into a new Properties object, so changes made after build to the
		 * Properties passed to the builder do not reach the copy.
		 */
		public Setup(Setup other) {
			this.profile = other.profile;
			if (other.config != null) {
				config = new Properties();
				config.putAll(other.config);
			}
			this.failFunc = other.failFunc;
		}
		
		public String getProfile() {
			return profile;
		}
		
		public Properties getConfig() {
			return config;
		}
		
		public Function1Unit<Set<ModuleFailure>> getFailFunc() {
			return failFunc;
		}

		/**
		 * Each build returns a fresh copy, so one builder can produce several Setups and later
		 * setter calls do not change Setups already built.
		 */
		public static class Builder {
			private Setup setup = new Setup();
			
			public Builder setProfile(String profile) {
				setup.profile = profile;
				return this;
			}

			public Builder setConfig(Properties config) {
				setup.config = config;
				return this;
			}

			public Builder setFailFunc(Function1Unit<Set<ModuleFailure>> failFunc) {
				setup.failFunc = failFunc;
				return this;
			}

			public Setup build() {
				return new Setup(setup);
			}
		}
	}
}
