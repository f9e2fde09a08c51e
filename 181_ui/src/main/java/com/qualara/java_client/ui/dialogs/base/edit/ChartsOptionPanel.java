/*
 * Builds the charts page of an options dialog. It lays out controls for choosing where chart
 * styling comes from (the settings on this page, a user-chosen template file, or an installed
 * template), plus font, frame and grid-line switches, style-cycle editors, an aspect ratio and two
 * preview charts. initVars creates the controls the other methods use, and updatePref calls it
 * itself when the panel was never built. readPrefs and updatePref load values from a Preferences
 * node or a JSON object into the controls and the style strings, and savePrefs writes them back.
 * Each visible change runs enableDisable and then updateSampleCharts, which layers templates onto
 * two sample specs and renders them; resizes and aspect-ratio typing are debounced through a
 * java.util.Timer first.
 */
package com.qualara.java_client.ui.dialogs.base.edit;

import com.ibm.json.java.JSONObject;
import com.ibm.spss.instrumentation.SegmentConstants;
import com.qualara.charteditor.template.ApplyTemplate;
import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.common.fopen.RefFileFilter;
import com.qualara.java_client.core.common.prefs.PrefDefaults;
import com.qualara.java_client.core.comp_util.FileLocationsUtil;
import com.qualara.java_client.core.report.CrashReportMgr;
import com.qualara.java_client.core.template.chart.ChartUserOptions;
import com.qualara.java_client.core.xml.DOMWriter;
import com.qualara.java_client.ui.SpssFrameMgr;
import com.qualara.java_client.ui.controls.FocusableTextArea;
import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.dialogs.base.graphs.InstalledTemplates;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.dialogs.fopen.RemoteFileChooser;
import com.qualara.java_client.ui.doc_types.SpssFrame;
import com.qualara.java_client.ui.doc_types.data.DataFrame;
import com.qualara.java_client.ui.resources.ResUtil;
import com.qualara.java_client.ui.segment.MilestoneMgr;
import com.qualara.uitools.controls.FloatTextField;
import com.qualara.uitools.util.IOptionConstants;
import com.qualara.uitools.util.TraceSettings;
import com.qualara.vis.Visualization;
import com.qualara.vis.VisualizationFactory;
import com.qualara.vis.specification.Length;
import com.qualara.vis.specification.Specification;
import com.qualara.vis.specification.VisualizationSpecification;
import com.qualara.vis.specification.layout.LocationPartType;
import com.qualara.vis.specification.layout.LocationSpecification;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.GraphicsEnvironment;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.image.BufferedImage;
import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.StringReader;
import java.io.StringWriter;
import java.nio.charset.StandardCharsets;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Formatter;
import java.util.Set;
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

public class ChartsOptionPanel extends OptionPanel {

	/**
	 * Simple style value for each of the chart_colors, chart_lines, chart_markers and
	 * chart_patterns nodes. Each is loaded by readPrefs or updatePref, written back by savePrefs,
	 * and handed to createOptionsTemplate as the simple styles.
	 */
	String mSimpleColorsStr, mSimpleLinesStr, mSimpleMarkersStr, mSimpleFillsStr;
	/**
	 * Per-category style strings read from the Cat_0, Cat_1, ... keys of each node. Each array
	 * stays null until something is loaded, and while it is null createOptionsTemplate uses the
	 * matching ChartUserOptions default array instead.
	 */
	String mColorsCategs[], mLinesCategs[], mMarkersCategs[], mFillsCategs[];

	/**
	 * Palette colors parsed from the color_swatches node or JSON object. Slots that are never set
	 * stay null, and savePrefs skips them.
	 */
	java.awt.Color mSwatchColors[] = new java.awt.Color[30];

	private JComboBox mInstalledTemplatesCombo;
	/**
	 * The two fixed first combo entries: index 0 means use the settings on this page and index 1
	 * means a user-specified template file. Installed templates follow from index 2, and every
	 * index test in this class relies on that order.
	 */
	private final ArrayList<String> mNonTemplateOptions = new ArrayList<>();
	private InstalledTemplates mInstalledTemplates;

	private FocusableTextArea mTempPathTextField;
	private JButton mBrowseBtn;

	private FloatTextField mAspectRatioTxt;

	private final static double MIN_VAL = 0.1;
	private final static double MAX_VAL = 10.0;
	private final static int PRECISION_VAL = 15;
	private static final String DEF_ASPECT_RATIO_VAL = "1.25";

	private JRadioButton mShowBarSamplesRadio;
	private JRadioButton mShowScatterSamplesRadio;

	/**
	 * Range checked by isAspectRatioValueValid. A value below 0.1 or above 10.0 makes the panel
	 * invalid.
	 */
	private static final double MIN_ASPECT_RATIO = 0.1;
	private static final double MAX_ASPECT_RATIO = 10.0;

	// Sample chart size properties
	private static final int OPTIONS_PANEL_TOP_PADDING = 40;
	/**
	 * Used by getSampleChartImage: the panel height, less the 40 pixel top padding, is split
	 * between this many stacked previews.
	 */
	private static final int NUM_SAMPLE_CHARTS_TO_DISPLAY = 2;
	/**
	 * Pixel insets written into the LEFT/RIGHT and TOP/BOTTOM location parts of each sample spec
	 * before it is rendered.
	 */
	private static final double SAMPLE_GRAPH_X_PADDING = 4;
	private static final double SAMPLE_GRAPH_Y_PADDING = 8;
	// Image sizes
	private static final int MIN_SAMPLE_WIDTH = 100;
	/**
	 * Limits for the computed preview width. Wide ratios are capped at 600 pixels, and narrow
	 * ratios are raised to at least MIN_SAMPLE_WIDTH (100 pixels).
	 */
	private static final int MAX_SAMPLE_WIDTH = 600;

	// Variables for the chart tab
	private JComboBox mFontCombo;
	private JComboBox mStyleCyclePrefCombo;
	private JCheckBox mOutFrame, mInnerFrame;
	private JCheckBox mXAxis, mYAxis, mZAxis;
	private JButton mColorsBtn, mLinesBtn, mMarkersBtn, mFillsBtn;

	/**
	 * mTemplatePathStr is the path shown and saved for the user-specified entry.
	 * mUserTemplatePathStr keeps the last path the user chose, so selecting index 1 again can
	 * restore it.
	 */
	private String mTemplatePathStr;
	private String mUserTemplatePathStr;

	/**
	 * Entry order matters. Index 0 maps to the color cycle, and any other index maps to the
	 * pattern cycle in createOptionsTemplate and updateSampleCharts.
	 */
	private final String[] mCycleThrough = { getResString("IDS_CYCLE_COLORS"),
			getResString("IDS_CYCLE_PATTERNS")
	};

	private JPanel mCurrentSettingPanel, mCyclesPanel, mAspectPanel;

	// Chart settings gui components
	private final JLabel mSampleChart1 = new JLabel();
	private final JLabel mSampleChart2 = new JLabel();
	/**
	 * Debounce timer for preview redraws. updateSampleChartsWithTimer cancels it and replaces it
	 * with a new timer on every request.
	 */
	private Timer mRedrawSamplesTimer = new Timer();

	/**
	 * Set by enableDisable when the user-specified template is chosen and its file can't be read.
	 * While it is true, actionPerformed does not pass events on to the parent class.
	 */
	private boolean disableApply = false;

	/**
	 * Creates the charts option panel.
	 *
	 * @param parent
	 *            OptionsDlg
	 * @param prefs
	 *            Preferences
	 * @param optName
	 *            String
	 */
	public ChartsOptionPanel(OptionsDlg parent, Preferences prefs, String optName) {
		super(parent, prefs, optName);
		setOpaque(false);
		setChartsOptionPanel(this);
		// Each resize while the panel is visible schedules a debounced redraw, because the preview
		// size is derived from the panel height.
		addComponentListener(new ComponentAdapter() {
			@Override
			public void componentResized(ComponentEvent e) {
				if (isVisible()) {
					updateSampleChartsWithTimer();
				}
			}
		});
	}

	@Override
	public String getDialogHelpID() {
		return "idh_pref_graphics";
	}

