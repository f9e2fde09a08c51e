/*
 * Builds and runs the alignment tab of the cell properties dialog: radio buttons for horizontal
 * and vertical text placement, a decimal offset spinner and four margin spinners, plus a preview
 * that redraws a sample chart on each paint. The constructor lays out the panels and parses the
 * preview specification. initTab must run next: it creates the unit-specific spinners, fills the
 * margin panel, wires the text fields and listeners, and loads the first selected cell. Clicks and
 * spinner changes update the alignment state, repaint the preview through updateSampleSpec and
 * mark the tab modified. applyTab reads the controls, converts margins to points and adds one
 * undoable alignment edit per editable selected cell.
 */
package com.qualara.java_client.ui.doc_types.output.lighttable.edit.dialogs.cellproperties;

import com.qualara.java_client.core.documents.output.lighttable.ExCellData;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.doc_types.output.lighttable.LtEditorInfo;
import com.qualara.java_client.ui.doc_types.output.lighttable.LtResUtil;
import com.qualara.java_client.ui.doc_types.output.lighttable.edit.CellPropInfo;
import com.qualara.java_client.ui.doc_types.output.lighttable.edit.dialogs.BasePropTabPanel;
import com.qualara.java_client.ui.doc_types.output.lighttable.edit.dialogs.LtBasePropDialog;
import com.qualara.java_client.ui.doc_types.output.lighttable.edit.undo.SetCellAlignmentEdit;
import com.qualara.java_client.ui.doc_types.output.lighttable.util.LtEditorUtil;
import com.qualara.shared.export.table_export.BaseImageRenderer;
import com.qualara.uitools.controls.NumberSpinner;
import com.qualara.uitools.controls.WindowsButtonGroup;
import com.qualara.uitools.help.StatsHelp;
import com.qualara.uitools.util.IOptionConstants;
import com.qualara.vis.Visualization;
import com.qualara.vis.VisualizationFactory;
import com.qualara.vis.specification.Length;
import com.qualara.vis.specification.VisualizationSpecification;
import com.qualara.vis.specification.style.RelativeLocationType;
import com.qualara.vis.specification.style.StyleSpecification;
import com.qualara.vis.specification.style.TextAlignmentType;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.IOException;
import java.io.StringReader;
import java.util.HashMap;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.undo.CompoundEdit;

/**
 * Acts as its own listener: actionPerformed handles the eight radio buttons and stateChanged
 * handles the five spinners, and both feed the shared preview.
 */
public class CellAlignmentPanel extends BasePropTabPanel implements ActionListener, ChangeListener
{
	/**
	 * Parsed once in the constructor from the sample chart XML. updateSampleSpec rewrites its
	 * labelingStyle style in place before every preview paint, so it holds whatever the last paint
	 * set.
	 */
	private VisualizationSpecification mPreviewVisSpec;
	private JPanel mPreviewPanel;

	/**
	 * Each group of five is held in one WindowsButtonGroup. applyTab reads these selections
	 * directly, while the preview reads mHorzAlign instead.
	 */
	private JRadioButton mLeftAlign, mHorzCenterAlign, mRightAlign, mMixedAlign, mDecimalAlign;
	/**
	 * The spinner made in createHorzAlignPanel is replaced when initTab calls
	 * createSpinnersByUnit, and refreshMarginPanel swaps the new one into mOffSetSpinnerPanel.
	 */
	private NumberSpinner mSpinner;
	// positive alignment translates to Top.
	private JRadioButton mTopAlign, mVertCenterAlign, mBottomAlign;
	/**
	 * Created per measurement unit in createSpinnersByUnit, so they are null until initTab runs.
	 * Their values are in the user's unit, and applyTab converts them to whole points.
	 */
	private NumberSpinner mMarginTop, mMarginLeft, mMarginRight, mMarginBottom;

	// enumerated type for alignment
	enum HorzAlignType { Left, Center, Right, Mixed, Decimal }
	enum VerticalAlignmentType { Top, Center, Bottom }
	
	/**
	 * Preview state, changed by actionPerformed, setHorAlign and setVerAlign. setNewAlignment
	 * turns it into the style strings the preview uses. Both fields start at Center.
	 */
	private HorzAlignType mHorzAlign = HorzAlignType.Center;
    private VerticalAlignmentType mVertAlign = VerticalAlignmentType.Center;

	private boolean isAlignModified = false;
	/**
	 * Editors of the five spinners, cast in attachTextFields. updateSampleSpec appends the unit to
	 * their raw text, so the preview follows what is typed.
	 */
	private JTextField mDecimalTextField,mTopTextField,mBottomTextField,mLeftTextField,mRightTextField;

	private JPanel mMarginPanel;
	private JPanel mOffSetSpinnerPanel;
	private JLabel mOffsetLbl;

	/**
	 * Chooses right (true) or left (false) as the preview form of mixed alignment. initTab resets
	 * it to false.
	 */
	private boolean         mIsNumber = false;
	
    /**
     * Builds the controls first, then parses the preview spec from two pattern strings placed
     * around the sample cell value. If parsing throws IOException, the trace is printed and
     * mPreviewVisSpec stays null.
     */
    public CellAlignmentPanel(LtBasePropDialog dialog, LtEditorInfo editorInfo) {
        super(dialog, editorInfo);
    
        buildTab();

        try {
        	String sampleChartXML = CellPreviewString.sChartXMLPattern1 + 
    		 						CellFormatPanel.sCellValue + 
    		 						CellPreviewString.sChartXMLPattern2;
			mPreviewVisSpec = new VisualizationSpecification(new StringReader(sampleChartXML));
		} catch (IOException e) {
			e.printStackTrace();
		}
    }
    
    /**
     * Passes a null dialog to the base class and builds neither the controls nor the preview
     * specification.
     */
    public CellAlignmentPanel(LtEditorInfo editorInfo)
	{
		super(null,editorInfo);
	}

