/*
 * Builds and maintains a Swing tree of summary statistics, wrapping each stat code in a StatPack
 * and placing it either under a branch header node or directly under a hidden root. getBranchId
 * maps a code to one of twelve branch slots, and loadTreeModel creates those slots lazily in
 * mBranchNodes. The root is ordered as branches 0 to 9, then unbranched stats, then branches 10
 * and 11. insertNode later puts a StatPack back under the same parent, using getInsertIndex and
 * each pack's order index to restore its position, and searchNode finds a node by stat code.
 */
package com.qualara.java_client.ui.dialogs.ctables;

import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.ui.controls.PlainTree;
import com.qualara.uitools.canvas.ICanvasVariable;
import com.qualara.uitools.canvas.tables.StatFormat;
import com.qualara.uitools.canvas.tables.StatPack;
import com.qualara.uitools.res.UIToolResUtil;

import java.awt.Color;
import java.awt.Component;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;

import javax.swing.JTree;
import javax.swing.UIManager;
import javax.swing.border.Border;
import javax.swing.border.EmptyBorder;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeCellRenderer;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreePath;

/**
 * Summary statistics tree.
 */
public class SummaryStatTree extends PlainTree 
{
	//define branch nodes
	public static final int BRANCH_NODE_COUNT = 0;
	public static final int BRANCH_NODE_ROW_PERCENT =1 ;
	public static final int BRANCH_NODE_COLUMN_PERCENT =2 ;
	public static final int BRANCH_NODE_LAYER_PERCENT =3 ;
	public static final int BRANCH_NODE_LAYER_COL_PERCENT =4 ;
	public static final int BRANCH_NODE_LAYER_ROW_PERCENT =5 ;
	public static final int BRANCH_NODE_SUBTABLE_PERCENT =6 ;
	public static final int BRANCH_NODE_TABLE_PERCENT =7 ;
	public static final int BRANCH_NODE_MMM = 8;
	public static final int BRANCH_NODE_SUM = 9;
	public static final int BRANCH_NODE_PERCENTILE = 10;
	public static final int BRANCH_NODE_MRESP = 11;

	/**
	 * One slot per branch constant, indexed by the constant's value, so the length of 12 covers
	 * BRANCH_NODE_COUNT through BRANCH_NODE_MRESP; a slot stays null until a stat for that branch
	 * is loaded, and insertNode reads the same array.
	 */
	private DefaultMutableTreeNode [] mBranchNodes = new DefaultMutableTreeNode[12]; 
	/**
	 * Constructor
	 */
	public SummaryStatTree()
	{		
		// The renderer draws rows without leaf or folder icons and applies the selection colours
		// itself.
		this.setCellRenderer(new ATreeCellRenderer());
	}

	/**
	 * Load tree model
	 */
	public void loadTreeModel(int [] statArray, ICanvasVariable currentVar)
	{
		// The root carries no user object and is hidden below, so the renderer sets no text for it
		// and its children show as the top-level rows.
		DefaultMutableTreeNode root = new DefaultMutableTreeNode(null);

		//list of stat packs for variables which do not have a branch
		ArrayList<StatPack> nonBranchNodes = new ArrayList<StatPack>();
		for(int iIndex = 0; iIndex < statArray.length; iIndex++)
		{
			int iBranchId = getBranchId(statArray[iIndex]);
			StatFormat iDefaultFormat = StatFormat.getDefaultFormat(statArray[iIndex]);

			//set decimal value
			int iDecimals = StatFormat.getDefaultDecimals(currentVar, statArray[iIndex]);
			// Each code becomes a StatPack with its default format and the decimals StatFormat
			// picks for the current variable.
			StatPack stats = new StatPack(statArray[iIndex], iDefaultFormat, iDecimals);
			
			if(iBranchId > -1)
			{
				if(mBranchNodes[iBranchId] == null)
				{
					// Branch header nodes hold the Integer branch id, which is how getInsertIndex
					// and the renderer tell them apart from stat nodes.
					mBranchNodes[iBranchId] = new DefaultMutableTreeNode(Integer.valueOf(iBranchId));
				}
				DefaultMutableTreeNode branchNode = new DefaultMutableTreeNode(stats);
				// The order index is taken before the add, so it is the stat's position within its
				// branch: the first stat of a branch gets 0, the next 1, and getInsertIndex
				// compares these values to put a stat back in place.
				stats.setOrderIndex(mBranchNodes[iBranchId].getChildCount());

				mBranchNodes[iBranchId].add(branchNode);

			}
			else
			{	
				// Unbranched stats are held back so they can sit between the two groups of branch
				// nodes added below.
				nonBranchNodes.add(stats);
			}
		}
		//add to root
		for(int i = 0; i <= 9; i++)
		{
			// Branches 0 to 9 go first, in constant order rather than in the order the codes
			// arrived.
			if(mBranchNodes[i] != null)
				root.add(mBranchNodes[i]);
		}

		for(StatPack node:nonBranchNodes)
		{
			// Here the order index is the position within the root; for codes {0, 2, 303, 306} the
			// root gets the count branch, the row percent branch, the 303 stat with order index 2,
			// then the percentile branch.
			node.setOrderIndex(root.getChildCount());
			root.add(new DefaultMutableTreeNode(node));
		}

		// The percentile and last branch come after the unbranched stats; getInsertIndex relies on
		// this when inserting into the root.
		for(int i = 10; i <= 11; i++)
		{
			if(mBranchNodes[i] != null)
				root.add(mBranchNodes[i]);
		}
		setRootVisible(false);
		setShowsRootHandles(true); 
		// JTree clears the expansion and selection state of the previous model when a new one is
		// set.
		setModel(new DefaultTreeModel(root));
	}

