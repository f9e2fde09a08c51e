/*
 * Builds the clustered high-low chart command from several variable sets, each holding a HIGH, a
 * LOW and an optional CLOSE variable, plus a category-axis variable, optional panel rows and
 * columns, and an optional chart template. Only the set being edited is shown, in three
 * single-item target lists. All sets live in the parallel vectors mLayers and
 * mLayersFormattedText, indexed by set, where slot 0 is HIGH, 1 is LOW and 2 is CLOSE. Next and
 * Previous copy the shown lists into the current set before moving. List-data and selection events
 * keep the vectors, navigation buttons and OK/Paste in step. Dialog state saves every set under
 * numbered keys, and loading drops sets whose variables are no longer usable.
 */
package com.qualara.java_client.ui.dialogs.base.graphs.legacy_dialogs.high_low;

import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.common.LocallyUniqueId;
import com.qualara.java_client.core.common.ORIGINATOR_ID;
import com.qualara.java_client.core.documents.data.DataMgr;
import com.qualara.java_client.core.documents.data.dictionary.ISpssDataSrc;
import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.ui.controls.ArrowButton;
import com.qualara.java_client.ui.controls.CustomVarListCellRenderer;
import com.qualara.java_client.ui.controls.FileTextField;
import com.qualara.java_client.ui.controls.PanelFactory;
import com.qualara.java_client.ui.controls.SpssArrowButton;
import com.qualara.java_client.ui.controls.SpssVarFilter;
import com.qualara.java_client.ui.controls.SrcVariableList;
import com.qualara.java_client.ui.controls.TargetVariableList;
import com.qualara.java_client.ui.controls.VariableList;
import com.qualara.java_client.ui.dialogs.base.graphs.GraphsRemoteFileChooser;
import com.qualara.java_client.ui.dialogs.base.graphs.GraphsUtil;
import com.qualara.java_client.ui.dialogs.base.graphs.OptionsSubDialog;
import com.qualara.java_client.ui.dialogs.base.graphs.TitlesSubDialog;
import com.qualara.java_client.ui.dialogs.base.graphs.res.GraphsResBundle;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.ProcedureDlgMgr;
import com.qualara.java_client.ui.dialogs.common.SyntaxUtil;
import com.qualara.java_client.ui.dialogs.common.actions.TextFieldAction;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.uitools.dialogs.UIToolDialogUtil;

import java.awt.Component;
import java.awt.Graphics;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.HashMap;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * The dialog listens to its own target-list models (list-data events), to the template check box
 * (item events) and to the HIGH, LOW and CLOSE lists' selections, so it registers itself with each
 * of those components in initVars.
 */
public class ClusteredHLCSeparateVariablesDlg extends BaseProcedureDialog implements ListDataListener, ItemListener, ListSelectionListener {

    /**
     * Next is enabled only while mCurrentLayer is below MAX_LAYERS-1 (that is, below 9), so
     * navigation can create at most ten variable sets, with indexes 0 to 9.
     */
    private static final int MAX_LAYERS = 10; //0-9

    /**
     * The count and current-index keys hold single integers. LAYERS_KEY and
     * LAYERS_FORMATTED_TEXT_KEY are prefixes with the set index appended, so set 2 is stored as
     * "IDS_HILO_LAYERS2" and "IDS_HILO_LAYERS_FORMATTED_TEXT2".
     */
    private final static String LAYER_COUNT_KEY = "IDS_HILO_LAYER_COUNT";
    private final static String LAYERS_KEY = "IDS_HILO_LAYERS";
    private final static String LAYERS_FORMATTED_TEXT_KEY = "IDS_HILO_LAYERS_FORMATTED_TEXT";
    private final static String CURRENT_LAYER_KEY = "IDS_HILO_CURRENT_LAYER";

    private SrcVariableList mSrcVarList;
    private JButton mNextButton;
    private JButton mPreviousButton;
    private JLabel mHighLabel;
    private TargetVariableList mHighTargetList;
    private JScrollPane mHighScrollPane;
    private ArrowButton mHighArrowButton;

    private JLabel mLowLabel;
    private TargetVariableList mLowTargetList;
    private JScrollPane mLowScrollPane;
    private ArrowButton mLowArrowButton;

    private JLabel mCloseLabel;
    private TargetVariableList mCloseTargetList;
    private JScrollPane mCloseScrollPane;
    private ArrowButton mCloseArrowButton;
    private JButton mChangeStatisticsButton;

    private JLabel mCategoryAxisLabel;
    private TargetVariableList mCategoryAxisTargetList;
    private JScrollPane mCategoryScrollPane;
    private ArrowButton mCategoryArrowButton;

    private JLabel mRowsLabel;
    private TargetVariableList mRowsTargetList;
    private ArrowButton mRowsArrowButton;
    private JCheckBox mNestVariableRowsCheckBox;

    private JLabel mColumnsLabel;
    private TargetVariableList mColumnTargetList;
    private ArrowButton mColumnsArrowButton;
    private JCheckBox mNestVariableColumnsCheckBox;

    private JCheckBox mChartSpecificationsCheckBox;
    private JButton mFileButton;
    private FileTextField mFileTextField;

    /**
     * One formatter per target list supplies the statistic text shown beside the variable. The
     * list's model and cell renderer share that formatter, and its map is saved under the list's
     * identifier.
     */
    private HighLowCustomVarFormatter mHighFormatter;
    private HighLowCustomVarFormatter mLowFormatter;
    private HighLowCustomVarFormatter mCloseFormatter;

    /**
     * Records which list the last Change Statistic run was for: 0 HIGH, 1 LOW, 2 CLOSE. It stays
     * -1 until the first run and is exposed to package code through getListSelectionType.
     */
    private int mListSelectionType;
    
    /**
     * Index into mLayers of the set shown in the HIGH, LOW and CLOSE lists. Navigation and load
     * keep it below mLayers.size(), and doNext appends a set whenever it reaches the size.
     */
    private int mCurrentLayer;
    /**
     * One vector per variable set, in HIGH, LOW, CLOSE order. updateLayers may leave null in a
     * slot so the later entries keep their positions. The same Vector object is handed to the
     * var-move handler, so it is cleared in place rather than replaced.
     */
    private Vector<Vector<ISpssVariable>> mLayers;
    /**
     * Parallel to mLayers: for each set, a map from slot 0, 1 or 2 to the statistic text placed
     * before that variable's name in the syntax. addLayer seeds every slot with an empty string.
     */
    private Vector<HashMap<Integer, Object>> mLayersFormattedText;

    private GraphsRemoteFileChooser mFileChooser;

    /**
     * Kept so its titled border can be rebuilt whenever the current set index or the number of
     * sets changes.
     */
    private JPanel mVariableSetPanel;

    public ClusteredHLCSeparateVariablesDlg(JFrame parent){
        super(parent, false, GraphsResBundle.getDefaultResourceBundleName(), GraphsResBundle.getImageFolder());
        setTitle(getResString("IDS_HILO_CLUSTERED_SEPERATE_VARIABLES_DIALOG_TITLE"));
    }
    
    /**
     * Sets the file field's text to its own value before each paint, then validates the dialog
     * once super.paint has drawn it.
     */
    public void paint(Graphics g) {
        mFileTextField.setText(mFileTextField.getText());
        super.paint(g);
        super.validate();
    }
    
    public String getDialogHelpID() {
        return "idh_ghxv";
    }

    public String getIActionKey(){
        return "graphs_legacy_dialogs_high_low_clustered_seperate_variables";
    }

    /**
     * Adding a variable to HIGH, LOW or CLOSE clears the selection in the other two lists and
     * writes the shown lists back into the current set. The CLOSE branch skips the Next update
     * because Next depends only on HIGH and LOW.
     */
    public void intervalAdded(ListDataEvent e) {
        if(e.getSource().equals(mHighTargetList.getModel())){
            //need to enable/disable change stats buttons at row
            mChangeStatisticsButton.setEnabled(true);
            mLowTargetList.clearSelection();
            mCloseTargetList.clearSelection();
            //update the next before updating the #layers
            updateNextOnItemsAddedOrRemoved();
            //update layers vector
            updateLayersVector();
        }else if(e.getSource().equals(mLowTargetList.getModel())){
            //need to enable/disable change stats buttons at row
            mChangeStatisticsButton.setEnabled(true);
            mHighTargetList.clearSelection();
            mCloseTargetList.clearSelection();
            //update the next before updating the #layers
            updateNextOnItemsAddedOrRemoved();
            //update layers vector
            updateLayersVector();
        }else if(e.getSource().equals(mCloseTargetList.getModel())){
            //need to enable/disable change stats buttons at row
            mChangeStatisticsButton.setEnabled(true);
            mHighTargetList.clearSelection();
            mLowTargetList.clearSelection();
            //update layers vector
            updateLayersVector();
        }else if(e.getSource().equals(mRowsTargetList.getModel())){
            // A nesting option only makes sense once at least one panel variable is present.
            mNestVariableRowsCheckBox.setEnabled(true);
        }else if(e.getSource().equals(mColumnTargetList.getModel())){
            mNestVariableColumnsCheckBox.setEnabled(true);
        }

        // Runs for every model this dialog listens to, including the category list, which has no
        // branch above but still decides OK/Paste.
        updateOkPaste();
    }