	/** Build the alignment tab */
    private void buildTab()
	{
		mPreviewPanel = createPreviewPanel();
		JPanel horzPanel = createHorzAlignPanel();
		JPanel vertPanel = createVertAlignPanel();
		// Left empty here; refreshMarginPanel fills it once initTab knows the measurement unit.
		mMarginPanel = createMarginPanel();

		// Stacks the preview, horizontal, vertical and margin panels in one column. A weightx of 1
		// with horizontal fill stretches each to the full width.
		setBorder(BorderFactory.createEmptyBorder(5,3,5,3));
		setLayout(new GridBagLayout());
		GridBagConstraints gbc = new GridBagConstraints();
		gbc.weightx = 1;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		int row = 0;
		DialogUtil.addUsingGBL(this, mPreviewPanel, gbc, 0, row++, 1, 1, GridBagConstraints.FIRST_LINE_START, new Insets(5,5,5,5));
		DialogUtil.addUsingGBL(this, horzPanel, gbc, 0, row++, 1, 1, GridBagConstraints.FIRST_LINE_START, new Insets(0,5,5,5));
		DialogUtil.addUsingGBL(this, vertPanel, gbc, 0, row++, 1, 1, GridBagConstraints.FIRST_LINE_START, new Insets(0,5,5,5));
		gbc.weighty = 1;	// put rest of extra space in margin panel
		DialogUtil.addUsingGBL(this, mMarginPanel, gbc, 0, row++, 1, 1, GridBagConstraints.FIRST_LINE_START, new Insets(0,5,5,5));
	}

    /**
     * Create and return a new JPanel that will preview the formatting chosen.  The
     * panel is initially blank.  Call repaint() on this panel to update its preview.
     */
    private JPanel createPreviewPanel()
    {
        // All preview work happens in paint. Each call rebuilds the style through
        // updateSampleSpec, which always returns true, makes a fresh Visualization and draws its
        // image at the top-left corner.
        JPanel previewPanel = new JPanel() {
            protected void paintComponent(Graphics g) {
                super.paintComponent(g);            
                Visualization vis;
                Graphics2D g2d = (Graphics2D)g;
                if (updateSampleSpec()) {
                	try {
	                	// peform some differential updates to style specification to reflect the current options chosen
		            	vis = VisualizationFactory.getInstance().makeVisualization(mPreviewVisSpec);
		                Dimension d = getSize();
		                // Leaves 10 pixels of slack but never goes below 150: a 400 pixel panel
		                // renders at 390 and a 100 pixel panel at 150. The height is always 50.
		                d.width = Math.max(d.width-10, 150);
		                vis.setOutputSize(d.width, 50);
		
		                // special hints always used by image render
		                vis.setRenderingHints(BaseImageRenderer.getRendingHints());
		
		                g2d.drawImage(vis.makeImage(), 0, 0, null);
                	}catch (Exception ex){
                		ex.printStackTrace();
                	}
                }
            }
        };
        previewPanel.setPreferredSize(new Dimension(150, 50)); 
        previewPanel.setBorder(BorderFactory.createLineBorder(Color.black));

        // Wrapper with a titled border. Adding without constraints to a GridBagLayout keeps the
        // preview at its 150 by 50 preferred size, centered.
        JPanel tmpPnl = new JPanel();
        tmpPnl.setLayout(new GridBagLayout());
        tmpPnl.setBorder(BorderFactory.createTitledBorder(LtResUtil.getString("CellFontPreview")));
        tmpPnl.add(previewPanel);
        return tmpPnl;
    }

