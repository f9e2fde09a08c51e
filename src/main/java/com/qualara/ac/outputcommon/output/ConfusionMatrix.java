/*
 * Builds a confusion-matrix pivot table from one of two sources: a parsed model-visualization
 * JSON, used only when neither PMML nor StatXML is present, or else PMML, falling back to a
 * StatXML classification table. Either path fills the shared labels and cells fields. Each row of
 * counts gets its row's correct-classification percentage appended. A final row holds per-column
 * percentages and the overall accuracy. extract (or one of its two paths) must run first and set
 * isValid, which validate() reports. generate then renders labels, cells and an optional threshold
 * caption through a Velocity template into a LeafJson node.
 */
package com.qualara.ac.outputcommon.output;

import com.ibm.json.java.JSONObject;
import com.qualara.ac.output.base.GeneratorBase;
import com.qualara.ac.output.base.InputContainer;
import com.qualara.ac.output.base.OutputSettingBase;
import com.qualara.ac.output.base.tree.LeafJson;
import com.qualara.ac.output.base.tree.NodeBase;
import com.qualara.ac.output.base.util.DebugUtils;
import com.qualara.ac.output.common.LocalizationProcessorBase;
import com.qualara.ac.output.common.OutputJsonGenerator;
import com.qualara.ac.output.common.ResourceLoader;
import com.qualara.ac.output.common.exception.OutputMessageException;
import com.qualara.ac.output.xmldata.pmml.PMML;
import com.qualara.ac.output.xmldata.pmml.cluster.ClassLabels;
import com.qualara.ac.output.xmldata.pmml.cluster.Matrix;
import com.qualara.ac.output.xmldata.pmml.common.Array;
import com.qualara.ac.output.xmldata.statxml.ModelDiagnostics;
import com.qualara.ac.output.xmldata.statxml.PMMLModel;
import com.qualara.ac.output.xmldata.statxml.StatXML;
import com.qualara.ac.outputcommon.data.CommonOutputLocalizationProcessor;
import com.qualara.ac.outputcommon.data.ContainerType;
import com.qualara.ac.outputcommon.data.json.MokshaJson;
import com.qualara.ac.outputcommon.util.CommonPMML;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * The ConfusionMatrix class represents a confusion matrix - the data backing it is an nxn table
 * of counts (cells) with row and column label headers (labels). Each row gets the percentage of
 * correct classification appended, and a last row holds the column percentages and the overall
 * percentage.
 *
 */
public class ConfusionMatrix implements GeneratorBase {
    /**
     * Rows of counts, each ending with the row's diagonal percentage, plus one final row of column
     * percentages ending in the overall percentage; n labels therefore give n+1 rows of n+1
     * values.
     */
    protected ArrayList<ArrayList<Double>> cells = new ArrayList<ArrayList<Double>>();
    protected List<String> labels = new ArrayList<String>();
    /**
     * Keys listed here are localized into the message map that generate attaches to the LeafJson
     * when the list is non-empty.
     */
    private List<String> warningMsgKeys = new ArrayList<String>();

    private ClassLabels classLabels;

    private Matrix matrix;
    /**
     * Set by the extract paths and read by validate(); a subclass can overwrite it through
     * setValidate.
     */
    private boolean isValid = false;
    /**
     * Set only on the XML path, for a BINOMIAL distribution whose criticalProbVal parses as a
     * double; mThreshFootnote then holds that value to two decimals.
     */
    private boolean needThreshFootnote;
    private String mThreshFootnote;
    private String mTooltipKey;

