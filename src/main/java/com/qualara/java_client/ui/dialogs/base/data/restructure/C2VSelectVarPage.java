/*
 * Lets the user pick identifier and index variables for the cases-to-variables restructure step.
 * Variables move from the active dataset's source list into the identifier list or the index list,
 * each through its own arrow button. The page listens to the identifier list's model and enables
 * Next only while that list holds at least one variable. Each time the page is shown, it installs
 * its own focus order and moves the dataset's split-file variables from the source list into the
 * identifier list. init must run before the page is shown, because it creates the lists and the
 * focus policy.
 */
package com.qualara.java_client.ui.dialogs.base.data.restructure;

import com.qualara.java_client.core.common.LocallyUniqueId;
import com.qualara.java_client.core.documents.data.DataMgr;
import com.qualara.java_client.core.documents.data.dictionary.ISpssDataSrc;
import com.qualara.java_client.ui.controls.ArrowButton;
import com.qualara.java_client.ui.controls.SpssArrowButton;
import com.qualara.java_client.ui.controls.SrcVariableList;
import com.qualara.java_client.ui.controls.TargetVariableList;
import com.qualara.java_client.ui.controls.VariableList;
import com.qualara.java_client.ui.dialogs.common.AbstractWizardPage;
import com.qualara.java_client.ui.dialogs.common.BaseWizardDialog;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.ProcedureDlgMgr;
import com.qualara.java_client.ui.dialogs.common.res.CommonDlgResBundle;
import com.qualara.java_client.ui.resources.ResUtil;

import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.net.URL;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import javax.swing.JTextArea;
import javax.swing.SwingUtilities;
import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;

public class C2VSelectVarPage extends AbstractWizardPage implements ListDataListener
{
	/**
	 * Source list shared by both arrow buttons; aboutToShowPanel also takes the split-file
	 * variables out of it.
	 */
	private SrcVariableList      mCurrFileSrcVarList;
	private TargetVariableList   mIdentifierVarList;
	private TargetVariableList   mIndexVarList;
	private ArrowButton          mIdentifierArrow;
	private ArrowButton          mIndexArrow;
	private JLabel               mVarCurrFileLabel, mIdentifierVarLabel;
	private JLabel               mIndexVarLabel;
	/**
	 * Built by setTabTraversalOrder during init and installed on the dialog in aboutToShowPanel,
	 * so init has to run before the page is first shown.
	 */
	private DialogFocusTraversalPolicy mPolicy;


	public C2VSelectVarPage(BaseWizardDialog parent)
	{
		super("C2VSelectVarPage", parent.getResString("IDS_REST_C2V_SELVAR_TITLE"), parent, true);
	}

	// accessor functions
	public String getIdentifierVarListValues(){return mIdentifierVarList.getVariablesStringList();}
	/**
	 * Each accessor returns its list's variables as one string, in the form the list itself
	 * produces.
	 */
	public String getIndexVarListValues(){return mIndexVarList.getVariablesStringList();}

	// implementation of AbstractWizardPage methods
	public void init()
	{
		// The fields must exist first, because setupPageBody places the lists, labels and arrows
		// created here.
		initVars();
		GridBagConstraints gbc = new GridBagConstraints();
		int anchor = GridBagConstraints.FIRST_LINE_START;
		gbc.weightx = 1;
		gbc.weighty = 0;
		gbc.fill    = GridBagConstraints.BOTH;

		int commonInset = DialogUtil.getComponentGroupGap();
		Insets insets = new Insets(0, commonInset, commonInset, commonInset);

		JPanel header = setupPageHeader();
		DialogUtil.normalizeLabelWidths(header);
		DialogUtil.addUsingGBL(mWizardPage, header, gbc, 0, 0, 1, 1, anchor, insets);
		insets.top = 0;
		JSeparator seperatorTop = new JSeparator();
		DialogUtil.addUsingGBL(mWizardPage,  seperatorTop, gbc, 0, 1, 1, 1, anchor, insets);
		// Only the body row gets vertical weight, so extra height goes to the variable lists while
		// the header and separators keep their preferred height.
		gbc.weighty = 1.0;
		JPanel body = setupPageBody();
		// The body and the bottom separator get left and right margins of four group gaps; with a
		// gap of 5 that is 20 on each side, against 5 for the header.
		insets.left = commonInset * 4;
		insets.right = commonInset * 4;
		DialogUtil.addUsingGBL(mWizardPage, body, gbc, 0, 2, 1, 1, anchor, insets);
		JSeparator seperatorBottom = new JSeparator();
		gbc.weighty = 0.0;
		DialogUtil.addUsingGBL(mWizardPage,  seperatorBottom, gbc, 0, 3, 1, 1, anchor, insets);
		setTabTraversalOrder();
	}

