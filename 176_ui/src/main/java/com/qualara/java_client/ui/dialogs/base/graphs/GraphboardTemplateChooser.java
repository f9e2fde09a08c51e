/*
 * Runs a Swing dialog where the user picks a graph template, binds the active dataset's variables
 * to the template's roles, aesthetics, paneling and animation, and sets titles and options on four
 * tabs. It then turns those choices into GGRAPH command syntax, or, when a model viewer frame is
 * attached, passes them to that frame as a model instead. Construction runs secondInit to build
 * the Graphboard, the TemplateBuilder and the tabs, then loadDataSet and reset; every later read
 * goes through the shared builder. saveDialogState and loadDialogState copy the builder's choices
 * to and from the DialogDataModel under the k-prefixed keys. repositoryInfoChanged switches
 * template and stylesheet lookup between a local directory and a remote repository path.
 */
package com.qualara.java_client.ui.dialogs.base.graphs;

import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.common.LocallyUniqueId;
import com.qualara.java_client.core.common.prefs.PrefDefaults;
import com.qualara.java_client.core.common.prefs.PrefsMgr;
import com.qualara.java_client.core.documents.DocType;
import com.qualara.java_client.core.documents.data.SpssTemplateSource;
import com.qualara.java_client.core.documents.output.VizCache;
import com.qualara.java_client.ui.SpssFrameMgr;
import com.qualara.java_client.ui.dialogs.base.graphs.res.GraphsResBundle;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.SyntaxUtil;
import com.qualara.java_client.ui.doc_types.SpssFrame;
import com.qualara.java_client.ui.doc_types.data.DataFrame;
import com.qualara.java_client.ui.doc_types.output.model_editor.GraphboardModel;
import com.qualara.java_client.ui.doc_types.output.model_editor.ModelViewerFrame;
import com.qualara.pes.help.HelpFileMap;
import com.qualara.pes.help.Helper;
import com.qualara.pes.jaxws.PESBrowser;
import com.qualara.pes.ui.dialog.RepositoryPathInfoListener;
import com.qualara.pes.ui.dialog.jaxws.RepositoryPathInfo;
import com.qualara.shared.core_tools.utils.SerializableObject;
import com.qualara.uitools.help.StatsHelp;
import com.qualara.uitools.res.UIToolResUtil;
import com.qualara.uitools.util.CharacterUtil;
import com.qualara.uitools.util.IOptionConstants;
import com.qualara.vis.Source;
import com.qualara.vis.exception.InappropriateSummaryException;
import com.qualara.vis.exception.VisualizationException;
import com.qualara.vis.graphboard.Graphboard;
import com.qualara.vis.graphboard.GraphboardInternationalization;
import com.qualara.vis.graphboard.styleSheet.StyleSheetFactory;
import com.qualara.vis.graphboard.styleSheet.StyleSheetLoaderException;
import com.qualara.vis.graphboard.styleSheet.StylesheetLoader;
import com.qualara.vis.graphboard.template.MapInfo;
import com.qualara.vis.graphboard.template.TemplateBuilder;
import com.qualara.vis.graphboard.template.TemplateDetailPanel;
import com.qualara.vis.graphboard.template.TemplateStateListener;
import com.qualara.vis.graphboard.template.VariableSorter;
import com.qualara.vis.model.data.source.VariableType;
import com.qualara.vis.specification.LabelPurposeType;
import com.qualara.vis.specification.VisualizationSpecification;
import com.qualara.vis.specification.data.MeasurementLevel;
import com.qualara.vis.specification.data.SourceVariableSpecification;
import com.qualara.vis.specification.element.AttachSpecification;
import com.qualara.vis.specification.facet.FacetingSpecification;
import com.qualara.vis.specification.facet.VariableReferenceSpecification;
import com.qualara.vis.specification.statistic.SummaryType;
import com.qualara.vis.template.BaseTemplateInternationalization;
import com.qualara.vis.template.Template;
import com.qualara.vis.template.TemplateFactory;
import com.qualara.vis.template.TemplateVariable;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.HeadlessException;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.File;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.net.URI;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.prefs.Preferences;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.SwingUtilities;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

public class GraphboardTemplateChooser extends BaseProcedureDialog implements ActionListener, ChangeListener, RepositoryPathInfoListener, TemplateStateListener {

	

	/* variable name used by graphboard */
	private static String GRAPHDATASET = "graphdataset";
	/**
	 * Qualifier appended to each variable in the MAPPING clause, e.g. [DATASET="graphdataset"], so
	 * every mapped variable points at the GRAPHDATASET name declared earlier in the same command.
	 */
	private static String DATASET_STRINNG = "[DATASET=\"" + GRAPHDATASET + "\"]";
	/**
	 * Key of the single entry returned by getSummaryMapping; it becomes a "Summary"="<statistic>"
	 * pair in MAPPING.
	 */
	private static String SUMMARY = "Summary";
	/**
	 * Key looked up in the template's extracted mappings to find faceting variables.
	 */
	private static String FACET = "facet";
	private static String PANELING = "Paneling";
	/**
	 * Written as the map key for the first animation variable; the lookup into the extracted
	 * mappings uses its lowercase form.
	 */
	private static String ANIMATION = "Animation";
	/**
	 * Keys that getVariableMapping writes for the first and second faceting variables when no
	 * explicit paneling or attach faceting is present.
	 */
	private static String PANEL_ACROSS = "Panel_across";
	private static String PANEL_DOWN = "Panel_down";
	

	/**
	 * Shared state for the whole dialog: the builder holds the selected template, variable
	 * bindings, aesthetics, titles and maps, and every syntax, label and state method reads from
	 * it.
	 */
	protected TemplateBuilder mBuilder;
	protected Graphboard mGraphboard;
	
	private JLabel mPathLabel = new JLabel();
	/**
	 * Options tab; supplies missing-value handling, stylesheet choice, output label and the
	 * default-button state used by generateSyntax and the state methods.
	 */
	private GBTemplateOptionPanel mOptionTab;
	/**
	 * Chooses YES or NO for DEFAULTTEMPLATE in generated syntax.
	 */
	private boolean mIsDefault = false;
	
	/**
	 * Keys under which saveDialogState stores values in the DialogDataModel and loadDialogState
	 * reads them back; both methods must use the same key for a value to round-trip.
	 */
	private static final String kSTYLE_SHEET = "stylesheet_name";

	private static final String kDEFAULT_ENABLED = "is_default_enabled";
	
	private static final String kOUT_LABEL = "out_label";
	
	/**
	 * Static, so it is shared by every instance; the constructors update it to the id of the
	 * dataset in the designated data window.
	 */
	private static LocallyUniqueId sPrevDataSet;
	

	/**
	 * Obtained from the Graphboard in secondInit with this dialog registered as its listener; its
	 * local flag decides between LOCAL and a quoted folder path in syntax and between local and
	 * repository factories.
	 */
	private RepositoryPathInfo mRpi;
	
	/**
	 * Set by repositoryInfoChanged to a local-directory or repository factory, then handed to the
	 * options tab to resolve the selected stylesheet id.
	 */
	private StyleSheetFactory mStylesheetFactory;
	
	/**
	 * Values under these keys are whole objects (maps, specification arrays, summary types, map
	 * lists) stored with putObject, except where saveDialogState uses putString, putBoolean or
	 * putArray.
	 */
	private static final String kSELECTED_TEMPLATE = "Selected_template";
	private static final String kOPTIONAL_AESTHTIC = "Optional_aesthetic";
	private static final String kOPTIONAL_AESTHTIC_STATISTIC = "Optional_aesthetic_statistic";
	private static final String kANIMATION  = "Animation";
	private static final String kPANELING_VARIABLES = "Paneling_variables";
	private static final String kSUMMARY_VARIABLE = "Summary_variable";
	private static final String kREQUIRED_MAPPING = "Required_variable_mapping";
	private static final String kCUSTOM_TITLE = "Custom_title";
	private static final String kCUSTOM_SUBTITLE = "Custom_subtitle";
	private static final String kCUSTOM_FOOTNOTE = "Custom_footnote";
	private static final String kUSE_CUSTOM = "Use_custom";
	/**
	 * Parallel arrays: index i of the names array and index i of the types array describe the same
	 * variable.
	 */
	private static final String kVAR_NAMES = "var_names";
	private static final String kVAR_TYPES = "var_types";
	private static final String kMAIN_MAPS = "main_maps";
	private static final String kREF_MAPS = "ref_maps";
	private static final String kRPI_CACHE = "Rpi_cache";
	
