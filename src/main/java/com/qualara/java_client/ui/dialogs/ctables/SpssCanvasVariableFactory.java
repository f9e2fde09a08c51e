/*
 * Builds canvas variables from dictionary variables. makeVariable maps the source's measurement
 * level, or its multiple-response type, to a canvas Measurement, then copies name, label, display
 * format, value labels, missing values and icon onto a new CanvasVariable. One lazily created
 * instance is shared through getFactory, and its constructor registers it with CanvasVariable as
 * the variable-info loader, so loadIcon and buildTextFormat are registered for canvas code only
 * after getFactory has run once. loadIcon rebuilds a throwaway dictionary variable from a
 * serialized type, measurement and format so that the standard icon lookup can be reused.
 */
package com.qualara.java_client.ui.dialogs.ctables;

import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.core.documents.data.dictionary.MeasurementLevel;
import com.qualara.java_client.core.documents.data.dictionary.OBS;
import com.qualara.java_client.core.documents.data.dictionary.SPSS_Format;
import com.qualara.java_client.core.documents.data.dictionary.SpssMRVariable;
import com.qualara.java_client.core.documents.data.dictionary.SpssMRVariable.MRVarType;
import com.qualara.java_client.core.documents.data.dictionary.SpssVariable;
import com.qualara.java_client.core.documents.data.dictionary.value_labels.IValueLabelMap;
import com.qualara.java_client.core.documents.data.dictionary.value_labels.ValueLabelMap;
import com.qualara.java_client.ui.controls.VariableList;
import com.qualara.java_client.ui.resources.ResUtil;
import com.qualara.shared.core_tools.format.CellValueFormatter;
import com.qualara.shared.core_tools.format.ValueFormatter;
import com.qualara.uitools.canvas.CanvasValue;
import com.qualara.uitools.canvas.CanvasVariable;
import com.qualara.uitools.canvas.ICanvasVariable;
import com.qualara.uitools.canvas.ICanvasVariable.Measurement;
import com.qualara.uitools.canvas.ICanvasVariableFactory;
import com.qualara.uitools.canvas.IVarInfoLoader;

import java.text.Format;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import javax.swing.Icon;

/**
 * Canvas variable factory. This class constructs canvas variables from SpssMRVariable
 * and SpssVariable instances.
 */
public class SpssCanvasVariableFactory implements ICanvasVariableFactory, IVarInfoLoader {
    /**
     * Shared instance, created on the first getFactory call and kept from then on.
     */
    private static SpssCanvasVariableFactory sFactory = null;
    
    public static SpssCanvasVariableFactory getFactory() {
        // Creating the instance also registers it with CanvasVariable through the private
        // constructor.
        if (sFactory == null) sFactory = new SpssCanvasVariableFactory();
        return sFactory;
    }
    
    // ICanvasVariableFactory interface methods =====================================================
    
    public ICanvasVariable makeVariable(Object source) throws IllegalArgumentException {
        // Any object that is not an ISpssVariable is rejected; with a null source the message
        // build itself throws a NullPointerException.
        if (!(source instanceof ISpssVariable)) throw new IllegalArgumentException("Bad variable class: " + source.toString());

        ISpssVariable var = (ISpssVariable)source;
        
        Measurement msrmnt;
        // Multiple-response sets take their measurement from the MR type alone: dichotomies map to
        // mrDichotomous, any other type to mrCategorical.
        if (var instanceof SpssMRVariable) {
            SpssMRVariable  mrvar = (SpssMRVariable)var;
            if (mrvar.getMRVarType() == MRVarType.dichotomies) {
                msrmnt = Measurement.mrDichotomous;
            }
            else {
                msrmnt = Measurement.mrCategorical;
            }
        }
        else {
            // Relies on Measurement having a constant named like each MeasurementLevel constant; a
            // name with no match makes valueOf throw IllegalArgumentException.
            msrmnt = Measurement.valueOf(var.getDisplayMeasurementLevel().name());
        }

        // Create a CanvasVariable from the input SpssVariable
        boolean vartypeSameAsMeasurement = var.getDisplayMeasurementLevel() == var.getMeasurementLevel();

        // The third argument is true only when the display measurement level equals the stored
        // one.
        CanvasVariable cvVar = new CanvasVariable(var.getType(),msrmnt,vartypeSameAsMeasurement);
        
        cvVar.setName(var.getName());
        cvVar.setLabel(var.getLabel());
        
        SPSS_Format fmt = var.getFormat();

        // The format is kept twice: as a ready Format for display and as its int encoding, which
        // buildTextFormat can later turn back into the same kind of formatter.
        cvVar.setFormat(new CellValueFormatter().buildFormatter(fmt));
        cvVar.setSerializedFormat(fmt.asInt());
        
        setValueLabels(var,cvVar);
        setupMissingValues(var,cvVar);
        
        // Set the icon
        Icon    icon = var.getCustomIcon();
        
        // A custom icon on the variable wins; otherwise the standard icon for its type and level
        // is used.
        cvVar.setIcon(icon != null ? icon : VariableList.getStandardIcon(var));

        return cvVar;
    }
    
