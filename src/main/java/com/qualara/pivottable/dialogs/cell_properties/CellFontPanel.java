/*
 * Edits the font family, style, size, text color and background color of the selected pivot table
 * cells in a property-dialog tab. The constructor only builds the controls; initTab then presets
 * defaults, loads the first selected item's current styles from the visualization specification,
 * and only afterwards attaches listeners, so programmatic loading does not count as an edit. The
 * item and property-change listeners set one dirty flag per property and refresh the preview
 * label. applyTab reads the controls once, records an undo step, and for every selected item finds
 * or creates the specification that holds its style. It writes only the dirty properties, except
 * background color, which several apply paths write unconditionally.
 */
package com.qualara.pivottable.dialogs.cell_properties;

import com.qualara.pivottable.PTInfo;
import com.qualara.pivottable.dialogs.BasePropTabPanel;
import com.qualara.pivottable.dialogs.PTBaseDialog;
import com.qualara.pivottable.dialogs.PTBasePropDialog;
import com.qualara.pivottable.resources.PTResUtil;
import com.qualara.pivottable.scripting.ItemInfoUtils;
import com.qualara.pivottable.selection.IPvtSelectItem;
import com.qualara.pivottable.selection.SelectionMgr;
import com.qualara.pivottable.util.EditorUtil;
import com.qualara.pivottable.util.TableHelpLauncher;
import com.qualara.uitools.controls.ColorRadioButton;
import com.qualara.uitools.controls.ColorWellPanel;
import com.qualara.uitools.controls.FloatComboBox;
import com.qualara.uitools.controls.WindowsButtonGroup;
import com.qualara.uitools.util.AccessibilityUtil;
import com.qualara.uitools.util.DrawUtil;
import com.qualara.uitools.util.XmlStringUtil;
import com.qualara.vis.ItemInfo;
import com.qualara.vis.specification.AbstractSpecification;
import com.qualara.vis.specification.ContainerFrameSpecification;
import com.qualara.vis.specification.GraphSpecification;
import com.qualara.vis.specification.LabelFrameSpecification;
import com.qualara.vis.specification.Length;
import com.qualara.vis.specification.Specification;
import com.qualara.vis.specification.UnitType;
import com.qualara.vis.specification.VisualizationSpecification;
import com.qualara.vis.specification.aesthetic.LabelingSpecification;
import com.qualara.vis.specification.axis.AxisSpecification;
import com.qualara.vis.specification.axis.MajorTicksSpecification;
import com.qualara.vis.specification.element.IntervalSpecification;
import com.qualara.vis.specification.facet.SetCellPropertiesSpecification;
import com.qualara.vis.specification.facet.TableLayoutSpecification;
import com.qualara.vis.specification.facet.WhereSpecification;
import com.qualara.vis.specification.label.LabelSpecification;
import com.qualara.vis.specification.style.FrameStyle;
import com.qualara.vis.specification.style.SetStyleSpecification;
import com.qualara.vis.specification.style.StyleSpecification;
import com.qualara.vis.specification.style.TextStyle;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GraphicsEnvironment;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.font.TextAttribute;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.ListIterator;
import java.util.Map;
import java.util.ResourceBundle;

import javax.swing.BorderFactory;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JToggleButton;
import javax.swing.SwingConstants;
import javax.swing.plaf.FontUIResource;

/**
 * Panel allows users to change cell font.
 */

@SuppressWarnings({"rawtypes","unchecked", "unused"})
public class CellFontPanel extends BasePropTabPanel implements PropertyChangeListener, ItemListener 
{
	/** Approved sizes for font */
	static final String[] TEXT_SIZES = new String[]{"4","6","8","9","10","11","12","14","16","18","20","22","24","26","28","36","48","72"};

	/** Cell font styles */
	private static final String[] STYLE_STRS = { PTResUtil.getString("CellPropeNormal"), PTResUtil.getString("CellPropeBold"), PTResUtil.getString("CellPropeItalics"), 
		PTResUtil.getString("CellPropeBoldItalics"), ""};
	
	// Preview label that updateSample restyles with the chosen font, the text swatch color as
	// foreground and the background swatch color as fill.
	private JLabel              mPreviewSample      = new JLabel(PTResUtil.getString("CellPropeTextSample"), SwingConstants.CENTER); 
	private JComboBox           mFontFamilyComboBox = new JComboBox(); 
	// Editable size box: updateSample reads its typed text through getFontSize, while applyTab
	// reads its selected item.
	private FloatComboBox       mSizeComboBox       = new FloatComboBox(TEXT_SIZES); 
	// The selected index carries meaning: 0 normal, 1 bold, 2 italic, 3 bold italic, matching
	// getFontStyleIndex and the switch in applyTab; the trailing empty entry at index 4 maps to
	// neither bold nor italic in applyTab.
	private JComboBox           mStyleComboBox      = new JComboBox(STYLE_STRS); 
	
	// Palette that edits whichever swatch button setActiveType attached last; it is built in
	// createColorPanel, so buildTab must not touch it before that call.
	private ColorWellPanel      mColorWellPanel; 
	// Index 0 (COLOR_TEXT_TYPE) is the text color swatch and index 1 (COLOR_BACK_TYPE) the
	// background swatch; each button's background color is the color value that the preview and
	// the apply methods read.
	private ColorRadioButton[]  mColorSwatchButtons = new ColorRadioButton[2];
	private JLabel[]            mColorSwatchLabels  = new JLabel[2];
	// One label per swatch, showing either the swatch's color text or the multi-selection message
	// when the color is indeterminate.
	private JLabel[]            mColorSwatchRGBs    = new JLabel[2];
	// Makes the two swatches mutually exclusive; itemStateChanged uses its selected index to
	// decide which swatch became active.
	private WindowsButtonGroup  mColorSwatchGroup   = new WindowsButtonGroup();

	// Captions indexed the same way as mColorSwatchButtons.
	private static final String[] mSwatchLabels = {
		PTResUtil.getString("CellColorForground"),
		PTResUtil.getString("CellColorBackground")
	};

	// Index of the text swatch in the swatch arrays.
	private static final int COLOR_TEXT_TYPE = 0;	// text color in swatch table 
	// Index of the background swatch in the swatch arrays.
	private static final int COLOR_BACK_TYPE = 1;	// text or fill color in swatch table

	// Which swatch the color well edits and whose RGB label is enabled; changed only through
	// setActiveType.
	private int activeColorType = COLOR_TEXT_TYPE;
	
	// status flag of property change
	private boolean mIsFamilyDirty     = false; 
	// Together with mIsFamilyDirty these flags are set only by listeners attached in addListeners.
	// applyTab returns early when all are false, and the apply methods use them to write only the
	// properties the user touched.
	private boolean mIsStyleDirty      = false;
	private boolean mIsSizeDirty       = false;
	private boolean mIsForgroundDirty  = false;
	private boolean mIsBackgroundDirty = false;

	// Builds the controls only; current values and listeners are supplied later by initTab.
	public CellFontPanel(PTBasePropDialog dialog, PTInfo editorInfo) 
	{
		super(dialog, editorInfo);

		buildTab();
	}
	
	/**
	 * Build tab.
	 */
	private void buildTab()
	{
		// The color panel is created here, and that creates mColorWellPanel, which the last line
		// of this method relies on.
		JPanel previewPanel = createPreviewPanel();
		JPanel fontPanel    = createFontPanel();
		JPanel colorPanel   = createColorPanel();

		setBorder(BorderFactory.createEmptyBorder(5, 3, 5, 3));

		setLayout(new GridBagLayout());

		GridBagConstraints gbc = new GridBagConstraints();
		
		gbc.fill = GridBagConstraints.HORIZONTAL;

		// Three stacked rows: preview in row 0, font controls in row 1 and colors in row 2, all
		// filled horizontally.
		PTBaseDialog.addUsingGBL(this, previewPanel, gbc, 0, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, new Insets(5, 5, 5, 5));
		PTBaseDialog.addUsingGBL(this, fontPanel,    gbc, 0, 1, 1, 1, GridBagConstraints.FIRST_LINE_START, new Insets(0, 5, 5, 5));

		// The weights are raised only before the color panel, so that row alone absorbs any extra
		// space in the tab.
		gbc.weighty = 1.0;
		gbc.weightx = 1.0;
		PTBaseDialog.addUsingGBL(this, colorPanel,   gbc, 0, 2, 1, 1, GridBagConstraints.FIRST_LINE_START, new Insets(0, 5, 5, 5));

		// Syncs the color well with the text swatch, which createColorPanel has just set to black.
		mColorWellPanel.setSelected(mColorSwatchButtons[0].getBackground());
	}

