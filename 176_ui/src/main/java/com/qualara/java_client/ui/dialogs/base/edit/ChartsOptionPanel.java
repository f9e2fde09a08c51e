/*
 * Implements the charts page of the options dialog: it loads chart preferences into Swing
 * controls, writes them back, and shows two live preview charts built from the current choices.
 * readPrefs fills the controls and the style fields from the Preferences node and only then
 * attaches listeners. savePrefs writes the template choice, aspect ratio, swatches and style
 * cycles, and writes the font, frame and grid values only while their controls are enabled. The
 * template combo index drives the page: 0 means the panel's own settings, 1 a user-chosen file,
 * and 2 or more an installed template, and enableDisable switches the other panels and the
 * OK/Apply action from that index. Previews layer a base style file, a template made from the
 * current options and the selected template onto a sample visualization, then render it at a size
 * derived from the panel height and the aspect ratio. Resizes and aspect keystrokes go through a
 * 100 ms timer, so bursts collapse into one redraw on the Swing event thread.
 */
package com.qualara.java_client.ui.dialogs.base.edit;

import com.qualara.charteditor.template.ApplyTemplate;
import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.common.fopen.RefFileFilter;
import com.qualara.java_client.core.common.prefs.PrefDefaults;
import com.qualara.java_client.core.comp_util.FileLocationsUtil;
import com.qualara.java_client.core.template.chart.ChartUserOptions;
import com.qualara.java_client.core.xml.DOMWriter;
import com.qualara.java_client.ui.controls.FocusableTextArea;
import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.dialogs.base.graphs.InstalledTemplates;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.dialogs.fopen.RemoteFileChooser;
import com.qualara.java_client.ui.resources.ResUtil;
import com.qualara.uitools.controls.FloatTextField;
import com.qualara.uitools.util.IOptionConstants;
import com.qualara.uitools.util.TraceSettings;
import com.qualara.vis.Visualization;
import com.qualara.vis.VisualizationFactory;
import com.qualara.vis.exception.VisualizationException;
import com.qualara.vis.specification.Length;
import com.qualara.vis.specification.Specification;
import com.qualara.vis.specification.VisualizationSpecification;
import com.qualara.vis.specification.layout.LocationPartType;
import com.qualara.vis.specification.layout.LocationSpecification;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.FlowLayout;
import java.awt.GraphicsEnvironment;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.awt.event.ItemEvent;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.image.BufferedImage;
import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.StringReader;
import java.io.StringWriter;
import java.nio.charset.StandardCharsets;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Formatter;
import java.util.StringTokenizer;
import java.util.Timer;
import java.util.TimerTask;
import java.util.Vector;
import java.util.prefs.Preferences;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.SwingUtilities;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

/**
 * Extends OptionPanel, which supplies mOptionsPrefs, mOptionDialog and mComponentOrder, and the
 * base event handling that the overrides below call before or after their own work.
 */
public class ChartsOptionPanel extends OptionPanel {

    /**
     * Bounds and precision handed to the aspect ratio FloatTextField in initVars.
     * isAspectRatioValueValid checks the same 0.1 to 10 range through MIN_ASPECT_RATIO and
     * MAX_ASPECT_RATIO.
     */
    private static final double MIN_VAL = 0.1;
    private static final double MAX_VAL = 10.0;
    private static final int PRECISION_VAL = 15;
    /**
     * Default aspect ratio, dot-separated. It is shown when the field is created and again when a
     * stored value leaves the field empty.
     */
    private static final String DEF_ASPECT_RATIO_VAL = "1.25"; //$NON-NLS-1$

    /**
     * Simple (non-cycled) style values read from the chart_colors, chart_lines, chart_markers and
     * chart_patterns nodes. savePrefs writes them back and createOptionsTemplate builds the
     * preview styles from them. They are package-visible, not private.
     */
    String				mSimpleColorsStr;
    String				mSimpleLinesStr;
    String				mSimpleMarkersStr;
    String				mSimpleFillsStr;

    /**
     * Category style lists, one string per Cat_N key. Each stays null until readPrefs finds at
     * least one category entry; while null, createOptionsTemplate substitutes the ChartUserOptions
     * defaults and savePrefs leaves that node's Cat_ keys alone.
     */
    String[]			mColorsCategs;
    String[]			mLinesCategs;
    String[]			mMarkersCategs;
    String[]			mFillsCategs;

    /**
     * One color per entry of IOptionConstants.CHART_COLOR_PALETTE_KEY. The 30 matches the loop
     * bounds in readPrefs and savePrefs, which index both this array and the key array over the
     * same range.
     */
    Color[]				mSwatchColors = new Color[30];


    //	chart template variables
    private JComboBox			mInstalledTemplatesCombo; //installed templates
    /**
     * Labels for combo indices 0 and 1. Installed templates are appended after them, so any index
     * of 2 or more refers to an installed template file.
     */
    private final	ArrayList<String>	mNonTemplateOptions		= new ArrayList<>();
    /**
     * Fills the template combo and maps the selected entry back to its file through
     * getSelectedFile, used by savePrefs and the preview.
     */
    private InstalledTemplates	mInstalledTemplates;
    /**
     * Shows the user-specified template path. When index 1 is selected, applyChartTemplates reads
     * the template file from this text.
     */
    private FocusableTextArea	mTempPathTextField;
    private JButton				mBrowseBtn;


    //	charts aspect ratio variables
    private FloatTextField		mAspectRatioTxt;

    // Sample options panel: Show charts ..., radio buttons group.
    private JRadioButton		mShowBarSamplesRadio;
    private JRadioButton		mShowScatterSamplesRadio;

    /**
     * Range enforced by isAspectRatioValueValid. A value outside it puts an error message for the
     * aspect field into OptionsDlg.sErrorMessagesDialogs.
     */
    private static final double MIN_ASPECT_RATIO	= 0.1;
    private static final double MAX_ASPECT_RATIO	= 10;

    /**
     * Sizing inputs for getSampleChartImage. Each preview gets (panel height - 40) / 2 pixels of
     * height, its width is clamped to 100..600 pixels, and the chart edges are padded 4 px
     * horizontally and 8 px vertically.
     */
    private static final int	OPTIONS_PANEL_TOP_PADDING = 40;
    private static final int	NUM_SAMPLE_CHARTS_TO_DISPLAY = 2;
    private static final double	SAMPLE_GRAPH_X_PADDING	= 4.0; // pixels
    private static final double	SAMPLE_GRAPH_Y_PADDING	= 8.0; // pixels
    private static final int	MIN_SAMPLE_WIDTH = 100;
    private static final int	MAX_SAMPLE_WIDTH = 600;

    //	chart style variables
    private JComboBox			mFontCombo;
    private JComboBox			mStyleCyclePrefCombo;
    private JCheckBox			mOutFrame;
    private JCheckBox			mInnerFrame;

    private JCheckBox			mXAxis;
    private JCheckBox			mYAxis;
    private JCheckBox			mZAxis;

    private JButton				mColorsBtn;
    private JButton				mLinesBtn;
    private JButton				mMarkersBtn;
    private JButton				mFillsBtn;

	/**
	 * mTemplatePathStr is the path checked for readability in enableDisable and saved for index 1.
	 * mUserTemplatePathStr lets index 1 restore the last browsed path after another combo entry
	 * was picked.
	 */
	private String				mTemplatePathStr; // currently selected (showing in preferences) template path
	private String				mUserTemplatePathStr; // the last user-selected (custom) path


    /**
     * Combo labels whose index is the stored cycle_option: 0 cycles colors and 1 cycles patterns.
     * The same index picks the second preview chart and the ChartUserOptions cycle option.
     */
    private final String[]	mCycleThrough = {getResString("IDS_CYCLE_COLORS"),  //$NON-NLS-1$
            getResString("IDS_CYCLE_PATTERNS")}; //$NON-NLS-1$

    /**
     * Containers switched as a group by enableDisable. mCurrentSettingPanel is built in initVars
     * and filled by setupCurrentSettingPanel; the other two are built in initPanel.
     */
    private JPanel				mCurrentSettingPanel;
    private JPanel				mCyclesPanel;
    private JPanel				mAspectPanel;

    // sample charts variables
    private final JLabel		mSampleChart1	= new JLabel();
    private final JLabel		mSampleChart2	= new JLabel();

    /**
     * A new Timer replaces this one on every debounced redraw request, because a cancelled Timer
     * cannot schedule further tasks.
     */
    private Timer				mRedrawSamplesTimer = new Timer();

    // Flag to indicate whether the "Apply" button needs to be disables
    private boolean				disableApply = false;

    /**
     *	Constructor
     *  parent				The parent this panel is on
     *  options				Preferences for alternative location
     *  nodeName			The node name
     */
    public						ChartsOptionPanel( OptionsDlg parent, Preferences options, String nodeName )
    {

        super( parent, options, nodeName );

        setOpaque(false);

        // Preview size depends on the panel height, so each resize while visible asks for a
        // debounced redraw rather than drawing once per resize event.
        addComponentListener( new ComponentAdapter()
        {
            public void componentResized( ComponentEvent e )
            {
                if ( isVisible() )
                {
                    updateSampleChartsWithTimer();
                }
            }
        } );
    }