    /**
     * Picks the source: JSON only when both PMML and StatXML containers are absent, otherwise the
     * XML path, which itself needs PMML.
     */
    public Boolean extract(String outputWidgetName, OutputSettingBase outputSettings, InputContainer inputContainer) throws OutputMessageException {
        needThreshFootnote = false;
        mThreshFootnote = "";
        // Default tooltip key, restored on every call; extractFromXML may replace it with a key
        // derived from the PMML.
        mTooltipKey = "Confusion_Matrix_Description";
        StatXML statXML = inputContainer.getContainerWithoutException(ContainerType.STATXML);
        PMML pmml = inputContainer.getContainerWithoutException(ContainerType.PMML);
        if (null == pmml && null == statXML) {
            MokshaJson mokshaJson = inputContainer.getContainerWithoutException(ContainerType.PARSED_MODEL_VIS_JSON);
            if (null != mokshaJson) {
                return extractFromJSON(mokshaJson);
            }
            return false;
        } else {
            return extractFromXML(outputWidgetName, outputSettings, inputContainer);
        }
    }

    public Boolean extractFromJSON(MokshaJson mokshaJson) {
        // labels is handed to the helper together with the JSON; a null result means no usable
        // matrix and leaves the table invalid.
        List<Array> contents = ConfusionMatrixHelper.getListArrayFromMatrixJSON(mokshaJson.getJSON(), labels);
        if (null == contents) {
            isValid = false;
            return isValid;
        }
        // Valid only if the counts are non-empty and non-zero and there is exactly one more cell
        // row (the summary row) than labels.
        isValid = fillCellsArray(contents, cells) && checkCellsAndLabels();
        return isValid;
    }

    private Boolean checkCellsAndLabels() {
        return cells.size() == labels.size() + 1;
    }

