/*
 * Generator contract that, on top of the base generator, builds a stream read component for a
 * table name and path and exposes its input locations and data model.
 */
package com.qualara.pushback;

import com.qualara.ae.sharedobjectmodel.locations.LocInfo;
import com.qualara.analyticframework.api.stream.StreamComponent;
import com.qualara.datamodel.DataModel;
import com.qualara.utilities.path.Path;

import java.util.Collection;

public interface FallbackPushGenerator extends PushBackGenerator {
    StreamComponent generateReadComponent(String tableName, Path path);

    Collection<LocInfo> getInputLocations();
    DataModel getInputDataModel();
}
