/*
 * Starts the server by loading configuration, discovering modules and booting them in phases, and
 * releases them in reverse order on shutdown. bootstrap first tries a cluster configuration
 * provider found on the context class loader. Its activation or timeout callback, or any failure
 * while setting it up, leads to doBootStrap. doBootStrap loads Config from the provider, a
 * supplied Properties object or the file system, and gathers modules from the classpath and from
 * per-folder class loaders. It then starts auto-start-before modules, the modules listed in
 * ae.modules and auto-start-after modules, filtered by the Setup profile, followed by post-boot
 * listeners and the engine. The phases and shutDown share static state: the started flag, the list
 * of releasable started modules and the provider.
 */
package com.qualara.ae.boot;

import com.qualara.ae.helpers.ConfigHelper;
import com.qualara.ae.module.AutoStart;
import com.qualara.ae.module.AutoStartAfter;
import com.qualara.ae.module.AutoStartBefore;
import com.qualara.ae.module.Module;
import com.qualara.ae.module.ModuleDescriptor;
import com.qualara.ae.module.PostBootListener;
import com.qualara.ae.module.ReleasableModule;
import com.qualara.ae.orchestrator.engine.AnalyticEngine;
import com.qualara.repositorywrapper.ClusterConfigurationUtils;
import com.qualara.utilities.classloading.ClassLoadingUtils;
import com.qualara.utilities.classloading.dynamicclassloader.DynamicClassLoader;
import com.qualara.utilities.classloading.dynamicclassloader.loaders.folder.FolderLoader;
import com.qualara.utilities.config.Config;
import com.qualara.utilities.config.ConfigurationProvider;
import com.qualara.utilities.functional.Function0;
import com.qualara.utilities.functional.Function1Unit;
import com.qualara.utilities.i18n.LocMsg;
import com.qualara.utilities.logging.CustomerLog;
import com.qualara.utilities.osgi.OSGiServiceWrapper;
import com.qualara.utilities.osgi.ServiceLifeCycleListener;
import com.qualara.utilities.perf.TimeQuantifier;
import com.qualara.utilities.services.ServiceRegistrar;

import java.io.File;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;

import org.apache.log4j.Level;
import org.apache.log4j.Logger;
import org.apache.log4j.xml.DOMConfigurator;

/**
 * Bootstrap module loader.
 * 
 * Loads and starts all modules registered via
 * service loading mechanism
 */
@SuppressWarnings({ "unchecked" })
public class Boot 
{
    private static final Logger log = Logger.getLogger(Boot.class);

    // Set only when doBootStrap has run to its end, and cleared by shutDown; while it is true,
    // bootstrap returns at once.
    private static boolean started = false;
    // Holds only modules that booted without error and implement ReleasableModule, in start order;
    // shutDown walks a reversed copy.
    private static List<ReleasableModule> startedModules = new ArrayList<ReleasableModule>();
    
    // Null when no provider was found, activation timed out or setup threw, and doBootStrap then
    // loads local configuration; otherwise doBootStrap reads the properties from it.
    private static ConfigurationProvider clusterConfigurationService;
    
    private Boot()
    { }
    
    // Entry point; once a boot has completed, further calls do nothing. The boot runs either in
    // the catch below or from one of the provider's callbacks.
    public static synchronized void bootstrap(final Setup setup)
    {
        if (started)
        {
            return;
        }
        CustomerLog.info(BootMessages.SERVER_STARTING);
        
        // in case we have something in the classpath to read the configuration from a remote repository...
        try
        {
            //this cluster configuration service will be null if no provider could be loaded
            clusterConfigurationService = loadClusterConfigurationProvider(Thread.currentThread().getContextClassLoader());        
            // When the loader returns null, this call throws NullPointerException, and the catch
            // below boots with local configuration.
            clusterConfigurationService.initialize(new ServiceLifeCycleListener()
            {

                @Override
                public void serviceActivated(OSGiServiceWrapper configurationServiceReference)
                {
                    CustomerLog.info(BootMessages.CONFIG_READ_FROM_REPOSITORY);
                    // The provider is still set here, so doBootStrap reads its configuration from
                    // the repository.
                    doBootStrap(setup);
                }

                @Override
                public void serviceDeactivated()
                {
                    CustomerLog.info(BootMessages.CONFIGURATION_SERVICE_UNAVAILABLE);
                    // Losing the provider releases the started modules but does not end the
                    // process.
                    shutDown(false); //TODO: review this
                }

                @Override
                public void serviceActivationTimeout()
                {
                    // Clearing the provider first makes doBootStrap fall back to the supplied or
                    // file-system configuration.
                    clusterConfigurationService = null;
                    doBootStrap(setup);
                }
            });
        }
        catch (Throwable t)
        {
            //Always try to fail safe
            clusterConfigurationService = null;
            // Any Throwable, whether from loading the provider or from initializing it, leads to a
            // boot with local configuration.
            doBootStrap(setup);
        }
        
    }
        
