package com.qualara.ac.output.tree.output;

import com.ibm.json.java.JSONArray;
import com.ibm.json.java.JSONObject;
import com.qualara.ac.output.tree.output.data.TreeConstants;
import com.qualara.ac.output.xmldata.pmml.common.Array;
import com.qualara.ac.output.xmldata.pmml.tree.Node;
import com.qualara.ac.output.xmldata.pmml.tree.Operator;
import com.qualara.ac.output.xmldata.pmml.tree.PREDICATE;
import com.qualara.ac.output.xmldata.pmml.tree.SimplePredicate;
import com.qualara.ac.output.xmldata.pmml.tree.SimpleSetPredicate;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds PMML tree nodes from the JSON tree output; each child entry in a "nodes" array is an
 * object wrapping the real node under the "node" key.
 */
public class TreeJSONParser {

	/**
	 * For inner tree in the tree.
	 * The node tree is similar to a binary tree, it includes two parts, node and nodes.
	 * 
	 * Sample： 
	 * { 
	 * 	"node":
	 * 	{"id":"0_0",
	 * 		 "gain":null, 
	 * 		 "impurity":null,
	 * 		 "recordCount":null,
	 * 		 "score":"2", 
	 * 		 "predicate":null, 
	 * 		 "set_predicate":null, 
	 * 		 "primary":false, 
	 * 		 "surrogate":1,
	 * 		 "attributes":null, "node_counts":[],
	 * 		 "node_percentages":[], 
	 * 		 "node_mean_squared_errors":[], 
	 * 		 "nodes":
	 * 			[{"node":{"id":"0_1","gain":null,"impurity":0.1881785283,"recordCount":256,"score":"1","predicate":{"field":"social_class","operator":"=","value":"Lower"},"primary":true,"surrogate":0,"node_counts":[],"node_percentages":[],"nodes":[],"node_mean_squared_errors":[]}},
	 * 			 {"node":{"id":"0_2","gain":null,"impurity":0.3881563522,"recordCount":197,"score":"2","predicate":{"field":"social_class","operator":"!=","value":"Lower"},"primary":false,"surrogate":0,"node_counts":[],"node_percentages":[],"nodes":[],"node_mean_squared_errors":[]}}]
	 * }
	 * }
	 * 
	 * @param nodeJson
	 * @return  the parsed tree
	 */
		public Node parseOneNode(JSONObject nodeJson) {

			Node node = new Node();
			String id = (String) nodeJson.get(TreeConstants.JSON_TREE_NODE_ID);
			Object score = nodeJson.get(TreeConstants.JSON_TREE_NODE_SCORE);

			Object value = nodeJson.get(TreeConstants.JSON_TREE_NODE_GAIN);
			// Gain and impurity are set only when present, so JSON null leaves the Node defaults
			// untouched; a non-numeric value becomes NaN.
			if(value != null) {
				node.setGainValue(getDoubleValue(value));
			}

			value = nodeJson.get(TreeConstants.JSON_TREE_NODE_IMPURITY);
			if(value != null) {
				node.setImpurityValue(getDoubleValue(value));
			}
			
			Object predicateObject = nodeJson.get(TreeConstants.JSON_TREE_NODE_PREDICATE);
			Object predicate = null;
			// A plain predicate wins over a set predicate; when both are null the node gets a null
			// predicate, as the root in the sample does.
			if (predicateObject != null) {
				predicate = getSimplePredicate((JSONObject) predicateObject);
			} else {
				predicateObject = nodeJson.get(TreeConstants.JSON_TREE_NODE_SETPREDICATE);
				if (predicateObject != null) {
					predicate = getSimpleSetPredicate((JSONObject) predicateObject);
				}
			}
		
			Object nodesObject = nodeJson.get(TreeConstants.JSON_TREE_NODES);
			List<Node> nodeList = null;
			
			// Parse the sub level node
			if (nodesObject != null) {
				// A missing "nodes" key gives a null child list, while an empty array gives an
				// empty list, so callers can tell the two apart.
				nodeList = new ArrayList<Node>();
				JSONArray nodeArray = (JSONArray) nodesObject;
				for (int i = 0; i < nodeArray.size(); i++) {
					JSONObject object = (JSONObject) nodeArray.get(i);
					Object nodeObj = object.get(TreeConstants.JSON_TREE_NODE);

					// Array entries without a "node" key are skipped rather than added as empty
					// children.
					if (nodeObj != null) {
						Node childNode = this.parseOneNode((JSONObject) nodeObj);
						nodeList.add(childNode);
					}
				}
			}

			node.setId(id);
			node.setPredicate((PREDICATE) predicate);
			// Score is required: a missing or null score throws a NullPointerException here, after
			// the whole subtree has already been parsed.
			node.setScore(score.toString());
			node.setNodeList(nodeList);

			return node;
		}
		