	/**
	 * Null until dispose records the builder's current sort order; while null, loadDataSet reads
	 * the sort order and label display from user preferences instead.
	 */
	protected VariableSorter.Order mSortOrder = null;
	
	/**
	 * When set, the dialog works in preview mode: generateSyntax hands a GraphboardModel to this
	 * frame, and stateChanged disables Paste.
	 */
	private ModelViewerFrame mModelFrame;
	/**
	 * Source shown in the builder; left null by the one-argument constructor, in which case
	 * loadDataSet creates an SpssTemplateSource.
	 */
	protected Source mTemplateSource;

	
	/**
	 * Constructor
	 * @param frame
	 * @throws HeadlessException
	 */
	public GraphboardTemplateChooser(JFrame frame) throws HeadlessException {
		// Non-modal dialog using the graphs resource bundle for strings and images.
		super(frame, false, GraphsResBundle.getDefaultResourceBundleName(),
				GraphsResBundle.getImageFolder());
		try {
			// secondInit must run first because it creates the Graphboard, the builder and the
			// options tab that every later step uses.
			this.secondInit();
			this.enableOkPaste(false);
			// OK and Paste stay disabled until stateChanged finds the builder ready.
			this.loadDataSet();
			LocallyUniqueId curDataSetId = this.getDataSetId();
			// Replaces the remembered dataset id whenever none is stored yet or the designated
			// data window now holds a different dataset.
			if (sPrevDataSet == null || !sPrevDataSet.equals(curDataSetId)) {
				sPrevDataSet = curDataSetId;
			}
			// reset clears the builder and options, reloads the source and empties the
			// DialogDataModel; centering comes after, so it uses the size fixed by pack in
			// secondInit, and the dialog is shown last.
			this.reset();
			this.addWindowListener(new ChooserWindowHandler());
			centerLocation();
			this.setVisible(true);
		} catch (VisualizationException e) {
			// it shouldn't occur here.
			e.printStackTrace();
		}
	}
	
	/**
	 * Constructor
	 * @param frame
	 * @throws HeadlessException
	 */
	public GraphboardTemplateChooser(JFrame frame, Source templateSource) throws HeadlessException {	
		super(frame, false, GraphsResBundle.getDefaultResourceBundleName(),									
				GraphsResBundle.getImageFolder());
		// Stored before secondInit and loadDataSet so loadDataSet shows this source instead of
		// creating the default one.
		this.mTemplateSource = templateSource;
		try {
			// Same sequence as the one-argument constructor; any VisualizationException from
			// secondInit is printed and the rest of the setup is skipped.
			this.secondInit();
			this.enableOkPaste(false);
			this.loadDataSet();
			LocallyUniqueId curDataSetId = this.getDataSetId();
			if (sPrevDataSet == null || !sPrevDataSet.equals(curDataSetId)) {
				sPrevDataSet = curDataSetId;
			}
			this.reset();
			this.addWindowListener(new ChooserWindowHandler());
			centerLocation();
			this.setVisible(true);
		} catch (VisualizationException e) {
			//it shouldn't occur here.
			e.printStackTrace();
		}
	}
	
	/**
	 * loads the dataset into the current environment
	 */
	public void loadDataSet() {
		try {
			// Runs from the constructors and again from reset, each time handing the source to the
			// builder and registering this dialog as a template state listener.
			if(this.mTemplateSource == null){
				mTemplateSource = new SpssTemplateSource();
			}
			this.mBuilder.showSource(mTemplateSource);		
			this.mBuilder.addTemplateStateListener(this);

			// The sorter controls the order of the variable list in the builder's components.
			VariableSorter sorter = this.mBuilder.getVariableSorter();
			// With no remembered order, preferences decide: sort value at index 1 gives NATURAL,
			// index 2 gives TYPE, anything else (including the default) gives NAME.
			if (mSortOrder == null) {
				Preferences options = PrefsMgr.getPrefsMgr().getUIUserPrefs()
						.node("options").node("general");
				String sortPref = options.get("var_list_sort",
						PrefDefaults.DEF_VAR_LIST_SORT_ORDER_FILE);
				if (sortPref.equals(IOptionConstants.VAR_LIST_SORT_VALUES[1]))
					sorter.setSort(VariableSorter.Order.NATURAL);
				else if (sortPref.equals(IOptionConstants.VAR_LIST_SORT_VALUES[2]))
					sorter.setSort(VariableSorter.Order.TYPE);
				else
					sorter.setSort(VariableSorter.Order.NAME);
				String displayPref = options.get("var_list_display",
						PrefDefaults.DEF_VAR_LIST_DISPLAY_LABELS);
				// Display value at index 0 shows variable labels, index 1 shows names; any other
				// value leaves the builder's setting untouched.
				if (displayPref.equals(IOptionConstants.VAR_LIST_DISPLAY_VALUES[0]))
					mBuilder.setShowVariableLabels(true);
				else if (displayPref.equals(IOptionConstants.VAR_LIST_DISPLAY_VALUES[1]))
					mBuilder.setShowVariableLabels(false);
			} else {
				// Reuses the order captured by dispose, so the preference lookup is skipped.
				sorter.setSort(mSortOrder);
			}
		}catch(Exception e) {
			e.printStackTrace();
		}
		
	}