    public String getDialogHelpID() 
    	{  	return	"idh_pref_graphics"; }  //$NON-NLS-1$

    /**
     * Creates every control and fixes the combo's index convention. readPrefs and initPanel read
     * and lay out these fields, so they depend on this having run.
     */
    protected void					initVars() {

        //	Create	controls
        mNonTemplateOptions.add ( 0, getResString("IDS_OPTION_SETTINGS")); //$NON-NLS-1$
        mNonTemplateOptions.add (1, getResString("IDS_USER_SPECIFIED")); //$NON-NLS-1$
        mInstalledTemplatesCombo = new JComboBox();
        for (String item : mNonTemplateOptions) {
            mInstalledTemplatesCombo.addItem(item);
        }
        // Installed template entries are added after the two fixed labels, which keeps indices 0
        // and 1 reserved for the non-template choices.
        mInstalledTemplates = new InstalledTemplates(mInstalledTemplatesCombo, mOptionDialog);
        mInstalledTemplates.populateInstalledTemplates();
        mInstalledTemplatesCombo.setEnabled(true);
        // Starts on the panel's own settings. readPrefs later selects the stored index.
        mInstalledTemplatesCombo.setSelectedIndex(0);
        mTempPathTextField 	= new FocusableTextArea("");  //$NON-NLS-1$
        mBrowseBtn 			= DialogUtil.createButton( mOptionDialog, "IDS_USE_BROWSE_3DOT" , this );  //$NON-NLS-1$
        mAspectRatioTxt		= new FloatTextField( MIN_VAL, MAX_VAL, PRECISION_VAL, true );
        mAspectRatioTxt.setColumns( 6 );
        Formatter formtr = new Formatter().format( ResUtil.getLocale(), DEF_ASPECT_RATIO_VAL);
        mAspectRatioTxt.setText( formtr.toString() );

        // The two sample radios are grouped, and the bar samples start selected so
        // updateSampleCharts has a chart type before any stored or user choice.
        mShowBarSamplesRadio = DialogUtil.createRadioButton( mOptionDialog, "IDS_SHOW_BARS_CHARTS", this ); //$NON-NLS-1$
        mShowScatterSamplesRadio = DialogUtil.createRadioButton( mOptionDialog, "IDS_SHOW_SCATTERPLOTS", this ); //$NON-NLS-1$
        SpssButtonGroup	rButtons = new SpssButtonGroup();
        rButtons.add( mShowBarSamplesRadio );
        rButtons.add( mShowScatterSamplesRadio );
        // By default, one of the sample charts type buttons is selected
    	mShowBarSamplesRadio.setSelected(true);

        // Lists the font families available on this machine. readPrefs looks the stored font up in
        // the same list to find its combo index.
        mFontCombo				= new JComboBox( GraphicsEnvironment.getLocalGraphicsEnvironment().getAvailableFontFamilyNames() );

        mStyleCyclePrefCombo	= new JComboBox( mCycleThrough );
        mOutFrame				= DialogUtil.createCheckBox( mOptionDialog, "IDS_OUTER", this );  //$NON-NLS-1$
        mInnerFrame				= DialogUtil.createCheckBox( mOptionDialog, "IDS_INNER", this );  //$NON-NLS-1$
        mXAxis					= DialogUtil.createCheckBox( mOptionDialog, "IDS_X_AXIS", this );  //$NON-NLS-1$
        mYAxis					= DialogUtil.createCheckBox( mOptionDialog, "IDS_Y_AXIS", this );  //$NON-NLS-1$
        mZAxis					= DialogUtil.createCheckBox( mOptionDialog, "IDS_Z_AXIS", this );  //$NON-NLS-1$
        mColorsBtn				= DialogUtil.createButton( mOptionDialog, "IDS_COLORS", this ); //$NON-NLS-1$
        mLinesBtn				= DialogUtil.createButton( mOptionDialog, "IDS_LINES", this ); //$NON-NLS-1$
        mMarkersBtn				= DialogUtil.createButton( mOptionDialog, "IDS_MARKERS", this ); //$NON-NLS-1$
        mFillsBtn				= DialogUtil.createButton( mOptionDialog, "IDS_FILLS", this ); //$NON-NLS-1$

        // The rButtons variable is reused. The frame checkboxes get their own button group, and
        // the three axis checkboxes another one.
        rButtons = new SpssButtonGroup();
        rButtons.add( mOutFrame );
        rButtons.add( mInnerFrame );

        rButtons = new SpssButtonGroup();
        rButtons.add( mXAxis );
        rButtons.add( mYAxis );
        rButtons.add( mZAxis);

        mCurrentSettingPanel	= new JPanel();
        mCurrentSettingPanel.setBorder( BorderFactory
                .createTitledBorder( getResString( "IDS_CURRENT_SETTINGS_PANEL" ) ) ); //$NON-NLS-1$
        mCurrentSettingPanel.setLayout( new GridBagLayout() );

        // Fills the base panel's mComponentOrder list in this order, with the dialog's command
        // buttons added last.
        mComponentOrder.add( mBrowseBtn );
        mComponentOrder.add( mTempPathTextField );
        mComponentOrder.add( mFontCombo );
        mComponentOrder.add( mStyleCyclePrefCombo );
        mComponentOrder.add( mOutFrame );
        mComponentOrder.add( mInnerFrame );
        mComponentOrder.add( mXAxis );
        mComponentOrder.add( mYAxis );
        mComponentOrder.add( mZAxis );
        mComponentOrder.add( mColorsBtn );
        mComponentOrder.add( mLinesBtn );
        mComponentOrder.add( mMarkersBtn );
        mComponentOrder.add( mFillsBtn );
        mComponentOrder.add( mAspectRatioTxt );
        mComponentOrder.add( mShowBarSamplesRadio );
        mComponentOrder.add( mShowScatterSamplesRadio );
        Collections.addAll( mComponentOrder, mOptionDialog.getCmdButtonPanel().getComponents() );
    }

