/*
 * Shows and applies the EPS export settings: either the current size scaled by a percentage or a
 * physical width, whether a TIFF preview is included, and whether fonts are referenced or
 * replaced. init builds the controls through initVars and setDefaults. loadStateFromPref fills
 * them from a key/value map. updateDataStructure copies what is displayed into three structures
 * reached through the parent dialog: the EPSGraphExportOptions object, the key/value UI map, and
 * an ordered map of labelled values. The width is typed in the unit picked by the general
 * measurement_system preference (index 0 points, 1 inches, 2 centimeters), but updateDataStructure
 * writes it to the UI map and the options object in points. Item and document listeners keep the
 * active size field enabled and the continue action in step with whether that field has text.
 */
package com.qualara.java_client.ui.dialogs.documents.output.output_export;

import com.qualara.java_client.core.common.prefs.PrefsMgr;
import com.qualara.java_client.ui.controls.PanelFactory;
import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.actions.TextFieldAction;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.java_client.ui.dialogs.common.res.CommonDlgResBundle;
import com.qualara.shared.export.EPSGraphExportOptions;
import com.qualara.shared.export.IExportOptions;
import com.qualara.uitools.controls.IntTextField;
import com.qualara.uitools.controls.NumberSpinner;
import com.qualara.uitools.util.IExportOptionConstants;
import com.qualara.uitools.util.IOptionConstants;
import com.qualara.vis.specification.Length;
import com.qualara.vis.specification.UnitType;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.text.MessageFormat;
import java.text.NumberFormat;
import java.text.ParseException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.SpinnerNumberModel;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
 * Dialog that allows the user to set the options specific for the EPS file type.
 */
public class ExportOutputEPSOptions extends BaseExportDialog implements ItemListener, DocumentListener {
    
    private JRadioButton                         mCurrentSizeRadio;
    private JLabel                               mPercentageLabel;
    private NumberSpinner                        mPercentageSpinner;
    private JRadioButton                         mPhysicalSizeRadio;
    private JLabel                               mWidthPointsLabel;
    private NumberSpinner                        mWidthPointsSpinner;
    private SpssButtonGroup                      mImageSizeButtonGroup;
    private JCheckBox                            mPreviewImageCheck;
    private JRadioButton                         mFontReferencesRadio;
    private JRadioButton                         mReplaceFontsRadio;
    private SpssButtonGroup                      mFontsButtonGroup;
    /**
     * Owning export dialog; each method that reads or writes the EPS UI map, the ordered display
     * map or the EPSGraphExportOptions object reaches them through it.
     */
    private ExportOutputDlg                      mParent;
    
    /**
     * Position of the measurement_system preference in OUTPUT_MEASUREMENT_SYSTEM_VALUES, read once
     * in initVars; 0 means points, 1 inches and 2 centimeters, and any other value is treated as
     * points by createSpinnerByUnit and formatWidth.
     */
    int                                         mSizeIndex = 0;
    
    public ExportOutputEPSOptions(ExportOutputDlg parent, String appDir, boolean modal) {
        super(parent, appDir, modal, false,
            CommonDlgResBundle.getDefaultResourceBundleName(),CommonDlgResBundle.getImageFolder());
        mParent  = parent;
        // Must come after mParent is assigned, because setImageSizeUnits reads the parent's
        // options object.
        setImageSizeUnits();
        setLocationRelativeTo(getParent());
        setVisible(true);
    } // end ctor
    
	@Override
	public String getDialogHelpID(){
		return("idh_idh_export_opts_eps1");
	}
    
    @Override
    public String getPreferenceName() {
        return "eps_export_options";
    }
    
    @Override
    HashMap<Object, Object> getValuesToLoadSubDlg() {
        // Comes from the same parent getter that updateDataStructure writes into.
        return mParent.getEPSUIMap();
    }
    
