package com.qualara.ae.sharedobjectmodel.provider;

import com.qualara.analyticframework.api.pull.RecordChannel;

/**
 * Supplies record channels; each caller owns and closes the channel it receives.
 */
public interface RecordChannelProvider {
    /**
     * Creates a new RecordChannel instance each time
     * it is called such that the returned instance can be managed
     * separately. Callers are responsible for closing the returned
     * channel.
     */
    RecordChannel getRecordChannel();
}