    // Releases started modules in reverse start order, so each module is released before the
    // modules started ahead of it. With doExit it also halts the JVM. When nothing has started, no
    // module is released.
    public static synchronized void shutDown(boolean doExit)
    {
        //shutdown started modules
        if (started)
        {
            // Reversing a copy leaves startedModules in start order.
            ArrayList<ReleasableModule> reversedOrderedStartedModules = new ArrayList<ReleasableModule>();
            reversedOrderedStartedModules.addAll(startedModules);
            Collections.reverse(reversedOrderedStartedModules);
            //Log all so we can find out why this operation may fail
            for (ReleasableModule releaseableStartedModule : reversedOrderedStartedModules)
            {
                if (log.isEnabledFor(Level.DEBUG))
                {
                    log.debug("Calling release on module " + releaseableStartedModule.getModuleDescriptor().getModuleName());
                }
                try
                {
                    // A failure is swallowed so that every remaining module still gets its release
                    // call.
                    releaseableStartedModule.release();
                }
                catch (Throwable t)
                {
                    //Should always be able to release, so don't break now that we've started
                    // the release process; don't log either
                }
            }
            started = false;
        }        
        
        // Runtime.halt ends the JVM at once with status -1, without running shutdown hooks, even
        // if a release left threads running.
        if (doExit)
        {
            //to exit no matter what
            Runtime.getRuntime().halt(-1);
        }
    }
    
