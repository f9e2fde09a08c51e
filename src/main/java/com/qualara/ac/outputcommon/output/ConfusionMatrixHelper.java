package com.qualara.ac.outputcommon.output;

import com.ibm.json.java.JSONArray;
import com.ibm.json.java.JSONObject;
import com.qualara.ac.output.base.JSONUtils;
import com.qualara.ac.output.base.util.DebugUtils;
import com.qualara.ac.output.base.util.LogUtils;
import com.qualara.ac.output.xmldata.pmml.PMML;
import com.qualara.ac.output.xmldata.pmml.cluster.ClassLabels;
import com.qualara.ac.output.xmldata.pmml.cluster.Matrix;
import com.qualara.ac.output.xmldata.pmml.common.Array;
import com.qualara.ac.output.xmldata.pmml.modelexplanation.ModelExplanation;
import com.qualara.ac.output.xmldata.pmml.modelexplanation.PredictiveModelQuality;
import com.qualara.ac.output.xmldata.statxml.ModelDiagnostics;
import com.qualara.ac.output.xmldata.statxml.PMMLModel;
import com.qualara.ac.output.xmldata.statxml.StatXML;
import com.qualara.ac.outputcommon.util.CommonPMML;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Provides methods to construct JSON arrays for the matrix and the lables for a confusion matrix from either a Watson Machine Learning
 * run or a Analytic Catalyst run.
 *
 */
public class ConfusionMatrixHelper
{

    private static final String MATRIX = "matrix";

    /**
     * Returns the Confusion Matrix object from the pmml document, if it exists.
     *
     * @param pmml   pmml document
     *
     * @return ConfusionMatrix object if the pmml document contains one, otherwise NULL
     */
    static com.qualara.ac.output.xmldata.pmml.modelexplanation.ConfusionMatrix getConfusionMatrix(PMML pmml)
    {
        // Walks pmml, model explanation, predictive model quality, then confusion matrix; any
        // missing level gives null, so callers only need one null check.
        com.qualara.ac.output.xmldata.pmml.modelexplanation.ConfusionMatrix retval = null;
        ModelExplanation modelExplanation = CommonPMML.getModelExplanation(pmml);
        if (modelExplanation != null)
        {
            PredictiveModelQuality pmq = modelExplanation.getPredictiveModelQuality();
            if (pmq != null)
            {
                retval = pmq.getConfusionMatrix();
            }
        }
        return retval;
    }

    /**
     * Compute the accuracy value from the Matrix present in the pmml.xml content
     * @param pmml Object corresponding to the pmml.xml 
     * @return data of the accuracy. 
     */
    public static double computeAccuracy(PMML pmml)
    {
        // NaN rather than 0 marks "no result", so a missing matrix is not taken for an accuracy of
        // zero; the failure reason is recorded on the debug instance.
        double accuracyValue = Double.NaN;
        com.qualara.ac.output.xmldata.pmml.modelexplanation.ConfusionMatrix cm = getConfusionMatrix(pmml);
        if (null == cm)
        {
            DebugUtils.getInstance().setFailureReason("No Confusion Matrix present in PMML");
        }
        else
        {
            Matrix matrix = cm.getMatrix();
            if (null != matrix)
            {
                List<Array> contents = matrix.getArrayList();
                // Returns the overload's result directly; on an empty matrix row that result is
                // also NaN.
                return computeAccuracy(contents);
            } 
            else
            {
                DebugUtils.getInstance().setFailureReason("No Matrix present in PMML");
            }
        }
        return accuracyValue;
    }

    /**
     * Compute the accuracy from the Classification Table in the Stat XML object 
     *
     * @param statxml Stat XML object to retrieve the classification table matrix
     * @param otherStats values of the other statistics wfpr, precision and f1 measure respectively 
     * @return value of the accuracy. Can be NaN, if theres no matching matrix present in the StatXML
     */
    static double computeAccuracy(StatXML statxml, Double[] otherStats){
        
        double  accuracyValue = Double.NaN;
        // Only the first PMML model is examined, and only its first matrix whose description is
        // exactly "classificationTable" is used.
        List<PMMLModel> pmmlModels = statxml.getPMMLModelList();
        if (pmmlModels != null && !pmmlModels.isEmpty())
        {
            PMMLModel pmmlModel = pmmlModels.get(0);
        

            if (pmmlModel != null)
            {
                ModelDiagnostics modelDiagnostics = pmmlModel.getModelDiagnostics();
                if (modelDiagnostics != null)
                {
                    List<com.qualara.ac.output.xmldata.statxml.common.Matrix> matrixList = modelDiagnostics.getMatrixList();
                    // getMatrixList() is iterated without a null check, so diagnostics with no
                    // matrix list throw here.
                    for (com.qualara.ac.output.xmldata.statxml.common.Matrix matrix : matrixList)
                    {
                        if (matrix.getDescription().equals("classificationTable"))
                        {
                            com.qualara.ac.output.xmldata.statxml.common.Array contentArray = matrix.getArray();
                            int rows = matrix.getNbRows();
                            int cols = matrix.getNbCols();
                
                            return computeAccuracyFromStats(contentArray, otherStats, rows, cols);
                        }
                    }
                }
            }
        }
            return accuracyValue;
    }

