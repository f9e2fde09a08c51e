/*
 * Collects summary figures for a clustering model and renders them as a localized pivot table.
 * extract reads the PMML container when there is one, and otherwise the parsed visualization JSON.
 * It fills fields such as algorithm, input count, cluster names and sizes, distance measure and
 * training parameters. generate only reads those fields, so extract must run first on the same
 * instance. Optional rows are dropped when their field still holds its sentinel. The static
 * helpers keep only PMML clusters with a positive size, so the name array and the size array stay
 * aligned by index.
 */
package com.qualara.ac.output.generic.output.cluster;

import com.ibm.json.java.JSONArray;
import com.ibm.json.java.JSONObject;
import com.qualara.ac.output.base.GeneratorBase;
import com.qualara.ac.output.base.InputContainer;
import com.qualara.ac.output.base.JSONUtils;
import com.qualara.ac.output.base.OutputSettingBase;
import com.qualara.ac.output.base.tree.LeafJson;
import com.qualara.ac.output.base.tree.NodeBase;
import com.qualara.ac.output.base.util.DebugUtils;
import com.qualara.ac.output.common.ClusteringModelType;
import com.qualara.ac.output.common.LocalizationProcessorBase;
import com.qualara.ac.output.generic.output.data.GenericLocalizationProcessor;
import com.qualara.ac.output.xmldata.pmml.PMML;
import com.qualara.ac.output.xmldata.pmml.cluster.Cluster;
import com.qualara.ac.output.xmldata.pmml.cluster.ClusteringModel;
import com.qualara.ac.output.xmldata.pmml.cluster.ComparisonMeasure;
import com.qualara.ac.output.xmldata.pmml.cluster.Extension;
import com.qualara.ac.output.xmldata.pmml.cluster.XClusteringModel;
import com.qualara.ac.output.xmldata.pmml.dictionary.DataDictionary;
import com.qualara.ac.outputcommon.data.ContainerType;
import com.qualara.ac.outputcommon.data.json.General;
import com.qualara.ac.outputcommon.data.json.Model;
import com.qualara.ac.outputcommon.data.json.MokshaJson;
import com.qualara.ac.outputcommon.util.CommonPMML;
import com.qualara.output.client.table.create.CellText;
import com.qualara.output.client.table.create.TableCreator;

import java.text.DecimalFormat;
import java.util.List;

public class ModelInformation implements GeneratorBase {
	private String algorithm;
	private ClusteringModel.modelClassType modelClassType;
	/**
	 * An empty string means no distance measure was found, and generate then leaves out the
	 * Distance_Measure row.
	 */
	private String mDistMeasure = "";
	private String[] mClusterNames;
	/**
	 * True when a cluster name starts with cluster or Cluster; generate then shows the names as
	 * they are instead of prefixing them with the localized Cluster word.
	 */
	private boolean mClusterInName = false;
	/**
	 * Parallel to mClusterNames: entry i is the case count of the cluster named at index i, and
	 * the sum of all entries is kept in mTotalCases.
	 */
	private int[] mClusterSizes;
	private int mNumInputFields = 0;
	private int mNumClusters;
	private int mMaxClusterSize;
	private int mMinClusterSize;
	private int mTotalCases;
	private String initMode;
	/**
	 * Integer.MIN_VALUE, Long.MIN_VALUE widened to double, and negative infinity mark training
	 * parameters the JSON did not supply; generate compares each field with its sentinel before it
	 * adds a row.
	 */
	private int initSteps = Integer.MIN_VALUE;
	private double seed = -9223372036854775808d;
	private int maxIter = Integer.MIN_VALUE;
	private double tolerance = Double.NEGATIVE_INFINITY;
	private boolean mIsAnomalyModel;
	private String msgKey;

	private ClusteringModelType mClusterType;

