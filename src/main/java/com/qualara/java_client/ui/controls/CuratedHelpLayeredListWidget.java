/*
 * Edits a list of range items one at a time in a single Swing panel. Each item has a low and a
 * high numeric bound with inclusive flags, a title, a summary, and a light and a dark background
 * color picked from fixed palettes. The constructor does four things in order: it seeds the id
 * counters from the given items (or creates one blank item), builds and lays out the components,
 * shows the current item, and only then attaches the listeners. Previous and Next copy the form
 * into the current item and reload the form from the new index, detaching listeners while the
 * fields are filled. Every edit re-runs enableNextOrPreviousButton, which marks the item valid or
 * invalid, toggles the buttons, and drives the owning block's OK button.
 */
package com.qualara.java_client.ui.controls;

import com.qualara.java_client.ui.doc_types.output.lighttable.util.LtEditorUtil;
import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.java_client.ui.dialogs.common.res.CommonDlgResBundle;
import com.qualara.java_client.ui.doc_types.ch_authoring.CuratedHelpProcedureBlock;
import com.qualara.java_client.ui.doc_types.ch_authoring.DoubleValidationResult;
import com.qualara.java_client.ui.doc_types.ch_authoring.PopulateDoubleValidationErrorMsg;
import com.qualara.java_client.ui.doc_types.ch_authoring.RangeItem;
import com.qualara.java_client.ui.doc_types.ch_authoring.ValidateIEEE754DoubleUtil;
import com.qualara.java_client.ui.resources.ResUtil;
import com.qualara.uitools.controls.ContextEnabledTextArea;
import com.qualara.uitools.controls.FloatTextField;
import com.qualara.uitools.drop_menu_button.DropButton;
import com.qualara.uitools.drop_menu_button.DropButtonEx;
import com.qualara.uitools.drop_menu_button.FillButtonDrawer;
import com.qualara.uitools.res.UIToolResUtil;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.KeyboardFocusManager;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemListener;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.ResourceBundle;
import java.util.Set;
import java.util.function.Predicate;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.UIManager;
import javax.swing.border.Border;
import javax.swing.border.LineBorder;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.text.AbstractDocument;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.DocumentFilter;

/**
 * Keeps the list reference it is given rather than a copy, so saveCurrentItem and the listeners
 * change the caller's RangeItem objects directly; a null or empty list is replaced by a new
 * one-item list. currentIndex picks which item the form shows.
 */
public class CuratedHelpLayeredListWidget extends JPanel {
	
	/**
	 * A single shared red line border marks every required or rejected input; getMandatoryBorder
	 * returns this same instance.
	 */
	public static final Border MANDATORY_BORDER =  new LineBorder ( Color.RED  );
	/**
	 * Key under which each text component is stored in its own Document's properties, so the one
	 * shared DocumentListener can tell which field an event came from.
	 */
	private static final String OWNER = "owner";
	/**
	 * UIManager key for the look-and-feel button border, put back on a color button once a real
	 * color is chosen.
	 */
	private static final String BUTTON_BORDER="Button.border";
	/**
	 * White with alpha 0 acts as the "no color chosen" value. A color button whose selected color
	 * is null or equal to this counts as unset and gets the mandatory border.
	 */
	public static final Color TRANSPARENT_WHITE = new Color(255, 255, 255, 0);
	/*
	 * Definition of predicate functions.
	 * 	NEGATIVE_OR_DOT - return true if the text is "-" or "-." or ".".
	 */
	private static final Predicate<String> NEGATIVE_OR_DOT = text -> ( "-".equals(text) ) || ( "-.".equals(text)) || ( ".".equals(text));


	// resource bundle reference
    private final transient ResourceBundle resourceBundle;
    
	// Color schemes for light & dark backgrounds

	private static final Color[] LIGHT_COLORS = {
	new Color(186,85,211), new Color(221, 160, 221), new Color(218, 112, 214), new Color(238, 130, 238), new Color(216,191,216), new Color(135, 206, 250),new Color(173, 216, 230),new Color(176,196,222),new Color(176, 224, 230), new Color(175, 238, 238), new Color(  144, 238, 144),new Color(152, 251, 152),    new Color(143, 188, 143),new Color(154, 205, 50),new Color(189, 183, 107),new Color(255, 218, 185),new Color(255, 228, 181), new Color(255, 222, 173), new Color(255, 239, 213), new Color(250,235,215), new Color(255, 182, 193), new Color(  255, 192, 203), new Color(255, 160, 122), new Color(250, 128, 114), new Color(  240, 128, 128),new Color(230, 230, 250),new Color(224,255,255),new Color(240,255,240),new Color(255,250,205),new Color(255,228,225)
	
    };	
	
	/**
	 * Palette handed to darkBackgroundOption through setColors; LIGHT_COLORS above is handed to
	 * lightBackgroundOption the same way.
	 */
	private static final Color[] DARK_COLORS = {	new Color(138, 43, 226),	new Color(147, 112, 219),	new Color(123, 104, 238),	new Color(106, 90, 205),	new Color(148, 0, 211),	new Color(  70, 130, 180),	new Color(65, 105, 225),	new Color(30, 144, 255),	new Color(100, 149, 237),	new Color(95, 158, 160),	new Color(    60, 179, 113),	new Color(46, 139, 87),	new Color(34, 139, 34),	new Color(107, 142, 35),	new Color(85, 107, 47),	new Color(    255, 140, 0),	new Color(210, 180, 140),	new Color(184, 134, 11),	new Color(205, 133, 63),	new Color(160, 82, 45),	new Color(  220, 20, 60),	new Color(205, 92, 92),	new Color(233, 150, 122),	new Color(188, 143, 143),	new Color(139, 69, 19),	new Color(    72, 61, 139),	new Color(72, 209, 204),	new Color(119, 136, 153),	new Color(112, 128, 144),	new Color(64, 224, 208)	};	
	
	
	
	/**
	 * True for null or whitespace-only text: "  " gives true, " 0 " gives false. Every required
	 * text input is tested with it before any numeric check.
	 */
	public static final Predicate<String> IS_NULL_OR_BLANK = 
	        (s) -> s == null || s.trim().isEmpty(); 

		/**
		 * One listener instance is shared by four documents and routes events through the OWNER
		 * property. It must stay the same instance so that removeDocumentListener can detach it.
		 */
		private transient DocumentListener curatedHelpListener;
	    
		/**
		 * The owning block receives validation notifications and OK-button changes. Its remove,
		 * cancel and combo components are the focus targets that skip range validation.
		 */
		private CuratedHelpProcedureBlock curatedHelpProcedureBlock;

	    private JButton previousButton;
	    private JButton nextButton;
	    private JButton deleteButton;
	    private FloatTextField lowRangeField;
	    private FloatTextField highRangeField;
	    private JCheckBox lowInclusiveCheckbox;
	    private JCheckBox highInclusiveCheckbox;
	    private StringTextField rangeTitleField;

	    private ContextEnabledTextArea rangeSummaryArea;
	    private DropButton lightBackgroundOption;
	    private DropButton darkBackgroundOption;
	    
	    /**
	     * The summary's mandatory border is set on this scroll pane rather than on the text area
	     * it wraps.
	     */
	    private JScrollPane summaryScroll;
	    
	    //save each component's label in order to change the isEnabled state on all the labels
	    private JPanel rangePanel;
	    private JLabel startRange;
	    private JLabel endRange;
	    private JLabel rangeTitle;
	    private JLabel rangeSummary;
	    private JLabel lightBackgroundLabel;
	    private JLabel darkBackgroundLabel;
	    
	    /**
	     * Items edited by the form. The text fields reach an item only through saveCurrentItem;
	     * the inclusive checkboxes write to it at once.
	     */
	    private transient List<RangeItem> rangeItems;
	    /**
	     * Index of the displayed item. Navigation and deletion keep it within 0 to size-1.
	     */
	    private int currentIndex = 0;
	    
