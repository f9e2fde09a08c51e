/*
 * Selects rows in the viewer's output tree by item type, subtype, description text or item
 * identity, and answers whether related menu entries should be enabled. Each selector walks the
 * visible rows from row 1, skipping the root at row 0, and adds matching row indices to one shared
 * set. selectRows then applies that whole set to the JTree and returns the highest row, which the
 * caller may pass to setFocusOnSpssTreeNode to make that row's item the document's focused item.
 * Rows accumulate across calls on the same instance, so each call also reselects rows matched by
 * earlier calls.
 */
package com.qualara.java_client.ui.doc_types.output;

import com.qualara.java_client.core.documents.output.GenericItem;
import com.qualara.java_client.ui.doc_types.ITopWindow;
import com.qualara.java_client.ui.doc_types.IHierarchyViewerDocument.ComponentType;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Vector;

import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreePath;

/**
 * Encapsulates code that allows users to select nodes in the output JTree based on a user specified criteria
 *
 */
public class SelectSpssTreeNodes {

	public static enum CriteriaType {
		Contains,
		Exactly,
		BeginsWith, 
		EndsWith
	}
	
	/**
	 * Visible row indices gathered by every selector on this instance; nothing in this class
	 * removes entries.
	 */
	private HashSet<Integer> mSelectedRowNumbers = new HashSet<Integer>();;
	private ViewerTreePane mViewerTreePane;
	private JTree mTree;
	private ITopWindow mVFrame;

	/**
	 * The top window's tree pane must be a ViewerTreePane, since the constructor casts it to reach
	 * the JTree.
	 */
	public SelectSpssTreeNodes(ITopWindow vFrame) {
		mVFrame = vFrame;
		mViewerTreePane = (ViewerTreePane) mVFrame.getViewerTreePane();
		mTree = mViewerTreePane.getViewerTree();
	}

	/**
	 * Scans the root's direct children from last to first and selects only the first header found,
	 * which is the last header in the tree; nothing happens if there is none.
	 */
	public void selectLastOutput() {
		Vector<DefaultMutableTreeNode> vChildren = new Vector<DefaultMutableTreeNode>();
		for (int i = 0; i < mTree.getModel().getChildCount(mTree.getPathForRow(0).getLastPathComponent()); i++) {
			vChildren.add((DefaultMutableTreeNode)mTree.getModel().getChild(mTree.getPathForRow(0).getLastPathComponent(), i));
		}
		for (int i = vChildren.size()-1; i >= 0; i--) {
			if (((ViewerTreePane.NavTreeNode)(vChildren.get(i)).getUserObject()).getItem().getComponentType() == ComponentType.header) {
				TreePath tp = new TreePath(vChildren.get(i).getPath());
				mViewerTreePane.selectNodes(true, tp, false, false);
				int row = mTree.getRowForPath(tp);
				setFocusOnSpssTreeNode(row);
				return;
			}
		}
	}
	
	/**
	 * Runs selectNodeType once per distinct type, so the selection ends up as the union for all
	 * types and focus lands on the highest selected row.
	 */
	public void selectAllOfThisType(ArrayList<ViewerItem> viewerItemsSelected, boolean selectAllChartType,  boolean setTreeNodeFocus) {
		//get all the unique component types
		ArrayList<ComponentType> uniqueCT = getUniqueComponentTypes(viewerItemsSelected);
		//select all items of that type
		for (ComponentType ct : uniqueCT) {
			selectNodeType(ct, selectAllChartType, setTreeNodeFocus);
		}
	}
	
	public void selectAllOfThisSubType(ArrayList<ViewerItem> viewerItemsSelected, boolean setTreeNodeFocus) {
		//get all the unique subtype names
		ArrayList<String> uniqueCT = getUniqueSubTypeNames(viewerItemsSelected);
		//select all items of that subtype
		for (String s : uniqueCT) {
			selectNodeSubType(s, setTreeNodeFocus);
		}
	}