	/**
	 * Creates the controls of the panel, once.
	 */
	@Override
	protected void initVars() {
		// Guard so the controls are created only once. updatePref also calls this method when the
		// panel has not yet been built.
		if (isChartPanelInitialized == false) {

			// Installed Charts Template
			mNonTemplateOptions.add(0, getResString("IDS_OPTION_SETTINGS"));
			mNonTemplateOptions.add(1, getResString("IDS_USER_SPECIFIED"));

			mInstalledTemplatesCombo = new JComboBox<>();
			for (final String option : mNonTemplateOptions) {
				mInstalledTemplatesCombo.addItem(option);
			}

			// InstalledTemplates appends the installed template entries after the two fixed
			// options. Selecting index 0 afterwards starts the panel on the page's own settings.
			mInstalledTemplates = new InstalledTemplates(mInstalledTemplatesCombo, mOptionDialog);
			mInstalledTemplates.populateInstalledTemplates();
			mInstalledTemplatesCombo.setEnabled(true);
			mInstalledTemplatesCombo.setSelectedIndex(0);

			mTempPathTextField = new FocusableTextArea(""); //$NON-NLS-1$
			mBrowseBtn = DialogUtil.createButton(mOptionDialog, "IDS_USE_BROWSE_3DOT", this); //$NON-NLS-1$

			mAspectRatioTxt = new FloatTextField(MIN_VAL, MAX_VAL, PRECISION_VAL, true);
			mAspectRatioTxt.setColumns(6);
			// The format string has no conversions, so the field gets the default text 1.25
			// exactly as written.
			final Formatter itemValFormatter = new Formatter().format(ResUtil.getLocale(), DEF_ASPECT_RATIO_VAL);
			mAspectRatioTxt.setText(itemValFormatter.toString());

			mShowBarSamplesRadio = DialogUtil.createRadioButton(mOptionDialog, "IDS_SHOW_BARS_CHARTS", this);
			mShowScatterSamplesRadio = DialogUtil.createRadioButton(mOptionDialog, "IDS_SHOW_SCATTERPLOTS", this);

			final SpssButtonGroup sampleOpGroup = new SpssButtonGroup();
			sampleOpGroup.add(mShowBarSamplesRadio);
			sampleOpGroup.add(mShowScatterSamplesRadio);

			// Bar samples are the preview type shown until a saved choice or the user changes it.
			mShowBarSamplesRadio.setSelected(true);

			// Variables for current settings panel
			final GraphicsEnvironment ge = GraphicsEnvironment.getLocalGraphicsEnvironment();
			// The font list comes from the local graphics environment. readPrefs and updatePref
			// look a saved family up in that same array to get a combo index.
			mFontCombo = new JComboBox<>(ge.getAvailableFontFamilyNames());
			mStyleCyclePrefCombo = new JComboBox<>(mCycleThrough);
			mOutFrame = DialogUtil.createCheckBox(mOptionDialog, "IDS_OUTER", this); //$NON-NLS-1$
			mInnerFrame = DialogUtil.createCheckBox(mOptionDialog, "IDS_INNER", this); //$NON-NLS-1$
			mXAxis = DialogUtil.createCheckBox(mOptionDialog, "IDS_X_AXIS", this); //$NON-NLS-1$
			mYAxis = DialogUtil.createCheckBox(mOptionDialog, "IDS_Y_AXIS", this); //$NON-NLS-1$
			mZAxis = DialogUtil.createCheckBox(mOptionDialog, "IDS_Z_AXIS", this); //$NON-NLS-1$
			mColorsBtn = DialogUtil.createButton(mOptionDialog, "IDS_COLORS", this); //$NON-NLS-1$
			mLinesBtn = DialogUtil.createButton(mOptionDialog, "IDS_LINES", this); //$NON-NLS-1$
			mMarkersBtn = DialogUtil.createButton(mOptionDialog, "IDS_MARKERS", this); //$NON-NLS-1$
			mFillsBtn = DialogUtil.createButton(mOptionDialog, "IDS_FILLS", this); //$NON-NLS-1$

			final SpssButtonGroup frameGroup = new SpssButtonGroup();
			frameGroup.add(mOutFrame);
			frameGroup.add(mInnerFrame);

			final SpssButtonGroup linesGroup = new SpssButtonGroup();
			linesGroup.add(mXAxis);
			linesGroup.add(mYAxis);
			linesGroup.add(mZAxis);

			// Create the "Current Settings" panel.
			mCurrentSettingPanel = new JPanel();
			mCurrentSettingPanel.setBorder(
					BorderFactory.createTitledBorder(getResString("IDS_CURRENT_SETTINGS_PANEL"))); //$NON-NLS-1$
			mCurrentSettingPanel.setLayout(new GridBagLayout());

			// Update container components vector
			mComponentOrder.add(mBrowseBtn);
			mComponentOrder.add(mTempPathTextField);
			mComponentOrder.add(mFontCombo);
			mComponentOrder.add(mStyleCyclePrefCombo);
			mComponentOrder.add(mOutFrame);
			mComponentOrder.add(mInnerFrame);
			mComponentOrder.add(mXAxis);
			mComponentOrder.add(mYAxis);
			mComponentOrder.add(mZAxis);
			mComponentOrder.add(mColorsBtn);
			mComponentOrder.add(mLinesBtn);
			mComponentOrder.add(mMarkersBtn);
			mComponentOrder.add(mFillsBtn);
			mComponentOrder.add(mAspectRatioTxt);
			mComponentOrder.add(mShowBarSamplesRadio);
			mComponentOrder.add(mShowScatterSamplesRadio);
			Collections.addAll(mComponentOrder, mOptionDialog.getCmdButtonPanel().getComponents());

			isChartPanelInitialized = true;

		}
	}

	/*
	 * (non-Javadoc)
	 *
	 * @see
	 * com.qualara.java_client.ui.dialogs.base.edit.OptionPanel#readPrefs()
	 */
	@Override
	protected void readPrefs() {
		// Loads only once per panel. isReadPref is set at the end, and updatePref sets it too.
		if (isReadPref == false) {

			// Get preferences object that stores the preferences user interactions with the
			// dialog.
			final Preferences prefs = mOptionsPrefs;

			// Chart Template
			final int pIndex = prefs.getInt("installed_template_index", 0); //$NON-NLS-1$
			mInstalledTemplatesCombo.setSelectedIndex(pIndex);

			mTemplatePathStr = prefs.get("custom_template_path", ""); //$NON-NLS-1$ //$NON-NLS-2$
			mUserTemplatePathStr = prefs.get("orig_custom_template_path", ""); //$NON-NLS-1$ //$NON-NLS-2$
			// When the saved choice is the user-specified entry, the saved custom path also
			// becomes the remembered user path and is shown. For every other choice the path field
			// is emptied.
			if (pIndex == 1) {
				mUserTemplatePathStr = mTemplatePathStr;
				mTempPathTextField.setText(mTemplatePathStr);
			} else {
				mTempPathTextField.setText(""); //$NON-NLS-1$
			}
			// Must run after the combo and the path are set, because enableDisable reads both to
			// decide which panels and the Browse button are enabled.
			enableDisable();

			// Aspect ratio
			final String aspectRatioVal = prefs.get("aspect_ratio", PrefDefaults.DEF_CHART_ASPECT_RATIO); //$NON-NLS-1$
			if ((aspectRatioVal != null) && (aspectRatioVal.length() > 0)) {
				final String currLocaleStr = getCurrentLocaleString(aspectRatioVal);
				mAspectRatioTxt.setText(currLocaleStr);
				// If the field refused the text and is left empty, the default 1.25 is put back.
				if (mAspectRatioTxt.getText().length() == 0) {
					final Formatter itemValFormatter = new Formatter().format(ResUtil.getLocale(), DEF_ASPECT_RATIO_VAL);
					mAspectRatioTxt.setText(itemValFormatter.toString());
				}
			}

			// Font
			final String fontValue = prefs.get("font_family", PrefDefaults.DEF_CHART_FONT); //$NON-NLS-1$
			if ((fontValue != null) && (fontValue.length() > 0)) {
				// A missing family, or one not found among the installed fonts, selects index 0,
				// the first available font.
				final int fIndex = DialogUtil.getIndexOfItem(
						GraphicsEnvironment.getLocalGraphicsEnvironment().getAvailableFontFamilyNames(),
						fontValue);
				if ((fIndex >= 0) && (fIndex < mFontCombo.getItemCount())) {
					mFontCombo.setSelectedIndex(fIndex);
				} else {
					mFontCombo.setSelectedIndex(0);
				}
			} else {
				mFontCombo.setSelectedIndex(0);
			}

			// Index 0 cycles through colors and 1 through patterns, in the order of mCycleThrough.
			final int scIndex = prefs.getInt("cycle_option", 0); //$NON-NLS-1$
			mStyleCyclePrefCombo.setSelectedIndex(scIndex);

			mOutFrame.setSelected(prefs.getBoolean("show_outer_frame", false)); //$NON-NLS-1$
			mInnerFrame.setSelected(prefs.getBoolean("show_inner_frame", false)); //$NON-NLS-1$
			mXAxis.setSelected(prefs.getBoolean("grid_x_axis", false)); //$NON-NLS-1$
			mYAxis.setSelected(prefs.getBoolean("grid_y_axis", true)); //$NON-NLS-1$
			mZAxis.setSelected(prefs.getBoolean("grid_z_axis", false)); //$NON-NLS-1$

			// Colors structure
			try {

				// Get swatches (aka palette) colors
				final Preferences qpc = prefs.node("color_swatches"); //$NON-NLS-1$
				final String[] parr = PrefDefaults.DEF_CHART_COLOR_SWATCHES;
				for (int i = 0; i < parr.length; ++i) {
					final int color[] = { 0, 0, 0 };

					// Get default but override with particular preference
					String colorstr = parr[i];
					colorstr = qpc.get(IOptionConstants.CHART_COLOR_PALETTE_KEY[i], colorstr);

					if (null != colorstr) {
						// Color strings hold red, green and blue separated by commas or spaces,
						// for example "49, 175, 255". Missing tokens stay 0. A token that is not a
						// number throws into the catch below, and everything after that point in
						// this block is left unread.
						final StringTokenizer st = new StringTokenizer(colorstr, ", "); //$NON-NLS-1$
						for (int j = 0; j < 3 && st.hasMoreTokens(); ++j) {
							color[j] = Integer.parseInt(st.nextToken());
						}
						mSwatchColors[i] = new java.awt.Color(color[0], color[1], color[2]);
					}
				}

				// Get user-defined colors
				final Vector<String> categStrs = new Vector<>();
				final Preferences qpcc = prefs.node("chart_colors"); //$NON-NLS-1$ //$NON-NLS-2$
				// simple_color defaults to 49,175,255 when it is absent from the node.
				final String simpleColorStr = qpcc.get("simple_color", "49,175,255"); //$NON-NLS-1$ //$NON-NLS-2$

				mSimpleColorsStr = simpleColorStr;
				if (mSimpleColorsStr == null) {
					mSimpleColorsStr = "49,175,255"; //$NON-NLS-1$
				}
				// The category count is the node's key count less one, with one key taken as the
				// simple entry. For example, keys simple_color, Cat_0 and Cat_1 give 3 keys, so
				// Cat_0 and Cat_1 are read. A missing Cat_ key reads as an empty string.
				final int numCategs = qpcc.keys().length;
				if (numCategs > 0) {
					for (int i = 0; i < numCategs - 1; ++i) {
						categStrs.add(qpcc.get(String.format("%s%s", "Cat_", i), "")); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
					}
					// The array is replaced only when at least one category was read. A node with
					// a single key leaves the previous array in place.
					if (categStrs.size() > 0) {
						mColorsCategs = new String[categStrs.size()];
						categStrs.toArray(mColorsCategs);
						// categStrs is reused for the next node, so it is cleared after each copy.
						categStrs.clear();
					}
				}

				// Get user-defined lines
				final Preferences qpl = prefs.node("chart_lines"); //$NON-NLS-1$ //$NON-NLS-2$

				// Lines, markers and fills follow the same key-count rule as colors. Their simple
				// entries default to "0", "5" and "6".
				mSimpleLinesStr = qpl.get("simple_line", "0"); //$NON-NLS-1$ //$NON-NLS-2$
				final int numLines = qpl.keys().length;
				if (numLines > 0) {
					for (int i = 0; i < numLines - 1; ++i) {
						categStrs.add(qpl.get(String.format("%s%s", "Cat_", i), "")); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
					}
					if (categStrs.size() > 0) {
						mLinesCategs = new String[categStrs.size()];
						categStrs.toArray(mLinesCategs);
						categStrs.clear();
					}
				}

				// Get user-defined markers
				final Preferences qpm = prefs.node("chart_markers"); //$NON-NLS-1$ //$NON-NLS-2$

				mSimpleMarkersStr = qpm.get("simple_marker", "5"); //$NON-NLS-1$ //$NON-NLS-2$
				final int numMarkers = qpm.keys().length;
				if (numMarkers > 0) {
					for (int i = 0; i < numMarkers - 1; ++i) {
						categStrs.add(qpm.get(String.format("%s%s", "Cat_", i), "")); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
					}
					if (categStrs.size() > 0) {
						mMarkersCategs = new String[categStrs.size()];
						categStrs.toArray(mMarkersCategs);
						categStrs.clear();
					}
				}

				// Get user-defined patterns (fills)
				final Preferences qpp = prefs.node("chart_patterns"); //$NON-NLS-1$ //$NON-NLS-2$

				mSimpleFillsStr = qpp.get("simple_fill", "6"); //$NON-NLS-1$ //$NON-NLS-2$
				final int numPatterns = qpp.keys().length;
				if (numPatterns > 0) {
					for (int i = 0; i < numPatterns - 1; ++i) {
						categStrs.add(qpp.get(String.format("%s%s", "Cat_", i), "")); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
					}
					if (categStrs.size() > 0) {
						mFillsCategs = new String[categStrs.size()];
						categStrs.toArray(mFillsCategs);
						categStrs.clear();
					}
				}

			} catch (final Exception e) {
				// A failure is written to the client events file. Values read before the failure
				// are kept, and the rest keep their earlier contents.
				CrashReportMgr.getCrashReportMgr().writeThrowableToClientEventsFile(e, true);
			}

			isReadPref = true;
			// Listeners are attached later on the event thread. As a result, the setSelectedIndex
			// calls above do not reach the template, font and cycle combo handlers that
			// addListeners registers.
			SwingUtilities.invokeLater(new Runnable() {
				@Override
				public void run() {
					addListeners();
				}
			});
		}
	}

