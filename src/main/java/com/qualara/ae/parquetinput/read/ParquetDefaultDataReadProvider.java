/*
 * Supplies a default Parquet reader for a data model and a set of input locations. It keeps only
 * Parquet file locations. If any remain, it builds a ReadData of type "parquet" and lets
 * ParquetDataReadProvider make the input component.
 */
package com.qualara.ae.parquetinput.read;

import com.qualara.ae.aslcodegen.InputDataComponent;
import com.qualara.ae.orchestrator.engine.DefaultInputLocInfoReader;
import com.qualara.ae.orchestrator.reader.DataReadProvider;
import com.qualara.ae.orchestrator.reader.ReadData;
import com.qualara.ae.parquetinput.ParquetFileLocInfo;
import com.qualara.ae.sharedobjectmodel.locations.LocInfo;
import com.qualara.datamodel.DataModel;

import java.util.Collection;
import java.util.LinkedList;
import java.util.List;

public class ParquetDefaultDataReadProvider implements DefaultInputLocInfoReader.DefaultDataReadProvider {

    @Override
    public InputDataComponent getReader(DataModel dm,
            Collection<? extends LocInfo> input) {
        List<LocInfo> locations = new LinkedList<LocInfo>();
        for (LocInfo locInfo : input) {
            if (locInfo instanceof ParquetFileLocInfo) {
                locations.add(locInfo);
            }
        }

        // When no input is a Parquet location, the method returns null instead of a component.
        if (!locations.isEmpty()) {
            final DataReadProvider drp = new ParquetDataReadProvider();
            ReadData readData = new ReadData.Builder().setDataModel(dm).setType("parquet").setInputLocations(locations).build();
            // The cast holds because ParquetDataReadProvider.createComponentCode always returns an
            // InputDataComponent.
            return (InputDataComponent) drp.createComponentCode(readData);
        }
        return null;
    }

}