	/**
	 * Build preview panel.
	 * 
	 * @return preview panel
	 */
	private JPanel createPreviewPanel()
	{
		JPanel previewPanel = new JPanel();

		previewPanel.setLayout(new GridBagLayout());
		previewPanel.setBorder(BorderFactory.createTitledBorder(PTResUtil.getString("CellPropePreviewPref")));

		// A JLabel is not opaque by default, so without this the fill color set in updateSample
		// would not be painted.
		mPreviewSample.setOpaque(true);
		// A fixed preferred size keeps the preview area stable while the sample font grows or
		// shrinks.
		mPreviewSample.setPreferredSize(new Dimension(300, 50));

		GridBagConstraints gbc = new GridBagConstraints();

		PTBaseDialog.addUsingGBL(previewPanel, mPreviewSample, gbc, 0, 0, 1, 1, GridBagConstraints.CENTER, new Insets(0, 0, 0, 0));

		return previewPanel;
	}

	/**
	 * Build font panel.
	 * 
	 * @return font panel
	 */
	private JPanel createFontPanel()
	{
		JPanel fontPanel            = new JPanel();
		GraphicsEnvironment ge      = GraphicsEnvironment.getLocalGraphicsEnvironment();
		// Family names come from the local graphics environment in the locale PTResUtil provides,
		// so the list depends on the installed fonts.
		String[] sa                 = ge.getAvailableFontFamilyNames(PTResUtil.getLocale());
		FloatComboBox sizeComboBox  = mSizeComboBox;

		fontPanel.setLayout(new GridBagLayout());
		fontPanel.setBorder(BorderFactory.createTitledBorder(PTResUtil.getString("CellPropeFont")));		

		JLabel familyLabel = new JLabel(PTResUtil.getString("CellPropeFamily"));
		JLabel styleLabel  = new JLabel(PTResUtil.getString("CellPropeStyle"));
		JLabel sizeLabel   = new JLabel(PTResUtil.getString("CellPropeSize"));
		
		// Families are added in the order returned; initTab later selects index 1 as a default
		// before loading the item's actual font.
		for (String s : sa) 
		{
			mFontFamilyComboBox.addItem(s);
		} 

		ResourceBundle bundle = PTResUtil.getDefaultResourceBundle();

		mFontFamilyComboBox.setEditable(false);		
		AccessibilityUtil.makeComponentAccessible(mFontFamilyComboBox, familyLabel, "CellPropeFamily", bundle);

		// Small fixed width and editable so the user can type a size that is not in TEXT_SIZES,
		// for example "10.5"; sizeAsFloat accepts such decimals.
		sizeComboBox.setPreferredSize(new Dimension(40,21));	    
		sizeComboBox.setEditable(true);			
		// Initial value only; initTab replaces it with "8" and then with any loaded size.
		sizeComboBox.setSelectedItem(String.valueOf("12")); 
		AccessibilityUtil.makeEditableComboAccessible(sizeComboBox, sizeLabel, "CellPropeSize", bundle);

		mStyleComboBox.setEditable(false);		
		AccessibilityUtil.makeComponentAccessible(mStyleComboBox, styleLabel, "CellPropeStyle", bundle);
		
		GridBagConstraints gbc = new GridBagConstraints();

		// Grid: family label and combo span columns 0 to 2 in rows 0 and 1; style label and combo
		// sit in column 3; size label in row 2; size box and its unit label in row 3.
		PTBaseDialog.addUsingGBL(fontPanel, familyLabel, gbc, 0, 0, 3, 1, GridBagConstraints.FIRST_LINE_START,  new Insets(0, 5, 5, 5));
		PTBaseDialog.addUsingGBL(fontPanel, styleLabel,  gbc, 3, 0, 1, 1, GridBagConstraints.FIRST_LINE_START,  new Insets(0, 5, 5, 5));
		
		gbc.fill = GridBagConstraints.HORIZONTAL;
		gbc.weightx = 1.0;
		PTBaseDialog.addUsingGBL(fontPanel, mFontFamilyComboBox, gbc, 0, 1, 3, 1, GridBagConstraints.FIRST_LINE_START, new Insets(0, 5, 5, 5));
		
		gbc.fill = GridBagConstraints.NONE;
		PTBaseDialog.addUsingGBL(fontPanel, sizeLabel,     gbc, 0, 2, 2, 1, GridBagConstraints.FIRST_LINE_START, new Insets(0, 5, 5, 5));
		
		gbc.weightx = 0.0;
		PTBaseDialog.addUsingGBL(fontPanel, sizeComboBox,  gbc, 0, 3, 1, 1, GridBagConstraints.FIRST_LINE_START, new Insets(0, 5, 5, 5), 10,  0);
		
		gbc.weightx = 1.0;
		PTBaseDialog.addUsingGBL(fontPanel, new JLabel(PTResUtil.getString("CellFontPt")),    gbc, 1, 3, 1, 1, GridBagConstraints.FIRST_LINE_START, new Insets(0, 5, 5, 5));
		PTBaseDialog.addUsingGBL(fontPanel, mStyleComboBox, gbc, 3, 1, 1, 1, GridBagConstraints.FIRST_LINE_START,  new Insets(0, 5, 5, 5));

		return fontPanel;
	}
	
	/**
	 * Build color panel.
	 * 
	 * @return color panel
	 */
	private JPanel createColorPanel()
	{
		JPanel colorPanel = new JPanel();

		colorPanel.setLayout(new GridBagLayout());
		colorPanel.setBorder(BorderFactory.createTitledBorder(PTResUtil.getString("CellPropeColor")));
		
		GridBagConstraints gbc = new GridBagConstraints();
		
		// Lets both swatch buttons take keyboard focus rather than only the selected one.
		mColorSwatchGroup.wantAllFocusable(true);
		
		// Builds each swatch button, its caption and its initially blank RGB label, and adds the
		// button to the shared group.
		for(int i = 0; i < mColorSwatchButtons.length; i ++)
		{
			mColorSwatchButtons[i] = new ColorRadioButton(3);
			
			mColorSwatchGroup.add(mColorSwatchButtons[i]);
			
			mColorSwatchLabels[i] = new JLabel(mSwatchLabels[i]);
			mColorSwatchRGBs[i]   = new JLabel("        ");
	
			// Accessible names use the keys "ColorPalette0" and "ColorPalette1", the same stems
			// updateColorSwatchRGBs extends with "_SPEECH".
			AccessibilityUtil.makeComponentAccessible(mColorSwatchButtons[i], mColorSwatchLabels[i], "ColorPalette" + i, 
	                  PTResUtil.getDefaultResourceBundle());
		}

		// Text swatch starts black; initTab resets it to black and makes the background swatch
		// transparent white before loading.
		mColorSwatchButtons[0].setBackground(Color.BLACK);

		// Text swatch and caption in row 0, its RGB text in row 1; the background swatch follows
		// in rows 2 and 3 with a 20-pixel gap above.
		PTBaseDialog.addUsingGBL(colorPanel, mColorSwatchButtons[0], gbc, 0, 0, 1, 1, GridBagConstraints.FIRST_LINE_START,  new Insets(0, 5, 5, 5));
		PTBaseDialog.addUsingGBL(colorPanel, mColorSwatchLabels[0],  gbc, 1, 0, 1, 1, GridBagConstraints.FIRST_LINE_START,  new Insets(0, 5, 5, 5));
		PTBaseDialog.addUsingGBL(colorPanel, mColorSwatchRGBs[0],    gbc, 0, 1, 2, 1, GridBagConstraints.FIRST_LINE_START,  new Insets(0, 5, 5, 5));

		PTBaseDialog.addUsingGBL(colorPanel, mColorSwatchButtons[1], gbc, 0, 2, 1, 1, GridBagConstraints.FIRST_LINE_START,  new Insets(20, 5, 5, 5));
		PTBaseDialog.addUsingGBL(colorPanel, mColorSwatchLabels[1],  gbc, 1, 2, 1, 1, GridBagConstraints.FIRST_LINE_START,  new Insets(20, 5, 0, 5));
		
		gbc.weightx = 1.0;

		mColorWellPanel = new ColorWellPanel();
		mColorWellPanel.setDefaultColorWell();

		// The color well sits in column 2 beside both swatches, spanning five rows, with a wide
		// left inset separating it from them.
		PTBaseDialog.addUsingGBL(colorPanel, mColorWellPanel,        gbc, 2, 0, 1, 5, GridBagConstraints.FIRST_LINE_START,  new Insets(0, 80, 5, 5));

		gbc.weightx = 0.0;
		// Vertical weight on the last row pushes the swatch rows to the top of the panel.
		gbc.weighty = 1.0;
		
		PTBaseDialog.addUsingGBL(colorPanel, mColorSwatchRGBs[1], gbc, 0, 3, 2, 1, GridBagConstraints.FIRST_LINE_START,  new Insets(0, 5, 5, 5));

		// Must come after the color well is created, because setActiveType attaches the well to
		// the text swatch and fills the RGB labels.
		setActiveType(COLOR_TEXT_TYPE);

		return colorPanel;
	}