	/*
	 * (non-Javadoc)
	 *
	 * @see
	 * com.qualara.java_client.ui.dialogs.base.edit.OptionPanel#savePrefs()
	 */
	@Override
	protected void savePrefs() {

		// Get preferences object that stores the preferences user interactions with the
		// dialog.
		final Preferences prefs = mOptionsPrefs;

		// Chart Template
		final int pIndex = mInstalledTemplatesCombo.getSelectedIndex();
		prefs.putInt("installed_template_index", pIndex); //$NON-NLS-1$
		if (pIndex != 0) {
			if (pIndex == 1) {
				prefs.put("custom_template_path", mTemplatePathStr); //$NON-NLS-1$
				prefs.put("orig_custom_template_path", //$NON-NLS-1$
						mUserTemplatePathStr);
			} else {
				final File selFile = mInstalledTemplates.getSelectedFile(mInstalledTemplatesCombo);
				if ((null != selFile) && selFile.exists()) {
					prefs.put("custom_template_path", selFile.getAbsolutePath()); //$NON-NLS-1$
				}
			}
			// Any choice other than the page settings is recorded as a milestone that names the
			// selected combo item.
			MilestoneMgr.addMilestoneForAllUser(MilestoneMgr.MilestoneName.EDIT_OPTIONS,
					"custom_template_path=" + mInstalledTemplatesCombo.getSelectedItem(), //$NON-NLS-1$
					SegmentConstants.EventName.UI_MILESTONE.getName());
		}

		// Aspect ratio
		if (mAspectRatioTxt.getText().length() > 0) {
			prefs.put("aspect_ratio", //$NON-NLS-1$
					getEnglishLocaleString(mAspectRatioTxt.getText()));
		}

		// Font
		if (mFontCombo.isEnabled()) {
			// Font, frame and grid settings are written only while their controls are enabled. The
			// cycle option below is written in every case.
			prefs.put("font_family", //$NON-NLS-1$
					(String) mFontCombo.getSelectedItem());
		}
		final int scIndex = mStyleCyclePrefCombo.getSelectedIndex();
		prefs.putInt("cycle_option", scIndex); //$NON-NLS-1$

		if (mOutFrame.isEnabled()) {
			prefs.putBoolean("show_outer_frame", mOutFrame.isSelected()); //$NON-NLS-1$
		}
		if (mInnerFrame.isEnabled()) {
			prefs.putBoolean("show_inner_frame", mInnerFrame.isSelected()); //$NON-NLS-1$
		}
		if (mXAxis.isEnabled()) {
			prefs.putBoolean("grid_x_axis", mXAxis.isSelected()); //$NON-NLS-1$
		}
		if (mYAxis.isEnabled()) {
			prefs.putBoolean("grid_y_axis", mYAxis.isSelected()); //$NON-NLS-1$
		}
		if (mZAxis.isEnabled()) {
			prefs.putBoolean("grid_z_axis", mZAxis.isSelected()); //$NON-NLS-1$
		}

		// Colors structure
		// Save swatch colors
		final Preferences qpc = prefs.node("color_swatches");
		// Each non-null swatch is written back as "r, g, b", for example "49, 175, 255", under the
		// same palette key it was read from.
		for (int i = 0; i < mSwatchColors.length; ++i) {
			// Set colors for the swatches
			if (null != mSwatchColors[i]) {
				final String sStr = "" + mSwatchColors[i].getRed() + ", " + mSwatchColors[i].getGreen() + ", "  //$NON-NLS-1$ //$NON-NLS-2$
						+ mSwatchColors[i].getBlue() + ""; //$NON-NLS-1$
				qpc.put(IOptionConstants.CHART_COLOR_PALETTE_KEY[i], sStr);
			}
		}

		// Save user-defined colors
		try {
			Preferences qpcc = prefs.node("chart_colors"); //$NON-NLS-1$ //$NON-NLS-2$
			// Replace any existing colors
			if ((mColorsCategs != null) && (mColorsCategs.length > 0)) {
				qpcc.removeNode();
				qpcc = prefs.node("chart_colors");
				for (int i = 0; i < mColorsCategs.length; ++i) {
					final String elemKey = ("Cat_" + i); //$NON-NLS-1$
					qpcc.put(elemKey, mColorsCategs[i]);
				}
			}
			// Set simple (aka default) color
			if ((mSimpleColorsStr != null) && (mSimpleColorsStr.length() > 0)) {
				qpcc.put("simple_color", mSimpleColorsStr); //$NON-NLS-1$
			}

			// Save user-defined lines
			Preferences qpl = prefs.node("chart_lines"); //$NON-NLS-1$ //$NON-NLS-2$
			// Replace any existing lines
			if ((mLinesCategs != null) && (mLinesCategs.length > 0)) {
				qpl.removeNode();
				qpl = prefs.node("chart_lines");
				for (int i = 0; i < mLinesCategs.length; ++i) {
					final String elemKey = ("Cat_" + i); //$NON-NLS-1$
					qpl.put(elemKey, mLinesCategs[i]);
				}
			}
			// Set simple (aka default) line
			if ((mSimpleLinesStr != null) && (mSimpleLinesStr.length() > 0)) {
				qpl.put("simple_line", mSimpleLinesStr); //$NON-NLS-1$
			}

			// Save user-defined markers
			Preferences qpm = prefs.node("chart_markers"); //$NON-NLS-1$ //$NON-NLS-2$
			// Replace any existing markers
			if ((mMarkersCategs != null) && (mMarkersCategs.length > 0)) {
				qpm.removeNode();
				qpm = prefs.node("chart_markers");
				for (int i = 0; i < mMarkersCategs.length; ++i) {
					final String elemKey = ("Cat_" + i); //$NON-NLS-1$
					qpm.put(elemKey, mMarkersCategs[i]);
				}
			}
			// Set simple (aka default) marker
			if ((mSimpleMarkersStr != null) && (mSimpleMarkersStr.length() > 0)) {
				qpm.put("simple_marker", mSimpleMarkersStr); //$NON-NLS-1$
			}

			// Save user-defined patterns (fills)
			Preferences qpp = prefs.node("chart_patterns"); //$NON-NLS-1$ //$NON-NLS-2$
			// Replace any existing patterns
			if ((mFillsCategs != null) && (mFillsCategs.length > 0)) {
				qpp.removeNode();
				qpp = prefs.node("chart_patterns");
				for (int i = 0; i < mFillsCategs.length; ++i) {
					final String elemKey = ("Cat_" + i); //$NON-NLS-1$
					qpp.put(elemKey, mFillsCategs[i]);
				}
			}
			// Set simple (aka default) pattern
			if ((mSimpleFillsStr != null) && (mSimpleFillsStr.length() > 0)) {
				qpp.put("simple_fill", mSimpleFillsStr); //$NON-NLS-1$
			}
			// Open data views are told about the new chart preferences only after every node was
			// written without an exception.
			notifyOverviewOfChartPreferencesChange();
		} catch (final Exception e) {
			CrashReportMgr.getCrashReportMgr().writeThrowableToClientEventsFile(e, true);
		}
	}

	/**
	 * Only DataFrame documents among the open ones are notified, and each passes the change on to
	 * its data overview.
	 */
	private void notifyOverviewOfChartPreferencesChange() {
		final SpssFrameMgr spssFrameMgr = SpssFrameMgr.getSpssFrameMgr();

		for (final SpssFrame spssFrame : spssFrameMgr.getOpenDocuments()) {
			if (spssFrame instanceof DataFrame) {
				((DataFrame)spssFrame).getDataView().getDataOverview().notifyChartPreferencesChange();
			}
		}
	}

	// Standard 'ID' to identify a new 'OptionPanel' derived class:
	@Override
	protected int getId() {
		return 64;
	}

	@Override
	public void initPanel() {
		super.initPanel();
		// Cleared here and again at the end, so the flag ends false whatever the setup calls in
		// between do to it.
		sEnableApplyButton = false;

		// Create a gridbagconstraints to init the layout
		final GridBagConstraints gbcPanel = new GridBagConstraints();
		gbcPanel.weightx = 1;
		gbcPanel.weighty = 1;

		final int gap = DialogUtil.getComponentGroupGap();
		final int constrainsAnchor = GridBagConstraints.FIRST_LINE_START;
		final Insets insets = new Insets(gap, 0, 0, 0);
		gbcPanel.fill = GridBagConstraints.BOTH;

		OptionsUtil.addUsingGBL(this, setupChartTemplatePanel(), gbcPanel, 0, 0, 2, 2, constrainsAnchor, insets);
		OptionsUtil.addUsingGBL(this, setupSamplesPanel(), gbcPanel, 2, 0, 2, 5, constrainsAnchor, insets);

		// Panels added from here on stretch only horizontally, while the two added above fill in
		// both directions.
		gbcPanel.fill = GridBagConstraints.HORIZONTAL;
		// The cycles and aspect panels are kept in fields because enableDisable toggles their
		// enabled state.
		mCyclesPanel = setupStyleCyclesPanel();
		OptionsUtil.addUsingGBL(this, mCyclesPanel, gbcPanel, 0, 2, 2, 1, constrainsAnchor, insets);

		mAspectPanel = setupChartAspectRatioPanel();
		OptionsUtil.addUsingGBL(this, mAspectPanel, gbcPanel, 0, 3, 1, 1, constrainsAnchor, insets);

		OptionsUtil.addUsingGBL(this, setupSampleOptionsPanel(), gbcPanel, 0, 4, 1, 1, constrainsAnchor, insets);

		// Applies the initial enable state and draws the first previews.
		onUseRadioSelection();

		sEnableApplyButton = false;
	}