    /**
     * Computes the accuracy value from the JSON object containing the evaluation JSON object. Also computes the 
     * values of the 3 other statistics viz:
     * <ul>
     * <li>weighted false positive rate
     * <li>precision
     * <li>F1 measure
     * </ul>
     * all three of them are set into otherStats array.
     * 
     * @param fullJson JSON object representing entire payload from the server 
     * @param otherStats values of the other statistics wfpr, precision and f1 measure respectively
     * @return value of the accuracy.
     */
    public static double computeAccuracy(JSONObject fullJson, Double [] otherStats ){
        
        // Passing null for the map skips collecting one-vs-all accuracies.
        return computeAccuracy(fullJson, otherStats, null);
    }

    /**
     * @param fullJson JSON object representing entire payload from the server 
     * @param otherStats values of the other statistics wfpr, precision and f1 measure respectively
     * @param oneVall HashMap of binary class label and the accuracy of its one-vs-all confusion matrix
     * @return value of the accuracy.
     */
    public static double computeAccuracy(JSONObject fullJson, Double [] otherStats, HashMap< String, Double> oneVall)
    {
        double accuracyValue = Double.NaN;
        // The map is filled while the matrix is being located, so it may be populated even when
        // the accuracy comes back NaN.
        JSONArray matrixJSONArray = getConfusionMatrixJSONArray(fullJson, oneVall);
        List<Array> contents = matrixJsonArrayToListArray(matrixJSONArray);
        // matrixJsonArrayToListArray never returns null, so a missing matrix arrives as an empty
        // list. The empty list yields 0 divided by 0, which is NaN.
        if (contents != null)
        {
            return computeAccuracy(contents, otherStats);
        }
        return accuracyValue;
    }
     
    /**
     * Computes the accuracy using the corresponding accuracy formula passing all the matrix parameters.
     *  
     * @param contents  list of arrays involved in the formula. 
     * @return accuracy value
     */
    private static double computeAccuracy(List<Array> contents)
    {
        // No statistics array, so only the accuracy is computed.
        return computeAccuracy(contents, null);
    }