	@Override
	public Boolean extract(String outputWidgetName, OutputSettingBase outputSettings, InputContainer inputContainer) {
		// Reset on every call, so a JSON-only extract keeps no anomaly flag or cluster type from
		// an earlier PMML extract.
		mClusterType = ClusteringModelType.UNDEFINED;
		mIsAnomalyModel = false;
		// PMML takes precedence, and the JSON is not consulted when both containers are present.
		PMML pmml = (PMML) inputContainer.getContainerWithoutException(ContainerType.PMML);
		if (pmml != null) {
			// The anomaly flag depends only on whether an ANOMALY_XML container exists; its
			// contents are not read.
			mIsAnomalyModel = inputContainer.getContainerWithoutException(ContainerType.ANOMALY_XML) != null;
			mClusterType = CommonPMML.getClusterType(pmml);
			outputSettings.setClusterType(mClusterType);
			return extractFromPMML(pmml);
		}

		// Let's look to see if we have a JSON
		MokshaJson mokshaJson = (MokshaJson) inputContainer
				.getContainerWithoutException(ContainerType.PARSED_MODEL_VIS_JSON);
		if (mokshaJson != null) {
			return extractFromJSON(mokshaJson);
		}
		// Both PMML and VisJSON are null
		DebugUtils.getInstance().setFailureReason(
				"PMML and JSON inputs are null for ModelInformation");
		return false;
	}

    public void setInstance(String meta) {
    }

	@Override
	public Boolean validate() {
		return true;
	}

	/**
	 * Takes the input count from the data dictionary and the algorithm, model class and distance
	 * from the clustering model. Names and sizes come only from clusters with a positive size.
	 * Returns false only when no clustering model exists, and mNumInputFields keeps its earlier
	 * value when the dictionary is missing.
	 */
	private boolean extractFromPMML(PMML pmml) {

		DataDictionary dataDict = pmml.getDataDictionary();

		if (dataDict != null && dataDict.getDataFieldList() != null) {
			mNumInputFields = dataDict.getDataFieldList().size();
		}

		ClusteringModel clusteringModel = pmml.getClusteringModel();
		if (clusteringModel != null) {
			algorithm = clusteringModel.getAlgorithmName();
			modelClassType = clusteringModel.getModelClass();
			getDistanceMeasure(clusteringModel);

			mNumClusters = getNumberOfValidClusters(pmml);

			mClusterNames = getClusterNames(pmml);
			mClusterSizes = getClusterSizes(pmml);

			// The scan stops at the first match, so the names {"3", "cluster-2"} turn the flag on
			// for every name.
			for (int i = 0; i < mClusterNames.length; i++) {
				String clusterName = mClusterNames[i];
				if (clusterName.startsWith("cluster") || clusterName.startsWith("Cluster")) {
					mClusterInName = true;
					break;
				}
			}

			// Min starts high and max starts low, so the first size replaces both. With sizes {30,
			// 90}, min is 30, max is 90 and the total is 120.
			mMinClusterSize = Integer.MAX_VALUE;
			mMaxClusterSize = Integer.MIN_VALUE;
			mTotalCases = 0;

			if (null != mClusterSizes) {
				for (int i = 0; i < mClusterSizes.length; i++) {
					int size = mClusterSizes[i];
					if (size < mMinClusterSize) {
						mMinClusterSize = size;
					}
					if (size > mMaxClusterSize) {
						mMaxClusterSize = size;
					}
					mTotalCases += size;
				}
			}
			return true;
		}
		DebugUtils.getInstance().setFailureReason("PMML does not contain clusteringModel information");
		return false;
	}
	