	/*
	 * (non-Javadoc)
	 *
	 * @see
	 * com.qualara.java_client.ui.dialogs.base.edit.OptionPanel#itemStateChanged(java.
	 * awt.event.ItemEvent)
	 */
	@Override
	public void itemStateChanged(ItemEvent e) {
		super.itemStateChanged(e);
		// The sample-type radios send item events here (registered in addListeners), so switching
		// between bar and scatter redraws the previews.
		onUseRadioSelection();
	}

	/*
	 * (non-Javadoc)
	 *
	 * @see
	 * com.qualara.java_client.ui.dialogs.base.edit.OptionPanel#actionPerformed(java.
	 * awt.event.ActionEvent)
	 */
	@Override
	public void actionPerformed(ActionEvent e) {
		final Object s = e.getSource();
		boolean enableDisable = false;
		if (s == mBrowseBtn) {
			// Only an approved choice refreshes the text field. doBrowse has already stored the
			// path in the fields and in preferences.
			if (doBrowse() == JFileChooser.APPROVE_OPTION) {
				mTempPathTextField.setText(mTemplatePathStr);
				enableDisable = true;
			}
		} else if (s == mColorsBtn) {
			// Each style button opens its editor dialog with this panel as owner. No redraw is
			// started from this branch.
			new ChartsColorsDlg(this, mOptionDialog, getResString("IDS_CHARTS_COLORS_TITLE")); //$NON-NLS-1$
		} else if (s == mLinesBtn) {
			new ChartsLinesDlg(this, mOptionDialog, getResString("IDS_CHARTS_LINES_TITLE")); //$NON-NLS-1$
		} else if (s == mMarkersBtn) {
			new ChartsMarkersDlg(this, mOptionDialog, getResString("IDS_CHARTS_MARKERS_TITLE")); //$NON-NLS-1$
		} else if (s == mFillsBtn) {
			new ChartsFillsDlg(this, mOptionDialog, getResString("IDS_CHARTS_FILLS_TITLE")); //$NON-NLS-1$
		} else if ((s == mXAxis) || (s == mYAxis) || (s == mZAxis) || (s == mInnerFrame) || (s == mOutFrame)
				|| (s == mShowBarSamplesRadio) || (s == mFontCombo) || (s == mStyleCyclePrefCombo)) {
			// Template, frame, grid, font and cycle changes recompute the enable state and redraw
			// at once.
			enableDisable = true;
		} else if (s == mAspectRatioTxt) {
			// Aspect typing redraws through the 100 ms timer instead, so a burst of keystrokes
			// produces a single redraw.
			updateSampleChartsWithTimer();
		} else if (s == mInstalledTemplatesCombo) {
			enableDisable = true;
			// Returning to the user-specified entry restores the last path the user chose.
			if ((mInstalledTemplatesCombo.getSelectedIndex() == 1) && (null != mUserTemplatePathStr)) {
				mTemplatePathStr = mUserTemplatePathStr;
				mTempPathTextField.setText(mTemplatePathStr);
			}
		}

		if (enableDisable) {
			enableDisable();
			updateSampleCharts();
		}

		// With an unreadable user template the event stops here and is not handed to
		// OptionPanel.actionPerformed.
		if (!disableApply) {
			super.actionPerformed(e);
		}
	}

	/**
	 * The panel is valid exactly when the aspect ratio parses and lies within 0.1 to 10.0.
	 */
	public boolean isValidPanel() {
		return (isAspectRatioValueValid());
	}

	// Initialize listeners
	private void addListeners() {

		mInstalledTemplatesCombo.addActionListener(this);
		// Selecting the user-specified entry stores the text field's current path as both the
		// custom and the original path straight away, before savePrefs runs.
		mInstalledTemplatesCombo.addItemListener(new ItemListener() {
			@Override
			public void itemStateChanged(ItemEvent event) {
				if (event.getStateChange() == ItemEvent.SELECTED) {
					final Preferences prefs = mOptionsPrefs;
					final int pIndex = mInstalledTemplatesCombo.getSelectedIndex();
					if (pIndex == 1) {
						prefs.put("custom_template_path", //$NON-NLS-1$
								mTempPathTextField.getText());
						prefs.put("orig_custom_template_path", //$NON-NLS-1$
								mTempPathTextField.getText());
					}
				}
			}
		});

		mAspectRatioTxt.addFocusListener(this);
		// Each key release sends a synthetic ActionEvent from the aspect field through
		// actionPerformed, which starts the debounced redraw.
		mAspectRatioTxt.addKeyListener(new KeyAdapter() {
			@Override
			public void keyReleased(KeyEvent event) {
				actionPerformed(new ActionEvent(mAspectRatioTxt, 0, "")); //$NON-NLS-1$
			}
		});

		mFontCombo.addActionListener(this);
		mStyleCyclePrefCombo.addActionListener(this);
		mShowBarSamplesRadio.addItemListener(this);
		mShowScatterSamplesRadio.addItemListener(this);
	}

	/**
	 * Updates the enabled state of the controls and redraws the sample charts.
	 */
	private void onUseRadioSelection() {
		// Enable and disable the controls depending on the selected template
		enableDisable();
		// update the sample charts
		updateSampleCharts();
	}

	/**
	 * Index 0 enables the current-settings, cycles and aspect panels. Index 1 enables the path
	 * field and Browse. An installed template disables all of them. Apply is switched on first and
	 * turned off only for index 1 when the path can't be read, for example when it is empty.
	 */
	private void enableDisable() {

		final int pIndex = mInstalledTemplatesCombo.getSelectedIndex();
		final boolean defUse = (pIndex == 0);
		final boolean chartFileUse = (pIndex == 1);

		if (chartFileUse) {
			mTempPathTextField.setEnabled(true);
		} else {
			mTempPathTextField.setEnabled(false);
			// Leaving index 1 clears the field, but mTemplatePathStr keeps its value for a later
			// return.
			mTempPathTextField.setText(""); //$NON-NLS-1$
		}
		mTempPathTextField.setOpaque(chartFileUse);
		mOptionDialog.enableApplyAction(true);

		// Disable Apply if the path is either blank or not readable
		// in the case of user-specified template file
		disableApply = false;
		if (chartFileUse) {
			// Under index 1 the field is reset to mTemplatePathStr, and that file's readability
			// decides disableApply.
			mTempPathTextField.setText(mTemplatePathStr);
			final File templateFile = new File(mTemplatePathStr);
			if (!templateFile.canRead()) {
				mOptionDialog.enableApplyAction(false);
				disableApply = true;
			}
		}

		setComponentEnableState(mCurrentSettingPanel, defUse);
		setComponentEnableState(mCyclesPanel, defUse);
		setComponentEnableState(mAspectPanel, defUse);
		mBrowseBtn.setEnabled(chartFileUse);
	}

	/**
	 * Redraws the two sample charts when the panel is visible.
	 */
	public void updateSampleCharts() {
		// Rendering is skipped while the panel is hidden.
		if (!isVisible()) {
			return;
		}

		// Pick the sample chart specs for the selected chart type
		final boolean isBarChart = mShowBarSamplesRadio.isSelected();
		BufferedImage previewImage = null;
		String previewChartSpec;
		// The first preview is the simple bar spec, or the simple scatter spec when scatter
		// samples are chosen.
		previewChartSpec = ChartsOptionPanelSamples.simpleBarChartSample;
		if (!isBarChart) {
			previewChartSpec = ChartsOptionPanelSamples.simpleScatterChartSample;
		}

		previewImage = getSampleChartImage(previewChartSpec);
		// A failed render gives a null image, and the slot is then shown blank.
		mSampleChart1.setIcon(previewImage != null ? new ImageIcon(previewImage) : null);

		previewImage = null;
		// The second preview shows the cycle choice. Cycle index 0 picks the by-color spec; any
		// other index picks the by-pattern bar spec or the by-shape scatter spec.
		if (isBarChart) {
			previewChartSpec = (mStyleCyclePrefCombo.getSelectedIndex() == 0)
					? ChartsOptionPanelSamples.clusteredByColorBarChartSample
					: ChartsOptionPanelSamples.clusteredByPatternBarChartSample;
		} else {
			previewChartSpec = (mStyleCyclePrefCombo.getSelectedIndex() == 0)
					? ChartsOptionPanelSamples.scatterByColorChartSample
					: ChartsOptionPanelSamples.scatterByShapeChartSample;
		}
		previewImage = getSampleChartImage(previewChartSpec);
		mSampleChart2.setIcon(previewImage != null ? new ImageIcon(previewImage) : null);

		return;
	}

	/* Routine to create the Chart Template panel */
	private JPanel setupChartTemplatePanel() {
		final JPanel sPanel = new JPanel();
		// Set the text label for the left panel
		sPanel.setBorder(BorderFactory.createTitledBorder(getResString("IDS_CHART_TEMPLATE_PANEL"))); //$NON-NLS-1$
		sPanel.setLayout(new GridBagLayout());

		// Add the controls to this panel
		final GridBagConstraints constraints = new GridBagConstraints();
		final int constrainsAnchor = GridBagConstraints.FIRST_LINE_START;
		constraints.weightx = 0;
		constraints.fill = GridBagConstraints.NONE;

		final int gap = DialogUtil.getComponentGroupGap();
		// Browse is indented six group gaps and the path field four, which sets them apart from
		// the combo.
		Insets insets = new Insets(0, gap, 0, 0);
		OptionsUtil.addUsingGBL(sPanel, mInstalledTemplatesCombo, constraints, 1, 1, 1, 1, constrainsAnchor, insets);
		constraints.weightx = 1;
		insets.set(0, gap * 6, 0, 0);
		OptionsUtil.addUsingGBL(sPanel, mBrowseBtn, constraints, 1, 2, 1, 1, constrainsAnchor, insets);

		constraints.fill = GridBagConstraints.HORIZONTAL;
		insets.set(DialogUtil.getGroupBoxInnerMargin(), gap * 4, DialogUtil.getGroupBoxInnerMargin(), 0);
		OptionsUtil.addUsingGBL(sPanel, mTempPathTextField, constraints, 0, 3, 2, 1, constrainsAnchor, insets);

		insets.set(gap, 0, 0, 0);
		// The current-settings panel is filled here and nested at the bottom of the template
		// panel, so enableDisable can toggle it as one unit.
		setupCurrentSettingPanel();
		OptionsUtil.addUsingGBL(sPanel, mCurrentSettingPanel, constraints, 0, 4, 2, 1, constrainsAnchor, insets);

		return sPanel;
	}

