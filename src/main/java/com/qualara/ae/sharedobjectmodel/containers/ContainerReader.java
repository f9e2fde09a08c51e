/*
 * Declares how callers obtain data containers, either as a channel over a set of container
 * localities or as a readable container for one location, each for a given user and locale.
 */
package com.qualara.ae.sharedobjectmodel.containers;

import com.qualara.ae.security.User;
import com.qualara.ae.sharedobjectmodel.locations.LocInfo;
import com.qualara.analyticframework.api.container.ContainerLocality;
import com.qualara.analyticframework.api.container.ReadableContainer;
import com.qualara.analyticframework.api.pull.ContainerChannel;

import java.util.Collection;
import java.util.Locale;

public interface ContainerReader {
	ContainerChannel makeContainerChannel(User user, Locale locale, Collection<? extends ContainerLocality> loc);
	
	ReadableContainer getContainer(User user, Locale locale, LocInfo locInfo);
}