    /**
     * Loads every stored chart option into the controls and style fields, falling back to defaults
     * for missing keys. Listeners are attached last, on a later event-thread turn, so the
     * setSelectedIndex and setSelected calls here do not reach actionPerformed and trigger redraws
     * or path resets while loading.
     */
    protected void readPrefs()
    {
        Preferences prefs = mOptionsPrefs;

//	get top 'Chart Templates' panel data
        int selTempIdx	= prefs.getInt( "installed_template_index", 0 ); //$NON-NLS-1$
        mInstalledTemplatesCombo.setSelectedIndex(selTempIdx);
        // The path would be empty string, but just in case
        mTemplatePathStr		= prefs.get( "custom_template_path", "" ); //$NON-NLS-1$ //$NON-NLS-2$
        mUserTemplatePathStr	= prefs.get( "orig_custom_template_path", "" ); //$NON-NLS-1$ //$NON-NLS-2$
        // For the user-specified entry, the stored current path also becomes the last user path,
        // so switching away and back in actionPerformed restores it.
        if (selTempIdx == 1){
        	mUserTemplatePathStr = mTemplatePathStr;
        	mTempPathTextField.setText(mTemplatePathStr);
        }
        // Applies the enable state and the path readability check for the loaded selection.
        enableDisable();

//	get 'Chart Aspect Ratio' panel data
        String def_aspect_ratio = PrefDefaults.DEF_CHART_ASPECT_RATIO;
        String aspect_str = prefs.get( "aspect_ratio", def_aspect_ratio ); //$NON-NLS-1$
        // An empty stored string leaves the field showing the value set in initVars.
        if ( aspect_str != null && aspect_str.length() > 0 )
        {
            // show the stored (dot-separated) aspect value with the locale decimal separator
            String aspect_str_cur = getCurrentLocaleString(aspect_str);
            mAspectRatioTxt.setText( aspect_str_cur );
            // If the field ends up empty after setText, the default ratio is shown instead.
            if ( mAspectRatioTxt.getText().length() == 0 )
            {
                Formatter	formtr = new Formatter().format( ResUtil.getLocale(), DEF_ASPECT_RATIO_VAL );
                mAspectRatioTxt.setText( formtr.toString() );
            }
        }

//	get bottom 'current settings' panel data
        String font_str = prefs.get( "font_family", PrefDefaults.DEF_CHART_FONT ); //$NON-NLS-1$
        if ( font_str != null && font_str.length() > 0 )
        {
            // The index comes from the same font family list that filled mFontCombo in initVars,
            // so positions in the list and in the combo line up.
            int	idx = DialogUtil.getIndexOfItem( GraphicsEnvironment.getLocalGraphicsEnvironment()
                    .getAvailableFontFamilyNames(), font_str );
            mFontCombo.setSelectedIndex( idx );
        }
        else
        {
            // An empty stored font falls back to the first family in the list.
            mFontCombo.setSelectedIndex( 0 );
        }

        // 0 selects color cycling and 1 pattern cycling, matching mCycleThrough.
        int	cycleOption	= prefs.getInt( "cycle_option", 0 ); //$NON-NLS-1$
        mStyleCyclePrefCombo.setSelectedIndex( cycleOption );

        mOutFrame.setSelected( prefs.getBoolean( "show_outer_frame", false ) ); //$NON-NLS-1$
        mInnerFrame.setSelected( prefs.getBoolean( "show_inner_frame", false ) ); //$NON-NLS-1$
        mXAxis.setSelected( prefs.getBoolean( "grid_x_axis", false ) ); //$NON-NLS-1$
        // Of the three grid lines, only the Y axis defaults to on when no value is stored.
        mYAxis.setSelected( prefs.getBoolean( "grid_y_axis", true ) ); //$NON-NLS-1$
        mZAxis.setSelected( prefs.getBoolean( "grid_z_axis", false ) ); //$NON-NLS-1$

        //	get stored 'Color Swatches' preferences
        Preferences	swatches = prefs.node( "color_swatches" ); //$NON-NLS-1$
        String[] color_swatches = PrefDefaults.DEF_CHART_COLOR_SWATCHES;
        // Each swatch is stored as red, green and blue numbers separated by commas and spaces. For
        // example "10, 20, 30" splits into the tokens 10, 20 and 30 and becomes new Color(10, 20,
        // 30). A missing key falls back to the matching PrefDefaults entry.
        for ( int i = 0; i < 30; i++ )
        {
            // Components missing from the string stay 0.
            int[] colorVal = new int[3];
            String colorStr = null, value = ""; //$NON-NLS-1$
            int	j = 0;
            colorStr = swatches.get(IOptionConstants.CHART_COLOR_PALETTE_KEY[i], color_swatches[i]);
            StringTokenizer st = new StringTokenizer( colorStr, ", " ); //$NON-NLS-1$
            while ( st.hasMoreTokens() )
            {
                value = st.nextToken();
                colorVal[j++] = Integer.parseInt( value );
            }
            mSwatchColors[i] = new Color( colorVal[0], colorVal[1], colorVal[2] );
        }

        //	get stored 'style cycles' preferences
        try
        {
            // Color Attributes...
            Vector<String> cats = new Vector<String>();
            // Each of the four style nodes holds one simple_* key plus Cat_0 to Cat_n-1, in the
            // layout that savePrefs writes.
            Preferences	colors   = prefs.node( "chart_colors" ); //$NON-NLS-1$
            mSimpleColorsStr = colors.get( "simple_color", "17,146,232" ); //$NON-NLS-1$ //$NON-NLS-2$
            if ( mSimpleColorsStr == null )
                mSimpleColorsStr = "17,146,232";
            // keys() also counts the simple_color key, so the loop reads one fewer entry. A node
            // with 4 keys yields Cat_0 to Cat_2, three categories. A node holding only the simple
            // key yields none, and the array keeps its previous value.
            int nchildren = colors.keys().length;
            if (nchildren > 0)
            {
                for (int i = 0; i < nchildren - 1; i++)
                    cats.add(colors.get(String.format("%s%s", "Cat_", i), "")); //$NON-NLS-1$
                // cats is shared by all four nodes, so it is cleared after each copy.
                if (cats.size() > 0) {
                    mColorsCategs = new String[cats.size()];
                    cats.toArray( mColorsCategs );
                    cats.clear();
                }
            }

            // Line Attributes...
            Preferences	lines    = prefs.node( "chart_lines" ); //$NON-NLS-1$
            // Same layout as chart_colors: the loop count excludes the simple_line key.
            mSimpleLinesStr = lines.get( "simple_line", "0" ); //$NON-NLS-1$ //$NON-NLS-2$
            nchildren = lines.keys().length;
            if (nchildren > 0)
            {
                for (int i = 0; i < nchildren - 1; i++)
                    cats.add(lines.get(String.format("%s%s", "Cat_", i), "")); //$NON-NLS-1$
                if (cats.size() > 0) {
                    mLinesCategs = new String[cats.size()];
                    cats.toArray(mLinesCategs);
                    cats.clear();
                }
            }

            // Marker Attributes...
            Preferences	markers  = prefs.node( "chart_markers" ); //$NON-NLS-1$
            // Same layout again: the loop count excludes the simple_marker key.
            mSimpleMarkersStr = markers.get( "simple_marker", "5" ); //$NON-NLS-1$ //$NON-NLS-2$
            nchildren = markers.keys().length;
            if (nchildren > 0)
            {
                for (int i = 0; i < nchildren - 1; i++)
                    cats.add(markers.get(String.format("%s%s", "Cat_", i), "")); //$NON-NLS-1$
                if (cats.size() > 0) {
                    mMarkersCategs = new String[cats.size()];
                    cats.toArray( mMarkersCategs );
                    cats.clear();
                }
            }

            // Fill Attributes...
            Preferences	fills = prefs.node( "chart_patterns" ); //$NON-NLS-1$
            // The fill styles live in the chart_patterns node, and the loop count excludes
            // simple_fill.
            mSimpleFillsStr = fills.get( "simple_fill", "6" ); //$NON-NLS-1$ //$NON-NLS-2$
            nchildren = fills.keys().length;
            if (nchildren > 0)
            {
                for (int i = 0; i < nchildren - 1; i++)
                    cats.add(fills.get(String.format("%s%s", "Cat_", i), "")); //$NON-NLS-1$
                if (cats.size() > 0) {
                    mFillsCategs = new String[cats.size()];
                    cats.toArray( mFillsCategs );
                    cats.clear();
                }
            }
        }
        catch ( Exception be )
        {
            // A preferences failure in any node skips the nodes after it. Fields already read keep
            // their new values, and the rest keep their earlier ones.
            be.printStackTrace();
        }

        SwingUtilities.invokeLater( new Runnable()
        {
            public void run()
            {
                addListeners();
            }
        } );
    }

    /**
     * Writes the panel state to the keys readPrefs reads. Font, frame and grid values are written
     * only while their controls are enabled, and enableDisable allows that only for combo index 0,
     * so picking a template keeps the previously stored values for those keys.
     */
    protected void savePrefs()
    {
        // saving "chart templates" section update
        Preferences prefs = mOptionsPrefs;
        int	selTempIdx = mInstalledTemplatesCombo.getSelectedIndex();
        prefs.putInt( "installed_template_index", selTempIdx ); //$NON-NLS-1$
        // Index 0 leaves both stored paths untouched.
        if (selTempIdx == 0){
            // Nothing to save
        }
        else if (selTempIdx == 1){
            // Save what the user selected/provided if this is known
            prefs.put( "custom_template_path", mTemplatePathStr); //$NON-NLS-1$
            prefs.put( "orig_custom_template_path", mUserTemplatePathStr ); //$NON-NLS-1$
        }
        else {	// Store the newly selected installed template file name
			// For an installed template, the file's absolute path goes to custom_template_path.
			// orig_custom_template_path is not touched, so the last user path survives for a later
			// switch back to index 1.
			File selectedFile = mInstalledTemplates.getSelectedFile(mInstalledTemplatesCombo);
			if (null != selectedFile && selectedFile.exists()) {
				// If the file is missing, nothing is stored and the previous path stays.
				prefs.put("custom_template_path", selectedFile.getAbsolutePath()); //$NON-NLS-1$
			}
        }

        // Save charts aspect ratio (stored as US locale string)
        if ( mAspectRatioTxt.getText().length() > 0 )
            prefs.put( "aspect_ratio", //$NON-NLS-1$
                    getEnglishLocaleString(mAspectRatioTxt.getText() ) );

        // save bottom 'current settings' panel data
        if ( mFontCombo.isEnabled() )
            prefs.put( "font_family", (String)mFontCombo.getSelectedItem() ); //$NON-NLS-1$
        // The cycle option is written even while its combo is disabled.
        prefs.putInt( "cycle_option", mStyleCyclePrefCombo.getSelectedIndex() ); //$NON-NLS-1$
        if ( mOutFrame.isEnabled() )
            prefs.putBoolean( "show_outer_frame", mOutFrame.isSelected() ); //$NON-NLS-1$
        if ( mInnerFrame.isEnabled() )
            prefs.putBoolean( "show_inner_frame", mInnerFrame.isSelected() ); //$NON-NLS-1$
        if ( mXAxis.isEnabled() )
            prefs.putBoolean( "grid_x_axis", mXAxis.isSelected() ); //$NON-NLS-1$
        if ( mYAxis.isEnabled() )
            prefs.putBoolean( "grid_y_axis", mYAxis.isSelected() ); //$NON-NLS-1$
        if ( mZAxis.isEnabled() )
            prefs.putBoolean( "grid_z_axis", mZAxis.isSelected() ); //$NON-NLS-1$

        //	save 'color swatches' preferences
        Preferences	swatches = prefs.node( "color_swatches" ); //$NON-NLS-1$
        String swatchStr;
        // Written in the same "r, g, b" form that readPrefs tokenizes: Color(10, 20, 30) becomes
        // "10, 20, 30".
        for ( int i = 0; i < 30; i++ )
        {
            swatchStr = "" + mSwatchColors[i].getRed() + ", " + mSwatchColors[i].getGreen() + ", " + mSwatchColors[i].getBlue() + ""; //$NON-NLS-1$
            swatches.put( IOptionConstants.CHART_COLOR_PALETTE_KEY[i], swatchStr );
        }

        //	create new 'chart cycles' preferences from stored arrays
        try
        {
            // Color Attributes...
            Preferences	colors   = prefs.node( "chart_colors" ); //$NON-NLS-1$
            // Removing and recreating the node drops Cat_ keys left from a longer earlier list.
            // With five stored entries and three new ones, Cat_3 and Cat_4 would otherwise remain,
            // and readPrefs, which counts keys, would read them back. The removal also deletes
            // simple_color, which is rewritten just below.
            if( mColorsCategs != null && mColorsCategs.length > 0 )
            {
                colors.removeNode();
                // A removed Preferences node cannot be used further, so a fresh node object is
                // fetched under the same name.
                colors = prefs.node( "chart_colors" ); //$NON-NLS-1$
                for ( int i = 0; i < mColorsCategs.length; i++ )
                    colors.put( "Cat_" + i, mColorsCategs[i] ); //$NON-NLS-1$
            }
            if ( mSimpleColorsStr != null && mSimpleColorsStr.length() > 0 )
                colors.put( "simple_color", mSimpleColorsStr ); //$NON-NLS-1$

            // Line Attributes...
            Preferences	lines   = prefs.node( "chart_lines" ); //$NON-NLS-1$
            // Same remove, recreate and rewrite step as for the colors node.
            if( mLinesCategs != null && mLinesCategs.length > 0 )
            {
                lines.removeNode();
                lines = prefs.node( "chart_lines" ); //$NON-NLS-1$
                for ( int i = 0; i < mLinesCategs.length; i++ )
                    lines.put( "Cat_" + i, mLinesCategs[i] ); //$NON-NLS-1$
            }
            if ( mSimpleLinesStr != null && mSimpleLinesStr.length() > 0 )
                lines.put( "simple_line", mSimpleLinesStr ); //$NON-NLS-1$

            // Marker Attributes...
            Preferences	markers   = prefs.node( "chart_markers" ); //$NON-NLS-1$
            // Same step for markers. When the category array is null or empty, the old Cat_ keys
            // are kept and only the simple value is updated.
            if( mMarkersCategs != null && mMarkersCategs.length > 0 )
            {
                markers.removeNode();
                markers = prefs.node( "chart_markers" ); //$NON-NLS-1$
                for ( int i = 0; i < mMarkersCategs.length; i++ )
                    markers.put( "Cat_" + i, mMarkersCategs[i] ); //$NON-NLS-1$
            }
            if ( mSimpleMarkersStr != null && mSimpleMarkersStr.length() > 0 )
                markers.put( "simple_marker", mSimpleMarkersStr ); //$NON-NLS-1$

            // Fill Attributes...
            Preferences	fills   = prefs.node( "chart_patterns" ); //$NON-NLS-1$
            // Same step for the fills, stored under chart_patterns to match readPrefs.
            if( mFillsCategs != null && mFillsCategs.length > 0 )
            {
                fills.removeNode();
                fills = prefs.node( "chart_patterns" ); //$NON-NLS-1$
                for ( int i = 0; i < mFillsCategs.length; i++ )
                    fills.put( "Cat_" + i, mFillsCategs[i] ); //$NON-NLS-1$
            }
            if ( mSimpleFillsStr != null && mSimpleFillsStr.length() > 0 )
                fills.put( "simple_fill", mSimpleFillsStr ); //$NON-NLS-1$
        }
        catch ( Exception be )
        {
            // Nodes handled before a failure keep their new contents.
            be.printStackTrace();
        }
    }

