/*
 * Builds a Swing sub-dialog with five single-line text fields for a graph: two title lines, a
 * subtitle and two footnote lines. Each field gets a TextFieldAction that holds the parent
 * procedure dialog and that field's own key. init creates the shared layout objects, setUpUI
 * stacks three panels built by the setup methods, and then a focus order is built from the fields
 * followed by three command buttons. The setup methods and setUpUI all change the same
 * GridBagConstraints and Insets, so each placement must first set every value it relies on. The
 * fields fill mFocusOrder as a side effect, so setUpUI has to run before the focus vector is
 * built.
 */
package com.qualara.java_client.ui.dialogs.base.graphs;

import com.qualara.java_client.ui.controls.FixedLengthDocument;
import com.qualara.java_client.ui.controls.StringTextField;
import com.qualara.java_client.ui.dialogs.base.graphs.res.GraphsResBundle;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.BaseSubDialog;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.actions.TextFieldAction;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.TitledBorder;

public class TitlesSubDialog extends BaseSubDialog
{
    /**
     * Keys passed, together with the parent dialog, to each field's TextFieldAction. Each field
     * has its own key: both title lines, the subtitle, and both footnote lines.
     */
    public static final String TITLE_LINE1_EDIT = "IDS_TITLE_LINE1_EDIT";
    public static final String TITLE_LINE2_EDIT = "IDS_TITLE_LINE2_EDIT";
    public static final String SUBTITLE_EDIT = "IDS_SUBTITLE_EDIT";
    public static final String FOOTNOTE_LINE1_EDIT = "IDS_FOOTNOTE_LINE1_EDIT";
    public static final String FOOTNOTE_LINE2_EDIT = "IDS_FOOTNOTE_LINE2_EDIT";

    private static final int TEXT_BOX_GAP = 2;

    // Properties
    private GridBagConstraints          mConstraints;
    /**
     * A reusable insets object, reset with set() before most placements. It is shared with
     * mConstraints by all layout code here, so a value left by one placement carries into the next
     * unless it is reassigned.
     */
    private Insets                      mInsets;
    /**
     * Five slots filled in screen order: indexes 0 and 1 are the title lines, 2 is the subtitle,
     * and 3 and 4 are the footnote lines. init copies them, in that order, into the focus
     * traversal order.
     */
    private Object[]                    mFocusOrder;


    /**
     * Passes no dialog name and asks for a modal dialog, so the other constructor sets the caption
     * from resources.
     */
    public TitlesSubDialog(BaseProcedureDialog parentDlg)
    {
        this(parentDlg, null, true);
    }

    /**
     * TitlesSubDialog constructor method
     */
    public TitlesSubDialog(BaseProcedureDialog parentDlg, String sDialogName, boolean isModal)
    {
        super(parentDlg, sDialogName, isModal,
            GraphsResBundle.getDefaultResourceBundleName(),
            GraphsResBundle.getImageFolder());

        // A caption is taken from resources only when no dialog name was given; when a name is
        // given, the title is left as the base class set it.
        if(sDialogName == null) {
            setTitle(getResString("IDS_TITLES_SUBDLG_TITLES_CAPTION"));
        }
        
        // Positions the dialog relative to its parent window; Swing centres it over that window
        // when the parent is showing.
        setLocationRelativeTo(getParent());
    }