	/**
	 * Prop change is notified.
	 * 
	 * @param evt propertyChangeEvent
	 */
	public void propertyChange(PropertyChangeEvent evt) 
	{
		// This listener is registered only for the swatch buttons' "background" property. A change
		// on the background swatch marks background dirty; any other source is taken as the text
		// swatch. The modified state is then set to true outright rather than recomputed from the
		// flags.
		if (evt.getSource() == mColorSwatchButtons[COLOR_BACK_TYPE])
			mIsBackgroundDirty = true;
		else
			mIsForgroundDirty = true;
		updateColorSwatchRGBs();
		updateSample();
		
		// status flag of property change
		setModifiedState(true);
	}
	
	/**
	 * Item state is changed.
	 * 
	 * @param i ItemEvent
	 */
	public void itemStateChanged(ItemEvent i) 
	{
		// Only SELECTED events are handled, so the DESELECTED half of a swatch or combo switch
		// does not count a second time.
		if(i.getStateChange() == ItemEvent.SELECTED) 
		{
			Object source = i.getSource();
			
			if(source instanceof ColorRadioButton)
			{
				ColorRadioButton button = (ColorRadioButton)source;
				
				// The group's selected index must point at the very button that fired; otherwise
				// the event is ignored and the active swatch is left unchanged.
				int selectedType = mColorSwatchGroup.getIndexSelected();

				if(button.isSelected() && mColorSwatchButtons[selectedType] == button)
				{
					// Re-targets the color well to the newly selected swatch and shows that
					// swatch's current color in it.
					setActiveType(selectedType);

					mColorWellPanel.selectColorSimple(button.getBackground(), button.getType());
					
					// status flag of property change
					if(selectedType == 0)
						mIsForgroundDirty = true;
					else
						mIsBackgroundDirty = true;					
				}
			}
			else if(source == mFontFamilyComboBox)
			{
				// Any new family selection, including one that returns to the original value,
				// counts as a change.
				mIsFamilyDirty = true;
			}
			else if(source == mStyleComboBox)
			{
				mIsStyleDirty = true;
			}
			else if(source == mSizeComboBox)
			{
				mIsSizeDirty = true;
			}
			
			// The preview is refreshed for every handled selection, not only for recognized
			// sources.
			updateSample();

			// Unlike propertyChange, the modified state here is recomputed from all five flags.
			setModifiedState(mIsFamilyDirty | mIsStyleDirty | mIsSizeDirty | mIsForgroundDirty | mIsBackgroundDirty);
		}
	}

	/**
	 * Add listeners.
	 * 
	 */
	private void addListeners()
	{
		// Called once from initTab after the loaders have run; attaching earlier would let the
		// loaders' setSelectedItem calls fire item events and mark properties dirty.
		for(ColorRadioButton b :  mColorSwatchButtons)
		{
			b.addItemListener(this);
			// Listens only to "background", which is how a palette choice on either swatch reaches
			// propertyChange.
			b.addPropertyChangeListener("background", this);
		}

		mFontFamilyComboBox.addItemListener(this); 
		mStyleComboBox.addItemListener(this); 
		mSizeComboBox.addItemListener(this);

		// status flag of property change
		JToggleButton[] colorWellButtons =  mColorWellPanel.getColorWellButtons();
        // Each palette button gets a mouse listener in addition to the swatch listeners above.
        for (JToggleButton button : colorWellButtons)
        {
        	button.addMouseListener(new MouseAdapter()
        	{
				public void mouseReleased(MouseEvent arg0) 
	            {
	            	// A click on a color well button always marks the foreground dirty, whichever
	            	// swatch is active; a background pick is marked dirty through the property
	            	// change handler.
	            	mIsForgroundDirty = true;	
	            }
        	});
        }
	}

	/**
	 * Update previewing sample.
	 * 
	 */
	private void updateSample()
	{
		// Fallback of 12 when the size box is empty or its text is null.
		float size = 12;
		
		String sizeString = getFontSize();
		
		if(sizeString != null && sizeString.length() > 0)
		{
			// sizeAsFloat scales points to device pixels, so at 96 DPI a typed "12" becomes 16;
			// unparsable text yields 0.
			size = sizeAsFloat(sizeString);
		}

		// The style index is passed as the AWT style value, so indices 0 to 3 line up with PLAIN,
		// BOLD, ITALIC and BOLD|ITALIC. The font is built at size 1 and then resized through
		// TextAttribute.SIZE, because that attribute accepts a float size where the constructor
		// takes only an int.
		Font font = new FontUIResource(getFontName(), getStyleIndex(), 1);

		Map fontAttributes = new HashMap(font.getAttributes());
		fontAttributes.put(TextAttribute.SIZE, size);
		font = new Font(fontAttributes);
		
		// for the case of font resize
		mPreviewSample.setFont(font);
		
		// for the case of color change; type 4 means no color set
		Color c = mColorSwatchButtons[0].getBackground();
		// A swatch of type TYPE_NONE has no color of its own, so the preview falls back to its
		// current background instead of the button's color.
		if(mColorSwatchButtons[0].getType() == ColorRadioButton.TYPE_NONE)
			c = mPreviewSample.getBackground();
		
		mPreviewSample.setForeground(c);
		
		c = mColorSwatchButtons[1].getBackground();
		// Same fallback for the fill: a background swatch of type TYPE_NONE leaves the preview's
		// current background unchanged.
		if(mColorSwatchButtons[1].getType() == ColorRadioButton.TYPE_NONE)
			c = mPreviewSample.getBackground();
		
		mPreviewSample.setBackground(c);
		
		// for the case of repaint
		mPreviewSample.repaint();
	}

	/**
	 * Get the font size.
	 * 
	 * @return font size
	 */
	private String getFontSize() 
	{
		// Returns the typed text of the size box, which may differ from its selected item while
		// the user is still editing.
		return  mSizeComboBox.getText(); 
	}
	