	    /**
	     * Next candidate numeric id. The constructor raises it above the largest numeric id it
	     * finds among the given items.
	     */
	    private int nextRangeItemId = 1;
	    /**
	     * Every id string seen or issued, including non-numeric ones, so getNextUniqueRangeItemId
	     * never hands out an id already in use.
	     */
	    private transient Set<String> usedRangeItemIds = new HashSet<>();
	    /**
	     * Reference to this panel, used as the dialog parent inside the anonymous FocusListeners,
	     * where "this" would mean the listener.
	     */
	    public final CuratedHelpLayeredListWidget curatedHelpLayeredListWidget;
	    /**
	     * Focus listener for low range field
	     */
	    private transient FocusListener lowRangeFieldFocusListener;
	    /**
	     * Focus listener for high range field
	     */
	    private transient FocusListener highRangeFieldFocusListener;
	    /**
	     * Listeners are kept in fields so removeAllListeners and addAllListeners can detach and
	     * re-attach exactly these instances.
	     */
	    private transient ActionListener lightBackgroundOptionActionListener;
        private transient ActionListener darkBackgroundOptionActionListener;
        private transient ItemListener inclusiveCheckboxItemListener;
	    /**
	     * The constructor's steps must run in this order. Ids are seeded first, the components
	     * must exist before updateDisplay fills them, and setupEventHandlers runs last so the
	     * initial load and the border marking fire no listener.
	     */
	    public CuratedHelpLayeredListWidget(List<RangeItem> rangeItems,CuratedHelpProcedureBlock curatedHelpProcedureBlock) {	    	
	    	this.curatedHelpProcedureBlock=curatedHelpProcedureBlock;
	    	resourceBundle = ResUtil.getBundle(CommonDlgResBundle.getDefaultResourceBundleName(), ResUtil.getLocale());	    	
	    	this.rangeItems = rangeItems;
	    	curatedHelpLayeredListWidget=this;
	    	// Collects every existing id. Example: ids "1", "4", "x" leave usedRangeItemIds =
	    	// {"1","4","x"} and nextRangeItemId = 5.
	    	if (null!=rangeItems && !rangeItems.isEmpty()) {
	    		for(RangeItem r: rangeItems) {
	    			usedRangeItemIds.add(r.getId());
	    			// A non-numeric id stays at -1 after the failed parse, so it never raises
	    			// nextRangeItemId, although it is still recorded as used.
	    			int id=-1;
	    			try {
	    				id=Integer.parseInt(r.getId());
	    			} catch(Exception e) {
	    				e.printStackTrace();
	    			}
	    			
	    			if(id>=nextRangeItemId) {
	    				nextRangeItemId=id+1;
	    			}
	    		}
	    	} else {
	    		// With no items given, the form starts on one blank item with a fresh id.
	    		initializeData();
	    	}
	    	
	        initializeComponents();
	        layoutComponents();
	        updateDisplay(false);
			// This reads the constructor parameter, not the field, so a null or empty argument
			// disables Delete. With one or more given items, Delete is enabled only for two or
			// more.
			deleteButton.setEnabled(null!=rangeItems && rangeItems.size()>1 ? true:false);
			// Marks blanks from the form's own text. A blank title, summary or bound gets the red
			// border before the user has typed anything.
			if(IS_NULL_OR_BLANK.test(lowRangeField.getText())) {
				lowRangeField.setBorder(getMandatoryBorder());
			} 
			if(IS_NULL_OR_BLANK.test(highRangeField.getText())) {
				highRangeField.setBorder(getMandatoryBorder());
			} 
			if(IS_NULL_OR_BLANK.test(rangeTitleField.getText())) {
				rangeTitleField.setBorder(getMandatoryBorder());
			}
			if (IS_NULL_OR_BLANK.test(rangeSummaryArea.getText())) {
				summaryScroll.setBorder(getMandatoryBorder());
			}
			// Both color buttons start as transparent white from initializeComponents, so they are
			// marked unless updateDisplay loaded a stored color.
			if(null==lightBackgroundOption.getUserSelectedColor()  || TRANSPARENT_WHITE.equals(lightBackgroundOption.getUserSelectedColor())) {
				lightBackgroundOption.setBorder(getMandatoryBorder());
			} 
			if(null==darkBackgroundOption.getUserSelectedColor() || TRANSPARENT_WHITE.equals(darkBackgroundOption.getUserSelectedColor())) {
				darkBackgroundOption.setBorder(getMandatoryBorder());
			} 
	        // Listeners are attached only after the initial setText and setBorder calls, so those
	        // calls do not mark the item invalid or move focus.
	        setupEventHandlers();
	    }
	    

	    /**
	     * Replaces the field with a new list holding one blank item: no bounds, empty title and
	     * summary. updateDisplay shows the null bounds as empty fields.
	     */
	    private void initializeData() {
	        rangeItems = new ArrayList<>();
	        int rangeItemId =  getNextUniqueRangeItemId();
	        RangeItem rangeItem = new RangeItem(String.valueOf(rangeItemId), null, null, false, false, "", "", null, null);
	        rangeItem.setCuratedHelpProcedureBlock(curatedHelpProcedureBlock);
	        rangeItems.add(rangeItem);
	        
	    }

		/**
		 * Takes candidates in order until one is unused, then records it. Example: next = 2, used
		 * = {"2","3"} tries 2 and 3, returns 4, and leaves next = 5 with "4" added.
		 */
		private int getNextUniqueRangeItemId() {
			int id;
		    do {
		        id = nextRangeItemId++;  
		    } while (usedRangeItemIds.contains(String.valueOf(id)));
		    usedRangeItemIds.add(String.valueOf(id));
		    return id;
		}
	    
	    /**
	     * Only creates and configures the components. Layout and listeners come later in the
	     * constructor.
	     */
	    private void initializeComponents() {
	    	
	    	previousButton=new JButton(new ToggleButtonAction(resourceBundle, "IDS_CURATED_HELP_AUTHORING_TOOL_PREVIOUS"));
	    	nextButton=new JButton(new ToggleButtonAction(resourceBundle, "IDS_CURATED_HELP_AUTHORING_TOOL_NEXT"));	    	
	    	deleteButton=new JButton(new ToggleButtonAction(resourceBundle, "IDS_CURATED_HELP_AUTHORING_TOOL_DELETE"));
	    	
	        // Text fields and inputs
	    	lowRangeField =new FloatTextField(false);
	    	lowRangeField.setColumns(12);
	    	lowRangeField.setMinimumSize(new  Dimension(100, 27));
	    	lowRangeField.setPreferredSize(new  Dimension(100, 27));
	    	lowRangeField.setThrowErrorDuringCheckRange(false);
	    	
	    	highRangeField =new FloatTextField(false);
	    	highRangeField.setColumns(12);
	    	highRangeField.setMinimumSize(new  Dimension(100, 27));
	    	highRangeField.setPreferredSize(new  Dimension(100, 27));
	    	highRangeField.setThrowErrorDuringCheckRange(false);
	    	lowInclusiveCheckbox=new JCheckBox(new ToggleButtonAction("IDS_CURATED_HELP_AUTHORING_TOOL_RANGE_MIN_INCLUSIVE"));
	        highInclusiveCheckbox = new JCheckBox(new ToggleButtonAction("IDS_CURATED_HELP_AUTHORING_TOOL_RANGE_MAX_INCLUSIVE"));
	        rangeTitleField=new StringTextField(70);
	        // The document is replaced here, before setupEventHandlers. That order matters,
	        // because the OWNER property and the shared listener are put on whatever document each
	        // field holds at that point.
	        rangeTitleField.setDocument(new FixedLengthDocument(150));
	        rangeTitleField.setPreferredSize(new  Dimension(100, 27));
	        rangeTitleField.setMinimumSize(new  Dimension(100, 27));
	        rangeSummaryArea=new ContextEnabledTextArea(null, null,3,20,ComponentState.getCurrentCharset());
	        rangeSummaryArea.setDocument(new FixedLengthDocument(250));
	        rangeSummaryArea.setLineWrap(true);
	        rangeSummaryArea.setWrapStyleWord(true);
	        // Passing null makes the text area inherit focus traversal keys from its container, so
	        // Tab and Shift+Tab move focus instead of being typed into the summary.
	        rangeSummaryArea.setFocusTraversalKeys(KeyboardFocusManager.FORWARD_TRAVERSAL_KEYS, null);
	        rangeSummaryArea.setFocusTraversalKeys(KeyboardFocusManager.BACKWARD_TRAVERSAL_KEYS, null);
	        // Color selection buttons
	        
	        FillButtonDrawer lbobtn= new FillButtonDrawer();       
	        lightBackgroundOption=new DropButtonEx(lbobtn, new ImageIcon(UIToolResUtil.getImageResource(UIToolResUtil.getString("IDS_DOWN_ARROW_IMAGE"))),true);
	        LtEditorUtil.setDropButtonColors(lightBackgroundOption);
	        // Both the preview color and the user color start as transparent white, which the
	        // validation reads as "not chosen".
	        lightBackgroundOption.setSelectColor(TRANSPARENT_WHITE);
	        lightBackgroundOption.setUserSelectedColor(TRANSPARENT_WHITE);
	        lightBackgroundOption.setColors(LIGHT_COLORS);
	        lightBackgroundOption.setMinimumSize(new Dimension(55,30));
	        lightBackgroundOption.setPreferredSize(new Dimension(55,30));
	        lightBackgroundOption.setFocusable(true);
	        
	        FillButtonDrawer dbobtn= new FillButtonDrawer();
	        darkBackgroundOption=new DropButtonEx(dbobtn, new ImageIcon(UIToolResUtil.getImageResource(UIToolResUtil.getString("IDS_DOWN_ARROW_IMAGE"))),true);
	        LtEditorUtil.setDropButtonColors(darkBackgroundOption);
	        darkBackgroundOption.setSelectColor(TRANSPARENT_WHITE);
	        darkBackgroundOption.setUserSelectedColor(TRANSPARENT_WHITE);
	        darkBackgroundOption.setColors(DARK_COLORS);
	        darkBackgroundOption.setMinimumSize(new Dimension(55,30));
	        darkBackgroundOption.setPreferredSize(new Dimension(55,30));
	        darkBackgroundOption.setFocusable(true);
	        
	    }
	    