	/**
	 * Sets up the chart samples panel, which holds the two sample chart images.
	 *
	 */
	private JPanel setupSamplesPanel() {
		final JPanel sPanel = new JPanel();
		sPanel.setLayout(new GridBagLayout());
		sPanel.setBorder(BorderFactory.createTitledBorder(getResString("IDS_CHART_SAMPLES_PANEL"))); //$NON-NLS-1$

		final GridBagConstraints constraints = new GridBagConstraints();
		constraints.weightx = 1;
		constraints.weighty = 1;
		final int gap = DialogUtil.getComponentGroupGap();
		final int constrainsAnchor = GridBagConstraints.FIRST_LINE_START;
		final Insets insets = new Insets(gap, 0, 0, 0);
		constraints.anchor = constrainsAnchor;
		constraints.insets = insets;
		constraints.fill = GridBagConstraints.NONE;

		// containers for the two sample chart (thumbnail image)
		constraints.gridx = 0;
		constraints.gridy = 0;
		constraints.gridwidth = 1;
		constraints.gridheight = 1;
		final JPanel samplePanel1 = new JPanel();
		samplePanel1.setBorder(BorderFactory.createEmptyBorder(3, 3, 3, 3));
		samplePanel1.setLayout(new BorderLayout());

		if (mSampleChart1 != null) {
			samplePanel1.add(mSampleChart1);
		}
		// Each preview label sits in its own padded holder. The first is at row 0 and the second
		// at row 1, so the previews stack vertically.
		sPanel.add(samplePanel1, constraints);

		constraints.gridy++;
		final JPanel samplePanel2 = new JPanel();
		samplePanel2.setBorder(BorderFactory.createEmptyBorder(3, 3, 3, 3));
		samplePanel2.setLayout(new BorderLayout());

		if (mSampleChart2 != null) {
			samplePanel2.add(mSampleChart2);
		}
		sPanel.add(samplePanel2, constraints);

		return sPanel;
	}

	/**
	 * Sets up the chart aspect ratio panel.
	 *
	 */
	private JPanel setupChartAspectRatioPanel() {
		final JPanel aspectRatioPanel = new JPanel();
		aspectRatioPanel.setBorder(BorderFactory.createTitledBorder("")); //$NON-NLS-1$
		aspectRatioPanel.setLayout(new FlowLayout(FlowLayout.LEADING));

		final JLabel aspectRatioLabel = DialogUtil.createLabel(mOptionDialog, "IDS_CHART_ASPECT_RATIO_PANEL"); //$NON-NLS-1$
		aspectRatioLabel.setLabelFor(mAspectRatioTxt);
		aspectRatioPanel.add(aspectRatioLabel);

		aspectRatioPanel.add(mAspectRatioTxt);

		return aspectRatioPanel;
	}

	/**
	 * Sets up the Sample Options panel.
	 */
	private JPanel setupSampleOptionsPanel() {
		final JPanel optionsPanel = new JPanel();
		optionsPanel.setBorder(BorderFactory.createTitledBorder(getResString("IDS_SAMPLE_OPTIONS_PANEL"))); //$NON-NLS-1$
		optionsPanel.setLayout(new GridBagLayout());

		final GridBagConstraints constraints = new GridBagConstraints();
		final int constrainsAnchor = GridBagConstraints.FIRST_LINE_START;
		final int gap = DialogUtil.getComponentGroupGap();

		constraints.weightx = 1;
		constraints.weighty = 1;
		constraints.fill = GridBagConstraints.HORIZONTAL;
		Insets insets = new Insets(gap, gap, 0, 0);

		JLabel showSamplesLabel = DialogUtil.createLabel(mOptionDialog, "IDS_SHOW_SAMPLES_LABEL"); //$NON-NLS-1$
		// The label is tied to the bar radio, the first of the pair.
		showSamplesLabel.setLabelFor(mShowBarSamplesRadio);
		OptionsUtil.addUsingGBL(optionsPanel, showSamplesLabel, constraints, 0, 0, 1, 1, constrainsAnchor, insets);

		JPanel radioPanel = new JPanel();
		radioPanel.setLayout(new FlowLayout(FlowLayout.LEADING, 20, 4));
		radioPanel.add(mShowBarSamplesRadio);
		radioPanel.add(mShowScatterSamplesRadio);
		OptionsUtil.addUsingGBL(optionsPanel, radioPanel, constraints, 0, 1, 1, 1, constrainsAnchor, null);

		return optionsPanel;
	}

	/* Routine to create the current settings panel */
	private void setupCurrentSettingPanel() {

		// Get the x, y, and z grid panels
		// Add the checkboxes to this panel
		final GridBagConstraints sConstraints = new GridBagConstraints();
		final int constrainsAnchor = GridBagConstraints.FIRST_LINE_START;
		sConstraints.weightx = 1;
		sConstraints.fill = GridBagConstraints.HORIZONTAL;

		final int gap = DialogUtil.getComponentGroupGap();
		// Later the left inset is set to the group gap before the labels and grid-line checkboxes
		// are added.
		Insets insets = DialogUtil.getStandardControlInsets2();
		final JLabel fontLabel = DialogUtil.createLabel(mOptionDialog, "IDS_CS_FONT_PANEL"); //$NON-NLS-1$
		fontLabel.setLabelFor(mFontCombo);

		final JPanel framePanel = new JPanel();
		framePanel.setBorder(BorderFactory.createTitledBorder(getResString("IDS_FRAME_PANEL"))); //$NON-NLS-1$
		framePanel.setLayout(new GridBagLayout());
		OptionsUtil.addUsingGBL(framePanel, mOutFrame, sConstraints, 0, 0, 1, 1, constrainsAnchor, insets);
		sConstraints.weighty = 1;
		OptionsUtil.addUsingGBL(framePanel, mInnerFrame, sConstraints, 0, 1, 1, 1, constrainsAnchor, insets);

		final JLabel styleCycleLabel = DialogUtil.createLabel(mOptionDialog, "IDS_STYLE_CYCLE_PREF_PANEL"); //$NON-NLS-1$
		styleCycleLabel.setLabelFor(mStyleCyclePrefCombo);
		// The labels keep their natural size, while the font and cycle combos added next fill
		// horizontally.
		sConstraints.fill = GridBagConstraints.NONE;
		sConstraints.weighty = 0;
		insets.left = gap;
		OptionsUtil.addUsingGBL(mCurrentSettingPanel, fontLabel, sConstraints, 0, 0, 1, 1, constrainsAnchor, insets);
		OptionsUtil.addUsingGBL(mCurrentSettingPanel, styleCycleLabel, sConstraints, 0, 1, 1, 1, constrainsAnchor,
				insets);
		sConstraints.fill = GridBagConstraints.HORIZONTAL;
		OptionsUtil.addUsingGBL(mCurrentSettingPanel, mFontCombo, sConstraints, 1, 0, 1, 1, constrainsAnchor, null);
		OptionsUtil.addUsingGBL(mCurrentSettingPanel, mStyleCyclePrefCombo, sConstraints, 1, 1, 1, 1, constrainsAnchor,
				null);

		final JPanel linesPanel = new JPanel();
		linesPanel.setBorder(BorderFactory.createTitledBorder(getResString("IDS_GRID_LINES_PANEL"))); //$NON-NLS-1$
		linesPanel.setLayout(new GridBagLayout());
		OptionsUtil.addUsingGBL(linesPanel, mXAxis, sConstraints, 0, 0, 1, 1, constrainsAnchor, insets);
		OptionsUtil.addUsingGBL(linesPanel, mYAxis, sConstraints, 0, 1, 1, 1, constrainsAnchor, insets);
		OptionsUtil.addUsingGBL(linesPanel, mZAxis, sConstraints, 0, 2, 1, 1, constrainsAnchor, insets);

		sConstraints.weighty = 1;
		sConstraints.fill = GridBagConstraints.BOTH;
		insets = new Insets(gap, gap, 0, gap);

		// The frame and grid-line boxes sit side by side below the combos and take any spare
		// height.
		OptionsUtil.addUsingGBL(mCurrentSettingPanel, framePanel, sConstraints, 0, 2, 1, 1, constrainsAnchor, insets);
		OptionsUtil.addUsingGBL(mCurrentSettingPanel, linesPanel, sConstraints, 1, 2, 1, 1, constrainsAnchor, insets);
	}

	// Creates the Style Cycles panel.
	private JPanel setupStyleCyclesPanel() {
		// Create the main panel
		final JPanel mainPanel = new JPanel();
		mainPanel.setBorder(BorderFactory.createTitledBorder(getResString("IDS_STYLE_CYCLES_PANEL"))); //$NON-NLS-1$
		mainPanel.setLayout(new GridBagLayout());

		final GridBagConstraints constraints = new GridBagConstraints();
		final int constrainsAnchor = GridBagConstraints.CENTER;
		final int gap = DialogUtil.getComponentGroupGap();
		constraints.weightx = 1;
		constraints.weighty = 1;
		constraints.fill = GridBagConstraints.NONE;
		final Insets insets = new Insets(0, gap, gap, gap);

		OptionsUtil.addUsingGBL(mainPanel, mColorsBtn, constraints, 0, 0, 1, 1, constrainsAnchor, insets);
		OptionsUtil.addUsingGBL(mainPanel, mLinesBtn, constraints, 1, 0, 1, 1, constrainsAnchor, insets);
		OptionsUtil.addUsingGBL(mainPanel, mMarkersBtn, constraints, 2, 0, 1, 1, constrainsAnchor, insets);
		OptionsUtil.addUsingGBL(mainPanel, mFillsBtn, constraints, 3, 0, 1, 1, constrainsAnchor, insets);

		// Make the buttons on the Cycles panel the same width.
		DialogUtil.normalizeButtonWidths(mainPanel);

		return mainPanel;
	}