	/**
	 * Creates the syntax string for paste.
	 */
	public String generateSyntax() {
		// Three maps feed the syntax: role to comma-joined variable names, Summary to statistic
		// name, and variable name to measurement level.
		Template selectedTemplate = this.mBuilder.getSelectedTemplate();
		Set selectedVariables = this.getSelectedVariableNames();
		Map mapping = this.getVariableMapping();
		Map summarymapping = this.getSummaryMapping();
	    Map<String, MeasurementLevel> measureLevels = this.getMeasureLevels();

	    //sets the graphboard source to current one.
	    VizCache.getCache().setGraphSource(mTemplateSource);
	    
		// The source is recorded in the viz cache before this check, so it is set even when
		// nothing is generated; a null set or mapping means the builder had no required-variable
		// map.
		if(selectedVariables == null || mapping == null) {
			return "";
		}
		
		//handling chart preview command
		if(mModelFrame != null) {
			// Preview mode: instead of syntax, the current choices go to the model frame as a
			// GraphboardModel, and the placeholder string is returned to the caller.
			this.mPasteExecuteSyntax = false;
			GraphboardModel model = new GraphboardModel(selectedTemplate, selectedVariables, mapping, summarymapping, measureLevels,
					getTitlesMapping(), mOptionTab.getSelectSheetId(mStylesheetFactory, isLocalStore()), mOptionTab.getOutputLabel(), mTemplateSource, this.mRpi, this.mBuilder );
			mModelFrame.graphboardCallback(model);
			return "no syntax needed";

		}
		
		// Location example: local store gives LOCAL; a remote store with folder path /graphs gives
		// "/graphs"; a remote store with an empty path falls back to LOCAL.
		String TAB = "  ";   
		String GGRAPH = "GGRAPH";
		String Location = "LOCAL";
	    if (!isLocalStore()) {
	    	String userPath = mRpi.getSelectFolderPath();
			if (userPath!= null && userPath.length() > 0) {
				Location = "\"" + userPath + "\"";
			}
		}
	 
	    // Each clause string extends the previous one, so GRAPHSPEC ends up holding the whole
	    // command from GGRAPH onward.
	    String GGRAPHSyntax = GGRAPH + "\n" + TAB;

		String GRAPHDATASETSyntax = GGRAPHSyntax;	    
		GRAPHDATASETSyntax = GRAPHDATASETSyntax + "/GRAPHDATASET NAME=" + "\"";		
	    GRAPHDATASETSyntax = GRAPHDATASETSyntax + GRAPHDATASET + "\"" + "\n" + TAB + TAB;	
	    	    	    
	    String VariableSyntax = GRAPHDATASETSyntax;
	    VariableSyntax = VariableSyntax + "VARIABLES=";
	 	    
	    //sets the user selected variables.
	    Set varSet = new HashSet();
	    
	    // Collects every selected variable into a set so duplicates between required and aesthetic
	    // variables appear once; HashSet order is unspecified, so the VARIABLES order can vary
	    // between runs.
	    Iterator ite = selectedVariables.iterator();
	    while(ite.hasNext()) {
	    	String mvarName = (String)ite.next();
	    	if (mvarName == null) continue;          	
	    	// Entries may hold several names joined by commas; each piece is added separately.
	    	String array[] = mvarName.split(",");	    			
	    	for(int i=0; i < array.length; i++){
	    		String varName = array[i];
	    	    // Example: salary with level ratio becomes salary[LEVEL=scale]; a name with no
	    	    // measurement level from getMeasureLevels is written bare.
	    	    MeasurementLevel varLevel = (MeasurementLevel)measureLevels.get(varName);
	        	if (varLevel != null) {
	        		//interval or ratio level is converted to "scale"
	        		if (varLevel == MeasurementLevel.interval || 
	        				varLevel == MeasurementLevel.ratio) {
	        			varSet.add(varName + "[LEVEL=" + "scale" + "]");
	        		} else {
	        			varSet.add(varName + "[LEVEL=" + varLevel.toString() + "]");				
	        		}
	        	} else { //system variable
	        		varSet.add(varName);
	        	}
	    	} 
	    }   
	    
	    //sets aesthetic variables
	    if(mapping.size() > 0) { 
	    	// Adds the variables bound to aesthetics, paneling and animation; unlike the loop
	    	// above, names with no measurement level are skipped here rather than written bare.
	    	ite = mapping.values().iterator();
	    	while(ite.hasNext()) {
	    		String mvarName = (String)ite.next();
	    		if (mvarName == null) continue;
	    		String array[] = mvarName.split(",");
		    	for(int i=0; i < array.length; i++){
		    		String varName = array[i];
		    	    MeasurementLevel varLevel = (MeasurementLevel)measureLevels.get(varName);
		        	if (varLevel != null) {
		        		//interval or ratio level is converted to "scale"
		        		if (varLevel == MeasurementLevel.interval || 
		        				varLevel == MeasurementLevel.ratio) {
		        			varSet.add(varName + "[LEVEL=" + "scale" + "]");
		        		} else {
		        			varSet.add(varName + "[LEVEL=" + varLevel.toString() + "]");				
		        		}
		        	} 
		    	} 
	    	}	    	
	    }	    
	    
		// Each variable is followed by a space, so the clause ends with a trailing space before
		// the newline.
		Iterator ite2 = varSet.iterator();
		while(ite2.hasNext()) {
			String varName2 =(String)ite2.next();
			VariableSyntax = VariableSyntax + varName2 + " ";
		}	    	    
	    
	    	    
	    VariableSyntax = VariableSyntax + "\n" + TAB + TAB;	    
	    	    
		String MISSING = VariableSyntax;
		MISSING = MISSING + "MISSING=";

		// MISSING and REPORTMISSING come straight from the two options-tab flags.
		boolean VALUE = mOptionTab.isVariablewise();
		if (VALUE) {
			MISSING = MISSING + "VARIABLEWISE";			
		} else {
			MISSING = MISSING + "LISTWISE";		
		}	    

		String REPORTMISSING = MISSING;
		REPORTMISSING = REPORTMISSING + " REPORTMISSING=";	    
	    	
		boolean MISSING_INCLUDE = mOptionTab.isMissingInclude();
		if (MISSING_INCLUDE) {
			REPORTMISSING = REPORTMISSING + "YES";	
		} else {
			REPORTMISSING = REPORTMISSING + "NO";	
		}
	    
	    REPORTMISSING = REPORTMISSING + "\n"  + TAB;    
	    
	    String GRAPHSPEC = REPORTMISSING;
	    // The template name and the chosen location form the VIZTEMPLATE source, and the open
	    // MAPPING( clause follows.
	    GRAPHSPEC = GRAPHSPEC + "/GRAPHSPEC SOURCE=VIZTEMPLATE(NAME=" + 
	    "\"" + selectedTemplate.getName() + "\"" + "[LOCATION=" + Location + "]" + "\n" + TAB + TAB;
	    
	    GRAPHSPEC = GRAPHSPEC + "MAPPING(";
	    
	    // Roles bound to several variables repeat the role: role x with "a,b" yields
	    // "x"="a"[DATASET="graphdataset"] "x"="b"[DATASET="graphdataset"].
	    ite = mapping.keySet().iterator();
	    while(ite.hasNext()) {
	    	String variableName = (String)ite.next();
	    	String varName = (String)mapping.get(variableName);
	    	if(varName != null && varName.length() > 0) {
		    	String array[] = varName.split(",");
		    	for(int i=0; i < array.length; i++){ 
		    		GRAPHSPEC = GRAPHSPEC + " " + "\"" + variableName + "\"" + "=" + "\"" + array[i] + "\"" + DATASET_STRINNG;    
	    		}
	    	}
	    }	    
	    
	    // Summary pairs carry no DATASET qualifier.
	    ite = summarymapping.keySet().iterator();
	    while(ite.hasNext()) {
	    	String variableName = (String)ite.next();
	    	String varName = (String)summarymapping.get(variableName);
	    	if(varName != null && varName.length() > 0) {
	    		GRAPHSPEC = GRAPHSPEC + " " + "\"" + variableName + "\"" + "=" + "\"" + varName + "\"";
	    	}
	    }
	    
		Map titlesMapping = this.getTitlesMapping();
		// Titles go into the same MAPPING list keyed Title, Subtitle and Footnote.
		if (titlesMapping.size() > 0) {
			ite = titlesMapping.keySet().iterator();
			while(ite.hasNext()){
				String key =(String) ite.next();
				String value =(String) titlesMapping.get(key);
				
				if (value != null && value.length() > 0) {
					// A line break becomes the two characters backslash and n, so the quoted value
					// stays on one syntax line.
					value = value.replace("\n", "\\n"); //replace return key with "\\n"
					GRAPHSPEC = GRAPHSPEC + " " + "\"" + key + "\"" + "=" + CharacterUtil.smartQuote(value) ;
				}
			}
		}
	    
	    // Closes both MAPPING( and VIZTEMPLATE(.
	    GRAPHSPEC = GRAPHSPEC + "))" + "\n";
	    
		//VizStyleSheet
		String selectSheetId = mOptionTab.getSelectSheetId(mStylesheetFactory, isLocalStore());    
		// The stylesheet clause is written only when the options tab resolves a non-empty id
		// through the current stylesheet factory and store type.
		if(selectSheetId != null && selectSheetId.length() > 0) {
			GRAPHSPEC = GRAPHSPEC + TAB  + TAB;     	    
			GRAPHSPEC = GRAPHSPEC + "VIZSTYLESHEET=\"" + selectSheetId + "\"" + "[LOCATION=" + Location + "]";
			GRAPHSPEC = GRAPHSPEC + "\n";
		}
  
		//Label
		String label = mOptionTab.getOutputLabel();
		// An empty output label falls back to the generated default label, and the LABEL clause is
		// left out only if that is empty or null too.
		if(label == null || label.length() == 0) {
			label = getDefaultLabel();	
		}
		if (label != null && label.length() > 0) {
			GRAPHSPEC = GRAPHSPEC  + TAB  + TAB;    		
			GRAPHSPEC = GRAPHSPEC + "LABEL=" + CharacterUtil.smartQuote(label);
			GRAPHSPEC = GRAPHSPEC + "\n";
		}			
	    
		//Default Template
		GRAPHSPEC = GRAPHSPEC + TAB  + TAB;    		
		GRAPHSPEC = GRAPHSPEC + "DEFAULTTEMPLATE=";
		// The DEFAULTTEMPLATE line is always written, with YES or NO.
		if (mIsDefault == true) {
			GRAPHSPEC = GRAPHSPEC + "YES";
		} else {
			GRAPHSPEC = GRAPHSPEC + "NO";
		}
		GRAPHSPEC = GRAPHSPEC + "\n";

		//VizMap
	    List maps = this.mBuilder.getMainMaps();
	    // Only file-backed main maps produce a VIZMAP clause, with TYPE=DATA, the map key and the
	    // show-all flag; other identifier kinds are left out.
	    if(maps != null && maps.size() > 0) {
	    	Iterator iter = maps.iterator();
	    	while(iter.hasNext() == true) {
	    		MapInfo.MainMap m = (MapInfo.MainMap)iter.next();
	    		MapInfo.MapIdentifier mi = (MapInfo.MapIdentifier)m.getMapIdentifier();
	    		if(mi instanceof MapInfo.FileMapIdentifier) {
	    			GRAPHSPEC = GRAPHSPEC  + TAB  + TAB;    		
	    			GRAPHSPEC = GRAPHSPEC + "VIZMAP=\"";   		
	    			MapInfo.FileMapIdentifier fmi = (MapInfo.FileMapIdentifier)mi;
	    			GRAPHSPEC = GRAPHSPEC + getMapName(fmi.getFilePath());
	    			GRAPHSPEC = GRAPHSPEC + "\"";
	    			GRAPHSPEC = GRAPHSPEC + "[LOCATION=" + Location;
	    			GRAPHSPEC = GRAPHSPEC + " TYPE=DATA ";
	    			
	    			GRAPHSPEC = GRAPHSPEC  + "mapkey=\"";   		
	    			GRAPHSPEC = GRAPHSPEC + m.getMapKey();
	    			GRAPHSPEC = GRAPHSPEC + "\"";

	    			GRAPHSPEC = GRAPHSPEC  + " SHOWALLFEATURES=";   		
	    			if(m.isShowAll() == true) {
	    				GRAPHSPEC = GRAPHSPEC + "YES";
	    			} else {
	    				GRAPHSPEC = GRAPHSPEC + "NO";
	    			}
	    			
	    			GRAPHSPEC = GRAPHSPEC + "]";
	    			GRAPHSPEC = GRAPHSPEC + "\n";
	    		}
	    	}
	    }

	    // Reference maps follow the same pattern with TYPE=REFERENCE and no key or show-all
	    // setting.
	    maps = this.mBuilder.getReferenceMaps();
	    if(maps != null && maps.size() > 0) {
	    	Iterator iter = maps.iterator();
	    	while(iter.hasNext() == true) {
	    		MapInfo.ReferenceMap m = (MapInfo.ReferenceMap)iter.next();
	    		MapInfo.MapIdentifier mi = (MapInfo.MapIdentifier)m.getMapIdentifier();
	    		if(mi instanceof MapInfo.FileMapIdentifier) {
	    			GRAPHSPEC = GRAPHSPEC  + TAB  + TAB;    		
	    			GRAPHSPEC = GRAPHSPEC + "VIZMAP=\"";
	    			MapInfo.FileMapIdentifier fmi = (MapInfo.FileMapIdentifier)mi;
	    			GRAPHSPEC = GRAPHSPEC + getMapName(fmi.getFilePath());
	    			GRAPHSPEC = GRAPHSPEC + "\"";
	    			GRAPHSPEC = GRAPHSPEC + "[LOCATION=" + Location;
	    			GRAPHSPEC = GRAPHSPEC + " TYPE=REFERENCE ]";
	    			GRAPHSPEC = GRAPHSPEC + "\n";
	    		}
	    	}
	    }
	    
		// Trimming removes the final newline before the command terminator is appended.
		return GRAPHSPEC.trim() + SyntaxUtil.terminateSyntax();


	}