	    /**
	     * Builds four stacked rows inside a titled panel: navigation buttons, the range bounds,
	     * the title, and the summary with the two color pickers.
	     */
	    private void layoutComponents() {
	        setLayout(new GridBagLayout());
	        GridBagConstraints gbc = new GridBagConstraints(); 
	        gbc.fill=GridBagConstraints.HORIZONTAL;
	        gbc.weightx=1.0d;
	        gbc.weighty=0.0d;
	        // Range Configuration Panel
	        rangePanel=new JPanel(new GridBagLayout());
	        rangePanel.setBorder(BorderFactory.createTitledBorder(resourceBundle.getString("IDS_CURATED_HELP_RANGE_CONFIGURATION")));
	        // Navigation and delete row
	        JPanel navPanel=new JPanel(new BorderLayout());
	        // Left: Previous button
	        JPanel prevPanel=new JPanel(new FlowLayout(FlowLayout.LEFT, 0,0));
	        // Previous sits alone on the west edge. Delete and Next are grouped on the east edge.
	        prevPanel.add(previousButton);	        
	        // Right: Delete and Next buttons
	        JPanel deletePanel=new JPanel(new FlowLayout(FlowLayout.RIGHT, 5,0));	        
	        deletePanel.add(deleteButton);
	        deletePanel.add(nextButton);
	        
	        navPanel.add(prevPanel,BorderLayout.WEST);	        
	        navPanel.add(deletePanel,BorderLayout.EAST);
	        
	        // Range input row: [startRange] [Field] □ Inclusive [endRange] [Field] □ Inclusive
	        JPanel rangeRow=new JPanel(new GridBagLayout());
	        // One constraints object is reused across the six columns of the range row, so every
	        // changed property must be reset for the next column.
	        GridBagConstraints gbc1 = new GridBagConstraints(); 
	        		
	        gbc1.insets=new Insets(3, 5, 3, 5);
	        gbc1.fill=GridBagConstraints.NONE;
	        gbc1.gridy=0;
	        gbc1.gridx=0;
			gbc1.anchor=GridBagConstraints.LINE_START;
	        startRange = DialogUtil.createLabel("IDS_CURATED_HELP_AUTHORING_TOOL_START_RANGE");
	        startRange.setLabelFor(lowRangeField);
	        rangeRow.add(startRange,gbc1);
	        gbc1.gridx=1;
	        // The two numeric fields each take 0.2 of the spare width.
	        gbc1.weightx=0.2;
	        gbc1.fill=GridBagConstraints.HORIZONTAL;
	        gbc1.insets=new Insets(3, 5, 3, 5);
	        rangeRow.add(lowRangeField,gbc1);
	        gbc1.fill=GridBagConstraints.NONE;
	        gbc1.gridx=2;
	        gbc1.insets=new Insets(3, 0, 3, 5);
	        gbc1.weightx=0.0;
	        rangeRow.add(lowInclusiveCheckbox,gbc1);
	        gbc1.weightx=0.0;
	        gbc1.gridx=3;
	        // The 50-pixel left inset separates the end-range group from the start-range group.
	        gbc1.insets=new Insets(3, 50, 3, 5);
	        endRange=DialogUtil.createLabel("IDS_CURATED_HELP_AUTHORING_TOOL_END_RANGE");
	        endRange.setLabelFor( highRangeField);
	        rangeRow.add(endRange,gbc1);
	        gbc1.gridx=4;
	        gbc1.weightx=0.2;
	        gbc1.fill=GridBagConstraints.HORIZONTAL;
	        gbc1.insets=new Insets(3, 5, 3, 5);
	        rangeRow.add(highRangeField,gbc1);	
	        gbc1.gridx=5;
	        gbc1.insets=new Insets(3, 0, 3, 0);
	        // The last checkbox takes 0.6 of the spare width, so most of the extra space falls to
	        // the right and the controls stay packed to the left.
	        gbc1.weightx=0.6;
	        rangeRow.add(highInclusiveCheckbox,gbc1);
	        gbc1.weightx=0.0;
	        
	        
	        
			// navGBC places the four rows in one column at gridy 0 to 3, each stretched
			// horizontally.
			GridBagConstraints navGBC = new GridBagConstraints(); 
	        navGBC.anchor=GridBagConstraints.FIRST_LINE_START;
	        navGBC.fill=GridBagConstraints.HORIZONTAL;
	        navGBC.insets=new Insets(3, 5, 3, 5);
	        navGBC.gridx=0;
	        navGBC.gridy=0;
	        navGBC.weightx=1.0;
	        rangePanel.add(navPanel,navGBC);	        
	        navGBC.gridy=1;
	        rangePanel.add(rangeRow,navGBC);
	        
	        // Range Title row
	        JPanel rangeTitlerow=new JPanel(new GridBagLayout());
	        GridBagConstraints gbc2 = new GridBagConstraints(); 
	        		
	        gbc2.insets=new Insets(3, 5, 3, 5);
	        gbc2.anchor=GridBagConstraints.LINE_START;
	        gbc2.fill=GridBagConstraints.NONE;
	        gbc2.gridx=0;
	        gbc2.gridy=0;
	        rangeTitle = DialogUtil.createLabel("IDS_CURATED_HELP_AUTHORING_TOOL_RANGE_TITLE");
	        rangeTitle.setLabelFor(rangeTitleField);
	        rangeTitlerow.add(rangeTitle,gbc2);
	        gbc2.gridx=1;
	        gbc2.weightx=1;
	        gbc2.fill=GridBagConstraints.HORIZONTAL;
	        rangeTitlerow.add(rangeTitleField,gbc2);        
	        
	        navGBC.gridy=2;
	        rangePanel.add(rangeTitlerow,navGBC);
	       
	        // Bottom section: Summary and background
	        JPanel bottomPanel=new JPanel(new GridBagLayout());
	        GridBagConstraints gbc3 = new GridBagConstraints(); 
	        		
	        gbc3.insets=new Insets(3, 5, 3, 5);
	        gbc3.anchor=GridBagConstraints.LINE_START;
	        gbc3.fill=GridBagConstraints.NONE;
	        gbc3.gridx=0;
	        gbc3.gridy=0;
	        // The summary label and scroll pane span two rows, so the light and dark color rows
	        // stack beside them.
	        gbc3.gridheight=2;
	        rangeSummary = DialogUtil.createLabel("IDS_CURATED_HELP_AUTHORING_TOOL_RANGE_SUMMARY");
	        rangeSummary.setLabelFor(rangeSummaryArea);
	        bottomPanel.add(rangeSummary,gbc3);
	        gbc3.gridx=1;
	        gbc3.gridheight=2;
	        summaryScroll=new JScrollPane(rangeSummaryArea);
	        summaryScroll.setPreferredSize(new Dimension(350,60));
	        gbc3.weightx=1;gbc3.weighty=0;
	        gbc3.fill=GridBagConstraints.BOTH;
	        bottomPanel.add(summaryScroll,gbc3);
	        gbc3.gridx=2;
	        gbc3.weightx=0;
	        gbc3.weighty=0;
	        gbc3.fill=GridBagConstraints.NONE;
	        // From here each color label and its button occupy one row at columns 2 and 3.
	        gbc3.gridheight=1;
	        gbc3.gridy=0;
	        gbc3.insets=new Insets(3, 5, 3, 5);
	        lightBackgroundLabel = DialogUtil.createLabel("IDS_CURATED_HELP_AUTHORING_TOOL_LIGHT_BACKGROUND");
	        lightBackgroundLabel.setLabelFor(lightBackgroundOption);
	        bottomPanel.add(lightBackgroundLabel,gbc3);
	        gbc3.insets=new Insets(3, 2, 3, 2);
	        gbc3.gridx=3;
	        bottomPanel.add(lightBackgroundOption,gbc3);
	        
	        gbc3.gridx=2;
	        gbc3.gridy=1;
	        gbc3.insets=new Insets(3, 5, 3, 5);
	        darkBackgroundLabel = DialogUtil.createLabel("IDS_CURATED_HELP_AUTHORING_TOOL_DARK_BACKGROUND");
	        darkBackgroundLabel.setLabelFor(darkBackgroundOption);
	        bottomPanel.add(darkBackgroundLabel,gbc3);	        
	        gbc3.insets=new Insets(3, 2, 3, 2);
	        gbc3.gridx=3;
	        bottomPanel.add(darkBackgroundOption,gbc3);
	        navGBC.gridy=3;
	        
	        rangePanel.add(bottomPanel,navGBC);
	        
	        GridBagConstraints gbc4 = new GridBagConstraints(); 
	        gbc4.fill=GridBagConstraints.HORIZONTAL;
	        gbc4.weightx=1.0d;
	        gbc4.weighty=0.0d;
	        // The titled panel is the only child of this widget and fills its width.
	        this.add(rangePanel,gbc4);
	    }
	    
