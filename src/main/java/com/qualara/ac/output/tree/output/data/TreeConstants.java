/*
 * Shared string constants for the tree output component: container and entry names, and the JSON
 * keys that TreeJSONParser looks up when it turns a tree model's JSON into PMML Node objects. As
 * an interface, every field is implicitly public static final, so implementing classes can use the
 * names unqualified. Lookups use the exact key text, so each string must match the incoming JSON
 * exactly.
 */
package com.qualara.ac.output.tree.output.data;

public interface TreeConstants
{
//===============================Begin Capri Constants======================
	
	public static final String VM_PATH = "com/qualara/ac/output/tree/vm/";
	public static final String PMML_CON = "PMML";
	public static final String STATXML_CON = "STATXML";
	
	public static final String PMML_ENTRY = "PMML.xml";
	public static final String STATXML_ENTRY = "StatXML.xml";
	
	public static final String EXPORT_CON_NAME = "treeStatJson";
	public static final String EXPORT_CON_CHANNEL_NAME = "treeOutputContainerChannel";
	
    public static final String OUTPUT_COMPONENT_ID = "TreeOutputComponent";
 
    /** Output component description */
    public static final String SINGLE_COMPONENT_DESCRIPTION = "tree";

    /** Name used for the module in Resources and Configuration for a module. */
    public static final String MODULE_ID = "tree";
//======================================End Capri Constants======================    
	
	
//============================JSON Data Structure Constants===================================	
	
    /** Tree Model type */
    public static final String JSON_TREE_MODEL_ALGORITHM= "algorithm_class";
    public static final String JSON_TREE_MODEL_TYPE = "model_type";

    public static final String JSON_TREE_MODEL_TYPE_MULTI = "MultiClassTree";
    public static final String JSON_TREE_MODEL_TYPE_BINARY = "BinaryClassTree";
    public static final String JSON_TREE_MODEL_TYPE_REGRESSION = "RegressionTree";

    /**
     * The "nodes" array holds one wrapper object per child, with the child itself under the "node"
     * key; elements without that key are skipped, so these two constants work as a pair.
     */
    public static final String JSON_TREE_NODES = "nodes";
    public static final String JSON_TREE_NODE = "node";
    
    //Target Tree
    public static final String JSON_TREE_TARGET= "target_field";
    public static final String JSON_TREE_TARGET_TYPE = "target_field_type";

    //Child standard predicate
    public static final String JSON_TREE_NODE_ID = "id";
    public static final String JSON_TREE_NODE_IMPURITY = "impurity";
    /**
     * The parser turns the score into text with toString, so the number 2 and the string "2" give
     * the same score.
     */
    public static final String JSON_TREE_NODE_SCORE = "score";
    public static final String JSON_TREE_NODE_GAIN = "gain";

    /**
     * When "predicate" is present, "set_predicate" is never read; a node with neither gets a null
     * predicate.
     */
    public static final String JSON_TREE_NODE_PREDICATE = "predicate";

    public static final String JSON_TREE_NODE_PREDICATE_FIELD = "field";
    public static final String JSON_TREE_NODE_PREDICATE_OPERATOR = "operator";
    /**
     * A string value is kept as text, while a numeric value is stored as Double text, e.g. 5
     * becomes "5.0".
     */
    public static final String JSON_TREE_NODE_PREDICATE_VALUE = "value";

    public static final String JSON_TREE_NODE_SETPREDICATE = "set_predicate";
    /**
     * The array's count becomes N, and its JSON text, minus the first and last characters, becomes
     * the array content.
     */
    public static final String JSON_TREE_NODE_SETPREDICATE_VALUES = "values";

    //Regression model juding index
    public static final String JSON_TREE_NODEL_RSQUARED = "r_squared";
    public static final String JSON_TREE_NODEL_ROOT_MEAN_SQUARED_ERROR = "root_mean_squared_error";
    public static final String JSON_TREE_NODEL_MEAN_SQUARED_ERROR = "mean_squared_error";
    public static final String JSON_TREE_NODEL_MEAN_ABSOLUTE_ERROR = "mean_absolute_error";

    //Classification model judging index
    public static final String JSON_TREE_NODEL_F1 = "f1";
    public static final String JSON_TREE_NODEL_CLASSIFICATION_ACCURACY = "classification_accuracy";
    public static final String JSON_TREE_NODEL_PRECCISION = "precision";
    public static final String JSON_TREE_NODEL_RECALL = "recall";
    public static final String JSON_TREE_NODEL_AREA_UNDERROC = "area_under_roc";
    public static final String JSON_TREE_NODEL_AREA_UNDERPR = "area_under_pr";

}
