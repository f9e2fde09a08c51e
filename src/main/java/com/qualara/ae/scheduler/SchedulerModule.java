/*
 * Manages a task scheduler's lifecycle: boot creates one and registers it as the
 * TaskSchedulerProvider service, and release stops it and removes that registration.
 */
package com.qualara.ae.scheduler;

import com.qualara.ae.module.ModuleDescriptor;
import com.qualara.ae.module.ReleasableModule;
import com.qualara.ae.scheduler.impl.TaskSchedulerImpl;
import com.qualara.utilities.services.ServiceRegistrar;

public class SchedulerModule implements ReleasableModule {
	
	/**
	 * Stays null until boot runs, so release called before boot skips the stop step.
	 */
	TaskSchedulerImpl scheduler = null;
	
	public void boot() {
		// Assigning inside the call keeps the registered instance in the field for release to
		// stop.
		ServiceRegistrar.get().registerService(TaskSchedulerProvider.class, scheduler = new TaskSchedulerImpl());
	}

	/**
	 * return an instance of the module descriptor class
	 */
	public ModuleDescriptor getModuleDescriptor() {
		// Each call builds a new anonymous descriptor with fixed values.
		ModuleDescriptor descriptor = new ModuleDescriptor() {
			
			@Override
			public String getVersion() {
				return "3.5.0.0";
			}
			
		
			@Override
			public String getVendor() {
				return "Example Vendor";
			}
			
			@Override
			public String getModuleName() {
				return "scheduler";
			}
		
		   @Override
			public String getBuild() {
				return "129";
			}
			
			
			@Override
			public String getCopyright() {
				return "(c) Copyright Example Vendor 2011, 2012";
			}
		};
		return descriptor;
	}

	public void release() {
		if (scheduler!=null) {
			scheduler.stop();
		}
		// Runs even when no scheduler was created.
		ServiceRegistrar.get().removeService(TaskSchedulerProvider.class);
	}
}