    /**
     * This method will extracts cluster meta information from given MokshaJson.
     * Model info and cluster information are both read from the model part
     * of MokshaJson.
     * 
     * @param mokshaJson
     *            This is used to extract the model information from
     * @return true if extraction of meta data is successful or false if not.
     */
	public Boolean extractFromJSON(MokshaJson mokshaJson) {
		Model model = mokshaJson.getModel();
		if (null == model) {
			return false;
		}

		General general = model.getGeneral();

		JSONObject modelJson = model.getJSON();
		// When the model has no JSON object, nothing is read but true is still returned, so
		// generate shows the default values.
		if (modelJson != null) { // Use JSON model to get model stats

            String version = model.getVersion();
			// Depending on the model version, read from the general section or the model JSON
			if (JSONUtils.compareVersions("1.0.2", version) >= 0) {
        		if (general.getModelType() != null) {
        			algorithm = general.getModelType().toString();
        		}
        		if (general.getNumFeatures() != null) {
        			mNumInputFields = general.getNumFeatures();
        		}
    		}
			else {
				if (modelJson.get("model_type") != null) {
					algorithm = (String) modelJson.get("model_type");
				}
				if (modelJson.get("num_features") != null) {
					mNumInputFields = ((Number) modelJson.get("num_features")).intValue();
				}
			}
			if (modelJson.get("num_clusters") != null) {
				mNumClusters = ((Number) modelJson.get("num_clusters")).intValue();
			}
			if (modelJson.get("init_mode") != null) {
				initMode = (String) modelJson.get("init_mode");
			}
			if (modelJson.get("init_steps") != null) {
				initSteps = ((Number) modelJson.get("init_steps")).intValue();
			}
			if (modelJson.get("seed") != null) {
				// The seed is truncated to a long before it is widened to double, so any fraction
				// is dropped.
				seed = ((Number) modelJson.get("seed")).longValue();
			}
			if (modelJson.get("max_iter") != null) {
				maxIter = ((Number) modelJson.get("max_iter")).intValue();
			}
			if (modelJson.get("tol") != null) {
				tolerance = ((Number) modelJson.get("tol")).doubleValue();
			}

			if (modelJson.get("clusters") != null) {

				Object clustersObject = modelJson.get("clusters");
				if (clustersObject != null && clustersObject instanceof JSONObject) {
					JSONObject clustersJSONObject = (JSONObject) clustersObject;
					// Numeric ids become strings, for example [0, 1, 2] gives "0", "1", "2". The
					// flag is forced false so generate prefixes each id with the localized Cluster
					// word.
					JSONArray clusterIdsArray = (JSONArray) clustersJSONObject.get("ids");
					if (clusterIdsArray != null) {
						mClusterNames = new String[clusterIdsArray.size()];
						for (int i = 0; i < clusterIdsArray.size(); i++) {
							mClusterInName = false;
							Integer id = ((Number) clusterIdsArray.get(i)).intValue();
							mClusterNames[i] = id.toString();
						}
					}
					// A sizes list is required whenever clusters is an object; its loop recomputes
					// min, max and total the same way the PMML path does.
					JSONArray clusterSizesArray = (JSONArray) clustersJSONObject.get("sizes");
					mClusterSizes = new int[clusterSizesArray.size()];

					mMinClusterSize = Integer.MAX_VALUE;
					mMaxClusterSize = Integer.MIN_VALUE;
					mTotalCases = 0;

					for (int i = 0; i < clusterSizesArray.size(); i++) {
						int size = ((Number) clusterSizesArray.get(i)).intValue();
						mClusterSizes[i] = size;
						if (size < mMinClusterSize) {
							mMinClusterSize = size;
						}
						if (size > mMaxClusterSize) {
							mMaxClusterSize = size;
						}
						mTotalCases += size;
					}

				}
			}
		}

		return true;
	}