	/** Create and return panel containing controls to set horizontal text align options */
	private JPanel createHorzAlignPanel()
	{
		JPanel panel = new JPanel();
		panel.setLayout( new GridBagLayout() );
		panel.setBorder(BorderFactory.createTitledBorder(LtResUtil.getString("CellFontHorzAlign")));

		mLeftAlign    = new JRadioButton(LtResUtil.getString("CellFontLeft"));
		// Mnemonic codes come from resources as Integer objects; a missing key or a non-Integer
		// value fails here while the tab is built.
		mLeftAlign.setMnemonic(((Integer)LtResUtil.getObject("CellFontLeft_KEY")).intValue());
		mHorzCenterAlign = new JRadioButton(LtResUtil.getString("CellFontHCenter"));
		mHorzCenterAlign.setMnemonic(((Integer)LtResUtil.getObject("CellFontHCenter_KEY")).intValue());
		mRightAlign   = new JRadioButton(LtResUtil.getString("CellFontRight"));
		mRightAlign.setMnemonic(((Integer)LtResUtil.getObject("CellFontRight_KEY")).intValue());
		mMixedAlign   = new JRadioButton(LtResUtil.getString("CellFontMixed"));
		mMixedAlign.setMnemonic(((Integer)LtResUtil.getObject("CellFontMixed_KEY")).intValue());
		mDecimalAlign = new JRadioButton(LtResUtil.getString("CellFontDecimal"));
		mDecimalAlign.setMnemonic(((Integer)LtResUtil.getObject("CellFontDecimal_KEY")).intValue());
		
		// Grouping makes the five options mutually exclusive, so clicking one deselects the
		// others.
		WindowsButtonGroup group = new WindowsButtonGroup();
		group.add(mLeftAlign);
		group.add(mHorzCenterAlign);
		group.add(mRightAlign);
		group.add(mMixedAlign);
		group.add(mDecimalAlign);
        	        
		mOffsetLbl 			  = new JLabel(LtResUtil.getString("CellFontOffset"));
		mOffsetLbl.setDisplayedMnemonic(((Integer)LtResUtil.getObject("CellFontOffset_KEY")).intValue());
		mSpinner = new NumberSpinner(0, 0, 36, true, 1);

		mOffsetLbl.setLabelFor(mSpinner);

		//create a flowLayout for spinner & "pt" label.
		FlowLayout offSetFl = new FlowLayout(FlowLayout.LEFT);
		offSetFl.setVgap(0);
		offSetFl.setHgap(10);

		// Holds the spinner and its unit label. refreshMarginPanel empties and refills it, so it
		// must exist before initTab runs.
		mOffSetSpinnerPanel = new JPanel(offSetFl);
		
		mOffSetSpinnerPanel.add(mSpinner);
		mOffSetSpinnerPanel.add(new JLabel(LtResUtil.getString("CellFontPt")));
				
		GridBagConstraints gbc = new GridBagConstraints();
		gbc.fill = GridBagConstraints.HORIZONTAL;  // How to resize the components if there is extra space.
		int row = 0, col = 0;
		// Row 0 holds left, center and right, and row 1 holds mixed and decimal. In row 2 the
		// offset label sits at column 1 spanning two columns. After the label col is 2, so ++col
		// puts the spinner panel at column 3.
		DialogUtil.addUsingGBL(panel,   mLeftAlign,  gbc, col++, row, 1, 1, GridBagConstraints.FIRST_LINE_START,new Insets(0,5,5,5));
		DialogUtil.addUsingGBL(panel,   mHorzCenterAlign, gbc, col++, row, 1, 1, GridBagConstraints.FIRST_LINE_START,new Insets(0,5,5,5));
		DialogUtil.addUsingGBL(panel,   mRightAlign,  gbc, col++, row,  1, 1, GridBagConstraints.FIRST_LINE_START,new Insets(0,5,5,5));
		col = 0;
		DialogUtil.addUsingGBL(panel,   mMixedAlign,  gbc, col++, ++row,  1, 1, GridBagConstraints.FIRST_LINE_START,new Insets(0,5,5,5));
		DialogUtil.addUsingGBL(panel,   mDecimalAlign,  gbc, col++, row,  1, 1, GridBagConstraints.FIRST_LINE_START,new Insets(0,5,5,5));
		col = 1;
        DialogUtil.addUsingGBL(panel,   mOffsetLbl,  gbc, col++, ++row,  2, 1, GridBagConstraints.FIRST_LINE_START,new Insets(0,25,5,5));
        // Only the spinner panel gets horizontal weight, so extra width goes to the last column.
        gbc.weightx = 1;
        DialogUtil.addUsingGBL(panel,   mOffSetSpinnerPanel,  gbc, ++col, row,  1, 1, GridBagConstraints.FIRST_LINE_START,new Insets(0,5,0,5));

		return panel;
	}
	
	/** Create and return panel containing controls to set vertical text align options */
	private JPanel createVertAlignPanel()
	{
		JPanel panel = new JPanel();
		panel.setLayout( new GridBagLayout() );
		panel.setBorder(BorderFactory.createTitledBorder(LtResUtil.getString("CellFontVertAlign")));

		mTopAlign  = new JRadioButton(LtResUtil.getString("CellFontTop"));
		mTopAlign.setMnemonic(((Integer)LtResUtil.getObject("CellFontTop_KEY")).intValue());
		mVertCenterAlign  = new JRadioButton(LtResUtil.getString("CellFontVCenter"));
		mVertCenterAlign.setMnemonic(((Integer)LtResUtil.getObject("CellFontVCenter_KEY")).intValue());
		mBottomAlign  = new JRadioButton(LtResUtil.getString("CellFontBottom"));
		mBottomAlign.setMnemonic(((Integer)LtResUtil.getObject("CellFontBottom_KEY")).intValue());
		
		WindowsButtonGroup group = new WindowsButtonGroup();
		group.add(mTopAlign);
		group.add(mVertCenterAlign);
		group.add(mBottomAlign);
		
		GridBagConstraints gbc = new GridBagConstraints();
		gbc.fill = GridBagConstraints.HORIZONTAL;
		int row = 0, col = 0;
		// One column of three rows: top, center and bottom. The weightx on the last button gives
		// the column the extra width.
		DialogUtil.addUsingGBL(panel,   mTopAlign,     gbc, col, row, 1, 1, GridBagConstraints.FIRST_LINE_START,new Insets(0,5,5,5));
		DialogUtil.addUsingGBL(panel,   mVertCenterAlign, gbc, col, ++row, 1, 1, GridBagConstraints.FIRST_LINE_START,new Insets(0,5,5,5));
		gbc.weightx = 1;
		DialogUtil.addUsingGBL(panel,   mBottomAlign,    gbc, col, ++row,  1, 1, GridBagConstraints.FIRST_LINE_START,new Insets(0,5,0,5));
		
		return panel;
	}
	
	/**
	 * Returns an empty titled panel. Its content depends on the measurement unit and is built
	 * later by refreshMarginPanel.
	 */
	private JPanel createMarginPanel()
	{
		JPanel marginPanel = new JPanel();
		marginPanel.setLayout(new GridBagLayout());
		marginPanel.setBorder(BorderFactory.createTitledBorder(LtResUtil.getString("CellFontMargins")));
		
		return marginPanel;	
	}
	