    // IVarInfoLoader interface methods =============================================================

    /**
     * Load the icon for this variable.
     * @param varType variable type of the variable.
     * @param msrmntLevel measurement level of the variable.
     * @param format variable format.
     */
    public Icon loadIcon(int varType, Measurement msrmntLevel, int format) {
        ISpssVariable var;

        // Both MR measurements yield an SpssMRVariable with an empty value label map and nominal
        // level, and the MR type set here decides which icon is returned.
        if (msrmntLevel == Measurement.mrCategorical || msrmntLevel == Measurement.mrDichotomous) {
            var = new SpssMRVariable(new ValueLabelMap());
            SpssMRVariable.MRVarType mrvartype = (msrmntLevel == Measurement.mrCategorical) ? MRVarType.categories : MRVarType.dichotomies;
            
            ((SpssMRVariable)var).setMRVarType(mrvartype);
            var.setMeasurementLevel(MeasurementLevel.nominal);
        }
        else {
            var = new SpssVariable();
            MeasurementLevel level;
            // Any non-MR measurement other than nominal or ordinal falls back to scale.
            if (msrmntLevel == Measurement.nominal) {
                level = MeasurementLevel.nominal;
            }
            else if (msrmntLevel == Measurement.ordinal) {
                level = MeasurementLevel.ordinal;
            }
            else {
                level = MeasurementLevel.scale;
            }
            var.setMeasurementLevel(level);
        }

        var.setType((short)varType);
        
        var.setFormat(new SPSS_Format(format));

        // The temporary variable is used only for this icon lookup and then dropped.
        return VariableList.getStandardIcon(var);
    }

    public Format buildTextFormat(int serializedFormat) {
        return new CellValueFormatter().buildFormatter(new SPSS_Format(serializedFormat));
    }

    // Private methods ==============================================================================
    
    private SpssCanvasVariableFactory() {
        // Registers this factory so canvas code can ask it for icons and text formats by
        // serialized values.
        CanvasVariable.setVarInfoLoader(this);
    }
    