	@Override
	public NodeBase generate(OutputSettingBase outputSettings) {
		// A new processor is created for each call, using the client locale, and it localizes the
		// title, row keys and labels.
		LocalizationProcessorBase localizationProcessor = new GenericLocalizationProcessor(outputSettings.getClientLocale());

		// build the JSON
		String description = localizationProcessor.process("Model_Information_Description_Cluster");
		// The anomaly description wins over the TwoStep_AS one; every other case keeps the generic
		// cluster description.
		if (mIsAnomalyModel)
			description = localizationProcessor.process("Model_Information_Description_Anomaly");
		else if (mClusterType == ClusteringModelType.TWOSTEP_AS)
			description = localizationProcessor.process("Model_Information_Description_TwoStep_AS");

		TableCreator tc = new TableCreator(localizationProcessor);
		tc.setTitle("Model_Information");
		
		tc.addRowDimension("Model_Information").hideText();
							
		if (algorithm != null && algorithm.length() > 0) {
			String algorithmName = localizationProcessor.process(algorithm);
			tc.addRow("IDS_ALGORITHM");
			tc.setRowString();
			tc.addCellU(algorithmName);
		}
		if (modelClassType != null) {
			String typeStr = null;
			
			// Any model class other than centerBased is shown as distribution_Based.
			if(modelClassType == ClusteringModel.modelClassType.centerBased)
			{
				typeStr = "Center_Based";
			}
			else
			{
				typeStr = "distribution_Based";
			}
			String modelTypeDisplayName = localizationProcessor.process(typeStr);
			tc.addRow("Model_Class");
			tc.setRowString();
			tc.addCellU(modelTypeDisplayName);
		}
		
		tc.addRow("Total_Inputs");
		tc.setRowDecimals(0);
		tc.addCell((Integer) mNumInputFields);
		
		if (mDistMeasure.length() > 0) {
			tc.addRow("Distance_Measure");
			tc.setRowString();
			tc.addCell(mDistMeasure);
		}

		tc.addRow("Number_of_Clusters");
		tc.setRowDecimals(0);
		tc.addCell((Integer) mNumClusters);

		if (initMode != null && initMode.length() > 0) {
			tc.addRow("Initialization_Mode");
			tc.setRowString();
			tc.addCellU(initMode);
		}

		// Each training parameter row below appears only when the JSON path replaced the field's
		// sentinel.
		if (initSteps != Integer.MIN_VALUE) {
			tc.addRow("Initialization_Steps");
			tc.setRowDecimals(0);
			tc.addCell((Integer) initSteps);
		}

		if (seed != -9223372036854775808d) {
			tc.addRow("Seed");
			tc.setRowDecimals(0);
			tc.addCell((Double) seed);
		}

		if (maxIter != Integer.MIN_VALUE) {
			tc.addRow("Maximum_Iterations");
			tc.setRowDecimals(0);
			tc.addCell((Integer) maxIter);
		}

		if (tolerance != Double.NEGATIVE_INFINITY) {
			tc.addRow("Tolerance");
			tc.setRowDecimals(3);
			tc.addCell((Double) tolerance);
		}

		// Each cluster becomes a child label under this row, and each child gets one string cell.
		CellText clusters = tc.addRow("Total_number_of_cases_in_each_cluster");

		// mClusterNames is null unless a successful extract found a clusters list; then no
		// cluster rows are added.
		int numClusters = (mClusterNames == null) ? 0 : mClusterNames.length;
		// The decision is made from the first name only. When it is "0", numeric ids are shifted
		// by one, so 0, 1, 2 display as Cluster 1, Cluster 2, Cluster 3; a first id of "1" leaves
		// the ids unchanged.
		boolean startWithZero = false;
		for (int i = 0; i < numClusters; i++) {
			if (mClusterInName) {
				clusters.addChildU(mClusterNames[i]);
			} else {
				if (i == 0) {
					startWithZero = mClusterNames[i].equals("0");
				}
				String cname = mClusterNames[i];
				if (startWithZero) {
					cname = getClusterOrderStr(mClusterNames[i]);
				}
				String clusterStr = localizationProcessor.process("Cluster");
				clusters.addChildU(clusterStr + " " + cname);
			}

			// Sizes of 30 out of a total of 120 give 25.0, shown as "30 (25%)". 1 of 3 gives "1
			// (33.33%)" because #.## keeps at most two decimals.
			double pct = (double) mClusterSizes[i] / (double) mTotalCases * 100.0;
			DecimalFormat df = new DecimalFormat("#.##");
			String val = mClusterSizes[i] + " (" + df.format(pct) + "%)";
			tc.setRowString();
			tc.addCellU(val);
		}

		tc.addRow("Ratio_of_sizes");
		// A max of 90 and a min of 30 give a ratio of 3.000. A minimum of zero shows "." instead
		// of dividing by zero.
		if (mMinClusterSize > 0) {
			double ratio = (double) mMaxClusterSize / (double) mMinClusterSize;
			tc.addCell((Double) ratio);
			tc.setRowDecimals(3);
		} else {
			tc.setRowString();
			tc.addCellU(".");
		}

		// The table is serialized to a JSON string and wrapped in a pivotTable leaf together with
		// the chosen description.
		String json = tc.getJSON();
	
		return new LeafJson("ModelInformation",
							LeafJson.JSON_TYPE.pivotTable,
							"ModelInformation",
							description,
				            json,
				            null);
	}