    public Boolean extractFromXML(String outputWidgetName, OutputSettingBase outputSettings, InputContainer inputContainer) throws OutputMessageException {
        PMML pmml = inputContainer.getContainerWithoutException(ContainerType.PMML);
        if(pmml == null){
            return false;
        }

        // An empty key from the PMML keeps the default set in extract.
        String tooltipKey = CommonPMML.getConfMatrixTooltipKey(pmml);
        if (tooltipKey.length() > 0) {
            mTooltipKey = tooltipKey;
        }
        StatXML statXML = inputContainer.getContainerWithoutException(ContainerType.STATXML);

        // For binomial, get the critical probability value so we can set the "Note - Threshold Probability Used for Classification: xxx"
        // threshCaption
        if(statXML != null) {
            String distribution = statXML.getParameterValue("distribution");
            if (distribution != null) {
                // The comparison is case-sensitive, so only the exact value BINOMIAL turns the
                // caption on.
                if (distribution.equals("BINOMIAL")) {
                    String threshold = statXML.getParameterValue("criticalProbVal");

                    if (threshold != null) {
                        if (threshold.length() > 0) {
                            // Convert the value to the right number of decimal places
                            try {
                                double dvalue = Double.parseDouble(threshold);
                                // For example a criticalProbVal of "0.5" becomes "0.50" and
                                // "0.4567" becomes "0.46"; a value that does not parse leaves the
                                // caption off.
                                DecimalFormat f2 = new DecimalFormat("0.00");
                                needThreshFootnote = true;
                                mThreshFootnote = f2.format(dvalue);
                            } catch (NumberFormatException e) {
                                // Do nothing
                            }
                        }
                    }
                }
            }
        }

        // A confusion matrix found in the PMML takes priority; the StatXML classification table is
        // used only when none is found.
        com.qualara.ac.output.xmldata.pmml.modelexplanation.ConfusionMatrix cm = ConfusionMatrixHelper.getConfusionMatrix(pmml);

        if (cm != null){

            classLabels = cm.getClassLabels();
            List<String> clarr = classLabels.getList();
            // Labels come from the label list when it has entries, otherwise from the label array
            // converted to strings.
            if (clarr.size() == 0) {
                clarr = classLabels.getArray().convertToStringArray();
            }
            for (int i = 0; i < clarr.size(); i++) {
                String classLabel = clarr.get(i);
                // Surrounding double quotes are removed, so "\"yes\"" becomes yes; a label that is
                // only two quote characters is kept unchanged.
                if (classLabel.startsWith("\"") && classLabel.endsWith("\"") && classLabel.length() > 2) {
                    classLabel = classLabel.substring(1, classLabel.length() - 1);
                }
                labels.add(classLabel);
            }
            matrix = cm.getMatrix();
            if(matrix != null){
                List<Array> contents = matrix.getArrayList();
                // The number of matrix rows is not checked against the number of labels here,
                // unlike the JSON path.
                isValid = fillCellsArray(contents, cells);
            }
        } else {

            // With no PMML matrix, a StatXML document is the only remaining source.
            if(statXML == null){
                DebugUtils.getInstance().setFailureReason("No Confusion Matrix present in PMML, and no StatXML provided");
                return false;
            }

            List<PMMLModel> pmmlModels = statXML.getPMMLModelList();
            if (pmmlModels == null) {
                // This return and the three like it report that processing finished, but isValid
                // stays as it was, so validate() decides whether anything is shown.
                return true;
            }
            if (pmmlModels.isEmpty()) {
                return true;
            }

            PMMLModel pmmlModel = pmmlModels.get(0);
            if (pmmlModel == null) {
                return true;
            }
            ModelDiagnostics modelDiagnostics = pmmlModel.getModelDiagnostics();
            if (modelDiagnostics == null) {
                return true;
            }
            List<com.qualara.ac.output.xmldata.statxml.common.Matrix> matrixList = modelDiagnostics.getMatrixList();
            for (com.qualara.ac.output.xmldata.statxml.common.Matrix matrix : matrixList) {
                // Only the first matrix described as classificationTable is used; the loop stops
                // after it.
                if (matrix.getDescription().equals("classificationTable")) {
                    // The list field is replaced by the matrix's row labels rather than added to.
                    labels = matrix.getRowLabels();
                    int rowCount = matrix.getRows();
                    int colCount = matrix.getCols();
                    // The flat array is read row by row, so cell (r, c) sits at index r * colCount
                    // + c.
                    Double[] arr = matrix.getArray().asDoubleArray();

                    // Calculate what we need
                    double totalSum = 0;
                    int index = 0;
                    for (int i = 0; i < rowCount; i++) {
                        ArrayList<Double> cellRow = new ArrayList<Double>();
                        double rowSum = 0;
                        for (int j = 0; j < colCount; j++) {
                            cellRow.add(arr[index]);
                            rowSum += arr[index];
                            index++;
                        }
                        totalSum += rowSum;

                        // Add per correct row percentage of correct classification in order on the right
                        if (rowSum != 0) {
                            // Correct value is on the diagonal
                            cellRow.add(arr[i * colCount + i] / rowSum * 100);
                        } else {
                            cellRow.add((double) 0);
                        }

                        cells.add(cellRow);
                    }

                    // make and add calculated last row
                    double diagSum = 0;
                    ArrayList<Double> lastRow = new ArrayList<Double>();
                    for (int colIdx = 0; colIdx < colCount; colIdx++) {
                        double colSum = 0;
                        for (int rowIdx = 0; rowIdx < rowCount; rowIdx++) {
                            // Sums one column down all rows; the diagonal entry of each column is
                            // also added to diagSum for the overall figure.
                            colSum += arr[rowIdx * colCount + colIdx];
                            if (rowIdx == colIdx) {
                                diagSum += arr[rowIdx * colCount + colIdx];
                            }
                        }

                        // Add per column percentage of correct classification in the last row
                        if (colSum != 0) {
                            // Correct value is on the diagonal
                            lastRow.add(arr[colIdx * colCount + colIdx] / colSum * 100);
                        } else {
                            lastRow.add((double) 0);
                        }
                    }

                    // add overall percentage of correct classification at bottom-right
                    if (totalSum != 0) {
                        // Total correct over total count, e.g. diagonal 8 + 9 out of 20 counts
                        // gives 85.0.
                        lastRow.add(diagSum/totalSum * 100);
                    } else {
                        lastRow.add((double) 0);
                    }

                    cells.add(lastRow);
                    isValid = true;
                    break;
                }
            }
        }

        // Returns true whenever PMML exists and a source was processed, even if no table was
        // built; the table's validity is only in isValid.
        return true;
    }