	/**
	 * BeginsWith, Contains and EndsWith are case-sensitive, while Exactly ignores case: for the
	 * description "Frequencies", the text "freq" fails BeginsWith but "FREQUENCIES" passes
	 * Exactly.
	 */
	public void selectViewerItemsBasedOnName(ArrayList<ViewerItem> viewerItemsSelected,
			SelectSpssTreeNodes.CriteriaType ct, String SpecifiedText, boolean focus) {
		// Only expanded, visible rows are checked, because row indices come from the JTree rather
		// than the model.
		for (int i = 1; i < mTree.getRowCount(); i++) {
			//grab its description
			DefaultMutableTreeNode node = (DefaultMutableTreeNode)((mTree.getPathForRow(i)).getLastPathComponent());
			ViewerTreePane.NavTreeNode ntn = (ViewerTreePane.NavTreeNode)node.getUserObject();
			ViewerItem vi = ntn.getItem();
			String description = vi.getCoreItem().getDescription();
			int indexOf = -1;
			boolean foundMatch = false;
			// With null or empty text nothing new is added, but selectRows still reapplies rows
			// from earlier calls.
			if (SpecifiedText != null && SpecifiedText.length() > 0) {
				switch (ct) {
				case BeginsWith:
					indexOf = description.indexOf(SpecifiedText);
					if (indexOf == 0) {
						foundMatch = true;
					}
					break;
				case Contains:
					indexOf = description.indexOf(SpecifiedText);
					if (indexOf != -1) {
						foundMatch = true;
					}
					break;
				case EndsWith:
					// The last occurrence must end at the string's end: for "abcab" and "ab",
					// lastIndexOf gives 3, and 3 + 2 equals the length 5, so it matches.
					indexOf = description.lastIndexOf(SpecifiedText);
					if (indexOf != -1 && indexOf + SpecifiedText.length() == description.length()) {
						foundMatch = true;
					}
					break;
				case Exactly:
					if (description.equalsIgnoreCase(SpecifiedText)) {
						foundMatch = true;
					}
					break;
				}
				if (foundMatch) {
					mSelectedRowNumbers.add(i);
				}
			}
		}

		int row = selectRows(mSelectedRowNumbers);
		if (focus) {
			setFocusOnSpssTreeNode(row);
		}
	}

	/**
	 * Keeps types in first-seen order, using a list lookup to skip repeats.
	 */
	private ArrayList<ComponentType> getUniqueComponentTypes(ArrayList<ViewerItem> viewerItemsSelected) {
		ArrayList<ComponentType> uniqueTypes = new ArrayList<ComponentType>();
		for (ViewerItem vi : viewerItemsSelected) {
			if (!uniqueTypes.contains(vi.getComponentType())) {
				uniqueTypes.add(vi.getComponentType());
			}
		}
		return uniqueTypes;
	}
	
	private ArrayList<String> getUniqueSubTypeNames(ArrayList<ViewerItem> viewerItemsSelected) {
		ArrayList<String> UniqueSubTypeNames = new ArrayList<String>();
		for (ViewerItem vi : viewerItemsSelected) {
			if (!UniqueSubTypeNames.contains(vi.getCoreItem().getSubType())) {
				UniqueSubTypeNames.add(vi.getCoreItem().getSubType());
			}
		}
		return UniqueSubTypeNames;
	}

	/**
	 * Matches by reference, so an item equal in content but a different object is not selected.
	 */
	public void selectNodes(ArrayList<ViewerItem> viewerItemsSelected, boolean setTreeNodeFocus) {
		for (int i = 1; i < mTree.getRowCount(); i++) {
			//grab its item
			DefaultMutableTreeNode node = (DefaultMutableTreeNode)((mTree.getPathForRow(i)).getLastPathComponent());
			ViewerTreePane.NavTreeNode ntn = (ViewerTreePane.NavTreeNode)node.getUserObject();
			ViewerItem vi = ntn.getItem();
			//is it in our list?
			for (ViewerItem vi2 : viewerItemsSelected) {
				if (vi == vi2) {
					mSelectedRowNumbers.add(i);
					break;
				}
			}
		}

		int row = selectRows(mSelectedRowNumbers);
		if (setTreeNodeFocus) {
			setFocusOnSpssTreeNode(row);
		}
	}
	