    protected int					getId()
    {
        return	64;
    }



    /**
     * Lays out the sub-panels on this panel's grid after the base class has set itself up.
     * initVars must already have created the controls.
     */
    public void						initPanel()
    {

        super.initPanel();

        GridBagConstraints gbc = new GridBagConstraints();
        gbc.weightx	= 1.0;
        gbc.weighty	= 1.0;

        int compOffset = DialogUtil.getComponentGroupGap();
        int fill = GridBagConstraints.FIRST_LINE_START;
        Insets insets = new Insets( compOffset, 0, 0, 0 );
        gbc.fill = GridBagConstraints.BOTH;
        OptionsUtil.addUsingGBL( this, setupChartTemplatePanel(), gbc, 0,  0, 2, 2, fill, insets );
        OptionsUtil.addUsingGBL( this, setupSamplesPanel(),  gbc, 2,  0, 2, 5, fill, insets );

        gbc.fill = GridBagConstraints.HORIZONTAL;
        mCyclesPanel = setupStyleCyclesPanel();
        OptionsUtil.addUsingGBL( this, mCyclesPanel, gbc, 0, 2, 2, 1, fill, insets );
        mAspectPanel = setupChartAspectRatioPanel();
        OptionsUtil.addUsingGBL( this, mAspectPanel, gbc, 0, 3, 1, 1, fill, insets );
        OptionsUtil.addUsingGBL( this, setupSampleOptionsPanel(), gbc, 0, 4, 1, 1, fill, insets );
        // Runs last because enableDisable reaches mCyclesPanel and mAspectPanel, which exist only
        // from this point on.
        onUseRadioSelection();
    }



    /**
     * Receives the sample-type radio changes registered in addListeners, and redraws with the
     * newly selected chart type after the base handling.
     */
    public void itemStateChanged(ItemEvent e) {
        super.itemStateChanged(e);
        onUseRadioSelection();
    }

    /**
     * Event listeners.
     */
    public void actionPerformed( ActionEvent e )
    {
        // Dispatches on the event source. The browse button, the template combo and the style
        // controls set refresh, which re-runs enableDisable and redraws at once. The four style
        // buttons only open their dialogs, and aspect keystrokes get the debounced redraw.
        boolean refresh = false;
        Object src = e.getSource();
        if ( src == mBrowseBtn )
        {
            // The text is updated only on approve. doBrowse has already changed mTemplatePathStr,
            // but only if the choice was a regular file.
            if ( doBrowse() == JFileChooser.APPROVE_OPTION )
            {
                mTempPathTextField.setText( mTemplatePathStr );
                refresh = true;
            }
        }
        else if ( src == mColorsBtn )
        {
            // Each style dialog receives this panel. No preview refresh happens here.
            new ChartsColorsDlg( this, mOptionDialog, getResString( "IDS_CHARTS_COLORS_TITLE" ) );
        }
        else if ( src == mLinesBtn )
        {
            new ChartsLinesDlg( this, mOptionDialog, getResString( "IDS_CHARTS_LINES_TITLE" ) );
        }
        else if ( src == mMarkersBtn )
        {
            new ChartsMarkersDlg( this, mOptionDialog, getResString( "IDS_CHARTS_MARKERS_TITLE" ) );
        }
        else if ( src == mFillsBtn )
        {
            new ChartsFillsDlg( this, mOptionDialog, getResString( "IDS_CHARTS_FILLS_TITLE" ) );
        }
        else if ( src == mXAxis || src == mYAxis || src == mZAxis ||
                src == mInnerFrame || src == mOutFrame || src == mShowBarSamplesRadio || 
                src == mFontCombo || src == mStyleCyclePrefCombo )
        {
            // Checkbox, bar radio and combo changes alter what the previews show.
            refresh = true;
        }
        else if ( src == mAspectRatioTxt )
        {
            // Keystrokes in the aspect field arrive here through the key listener in addListeners,
            // and the timer keeps fast typing to a single redraw.
            updateSampleChartsWithTimer();
        }
        else if(src == mInstalledTemplatesCombo) { //enable disable the textfield based on above selection
        	refresh = true;
        	// Returning to the user-specified entry restores the last browsed path, so a path
        	// shown before an installed template was picked comes back.
        	if ( mInstalledTemplatesCombo.getSelectedIndex() == 1
        			&& null != mUserTemplatePathStr ) { //if user selects the Specified Template
        		mTemplatePathStr = mUserTemplatePathStr;
        		mTempPathTextField.setText(mTemplatePathStr);
        	}
        }

        if (refresh) {
            enableDisable();
            updateSampleCharts();
        }

        // While the user template path is unreadable, the base class handling is skipped for every
        // event that reaches this method.
        if (!disableApply)
        	super.actionPerformed( e );
    }

    /**
     * Verify the usersettings before saving or applying
     */
    public boolean						isValidPanel()
    {
        // Only the aspect ratio is checked here. Template path readability is handled through
        // enableDisable and disableApply instead.
        return	isAspectRatioValueValid();
    }

    /**
     * Add listeners to components on the panel.
     */
    private void					addListeners()
    {

//	add chart template combo listener and components focus listeners
        mInstalledTemplatesCombo.addActionListener(this);
        mAspectRatioTxt.addFocusListener( this );
        // Each released key is turned into an action event from the field, so actionPerformed
        // schedules a debounced redraw while the user types.
        mAspectRatioTxt.addKeyListener( new KeyAdapter()
        {
            public void keyReleased( KeyEvent e )
            {
                actionPerformed( new ActionEvent( mAspectRatioTxt, 0, "" ) ); //$NON-NLS-1$
            }
        } );
        mFontCombo.addActionListener( this );
        mStyleCyclePrefCombo.addActionListener( this );
        mShowBarSamplesRadio.addItemListener( this );
        mShowScatterSamplesRadio.addItemListener( this );
    }


    /**
     * Set the corresponding panel controls enable/disable when the chart template selection
     * changes and update sample charts.
     */
    private void					onUseRadioSelection()
    {
        enableDisable();
        updateSampleCharts();
    }

