/*
 * Loads analytic-framework components from a jar directory and exposes them as both component and
 * director provider. Loading waits for the path service and reads the components location from it.
 * When a function holder service later becomes available, the module also adds the ASL functions
 * declared in each deployed component's or director's package manifest. boot only attaches
 * listeners and all real work runs in their callbacks. The module records every function it adds
 * so that release can remove exactly those, along with the two provider registrations.
 */
package com.qualara.ae.afcomponentloader;

import com.qualara.ae.asl.compiler.FunctionDef;
import com.qualara.ae.asl.compiler.FunctionHolder;
import com.qualara.ae.asl.compiler.FunctionsProvider;
import com.qualara.ae.module.AbstractModule;
import com.qualara.ae.module.ModuleDescriptor;
import com.qualara.ae.orchestrator.utils.OrchestratorUtils;
import com.qualara.ae.pathservice.PathService;
import com.qualara.analyticframework.api.ComponentProvider;
import com.qualara.analyticframework.api.DirectorProvider;
import com.qualara.analyticframework.api.loader.JarComponentProvider;
import com.qualara.analyticframework.componentapi.AnalyticComponent;
import com.qualara.analyticframework.componentapi.ComponentDescriptor;
import com.qualara.analyticframework.directorapi.DirectorDescriptor;
import com.qualara.analyticframework.directorapi.ExecutionDirector;
import com.qualara.utilities.classloading.ClassLoadingUtils;
import com.qualara.utilities.functional.Function0;
import com.qualara.utilities.path.Path;
import com.qualara.utilities.perf.TimeQuantifier;
import com.qualara.utilities.services.ServiceRegistrar;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.apache.log4j.Level;
import org.apache.log4j.Logger;

public class AFComponentLoaderModule extends AbstractModule {

    private static final Logger log = Logger.getLogger(AFComponentLoaderModule.class);

    /**
     * Holds only the functions this module added itself, not ones another source had already
     * registered under the same name, so release never removes functions it does not own.
     */
    private List<FunctionDef> registeredFunctions = new ArrayList<FunctionDef>();

    /**
     * Each call returns a new anonymous descriptor whose values are all fixed literals.
     */
    public ModuleDescriptor getModuleDescriptor() {
        return new ModuleDescriptor() {
            @Override
            public String getModuleName() {
                return "afcomponentloader";
            }

            @Override
            public String getVendor() {
                return "IBM";
            }

            @Override
            public String getVersion() {
                return "2.0.0.0";
            }

            @Override
            public String getBuild() {
                return "430";
            }

            @Override
            public String getCopyright() {
                return "(c) Copyright IBM Corp. 2013";
            }
        };
    }

    @Override
    public void boot() {

        // Runs once PathService is registered, so the components path is read only after that
        // service exists.
        ServiceRegistrar.ServiceListener pathServiceListener = new ServiceRegistrar.ServiceListener() {

            @Override
            public void available() {

                PathService pathService = ServiceRegistrar.get().getService(PathService.class);
                Path afPath = pathService.getAnalyticFrameworkComponentsPath();
                // With no configured location, only an error is logged, and neither provider nor
                // function listener is registered.
                if (afPath != null) {
                    // When running out of process, nothing is loaded or registered here even
                    // though a path exists.
                    if (!OrchestratorUtils.runOutOfProcess()) {
                        final String path = afPath.asString();
                        
                        if (log.isEnabledFor(Level.INFO)) {
                            log.info("Components location " + path);
                        }

                        // The provider is already refreshed at this point, so its deployed
                        // component and director lists are filled before functions are read from
                        // them.
                        JarComponentProvider componentProvider = loadComponents(path);

                        // The try guards the call that attaches the FunctionHolder listener. Any
                        // Throwable is logged with the path and does not prevent the provider
                        // registrations that follow.
                        try {
							if (log.isEnabledFor(Level.INFO)) {
								log.info("Initialize AE...");
							}

							loadASLFunctionsFromComponents(componentProvider);
                        } catch (Throwable ex) {
                            if (log.isEnabledFor(Level.ERROR)) {
                                log.error("Fail to initialize AE with AF path: " + path, ex);
                            }
                        }

                        // The same jar provider is registered under both keys, which release
                        // removes by class.
                        ServiceRegistrar.get().registerService(ComponentProvider.class, componentProvider);
                        ServiceRegistrar.get().registerService(DirectorProvider.class, componentProvider);
                    }
                } else {
                    if (log.isEnabledFor(Level.ERROR)) {
                        log.error("No Analytic-Framework components location. Check 'af.components.path' config property.");
                    }
                }
            }
        };

        // listen for path service to be available
        ServiceRegistrar.get().onService(PathService.class, pathServiceListener);
    }

