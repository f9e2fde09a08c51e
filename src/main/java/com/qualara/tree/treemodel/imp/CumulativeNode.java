/*
 * Builds a synthetic node that pools several nodes of an ITreeModel, chosen by id, into one.
 * createCumulativeTreeNode first checks that every id resolves to a node of one kind. It then
 * follows the model's statistics down one of two paths: the classification path sums per-category
 * counts and derives percents, and the regression path pools sizes, means, standard deviations and
 * bin sizes. Both paths end by expressing the pooled size as a percentage of the root's size. The
 * result has no place in the tree, so its structural getters return fixed empty values.
 */
package com.qualara.tree.treemodel.imp;

import com.qualara.tree.copyright.Copyright;
import com.qualara.tree.treemodel.IClsInfo;
import com.qualara.tree.treemodel.IRegInfo;
import com.qualara.tree.treemodel.ISplitRule;
import com.qualara.tree.treemodel.ITreeModel;
import com.qualara.tree.treemodel.ITreeNode;

@Copyright
public class CumulativeNode implements ITreeNode {

	private Double mNodeSize = null;
	private Double mPercentageNodeSize = null;
	private ClsInfo mClsInfo = null;
	private RegInfo mRegInfo = null;

	// ***********************************************************************
	// *** CONSTRUCTORS
	// ***********************************************************************

	private CumulativeNode() {
	}

	/**
	 * Zero ids give null, and a single id returns that model node itself rather than a pooled one.
	 * A CumulativeNode is built only for two or more ids that pass validate.
	 */
	public static ITreeNode createCumulativeTreeNode(int[] ids, ITreeModel treeModel) {
		ITreeNode treeNode = null;
		boolean boolValidate;

		if (ids.length == 0) { // case  of 0 input IDs
			treeNode = null;
		} else if (ids.length == 1) {  // case of 1 input ID
			treeNode = treeModel.getTreeNode(ids[0]);
		} else { // case of 1+ input IDs
			boolValidate = validate(ids, treeModel);
			if (!boolValidate) {
				treeNode = null;
			} else {
				treeNode = new CumulativeNode();
				// The path is chosen by the model's statistics, not by the node kind that validate
				// found.
				if (treeModel.getStatistics().isClassification()) {
					initializeClsTree(ids, treeModel, (CumulativeNode) treeNode);
				} else {
					initializeRegTree(ids, treeModel, (CumulativeNode) treeNode);
				}
			}
		}

		return treeNode;
	}
	
	// ***********************************************************************

	public ITreeNode getParent(){
		// This node holds no parent, children, siblings, split rules, prediction or dominant
		// category. These getters return null or 0, and getId returns -1.
		return null;
	}

	public int getLevel() {
		return 0;
	}
	
	public int getNumChildren(){
		return 0;
	}
	
	public ITreeNode getChild(int index) {
		return null;
	}
	
	public int getSiblingIndex() {
		return 0;
	}
	
	public int getId() {
		return -1;
	}
	
	public ISplitRule[] getCompetitors() {
		return null;
	}
	
	public ISplitRule[] getSurrogates() {
		return null;
	}

	public Double getNodeSize() {
		return mNodeSize;
	}
	
	public Double getPercentageNodeSize() {
		return mPercentageNodeSize;
	}
			
	public Double getPredicted() {
		return null;
	}

	public String getDominantCategory() {
		return null;
	}

	public IClsInfo getClsInfo() {
		return mClsInfo;
	}
		
	public IRegInfo getRegInfo() {
		return mRegInfo;
	}
		
	// ***********************************************************************

	// checks that all nodes exist and are of the same tree type as the first one
	private static boolean validate(int[] ids, ITreeModel treeModel) {
		boolean boolValidate = true;

		ITreeNode treeNode;

		boolean boolIsClsTree = true;
		treeNode = treeModel.getTreeNode(ids[0]);
		if (treeNode != null) {
			// The first node fixes the kind. ClsInfo is checked before RegInfo, so a node carrying
			// both counts as classification, and a node with neither fails.
			if (treeNode.getClsInfo() != null) {
				boolIsClsTree = true;
			} else if (treeNode.getRegInfo() != null) {
				boolIsClsTree = false;
			} else {
				boolValidate = false;
			}
		} else {
			boolValidate = false;
		}

		int i = 1;
		// Checking stops at the first id that is missing or lacks the info of the first node's
		// kind.
		while (boolValidate && (i < ids.length)) {
			treeNode = treeModel.getTreeNode(ids[i]);
			if (treeNode == null) {
				boolValidate = false;
			} else if (boolIsClsTree && treeNode.getClsInfo() == null) {
				boolValidate = false;
			} else if (!boolIsClsTree && treeNode.getRegInfo() == null) {
				boolValidate = false;
			}

			i++;
		} // end of while

		return boolValidate;
	}

