/*
 * Handles notifications by applying only MetricEvent instances and ignoring every other event.
 * Each metric update runs inside a user scope whose user name comes from configuration.
 */
package com.qualara.ae.storagemetrics.provider.impl;

import com.qualara.ae.notification.NotificationConsumer;
import com.qualara.ae.notification.event.Event;
import com.qualara.ae.security.Consumer;
import com.qualara.ae.security.User;
import com.qualara.ae.security.UserScope;
import com.qualara.utilities.config.Config;
import com.qualara.utilities.thread.ThreadScope;

public class AsyncMetricsUpdater implements NotificationConsumer {

	@Override
	public void consume (final Event event) {
		if (event instanceof MetricEvent) {
			UserScope.get().doWith (makeUser(), new ThreadScope.Scope<Void>() {
				@Override
				public Void apply () {
					((MetricEvent)event).updateMetric();
					return null;
				}
			});
		}
	}

	private static User makeUser () {
		// Built anew for each event, so a change to the configured user name takes effect on the
		// next event. A fixed default is used when the key is unset.
		return new User(new Consumer("ibm"), Config.getString("hdfs.user", "as_user")); 
	}

	@Override
	public String getConsumerName() {
		return "Asynchronous Metrics Storage Updater";
	}

}
