package com.qualara.ae.notification;

import com.qualara.ae.module.ModuleDescriptor;
import com.qualara.ae.module.ReleasableModule;
import com.qualara.ae.notification.impl.NotificationProducerImpl;
import com.qualara.utilities.services.ServiceRegistrar;

/**
 * Notification module for Analytic Server. This module is responsible for booting
 * the NotificationProducer object, registering this object as
 * the NotificationProducer and NotificationRegistrar services and releasing the producer
 * objects when they are no longer required.
 *
 */
public class NotificationModule implements ReleasableModule {

	private NotificationProducerImpl producer;

	/**
	 * The producer exists from construction, so boot() and release() always act on this same
	 * instance; each module instance owns one producer.
	 */
	public NotificationModule() {
		producer = new NotificationProducerImpl();
	}
	
	public void boot() {
		// One object is registered under both service interfaces, so callers of either share its
		// state.
		ServiceRegistrar.get().registerService(NotificationProducer.class, producer);		
		ServiceRegistrar.get().registerService(NotificationRegistrar.class, producer);		

		// Started only after both registrations.
		producer.start();
	}

    public ModuleDescriptor getModuleDescriptor() {
        ModuleDescriptor d = new ModuleDescriptor() {
            
            public String getModuleName() {
                return "notification";
            }
            
            public String getVendor() {
                return "Sample Vendor";
            }
            
            public String getVersion() {
                return "3.5.0.0";
            }
            
            public String getBuild() {
                return "129";
            }
            
            public String getCopyright() {
                return "(c) Copyright Sample Vendor 2011, 2012";
            }
        };
        
        return d;
    }
    
	/**
	 * Closes the producer before removing its registrations, so a lookup during release may still
	 * return the closed producer.
	 */
	public void release() {
		producer.close();
		ServiceRegistrar.get().removeService(NotificationProducer.class);
		ServiceRegistrar.get().removeService(NotificationRegistrar.class);
	}



}