    @Override
    public HashMap<Object, Object> getPreferenceValues() {
        HashMap<Object, Object> prefValsMap = new HashMap<Object, Object>();
        
        String yesVal = "Yes";
        String noVal = "No";
        
        //first panel items
        String imageSizeVal = mCurrentSizeRadio.isSelected() ? IExportOptionConstants.EPS_IMAGE_SIZE_VALUES[0] : IExportOptionConstants.EPS_IMAGE_SIZE_VALUES[1];
        // Records which radio is selected, using the constant value at position 0 for current size
        // and position 1 for physical size.
        prefValsMap.put("eps_image_size_key", imageSizeVal);
        
        //Second Panel Items
        if(!((JTextField)mPercentageSpinner.getEditor()).getText().equals("")) //can be blank
           prefValsMap.put("eps_percentage", ((JTextField)mPercentageSpinner.getEditor()).getText());
        
        // The width text is stored exactly as displayed, in whatever unit the editor currently
        // shows, with no conversion to points.
        if(!((JTextField)mWidthPointsSpinner.getEditor()).getText().equals(""))
           prefValsMap.put("eps_width_points", ((JTextField)mWidthPointsSpinner.getEditor()).getText());
        
        //third panel items
        prefValsMap.put("eps_preview_image", (mPreviewImageCheck.isSelected() ? yesVal : noVal));
        
        //fourth panel items
        String fontsVal = mFontReferencesRadio.isSelected() ? IExportOptionConstants.EPS_FONTS_VALUES[0] : IExportOptionConstants.EPS_FONTS_VALUES[1];
        prefValsMap.put("eps_fonts_key", fontsVal);
        
        return prefValsMap;
    } // end getPrefs
    
    
    @Override
    public void loadStateFromPref(HashMap valuesMap) {
        //retrieve preference values and set dialog values to those values.
        String yesVal = "Yes";
        
        // Keys are handled one at a time and independently, so the unordered HashMap iteration is
        // harmless; unknown keys are ignored, and every value must be non-null because toString is
        // called on it.
        Iterator iter = valuesMap.keySet().iterator();
        while(iter.hasNext()) {
            String key = iter.next().toString();
            String value = valuesMap.get(key).toString();
            
            if(key.equals("eps_image_size_key")) {
                //first panel items
                int index = DialogUtil.getIndexOfItem(IExportOptionConstants.EPS_IMAGE_SIZE_VALUES, value);
                // The stored constant's position in the image-size array picks which button in the
                // group to select.
                DialogUtil.setSelectedButton(mImageSizeButtonGroup, index);
                
            } else if(key.equals("eps_percentage")) {
                //second panel items
                ((JTextField)mPercentageSpinner.getEditor()).setText(value);
            } else if(key.equals("eps_width_points")) {
                //we'll need to get the actual preference to determine how to setup the value saved. We keep the value as whatever was here when they made the selection.
                String selVal = PrefsMgr.getPrefsMgr().getUIUserPrefs().node("options/general").get("measurement_system", IOptionConstants.OUTPUT_MEASUREMENT_SYSTEM_VALUES[0]);
                // Loaded widths are treated as points and converted into the unit the editor
                // currently shows.
                int index = DialogUtil.getIndexOfItem(IOptionConstants.OUTPUT_MEASUREMENT_SYSTEM_VALUES, selVal);
                if (index ==0){ // points
                	((JTextField)mWidthPointsSpinner.getEditor()).setText(value);
                }
                else { // set it in inches or centimeters
                	NumberFormat df = NumberFormat.getNumberInstance();
                	df.setMaximumFractionDigits(2); 
                	Length widthPoints = null;
                	// The stored value must be a whole number of points; text such as 4.17 makes
                	// parseInt throw NumberFormatException.
                	int valueInPoints = Integer.parseInt(value);
                	if(index == 1){ // value to be set in inches
                		widthPoints = new Length(valueInPoints, UnitType.PT);
                		// For example, 300 points gives 300 / 72 = 4.1666 inches, which is shown
                		// as 4.17 because the format keeps at most two fraction digits.
                		double valueInInches = widthPoints.getValueInUnits(UnitType.IN, valueInPoints);
                		((JTextField)mWidthPointsSpinner.getEditor()).setText(df.format(valueInInches));
                	}
                	else if(index == 2){ // value to be set in centimeters
                		widthPoints = new Length(valueInPoints, UnitType.PT);
                		// For example, 300 points gives 300 * 2.54 / 72 = 10.583 centimeters,
                		// which is shown as 10.58.
                		double valueInCentimeters = widthPoints.getValueInUnits(UnitType.CM, valueInPoints);
                		((JTextField)mWidthPointsSpinner.getEditor()).setText(df.format(valueInCentimeters));
                	}
                }
                
            } else if(key.equals("eps_preview_image")) {
                //third panel items
                mPreviewImageCheck.setSelected(value.equals(yesVal));
            } else if(key.equals("eps_fonts_key")) {
                //fourth panel items
                int index = DialogUtil.getIndexOfItem(IExportOptionConstants.EPS_FONTS_VALUES, value);
                DialogUtil.setSelectedButton(mFontsButtonGroup, index);
            }
            
            
        }
        
    }
    