    /**
     * Computes the accuracy using the corresponding accuracy formula passing all the matrix parameters.
     * And optionally computes the other statistic values, specified in the <code>otherStats</code> array.
     * @param contents  list of arrays involved in the formula.
     * @param otherStats values of the other statistics wfpr, precision and f1 measure respectively 
     * @return accuracy value
     */
    public  static double computeAccuracy(List<Array> contents, Double[] otherStats)
    {
        // Rows are the observed classes and columns the predicted classes. Accuracy is the
        // diagonal sum over the grand total. For [[14,0],[3,8]], that is (14+8)/25 = 0.88.
        double accuracyValue = Double.NaN;
        double totalSum = 0.0;
        
        //Nd[i] is the number of data items in class i
        double[] NiPlus_rowSum = new double[contents.size()];
        //N+d[i] is the number of data items predicted to be in class i
        double[] NplusI_colSum = new double[contents.size()]; 
        //Nd[i]d[i] is the correctly classified data items for class i
        double[] Nii = new double[contents.size()];
        
        // The first pass collects the total and the row sums. The matrix must be square with
        // contents.size() rows, because column indexes reuse the row count.
        for (int rowIdx = 0; rowIdx < contents.size(); rowIdx++)
        {
            ArrayList<Double> cellRow = new ArrayList<Double>();
            double rowSum = 0.0;

            Array arr = contents.get(rowIdx);
            double[] curRow = arr.asDoubleArray();
            // An empty row means the matrix has no data; returning here leaves otherStats
            // untouched.
            if (curRow.length == 0)
            {
                // No matrix for the PMML, safe to return here.
                return accuracyValue;
            }

            for (double x : curRow)
            {
                cellRow.add(x);
                rowSum += x;
            }
            
            totalSum += rowSum;
            // This holds the row sum (observed count of class i) despite its name, which says
            // column sum.
            NplusI_colSum[rowIdx] = rowSum;
            
            if (rowSum != 0.0)
            {
                // cellRow holds this row's recall. It is built up but never read outside this
                // loop.
                cellRow.add(curRow[rowIdx] / rowSum);
            }
            else
            {
                cellRow.add(0.0);// fallback for Zero sum case
            }
        }

        double diagSum = 0.0;

        ArrayList<Double> lastRow = new ArrayList<Double>();
        // The second pass goes column by column. It collects column sums (predicted count) in
        // NiPlus_rowSum and the diagonal cells in Nii.
        for (int colIdx = 0; colIdx < contents.size(); colIdx++)
        {
            double rowSum = 0.0;
            for (int rowIdx = 0; rowIdx < contents.size(); rowIdx++)
            {
                Array arr = contents.get(rowIdx);
                // Each row is parsed again for every column, so the cost is n squared parses. That
                // is acceptable only for small class counts.
                double[] curRow = arr.asDoubleArray();

                if (curRow.length == 0)
                {
                    // No matrix for the PMML, safe to return here.
                    return accuracyValue;
                }
                
                rowSum += curRow[colIdx];

                if (rowIdx == colIdx)
                {
                    diagSum += curRow[colIdx];
                    Nii[colIdx] = curRow[colIdx];
                }
            }
            if (rowSum != 0.0)
            {
                // lastRow holds the per-column precision. It is built up but never read.
                lastRow.add(contents.get(colIdx).asDoubleArray()[colIdx] / rowSum);
                NiPlus_rowSum[colIdx] = rowSum;
            }
            else
            {
                lastRow.add(0.0);
                NiPlus_rowSum[colIdx] = 0.0;// for zero Row sum case
            }
        }

        if (totalSum != 0.0)
        {
            // For [[14,0],[3,8]]: diagSum is 22, totalSum is 25, and the accuracy is 0.88.
            accuracyValue = diagSum / totalSum;
        }
        else
        {
            accuracyValue = Double.NaN; // For no test data fall back.
        }
        // The statistics are written only when a non-null array of exactly length 3 is supplied
        // and there is data.
        if ((totalSum != 0.0) && otherStats != null && otherStats.length == 3)
        {
            double wfpr = 0.0;
            double precision = 0.0;
            double f1 = 0.0;
            for (int i = 0; i < contents.size(); i++)
            {
                // These are per-class terms using the arrays as named. A class that takes every
                // record, or has a zero count, makes the denominator 0 and the result NaN or
                // Infinity.
                double temp = (NplusI_colSum[i] - Nii[i]) / (totalSum - NiPlus_rowSum[i]);
                wfpr += NiPlus_rowSum[i] * temp;
                precision += NiPlus_rowSum[i] * Nii [i] / NplusI_colSum [i];
                f1 += Nii [i] * NiPlus_rowSum [i]/(NiPlus_rowSum[i] + NplusI_colSum[i]);
            }
            // these are the the weighted values for wfpr, precision, f1
            otherStats[0] = wfpr / totalSum;
            otherStats[1] = precision / totalSum;
            otherStats[2] = f1/totalSum * 2;
        }

        return accuracyValue;
    }
    