	/**
	 * Get the size as float.
	 * 
	 * @param szStr String of font size
	 * @return device-specific size as a float
	 */
	private float sizeAsFloat(String szStr) 
	{
		// Tries an integer parse first and a float parse only if that fails; text that neither
		// parse accepts returns 0.
		float flSize = 0;
		boolean bInt = true;
		
		try 
		{
			int intSize = Integer.parseInt(szStr);
			flSize = (float)intSize;
		} 
		catch (NumberFormatException numberformatexception) 
		{
			bInt = false;
		}
		
		if (bInt == false) 
		{
			try 
			{
				flSize = Float.parseFloat(szStr);
			} 
			catch (NumberFormatException numberformatexception1) 
			{
				return 0;
			}
		}
		
		// Converts points to device pixels and truncates: "12" at 96 DPI gives 12 * 96 / 72 = 16;
		// "10.5" at 96 DPI gives 14; at 72 DPI the value is unchanged apart from truncation.
		return (int) (flSize * (DrawUtil.getDPI() / 72.0));
	}

	/**
	 * Get font name.
	 * 
	 * @return font name
	 */
	private String getFontName() 
	{
		// JComboBox returns null here when nothing is selected.
		final String name = (String)mFontFamilyComboBox.getSelectedItem();

		return name;
	}

	/**
	 * Get style index.
	 * 
	 * @return style index
	 */
	private int getStyleIndex() 
	{
		// JComboBox returns -1 when nothing is selected, and this value also serves as the AWT
		// font style in updateSample.
		return mStyleComboBox.getSelectedIndex();
	}	

	/**
	 * Set active type.
	 * 
	 * @param newActiveType int
	 */
	private void setActiveType(int newActiveType)
	{
		// Single point that changes the active swatch: records the index, re-targets the color
		// well and refreshes both RGB labels so only the active one is enabled.
		activeColorType = newActiveType;
		mColorWellPanel.attachTargetSwatchButton(mColorSwatchButtons[activeColorType]);
		
	    updateColorSwatchRGBs();
	}

	/**
	 * Update color swatch RGBs.
	 * 
	 */
	private void updateColorSwatchRGBs()
	{
		for(int i = 0; i < mColorSwatchRGBs.length; i ++)
		{
			String colorText;
			// An indeterminate swatch shows the multi-selection message instead of its color text.
			if(isIndeterminateColor(i))
				colorText = PTResUtil.getString("ColorPaletteMultiSelection");//$NON-NLS-1$
			else
				colorText  = mColorSwatchButtons[i].toString(false);
			
			mColorSwatchRGBs[i].setText(colorText);
			// Only the active swatch's label is enabled; the other is shown greyed out.
			mColorSwatchRGBs[i].setEnabled(i == activeColorType);

			// for accessibility
			String colorLabel = PTResUtil.getString("ColorPalette" + i + "_SPEECH");//$NON-NLS-1$
			// The spoken text always uses the button's color description, even when the visible
			// label shows the multi-selection message.
			colorText = colorLabel + " " + mColorSwatchButtons[i].toString(true);//$NON-NLS-1$
			
			AccessibilityUtil.setAccessibleText(mColorSwatchButtons[i], colorText);
		}
	}

	/**
	 * A color is indeterminate.
	 * 
	 * @param swatchButtonIndex int
	 * @return whether a color is indeterminate
	 */
	private boolean isIndeterminateColor(int swatchButtonIndex)
	{
		// A swatch whose color equals this panel's own background is treated as the marker for
		// differing values across the selection.
		return(mColorSwatchButtons[swatchButtonIndex].getBackground().equals(getBackground()));
	}

	/**
	 * Get font style index.
	 * 
	 * @param isBold   Boolean
	 * @param isItalic Boolean
	 * @return style index
	 */
	private int getFontStyleIndex(Boolean isBold, Boolean isItalic)
	{
		// Maps the two flags to a style combo index: if either is null the result is 0; (true,
		// false) gives 1, (false, true) gives 2, (true, true) gives 3 and (false, false) stays 0.
		int result = 0;
		
		if(isBold == null || isItalic == null)
			return result;
		
		if(isBold != null && isBold && (isItalic == null || !isItalic))
		{
			result = 1;
		}
		else if((isBold == null || !isBold) && isItalic != null && isItalic)
		{
			result = 2;
		}
		else if(isBold != null && isBold && isItalic != null && isItalic)
		{
			result = 3;
		}

		return result;
	}

	/**
	 * Initialize tab.
	 * 
	 */
	protected void initTab() 
	{
		// Defaults are set first so that any property the loaders do not find still has a value:
		// size 8, family index 1, transparent white fill and black text.
		mSizeComboBox.setSelectedString("8");
	    mFontFamilyComboBox.setSelectedIndex(1); 
	    mColorSwatchButtons[1].setTransparent(true, Color.WHITE);
	    mColorSwatchButtons[0].setBackground(Color.BLACK);
	    
	    // get label where array
	    ArrayList whereArray = EditorUtil.getLabelWhereArray(mEditorInfo);
		
		VisualizationSpecification vizSpec = mEditorInfo.getVisualizationSpecification();
	    SelectionMgr selectionMgr = mEditorInfo.getSelectionMgr();
	    
	    // Only the first selected item is loaded, although applyTab later writes to every selected
	    // item.
	    int size = selectionMgr.size();
	    if(size > 0)
	    {
	    	IPvtSelectItem item = selectionMgr.get(0);
	    	if(EditorUtil.isDataCell(item))
	    	{
	    		// for face case
	    		SetCellPropertiesSpecification scpSpec = selectionMgr.getSetCellPropertySpecForScript(item, mEditorInfo);

	    		// for merge case
	    		if(null == scpSpec)
	    		{
	    			// Falls back to the selection manager's general lookup when no script-level
	    			// spec exists for the cell.
	    			scpSpec = selectionMgr.getSetCellPropertySpec(item, mEditorInfo);
	    		}

	    		// With a spec, styles come from its SetStyle children; without one, the rendered
	    		// font of the item is used instead.
	    		if(scpSpec != null)
	    		{ 
	    			// scpSpec with merge or set cell property 
	    			loadDataCellProperty(scpSpec, item);
	    		}
	    		else 
	    		{ 
	    			// scpSpec is null
	    			loadDataCellProperty(item);
	    		}
	    	}
	    	else if(EditorUtil.isCornerCell(item))
	    	{
	    		// Corner cells are looked up by item name; the loader accepts only a
	    		// LabelSpecification.
	    		AbstractSpecification labelSpec = (AbstractSpecification)vizSpec.getSpecification(item.getName());
	    		if(labelSpec != null)
	    			loadCornerCellProperty(labelSpec);
	    	}
	    	else if(EditorUtil.isDimensionTitle(item))
	    	{
	    		// Dimension titles read their styles through the axis major-tick specifications.
	    		loadDimensionCellProperty(item, whereArray);
	    	}
	    	else if(EditorUtil.isFootnote(mEditorInfo, item))
	    	{
	    		AbstractSpecification labelFrameSpec = (AbstractSpecification)vizSpec.getSpecification(item.getName());
	    		if(labelFrameSpec != null)
	    			loadLabelFrameProperty(labelFrameSpec);
	    	}
	    	else if(EditorUtil.isTableTitle(mEditorInfo, item) || EditorUtil.isCaption(mEditorInfo, item))
	    	{
	    		// Titles and captions both load from their label frame: the frame fill and the
	    		// label's text style.
	    		AbstractSpecification labelFrameSpec = (AbstractSpecification)vizSpec.getSpecification(item.getName());
	    		if(labelFrameSpec != null)
	    			loadLabelFrameProperty(labelFrameSpec);
	    	}
	    	else if(EditorUtil.isCaption(mEditorInfo, item))
	    	{
	    		AbstractSpecification labelSpec = (AbstractSpecification)vizSpec.getSpecification(item.getName());
	    		if(labelSpec != null)
	    			loadCaptionCellProperty(labelSpec);
	    	}
	    }
	 		
	    // Selects the text swatch in the group while no listeners are attached yet, so this does
	    // not set any dirty flag.
	    mColorSwatchButtons[0].doClick();
	    
	    // Listeners are attached only now, after loading, so every later control change is a
	    // genuine user edit.
	    addListeners();

		// Refreshes the preview and the RGB labels once for the values just loaded.
		updateSample();
		updateColorSwatchRGBs();
	}