    @Override
    public void updateDataStructure() {
        // DataStructure in the dialog will always represent what is being displayed
        LinkedHashMap mepsOptionsHashMap = mParent.getMEPSOptionsHashMap();
        // The map is cleared first so it holds only the current entries, and its insertion order
        // follows the steps below: size type, size value, preview image, then fonts.
        mepsOptionsHashMap.clear();
        HashMap epsuiMap = mParent.getEPSUIMap();
        EPSGraphExportOptions epsGraphExportOptions = mParent.getMEPSGraphExportOptions();
        String yesStr = getResString("IDS_EXPORTOUTPUT_OPTION_SELECTED");
        String noStr = getResString("IDS_EXPORTOUTPUT_OPTION_NOT_SELECTED");
        
        String yesVal = "Yes";
        String noVal = "No";
        
        //first panel items
        epsGraphExportOptions.setImageSizeType(mCurrentSizeRadio.isSelected() ? EPSGraphExportOptions.EPSImageSizeType.Percentage : EPSGraphExportOptions.EPSImageSizeType.PhysicalSize);
        // Positions 0 to 4 of this resource array label the size type, the percentage, the width
        // pattern, the preview image and the fonts.
        String[] mEPSImageSizeTypeStrArr = getResStringArray("IDS_EXPORTOUTPUT_GRAPHICS_EPS_OPTIONS_NAMES");
        String currentSizeStr = mEPSImageSizeTypeStrArr[0];
        mepsOptionsHashMap.put(currentSizeStr, (mCurrentSizeRadio.isSelected() ? mCurrentSizeRadio.getText() : mPhysicalSizeRadio.getText()));
        String imageSizeVal = mCurrentSizeRadio.isSelected() ? IExportOptionConstants.EPS_IMAGE_SIZE_VALUES[0] : IExportOptionConstants.EPS_IMAGE_SIZE_VALUES[1];
        epsuiMap.put("eps_image_size_key", imageSizeVal);
        
        //Second Panel Items
        if(mCurrentSizeRadio.isSelected()) {
            String curSizeStr = ((JTextField)mPercentageSpinner.getEditor()).getText();
            // parseInt throws on an empty or non-integer percentage; the document listeners
            // disable continue while the active field is empty.
            epsGraphExportOptions.setSizePercentage(Integer.parseInt(curSizeStr));
            String additionalSizeStr = mEPSImageSizeTypeStrArr[1];
            mepsOptionsHashMap.put(additionalSizeStr, curSizeStr);
            
            epsuiMap.put("eps_percentage", ((JTextField)mPercentageSpinner.getEditor()).getText()); // can be blank
            
            if(!((JTextField)mWidthPointsSpinner.getEditor()).getText().equals("")) {
               String widthText = ((JTextField)mWidthPointsSpinner.getEditor()).getText();
               // Uses mSizeIndex from dialog start-up. For example, 4.17 typed as inches gives
               // 4.17 * 72 = 300.24, which rounds to 300 points.
               if (mSizeIndex == 1 || mSizeIndex == 2) { // stored in points
                  float widthValue = parseWidth(widthText);
                  Length widthLength = new Length(widthValue + (mSizeIndex == 1 ? "IN" : "CM"));
                  widthText = String.valueOf(Math.round(widthLength.getValueInUnits(UnitType.PT, widthValue)));
               }
               // The width is written in points even though its field is disabled, so it can be
               // loaded again later.
               epsuiMap.put("eps_width_points", widthText);      //val is saved even though it's disabled
            }
        } else { //physical Size selected
            String width = ((JTextField)mWidthPointsSpinner.getEditor()).getText();
            String measurementSystemPref = PrefsMgr.getPrefsMgr().getUIUserPrefs().node("options/general").get("measurement_system", IOptionConstants.OUTPUT_MEASUREMENT_SYSTEM_VALUES[0]);
            // Here the preference is read again instead of using mSizeIndex.
            int index = DialogUtil.getIndexOfItem(IOptionConstants.OUTPUT_MEASUREMENT_SYSTEM_VALUES, measurementSystemPref);
            if (index == 0){ // set it in points
        	   // In points mode the text must be a whole number, or parseInt throws.
        	   epsGraphExportOptions.setWidthPoints(Integer.parseInt(width));
        	   epsuiMap.put("eps_width_points", width);      
            }
            else if (index == 1){ // set it in inches
           	   // The unit suffix makes the Length read the typed number as inches; the value passed
           	   // to getValueInUnits is the same number. Example: 1.39 in gives 1.39 * 72 = 100.08,
           	   // rounded to 100 points.
           	   float widthValue = parseWidth(width);
           	   Length widthLength = new Length(widthValue + "IN");
           	   int widthInPoints = Math.round(widthLength.getValueInUnits(UnitType.PT, widthValue)); // stored in points
           	   epsGraphExportOptions.setWidthPoints(widthInPoints);
           	   epsuiMap.put("eps_width_points", String.valueOf(widthInPoints));      
            }
            else if (index == 2){ // set it in centimeters
          	   float widthValue = parseWidth(width);
          	   // Works like the inches branch with a centimeter suffix; for example, 3.53 cm gives
          	   // 3.53 / 2.54 * 72 = 100.06, which rounds to 100 points.
          	   Length widthLength = new Length(widthValue + "CM");
          	   int widthInPoints = Math.round(widthLength.getValueInUnits(UnitType.PT, widthValue)); // stored in points
          	   epsGraphExportOptions.setWidthPoints(widthInPoints);
          	   epsuiMap.put("eps_width_points", String.valueOf(widthInPoints));      
           }
           String[] mEPSPointSize = new String[] {"IDS_EXPORTOUTPUT_EPS_POINTS", "IDS_EXPORTOUTPUT_EPS_INCHES", "IDS_EXPORTOUTPUT_EPS_CENTIMETERS"};
           // index picks the unit's resource name, which is put into the width label pattern; the
           // display map receives the width as typed, not in points.
           String additionalSizeStr = MessageFormat.format(mEPSImageSizeTypeStrArr[2], getResString(mEPSPointSize[index]));
           mepsOptionsHashMap.put(additionalSizeStr, width);
           
           if(!((JTextField)mPercentageSpinner.getEditor()).getText().equals("")) {
              // This can be empty, so only save if it has data
               epsuiMap.put("eps_percentage", ((JTextField)mPercentageSpinner.getEditor()).getText());
           }
        }
        
        
        //third panel items
        epsuiMap.put("eps_preview_image", (mPreviewImageCheck.isSelected() ? yesVal : noVal));
        
        //fourth panel items
        String fontVal = mFontReferencesRadio.isSelected() ? IExportOptionConstants.EPS_FONTS_VALUES[0] : IExportOptionConstants.EPS_FONTS_VALUES[1];
        epsuiMap.put("eps_fonts_key", fontVal);
        
        // The preview checkbox sets the TIFF flag on the options object and also feeds the display
        // and UI maps.
        epsGraphExportOptions.setIncludeTIFFIamge(mPreviewImageCheck.isSelected());
        String previewImageStr = mEPSImageSizeTypeStrArr[3];
        mepsOptionsHashMap.put(previewImageStr, (mPreviewImageCheck.isSelected() ? yesStr : noStr));
        
        String fontsPanelStr = mEPSImageSizeTypeStrArr[4];
        mepsOptionsHashMap.put(fontsPanelStr, (mFontReferencesRadio.isSelected() ? mFontReferencesRadio.getText() : mReplaceFontsRadio.getText()));
        // Referencing fonts maps to UseFontRef; replacing them maps to UseCurve.
        epsGraphExportOptions.setEPSFonts(mFontReferencesRadio.isSelected() ? EPSGraphExportOptions.EPSFonts.UseFontRef : EPSGraphExportOptions.EPSFonts.UseCurve);
    }
    