    /**
     *	Enable/disable options panels depending on value of template options selection.
     */
    private void					enableDisable()
    {
    	// Index 0 enables the settings, cycle and aspect panels. Index 1 enables the path text and
    	// the browse button. Any installed template index disables all of them.
    	int selIdx = mInstalledTemplatesCombo.getSelectedIndex();
        boolean		useDefault = ( selIdx == 0 );
        boolean		useTemplate = (selIdx == 1);

        mTempPathTextField.setEnabled( useTemplate );
        mTempPathTextField.setOpaque( useTemplate );
        // Apply is turned on first and only turned off below, so each call starts from a valid
        // state before checking the path.
        mOptionDialog.enableApplyAction( true );     // Enable an OK/Apply only if all is valid
        disableApply = false;						// reset and set below if needed

        if ( useTemplate )
        {
        	mTempPathTextField.setText(mTemplatePathStr); // to reset as user may have typed a new value
            // Check if the 'template path' is readable
            if ( !(new File(mTemplatePathStr)).canRead() )
            {
				// An empty path is not readable either, so choosing the user-specified entry
				// before browsing keeps OK/Apply off until a file is chosen.
				mOptionDialog.enableApplyAction( false );   // Yes - disable OK/Apply while invalid value
                disableApply = true; // Don't allow the apply button action to pass this
            }
        }

        setComponentEnableState( mCurrentSettingPanel, useDefault );
        setComponentEnableState( mCyclesPanel, useDefault );
        setComponentEnableState( mAspectPanel, useDefault );
        mBrowseBtn.setEnabled(useTemplate);
    }



    /**
     *	Open file chooser dialog to find 'chart template' file.
     *
     */

    private int						doBrowse() {
    	int buttonPressed = -1;
        // Opens in the remembered other-files directory. On approval, the directory the chooser
        // ended in is stored for the next browse.
        RemoteFileChooser  fc = new RemoteFileChooser(RemoteFileChooser.ChooserType.OpenFile,
                RemoteFileChooser.ChooserOption.GenericWithoutPES, FileLocationsUtil.getOtherFilesDirectoryPath(), false);
        RefFileFilter	filter = new RefFileFilter( getResString( "IDS_CHARTS_FILE_FILTER" ), getResString( "IDS_CHARTS_EXT" ));  //$NON-NLS-1$ //$NON-NLS-2$
        fc.addChoosableFileFilter( filter );
        // The chart template filter is preselected, but all files remain choosable.
        fc.setAcceptAllFileFilterUsed( true );
        fc.setFileFilter( filter );
        buttonPressed = fc.showOpenDialog(mOptionDialog);
        if(buttonPressed == JFileChooser.APPROVE_OPTION){
        	FileLocationsUtil.setOtherFilesDirectoryPath(fc.getCurrentDirectory().getAbsolutePath());
        	File	f = fc.getSelectedFile();
        	// A directory or missing selection leaves both path fields unchanged while the method
        	// still returns APPROVE_OPTION, so the caller shows the old path again.
        	if(f != null && f.isFile()) {
        		mTemplatePathStr = fc.getSelectedFilePath();
				mUserTemplatePathStr = mTemplatePathStr;
            }
        }
        return buttonPressed;
    }




    /**
     *	Check whether chart aspect ratio value is within the valid bounds.
     *  The text field is focused later on the event thread when the value is invalid.
     *
     */
    private boolean					isAspectRatioValueValid()
    {

        // Keeps OptionsDlg.sErrorMessagesDialogs in step with the field. The entry for this field
        // is removed first and put back only if the value fails.
        boolean		invalid = false;

        //	get displayed aspect ratio value
        String curVal = mAspectRatioTxt.getText();

        OptionsDlg.sErrorMessagesDialogs.remove( mAspectRatioTxt );

        //	check whether aspect value is within valid range
        try
        {
            // Float.parseFloat only accepts '.', so the locale decimal separator is turned into
            // '.' before parsing.
            float	aspect = Float.parseFloat( getEnglishLocaleString( curVal ) );

            // Under a ',' decimal separator, "1,5" becomes "1.5" and passes. "0.05" and "12" fall
            // outside 0.1 to 10 and are recorded as errors.
            if ( aspect < MIN_ASPECT_RATIO || aspect > MAX_ASPECT_RATIO )
            {
                OptionsDlg.sErrorMessagesDialogs.put( mAspectRatioTxt, getResString( "ERR_ASPECT_RATIO_MSG" ) ); //$NON-NLS-1$
                invalid = true;
            }
        }
        catch ( NumberFormatException nfe )
        {
            // Unparsable text, such as an empty field, also raises a message box. Out-of-range
            // values do not.
            SpssAlertOptionPane.showInformationMessageDialog(mOptionDialog, getResString( "ERR_ASPECT_RATIO_MSG" ) ,
                    VersionInfo.getAppVersionString());
            OptionsDlg.sErrorMessagesDialogs.put( mAspectRatioTxt, getResString( "ERR_ASPECT_RATIO_MSG" ) ); //$NON-NLS-1$
            invalid = true;
        }
        if ( invalid )
        {
            SwingUtilities.invokeLater(
                    new Runnable()
                    {
                        public void run()
                        {
                            mAspectRatioTxt.requestFocusInWindow();
                            mAspectRatioTxt.selectAll();
                        }
                    }
            );
        }

        return	!invalid;
    }



// Sample charts: initialization, drawing, resize

    public void 					updateSampleCharts()
    {
        // Nothing is drawn while the panel is hidden, since the preview size comes from getHeight.
        if (isVisible())
        {
            BufferedImage chartImage = null;
            boolean isBarCharts = mShowBarSamplesRadio.isSelected();
            // The first preview is the plain bar or scatter sample for the selected radio.
            chartImage = getSampleChartImage( isBarCharts ? ChartsOptionPanelSamples.simpleBarChartSample
                    : ChartsOptionPanelSamples.simpleScatterChartSample );
            mSampleChart1.setIcon( chartImage != null ? new ImageIcon( chartImage ) : null );

            if ( isBarCharts )
            {
                // The second preview shows the cycle choice. Cycle index 0 picks the by-color
                // sample; otherwise the by-pattern bar or by-shape scatter sample is used.
                chartImage = getSampleChartImage( mStyleCyclePrefCombo.getSelectedIndex() == 0 ? ChartsOptionPanelSamples.clusteredByColorBarChartSample
                        : ChartsOptionPanelSamples.clusteredByPatternBarChartSample );
            }
            else
            {
                chartImage = getSampleChartImage( mStyleCyclePrefCombo.getSelectedIndex() == 0 ? ChartsOptionPanelSamples.scatterByColorChartSample
                        : ChartsOptionPanelSamples.scatterByShapeChartSample );
            }
            mSampleChart2.setIcon( chartImage != null ? new ImageIcon( chartImage ) : null );
        }
    }



// Create panels


    /**
     *	Build panel with controls to choose between the option settings, a user template
     *	and the installed templates, and the 'current settings' panel.
     *
     */

    private JPanel					setupChartTemplatePanel()
    {

        //	create 'chart templates' panel
        JPanel	panel = new JPanel();
        panel.setBorder( BorderFactory.createTitledBorder( getResString( "IDS_CHART_TEMPLATE_PANEL" ) ) ); //$NON-NLS-1$
        panel.setLayout( new GridBagLayout() );
        GridBagConstraints	gc = new GridBagConstraints();
        int	fill = GridBagConstraints.FIRST_LINE_START;
        gc.weightx	= 0;
        gc.fill	= GridBagConstraints.NONE;
        int compOffset = DialogUtil.getComponentGroupGap();
        Insets insets = new Insets( 0, compOffset, 0, 0 );
        OptionsUtil.addUsingGBL( panel, mInstalledTemplatesCombo, gc, 1, 1, 1, 1, fill, insets );
        
        gc.weightx	= 1;
        insets.set( 0, 6*compOffset, 0, 0 );
        OptionsUtil.addUsingGBL( panel, mBrowseBtn, gc, 1, 2, 1, 1, fill, insets );
        gc.fill = GridBagConstraints.HORIZONTAL;
        insets.set( DialogUtil.getGroupBoxInnerMargin(), 4*compOffset, DialogUtil.getGroupBoxInnerMargin(), 0 );
        OptionsUtil.addUsingGBL( panel, mTempPathTextField, gc, 0, 3, 2, 1, fill, insets );
        insets.set( compOffset, 0, 0, 0 );
        // Fills mCurrentSettingPanel before it is added, so the settings controls sit inside the
        // template panel, below the path field.
        setupCurrentSettingPanel();
        OptionsUtil.addUsingGBL( panel, mCurrentSettingPanel, gc, 0, 4, 2, 1, fill, insets );
        return	panel;
    }