    /**
     * Places the three panels in one column at rows 0, 1 and 2 of viewPanel, and needs initVars to
     * have run first. The title and footnote rows get weighty 1 and the subtitle row gets 0. When
     * the dialog grows, the two group boxes share the extra height and the subtitle row keeps its
     * preferred height.
     */
    public void setUpUI( JPanel viewPanel )
    {
        JPanel      panel = null;

        // Title group box
        panel = setupTitlePanel();
        // Reset here because setupTitlePanel leaves its own weights, fill and insets in the shared
        // objects.
        mConstraints.weightx = 1.0d;
        mConstraints.weighty = 1.0d;
        mConstraints.fill    = GridBagConstraints.BOTH;
        int gap1 = DialogUtil.getGroupBoxInnerMargin();
        // With an inner margin m, the title box gets m above and on both sides and nothing below;
        // the next box's top inset provides the spacing between them.
        mInsets.set(gap1, gap1, 0, gap1);
        DialogUtil.addUsingGBL(viewPanel, panel, mConstraints, 0, 0, 1, 1,
                               GridBagConstraints.FIRST_LINE_START, mInsets);

        // Subtitle group box
        panel = setupSubTitlePanel();
        mConstraints.weightx = 1.0d;
        mConstraints.weighty = 0.0d;
        mConstraints.fill    = GridBagConstraints.BOTH;
        int gap2 = DialogUtil.getComponentGroupGap();
        // Rows after the first use the component group gap above them instead of the inner margin.
        // The sides stay at gap1, so all three boxes line up.
        mInsets.set(gap2, gap1, 0, gap1);
        DialogUtil.addUsingGBL(viewPanel, panel, mConstraints, 0, 1, 1, 1,
                               GridBagConstraints.FIRST_LINE_START, mInsets);

        // Footnote group box
        panel = setupFootNotePanel();
        mConstraints.weightx = 1.0d;
        mConstraints.weighty = 1.0d;
        mConstraints.fill    = GridBagConstraints.BOTH;
        // Only the last box gets a bottom inset, so the stack ends with the same inner margin it
        // starts with.
        mInsets.set(gap2, gap1, gap1, gap1);
        DialogUtil.addUsingGBL(viewPanel, panel, mConstraints, 0, 2, 1, 1,
                               GridBagConstraints.FIRST_LINE_START, mInsets);
    }

    public String getDialogHelpID()
    {
        return "idh_grti";
    }

    @Override
    protected void init()
    {
        // The base initialisation runs before anything here touches getViewPanel or
        // mCmdButtonPanel.
        super.init();

        JPanel viewPanel = getViewPanel();
        // initVars must run before setUpUI, which writes into mConstraints, mInsets and
        // mFocusOrder.
        initVars();
        setUpUI(viewPanel);

        // Set focus traversal order
        Vector focusVector = new Vector();

        // The five text fields come first, in the order the setup methods stored them.
        for (Object aMFocusOrder : mFocusOrder) { focusVector.add(aMFocusOrder); }

        // Next come the first three components of the command button panel, so Tab moves from the
        // last footnote line to the buttons. getComponent throws if that panel holds fewer than
        // three components.
        focusVector.add(mCmdButtonPanel.getComponent(0));
        focusVector.add(mCmdButtonPanel.getComponent(1));
        focusVector.add(mCmdButtonPanel.getComponent(2));
        setFocusTraversalPolicy(new DialogFocusTraversalPolicy(focusVector, false));
        // Sizes the dialog to the preferred sizes of the panels just added.
        pack();
    }

    private void initVars(  )
    {
        mConstraints = new GridBagConstraints( );
        mInsets      = new Insets(0,0,0,0);

        // The length matches the five text fields; each setup method writes to its own fixed
        // indexes.
        mFocusOrder = new Object[5];
    }


