/*
 * Turns read requests for Parquet files into a "parquetread" stream component. getLocations keeps
 * only the Parquet locations. createComponentCode packs the first input location's absolute path
 * and the data model's XML in as string parameters. buildLoc makes a local-file location from the
 * "dataLocation" dependency and tags it with the request's user and the given branch.
 */
package com.qualara.ae.parquetinput.read;

import com.qualara.ae.aslcodegen.ComponentCode;
import com.qualara.ae.aslcodegen.InputDataComponent;
import com.qualara.ae.orchestrator.reader.DataReadProvider;
import com.qualara.ae.orchestrator.reader.ReadData;
import com.qualara.ae.parquetinput.ParquetFileLocInfo;
import com.qualara.ae.sharedobjectmodel.locations.LocInfo;
import com.qualara.analyticframework.api.parameters.Parameter;
import com.qualara.analyticframework.api.parameters.Parameters;
import com.qualara.analyticframework.api.stream.StreamComponent;
import com.qualara.datamodel.DataModel;
import com.qualara.utilities.path.Path;

import java.util.LinkedList;
import java.util.List;
import java.util.Properties;

public class ParquetDataReadProvider implements DataReadProvider {

    public LocInfo buildLoc(ReadData readData, String branch, Properties dependencies) {
        // If the "dataLocation" property is missing, the path string is empty rather than null.
        return new ParquetFileLocInfo(new Path("file", dependencies.getProperty("dataLocation", ""))).withUser(readData.getUser())
                .withBranch(branch);
    }

    @Override
    public List<LocInfo> getLocations(ReadData readData) {
        // Input locations keep their order, and locations of any other type are dropped, so the
        // returned list can be empty.
        List<LocInfo> result = new LinkedList<LocInfo>();
        for (LocInfo locInfo : readData.getInputLocations()) {
            if (locInfo instanceof ParquetFileLocInfo) {
                result.add(locInfo);
            }
        }
        return result;
    }

    @Override
    public DataModel getOutputDataModel(ReadData readData) {
        return null;
    }

    @Override
    public ComponentCode createComponentCode(ReadData readData) {
        StreamComponent component = new StreamComponent.Builder().setComponentId("parquetread")
                .setModuleId("parquetread")
                .setParameters(buildParameters(readData))
                .build();
        // Besides the parameters, the component receives the full input location list and the data
        // model.
        return new InputDataComponent(component, readData.getInputLocations(), readData.getDataModel());
    }

    private Parameters buildParameters(ReadData readData) {
        // Precondition: the input list must be non-empty and its first entry must be a
        // ParquetFileLocInfo, or the get or the cast throws. Further locations are not put into
        // the parameters.
        ParquetFileLocInfo locInfo = (ParquetFileLocInfo) readData.getInputLocations()
                .get(0);
        String dataLocation = locInfo.getPath()
                .asAbsolute()
                .asString();
        Parameter dataLocationParam = Parameter.makeStringParam("dataLocation", dataLocation);
        String dataModelXML = readData.getDataModel()
                .toXmlString();
        Parameter dataModelParam = Parameter.makeStringParam("dataModel", dataModelXML);
        return new Parameters(dataLocationParam, dataModelParam);
    }

}