    /**
     *	Build panel with the 2 sample chart images.
     *
     */
    private JPanel					setupSamplesPanel()
    {

        //	create 'samples' panel
        JPanel	panel = new JPanel();
        panel.setLayout( new GridBagLayout() );
        GridBagConstraints	gbc = new GridBagConstraints();
        panel.setBorder( BorderFactory.createTitledBorder( getResString( "IDS_CHART_SAMPLES_PANEL" ) ) ); //$NON-NLS-1$
        gbc.weightx = 1.0;
        gbc.weighty = 1.0;
        int compOffset = DialogUtil.getComponentGroupGap();
        gbc.anchor = GridBagConstraints.FIRST_LINE_START;
        gbc.insets = new Insets( compOffset, 0, 0, 0 );
        gbc.fill = GridBagConstraints.NONE;

        gbc.gridx = 0;
        gbc.gridy = 0;
        gbc.gridwidth = 1;
        gbc.gridheight = 1;
        JPanel panel0 = new JPanel();
        // The 3-pixel empty border keeps the two preview images apart.
        panel0.setBorder( BorderFactory.createEmptyBorder( 3, 3, 3, 3 ) );
        panel0.setLayout( new BorderLayout() );
        if ( mSampleChart1 != null )
        	panel0.add( mSampleChart1 );
        panel.add( panel0, gbc );
        gbc.gridy++;
        JPanel panel1 = new JPanel();
        panel1.setBorder( BorderFactory.createEmptyBorder( 3, 3, 3, 3 ) );
        panel1.setLayout( new BorderLayout() );
        if ( mSampleChart2 != null )
        	panel1.add( mSampleChart2 );
        panel.add( panel1, gbc );
        return panel;
    }

    private JPanel					setupChartAspectRatioPanel()
    {

        JPanel	panel = new JPanel();
        panel.setBorder( BorderFactory.createTitledBorder( "" ) ); //$NON-NLS-1$
        panel.setLayout( new FlowLayout( FlowLayout.LEADING ) );
        JLabel nameLabel = DialogUtil.createLabel( mOptionDialog, "IDS_CHART_ASPECT_RATIO_PANEL" );
        nameLabel.setLabelFor( mAspectRatioTxt );
        panel.add( nameLabel );
        panel.add( mAspectRatioTxt );

        return	panel;
    }

    private JPanel					setupSampleOptionsPanel()
    {

        //	create 'sample options' panel
        JPanel	panel = new JPanel();
        panel.setBorder( BorderFactory.createTitledBorder( getResString( "IDS_SAMPLE_OPTIONS_PANEL" ) ) ); //$NON-NLS-1$
        GridBagLayout	gridbag = new GridBagLayout();
        panel.setLayout( gridbag );
        GridBagConstraints	gbcpropties = new GridBagConstraints();
        int fill	= GridBagConstraints.FIRST_LINE_START;
        int compOffset = DialogUtil.getComponentGroupGap();
        gbcpropties.weightx = 1.0;
        gbcpropties.weighty = 1.0;
        gbcpropties.fill = GridBagConstraints.HORIZONTAL;
        Insets insets = new Insets( compOffset, compOffset, 0, 0 );
        JLabel nameLabel = DialogUtil.createLabel( mOptionDialog, "IDS_SHOW_SAMPLES_LABEL" );
        nameLabel.setLabelFor( mShowBarSamplesRadio );
        OptionsUtil.addUsingGBL( panel, nameLabel, gbcpropties, 0, 0, 1, 1, fill, insets );

        JPanel p = new JPanel();
        // The two radios share one row, with a 20-pixel horizontal gap and a 4-pixel vertical gap.
        p.setLayout( new FlowLayout( FlowLayout.LEADING, 20, 4 ) );
        p.add( mShowBarSamplesRadio );
        p.add( mShowScatterSamplesRadio );
        OptionsUtil.addUsingGBL( panel, p, gbcpropties, 0, 1, 1, 1, fill, null );
        return	panel;
    }

//	subroutines for above

    /**
     *	Set up the 'current settings' panel.
     *
     */
    private void					setupCurrentSettingPanel()
    {

        // ctrlgbc and insets are reused and changed between calls, so each addUsingGBL call takes
        // the fill, weights and insets set just before it.
        GridBagConstraints	ctrlgbc = new GridBagConstraints();
        int	fill = GridBagConstraints.FIRST_LINE_START;
        ctrlgbc.weightx = 1;
        ctrlgbc.fill = GridBagConstraints.HORIZONTAL;
        int compOffset = DialogUtil.getComponentGroupGap();
        Insets insets = DialogUtil.getStandardControlInsets2();
        JLabel nameLabel = DialogUtil.createLabel( mOptionDialog, "IDS_CS_FONT_PANEL" );
        nameLabel.setLabelFor( mFontCombo );
        //	add left panel controls
        JPanel	leftPanel = new JPanel();
        leftPanel.setBorder( BorderFactory.createTitledBorder( getResString( "IDS_FRAME_PANEL" ) ) ); //$NON-NLS-1$
        GridBagLayout	gridbag = new GridBagLayout();
        leftPanel.setLayout( gridbag );
        OptionsUtil.addUsingGBL( leftPanel, mOutFrame  , ctrlgbc, 0, 0, 1, 1, fill, insets );
        ctrlgbc.weighty = 1;
        OptionsUtil.addUsingGBL( leftPanel, mInnerFrame, ctrlgbc, 0, 1, 1, 1, fill, insets );
        JLabel cycleLabel = DialogUtil.createLabel( mOptionDialog, "IDS_STYLE_CYCLE_PREF_PANEL" );
        cycleLabel.setLabelFor( mStyleCyclePrefCombo );
        ctrlgbc.fill	= GridBagConstraints.NONE;
        ctrlgbc.weighty = 0;
        // From here on, the calls in this method use the changed left inset.
        insets.left = compOffset;
        OptionsUtil.addUsingGBL( mCurrentSettingPanel, nameLabel,   ctrlgbc, 0, 0, 1, 1, fill, insets );
        OptionsUtil.addUsingGBL( mCurrentSettingPanel, cycleLabel,  ctrlgbc, 0, 1, 1, 1, fill, insets );
        ctrlgbc.fill	= GridBagConstraints.HORIZONTAL;
        OptionsUtil.addUsingGBL( mCurrentSettingPanel, mFontCombo,  ctrlgbc, 1, 0, 1, 1, fill, null );
        OptionsUtil.addUsingGBL( mCurrentSettingPanel, mStyleCyclePrefCombo,  ctrlgbc, 1, 1, 1, 1, fill, null );
//	add right panel controls
        JPanel	rightPanel = new JPanel();
        rightPanel.setBorder( BorderFactory.createTitledBorder( getResString( "IDS_GRID_LINES_PANEL" ) ) ); //$NON-NLS-1$
        gridbag = new GridBagLayout();
        rightPanel.setLayout( gridbag );
        OptionsUtil.addUsingGBL( rightPanel, mXAxis, ctrlgbc, 0, 0, 1, 1, fill, insets );
        OptionsUtil.addUsingGBL( rightPanel, mYAxis, ctrlgbc, 0, 1, 1, 1, fill, insets );
        OptionsUtil.addUsingGBL( rightPanel, mZAxis, ctrlgbc, 0, 2, 1, 1, fill, insets );
        ctrlgbc.weighty = 1;
        ctrlgbc.fill = GridBagConstraints.BOTH;
        // The two boxes get a fresh Insets with the component gap on the top, left and right.
        insets = new Insets( compOffset, compOffset, 0, compOffset );
        OptionsUtil.addUsingGBL( mCurrentSettingPanel, leftPanel,   ctrlgbc, 0, 2, 1, 1, fill, insets );
        OptionsUtil.addUsingGBL( mCurrentSettingPanel, rightPanel,  ctrlgbc, 1, 2, 1, 1, fill, insets );
    }

    /**
     *	Create new panel with 'style cycles' controls.
     *
     */
    private JPanel					setupStyleCyclesPanel()
    {

        //	create 'style cycles' panel
        JPanel	panel = new JPanel();
        panel.setBorder( BorderFactory.createTitledBorder( getResString( "IDS_STYLE_CYCLES_PANEL" ) ) ); //$NON-NLS-1$
        GridBagLayout	gridbag = new GridBagLayout();
        panel.setLayout( gridbag );
        GridBagConstraints	ctrlgbc = new GridBagConstraints();
        int fill = GridBagConstraints.CENTER;
        int compOffset = DialogUtil.getComponentGroupGap();
        ctrlgbc.weightx = 1;
        ctrlgbc.weighty = 1;
        ctrlgbc.fill = GridBagConstraints.NONE;
        Insets insets = new Insets( 0, compOffset, compOffset, compOffset );

        OptionsUtil.addUsingGBL( panel, mColorsBtn  , ctrlgbc, 0, 0, 1, 1, fill, insets );
        OptionsUtil.addUsingGBL( panel, mLinesBtn   , ctrlgbc, 1, 0, 1, 1, fill, insets );
        OptionsUtil.addUsingGBL( panel, mMarkersBtn , ctrlgbc, 2, 0, 1, 1, fill, insets );
        OptionsUtil.addUsingGBL( panel, mFillsBtn   , ctrlgbc, 3, 0, 1, 1, fill, insets );

        DialogUtil.normalizeButtonWidths( panel );
        return	panel;
    }