    /**
     * Builds the titled group box with two label and field rows. Labels sit in column 0 and the
     * fields start at column 1 and span two columns. The caller places the returned panel.
     */
    private JPanel setupTitlePanel(  )
    {
        JPanel          panel           = null;
        JLabel          label           = null;
        StringTextField edit            = null;
        TextFieldAction lineOneAction   = null;
        TextFieldAction lineTwoAction   = null;

        // Set up the title group box
        panel = new JPanel( new GridBagLayout() );
        panel.setBorder(new TitledBorder(getResString("IDS_TITLES_SUBDLG_TITLE_CAPTION")));

        // fill is not reset before the first label, so that label uses whatever fill the shared
        // constraints hold. When setUpUI calls this first on a fresh object, that fill is NONE.
        mConstraints.weightx = 0;
        mConstraints.weighty = 0;
        label = DialogUtil.createLabel(this,
                                       "IDS_TITLES_SUBDLG_TITLE_LINE1");
        int gap1 = DialogUtil.getGroupBoxInnerMargin();
        mInsets.set(gap1, gap1, 0, 0);
        DialogUtil.addUsingGBL(panel, label, mConstraints, 0, 0, 1, 1,
                               GridBagConstraints.FIRST_LINE_START, mInsets);

        //
        // Set up the edit control for the first line
        //
        mConstraints.weightx = 1.0d;
        mConstraints.fill    = GridBagConstraints.HORIZONTAL;
        // Each field gets a FixedLengthDocument built with 254 and a TextFieldAction keyed by that
        // field's constant.
        edit = new StringTextField(30);
        edit.setDocument(new FixedLengthDocument(254));
        lineOneAction = new TextFieldAction(mParentDlg, TITLE_LINE1_EDIT);
        edit.setAction(lineOneAction);
        mFocusOrder[0] = edit;
        // Links the label to the field, so the label's mnemonic moves focus to the field and the
        // label describes it for accessibility.
        label.setLabelFor(edit);
        mInsets.set(gap1, gap1, 0, gap1);
        DialogUtil.addUsingGBL(panel, edit, mConstraints, 1, 0, 2, 1,
                               GridBagConstraints.FIRST_LINE_START, mInsets);

        mConstraints.weightx = 0;
        mConstraints.fill    = GridBagConstraints.NONE;
        label = DialogUtil.createLabel(this,
                                       "IDS_TITLES_SUBDLG_TITLE_LINE2");
        // The last row of the box also gets the inner margin at the bottom.
        mInsets.set(gap1, gap1, gap1, 0);
        DialogUtil.addUsingGBL(panel, label, mConstraints, 0, 1, 1, 1,
                               GridBagConstraints.FIRST_LINE_START, mInsets);

        //
        // Set up the edit control for the second line
        //
        mConstraints.weightx = 1.0d;
        // weighty 1 on the second field makes row 1 take any spare height in the box. With the
        // FIRST_LINE_START anchor and horizontal fill, the field stays at the top of that row.
        mConstraints.weighty = 1.0d;
        mConstraints.fill    = GridBagConstraints.HORIZONTAL;
        edit = new StringTextField(30);
        edit.setDocument(new FixedLengthDocument(254));
        lineTwoAction = new TextFieldAction(mParentDlg, TITLE_LINE2_EDIT);
        edit.setAction(lineTwoAction);
        mFocusOrder[1] = edit;
        label.setLabelFor(edit);
        mInsets.set(gap1, gap1, gap1, gap1);
        DialogUtil.addUsingGBL(panel, edit, mConstraints, 1, 1, 2, 1,
                               GridBagConstraints.FIRST_LINE_START, mInsets);
        return panel;
    }

    /**
     * Builds the subtitle row without a titled border, using an empty border 6 pixels on the left
     * and 8 on the right. It holds one label and one field in a single row.
     */
    private JPanel setupSubTitlePanel(  )
    {
        JPanel          panel       = null;
        JLabel          label       = null;
        StringTextField edit     = null;
        TextFieldAction action   = null;

        // Inset the subtitle group box
        panel = new JPanel( new GridBagLayout() );
        panel.setBorder(
                BorderFactory.createEmptyBorder(0, 6, 0, 8));
        int gap1 = DialogUtil.getGroupBoxInnerMargin();
        // The top inset is set once here and used for the label; the field sets its own insets
        // further down.
        mInsets.set(gap1, 0, 0, 0);


        mConstraints.weightx = 0;
        mConstraints.weighty = 0;
        // Unlike the labels in the group boxes, this label fills horizontally.
        mConstraints.fill    = GridBagConstraints.HORIZONTAL;
        label = DialogUtil.createLabel(this,
                                       "IDS_TITLES_SUBDLG_SUBTITLE");
        DialogUtil.addUsingGBL(panel, label, mConstraints, 0, 0, 1, 1,
            GridBagConstraints.FIRST_LINE_START, mInsets);

        //
        // Set up the edit control 
        //
        mConstraints.weightx = 1.0d;
        mConstraints.weighty = 1.0d;
        mConstraints.fill    = GridBagConstraints.HORIZONTAL;
        edit = new StringTextField(30);
        edit.setDocument(new FixedLengthDocument(254));
        action = new TextFieldAction(mParentDlg, SUBTITLE_EDIT);
        edit.setAction(action);
        label.setLabelFor(edit);
        mFocusOrder[2] = edit;
        // The field gets 5 pixels before it and 3 after, and spans only one column because this
        // panel has no second row.
        mInsets.set(gap1, 5, 0, 3);
        DialogUtil.addUsingGBL(panel, edit, mConstraints, 1, 0, 1, 1,
                               GridBagConstraints.FIRST_LINE_START, mInsets);
        return panel;
    }