	/**
	 * Rewrites the labelingStyle of mPreviewVisSpec from the current state and text fields, and
	 * always returns true. It reads the spinner text fields, so attachTextFields must already have
	 * run through initTab.
	 */
	private boolean updateSampleSpec()
	{
		// If the spec has no labelingStyle entry, the setValue calls below do nothing, because
		// setValue returns early on a null spec.
		StyleSpecification labelSS = (StyleSpecification) mPreviewVisSpec.getSpecification("labelingStyle");
		
		HashMap<String, String> map = new HashMap<String, String>();
		setNewAlignment(map);
		String textAlign = map.get("textAlignment");
		String labelVertLoc = map.get("labelLocationVertical");
		
		// set text alignment
		if ("mixed".equals(textAlign)) {
			// if this is a number, set alignment to right, otherwise to left
			if ( mIsNumber ) {
				setValue(labelSS, "textAlignment", "right" );
			}
			else { 
				setValue(labelSS, "textAlignment", "left" );
			}
		}
		else {
			// Only left and right put a horizontal location in the map. For center and decimal,
			// this step leaves the spec's horizontal location as an earlier paint set it.
			setValue(labelSS, "textAlignment", textAlign);
			String horizLoc = map.get("labelLocationHorizontal");
			if (horizLoc != null && horizLoc.length() > 0){
				setValue(labelSS, "labelLocationHorizontal", horizLoc);
			}
		}
		setValue(labelSS, "labelLocationVertical", labelVertLoc);

		// Margins are passed as text plus unit suffix to new Length. For example, a top field
		// showing 5 with unit pt gives 5pt.
		String measurmentUnit = mEditorInfo.getMeasurementUnit();
		setValue(labelSS, "margin-left", mLeftTextField.getText() +measurmentUnit);
		setValue(labelSS, "margin-right",  mRightTextField.getText()+measurmentUnit);
		setValue(labelSS, "margin-top", mTopTextField.getText() +measurmentUnit);
		setValue(labelSS, "margin-bottom", mBottomTextField.getText() +measurmentUnit);

		//set decimal offset
		if(mDecimalTextField.isEnabled()){
			setValue(labelSS, "decimal-offset", mDecimalTextField.getText() + measurmentUnit);
		}
		else {
			labelSS.setDecimalOffset(null);
		}
		
		return true;
	}
	
	/**
	 * utility method to set the new alignement. 
	 *
	 */
	private void setNewAlignment(HashMap<String, String> map)
	{		
		// Maps the enum state to style strings in the given map. textAlignment and
		// labelLocationVertical are always put, with top giving positive and bottom giving
		// negative. labelLocationHorizontal is put only for left (negative) and right (positive).
		// A key's value stays null if its enum is null.
		String horzAlign = null, vertAlign = null;

		if (mHorzAlign == HorzAlignType.Left) {
			horzAlign = "left";
		} 
		else if (mHorzAlign == HorzAlignType.Center) {
			horzAlign = "center";
		} 
		else if (mHorzAlign == HorzAlignType.Right) {
			horzAlign = "right";
		}
		else if (mHorzAlign == HorzAlignType.Mixed) {
			horzAlign = "mixed";
		}
		else if (mHorzAlign == HorzAlignType.Decimal) {
			horzAlign = "decimal";
		}

		if (mVertAlign == VerticalAlignmentType.Top) {
			vertAlign = "positive";
		} 
		else if (mVertAlign == VerticalAlignmentType.Center) {
			vertAlign = "center";
		} 
		else if (mVertAlign == VerticalAlignmentType.Bottom) {
			vertAlign = "negative";
		}
		
		map.put("textAlignment", horzAlign);
		map.put("labelLocationVertical", vertAlign);

		if ("left".equals(horzAlign)){
			map.put("labelLocationHorizontal", "negative");
		}
		else if ("right".equals(horzAlign)){
			map.put("labelLocationHorizontal", "positive");
		}
	}
	
	/**
	 * Reports the isAlignModified flag, which starts false.
	 */
	protected boolean isAlignModified()
	{
		return isAlignModified;
	}

	/** Add listeners to all our controls. */
	private void addListeners()
	{
		// Only the radio buttons are registered here; the spinners get their change listeners in
		// attachTextFields.
		mLeftAlign.addActionListener(this);
		mHorzCenterAlign.addActionListener(this);
		mRightAlign.addActionListener(this);
		mMixedAlign.addActionListener(this);
		mDecimalAlign.addActionListener(this);
		mTopAlign.addActionListener(this);
		mVertCenterAlign.addActionListener(this);
		mBottomAlign.addActionListener(this);
	}

	/** Set the initial state of the tab */
	protected void initTab()
	{
		// Order matters. Spinners and the margin layout must exist before defaults and loaded
		// values are set. Listeners go on last, so the doClick on mixed does not reach
		// actionPerformed.
		createSpinnersByUnit();		
		mIsNumber = false;
		mMixedAlign.doClick();
		mVertCenterAlign.setSelected(true);
        setEnabledForOffsetGroup(false);
        
	    // Only the first selected cell seeds the controls; if it is not valid for editing, the
	    // defaults above stay.
	    ExCellData cellData = mEditorInfo.getSelectionMgr().getFirstSelectedExCell();
	    
	    if(LtEditorUtil.isValidCellForEditing(mEditorInfo.getLightPivotTable(), cellData)){
	    	loadCellData(cellData);
	    }

		addListeners();
	}
	
	/**
	 * Sets the preview's vertical state only; no button selection or repaint follows.
	 */
	public void setVerAlign(VerticalAlignmentType valign)
	{
		mVertAlign = valign;
	}
	
	/**
	 * Uses its own numbering: 0 Left, 1 Right, 2 Center, 3 Mixed, 4 Decimal. Any other value
	 * throws IllegalArgumentException. Like setVerAlign, it changes no buttons.
	 */
	public void setHorAlign(int alignment)
	{
		switch(alignment){
			case 0 : mHorzAlign = HorzAlignType.Left; 		 break;
			case 1 : mHorzAlign = HorzAlignType.Right; 		 break;	
			case 2 : mHorzAlign = HorzAlignType.Center; 	 break;
			case 3 : mHorzAlign = HorzAlignType.Mixed; 		 break;
			case 4 : mHorzAlign = HorzAlignType.Decimal; 	 break;
			default:
				throw new IllegalArgumentException();
				
		}
	}