    @Override
	public boolean exportData() {
        // Nothing to check beyond what the listeners already enforce, so export always goes ahead.
        return true;
    }
    
    @Override
	public void reset() {
        setDefaults();
    }
    
    @Override
    public void itemStateChanged(ItemEvent ie) {
        Object caller = ie.getSource();
        
        // Each radio drives its own label and spinner; the editor is made transparent while
        // disabled.
        if(caller == mCurrentSizeRadio) {
            boolean isSelected = mCurrentSizeRadio.isSelected();
            mPercentageLabel.setEnabled(isSelected);
            mPercentageSpinner.setEnabled(isSelected);
            mPercentageSpinner.getEditor().setOpaque(isSelected);

            // Continue is allowed only if the field that belongs to the radio reporting this event
            // has text.
            enableContinue(((JTextField)mPercentageSpinner.getEditor()).getText().length() > 0);
        } else if(caller == mPhysicalSizeRadio) {
            boolean isSelected = mPhysicalSizeRadio.isSelected();
            mWidthPointsLabel.setEnabled(isSelected);
            mWidthPointsSpinner.setEnabled(isSelected);
            mWidthPointsSpinner.getEditor().setOpaque(isSelected);

            enableContinue(((JTextField)mWidthPointsSpinner.getEditor()).getText().length() > 0);
        }
    }
    