	public JSONObject generateJSONObject(OutputSettingBase outputSettings) {
		JSONObject tableObject = null;
		return tableObject;
	}

	// Gets the distance measure from the clusterModel
	private void getDistanceMeasure(ClusteringModel clusteringModel) {

		// First try the extension element.
		Extension extElem = clusteringModel.getExtension();
		if (extElem != null) {
			if (extElem.getExtender().equalsIgnoreCase("qualara.com")) {
				XClusteringModel elemts = extElem.getxClusteringModel();
				if (null != elemts) {
					mDistMeasure = getDistanceDisplayValue(elemts.getDistanceMeasure());
				}
			}
		} else {
			// try the comparison measure
			ComparisonMeasure cm = clusteringModel.getComparisonMeasure();
			if (cm != null) {
				if (cm.geteuclidean() != null) {
					mDistMeasure = "Euclidean";
				} else if (cm.getsquredEuclidean() != null) {
					mDistMeasure = "Squared_Euclidean";
				}
			}
		}
	}

	public String getMsgKey() {
		return msgKey;
	}

	public void setMsgKey(String msgKey) {
		this.msgKey = msgKey;
	}

	/**
	 * The case-insensitive match normalizes the spelling, so "LOGLIKELIHOOD" becomes
	 * "Loglikelihood"; any other text is returned unchanged.
	 */
	private String getDistanceDisplayValue(String orig) {
		String result = orig;
		if (orig.equalsIgnoreCase("Loglikelihood")) {
			return "Loglikelihood";
		}

		return result;
	}
	
    /**
     * Counts only the clusters whose size is above zero; returns 0 when the PMML has no clustering
     * model.
     */
    public static int getNumberOfValidClusters(PMML pmml) {
        int numValidClusters = 0;
        ClusteringModel clusteringModel = pmml.getClusteringModel();
        if (clusteringModel != null) {
            List<Cluster> clusterList = clusteringModel.getClusterList();
            for (Cluster cluster : clusterList) {
                if (cluster.getSize() > 0) {
                    // valid cluster
                    numValidClusters++;
                }
            }
        }
        return numValidClusters;
    }

    /**
     * The name falls back to the id when it is null. The array is sized by the valid count, so
     * position i matches getClusterSizes at i.
     */
    public static String[] getClusterNames(PMML pmml) {
        String[] clusterNames = null;
        ClusteringModel clusteringModel = pmml.getClusteringModel();
        if (clusteringModel != null) {
            List<Cluster> clusterList = clusteringModel.getClusterList();
            int index = 0;
            clusterNames = new String[getNumberOfValidClusters(pmml)];
            for (Cluster validCluster : clusterList) {
                if (validCluster.getSize() > 0) {
                    clusterNames[index] = (validCluster.getName() != null) ? validCluster.getName() : validCluster
                            .getId();
                    index++;
                }
            }
        }
        return clusterNames;
    }

    /**
     * Uses the same size filter and list order as getClusterNames, which keeps the two arrays
     * aligned.
     */
    public static int[] getClusterSizes(PMML pmml) {
        int[] clusterSizes = null;
        ClusteringModel clusteringModel = pmml.getClusteringModel();
        if (clusteringModel != null) {
            List<Cluster> clusterList = clusteringModel.getClusterList();
            int index = 0;
            clusterSizes = new int[getNumberOfValidClusters(pmml)];
            for (Cluster validCluster : clusterList) {
                if (validCluster.getSize() > 0) {
                    clusterSizes[index] = validCluster.getSize();
                    index++;
                }
            }
        }
        return clusterSizes;
    }
    
    /**
     * "0" becomes "1" and "12" becomes "13". Non-numeric ids are returned unchanged because the
     * parse failure is swallowed.
     */
    public static String getClusterOrderStr(String clusterid) {
	      // if the the cluster id is a number we need to increment it
        String result = clusterid;
	    try {
	        int id = Integer.parseInt(clusterid);
	        ++id;
	        result = ""+id;
	      }
	      catch (NumberFormatException ne) {
	      }
    	return result;
    }
}
