/*
 * Static helpers shared by the RTSDP components. They compare dimension value lists, lay out the
 * map stage's sort keys and output fields, build the final output data model, and read the TSDP
 * output JSON from the input container channel. The two map helpers register dimension names with
 * a fresh UniqueNameGenerator before they request the time offset name.
 */
package com.qualara.ac.rtsdp.base;

import com.ibm.json.java.JSONObject;
import com.qualara.ac.accode.ACException;
import com.qualara.ac.acmetadata.MeasureLevel;
import com.qualara.ac.acmetadata.UniqueNameGenerator;
import com.qualara.ac.acmetadata.VarList;
import com.qualara.ac.acmetadata.VarListHelper;
import com.qualara.ac.acmetadata.Variable;
import com.qualara.ac.acmetadata.VariableRole;
import com.qualara.ac.acmetadata.VariableStorage;
import com.qualara.ac.acmetadata.encoder.Encoder;
import com.qualara.ac.actimeseries.datetime.TimeInterval;
import com.qualara.ac.rtsdp.i18n.Messages;
import com.qualara.ac.rtsdp.settings.RTSDPSettings;
import com.qualara.analyticframework.api.container.ContainerReadEntry;
import com.qualara.analyticframework.api.container.MetaData;
import com.qualara.analyticframework.api.container.ReadableContainer;
import com.qualara.analyticframework.api.pull.ContainerChannel;
import com.qualara.analyticframework.api.pull.ContainerIterator;
import com.qualara.analyticframework.directorapi.plans.mixins.SortSpec;
import com.qualara.datamodel.DataModel;
import com.qualara.datamodel.Field;
import com.qualara.datamodel.Fields;
import com.qualara.datamodel.Measure;
import com.qualara.datamodel.Role;
import com.qualara.datamodel.Storage;
import com.qualara.datarecord.DataVal;
import com.qualara.utilities.functional.Tuple2;
import com.qualara.utilities.io.IOUtils;
import com.qualara.utilities.mimetype.MimeType;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * The base utilities of RTSDP component.
 */
public class RTSDPUtils {
    public String copyright() {
        return "Copyright Example Company 2011";
    }

    /**
     * Check two dimension values are identical.
     */
    public static boolean dimEquals(List<DataVal> dim1, List<DataVal> dim2) {
        // Null and empty lists count as equal: null against [] gives true. Null against [x] gives
        // false, because the second check needs both lists non-null. Two non-null lists fall back
        // to List.equals, so order and every element must match.
        boolean isEqual = false;

        if ((dim1 == null || dim1.isEmpty()) && (dim2 == null || dim2.isEmpty()))
            isEqual = true;

        if (!isEqual && dim1 != null && dim2 != null)
            isEqual = dim1.equals(dim2);

        return isEqual;
    }

    /**
     * Creates the sort field, from the RTSDPSettings for sorting in Map.
     */
    public static Set<Tuple2<String, SortSpec.Direction>> createMapSortFields(final RTSDPSettings settings, final VarList varList) {
        // The generator sees the dimension names in the same order as in createMapOutputDataModel,
        // so the time offset name requested afterwards is derived the same way in both places.
        UniqueNameGenerator nameGenerator = new UniqueNameGenerator();

        // LinkedHashSet keeps insertion order, so the dimensions sort first in settings order and
        // the time offset is the last key; every direction is ascending. For dimensions region and
        // product, the keys are region, product, then the time offset name.
        Set<Tuple2<String, SortSpec.Direction>> result = new LinkedHashSet<Tuple2<String, SortSpec.Direction>>();
        for (int index : settings.getDimFieldIndexList()) {
            Variable var = varList.getVar(index);
            result.add(new Tuple2<String, SortSpec.Direction>(var.getName(), SortSpec.Direction.ASC));

            nameGenerator.addName(var.getName());
        }

        result.add(new Tuple2<String, SortSpec.Direction>(nameGenerator.getUniqueName(RTSDPConstants.VAR_TIME_OFFSET), SortSpec.Direction.ASC));

        return result;
    }

    /**
     * Creates the data model of Map in MapReduce.
     */
    public static DataModel createMapOutputDataModel(final RTSDPSettings settings, final VarList varList) {
        final UniqueNameGenerator nameGenerator = new UniqueNameGenerator();
        // Anonymous DataModel subclass whose instance initializer fills in the fields. It uses the
        // generator from the enclosing method, which is why that variable is final.
        return new DataModel() {
            {
                fields = new Fields() {
                    {
                        for (int index : settings.getDimFieldIndexList()) {
                            Variable var = varList.getVar(index);
                            addField(VarListHelper.createField(var));

                            nameGenerator.addName(var.getName());
                        }

                        // Both extra columns come after every dimension. The time offset is a
                        // continuous INT and the opaque column is typeless with unknown storage.
                        addField(new Field(nameGenerator.getUniqueName(RTSDPConstants.VAR_TIME_OFFSET), Measure.CONTINUOUS, Storage.INT, Role.NONE));
                        addField(new Field(nameGenerator.getUniqueName(RTSDPConstants.VAR_OPAQUE), Measure.TYPELESS, Storage.UNKNOWN, Role.NONE));
                    }
                };
            }
        };
    }