    @Override
    public void insertUpdate(DocumentEvent e) {
          // An edit in either editor rechecks only the field that belongs to the selected size
          // mode, so typing in the disabled field does not change the outcome.
          if(mCurrentSizeRadio.isSelected())
             enableContinue(((JTextField)mPercentageSpinner.getEditor()).getText().length() > 0);
          else
             enableContinue(((JTextField)mWidthPointsSpinner.getEditor()).getText().length() > 0);
    }
    
    @Override
    public void changedUpdate(DocumentEvent e) {
        if(mCurrentSizeRadio.isSelected())
           enableContinue(((JTextField)mPercentageSpinner.getEditor()).getText().length() > 0);
        else
          enableContinue(((JTextField)mWidthPointsSpinner.getEditor()).getText().length() > 0);
    }
    
    @Override
    public void removeUpdate(DocumentEvent e) {
    	if(mCurrentSizeRadio.isSelected())
           enableContinue(((JTextField)mPercentageSpinner.getEditor()).getText().length() > 0);
        else
           enableContinue(((JTextField)mWidthPointsSpinner.getEditor()).getText().length() > 0);
    }
    // end events
    
    
    //get the labels and build gui
    private void initVars() {
        //first panel items
    	String measurementSystemPref = PrefsMgr.getPrefsMgr().getUIUserPrefs().node("options/general").get("measurement_system", IOptionConstants.OUTPUT_MEASUREMENT_SYSTEM_VALUES[0]);
        String[] widthLabelSizeNames = new String[] {"IDS_EXPORTOUTPUT_EPS_POINTS_WIDTH_LABEL","IDS_EXPORTOUTPUT_EPS_INCHES_WIDTH_LABEL",
           "IDS_EXPORTOUTPUT_EPS_CENTIMETER_WIDTH_LABEL"};

        // mSizeIndex must be set before the width label, createSpinnerByUnit and setDefaults
        // (through formatWidth) run, since all three depend on it.
        mSizeIndex = DialogUtil.getIndexOfItem(IOptionConstants.OUTPUT_MEASUREMENT_SYSTEM_VALUES, measurementSystemPref);
        mCurrentSizeRadio = new JRadioButton(new ToggleButtonAction(this, "IDS_EXPORTOUTPUT_EPS_CURRENT_SIZE_RADIO"));
        mCurrentSizeRadio.addItemListener(this);
        mPercentageLabel = DialogUtil.createLabel(this, "IDS_EXPORTOUTPUT_EPS_PERCENTAGE_LABEL");
        // The percentage starts at 100 and runs from 1 to 200 in steps of 1; the IntTextField uses
        // the same 1 to 200 range.
        SpinnerNumberModel scaleModel = new SpinnerNumberModel(100, 1, 200, 1);
          IntTextField mPercentageIntField= new IntTextField(1,200, true);
          mPercentageIntField.setAction(new TextFieldAction(this,"IMAGE_SIZE_KEY"));
          mPercentageSpinner = new NumberSpinner(mPercentageIntField, scaleModel);
          mPercentageLabel.setLabelFor(mPercentageSpinner.getEditor());
          ((JTextField) mPercentageSpinner.getEditor()).getDocument().addDocumentListener(this);
        mPhysicalSizeRadio = new JRadioButton(new ToggleButtonAction(this, "IDS_EXPORTOUTPUT_EPS_PHYSICAL_SIZE_RADIO"));
        mPhysicalSizeRadio.addItemListener(this);
        // The width label names the unit that matches mSizeIndex.
        mWidthPointsLabel = DialogUtil.createLabel(this, widthLabelSizeNames[mSizeIndex]);
        // The width spinner's range and step depend on the unit; see createSpinnerByUnit.
        mWidthPointsSpinner = createSpinnerByUnit(mSizeIndex);
        mWidthPointsLabel.setLabelFor(mWidthPointsSpinner.getEditor());
        ((JTextField) mWidthPointsSpinner.getEditor()).getDocument().addDocumentListener(this);
        // Putting the two size radios in one group makes them exclusive, so their item events
        // switch which size field is active.
        mImageSizeButtonGroup = new SpssButtonGroup();
        mImageSizeButtonGroup.add(mCurrentSizeRadio);
        mImageSizeButtonGroup.add(mPhysicalSizeRadio);
        
        //third panel items
        mPreviewImageCheck = new JCheckBox(new ToggleButtonAction(this, "IDS_EXPORTOUTPUT_EPS_TIFF_PREVIEW_CHECK"));
        
        //fourth panel items
        mFontReferencesRadio = new JRadioButton(new ToggleButtonAction(this, "IDS_EXPORTOUTPUT_EPS_USE_FONTS_RADIO"));
        mReplaceFontsRadio = new JRadioButton(new ToggleButtonAction(this, "IDS_EXPORTOUTPUT_EPS_REPLACE_FONTS_RADIO"));
        mFontsButtonGroup = new SpssButtonGroup();
        mFontsButtonGroup.add(mFontReferencesRadio);
        mFontsButtonGroup.add(mReplaceFontsRadio);
        
        // Called last because it touches every control built above.
        setDefaults();
    }
    