    /**
     * A removal from HIGH, LOW or CLOSE resets the Change Statistic sub-dialog data and rewrites
     * the current set from what remains in the three lists. The button is re-evaluated from the
     * lists' sizes and selections.
     */
    public void intervalRemoved(ListDataEvent e) {
        if(e.getSource().equals(mHighTargetList.getModel())){
            //need to enable/disable change stats button at row
            enableChangeStatisticButton();
            //Reset the change statistic subDialog.
            HighLowFormatterUtil.resetChangeStatisticSubDialog(getDialogDataModel());
            //update the next before updating the #layers
            updateNextOnItemsAddedOrRemoved();
            //update layers vector
            updateLayersVector();
        }else if(e.getSource().equals(mLowTargetList.getModel())){
            //need to enable/disable change stats button at row
            enableChangeStatisticButton();
            //Reset the change statistic subDialog.
            HighLowFormatterUtil.resetChangeStatisticSubDialog(getDialogDataModel());
            //update the next before updating the #layers
            updateNextOnItemsAddedOrRemoved();
            //update layers vector
            updateLayersVector();
        }else if(e.getSource().equals(mCloseTargetList.getModel())){
            //need to enable/disable change stats buttons at row
            enableChangeStatisticButton();
            HighLowFormatterUtil.resetChangeStatisticSubDialog(getDialogDataModel());
            //update layers vector
            updateLayersVector();
        }else if(e.getSource().equals(mRowsTargetList.getModel())){
            // Unlike an addition, a removal can leave the list empty, so the nesting check box
            // follows the remaining size.
            mNestVariableRowsCheckBox.setEnabled(mRowsTargetList.getModel().getSize()>0);
        }else if(e.getSource() == mColumnTargetList.getModel()){
            mNestVariableColumnsCheckBox.setEnabled(mColumnTargetList.getModel().getSize()>0);
        }

        updateOkPaste();
    }

    public void contentsChanged(ListDataEvent e) {
        //not necessary
    }

    /**
     * The template file button and field follow the check box. OK/Paste is re-checked because a
     * ticked box with an empty file path blocks it.
     */
    public void itemStateChanged(ItemEvent e) {
        if(e.getSource().equals(mChartSpecificationsCheckBox)){
            mFileButton.setEnabled(mChartSpecificationsCheckBox.isSelected());
            mFileTextField.setEnabled(mChartSpecificationsCheckBox.isSelected());
        }
        updateOkPaste();
    }

    /**
     * Keeps at most one of the three lists selected, so runChangeStatisticSubDialog can tell which
     * list it acts on. A null selection disables Change Statistic.
     */
    public void valueChanged(ListSelectionEvent e) {
        if(e.getSource().equals(mHighTargetList)){
            if(mHighTargetList.getSelectedValue() != null) {
                mLowTargetList.clearSelection();
                mCloseTargetList.clearSelection();
                // Enabling comes after the clears because clearing another list's selection fires
                // this method for that list with no selection, which disables the button.
                mChangeStatisticsButton.setEnabled(true);
            } else {
                mChangeStatisticsButton.setEnabled(false);
            }

        }else if(e.getSource().equals(mLowTargetList)){
           if(mLowTargetList.getSelectedValue() != null) {
                mHighTargetList.clearSelection();
                mCloseTargetList.clearSelection();
                mChangeStatisticsButton.setEnabled(true);
            } else {
                mChangeStatisticsButton.setEnabled(false);
            }

        }else if(e.getSource().equals(mCloseTargetList)){
            if(mCloseTargetList.getSelectedValue() != null) {
                 mHighTargetList.clearSelection();
                 mLowTargetList.clearSelection();
                 mChangeStatisticsButton.setEnabled(true);
             } else {
                 mChangeStatisticsButton.setEnabled(false);
             }
        }
    }
    
    /**
     * Generates the syntax
     */
    public String generateSyntax(){

        // Result has the form GRAPH /HILO(GROUPED)=<sets> BY <category>, with optional panel,
        // options, template and title sections. With empty statistic texts and two sets it reads
        // "((h1) (l1))((h2) (l2) (c2)) BY cat".
        StringBuffer buffer = SyntaxUtil.startSyntax();

        buffer.append(SyntaxUtil.getMainCommand("GRAPH"));
        buffer.append("\n");
        // getElementAt(0) on the category list below relies on OK/Paste being enabled only when a
        // category variable is placed.
        buffer.append(SyntaxUtil.getSubCommand("/HILO(GROUPED)="));

        //Add the variable set
        buffer.append(getVariableSetSyntax());
        //Add "BY"
        buffer.append(" BY ");
        //Add category axis variable
        buffer.append(mCategoryAxisTargetList.getModel().getElementAt(0).getName());

        //Panel By Panel configuration
        String panelSyntax = HighLowSyntaxUtil.getSyntaxForPanelByPanel(getDialogDataModel(), mColumnTargetList, mRowsTargetList);
        // Each optional section is added, after a newline, only when its helper returns non-empty
        // text.
        if(panelSyntax.length() > 0){
            buffer.append("\n");
            buffer.append(panelSyntax);
        }

        //Add the options sub dialog syntax
        String optionsSyntax = HighLowSyntaxUtil.getOptionsSubDialogSyntax(getDialogDataModel(), false);
        if(optionsSyntax.length() > 0){
            buffer.append("\n");
            buffer.append(optionsSyntax);
        }

        //Add the template syntax
        String templateSyntax = HighLowSyntaxUtil.getSyntaxForTemplatePanel(getDialogDataModel());
        if(templateSyntax.length() > 0){
            buffer.append("\n");
            buffer.append(templateSyntax);
        }

        //Add the titles subdialog syntax.
        String titlesSyntax = GraphsUtil.generateTitlesSubDialogSyntax(getDialogDataModel());
        if(titlesSyntax.length() > 0)
            buffer.append(titlesSyntax);

        // Closes the command begun by SyntaxUtil.startSyntax.
        buffer.append(SyntaxUtil.terminateSyntax());

        return buffer.toString();
    }
    
    /**
     * Folds the shown lists into the current set before the base class proceeds, so the last edits
     * reach saved state and syntax.
     */
    public boolean  okPastePressed() {

       /*
        * There is case in which the next button is enabled but suppose you start
        * a layer and then press next and suppose you do not add any variables to the layer
        * in such case the layer should not get added.
        */
       if(!saveLayerContents() && mCurrentLayer > 0){
            // An empty current set has just been removed from mLayers, so the index steps back to
            // keep pointing at an existing set. Set 0 is never stepped below.
            mCurrentLayer--;
       }

        return super.okPastePressed();
    }

    /**
     * Restores a single empty set: set data is cleared first, then one set is added, so the title
     * reads set 1 of 1.
     */
    public void reset() {
        //Call the super class reset
        super.reset();
        //Clear the lists
        mHighTargetList.removeAll();
        mLowTargetList.removeAll();
        mCloseTargetList.removeAll();
        mCurrentLayer = 0;
        // Cleared in place because the var-move handler holds this same Vector.
        mLayers.removeAllElements();
        mLayersFormattedText.removeAllElements();
        // Set 0 always has to exist, because doLayerPopulate, updateLayersVector and updateOkPaste
        // index mLayers by mCurrentLayer.
        addLayer();
        //Set the variable set title
        mVariableSetPanel.setBorder(BorderFactory.createTitledBorder(formatCurrentPanelTitle()));
        
        //Clear the register lists
        mCategoryAxisTargetList.removeAll();
        mRowsTargetList.removeAll();
        mColumnTargetList.removeAll();

        //clear check boxes
        mNestVariableColumnsCheckBox.setSelected(false);
        mNestVariableRowsCheckBox.setSelected(false);
        mChartSpecificationsCheckBox.setSelected(false);

        //Set the defaults again.
        setDefaults();
        
        updateOkPaste();
    }

    /**
     * The remote file chooser gets its own dispose hook after the dialog itself is disposed.
     */
    public void dispose() {
        super.dispose();

        if(mFileChooser != null){
            mFileChooser.onDispose();
        }
    }

    /**
     * Package-private accessors for the selection type and the three HIGH, LOW and CLOSE lists.
     */
    int getListSelectionType(){
        return mListSelectionType;
    }

    TargetVariableList getHighTargetList(){
        return mHighTargetList;
    }

    TargetVariableList getLowTargetList(){
        return mLowTargetList;
    }

    TargetVariableList getCloseTargetList(){
        return mCloseTargetList;
    }

