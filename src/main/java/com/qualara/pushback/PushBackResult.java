package com.qualara.pushback;

import com.qualara.ae.sharedobjectmodel.locations.LocInfo;
import com.qualara.datamodel.DataModel;

/**
 * Defines the result of a push-back
 */
public interface PushBackResult {
    /**
     * The generated locations.
     *
     * @return generated locations.
     */
    LocInfo[] getLocations();

    /**
     * The resulting data model.
     *
     * @return resulting data model.
     */
    DataModel getDataModel();
}