	    /**
	     * An overload taking a target, not an override of Component.requestFocus. A null target is
	     * ignored, and focus is asked for only within the current window.
	     */
	    public void requestFocus(Component component) {
	        if (component == null) {
	            return;
	        }
	        
	        component.requestFocusInWindow();
	    }
	    
	    /**
	     * Wires navigation, delete, document, focus, color and checkbox listeners. It runs once
	     * from the constructor; afterwards only removeAllListeners and addAllListeners detach or
	     * re-attach them.
	     */
	    private void setupEventHandlers() {
	        
	        previousButton.addActionListener(e -> navigateToPrevious());
	        nextButton.addActionListener(e -> navigateToNext());
	        // Deletion happens only after the user confirms with Yes. After a delete, the form
	        // reloads and the block is told to re-validate.
	        deleteButton.addActionListener(e -> {
	            if(SpssAlertOptionPane.showConfirmDialog(this, 
	            		resourceBundle.getString("IDS_CURATED_HELP_AUTHORING_TOOL_DELETE_RANGE_CONFIG_CONFIRM_MSG"), VersionInfo.getAppVersionString(), SpssAlertOptionPane.OptionType.YES_NO_OPTION)==SpssAlertOptionPane.YES_OPTION){
	            	if(deleteCurrentItem()) {
	                	updateDisplay(false);
	                	curatedHelpProcedureBlock.notifyValidationOnChange(true);
	                }
	            }
	        });
	        
	        curatedHelpListener = new DocumentListener() {
	            @Override public void insertUpdate(DocumentEvent event) { updateMandatoryBorder(event); }
	            @Override public void removeUpdate(DocumentEvent event) { updateMandatoryBorder(event); }
	            @Override public void changedUpdate(DocumentEvent event) { updateMandatoryBorder(event); }
	        };
	        // Each document carries its owning component, which updateMandatoryBorder reads to
	        // choose the field whose border it sets.
	        lowRangeField.getDocument().putProperty(OWNER, lowRangeField);
	        highRangeField.getDocument().putProperty(OWNER, highRangeField);
	        rangeTitleField.getDocument().putProperty(OWNER, rangeTitleField);
	        rangeSummaryArea.getDocument().putProperty(OWNER, rangeSummaryArea);
	        
	        lowRangeField.getDocument().addDocumentListener(curatedHelpListener);
	        highRangeField.getDocument().addDocumentListener(curatedHelpListener);
	        rangeTitleField.getDocument().addDocumentListener(curatedHelpListener);
	        rangeSummaryArea.getDocument().addDocumentListener(curatedHelpListener);
	        
	        
	        // Validates the low bound when it loses focus. It may show a warning, rewrite the
	        // text, and pull focus back.
	        lowRangeFieldFocusListener = new FocusListener() {
				@Override
				public void focusGained(FocusEvent e) {
					
				}

				@Override
				public void focusLost(FocusEvent e) {
					// Temporary focus loss, such as switching windows, triggers no validation.
					if (e.isTemporary()) {
			            return;
			        }
					Component opposite = e.getOppositeComponent();
			        // Moving focus to the remove-block, delete, cancel or combo controls, or to
			        // nothing, skips validation, so those actions are not interrupted by a
			        // warning.
			        if (opposite == null || opposite == lowRangeField ||
			        		curatedHelpProcedureBlock.getRemoveBlockButton()==opposite	||
			        		deleteButton==opposite										||
			        		curatedHelpProcedureBlock.getCancelButton()==opposite		||
			        		curatedHelpProcedureBlock.getProcedureBlockCombo()==opposite) {
			            return;	
			        }
					// Blank text and partial entries such as "-" or "." are not checked
					// numerically; they only get the mandatory border.
					if (!IS_NULL_OR_BLANK.test(lowRangeField.getText()) && !NEGATIVE_OR_DOT.test(lowRangeField.getText()))  {
						DoubleValidationResult result = isRangeExceedMinAndMax(lowRangeField,false); 
						
						RangeItem item = rangeItems.get(currentIndex);
						if(null!= item && null!=result && !result.isValid()) {
							// A value that cannot be represented marks the current item invalid
							// before the warning is shown.
							item.setValidConfig(false, false);
						}
						if (null!=result && !result.isValid()) {
							SpssAlertOptionPane.showWarningMessageDialog(curatedHelpLayeredListWidget,PopulateDoubleValidationErrorMsg.populateDoubleValidationErrorMsg(true), 
									VersionInfo.getAppVersionString());
							lowRangeField.setBorder(getMandatoryBorder());
							lowRangeField.setText(result.getFormattedDouble());
							
							//Update rangeItems
							
							if(null!=item && !IS_NULL_OR_BLANK.test(result.getFormattedDouble())) {
								item.setLowValue(Double.parseDouble(result.getFormattedDouble()));
							}
							 
							// Focus returns to the low field unless the user was moving to the
							// high field while that field also has an error. In that case focus is
							// left alone, so the two fields do not keep pulling focus from each
							// other.
							if (opposite != highRangeField) {
								lowRangeField.requestFocusInWindow();
								return;
							} 
							if(opposite == highRangeField) {
								if(hasValidationError (highRangeField,true)) {
									return;
								} 
								lowRangeField.requestFocusInWindow();
								return;
							}
							
							return;
						} 
						
						// A representable value clears the red border.
						lowRangeField.setBorder(getDefaultTextFieldBorder());
						
					} else {
						lowRangeField.setBorder(getMandatoryBorder());
					}
				}
			};
	        
	        lowRangeField.addFocusListener(lowRangeFieldFocusListener);
	        
	        // The same sequence as the low-bound listener, applied to the high field, with the
	        // warning text built for the high bound.
	        highRangeFieldFocusListener = new FocusListener() {
				@Override
				public void focusGained(FocusEvent e) {
					
				}

				@Override
				public void focusLost(FocusEvent e) {
					if (e.isTemporary()) {
			            return;
			        }
					Component opposite = e.getOppositeComponent();
					
			        if (opposite == null ||
			        		opposite == highRangeField 					||
			        		curatedHelpProcedureBlock.getRemoveBlockButton()==opposite	||
			        		curatedHelpProcedureBlock.getCancelButton()==opposite	||
			        		deleteButton==opposite	||
			        		curatedHelpProcedureBlock.getProcedureBlockCombo()==opposite) {
			            return;	
			        }
					if (!IS_NULL_OR_BLANK.test(highRangeField.getText()) && !NEGATIVE_OR_DOT.test(highRangeField.getText())) {
						DoubleValidationResult result = isRangeExceedMinAndMax(highRangeField,false);
						RangeItem item = rangeItems.get(currentIndex);
						if(null!= item && null!=result && !result.isValid()) {
							item.setValidConfig(false, false);
						}
						if (null!=result && !result.isValid()) {
							SpssAlertOptionPane.showWarningMessageDialog(curatedHelpLayeredListWidget,PopulateDoubleValidationErrorMsg.populateDoubleValidationErrorMsg(false), 
									VersionInfo.getAppVersionString());
							highRangeField.setBorder(getMandatoryBorder());
							highRangeField.setText(result.getFormattedDouble());
							//Update rangeItems
							
							if(null!=item && !IS_NULL_OR_BLANK.test(result.getFormattedDouble())) {
								item.setHighValue(Double.parseDouble(result.getFormattedDouble()));
							}
							// If focus was heading anywhere but the low field, it returns to the
							// high field. If it was heading to the low field, it stays there only
							// when the low field has an error of its own.
							if (opposite != lowRangeField) {
								highRangeField.requestFocusInWindow();
								return;
							} else {
								if(hasValidationError (lowRangeField,true)) {
									return;
								}
								highRangeField.requestFocusInWindow();
								return;
							}
							
						} 
						
						highRangeField.setBorder(getDefaultTextFieldBorder());
							
					} else {
						highRangeField.setBorder(getMandatoryBorder());
					}
					
				}
			};
	        highRangeField.addFocusListener(highRangeFieldFocusListener);
	        
	        // Picking a real color restores the normal button border. Picking transparent white,
	        // or nothing, shows the mandatory border. Either way the buttons and validity are
	        // recomputed.
	        lightBackgroundOptionActionListener=event -> { if (null != lightBackgroundOption.getUserSelectedColor()  && !TRANSPARENT_WHITE.equals(lightBackgroundOption.getUserSelectedColor())) {
				lightBackgroundOption.setBorder(UIManager.getBorder(BUTTON_BORDER));
			} else {
				lightBackgroundOption.setBorder(MANDATORY_BORDER);
			}
	        enableNextOrPreviousButton(true);
	        };
	        darkBackgroundOptionActionListener=event -> {if (null != darkBackgroundOption.getUserSelectedColor()  && !TRANSPARENT_WHITE.equals(darkBackgroundOption.getUserSelectedColor())) {
				darkBackgroundOption.setBorder(UIManager.getBorder(BUTTON_BORDER));
			} else {
				darkBackgroundOption.setBorder(MANDATORY_BORDER);
			}
	        enableNextOrPreviousButton(true);
	        };
	        lightBackgroundOption.addActionListener(lightBackgroundOptionActionListener);
	        darkBackgroundOption.addActionListener(darkBackgroundOptionActionListener);
	        
	        
	        // OK button behavior depends on current field/state.
	        inclusiveCheckboxItemListener = event -> {
	        	// Both checkbox states are written straight into the current item, then validity
	        	// is recomputed, because the inclusive flags change the equal-bounds and overlap
	        	// checks.
	        	if(rangeItems.size()> currentIndex) {
	        		RangeItem item = rangeItems.get(currentIndex);
	        		if(null!=item) {
	        			item.setHighInclusive(highInclusiveCheckbox.isSelected());
	        			item.setLowInclusive(lowInclusiveCheckbox.isSelected());
	        		}
	        	}
	        	enableNextOrPreviousButton(true);
	        };
	        lowInclusiveCheckbox.addItemListener(inclusiveCheckboxItemListener);
	        highInclusiveCheckbox.addItemListener(inclusiveCheckboxItemListener);
	    }
	    
