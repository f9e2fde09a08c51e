/*
 * Holds hex binning settings as two bin specs, x and y, built from JSON or a framework struct
 * parameter and written back as a struct parameter named hexBinConfig. assertValid checks the
 * specs against the input data model. augmentDataModel derives the output model by appending one
 * nominal integer field per spec. Both factories reject a config lacking either spec with a
 * BinSettingException.
 */
package com.qualara.ac.hexbinning;

import com.qualara.ac.binning.BinSettingException;
import com.qualara.ac.binning.i18n.Messages;
import com.qualara.analyticframework.api.parameters.Parameter;
import com.qualara.analyticframework.api.parameters.values.StructParamValue;
import com.qualara.datamodel.DataModel;
import com.qualara.datamodel.Field;
import com.qualara.datamodel.Fields;
import com.qualara.datamodel.Measure;
import com.qualara.datamodel.Role;
import com.qualara.datamodel.Storage;
import com.qualara.json.JObject;
import com.qualara.utilities.i18n.LocMsg;

/**
 * The settings of hex binning: a bin spec for each axis, each naming the numeric input field it
 * reads and the output field that receives the hex bin id (x: the column, y: the row).
 */
public class HexBinConfig {

    public static final String PARAMETER_NAME = "hexBinConfig"; //$NON-NLS-1$
    private static final String BIN_SPEC_X = "binSpecX"; //$NON-NLS-1$
    private static final String BIN_SPEC_Y = "binSpecY"; //$NON-NLS-1$

    private final HexBinSpec binSpecX;
    private final HexBinSpec binSpecY;

    public HexBinConfig(HexBinSpec binSpecX, HexBinSpec binSpecY) {
        this.binSpecX = binSpecX;
        this.binSpecY = binSpecY;
    }

    public HexBinSpec getBinSpecX() {
        return binSpecX;
    }

    public HexBinSpec getBinSpecY() {
        return binSpecY;
    }

    /** Reads {"binSpecX": {...}, "binSpecY": {...}}; both specs are required. */
    public static HexBinConfig createHexBinConfig(JObject jObject) {
        // A null object falls through to the same missing-spec error as an absent key.
        JObject x = jObject == null ? null : jObject.getObject(BIN_SPEC_X);
        JObject y = jObject == null ? null : jObject.getObject(BIN_SPEC_Y);
        if (x == null || y == null) {
            throw new BinSettingException(new LocMsg(Messages.MISSING_HEX_BIN_SPEC));
        }
        return new HexBinConfig(HexBinSpec.createHexBinSpec(x), HexBinSpec.createHexBinSpec(y));
    }

    public static HexBinConfig createHexBinConfig(StructParamValue value) {
        Parameter x = value.get(BIN_SPEC_X);
        Parameter y = value.get(BIN_SPEC_Y);
        if (x == null || y == null) {
            throw new BinSettingException(new LocMsg(Messages.MISSING_HEX_BIN_SPEC));
        }
        return new HexBinConfig(HexBinSpec.createHexBinSpec(x.getValueAs(StructParamValue.class)),
                HexBinSpec.createHexBinSpec(y.getValueAs(StructParamValue.class)));
    }

    /**
     * Checks the config against the input data: both input fields must be there and numeric, and
     * the two output fields must be new, distinct names.
     */
    public void assertValid(DataModel inputModel) {
        Fields fields = inputModel.getFields();
        // The x spec is checked before the y spec, and the first failing check throws, so only one
        // error is reported.
        for (HexBinSpec spec : new HexBinSpec[] { binSpecX, binSpecY }) {
            Field in = fields.getField(spec.getInField());
            if (in == null) {
                throw new BinSettingException(new LocMsg(Messages.MISSING_INPUT_FIELD, spec.getInField()));
            }
            // Only INT and REAL storage pass; any other storage fails even if its values look
            // numeric.
            if (in.getStorage() != Storage.INT && in.getStorage() != Storage.REAL) {
                throw new BinSettingException(new LocMsg(Messages.INVALID_STORAGE_TYPE, spec.getInField()));
            }
            // The output name may not reuse any input field name, since it is appended to those
            // fields.
            if (fields.getField(spec.getOutField()) != null) {
                throw new BinSettingException(new LocMsg(Messages.DUPLICATE_FIELD_NAME, spec.getOutField()));
            }
        }
        // Needed because the loop compares each output name only with the input fields, never with
        // the other spec's output.
        if (binSpecX.getOutField().equals(binSpecY.getOutField())) {
            throw new BinSettingException(new LocMsg(Messages.DUPLICATE_FIELD_NAME, binSpecY.getOutField()));
        }
    }

    /** The input model with the x and y bin id fields (nominal integers) appended. */
    public DataModel augmentDataModel(final DataModel inputModel) {
        // A null input model yields null rather than an error.
        if (inputModel == null) {
            return null;
        }
        // Double-brace initialization: an anonymous subclass whose initializer sets the model's
        // fields, sharing the input's summaries, formats, groups and counts rather than building
        // new ones.
        return new DataModel() {{
            dataSummaries = inputModel.getDataSummaries();
            fieldFormats = inputModel.getFieldFormats();
            fieldGroups = inputModel.getFieldGroups();
            recordCounts = inputModel.getRecordCounts();
            fields = new Fields() {{
                // Input fields keep their order; the x bin field follows them, then the y bin
                // field.
                for (Field f : inputModel.getFields()) {
                    addField(f);
                }
                for (final HexBinSpec spec : new HexBinSpec[] { binSpecX, binSpecY }) {
                    addField(new Field() {{
                        name = spec.getOutField();
                        measure = Measure.NOMINAL;
                        storage = Storage.INT;
                        role = Role.INPUT;
                    }});
                }
            }};
        }};
    }

    /**
     * Uses the same binSpecX and binSpecY keys that createHexBinConfig(StructParamValue) reads.
     */
    public Parameter toAFParameter() {
        return new Parameter(PARAMETER_NAME, new StructParamValue(new Parameter(BIN_SPEC_X, binSpecX.toAFParameter()),
                new Parameter(BIN_SPEC_Y, binSpecY.toAFParameter())));
    }

    @Override
    public String toString() {
        return "HexBinConfig [binSpecX=" + binSpecX + ", binSpecY=" + binSpecY + "]";
    }
}