	public void selectNodeType(ComponentType nodeType) {
		selectNodeType(nodeType, false, true);
	}

	/**
	 * The tree type matches generic items whose core item is a tree image, and the generic type
	 * excludes those same items, so a tree-image item never counts under both.
	 */
	public void selectNodeType(ComponentType nodeType, boolean reDrawAllChartTypes, boolean setFocusOnSpssTreeNode) {
		int row = 0;
		for (int i = 1; i < mTree.getRowCount(); i++) {
			TreePath tp = mTree.getPathForRow(i);
			DefaultMutableTreeNode node = (DefaultMutableTreeNode)(tp.getLastPathComponent());
			ViewerTreePane.NavTreeNode ntn = (ViewerTreePane.NavTreeNode)node.getUserObject();
			ViewerItem vi = ntn.getItem();
			boolean treeImageInNode = false;
			if (vi instanceof GenericViewerItem) {
				treeImageInNode = ((com.qualara.java_client.core.documents.output.GenericItem)vi.getCoreItem()).isTreeImage();
			}
			if (nodeType == ComponentType.tree) {
				if (treeImageInNode) {
					mSelectedRowNumbers.add(i);
				}
			}
			boolean isEqual = areEqualTypes(vi, nodeType, reDrawAllChartTypes);
			if (isEqual) {
				if ((nodeType == ComponentType.generic && !treeImageInNode) || nodeType != ComponentType.generic) {
					mSelectedRowNumbers.add(i);
				}
			}
		}
		row = selectRows(mSelectedRowNumbers);
		if (setFocusOnSpssTreeNode) {
			setFocusOnSpssTreeNode(row);
		}
	}

	/**
	 * With the flag set, graphboard, chart and jsonChart are treated as one family: an item of
	 * type chart matches jsonChart, but without the flag it matches only chart.
	 */
	private boolean areEqualTypes(ViewerItem vi, ComponentType nodeType, boolean reDrawAllChartTypes) {
		boolean isEqual = vi.getComponentType() == nodeType;
		if (reDrawAllChartTypes && 
				(vi.getComponentType() == ComponentType.graphboard || vi.getComponentType() == ComponentType.chart || vi.getComponentType()== ComponentType.jsonChart)) {
			isEqual = nodeType == ComponentType.graphboard || nodeType == ComponentType.jsonChart || nodeType == ComponentType.chart;
		}
		return isEqual;
	}

	/**
	 * Compares subtypes ignoring case; each row's item must have a non-null subtype or the
	 * comparison throws.
	 */
	public void selectNodeSubType(String subType, boolean setFocusOnSpssTreeNode) {
		int row = 0;
		for (int i = 1; i < mTree.getRowCount(); i++) {
			DefaultMutableTreeNode node = (DefaultMutableTreeNode)((mTree.getPathForRow(i)).getLastPathComponent());
			ViewerTreePane.NavTreeNode ntn = (ViewerTreePane.NavTreeNode)node.getUserObject();
			ViewerItem vi = ntn.getItem();
			if (vi.getCoreItem().getSubType().equalsIgnoreCase(subType)) {
				mSelectedRowNumbers.add(i);
			}
		}
		row = selectRows(mSelectedRowNumbers);
		if (setFocusOnSpssTreeNode) {
			setFocusOnSpssTreeNode(row);
		}
	}

	/**
	 * Iterates the shared set, whose order is arbitrary, so the highest row is tracked separately;
	 * an empty set clears the selection and returns 0, the root row.
	 */
	private int selectRows(HashSet<Integer> selectedRowNumbers) {
		int[] selRows = new int[mSelectedRowNumbers.size()];
		int i = 0;
		int row = 0;
		Iterator<Integer> it = mSelectedRowNumbers.iterator();
		// Convert the selected row set to an int array, keeping track of the highest row
		while (it.hasNext()) {
			selRows[i] = it.next();
			if (row < selRows[i]) {
				row = selRows[i];
			}
			i++;
		}
		mTree.setSelectionRows(selRows);
		return row;
	}