	    /**
	     * Returns null for blank or partial text. Otherwise it returns the representability result
	     * for the low field's text.
	     */
	    public DoubleValidationResult isLowValueExceed() {
			if(null!=lowRangeField.getText()) {
				if(IS_NULL_OR_BLANK.test(lowRangeField.getText()) || NEGATIVE_OR_DOT.test(lowRangeField.getText())) {
					return null;
				}
				else {
					return ValidateIEEE754DoubleUtil.canRepresentAsDouble(lowRangeField.getText());
				}
			}
			return null;
		}
	    
	    /**
	     * Same as isLowValueExceed for the high field, except that an exception from the check
	     * also yields null.
	     */
	    public DoubleValidationResult isHighValueExceed() {
	    	if(null!=highRangeField.getText()) {
	    		if(IS_NULL_OR_BLANK.test(highRangeField.getText()) || NEGATIVE_OR_DOT.test(highRangeField.getText())) {
					return null;
				}
				else {
					try {
						return ValidateIEEE754DoubleUtil.canRepresentAsDouble(highRangeField.getText());
					}  catch (Exception e) {
						e.printStackTrace();
						return null;
					}
				}
	    	}
			    	
	    	return null;
		}

	    
	    /**
	     * Returns a result only for complete, non-blank text. Every other path returns null
	     * whatever fireWarning is, and an exception also yields null.
	     */
	    private DoubleValidationResult isRangeExceedMinAndMax(FloatTextField rangeField, boolean fireWarning) {
			if(null==rangeField) {
				return null;
			}
			
			try {	
				if(!IS_NULL_OR_BLANK.test(rangeField.getText()) ) {
					if(!NEGATIVE_OR_DOT.test(rangeField.getText())) {
						return ValidateIEEE754DoubleUtil.canRepresentAsDouble(rangeField.getText());
					}
				} else if (fireWarning) {
					return null;
				}
	        	return null;
	        } catch (Exception e) {
	        	e.printStackTrace();
	        	return null;
			}
		}
	    
		/**
		 * For complete text, returns true when the text is not a valid IEEE 754 double; an
		 * exception yields false. For blank or partial text the answer depends on fireWarning:
		 * false gives true, true gives false. So "-" counts as an error while typing, but not when
		 * the focus listeners check the other field.
		 */
		private boolean hasValidationError(FloatTextField rangeField, boolean fireWarning) {
			if(!(IS_NULL_OR_BLANK.test(rangeField.getText()) || NEGATIVE_OR_DOT.test(rangeField.getText()))) {
				try {
					return !(ValidateIEEE754DoubleUtil.isIEEE754ValidDouble(rangeField.getText()));
				} catch(Exception e) {
					e.printStackTrace();
					return false;
				} 
				
			} else if (!fireWarning){
				return true;
			}
			return false;
		}
		
		/**
		 * Runs on every edit of the four text inputs. It recomputes button state first, then
		 * updates the border of whichever field owns the changed document.
		 */
		private void updateMandatoryBorder(DocumentEvent event) {
			if(null== event ||  null==event.getDocument()) {
				return;
			}
			
			// Validity is recomputed before the border, so the buttons follow each keystroke.
			enableNextOrPreviousButton(true);
			if (event.getDocument().getProperty(OWNER) instanceof FloatTextField) {
				FloatTextField sourceField=(FloatTextField) event.getDocument().getProperty(OWNER);
				if(sourceField==lowRangeField) {
				        if(IS_NULL_OR_BLANK.test(lowRangeField.getText())) {
				        	lowRangeField.setBorder(getMandatoryBorder());
				        } else {
				        	// With fireWarning false, a partial entry such as "-." counts as an
				        	// error, so it gets the red border and marks the item invalid.
				        	boolean warn =hasValidationError (lowRangeField, false);
				        	RangeItem item = rangeItems.get(currentIndex);
				        	if(null!= item && warn) {
				        		item.setValidConfig(false, false);
				        	}	
				        	if(warn){
					        	lowRangeField.setBorder(getMandatoryBorder());
					        }else {
					        	lowRangeField.setBorder(getDefaultTextFieldBorder());
					        }
				        }
				}else if (sourceField==highRangeField) {
				        if(IS_NULL_OR_BLANK.test(highRangeField.getText())) {
				        	highRangeField.setBorder(getMandatoryBorder());
				        } else {
				        	boolean warn =hasValidationError (highRangeField, false);
				        	RangeItem item = rangeItems.get(currentIndex);
				        	if(null!= item && warn) {
				        		item.setValidConfig(false, false);
				        	}	
				        	if(warn){
					        	highRangeField.setBorder(getMandatoryBorder());
					        }else {
					        	highRangeField.setBorder(getDefaultTextFieldBorder());
					        }
				        }
				} 
						
			} 
			if (event.getDocument().getProperty(OWNER) instanceof JTextField)  {
				JTextField sourceField=(JTextField) event.getDocument().getProperty(OWNER);
				
				if(sourceField==rangeTitleField) {
					// The shared listener is detached while the title border is set and then added
					// back to the same document.
					rangeTitleField.getDocument().removeDocumentListener(curatedHelpListener);
			        if(IS_NULL_OR_BLANK.test(rangeTitleField.getText())) {
			        	rangeTitleField.setBorder(getMandatoryBorder());
			        } else
			        {
			        	rangeTitleField.setBorder(getDefaultTextFieldBorder());
			        }
			        rangeTitleField.getDocument().addDocumentListener(curatedHelpListener);
				}
			} else if (event.getDocument().getProperty(OWNER) instanceof ContextEnabledTextArea) {
				ContextEnabledTextArea sourceField=(ContextEnabledTextArea) event.getDocument().getProperty(OWNER);
				
				if(sourceField==rangeSummaryArea) {
					rangeSummaryArea.getDocument().removeDocumentListener(curatedHelpListener);
			        if(IS_NULL_OR_BLANK.test(rangeSummaryArea.getText())) {
			        	// A blank summary marks the scroll pane, not the text area.
			        	summaryScroll.setBorder(getMandatoryBorder());
			        } else
			        {
			        	summaryScroll.setBorder(getDefaultScrollPaneBorder());
			        }
			        rangeSummaryArea.getDocument().addDocumentListener(curatedHelpListener);
				}
			}
			
		}
		
	    public static Border getMandatoryBorder() {
	        return MANDATORY_BORDER;
	    }
	    
	    /**
	     * Uses the look-and-feel text field border, or else the border of a freshly created
	     * JTextField.
	     */
	    public static Border getDefaultTextFieldBorder() {
	        Border lafBorder = UIManager.getBorder( "TextField.border" );
	        if ( lafBorder != null ) {
	        	return lafBorder;
	        }
	    	return (new JTextField()).getBorder();
	    }
	    
		/**
		 * Uses the look-and-feel scroll pane border, or else the border of a freshly created
		 * JScrollPane.
		 */
		public static Border getDefaultScrollPaneBorder() {
			
		      Border lafBorder = UIManager.getBorder( "ScrollPane.border" );
		      if ( lafBorder != null ) {
		    	  return lafBorder;
		      }
		      return (new JScrollPane()).getBorder();
		}

	    
	    