	/**
	 * Apply tab.
	 * Apply changed options from set cell property dialog box menu to the selected datacells.
	 * 
	 * @param cancel boolean
	 */
	protected void applyTab(boolean cancel) 
	{
		// status flag of property change
		boolean commitChanges = mIsFamilyDirty | mIsStyleDirty | mIsSizeDirty | mIsForgroundDirty | mIsBackgroundDirty;
		
		// Nothing is written, and no undo step is recorded, when no property has been touched.
		if (!commitChanges)
			return;   // Nothing is changed in Cell Font tab.
		
		// The size box's selected item is turned into a point length, for example "12" becomes
		// "12pt".
		String lgth = String.valueOf(mSizeComboBox.getSelectedItem());
		Length fontSize = new Length(lgth + "pt");
	    String fontFamily = (String)mFontFamilyComboBox.getSelectedItem();	    
	    // Index 0, the empty entry 4 and -1 leave both flags false; only 1 to 3 set bold or
	    // italic.
	    Boolean isBold = false;
	    Boolean isItalic = false;
	    int styleIndex = mStyleComboBox.getSelectedIndex();
	    switch(styleIndex){
			case 1:
				isBold = true;
				break;
			case 2:
				isItalic = true;
				break;
			case 3:
				isBold = true;
				isItalic = true;
				break;
	    }
		
		// get label where array
	    ArrayList whereArray = EditorUtil.getLabelWhereArray(mEditorInfo);
	    
		VisualizationSpecification vizSpec = mEditorInfo.getVisualizationSpecification();
	    SelectionMgr selectionMgr = mEditorInfo.getSelectionMgr();
	    
	    int size = selectionMgr.size();
	    // One undo snapshot is taken before any specification is changed, and only when something
	    // is selected.
	    if(size > 0)
	    {
	    	// undo update
	    	mEditorInfo.getUndoManager().addSpecUndo();
	    }
	    
		// Every selected item is dispatched by kind, using the same order of checks as initTab.
		for(Iterator iter = selectionMgr.iterator(); iter.hasNext();) 
		{
			IPvtSelectItem item = (IPvtSelectItem)iter.next();

			// get setCellPropertySpec according to whether rows or cols selected
			if(EditorUtil.isDataCell(item))
			{
				// face DataCell
				if(item.getSelectionShape() != null)
				{
				    String[] indices = (String[]) item.getItemInfo().get(ItemInfo.FACET_KEY);
				    if(indices == null)
				    {
				    	ArrayList array = new ArrayList();
				    	// Without facet indices no nested spec is requested, and the same
				    	// properties are applied to the found or created spec and to every nested
				    	// spec collected in array.
				    	int desiredNumOfNestedSCPS = 0;
				    	SetCellPropertiesSpecification scpsSpec = EditorUtil.getExactSetCellPropertySpecForDataCell(item, mEditorInfo, array, desiredNumOfNestedSCPS);
				    	
				    	//sometimes we need to add a new one
						if (scpsSpec == null)
							scpsSpec = EditorUtil.createSetCellPropertiesSpec(item, mEditorInfo, desiredNumOfNestedSCPS);
				    	
					    applyDataCellProperty(scpsSpec, fontSize, fontFamily, isBold, isItalic);
					    
						// nestedScps
		    			SetCellPropertiesSpecification nestedScps;
						for (ListIterator li = array.listIterator(); li.hasNext();) 
						{
							nestedScps = (SetCellPropertiesSpecification) li.next();
				    	    applyDataCellProperty(nestedScps, fontSize, fontFamily, isBold, isItalic);
						}
				    }
				    else
				    {			    	
				    	// cell properties are applied to cell and its nested address
				    	ArrayList array = new ArrayList();
				    	// With facet indices one nested spec level is requested, so the properties
				    	// reach the cell and its nested address.
				    	int desiredNumOfNestedSCPS = 1;
				    	SetCellPropertiesSpecification scpsSpec = EditorUtil.getExactSetCellPropertySpecForDataCell(item, mEditorInfo, array, desiredNumOfNestedSCPS);
				    	//sometimes we need to add a new one
				    	if (scpsSpec == null){
				    		// After creating a new spec, the first SetStyle that targets an
				    		// interval is cloned and re-targeted at the enclosing graph;
				    		// applyDataCellProperty then writes the background color to both
				    		// targets.
				    		scpsSpec = EditorUtil.createSetCellPropertiesSpec(item, mEditorInfo, desiredNumOfNestedSCPS);				    	
						    // add another setStyleSpec with target of graph, cloned from the one
						    // targeting the interval.
						    //get setStyle
						    SetStyleSpecification[] setStyleSpec = scpsSpec
						    		.findDescendantsOfType(SetStyleSpecification.class);
						    //get graph spec
						    GraphSpecification graphSpec = scpsSpec.findAncestorOfType(GraphSpecification.class);
						    for(SetStyleSpecification sss:setStyleSpec)
							{
								Specification target = sss.getTarget();
								//get target interval
								if( target instanceof IntervalSpecification){
									//create a clone
									SetStyleSpecification cloneSSSpec = (SetStyleSpecification) sss.clone();
									//set this clone's target to graph
									cloneSSSpec.setTarget(graphSpec);
									//add this clone to scps
									scpsSpec.addCellProperty(cloneSSSpec);
									break;
								}
							}
				    		
				    	}
					    applyDataCellProperty(scpsSpec, fontSize, fontFamily, isBold, isItalic);
					    
					    // nestedScps
		    			SetCellPropertiesSpecification nestedScps;
						for (ListIterator li = array.listIterator(); li.hasNext();) 
						{
							nestedScps = (SetCellPropertiesSpecification) li.next();
				    	    applyDataCellProperty(nestedScps, fontSize, fontFamily, isBold, isItalic);
						}
				    }
				}
				else // on a certain SCPS
				{
					// Uses an existing spec for the item when there is one; otherwise a new one is
					// created from the nearest parent cell that already carries formatting.
					SetCellPropertiesSpecification scpsSpec = selectionMgr.getSetCellPropertySpec(item, mEditorInfo);
					if(null == scpsSpec)
					{
						SetCellPropertiesSpecification labelSpec = EditorUtil.findParentCellWithFormat(item, mEditorInfo);
						
		            	scpsSpec = EditorUtil.createSetCellPropertiesSpec(item, mEditorInfo, labelSpec);
					}
						        	
				    applyDataCellProperty(scpsSpec, fontSize, fontFamily, isBold, isItalic);
				}
			}
	    	else if(EditorUtil.isCornerCell(item))
	    	{
	    		AbstractSpecification labelSpec = (AbstractSpecification)vizSpec.getSpecification(item.getName());
	    		if(labelSpec != null)
	    			applyCornerCellProperty(labelSpec, fontSize, fontFamily, isBold, isItalic);
	    	}
	    	else if(EditorUtil.isDimensionTitle(item))
	    	{
	    		// Each tick of the dimension title gets its own spec in
	    		// applyDimensionCellProperty.
	    		applyDimensionCellProperty(item, fontSize, fontFamily, isBold, isItalic, whereArray);
	    		// update whereArray after dimension title properties applied.
	    		whereArray = EditorUtil.getLabelWhereArray(mEditorInfo);
	    	}
	    	else if(EditorUtil.isFootnote(mEditorInfo, item))
	    	{
	    		AbstractSpecification labelFrameSpec = (AbstractSpecification)vizSpec.getSpecification(item.getName());
	    		if(labelFrameSpec != null)
	    			applyLabelFrameProperty(labelFrameSpec, fontSize, fontFamily, isBold, isItalic);
	    	}
	    	else if(EditorUtil.isTableTitle(mEditorInfo, item) || EditorUtil.isCaption(mEditorInfo, item))
	    	{
	    		// Titles and captions write the background to the frame style and the text
	    		// properties to the label's style.
	    		AbstractSpecification labelFrameSpec = (AbstractSpecification)vizSpec.getSpecification(item.getName());
	    		if(labelFrameSpec != null)
	    			applyLabelFrameProperty(labelFrameSpec, fontSize, fontFamily, isBold, isItalic);
	    	}
	    	else if(EditorUtil.isCaption(mEditorInfo, item))
	    	{
	    		AbstractSpecification labelSpec = (AbstractSpecification)vizSpec.getSpecification(item.getName());
	    		if(labelSpec != null)
	    			applyCaptionCellProperty(labelSpec, fontSize, fontFamily, isBold, isItalic);
	    	}
		}
	}

