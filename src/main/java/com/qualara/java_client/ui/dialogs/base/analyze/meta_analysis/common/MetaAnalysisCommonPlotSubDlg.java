/*
 * Builds the Plot sub-dialog of a meta-analysis procedure as a set of tabs, one per plot type:
 * forest, cumulative forest, bubble, funnel, Galbraith and Labbe. The static getSubDialogSyntax
 * joins the syntax each tab class produces from the DialogDataModel. It leaves out the cumulative
 * forest part when the main page has no cumulative variable set, and the Labbe part when Peto's
 * log odds ratio is selected. loadState and saveState refresh the forest tabs' source variables
 * around the base-class state transfer. While loading, isLoadingState reports true. Every document
 * change re-checks canContinue on all six tabs to enable or disable Continue.
 */
package com.qualara.java_client.ui.dialogs.base.analyze.meta_analysis.common;

import com.qualara.java_client.ui.dialogs.base.analyze.meta_analysis.MetaHelpIDHelper;
import com.qualara.java_client.ui.dialogs.base.analyze.meta_analysis.common.PlotTabs.BaseMetaAnalysisCommonPlotTab;
import com.qualara.java_client.ui.dialogs.base.analyze.meta_analysis.common.PlotTabs.BubblePlotTab;
import com.qualara.java_client.ui.dialogs.base.analyze.meta_analysis.common.PlotTabs.CumForestPlotTab;
import com.qualara.java_client.ui.dialogs.base.analyze.meta_analysis.common.PlotTabs.ForestPlotTab;
import com.qualara.java_client.ui.dialogs.base.analyze.meta_analysis.common.PlotTabs.FunnelPlotTab;
import com.qualara.java_client.ui.dialogs.base.analyze.meta_analysis.common.PlotTabs.GalbraithPlotTab;
import com.qualara.java_client.ui.dialogs.base.analyze.meta_analysis.common.PlotTabs.LabbePlotTab;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.BaseTabbedSubDialog;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.util.Vector;

import javax.swing.JPanel;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