	// Implementation of ListDataListener methods
	/**
	 * Sent when the contents of the list have changed.
	**/
	public void contentsChanged(ListDataEvent e)
	{
		// Next is enabled exactly when the identifier list is non-empty; every change event
		// repeats this check, and it matches hasNextPage.
		mWizardDialog.enableNext(mIdentifierVarList.getModel().getSize()>0);
	}

	/**
	 * Sent after the indices in the index0,index1 interval have been inserted in the data model.
	 * The new interval includes both index0 and index1.
	**/
	public void intervalAdded(ListDataEvent e)
	{
		mWizardDialog.enableNext(mIdentifierVarList.getModel().getSize()>0);
	}

	/**
	 * Sent after the indices in the index0,index1 interval have been removed from the data model.
	 * The interval includes both index0 and index1.
	**/
	public void intervalRemoved(ListDataEvent e)
	{
		mWizardDialog.enableNext(mIdentifierVarList.getModel().getSize()>0);
	}

	public String getDialogHelpID()
	{
		return("idh_rdwiz_c2v_step2");
	}

	// implementation of AbstractWizardPage methods
	public String getNextPage()
	{
		return("C2VSortingDataPage");
	}

	public boolean isLastPage()
	{
		return false;
	}

	public boolean hasNextPage()
	{
		// Same rule as the list listeners, so the wizard's view of a following page agrees with
		// the Next button.
		return mIdentifierVarList.getModel().getSize()>0;
	}

	protected void aboutToShowPanel()
	{
		super.aboutToShowPanel();
		// The sorting page installs its own policy on the same dialog, so this page reinstalls its
		// own each time it is shown.
		mWizardDialog.setFocusTraversalPolicy(mPolicy);

		// split file variables are moved to the identifier list
		LocallyUniqueId luid = ProcedureDlgMgr.getMgr().getActiveDatasetId();
		ISpssDataSrc currDataset = DataMgr.getDataMgr().getDataSource(luid);
		// With no split variables the block is skipped, and both lists keep whatever the user has
		// already moved.
		int nSplitVars = currDataset.getNSplitVars();
		if ( nSplitVars != 0)
		{
			// Indices are gathered first and then looked up as variables; for split variables at
			// dataset indices 3 and 7, the identifier list gains those two in that order and the
			// source list loses them.
			int[] sfIndices = new int[nSplitVars];
			for (int i = 0; i < nSplitVars; i++)
				sfIndices[i] = currDataset.getSplitVarIndex(i);
			for (int i = 0; i < nSplitVars; i++)
			{
				// Adding to the identifier model fires intervalAdded, which enables Next. If the
				// page is shown again, a variable already present is not added a second time.
				if (!identifierListHolds(currDataset.getVariable(sfIndices[i])))
					mIdentifierVarList.getModel().addElement(currDataset.getVariable(sfIndices[i]));
				// Removal from the source list runs even when the variable was already in the
				// identifier list.
				mCurrFileSrcVarList.getModel().removeElement(currDataset.getVariable(sfIndices[i]));
			}
		}

		// invokeLater queues the focus request, so it runs after the current event, including the
		// rest of the page-show processing, has finished.
		SwingUtilities.invokeLater( new Runnable(){
			public void run() {mPolicy.getDefaultComponent(mWizardDialog).requestFocus();}});
	}

	// private functions
	private void initVars()
	{
		mCurrFileSrcVarList = new SrcVariableList(VariableList.VarMoveType.eMoveOriginal);
		// The list is filled only here, once; showing the page again does not reload it.
		mCurrFileSrcVarList.loadFromActiveDataset();

		mIdentifierVarList = new TargetVariableList();
		mIdentifierVarList.setDragType(VariableList.VarMoveType.eMoveOriginal);
		// Only the identifier model has this page as a listener, so changes to the index list
		// never affect Next.
		mIdentifierVarList.getModel().addListDataListener(this);

		mIndexVarList = new TargetVariableList();
		mIndexVarList.setDragType(VariableList.VarMoveType.eMoveOriginal);
		mIdentifierArrow = new ArrowButton(SpssArrowButton.ButtonOrientation.right);
		mIndexArrow = new ArrowButton(SpssArrowButton.ButtonOrientation.right);

		// Each arrow pairs the shared source list, registered with right orientation, with its own
		// target list, registered with left.
		mIdentifierArrow.registerVariableList(mCurrFileSrcVarList, SpssArrowButton.ButtonOrientation.right);
		mIdentifierArrow.registerVariableList(mIdentifierVarList, SpssArrowButton.ButtonOrientation.left);
		mIndexArrow.registerVariableList(mCurrFileSrcVarList, SpssArrowButton.ButtonOrientation.right);
		mIndexArrow.registerVariableList(mIndexVarList, SpssArrowButton.ButtonOrientation.left);

		mVarCurrFileLabel = DialogUtil.createLabel(mWizardDialog, "IDS_VAR_CURR_FILE_LABEL");
		mIdentifierVarLabel = DialogUtil.createLabel(mWizardDialog, "IDS_IDENTIFIER_VAR_LABEL");
		mIndexVarLabel = DialogUtil.createLabel(mWizardDialog, "IDS_INDEX_VAR_LABEL");
		// setLabelFor ties each label to its list, so the label's mnemonic moves focus to that
		// list.
		mVarCurrFileLabel.setLabelFor(mCurrFileSrcVarList);
		mIdentifierVarLabel.setLabelFor(mIdentifierVarList);
		mIndexVarLabel.setLabelFor(mIndexVarList);

		// Runs last because it selects an entry in the source list, which must already be loaded.
		setDefaults();
	}