    /**
     * Copy the missing values of the variable onto the canvas variable.
     * @param variable SpssVariable instance whose missing values are copied.
     */
    private void setupMissingValues(ISpssVariable variable, ICanvasVariable cvVar) {
        OBS obs1 = new OBS();
        OBS obs2 = new OBS();
        OBS obs3 = new OBS();
        OBS[] obsArray = new OBS[3];

        obsArray[0] = obs1;
        obsArray[1] = obs2;
        obsArray[2] = obs3;

        // getMissingValues fills the three holders and returns the rule; only the magnitude of its
        // value decides how many holders are read, while the signed value is passed on unchanged.
        // For example, a value of -3 reads all three holders, and 1 reads only the first, leaving
        // the other two null.
        ISpssVariable.Rule rule = variable.getMissingValues(obsArray[0], obsArray[1], obsArray[2]);
        int num_missing = Math.abs(rule.value());
        CanvasValue cvTmpVals[] = new CanvasValue[3];

        // The nesting means holder n is read only when the count exceeds n; each value keeps its
        // string or numeric kind.
        if (num_missing > 0) {
            if (obsArray[0].isString() == true) {
                cvTmpVals[0] = new CanvasValue(obsArray[0].getString());
            }
            else {
                cvTmpVals[0] = new CanvasValue(obsArray[0].getNum());
            }
            if (num_missing > 1) {
                if (obsArray[1].isString() == true) {
                    cvTmpVals[1] = new CanvasValue(obsArray[1].getString());
                }
                else {
                    cvTmpVals[1] = new CanvasValue(obsArray[1].getNum());
                }
                if (num_missing > 2) {
                    if (obsArray[2].isString() == true) {
                        cvTmpVals[2] = new CanvasValue(obsArray[2].getString());
                    }
                    else {
                        cvTmpVals[2] = new CanvasValue(obsArray[2].getNum());
                    }
                }
            }
        }
        cvVar.setMissingValues(rule.value(),cvTmpVals[0],cvTmpVals[1],cvTmpVals[2]);
    }
    
    /**
     * Update the variable's value labels.
     * @param var instance of the variable.
     */
    private void setValueLabels(ISpssVariable var, CanvasVariable cvVar) {
        try {
            // TreeMap keeps the entries sorted by CanvasValue order, and a repeated key replaces
            // the earlier label.
            TreeMap<CanvasValue, String> map = new TreeMap<CanvasValue, String>();
            IValueLabelMap  labels = var.getValueLabels();
            int validCount = 0;
            
            // The double cast views the label entries as OBS-to-String pairs.
            for (Map.Entry<OBS,String> entry : (Set<Map.Entry<OBS,String>>) (Set) labels.getValueLabelEntries()) {
                OBS obs  = entry.getKey();
                String   label = entry.getValue();
                
                // Empty values are skipped and never become keys.
                if (!obs.isEmpty()) {
                    CanvasValue canObs;
                    
                    // Numeric values under a date or time format are converted to a long before
                    // becoming keys; other numbers are used as they are.
                    if (obs.isString()) {
                        canObs = new CanvasValue(obs.getString());
                    }
                    else if (var.getFormat().getFormatType().isDateOrTimeFormat()){
                        // Format is of Date or Time variety. Convert the date to a long
                        canObs = new CanvasValue(ValueFormatter.convertDateDoubleToLong(obs.getNum()));
                    }
                    else {
                        canObs = new CanvasValue(obs.getNum());
                    }
                    // Labels for missing values stay in the map but are not counted as valid.
                    canObs.setIsMissing(var.isMissing(obs));
                    if (!canObs.isMissing()) ++validCount;
                    map.put(canObs,label);
                }
            }
            // When no label names a non-missing value and the variable is not scale, two
            // placeholder categories 1 and 2 are added, as strings for string formats and as
            // numbers otherwise. Each is labelled by formatting the IDS_CATEGORY_NUM pattern with
            // its number, and the variable is flagged as using default categories. For example, a
            // nominal variable whose only label is for a missing code ends with three entries:
            // that code, 1 and 2.
            if (validCount == 0 && var.getDisplayMeasurementLevel() != MeasurementLevel.scale) {
                String catStr;
                if (var.getFormat().getFormatType().isStringFormat()) {
                    catStr = ResUtil.getCommonDlgString("IDS_CATEGORY_NUM");
                    map.put(new CanvasValue("1"),String.format(catStr,1));
                    map.put(new CanvasValue("2"),String.format(catStr,2));
                }
                else {
                    catStr = ResUtil.getCommonDlgString("IDS_CATEGORY_NUM");
                    map.put(new CanvasValue(1.0),String.format(catStr,1));
                    map.put(new CanvasValue(2.0),String.format(catStr,2));
                }
                cvVar.setIsDefaultCategories(true);
            }
            cvVar.setValueLabels(map);
        }
        catch (Exception ex) {
            // Any exception while building the labels is printed and swallowed, so setValueLabels
            // is skipped and this call leaves the canvas variable without value labels.
            ex.printStackTrace();
        }
    }
}