public class MetaAnalysisCommonPlotSubDlg extends BaseTabbedSubDialog implements
        DocumentListener {

    /**
     * Tab positions must match the order of the addTab calls in initVars. LABBE_PLOT_INDEX is
     * valid only when the Labbe tab is added, that is, for binary raw data.
     */
    protected static final int FOREST_PLOT_INDEX = 0; 
    protected static final int CUMFOREST_PLOT_INDEX = 1;
    protected static final int BUBBLE_PLOT_INDEX = 2;
    protected static final int FUNNEL_PLOT_INDEX = 3;
    protected static final int GALBRAITH_PLOT_INDEX = 4;
    protected static final int LABBE_PLOT_INDEX = 5;

    private static final Insets BASE_INSETS = (Insets)DialogUtil
            .getStandardControlInsets().clone();
    /**
     * Each level indents 20 pixels more than the one before. For example, a standard left inset of
     * 5 gives 25 for level one and 45 for level two.
     */
    private static final Insets LEVEL_ONE__INSETS = new Insets(
            BASE_INSETS.top, BASE_INSETS.left + 20, BASE_INSETS.bottom,
            BASE_INSETS.right);
    private static final Insets LEVEL_TWO_INSETS = new Insets(
            LEVEL_ONE__INSETS.top, LEVEL_ONE__INSETS.left + 20,
            LEVEL_ONE__INSETS.bottom, LEVEL_ONE__INSETS.right);

    
    BaseMetaAnalysisCommonPlotTab mForestPlotTab;
    BaseMetaAnalysisCommonPlotTab mCumForestPlotTab;
    BaseMetaAnalysisCommonPlotTab mBubblePlotTab;
    BaseMetaAnalysisCommonPlotTab mFunnelPlotTab;
    BaseMetaAnalysisCommonPlotTab mGalbraithPlotTab;
    BaseMetaAnalysisCommonPlotTab mLabbePlotTab;
    
    MainPageInfo mMainPageInfo;
    
    /**
     * Set only for the length of loadState, so tabs can use isLoadingState to tell a state restore
     * from a user edit.
     */
    private boolean mIsLoadingState = false;
    
    public MetaAnalysisCommonPlotSubDlg(BaseProcedureDialog parentDlg,
            String title, MainPageInfo mainPageInfo) {
        super(parentDlg, title, true);
        mMainPageInfo = mainPageInfo;
        myInit();
        setDefaults();
        addListeners();
        setLocationRelativeTo(parentDlg);
        // This runs after pack in myInit, so the fixed 450x200 size replaces the packed size.
        setSize(new Dimension(450,200));
    }

    @Override
    protected void loadState(DialogDataModel dialogDataModel) {
        // The flag must be true before super.loadState, because the tabs may react to values being
        // restored.
        mIsLoadingState = true;
        super.loadState(dialogDataModel);
        ((ForestPlotTab)mForestPlotTab).initSrcVariables();
        ((CumForestPlotTab)mCumForestPlotTab).initSrcVariables();

        ((BubblePlotTab)mBubblePlotTab).processControlStates();
        ((FunnelPlotTab)mFunnelPlotTab).processControlStates();
        ((GalbraithPlotTab)mGalbraithPlotTab).processControlStates();
        ((LabbePlotTab)mLabbePlotTab).processControlStates();
        mIsLoadingState = false;
    }
    
    @Override
    protected boolean saveState(DialogDataModel dialogDataModel) {
        ((ForestPlotTab)mForestPlotTab).initSrcVariables();
        ((CumForestPlotTab)mCumForestPlotTab).initSrcVariables();
        return super.saveState(dialogDataModel);
    }

    @Override
    public String getDialogHelpID() {
        return MetaHelpIDHelper.getPlotDialogHelp(mMainPageInfo);
    }
    
    public static String getSubDialogSyntax(DialogDataModel dataModel,
            MainPageInfo mainPageInfo) {
        // Output order is fixed: forest, cumulative forest, bubble, funnel, Galbraith, then Labbe.
        // Any part may add nothing.
        StringBuffer syntaxAry = new StringBuffer();

        syntaxAry.append(getForestPlotSyntax(dataModel, mainPageInfo));
        syntaxAry.append(getCumulativeForestPlotSyntax(dataModel,mainPageInfo));
        syntaxAry.append(getBubblePlotSyntax(dataModel));
        syntaxAry.append(getFunnelPlotSyntax(dataModel, mainPageInfo));
        syntaxAry.append(getGalbraithPlotSyntax(dataModel));
        syntaxAry.append(getLabbePlotSyntax(dataModel, mainPageInfo));
        return syntaxAry.toString();
    } 
    
    private static String getForestPlotSyntax(DialogDataModel dataModel,
            MainPageInfo mainPageInfo) {
        StringBuffer syntaxAry = new StringBuffer("");
        String forestPlotSyntax = ForestPlotTab.getSubDialogSyntax(dataModel,
                mainPageInfo);
        if (forestPlotSyntax.trim().length() > 0) {
            syntaxAry.append(forestPlotSyntax);
        }
        return syntaxAry.toString();
    }

    private static String getCumulativeForestPlotSyntax(
            DialogDataModel dataModel, MainPageInfo mainPageInfo) {
        StringBuffer syntaxAry = new StringBuffer("");
        // The tab stays disabled in this case, so any stored cumulative-forest settings are not
        // written.
        if (mainPageInfo.hasHasCumulativeVarSet()) {
            String cumForestPlotSyntax = CumForestPlotTab.getSubDialogSyntax(
                    dataModel, mainPageInfo);
            if (cumForestPlotSyntax.trim().length() > 0) {
                syntaxAry.append(cumForestPlotSyntax);
            }
        }
        return syntaxAry.toString();
    }

    private static String getBubblePlotSyntax(DialogDataModel dataModel) {
        StringBuffer syntaxAry = new StringBuffer("");
        String bubblePlotSyntax = BubblePlotTab.getSubDialogSyntax(dataModel);
        if (bubblePlotSyntax.trim().length() > 0) {
            syntaxAry.append(bubblePlotSyntax);
        }
        return syntaxAry.toString();
    }

    private static String getFunnelPlotSyntax(DialogDataModel dataModel, MainPageInfo mainPageInfo) {
        StringBuffer syntaxAry = new StringBuffer("");
        String funnelPlotSyntax = FunnelPlotTab.getSubDialogSyntax(dataModel, mainPageInfo);
        if (funnelPlotSyntax.trim().length() > 0) {
            syntaxAry.append(funnelPlotSyntax);
        }
        return syntaxAry.toString();  
    }

    private static String getGalbraithPlotSyntax(DialogDataModel dataModel) {
        StringBuffer syntaxAry = new StringBuffer("");
        String galbraithPlotSyntax = GalbraithPlotTab.getSubDialogSyntax(dataModel);
        if (galbraithPlotSyntax.trim().length() > 0) {
            syntaxAry.append(galbraithPlotSyntax);
        }
        return syntaxAry.toString();
    }

    private static String getLabbePlotSyntax(DialogDataModel dataModel, MainPageInfo mainPageInfo) {
        StringBuffer syntaxAry = new StringBuffer("");
        // Same condition that disables the Labbe tab in initVars. Under Peto's log odds ratio,
        // stored Labbe settings produce no syntax.
        boolean isPetosLogOddsRatio = (mainPageInfo instanceof BinaryMainPageInfo && ((BinaryMainPageInfo)mainPageInfo).isPetosLogOddsRatioSelected()); 
        if (!isPetosLogOddsRatio) {
            String labbePlotTabSyntax = LabbePlotTab.getSubDialogSyntax(dataModel);
            if (labbePlotTabSyntax.trim().length() > 0) {
                syntaxAry.append(labbePlotTabSyntax);
            }
        }
        return syntaxAry.toString(); 
    }
    
    @Override
    protected void init() {
        super.init();
    }

    protected void myInit() {
        // Runs the base initialisation before the tabs are built and added in initVars.
        super.init();
        initVars();
        JPanel viewPanel = getViewPanel();
        setupPanel(viewPanel);
        this.pack();
    }
    
    protected void initVars() {
        // All six tabs are always constructed, even when the Labbe tab is not shown.
        // canEnableContinue and loadState use every one of them.
        mForestPlotTab = new ForestPlotTab(this, true, mMainPageInfo);
        mCumForestPlotTab = new CumForestPlotTab(this, true, mMainPageInfo);
        mBubblePlotTab = new BubblePlotTab(this, true, mMainPageInfo);
        mFunnelPlotTab = new FunnelPlotTab(this, true, mMainPageInfo);
        mGalbraithPlotTab = new GalbraithPlotTab(this, true, mMainPageInfo);
        mLabbePlotTab = new LabbePlotTab(this, true, mMainPageInfo);

        addTab(getResString("IDS_META_PLOT_FORESTER_TAB_TITLE"), mForestPlotTab);
        addTab(getResString("IDS_META_PLOT_CUM_FORESTER_TAB_TITLE"), mCumForestPlotTab);
        addTab(getResString("IDS_META_PLOT_BUBBLE_TAB_TITLE"), mBubblePlotTab);
        addTab(getResString("IDS_META_PLOT_FUNNEL_TAB_TITLE"), mFunnelPlotTab);
        addTab(getResString("IDS_META_PLOT_GALBRAITH_TAB_TITLE"), mGalbraithPlotTab);
        
        // The tab is disabled, not left out, so the later tab positions still match the index
        // constants. The literal 1 is CUMFOREST_PLOT_INDEX.
        if (!mMainPageInfo.hasHasCumulativeVarSet()) {
            mTabbedPane.setEnabledAt(1, false);
        }
        
        // The Labbe tab is added last, only for binary raw data. Five tabs come before it, which
        // makes LABBE_PLOT_INDEX (5) its position.
        if (mMainPageInfo.isBinaryRaw()) {
            boolean isPetosLogOddsRatio = (mMainPageInfo instanceof BinaryMainPageInfo && ((BinaryMainPageInfo)mMainPageInfo).isPetosLogOddsRatioSelected()); 
            addTab(getResString("IDS_META_PLOT_LABBE_TAB_TITLE"), mLabbePlotTab);
            if (isPetosLogOddsRatio) {
                mTabbedPane.setEnabledAt(LABBE_PLOT_INDEX, false);
            }
        }
   }
    
    private void addListeners() {
    }

    private void setDefaults() {
    }

    private void setupPanel(JPanel viewPanel) {
        GridBagConstraints GBC1 = new GridBagConstraints();
        
        int currentSpace =  DialogUtil.getComponentGroupGap();
        
        Insets groupInsets = new Insets( currentSpace / 2, 0, currentSpace / 2, 0 );
       
        GBC1.weightx = 0.0;
        GBC1.weighty = 0.0;
        int gLAnchor = GridBagConstraints.FIRST_LINE_START;

        GBC1.weightx = 1.0;
        GBC1.weighty = 1.0;
        // An empty filler panel with weights of 1 in row 1 takes up the extra space in the view
        // panel.
        JPanel dummyPanel = new JPanel();
        DialogUtil.addUsingGBL( viewPanel, dummyPanel, GBC1, 0, 1, 1, 1, gLAnchor, BASE_INSETS);
    }

    private void setFocusTraversalPolicy() {
        Vector components = new Vector();

        components.add(mForestPlotTab);
        components.add(mCumForestPlotTab);
        components.add(mBubblePlotTab);
        components.add(mFunnelPlotTab);
        components.add(mGalbraithPlotTab);
        // The Labbe tab joins the focus order whenever the data is binary, and the command buttons
        // follow the tabs.
        if (mMainPageInfo.isBinary()) {
            components.add(mLabbePlotTab);
        }
        int nSize = mCmdButtonPanel.getComponentCount();
        for( int i = 0; i < nSize; i++ )
            components.add( mCmdButtonPanel.getComponent(i) );

        DialogFocusTraversalPolicy m_focusPolicy = new DialogFocusTraversalPolicy(components,
                false);
        setFocusTraversalPolicy(m_focusPolicy);
    }
    
    private boolean canEnableContinue() {
        // Continue is allowed only when all six tabs report canContinue; a single false keeps it
        // disabled.
        boolean forestTabCanContinue = mForestPlotTab.canContinue();
        boolean cumForestTabCanContinue = mCumForestPlotTab.canContinue();
        boolean bubbleTabCanCantinue = mBubblePlotTab.canContinue();
        boolean funnelTabCanCantinue = mFunnelPlotTab.canContinue();
        boolean galbraithTabCanCantinue = mGalbraithPlotTab.canContinue();
        boolean labbeTabCanCantinue = mLabbePlotTab.canContinue();
        return (forestTabCanContinue && cumForestTabCanContinue 
             && bubbleTabCanCantinue && funnelTabCanCantinue
             && galbraithTabCanCantinue && labbeTabCanCantinue);
    }
    
    @Override
    public void insertUpdate(DocumentEvent e) {
        // All three DocumentListener callbacks re-evaluate the same rule. Any text insertion,
        // removal or attribute change in a tab re-checks whether Continue is allowed.
        enableContinue(canEnableContinue());
    }

    @Override
    public void removeUpdate(DocumentEvent e) {
        enableContinue(canEnableContinue());
    }
    
    public boolean isLoadingState() {
        return mIsLoadingState;
    }

    @Override
    public void changedUpdate(DocumentEvent e) {
        enableContinue(canEnableContinue());
    }
}