	/**
	 * Action key identifying this dialog.
	 */
	public String getIActionKey() {
		return "graphs_graphboard_template_chooser";
	}

	/**
	 * Help topic id for this dialog; the PES help listener also reads it through HelpFileMap.
	 */
	public String getDialogHelpID() {
		return "idh_graphboard_template_chooser";
	}
	
	/**
	 * Example: a 1920x1080 screen and an 800x600 dialog give location (560, 240).
	 */
	public void centerLocation() {
	    int w = getSize().width;
	    int h = getSize().height;
        Dimension screenSize = getToolkit().getScreenSize();
		setLocation((screenSize.width - w) / 2, (screenSize.height - h) / 2);
	}
	
	/**
	 * Switches generateSyntax and stateChanged into preview mode for the given frame.
	 */
	public void setModelFrame(ModelViewerFrame modelFrame) {
		this.mModelFrame = modelFrame;
	}

	protected void saveDialogState() {
		// The base state is saved first; everything below is wrapped so any exception is printed
		// and saving stops at that point.
		super.saveDialogState();
		try {
			DialogDataModel ddm = getDialogDataModel();
			String styleSheetName = mOptionTab.getSelectSheetName();
			if(styleSheetName != null && styleSheetName.length() > 0) {
				ddm.putString(kSTYLE_SHEET, styleSheetName);
			}
			
			Template selectedTemplate = this.mBuilder.getSelectedTemplate();
			if (selectedTemplate != null) {
				ddm.putString(kSELECTED_TEMPLATE, selectedTemplate.getName());
			}
			
			// The required-variable map is stored as one object and restored together with the
			// template name.
			ddm.putObject(kREQUIRED_MAPPING, this.mBuilder.getRequiredVariables());
			
			// Aesthetics are keyed by display names rather than builder constants; loadDialogState
			// reads the same five names back.
			Map optionalAesthetics = new HashMap();
			optionalAesthetics.put("Color", this.mBuilder.getOptionalAesthetic(TemplateBuilder.COLOR));
			optionalAesthetics.put("Size", this.mBuilder.getOptionalAesthetic(TemplateBuilder.SIZE));
			optionalAesthetics.put("Shape", this.mBuilder.getOptionalAesthetic(TemplateBuilder.SHAPE));
			optionalAesthetics.put("Label", this.mBuilder.getOptionalAesthetic(TemplateBuilder.LABEL));
			optionalAesthetics.put("Transparency", this.mBuilder.getOptionalAesthetic(TemplateBuilder.TRANSPARENCY));
			ddm.putObject(kOPTIONAL_AESTHTIC, optionalAesthetics);
			
			Map optionalAestheticStatistics = new HashMap();
			optionalAestheticStatistics.put("Color", this.mBuilder.getOptionalAestheticStatistic(TemplateBuilder.COLOR));
			optionalAestheticStatistics.put("Size", this.mBuilder.getOptionalAestheticStatistic(TemplateBuilder.SIZE));
			optionalAestheticStatistics.put("Shape", this.mBuilder.getOptionalAestheticStatistic(TemplateBuilder.SHAPE));
			optionalAestheticStatistics.put("Label", this.mBuilder.getOptionalAestheticStatistic(TemplateBuilder.LABEL));
			optionalAestheticStatistics.put("Transparency", this.mBuilder.getOptionalAestheticStatistic(TemplateBuilder.TRANSPARENCY));
			ddm.putObject(kOPTIONAL_AESTHTIC_STATISTIC, optionalAestheticStatistics);
			
			ddm.putObject(kANIMATION, this.mBuilder.getAnimation());
			ddm.putObject(kPANELING_VARIABLES, this.mBuilder.getPaneling());
			
			ddm.putObject(kSUMMARY_VARIABLE, this.mBuilder.getSummaryStatistic());
			
			
			/** Titles */
			if(this.mBuilder.isUseCustomTitles() == true) {
				// The custom-titles flag is stored as the text "true" or "false", which
				// loadDialogState compares against "true".
				ddm.putString(kUSE_CUSTOM, "true");				
			} else {
				ddm.putString(kUSE_CUSTOM, "false");				
			}
			ddm.putString(kCUSTOM_TITLE, this.mBuilder.getCustomTitle(LabelPurposeType.TITLE));
			ddm.putString(kCUSTOM_SUBTITLE, this.mBuilder.getCustomTitle(LabelPurposeType.SUB_TITLE));
			ddm.putString(kCUSTOM_FOOTNOTE, this.mBuilder.getCustomTitle(LabelPurposeType.FOOTNOTE));
			
			/** Default Template */
			ddm.putBoolean(kDEFAULT_ENABLED, mOptionTab.isDefaultBtnEnabled());
			
			/** output label */
			ddm.putString(kOUT_LABEL, mOptionTab.getOutputLabel());
			
			
			// Stores the live repository info object; on load its fields are copied into the
			// current one instead of replacing it.
			ddm.putObject(kRPI_CACHE, this.mRpi);
			
			// Builds the parallel name and type arrays from the builder's type map, one index per
			// entry.
			int i = 0 ;
			Map varToTypes = this.mBuilder.getVariableTypesForSource();
			String[] varNames = new String[varToTypes.size()];
			String[] typeNames = new String[varToTypes.size()];
			Iterator ite = varToTypes.entrySet().iterator();
			while(ite.hasNext()) {
				Map.Entry pair = (Map.Entry)ite.next();
				String varName = (String)pair.getKey();
				VariableType vt = (VariableType) pair.getValue();
				varNames[i] = varName;
				typeNames[i] = vt.toString();
				
				i++;	
			}
			
			ddm.putArray(kVAR_NAMES, varNames);
			ddm.putArray(kVAR_TYPES, typeNames);

		    // Map lists are stored only when non-empty, so an earlier stored value under these
		    // keys is not overwritten by an empty selection.
		    List maps = this.mBuilder.getMainMaps();
		    if(maps != null && maps.size() > 0) {
		    	ddm.putObject(kMAIN_MAPS, maps);
		    }
		    maps = this.mBuilder.getReferenceMaps();
		    if(maps != null && maps.size() > 0) {
		    	ddm.putObject(kREF_MAPS, maps);
		    }
		} catch(Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Factory last built by repositoryInfoChanged.
	 */
	public StyleSheetFactory getStyleSheetFactory() {
		return mStylesheetFactory;
	}
	
	protected void loadDialogState() {
		// Restores in a fixed order: stylesheet, template with its mapping, aesthetics and their
		// statistics, animation, paneling, summary, titles, default button, label, repository and
		// maps.
		super.loadDialogState();
		try {
			DialogDataModel ddm = getDialogDataModel();
			String styleSheetName = ddm.getString(kSTYLE_SHEET);
			if(styleSheetName != null && styleSheetName.length() > 0) {
				mOptionTab.setSelectSheetName(styleSheetName);
			}	
			// The template is restored only when both the name and the mapping were saved; the
			// aesthetic and later restores then apply to it.
			String templateName = ddm.getString(kSELECTED_TEMPLATE);
			Object mapping = ddm.getObject(kREQUIRED_MAPPING);
			if (templateName != null && mapping != null) {
				this.mBuilder.setSelectedTemplate(templateName, (Map)mapping);
			}
			
			/**
			 * optional aesthetic
			 */
			Object mobj = ddm.getObject(kOPTIONAL_AESTHTIC);
			// Each aesthetic is set only when a specification was saved for it, so empty slots
			// keep the builder's current values.
			if(mobj != null) {
				Map maesthetics = (Map)mobj;
				SourceVariableSpecification svs = (SourceVariableSpecification)maesthetics.get("Color");
				if(svs != null) {
					this.mBuilder.setOptionalAesthetic(TemplateBuilder.COLOR, svs);
				}
				
				SourceVariableSpecification svs2 = (SourceVariableSpecification)maesthetics.get("Size");
				if(svs2 != null) {
					this.mBuilder.setOptionalAesthetic(TemplateBuilder.SIZE, svs2);
				}
				
				SourceVariableSpecification svs3 = (SourceVariableSpecification)maesthetics.get("Shape");
				if(svs3 != null) {
					this.mBuilder.setOptionalAesthetic(TemplateBuilder.SHAPE, svs3);
				}
				
				SourceVariableSpecification svs4 = (SourceVariableSpecification)maesthetics.get("Label");
				if(svs4 != null) {
					this.mBuilder.setOptionalAesthetic(TemplateBuilder.LABEL, svs4);
				}
				
				SourceVariableSpecification svs5 = (SourceVariableSpecification)maesthetics.get("Transparency");
				if(svs5 != null) {
					this.mBuilder.setOptionalAesthetic(TemplateBuilder.TRANSPARENCY, svs5);
				}
			}
			
			/**
			 * optional aesthetic statistics
			 */
			Object obj2 = ddm.getObject(kOPTIONAL_AESTHTIC_STATISTIC);
			if(obj2 != null) {
				Map maesthetics = (Map)obj2;
				SummaryType svs = (SummaryType)maesthetics.get("Color");
				if(svs != null) {
					this.mBuilder.setOptionalAestheticSummaryStatistic(TemplateBuilder.COLOR, svs);
				}
				
				SummaryType svs2 = (SummaryType)maesthetics.get("Size");
				if(svs2 != null) {
					this.mBuilder.setOptionalAestheticSummaryStatistic(TemplateBuilder.SIZE, svs2);
				}
				
				SummaryType svs3 = (SummaryType)maesthetics.get("Shape");
				if(svs3 != null) {
					this.mBuilder.setOptionalAestheticSummaryStatistic(TemplateBuilder.SHAPE, svs3);
				}
				
				SummaryType svs4 = (SummaryType)maesthetics.get("Label");
				if(svs4 != null) {
					this.mBuilder.setOptionalAestheticSummaryStatistic(TemplateBuilder.LABEL, svs4);
				}
				
				SummaryType svs5 = (SummaryType)maesthetics.get("Transparency");
				if(svs5 != null) {
					this.mBuilder.setOptionalAestheticSummaryStatistic(TemplateBuilder.TRANSPARENCY, svs5);
				}
			}
			
			/**
			 * animation
			 */
			Object animation = ddm.getObject(kANIMATION);
			if(animation != null) {
				this.mBuilder.setAnimation((SourceVariableSpecification)animation);
			}
			
			/**
			 * paneling
			 */
			Object paneling = ddm.getObject(kPANELING_VARIABLES);
			// Paneling is restored only as a pair: the array must have length 2 with both entries
			// non-null.
			if(paneling != null) {
				SourceVariableSpecification[] mPaneling = (SourceVariableSpecification[])paneling;
				if(mPaneling.length == 2 && mPaneling[0] != null && mPaneling[1] != null) {
					this.mBuilder.setPanelingVariables(mPaneling[0], mPaneling[1]);
				}
			}
			
			/**
			 * summary variable
			 */
			Object sv = ddm.getObject(kSUMMARY_VARIABLE);
			// A summary the builder rejects for this template throws
			// InappropriateSummaryException, which is caught so the builder keeps its default
			// summary.
			try {
				if(sv != null) {
					this.mBuilder.setSummaryStatisistic((SummaryType)sv);
				}			
			}catch(InappropriateSummaryException e) {
				// use default
			}
			
			
			/** titles */
			boolean useCustom = false;
			// Any saved value other than "true", including none, turns custom titles off.
			String useCustomTitle = ddm.getString(kUSE_CUSTOM);
			if("true".equals(useCustomTitle)) {
				useCustom = true;
			}
			
			this.mBuilder.setCustomTitles(ddm.getString(kCUSTOM_TITLE),
			ddm.getString(kCUSTOM_SUBTITLE), ddm.getString(kCUSTOM_FOOTNOTE), useCustom);
		
			// The default-button state is restored before the label, because the label below is
			// applied only when that button is enabled.
			Boolean defaultBtnEnable = ddm.getBoolean(kDEFAULT_ENABLED);
			if(defaultBtnEnable != null ) {
				this.mOptionTab.setDefaultBtnEnabled(defaultBtnEnable.booleanValue());
			}
						
			String outLabel = ddm.getString(kOUT_LABEL);
			if(outLabel != null && outLabel.length() > 0 && mOptionTab.isDefaultBtnEnabled() == true) {
				mOptionTab.setOutputLabel(outLabel, true);
			}
			
			// Copies each field into the existing repository info, which stays registered with
			// this dialog, then calls repositoryInfoChanged directly to rebuild the factories and
			// path label.
			Object obj = ddm.getObject(kRPI_CACHE);
			if(obj != null) {
				RepositoryPathInfo tmp = (RepositoryPathInfo)obj;
				this.mRpi.setLocal(tmp.isLocal());
				this.mRpi.setRemoteFolder(tmp.getRemoteFolder());
				this.mRpi.setSelectedFileName(tmp.getSelectedFileName());
				this.mRpi.setSelectFolderPath(tmp.getSelectFolderPath());
				this.mRpi.setSpecifiedLabel(tmp.getSpecifiedLabel());
				this.repositoryInfoChanged();
			}
			
		    // Map lists saved only when non-empty, so a missing key leaves the builder's maps as
		    // they are.
		    List maps = (List)ddm.getObject(kMAIN_MAPS);
		    if(maps != null) {
		    	this.mBuilder.setMainMaps(maps);
		    }
		    maps = (List)ddm.getObject(kREF_MAPS);
		    if(maps != null) {
		    	this.mBuilder.setReferenceMaps(maps);
		    }
		    
		} catch(Exception e) {
			e.printStackTrace();
		}
	}

	

	/**
	 * second init
	 * @throws VisualizationException 
	 */
	private void secondInit() throws VisualizationException {
		// The Graphboard is built first because the builder below takes its template and map
		// directories, credentials and helper from it.
		this.mGraphboard = new Graphboard();
		mGraphboard.getPermissionModel()
			.setLicenseInfoProvider(new GBLicInfoProvider());
		   
		// Input locale follows the application locale and output locale follows the output
		// language setting.
		mGraphboard.setInputLocale(UIToolResUtil
				.getSPSSLocale());
		mGraphboard.setOutputLocale(ComponentState.getOLangLocale());
		
		// Help requests from Graphboard open the given anchor in the base statistics help book;
		// setHelpFile is ignored.
		Helper mHelper = new Helper() {
			public void setHelpFile(final String anchor, final String f) {
			}

			public void handleHelp(final String anchor) {
				StatsHelp.getStatsHelp().showHelp(
						StatsHelp.Book.BASE, anchor);
			}
		};
		this.mGraphboard.setHelpHandler(mHelper);
		registerHelpActionListenerForPES();

		this.setTitle(getResString("IDS_GRAPHBOARD_TEMPLATE_WINDOW_TITLE"));
		// Taking the repository info from the Graphboard and listening to it keeps
		// repositoryInfoChanged in step with every store or folder change.
		mRpi = mGraphboard.getRepositoryPathInfo();
		mRpi.addListener(this);
		
		JPanel panel = new JPanel();
		panel.setLayout(new BorderLayout());
		JTabbedPane tabbedPane = new JTabbedPane();
		// The tab listener is attached before any tab is added, so events can reach
		// stateChanged(ChangeEvent) while the options tab is still null.
		panel.add(tabbedPane, BorderLayout.CENTER);
		//listen for tab changes so the default output label can be updated
		tabbedPane.addChangeListener(this);
		
		// The builder uses the default JVM locale, while the Graphboard output locale comes from
		// ComponentState.
		this.mBuilder = new TemplateBuilder(mGraphboard.getTemplateDirectory(), 
				mGraphboard.getMapDirectory(), mGraphboard.getCredentials(), mGraphboard.getCredentialHelper(), Locale.getDefault());
		// Giving the builder back to the Graphboard lets its manager actions work on the same
		// template state.
		mGraphboard.setTemplateBuilder(mBuilder);

		//add basic panel
		tabbedPane.addTab(getResString("IDS_GRAPHBOARD_TEMPLATE_BASIC_TITLE"), this.mBuilder.getTemplateComponent());
		//detail panel
		JComponent mDetailPanel = this.mBuilder.getDetailTemplateComponent(this.mGraphboard.getHelpHander());
		// Map resource changes on the detail tab call actionPerformed, which with a null event
		// re-runs the button-state check.
		if (mDetailPanel instanceof TemplateDetailPanel) {
			((TemplateDetailPanel)mDetailPanel).addMapResourceChangeActionListener(this);
		}
		
		tabbedPane.addTab(getResString("IDS_GRAPHBOARD_TEMPLATE_DETAILED_TITLE"), mDetailPanel);		
		tabbedPane.addTab(getResString("IDS_GRAPHBOARD_TEMPLATE_TITLES_TITLE"), this.mBuilder.getTitleComponent());
	
		//option tab
		this.mOptionTab = new GBTemplateOptionPanel(this);
		// Options tab is added last, after the basic, detailed and titles tabs.
		tabbedPane.addTab(getResString("IDS_GRAPHBOARD_TEMPLATE_OPTIONS_TITLE"), mOptionTab);
		
		JPanel bottomPanel = new JPanel();
		bottomPanel.setLayout(new FlowLayout(FlowLayout.LEFT));
		JButton manageBtn = new JButton(getResString("IDS_GB_TEMPLATE_IMPORT"));
		manageBtn.setMnemonic(getResInt("IDS_GB_TEMPLATE_IMPORT_KEY"));

		  // Native file dialogs on Mac follow the general user preference, or its default when
		  // unset.
		  Preferences node = PrefsMgr.getPrefsMgr().getUIUserPrefs()
          .node("options").node("general");
		  mGraphboard.setShowMacNativeFileDialogs(node.getBoolean("mac_native_file_dialogs",PrefDefaults.DEF_MAC_NATIVE_FILE_DIALOGS ) );
		
		// The import button runs the Graphboard template and stylesheet manager through
		// ManageAction, which also refreshes the stylesheet list afterward.
		manageBtn.addActionListener(new ManageAction(mGraphboard.getSwingActions().TEMPLATE_AND_STYLESHEET_MANAGER));
		bottomPanel.add(manageBtn);
		DialogUtil.normalizeButtonWidths(bottomPanel);
		panel.add(bottomPanel, BorderLayout.SOUTH);
		this.getContentPane().add(panel);
		// pack fixes the size that centerLocation uses.
		this.pack();
	}
	
	/**
	 * Resets the components to default state.
	 */
	public void reset() {
		// Order matters: clearing the builder and options first lets loadDataSet re-show the
		// source on a clean builder, and clearing the data model last drops any state saved
		// earlier.
		this.mBuilder.reset(true);
		this.mOptionTab.reset();
		
		//reload dataset
		this.loadDataSet();
		getDialogDataModel().clear();
	}

	/**
	 * Refreshes the button state when fired with a null event.
	 */
	public void actionPerformed(ActionEvent arg0) {
		// Only a null event refreshes the buttons; any other event is ignored.
		if(arg0 == null) {
			stateChanged();
		}
	}
	/**
	 * when tab is switched update the default output label
	 */
	public void stateChanged(ChangeEvent e) {
		// With a ready builder the default label is rebuilt; the second argument is the inverse of
		// the options tab's default-button state.
		if(this.mBuilder.ready() == true) {
			String label = getDefaultLabel();
			if (label != null) {
				this.mOptionTab.setOutputLabel(label, 
						!this.mOptionTab.isDefaultBtnEnabled());
			}			
		} else {
			// The null check covers events fired before secondInit creates the options tab; the
			// label is cleared only when no default label can be built.
			if(this.mOptionTab != null) {
				if(getDefaultLabel() == null) {
					this.mOptionTab.setOutputLabel(null, 
							!this.mOptionTab.isDefaultBtnEnabled());
				}
			}
		}
	}
	
	/**
	 * Returns "" when the required-variable map is null, null when there is no template or no
	 * selected variable, and otherwise a name followed by ": " and the variable ids joined with
	 * "-".
	 */
	String getDefaultLabel() {
		Template selectedTemplate = this.mBuilder.getSelectedTemplate();
		String label = null;
		// The output-language locale goes through convertToGraphboardRecognizedLocale before
		// looking up the localized template name.
		Locale locale = ComponentState.getOLangLocale();
		Set selectedVariables = this.getSelectedVariableNames();
		if (selectedVariables == null) {
			return "";
		}
		int numVariables = selectedVariables.size();
		if (selectedTemplate != null && numVariables > 0) {
			String name = selectedTemplate.getName();
			if (name != null) {
				// The lowercase template name looks up a key in the templates table; when no
				// localized text is found, the raw template name is used.
				label = BaseTemplateInternationalization.getLocalizedMessage(
						(String) BaseTemplateInternationalization.templates
								.get(name.toLowerCase()), convertToGraphboardRecognizedLocale(locale));
				if (label != null) {
					label = label + ": ";
				} else {
					label = name + ": ";
				}
			}
			// Enumerate over selected variables.
			Iterator ite = selectedVariables.iterator();
			boolean firstIteration = true;
			while(ite.hasNext() == true) {
				String varName = (String)ite.next();
				if (firstIteration) {
					label = label + varName;
					firstIteration = false;
				} else {
					label = label + ("-") + varName;
				}
			}
		}
		return label;
	}
	
	
	//package access
	TemplateBuilder getTemplateBuilder() {
		// Package-level accessors used by the options panel and ManageAction.
		return this.mBuilder;
	}
	Graphboard getGraphBoard() {
		return this.mGraphboard;
	}
	
	//returns all variable names are selected.
	//may have aesthetic variables.
	private Set<String> getSelectedVariableNames() {
		// Returns an empty set when no template is selected and null when the builder has no
		// required-variable map; callers treat null as nothing to generate.
		HashSet set = new HashSet();
		if(this.mBuilder.getSelectedTemplate() == null) {
			return set;
		}
		Map variables = this.mBuilder.getRequiredVariables();
	    if(variables == null) {
	    	return null;
	    }
		Iterator ite = variables.keySet().iterator();
		while(ite.hasNext()) {
			String varName = (String)ite.next();
			// Each required role holds a single specification or an array of them, and the ids of
			// both are collected; other value kinds are skipped.
			Object obj = variables.get(varName);
			if (obj instanceof SourceVariableSpecification) {
				SourceVariableSpecification sourceSpec = (SourceVariableSpecification)obj;
				set.add(sourceSpec.getId());
			} else if (obj instanceof SourceVariableSpecification[]){
				SourceVariableSpecification sourceSpecs[] = (SourceVariableSpecification[])obj;
				for(int i=0; i < sourceSpecs.length; i++){
					set.add(sourceSpecs[i].getId());	
				} 
			}
		}
		return set;		
	}
	
	/**
	 * Maps from the names selected in the graphboard template builder components into the actual variable names.
	 * @return
	 */
	private Map<String,String> getVariableMapping() {
		// Returns an empty map when no template is selected and null when getSelectedVariableNames
		// is null; a VisualizationException is printed and whatever was filled so far is returned.
		HashMap map = new HashMap();

		Template selectedTemplate = this.mBuilder.getSelectedTemplate();
		if(selectedTemplate == null) {
			return map;
		}
		Set selectedVariables = this.getSelectedVariableNames();
		if (selectedVariables == null) {
			return null;
		}
		try {
		VisualizationSpecification spec = this.mBuilder.getSpecification();

		// Extracted mappings are keyed by template variable name, each holding a list of the
		// variable names bound to it.
		Map mappings = TemplateFactory
				.extractMappings(selectedTemplate, spec);
		
		TemplateVariable[] templateVariables = selectedTemplate.getRequiredVariables();
		if (templateVariables != null) {
			for (TemplateVariable templateVariable : templateVariables) {
				List selectedVariableNames = (List) mappings.get(templateVariable.getName());
				if (selectedVariableNames != null && selectedVariableNames.size() > 0) {
					// Several names for one role are joined with commas, e.g. [a, b] becomes
					// "a,b"; generateSyntax splits them back apart.
					String str = "";
					boolean firstIteration = true;
					Iterator ite = selectedVariableNames.iterator();
					while (ite.hasNext()) {
						String varName = (String) ite.next();

						if (firstIteration) {
							str = str + varName;
							firstIteration = false;
						} else {
							str = str + "," + varName;
						}
					}
					map.put(templateVariable.getName(), str);
				}
			}
		}
		
		/** put aesthetics */
		SourceVariableSpecification svs = null;
		SummaryType st = null;
		// For each aesthetic the template declares, a bound variable's source name wins; the
		// summary statistic is used only when no variable is bound.
		String[] aesthetics = selectedTemplate.getAestheticTypes();
		if (aesthetics != null) {
			for (int i = 0; i < aesthetics.length; i++) {
				if ("Color".equalsIgnoreCase(aesthetics[i])) {
					svs = this.mBuilder.getOptionalAesthetic(TemplateBuilder.COLOR);
					if(svs == null) {
						st = this.mBuilder.getOptionalAestheticStatistic(TemplateBuilder.COLOR);
					}
				} else if ("Size".equalsIgnoreCase(aesthetics[i])) {
					svs = this.mBuilder.getOptionalAesthetic(TemplateBuilder.SIZE);
					if(svs == null) {
						st = this.mBuilder.getOptionalAestheticStatistic(TemplateBuilder.SIZE);
					}
				} else if ("Shape".equalsIgnoreCase(aesthetics[i])) {
					svs = this.mBuilder.getOptionalAesthetic(TemplateBuilder.SHAPE);
					if(svs == null) {
						st = this.mBuilder.getOptionalAestheticStatistic(TemplateBuilder.SHAPE);
					}
				} else if ("Label".equalsIgnoreCase(aesthetics[i])) {
					svs = this.mBuilder.getOptionalAesthetic(TemplateBuilder.LABEL);
					if(svs == null) {
						st = this.mBuilder.getOptionalAestheticStatistic(TemplateBuilder.LABEL);
					}
				} else if ("Transparency".equalsIgnoreCase(aesthetics[i])) {
					svs = this.mBuilder.getOptionalAesthetic(TemplateBuilder.TRANSPARENCY);
					if(svs == null) {
						st = this.mBuilder.getOptionalAestheticStatistic(TemplateBuilder.TRANSPARENCY);
					}
				}
				
				if (svs != null) {
					map.put(aesthetics[i], svs.getSourceName());
					// Both holders are reset after use so a value from this aesthetic cannot be
					// written under the next one.
					svs = null;
				}
				if (st != null) {
					map.put(aesthetics[i], st.toString());
					st = null;
				}
			}
		}

		/** facet */
		List l = (List) mappings.get(FACET);
		// Faceting variables become Panel_across and Panel_down only when the map has no Paneling
		// entry and no faceting specification contains an attach specification.
		if(l != null && l.size() > 0) {		
			FacetingSpecification[] fs = (FacetingSpecification[])spec.findDescendantsOfType(FacetingSpecification.class);
			boolean hasAttachFacet = false;
			for(FacetingSpecification f: fs) {
				AttachSpecification[] as = (AttachSpecification[])f.findDescendantsOfType(AttachSpecification.class);
				if(as.length > 0) {
					hasAttachFacet = true;
					break;
				}
			}
			
			//when there is no paneling variable
			if(map.get(PANELING) == null && hasAttachFacet == false) {
			   //check if there is reference "panelacross"
				boolean isPanelAcross = false;
				// Any variable reference under a faceting specification whose ref attribute equals
				// panelacross, ignoring case, marks the first faceting variable as Panel_across.
				for(FacetingSpecification facetingSpec: fs) {
					VariableReferenceSpecification[] vs = 
					    (VariableReferenceSpecification[])facetingSpec.findDescendantsOfType(VariableReferenceSpecification.class);
			    	if(vs != null && vs.length > 0){
			        	for(VariableReferenceSpecification varRef:vs) {
			        		Object ref = varRef.getAttribute("ref");
			        		String aRef = "panelacross";
			        		if(aRef.equalsIgnoreCase(ref.toString())) {
			        			isPanelAcross = true;
			        			break;
			        		}
			        	}
			        }
				}
		        if(isPanelAcross == true) {//panelacross
					map.put(PANEL_ACROSS, l.get(0));	
		        }
		        // A second faceting variable is written as Panel_down whether or not Panel_across
		        // was set.
		        if(l.size() > 1) { //paneldown
		        	map.put(PANEL_DOWN, l.get(1));	        	
		        }
			}
		} 
		
		/** animation */
		l = (List) mappings.get(ANIMATION.toLowerCase());
		// Only the first animation variable is used.
		if (l != null && l.size() > 0) {
			map.put(ANIMATION, l.get(0));
		}
		
		} catch(VisualizationException e) {
			e.printStackTrace();
		}
		return map;
	}
	
	/** returns summary name : name */
	private Map<String, String> getSummaryMapping() {
		// Returns an empty map when no template is selected; otherwise holds at most the Summary
		// entry.
		HashMap map = new HashMap();
		if(this.mBuilder.getSelectedTemplate() == null) {
			return map;
		}
		SummaryType st = this.mBuilder.getSummaryStatistic();
		
		if(st != null) {
			map.put(SUMMARY, st.toString());
		}
		return map;
	}
	
	
	/**
	 * Shows the localized local-repository text for a local store, else the selected remote folder
	 * path.
	 */
	private void setPathLabel() {
		if(this.isLocalStore()) {
			this.mPathLabel.setText(GraphboardInternationalization
					.getLocalizedMessage("localRepository"));
		} else {
			this.mPathLabel.setText(mRpi.getSelectFolderPath());
		}
	}
	//true:local, false: PES
	private boolean isLocalStore() {
		// Reads the flag from the shared repository info each time, so it reflects the latest
		// change.
		return this.mRpi.isLocal();
	}
	
	/**
	 * Returns null when the designated data window is not a DataFrame.
	 */
	private LocallyUniqueId getDataSetId() {
		SpssFrame designatedWindow = SpssFrameMgr.getSpssFrameMgr()
				.getDesignatedWindow(DocType.DE_DOC);
		if (designatedWindow instanceof DataFrame) {
			DataFrame dataFrame = (DataFrame) designatedWindow;
			return dataFrame.getDatasetId();
		}
		return null;
	}
	
	/**
	 * Only variables whose type and measurement level are both non-null are included, so
	 * generateSyntax treats the rest as having no level.
	 */
	private Map<String,MeasurementLevel> getMeasureLevels() {
		Map map = new HashMap();
		Map typeMap = this.mBuilder.getVariableTypesForSource();
		Iterator ite = typeMap.entrySet().iterator();
		while(ite.hasNext()){
			Map.Entry var = (Map.Entry)ite.next();
			String varName =(String)var.getKey();
			VariableType varType = (VariableType)var.getValue();
			if (varType != null) {
				if (varType.getMeasurementLevel() != null) {
	        		map.put(varName, varType.getMeasurementLevel());
				}
			}
		}
		return map;
	}
	
	/**
	 * @return returns a Map Object contains custom title pairs.
	 */
	private Map<String, String> getTitlesMapping() {
		// Keys Title, Subtitle and Footnote appear only for non-empty text, so generateSyntax
		// writes only the titles the user filled in.
		Map map = new HashMap();
		
		String title = this.mBuilder.getCustomTitle(LabelPurposeType.TITLE);	
		String subtitle = this.mBuilder.getCustomTitle(LabelPurposeType.SUB_TITLE);
		String footnote = this.mBuilder.getCustomTitle(LabelPurposeType.FOOTNOTE);
		
		if (title != null && title.length() > 0) {
			map.put("Title", title);
		}
		if (subtitle != null && subtitle.length() > 0) {
			map.put("Subtitle", subtitle);
		}
		if (footnote != null && footnote.length() > 0) {
			map.put("Footnote", footnote);
		}
		return map;
	}
	
	/**
	 * RepositoryPathInfoListener implementation
	 */
	public void repositoryInfoChanged() {
		// The path label is updated first, so it changes even if building the factories fails.
		setPathLabel();
		
		try {
			TemplateFactory tf;
			if (isLocalStore()) {
				// A local store reads templates and stylesheets from the Graphboard directories.
				tf = TemplateFactory.getLocalDirectoryInstance(this.mGraphboard.getTemplateDirectory());
				mStylesheetFactory = StyleSheetFactory.getLocalDirectoryInstance(this.mGraphboard.getStylesheetDirectory());

			} else {
				// A remote store builds both factories from the repository, the remote folder's
				// full path, the specified label and the selected file name.
				String path = this.mRpi.getRemoteFolder().getFullPathName();
				
				tf = TemplateFactory.getRepositoryInstance(PESBrowser
							.getRepository(), path, this.mRpi.getSpecifiedLabel(), this.mRpi.getSelectedFileName());	
				
				mStylesheetFactory = StyleSheetFactory.getRepositoryInstance(PESBrowser.getRepository(), path, this.mRpi.getSpecifiedLabel(), this.mRpi.getSelectedFileName());	
			}
			this.mBuilder.setUserTemplateFactory(tf);
		} catch(Exception e) {
			// Failures go to the Graphboard error handler instead of propagating, and the builder
			// keeps its previous template factory.
			this.mGraphboard.getErrorHandler().handleThrowable(e);
		}
	}
	
	/**
	 * Set the enable status of dialog buttons based on the standard
	 * methods called and overridden by subclasses.
	 */
	public void stateChanged() {
		// A ready builder enables OK and Paste, Paste stays off in preview mode, and when any map
		// is chosen OK and Paste further require at least one file-backed map with a non-empty
		// path.
		if(this.mBuilder.ready() == true) {
			this.enableOkPaste(true);
			this.enablePaste(this.mModelFrame == null);		
			if(isMapSelected() == true) {
				this.enableOkPaste(isMapFileExist());
			}
		} else {
			this.enableOkPaste(false);
		}
	}
	/**
	 * /lang/[lang name]/help/main/
	 * @param language
	 * @return
	 */
	public static String getSubDirectory(String language) {
		// Example with "/" as separator: "fr" gives "/lang/fr/help/main/".
		String fileseparator = System.getProperty("file.separator");
    	StringBuffer buff = new StringBuffer();
    	buff.append(fileseparator);
    	buff.append("lang");
    	buff.append(fileseparator);
    	buff.append(language);
    	buff.append(fileseparator).append("help").append(fileseparator).append("main").append(fileseparator);
		return buff.toString();
	}
	
	/**
	 * Routes PES help requests to the graphboard help handler.
	 */
	private void registerHelpActionListenerForPES() {
	  // Finds the window holding the event source; if that window implements HelpFileMap, its help
	  // id goes to the Graphboard help handler, otherwise the event is ignored.
	  PESBrowser.registerHelpActionListener(new AbstractAction(){
	      public void actionPerformed(ActionEvent e) {
	       if (e.getSource() instanceof Component) {
	         Window parentWindow = SwingUtilities.
	         getWindowAncestor((Component)e.getSource());
	         if (parentWindow instanceof HelpFileMap)   {
	           String helpID =   ((HelpFileMap)parentWindow).
	            getDialogHelpID();
	             mGraphboard.getHelpHander().handleHelp(helpID);
	           }
	        }
	      }});
	     
	}
	
	/**
	 * The sort order is captured before disposal, so a later loadDataSet on this instance reuses
	 * it.
	 */
	public void dispose() {
		this.mSortOrder = this.mBuilder.getVariableSorter().getSortOrder();
		super.dispose();
	}

	/**
	 * Retrieve the map name from the path
	 * @param path path to map file 
	 * @return map name without extension
	 */
	private String getMapName(String path) {
		// Example: "file:/maps/world.smz" gives the file name world.smz with its extension removed
		// by MapInfo.removeExtension; a string URI.create rejects, such as a path with
		// backslashes, has the extension removed from the whole string instead.
		String regName = "";
		if(path == null || path.length() == 0) {
			return regName;
		}

		try {
			URI uri = URI.create(path);
			return com.qualara.vis.graphboard.map.MapInfo.removeExtension((new File(uri.getPath())).getName());
		} catch(Exception e) {
			return com.qualara.vis.graphboard.map.MapInfo.removeExtension(path);
		}
	}
	
	/**
	 * check if a map is selected
	 * @return
	 */
	protected boolean isMapSelected() {
		// True when either the main or the reference map list is non-empty, whatever kind of
		// identifier the maps use.
		boolean selected = false;
		
		List mainMaps = this.mBuilder.getMainMaps();
	    List referenceMaps = this.mBuilder.getReferenceMaps();
	    if((mainMaps != null && mainMaps.size() > 0) || (referenceMaps != null && referenceMaps.size() > 0)) {
	    	selected = true;
	    }
	    return selected;
	}
	
	/**
	 * Wraps the Graphboard manager action so the stylesheet list is reloaded after it runs.
	 */
	private class ManageAction extends AbstractAction {
		public Action graphboardAction;

		ManageAction(Action action) {
			this.graphboardAction = action;
		}

		public void actionPerformed(ActionEvent e) {
			graphboardAction.actionPerformed(e);
			//refresh stylesheet files
			File dir =getGraphBoard().getRepository().getStylesheetDirectory();
			try {
				Collection stylesheets = new StylesheetLoader(dir).getAllStyleSheets();
				mOptionTab.validateSelectSheetName(stylesheets);		
			} catch (StyleSheetLoaderException ee) {
				mGraphboard.getErrorHandler().handleThrowable(ee);
			}			
		}
	}

	/**
	 * True once any main or reference map has a file identifier with a non-empty path.
	 */
	protected boolean isMapFileExist() {
		boolean ret = false;

	    List mainMaps = this.mBuilder.getMainMaps();
	    if(mainMaps != null && mainMaps.size() > 0) {
	    	for(Iterator iter = mainMaps.iterator(); iter.hasNext() == true; ) {
	    		MapInfo.MainMap m = (MapInfo.MainMap)iter.next();
	    		MapInfo.MapIdentifier mi = (MapInfo.MapIdentifier)m.getMapIdentifier();
	    		if(mi instanceof MapInfo.FileMapIdentifier) {
	    			MapInfo.FileMapIdentifier fmi = (MapInfo.FileMapIdentifier)mi;
	    			String path = fmi.getFilePath();
	    			if(path != null && path.length() > 0) {
	    				ret = true;
	    				break;
	    			}
	    		}
	    	}
	    }
	    
	    List referenceMaps = this.mBuilder.getReferenceMaps();
	    if(referenceMaps != null && referenceMaps.size() > 0) {
	    	for(Iterator iter = referenceMaps.iterator(); iter.hasNext() == true; ) {
	    		MapInfo.ReferenceMap m = (MapInfo.ReferenceMap)iter.next();
	    		MapInfo.MapIdentifier mi = (MapInfo.MapIdentifier)m.getMapIdentifier();
	    		if(mi instanceof MapInfo.FileMapIdentifier) {
	    			MapInfo.FileMapIdentifier fmi = (MapInfo.FileMapIdentifier)mi;
	    			String path = fmi.getFilePath();
	    			if(path != null && path.length() > 0) {
	    				ret = true;
	    				break;
	    			}
	    		}
	    	}
	    }
	    
	    return ret;
	}
	
	/**
	 * some locales are  not recognized by graphboard code.
	 * @param locale
	 * @return locale can be recognized by graphboard code, or null if locale is null.
	 */
	private Locale convertToGraphboardRecognizedLocale(Locale locale) {
		// Any English locale becomes en_US with the shout variant; other locales pass through
		// unchanged.
		if (locale == null) {
			return null;
		}
		if(locale.getLanguage().equals("en")){
			return new Locale("en", "US", "shout");
		}else {
			return locale;
		}
	}
		
	/**
	 * Closing the window calls dispose, which also records the sort order.
	 */
	class ChooserWindowHandler extends WindowAdapter {
		public void windowClosing(WindowEvent e) {
			dispose();
		}
	}
	/**
	 * Serializable placeholder; reads and writes nothing.
	 *
	 */
	public static class VariableTypeHolder implements SerializableObject {
		/**
		 * Returns null for the class name and false from both read and write.
		 */
		public String getClassName() {
			return null;
		}
		public boolean readVersionedObject(ObjectInputStream arg0, int arg1)
				throws Exception {
			return false;
		}
		public boolean writeVersionedObject(ObjectOutputStream arg0, int arg1)
				throws Exception {
			return false;
		}
	}
}
