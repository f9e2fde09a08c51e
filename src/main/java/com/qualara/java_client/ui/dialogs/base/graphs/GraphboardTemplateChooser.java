/*
 * Lets the user pick a Graphboard visualization template, bind data-set variables to its slots,
 * and set titles, stylesheet and output label. It then either emits GGRAPH command syntax or hands
 * a ready model to a model viewer. Construction runs secondInit to build the Graphboard,
 * TemplateBuilder and tabs, then loadDataSet to attach the active data source. It resets when the
 * designated data set differs from the one recorded statically by an earlier chooser. The
 * builder's state callbacks gate the OK and Paste buttons, while generateSyntax and the save/load
 * methods flatten the same builder state into string maps and dialog-model entries. Repository
 * location changes arrive through repositoryInfoChanged, which rebuilds the template and
 * stylesheet factories.
 */
package com.qualara.java_client.ui.dialogs.base.graphs;

import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.common.LocallyUniqueId;
import com.qualara.java_client.core.common.VersionInfo;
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
import com.qualara.pes.PESBrowser;
import com.qualara.pes.help.HelpFileMap;
import com.qualara.pes.ui.dialog.RepositoryPathInfo;
import com.qualara.pes.ui.dialog.RepositoryPathInfoListener;
import com.qualara.shared.core_tools.utils.SerializableObject;
import com.qualara.uitools.help.StatsHelp;
import com.qualara.uitools.res.UIToolResUtil;
import com.qualara.uitools.util.CharacterUtil;
import com.qualara.uitools.util.IOptionConstants;
import com.qualara.vis.exception.InappropriateSummaryException;
import com.qualara.vis.exception.VisualizationException;
import com.qualara.vis.graphboard.Graphboard;
import com.qualara.vis.graphboard.GraphboardInternationalization;
import com.qualara.vis.graphboard.help.HelpHandler;
import com.qualara.vis.graphboard.styleSheet.StyleSheetFactory;
import com.qualara.vis.graphboard.template.TemplateBuilder;
import com.qualara.vis.graphboard.template.TemplateHelper;
import com.qualara.vis.graphboard.template.TemplateStateListener;
import com.qualara.vis.graphboard.template.VariableSorter;
import com.qualara.vis.model.data.source.VariableType;
import com.qualara.vis.specification.LabelPurposeType;
import com.qualara.vis.specification.data.MeasurementLevel;
import com.qualara.vis.specification.data.SourceVariableSpecification;
import com.qualara.vis.specification.statistic.SummaryType;
import com.qualara.vis.support.xml.LocalizedString;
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
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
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
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.SwingUtilities;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * User interface for choosing and filling a GraphBoard template.
 */