	private JPanel setupPageHeader()
	{
		// Header grid: the bold title and the subtitle span two columns in rows 0 and 1, and a
		// wrapped note fills row 2. The info icon sits in column 0 over rows 3 and 4, beside two
		// notes in column 1, rows 4 and 5.
		JPanel dlgHeaderPanel = new JPanel(new GridBagLayout());
		GridBagConstraints gbc = new GridBagConstraints();
		gbc.weightx = 1;
		gbc.weighty = 0;
		gbc.fill 	= GridBagConstraints.NONE;
		int anchor = GridBagConstraints.FIRST_LINE_START;
		int commonInset = DialogUtil.getComponentGroupGap();
		int topInset = DialogUtil.getGroupBoxInnerMargin();
		Insets insets = new Insets(topInset, commonInset, 0, 0);
		JLabel label = new JLabel(mWizardDialog.getResString("IDS_REST_C2V_SELVAR_HEAD1"));
		label.setFont(label.getFont().deriveFont(Font.BOLD, 18));
		DialogUtil.addUsingGBL(dlgHeaderPanel,  label, gbc, 0,0,2,1,anchor, insets);
		DialogUtil.addUsingGBL(dlgHeaderPanel,  new JLabel(mWizardDialog.getResString("IDS_REST_C2V_SELVAR_HEAD2")), gbc, 0,1,2,1,anchor, insets);

		JTextArea textArea= new JTextArea(mWizardDialog.getResString("IDS_REST_C2V_SELVAR_HEAD3"));
		gbc.weightx = 1;
		gbc.weighty = 1;
		gbc.fill 	= GridBagConstraints.BOTH;
		// Word-wrapped, borderless, transparent and non-focusable, the text area reads like a
		// multi-line label and is skipped by Tab.
		textArea.setLineWrap(true);
		textArea.setWrapStyleWord(true);
		textArea.setBorder(null);
		textArea.setOpaque(false);
		textArea.setFocusable(false);
		DialogUtil.addUsingGBL(dlgHeaderPanel, textArea, gbc, 0,2,2,1,anchor, insets);

		ResourceBundle rBundle = ResUtil.getBundle(CommonDlgResBundle.getDefaultResourceBundleName(), ResUtil.getLocale());
		// The icon's file name is read from the common dialog bundle for the current locale and
		// appended to the shared image folder.
		URL url = ResUtil.getImageResourceFullPath(CommonDlgResBundle.getImageFolder() + ResUtil.getString(rBundle, "IDS_INFO_DOT_IMAGE"));
		ImageIcon icon = new ImageIcon(url);
		JLabel imageLabel = new JLabel(icon);
		gbc.weightx = 0;
		DialogUtil.addUsingGBL(dlgHeaderPanel,  imageLabel, gbc, 0,3,1,2,anchor, insets);
		JTextArea txtArea= new JTextArea(mWizardDialog.getResString("IDS_REST_C2V_SELVAR_HEAD4"));
		gbc.weightx = 1;
		gbc.weighty = 1;
		gbc.fill 	= GridBagConstraints.BOTH;
		txtArea.setLineWrap(true);
		txtArea.setWrapStyleWord(true);
		txtArea.setBorder(null);
		txtArea.setOpaque(false);
		txtArea.setFocusable(false);
		DialogUtil.addUsingGBL(dlgHeaderPanel, txtArea, gbc, 1,4,1,1, anchor, insets);
		gbc.weighty = 1;
		// A larger top gap of twice the standard control bottom inset sets off the last note; with
		// an inset of 4 that gap is 8.
		insets.top = DialogUtil.getStandardControlInsets().bottom * 2;
		JTextArea txtArea1= new JTextArea(mWizardDialog.getResString("IDS_REST_C2V_SELVAR_HEAD5"));
		gbc.weightx = 1;
		gbc.weighty = 1;
		gbc.fill 	= GridBagConstraints.BOTH;
		txtArea1.setLineWrap(true);
		txtArea1.setWrapStyleWord(true);
		txtArea1.setBorder(null);
		txtArea1.setOpaque(false);
		txtArea1.setFocusable(false);
		DialogUtil.addUsingGBL(dlgHeaderPanel, txtArea1, gbc, 1,5,1,1, anchor, insets);
		return dlgHeaderPanel;
	}

