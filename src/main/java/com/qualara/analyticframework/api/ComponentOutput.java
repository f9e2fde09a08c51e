/*
 * Bundles what a component hands on: a traversable group of record channels, one container channel
 * and one empty channel. All three are set once in the constructor, and each getter returns the
 * stored reference itself.
 */
package com.qualara.analyticframework.api;

import com.qualara.analyticframework.api.pull.ContainerChannel;
import com.qualara.analyticframework.api.pull.EmptyChannel;
import com.qualara.analyticframework.api.pull.RecordChannel;

public class ComponentOutput {
    private Traversable<RecordChannel> recordChannel;
    private ContainerChannel containerChannel;
    private EmptyChannel emptyChannel;

    /**
     * Stores the three references exactly as given, with no null check, so a getter returns null
     * for any channel that was passed as null.
     */
    public ComponentOutput(
            Traversable<RecordChannel> recordChannel, 
            ContainerChannel containerChannel, 
            EmptyChannel emptyChannel ) {
        this.recordChannel = recordChannel;
        this.containerChannel = containerChannel;
        this.emptyChannel = emptyChannel;
    }
    
    public Traversable<RecordChannel> getRecordChannels() {
        return recordChannel;
    }
    public ContainerChannel getContainerChannel() {
        return containerChannel;
    }
    public EmptyChannel getEmptyChannel() {
        return emptyChannel;
    }
}