	/**
	 * Load dataCell property.
	 * 
	 * @param item IPvtSelectItem
	 */
	private void loadDataCellProperty(IPvtSelectItem item)
	{
		// Reads the rendered font of the first item info; returns without changes when the item
		// has none.
		ItemInfo[] itemInfos = item.getItemInfos();
		
		// the case when no select cell.
		if(itemInfos == null || itemInfos.length <= 0)
			return;
		
		Font font = (Font) itemInfos[0].get(ItemInfo.FONT_KEY);
		
		if(null != font)
		{
			mFontFamilyComboBox.setSelectedItem(font.getFamily()); 
			// Font.getSize is the integer point size, so a fractional size is shown truncated.
			mSizeComboBox.setSelectedItem(font.getSize());
			int styleIndex = getFontStyleIndex(font.isBold(), font.isItalic());
			mStyleComboBox.setSelectedIndex(styleIndex);
		}
	}

	/**
	 * Load dataCell property.
	 * 
	 * @param scps SetCellPropertiesSpecification
	 * @param item IPvtSelectItem
	 */
	private void loadDataCellProperty(SetCellPropertiesSpecification scps, IPvtSelectItem item)
	{
		// get setStyle
	    SetStyleSpecification[] setStyleSpec = scps
	    		.findDescendantsOfType(SetStyleSpecification.class);
		
		// A SetStyle targeting an interval supplies the background color, making that swatch
		// opaque; one targeting labeling supplies the text style.
		for(SetStyleSpecification sss:setStyleSpec)
		{
			Specification target = sss.getTarget();

			// get color from setStyle - interval
			if( target instanceof IntervalSpecification){
				StyleSpecification ss = sss.getStyle();
				Color c = ss.getColor();
				if(c != null){
					mColorSwatchButtons[1].setTransparent(false, c);
				}
			}
			else if(target instanceof LabelingSpecification){
				StyleSpecification ss = sss.getStyle();
				if(ss != null){
					loadStyleInfo(ss, item);
				}
			}
		}
	}

	/**
	 * Load style info.
	 * 
	 * @param ss StyleSpecification
	 * @param item IPvtSelectItem
	 */
	private void loadStyleInfo(StyleSpecification ss, IPvtSelectItem item)
	 {
		// The text color is applied on its own, but the font fields are applied only when family,
		// size, bold and italic are all present; otherwise the item's rendered font is used
		// instead.
		Color c = ss.getColor();
		Length fontSize = ss.getFontSize();
		String fontFamily= ss.getFontFamily();
		Boolean isBold = ss.getFontBold();
		Boolean isItalic = ss.getFontItalic();
		
		if(c != null){
			mColorSwatchButtons[0].setBackground(c);
		}
		if(fontFamily != null && fontSize != null && isBold != null && isItalic != null){
			mFontFamilyComboBox.setSelectedItem(fontFamily); 
			// The size length's text is passed through XmlStringUtil.getStrippedNumber before
			// being selected in the size box.
			mSizeComboBox.setSelectedItem(XmlStringUtil.getStrippedNumber(fontSize.toString()));
			int styleIndex = getFontStyleIndex(isBold, isItalic);
			mStyleComboBox.setSelectedIndex(styleIndex);
		}
		else {
			ItemInfo[] itemInfos = item.getItemInfos();
			
			// the case when no select cell.
			if(itemInfos == null || itemInfos.length <= 0)
				return;
			
			Font font = (Font) itemInfos[0].get(ItemInfo.FONT_KEY);
			
			if(null != font){
				mFontFamilyComboBox.setSelectedItem(font.getFamily()); 
				mSizeComboBox.setSelectedItem(font.getSize());
				int styleIndex = getFontStyleIndex(font.isBold(), font.isItalic());
				mStyleComboBox.setSelectedIndex(styleIndex);
			}
		}
	}

	/**
	 * Load dimension cell property.
	 * 
	 * @param item IPvtSelectItem
	 */
	private void loadDimensionCellProperty(IPvtSelectItem item, ArrayList<WhereSpecification> whereArray)
	{
		// The title's tick values are stored under TICKS_KEY; nothing is loaded when there are
		// none.
		Object obj = item.getItemInfo().get(ItemInfo.TICKS_KEY);
		String[] ticks = (String[])obj;
		
		if(ticks != null && ticks.length > 0)
		{
			int[] intTicks = EditorUtil.string2IntArray(ticks);
			Arrays.sort(intTicks);
			for(int i = 0; i < ticks.length; i ++)
			{
				// get the first setCellPropertiesSpec which setCellPropertySpec belongs to dimension cell
				SetCellPropertiesSpecification scps = ItemInfoUtils.getSetCellProperties(item, mEditorInfo, false, false);
				if(scps != null){
					// With a cell-properties spec, colors and font come from its major-tick
					// SetStyle and the axis's major-tick child.
					loadLabelStyles(scps, ((AxisSpecification)mEditorInfo.getVisualizationSpecification().getSpecification(item.getName())).getMajorTickChild());
				}else {
					String chartPVId = item.getName();
					Specification aestheticSpec = mEditorInfo.getVisualizationSpecification().getSpecification(chartPVId);
					// Without such a spec, the values come from the axis's own major-tick style
					// and tick frame style, provided the named spec is an axis.
					if(aestheticSpec instanceof AxisSpecification){
						AxisSpecification axisSpec = (AxisSpecification)aestheticSpec;
						MajorTicksSpecification majorTicks = axisSpec.getMajorTickChild();
						if(majorTicks != null){
							StyleSpecification sSpec = majorTicks.getStyle("");
							if(sSpec != null)
							{
								loadStyleInfo(sSpec, item);
							}
							FrameStyle frameStyle = majorTicks.getTickFrameStyle();
							// A non-null tick frame color becomes an opaque background swatch.
							if(frameStyle.getColor()!=null)
							{
								mColorSwatchButtons[1].setTransparent(false, frameStyle.getColor() );
							}
						}					
					}
				}
			}
		}
	}

	/**
	 * Load label styles.
	 * 
	 * @param scps SetCellPropertiesSpecification
	 */
	private void loadLabelStyles(SetCellPropertiesSpecification scps, MajorTicksSpecification majorTicks)
	{
		// The background color is derived by EditorUtil from the spec and the axis's major ticks;
		// null leaves the swatch as initTab set it.
		Color c = EditorUtil.getLabelCellBackgrdColor(scps, majorTicks);
		
		if(c != null)
		{
			mColorSwatchButtons[1].setTransparent(false, c);
		}
		
		// get setStyle
	    SetStyleSpecification[] setStyleSpec = scps
	    		.findDescendantsOfType(SetStyleSpecification.class);
	    SetStyleSpecification sss = null;
	    // Only the first SetStyle that targets major ticks is used for text color and font.
	    for(SetStyleSpecification s:setStyleSpec)
		{
			Specification op = s.getTarget();

			// match up operation to format area.
			if(op instanceof MajorTicksSpecification)
			{
				sss = s;
				break;
			}
		}
		if(null != sss)
		{
			StyleSpecification ss = sss.getStyle();
			// get text color and font from setStyle - major ticks
			Color textColor = ss.getColor();
			Length fontSize = ss.getFontSize();
			String fontFamily = ss.getFontFamily();
			Boolean isBold = ss.getFontBold();
			Boolean isItalic = ss.getFontItalic();
			
			if(null != textColor)
				mColorSwatchButtons[0].setBackground(textColor);
			if(null != fontFamily)
				mFontFamilyComboBox.setSelectedItem(fontFamily);
			if(null != fontSize)
				mSizeComboBox.setSelectedItem((int)fontSize.getValueInUnits(UnitType.PX, 100));

			// The style is always set, so a missing bold or italic flag resets the combo to
			// normal.
			int styleIndex = getFontStyleIndex(isBold, isItalic);
			mStyleComboBox.setSelectedIndex(styleIndex);

		}
	}

