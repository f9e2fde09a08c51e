/*
 * Boots the REST layer by registering the comet, remote analytic transport and request dispatcher
 * services, and adds the comet executor once a RuleDispatcher becomes available. It also provides
 * this module's descriptor, whose version and build ReqDispatcher sends in a header, and on
 * release it unregisters the same services.
 */
package com.qualara.ae.rest;

import com.qualara.ae.module.ModuleDescriptor;
import com.qualara.ae.module.ReleasableModule;
import com.qualara.ae.rest.comet.CometServiceImpl;
import com.qualara.ae.rest.executor.RequestExecutor;
import com.qualara.ae.rest.executors.Comet;
import com.qualara.ae.websocket.messaging.RemoteAnalyticApiTransportServiceImpl;
import com.qualara.utilities.services.ServiceRegistrar;

public class RestFrameworkModule implements ReleasableModule {

    /**
     * One Comet executor per module instance; boot and release add it to the dispatcher and remove
     * it by its rules.
     */
    private RequestExecutor comet = new Comet();

    @Override
    public void boot() {
        ServiceRegistrar.get().registerService(CometService.class,new CometServiceImpl());
        ServiceRegistrar.get().registerService(RemoteAnalyticApiTransportService.class,new RemoteAnalyticApiTransportServiceImpl());
        ServiceRegistrar.get().registerService(RuleDispatcher.class,new ReqDispatcher());
        // The executor is added from the listener, so it reaches whichever RuleDispatcher the
        // registrar provides when the service becomes available.
        ServiceRegistrar.get().onService(RuleDispatcher.class, new ServiceRegistrar.ServiceListener () {
            @Override public void available () {
                RuleDispatcher dispatcher = ServiceRegistrar.get().getService(RuleDispatcher.class);
                dispatcher.addExecutors(comet);
            }
        });

    }

    @Override
    public ModuleDescriptor getModuleDescriptor() {
        return new ModuleDescriptor() {
            @Override public String getModuleName () {return "restframework";}
            @Override public String getVendor () {return "Example Vendor";}
            @Override public String getVersion () {return "3.5.0.0";}
            @Override public String getBuild () {return "129";}
            @Override public String getCopyright () {return "(c) Copyright Example Vendor 2011, 2012";}
        };
    }

    @Override
    public void release() {
        ServiceRegistrar.get().removeService(RemoteAnalyticApiTransportService.class);
        ServiceRegistrar.get().removeService(CometService.class);
        ServiceRegistrar.get().removeService(RuleDispatcher.class);
        // The lookup comes after the service has been removed, so the comet rules are removed only
        // if a dispatcher can still be found.
        RuleDispatcher dispatcher = ServiceRegistrar.get().getServiceOrNull(RuleDispatcher.class);
        if (dispatcher != null) {
            dispatcher.removeExecutors(comet);
        }
    }    
}