    /**
     * Appends one row per array and then a summary row to cells and reports whether the counts are
     * usable. Example with rows [8, 2] and [1, 9]: the rows become [8, 2, 80.0] and [1, 9, 90.0].
     * The column sums 9 and 11 give 8/9 = 88.89 and 9/11 = 81.82, and the summary row ends with
     * 17/20 = 85.0. The matrix must be square, since the number of arrays serves as both row and
     * column count.
     */
    protected boolean fillCellsArray(List<Array> contents, ArrayList<ArrayList<Double>> cells){
        double totalSum = 0;

        for (int rowIdx = 0; rowIdx < contents.size(); rowIdx++) {
            ArrayList<Double> cellRow = new ArrayList<Double>();
            double rowSum = 0;
            Array arr = contents.get(rowIdx);
            double curRow[] = arr.asDoubleArray();
            // An empty row stops at once with false, leaving the rows already appended in cells
            // and no summary row.
            if(curRow.length == 0){
                return false;
            }

            for(double x : curRow){
                cellRow.add(x);
                rowSum += x;
            }

            totalSum += rowSum;

            // Add per correct row percentage of correct classification in order on the right
            if (rowSum != 0){
                // Correct value is on the diagonal
                cellRow.add(curRow[rowIdx]/rowSum * 100);
            } else {
                cellRow.add((double) 0);
            }

            cells.add(cellRow);
        }

        // make and add calculated last row
        double diagSum = 0;
        ArrayList<Double> lastRow = new ArrayList<Double>();
        // Columns are counted by the number of rows, which relies on the matrix being square.
        for (int colIdx = 0; colIdx < contents.size(); colIdx++) {
            double colSum = 0;
            for (int rowIdx = 0; rowIdx < contents.size(); rowIdx++){
                Array arr = contents.get(rowIdx);
                double curRow[] = arr.asDoubleArray();
                if(curRow.length == 0){
                    return false;
                }
                colSum += curRow[colIdx];
                if (rowIdx == colIdx){
                    diagSum += curRow[colIdx];
                }
            }

            // Add per column percentage of correct classification in the last row
            if (colSum != 0) {
                // Correct value is on the diagonal
                lastRow.add(contents.get(colIdx).asDoubleArray()[colIdx]/colSum * 100);
            } else {
                lastRow.add((double) 0);
            }
        }

        // add overall percentage of correct classification at bottom-right
        if (totalSum != 0){
            lastRow.add(diagSum/totalSum * 100);
        } else {
            lastRow.add((double) 0);
        }

        cells.add(lastRow);

        // Invalid if the total sum is 0
        if (totalSum == 0 && diagSum == 0) {
            return false;
        }

        return true;
    }

    /**
     * Returns the bottom-right overall percentage, or NaN when no cells or no summary row values
     * exist.
     */
    public double getClassificationAccuracy() {
        double classificationAccuracy = Double.NaN;

        if (!cells.isEmpty()) {
            ArrayList<Double> lastRow = cells.get(cells.size() - 1);

            if (!lastRow.isEmpty()) {
                classificationAccuracy = lastRow.get(lastRow.size() - 1);
            }
        }
        return classificationAccuracy;
    }

    public Boolean validate() {
        return isValid;
    }

    /**
     * Lets a subclass override the validity that the base extraction recorded.
     */
    public void setValidate(Boolean isValid) {
        this.isValid = isValid;
    }

