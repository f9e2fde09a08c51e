package com.qualara.ae.sharedobjectmodel.provider;

import com.qualara.analyticframework.api.pull.ContainerChannel;

/**
 * Supplies container channels to callers that need an independent channel of their own.
 */
public interface ContainerChannelProvider {
    /**
     * Creates a new ContainerChannel instance each time
     * it is called such that the returned instance can be managed
     * separately. Callers are responsible for closing the returned
     * channel.
     */
    ContainerChannel getContainerChannel();
}