	/** Set the current state to reflect the settings of the given cell. */
	private void loadCellData(ExCellData cellData)
	{		
		// Reads the cell's alignment and margins through a CellPropInfo built for the cell's area
		// type.
		int areaType = LtEditorUtil.getCellAreaType(mEditorInfo.getLightPivotTable(), cellData);
		CellPropInfo cell = new CellPropInfo(mEditorInfo,areaType, cellData, false, true);

        // A code outside the listed ones leaves the buttons as initTab set them: mixed
        // horizontally and center vertically.
        int horz_alignment = cell.getHorzAlignment();
        int vertical_alignment = cell.getVertAlignment();
        int left_margin = cell.getLeftMargin();
        int right_margin = cell.getRightMargin();
        int top_margin = cell.getTopMargin();
        int bottom_margin = cell.getBottomMargin();
        
        // horizontal codes: 2 = left, 0 = center, 4 = right, 61453 = decimal, 64173 = mixed
        if(horz_alignment == 2){
        	mLeftAlign.setSelected(true);
		}else if(horz_alignment == 4){
			mRightAlign.setSelected(true);
		}else if(horz_alignment == 61453){
			mDecimalAlign.setSelected(true);
		}else if(horz_alignment == 64173){
			mMixedAlign.setSelected(true);
		}else if(horz_alignment == 0){
			mHorzCenterAlign.setSelected(true);
		}
		
		// vertical codes: 1 = top, 0 = middle, 3 = bottom
		if(vertical_alignment == 1){
	    	mTopAlign.setSelected(true);	    	
	    }else if(vertical_alignment == 0){
	    	mVertCenterAlign.setSelected(true);	    	
	    }else if(vertical_alignment == 3){
	    	mBottomAlign.setSelected(true);	    	
	    }	
		
		//Margins
	    String measurementUnit = mEditorInfo.getMeasurementUnit();
		// Margins arrive in points and are converted to the user's unit. A null result, which
		// comes from a unit other than pt, in or cm, leaves the spinner at its initial value.
		Object valTop = getValueInUserUnitForSpinner(top_margin,measurementUnit);
		if(valTop != null){
		   mMarginTop.setValue(valTop);
		}
		Object valLeft = getValueInUserUnitForSpinner(left_margin,measurementUnit);
        if(valLeft != null){
           mMarginLeft.setValue(valLeft);
        }
        
		Object valRight = getValueInUserUnitForSpinner(right_margin,measurementUnit);
		if(valRight != null){
		   mMarginRight.setValue(valRight);
		}		
		Object valBottom = getValueInUserUnitForSpinner(bottom_margin,measurementUnit);
		if(valBottom != null){
		   mMarginBottom.setValue(valBottom);
		}
	}

	/** Launch the help */
	protected void launchHelp()
	{
		// Opens the cell alignment topic in the base help book.
		StatsHelp.getStatsHelp().showHelp(StatsHelp.Book.BASE, "idh_idd_cell_alignment");
	}

	/** ActionListener for our radio buttons */
	public void actionPerformed(ActionEvent ev)
	{
		// Runs in two passes. The first records the new horizontal or vertical state. The second
		// enables the offset controls only for decimal and disables them for the other horizontal
		// choices; vertical buttons leave them unchanged. Every path then repaints the preview and
		// marks the tab modified.
		Object src = ev.getSource();

		// compute new alignment states
		if (src == mLeftAlign) {
            mHorzAlign = HorzAlignType.Left;
        }
		else if (src == mHorzCenterAlign) {
			mHorzAlign = HorzAlignType.Center;
        }
		else if (src == mRightAlign) {
            mHorzAlign = HorzAlignType.Right;
        }
		else if (src == mMixedAlign) {
			mHorzAlign = HorzAlignType.Mixed;
        }
		else if (src == mDecimalAlign) {
			mHorzAlign = HorzAlignType.Decimal;
        }
		else if (src == mTopAlign) {
            mVertAlign = VerticalAlignmentType.Top;
        }
		else if (src == mVertCenterAlign) {
			mVertAlign = VerticalAlignmentType.Center;
        }
		else if (src == mBottomAlign) {
			mVertAlign = VerticalAlignmentType.Bottom;
        }
              
        if (src == mDecimalAlign) {
        	setEnabledForOffsetGroup(true);
        }
        else if(src == mLeftAlign || src == mHorzCenterAlign || src == mRightAlign || src == mMixedAlign) {
        	setEnabledForOffsetGroup(false);
        }
                
		mPreviewPanel.repaint();	
		setModifiedState(true);
	}
	
	
	public void stateChanged(ChangeEvent arg0)
	{
		// Only the five spinners created by createSpinnersByUnit count. attachTextFields registers
		// this listener on each of them.
		Object src = arg0.getSource();
		if (src == mSpinner || src == mMarginTop || src == mMarginLeft ||
			src == mMarginRight || src == mMarginBottom) {
			mPreviewPanel.repaint();
			setModifiedState(true);
		}
	}
	