    // Runs the whole startup inside a TimeQuantifier and then logs the elapsed time. postBoots and
    // failedModules are filled while modules start and are consumed at the end of the same run.
    private static void doBootStrap(final Setup setup)
    {
        final List<PostBootListener> postBoots = new ArrayList<PostBootListener>();
        // ModuleFailure equality uses only the name, so a second failure for the same name is not
        // added and the first reason is kept.
        final Set<ModuleFailure> failedModules = new HashSet<ModuleFailure>();
        TimeQuantifier timeQuantifier = new TimeQuantifier();
        timeQuantifier.run(new Function0<Void>()
        {

            public Void apply()
            {
                final Properties config = setup.getConfig();
                final String profile = setup.getProfile();
                final Function1Unit<Set<ModuleFailure>> failFunc = setup.getFailFunc();
                // Configuration comes from the provider if one is set, otherwise from the
                // Properties in Setup, otherwise from the file system.
                if (clusterConfigurationService == null)
                {
                    //if config is null, config helper will try to find the config file at the file system
                    if (config == null)
                    {
                        Config.initFromFileSystem();
                        ConfigHelper.updateRootFolderPath();
                    }
                    //if config is not null, use it
                    else
                    {
                        Config.load(config);
                    }
                }
                else
                {
                    //TODO: The config service is kept in a static variable so that 
                    //the config properties can be obtained again here.
                    //We need a way to get the config created
                    String repositoryPath = ClusterConfigurationUtils.getAnalyticServerConfigurationPath();
                    Config.load(clusterConfigurationService.getConfigurationProperties(repositoryPath));
                }
                
                // Maps each ae.modules entry to its profile suffix, or to the empty string when it
                // has none, in listed order. For example "a@prod, b" maps a to prod and b to
                // empty, while "a@x@y" splits into three parts and maps a to empty. A repeated
                // name keeps its first position but takes the later suffix.
                Map<String, String> modules = new LinkedHashMap<String, String>();
                for(String name : Config.getString("ae.modules").split(","))
                {
                    // trim drops the spaces around each comma before the name is split at @.
                    String[] parts = name.trim().split("@");
                    if(parts.length == 2)
                    {
                        modules.put(parts[0], parts[1]);
                    }
                    else
                    {
                        modules.put(parts[0], "");
                    }
                }
                // Modules are keyed by descriptor name, so putAll lets a module from an external
                // folder replace a classpath module of the same name.
                Map<String, Module> foundModules = lookupModules(Thread.currentThread().getContextClassLoader());
                foundModules.putAll(lookupExternal());
                //Start AutoStartBefore modules first, keep AutoStartAfter modules for later
                Set<Module> startAfter = new HashSet<Module>();
                // HashMap iteration gives no defined start order among auto-start-before modules.
                for (Module m : foundModules.values()) {
                	if (m instanceof AutoStartBefore) {
                		String autoProfile = ((AutoStartBefore)m).getProfile();
                		
                		// With no profile every AutoStartBefore module starts unless ae.modules
                		// lists it without a suffix, so that it starts in the explicit phase. With a
                		// profile, a module is skipped if it names a different profile, or if
                		// ae.modules lists it so that it starts in the explicit phase instead. Note
                		// that && binds tighter than ||.
                		if (profile != null && (autoProfile != null && !autoProfile.equals(profile) || modules.containsKey(m.getModuleDescriptor().getModuleName()))
                				|| profile == null && "".equals(modules.get(m.getModuleDescriptor().getModuleName()))) {
                			continue;
                		}
                		start(postBoots, m);                		
                	} else if (m instanceof AutoStartAfter) {
                		// Because of the else-if, a module that is both AutoStartBefore and
                		// AutoStartAfter is handled only in the first phase.
                		startAfter.add(m);
                	}
                }
                
                // Explicit phase, in ae.modules order. An entry with no suffix starts under any
                // profile, and one with a suffix starts only when the suffix equals the Setup
                // profile. For example, with profile "test", "a@prod" is skipped and "b" starts;
                // with no profile, every suffixed entry is skipped. An auto-start module listed as
                // "a@prod" under profile "test" is skipped here and in its auto phase.
                for(Map.Entry<String, String> entry : modules.entrySet())
                {
                    String name = entry.getKey();
                    
                    String value = entry.getValue();
                    if(!value.isEmpty() && !value.equals(profile)) {
                        continue;
                    }

                    Module m = foundModules.get(name);
                    if(m != null) {
                        start(postBoots, m);
                    }
                    else
                    {
                        //If we couldn't find a module, report it and continue, do not fail now.
                        CustomerLog.warn(new LocMsg(BootMessages.MODULE_NOT_FOUND, new Object[]{name}));
                        //If not found add to failed modules, with a ModuleNotFound reason
                        failedModules.add(new ModuleFailure(name, new ModuleNotFound("Module " + name + " was not found")));
                    } 
                }
                
                //After start everything else...
                for (Module m : startAfter) {
                	// Same filter as the auto-start-before phase. Under a profile, a module listed
                	// in ae.modules never starts here; under no profile, it is skipped only when
                	// listed without a suffix.
                	String autoProfile = ((AutoStart)m).getProfile();
                	
            		if (profile != null && (autoProfile != null && !autoProfile.equals(profile) || modules.containsKey(m.getModuleDescriptor().getModuleName()))
            				|| profile == null && "".equals(modules.get(m.getModuleDescriptor().getModuleName()))) {
            			continue;
            		}
            		start(postBoots, m);
                }
                
                if (log.isEnabledFor(Level.INFO)) log.info(":> " + foundModules.size() + " modules started.");

                String log4jConfig = System.getProperty("log4j.configuration");
                if(log4jConfig != null)
                {
                    try {
                        // The property must be a URI such as file:/..., since backslashes and
                        // spaces are made URI-safe first. A value that is not an absolute file URI
                        // makes the File constructor throw IllegalArgumentException, which is
                        // reported like a syntax error.
                        String log4jConfigURI = log4jConfig.replace('\\', '/').replace(" ", "%20");
                        // For example "file:/opt/my conf/log4j.xml" becomes
                        // "file:/opt/my%20conf/log4j.xml" and resolves to the file /opt/my
                        // conf/log4j.xml.
                        File log4jConfigFile = new File(new URI(log4jConfigURI));
                        // log4j rereads this file from a background thread whenever it changes.
                        DOMConfigurator.configureAndWatch(log4jConfigFile.getAbsolutePath());
                        if (log.isEnabledFor(Level.DEBUG)) log.debug("Watching " + log4jConfigFile.getAbsolutePath() + " for log4j changes.");
                    } catch (URISyntaxException e) {
                        CustomerLog.warn(new LocMsg(BootMessages.LOG4J_CONFIG_MANUAL, new Object[]{log4jConfig}), e);
                    } catch (IllegalArgumentException e) {
                        CustomerLog.warn(new LocMsg(BootMessages.LOG4J_CONFIG_MANUAL, new Object[]{log4jConfig}), e);
                    }


                }
                long maxBytes = Runtime.getRuntime().maxMemory();
                // Integer division truncates: 2147483648 bytes logs as 2048M, and 1.5 MiB logs as
                // 1M.
                if (log.isEnabledFor(Level.INFO)) log.info("Max memory: " + (maxBytes / 1024 / 1024) + "M");
                if (log.isEnabledFor(Level.INFO)) log.info(Config.getString("ae.modules"));
                if (log.isEnabledFor(Level.INFO)) log.info("Registered services");
                for (Class<?> serv : ServiceRegistrar.get().getRegisteredServiceClasses()) {
                    if (log.isEnabledFor(Level.INFO)) log.info("\t" + serv.getName());
                }
                if (log.isEnabledFor(Level.INFO)) log.info("Running post boot phase: (" + postBoots.size() + ") post boot listener");
                // Listeners run only after all three start phases, in the order their modules
                // booted. An exception here is not caught and stops the boot before started is
                // set.
                for (PostBootListener postBootListener : postBoots) {
                    postBootListener.postBoot();
                }
                if (log.isEnabledFor(Level.INFO)) log.info("Post boot completed");
                AnalyticEngine service = ServiceRegistrar.get().getService(AnalyticEngine.class);
                // The engine is initialized last, and it reads its settings through
                // ConfigFileEngineConfig from the Config loaded above.
                service.init(new ConfigFileEngineConfig());
                
                CustomerLog.info(BootMessages.SERVER_STARTUP_COMPLETE);
                
                // started becomes true only here, so a boot that throws before this point leaves
                // bootstrap able to run again.
                started = true;
                
                if (failFunc != null)
                {
                    // The callback receives missing listed modules and every module whose boot
                    // threw, in any phase, and it is called even when the set is empty.
                    failFunc.apply(failedModules);
                }
                return null;
            }
            
            // Boots one module and records it: a PostBootListener joins postBoots and a
            // ReleasableModule joins startedModules. A Throwable from boot is logged and recorded
            // in failedModules, and the remaining modules still start. A failed module is neither
            // released later nor given a post-boot call.
            private void start(List<PostBootListener> postBoots, Module m) {
                ModuleDescriptor desc = m.getModuleDescriptor();
                String moduleName = desc.getModuleName();
                try {
                    m.boot();
                    if (m instanceof PostBootListener) {
                        postBoots.add((PostBootListener) m);
                    }
                    if (log.isEnabledFor(Level.INFO)) log.info(":> Loaded module " + moduleName + " ( " + desc.getVendor() + " | " + desc.getVersion() + "-" + desc.getBuild() + " | " + desc.getCopyright() + " )");
                    
                    if (!(m instanceof ReleasableModule))
                    {
                        //If a module is not releasable, warn, as this might prevent proper clean up/shut down 
                        if (log.isEnabledFor(Level.WARN)) 
                        {
                            log.warn("Warning - " + moduleName + " is not a ReleasableModule.");
                        }
                        return;
                    }
                    //Add to started, only if releasable
                    startedModules.add((ReleasableModule) m);
                    
                    
                } catch(Throwable e)
                {
                    if (log.isEnabledFor(Level.ERROR)) log.error("Module failure", e);
                    if (log.isEnabledFor(Level.INFO)) log.info(":> Failed loading module " + moduleName);
                    failedModules.add(new ModuleFailure(moduleName, e));   
                }
                
            }
        });
        long elapsedTime = timeQuantifier.getElapsedTime();
        if (log.isEnabledFor(Level.INFO)) log.info("Initialization completed in " + elapsedTime + " ms");
    }
        