    private void setDefaults() {
        // When this changes the radio's state, the item listener registered above fires and
        // enables the percentage controls.
        mCurrentSizeRadio.setSelected(true);
        ((JTextField)mPercentageSpinner.getEditor()).setText(String.valueOf(100));
        ((JTextField)mWidthPointsSpinner.getEditor()).setText(formatWidth(300));
        mPreviewImageCheck.setSelected(true);
        mFontReferencesRadio.setSelected(true);
        
        // The width spinner starts disabled to match the default current-size choice.
        mWidthPointsSpinner.setEnabled(false);
        mWidthPointsSpinner.getEditor().setOpaque(false);
    
    }
   
    private void setImageSizeUnits() {
       EPSGraphExportOptions epsGraphExportOptions = mParent.getMEPSGraphExportOptions();
       String measurementSystemPref = PrefsMgr.getPrefsMgr().getUIUserPrefs().node("options/general").get("measurement_system", IOptionConstants.OUTPUT_MEASUREMENT_SYSTEM_VALUES[0]);
       int index = DialogUtil.getIndexOfItem(IOptionConstants.OUTPUT_MEASUREMENT_SYSTEM_VALUES, measurementSystemPref);
       // Position 1 maps to inches and 2 to centimeters; any other position, including 0, falls
       // back to points.
       if (index == 1){
    	   epsGraphExportOptions.setSizeUnits(IExportOptions.ImageSizeUnits.Inches);
       }
       else if (index == 2){
    	   epsGraphExportOptions.setSizeUnits(IExportOptions.ImageSizeUnits.Centimeters);
       }
       else {
    	   epsGraphExportOptions.setSizeUnits(IExportOptions.ImageSizeUnits.Points);
       }
    }
    // end methods
    
    
    