    /**
     * Computes the accuracy value using classification table array
     * Also optionally computes the weighted other statistic values, wfpr, precision, f1 measure
     *  specified in the <code>otherStats</code> array. 
     *  
     * @param contentsArray Stats Classification table array
     * @param otherStats values of the other statistics wfpr, precision and f1 measure respectively 
     * @param rows of the Matrix
     * @param cols of the Matrix
     * @return value of the accuracy.
     */
    private static double computeAccuracyFromStats(
            com.qualara.ac.output.xmldata.statxml.common.Array contentsArray,
            Double[] otherStats, int rows, int cols)
      {
        double accuracyValue = Double.NaN;
        double totalSum = 0.0;
        
        // The classification table is a flat row-major array of rows*cols values. Cell (r,c) sits
        // at index r*cols+c.
        Double[] arr = contentsArray.asDoubleArray();
      
        double[] NiPlus_rowSum = new double[rows];
        double[] NplusI_colSum = new double[cols]; 
        double[] Nii = new double[rows];
        int index = 0; 
        // Writing NplusI_colSum[rowIdx] assumes rows <= cols. Nii and the diagonal assume a square
        // table.
        for (int rowIdx = 0; rowIdx < rows; rowIdx++)
            {
                double rowSum = 0.0;
                for (int j =0; j < cols; j ++) {
                    
                        rowSum += arr[index];             
                        index ++;
                    }
            
             totalSum += rowSum;
            NplusI_colSum[rowIdx] = rowSum;
            }

        double diagSum = 0.0;

        for (int colIdx = 0; colIdx < cols; colIdx++)
        {
            double rowSum = 0.0;
            for (int rowIdx = 0; rowIdx < rows; rowIdx++)
            {

                rowSum += arr[rowIdx*cols+colIdx];

                if (rowIdx == colIdx)
                {
                    double cvalue = arr[rowIdx*cols+colIdx];
                    diagSum += cvalue;
                    Nii[colIdx] = cvalue;
                }
            }
            if (rowSum != 0.0)
            {
               NiPlus_rowSum[colIdx] = rowSum;
            }
            else
            {
                NiPlus_rowSum[colIdx] = 0.0;// for zero Row sum case
            }
        }

        if (totalSum != 0.0)
        {
            accuracyValue = diagSum / totalSum;
        }
        else
        {
            // Unlike the PMML path, an empty table yields 0.0 here, not NaN.
            accuracyValue = 0.0; // For no test data fall back.
        }
        if ((totalSum != 0.0) && otherStats != null && otherStats.length == 3)
        {
            double wfpr = 0.0;
            double precision = 0.0;
            double f1 = 0.0;
            // This loop is the same weighting as computeAccuracy(List, Double[]), applied to the
            // flat table.
            for (int i = 0; i < rows; i++)
            {
                double temp = (NplusI_colSum[i] - Nii[i]) / (totalSum - NiPlus_rowSum[i]);
                wfpr += NiPlus_rowSum[i] * temp;
                precision += NiPlus_rowSum[i] * Nii [i] / NplusI_colSum [i];
                f1 += Nii [i] * NiPlus_rowSum [i]/(NiPlus_rowSum[i] + NplusI_colSum[i]);
            }
            // these are the the weighted values 
            otherStats[0] = wfpr / totalSum;
            otherStats[1] = precision / totalSum;
            otherStats[2] = f1/totalSum * 2;
        }

        return accuracyValue;
       
    }
    

    /**
     * This method is used by the confusion matrix renderers to get the class Label/Matrix as inputs and label for html conversions 
     * @param fullJson object representing the entire payload received from the watson machine learning server
     * @param labels the converted class labels as string
     * @return List of Array, each element is a row from the confusion matrix, or null if no class labels are found.
     */
    public static List<Array> getListArrayFromMatrixJSON(JSONObject fullJson, List<String> labels){
        
        // Labels are collected only if the class labels array exists; without labels the method
        // returns null even if a matrix is present.
        JSONArray classLabelsJSONArray = getClassLabelsJSONArray(fullJson);

        if (classLabelsJSONArray != null)
        {
            int numClassLabels = classLabelsJSONArray.size();

            if (labels != null)
            {
                for (int i = 0; i < numClassLabels; i++)
                {
                    // Each label entry must be a string, or a ClassCastException is thrown. The
                    // labels are appended to the caller's list, not replacing its contents.
                    String classLabel = (String)classLabelsJSONArray.get(i);
                    labels.add(classLabel);
                }
            }

            // Get the matrix json array if it exists.
            JSONArray matrixJSONArray = getConfusionMatrixJSONArray(fullJson, null);

            if (matrixJSONArray != null)
            {
                try
                {
                    // The serialized string is discarded, and an IOException here does not stop
                    // the conversion.
                    String str = matrixJSONArray.serialize();
                    str.length();
                }
                catch (IOException e)
                {
                    //  This is not a catastrophic error.  We can continue.
                }
                
                List<Array> contents = matrixJsonArrayToListArray(matrixJSONArray);
                return contents;
            }
            
        }
        return null;
    }
    
    
    /**
     * Converts a JSON array of matrix rows into a list of Array objects, each holding one row
     * as space separated values.
     *
     * @param matrixJSONArray JSON array of rows, may be null
     * @return list of rows; empty if the JSON array is null
     */
    public static List<Array> matrixJsonArrayToListArray(JSONArray matrixJSONArray)
    {
        // Always returns a list, empty when the input is null, so callers test for emptiness
        // rather than null.
        ArrayList<Array> contents = new ArrayList<Array>();
        if (null != matrixJSONArray)
        {
            for (int i = 0; i < matrixJSONArray.size(); i++)
            {
                Array rowArray = new Array();

                // Each element must itself be a JSON array of numbers. For example, [14, 0]
                // becomes the content "14 0".
                JSONArray rowDataJSONArray = (JSONArray)matrixJSONArray.get(i);

                String rowStr = "";
                for (int j = 0; j < rowDataJSONArray.size(); j++)
                {
                    if (j > 0)
                    {
                        rowStr += " ";
                    }

                    rowStr += rowDataJSONArray.get(j).toString();
                }
                rowArray.setArrayContent(rowStr);

                contents.add(rowArray);
            }
        }
        return contents;
    }