	/**
	 * Template file browsing routine
	 */
	private int doBrowse() {
		// Filter for chart template files. All files stay selectable as well.
		final RefFileFilter filter = new RefFileFilter(getResString("IDS_CHARTS_FILE_FILTER"), //$NON-NLS-1$
				getResString("IDS_CHARTS_EXT")); //$NON-NLS-1$

		// Get preferences object that stores the preferences user interactions with the
		// dialog.
		final Preferences prefs = mOptionsPrefs;
		// The chooser starts in the remembered other-files directory, and an approved choice
		// updates that directory for next time.
		final RemoteFileChooser fileChooser = new RemoteFileChooser(RemoteFileChooser.ChooserType.OpenFile,
				RemoteFileChooser.ChooserOption.GenericWithoutPES, FileLocationsUtil.getOtherFilesDirectoryPath(),
				false);
		fileChooser.addChoosableFileFilter(filter);
		fileChooser.setAcceptAllFileFilterUsed(true);
		fileChooser.setFileFilter(filter);
		final int returnVal = fileChooser.showOpenDialog(mOptionDialog);
		if (returnVal == JFileChooser.APPROVE_OPTION) {
			FileLocationsUtil.setOtherFilesDirectoryPath(
					fileChooser.getCurrentDirectory().getAbsolutePath());
			final File file = fileChooser.getSelectedFile();
			// Only an existing regular file updates the paths. Approving anything else still
			// returns APPROVE_OPTION but leaves both paths unchanged.
			if ((file != null) && file.isFile()) {
				mTemplatePathStr = fileChooser.getSelectedFilePath();
				mUserTemplatePathStr = mTemplatePathStr;
				// The path goes into preferences at once, not only when savePrefs runs.
				prefs.put("custom_template_path", //$NON-NLS-1$
						mTemplatePathStr);

				prefs.put("orig_custom_template_path", //$NON-NLS-1$
						mUserTemplatePathStr);
			}
		}
		return returnVal;
	}

	/**
	 * Validate the AspectRatioTxt
	 *
	 * @return true if the value is valid, false otherwise.
	 */
	private boolean isAspectRatioValueValid() {
		boolean isValid = true;
		final String val = mAspectRatioTxt.getText();
		// Any earlier error for this field is removed first, so the map holds an entry only while
		// the value is invalid.
		OptionsDlg.sErrorMessagesDialogs.remove(mAspectRatioTxt);
		try {
			// Float.parseFloat accepts '.' only, so the locale decimal separator is turned into '.'
			// first.
			final float num = Float.parseFloat(getEnglishLocaleString(val));
			// For example, 0.05 or 12 fails this test and records the error message. Text that is
			// not a number also shows an information dialog.
			if ((num < MIN_ASPECT_RATIO) || (num > MAX_ASPECT_RATIO)) {
				isValid = false;
				OptionsDlg.sErrorMessagesDialogs.put(mAspectRatioTxt, getResString("ERR_ASPECT_RATIO_MSG")); //$NON-NLS-1$
			}
		} catch (final NumberFormatException ex) {
			// Can't convert to a number
			isValid = false;
			SpssAlertOptionPane.showInformationMessageDialog(mOptionDialog, getResString("ERR_ASPECT_RATIO_MSG"), //$NON-NLS-1$
					VersionInfo.getAppVersionString());
			OptionsDlg.sErrorMessagesDialogs.put(mAspectRatioTxt, getResString("ERR_ASPECT_RATIO_MSG")); //$NON-NLS-1$
		}

		if (!isValid) {
			// Focus and selection return to the field after the current event finishes, so the
			// user can correct the value.
			SwingUtilities.invokeLater(new Runnable() {
				@Override
				public void run() {
					mAspectRatioTxt.requestFocusInWindow();
					mAspectRatioTxt.selectAll();
				}
			});
		}

		return isValid;
	}

	/**
	 * This called when one of the components that can affect the sample charts
	 * changed.
	 */
	private void updateSampleChartsWithTimer() {
		// A cancelled Timer can't schedule further tasks, so each request cancels the pending
		// redraw and creates a fresh timer.
		if (mRedrawSamplesTimer != null) {
			mRedrawSamplesTimer.cancel();
		}

		// Wait a tiny bit (100ms); in case the same event is fired again.
		mRedrawSamplesTimer = new Timer();
		final TimerTask redrawTask = new TimerTask() {
			@Override
			public void run() {
				// This runs on the java.util.Timer thread, so the redraw is passed to the Swing
				// event thread.
				SwingUtilities.invokeLater(new Runnable() {
					@Override
					public void run() {
						updateSampleCharts();
					}
				});
			}
		};

		mRedrawSamplesTimer.schedule(redrawTask, 100);
	}

	/**
	 * With a ',' locale separator, "1,25" becomes "1.25". Under a '.' locale the text is returned
	 * unchanged.
	 */
	private String getEnglishLocaleString(final String localeStr) {
		String engLocStr = localeStr;
		final DecimalFormatSymbols dfs = new DecimalFormatSymbols(ComponentState.getSPSSLocale());
		final char currLocaleDecSep = dfs.getDecimalSeparator();
		if ((currLocaleDecSep != '.') && (localeStr.indexOf(currLocaleDecSep) >= 0)) {
			engLocStr = localeStr.replace(currLocaleDecSep, '.');
		}
		return engLocStr;
	}

	/**
	 * Force a component resized event so that we can repaint overview with the
	 * correct dimensions.
	 */
	public void forceComponentResized() {
		// The posted resize event reaches the listener set in the constructor, which schedules a
		// debounced redraw if the panel is visible.
		final ComponentEvent ce = new ComponentEvent(this, ComponentEvent.COMPONENT_RESIZED);
		Toolkit.getDefaultToolkit().getSystemEventQueue().postEvent(ce);
	}

	/**
	 * Inverse of getEnglishLocaleString: "1.25" becomes "1,25" where the separator is a comma.
	 */
	private String getCurrentLocaleString(final String localeStr) {
		String currLocStr = localeStr;
		final DecimalFormatSymbols dfs = new DecimalFormatSymbols(ComponentState.getSPSSLocale());
		final char currLocaleDecSep = dfs.getDecimalSeparator();
		if ((currLocaleDecSep != '.') && (localeStr.indexOf('.') >= 0)) {
			currLocStr = localeStr.replace('.', currLocaleDecSep);
		}
		return currLocStr;
	}

	/** Get the buffered image that represents the charts chosen by the user */
	private BufferedImage getSampleChartImage(final String inSpec) {

		BufferedImage subImage = null;
		try {
			// calc the target size of the chart from its container
			final int yMax = (getHeight() - OPTIONS_PANEL_TOP_PADDING);
			final Double imageHeightD = Double.valueOf(yMax / NUM_SAMPLE_CHARTS_TO_DISPLAY);
			// Keep square by default, but consider aspect ratio
			int targetWidth = imageHeightD.intValue();
			int targetHeight = imageHeightD.intValue();
			try {
				// Double.valueOf expects '.', so any text it can't parse leaves the square size in
				// place.
				final double aspectRatioVal = Double.valueOf(mAspectRatioTxt.getText());
				if (aspectRatioVal > 1) {
					targetWidth = Double.valueOf(targetHeight * aspectRatioVal).intValue();
					targetWidth = Integer.min(targetWidth, MAX_SAMPLE_WIDTH);
				} else {
					// Scale width down
					targetWidth = Double.valueOf(targetHeight * aspectRatioVal).intValue();
					targetWidth = Integer.max(targetWidth, MIN_SAMPLE_WIDTH);
				}
			} catch (final NumberFormatException ex) {
			}

			String cspec = inSpec;
			// Templates are layered onto the spec text before it is parsed into a specification.
			cspec = applyChartTemplates(cspec);
			final VisualizationSpecification spec = new VisualizationSpecification(new StringReader(cspec));

			// Build the visualization from the spec
			final Visualization viz = VisualizationFactory.getInstance().makeVisualization(spec);

			// Pad the chart on the left, right, top and bottom.
			if ((spec.getChildren() != null) && (spec.getChildren().length > 0)) {
				for (final Specification s : spec.getChildren()) {
					if (s instanceof LocationSpecification) {
						final LocationSpecification ls = (LocationSpecification) s;
						final LocationPartType lstype = ls.getPart();
						if (lstype == LocationPartType.LEFT) {
							ls.setFixedValue(new Length(SAMPLE_GRAPH_X_PADDING + "px")); //$NON-NLS-1$
						}
						if (lstype == LocationPartType.RIGHT) {
							ls.setFixedValue(new Length(targetWidth - SAMPLE_GRAPH_X_PADDING + "px")); //$NON-NLS-1$
						}
						if (lstype == LocationPartType.TOP) {
							ls.setFixedValue(new Length(SAMPLE_GRAPH_Y_PADDING + "px")); //$NON-NLS-1$
						}
						if (lstype == LocationPartType.BOTTOM) {
							ls.setFixedValue(new Length(targetHeight - SAMPLE_GRAPH_Y_PADDING + "px")); //$NON-NLS-1$
						}
					}
				}
			}
			// Any failure while building or rendering is logged and null is returned, and
			// updateSampleCharts then leaves that preview blank.
			viz.setOutputSize(targetWidth, targetHeight);
			subImage = viz.makeImage();
		} catch (final Exception e) {
			// No image returned if failed to generate the image
			CrashReportMgr.getCrashReportMgr().writeThrowableToClientEventsFile(e, true);
		}
		return subImage;
	}

	/**
	 *
	 * Read in data from a file
	 *
	 * @return The contents of the file as a string.
	 * @param name
	 *            The name of the file to read.
	 */
	private static String readFileContents(final String name) {
		// readLine drops line terminators, so the lines are joined with no separators. Null is
		// returned if opening or reading fails.
		String contents = null;

		try {
			final FileInputStream fileIS = new FileInputStream(name);
			final InputStreamReader isr = new InputStreamReader(fileIS, StandardCharsets.UTF_8);
			final BufferedReader br = new BufferedReader(isr);

			final StringBuilder sb = new StringBuilder();

			String line = ""; //$NON-NLS-1$
			while (line != null) {
				sb.append(line);
				line = br.readLine();
			}
			br.close();
			isr.close();
			fileIS.close();

			contents = sb.toString();

		} catch (final Exception e) {
			CrashReportMgr.getCrashReportMgr().writeThrowableToClientEventsFile(e, true);
		}
		return contents;
	}