    // gui stuff
    @Override
	protected void init() {
        super.init();
        JPanel mainPanel = getViewPanel();
        
        // Must run before the layout below, because the layout adds the controls that initVars
        // creates.
        initVars(); //init shared vars down here.
        
        GridBagConstraints gbc = new GridBagConstraints();
        final int anchor = GridBagConstraints.FIRST_LINE_START;
        final Insets moeInsets = DialogUtil.getStandardControlInsets();
        // The preview checkbox is indented 10 pixels past the standard left inset.
        final Insets indentInsets = new Insets(moeInsets.top, moeInsets.left+10, moeInsets.bottom, moeInsets.right);
        
        gbc.fill = GridBagConstraints.BOTH;
        gbc.weighty = 1;
        JPanel topPanel = setUpImageSizePanel();
        DialogUtil.addUsingGBL(mainPanel, topPanel, gbc, 0, 0, 1, 1, anchor, moeInsets);
        
        gbc.fill = GridBagConstraints.HORIZONTAL;
        gbc.weighty = 0;
        DialogUtil.addUsingGBL(mainPanel, mPreviewImageCheck, gbc, 0, 1, 1, 1, anchor, indentInsets);
        
        gbc.fill = GridBagConstraints.BOTH;
        JComponent[] fontPanelComps = new JComponent[] {
            mFontReferencesRadio,
            mReplaceFontsRadio
        };
        // Giving the fonts panel weight sends extra space there when the dialog grows.
        gbc.weightx = gbc.weighty = 1; // allows panel to keep same topological position when dialog is enlarged
        JPanel fontPanel =  PanelFactory.getBasicPanel(fontPanelComps, PanelFactory.PanelType.yaxis,
        		getResString("IDS_EXPORTOUTPUT_EPS_FONTS_PANEL_TITLE"));

        DialogUtil.addUsingGBL(mainPanel, fontPanel, gbc, 0, 2, 1, 1, anchor, moeInsets);
        
        // Runs after every control exists and after super.init, since the order includes the
        // command buttons; pack comes last so the size fits the finished layout.
        setFocusTraversalPolicy();
        pack();
    } // end to init
    
    
    private JPanel setUpImageSizePanel() {
        JPanel imageSizePanel = new JPanel(new GridBagLayout());
        imageSizePanel.setBorder(BorderFactory.createTitledBorder(getResString("IDS_EXPORTOUTPUT_EPS_IMAGE_SIZE_PANEL_TITLE")));
        
        GridBagConstraints gbc = new GridBagConstraints();
        final int anchor = GridBagConstraints.FIRST_LINE_START;
        final Insets moeInsets = DialogUtil.getStandardControlInsets();
        // The percentage and width rows are indented 20 pixels under their radios.
        final Insets indentInsets = new Insets(moeInsets.top, moeInsets.left+20, moeInsets.bottom, moeInsets.right);
        
        gbc.fill = GridBagConstraints.HORIZONTAL;
        DialogUtil.addUsingGBL(imageSizePanel, mCurrentSizeRadio, gbc, 0, 0, 1, 1, anchor, moeInsets);
        DialogUtil.addUsingGBL(imageSizePanel, setUpPercentagePanel(), gbc, 0, 1, 1, 1, anchor, indentInsets);
        DialogUtil.addUsingGBL(imageSizePanel, mPhysicalSizeRadio, gbc, 0, 2, 1, 1, anchor, moeInsets);
        // Only the last row gets weight, so extra space collects below the width row.
        gbc.weightx = gbc.weighty = 1;
        DialogUtil.addUsingGBL(imageSizePanel, setUpWidthPointsPanel(), gbc, 0, 3, 1, 1, anchor, indentInsets);
        
        return imageSizePanel;
    }
    
    private JPanel setUpPercentagePanel() {
        JPanel percentagePanel = new JPanel(new GridBagLayout());
        
        GridBagConstraints gbc = new GridBagConstraints();
        final int anchor = GridBagConstraints.FIRST_LINE_START;
        final Insets moeInsets = DialogUtil.getStandardControlInsets();
        
        DialogUtil.addUsingGBL(percentagePanel, mPercentageLabel, gbc, 0, 0, 1, 1, anchor, moeInsets);
        gbc.weightx = gbc.weighty = 1;
        DialogUtil.addUsingGBL(percentagePanel, mPercentageSpinner, gbc, 1, 0, 1, 1, anchor, moeInsets);
        
        return percentagePanel;
    }
    