	/**
	 * Load label frame property.
	 * 
	 * @param frameSpec AbstractSpecification
	 */
	private void loadLabelFrameProperty(AbstractSpecification frameSpec)
	{
		// Only a LabelFrameSpecification that has a label child is loaded; the frame style gives
		// the background and the label's style gives the text.
		if (frameSpec instanceof LabelFrameSpecification)
		{
			LabelFrameSpecification labelFrameSpec = (LabelFrameSpecification) frameSpec;
			LabelSpecification label = labelFrameSpec.getLabelChild();
			if(label != null)
			{
				FrameStyle frameStyle = labelFrameSpec.getStyle();
				TextStyle textStyle = label.getStyle();
	
				loadStyles(frameStyle, textStyle);
			}
		}
	}

	/**
	 * Load caption cell property.
	 * 
	 * @param frameSpec AbstractSpecification
	 */
	private void loadCaptionCellProperty(AbstractSpecification frameSpec)
	{
		if (frameSpec instanceof LabelFrameSpecification)
		{
			LabelFrameSpecification labelFrameSpec = (LabelFrameSpecification) frameSpec;
			// For captions the background comes from the parent container frame rather than from
			// the label frame itself.
			ContainerFrameSpecification containerSpec = (ContainerFrameSpecification)labelFrameSpec.getParent();
			FrameStyle frameStyle = containerSpec.getStyle();
			LabelSpecification label = labelFrameSpec.getLabelChild();
			if(label != null)
			{
				TextStyle textStyle = label.getStyle();
				loadStyles(frameStyle, textStyle);
			}
		}
	}

	/**
	 * Load corner cell property.
	 * 
	 * @param frameSpec AbstractSpecification
	 */
	private void loadCornerCellProperty(AbstractSpecification frameSpec)
	{
		// Corner cells are loaded only when the spec is a label with a text style; the background
		// comes from its text frame style.
		if (frameSpec instanceof LabelSpecification)
		{
			LabelSpecification labelFrameSpec = (LabelSpecification) frameSpec;

			// if label spec with style spec
	    	TextStyle textStyle = labelFrameSpec.getStyle();
			if (textStyle != null)
			{
				FrameStyle frameStyle = labelFrameSpec.getTextFrameStyle();
				
				loadStyles(frameStyle, textStyle);
			}
		}
	}

	/**
	 * Load styles.
	 * 
	 * @param frameStyle FrameStyle
	 * @param textStyle TextStyle
	 */
	private void loadStyles(FrameStyle frameStyle, TextStyle textStyle)
	{
		// Shared by the label, caption and corner loaders: the frame color becomes an opaque
		// background swatch, and each text property is loaded only when present.
		if(frameStyle != null)
		{
			Color c = frameStyle.getColor();
			if(c != null)
			{
				mColorSwatchButtons[1].setTransparent(false, c);
			}
		}
		
		Color textColor = textStyle.getColor();
		Length fontSize = textStyle.getFontSize();
		String fontFamily = textStyle.getFontFamily();
		Boolean isBold = textStyle.getFontBold();
		Boolean isItalic = textStyle.getFontItalic();
		
		if(null != textColor)
		{
			mColorSwatchButtons[0].setBackground(textColor);
		}
		if(null != fontFamily)
		{
			mFontFamilyComboBox.setSelectedItem(fontFamily);
		}
		if(null != fontSize)
		{
			mSizeComboBox.setSelectedItem(XmlStringUtil.getStrippedNumber(fontSize.toString()));
		}

		// Style is always written back, resetting to normal when either flag is null.
		int styleIndex = getFontStyleIndex(isBold, isItalic);
		mStyleComboBox.setSelectedIndex(styleIndex);
	}

	/**
	 * Apply dataCell property.
	 * 
	 * @param scps SetCellPropertiesSpecification
	 * @param fontSize Length
	 * @param fontFamily String
	 * @param isBold Boolean
	 * @param isItalic Boolean
	 */
	private void applyDataCellProperty(SetCellPropertiesSpecification scps, Length fontSize, String fontFamily, Boolean isBold, Boolean isItalic)
	{
		// ok this is brute force
		// if there are no setStyles, then set some
		SetStyleSpecification[] setStyleSpec = scps.findDescendantsOfType(SetStyleSpecification.class);
		
		// When the spec has no SetStyle children, two are created and attached: one targeting the
		// first interval of the first graph, for the background, and one targeting that interval's
		// first labeling, for the text. A target stays null when it is not found.
		if(setStyleSpec.length == 0)
		{
	    	VisualizationSpecification visualizationSpec = mEditorInfo.getVisualizationSpecification();
	    	IntervalSpecification interval = null;
	    	LabelingSpecification labeling = null;
			GraphSpecification[] graphSpecs = visualizationSpec.findDescendantsOfType(GraphSpecification.class);
			if(graphSpecs.length > 0){
				IntervalSpecification[] intervalSpecs = graphSpecs[0].findDescendantsOfType(IntervalSpecification.class);
				if(intervalSpecs.length > 0){
					interval = intervalSpecs[0];
					LabelingSpecification[] labelingSpecs = interval.findDescendantsOfType(LabelingSpecification.class);
					if(labelingSpecs.length > 0){
						labeling = labelingSpecs[0];
					}
				}
			}
    		
			setStyleSpec = new SetStyleSpecification[2];
			
			SetStyleSpecification sss = new SetStyleSpecification();
			sss.setStyle(new StyleSpecification());
			sss.setTarget(interval);
			// add setStyleSpec to scps
			scps.addCellProperty(sss);
			setStyleSpec[0] = sss;
			
			sss = new SetStyleSpecification();
			sss.setStyle(new StyleSpecification());
			sss.setTarget(labeling);
			// add setStyleSpec to scps
			scps.addCellProperty(sss);
			setStyleSpec[1] = sss;
		}

		Specification op;
		// Interval and graph targets receive only the background color; labeling targets receive
		// text color and font. In each case a property is written only when its dirty flag is set.
		for(SetStyleSpecification sss:setStyleSpec)
		{
			op = sss.getTarget();

			// match up operation to format area.
			if(op instanceof IntervalSpecification || op instanceof GraphSpecification)
			{
				if(mIsBackgroundDirty)
					sss.getStyle().setColor(mColorSwatchButtons[1].getBackground());
			}
			else if(op instanceof LabelingSpecification)
			{
				StyleSpecification ss = sss.getStyle();
				
				if(mIsForgroundDirty)
		            ss.setColor(mColorSwatchButtons[0].getBackground());
				
		        if(mIsSizeDirty)
		        	ss.setFontSize(new Length(fontSize.getValueInUnits(UnitType.PT, 100) + "pt" ));
		        if(mIsFamilyDirty)
		        	ss.setFontFamily(fontFamily);
		        if(mIsStyleDirty)
		        {
		        	ss.setFontBold(isBold);
		        	ss.setFontItalic(isItalic);
		        }
			}
		}
	}

	/**
	 * Apply dimension cell property.
	 * 
	 * @param item IPvtSelectItem
	 * @param fontSize Length
	 * @param fontFamily String
	 * @param isBold Boolean
	 * @param isItalic Boolean
	 */
	private void applyDimensionCellProperty(IPvtSelectItem item, Length fontSize, String fontFamily, Boolean isBold, Boolean isItalic, ArrayList<WhereSpecification> whereArray)
	{
		// Each tick gets its own cell-properties spec, looked up for that single tick and created
		// when absent, and the label styles are applied to each.
		Object obj = item.getItemInfo().get(ItemInfo.TICKS_KEY);
		String[] ticks = (String[])obj;
		if(ticks != null && ticks.length >0)
		{
			// get the setCellPropertiesSpec of each tick of the dimension cell
			for(int i = 0; i < ticks.length; i ++)
			{
				String[] tick = {ticks[i]};

				SetCellPropertiesSpecification scps = ItemInfoUtils.getSetCellProperties(item, mEditorInfo, tick, false, true);
				if(scps == null)
				{
					scps = EditorUtil.createSetCellPropertiesForLabel(item, ticks[i], mEditorInfo, true);
				}

				applyLabelStyles(item, scps, fontSize, fontFamily, isBold, isItalic);
			}
		}
	}