    /**
     * Rewrites the stored sets before they are loaded, keeping only sets whose leading variables
     * are still in the active dataset and acceptable to the matching target list. Surviving sets
     * are packed to the front and renumbered from 0, with their statistic maps kept in step.
     */
    protected void validateSerializableList(){

        int layerSize, i, j;
        ISpssVariable[] rawValues;
        HashMap<?, ?> varPropertyList;
        Integer layerCountObj = getDialogDataModel().getInteger(LAYER_COUNT_KEY);
        LocallyUniqueId activeDataSetID = ProcedureDlgMgr.getMgr().getActiveDatasetId();
        ISpssDataSrc iSpssDataSrc = DataMgr.getDataMgr().getDataSource(activeDataSetID);

        int validCount = 0;
        Vector<Vector<ISpssVariable>> layers = new Vector<Vector<ISpssVariable>>();
        Vector<HashMap<Integer, Object>> formattedText = new Vector<HashMap<Integer,Object>>();
        // A missing count is treated as zero stored sets, so nothing is read or rewritten.
        int originalSize = layerCountObj != null ? layerCountObj.intValue() : 0 ;
        for(i=0;i<originalSize;i++){
            rawValues = getDialogDataModel().getVarArray(LAYERS_KEY+i);
            varPropertyList = getDialogDataModel().getMap(LAYERS_FORMATTED_TEXT_KEY+i);

            //create a vector for each part of layer
            layerSize = rawValues.length;
            // Rebuilt per set so a set can be truncated at the first unusable variable.
            Vector<ISpssVariable> layerVec = new Vector<ISpssVariable>(layerSize);
            HashMap<Integer, Object> layerVarMap = new HashMap<Integer, Object>(layerSize);
            ISpssVariable var;
            for(j=0;j<layerSize;j++){
                var = rawValues[j];

                //position 0 is HIGH, 1 is LOW and 2 is CLOSE
                boolean canInclude = true;
                // The slot decides which target list checks the variable: slot 0 against HIGH, 1
                // against LOW and 2 against CLOSE. Later slots skip the list check and only need
                // to be in the current set.
                if(j == 0) {
                    canInclude = mHighTargetList.canIncludeVariable(var);
                } else if(j == 1) {
                    canInclude = mLowTargetList.canIncludeVariable(var);
                } else if(j == 2) {
                    canInclude = mCloseTargetList.canIncludeVariable(var);
                }

                // Stops at the first unusable variable, so later slots are dropped along with it.
                if(!iSpssDataSrc.isVariableInCurrentSet(var) || !canInclude) {
                    break;
                }
                layerVec.add(var);

                layerVarMap.put(j, varPropertyList.get(new Integer(j)));
            }
            // j ends as the number of leading variables accepted. A set is kept only when HIGH and
            // LOW both survived: for [h, l, c] with c invalid, the loop breaks at j=2 and [h, l]
            // is kept, while an invalid l breaks at j=1 and drops the whole set.
            if(!(j == 0 || j == 1)) {
                layers.add(validCount, layerVec);
                //Load the properties
                formattedText.add(validCount, layerVarMap);
                validCount += 1;
            }

        }


        // If no layer survives, the stored count becomes zero. Stale entries beyond the new
        // count are never removed; only the count bounds what is read.
        if(originalSize > 0){
            //Now add the properly formed layers, if any
            getDialogDataModel().putInteger(LAYER_COUNT_KEY, layers.size());
            for(i=0;i<layers.size();i++){
                getDialogDataModel().putVarArray(LAYERS_KEY+i,
                    layers.get(i).toArray(new ISpssVariable[layers.get(i).size()]));
            }

            for(i=0;i<formattedText.size();i++){
                getDialogDataModel().putMap(LAYERS_FORMATTED_TEXT_KEY+i, formattedText.get(i));
            }
            
            // When any set was dropped, the stored index could point past the end or at a
            // different set, so it falls back to the first set.
            if(validCount != originalSize){
                 //need to update the current layer as well.
                getDialogDataModel().putInteger(CURRENT_LAYER_KEY, 0);
            }
        }

    }
    
    /**
     * Validation runs before the base restore so that loadLayerListState, which runs after it,
     * reads only the pruned, renumbered sets.
     */
    protected void loadDialogState() {

        validateSerializableList();

        super.loadDialogState();

        // The file button enablement is driven by item events, so it is reapplied here for a check
        // box restored as ticked.
        if(mChartSpecificationsCheckBox.isSelected()){
            mFileButton.setEnabled(true);
        }

        //load the properties for the list
        mHighFormatter.setVarMap(getDialogDataModel().getMap(mHighTargetList.getIdentifier()));
        // Each formatter is given the statistic map saved under its list's identifier in
        // saveDialogState.
        mLowFormatter.setVarMap(getDialogDataModel().getMap(mLowTargetList.getIdentifier()));
        mCloseFormatter.setVarMap(getDialogDataModel().getMap(mCloseTargetList.getIdentifier()));

        // Rebuilds mLayers and the shown lists from the stored sets before OK/Paste is judged,
        // since that check reads both.
        loadLayerListState();
        updateOkPaste();
        //default selection
        mSrcVarList.setSelectedIndex(0);
    }

    /**
     * Stores the count, every set's variable array and statistic map, and the index being edited,
     * so loadLayerListState can rebuild the same navigation position.
     */
    protected void saveDialogState() {

        super.saveDialogState();
        DialogDataModel ddModel = getDialogDataModel();

        //HIGH
        ddModel.putMap(mHighTargetList.getIdentifier(), mHighFormatter.getVarMapForSerialization());
        //LOW
        ddModel.putMap(mLowTargetList.getIdentifier(), mLowFormatter.getVarMapForSerialization());
        //CLOSE
        ddModel.putMap(mCloseTargetList.getIdentifier(), mCloseFormatter.getVarMapForSerialization());

        //Save the layers and their formatting info.
        ddModel.putInteger(LAYER_COUNT_KEY, mLayers.size());
        //Save the layers        
        for(int i=0;i<mLayers.size();i++){
            // Keys are LAYERS_KEY plus the set index, matching what validateSerializableList and
            // loadLayerListState read back.
            ddModel.putVarArray(LAYERS_KEY+i,
                    mLayers.get(i).toArray(new ISpssVariable[mLayers.get(i).size()]));
        }

        //Save the formatted text for the layers.
        for(int i=0;i<mLayersFormattedText.size();i++){
            ddModel.putMap(LAYERS_FORMATTED_TEXT_KEY+i, mLayersFormattedText.get(i));
        }
        
        //Save the current layer that user is working on
        ddModel.putInteger(CURRENT_LAYER_KEY, mCurrentLayer);
    }
    
    /**
     * The order matters: components must exist before layout; the first set must exist before the
     * title is formatted; the traversal order reads the option and command button panels; and
     * setDefaults then sets the enabled states.
     */
    protected void init() {
        super.init();

        //Initialize the variables (allocate memory etc).
        initVars();
        //Allocate the panels (based on grid bag layout etc).
        addComponentsToMainPanel(getViewPanel());
        //Add the first layer
        addLayer();
        //Set the variable set title
        mVariableSetPanel.setBorder(BorderFactory.createTitledBorder(formatCurrentPanelTitle()));
        //Set the tab traversal order
        setTabTraversalOrder();
        //Set the defaults
        setDefaults();
        // Sizes the dialog after defaults are applied.
        pack();    
    }
    
    /**
     * Adds Titles and Options buttons to the base panel; each opens its sub-dialog with this
     * dialog as owner.
     */
    protected javax.swing.JPanel setupOptionsButtonPanel(){
        JPanel panel = super.setupOptionsButtonPanel();

        //Add the Titles button.
        JButton titlesButton = new JButton(new ToggleButtonAction("IDS_REPORT_COMMON_TITLES_3DOT"){
            public void actionPerformed(ActionEvent e) {
                runSubDialog(new TitlesSubDialog(ClusteredHLCSeparateVariablesDlg.this));
            }
        });
        addOptionsPanelButton(panel, titlesButton);

       //options Button
        JButton optionsButton = new JButton(new ToggleButtonAction("IDS_COMMON_OPTIONS_3DOT"){
            public void actionPerformed(ActionEvent e) {
                runSubDialog(new OptionsSubDialog(ClusteredHLCSeparateVariablesDlg.this, 1027));
            }
        });
        addOptionsPanelButton(panel, optionsButton);

        return panel;
    }

    /**
     * Creates every control and wires listeners. The HIGH, LOW and CLOSE lists get their
     * formatter-backed models near the end, and the var-move handler is set up last because it
     * captures those replacement models and mLayers.
     */
    private void initVars(){
        mSrcVarList = new SrcVariableList();
        // Focusing or clicking the source list clears every target selection and disables Change
        // Statistic, so that button only acts on a variable selected in HIGH, LOW or CLOSE.
        mSrcVarList.addFocusListener(new FocusAdapter() {
            public void focusGained(FocusEvent e) {
                mHighTargetList.clearSelection();
                mLowTargetList.clearSelection();
                mCloseTargetList.clearSelection();
                mChangeStatisticsButton.setEnabled(false);
            }
        });
        mSrcVarList.addMouseListener(new MouseAdapter() {
            public void mousePressed(MouseEvent e) {
                mHighTargetList.clearSelection();
                mLowTargetList.clearSelection();
                mCloseTargetList.clearSelection();
                mChangeStatisticsButton.setEnabled(false);
            }
        });

        //set up the previous button
        ToggleButtonAction previousButtonAction = new ToggleButtonAction(this, "IDS_HILO_PREVIOUS_BUTTON"){
            // Navigation changes which set is shown, so OK/Paste and both navigation buttons are
            // re-evaluated afterwards.
            public void actionPerformed(ActionEvent e) {
                doPrevious();

                //update the ok/paste/next/previous
                updateOkPaste();
                updateNextButton();
            }
        };
        // Previous and Next share the same post-navigation update; only the step differs.
        mPreviousButton = new JButton(previousButtonAction);

        //set up the next button
        ToggleButtonAction nextButtonAction = new ToggleButtonAction(this, "IDS_HILO_NEXT_BUTTON"){
            public void actionPerformed(ActionEvent e) {
                doNext();

                //update the ok/paste/next/previous
                updateOkPaste();
                updateNextButton();
            }
        };
        mNextButton = new JButton(nextButtonAction);

        //Need to add a variable filter
        SpssVarFilter varFilter = new SpssVarFilter(8, true, false);

        // The three single-item lists share one variable filter and keep the source entry when a
        // variable is dragged (eKeepOriginal).
        mHighTargetList = new TargetVariableList(TargetVariableList.TargetListType.single_item);
        mHighTargetList.setIdentifier("HIGH_TARGET_VARIABLE_LIST_IDENTIFIER");
        mHighTargetList.setDragType(VariableList.VarMoveType.eKeepOriginal);
        mHighTargetList.addVarFilter(varFilter);
        mHighTargetList.addListSelectionListener(this);

        // Scroll bars are turned off and the pane is sized to the list's minimum size, since each
        // of these lists holds a single item.
        mHighScrollPane = new JScrollPane(mHighTargetList);
        mHighScrollPane.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
        mHighScrollPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_NEVER);
        mHighScrollPane.setPreferredSize(mHighTargetList.getMinimumSize());