    private JPanel setUpWidthPointsPanel() {
        JPanel widthPointsPanel = new JPanel(new GridBagLayout());
        
        GridBagConstraints gbc = new GridBagConstraints();
        final int anchor = GridBagConstraints.FIRST_LINE_START;
        final Insets moeInsets = DialogUtil.getStandardControlInsets();
        
        DialogUtil.addUsingGBL(widthPointsPanel, mWidthPointsLabel, gbc, 0, 0, 1, 1, anchor, moeInsets);
        gbc.weightx = gbc.weighty = 1;
        DialogUtil.addUsingGBL(widthPointsPanel, mWidthPointsSpinner, gbc, 1, 0, 1, 1, anchor, moeInsets);
        
        return widthPointsPanel;
    }
    
    /*
     * Set up Focus Traversal Policy for this dialog.
     * We have to do this here since we need to get to the Command Buttons in the base class.
     */
    @SuppressWarnings("unchecked")
	private void setFocusTraversalPolicy() {
        Vector focusOrder = new Vector();

        // Focus order: size radio group, percentage editor, width editor, preview checkbox, fonts
        // group, then each command button in panel order.
        focusOrder.add(mImageSizeButtonGroup);

        focusOrder.add(mPercentageSpinner.getEditor());
        focusOrder.add(mWidthPointsSpinner.getEditor());
        focusOrder.add(mPreviewImageCheck);
        focusOrder.add(mFontsButtonGroup);
        
     // get dialog buttons, and put them in the traversal list
        int numComps = mCmdButtonPanel.getComponentCount();
        // Each command button is appended in the order its panel holds it.
        for (int n = 0; n < numComps; n++) {
            focusOrder.add(mCmdButtonPanel.getComponent(n));
        }
        
        DialogFocusTraversalPolicy focusPolicy = new DialogFocusTraversalPolicy(focusOrder, false);
        setFocusTraversalPolicy(focusPolicy);
    }// end to setFocusTraversalPolicy
    
    private NumberSpinner createSpinnerByUnit(final int unitType) {
    	NumberSpinner spinner;
    	// Each unit gets a start of 100 points, with bounds and step in that unit. 1.39 and 3.53
    	// are 100 points in inches and centimeters, and 4.17 and 10.58 are 300 points in those
    	// units, the same figures formatWidth(300) produces.
    	if (unitType == 0) {
    		spinner = new NumberSpinner(100.0, 1.0, 300.0, 2, true, 1.0);
    	} else if (unitType == 1) {
    		// 100 points as inches = 100 * 1 inch / 72 points
    		spinner = new NumberSpinner(1.39, 0.01, 4.17, 2, true, 0.01);
    	} else if (unitType == 2) {
    		// 100 points as centimeters = 100 * 2.54 cm / 72 points
    		spinner = new NumberSpinner(3.53, 0.01, 10.58, 2, true, 0.04);
    	} else {
    		// Any unit index other than 1 or 2 falls back to the points spinner.
    		spinner = new NumberSpinner(100.0, 1.0, 300.0, 2, true, 1.0);
    	}
		return spinner;
    }

    private float parseWidth(String width) {
        try {
            // Uses a locale-aware parse first, so a comma decimal separator works where the locale
            // uses one; NumberFormat.parse reads from the start and may stop before the end of the
            // text.
            return NumberFormat.getNumberInstance().parse(width).floatValue();
        } catch (ParseException e) {
            // If the locale-aware parse fails, Float.parseFloat is tried, which throws
            // NumberFormatException on text it cannot read.
            return Float.parseFloat(width);
        }
    }

    private String formatWidth(int valueInPoints) {
        // In points mode, or for any unit index other than 1 or 2, the integer is returned as
        // plain text.
        if (mSizeIndex != 1 && mSizeIndex != 2) {
            return String.valueOf(valueInPoints);
        }
        NumberFormat df = NumberFormat.getNumberInstance();
        df.setMaximumFractionDigits(2);
        Length widthPoints = new Length(valueInPoints, UnitType.PT);
        // Converts to the display unit with at most two fraction digits; for example, 300 points
        // becomes 4.17 inches or 10.58 centimeters.
        return df.format(widthPoints.getValueInUnits(mSizeIndex == 1 ? UnitType.IN : UnitType.CM, valueInPoints));
    }
         
} // end class