    private ArrayList<ArrayList<Double>> transpose(ArrayList<ArrayList<Double>> inputList){
        ArrayList<ArrayList<Double>> retval = new ArrayList<ArrayList<Double>>();

        for(int rowIdx=0; rowIdx<inputList.size(); rowIdx++) {
            // we're moving the column elements into row elements so we need a new
            // ArrayList of the length of the current column size
            // For example, in: <row <col1, col2, col3>, <row<col4, col5, col6>, ..
            // should become out: <row<col1, col4, ...>, row<col2, col5, ...>>
            ArrayList<Double> newRow = new ArrayList<Double>(inputList.size());
            for(int colIdx=0; colIdx<inputList.get(rowIdx).size(); colIdx++) {
                newRow.add(inputList.get(colIdx).get(rowIdx));
            }
            retval.add(newRow);
        }

        return retval;
    }

    /**
     * Localizes the tooltip and footnote for the client locale and feeds labels, cells and caption
     * data to the ConfusionMatrix.vm template.
     */
    public NodeBase generate(OutputSettingBase outputSettings){
        LocalizationProcessorBase localizationProcessor = new CommonOutputLocalizationProcessor(outputSettings.getClientLocale());
        OutputJsonGenerator Generator = new OutputJsonGenerator(localizationProcessor, new ResourceLoader());
        //Process the threshCaption stuff...
        if (needThreshFootnote) {
            String footnote = localizationProcessor.process("Confusion_Matrix_footnote");
            // The field itself is rewritten to "<localized footnote> = <value>", so
            // getThresholdCaption returns the prefixed text after this runs.
            mThreshFootnote = footnote + " = " + mThreshFootnote;
        }
        Map<String, Object> output = new HashMap<String, Object>();
        // Without labels a leaf with only the tooltip is returned, and no table JSON is built.
        if(labels.size() == 0){
            return new LeafJson("ConfusionMatrix", LeafJson.JSON_TYPE.pivotTable,
                    "ConfusionMatrix",
                    localizationProcessor.process(mTooltipKey),
                    null,
                    null);
        }else{
            List<String> newLabels = new ArrayList<String>();
            for (String label:labels) {
                // A label ending in one backslash gets a second one appended, so a\ is passed to
                // the template as a\\.
                if (label.endsWith("\\")) {
                    label = label + "\\";
                }
                newLabels.add(label);
            }
            output.put("labels", newLabels);
        }

        // All cell rows go to the template, including the appended percentage column and the
        // summary row.
        output.put("values", cells);
        if (needThreshFootnote) {
            output.put("needThreshCaption", true);
            output.put("threshCaption", mThreshFootnote);
        } else {
            output.put("needThreshCaption", false);
        }

        String json = Generator.Generator("com/qualara/ac/outputcommon/vm/ConfusionMatrix.vm", output);
        LeafJson leafJson = null;
        // Each warning key maps to its localized text; an empty list gives a null message map.
        if (warningMsgKeys.size() > 0) {
            Map<String, String> msgMap = new HashMap<>();
            for (String key : warningMsgKeys) {
                msgMap.put(key, Generator.getProcessor().process(key));
            }
            leafJson = new LeafJson("ConfusionMatrix", LeafJson.JSON_TYPE.pivotTable,
                    "ConfusionMatrix",
                    localizationProcessor.process(mTooltipKey),
                    json,
                    msgMap);
        } else {
            leafJson = new LeafJson("ConfusionMatrix", LeafJson.JSON_TYPE.pivotTable,
                    "ConfusionMatrix",
                    localizationProcessor.process(mTooltipKey),
                    json, null);
        }

        return leafJson;
    }



    public JSONObject generateJSONObject(OutputSettingBase outputSettings) {
        JSONObject tableObject = null;

        return tableObject;

    }

    public boolean hasThresholdCaption() {
        return needThreshFootnote;
    }

    public String getThresholdCaption() {
        return mThreshFootnote;
    }

    @Override
    public void setInstance(String meta) {

    }
}