	/**
	 * True only when at least one row exists beyond the root.
	 */
	public boolean enableSelectAllMenu() {
		return mTree.getRowCount() > 1;
	}

	/**
	 * Requires the root to be expanded and at least one direct child of the root to be a header.
	 */
	public boolean enableOutPutMenu() {
		boolean isHeaderNodePresent = false;
		Vector<DefaultMutableTreeNode> vChildren = new Vector<DefaultMutableTreeNode>();
		for (int i = 0; i < mTree.getModel().getChildCount(mTree.getPathForRow(0).getLastPathComponent()); i++) {
			vChildren.add((DefaultMutableTreeNode)mTree.getModel().getChild(mTree.getPathForRow(0).getLastPathComponent(), i));
		}
		for (int i = vChildren.size()-1; i >= 0; i--) {
			if (((ViewerTreePane.NavTreeNode)(vChildren.get(i)).getUserObject()).getItem().getComponentType() == ComponentType.header) {
				isHeaderNodePresent = true;
			}
		}
		return !mTree.isCollapsed(0) && isHeaderNodePresent;
	}

	/**
	 * Returns true as soon as any selected path is the root or an item that is neither log nor
	 * text; with no selection it returns false.
	 */
	public boolean enableAlignmentMenuItem() {
		TreePath[] treePaths = mTree.getSelectionPaths();
		if (treePaths != null) {
			for (TreePath treePath : treePaths) {
				DefaultMutableTreeNode node = (DefaultMutableTreeNode)treePath.getLastPathComponent();
				ViewerTreePane.NavTreeNode ntn = (ViewerTreePane.NavTreeNode)node.getUserObject();
				ViewerItem vi = ntn.getItem();
				if (treePath.getLastPathComponent().equals(mTree.getModel().getRoot())) {
					return true;
				}
				if (vi.getComponentType() != ComponentType.log && vi.getComponentType() != ComponentType.text) {
					return true;
				}
			}
		}
		return false;
	}

	/**
	 * Uses the same tree-image rules as selectNodeType but without merging chart types, and stops
	 * at the first visible match.
	 */
	public boolean isNodeTypePresent(ComponentType nodeType) {
		for (int i = 1; i < mTree.getRowCount(); i++) {
			DefaultMutableTreeNode node = (DefaultMutableTreeNode)((mTree.getPathForRow(i)).getLastPathComponent());
			ViewerTreePane.NavTreeNode ntn = (ViewerTreePane.NavTreeNode)node.getUserObject();
			ViewerItem vi = ntn.getItem();
			boolean treeImageInNode = false;
			if (vi instanceof GenericViewerItem) {
				treeImageInNode = ((com.qualara.java_client.core.documents.output.GenericItem)vi.getCoreItem()).isTreeImage();
			}
			if (nodeType == ComponentType.tree) {
				if (treeImageInNode) {
					return true;
				}
			}
			if (vi.getComponentType() == nodeType) {
				if ((nodeType == ComponentType.generic && !treeImageInNode) || nodeType != ComponentType.generic) {
					return true;
				}
			}
		}
		return false;
	}
	
	/**
	 * Ignores rows outside the current visible range, including negative ones, so a stale row
	 * index has no effect.
	 */
	public void setFocusOnSpssTreeNode(int row) {
		if (mTree != null && row >= 0 && mTree.getRowCount() > row) {

			DefaultMutableTreeNode node = (DefaultMutableTreeNode)((mTree.getPathForRow(row)).getLastPathComponent());
			ViewerTreePane.NavTreeNode ntn = (ViewerTreePane.NavTreeNode)node.getUserObject();
			ViewerItem vi = ntn.getItem();
			mVFrame.getViewerDocument().setFocusedViewerItem(vi);
		}
	}

}