    /**
     * This function retrieves the confusion matrix JSON array from the "evaluation" top level key of the full JSON object.
     * The following table shows the location of the confusion matrix JSON array
     *
     * Key search order for confusion matrix 'matrix' data from the possible locations
     *
     * |---| key search order for confusion matrix data |------------------------------  |-----------------------EXAMPLE-------------------------|
     *    -->  JSONObject fullJson.get("evaluation")			:evaluation + model versions where 1.0.2 >= model version > 1.0.1
     *    |
     *    --> JSONObject.get("metrics")
     *         |
     * 	   	   --> JSONObject.get("confusion_matrix")
     *			|
     *			-->JSONArray.get("matrix")
     *			|
     *			--->JSONObject.get("one_v_all")[i] containing the binary classes
     *         		|
     *         		-->JSONArray.get("matrix")
     *
     *    -->  JSONObject fullJson.get("evaluation")			:evaluation + model versions where model version > 1.0.2
     *    |
     *    --> JSONObject.get("metrics")
     *         |
     *    	|---->JSONObject.get("multi_class") OR Binary_class
     * 	   	|  	  --> JSONObject.get("confusion_matrix")
     *		|		|
     *		|		-->JSONArray.get("matrix")
     *		|		|
     *		|		--->JSONObject.get("one_v_all")[i] containing the binary classes
     *     	|      		|
     *    	|       	-->JSONArray.get("matrix")
     *
     *    	|---->JSONObject.get("binary_class")
     * 	   		  --> JSONObject.get("confusion_matrix")
     *				|
     *				-->JSONArray.get("matrix")
     *
     *
     *    -->  JSONObject fullJson.get("evaluation")
     *	   |
     *     --> JSONObject.get("confusionMatrix") 				:evaluation + model versions where 1.0.1 >= model version 
     *        |
     *        -->JSONArray.get("matrix")
     *
     * @param fullJson complete JSON object
     * @param oneVall map to collect the one-vs-all accuracies into, may be null
     * @return the JSON array if it is located, or NULL if it is not found within the JSON object.
     * @throws ClassCastException When a confusion matrix JSON Object is found in the evaluation that has the wrong structure.
     */
    private static JSONArray getConfusionMatrixJSONArray(JSONObject fullJson, HashMap<String, Double> oneVall)
    {
        JSONArray matrixJSONArray = null;
        // The search falls back to evaluation.confusionMatrix when the model version is missing,
        // older than 1.0.1, or has no metrics.confusion_matrix.
        JSONObject evaluationJson = (JSONObject)fullJson.get("evaluation");
        if (evaluationJson != null)
        {

         // Do not assume document is of a certian version.
            JSONObject modelJson = (JSONObject)fullJson.get("model");
            if (modelJson != null)
            {
                // The version is read from model.version first, then from model.general.version.
                Object versionObj = modelJson.get("version");
                if (versionObj == null )
                {
                    // Newer version of the model has version under "general"
                    if(modelJson.get("general") != null){
                        JSONObject generalJSONObject = (JSONObject)modelJson.get("general");
                        if(generalJSONObject.get("version") != null ){
                            versionObj = generalJSONObject.get("version");
                        }
                    }
                }

                if(versionObj != null) 
                {
                    String versionStr = versionObj.toString(); 
                    // compareVersions("1.0.1", v) >= 0 is read here as "v is at least 1.0.1",
                    // matching the documented layout.
                    if (JSONUtils.compareVersions("1.0.1", versionStr) >= 0)
                    {
                        JSONObject metricsJson = (JSONObject)evaluationJson.get("metrics");
	                 
                        if (metricsJson != null)
                        {
                            // From 1.0.3 on, metrics may nest under multi_class, which is
                            // preferred, or under binary_class. If neither exists, the flat
                            // metrics object is used.
                            if (JSONUtils.compareVersions("1.0.3", versionStr) >= 0)
                            { 
                                JSONObject multiClassJSON = (JSONObject)metricsJson.get("multi_class");
                                JSONObject binaryClassJSON = (JSONObject)metricsJson.get("binary_class");
                                if (multiClassJSON != null)
                                    metricsJson = multiClassJSON;
                                else if (binaryClassJSON != null)
                                    metricsJson = binaryClassJSON;
                            }
                            if (null != metricsJson)
                            {
                                JSONObject confusionMatrixJson = (JSONObject)metricsJson.get("confusion_matrix");
                                if (confusionMatrixJson != null)
                                {

                                    try
                                    {
                                        String content = confusionMatrixJson.serialize();
                                        content.length();
                                    }
                                    catch (IOException e)
                                    {
                                        LogUtils.getInstance().addException(
                                                e).logError("Issue extracting confusion matrix data");
                                    }

                                    matrixJSONArray = (JSONArray)confusionMatrixJson.get(MATRIX);                                   
                                    // One-vs-all accuracies are gathered from the same metrics
                                    // object that held the confusion matrix.
                                    handleOneVall(metricsJson, oneVall);
                                    return matrixJSONArray;
                                }
                            }
                        }
                    }
                }
            }
            JSONObject confusionMatrixJson = (JSONObject)evaluationJson.get("confusionMatrix");
            if (confusionMatrixJson != null)
            {
                matrixJSONArray = (JSONArray)confusionMatrixJson.get(MATRIX);
            }
             
        }
        return matrixJSONArray;
    }
    
