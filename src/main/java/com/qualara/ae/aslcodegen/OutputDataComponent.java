/*
 * Component code for a stream's main output, which adds a data model location and a mime type to
 * the inherited component fields. withOutputLocations returns a relocated copy: the first output
 * location and the data model location are moved into new folders, keeping their last path part,
 * and the matching destination parameters of the copied StreamComponent are rewritten to the new
 * URIs. equals and hashCode extend the superclass versions with the two added fields.
 */
package com.qualara.ae.aslcodegen;

import com.qualara.ae.asl.compiler.terms.codegen.Code;
import com.qualara.ae.sharedobjectmodel.locations.DataModelFileLocInfo;
import com.qualara.ae.sharedobjectmodel.locations.FileLocInfo;
import com.qualara.ae.sharedobjectmodel.locations.LocInfo;
import com.qualara.analyticframework.api.parameters.Parameter;
import com.qualara.analyticframework.api.parameters.Parameters;
import com.qualara.analyticframework.api.stream.StreamComponent;
import com.qualara.utilities.functional.Function1;
import com.qualara.utilities.functional.MonadicIterable;
import com.qualara.utilities.path.Path;

/**
 * Model bits related to the component's main output.
 */
public class OutputDataComponent extends ComponentCode {

    /**
     * Where the output data model goes; it may be null, in which case relocation leaves it null.
     */
    protected LocInfo dataModelLocation;
    protected String mimeType;

    /**
     * Copy constructor.
     * @param in -
     */
    public OutputDataComponent(OutputDataComponent in) {
        super(in.component);
        this.dataModelLocation = in.dataModelLocation;
    }

    /**
     * Basic constructor.
     * @param component -
     */
    public OutputDataComponent(StreamComponent component) {
        super(component);
    }

    private OutputDataComponent() {
        super();
    }

    @Override
    public OutputDataComponent copy(){
        OutputDataComponent ret = (OutputDataComponent)super.copy();

        ret.dataModelLocation = dataModelLocation;
        ret.mimeType = mimeType;

        return ret;
    }

    /**
     * Works on a copy, so this component is left unchanged. The first output location must be a
     * FileLocInfo, and so must the data model location when it is present.
     */
    public OutputDataComponent withOutputLocations(final Path dataOutputFolder, final Path dataModelOutputFolder) {

        OutputDataComponent out = this.copy();
        final FileLocInfo dataDest = changePath((FileLocInfo) out.outputLocations.get(0), dataOutputFolder);
        final FileLocInfo dataModelDest = changePath((FileLocInfo) out.dataModelLocation, dataModelOutputFolder);

        out.outputLocations.clear();
        // Only the relocated data destination remains in outputLocations; the data model location
        // is rebuilt as a DataModelFileLocInfo from the new path.
        out.dataModelLocation = null;
        out.outputLocations.add(dataDest);
        out.dataModelLocation = dataModelDest != null ? new DataModelFileLocInfo(dataModelDest.getPath()) : null;

        // The copied StreamComponent replaces its parameters in an instance initializer; only
        // dataDestination and dataModelDestination change, and each keeps its old value when its
        // new destination is null.
        out.component = new StreamComponent(out.component){{
            parameters = new Parameters(
                    new MonadicIterable<Parameter>(parameters)
                    .map(new Function1<Parameter, Parameter>() {
                        public Parameter apply(Parameter p) {
                            if(p.getName().equals("dataDestination") && dataDest != null) {
                                return Parameter.makeStringParam("dataDestination", dataDest.getPath().asUri());
                            } else if(p.getName().equals("dataModelDestination") && dataModelDest != null) {
                                return Parameter.makeStringParam("dataModelDestination", dataModelDest.getPath().asUri());
                            }
                            return p;
                        }
                    })

            );
        }};


        return out;
    }

    /**
     * Returns null for null input. Otherwise it works on a copy whose path becomes folder with the
     * last part of the old path appended.
     */
    private FileLocInfo changePath(FileLocInfo in, final Path folder) {
        if(in == null)
            return null;
        FileLocInfo n = in.copy();
        n = n.withPath(folder.appendPart(n.getPath().lastPart()));
        return n;
    }

    @Override
    protected Code build() {
        return new OutputDataComponent();
    }

    public LocInfo getDataModelLocation() {
        return dataModelLocation;
    }


    public String getMimeType() {
        return mimeType;
    }

    @Override
    public int hashCode() {
        // Starts from the superclass hash and folds in both added fields with the usual multiplier
        // 31; a null field contributes 0.
        final int prime = 31;
        int result = super.hashCode();
        result = prime * result + ((dataModelLocation == null) ? 0 : dataModelLocation.hashCode());
        result = prime * result + ((mimeType == null) ? 0 : mimeType.hashCode());
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (!super.equals(obj))
            return false;
        // The exact class must match, so a subclass instance never equals an OutputDataComponent
        // with the same fields.
        if (getClass() != obj.getClass())
            return false;
        OutputDataComponent other = (OutputDataComponent) obj;
        if (dataModelLocation == null) {
            if (other.dataModelLocation != null)
                return false;
        } else if (!dataModelLocation.equals(other.dataModelLocation))
            return false;
        if (mimeType == null) {
            if (other.mimeType != null)
                return false;
        } else if (!mimeType.equals(other.mimeType))
            return false;
        return true;
    }

    @Override
    public String asString(String tab) {
        String newTab = tab + "  ";

        // The header reads ComponentCode, and outputLocations is printed twice.
        StringBuilder sb = new StringBuilder(tab + "ComponentCode  {\n");
        sb.append(newTab + "component : " + component + "\n");
        sb.append(newTab + "inputContainers : " + inputContainers + "\n");
        sb.append(newTab + "outputContainers : " + outputContainers + "\n");
        sb.append(newTab + "outputLocations : " + outputLocations + "\n");
        sb.append(newTab + "outputLocations : " + outputLocations + "\n");
        sb.append(newTab + "dataModelLocation : " + dataModelLocation + "\n");
        sb.append(newTab + "mimeType : " + mimeType + "\n");
        sb.append(tab + "}");

        return sb.toString();
    }
}
