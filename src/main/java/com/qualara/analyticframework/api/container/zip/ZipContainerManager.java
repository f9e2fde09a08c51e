/*
 * Gives each stream component a service that builds zip write containers under a per-execution
 * folder, with one subfolder per component id. Release deletes that whole folder.
 */
package com.qualara.analyticframework.api.container.zip;

import com.qualara.analyticframework.api.ExecutionContext;
import com.qualara.analyticframework.api.container.ContainerManager;
import com.qualara.analyticframework.api.container.ContainerService;
import com.qualara.analyticframework.api.container.MetaData;
import com.qualara.analyticframework.api.container.WritableContainer;
import com.qualara.analyticframework.api.stream.StreamComponent;
import com.qualara.utilities.io.FileUtils;

import java.io.File;

public class ZipContainerManager implements ContainerManager {

    private String location;

    public ZipContainerManager(String location, ExecutionContext context)
    {
        // Example: location "/data" and execution id "42" give "/data/42-containers".
        this.location = location + "/" + context.getExecutionId() + "-" + "containers";
    }

    @Override
    public ContainerService getContainerService(StreamComponent streamComponent) {
        return new ContainerService() {
            @Override
            public WritableContainer buildContainer(String name, MetaData metaData) {
                // Component "c1" gets "/data/42-containers/c1" as the output location; the
                // component is captured from the enclosing call.
                return new ZipWriteContainer(name, location + "/" + streamComponent.getId(), metaData);
            }
        };
    }

    @Override
    public void release() {
        FileUtils.deleteFolder(new File(location));
    }
}