    /** Metrics for binary classes, for multi-class, the binary class are provided as a list
     *  "one_v_all" :[ {"binary_class":
     *                 { "labels": ["1"],
     *                   "confusion_matrix": {...}, 
     *                   ...
     *                  }
     *            
     * @param multiClassJson JSONObject corresponding to the metrics
     * @param oneVallMap hash map of positive class label and the accuracy of its confusion matrix to collect into
     * @throws ClassCastException if matrix does not have the correct format
     */
    private static void handleOneVall( JSONObject multiClassJson, HashMap<String, Double> oneVallMap)
    { 
        // Nothing is collected when the caller passed no map or there is no one_v_all list.
        if(multiClassJson.get("one_v_all") ==null || oneVallMap ==null) return;
        JSONArray oneVsAllJsonArray=  (JSONArray)multiClassJson.get("one_v_all");
        
        for (int i = 0; i< oneVsAllJsonArray.size(); i++) {
            
            JSONObject oneVsAllJsonObject = (JSONObject)oneVsAllJsonArray.get(i);
            JSONObject binaryClassJSON = (JSONObject) oneVsAllJsonObject.get("binary_class");
            String label = null;
            if( binaryClassJSON != null) {
                JSONArray labelsJsonArray = (JSONArray) binaryClassJSON.get("labels");
                // only the first label is used as the key
                if ( labelsJsonArray != null && labelsJsonArray.size() > 0) {
                    // If two entries share a first label, the later accuracy overwrites the
                    // earlier one.
                    label = (String) labelsJsonArray.get(0);
                }
                // compute the accuracy of the binary confusion matrix
                JSONObject confusionMatrixJson = (JSONObject) binaryClassJSON.get("confusion_matrix") ; 
                if (confusionMatrixJson != null && label != null) {
                    try {
                         String binaryStr = confusionMatrixJson.serialize();
                         binaryStr.length();
                   }
                    catch (IOException e)
                    {
                       
                    }

                    JSONArray matrixJSONArray = (JSONArray)confusionMatrixJson.get("matrix");                                   
                    List<Array> contents = matrixJsonArrayToListArray(matrixJSONArray);
                    // With a missing matrix this yields NaN, and NaN is still stored under the
                    // label.
                    Double accuracy = computeAccuracy(contents, null);
                    // matrix will be of the format [[14, 0 ], [0, 8 ] ]
                    oneVallMap.put(label, accuracy);                                                  
                }
            }
        }
         
    }