	/**
	 * Get branch node.
	 * 
	 * @return branch node
	 */
	public DefaultMutableTreeNode [] getBranchNodes()
	{
		// Returns the live array rather than a copy, so a caller that changes a slot changes what
		// insertNode uses.
		return mBranchNodes;
	}

	/**
	 *	tree selection 
	 */
	public boolean isSelectedNodeToValidMove()
	{
		boolean bValid = false;
		// Only the first selected node is tested; the result is false for an empty selection or a
		// branch header.
		if(getSelectionCount() > 0) 
		{
			List<?> lstSelNodes =getSelectedNodes();
			DefaultMutableTreeNode node = (DefaultMutableTreeNode)lstSelNodes.get(0);
			Object userObject = node.getUserObject();
			if(userObject instanceof StatPack)
				bValid = true;
		
		}
		return bValid;
	}
	/**
	 * This method Inserst a node.
	 */
	public void insertNode(StatPack statPack, boolean bSortOrder)
	{
		DefaultMutableTreeNode parentNode=null, selectedNode;
		// The parent is chosen the way loadTreeModel placed the code: its branch header if
		// getBranchId finds one, else the root.
		int iBranchId = getBranchId(statPack.getStatValue());
		int insertIndex =0;
		selectedNode = new DefaultMutableTreeNode(statPack);

		if(iBranchId > -1)
		{
		 	parentNode = (getBranchNodes())[iBranchId];
		}
		else
		{
			parentNode = (DefaultMutableTreeNode)(((DefaultTreeModel)getModel()).getRoot());
		}

		// Inserting through the model rather than on the node itself fires the model's insert
		// event, so the view updates.
		insertIndex = getInsertIndex(parentNode, statPack.getOrderIndex());
		((DefaultTreeModel)this.getModel()).insertNodeInto(selectedNode, parentNode, insertIndex);

		TreePath selPath = selectNode(selectedNode, bSortOrder);
		// selectNode may return null, in which case nothing is scrolled.
		if (selPath != null)
		{
			scrollPathToVisible(selPath);
		}
	}

	/**
	 * search node
	 * @param statPack - stat pack
	 * @return node
	 */
	public DefaultMutableTreeNode searchNode(StatPack statPack)
	{
		DefaultMutableTreeNode foundMatch = null;
		DefaultMutableTreeNode root =(DefaultMutableTreeNode) getModel().getRoot();
		// Breadth-first walk of the whole tree returning the first node whose StatPack has the
		// same stat value; format and decimals are not compared, and null comes back when nothing
		// matches.
		Enumeration nodeEnum = root.breadthFirstEnumeration();
		while (nodeEnum.hasMoreElements())
		{
			DefaultMutableTreeNode candidate = (DefaultMutableTreeNode)nodeEnum.nextElement();
			int iStatValue = statPack.getStatValue();
			Object userObject = candidate.getUserObject();

			if (userObject != null && userObject instanceof StatPack) 
			{
				StatPack matchObject = (StatPack) userObject;
				int iValue = matchObject.getStatValue();
				if (iStatValue == iValue)
				{
					foundMatch = candidate;
					break;
				}
			}
		}
		return foundMatch;
	}

