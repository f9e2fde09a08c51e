package com.qualara.ae.sharedobjectmodel.locations;

import com.qualara.ae.sharedobjectmodel.provider.ContainerChannelProvider;
import com.qualara.analyticframework.api.pull.ContainerChannel;
import com.qualara.utilities.path.Path;

/**
 * A container file location. The method getContainerChannel() will supply the containerChannel
 * to be used with this file location information.
 */
public class ContainerChannelFileLocInfo extends ContainerFileLocInfo implements ContainerChannelProvider {
    private ContainerChannel containerChannel;

    public ContainerChannelFileLocInfo(Path path, ContainerChannel containerChannel) {
        super(path);
        this.containerChannel = containerChannel;
    }
    
    /**
     * Copies the location from fli and pairs it with the given channel.
     */
    public ContainerChannelFileLocInfo(ContainerFileLocInfo fli, ContainerChannel containerChannel) {
        super(fli);
        this.containerChannel = containerChannel;
    }


    @Override
    public ContainerChannel getContainerChannel() {
        return containerChannel;
    }
}