    /**
     * This method returns a JSONArray or null of the class labels. 
     *
     * The crucial section with respect to navigating the structure of the json document is in the private method 
     * <code>getConfusionMatrixJSONArray</code>
     *
     * @param fullJson complete JSON object
     * @return JSONArray of Class Labels or NULL if the array containing the labels is not found
     * @throws ClassCastException When a confusion matrix JSON Object is found in the evaluation that has the wrong structure.
     */
    public static JSONArray getClassLabelsJSONArray(JSONObject fullJson)
    {
        JSONArray classLabelsJSONArray = null;
        JSONObject evaluationJson = (JSONObject)fullJson.get("evaluation");
        if (evaluationJson != null)
        {
            // Do not assume document is of a certian version.
            JSONObject modelJson = (JSONObject)fullJson.get("model");
            if (modelJson != null)
            {
                Object versionObj = modelJson.get("version");
                if (versionObj == null )
                {
                    // Newer version of the model has version under "general"
                    if(modelJson.get("general") != null){
                        JSONObject generalJSONObject = (JSONObject)modelJson.get("general");
                        if(generalJSONObject.get("version") != null ){
                            versionObj = generalJSONObject.get("version");
                        }
                    }
                }

                if(versionObj != null) 
                {
                    String versionStr = versionObj.toString();
	                // check the model version against the supported range
                    if (JSONUtils.compareVersions("1.0.1", versionStr) >= 0)
                    {
                        JSONObject metricsJson = (JSONObject)evaluationJson.get("metrics");
                        if (metricsJson != null)
                        {
                            if (JSONUtils.compareVersions("1.0.3", versionStr) >= 0)
                            { 
				                // try the multi class first
                                JSONObject multiClassJSON = (JSONObject)metricsJson.get("multi_class");
                                JSONObject binaryClassJSON = (JSONObject)metricsJson.get("binary_class");
                                if (multiClassJSON != null)
                                    metricsJson = multiClassJSON;
                                else if (binaryClassJSON != null)
                                    metricsJson = binaryClassJSON;
                            }
                            // This mirrors the version and nesting logic of
                            // getConfusionMatrixJSONArray so that the labels and the matrix come
                            // from the same object. Here a metrics object without labels returns
                            // null without falling back to confusionMatrix.
                            classLabelsJSONArray = (JSONArray)metricsJson.get("labels");
                            return classLabelsJSONArray;                             
                        }
                    }
                }
            }
            JSONObject confusionMatrixJson = (JSONObject)evaluationJson.get("confusionMatrix");
            if (confusionMatrixJson != null)
            {
                classLabelsJSONArray = (JSONArray)confusionMatrixJson.get("classLabels");
            }
        }
        return classLabelsJSONArray;
    }
    
    /** 
     * Computes the Category Bardata data from the pmml.xml content
     * 
     * The JSONObject representing bar chart renderer data retrieved from pmml.xml. If no data is found in pmml.xml then data is extracted from 
     * classification table present in the stats.xml content 
     * 
     * @param pmml tree representation of pmml.xml content
     * @param statxml Stat XML object used as fallback
     * @return JSONObject containing the details captured from content for plotting the bar chart
    */
    