    /**
     * Redraw the sample charts shortly, cancelling any redraw still pending.
     */
    private void updateSampleChartsWithTimer() {
    	// Cancelling the old timer drops a redraw still waiting. A burst of resize or key events
    	// less than 100 ms apart ends in one redraw, 100 ms after the last event.
    	if (mRedrawSamplesTimer != null) {
    		mRedrawSamplesTimer.cancel();
    	}
    	mRedrawSamplesTimer = new Timer();
    	TimerTask redrawTask = new TimerTask() {
    		public void run() {
    			// Runs on the Timer thread, so the redraw is passed to the Swing event thread.
    			SwingUtilities.invokeLater( new Runnable()
    			{
    				public void run()
    				{
    					updateSampleCharts();
    				}
    			} );
    		}
    	};
    	mRedrawSamplesTimer.schedule(redrawTask, 100L);
    }

    /**
     * Turns the locale decimal separator into '.', for parsing and storage. With a ',' separator,
     * "1,25" becomes "1.25". When the separator of the application locale from ComponentState
     * already is '.', the text is returned unchanged.
     */
    private String getEnglishLocaleString(String localeStr){
    	String resultStr = localeStr;
    	DecimalFormatSymbols dfSymbols = new DecimalFormatSymbols( ComponentState.getSPSSLocale() );
    	char decimalSeparator = dfSymbols.getDecimalSeparator();
    	if ( decimalSeparator != '.'){
        	if(localeStr.indexOf(decimalSeparator) >= 0)
        		resultStr = localeStr.replace(decimalSeparator, '.');
    	}
    	return resultStr;
    }

    /**
     * Reverse of getEnglishLocaleString, for display: a stored "1.25" becomes "1,25" under a ','
     * separator.
     */
    private String getCurrentLocaleString(String localeStr){
    	String resultStr = localeStr;
    	DecimalFormatSymbols dfSymbols = new DecimalFormatSymbols( ComponentState.getSPSSLocale() );
    	char decimalSeparator = dfSymbols.getDecimalSeparator();
    	if ( decimalSeparator != '.'){
        	if(localeStr.indexOf('.') >= 0)
        		resultStr = localeStr.replace('.', decimalSeparator);
    	}
    	return resultStr;
    }

    /**
     * Returns null if the visualization cannot be built. updateSampleCharts then clears the
     * sample icon.
     */
    private BufferedImage getSampleChartImage(String vizSample) {
    	BufferedImage retVal = null;
    	try {
    		// width and height of the chart image are defined by the
    		// aspect ratio and the height of the current panel
    		int g_height = Double.valueOf((this.getHeight()-OPTIONS_PANEL_TOP_PADDING)/NUM_SAMPLE_CHARTS_TO_DISPLAY).intValue();
    		int g_width = g_height;
    		String aspStr = mAspectRatioTxt.getText();
    		try {
    			// Convert aspect ratio string value to double
    			// Make sure the actual image width fits into the area
    			// defined by the height and the aspect ration.
    			double asp = Double.valueOf(aspStr);
    			// With height 200, ratio 1.25 gives width 250, ratio 5 gives 1000 capped to 600,
    			// and ratio 0.4 gives 80 raised to 100.
    			if (asp > 1.0) { // make sure the image width fits in the place
    				g_width = Math.min(Double.valueOf(g_height*asp).intValue(), MAX_SAMPLE_WIDTH); // Make sure the image is not too wide
    			} else {
    				g_width = Math.max(Double.valueOf(g_height*asp).intValue(), MIN_SAMPLE_WIDTH); // Make sure the image is wide enough to be seen 
    			}
    		} catch (NumberFormatException e) {
    			// Do nothing - the aspect ratio is not a numeric value yet
    		}
    		// Apply templates to the visualization
    		vizSample = applyChartTemplates(vizSample);
    		// The templated XML is parsed into a specification. Its LEFT, RIGHT, TOP and BOTTOM
    		// location children then get fixed pixel values taken from the output size.
    		VisualizationSpecification vs = new VisualizationSpecification(new StringReader(vizSample));
    		Visualization viz = VisualizationFactory.getInstance().makeVisualization(vs);
    		if ((vs.getChildren() != null) && (vs.getChildren().length > 0)) {
    			for (Specification child : vs.getChildren()) {
   					if (child instanceof LocationSpecification) {
   						LocationSpecification ls = (LocationSpecification)child;
       					LocationPartType part = ls.getPart();
       					// Pad the horizontal edges of the chart
   						if (part == LocationPartType.LEFT) {
   							ls.setFixedValue(new Length(SAMPLE_GRAPH_X_PADDING+"px")); //$NON-NLS-1$
   						}
   						if (part == LocationPartType.RIGHT) {
   							// For width 250 the right edge is fixed at 246px, and for height 200
   							// the bottom edge set below is 192px.
   							double pad = (double)g_width-SAMPLE_GRAPH_X_PADDING;
   							ls.setFixedValue(new Length(pad+"px")); //$NON-NLS-1$
   						}
       					// Pad the vertical edges of the chart
   						if (part == LocationPartType.TOP) {
   							ls.setFixedValue(new Length(SAMPLE_GRAPH_Y_PADDING+"px")); //$NON-NLS-1$
   						}
   						if (part == LocationPartType.BOTTOM) {
   							double pad = (double)g_height-SAMPLE_GRAPH_Y_PADDING;
   							ls.setFixedValue(new Length(pad+"px")); //$NON-NLS-1$
   						}
   					}
    			}
    		}
    		// The output size uses the same width and height as the edge positions, so the padding
    		// stays inside the image.
    		viz.setOutputSize(g_width, g_height);
    		// Get the image from the visualization
    		retVal = viz.makeImage();
    	} catch (IOException | VisualizationException ioe) {
    		ioe.printStackTrace();
    	}
    	return retVal;
    }

    /**
     * Reads the file as UTF-8 and joins its lines without line breaks, since readLine strips the
     * terminators. The initial empty string is appended once, before the first line. Any failure,
     * such as a missing file, is printed and null is returned.
     */
    private static String readFileContents(String filePath) {
    	String retVal = null;
        try {
        	FileInputStream is = new FileInputStream(filePath);
        	InputStreamReader reader = new InputStreamReader(is, StandardCharsets.UTF_8);
        	BufferedReader buffReader = new BufferedReader(reader);
        	StringBuilder builder = new StringBuilder();
        	String text = ""; //$NON-NLS-1$
        	while (text != null) {
        		builder.append(text);
        		text = buffReader.readLine();
        	}
        	buffReader.close();
        	reader.close();
        	is.close();
        	retVal = builder.toString();
        } catch (Exception e) {
        	e.printStackTrace();
        }
        return retVal;
    }

    /**
     * Apply the installed chart style template, the current options and the selected
     * template to the visualization used for the preview.
     * @param vizSample - visualization string to apply template to
     * @return - styled visualization string
     */
    private String applyChartTemplates(String vizSample) throws java.lang.OutOfMemoryError {
    	// Layers three templates onto the sample XML: the installed base style, a template from
    	// the current options, and the one for the selected combo entry. Each later layer is
    	// applied on top of the previous result.
    	String retVal = null;

    	try {
	    	ApplyTemplate applyTpl = new ApplyTemplate();

			// Apply the installed chart style template
    		String tplPath = FileLocationsUtil.getChartTemplateDirectoryPath() +
    				File.separator + "chart_style.sgt"; //$NON-NLS-1$
    		File tplFile = new File(tplPath);
    		// A missing base style file is only traced. The code goes on, and the read and filter
    		// below then yield null.
    		if (!tplFile.exists()) {
    			TraceSettings.trace1("CANNOT OPEN Template File: "+tplPath, 15);					 //$NON-NLS-1$
    		}
			String tplString = getFilteredTemplate(readFileContents(tplPath));
			if (tplString == null || tplString.length() == 0) {
    			TraceSettings.trace1("CANNOT READ Template File: "+tplPath, 15);					 //$NON-NLS-1$
			}
			// First layer: the filtered base style applied to the sample.
			retVal = applyTemplate(applyTpl, vizSample, tplString);
			if (retVal == null || retVal.length() == 0) {
    			TraceSettings.trace1("CANNOT APPLY Template File: "+tplPath, 15);					 //$NON-NLS-1$
			}
			// Take the current options set and apply this the style on top of the chart_style.sgt for preview
	    	ByteArrayOutputStream boStrm = new ByteArrayOutputStream();
			// Second layer: a template built from the aspect ratio and the style cycles, applied
			// only if the first layer produced a result.
			createOptionsTemplate(boStrm);
			if (retVal != null) {
				retVal = applyTemplate(applyTpl, retVal, boStrm.toString());
			}
			// Apply the style of the selected template option on top of the existing, basic style.
	    	int tmpInd = mInstalledTemplatesCombo.getSelectedIndex();
	    	if (retVal != null && mTempPathTextField != null) {
	    		if (tmpInd == 0) {
		    		// 'option settings' selected
	    			ByteArrayOutputStream baos = new ByteArrayOutputStream();
	    			createDefaultTemplate(baos);
	    			retVal = applyTemplate(applyTpl, retVal, baos.toString());
	    		} else if (tmpInd == 1) {  // user specified template
	    			// Apply user template options on top of the current chart style
	    			String custPath = mTempPathTextField.getText();
			    	File custTplFile = new File(custPath);
			    	if (custTplFile.exists()) {
			    		retVal = applyTemplate(applyTpl, retVal, getFilteredTemplate(readFileContents(custPath)));
			    	}
	    		} else {
			    	File selFile = mInstalledTemplates.getSelectedFile(mInstalledTemplatesCombo);
			    	// Apply installed template selected by the user
					if (null != selFile && selFile.exists()) {
						retVal = applyTemplate(applyTpl, retVal, getFilteredTemplate(readFileContents(selFile.getAbsolutePath())));
					}
	    		}
	    	}
    	} catch (java.lang.OutOfMemoryError oome) {
    		// Out-of-memory errors propagate to the caller. Every other failure falls back to the
    		// untemplated sample.
    		throw oome;
    	} catch (Exception e) {
    		// Template applying failed
    		e.printStackTrace();
    		retVal = vizSample;
    	} catch (Throwable e) {
    		// any other failure falls back to the untemplated sample
    		retVal = vizSample;
    	}
		// An empty or null result from the layers also falls back, so a non-null vizSample always
		// yields a non-null string.
		if (retVal == null || retVal.length() == 0) {
			retVal = vizSample;
		}
    	return retVal;
    }