	private void createSpinnersByUnit()
	{
		// Uses getMeasurementStr for the option value, while the other methods use
		// getMeasurementUnit for the pt, in or cm suffix.
		String measurementUnit = mEditorInfo.getMeasurementStr();
		String measurementUnitStr;
		// The first option value gets whole-number spinners capped at 36 with point labels. The
		// second and third get spinners stepping 0.01 up to 0.5 and 1.27, labeled with the inch
		// and centimeter strings. Any other value falls back to the first layout. Both caps equal
		// 36 points: 0.5 times 72 is 36, and 1.27 times 72 over 2.54 is 36.
		if(measurementUnit.equals(IOptionConstants.OUTPUT_MEASUREMENT_SYSTEM_VALUES[0])){
			mSpinner = new NumberSpinner(0, 0, 36, true, 1);
			mMarginTop = new NumberSpinner(0, 0, 36, true, 1);
			mMarginLeft = new NumberSpinner(0, 0, 36, true, 1);
			mMarginRight = new NumberSpinner(0, 0, 36, true, 1);
			mMarginBottom = new NumberSpinner(0, 0, 36, true, 1);
			measurementUnitStr = "CellFontPt";
		}else if(measurementUnit.equals(IOptionConstants.OUTPUT_MEASUREMENT_SYSTEM_VALUES[1])){
		    double maxVal = 0.5;
		    double stepSize = 0.01;
			mSpinner = new NumberSpinner(0.0,0.0,maxVal,2,true,stepSize);
			mMarginTop = new NumberSpinner(0.0,0.0,maxVal,2,true,stepSize);
			mMarginLeft = new NumberSpinner(0.0,0.0,maxVal,2,true,stepSize);
			mMarginRight = new NumberSpinner(0.0,0.0,maxVal,2,true,stepSize);
			mMarginBottom = new NumberSpinner(0.0,0.0,maxVal,2,true,stepSize);
			measurementUnitStr = "CellFontIn";
		}else if(measurementUnit.equals(IOptionConstants.OUTPUT_MEASUREMENT_SYSTEM_VALUES[2])){
			double maxVal = 1.27;
			double stepSize = 0.01;
			mSpinner = new NumberSpinner(0.0,0.0,maxVal,2,true,stepSize);
			mMarginTop = new NumberSpinner(0.0,0.0,maxVal,2,true,stepSize);
			mMarginLeft = new NumberSpinner(0.0,0.0,maxVal,2,true,stepSize);
			mMarginRight = new NumberSpinner(0.0,0.0,maxVal,2,true,stepSize);
			mMarginBottom = new NumberSpinner(0.0,0.0,maxVal,2,true,stepSize);
			measurementUnitStr = "CellFontCm";
		}else {
            mSpinner = new NumberSpinner(0, 0, 36, true, 1);
            mMarginTop = new NumberSpinner(0, 0, 36, true, 1);
            mMarginLeft = new NumberSpinner(0, 0, 36, true, 1);
            mMarginRight = new NumberSpinner(0, 0, 36, true, 1);
            mMarginBottom = new NumberSpinner(0, 0, 36, true, 1);
            measurementUnitStr = "CellFontPt";
		}	
		// Rebuilds the margin panel around the new spinners, which also reattaches the text fields
		// and listeners.
		refreshMarginPanel(measurementUnitStr);
	}
	
	private void attachTextFields() {
		
		// The casts require each spinner's editor to be a JTextField; any other editor type throws
		// ClassCastException here.
		mTopTextField = (JTextField)mMarginTop.getEditor();
		mBottomTextField = (JTextField)mMarginBottom.getEditor();
		mLeftTextField  = (JTextField)mMarginLeft.getEditor();
		mRightTextField = (JTextField)mMarginRight.getEditor();
		mDecimalTextField = (JTextField)mSpinner.getEditor();

		// Listeners go on each freshly created spinner. Spinners from an earlier initTab keep
		// theirs but are no longer in the panel.
		mSpinner.addChangeListener(this);
		mMarginTop.addChangeListener(this);
		mMarginLeft.addChangeListener(this);
		mMarginRight.addChangeListener(this);
		mMarginBottom.addChangeListener(this);		
	}
	
	private void refreshMarginPanel(String measurementUnitStr){
		// Cleared first so each rebuild replaces the previous layout rather than adding to it.
		mMarginPanel.removeAll();
		
		JLabel topLbl,leftLbl, rightLbl, bottomLbl;
		JLabel topMeasUnitLbl, leftMeasUnitLbl, rightMeasUnitLbl, bottomMeasUnitLbl;
			
		topLbl = new JLabel(LtResUtil.getString("CellFontMarginTop"));
		leftLbl = new JLabel(LtResUtil.getString("CellFontMarginLeft"));
		rightLbl = new JLabel(LtResUtil.getString("CellFontMarginRight"));
		bottomLbl = new JLabel(LtResUtil.getString("CellFontMarginBottom"));
		
		topMeasUnitLbl =  new JLabel(LtResUtil.getString(measurementUnitStr));
		leftMeasUnitLbl = new JLabel(LtResUtil.getString(measurementUnitStr));
		rightMeasUnitLbl = new JLabel(LtResUtil.getString(measurementUnitStr));		
		bottomMeasUnitLbl = new JLabel(LtResUtil.getString(measurementUnitStr));
		
		JPanel gridPnl = new JPanel(new GridBagLayout());
		GridBagConstraints gbc = new GridBagConstraints();
		gbc.fill = GridBagConstraints.NONE ;
		gbc.weightx = 1;
		gbc.weighty = 1;
		// An inner grid sits 60 pixels in from the left. Its weights of 1 let it absorb the outer
		// panel's extra space while its controls keep their sizes.
		DialogUtil.addUsingGBL(mMarginPanel, gridPnl, gbc, 0, 0,  1, 1, GridBagConstraints.FIRST_LINE_START, new Insets(0,60,0,0));
		
		gbc = new GridBagConstraints();
		gbc.fill = GridBagConstraints.NONE ;
		gbc.weightx = 0;
		gbc.weighty = 0;
		
		// top margin label and spinner in the middle column, left and right ones on either side
		DialogUtil.addUsingGBL(gridPnl, topLbl, gbc, 2, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, new Insets(0,5,0,5));		
		// Forms a cross. Top label and spinner sit in column 2, rows 0 and 1. Left items are in
		// column 0 and right items in column 4. The bottom label is in column 2, row 2, with its
		// spinner at row 4. Each spinner has its unit label one column to its right.
		DialogUtil.addUsingGBL(gridPnl, leftLbl, gbc, 0, 1, 1, 1, GridBagConstraints.FIRST_LINE_START, new Insets(10,5,0,5));
		DialogUtil.addUsingGBL(gridPnl, mMarginTop, gbc, 2, 1, 1, 1, GridBagConstraints.FIRST_LINE_START, new Insets(0,5,10,0));		
		DialogUtil.addUsingGBL(gridPnl, topMeasUnitLbl, gbc, 3, 1, 1, 1, GridBagConstraints.FIRST_LINE_START, new Insets(0,2,5,5));
		DialogUtil.addUsingGBL(gridPnl, rightLbl, gbc, 4, 1, 1, 1, GridBagConstraints.FIRST_LINE_START, new Insets(10,5,0,5));
	
		// GridBagLayout takes each row's largest weighty, so rows 2 and 4 end up with vertical
		// weight and rows 0 and 1 get none.
		gbc.weighty = 1;
		DialogUtil.addUsingGBL(gridPnl, mMarginLeft, gbc, 0, 2, 1, 1, GridBagConstraints.FIRST_LINE_START, new Insets(0,5,5,0));		
		DialogUtil.addUsingGBL(gridPnl, leftMeasUnitLbl, gbc, 1, 2, 1, 1, GridBagConstraints.FIRST_LINE_START, new Insets(0,2,5,5));
		
		gbc.weighty = 0;
		DialogUtil.addUsingGBL(gridPnl, bottomLbl, gbc, 2, 2, 1, 1, GridBagConstraints.FIRST_LINE_START, new Insets(5,5,0,5));
		
		gbc.weighty = 1;
		DialogUtil.addUsingGBL(gridPnl, mMarginRight, gbc, 4, 2, 1, 1, GridBagConstraints.FIRST_LINE_START, new Insets(0,5,5,0));					
		DialogUtil.addUsingGBL(gridPnl, rightMeasUnitLbl, gbc, 5, 2, 1, 1, GridBagConstraints.FIRST_LINE_START, new Insets(0,2,5,5));		
		
		gbc.weighty=1;
		DialogUtil.addUsingGBL(gridPnl, mMarginBottom, gbc, 2, 4, 1, 1, GridBagConstraints.FIRST_LINE_START, new Insets(0,5,5,0));
		
		DialogUtil.addUsingGBL(gridPnl, bottomMeasUnitLbl, gbc, 3, 4, 1, 1, GridBagConstraints.FIRST_LINE_START, new Insets(0,2,5,5));		
				
		// The offset spinner panel is rebuilt too, so it shows the new mSpinner with the matching
		// unit label.
		JLabel offSetMeasUnit = new JLabel (LtResUtil.getString(measurementUnitStr));
		mOffSetSpinnerPanel.removeAll();
		mOffSetSpinnerPanel.add(mSpinner);
		mOffSetSpinnerPanel.add(offSetMeasUnit);
		
		// Must follow spinner creation so the text fields and listeners belong to the spinners now
		// shown.
		attachTextFields();
	}
	