    /**
     * Creates the output data model.
     */
    public static DataModel createOutputDataModel(final RTSDPSettings settings, final VarList varList) {
        // Columns are appended in a fixed order: time columns, the optional future flag,
        // dimensions, then one column per metric category.
        VarList newVarList = new VarList();

        VarList tsdpInputVarList = settings.getTsdpInputVarList();

        // Cyc variables
        TimeInterval timeInterval = settings.getDateTimeConvertor().getConvertorSettings().getTimeInterval();
        // With a cyclic interval, the first getRemainedCyclics names of the cyclic field list are
        // looked up in the TSDP input list; each match is cloned and the clone's storage is set to
        // Integer.
        if (timeInterval == TimeInterval.CYCLIC_PERIOD) {
            int remainedCycs = settings.getRemainedCyclics();

            for (int i = 0; i < remainedCycs; i++) {
                String cyclicName = settings.getCycFieldNameList().get(i);
                Variable tsdpVar = tsdpInputVarList.getVar(cyclicName);
                Variable newVar = tsdpVar.clone();
                newVar.setStorage(VariableStorage.Integer);
                newVarList.addVar(newVar);
            }
        } else {
            // Date/Time variable
            String dateName = settings.getDateTimeFieldName();
            // Otherwise the date/time variable is added as found in the TSDP list. A null or empty
            // field name adds no time column.
            if (dateName != null && !dateName.isEmpty()) {
                Variable tsdpVar = tsdpInputVarList.getVar(dateName);
                newVarList.addVar(tsdpVar);
            }
        }

        // $FutureFlag variable
        if (settings.isExportFutureFlag()) {
            Variable futIndVar = new Variable(RTSDPConstants.FUTURE_FLAG, RTSDPConstants.FUTURE_FLAG, MeasureLevel.Flag); // "$FutureFlag"
            futIndVar.setRole(VariableRole.None);
            futIndVar.setStorage(VariableStorage.Integer);
            newVarList.addVar(futIndVar);
        }

        // Dim variables

        for (int index : settings.getDimFieldIndexList()) {
            Variable var = varList.getVar(index);
            newVarList.addVar(var);
        }

        // Metric variables
        Encoder metricEncoder = varList.getVar(settings.getMetricFieldIndex()).getEncoder();
        // Each encoder category of the metric field becomes one Real column named by the decoded
        // value's string. Categories sales and cost yield two columns named sales and cost.
        for (int i = 0; i < metricEncoder.getNumOfCategories(); i++) {
            DataVal val = metricEncoder.decode(i);
            String metricName = val.toString();
            Variable tsdpVar = tsdpInputVarList.getVar(metricName);

            Variable metricVar;

            // If the TSDP list knows the name, its label, measure level and role are copied.
            // Otherwise the encoder label is used, falling back to the name when it is null, with
            // continuous measure and no role.
            if (tsdpVar != null) {
                metricVar = new Variable(tsdpVar.getName(), tsdpVar.getLabel(),
                        tsdpVar.getMeasureLevel());
                metricVar.setRole(tsdpVar.getRole());
                metricVar.setStorage(VariableStorage.Real);
            } else {
                String label = metricEncoder.getLabelOfValue(i);
                if (label == null)
                    label = metricName;
                metricVar = new Variable(metricName, label, MeasureLevel.Continuous);
                metricVar.setRole(VariableRole.None);
                metricVar.setStorage(VariableStorage.Real);
            }

            newVarList.addVar(metricVar);
        }

        return VarListHelper.createDataModel(newVarList);
    }

    /**
     * Creates the TSDP output, read from the TSDPOutput.json entry of the
     * binary data container in the input channel.
     */
    public static JSONObject createTSDPOutput(ContainerChannel inputContainer) {
        // Containers are opened in turn. The first whose mime-type attribute equals the binary
        // data mime type is kept open and ends the loop; each non-matching container is closed
        // before the next one.
        ReadableContainer container = null;

        ContainerIterator it = inputContainer.getContainerIterator();
        while (it.hasNext()) {
            ReadableContainer next = it.next();
            next.open();

            MetaData metaData = next.getMetaData();
            String mimeType = metaData.getAttribute("mime-type");
            if (mimeType.equals(MimeType.APPLICATION_VND_SPSS_DATA_BIN.getMimeType())) {
                container = next;
                break;
            }

            IOUtils.close(next);
        }

        JSONObject result = null;
        if (container != null) {
            // The container is closed in the finally block whether or not parsing succeeds, and an
            // IOException is rethrown as an invalid-container error.
            ContainerReadEntry entry = container.getEntry("TSDPOutput.json");
            if (entry != null) {
                InputStream inputStream = entry.getData();
                try {
                    result = JSONObject.parse(inputStream);
                } catch (IOException e) {
                    throw new ACException(e, Messages.INVALID_INPUT_CONTAINER);
                } finally {
                    IOUtils.close(container);
                }
            } else {
                // A missing entry and the absence of a matching container raise the same
                // invalid-container error, so the method returns only after the entry was found
                // and parsed.
                throw new ACException(Messages.INVALID_INPUT_CONTAINER);
            }
        } else {
            throw new ACException(Messages.INVALID_INPUT_CONTAINER);
        }

        return result;
    }
}