public class GraphboardTemplateChooser extends BaseProcedureDialog
                                 implements  ActionListener, ChangeListener, RepositoryPathInfoListener,
                                             TemplateStateListener
{    
    /**
     * Name given to the graph data set in the GRAPHDATASET subcommand; DATASET_STRINNG repeats the
     * same name as a literal suffix appended to each variable bound in MAPPING.
     */
    private static String GRAPHDATASET=  "graphdataset";
    private static String DATASET_STRINNG = "[DATASET=\"graphdataset\"]";
    /**
     * Map keys shared by the helpers and the syntax: SUMMARY keys the summary statistic, FACET and
     * the lower-cased ANIMATION are looked up in extracted template mappings, and the panel and
     * animation names become MAPPING keys.
     */
    private static String SUMMARY = "Summary";
    private static String FACET = "facet";
    private static String PANELING = "Paneling";
    private static String ANIMATION = "Animation";
    private static String PANEL_ACROSS = "Panel across";
    private static String PANEL_DOWN = "Panel down";
    
    /**
     * Holds the template choice, variable bindings, aesthetics, titles and summary; it is created
     * in secondInit and read by every syntax and state method, so none of them may run before
     * secondInit.
     */
    private TemplateBuilder mBuilder;
    
    private Graphboard      mGraphboard;
    private JLabel          mPathLabel = new JLabel();
    private GBTemplateOptionPanel mOptionTab;
    private boolean  mIsDefault = false;
    
    /**
     * Dialog data model keys for the stylesheet name, the option tab's default-enabled flag and
     * the output label.
     */
    private static final String kSTYLE_SHEET = "stylesheet_name";
    private static final String kDEFAULT_ENABLED = "is_default_enabled";
    private static final String kOUT_LABEL = "out_label";
    /**
     * Static, so it is shared by every chooser instance: it records the data set id seen at the
     * last construction and decides whether the constructor resets the dialog.
     */
    private static LocallyUniqueId sPrevDataSet;
    /**
     * Repository location object taken from the Graphboard; this dialog registers as its listener
     * in secondInit and copies cached values into it in loadDialogState.
     */
    private RepositoryPathInfo        mRpi;
    
    /**
     * Rebuilt in repositoryInfoChanged alongside the template factory; generateSyntax passes it to
     * the option tab to resolve the selected stylesheet id.
     */
    private StyleSheetFactory       mStylesheetFactory;
    
    // Template builder keys for dialog state data
    private static final String kSELECTED_TEMPLATE = "Selected_template";
    /**
     * Keys under which saveDialogState stores, and loadDialogState reads back, the builder state;
     * both methods must use the same key for each item.
     */
    private static final String kOPTIONAL_AESTHTIC = "Optional_aesthetic";
    private static final String kANIMATION = "Animation";
    private static final String kPANELING_VARIABLES="Paneling_variables";
    private static final String kSUMMARY_VARIABLE="Summary_variable";
    private static final String kREQUIRED_MAPPING="Required_variable_mapping";
    private static final String kCUSTOM_TITLE = "Custom_title";
    private static final String kCUSTOM_SUBTITLE = "Custom_subtitle";
    private static final String kCUSTOM_FOOTNOTE = "Custom_footnote";
    private static final String kUSE_CUSTOM = "Use_custom";
    private static final String kVAR_NAMES = "var_names";
    private static final String kVAR_TYPES = "var_types";
    private static final String kRPI_CACHE = "Rpi_cache";

    private VariableSorter.Order mSortOrder = null; // Don't use builder, will clear it when builder is recreated.
    
    /**
     * Null when the dialog produces syntax for the main window; once set through setModelFrame,
     * results go to the model viewer and Paste stays disabled.
     */
    private ModelViewerFrame  mModelFrame;
    /**
     * Replaced by a new source on each loadDataSet call, and registered with VizCache as the graph
     * source whenever syntax is generated.
     */
    private SpssTemplateSource mTemplateSource;
    
    /**
     * Constructs a new GraphBoard Template Chooser.  Sets up user interface and
     * displays window.
     *
     * @param modelFrame  the parent frame of the dialog
     * @throws HeadlessException
     */
    public GraphboardTemplateChooser( JFrame modelFrame ) throws HeadlessException 
    {
        // The base dialog is set up first with the graphs resource bundle and image folder; this
        // class's own components are added afterwards in secondInit.
        super( modelFrame, false, GraphsResBundle.getDefaultResourceBundleName(),
                GraphsResBundle.getImageFolder());
        
        try {
            // secondInit must precede loadDataSet because it creates mBuilder and mOptionTab,
            // which loadDataSet and reset use.
            secondInit();
            
            // Disable OK and Paste until a template is ready
            enableOkPaste( false );
            
            loadDataSet(); 
            
            // A null id counts as a change every time: the recorded id becomes null, so the next
            // construction finds sPrevDataSet null and resets again. When the id equals the
            // recorded one, reset is skipped and the dialog data model is not cleared.
            LocallyUniqueId dsid = getDataSetId();
            if( sPrevDataSet == null || !sPrevDataSet.equals( dsid ) ){
                sPrevDataSet = dsid;
                reset();
            }
            
            // Closing the window is routed to dispose, which records the variable sort order.
            addWindowListener( new ChooserWindowHandler() );
            // Centering uses the size computed by pack at the end of secondInit, so it must follow
            // it.
            centerLocation();
            setVisible( true );
        } catch (VisualizationException e) {
            // Need to trace this
            e.printStackTrace();
        } 
     }

    /**
     * Loads the active data source into the builder and applies the variable
     * list sort and display preferences.
     */
    public void loadDataSet() {
        try {
            // A fresh source is created on every call, so a reset also picks up the currently
            // active data.
            mTemplateSource = new SpssTemplateSource();
            mBuilder.showSource( mTemplateSource );
            mBuilder.addTemplateStateListener( this );

            // Set sort order in builder, get it from global prefs if necessary.
            VariableSorter sorter = mBuilder.getVariableSorter();
            // Preferences are consulted only while no sort order is recorded; once dispose has
            // stored one in mSortOrder, that order is used and the label display preference is not
            // reread.
            if( mSortOrder == null ) {
                Preferences prefs = PrefsMgr.getPrefsMgr().getUIUserPrefs().node("options").node("general");

                //
                // Get prefs for the sorting order of variables
                //
                String sortOrder = prefs.get("var_list_sort", PrefDefaults.DEF_VAR_LIST_SORT_ORDER_FILE );
                // Index 1 of the option values selects natural order and index 2 type order; any
                // other value, including index 0 and the default, falls back to name order.
                if (sortOrder.equals(IOptionConstants.VAR_LIST_SORT_VALUES[1]))
                    sorter.setSort( VariableSorter.Order.NATURAL);
                else if (sortOrder.equals(IOptionConstants.VAR_LIST_SORT_VALUES[2]))
                    sorter.setSort( VariableSorter.Order.TYPE);
                else
                    sorter.setSort( VariableSorter.Order.NAME);

                //
                // Get prefs for the display order (labels, names, both)
                //
                String displayType =  prefs.get( "var_list_display", PrefDefaults.DEF_VAR_LIST_DISPLAY_LABELS );
                // Index 0 shows variable labels and index 1 names; any other value leaves the
                // builder's current label setting unchanged.
                if( displayType.equals( IOptionConstants.VAR_LIST_DISPLAY_VALUES[0] )){
                    // This makes variable lists display labels
                    mBuilder.setShowVariableLabels( true );
                } else if( displayType.equals( IOptionConstants.VAR_LIST_DISPLAY_VALUES[1] ) ) {
                    mBuilder.setShowVariableLabels( false );
                }
            }
            else
                sorter.setSort( mSortOrder );
        } catch (Exception e) {
            // At least trace this...
            e.printStackTrace();
        }
        
    }
    
    //================================
    // BaseProcedureDialog base class
    //================================
    
    /**
     * The syntax must imitate the XML produced by the builder
     * @see com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog#generateSyntax()
     */
    public String generateSyntax() {
        // All four maps are derived from the builder before branching, so the model viewer path
        // and the syntax path see the same snapshot.
        Template t = mBuilder.getSelectedTemplate();
        
        Set selectedVars = getSelectedVariableNames();
        Map mapping = getVariableMapping();
        Map summary  = getSummaryMapping();
        Map variableTypes = getMeasureLevels();
        
        VizCache.getCache().setGraphSource( mTemplateSource );
        
        String syntax;
        
        // In the model viewer the builder state is packed into a GraphboardModel and handed to the
        // frame's callback; nothing is pasted or run, and the returned text is a fixed message
        // rather than syntax.
        if (mModelFrame != null){
            // Invoked from Model Viewer.
            mPasteExecuteSyntax = false;
            GraphboardModel gbModel  = new GraphboardModel( t, selectedVars, mapping, summary, 
                                                            variableTypes, getTitlesMapping(), 
                                                            mOptionTab.getSelectSheetId(mStylesheetFactory, isLocalStore()),
                                                            mOptionTab.getOutputLabel(),
                                                            mTemplateSource, mRpi, mBuilder);
            
            mModelFrame.graphboardCallback(gbModel );
            syntax =  "no syntax needed";
        } else {
            /* Main window - generates DDL, may paste and execute. */
            // Where the template came from
            String where = "LOCAL";
            // Remote templates are located by their quoted folder path; a local store, or an empty
            // or null path, keeps LOCAL.
            if( !isLocalStore() ) {
                String path = mRpi.getSelectFolderPath();
                if( path != null && path.length() > 0 ) {
                    where = '"' + path + '"';
                }
            }
            
            // For template T with one selected variable age the output reads GGRAPH, /GRAPHDATASET
            // NAME="graphdataset", VARIABLES=age[LEVEL=...], the MISSING line, then /GRAPHSPEC
            // SOURCE=VIZTEMPLATE(NAME="T"[LOCATION=LOCAL] with MAPPING, optional stylesheet and
            // label lines, and DEFAULTTEMPLATE.
            StringBuffer sb = new StringBuffer();
            String indent = "  ";
            
            String mainCommand = "GGRAPH";
            sb.append( mainCommand ).append( '\n' ).append( indent );
            String subCommand = "/GRAPHDATASET NAME=\"";
            sb.append( subCommand ).append( GRAPHDATASET ).append( "\"\n").append( indent ).append( indent );
            
            // VARIABLES keyword
            String varString = "VARIABLES=";
            
            // The HashSet drops duplicates when a variable is both selected and mapped with the
            // same level suffix; its iteration order, which is not defined, fixes the order of
            // names after VARIABLES=.
            Set varSet = new HashSet();
        
            Iterator iter=selectedVars.iterator();
            while (iter != null && iter.hasNext()){
               String varNames= (String)iter.next();
               if (varNames==null) continue;
    
               // A value may hold several comma-joined ids, as built by getVariableMapping; each
               // id becomes its own entry, suffixed with [LEVEL=...] when getMeasureLevels knows
               // its level.
               String[] expvarNames = varNames.split(",");
               for (int i=0; i < expvarNames.length; i++){
                   String dname = expvarNames[i];
                   MeasurementLevel ml =(MeasurementLevel) variableTypes.get(dname);
                   if (ml !=null)
                        dname += "[LEVEL="+ml.toString()+"]";
                   varSet.add(dname);
               }
            }
    
            // Mapped ids are added only when they have a known measurement level, unlike the
            // selected names above, which are added with or without one.
            if (mapping.size()>0){
               Collection values = mapping.values();
               iter=values.iterator();
               while(iter != null && iter.hasNext()){
                   String varNames= (String)iter.next();
                   if (varNames==null) continue;
    
                   String[] expvarNames = varNames.split(",");
                   for (int i=0; i < expvarNames.length; i++){
                       String dname = expvarNames[i];
                       MeasurementLevel ml =(MeasurementLevel) variableTypes.get(dname);
                       if (ml !=null)   {
                            dname += "[LEVEL="+ml.toString()+"]";
                            varSet.add(dname);
                       }
                   }
               }
            }
    
            // Each name is followed by a space, so the VARIABLES line ends in a space before the
            // newline; with no names it reads just VARIABLES=.
            Iterator i = varSet.iterator();
            while (i!= null && i.hasNext()) {
                    varString += (String)i.next() + ' ';
            }
       
            sb.append( varString ).append( '\n').append( indent ).append( indent );
            
            // MISSING keyword.
            sb.append( "MISSING=");
            if( mOptionTab.isVariablewise() ) {
                sb.append( "VARIABLEWISE" );
            } else {
                sb.append( "LISTWISE" );                
            }
            
            sb.append( " REPORTMISSING=");
            if( mOptionTab.isMissingInclude() ) {
                sb.append( "YES" );
            } else {
                sb.append( "NO" );                
            }
            sb.append( '\n' );
            
            sb.append( indent );
            // The VIZTEMPLATE parenthesis opened here is closed only by the "))" written after the
            // MAPPING entries, which closes MAPPING and VIZTEMPLATE together.
            sb.append( "/GRAPHSPEC SOURCE=VIZTEMPLATE(NAME=\"" );
            sb.append( t.getName() ).append( '"');
            sb.append( "[LOCATION=").append( where ).append( "]\n" );
    
           sb.append( indent ).append( indent );
            
            sb.append( "MAPPING(" );
           
            Set keys = mapping.keySet();
            for( Iterator iter1 = keys.iterator(); iter1.hasNext(); ) {
                String key = (String) iter1.next();
                String value = (String) mapping.get(key);
    
                if (value == null || value.length() == 0)
                    continue;
    
    
                // A key bound to "a,b" is written twice, as "key"="a" and "key"="b", each followed
                // by the dataset suffix; null or empty values are skipped so no empty binding
                // appears.
                String[] varNames = value.split(",");
                for (int k=0; k < varNames.length; k++){
                    String varName = varNames[k];
                    sb.append(" \"").append(key)
                    .append("\"=\"")
                    .append(varName).append("\"")
                    .append(DATASET_STRINNG); // Special string to identify dataset
                }
            }
            
             // Summary entries get no dataset suffix because the value is a statistic name, not a
             // variable.
             keys = summary.keySet();
            for( Iterator iter1 = keys.iterator(); iter1.hasNext(); ) {
                String key = (String) iter1.next();
                String value = (String) summary.get(key);
                
                if (value == null || value.length() == 0)
                    continue;
    
                sb.append(" \"").append(key).append("\"=\"").append(value).append("\"");
            }

            Map titles = getTitlesMapping();
            if( titles.size() > 0 ) {
                Set types = titles.keySet();
                Iterator i1 = types.iterator();
                while (i1 != null && i1.hasNext()) {
                    String type = (String) i1.next();
                    String custom = (String)titles.get(type);
                    if (custom==null || custom.length()==0) continue;
                    
                    // Line breaks in a custom title become the two characters backslash and n, so
                    // each title stays on one syntax line.
                    custom = custom.replace("\n", "\\n");
                    
                    sb.append(" \"").append(type).append("\"=").append(CharacterUtil.smartQuote(custom));
                }
            }
            
            sb.append("))\n");
    
            // Allow for defaults in builder
            String sheetId = mOptionTab.getSelectSheetId( mStylesheetFactory, isLocalStore() );
            if( sheetId != null && sheetId.length() > 0) {
                sb.append( indent ).append( indent ).append( "VIZSTYLESHEET=\"" ).append( sheetId ).append("\"");
                sb.append( "[LOCATION=").append( where ).append( "]\n" );
            }
    
            // Output label, allow for defaults in builder
            String label = mOptionTab.getOutputLabel();
            // Falls back to the template-and-variables text from getDefaultLabel, which is itself
            // null when no template or variable is chosen; then no LABEL line is written.
            if( label == null || label.length()==0 ){
                label = getDefaultLabel();
            }
            if( label != null && label.length()>0 ) { 
                sb.append( indent ).append( indent ).append( "LABEL=" ).
                    append( CharacterUtil.smartQuote( label ) ).append( '\n' );
            }
            
            // YES is written only when mIsDefault is true.
            sb.append( indent ).append( indent ).append( "DEFAULTTEMPLATE=");
            if( mIsDefault ) {
                sb.append("YES");
            } else {
                sb.append("NO");
            }
              
            // Trimming removes the trailing newline before SyntaxUtil appends the command
            // terminator.
            syntax = sb.toString().trim();
            syntax += SyntaxUtil.terminateSyntax();
        }
        
        return syntax;
    }
    
    /**
     * Gets the key for looking up associated actions/commands for this dialog.
     * 
     * @see com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog#getIActionKey()
     */
    public String getIActionKey() {
        return "graphs_graphboard_template_chooser";
    }
    
    /**
     * Gets the Jar/Internet help identifier of the help to be displayed for THIS
     * dialog.
     * 
     * @see com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog#getDialogHelpID()
     */
    public String getDialogHelpID() {
        return "idh_graphboard_template_chooser";
    }

     
    /**
     * Center window in the screen
     */
    public void centerLocation(){
      // Integer division centers the dialog: a 600 by 400 dialog on a 1920 by 1080 screen lands at
      // (660, 340); a dialog larger than the screen gets negative coordinates.
      int x, y;
      int w = getSize().width;
      int h = getSize().height;
      Dimension dim= getToolkit().getScreenSize();
      x=(dim.width - w)/2;
      y=(dim.height - h)/2;
      setLocation(x, y);
   }

    /**
     * Takes effect for later calls only, since generateSyntax and stateChanged test mModelFrame
     * each time they run.
     */
    public void setModelFrame(ModelViewerFrame modelFrame) {
        mModelFrame = modelFrame;
    }
 
    //====================================
    // End BaseProcedureDialog base class
    //====================================
    
    /*
     * Methods for loading and saving data associated with the dialog
     */
    
    protected void saveDialogState(){
        // Base state is saved first; the entries below are added to the same dialog data model.
        super.saveDialogState();
        
        DialogDataModel dm = getDialogDataModel();
        String id = mOptionTab.getSelectSheetName(); // TODO: save Id instead of name?
        // Only a non-empty name is written, so a blank selection leaves any name stored earlier
        // under this key in place.
        if (id != null && id.length() > 0) 
            dm.putString(kSTYLE_SHEET, id);
        
        // selected template
        Template t = mBuilder.getSelectedTemplate();
        // Only the template name is stored; loadDialogState selects it again by name together with
        // the required mapping saved next.
        if (t != null) {
            dm.putString(kSELECTED_TEMPLATE, t.getName());
        }
        
        // required variable mapping
        dm.putObject(kREQUIRED_MAPPING, mBuilder.getRequiredVariables());
        
        // Optional aesthetics
        HashMap map = new HashMap();
        // The keys Color, Size, Shape, Label and Transparency must match those read in
        // loadDialogState; null aesthetics are stored too and skipped on load.
        map.put("Color", mBuilder.getOptionalAesthetic(TemplateBuilder.COLOR));
        map.put("Size", mBuilder.getOptionalAesthetic(TemplateBuilder.SIZE));
        map.put("Shape", mBuilder.getOptionalAesthetic(TemplateBuilder.SHAPE));
        map.put("Label", mBuilder.getOptionalAesthetic(TemplateBuilder.LABEL));
        map.put("Transparency", mBuilder.getOptionalAesthetic(TemplateBuilder.TRANSPARENCY));
        dm.putObject(kOPTIONAL_AESTHTIC, map);
        
        // animation
        dm.putObject(kANIMATION, mBuilder.getAnimation());
        
        // paneling
        dm.putObject(kPANELING_VARIABLES, mBuilder.getPaneling());

        // summary function
        dm.putObject(kSUMMARY_VARIABLE, mBuilder.getSummaryStatistic());
        
        // custom titles
        if (mBuilder.isUseCustomTitles()){
            // Stored as the text true or false, which loadDialogState compares against the exact
            // string true.
            dm.putString(kUSE_CUSTOM, new String("true"));
        } else {
            dm.putString(kUSE_CUSTOM, new String("false"));
        }
        dm.putString(kCUSTOM_TITLE, mBuilder.getCustomTitle(LabelPurposeType.TITLE));
        dm.putString(kCUSTOM_SUBTITLE, mBuilder.getCustomTitle(LabelPurposeType.SUB_TITLE));
        dm.putString(kCUSTOM_FOOTNOTE, mBuilder.getCustomTitle(LabelPurposeType.FOOTNOTE));

        // Options tab
        dm.putBoolean(kDEFAULT_ENABLED, mOptionTab.isDefaultBtnEnabled());
        dm.putString(kOUT_LABEL, mOptionTab.getOutputLabel());
        dm.putObject(kRPI_CACHE, mRpi);
        
        // Time saver -- save variable types with dialog data
        Map vTypes = mBuilder.getVariableTypesForSource();
        // Types are stored as two parallel arrays of equal length, index i of each pairing one
        // variable name with its type's text; a map with two variables gives two names and two
        // type strings in the same order.
        String[] tempa = new String[vTypes.size()];
        String[] tempb = new String[vTypes.size()];
        int i = 0;
        for (Iterator iter = vTypes.entrySet().iterator(); iter.hasNext();) {
            Map.Entry element = (Map.Entry) iter.next();
            tempa[i] = (String) element.getKey();
            tempb[i] = ((VariableType)element.getValue()).toString();
            i++;
        }
        dm.putArray(kVAR_NAMES, tempa);
        dm.putArray(kVAR_TYPES, tempb);
    }
    
    /**
     * @return  the stylesheet factory currently associated with this dialog.
     */
    public StyleSheetFactory getStyleSheetFactory() {
        return mStylesheetFactory;
    }

    /**
     * Reading follows a fixed order: variable types first, then the template with its required
     * mapping, and only then the aesthetics, animation, paneling and summary that are set on the
     * selected template.
     */
    protected void loadDialogState(){
        super.loadDialogState();
        
        DialogDataModel dm = getDialogDataModel();
        String id = dm.getString(kSTYLE_SHEET); 
        if (id != null && id.length() > 0) {
            mOptionTab.setSelectSheetName(id);
        }
        
        // The two arrays are read back as pairs by index; each type text is turned back into a
        // VariableType with valueOf, so it must be the text saveDialogState wrote.
        String[] tempa = (String[])dm.getArray(kVAR_NAMES);
        String [] tempb = (String[])dm.getArray(kVAR_TYPES);
        if (tempa != null && tempb !=null){
            Map vtypes = new HashMap();
            for (int i = 0; i < tempa.length; i++) {
                vtypes.put(tempa[i], VariableType.valueOf(tempb[i]));
            }
            mBuilder.setVariableTypesForSource(vtypes);
        }

        String srt = dm.getString(kSELECTED_TEMPLATE);
        Object obj = dm.getObject(kREQUIRED_MAPPING);
        // Template and mapping are restored only when both were saved.
        if (srt != null && obj != null){
            Map temp = (Map)obj;
            mBuilder.setSelectedTemplate(srt,temp);
        }
        
        // Optional aesthetics
        obj = dm.getObject(kOPTIONAL_AESTHTIC);
        if (obj != null){
            Map aesthetics = (Map)obj;
            SourceVariableSpecification var = null;
            obj = aesthetics.get("Color");
            if (obj != null){
                var = (SourceVariableSpecification) obj;
                mBuilder.setOptionalAesthetic(TemplateBuilder.COLOR, var);
            }

            obj = aesthetics.get("Size");
            if (obj != null){
                var = (SourceVariableSpecification) obj;
                mBuilder.setOptionalAesthetic(TemplateBuilder.SIZE, var);
            }

            obj = aesthetics.get("Shape");
            if (obj != null){
                var = (SourceVariableSpecification) obj;
                mBuilder.setOptionalAesthetic(TemplateBuilder.SHAPE, var);
            }

            obj = aesthetics.get("Label");
            if (obj != null){
                var = (SourceVariableSpecification) obj;
                mBuilder.setOptionalAesthetic(TemplateBuilder.LABEL, var);
            }

            obj = aesthetics.get("Transparency");
            if (obj != null){
                var = (SourceVariableSpecification) obj;
                mBuilder.setOptionalAesthetic(TemplateBuilder.TRANSPARENCY, var);
            }
        }
        
        // animation
        obj = dm.getObject(kANIMATION);
        if (obj != null){
            mBuilder.setAnimation((SourceVariableSpecification)obj);
        }

        // paneling variables
        obj = dm.getObject(kPANELING_VARIABLES);
        if (obj != null){
            SourceVariableSpecification[] panels = (SourceVariableSpecification[])obj;
            // Paneling is restored only from a two-element array, passed as the first and second
            // paneling variables.
            if (panels.length==2){
                mBuilder.setPanelingVariables(panels[0], panels[1]);
            }
        }

        // summary statistic
        obj = dm.getObject(kSUMMARY_VARIABLE);
        // A saved summary the current template rejects throws InappropriateSummaryException, which
        // is ignored so the remaining state still loads.
        try {
            if (obj != null){
                mBuilder.setSummaryStatisistic((SummaryType)obj);
            }
        } catch (InappropriateSummaryException e) {
        }
        
        // custom titles
        boolean useCustom = false;
        // Anything other than the exact text true, including a missing value, turns custom titles
        // off.
        String temp = dm.getString(kUSE_CUSTOM);
        if (temp !=null && temp.equals("true") ){
            useCustom = true;
        }
        String title = dm.getString(kCUSTOM_TITLE);
        String subtitle = dm.getString(kCUSTOM_SUBTITLE);
        String footnote = dm.getString(kCUSTOM_FOOTNOTE);
        mBuilder.setCustomTitles(title, subtitle, footnote, useCustom);
        
        // Options tab
        Boolean bol = dm.getBoolean(kDEFAULT_ENABLED);
        if (bol != null){
            mOptionTab.setDefaultBtnEnabled(bol);
        }
        temp =dm.getString(kOUT_LABEL);
        // The saved output label is restored only when non-empty and only if the default button is
        // enabled after the flag above has been applied.
        if (temp != null && temp.length()>0 && mOptionTab.isDefaultBtnEnabled()){
            mOptionTab.setOutputLabel(temp, true);
        }
        // The cached location is copied field by field into the existing mRpi, which keeps this
        // dialog as its listener; repositoryInfoChanged is then called directly to rebuild the
        // factories and the path label.
        RepositoryPathInfo cachedRPI = (RepositoryPathInfo)dm.getObject(kRPI_CACHE);
        if (cachedRPI != null){
            mRpi.setLocal(cachedRPI.isLocal());
            mRpi.setRemoteFolder(cachedRPI.getRemoteFolder());
            mRpi.setSelectedFileName(cachedRPI.getSelectedFileName());
            mRpi.setSelectFolderPath(cachedRPI.getSelectFolderPath());
            mRpi.setSpecifiedLabel(cachedRPI.getSpecifiedLabel());
            repositoryInfoChanged();
        }
    }
    
    //================================
    // Private Methods
    //================================    

    /**
     * Utility method to sort out second phase initialization.  This is so the
     * base class may initialize itself before we initialize ourselves.
     */
    private void  secondInit() throws VisualizationException {
        // The Graphboard comes first because the builder's directory and credentials, the
        // repository path info, the help handler and the swing actions below all come from it.
        mGraphboard = new Graphboard();
        mGraphboard.getPermissionModel().setLicenseInfoProvider( new GBLicInfoProvider() );
        mGraphboard.setInputLocale( UIToolResUtil.getSPSSLocale());
        mGraphboard.setOutputLocale( ComponentState.getOLangLocale() );
       
        // Set up help for gb renderers
        HelpHandler  handler  = new HelpHandler(this) {
           public void setHelpFile(String topic, String anchor){
            }    
            
            // Help requests from Graphboard renderers are shown by id from the base statistics
            // help book.
            public void handleHelp(String id){
                StatsHelp.getStatsHelp().showHelp(StatsHelp.Book.BASE, id );
            }
        };
        
        mGraphboard.setHelpHandler(handler);
        registerHelpActionListenerForPES();
        
        setTitle( getResString("IDS_GRAPHBOARD_TEMPLATE_WINDOW_TITLE" ));
        
        mRpi = mGraphboard.getRepositoryPathInfo();
        mRpi.addListener(this);
        
        JPanel pane = new JPanel();
        pane.setLayout( new BorderLayout() );
        JTabbedPane tabPane = new JTabbedPane();
        pane.add(tabPane, BorderLayout.CENTER );
        // Tab switches call stateChanged(ChangeEvent), which refreshes the default output label.
        tabPane.addChangeListener( this );
        
        // The builder shares the Graphboard's template directory and credentials, and is handed
        // back to the Graphboard so its renderers work with the same builder.
        mBuilder = new TemplateBuilder( mGraphboard.getTemplateDirectory(), mGraphboard.getCredentials(), 
                mGraphboard.getCredentialHelper(), Locale.getDefault() );
        
        // Set builder for use by renderers.
        mGraphboard.setTemplateBuilder( mBuilder );
        
        tabPane.addTab( getResString( "IDS_GRAPHBOARD_TEMPLATE_BASIC_TITLE" ), mBuilder.getTemplateComponent() );
        tabPane.addTab( getResString( "IDS_GRAPHBOARD_TEMPLATE_DETAILED_TITLE" ), mBuilder.getDetailTemplateComponent() );
        tabPane.addTab( getResString( "IDS_GRAPHBOARD_TEMPLATE_TITLES_TITLE" ), mBuilder.getTitleComponent() );
        
        mOptionTab = new GBTemplateOptionPanel(this);
        tabPane.addTab( getResString( "IDS_GRAPHBOARD_TEMPLATE_OPTIONS_TITLE" ), mOptionTab );
        
        JPanel buttonPanel = new JPanel();
        buttonPanel.setLayout( new FlowLayout( FlowLayout.LEFT ) );
        
        JButton button = new JButton(getResString("IDS_GB_TEMPLATE_IMPORT"));
        button.setMnemonic(getResInt("IDS_GB_TEMPLATE_IMPORT_KEY"));
        button.addActionListener( mGraphboard.getSwingActions().TEMPLATE_AND_STYLESHEET_MANAGER );
        buttonPanel.add(button );
        
        // The location button and path label are added only when remote servers are allowed;
        // otherwise mPathLabel is still updated by setPathLabel but never shown.
        if( VersionInfo.allowRemoteServer() ) {
            button = new JButton(  GraphboardInternationalization.getLocalizedMessage("location", new Object[]{"..."}));
            button.addActionListener( mGraphboard.getSwingActions().RETRIEVE_TEMPLATE );
            button.setMnemonic( TemplateHelper.getMnemonic("locationMnemonic" , 'l', Locale.getDefault()) );
            buttonPanel.add(button);

            setPathLabel();
            mPathLabel.setFocusable( true );
            buttonPanel.add(mPathLabel);
        }        
        
        DialogUtil.normalizeButtonWidths(buttonPanel);
        pane.add(buttonPanel, BorderLayout.SOUTH);
        
        getContentPane().add( pane );
        
        // pack sizes the dialog here, before the constructor centers it.
        this.pack();
    }
    
    /**
     * Reset the GB Template dialog state.  Assumes this is only used in the main
     * window, not in the model viewer. 
     */
    public void reset(){
        // Clears the builder and option tab, then reattaches a fresh data source through
        // loadDataSet; the dialog data model is cleared last so no saved state from the previous
        // data set remains.
        mBuilder.reset( true );
        mOptionTab.reset();
        loadDataSet();
        DialogDataModel ddm = getDialogDataModel() ;
        ddm.clear();
    }
    
    
    /* (non-Javadoc)
     * @see java.awt.event.ActionListener#actionPerformed(java.awt.event.ActionEvent)
     */
    public void actionPerformed(ActionEvent arg0) {
         
    }
    
    public void stateChanged( ChangeEvent ce ){
        // Refreshes the output label only once the builder reports ready and a non-null default
        // label can be built.
        if( mBuilder.ready()  ){
            String label = getDefaultLabel();
            if( label != null ){
                mOptionTab.setOutputLabel(label, !mOptionTab.isDefaultBtnEnabled());
            }
        }
    }
    
    /**
     * Joins the template's localized name, in the output language, with the selected variable ids
     * separated by hyphens: template Scatter with age and income gives Scatter: age-income, in set
     * order. Returns null without a template or a selected variable.
     */
    String getDefaultLabel(){
        String label = null;
        // Set the default label to the template and the variable
        Template t = mBuilder.getSelectedTemplate();
        Set s = getSelectedVariableNames();
        int numVars = s.size();
        if (t != null && numVars>0){
            LocalizedString ls = t.getLocalizedName();
            if (ls != null) {
                ls.setLocale(ComponentState.getOLangLocale() );
                String lbl = ls.toString();
                label = lbl + ": ";
            }
            
            boolean first = true;
            for (Iterator iter2 = s.iterator(); iter2 != null && iter2.hasNext();) {
                String name = (String)iter2.next();
                if (first){
                    label += name;
                    first = false;
                } else {
                    label += "-"+name;
                }
            }
        }
        return label;
    }
    
    TemplateBuilder getTemplateBuilder() {
        return mBuilder;
    }
    
    Graphboard getGraphBoard(){
        return mGraphboard;
    }

    /**
     * @return  names of selected variables
     */
    private Set<String> getSelectedVariableNames() {
        // Required-variable values are either one SourceVariableSpecification or an array of them,
        // and their ids are collected; other values are ignored, and an empty set is returned when
        // no template is selected.
        Set<String> selectedVars = new HashSet<String>();
        
        if (mBuilder.getSelectedTemplate() !=null) {
            Map required = mBuilder.getRequiredVariables();
            for (Iterator iter = required.keySet().iterator(); iter.hasNext();) {
                String key =  (String)iter.next();
                Object o = required.get(key);
                if( o instanceof SourceVariableSpecification ) {
                    if (o != null){
                        SourceVariableSpecification var = (SourceVariableSpecification)o;
                        selectedVars.add(var.getId());
                    }
                } else if( o instanceof SourceVariableSpecification[] ) {
                    SourceVariableSpecification[] vars = (SourceVariableSpecification[])o;
                    for (int i = 0; i < vars.length; i++) {
                        selectedVars.add( vars[i].getId() );
                    }
                }
            }
        }
        return selectedVars;
    }
    
    /**
     * Get the mapping between the current selected variables and the
     * template in a form usable by the quick script interpreter
     */
    private Map<String, String> getVariableMapping() {
        HashMap<String, String> mapping = new HashMap<String, String> ();
        
        Template template = mBuilder.getSelectedTemplate();
        if (template==null)  return mapping;
        
        try {
            // extractMappings gives, per template variable name, a list of the ids bound in the
            // builder's current specification.
            Map mappings = TemplateFactory.extractMappings(template, mBuilder.getSpecification());
            TemplateVariable[] reqdVars = template.getRequiredVariables();
            
            if( reqdVars != null ) {
                for (int i = 0; i < reqdVars.length; i++) {
                   TemplateVariable var = reqdVars[i];
                    
                    List l = (List)mappings.get(var.getName());
                    if (l == null || l.size() <= 0)
                        continue;
                    
                    // Several ids are joined with commas, so [a, b] becomes a,b; generateSyntax
                    // splits them back on commas.
                    String ids = "";
                    boolean first = true;
                    Iterator iter = l.iterator();
                    while (iter.hasNext()){
                        String id =  (String)iter.next();
                        if (first){
                            ids += id;
                            first = false;
                        } else {
                            ids += "," + id;
                        }
                    }
                    mapping.put(var.getName(), ids);
                }
            }

        // Handle optional aesthetics and facet
        SourceVariableSpecification var = null;
        // Only the five known aesthetic types are looked up; var is reset after each put so an
        // unrecognized type in a later iteration finds null and adds nothing.
        String[] types = template.getAestheticTypes();
        if (types != null) {
            for (int i = 0; i < types.length; i++) {
                String type = types[i];
                if( "Color".equals( type ) ) {
                        var = mBuilder.getOptionalAesthetic(TemplateBuilder.COLOR);
                } else if( "Size".equals( type ) ) {
                    var = mBuilder.getOptionalAesthetic(TemplateBuilder.SIZE);
                } else if( "Shape".equals( type ) ) {
                    var = mBuilder.getOptionalAesthetic(TemplateBuilder.SHAPE);
                } else if( "Label".equals( type ) ) {
                    var = mBuilder.getOptionalAesthetic(TemplateBuilder.LABEL);
                } else if( "Transparency".equals( type ) ) {
                    var = mBuilder.getOptionalAesthetic(TemplateBuilder.TRANSPARENCY);
                }
            
                if (var!= null){
                        mapping.put(type,var.getSourceName());
                        // Clear so an unknown type does not reuse this aesthetic
                        var = null;
                }
            }
        }
        
        List list = (List)mappings.get(FACET);
        // Facet ids become Panel across and, when a second exists, Panel down, unless the mapping
        // already holds a Paneling entry.
        if (list != null && list.size() > 0 && mapping.get(PANELING)==null){
            mapping.put(PANEL_ACROSS, (String) list.get(0));
            if (list.size() > 1){
                mapping.put(PANEL_DOWN, (String) list.get(1));
            }
        }
        

        // Animation
        list = (List)mappings.get(ANIMATION.toLowerCase());
        if (list != null && list.size() > 0){
            mapping.put(ANIMATION, (String) list.get(0));
        }
        
       } catch (VisualizationException e) {
           // TODO, handle error
            e.printStackTrace();
        }
        
        // After a VisualizationException the entries gathered before the failure are still
        // returned.
        return mapping;
    }
    
    /**
     * Returns mapping for summary variabe; either empty or one entry
     * 
     * @return Mapping keyed by "Summary" for variable to use for summary
     */
    private Map<String, String> getSummaryMapping(){
        // Either empty or a single Summary entry holding the statistic's text, which
        // generateSyntax writes into MAPPING.
        HashMap<String, String> mapping = new HashMap<String, String> ();
        
        // Return empty mapping if no template chosen
        if (mBuilder.getSelectedTemplate() == null)  return mapping;
        
        SummaryType summaryType = mBuilder.getSummaryStatistic();
        if( summaryType != null ) {
            mapping.put( SUMMARY, summaryType.toString() );
        }
        return mapping;
    }
    
    private void setPathLabel() {
        // Shows a localized local-repository text, or the selected remote folder path.
        if( isLocalStore() ) {
            mPathLabel.setText( GraphboardInternationalization.getLocalizedMessage( "localRepository" ));
        } else {
            mPathLabel.setText( mRpi.getSelectFolderPath() );
        }
    }

    private boolean isLocalStore() {
        return mRpi.isLocal();
    }
    
    /* (non-Javadoc)
     * @see com.qualara.pes.ui.dialog.RepositoryPathInfoListener#repositoryInfoChanged()
     */
    public void repositoryInfoChanged() {
        // Both factories are rebuilt from the same location, so templates and stylesheets come
        // from one place: the Graphboard's local directories, or the repository folder with the
        // chosen label and file name.
        setPathLabel();
        
        try {
            TemplateFactory tf = null;
            if( isLocalStore() ) {
                tf = TemplateFactory.getLocalDirectoryInstance( mGraphboard.getTemplateDirectory() );
                mStylesheetFactory = StyleSheetFactory.getLocalDirectoryInstance(mGraphboard.getStylesheetDirectory());
            } else {
                String path = mRpi.getRemoteFolder().getFullPathName();
                tf = TemplateFactory.getRepositoryInstance( PESBrowser.getRepository(), path, 
                        mRpi.getSpecifiedLabel(), mRpi.getSelectedFileName());
                mStylesheetFactory = StyleSheetFactory.getRepositoryInstance(PESBrowser.getRepository(), path, 
                        mRpi.getSpecifiedLabel(), mRpi.getSelectedFileName());
            }
            // Only the template factory goes to the builder; the stylesheet factory stays in
            // mStylesheetFactory for the option tab to resolve sheet ids.
            mBuilder.setUserFactory( tf );
        } catch(Exception e ) {
            // TODO Consolidate this error handling to make it less error prone
            mGraphboard.getErrorHandler().handleThrowable(e);
        }
    }
    
    /**
     * Enables the dialog buttons once the builder is ready; Paste only
     * outside the model viewer.
     * 
     * @see com.qualara.vis.graphboard.template.TemplateStateListener#stateChanged()
     */
    public void stateChanged() {
        if (mBuilder.ready()){
            enableOkPaste( true );
            // enablePaste runs after enableOkPaste so that Paste, just enabled, is turned off
            // again when a model viewer frame is set.
            enablePaste( mModelFrame == null );
        } else {
           enableOkPaste( false );
        }       
    }
    
    public static String getSubDirectory(String langID)
    {
        // Uses the platform separator throughout: langID en with separator / gives
        // /lang/en/help/main/.
        String slash = System.getProperty("file.separator");
        StringBuffer sb = new StringBuffer();
        sb.append(slash).append("lang").append(slash).append(langID)
        .append(slash).append("help").append(slash).append("main").append(slash);
        return sb.toString();
    }
    
    /**
     * Routes help requests from repository browser windows to the Graphboard help handler.
     */
    private void registerHelpActionListenerForPES() {
        PESBrowser.registerHelpActionListener(new AbstractAction() {
            public void actionPerformed(ActionEvent e) {
                // Events whose source is not a Component, or whose window does not implement
                // HelpFileMap, are ignored.
                if (e.getSource() instanceof Component) {
                    Component comp = (Component) e.getSource();
                    Window wind = SwingUtilities.getWindowAncestor(comp);
                    if (wind instanceof HelpFileMap) {
                        HelpFileMap map = (HelpFileMap) wind;
                        String id = map.getDialogHelpID();
                        HelpHandler hh = mGraphboard.getHelpHander();
                        hh.handleHelp( id );
                    }
                }
            }
        });
    }

    /**
     * Build map of custom titles to include in generated syntax.
     * 
     * @return  mapping between title and label purpose.  
     */
    private Map<String, String> getTitlesMapping() {
        // The keys Title, Subtitle and Footnote are written verbatim into the MAPPING list; null
        // or empty titles are left out so no empty entries appear.
        Map<String, String> customTitles = new HashMap<String, String>();

        String customTitle = mBuilder.getCustomTitle(LabelPurposeType.TITLE);
        String customSubTitle = mBuilder.getCustomTitle(LabelPurposeType.SUB_TITLE);
        String customFootnote = mBuilder.getCustomTitle(LabelPurposeType.FOOTNOTE);

        if (customTitle!=null && customTitle.length()>0) {
            customTitles.put("Title", customTitle);
        }
        if (customSubTitle!=null && customSubTitle.length() > 0 ) {
            customTitles.put("Subtitle", customSubTitle);
        }
        if (customFootnote!=null && customFootnote.length() > 0) {
            customTitles.put("Footnote", customFootnote);
        }
        return customTitles;
    } 

    /**
     * Gets the lu id associated with the source dataset, which may be null.
     * 
     * @return lu id of dataset or <code>null</code>
     *
     */
    private LocallyUniqueId getDataSetId() {
        LocallyUniqueId id = null;
        // Returns null when the designated data window is not a DataFrame, which the constructor
        // treats as a changed data set.
        SpssFrameMgr fmgr = SpssFrameMgr.getSpssFrameMgr();
        SpssFrame frame = fmgr.getDesignatedWindow( DocType.DE_DOC );
        if( frame instanceof DataFrame ){
            id = ((DataFrame)frame).getDatasetId();
        }
        return id;
    }
    
    /**
     * get ML information about varibles from the GraphBoard dataframe
     * @return variable name to ML map
     */
    private Map<String, MeasurementLevel> getMeasureLevels(){
        // Entries with no type or no measurement level are left out, so generateSyntax writes
        // those variables without a LEVEL suffix.
        Map<String, MeasurementLevel> varMLs = new HashMap<String, MeasurementLevel>();
        for (Iterator iter = mBuilder.getVariableTypesForSource().entrySet().iterator(); iter.hasNext();) {
            Map.Entry element = (Map.Entry) iter.next();
            String name = (String)element.getKey();
            VariableType se = (VariableType)element.getValue();
            if (se != null && se.getMeasurementLevel()!=null){
                varMLs.put(name, se.getMeasurementLevel());
            }
        }
        return varMLs;
    }
    
    /**
     * Holder for variable type data; its serialization methods do nothing.
     */
    public static class VariableTypeHolder implements SerializableObject {

        /* (non-Javadoc)
         * @see com.qualara.shared.core_tools.utils.SerializableObject#getClassName()
         */
        public String getClassName() {
            return null;
        }

        /* (non-Javadoc)
         * @see com.qualara.shared.core_tools.utils.SerializableObject#readVersionedObject(java.io.ObjectInputStream, int)
         */
        public boolean readVersionedObject(ObjectInputStream iStream, int version) throws Exception {
            return false;
        }

        /* (non-Javadoc)
         * @see com.qualara.shared.core_tools.utils.SerializableObject#writeVersionedObject(java.io.ObjectOutputStream, int)
         */
        public boolean writeVersionedObject(ObjectOutputStream oStream, int version) throws Exception {
            return false;
        }
        
    }
    
    public void dispose() {
        // Record sort order finally chosen by builder (if it exists) so it can be used for other builders
        mSortOrder = mBuilder.getVariableSorter().getSortOrder();
        
        super.dispose();
    }

    class ChooserWindowHandler extends WindowAdapter {

        /**
         * Routes window closing to dispose so the sort order is recorded when the user closes the
         * window.
         */
        public void windowClosing( WindowEvent we ){
            dispose();
        }
    }    

}