		/**
		 * Helper method to get the node count and level. 
		 * @param nodeJson
		 * @return parsed node from the JSON.
		 */
		public Node getNodeCountAndLevel(JSONObject nodeJson) {

			// Only id and children are set on this top node; the children themselves go through
			// the full parseOneNode.
			Node node = new Node();
			String id = (String) nodeJson.get(TreeConstants.JSON_TREE_NODE_ID);
			
			Object nodesObject = nodeJson.get(TreeConstants.JSON_TREE_NODES);
			List<Node> nodeList = null;

			if (nodesObject != null) {
				nodeList = new ArrayList<Node>();
				JSONArray nodeArray = (JSONArray) nodesObject;
				for (int i = 0; i < nodeArray.size(); i++) {
					JSONObject object = (JSONObject) nodeArray.get(i);
					Object nodeObj = object.get(TreeConstants.JSON_TREE_NODE);

					if (nodeObj != null) {
						Node childNode = this.parseOneNode((JSONObject) nodeObj);
						nodeList.add(childNode);
					}
				}
			}

			node.setId(id);
			node.setNodeList(nodeList);

			return node;
		}

		/**
		 * @function	create the simplePredicate
		 * @param predicate
		 * @return SimplePredicate
		 */
		@SuppressWarnings("unchecked")
		private SimplePredicate getSimplePredicate(JSONObject predicate) {
			SimplePredicate sp = new SimplePredicate();

			String field = (String) predicate
					.get(TreeConstants.JSON_TREE_NODE_PREDICATE_FIELD);

			// Boolean Operator, like =, >, <, etc.
			Operator operator = this.getOperator((String) predicate
					.get(TreeConstants.JSON_TREE_NODE_PREDICATE_OPERATOR));

			// A string value such as "Lower" in the sample is kept as text; other values are
			// read as numbers.
			Object rawValue = predicate
					.get(TreeConstants.JSON_TREE_NODE_PREDICATE_VALUE);
			Double value = this.getDoubleValue(rawValue);

			sp.setField(field);
			sp.setOperator(operator);
			// For numbers, concatenation turns the Double into its Java text form, e.g. 5 from a
			// Long becomes "5.0".
			sp.setValue(rawValue instanceof String ? (String) rawValue : "" + value);

			return sp;
		}

		/**
		 * @function create SimpleSetPredicate for PMML parser
		 * 
		 */
		@SuppressWarnings("unchecked")
		private SimpleSetPredicate getSimpleSetPredicate(JSONObject predicate) {
			SimpleSetPredicate ssp = new SimpleSetPredicate();

			String field = (String) predicate
					.get(TreeConstants.JSON_TREE_NODE_PREDICATE_FIELD);
			// The operator string is passed through as-is, unlike the mapped Operator enum used
			// for simple predicates.
			String operator = (String) predicate
					.get(TreeConstants.JSON_TREE_NODE_PREDICATE_OPERATOR);
			JSONArray valueArray = (JSONArray) predicate
					.get(TreeConstants.JSON_TREE_NODE_SETPREDICATE_VALUES);

			ssp.setField(field);
			ssp.setBooleanOperator(operator);

			// generate the arraies for PMML
			com.qualara.ac.output.xmldata.pmml.common.Array array = new Array();
			array.setN(valueArray.size());

			// strip the enclosing brackets of the JSON array text, keeping only the values
			String contentStr = valueArray.toString();
			// Relies on the JSON text starting with "[" and ending with "]"; e.g. [1,2,3] gives
			// content "1,2,3" with n = 3. A missing "values" key throws a NullPointerException at
			// the size call above.
			array.setArrayContent(contentStr.substring(1, contentStr.length() - 1));
			array.setType(Array.Array_Type.real.name());

			ssp.setArray(array);

			return ssp;
		}

		/**
		 * @function	convert the operator from json format to the POJO format.
		 * 
		 * @param opStr
		 * @return	operator enum of simple predicates
		 */
		private Operator getOperator(String opStr) {

			// A null operator throws a NullPointerException on the first comparison.
			if (opStr.equals("<=")) {
				return Operator.lessOrEqual;
			} else if (opStr.equals("<")) {
				return Operator.lessThan;
			} else if (opStr.equals(">=")) {
				return Operator.greaterOrEqual;
			} else if (opStr.equals(">")) {
				return Operator.greaterThan;
			} else if (opStr.equals("=")) {
				return Operator.equal;
			} else if (opStr.equals("!=")) {
				return Operator.notEqual;
			}

			// Any unrecognised operator silently maps to equal.
			return Operator.equal;
		}

		/**
		 * An universal helper method, to capsulate the check procedure for get double value 
		 */
		private Double getDoubleValue(Object obj) {
			// Only Double, Long, Integer and Float count as numbers; strings, booleans and other
			// types all give NaN.
			if (obj != null) {
				if (obj instanceof Double) {
					return (Double) obj;
				} else if (obj instanceof Long) {
					return (Long) obj * 1.0;
				} else if (obj instanceof Integer) {
					return (Integer) obj * 1.0;
				} else if (obj instanceof Float) {
					return (Float) obj * 1.0;
				}
			}

			// Compare the value, return the Nan if it is not pointing to a
			// number
			return Double.NaN;
		}
	}