	/**
	 * Apply label styles.
	 * 
	 * @param scps SetCellPropertiesSpecification
	 * @param fontSize Length
	 * @param fontFamily String
	 * @param isBold Boolean
	 * @param isItalic Boolean
	 */
	private void applyLabelStyles(IPvtSelectItem item, SetCellPropertiesSpecification scps, Length fontSize, String fontFamily, Boolean isBold, Boolean isItalic)
	{
		// The background is written whatever the dirty flags say; a transparent swatch is passed
		// as null rather than as its color.
		EditorUtil.applyLabelCellBackgrdColor(item, scps, mColorSwatchButtons[1].isTransparent() ? null : mColorSwatchButtons[1].getBackground(), mEditorInfo);
		
		// get setStyle
	    SetStyleSpecification[] setStyleSpec = scps
	    		.findDescendantsOfType(SetStyleSpecification.class);
	    SetStyleSpecification majorTickStyleSpec = null;
	    // Text styles go into the first SetStyle targeting major ticks; if none exists, one is
	    // created that targets the major-tick child of the axis named by the item.
	    for(SetStyleSpecification s:setStyleSpec)
		{
			Specification op = s.getTarget();

			// match up operation to format area.
			if(op instanceof MajorTicksSpecification)
			{
				majorTickStyleSpec = s;
				break;
			}
		}
	    
	    // if not find setStyle to text color, add one setStyle with style spec
	    if(null == majorTickStyleSpec)
	    {
	    	majorTickStyleSpec = new SetStyleSpecification();
			majorTickStyleSpec.setTarget(((AxisSpecification)mEditorInfo.getVisualizationSpecification().getSpecification(item.getName())).getMajorTickChild());
			// add setStyleSpec to scps
			scps.addCellProperty(majorTickStyleSpec);
	    }
	    
    	// A SetStyle without a style gets a new one here, so the writes below always have a
    	// target.
    	StyleSpecification ss = majorTickStyleSpec.getStyle();
        if(null == ss)
        {
        	ss =  new StyleSpecification();
        	majorTickStyleSpec.setStyle(ss);
        }
        
		// Text color and font fields are written only when their dirty flags are set.
		if(mIsForgroundDirty)
			ss.setColor(mColorSwatchButtons[0].getBackground());
        if(mIsSizeDirty)
        	ss.setFontSize(new Length(fontSize.getValueInUnits(UnitType.PT,100) + "pt" ));
        if(mIsFamilyDirty)
        	ss.setFontFamily(fontFamily);
        if(mIsStyleDirty)
        {
        	ss.setFontBold(isBold);
        	ss.setFontItalic(isItalic);
        }
	}

	/**
	 * Apply label frame property.
	 * 
	 * @param frameSpec AbstractSpecification
	 * @param fontSize Length
	 * @param fontFamily String
	 * @param isBold Boolean
	 * @param isItalic Boolean
	 */
	private void applyLabelFrameProperty(AbstractSpecification frameSpec, Length fontSize, String fontFamily, Boolean isBold, Boolean isItalic)
	{
		// Only a LabelFrameSpecification that has a label child is written; other spec types are
		// left untouched.
		if (frameSpec instanceof LabelFrameSpecification)
		{
			LabelFrameSpecification labelFrameSpec = (LabelFrameSpecification) frameSpec;
			LabelSpecification label = labelFrameSpec.getLabelChild();
			if(label != null)
			{
				FrameStyle frameStyle = labelFrameSpec.getStyle();
				TextStyle textStyle = label.getStyle();
	
				applyStyles(frameStyle, textStyle, fontSize, fontFamily, isBold, isItalic);
			}
		}
	}

	/**
	 * Apply corner cell property.
	 * 
	 * @param frameSpec AbstractSpecification
	 * @param fontSize Length
	 * @param fontFamily String
	 * @param isBold Boolean
	 * @param isItalic Boolean
	 */
	private void applyCornerCellProperty(AbstractSpecification frameSpec, Length fontSize, String fontFamily, Boolean isBold, Boolean isItalic)
	{
		if (frameSpec instanceof LabelSpecification)
		{
			LabelSpecification labelFrameSpec = (LabelSpecification) frameSpec;

	    	// A missing text frame style is created as a StyleSpecification and attached before
	    	// applyStyles writes the background into it.
	    	FrameStyle frameStyle = labelFrameSpec.getTextFrameStyle();
	        if(null == frameStyle)
	        {
	        	frameStyle =  new StyleSpecification();
	        	labelFrameSpec.setTextFrameStyle(frameStyle);
	        }
			TextStyle textStyle = labelFrameSpec.getStyle();
			applyStyles(frameStyle, textStyle, fontSize, fontFamily, isBold, isItalic);
		}
		else if (frameSpec instanceof TableLayoutSpecification)
		{
			// A corner that is a table layout receives only the background color, written
			// unconditionally, with a style created if absent.
			TableLayoutSpecification tableLayoutSpec = (TableLayoutSpecification)frameSpec;
	    	StyleSpecification ss = tableLayoutSpec.getStyle();
	        if(null == ss)
	        {
	        	ss =  new StyleSpecification();
	        	tableLayoutSpec.setStyle(ss);
	        }
	        ss.setColor(mColorSwatchButtons[1].getBackground());
		}
	}

	/**
	 * Apply caption cell property.
	 * 
	 * @param frameSpec AbstractSpecification
	 * @param fontSize Length
	 * @param fontFamily String
	 * @param isBold Boolean
	 * @param isItalic Boolean
	 */
	private void applyCaptionCellProperty(AbstractSpecification frameSpec, Length fontSize, String fontFamily, Boolean isBold, Boolean isItalic)
	{
		if (frameSpec instanceof LabelFrameSpecification)
		{
			LabelFrameSpecification labelFrameSpec = (LabelFrameSpecification) frameSpec;
			// if label frame spec with frame style spec
			ContainerFrameSpecification containerFrameSpec = (ContainerFrameSpecification)labelFrameSpec.getParent();
	    	FrameStyle frameStyle = containerFrameSpec.getStyle();
	        if(null == frameStyle)
	        {
	        	frameStyle =  new StyleSpecification();
	        	containerFrameSpec.setStyle(frameStyle);
	        }
			TextStyle textStyle = labelFrameSpec.getLabelChild().getStyle();
			applyStyles(frameStyle, textStyle, fontSize, fontFamily, isBold, isItalic);
		}
	}

	/**
	 * Apply frame style - background color, text style.
	 * 
	 * @param frameStyle FrameStyle
	 * @param textStyle TextStyle
	 * @param fontSize Length
	 * @param fontFamily String
	 * @param isBold Boolean
	 * @param isItalic Boolean
	 */
	private void applyStyles(FrameStyle frameStyle, TextStyle textStyle, Length fontSize, String fontFamily, Boolean isBold, Boolean isItalic)
	{
        // The background color is always written here, while each text property depends on its own
        // dirty flag.
        frameStyle.setColor(mColorSwatchButtons[1].getBackground());
		
        if(mIsForgroundDirty)
        	textStyle.setColor(mColorSwatchButtons[0].getBackground());
        if(mIsSizeDirty)
        	textStyle.setFontSize(new Length(fontSize.getValueInUnits(UnitType.PT,100)+ "pt" ));
        if(mIsFamilyDirty)
        	textStyle.setFontFamily(fontFamily);
        if(mIsStyleDirty)
        {
        	textStyle.setFontBold(isBold);
        	textStyle.setFontItalic(isItalic);
        }
	}

	/**
	 * Launch help for this tab.
	 * 
	 */
	protected void launchHelp()
	{
		// Opens the help topic registered for this tab.
		TableHelpLauncher.showHelp(0, "idh_idd_cell_shading");
	}
}