    /**
     * Builds a template with ChartUserOptions and writes it as XML to os. It holds the outer frame
     * from the raw aspect text, the inner frames, the simple styles and the style cycles. On
     * failure the error is printed, and the caller still reads whatever os holds.
     */
    private void createOptionsTemplate(OutputStream os) {
    	try {
			ChartUserOptions cuo = new ChartUserOptions();
			Element root = cuo.createTemplate();
			cuo.createOuterFrame(root, mAspectRatioTxt.getText());
			cuo.createInnerFrames(root);
			ChartUserOptions.CycleOption cycleOpt = (mStyleCyclePrefCombo.getSelectedIndex()==0) ?
					ChartUserOptions.CycleOption.COLOR : ChartUserOptions.CycleOption.PATTERN;
			// Color cycling passes the simple color and pattern cycling the simple fill as the
			// first style value. Markers and lines are passed in both cases.
			if(cycleOpt == ChartUserOptions.CycleOption.COLOR){
				cuo.createSimpleStyles(root, cycleOpt, mSimpleColorsStr, mSimpleMarkersStr, mSimpleLinesStr);
			} else {
				cuo.createSimpleStyles(root, cycleOpt, mSimpleFillsStr, mSimpleMarkersStr, mSimpleLinesStr);
			}
			// Category lists never loaded from preferences are replaced by the ChartUserOptions
			// defaults.
			String[] cycleColors = (mColorsCategs!=null) ? mColorsCategs : cuo.getDefaultColorArray();
			String[] cycleLines = (mLinesCategs!=null) ? mLinesCategs : cuo.getDefaultLineArray();
			String[] cycleFills = (mFillsCategs!=null) ? mFillsCategs : cuo.getDefaultPatternArray();
			String[] cycleMarkers = (mMarkersCategs!=null) ? mMarkersCategs : cuo.getDefaultMarkerArray();
			cuo.createStyleCycles(root, cycleOpt, cycleColors, cycleLines, cycleFills, cycleMarkers);
			// Separate setColor, setDash, setPattern and setShape elements are appended to the
			// root, each filled from the matching category list.
			Document doc = root.getOwnerDocument();
			Element colorsCycle = doc.createElement("setColor"); //$NON-NLS-1$
			root.appendChild(colorsCycle);
			cuo.createColorCycle(colorsCycle, cycleColors);
			Element lineStylesCycle = doc.createElement("setDash"); //$NON-NLS-1$
			root.appendChild(lineStylesCycle);
			cuo.createLineStyleCycle(lineStylesCycle, cycleLines);
			Element patternCycle = doc.createElement("setPattern"); //$NON-NLS-1$
			root.appendChild(patternCycle);
			cuo.createPatternCycle(patternCycle, cycleFills);
			Element markersCycle = doc.createElement("setShape"); //$NON-NLS-1$
			root.appendChild(markersCycle);
			cuo.createMarkerCycle(markersCycle, cycleMarkers);
			DOMWriter.writeDOM(doc, os);
		} catch (Exception e) {
			e.printStackTrace();
		}
    }

    /**
     * Template for combo index 0: grid lines for the three axes, the outer frame with the chosen
     * font, and the inner frame. When a control is null, its option is treated as unselected, and
     * the font falls back to SansSerif.
     */
    private void createDefaultTemplate(OutputStream os) {
    	try {
			ChartUserOptions cuo = new ChartUserOptions();
			Element root = cuo.createTemplate();
			cuo.createAxisGridLines(root, (mXAxis!=null) && (mXAxis.isSelected()), "x", "X");  //$NON-NLS-1$//$NON-NLS-2$ //$NON-NLS-3$
			cuo.createAxisGridLines(root, (mYAxis!=null) && (mYAxis.isSelected()), "y", "Y");  //$NON-NLS-1$//$NON-NLS-2$ //$NON-NLS-3$
			cuo.createAxisGridLines(root, (mZAxis!=null) && (mZAxis.isSelected()), "z", "Z");  //$NON-NLS-1$//$NON-NLS-2$ //$NON-NLS-3$
			cuo.createOuterFrameLine(root, (mOutFrame!=null) && (mOutFrame.isSelected()), (String)((mFontCombo!=null) ? mFontCombo.getSelectedItem() : "SansSerif")); //$NON-NLS-1$ //$NON-NLS-2$
			cuo.createInnerFrameLine(root, (mInnerFrame!=null) && (mInnerFrame.isSelected()));
			DOMWriter.writeDOM(root.getOwnerDocument(), os);
		} catch (Exception e) {
			e.printStackTrace();
		}
    }
    /**
     * The preview-only modification to the template: title, footnote, label and container
     * frames are removed, and other frames lose their first location element.
     * @param templateStr - template string to modify
     * @return - modified template string
     */
    private static String getFilteredTemplate(String templateStr) {
    	String res = null;

    	try {
	    	DocumentBuilderFactory factory  = DocumentBuilderFactory.newInstance();
	    	// Do not resolve external entities or DTDs from template files
	    	factory.setFeature("http://xml.org/sax/features/external-general-entities", false); //$NON-NLS-1$
	    	factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false); //$NON-NLS-1$
	    	factory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false); //$NON-NLS-1$
	    	factory.setExpandEntityReferences(false);
	        DocumentBuilder builder = factory.newDocumentBuilder();
	        // A null input, as from a failed file read, makes the StringReader constructor throw,
	        // and the catch below turns that into a null result.
	        Document doc = builder.parse( new InputSource( new StringReader(templateStr) ));
	        NodeList addFrames = doc.getElementsByTagName("addFrame"); //$NON-NLS-1$
	        // getElementsByTagName returns a live list, so removing an element while walking
	        // forward would shift later items and skip one. Walking from the end keeps the
	        // remaining indices valid.
	        for (int i=addFrames.getLength()-1; i>=0; i--) {
	        	Element addFrameEl = (Element)addFrames.item(i);
	        	String assign = addFrameEl.getAttribute("type"); //$NON-NLS-1$
	        	if ("title".equals(assign) || //$NON-NLS-1$
	        			"footnote".equals(assign) || //$NON-NLS-1$
	        			"labelFrame".equals(assign) || //$NON-NLS-1$
	        			"container".equals(assign)) { //$NON-NLS-1$
	        		addFrameEl.getParentNode().removeChild(addFrameEl); // Remove completely (the axis will remain)
	        	} else {
		        	// For the other frame types, only the first location element is removed; any
		        	// further ones stay.
		        	NodeList locations = addFrameEl.getElementsByTagName("location"); //$NON-NLS-1$
		        	if (locations.getLength() > 0) {
		        		addFrameEl.removeChild(locations.item(0));
		        	}
	        	}
	        }
	        res = getStringFromDocument(doc);
	    } catch (Exception e) {
	        e.printStackTrace();
	    }

        return res;
   }

    /**
     * Extract a String from the XML DOM document
     * @param doc - XML document to extract string from
     * @return - string xml
     */
    private static String getStringFromDocument(Document doc) {
        try {
        	DOMSource domSource = new DOMSource(doc);
        	StringWriter writer = new StringWriter();
        	StreamResult result = new StreamResult(writer);
        	TransformerFactory tf = TransformerFactory.newInstance();

        	// A transformer made without a stylesheet copies the DOM unchanged into the writer.
        	Transformer transformer = tf.newTransformer();
        	transformer.transform(domSource, result);
        	return writer.toString();
        } catch(TransformerException ex) {
           ex.printStackTrace();
        }
        // Reached only after a transform failure.
        return null;
    }

    private static String applyTemplate(ApplyTemplate atpltGen, String targetXML, String templateXML)
    {
    	// Take out the font-weight="normal" attribute from all of the elements in the xml
    	targetXML = targetXML.replaceAll("font-weight=\"normal\"", ""); //$NON-NLS-1$ //$NON-NLS-2$
		// Only the exact text font-weight="normal" with double quotes is removed, so
		// font-weight="bold" and single-quoted forms stay. The template XML is passed to
		// ApplyTemplate untouched.
		return atpltGen.apply(targetXML, templateXML);
    }


}