    /**
     * Has the same two-row structure as setupTitlePanel, with footnote captions and keys, and
     * writes focus slots 3 and 4.
     */
    private JPanel setupFootNotePanel(  )
    {
        JPanel          panel = null;
        JLabel          label = null;
        StringTextField edit     = null;
        TextFieldAction action   = null;

        // Set up the footnote group box
        panel = new JPanel( new GridBagLayout() );
        panel.setBorder(new TitledBorder(getResString("IDS_TITLES_SUBDLG_FOOTNOTE_CAPTION")));

        // As in the title box, fill is inherited. Here setUpUI has just set BOTH for the subtitle
        // panel, so the first footnote label is placed with fill BOTH.
        mConstraints.weightx = 0;
        mConstraints.weighty = 0;
        label = DialogUtil.createLabel(this,
                                       "IDS_TITLES_SUBDLG_FOOTNOTE_LINE1");
        int gap1 = DialogUtil.getGroupBoxInnerMargin();
        mInsets.set(gap1, gap1, 0, 0);
        DialogUtil.addUsingGBL(panel, label, mConstraints, 0, 0, 1, 1,
                               GridBagConstraints.FIRST_LINE_START, mInsets);

        //
        // Set up the edit control for the first line
        //
        mConstraints.weightx = 1.0d;
        mConstraints.fill    = GridBagConstraints.HORIZONTAL;
        edit = new StringTextField(30);
        edit.setDocument(new FixedLengthDocument(254));
        action = new TextFieldAction(mParentDlg, FOOTNOTE_LINE1_EDIT);
        edit.setAction(action);
        label.setLabelFor(edit);
        mFocusOrder[3] = edit;
        mInsets.set(gap1, gap1, 0, gap1);
        DialogUtil.addUsingGBL(panel, edit, mConstraints, 1, 0, 2, 1,
                               GridBagConstraints.FIRST_LINE_START, mInsets);

        mConstraints.weightx = 0;
        mConstraints.fill    = GridBagConstraints.NONE;
        label = DialogUtil.createLabel(this,
                                       "IDS_TITLES_SUBDLG_FOOTNOTE_LINE2");
        mInsets.set(gap1, gap1, gap1, 0);
        DialogUtil.addUsingGBL(panel, label, mConstraints, 0, 1, 1, 1,
                               GridBagConstraints.FIRST_LINE_START, mInsets);

        //
        // Set up the edit control for the second line
        //
        mConstraints.weightx = 1.0d;
        // Spare height goes to the second footnote row, as it does in the title box.
        mConstraints.weighty = 1.0d;
        mConstraints.fill    = GridBagConstraints.HORIZONTAL;
        edit        = new StringTextField(30);
        edit.setDocument(new FixedLengthDocument(254));
        action  = new TextFieldAction(mParentDlg, FOOTNOTE_LINE2_EDIT);
        edit.setAction(action);
        label.setLabelFor(edit);
        mFocusOrder[4] = edit;
        mInsets.set(gap1, gap1, gap1, gap1);
        DialogUtil.addUsingGBL(panel, edit, mConstraints, 1, 1, 2, 1,
                               GridBagConstraints.FIRST_LINE_START, mInsets);
        return panel;
    }
}
