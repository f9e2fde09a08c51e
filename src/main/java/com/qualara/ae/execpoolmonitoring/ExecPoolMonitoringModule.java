/*
 * Boots and tears down exec pool monitoring. boot only registers a listener; once the notification
 * registrar service is available, the listener publishes the monitor's MBean and subscribes the
 * monitor to notifications. release undoes both steps, but only when the registrar can still be
 * found. One monitor instance is shared by boot, the listener and release, so the MBean name and
 * consumer that are removed are the same ones that were registered.
 */
package com.qualara.ae.execpoolmonitoring;

import com.qualara.ae.execpoolmonitoring.impl.ExecPoolMonitor;
import com.qualara.ae.module.ModuleDescriptor;
import com.qualara.ae.module.ReleasableModule;
import com.qualara.ae.monitoring.Monitoring;
import com.qualara.ae.notification.NotificationRegistrar;
import com.qualara.utilities.services.ServiceRegistrar;

/**
 * ExecPoolMonitoringModule is a module that registers a listener with the ServiceRegistrar. When the
 * NotificationRegistrar becomes available, this listener registers the exec pool MBean with the mbean platform and
 * registers the monitor as a notification consumer.
 * 
 */
public class ExecPoolMonitoringModule implements ReleasableModule {

	private ExecPoolMonitor myMonitor = new ExecPoolMonitor();

	@Override
	public void boot() {
		ServiceRegistrar.get().onService(NotificationRegistrar.class, new ServiceRegistrar.ServiceListener() {
			@Override
			public void available() {
				Monitoring.get().registerMBean(myMonitor.getObjectName(), myMonitor.getMBean());
				// The registrar is looked up again here because available() receives no service
				// argument.
				NotificationRegistrar notificationRegistrar = ServiceRegistrar.get().getService(
					NotificationRegistrar.class);
				notificationRegistrar.registerConsumer(myMonitor);
			}
		});
	}

	@Override
	public ModuleDescriptor getModuleDescriptor() {
		return new ModuleDescriptor() {
			@Override
			public String getModuleName() {
				return "execpoolmonitoring";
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
				return "(c) Copyright IBM Corp. 2014";
			}
		};
	}

	@Override
	public void release() {
		NotificationRegistrar notificationRegistrar = ServiceRegistrar.get().getServiceOrNull(
			NotificationRegistrar.class);
		// When the registrar is gone, neither the MBean nor the consumer is unregistered here.
		if (notificationRegistrar != null) {
			Monitoring.get().unregisterMBean(myMonitor.getObjectName());
			notificationRegistrar.unregisterConsumer(myMonitor);
		}
	}
}