    public static JSONObject computeCategoryBarData( PMML pmml, StatXML statxml)  {
        JSONObject resultObj = null;
        com.qualara.ac.output.xmldata.pmml.modelexplanation.ConfusionMatrix cm= null;
        if (pmml != null) {
            cm = getConfusionMatrix(pmml);
            if (cm != null)
            {

                Matrix matrix = cm.getMatrix();
                if (matrix != null)
                {
                    JSONArray labels = new JSONArray();
                    ClassLabels classLabels = cm.getClassLabels();
                    List<String> clarr = classLabels.getList();
                    // Labels come from the list form, or from the array form when the list is
                    // empty.
                    if (clarr.size() == 0)
                    {
                        clarr = classLabels.getArray().convertToStringArray();
                    }
                    for (int i = 0; i < clarr.size(); i++)
                    {
                        String classLabel = clarr.get(i);
                        // Surrounding double quotes are stripped. A bare "" of length 2 is kept as
                        // it is.
                        if (classLabel.startsWith("\"") && classLabel.endsWith("\"") && classLabel.length() > 2)
                        {
                            classLabel = classLabel.substring(1, classLabel.length() - 1);
                        }
                        labels.add(classLabel);
                    }

                    List<Array> contents = matrix.getArrayList();
                    
                    double totalSum = 0.0;
                    Double[] observedTotal = new Double[contents.size()];
                    Double[] correctCount = new Double[contents.size()];
                    
                    // Column sums are used here, so observedTotal holds predicted counts per class
                    // while correctCount holds the diagonal.
                    for (int colIdx = 0; colIdx < contents.size(); colIdx++)
                    {
                        double colSum = 0.0;
                        for (int rowIdx = 0; rowIdx < contents.size(); rowIdx++)
                        {
                            Array arr = contents.get(rowIdx);
                            double[] curRow = arr.asDoubleArray();
                            
                            // Every row must have at least contents.size() values, or an index
                            // exception is thrown.
                            colSum += curRow[colIdx];

                            if (rowIdx == colIdx)
                            {
                                correctCount[colIdx] = curRow[colIdx];
                            }
                        }

                        observedTotal[colIdx] = colSum;
                        totalSum += colSum;
                    } 
                    // If the total is zero, the method falls through to the stat XML fallback
                    // instead of returning empty data.
                    if (totalSum != 0.0)
                    { 
                        return getCategoryBarData (observedTotal, correctCount, totalSum, 
                                labels);
                    }

                }
            }
        }
        if (resultObj == null && statxml != null)
        {
            return computeCategoryBarData(statxml);
        }
        return resultObj;
 }
   /** 
    * Computes the Category Bardata data from Stats XML Content for the classfication table 
    * 
    * @param statxml Stat XML object containing the classification table
    */
   private static JSONObject computeCategoryBarData(StatXML statxml)
   {
       JSONObject resultObj = null; 
       List<PMMLModel> pmmlModels = statxml.getPMMLModelList();
       if (pmmlModels != null && !pmmlModels.isEmpty())
       {
           PMMLModel pmmlModel = pmmlModels.get(0);
           if (pmmlModel != null)
           {
               ModelDiagnostics modelDiagnostics = pmmlModel.getModelDiagnostics();
               if (modelDiagnostics != null)
               {
                   List<com.qualara.ac.output.xmldata.statxml.common.Matrix> matrixList = modelDiagnostics.getMatrixList();
                   for (com.qualara.ac.output.xmldata.statxml.common.Matrix matrix : matrixList)
                   {
                       if (matrix.getDescription().equals("classificationTable"))
                       {
                           // Row labels are used as the category labels, and correctCount is sized
                           // by rows. The table is assumed square.
                           List<String> labels = matrix.getRowLabels();
                           JSONArray catelabels = new JSONArray();
                           for(String lb : labels){
                               catelabels.add(lb);
                           }
                           com.qualara.ac.output.xmldata.statxml.common.Array contentArray = matrix.getArray();
                           int rows = matrix.getNbRows();
                           int cols = matrix.getNbCols();
                           double totalSum = 0.0; 
                           Double[] arr = contentArray.asDoubleArray();
                           Double[] observedTotal = new Double[rows];
                           Double[] correctCount = new Double[rows];    
                           for (int colIdx = 0; colIdx < cols; colIdx++)
                           {
                               double colSum = 0.0;
                               for (int rowIdx = 0; rowIdx < rows; rowIdx++)
                               {
                                   // Indexing is row-major, the same as computeAccuracyFromStats.
                                   colSum += arr[rowIdx * cols + colIdx];
                                   if (rowIdx == colIdx)
                                   {
                                       double cvalue = arr[rowIdx * cols + colIdx];
                                       correctCount[colIdx] = cvalue;
                                   }
                               }
                              
                               observedTotal[colIdx] = colSum;
                               totalSum += colSum;
                           }
                           if (totalSum != 0.0)
                           { 
                               return getCategoryBarData (observedTotal, correctCount, totalSum, 
                                       catelabels);
                           }
                       }
                   }
               }
           }
           
       }
       return resultObj;
      
   }

   /** 
    * Computes the Category Bardata data for bar charts
    * 
    * @param observedTotal total data elements for a each class
    * @param correctCount correctly classified data for each class
    * @param totalRecord total data elements
    * @param catLabels class labels
    * */
    private static JSONObject getCategoryBarData(Double [] observedTotal, Double [] correctCount, double totalRecord, JSONArray catLabels){
        
        int rows= observedTotal.length;
        JSONArray correctCountArray = new JSONArray();
        JSONArray wrongCountArray = new JSONArray();
        double cv , wrong; 
        for (int row = 0;row < rows; row++){
            cv = correctCount[row];
            // Wrong is the column total minus the diagonal cell. For column total 17 and diagonal
            // 14, wrong is 3.
            wrong = observedTotal[row] - cv;
            correctCountArray.add(cv);
            wrongCountArray.add(wrong);
        }
        JSONObject resultObj = new JSONObject();
        resultObj.put("CORRECT", correctCountArray);
        resultObj.put("WRONG", wrongCountArray);
        resultObj.put("Total_Record", totalRecord);
        resultObj.put("catLabels", catLabels); 
        return resultObj;
    } 
}