    // True between the end of a completed boot and the next shutDown.
    public static boolean isStarted()
    {
    	return started;
    }
    
    // Scans each subdirectory of external.modules.path, which defaults to "modules" relative to
    // the working directory, with its own DynamicClassLoader over that folder, and merges the
    // modules found. listFiles gives null when the path is missing or is not a directory, and the
    // result is then an empty map; plain files are ignored. A later folder replaces an earlier
    // folder's module of the same name, and listFiles order is not defined.
    private static Map<String, Module> lookupExternal() {
		File f = new File(Config.getString("external.modules.path", "modules"));
		File[] listFiles = f.listFiles();
        Map<String, Module> foundModules = new HashMap<String, Module>();
        if(listFiles != null) {
	        for (File file : listFiles) {
	            if (file.isDirectory()){
	                String absolutePath = file.getAbsolutePath();                
	                DynamicClassLoader cl = new DynamicClassLoader(Boot.class.getClassLoader(), new FolderLoader(absolutePath));
	                foundModules.putAll(lookupModules(cl));
	            }
	
	        }
        }
        return foundModules;
	}

	// Instantiates the Module implementations that ClassLoadingUtils finds through cl under the
	// "AE-Module-Class" key and indexes them by descriptor name. When two modules share a name,
	// the one iterated last wins.
	private static Map<String, Module> lookupModules(ClassLoader cl) {
		Map<String, Module> foundModules = new HashMap<String, Module>();
        Iterable<Module> modules = ClassLoadingUtils.loadClasses("AE-Module-Class", Module.class, cl);
        for(Module module : modules)
        {
            ModuleDescriptor desc = module.getModuleDescriptor();
            foundModules.put(desc.getModuleName(), module);
        }
        return foundModules;
	}
	