	// ***********************************************************************

	private static void initializeClsTree(int[] ids, ITreeModel treeModel, CumulativeNode cumTreeNode) {
		ITreeNode treeNode;

		// Category names come from the target variable's valid values. Every node must hold a
		// count for each of them, because each count is unboxed without a null check.
		String[] targetCategories = treeModel.getMetadata().getTarget().getValidValueNames();

		double nodeSize = 0.0;
		double targetCategoryCount;
		Double cumTargetCategoryCount;

		for (int i=0; i < ids.length; i++) {
			treeNode = treeModel.getTreeNode(ids[i]);

			double categorytTotal = 0.0;
			if (i == 0) {
				cumTreeNode.mClsInfo = new ClsInfo();
			}

			for (int j=0; j < targetCategories.length; j++) {
				targetCategoryCount = treeNode.getClsInfo().getCategoryCount(targetCategories[j]).doubleValue();
				cumTargetCategoryCount = cumTreeNode.mClsInfo.getCategoryCount(targetCategories[j]);
				categorytTotal = categorytTotal + targetCategoryCount;

				if (cumTargetCategoryCount != null) {
					// Adds this node's count onto the running total. A fresh CategoryData then
					// replaces the previous entry under the same name.
					targetCategoryCount = targetCategoryCount +  cumTargetCategoryCount.doubleValue();
				}

				cumTreeNode.mClsInfo.addCategoryData(targetCategories[j], new CategoryData(new Double(targetCategoryCount)));
			}

			// The pooled size is the sum of category counts over all nodes, not the nodes' own
			// getNodeSize values. For counts A=3,B=1 and A=2,B=4 it is 10.
			nodeSize = nodeSize + categorytTotal;
		} // end of for

		cumTreeNode.mNodeSize = new Double(nodeSize);

		initPercentageNodeSize( treeModel, nodeSize, cumTreeNode );

		// init percent to cumTreeNode.mClsInfo
		if (nodeSize != 0.0) {
			Double categoryPercent, fogCategoryCount;
			for (int k=0; k < targetCategories.length; k++) {
				fogCategoryCount = cumTreeNode.mClsInfo.getCategoryCount(targetCategories[k]);
				// In that example each category ends with 5 of 10, giving 50.0. When the total is
				// zero, no percent is set and all stay null.
				categoryPercent = new Double((fogCategoryCount.doubleValue() / nodeSize) * 100.0);
				cumTreeNode.mClsInfo.getCategoryData(targetCategories[k]).setPercent(categoryPercent);
			} // end for
		} // end if
	}
	
	// ***********************************************************************
	
