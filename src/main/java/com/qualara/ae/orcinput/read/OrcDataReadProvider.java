/*
 * Turns an "orc" read into a stream component. getLocations keeps only the read's ORC file
 * locations. buildParameters takes the first of them as an absolute path string, plus the read's
 * data model as XML. createComponentCode wraps the "orcread" component, with those parameters,
 * into an InputDataComponent. buildLoc builds a location from the "dataLocation" dependency and
 * the read's user and branch.
 */
package com.qualara.ae.orcinput.read;

import com.qualara.ae.aslcodegen.ComponentCode;
import com.qualara.ae.aslcodegen.InputDataComponent;
import com.qualara.ae.orchestrator.reader.DataReadProvider;
import com.qualara.ae.orchestrator.reader.ReadData;
import com.qualara.ae.orcinput.ORCFileLocInfo;
import com.qualara.ae.sharedobjectmodel.locations.LocInfo;
import com.qualara.analyticframework.api.parameters.Parameter;
import com.qualara.analyticframework.api.parameters.Parameters;
import com.qualara.analyticframework.api.stream.StreamComponent;
import com.qualara.datamodel.DataModel;
import com.qualara.utilities.path.Path;

import java.util.LinkedList;
import java.util.List;
import java.util.Properties;

/**
 * Read provider of the "orc" data source type: reads the ORC file locations of a read with the ORC
 * read component, giving it the location and the data model.
 */
public class OrcDataReadProvider implements DataReadProvider {

    /** The location is the "dataLocation" dependency, a local file path. */
    public LocInfo buildLoc(ReadData readData, String branch, Properties dependencies) {
        // A missing "dataLocation" property gives an empty path string rather than null; the user
        // and branch are attached only after the path is built.
        return new ORCFileLocInfo(new Path("file", dependencies.getProperty("dataLocation", ""))).withUser(readData.getUser())
                .withBranch(branch);
    }

    @Override
    public List<LocInfo> getLocations(ReadData readData) {
        List<LocInfo> result = new LinkedList<LocInfo>();
        // Input order is kept and non-ORC locations are dropped, so a read without ORC input
        // yields an empty list.
        for (LocInfo locInfo : readData.getInputLocations()) {
            if (locInfo instanceof ORCFileLocInfo) {
                result.add(locInfo);
            }
        }
        return result;
    }

    /** The read gives the read data's own model. */
    @Override
    public DataModel getOutputDataModel(ReadData readData) {
        return null;
    }

    @Override
    public ComponentCode createComponentCode(ReadData readData) {
        StreamComponent component = new StreamComponent.Builder().setComponentId("orcread")
                .setModuleId("orcread")
                .setParameters(buildParameters(readData))
                .build();
        // The component receives every input location of the read, ORC or not, while its
        // parameters name only one ORC file location.
        return new InputDataComponent(component, readData.getInputLocations(), readData.getDataModel());
    }

    private Parameters buildParameters(ReadData readData) {
        // The cast cannot fail because getLocations has already filtered by type. With no ORC
        // location, get(0) throws IndexOutOfBoundsException, and any ORC locations after the first
        // are not passed on.
        ORCFileLocInfo locInfo = (ORCFileLocInfo) getLocations(readData).get(0);
        // asAbsolute is applied before asString so the component always receives an absolute path
        // string.
        String dataLocation = locInfo.getPath()
                .asAbsolute()
                .asString();
        return new Parameters(Parameter.makeStringParam("dataLocation", dataLocation),
                Parameter.makeStringParam("dataModel", readData.getDataModel().toXmlString()));
    }
}