	    /**
	     * Copies the form into the current item with listeners detached. The finally block
	     * re-attaches them even if parsing throws. Partial text such as "-" makes
	     * Double.parseDouble throw NumberFormatException, which reaches the caller. Title and
	     * summary are stored trimmed.
	     */
	    public void saveCurrentItem() {
	    	removeAllListeners();
	    	try {
	        if (currentIndex >= 0 && currentIndex < rangeItems.size()) {
	            RangeItem item = rangeItems.get(currentIndex);
	            String value=lowRangeField.getText();
	            if (IS_NULL_OR_BLANK.test(value)) {
	            	item.setLowValue(null);
	            }else {
	            	item.setLowValue(Double.parseDouble(value));
	            }
	            
	            String value1=highRangeField.getText();
	            if (IS_NULL_OR_BLANK.test(value1)) {
	            	item.setHighValue(null);
	            }else {
            	item.setHighValue(Double.parseDouble(value1));
	            }
        	item.setLowInclusive(lowInclusiveCheckbox.isSelected());
        	item.setHighInclusive(highInclusiveCheckbox.isSelected());
        	item.setTitle(rangeTitleField.getText().trim());
        	item.setSummary(rangeSummaryArea.getText().trim());
        	item.setDarkBackgroundModel(darkBackgroundOption.getUserSelectedColor());
        	item.setLightBackgroundModel(lightBackgroundOption.getUserSelectedColor());	            
	        }
	    	} finally {
	    		addAllListeners();
	    	}
	    }
	    
	    /**
	     * Does nothing on the first item. Otherwise it saves before moving, so edits to the
	     * current item are kept.
	     */
	    private void navigateToPrevious() {
	        if (currentIndex > 0) {
	            saveCurrentItem();
	            currentIndex--;
	            updateDisplay(false);
	        }
	    }
	    
	    /**
	     * Strict comparison: min 5 and max 5 gives false, and the equal case is left to
	     * minMaxRangeOverlapped.
	     */
	    public boolean minRangeExceedMax(double minVal, double maxVal) {
	    	if(minVal >maxVal) {
	    		return true;
	    	} else {
	    		return false;
	    	}
		}
	    
	    /**
	     * Equal bounds are allowed only when both are inclusive. Example: 5 to 5 with only the low
	     * bound inclusive gives true (rejected); with both inclusive it gives false, a
	     * single-point range.
	     */
	    public boolean minMaxRangeOverlapped(double minVal, double maxVal,boolean minInclude, boolean maxInclude) {
	    	
	    	if(minVal == maxVal &&  (!minInclude || !maxInclude ) ) {
	    		return true;
	    	} else {
	    		return false;
	    	}
		}
	    
	    /**
	     * Saves, then checks the bounds again. enableNextOrPreviousButton leaves Next enabled even
	     * when min exceeds max or equal bounds are not both inclusive, so these checks show the
	     * error dialog and keep the user on the item.
	     */
	    private void navigateToNext() {
	    	
	    	saveCurrentItem();
	    	Double minVal = Double.parseDouble(lowRangeField.getText());
            Double maxVal = Double.parseDouble(highRangeField.getText());
            
            if(minRangeExceedMax (minVal, maxVal)) {
            	SpssAlertOptionPane.showErrorMessageDialog(this, resourceBundle.getString("IDS_CURATED_HELP_AUTHORING_TOOL_RANGE_VALUE_VALIDATION_ERROR_MSG"), VersionInfo.getAppVersionString());
            	highRangeField.requestFocusInWindow();
            	return;
            }
            if(minMaxRangeOverlapped(minVal, maxVal,lowInclusiveCheckbox.isSelected(),highInclusiveCheckbox.isSelected())) {
            	SpssAlertOptionPane.showErrorMessageDialog(this, resourceBundle.getString("IDS_CURATED_HELP_AUTHORING_TOOL_START_END_RANGE_INCLUSIVE_ERROR_MSG"), VersionInfo.getAppVersionString());
            	highRangeField.requestFocusInWindow();
            	return;
            }
            
	        
	        // When not on the last item, it only moves forward. On the last item it appends a
	        // blank item marked invalid and tells the block to re-validate.
	        if (currentIndex < rangeItems.size() - 1) {
	            currentIndex++;	            
	        } else {
	            int rangeItemId =  getNextUniqueRangeItemId();
		        RangeItem item = new RangeItem(String.valueOf(rangeItemId), null, null, false, false, "", "", null, null);
		        item.setCuratedHelpProcedureBlock(curatedHelpProcedureBlock);
		        rangeItems.add(item);
		        currentIndex = rangeItems.size() - 1;
		        item.setValidConfig(false, false);
	            curatedHelpProcedureBlock.notifyValidationOnChange(false);
	        }
	        updateDisplay(false);
	    }
	    
	    /**
	     * Must be paired with addAllListeners. Swing listener lists accept duplicates, so adding
	     * without first removing would notify each listener twice.
	     */
	    public void removeAllListeners() {
	    	lowRangeField.getDocument().removeDocumentListener(curatedHelpListener);
	        highRangeField.getDocument().removeDocumentListener(curatedHelpListener);
	        rangeTitleField.getDocument().removeDocumentListener(curatedHelpListener);
	        rangeSummaryArea.getDocument().removeDocumentListener(curatedHelpListener);
	        lowRangeField.removeFocusListener(lowRangeFieldFocusListener);
	        highRangeField.removeFocusListener(highRangeFieldFocusListener);
	        lightBackgroundOption.removeActionListener(lightBackgroundOptionActionListener);
	        darkBackgroundOption.removeActionListener(darkBackgroundOptionActionListener);
	        lowInclusiveCheckbox.removeItemListener(inclusiveCheckboxItemListener);
	        highInclusiveCheckbox.removeItemListener(inclusiveCheckboxItemListener);
	    }
	    /**
	     * Re-attaches exactly the instances stored by setupEventHandlers.
	     */
	    public void addAllListeners() {
	    	lowRangeField.getDocument().addDocumentListener(curatedHelpListener);
	        highRangeField.getDocument().addDocumentListener(curatedHelpListener);
	        rangeTitleField.getDocument().addDocumentListener(curatedHelpListener);
	        rangeSummaryArea.getDocument().addDocumentListener(curatedHelpListener);
	        lowRangeField.addFocusListener(lowRangeFieldFocusListener);
	        highRangeField.addFocusListener(highRangeFieldFocusListener);
	        lightBackgroundOption.addActionListener(lightBackgroundOptionActionListener);
	        darkBackgroundOption.addActionListener(darkBackgroundOptionActionListener);
	        lowInclusiveCheckbox.addItemListener(inclusiveCheckboxItemListener);
	        highInclusiveCheckbox.addItemListener(inclusiveCheckboxItemListener);
	    }
	    /**
	     * Fills the form from the current item. With skipListeners false, the setText calls fire
	     * nothing. With true, as navigateToIndex passes, the document listeners run during the
	     * fill.
	     */
	    private void updateDisplay(boolean skipListeners) {
	        if(!skipListeners) {
	        	removeAllListeners();
	        }	  
	        if (currentIndex >= 0 && currentIndex < rangeItems.size()) {
	            RangeItem item = rangeItems.get(currentIndex);
	            if(null== item.getLowValue()) {
		        	lowRangeField.setText("");
		        } else {
		        	lowRangeField.setText(ValidateIEEE754DoubleUtil.formatDoubleWithoutExponential(item.getLowValue()));
		        }
	            if(null== item.getHighValue()) {
	            	highRangeField.setText("");
	            }else {
	            	highRangeField.setText(ValidateIEEE754DoubleUtil.formatDoubleWithoutExponential(item.getHighValue()));
	            }
	            
	            lowInclusiveCheckbox.setSelected(item.isLowInclusive());
	            
	            highInclusiveCheckbox.setSelected(item.isHighInclusive());
	            
	            rangeTitleField.setText(item.getTitle());
	            
	            rangeSummaryArea.setText(item.getSummary());
	            if(null!=item.getLightBackgroundModel()) {
	            	lightBackgroundOption.setUserSelectedColor(item.getLightBackgroundModel());
	            } else {
	        		lightBackgroundOption.setUserSelectedColor(TRANSPARENT_WHITE);
	        	}
	            if(null!=item.getDarkBackgroundModel()) {
	            	darkBackgroundOption.setUserSelectedColor(item.getDarkBackgroundModel());
	            } else {
	        		darkBackgroundOption.setUserSelectedColor(TRANSPARENT_WHITE);
	        	}
	            
	            // Focus goes to the low field on every reload.
	            lowRangeField.requestFocusInWindow();
	            previousButton.setEnabled(currentIndex > 0);
	            deleteButton.setEnabled(rangeItems.size()>1 ? true : false);
	            // Borders are decided from the item's stored values, not the form text. A null
	            // bound shows red even if the field is being refilled.
	            updateErrorBorder(item);
	        }
	        // Runs after the item is shown, so validity reflects the freshly loaded values.
	        enableNextOrPreviousButton(true);
	        if(!skipListeners) {
	        	addAllListeners();
	        }
	    }
	    