	private static void initializeRegTree(int[] ids, ITreeModel treeModel, CumulativeNode cumTreeNode ) {
		// These flags latch once any node lacks a mean or a deviation, and that statistic is then
		// dropped from the result. A missing mean also drops the deviation.
		boolean nullMean = false; 
		boolean nullStddev = false; 
		
		double nodeSize, totalSize = 0.0, totalMean = 0.0, totalMs = 0.0;
		Double regMean, regStddev, binSize, cumBinSize;
		IRegInfo regInfo;

		for (int i=0; i < ids.length; i++) {
			ITreeNode treeNode = treeModel.getTreeNode(ids[i]);
			regInfo = treeNode.getRegInfo();
			
			// Create the cumulative RegInfo on the first node.
			if (i == 0) {
				cumTreeNode.mRegInfo = new RegInfo();
			}
						
			// get node size
			Double treeNodeSize = treeNode.getNodeSize();  
			if (treeNodeSize == null) {
				// A node without a size discards the pooled RegInfo and returns at once, which
				// leaves mNodeSize and the percentage size null too.
				cumTreeNode.mRegInfo = null;
				return;
			} else {
				nodeSize = treeNodeSize.doubleValue();
			}
			
			// total all node sizes
			totalSize += nodeSize;
			
			// calculate regression mean
			regMean = regInfo.getMean();
			if (!nullMean) {
				if (regMean != null) {
					// Each mean is weighted by its node size, so dividing by the total size after
					// the loop gives the size-weighted mean.
					totalMean += (nodeSize * regMean.doubleValue());
				} else {
					nullMean = true;
				}
			}
				
			// calculate regression stddev
			if (!nullMean && !nullStddev) {
				regStddev = regInfo.getStdDev();
				if (regStddev != null) {
					// Recovers each node's sum of squares as (n-1)s² + n·m². regMean is non-null
					// here because nullMean is still false.
					totalMs += ((nodeSize -1.0) * regStddev.doubleValue() * regStddev.doubleValue()) + (nodeSize * regMean.doubleValue() * regMean.doubleValue());
				} else {
					nullStddev = true;
				}
			}
			
			// sum bin sizes
			String[] binIds = treeModel.getStatistics().getBinIds();	
			// Bin ids come from the model statistics. A bin the node lacks is skipped, and the
			// first node that reports a bin starts its total.
			for (int j=0; (binIds != null) && (j < binIds.length); j++) {
				binSize = regInfo.getBinSize(binIds[j]);
				if (binSize != null) {
					cumBinSize = cumTreeNode.mRegInfo.getBinSize(binIds[j]);
					if (cumBinSize == null) {
						cumTreeNode.mRegInfo.addBinSize(binIds[j], binSize);
					} else {
						cumTreeNode.mRegInfo.addBinSize(binIds[j], new Double(binSize.doubleValue() + cumBinSize.doubleValue()));
					}
				}	
			}
			
		} // end of loop for ids[i]

				
		// set the RegInfo
		if (!nullMean) {
			if (totalSize != 0.0) {
				totalMean /= totalSize;
				cumTreeNode.mRegInfo.setMean(new Double(totalMean));
			} else {
				nullMean = true;
			}
		}
				
		if (!nullMean && !nullStddev) {
			// Pooled sample variance: (sum of squares - N·mean²)/(N-1). Two nodes of size 2 with
			// means 1 and 3 and deviation 0 give mean 2, sum of squares 20 and variance (20-16)/3
			// = 4/3, so the deviation is about 1.155.
			double tempVal = (totalMs - (totalSize * totalMean * totalMean)) / (totalSize - 1);
			// A negative or NaN variance leaves the deviation at 0.
			double d = 0.0; if (tempVal > 0.0) { d = Math.sqrt(tempVal);}			
			cumTreeNode.mRegInfo.setStdDev(new Double(d));
		}

		// update cumTreeNode.mNodeSize 
		cumTreeNode.mNodeSize = new Double(totalSize);		
		
		initPercentageNodeSize( treeModel, totalSize, cumTreeNode );
	}

	// ***********************************************************************

	private static void initPercentageNodeSize( ITreeModel treeModel, double nodeSize, CumulativeNode cumTreeNode ) {
		// update mPercentageNodeSize for percentage node size

		Double percentNodeSize, totalNodeSize;
		// The root's size is the reference, so a pooled size of 10 under a root of 40 gives 25.0.
		// A null or zero root size leaves the percentage null.
		totalNodeSize = treeModel.getRoot().getNodeSize();
		if ( (totalNodeSize != null) && (totalNodeSize.doubleValue() != 0.0) ) {
			percentNodeSize = nodeSize / totalNodeSize;
			cumTreeNode.mPercentageNodeSize = new Double(100.0 * percentNodeSize.doubleValue());
		}
	}
	
	// ***********************************************************************
	
	public String toString() {
		String str = "";
		str = str + "\n\tNodeSize: " + mNodeSize;
		str = str + "\n\tPercentageNodeSize: " + mPercentageNodeSize;
		str = str + "\n\tClsInfo: " + mClsInfo;
		str = str + "\n\tRegInfo: " + mRegInfo;

		return str;
	}

}