        mHighLabel =  DialogUtil.createLabel(this, "IDS_HILO_HIGH_LABEL");
        mHighLabel.setLabelFor(mHighTargetList);
        mHighArrowButton = new ArrowButton();
        mHighArrowButton.registerVariableList(mSrcVarList, SpssArrowButton.ButtonOrientation.right);
        mHighArrowButton.registerVariableList(mHighTargetList, SpssArrowButton.ButtonOrientation.left);

        mLowTargetList = new TargetVariableList(TargetVariableList.TargetListType.single_item);
        mLowTargetList.setIdentifier("LOW_TARGET_VARIABLE_LIST_IDENTIFIER");
        mLowTargetList.setDragType(VariableList.VarMoveType.eKeepOriginal);
        mLowTargetList.addVarFilter(varFilter);
        mLowTargetList.addListSelectionListener(this);

        mLowScrollPane = new JScrollPane(mLowTargetList);
        mLowScrollPane.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
        mLowScrollPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_NEVER);
        mLowScrollPane.setPreferredSize(mLowTargetList.getMinimumSize());

        mLowLabel =  DialogUtil.createLabel(this, "IDS_HILO_LOW_LABEL");
        mLowLabel.setLabelFor(mLowTargetList);
        mLowArrowButton = new ArrowButton();
        mLowArrowButton.registerVariableList(mSrcVarList, SpssArrowButton.ButtonOrientation.right);
        mLowArrowButton.registerVariableList(mLowTargetList, SpssArrowButton.ButtonOrientation.left);

        mCloseTargetList = new TargetVariableList(TargetVariableList.TargetListType.single_item);
        mCloseTargetList.setIdentifier("CLOSE_TARGET_VARIABLE_LIST_IDENTIFIER");
        mCloseTargetList.setDragType(VariableList.VarMoveType.eKeepOriginal);
        mCloseTargetList.addVarFilter(varFilter);
        mCloseTargetList.addListSelectionListener(this);

        mCloseScrollPane = new JScrollPane(mCloseTargetList);
        mCloseScrollPane.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
        mCloseScrollPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_NEVER);
        mCloseScrollPane.setPreferredSize(mCloseTargetList.getMinimumSize());

        mCloseLabel =  DialogUtil.createLabel(this, "IDS_HILO_CLOSE_LABEL");
        mCloseLabel.setLabelFor(mCloseTargetList);
        mCloseArrowButton = new ArrowButton();
        mCloseArrowButton.registerVariableList(mSrcVarList, SpssArrowButton.ButtonOrientation.right);
        mCloseArrowButton.registerVariableList(mCloseTargetList, SpssArrowButton.ButtonOrientation.left);

        ToggleButtonAction changeStatisticButtonAction = new ToggleButtonAction(this, "IDS_HILO_CHANGE_STATISTIC"){
            public void actionPerformed(ActionEvent e) {
                runChangeStatisticSubDialog();
            }
        };
        mChangeStatisticsButton = new JButton(changeStatisticButtonAction);

        mCategoryAxisTargetList = new TargetVariableList(TargetVariableList.TargetListType.single_item);
        mCategoryAxisTargetList.setIdentifier("CATEGORY_TARGET_VARIABLE_LIST");
        mCategoryAxisTargetList.getModel().addListDataListener(this);

        mCategoryAxisLabel =  DialogUtil.createLabel(this, "IDS_HILO_CATEGORY_AXIS_LABEL");
        mCategoryAxisLabel.setLabelFor(mCategoryAxisTargetList);
        mCategoryArrowButton = new ArrowButton();
        mCategoryArrowButton.registerVariableList(mSrcVarList, SpssArrowButton.ButtonOrientation.right);
        mCategoryArrowButton.registerVariableList(mCategoryAxisTargetList, SpssArrowButton.ButtonOrientation.left);

        mCategoryScrollPane = new JScrollPane(mCategoryAxisTargetList);
        mCategoryScrollPane.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
        mCategoryScrollPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_NEVER);
        mCategoryScrollPane.setPreferredSize(mCategoryAxisTargetList.getMinimumSize());

        mRowsTargetList = new TargetVariableList(TargetVariableList.TargetListType.normal);
        mRowsTargetList.setIdentifier("ROWS_TARGET_VARIABLE_LIST");
        mRowsTargetList.getModel().addListDataListener(this);

        mRowsLabel =  DialogUtil.createLabel(this, "IDS_HILO_ROWS_LABEL");
        mRowsLabel.setLabelFor(mRowsTargetList);
        mRowsArrowButton = new ArrowButton();
        mRowsArrowButton.registerVariableList(mSrcVarList, SpssArrowButton.ButtonOrientation.right);
        mRowsArrowButton.registerVariableList(mRowsTargetList, SpssArrowButton.ButtonOrientation.left);

        ToggleButtonAction nestVariableRowsAction = new ToggleButtonAction(this, "IDS_HILO_NEST_VARS_ROWS_CHECKBOX");
        mNestVariableRowsCheckBox = new JCheckBox(nestVariableRowsAction);

        mColumnTargetList = new TargetVariableList(TargetVariableList.TargetListType.normal);
        mColumnTargetList.setIdentifier("COLUMNS_TARGET_VARIABLE_LIST");
        mColumnTargetList.getModel().addListDataListener(this);

        mColumnsLabel =  DialogUtil.createLabel(this, "IDS_HILO_SIMPLE_COLUMNS_LABEL");
        mColumnsLabel.setLabelFor(mColumnTargetList);
        mColumnsArrowButton = new ArrowButton();
        mColumnsArrowButton.registerVariableList(mSrcVarList, SpssArrowButton.ButtonOrientation.right);
        mColumnsArrowButton.registerVariableList(mColumnTargetList, SpssArrowButton.ButtonOrientation.left);

        ToggleButtonAction nestVariableColumnsAction = new ToggleButtonAction(this, "IDS_HILO_NEST_VARS_COLUMNS_CHECKBOX");
        mNestVariableColumnsCheckBox = new JCheckBox(nestVariableColumnsAction);

        ToggleButtonAction chartSpecificationsAction = new ToggleButtonAction(this, "IDS_HILO_USE_CHART_SPEC_FROM_CHECKBOX");
        mChartSpecificationsCheckBox = new JCheckBox(chartSpecificationsAction);
        mChartSpecificationsCheckBox.addItemListener(this);

        ToggleButtonAction fileButtonAction = new ToggleButtonAction(this, "IDS_HILO_FILE_BUTTON"){
            public void actionPerformed(ActionEvent e) {
                if(mFileChooser.showOpenDialog(ClusteredHLCSeparateVariablesDlg.this)  ==  JFileChooser.APPROVE_OPTION){
                   mFileTextField.setEnabled(true);                    
                   mFileTextField.setText(mFileChooser.getSelectedFilePath());
                }
                updateOkPaste();
            }
        };
        mFileButton = new JButton(fileButtonAction);
        mFileChooser = new GraphsRemoteFileChooser(ClusteredHLCSeparateVariablesDlg.this);

        mFileTextField = new FileTextField();
        mFileTextField.setAction(new TextFieldAction(this, "IDS_HILO_TEMPLATE_FILE_NAME"));
        mFileTextField.setEditable(false);
        mFileTextField.setOpaque(false);
        mFileTextField.setBorder(BorderFactory.createEmptyBorder());

        mHighFormatter = new HighLowCustomVarFormatter(mHighTargetList);
        // The model is replaced after the selection listener was added. The list-data listener has
        // to be attached to this new model, because events from the model created with the list no
        // longer matter.
        mHighTargetList.setModel(new HighLowCustomVarListModel(mHighFormatter));
        mHighTargetList.getModel().addListDataListener(this);
        mHighTargetList.setCellRenderer(new CustomVarListCellRenderer(mHighFormatter));

        mLowFormatter = new HighLowCustomVarFormatter(mLowTargetList);
        mLowTargetList.setModel(new HighLowCustomVarListModel(mLowFormatter));
        mLowTargetList.getModel().addListDataListener(this);
        mLowTargetList.setCellRenderer(new CustomVarListCellRenderer(mLowFormatter));

        mCloseFormatter = new HighLowCustomVarFormatter(mCloseTargetList);
        mCloseTargetList.setModel(new HighLowCustomVarListModel(mCloseFormatter));
        mCloseTargetList.getModel().addListDataListener(this);
        mCloseTargetList.setCellRenderer(new CustomVarListCellRenderer(mCloseFormatter));

        // State starts with no selection type and no sets. init adds set 0 immediately after
        // layout.
        mListSelectionType = -1;
        mLayers = new Vector<Vector<ISpssVariable>>();
        mLayersFormattedText = new Vector<HashMap<Integer, Object>>();

        mCurrentLayer = 0;

        // Needs the final target-list models and the allocated mLayers vector, so it runs after
        // both exist.
        setupVarMoveHandler();
    }
    
    private void enableChangeStatisticButton(){
        // Whether to enable a change statistics button is determined by whether
        // the associated list contains at least one item and has a selection.

        final boolean enableHigh = (mHighTargetList.getModel().getSize() > 0) &&
                (mHighTargetList.getSelectedValue() != null);

        final boolean enableLow = (mLowTargetList.getModel().getSize() > 0) &&
                (mLowTargetList.getSelectedValue() != null);

        final boolean enableClose = (mCloseTargetList.getModel().getSize() > 0) &&
                (mCloseTargetList.getSelectedValue() != null);

        mChangeStatisticsButton.setEnabled(enableHigh || enableLow || enableClose);
    }
    
    /**
     * Runs after variables are deleted or modified. In every set, a variable that is null, whose
     * type code is not 0, or that is no longer in the active dataset becomes null in its slot, and
     * its statistic text becomes null too. A set then fails the OK/Paste check if slot 0 or 1
     * became null.
     */
    private void updateLayers(){

        Vector<ISpssVariable> currentLayer;
        Vector<ISpssVariable> updatedLayer;
        ISpssVariable var;
        int i, j;
        HashMap<Integer, Object> currentVarPropertyList;
        HashMap<Integer, Object> updatedVarPropertyList;
        
        LocallyUniqueId activeDataSetID = ProcedureDlgMgr.getMgr().getActiveDatasetId();
        ISpssDataSrc iSpssDataSrc = DataMgr.getDataMgr().getDataSource(activeDataSetID);
        boolean keep;
        for(i=0;i<mLayers.size();i++){
            currentLayer = mLayers.get(i);
            updatedLayer = new Vector<ISpssVariable>();

            currentVarPropertyList = mLayersFormattedText.get(i);
            updatedVarPropertyList = new HashMap<Integer, Object>();
            
            for(j=0;j<currentLayer.size();j++){
                var = currentLayer.get(j);
                // Type 0 is the only variable type kept; all other types are replaced with null.
                keep = var != null && var.getType() == 0;
                if(keep && iSpssDataSrc.isVariableInCurrentSet(var)){
                    updatedLayer.add(j, var);
                    updatedVarPropertyList.put(j, currentVarPropertyList.get(j));
                }else{
                    //When a high low layer is dealt with we always have position_0 HIGH
                    //and position_1 LOW, so we need to preserve these positions.
                    updatedLayer.add(j, null);
                    updatedVarPropertyList.put(j, null);
                }
            }
            // Whole new objects are installed rather than edited in place, so references captured
            // elsewhere keep the old contents.
            mLayers.set(i, updatedLayer);
            mLayersFormattedText.set(i, updatedVarPropertyList);
        }
        updateOkPaste();
    }

    /**
     * Rebuilds mLayers from the count and numbered keys in the data model, then shows the stored
     * current set. With a missing or zero count, the set 0 created by init or reset is left as is.
     */
    private void loadLayerListState() {

        ISpssVariable[] rawValues;
        HashMap<?, ?> varPropertyList;
        int layerSize, i, j;
        DialogDataModel dd = getDialogDataModel();
        Integer layerCountObj = dd.getInteger(LAYER_COUNT_KEY);

       //0 is the mandatory layer.
        int originalSize = layerCountObj != null ? layerCountObj.intValue() : 0 ;
        
        for(i=0;i<originalSize;i++){
            
            // Set 0 already exists from init or reset, so only the later sets need a new entry
            // before set(i, ...) can replace them.
            if(i>0){
                addLayer();
            }

            rawValues = dd.getVarArray(LAYERS_KEY+i);
            varPropertyList = dd.getMap(LAYERS_FORMATTED_TEXT_KEY+i);
            //Put the variables one by one
            layerSize = rawValues.length;
            Vector<ISpssVariable> layerVec = new Vector<ISpssVariable>(layerSize);
            HashMap<Integer, Object> layerVarMap = new HashMap<Integer, Object>(layerSize);
            for(j=0;j<layerSize;j++){
               layerVec.add(rawValues[j]) ;
               layerVarMap.put(j, varPropertyList.get(new Integer(j)));
            }
            //update the underlying layers
            mLayers.set(i, layerVec);
            //Load the properties
            mLayersFormattedText.set(i, layerVarMap);
        }

        //Get the current layer
        Integer currentLayerObj = dd.getInteger(CURRENT_LAYER_KEY);
        // doLayerPopulate indexes mLayers with this value, so it must be below the number of sets
        // just rebuilt. validateSerializableList resets it to 0 when sets were dropped.
        mCurrentLayer = currentLayerObj != null ? currentLayerObj.intValue() : 0;
        //recreate the current layer
        doLayerPopulate();

        // With more than one set, the title is refreshed to show the restored count, and Previous
        // is enabled.
        if(mLayers.size() > 1){
           //enable previous
          mPreviousButton.setEnabled(true);
          mVariableSetPanel.setBorder(BorderFactory.createTitledBorder(formatCurrentPanelTitle()));
        }

     }
    
    /**
     * One handler, built over the HIGH, LOW and CLOSE models and the shared mLayers vector, serves
     * the category, rows and columns arrow buttons and is also stored as the dialog's
     * mVarMoveHandler.
     */
    private void setupVarMoveHandler(){

        HighLowTargetListVarMoveHandler handler;
        handler = new HighLowTargetListVarMoveHandler(this, mHighTargetList.getModel(),
                mLowTargetList.getModel(), mCloseTargetList.getModel(), mLayers);

        mRowsArrowButton.setVarMoveHandler(handler);
        mColumnsArrowButton.setVarMoveHandler(handler);
        mCategoryArrowButton.setVarMoveHandler(handler);
        mVarMoveHandler = handler;
    }
    
    /**
     * Start state: no navigation, no Change Statistic, no nesting options, and no template file.
     * The source list is reloaded from the active dataset and its first entry is focused and
     * selected.
     */
    private void setDefaults() {
        //Enable Previous to false
        mPreviousButton.setEnabled(false);
        //Enable Next to false
        mNextButton.setEnabled(false);
        //Load the variable list
        mSrcVarList.loadFromActiveDataset();
        mSrcVarList.setSelectedIndex(0);
        mSrcVarList.requestFocusInWindow();
        mChangeStatisticsButton.setEnabled(false);
        mNestVariableRowsCheckBox.setEnabled(false);
        mNestVariableColumnsCheckBox.setEnabled(false);
        mFileButton.setEnabled(false);
        mFileTextField.setText("");
    }
    
    /**
     * Reaching here on set 0 is a programming error; the assertion flags it when assertions are
     * on, and otherwise the call does nothing.
     */
    private void doPrevious(){

        if(mCurrentLayer == 0){
            assert(false);
            return;
        }

        // An empty current set is removed here. Stepping back then still lands on the set before
        // it, because removal only shifts later indexes.
        saveLayerContents();
        //decrement the current layer
        mCurrentLayer--;
        //reset the screen
        doLayerPopulate();
        //need to make src list current
        mSrcVarList.requestFocus();
    }

    /**
     * Shows mLayers[mCurrentLayer] in the three lists: one entry fills HIGH, two fill HIGH and
     * LOW, three fill all. Each entry's statistic text from the parallel map is restored as the
     * element property.
     */
    private void doLayerPopulate(){
        // Both references are taken before the lists are cleared. Any list-data events raised by
        // clearing or adding go through updateLayersVector, which installs new objects at
        // mCurrentLayer and leaves these untouched.
        Vector<ISpssVariable> layer = mLayers.get(mCurrentLayer);
        HashMap<Integer, Object> formatterList = mLayersFormattedText.get(mCurrentLayer);
        //Clear the target lists
        mHighTargetList.getModel().removeAll();
        mLowTargetList.getModel().removeAll();
        mCloseTargetList.getModel().removeAll();
        String formattedHigh = null, formattedLow = null, formattedClose;
        ISpssVariable var;
        //Check the layer size first.
        if(layer.size() == 1){
            var = layer.get(0);
            if(var!=null){
                mHighTargetList.getModel().addElement(var);
                formattedHigh = (String) formatterList.get(0);
                ((HighLowCustomVarListModel)mHighTargetList.getModel()).setElementPropertyAt(0, formattedHigh);
            }
        }else if(layer.size() == 2){
            // Null slots, left by updateLayers, are skipped, so the matching list stays empty.
            var = layer.get(0);
            if(var!= null){
                if(mHighTargetList.getModel().addElement(var)){
                    formattedHigh = (String) formatterList.get(0);
                    ((HighLowCustomVarListModel)mHighTargetList.getModel()).setElementPropertyAt(0, formattedHigh);}
                
                }
            var = layer.get(1);
            if(var!=null){
                mLowTargetList.getModel().addElement(var);
                formattedLow = (String) formatterList.get(1);
                ((HighLowCustomVarListModel)mLowTargetList.getModel()).setElementPropertyAt(0, formattedLow);
                }
        }else if(layer.size() == 3) {
            var = layer.get(0);
            if(var!=null){
                mHighTargetList.getModel().addElement(var);
                formattedHigh = (String) formatterList.get(0);
                ((HighLowCustomVarListModel)mHighTargetList.getModel()).setElementPropertyAt(0, formattedHigh);
            }

           var = layer.get(1);
           if(var!=null){
                mLowTargetList.getModel().addElement(var);
                formattedLow = (String) formatterList.get(1);
                ((HighLowCustomVarListModel)mLowTargetList.getModel()).setElementPropertyAt(0, formattedLow);
           }

           var = layer.get(2);
           if(var!= null){
               mCloseTargetList.getModel().addElement(var);
               formattedClose = (String) formatterList.get(2);
               ((HighLowCustomVarListModel)mCloseTargetList.getModel()).setElementPropertyAt(0, formattedClose);
           }
        }

        mVariableSetPanel.setBorder(BorderFactory.createTitledBorder(formatCurrentPanelTitle()));
    }

    /**
     * Saves the shown set and moves forward. If the shown set was empty it is removed instead, so
     * the same index already refers to the following set. When the index equals the number of
     * sets, a fresh empty set is appended. Example: one set [h, l] at index 0 saves, moves to
     * index 1, equals size 1, and a second empty set is added.
     */
    private void doNext(){

       // The index only increments when the set was kept, because removing an empty set already
       // shifts the next one into this index.
       if(saveLayerContents()){
            //move on to the next layer
            mCurrentLayer++;
        }
       
       //Need to add a new layer if current layer is === #layers
        if(mCurrentLayer == mLayers.size()){
            // Keeps mCurrentLayer a valid index for doLayerPopulate.
            addLayer();
        }

        //show the current layer
        doLayerPopulate();
        mSrcVarList.requestFocus();
    }

    /**
     * Appends an empty set with blank statistic text in all three slots, so formatting and syntax
     * find a value for each position.
     */
    private void addLayer(){
        //Add a new layer
        mLayers.add(new Vector(0));
        //position 0 is HIGH, 1 is LOW and 2 is CLOSE
        HashMap<Integer, Object> map = new HashMap<Integer, Object>();
        // Slots 0, 1 and 2 are HIGH, LOW and CLOSE, the same keys used by saveLayerContents and
        // getVariableSetSyntax.
        map.put(0, "");
        map.put(1, "");
        map.put(2, "");
        mLayersFormattedText.add(map);
    }
    
    /**
     * Copies the non-empty lists, in HIGH, LOW, CLOSE order, into the current set and returns
     * true. If all three lists are empty, the set is removed from both vectors and false is
     * returned. Callers use the result to decide how to move mCurrentLayer.
     */
    private boolean saveLayerContents(){

       boolean layerSaved = false;
       // An index at or past the end, such as right after a removal, leaves the vectors alone and
       // reports false.
       if(mCurrentLayer < mLayers.size()){
            boolean updateHigh = mHighTargetList.getModel().getSize() > 0;
            boolean updateClose = mCloseTargetList.getModel().getSize() > 0;
            boolean updateLow = mLowTargetList.getModel().getSize() > 0;
            Vector<ISpssVariable> layerVec = new Vector<ISpssVariable>();
            HashMap<Integer, Object> varPropertyMap = new HashMap<Integer, Object>();
            if(updateHigh){
                layerVec.add(mHighTargetList.getModel().getElementAt(0));
                 //update the property list
                 String formattedHigh = ((HighLowCustomVarListModel)mHighTargetList.getModel()).getElementPropertyAt(0);
                 varPropertyMap.put(0, formattedHigh);
            }

            if(updateLow){
                layerVec.add(mLowTargetList.getModel().getElementAt(0));

                //update the property list
                String formattedLow = ((HighLowCustomVarListModel)mLowTargetList.getModel()).getElementPropertyAt(0);
                varPropertyMap.put(1, formattedLow);
            }

            if(updateClose){
                layerVec.add(mCloseTargetList.getModel().getElementAt(0));

                //update the property list
                String formattedClose = ((HighLowCustomVarListModel)mCloseTargetList.getModel()).getElementPropertyAt(0);
                varPropertyMap.put(2, formattedClose);
            }

            // One variable is enough to keep the set. Whether it is complete is judged later by
            // updateOkPaste.
            if(layerVec.size() >= 1){
                //This is a valid layer so just change the contents
                layerSaved = true;
                mLayers.set(mCurrentLayer, layerVec);
                mLayersFormattedText.set(mCurrentLayer, varPropertyMap);
            }else{
                //The layer is empty, so remove it.
                mLayers.remove(mCurrentLayer);
                mLayersFormattedText.remove(mCurrentLayer);
            }
        }

        return layerSaved;
    }
    
    /**
     * Unlike saveLayerContents, this always replaces the current set, even with an empty vector.
     * It is called from list-data events so mLayers always mirrors what is shown.
     */
    private void updateLayersVector(){
        Vector<ISpssVariable> layerVec = new Vector<ISpssVariable>();
        HashMap<Integer, Object> varPropertyMap = new HashMap<Integer, Object>();

        if(mHighTargetList.getModel().getSize() > 0){
            layerVec.add(mHighTargetList.getModel().getElementAt(0));
            //update the property list
            String formattedHigh = ((HighLowCustomVarListModel)mHighTargetList.getModel()).getElementPropertyAt(0);
            varPropertyMap.put(0, formattedHigh);
        }
        if(mLowTargetList.getModel().getSize() > 0){
            layerVec.add(mLowTargetList.getModel().getElementAt(0));
            //update the property list
            String formattedLow = ((HighLowCustomVarListModel)mLowTargetList.getModel()).getElementPropertyAt(0);
            varPropertyMap.put(1, formattedLow);
        }
         if(mCloseTargetList.getModel().getSize() > 0){
            layerVec.add(mCloseTargetList.getModel().getElementAt(0));
             //update the property list
            String formattedClose = ((HighLowCustomVarListModel)mCloseTargetList.getModel()).getElementPropertyAt(0);
            varPropertyMap.put(2, formattedClose);
        }
        
        //Update the layer vector
        mLayers.set(mCurrentLayer, layerVec);
        // The statistic map stays keyed by slot 0, 1 or 2, independent of how many variables were
        // packed into the vector.
        mLayersFormattedText.set(mCurrentLayer, varPropertyMap);
    }

    /**
     * Works out which list is selected, runs the modal Change Statistic sub-dialog, and on
     * acceptance stores the resulting text both on the selected list element and in the current
     * set's statistic map.
     */
    private void runChangeStatisticSubDialog(){
        // Run change Statistic sub dialog
        // Need to determine the list selection type (0 high, 1 low, 2 close).

        if (mHighTargetList.getSelectedValue() != null) {
            mListSelectionType = 0;
        } else if (mLowTargetList.getSelectedValue() != null) {
            mListSelectionType = 1;
        } else {
            // With neither HIGH nor LOW selected, CLOSE is assumed, because the button is only
            // enabled while one of the three lists has a selection.
            mListSelectionType = 2;
        }

        // The text is fetched only when runSubDialog returns true. HighLowFormatterUtil builds it
        // from the data model for the recorded list type.
        if(runSubDialog(new ChangeStatisticSubDlg(this, getResString("IDS_HILO_CHANGE_STATISTIC_TITLE"), true))){
            String formattedText = HighLowFormatterUtil.getFormattedText(getDialogDataModel(), mListSelectionType);
            //Update the information on screen.
            HashMap<Integer, Object> varMap;
            // The map is updated in place. It is the same object that will be written back below,
            // so saveDialogState sees the new text.
            varMap = mLayersFormattedText.get(mCurrentLayer);            

            // Set the format text for appropriate target list element.
            if (mHighTargetList.getSelectedValue() != null) {
                ((HighLowCustomVarListModel) mHighTargetList.getModel()).setElementPropertyAt(mHighTargetList.getSelectedIndex(), formattedText);
                varMap.put(0, formattedText);
            } else if (mLowTargetList.getSelectedValue() != null) {
                ((HighLowCustomVarListModel) mLowTargetList.getModel()).setElementPropertyAt(mLowTargetList.getSelectedIndex(), formattedText);
                varMap.put(1, formattedText);
            } else if (mCloseTargetList.getSelectedValue() != null) {
                ((HighLowCustomVarListModel) mCloseTargetList.getModel()).setElementPropertyAt(mCloseTargetList.getSelectedIndex(), formattedText);
                varMap.put(2, formattedText);
            }

            //Store the formatted text for the current layer.
            mLayersFormattedText.set(mCurrentLayer, varMap);
        }
    }
    
    /**
     * Grid layout: the source list sits in column 0 across rows 0–2. Column 1 holds the variable
     * set in row 0, the category axis in row 1 and the panel-by-panel group in row 2. The template
     * group spans both columns in row 3. The single constraints object is reused, so each step
     * changes only the weights and fill that differ.
     */
    private void addComponentsToMainPanel(JPanel panel){
        JScrollPane scrollPane;
        GridBagConstraints gbc = new GridBagConstraints();
        gbc.weightx = 0;
        gbc.weighty = 0;
        gbc.fill = GridBagConstraints.NONE;
        //Set the anchor
        int anchor = GridBagConstraints.FIRST_LINE_START;

        scrollPane = new JScrollPane(mSrcVarList);
        scrollPane.setPreferredSize(mSrcVarList.getMinimumSize());
        JPanel srcVarListPanel = new JPanel(new GridBagLayout());
        srcVarListPanel.setBorder(BorderFactory.createEmptyBorder());
        JLabel factorListLabel = DialogUtil.createLabel(this, "IDS_HILO_SRCLIST_LABEL");
        factorListLabel.setLabelFor(mSrcVarList);
        DialogUtil.addUsingGBL(srcVarListPanel, factorListLabel, gbc, 0, 0, 1, 1, anchor, null);
        gbc.weightx = 1;
        gbc.weighty = 1;
        gbc.fill = GridBagConstraints.BOTH;
        DialogUtil.addUsingGBL(srcVarListPanel, scrollPane, gbc, 0, 1, 1, 1, anchor, null);

        // The source list grows in both directions and spans three rows, so it stretches alongside
        // the right-hand groups.
        DialogUtil.addUsingGBL(panel, srcVarListPanel, gbc, 0, 0, 1, 3, anchor, null);

        //Add Variable Set Panel
        mVariableSetPanel = setupVariableSetPanel();        
        gbc.weighty = 0;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        Insets variableGroupInsets = new Insets(0, DialogUtil.getComponentGroupGap(), 0, 0);       
        DialogUtil.addUsingGBL(panel, mVariableSetPanel, gbc, 1, 0, 1, 1, anchor, variableGroupInsets);

        JPanel categoryAxisPanel = setupCategoryPanel();
        variableGroupInsets = new Insets(DialogUtil.getComponentGroupGap(), 0, 0, 0);
        DialogUtil.addUsingGBL(panel, categoryAxisPanel, gbc, 1, 1, 1, 1, anchor, variableGroupInsets);

        JPanel panelByPanel = setupPanelByPanel();
        // Only the panel-by-panel group takes extra vertical space in column 1.
        gbc.weighty = 1;
        gbc.fill = GridBagConstraints.BOTH;
        variableGroupInsets = new Insets(DialogUtil.getComponentGroupGap(), DialogUtil.getComponentGroupGap(), 0, 0);
        DialogUtil.addUsingGBL(panel, panelByPanel, gbc, 1, 2, 1, 1, anchor, variableGroupInsets);

        JPanel templatePanel = setupTemplatePanel();
        gbc.weighty = 0;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        variableGroupInsets = new Insets(DialogUtil.getComponentGroupGap(), 0, 0, 0);
        DialogUtil.addUsingGBL(panel, templatePanel, gbc, 0, 3, 2, 1, anchor, variableGroupInsets);   
    }
    
    /**
     * Previous and Next sit above the HIGH, LOW, CLOSE rows and the Change Statistic button, all
     * inside one titled border.
     */
    private JPanel setupVariableSetPanel(){
        JPanel variableSetPanel = new JPanel(new GridBagLayout());
        // Called from init while mLayers is still empty, so this first title is formatted with 1
        // and 0. init replaces it once set 0 exists.
        variableSetPanel.setBorder(BorderFactory.createTitledBorder(formatCurrentPanelTitle()));

        GridBagConstraints gbc = new GridBagConstraints();
        //Set the anchor
        int anchor = GridBagConstraints.FIRST_LINE_START;
        gbc.weightx = 1;
        gbc.weighty = 1;
        gbc.fill = GridBagConstraints.BOTH;
        DialogUtil.addUsingGBL(variableSetPanel, setupButtonPanel(), gbc, 0, 0, 1, 1, anchor, null);

        JComponent[] highLowCloseList =  {mHighArrowButton, mHighLabel, mHighScrollPane, mLowArrowButton, mLowLabel, mLowScrollPane,
                mCloseArrowButton, mCloseLabel, mCloseScrollPane, mChangeStatisticsButton};

        JPanel highLowCloseListPanel = HighLowPanelFactory.getHighLowCloseChangeStatisticsPanel(highLowCloseList, true);
        DialogUtil.addUsingGBL(variableSetPanel, highLowCloseListPanel, gbc, 0, 1, 1, 1, anchor, null);
        return variableSetPanel;
    }

    /**
     * Previous is anchored left and Next right, and normalizeButtonWidths then gives both the same
     * width.
     */
    private JPanel setupButtonPanel(){
        JPanel panel = new JPanel();
        panel.setLayout(new GridBagLayout());

        GridBagConstraints gbc = new GridBagConstraints();
        gbc.weightx = 1;
        int anchor = GridBagConstraints.FIRST_LINE_START;
        Insets insets = new Insets(3, DialogUtil.getGroupBoxInnerMargin(), 2, 2);
        DialogUtil.addUsingGBL(panel, mPreviousButton, gbc, 0, 0, 1, 1, anchor, insets);

        anchor = GridBagConstraints.FIRST_LINE_END;
        insets.set(3, 3, 2, DialogUtil.getGroupBoxInnerMargin());
        // The insets object is reset before the second button so the outer margin falls on the
        // right side.
        DialogUtil.addUsingGBL(panel, mNextButton, gbc, 1, 0, 1, 1, anchor, insets);

        // Normalize button widths.
        UIToolDialogUtil.normalizeButtonWidths(panel);
        return panel;
    }

    /**
     * Arguments are the one-based current index and the number of sets; with mCurrentLayer 2 and
     * four sets they are 3 and 4.
     */
    private String formatCurrentPanelTitle(){
       return String.format(ComponentState.getSPSSLocale(), getResString("IDS_HILO_VARIABLE_SET_FORMAT"), mCurrentLayer+1, mLayers.size());
    }

    /**
     * The arrow button spans both rows and is anchored at the bottom, so it lines up with the list
     * rather than the label.
     */
    private JPanel setupCategoryPanel(){
        JPanel categoryAxisPanel = new JPanel(new GridBagLayout());

        GridBagConstraints gbc = new GridBagConstraints();
        //Set the anchor
        int anchor = GridBagConstraints.FIRST_LINE_START;
        int margin = DialogUtil.getGroupBoxInnerMargin();
        gbc.weightx = 1;
        Insets labelInsets = new Insets(0, 3, 0, margin);
        DialogUtil.addUsingGBL(categoryAxisPanel, mCategoryAxisLabel, gbc, 1, 0, 1, 1, anchor, labelInsets);
        gbc.weightx = 0;
        Insets rightArrowBtnInsets = new Insets(0, DialogUtil.getArrowButtonInsets().left+margin+3, 0, DialogUtil.getArrowButtonInsets().right);
        // The arrow's left inset adds the group margin to the standard arrow inset.
        DialogUtil.addUsingGBL(categoryAxisPanel, mCategoryArrowButton, gbc, 0, 0, 1, 2, GridBagConstraints.PAGE_END, rightArrowBtnInsets);
        gbc.weightx = 1;
        gbc.weighty = 1;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        labelInsets.set(0, 3, 0, margin+4);
        DialogUtil.addUsingGBL(categoryAxisPanel, mCategoryScrollPane, gbc, 1, 1, 1, 1, anchor, labelInsets);
        return categoryAxisPanel;
    }
    
    /**
     * The rows and columns controls are passed in a fixed order for PanelFactory to place.
     */
    private JPanel setupPanelByPanel(){
        JComponent[] components = {mRowsLabel, mRowsArrowButton, mRowsTargetList, mNestVariableRowsCheckBox,
            mColumnsLabel, mColumnsArrowButton, mColumnTargetList, mNestVariableColumnsCheckBox};
        return PanelFactory.getGraphsPanelByPanel(components, getResString("IDS_HILO_PANEL_BY_PANEL_TITLE"));
    }

    /**
     * Only the check box, file button and path field are supplied to the template panel factory.
     */
    private JPanel setupTemplatePanel(){
        JComponent[] components = new JComponent[8];
        components[0] = mChartSpecificationsCheckBox;
        components[1] = mFileButton;
        components[2] = mFileTextField;
        return PanelFactory.getGraphsChartTemplatePanel(components, getResString("IDS_HILO_TEMPLATE_PANEL_TITLE"));
    }
    
    /**
     * For each set it emits "(" + text0 + "(" + high + ") " + text1 + "(" + low + ")", then " " +
     * text2 + "(" + close + ")" if a non-null CLOSE is present, and a closing ")". Slots 0 and 1
     * must hold variables, which updateOkPaste requires before OK or Paste can run.
     */
    private String getVariableSetSyntax(){

        Vector<ISpssVariable> layer;
        HashMap<Integer, Object> formattedTextList;
        ISpssVariable var;
        int i;
        StringBuffer buff = new StringBuffer();
        for(i=0;i<mLayers.size();i++){
            layer = mLayers.get(i);
            formattedTextList = mLayersFormattedText.get(i);
            //first add "("
            buff.append("(");
            //next add HIGH
            var = layer.get(0);
            // The statistic text directly prefixes the parenthesised name; an empty text from
            // addLayer yields just "(name)".
            buff.append(formattedTextList.get(0)).append("(");
            buff.append(var.getName());
            buff.append(")");
            
            var = layer.get(1);
            buff.append(" ");
            buff.append(formattedTextList.get(1));
            buff.append("(");
            buff.append(var.getName());
            buff.append(")");

            //check if third part of variable exists
            if(layer.size() == 3) {
                // A set shorter than three entries has no CLOSE, and a null left by updateLayers
                // is skipped the same way.
                var = layer.get(2);
                if(var!=null) {
                    buff.append(" ");
                    buff.append(formattedTextList.get(2));
                    buff.append("(");
                    buff.append(var.getName());
                    buff.append(")"); }
                }

            buff.append(")");
        }

        return buff.toString();
    }
    
    /**
     * Used after navigation. Next is enabled when HIGH and LOW both hold a variable and the index
     * is below 9, and disabled when either is empty. At index 9 with both filled, its state is
     * left unchanged. Previous follows whether the index is above 0.
     */
    private void updateNextButton(){
        //enable next iff HIGH and LOW have items and the current layer is below 9

        boolean pE = mHighTargetList.getModel().getSize() > 0;
        boolean nE = mLowTargetList.getModel().getSize() > 0;
        boolean incrementLayerEnabled = mCurrentLayer < (MAX_LAYERS-1);
        // Both HIGH and LOW must be filled, because moving on saves the shown set and later sets
        // need both to pass updateOkPaste.
        if(pE && nE){
            if(incrementLayerEnabled){
                mNextButton.setEnabled(true);
            }
        }else{
            mNextButton.setEnabled(false);
        }

        if(mCurrentLayer > 0){
            mPreviousButton.setEnabled(true);
        }else{
            mPreviousButton.setEnabled(false);
        }
    }
    
    /**
     * Used after additions or removals in HIGH or LOW. Both filled: Next follows the limit and
     * Previous follows the index. Both empty: Next is allowed only if later sets exist, because
     * moving on would drop the empty set. Exactly one filled: both buttons are disabled, so a
     * half-built set cannot be left.
     */
    private void updateNextOnItemsAddedOrRemoved(){
        boolean pE = mHighTargetList.getModel().getSize() > 0;
        boolean nE = mLowTargetList.getModel().getSize() > 0;
        boolean incrementLayerEnabled = mCurrentLayer < (MAX_LAYERS-1);
        if(pE && nE){
            if(incrementLayerEnabled){
                mNextButton.setEnabled(true);
            }

           //Update previous button
            if(mCurrentLayer > 0){
                //enable
                mPreviousButton.setEnabled(true);
            }else{
                mPreviousButton.setEnabled(false);
            }
        }else if(!pE && !nE){
            // Example: three sets, viewing index 0 with both lists empty, so 0 < 2 and Next stays
            // usable to reach the others.
            if(mCurrentLayer < (mLayers.size()-1)){
                //enable if next size() is > current
                mNextButton.setEnabled(true);
            }else{
                //disable if next size() == current
                mNextButton.setEnabled(false);
            }

           //Update previous button
            if(mCurrentLayer > 0){
                //enable
                mPreviousButton.setEnabled(true);
            }else{
                mPreviousButton.setEnabled(false);
            }
        }else{
            // A set with only HIGH or only LOW blocks navigation in both directions.
            mNextButton.setEnabled(false);
            mPreviousButton.setEnabled(false);
        }
    }
        

    /**
     * OK/Paste requires at least two sets, a category variable, and a file path when the template
     * box is ticked. It also requires the shown set to have HIGH and LOW in its lists, and each
     * other set not to hold exactly one entry or a null in slot 0 or 1.
     */
    private void updateOkPaste(){
        Integer i = 0;
        boolean  enableOkPaste = true;
        Vector<ISpssVariable> varVec;
        for(Vector<ISpssVariable> vec:mLayers){
            // The shown set is judged by its live lists, since mLayers may not yet reflect the
            // last edit.
            if(i == mCurrentLayer){
                //Check the target list size, should have atleast one item in high
                //and one item in low
                if(mHighTargetList.getModel().getSize() == 0 || mLowTargetList.getModel().getSize() == 0){
                    enableOkPaste = false;
                    break;
                }
            }else{
                // Stored sets are judged by their vectors. A single-entry set lacks LOW, and a
                // null slot means updateLayers removed a variable.
                if(vec.size() == 1){
                    //It should have atleast two items, if it has one item then the layer is not valid.
                    enableOkPaste = false;
                    break;
                }else if(vec.size() >= 2){
                    varVec = vec;
                    if(varVec.get(0) == null || varVec.get(1) == null){
                        enableOkPaste = false;
                        break;
                    }
                }
            }
            i++;
        }

        // A clustered chart needs at least two variable sets, so a single complete set still
        // leaves OK/Paste disabled.
        boolean hasMultipleLayers = mLayers.size() >= 2;
        boolean categoryVarPlaced = mCategoryAxisTargetList.getModel().getSize() > 0 ? true:false;
        boolean templateValid = true;
        if(mChartSpecificationsCheckBox.isSelected()){
            templateValid = (mFileTextField.getText() != null && mFileTextField.getText().length()>0) ? true:false;
        }
        // Each condition must hold; the combined result drives the base class's OK and Paste
        // buttons.
        enableOkPaste = enableOkPaste && categoryVarPlaced && templateValid && hasMultipleLayers;
        enableOkPaste(enableOkPaste);
    }
    
    /**
     * Tab order visits the source list and arrow buttons first, then the HIGH, LOW and CLOSE lists
     * with their buttons, then category, rows, columns and template controls. Finally it visits
     * the option buttons and every command button. The read-only file path field is left out.
     */
    private void setTabTraversalOrder() {
        Vector<Component> tabTraversalVector = new Vector<Component>();
        //Add the components

        //Lists/Arrow Buttons
        tabTraversalVector.add(mSrcVarList);
        tabTraversalVector.add(mHighArrowButton);
        tabTraversalVector.add(mLowArrowButton);
        tabTraversalVector.add(mCloseArrowButton);
        tabTraversalVector.add(mCategoryArrowButton);
        tabTraversalVector.add(mRowsArrowButton);
        tabTraversalVector.add(mColumnsArrowButton);
        tabTraversalVector.add(mHighTargetList);
        tabTraversalVector.add(mLowTargetList);
        tabTraversalVector.add(mCloseTargetList);
        tabTraversalVector.add(mChangeStatisticsButton);
        tabTraversalVector.add(mNextButton);
        tabTraversalVector.add(mPreviousButton);

        //Category
        tabTraversalVector.add(mCategoryAxisTargetList);

        //Rows
        tabTraversalVector.add(mRowsTargetList);
        tabTraversalVector.add(mNestVariableRowsCheckBox);

        //Columns
        tabTraversalVector.add(mColumnTargetList);
        tabTraversalVector.add(mNestVariableColumnsCheckBox);

        tabTraversalVector.add(mChartSpecificationsCheckBox);
        tabTraversalVector.add(mFileButton);

        //Options
        for(int i=0; i<mOptionButtonPanel.getComponentCount();i++){
            // Only JButton children of the option panel are added, so other components there are
            // skipped.
            if(mOptionButtonPanel.getComponent(i) instanceof JButton)
                tabTraversalVector.add(mOptionButtonPanel.getComponent(i));
        }

        //Command Buttons
        JPanel cmdPanel = mCmdButtonPanel;
        for(int i=0; i<cmdPanel.getComponentCount();i++){
            tabTraversalVector.add(cmdPanel.getComponent(i));
        }

        // Replaces the default focus order with the list built above.
        DialogFocusTraversalPolicy newPolicy = new DialogFocusTraversalPolicy(tabTraversalVector, false);
        setFocusTraversalPolicy(newPolicy);
    }

    /**
     * Supplies an observer that also refreshes the stored sets when the data changes.
     */
    protected BaseProcedureDialog.DataViewObserverAdapter createDataSourceObserver() {
        return new CustomDataViewObserverAdapter();
    }
    
    /**
     * After the base handling of a variable deletion or modification, it nulls out stored set
     * entries that no longer qualify. This happens only while procedure dialogs are reported as
     * running.
     */
    class CustomDataViewObserverAdapter extends DataViewObserverAdapter {
        
        public void notifyVariablesDeleted(int beginIndex, int endIndex, int id, ORIGINATOR_ID caller){
            super.notifyVariablesDeleted(beginIndex, endIndex, id, caller);
           //update the layers
           if(ProcedureDlgMgr.getMgr().anyProcedureDialogsRunning(true)){
               // Deleted variables become null slots in mLayers, which updateOkPaste treats as
               // incomplete sets.
               updateLayers();
           }
        }
                  
        
        public void notifyVariableModified(ORIGINATOR_ID caller, int id) {
            super.notifyVariableModified(caller, id);
            // A modified variable may no longer pass the type check in updateLayers, so its slot
            // is cleared the same way.
            if(ProcedureDlgMgr.getMgr().anyProcedureDialogsRunning(true)){
                updateLayers();
            }
        }
    }
}