		/**
		 * Sets each border from the item: a null bound, blank title or summary, or a missing or
		 * transparent color is red; everything else gets the look-and-feel border.
		 */
		private void updateErrorBorder(RangeItem item) {
			if(null== item.getLowValue()) {
	        	lowRangeField.setBorder(getMandatoryBorder());
	        } else {
	        	lowRangeField.setBorder(getDefaultTextFieldBorder());
	        }
	        if(null== item.getHighValue()) {
	        	highRangeField.setBorder(getMandatoryBorder());
	        }else {
	        	highRangeField.setBorder(getDefaultTextFieldBorder());
	        }
	        
	        if(IS_NULL_OR_BLANK.test(item.getTitle())) {
	        	rangeTitleField.setBorder(getMandatoryBorder());
	        } else {
	        	rangeTitleField.setBorder(getDefaultTextFieldBorder());
	        }
	        if(IS_NULL_OR_BLANK.test(item.getSummary())) {
	        	summaryScroll.setBorder(getMandatoryBorder());
	        } else {
	        	summaryScroll.setBorder(getDefaultScrollPaneBorder());
	        }
	        
	        if(null!=item.getLightBackgroundModel()  && !TRANSPARENT_WHITE.equals(item.getLightBackgroundModel())) {
				lightBackgroundOption.setBorder(UIManager.getBorder(BUTTON_BORDER));
			} else {
				lightBackgroundOption.setBorder(getMandatoryBorder());
			}
			if(null!=item.getDarkBackgroundModel() && !TRANSPARENT_WHITE.equals(item.getDarkBackgroundModel())) {
				darkBackgroundOption.setBorder(UIManager.getBorder(BUTTON_BORDER));
			} else {
				darkBackgroundOption.setBorder(getMandatoryBorder());
			}
		}

	    /**
	     * The checks run in order, and the first failure returns false after marking the item
	     * invalid. Unrepresentable numbers come first, then blank or partial bounds, then title,
	     * summary, light color and dark color. Next is enabled once those pass, even before the
	     * min/max checks. When the item is valid and every item in the list is valid, the parsed
	     * bounds are stored and the OK button follows the overlap check.
	     */
	    private boolean enableNextOrPreviousButton(boolean setNextButton) {
	    	if (currentIndex >= 0 && currentIndex < rangeItems.size()) {
	    		RangeItem item = rangeItems.get(currentIndex);
	    		boolean lowFieldInValid = false;
	    		boolean highFieldInValid = false;
	    		if (!IS_NULL_OR_BLANK.test(lowRangeField.getText()) && !NEGATIVE_OR_DOT.test(lowRangeField.getText()) &&
	                    !ValidateIEEE754DoubleUtil.isIEEE754ValidDouble(lowRangeField.getText())) {
	    			lowFieldInValid = true;
	    			item.setValidConfig(false, false);
	    		}
	    		if (!IS_NULL_OR_BLANK.test(highRangeField.getText()) && !NEGATIVE_OR_DOT.test(highRangeField.getText()) &&
	                    !ValidateIEEE754DoubleUtil.isIEEE754ValidDouble(highRangeField.getText())) {
	    			highFieldInValid  = true;
	    			item.setValidConfig(false, false);
	    		}
	    		// Previous is disabled on the first item or while either bound is unrepresentable.
	    		this.previousButton.setEnabled(! (currentIndex == 0 || lowFieldInValid || highFieldInValid) );   		    		
	    		// A blank or partial bound always disables Next, whatever setNextButton is.
	    		if(IS_NULL_OR_BLANK.test(lowRangeField.getText()) || NEGATIVE_OR_DOT.test(lowRangeField.getText()) 
	            		|| IS_NULL_OR_BLANK.test(highRangeField.getText()) || NEGATIVE_OR_DOT.test(highRangeField.getText())){
	            	item.setValidConfig(false, false);
	            	this.nextButton.setEnabled(false);
	            	return false;
	            }	    		
	    		//If error then stop further processing
	    		if(lowFieldInValid || highFieldInValid) {
	    			this.nextButton.setEnabled(false);
	    			return false;
	    		}
	    		if(IS_NULL_OR_BLANK.test(rangeTitleField.getText())) {
	    			item.setValidConfig(false, false);
	    			if(setNextButton) {
	    				this.nextButton.setEnabled(false);
	    			}
	    			return false;
	            }
	    		if(IS_NULL_OR_BLANK.test(rangeSummaryArea.getText())) {
	    			item.setValidConfig(false, false);
	    			if(setNextButton) {
	    				this.nextButton.setEnabled(false);
	    			}
	    			return false;
	            }
	    		if(null==lightBackgroundOption.getUserSelectedColor()  || TRANSPARENT_WHITE.equals(lightBackgroundOption.getUserSelectedColor())) {
	    			item.setValidConfig(false, false);
	    			if(setNextButton) {
	    				this.nextButton.setEnabled(false);
	    			}
	    			return false;
	            }
	    		if(null==darkBackgroundOption.getUserSelectedColor() || TRANSPARENT_WHITE.equals(darkBackgroundOption.getUserSelectedColor())) {
	    			item.setValidConfig(false, false);
	    			if(setNextButton) {
	    				this.nextButton.setEnabled(false);
	    			}
	    			return false;
	            }
	    		if(setNextButton) {
	    			this.nextButton.setEnabled(true);//next
	    		}
	    		
    			// Parsing can still fail here on text that passed the earlier checks; a failure
    			// marks the item invalid and returns false.
    			Double minVal = null;
    			Double maxVal = null;
    			try {
	    			minVal = Double.parseDouble(lowRangeField.getText());
	    			maxVal = Double.parseDouble(highRangeField.getText());
    			} catch ( Exception e) {
    				item.setValidConfig(false, false);
		           return false;
    			}
    			
    			if(null==minVal || null ==maxVal) {
    				item.setValidConfig(false, false);
		           return false;
    			}
		        // A failed min/max or equal-bounds check marks the item invalid but leaves Next
		        // enabled, which lets navigateToNext report the error.
		        if(minRangeExceedMax (minVal, maxVal)) {
		           item.setValidConfig(false, false);
		           return false;
		        }
		        if(minMaxRangeOverlapped(minVal, maxVal,lowInclusiveCheckbox.isSelected(),highInclusiveCheckbox.isSelected())){
		        	item.setValidConfig(false, false);
		        	return false;
		        }
		        if(setNextButton) {
			        this.nextButton.setEnabled(true);//next
			    }
		        item.setValidConfig(true, false);
		        // OK depends on the whole list. Any invalid item disables it. When all items are
		        // valid, an overlap disables it; otherwise the block is notified only if OK is
		        // currently disabled.
		        if(null==rangeItems.stream().filter(r -> !r.isValidConfig()).findAny().orElse(null)) {
		        	item.setHighValue(maxVal);
			        item.setLowValue(minVal);
		            //Check overlapping RangeItem
		            if(hasOverlappingRanges()) {
		            	curatedHelpProcedureBlock.enableOrDisableOKButton(false);
		            }	
		            else if(!curatedHelpProcedureBlock.oKButtonIsEnabled()){
		            	curatedHelpProcedureBlock.notifyValidationOnChange(true);
		            }
		        }else {
		        	curatedHelpProcedureBlock.enableOrDisableOKButton(false);
		        }
	    	}
	    	// This also runs when currentIndex is out of range, which leaves Next enabled and
	    	// returns true.
	    	if(setNextButton) {
		        this.nextButton.setEnabled(true);//next
		    }
	        return true;
	    }
	    
	    public int getItemCount() {
	        return rangeItems.size();
	    }
	    
	    /**
	     * Example: with three items and index 2, deleting leaves two items and moves the index to
	     * 1. Deleting the only item replaces it with a blank item with a fresh id at index 0.
	     * Returns false only for an empty list or an index out of range.
	     */
	    private boolean deleteCurrentItem() {
	        if (rangeItems.isEmpty() ) {
	            return false;  
	        }
	        
	        if (currentIndex >= 0 && currentIndex < rangeItems.size()) {
	            rangeItems.remove(currentIndex);
	            if (rangeItems.isEmpty()) {	                
		            int rangeItemId =  getNextUniqueRangeItemId();
			        RangeItem item = new RangeItem(String.valueOf(rangeItemId), null, null, false, false, "", "", null, null);
			        item.setCuratedHelpProcedureBlock(curatedHelpProcedureBlock);
			        rangeItems.add(item);
	                currentIndex = 0;
	            } else if (currentIndex >= rangeItems.size()) {
	                currentIndex = rangeItems.size() - 1;
	            }	            
	            return true;
	        }
	        
	        return false;
	    }
	    