	/**
	 * Applies the chart templates to the specified chart spec.
	 *
	 * @param inChartSpec
	 *            The chart spec to apply the templates to
	 *
	 * @return Returns the resulting chart spec.
	 * @throws OutOfMemoryError
	 */
	private String applyChartTemplates(final String inChartSpec) throws OutOfMemoryError {

		String opSpecification = null;
		try {
			// Apply to chart style to the preview image.
			final ApplyTemplate applyTemplate = new ApplyTemplate();
			final String quickSpecFilePath = FileLocationsUtil.getChartTemplateDirectoryPath()
					+ File.separator + "chart_style.sgt"; //$NON-NLS-1$

			// Test for the existence of the file
			final File quickSpecFile = new File(quickSpecFilePath);
			// Without the base style file the spec is used as it is.
			if (!quickSpecFile.exists()) {
				TraceSettings.trace1("CANNOT OPEN Template File: " + quickSpecFilePath, //$NON-NLS-1$
						15);
				return inChartSpec;
			}

			// First read in the quickspec file and filter out the title, footnote, label and
			// container frames.
			String quickSpec = readFileContents(quickSpecFilePath);
			quickSpec = getFilteredTemplate(quickSpec);
			// An unreadable or unparsable base file also returns the input spec, since
			// getFilteredTemplate gives null on failure.
			if ((quickSpec == null) || (quickSpec.length() == 0)) {
				TraceSettings.trace1("CANNOT READ Template File: " + quickSpecFilePath, //$NON-NLS-1$
						15);
				return inChartSpec;
			}

			opSpecification = applyTemplate(applyTemplate, inChartSpec, quickSpec);

			if ((opSpecification == null) || (opSpecification.length() == 0)) {
				TraceSettings.trace1("CANNOT APPLY Template File: " + quickSpecFilePath, //$NON-NLS-1$
						15);
				return inChartSpec;
			}

			// Apply the users settings to the preview image.
			final ByteArrayOutputStream baos = new ByteArrayOutputStream();
			// The options quickspec is serialized into memory and applied as the second layer.
			createOptionsTemplate(baos);

			// Apply the user options to the composed SGT
			if (opSpecification != null) {
				opSpecification = applyTemplate(applyTemplate, opSpecification, baos.toString());
			}

			// Apply the user's choice of default qs document style
			final int pIndex = mInstalledTemplatesCombo.getSelectedIndex();
			if ((opSpecification != null) && (null != mTempPathTextField)) {
				// Index 0 applies the grid, frame and font options. Index 1 applies the filtered
				// user file if it exists, and other indexes apply the installed template file. A
				// missing file skips that layer.
				if (pIndex == 0) {
					final ByteArrayOutputStream baos2 = new ByteArrayOutputStream();
					createDefaultTemplate(baos2);
					opSpecification = applyTemplate(applyTemplate, opSpecification, baos2.toString());
				} else if (pIndex == 1) {
					final String chartPath = mTempPathTextField.getText();
					if (new File(chartPath).exists()) {
						final String sgt2 = readFileContents(chartPath);
						// Filter out the title, footnote, label and container frames
						final String filteredT = getFilteredTemplate(sgt2);
						opSpecification = applyTemplate(applyTemplate, opSpecification, filteredT);
					}
				} else {
					final File selFile = mInstalledTemplates.getSelectedFile(mInstalledTemplatesCombo);
					if ((null != selFile) && selFile.exists()) {
						final String sgt2 = readFileContents(selFile.getAbsolutePath());
						// Filter out the title, footnote, label and container frames
						final String filteredT = getFilteredTemplate(sgt2);
						opSpecification = applyTemplate(applyTemplate, opSpecification, filteredT);
					}
				}
			}

		} catch (final OutOfMemoryError ex) {
			CrashReportMgr.getCrashReportMgr().writeThrowableToClientEventsFile(ex, false);
			throw ex;
		} catch (final Exception e) {
			CrashReportMgr.getCrashReportMgr().writeThrowableToClientEventsFile(e, true);
			opSpecification = inChartSpec;
		} catch (final Throwable t) {
			CrashReportMgr.getCrashReportMgr().writeThrowableToClientEventsFile(t, true);
			opSpecification = inChartSpec;
		}
		// An empty result from any layer also falls back to the input spec.
		if ((opSpecification == null) || (opSpecification.length() == 0)) {
			opSpecification = inChartSpec;
		}

		return opSpecification;
	}

	/**
	 * Writes a quickspec built from the user's style options.
	 *
	 * @param outStream
	 *            Where to send the new quickspec
	 */
	private void createOptionsTemplate(OutputStream outStream) {
		try {
			// Apply the users settings to the preview image.
			final ChartUserOptions userChartOptions = new ChartUserOptions();

			final Element tempElement = userChartOptions.createTemplate();

			// Create the new quickspec framework
			userChartOptions.createOuterFrame(tempElement, mAspectRatioTxt.getText());
			userChartOptions.createInnerFrames(tempElement);

			// Combo index 0 picks the color cycle, and the simple styles then use the simple
			// color; any other index uses the simple fill in its place.
			final ChartUserOptions.CycleOption cycleChoice = (mStyleCyclePrefCombo.getSelectedIndex() == 0
					? ChartUserOptions.CycleOption.COLOR
					: ChartUserOptions.CycleOption.PATTERN);
			// Create the "simple" default properties
			if (cycleChoice == ChartUserOptions.CycleOption.COLOR) {
				userChartOptions.createSimpleStyles(tempElement, cycleChoice, mSimpleColorsStr, mSimpleMarkersStr,
						mSimpleLinesStr);
			} else {
				userChartOptions.createSimpleStyles(tempElement, cycleChoice, mSimpleFillsStr, mSimpleMarkersStr,
						mSimpleLinesStr);
			}

			// Create the new quickspec data clusters
			String colorCategs[] = null, lineCategs[] = null, markerCategs[] = null, patternCategs[] = null;
			// Categories not loaded from preferences fall back to the ChartUserOptions defaults.
			colorCategs = (mColorsCategs != null ? mColorsCategs : userChartOptions.getDefaultColorArray());
			lineCategs = (mLinesCategs != null ? mLinesCategs : userChartOptions.getDefaultLineArray());
			patternCategs = (mFillsCategs != null ? mFillsCategs : userChartOptions.getDefaultPatternArray());
			markerCategs = (mMarkersCategs != null ? mMarkersCategs : userChartOptions.getDefaultMarkerArray());

			userChartOptions.createStyleCycles(tempElement, cycleChoice, colorCategs, lineCategs,
					patternCategs, markerCategs);

			// Get the root of the XML document
			final Document doc = tempElement.getOwnerDocument();

			// Each cycle goes into its own child element of the template: setColor, setDash,
			// setPattern and setShape.
			final Element clrCycleElement = doc.createElement("setColor"); //$NON-NLS-1$
			tempElement.appendChild(clrCycleElement);
			userChartOptions.createColorCycle(clrCycleElement, colorCategs);

			final Element lineCycleElement = doc.createElement("setDash"); //$NON-NLS-1$
			tempElement.appendChild(lineCycleElement);
			userChartOptions.createLineStyleCycle(lineCycleElement, lineCategs);

			final Element fillCycleElement = doc.createElement("setPattern"); //$NON-NLS-1$
			tempElement.appendChild(fillCycleElement);
			userChartOptions.createPatternCycle(fillCycleElement, patternCategs);

			final Element markerCycleElement = doc.createElement("setShape"); //$NON-NLS-1$
			tempElement.appendChild(markerCycleElement);
			userChartOptions.createMarkerCycle(markerCycleElement, markerCategs);

			// The whole document is written to the stream as XML. A failure is logged and leaves
			// the stream with whatever was written so far.
			DOMWriter.writeDOM(doc, outStream);

		} catch (final Exception e) {
			CrashReportMgr.getCrashReportMgr().writeThrowableToClientEventsFile(e, true);
		}
	}

	/**
	 * Writes a quickspec built from the grid line, frame and font settings.
	 *
	 * @param outStream
	 *            Where to send the new quickspec
	 */
	private void createDefaultTemplate(OutputStream outStream) {
		try {
			// Apply the default options to the preview image.
			final ChartUserOptions userChartOptions = new ChartUserOptions();

			final Element tempElement = userChartOptions.createTemplate();

			// Create the new quickspec framework
			boolean lineOn = ((mXAxis != null) && (mXAxis.isSelected()));
			userChartOptions.createAxisGridLines(tempElement, lineOn, "x", "X"); //$NON-NLS-1$ //$NON-NLS-2$

			lineOn = ((mYAxis != null) && (mYAxis.isSelected()));
			userChartOptions.createAxisGridLines(tempElement, lineOn, "y", "Y"); //$NON-NLS-1$ //$NON-NLS-2$

			lineOn = ((mZAxis != null) && (mZAxis.isSelected()));
			userChartOptions.createAxisGridLines(tempElement, lineOn, "z", "Z"); //$NON-NLS-1$ //$NON-NLS-2$

			lineOn = ((mOutFrame != null) && (mOutFrame.isSelected()));
			final String fontValue = (mFontCombo != null ? (String) mFontCombo.getSelectedItem() : "SansSerif"); //$NON-NLS-1$
			userChartOptions.createOuterFrameLine(tempElement, lineOn, fontValue);

			lineOn = ((mInnerFrame != null) && (mInnerFrame.isSelected()));
			userChartOptions.createInnerFrameLine(tempElement, lineOn);

			DOMWriter.writeDOM(tempElement.getOwnerDocument(), outStream);
		} catch (final Exception e) {
			CrashReportMgr.getCrashReportMgr().writeThrowableToClientEventsFile(e, true);
		}
	}