	/**
	 * Enables or disables the offset label and spinner panel together. updateSampleSpec checks the
	 * offset editor's enabled state to decide whether to apply a decimal offset.
	 */
	private void setEnabledForOffsetGroup(final boolean enable){
        setComponentEnableState(mOffsetLbl, enable);
        setComponentEnableState(mOffSetSpinnerPanel, enable);
	}
	
	/**
	 * Set the style specification value given.
	 * @param name style atribute name.
	 * @param value String value to be set.
	 */
	private void setValue(StyleSpecification ss, String name, String value)
	{
		// A null spec does nothing, and names not listed below are ignored. For margins, a null
		// value clears a set margin and a non-null one is wrapped in a new Length. A null
		// decimal-offset leaves the current offset.
		if (ss == null) 
		{
			return;
		}
		if (name.equals("margin")) 
		{
			if (value != null) {
				ss.setMargin(new Length(value));
			} else {
				if (ss.getMargin() != null) {
					ss.setMargin((Length) null);
				}
			}
		} 
		else if (name.equals("margin-left")) 
		{
			if (value != null) 
			{
				ss.setMarginLeft(new Length(value));
			} 
			else 
			{
				if (ss.getMarginLeft() != null){
					ss.setMarginLeft(null);
				}
			}
		} 
		else if (name.equals("margin-right")) 
		{
			if (value != null) 
			{
				ss.setMarginRight(new Length(value));
			} 
			else 
			{
				if (ss.getMarginRight() != null)
				{
					ss.setMarginRight(null);
				}
			}
		} 
		else if (name.equals("margin-top")) 
		{
			if (value != null) 
			{
				ss.setMarginTop(new Length(value));
			} 
			else 
			{
				if (ss.getMarginTop() != null) 
				{
					ss.setMarginTop(null);
				}
			}
		} 
		else if (name.equals("margin-bottom")) 
		{
			if (value != null) 
			{
				ss.setMarginBottom(new Length(value));
			} 
			else 
			{
				if (ss.getMarginBottom() != null) 
				{
					ss.setMarginBottom(null);
				}
			}
		} 
		else if (name.equals("labelLocationHorizontal")) 
		{
			// The converters return null for unknown or null text, and that null is passed to the
			// setter as it is.
			ss.setTextLocationHorizontal(attrToRelativeLocationType(value));
		} 
		else if (name.equals("labelLocationVertical")) 
		{
			ss.setTextLocationVertical(attrToRelativeLocationType(value));
		} 
		else if (name.equals("textAlignment")) 
		{			
			ss.setTextAlignment(attrToTextAlignmentType(value));
		}
		else if (name.equals("decimal-offset")) 
		{
			if(value != null) {
				ss.setDecimalOffset(new Length(value));
			}
		}		
	}

	 /**
	   * Convert locationType attribute string to 
	   * RelativeLocationType
	   */
	  private RelativeLocationType attrToRelativeLocationType(String t)
	  {
	      // Matches by substring in the order negative, center, positive, so the first keyword
	      // found wins. Null or unmatched text gives null.
	      RelativeLocationType locType = null;
	      if(t!=null){
	        if( t.indexOf("negative") > -1){
	          locType = RelativeLocationType.NEGATIVE;
	        } else if( t.indexOf("center") > -1) {
	          locType = RelativeLocationType.CENTER;
	        } else if( t.indexOf("positive") > -1) {
	          locType = RelativeLocationType.POSITIVE;
	        } 
	      }
	      return locType;
	  }
	  