	/**
	 * get branch ID
	 * @param iCode
	 * @return iBranchId
	 */
	public int getBranchId(int iCode)
	{
		// Codes in no case, such as 303, keep -1, meaning the stat sits directly under the root;
		// each listed code maps to exactly one branch constant.
		int iBranchId = -1;

		//get branchId
		switch(iCode)
		{
		case 0:
		case 1:
		case 23:
		case 24:
		case 25:
		case 26:
		case 27:
		case 28:
		case 29:
		case 30:
		case 31:
		case 32:
		case 33:
		case 34:
		case 200:
		case 201:
		case 202:
		case 315:
		case 316:
			iBranchId = BRANCH_NODE_COUNT;
			break;
		case 2:
		case 9:
		case 16:
		case 35:
		case 36:
		case 37:
		case 38:
		case 39:
		case 40:
		case 41:
		case 42:
		case 43:
		case 318:
		case 325:
		case 326:
		case 327:
			iBranchId = BRANCH_NODE_ROW_PERCENT;
			break;
		case 3:
		case 10:
		case 17:
		case 47:
		case 48:
		case 49:
		case 50:
		case 51:
		case 52:
		case 53:
		case 54:
		case 55:
		case 319:
		case 349:
		case 350:
		case 351:
			iBranchId = BRANCH_NODE_COLUMN_PERCENT;
			break;
		case 4:
		case 11:
		case 18:
		case 104:
		case 105:
		case 106:
		case 107:
		case 108:
		case 109:
		case 110:
		case 111:
		case 112:
		case 113:
		case 114:
		case 115:
		case 320:
			iBranchId = BRANCH_NODE_TABLE_PERCENT;
			break;
		case 5:
		case 12:
		case 19:
		case 95:
		case 96:
		case 97:
		case 98:
		case 99:
		case 100:
		case 101:
		case 102:
		case 103:
		case 321:
		case 334:
		case 335:
		case 336:
			iBranchId = BRANCH_NODE_SUBTABLE_PERCENT;
			break;
		case 6:
		case 13:
		case 20:
		case 59:
		case 60:
		case 61:
		case 62:
		case 63:
		case 64:
		case 65:
		case 66:
		case 67:
		case 322:
		case 346:
		case 347:
		case 348:
			iBranchId = BRANCH_NODE_LAYER_PERCENT;
			break;
		case 7:
		case 14:
		case 21:
		case 83:
		case 84:
		case 85:
		case 86:
		case 87:
		case 88:
		case 89:
		case 90:
		case 91:
		case 323:
		case 331:
		case 332:
		case 333:
			iBranchId = BRANCH_NODE_LAYER_ROW_PERCENT;
			break;
		case 8:
		case 15:
		case 22:
		case 71:
		case 72:
		case 73:
		case 74:
		case 75:
		case 76:
		case 77:
		case 78:
		case 79:
		case 324:
		case 328:
		case 329:
		case 330:
			iBranchId = BRANCH_NODE_LAYER_COL_PERCENT;
			break;
		case 301:
		case 302:
		case 305:
		case 312:
		case 337:
		case 338:
		case 340:
		case 341:
			iBranchId = BRANCH_NODE_MMM;
			break;
		case 306:
		case 307:
		case 308:
		case 309:
		case 310:
		case 352:
		case 353:
		case 354:
		case 355:
		case 356:
		case 357:
		case 358:
		case 359:
		case 360:
		case 361:
			iBranchId = BRANCH_NODE_PERCENTILE;
			break;
		case 314:
		case 343:
		case 344:
		case 345:
			iBranchId = BRANCH_NODE_SUM;
			break;
		case 400:
		case 401:
		case 402:
		case 403:
		case 404:
		case 405:
			iBranchId = BRANCH_NODE_MRESP;
			break;

		default:
			break;
		}
		return iBranchId;
	}
	/**
	 * This method returns the index to insert.
	 * 
	 * @param parentNode - parent node
	 * @param orderIndex - order index
	 */
	private int getInsertIndex(DefaultMutableTreeNode parentNode, int orderIndex)
	{
		// With no children the result is 0; otherwise it starts at the child count, so a pack that
		// sorts after every sibling is appended.
		int iIndex = 0;
		if(parentNode.getChildCount() > 0)
		{	
			iIndex = parentNode.getChildCount();
		}

		for (int i=0; i<parentNode.getChildCount(); i++)
		{
			DefaultMutableTreeNode child = (DefaultMutableTreeNode)parentNode.getChildAt(i);
			Object userObject = child.getUserObject();
			// Branch headers below BRANCH_NODE_PERCENTILE are passed over, since they precede the
			// unbranched stats in the root.
			if (!(userObject instanceof StatPack))
			{
				// Branch nodes from BRANCH_NODE_PERCENTILE on follow the stats without a branch.
				if (userObject instanceof Integer && ((Integer)userObject).intValue() >= BRANCH_NODE_PERCENTILE)
				{
					iIndex = i;
					break;
				}
				continue;
			}
			StatPack pack = (StatPack)userObject;
			int childIndex = pack.getOrderIndex();
			// The first stat with a larger order index marks the slot; with root children [count
			// branch, row percent branch, stat of index 2, percentile branch], orderIndex 3 gives
			// 3 (before the percentile branch) and orderIndex 1 gives 2.
			if (orderIndex < childIndex)
			{
				iIndex = i;
				break;
			}
		}
		return iIndex;
	}
	
