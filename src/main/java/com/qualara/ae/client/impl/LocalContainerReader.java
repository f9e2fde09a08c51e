/*
 * Opens file locations and container localities as zip containers for reading, with each path
 * first resolved for the user through the path service when the server has one registered.
 * getContainer takes a single file location. makeContainerChannel copies the localities once and
 * returns a channel that is named by joining their names with commas, and whose iterators walk
 * that copy in order.
 */
package com.qualara.ae.client.impl;

import com.qualara.ae.pathservice.Operation;
import com.qualara.ae.pathservice.PathService;
import com.qualara.ae.security.User;
import com.qualara.ae.sharedobjectmodel.containers.ContainerReader;
import com.qualara.ae.sharedobjectmodel.locations.FileLocInfo;
import com.qualara.ae.sharedobjectmodel.locations.LocInfo;
import com.qualara.analyticframework.api.container.ContainerLocality;
import com.qualara.analyticframework.api.container.ReadableContainer;
import com.qualara.analyticframework.api.container.zip.ZipReadContainer;
import com.qualara.analyticframework.api.pull.ContainerChannel;
import com.qualara.analyticframework.api.pull.ContainerIterator;
import com.qualara.utilities.path.Path;
import com.qualara.utilities.services.ServiceRegistrar;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Locale;
import java.util.NoSuchElementException;

/**
 * Reads containers (zip files) from this server's file system, resolving their paths for the
 * user through the path service.
 */
public class LocalContainerReader implements ContainerReader {

	@Override
	public ReadableContainer getContainer(User user, Locale locale, LocInfo locInfo) {
		// Only file locations carry a path. Any other location is refused before anything is
		// opened.
		if (!(locInfo instanceof FileLocInfo)) {
			throw new IllegalArgumentException("Not a file location: " + locInfo.getName());
		}
		return new ZipReadContainer(resolve(user, ((FileLocInfo) locInfo).getPath()));
	}

	@Override
	public ContainerChannel makeContainerChannel(final User user, Locale locale, Collection<? extends ContainerLocality> localities) {
		// The copy fixes the order and the count for every iterator of the channel, so later
		// changes to the caller's collection do not reach it.
		final List<ContainerLocality> items = new ArrayList<ContainerLocality>(localities);
		StringBuilder name = new StringBuilder();
		for (ContainerLocality l : items) {
			// The comma goes only between names: localities a, b and c give "a,b,c".
			name.append(name.length() == 0 ? "" : ",").append(l.getName());
		}
		final String channelName = name.toString();
		return new ContainerChannel() {
			@Override
			public String getName() {
				return channelName;
			}

			@Override
			public ContainerIterator getContainerIterator() {
				// Each call starts a fresh iterator at the first locality, so the channel can be
				// walked more than once.
				return new ContainerIterator() {
					private int next = 0;

					@Override
					public boolean hasNext() {
						return next < items.size();
					}

					@Override
					public ReadableContainer next() {
						if (!hasNext()) {
							throw new NoSuchElementException();
						}
						ContainerLocality l = items.get(next++);
						// a locality that is itself a readable container is handed on as it is
						return l instanceof ReadableContainer ? (ReadableContainer) l
								: new ZipReadContainer(resolve(user, new Path(l.getLocation())));
					}

					@Override
					public float getProgress() {
						// Progress is the share handed out so far: after 1 of 4 it is 0.25. An
						// empty list reports 1, since it is done and this avoids dividing by zero.
						return items.isEmpty() ? 1f : (float) next / items.size();
					}
				};
			}
		};
	}

	/**
	 * Without a registered PathService the path is used as given. Otherwise it is resolved for
	 * reading as this user.
	 */
	private static String resolve(User user, Path path) {
		PathService paths = ServiceRegistrar.get().getServiceOrNull(PathService.class);
		return (paths == null ? path : paths.resolvePath(path, user, Operation.READ)).toString();
	}
}