	  private TextAlignmentType attrToTextAlignmentType(String t)
	  {
		  // Uses the same substring matching, in the order left, center, right, mixed, decimal.
		  // setNewAlignment produces single keywords, so each maps to its own type.
		  TextAlignmentType textAlignType = null;
		  if(t!=null){
		    if( t.indexOf("left") > -1){
		    	textAlignType = TextAlignmentType.LEFT;
		    } else if( t.indexOf("center") > -1) {
		    	textAlignType = TextAlignmentType.CENTER;
		    } else if( t.indexOf("right") > -1) {
		    	textAlignType = TextAlignmentType.RIGHT;
		    } 
		    else if ( t.indexOf("mixed") > -1) {
		    	textAlignType = TextAlignmentType.MIXED;
		    }		    
		    else if(t.indexOf("decimal") > -1) {
		    	textAlignType = TextAlignmentType.DECIMAL;
		    } 		    
		  }
		  return textAlignType;
	  }

    /**
     * Builds one SetCellAlignmentEdit per editable selected cell and adds it to compoundEdit, so
     * the whole selection undoes as one step. The codes default to left and middle when no button
     * is selected.
     */
    @Override
    protected void applyTab(CompoundEdit compoundEdit) 
    {
		// horizontal codes: 2 = left, 4 = right, 0 = center, 61453 = decimal, 64173 = mixed
		int horz_alignment = 2;
		// vertical codes: 1 = top, 0 = middle, 3 = bottom
		int vertical_alignment = 0;
		double decimalOffset = 00.0;
		
		// The button groups allow only one selection, so this order only matters when none is
		// selected, in which case the defaults hold.
		if(mLeftAlign.isSelected()){
			horz_alignment = 2;
		}else if(mRightAlign.isSelected()){
			horz_alignment = 4;
		}else if(mHorzCenterAlign.isSelected()){
			horz_alignment = 0;
		}else if(mDecimalAlign.isSelected()){
			horz_alignment = 61453;
		}else if(mMixedAlign.isSelected()){
			horz_alignment = 64173;
		}
		
		if(mTopAlign.isSelected()){
			vertical_alignment = 1;
		}else if(mVertCenterAlign.isSelected()){
			vertical_alignment = 0;
		}else if(mBottomAlign.isSelected()){
			vertical_alignment = 3;
		}

		//Margins
		Object valLeftMargin = mMarginLeft.getValue();
		Object valRightMargin = mMarginRight.getValue();
		Object valTopMargin = mMarginTop.getValue();
		Object valBottomMargin = mMarginBottom.getValue();
		
		// Each spinner value is converted to whole points by truncation. For example, 0.25 in
		// becomes 18 and 0.5 cm becomes 14.
		int left_margin = getValueInPointFromSpinner(valLeftMargin);
		int right_margin = getValueInPointFromSpinner(valRightMargin);
		int top_margin = getValueInPointFromSpinner(valTopMargin);
		int bottom_margin = getValueInPointFromSpinner(valBottomMargin);
		
		for(ExCellData cellData : mEditorInfo.getSelectionMgr().getSelectedExCells())
		{
			// Null cells and cells not valid for editing are skipped, so an empty selection adds
			// no edits.
			if(cellData == null || !LtEditorUtil.isValidCellForEditing(mEditorInfo.getLightPivotTable(),cellData)) {
				continue;
			}			

			int areaType = LtEditorUtil.getCellAreaType(mEditorInfo.getLightPivotTable(), cellData);
			// Each cell gets its own CellPropInfo carrying the same alignment codes and point
			// margins.
			CellPropInfo cell = new CellPropInfo((byte)horz_alignment, (byte)vertical_alignment, decimalOffset,
					(char)left_margin, (char)right_margin, (char)top_margin, (char)bottom_margin);
		    compoundEdit.addEdit(new SetCellAlignmentEdit(mEditorInfo,areaType,cellData,cell,true));
		}		
    }
    
    /**
     * Converts a point value into the spinner's unit. For pt it truncates to an Integer; for in it
     * divides by 72; for cm it multiplies by 2.54 and divides by 72. So 36 points gives 36, 0.5
     * and 1.27. Any other unit returns null.
     */
    private Object getValueInUserUnitForSpinner(double margInPointVal, String unit){
        //margInPointVal is set in point. so convert that into unit specified in output optins
        Number val = null;
        if(unit.equals("pt")){
        	val = (int)margInPointVal;
        }else if(unit.equals("in")){
        	val = margInPointVal / 72.0;        	
        }else if(unit.equals("cm")){
        	val = (margInPointVal * 2.54) / (72.0);
        }
        return val;
    }

    private int getValueInPointFromSpinner(Object val){
    	// Reverses getValueInUserUnitForSpinner, truncating toward zero. For example, 0.5 in gives
    	// 36, and 0.5 cm gives 14 because 36 divided by 2.54 is about 14.17. A value of another
    	// type, or a unit other than pt, in or cm, yields 0.
    	int intVal = 0;
    	double dblVal = 0.0;
    	String unit = mEditorInfo.getMeasurementUnit();
    	if(unit.equals("pt")){
    		if(val instanceof Integer){
                intVal = ((Integer)val).intValue();
    		}
    	}else if(unit.equals("in")){
    		if(val instanceof Integer){
    		   intVal = ((Integer)val).intValue() * 72;    		
    		}else if(val instanceof Double){
    			dblVal = ((Double)val).doubleValue();
    			intVal = (int)(dblVal * 72.0);	
    		}
    	}else if(unit.equals("cm")){
    		if(val instanceof Integer){
    		   intVal = ((Integer)val).intValue() * 72;    		
    		}else if(val instanceof Double){
    			dblVal = ((Double)val).doubleValue();
    			intVal = (int)((dblVal * 72.0) / 2.54);
    		}
    	}
    	
    	return intVal;
    }
}
