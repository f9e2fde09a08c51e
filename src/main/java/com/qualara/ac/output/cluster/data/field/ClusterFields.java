/*
 * Sorts cluster input fields by measure once, at construction, into categorical and continuous
 * lists and records a flag for each field it places. Categorical covers both nominal and ordinal
 * fields. The name getters build fresh lists of original names on every call. A field that is
 * neither categorical nor continuous lands in neither list and gets no flag, so isContinious can
 * be shorter than fields.
 */
package com.qualara.ac.output.cluster.data.field;

import com.qualara.ac.output.common.data.field.OutputField;
import com.qualara.ac.output.xmldata.pmml.type.Optype_Type;

import java.util.ArrayList;
import java.util.List;

/**
 * Class to store fields from both input and output of cluster algo.
 * 
 */
public class ClusterFields {
    private List<OutputField> fields;

    private List<OutputField> countinuousInputs;

    private List<OutputField> categoricalInputs;

    /**
     * One flag per placed field, in input order: true for continuous, false for categorical.
     */
    private List<Boolean> isContinious;

    public ClusterFields(List<OutputField> fields) {
        this.fields = fields;
        this.countinuousInputs = new ArrayList<OutputField>();
        this.categoricalInputs = new ArrayList<OutputField>();
        this.isContinious = new ArrayList<Boolean>();
        splitFieldsByMeasure();
    }

    public List<OutputField> getCategoricalInputs() {
        return categoricalInputs;
    }

    public List<OutputField> getCountinuousInputs() {
        return countinuousInputs;
    }

    public List<String> getCategoricalInputsNames() {
        return toFieldNames(categoricalInputs);
    }

    public List<String> getCountinuousInputsNames() {
        return toFieldNames(countinuousInputs);
    }

    public List<String> getInputsNames() {
        return toFieldNames(fields);
    }

    private List<String> toFieldNames(List<OutputField> fields) {
        List<String> ret = new ArrayList<String>();
        for (OutputField field : fields) {
            // Uses the original name rather than any display name.
            ret.add(field.getOriginalName());
        }
        return ret;
    }

    /**
     * Split the field by continuous and categorical(nominal and ordinal into one categorical).
     */
    private void splitFieldsByMeasure() {
        for (OutputField field : fields) {
            // The categorical check comes first, so a field reporting categorical is never tested
            // for a continuous optype.
            if (field.isCategorical()) {
                categoricalInputs.add(field);
                isContinious.add(false);
            }
            else if (field.getOptype().equals(Optype_Type.continuous)) {
                countinuousInputs.add(field);
                isContinious.add(true);
            }

        }
    }

    public List<Boolean> getIsContinious() {
        return isContinious;
    }

}