	private JPanel setupPageBody()
	{
		JPanel body = new JPanel(new GridBagLayout());
		GridBagConstraints gbc = new GridBagConstraints();
		int horzGroupGap = DialogUtil.getComponentGroupGap();
		Insets sci = DialogUtil.getStandardControlInsets();
		Insets insets = new Insets(0, sci.left, 0, sci.right);

		gbc.weightx = 1;
		gbc.weighty = 0;
		gbc.fill 	= GridBagConstraints.NONE;
		int anchor = GridBagConstraints.FIRST_LINE_START;

		// Body grid: column 0 holds the source label and its list, with the list spanning rows 1
		// to 3. Column 2 stacks the identifier label and list above the index label and list.
		// Column 1 holds the two arrows, each in the row of its own target list.
		DialogUtil.addUsingGBL(body, mVarCurrFileLabel, gbc, 0,0,1,1, anchor, insets);
		JScrollPane displayScrollPane = new JScrollPane(mCurrFileSrcVarList);
		displayScrollPane.setPreferredSize(mCurrFileSrcVarList.getMinimumSize());
		gbc.weighty = 1;
		gbc.fill 	= GridBagConstraints.BOTH;
		DialogUtil.addUsingGBL(body, displayScrollPane, gbc, 0,1,1,3, anchor, insets);

		gbc.weighty = 0;
		gbc.fill 	= GridBagConstraints.NONE;
		DialogUtil.addUsingGBL(body, mIdentifierVarLabel, gbc, 2,0,1,1, anchor, insets);
		JScrollPane displayScrollPane2 = new JScrollPane(mIdentifierVarList);
		displayScrollPane2.setPreferredSize(mCurrFileSrcVarList.getMinimumSize());
		gbc.weighty = 1;
		gbc.fill 	= GridBagConstraints.BOTH;
		DialogUtil.addUsingGBL(body, displayScrollPane2, gbc, 2,1,1,1, anchor, insets);

		gbc.weighty = 0;
		gbc.fill 	= GridBagConstraints.NONE;
		// A group gap above the index label separates the two target blocks; it is reset to zero
		// at once so the index list sits directly under its label.
		insets.top = horzGroupGap;
		DialogUtil.addUsingGBL(body, mIndexVarLabel, gbc, 2, 2, 1, 1, anchor, insets);
		insets.top = 0;
		JScrollPane displayScrollPane3 = new JScrollPane(mIndexVarList);
		displayScrollPane3.setPreferredSize(mIndexVarList.getMinimumSize());
		gbc.weighty = 1;
		gbc.fill = GridBagConstraints.BOTH;
		DialogUtil.addUsingGBL(body, displayScrollPane3, gbc, 2,3,1,1, anchor, insets);

		gbc.weightx = 0;
		gbc.weighty = 0;
		anchor = GridBagConstraints.CENTER;
		gbc.fill = GridBagConstraints.NONE;
		// The arrows use their own insets, no weight and a centred anchor, so they keep their size
		// between the columns.
		insets = DialogUtil.getArrowButtonInsets();
		DialogUtil.addUsingGBL(body, mIdentifierArrow, gbc, 1,1,1,1, anchor, insets);
		DialogUtil.addUsingGBL(body, mIndexArrow, gbc, 1,3,1,1, anchor, insets);

		return body;
	}

	private void setDefaults()
	{
		mCurrFileSrcVarList.setSelectedIndex(0);
	}

	private boolean identifierListHolds(Object var)
	{
		// Linear scan comparing with equals, so var must be non-null.
		for (int i = 0; i < mIdentifierVarList.getModel().getSize(); i++)
			if (var.equals(mIdentifierVarList.getModel().getElementAt(i)))
				return true;
		return false;
	}

	private void setTabTraversalOrder()
	{
		// The order runs from the source list, then each arrow followed by its target list.
		// getTabTraversal on the dialog builds the full order from it, and the cast requires the
		// parent to be a RestructureDataWizDlg.
		Vector vTabOrder = new Vector();
		vTabOrder.add(mCurrFileSrcVarList);
		vTabOrder.add(mIdentifierArrow);
		vTabOrder.add(mIdentifierVarList);
		vTabOrder.add(mIndexArrow);
		vTabOrder.add(mIndexVarList);
		Vector vTabOrder2 = ((RestructureDataWizDlg)mWizardDialog).getTabTraversal(vTabOrder);
		mPolicy = new DialogFocusTraversalPolicy(vTabOrder2, false);
	}
}
