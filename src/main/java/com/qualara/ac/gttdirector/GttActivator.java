package com.qualara.ac.gttdirector;

import com.qualara.ac.gttdirector.alsfunction.GttFunc;
import com.qualara.ae.asl.compiler.FunctionDef;
import com.qualara.ae.asl.compiler.FunctionHolder;
import com.qualara.analyticframework.api.loader.osgi.ComponentActivator;
import com.qualara.utilities.functional.Function0;
import com.qualara.utilities.osgi.OSGiHelpers;

import org.osgi.framework.BundleContext;
import org.osgi.framework.ServiceReference;

/**
 * This class represents the activator for GTT director bundle.
 */
public class GttActivator extends ComponentActivator {
	
	/** Holds information about all custom functions that this platform is providing
     *  to the ASL FEL.
     */
    private GttFunc myFunctions = new GttFunc();

    public GttActivator(){
        super();
    }
    
    @Override
    public void start(final BundleContext bundleContext) throws Exception {
        // The superclass is started first so that the component side of the bundle is up before
        // any FEL functions become visible.
        super.start(bundleContext);

        // Add the custom FEL functions by getting a reference to a FunctionHolder service.
        // The functions are registered once that service becomes available.
        OSGiHelpers.doWhenServiceAvailable(bundleContext, FunctionHolder.class, new Function0<Void>(){                
            // Runs only once a FunctionHolder service exists, so registration never meets a
            // missing service at start.
            public Void apply() {                
                // The functions holder service is now available. Register our custom functions.
                registerFunctions(bundleContext, true);
                return null;
            }                
        });
    }
    /**
     * Registers or removes the function definitions with the function holder.
     * 
     * @param register Controls whether to register or unregister the functions.
     */
    private void registerFunctions(BundleContext bundleContext, boolean register){
        
        // Get a reference to the function holder service.
        ServiceReference<FunctionHolder> ref = bundleContext.getServiceReference(FunctionHolder.class);
        // The service is fetched anew on every call and released at the end, so this class holds
        // no reference to the holder between start and stop.
        FunctionHolder fh = (FunctionHolder)bundleContext.getService(ref);
        
        // Add or remove our custom function definitions.
        for(FunctionDef function : myFunctions.getFunctions()) {
            // One flag drives both directions so that stop removes exactly the set of definitions
            // that start added.
            if (register) {
                fh.addFunction(function);
            } else {
                fh.removeFunction(function);
            }
        }
        
        // Release the reference to the holder service.
        bundleContext.ungetService(ref);
    }

    @Override
    public void stop(BundleContext bundleContext) throws Exception {
        // The functions are removed after the superclass has stopped.
        super.stop(bundleContext);

        // Remove our custom functions.
        registerFunctions(bundleContext, false);
    }


}
