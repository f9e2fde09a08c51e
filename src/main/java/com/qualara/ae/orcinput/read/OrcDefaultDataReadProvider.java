package com.qualara.ae.orcinput.read;

import com.qualara.ae.aslcodegen.InputDataComponent;
import com.qualara.ae.orchestrator.engine.DefaultInputLocInfoReader;
import com.qualara.ae.orchestrator.reader.ReadData;
import com.qualara.ae.orcinput.ORCFileLocInfo;
import com.qualara.ae.sharedobjectmodel.locations.LocInfo;
import com.qualara.datamodel.DataModel;

import java.util.Collection;
import java.util.LinkedList;
import java.util.List;

/**
 * Default reader of ORC file locations: the read stage of the "orc" read provider over the ORC
 * locations of the input, or null when there are none.
 */
public class OrcDefaultDataReadProvider implements DefaultInputLocInfoReader.DefaultDataReadProvider {

    @Override
    public InputDataComponent getReader(DataModel dm, Collection<? extends LocInfo> input) {
        List<LocInfo> locations = new LinkedList<LocInfo>();
        for (LocInfo locInfo : input) {
            if (locInfo instanceof ORCFileLocInfo) {
                locations.add(locInfo);
            }
        }
        // Null when no location is ORC, because buildParameters needs at least one.
        if (locations.isEmpty()) {
            return null;
        }
        // Only the ORC locations go into the read data.
        ReadData readData = new ReadData.Builder().setDataModel(dm).setType("orc").setInputLocations(locations).build();
        // The cast holds because createComponentCode always returns an InputDataComponent.
        return (InputDataComponent) new OrcDataReadProvider().createComponentCode(readData);
    }
}