    /**
     * Builds and refreshes the provider inside TimeQuantifier.run, so the debug log reports how
     * long the jar scan took in milliseconds.
     */
    private static JarComponentProvider loadComponents(final String path) {
        TimeQuantifier time = new TimeQuantifier();

        JarComponentProvider jarComponentProvider = time.run(new Function0<JarComponentProvider>() {
            @Override
            public JarComponentProvider apply() {
                // refresh is called before the provider is returned, so callers receive it already
                // populated.
                JarComponentProvider componentProvider = new JarComponentProvider(path);
                componentProvider.refresh();
                return componentProvider;
            }
        });

        if (log.isEnabledFor(Level.DEBUG)) {
            log.debug("Loaded AF components and in : " + time.getElapsedTime() + " ms");
        }

        return jarComponentProvider;
    }

    /**
     * Loads ASL functions from deployed components.
     *
     * @param componentProvider the component provider
     */
    private void loadASLFunctionsFromComponents(final JarComponentProvider componentProvider) {
        // Function loading is deferred until FunctionHolder is available. The provider captured
        // here is used whenever that callback fires.
        ServiceRegistrar.get().onService(FunctionHolder.class, new ServiceRegistrar.ServiceListener() {
            @Override
            public void available() {
                TimeQuantifier time = new TimeQuantifier();

                time.run(new Function0<Void>() {
                    @Override
                    public Void apply() {
                        FunctionHolder functionHolder = ServiceRegistrar.get().getService(FunctionHolder.class);

                        // load functions from components
                        for (AnalyticComponent component : componentProvider.getDeployedComponents()) {
                            ComponentDescriptor desc = component.getDescriptor();

                            if (log.isEnabledFor(Level.INFO)) {
                                log.info("Found AF component " + desc.getModuleId() + ":" + desc.getComponentId());
                            }

                            // The component's own class loader is passed so that the manifest of
                            // that component's package is read rather than this module's.
                            loadFunctionsFromAF(functionHolder, component.getClass().getClassLoader());
                        }

                        // load functions from directors
                        for (ExecutionDirector director : componentProvider.getDeployedDirectors()) {
                            DirectorDescriptor desc = director.getDescriptor();

                            if (log.isEnabledFor(Level.INFO)) {
                                log.info("Found AF director " + desc.getModuleId() + ":" + desc.getDirectorId());
                            }

                            // Directors go through the same manifest lookup, after all components,
                            // which affects which definition wins a name clash.
                            loadFunctionsFromAF(functionHolder, director.getClass().getClassLoader());
                        }
                        return null;
                    }
                });

                if (log.isEnabledFor(Level.DEBUG)) {
                    log.debug("Loaded ASL functions from components packages in : " + time.getElapsedTime() + " ms");
                }
            }
        });
    }

    // loads ASL functions defined in the AF component/director package
    private void loadFunctionsFromAF(FunctionHolder functionHolder, ClassLoader classLoader) {
        // A null holder makes this a no-op.
        if (functionHolder != null) {
            // The attribute may name several provider classes. When it is absent the result is
            // null and the package contributes nothing.
            Collection<String> classNames = ClassLoadingUtils.getManifestAttribute("ASL-FunctionsProvider-Class",
                    classLoader);
            if (classNames != null) {
                // for each defined provider
                for (String name : classNames) {
                    // instantiate it
                    FunctionsProvider functionsProvider = ClassLoadingUtils.makeInstance(
                            FunctionsProvider.class, classLoader, name);
                    // A provider that could not be instantiated comes back null and is skipped
                    // without error.
                    if (functionsProvider != null) {
                        // load all functions found in it whose name is not registered yet
                        for (FunctionDef functionDef : functionsProvider.getFunctions()) {
                            // The first definition of a name wins. For example, if component A and
                            // then director B both define "avg", only A's is added and recorded,
                            // and B's is silently ignored.
                            boolean hasFunction = functionHolder.getFunction(functionDef.getName()) != null;
                            if (!hasFunction) {
                                functionHolder.addFunction(functionDef);
                                // Recorded so that release removes it. Skipped duplicates are not
                                // recorded.
                                registeredFunctions.add(functionDef);
                            }
                        }
                    }
                }
            }
        }
    }

    @Override
    public void release() {
        // Removes whatever is registered under each key, whether it came from this module or
        // elsewhere.
        ServiceRegistrar.get().removeService(ComponentProvider.class);
        ServiceRegistrar.get().removeService(DirectorProvider.class);
        // The lookup returns null instead of failing when no holder is registered. In that case
        // nothing is removed and the recorded list is left intact.
        FunctionHolder service = ServiceRegistrar.get().getServiceOrNull(FunctionHolder.class);
        if (service != null) {
            for (FunctionDef functionDef : registeredFunctions) {
                service.removeFunction(functionDef);
            }
            // Cleared so that a second release does not try to remove the same functions again.
            registeredFunctions.clear();
        }
    }

}