	/*
	 * sets the cell renderer- for view purpose of tool tip and text.
	 */
	class ATreeCellRenderer extends DefaultTreeCellRenderer {

		ATreeCellRenderer() 
		{
			// Null icons leave only the text in each row.
			this.setLeafIcon(null);
			this.setOpenIcon(null);
			this.setClosedIcon(null);
		}

		@Override
		public Component getTreeCellRendererComponent(JTree tree, Object value,
				boolean sel,
				boolean expanded,
				boolean leaf, int row,
				boolean hasFocus)
		{
			// Only a non-empty String value is prepared here; tree nodes pass through unchanged
			// and get their text further below.
			if(ComponentState.isBtdRtlOrLtr() && (value != null && (value instanceof String) && (((String)value).length() > 0)))
				super.getTreeCellRendererComponent(tree, ComponentState.prepareStringForBidiRendering((String) value), sel, expanded, leaf, row, hasFocus);
			else
				super.getTreeCellRendererComponent(tree, value, sel, expanded, leaf, row, hasFocus);
			// Rows keep a one-pixel empty border unless they are both selected and focused.
			Border border = new EmptyBorder(1, 1, 1, 1);
			// selected is the field the superclass call just set from sel; with focus the list
			// look-and-feel colours and focus border apply, without focus light gray and black.
			if (selected)
			{
				if (hasFocus)
				{
					this.setBackground(UIManager.getColor("List.selectionBackground"));
					this.setForeground(UIManager.getColor("List.selectionForeground"));
					border = UIManager.getBorder("List.focusSelectedCellHighlightBorder");
				}
				else
				{
					this.setBackground(Color.lightGray);
					this.setForeground(Color.black);
				}
			}
			else
			{
				this.setBackground(tree.getBackground());
				this.setForeground(tree.getForeground());
			}
			this.setBorder(border);		
			if (value instanceof DefaultMutableTreeNode)
			{
				DefaultMutableTreeNode node = (DefaultMutableTreeNode)value;
				Object userObject = node.getUserObject();
				if (userObject instanceof StatPack) {
					StatPack pack = (StatPack)userObject;
					String statLabel = pack.getStatLabel();
					this.setText(statLabel);
				}
				else if (userObject instanceof Integer)
				{
					// Branch headers look up a resource key built from the branch id, so id 10
					// gives IDS_BRANCH_10.
					String label = "IDS_BRANCH_" + userObject + "";
					this.setText(UIToolResUtil.getString(label));
				}
			}
			// When the tree is disabled the cell is drawn non-opaque and disabled.
			this.setOpaque(tree.isEnabled());
			this.setEnabled(tree.isEnabled());
			return this;
		}

		@Override
		public void setText(final String text) {
			// Text set on the renderer, including by the superclass while rendering, goes through
			// bidi preparation when the check is on and the text is non-empty; null and empty text
			// pass through unchanged.
			if (ComponentState.isBtdRtlOrLtr() && text != null && text.length() > 0) {
				super.setText(ComponentState.prepareStringForBidiRendering(text));
			}
			else
				super.setText(text);
		}

		@Override
		public void setToolTipText(final String text) {
			// Tool tips follow the same rule as setText.
			if (ComponentState.isBtdRtlOrLtr() && text != null && text.length() > 0) {
				super.setToolTipText(ComponentState.prepareStringForBidiRendering(text));
			}
			else
				super.setToolTipText(text);
		}

	}
}