	/**
	 * Try loading the cluster configuration provider
	 * @return the registered provider, or null if none was found
	 */
	private static ConfigurationProvider loadClusterConfigurationProvider(ClassLoader cl)
    {
        Iterable<ConfigurationProvider> instances = ClassLoadingUtils.loadClasses("ClusterConfigurationProvider-Class", ConfigurationProvider.class, cl);
        Iterator<ConfigurationProvider> iterator = instances.iterator();
        // Only the first provider found is used.
        if (iterator.hasNext())
        {
            ConfigurationProvider instance = iterator.next();
            //To allow further fetching from loaded jars, like the service registration module
            ServiceRegistrar.get().registerService(ConfigurationProvider.class, instance);
            //get instance like everybody else
            return ServiceRegistrar.get().getService(ConfigurationProvider.class);
        }
        return null;
    }
    
    public static void main(String[] args)
    {
        // Boots with no profile, no supplied properties and no failure callback, so configuration
        // comes from the provider or the file system.
        bootstrap(new Setup.Builder().build());
    }
    
    /**
     * Basic definition for the bootstrap startup
     */
    public static class Setup {
       
        /**
         * A null profile means no profile; auto-start filtering and ae.modules suffix matching
         * then follow the no-profile rules in doBootStrap.
         */
        private String profile;
        private Properties config;
        
        private Function1Unit<Set<ModuleFailure>> failFunc;
        
        public Setup() {
            
        }
        
        /**
         * Copies the Properties into a new object, so later changes to the caller's Properties do
         * not reach this Setup. profile and failFunc are shared as they are, and a null config
         * stays null.
         */
        public Setup(Setup other) {
            this.profile = other.profile;
            if (other.config != null)
            {
                this.config = new Properties();
                this.config.putAll(other.config);
            }
            this.failFunc = other.failFunc;
        }
        
        public String getProfile() {
            return profile;
        }
        
        public Properties getConfig() {
            return config;
        }
        
        public Function1Unit<Set<ModuleFailure>> getFailFunc()
        {
            return failFunc;
        }
        
        public static class Builder {
            /**
             * Every setter writes into this one Setup, and build hands out a copy, so later setter
             * calls do not change Setups already built.
             */
            private Setup setup;
            
            public Builder() {
                setup = new Setup();
            }
            
            public Builder setProfile(String profile)
            {
                setup.profile = profile;
                return this;
            }
            
            public Builder setConfig(Properties config)
            {
                // The given object is copied only when build runs.
                setup.config = config;
                return this;
            }
            
            public Builder setFailFunc(Function1Unit<Set<ModuleFailure>> failFunc)
            {
                setup.failFunc = failFunc;
                return this;
            }
            
            public Setup build() {
                return new Setup(setup);
            }
        }
    }
    
    /**
     * Pack cause and module name when a failure occurs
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

    	/**
    	 * Hash and equality depend on name alone and ignore reason; equal names, including two
    	 * nulls, compare equal. This is what keeps failedModules to one entry per module name.
    	 */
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
    		ModuleFailure other = (ModuleFailure) obj;
    		if (name == null) {
    			if (other.name != null)
    				return false;
    		} else if (!name.equals(other.name))
    			return false;
    		return true;
    	}
    }
    
}