	/**
	 * Removes the title, footnote, label and container frames from a quickspec and
	 * the first location of every other frame.
	 *
	 * @param quickSpec
	 *            The quickspec to filter
	 *
	 * @return The string with the frames removed or null on exception
	 */
	private static String getFilteredTemplate(String quickSpec) {
		String opString = null;
		try {
			// Remove the addFrame elements for "title", "footnote", "labelFrame" and
			// "container" from the quickspec.
			final DocumentBuilderFactory builderFactory = DocumentBuilderFactory.newInstance();
			// Do not resolve external entities or external DTDs
			builderFactory.setFeature("http://xml.org/sax/features/external-general-entities", false); //$NON-NLS-1$
			builderFactory.setFeature("http://xml.org/sax/features/external-parameter-entities", false); //$NON-NLS-1$
			builderFactory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false); //$NON-NLS-1$
			builderFactory.setExpandEntityReferences(false);
			final DocumentBuilder builder = builderFactory.newDocumentBuilder();
			final Document tDoc = builder.parse(new InputSource(new StringReader(quickSpec)));
			final NodeList nlTemp = tDoc.getElementsByTagName("addFrame"); //$NON-NLS-1$
			// getElementsByTagName returns a live list, so it is walked from the end. Removing
			// items while walking forward would shift later items down and skip some of them.
			for (int i = nlTemp.getLength() - 1; i >= 0; i--) {
				final Element afElement = (Element) nlTemp.item(i);
				final String aftypeval = afElement.getAttribute("type"); //$NON-NLS-1$
				// An addFrame whose type is title, footnote, labelFrame or container is removed
				// entirely. A frame of any other type loses only its first location element.
				if (("title".equals(aftypeval)) || ("footnote".equals(aftypeval)) //$NON-NLS-1$ //$NON-NLS-2$
						|| ("labelFrame".equals(aftypeval)) || ("container".equals(aftypeval))) { //$NON-NLS-1$ //$NON-NLS-2$
					afElement.getParentNode().removeChild(afElement);
				} else {
					// Remove the first location element of the frame
					final NodeList locNodes = afElement.getElementsByTagName("location"); //$NON-NLS-1$
					if (locNodes.getLength() > 0) {
						afElement.removeChild(locNodes.item(0));
					}
				}
			}
			opString = getStringFromDocument(tDoc);
		} catch (final Exception ex) {
			CrashReportMgr.getCrashReportMgr().writeThrowableToClientEventsFile(ex, true);
		}

		return (opString);
	}

	private static String getStringFromDocument(Document doc) {
		try {
			final DOMSource domSource = new DOMSource(doc);
			final StringWriter writer = new StringWriter();
			final StreamResult result = new StreamResult(writer);
			final TransformerFactory tf = TransformerFactory.newInstance();
			// A transformer created with no stylesheet copies the DOM unchanged into the string.
			final Transformer transformer = tf.newTransformer();
			transformer.transform(domSource, result);
			return writer.toString();
		} catch (final TransformerException ex) {
			CrashReportMgr.getCrashReportMgr().writeThrowableToClientEventsFile(ex, true);
			return null;
		}
	}

	@Override
	public void updatePref(JSONObject parent) {
		// Builds the controls first, so JSON-driven updates can arrive before the panel was ever
		// shown.
		if(!isChartPanelInitialized) {
			initVars();
			isChartPanelInitialized = true;
		}
		Set<String> keys = parent.keySet();
		// Both paths are read before the key loop because the installed_template_index branch may
		// copy mTemplatePathStr. String.valueOf turns a missing key into the text "null".
		mTemplatePathStr = String.valueOf(parent.get("custom_template_path"));
		mUserTemplatePathStr = String.valueOf(parent.get("orig_custom_template_path"));
		keys.forEach(x -> {
				Object obj = parent.get(x);
				if (x.equals("installed_template_index")) {
					// Index values and the cycle option arrive as strings and are parsed to ints.
					// Frame and grid values are parsed from their text as booleans.
					int pIndex =  Integer.parseInt((String)obj);
					mInstalledTemplatesCombo.setSelectedIndex(pIndex);
					if (pIndex == 1) {
						mUserTemplatePathStr = mTemplatePathStr;
						mTempPathTextField.setText(mTemplatePathStr);
					} 
					enableDisable();
				} else if (x.equals("aspect_ratio")) {
					String aspectRatioVal = String.valueOf(obj);
					if ((aspectRatioVal != null) && (aspectRatioVal.length() > 0)) {
						final String currLocaleStr = getCurrentLocaleString(aspectRatioVal);
						mAspectRatioTxt.setText(currLocaleStr);
						if (mAspectRatioTxt.getText().length() == 0) {
							final Formatter itemValFormatter = new Formatter().format(ResUtil.getLocale(), DEF_ASPECT_RATIO_VAL);
							mAspectRatioTxt.setText(itemValFormatter.toString());
						}
					}

				} else if (x.equals("font_family")) {
					String fontValue = String.valueOf(obj);
					if ((fontValue != null) && (fontValue.length() > 0)) {
						final int fIndex = DialogUtil.getIndexOfItem(
								GraphicsEnvironment.getLocalGraphicsEnvironment().getAvailableFontFamilyNames(),
								fontValue);
						if ((fIndex >= 0) && (fIndex < mFontCombo.getItemCount())) {
							mFontCombo.setSelectedIndex(fIndex);
						} else {
							mFontCombo.setSelectedIndex(0);
						}
					} else {
						mFontCombo.setSelectedIndex(0);
					}
				}  else if (x.equals("cycle_option")) {
					int scIndex =  Integer.parseInt((String)obj);
					mStyleCyclePrefCombo.setSelectedIndex(scIndex);
				} else if(x.equals("show_outer_frame")) {
					 mOutFrame.setSelected(Boolean.parseBoolean(String.valueOf(obj))); //$NON-NLS-1$
				} else if( x.equals("show_inner_frame")) {
					mInnerFrame.setSelected(Boolean.parseBoolean(String.valueOf(obj))); //$NON-NLS-1$
				} else if(x.equals("grid_x_axis")) {
					mXAxis.setSelected(Boolean.parseBoolean(String.valueOf(obj))); //$NON-NLS-1$
				} else if (x.equals("grid_y_axis")) {
					mYAxis.setSelected(Boolean.parseBoolean(String.valueOf(obj))); //$NON-NLS-1$
				} else if (x.equals("grid_z_axis")) {
					mZAxis.setSelected(Boolean.parseBoolean(String.valueOf(obj))); //$NON-NLS-1$
				}
		});
		
		// Swatches are read for as many positions as the object has entries, using the palette key
		// at each position.
		JSONObject colorSwatchesPref = (JSONObject)parent.get("color_swatches");
		
		if(colorSwatchesPref != null) {
			for(int i=0; i<colorSwatchesPref.size(); i++) {		
				final int color[] = { 0, 0, 0 };
				String colorstr = (String) colorSwatchesPref.get(IOptionConstants.CHART_COLOR_PALETTE_KEY[i]);
				if (null != colorstr) {
					final StringTokenizer st = new StringTokenizer(colorstr, ", "); //$NON-NLS-1$
					for (int j = 0; j < 3 && st.hasMoreTokens(); ++j) {
						color[j] = Integer.parseInt(st.nextToken());
					}
					mSwatchColors[i] = new java.awt.Color(color[0], color[1], color[2]);
				}
			}
		}
		final Vector<String> categStrs = new Vector<>();
		JSONObject chartColorPrefs = (JSONObject)parent.get("chart_colors");
		if(chartColorPrefs != null) {
			mSimpleColorsStr =  (String)chartColorPrefs.get("simple_color");
			if (mSimpleColorsStr == null) {
				mSimpleColorsStr = "49,175,255"; //$NON-NLS-1$
			}
			// Same count rule as readPrefs: the size less one entry for simple_color. Here a
			// missing Cat_ key adds null rather than an empty string.
			int numCategs = chartColorPrefs.size();
			if (numCategs > 0) {
				for (int i = 0; i < numCategs - 1; ++i) {
					categStrs.add((String)chartColorPrefs.get(String.format("%s%s", "Cat_", i))); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
				}
				if (categStrs.size() > 0) {
					mColorsCategs = new String[categStrs.size()];
					categStrs.toArray(mColorsCategs);
					categStrs.clear();
				}
			}
		}
		
		JSONObject chartLinePrefs = (JSONObject)parent.get("chart_lines");
		if(chartLinePrefs != null) {
			// A missing simple entry sets the field to null here, and savePrefs then skips writing
			// it.
			mSimpleLinesStr = (String)chartLinePrefs.get("simple_line"); //$NON-NLS-1$ //$NON-NLS-2$
			int numLines = chartLinePrefs.size();
			if (numLines > 0) {
				for (int i = 0; i < numLines - 1; ++i) {
					categStrs.add((String)chartLinePrefs.get(String.format("%s%s", "Cat_", i))); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$	
				}
				if (categStrs.size() > 0) {
					mLinesCategs = new String[categStrs.size()];
					categStrs.toArray(mLinesCategs);
					categStrs.clear();
				}
			}
		}
		
		JSONObject chartMarkerPrefs = (JSONObject)parent.get("chart_markers");
		if(chartMarkerPrefs != null) {
			mSimpleMarkersStr = (String)chartMarkerPrefs.get("simple_marker"); //$NON-NLS-1$ //$NON-NLS-2$
			int numMarkers = chartMarkerPrefs.size();
			if (numMarkers > 0) {
				for (int i = 0; i < numMarkers - 1; ++i) {
					categStrs.add((String)chartMarkerPrefs.get(String.format("%s%s", "Cat_", i))); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
				}
				if (categStrs.size() > 0) {
					mMarkersCategs = new String[categStrs.size()];
					categStrs.toArray(mMarkersCategs);
					categStrs.clear();
				}
			}
		}

		JSONObject chartPatternPref = (JSONObject)parent.get("chart_patterns");
		if(chartPatternPref != null) {
			mSimpleFillsStr = (String)chartPatternPref.get("simple_fill"); //$NON-NLS-1$ //$NON-NLS-2$
			int numPatterns = chartPatternPref.size();
			if (numPatterns > 0) {
				for (int i = 0; i < numPatterns - 1; ++i) {
					categStrs.add((String)chartPatternPref.get(String.format("%s%s", "Cat_", i))); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
				}
				if (categStrs.size() > 0) {
					mFillsCategs = new String[categStrs.size()];
					categStrs.toArray(mFillsCategs);
					categStrs.clear();
				}
			}
		}

		// Marks preferences as read so a later readPrefs keeps these values, attaches listeners on
		// the event thread and flags the options as changed.
		isReadPref = true;
		SwingUtilities.invokeLater(new Runnable() {
			@Override
			public void run() {
				addListeners();
			}
		});
		setOptionsChanged(true);
	}
	
	private static String applyTemplate(final ApplyTemplate applyTemplate, final String connSpec,
			final String quickSpec) {

		// Every font-weight="normal" attribute is stripped from the spec before ApplyTemplate
		// merges the quickspec into it. The pattern has no regex metacharacters, so replaceAll
		// matches that text literally.
		String fixedSpec = connSpec.replaceAll("font-weight=\"normal\"", ""); //$NON-NLS-1$ //$NON-NLS-2$
		fixedSpec = applyTemplate.apply(fixedSpec, quickSpec);
		return fixedSpec;
	}

}