	    /**
	     * Compares every pair once and stops at the first overlap. Four items need at most six
	     * comparisons.
	     */
	    public boolean hasOverlappingRanges() {
	        int size = rangeItems.size();
	        for (int i = 0; i < size - 1; i++) {
	            for (int j = i + 1; j < size; j++) {
	                if (doRangesOverlap(rangeItems.get(i), rangeItems.get(j))) {
	                    return true;
	                }
	            }
	        }
	        return false;
	    }
	    
	    /**
	     * A null bound counts as unbounded, -Double.MAX_VALUE or Double.MAX_VALUE. Disjoint ranges
	     * never overlap. Ranges that touch overlap only if both touching ends are inclusive.
	     * Example: [0,10] and [10,20] overlap, but [0,10) and [10,20] do not.
	     */
	    public boolean doRangesOverlap(RangeItem item1, RangeItem item2) {
	        double min1 = (item1.getLowValue() == null) ? -Double.MAX_VALUE : item1.getLowValue();
	        double max1 = (item1.getHighValue() == null) ? Double.MAX_VALUE : item1.getHighValue();
	        double min2 = (item2.getLowValue() == null) ? -Double.MAX_VALUE : item2.getLowValue();
	        double max2 = (item2.getHighValue() == null) ? Double.MAX_VALUE : item2.getHighValue();
	        if (min1 > max2 || min2 > max1) {
	            return false;
	        }
	        if (min1 == max2) return item1.isLowInclusive() && item2.isHighInclusive();
	        if (min2 == max1) return item2.isLowInclusive() && item1.isHighInclusive();
	        return true;
	    }
	    
	    /**
	     * Caps the document length with a filter. Insert example: max 150, length 148, inserting
	     * "abcd" keeps "ab".
	     */
	    private void setMaxLength(StringTextField field, int requestedMax) {
		       
	    	((AbstractDocument) field.getDocument()).setDocumentFilter(new DocumentFilter() {
				@Override
				public void insertString(DocumentFilter.FilterBypass fb, int offset, String string, AttributeSet attr) throws BadLocationException {
			        if (string == null) return;
			        int currLen = fb.getDocument().getLength();
			        int allowed = requestedMax - currLen;
			        if (allowed <= 0) return;
			        if (string.length() > allowed) string = string.substring(0, allowed);
			        super.insertString(fb, offset, string, attr);
			    }
	
			    @Override
			    public void replace(DocumentFilter.FilterBypass fb, int offset, int length, String text, AttributeSet attrs) throws BadLocationException {
			        if (text == null) text = "";
			        int docLen = fb.getDocument().getLength();
			        // Replaced characters free their space first. Example: max 10, length 10,
			        // replacing 3 characters with "abcdef" keeps "abc".
			        int allowed = requestedMax - (docLen - length);
			        // With no room left, the selected text is still removed, so a replace that can
			        // add nothing still deletes the selection.
			        if (allowed <= 0) {
			            if (length > 0) {
			                super.replace(fb, offset, length, "", attrs);
			            }
			            return;
			        }
			        if (text.length() > allowed) text = text.substring(0, allowed);
			        super.replace(fb, offset, length, text, attrs);
			    }
			});
	    }
	    
	    /**
	     * Same length cap for the text area, but CR and LF are stripped before counting. Example:
	     * "a\nb" is inserted as "ab".
	     */
	    private static void setMaxLength(ContextEnabledTextArea field, int requestedMax) {       
	    	((AbstractDocument) field.getDocument()).setDocumentFilter(new DocumentFilter() {
				@Override
				public void insertString(DocumentFilter.FilterBypass fb, int offset, String string, AttributeSet attr) throws BadLocationException {
					if (string == null) return;
					string = string.replace("\n", "").replace("\r", "");
			        int currLen = fb.getDocument().getLength();
			        int allowed = requestedMax - currLen;
			        if (allowed <= 0) return;
			        if (string.length() > allowed) string = string.substring(0, allowed);
			        super.insertString(fb, offset, string, attr);
			    }
			    @Override
			    public void replace(DocumentFilter.FilterBypass fb, int offset, int length, String text, AttributeSet attrs) throws BadLocationException {
			        if (text == null) return;
			        text = text.replace("\n", "").replace("\r", "");
			        int docLen = fb.getDocument().getLength();
			        int allowed = requestedMax - (docLen - length);
			        // Unlike the text field version, a replace with no room leaves the selection
			        // untouched.
			        if (allowed <= 0) return;
			        if (text.length() > allowed) text = text.substring(0, allowed);
			        super.replace(fb, offset, length, text, attrs);
			    }
			});
	    }
	    
	    /**
	     * Disabling every input also restores the default borders so no red marks show on a
	     * disabled form. Enabling leaves borders as they are. Previous and Delete follow the same
	     * position and count rules as elsewhere.
	     */
	    public void setAllFieldsEnabled(boolean enabled) {
	        
	    	previousButton.setEnabled(enabled && currentIndex > 0);
	    	nextButton.setEnabled(enabled);
	    	deleteButton.setEnabled(enabled && rangeItems.size()>1 ? true : false);
	        lowRangeField.setEnabled(enabled);
	        highRangeField.setEnabled(enabled);
	        lowInclusiveCheckbox.setEnabled(enabled);
	        highInclusiveCheckbox.setEnabled(enabled);
	        rangeTitleField.setEnabled(enabled);
	        rangeSummaryArea.setEnabled(enabled);
	        lightBackgroundOption.setEnabled(enabled);
	        darkBackgroundOption.setEnabled(enabled);
	        startRange.setEnabled(enabled);
	        endRange.setEnabled(enabled);
	        rangeTitle.setEnabled(enabled);
	        rangeSummary.setEnabled(enabled);
	        lightBackgroundLabel.setEnabled(enabled);
	        darkBackgroundLabel.setEnabled(enabled);
	        rangePanel.setEnabled(enabled);
	        if(!enabled) {
	        	darkBackgroundOption.setBorder(UIManager.getBorder(BUTTON_BORDER));
	        	lightBackgroundOption.setBorder(UIManager.getBorder(BUTTON_BORDER));
	        	lowRangeField.setBorder(getDefaultTextFieldBorder());
	        	highRangeField.setBorder(getDefaultTextFieldBorder());
	        	rangeTitleField.setBorder(getDefaultTextFieldBorder());
	        	summaryScroll.setBorder(getDefaultScrollPaneBorder());
	        }
	    }
	    
	    /**
	     * Returns null when currentIndex is past the end of the list.
	     */
	    public RangeItem getCurrentRangeItem() {
	    	if(rangeItems.size()>currentIndex)
	    		return 	rangeItems.get(currentIndex);
	    	return null;	    	
	    }
	    
	    /**
	     * Moves without saving the current form first. An index outside the list returns false and
	     * changes nothing.
	     */
	    public boolean navigateToIndex(int index) {
	        if (index >= 0 && index < rangeItems.size()) {
	            currentIndex = index;
	            updateDisplay(true);
	            return true;
	        }
	        return false;
	    }
	    
	    /**
	     * Matches on the id's string form, so an item with id "05" is not found for 5.
	     */
	    public boolean navigateToItemById(int id) {
	        for (int i = 0; i < rangeItems.size(); i++) {
	            if (String.valueOf(rangeItems.get(i).getId()).equals(String.valueOf(id))) {
	                return navigateToIndex(i);
	            }
	        }
	        return false;
	    }
	    
	    public int getCurrentIndex() {
	        return currentIndex;
	    }
	    
	    /**
	     * Returns the live list that the form edits, not a copy.
	     */
	    public List<RangeItem> getRangeItems() {
			return rangeItems;
		}
	    
		/**
		 * Adds the given ids to the used set and sets the counter to the given value plus one.
		 * Example: 7 gives 8. The counter can go down this way, but getNextUniqueRangeItemId still
		 * skips any id in the set.
		 */
		public void updateUsedRangeItemIdsAndNextRangeItemId(Set<String> usedRangeItemId, int nextRangeItemId ) {
			this.usedRangeItemIds.addAll(usedRangeItemId);
			this.nextRangeItemId=nextRangeItemId+1;
		}
	    
	    /**
	     * These getters return the live components, so outside changes go through the same
	     * listeners as user input.
	     */
	    public FloatTextField getLowRangeField() { return lowRangeField; }
	    public FloatTextField getHighRangeField() { return highRangeField; }
	    public JCheckBox getLowInclusiveCheckbox() { return lowInclusiveCheckbox; }
	    public JCheckBox getHighInclusiveCheckbox() { return highInclusiveCheckbox; }
	    public StringTextField getRangeTitleField() { return rangeTitleField; }
	    public ContextEnabledTextArea getRangeSummaryArea() { return rangeSummaryArea; }
	    public DropButton getLightBackgroundOption() { return lightBackgroundOption; }
	    public DropButton getDarkBackgroundOption() { return darkBackgroundOption; }

}
