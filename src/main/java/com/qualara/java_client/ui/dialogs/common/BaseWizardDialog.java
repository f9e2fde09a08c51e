/*
 * Builds a multi-page wizard dialog on top of BaseDialog: pages are registered into a WizardModel
 * and shown one at a time in a CardLayout view panel, while Back, Next, Finish, Cancel and Help
 * buttons drive the page changes. The saved size and location are restored at construction, keyed
 * by the concrete class name, and written back under the same key when Finish completes. Finish
 * validates the current page, records a recall item, asks the subclass for syntax through
 * generateSyntax() and then executes or pastes it as doFinish() decides. mWizardModel is created
 * in init() and mCardLayout and the buttons in setupCmdButtonPanel(), so both must run before any
 * page is shown. Subclasses shape the flow through overridable hooks such as doCancel,
 * canBeRecalled, proceedWithNewDataset and validateOnFinish.
 */
package com.qualara.java_client.ui.dialogs.common;

import com.qualara.java_client.core.common.CommandLine;
import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.common.LocallyUniqueId;
import com.qualara.java_client.core.documents.DocType;
import com.qualara.java_client.core.documents.syntax.SyntaxMgr;
import com.qualara.java_client.ui.SpssFrameMgr;
import com.qualara.java_client.ui.controls.VariableList;
import com.qualara.java_client.ui.doc_types.doc_util.ProcedureDialogLoader;
import com.qualara.java_client.ui.doc_types.syntax.SyntaxFrame;
import com.qualara.java_client.ui.resources.ResUtil;
import com.qualara.shared.core_tools.system.OSInfo;
import com.qualara.uitools.dialogs.BaseDialog;
import com.qualara.uitools.help.StatsHelp;

import java.awt.CardLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.HeadlessException;
import java.awt.Insets;
import java.awt.Point;
import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;
import javax.swing.border.EmptyBorder;

/**
 * Base class for wizard dialogs. The dialog reads its size and location
 * from ProcedureDlgMgr and saves them again when finished.
 */

public abstract class BaseWizardDialog extends BaseDialog
{
    
    // -- Nested Types -----------------
    
    public enum WizardButton { eBack, eNext, eFinish, eCancel, }

    /**
     * Tells FinishAction what to do with the generated syntax; the switch there matches on
     * asInt(), so 0 executes, 1 pastes and 2 stops early, and renumbering these values changes
     * that behaviour.
     */
    public enum DoFinishAction {
        eOK( 0 ),
        ePaste( 1 ),
        eNone( 2 );
        
        private int mValue;
        
        DoFinishAction( int i )
        {
            mValue = i;
        }
        
        public int asInt()
        {
            return mValue;
        }
    }

    
    /**
     * Thrown by registerPage when WizardModel.registerPage returns false, so the same page is
     * never added to the card panel twice.
     */
    protected class PageAlreadyRegistered extends Exception{
        private static final String sMessage = "This page is already registered!";
        public String getMessage()
        {
            return sMessage;
        }
        
        public String toString()
        {
            return sMessage;
        }
    }
    
    
    class CancelAction extends AbstractAction{
        CancelAction(){
            setActionInfo( this, "IDS_CANCEL" );
        }
        public void actionPerformed( ActionEvent e )
        {
            // doCancel() can veto closing; the dialog is hidden and disposed only when it returns
            // true, and the base version always does.
            if ( doCancel() ){
                setVisible( false );
                dispose();
            }
        }
    }

    
    class NextAction extends AbstractAction{
        NextAction(){

            String key = "IDS_NEXT";
            
            // On Mac a separate resource key is used for the label, and setActionInfo sets no
            // mnemonic on that platform.
            if (OSInfo.getOSType() == OSInfo.OSType.MAC)
            {
                key = "IDS_NEXT_MAC";
            }
            setActionInfo( this, key );

        }
        public void actionPerformed( ActionEvent e )
        {
            // The current page must validate before the move; if it does, showWizardPage hides the
            // current page and shows the model's next page, updating buttons and title along the
            // way.
            if ( mWizardModel.getCurrentPage().validate() ){
                showWizardPage( mWizardModel.getCurrentPage(), mWizardModel.getNextPage() );
            }
        }
    }
    
    
    class BackAction extends AbstractAction{
        BackAction(){

            String key = "IDS_BACK";
            
            if (OSInfo.getOSType() == OSInfo.OSType.MAC)
            {
                key = "IDS_BACK_MAC";
            }
            
            setActionInfo( this, key );
            
        }
        public void actionPerformed( ActionEvent e )
        {
            // Going back uses validateOnBack() rather than validate(), so a page can apply looser
            // checks when the user steps backwards.
            if ( mWizardModel.getCurrentPage().validateOnBack() ){
                showWizardPage( mWizardModel.getCurrentPage(), mWizardModel.getPreviousPage() );
            }
        }
    }
    
    
    class HelpAction extends AbstractAction{
        HelpAction(){
            setActionInfo( this, "IDS_HELP" );
        }
        public void actionPerformed( ActionEvent e )
        {
            // Help opens the help ID of the model's current page, so it follows whichever page is
            // displayed.
            doHelp();
        }
    }

    
    class FinishAction extends AbstractAction{
        FinishAction(){

            String key = "IDS_FINISH";
            
            if (OSInfo.getOSType() == OSInfo.OSType.MAC)
            {
                key = "IDS_FINISH_MAC";
            }
            
            setActionInfo( this, key );

        }
        public void actionPerformed( ActionEvent e )
        {
            // Nothing happens unless validateOnFinish() passes; by default that is the current
            // page's validate().
            if ( validateOnFinish() ){
                                
                // The recall entry is keyed by the dialog title and the subclass's action key, and
                // subclasses can turn it off by overriding canBeRecalled().
                if ( canBeRecalled() )
                {
                    // Persist information about this recalled call.
                        ProcedureDlgMgr.getMgr().addRecallItem( BaseWizardDialog.this.getTitle(), 
                                                                getIActionKey() );
                }
                
                // If proceedWithNewDataset() returns false the dialog stays open and visible, and
                // no syntax is generated or saved.
                if ( proceedWithNewDataset() )
                {
                    // The dialog is hidden before generateSyntax() runs, so the syntax is built
                    // while the window is already off screen.
                    setVisible( false );
                    
                    // The result is kept in mGeneratedSyntax so it can also be handed to an
                    // external caller further down.
                    mGeneratedSyntax = generateSyntax();
                    
                    // execute or paste the generated syntax, as doFinish() decides
                    if ( mPasteExecuteSyntax &&
                         (mGeneratedSyntax != null) &&
                         (mGeneratedSyntax.length() > 0))
                    {
                        // Runs only when mPasteExecuteSyntax is set and the syntax is non-empty;
                        // otherwise the trace below is written and the flow goes on to save size
                        // and location.
                        switch(doFinish().asInt()) {
                            case 0:
                                SyntaxMgr.getSyntaxMgr().executeSyntax(mGeneratedSyntax);
                                break;
                            case 1:
                                // Pasting goes into the designated syntax window; when there is
                                // none, the syntax is dropped without an error.
                                SyntaxFrame syntaxWin = (SyntaxFrame)SpssFrameMgr.getSpssFrameMgr()
                                                            .getDesignatedWindow(DocType.SYNTAX_DOC);
                                if (syntaxWin != null)
                                {
                                    // A leading newline keeps the pasted block off the end of
                                    // whatever line the syntax window already holds.
                                    syntaxWin.pasteSyntax("\n" + mGeneratedSyntax);
                                }
                                break;
                            case 2:
                                // With eNone the method returns here, so size and location are not
                                // saved, no caller is notified and the hidden dialog is not
                                // disposed.
                                return;
                            default:
                                break;
                        }
                    }
                    else {
                        ComponentState.trace1("No syntax to execute/paset in BaseWizardDialog!", ComponentState.TRACE_GENERAL);
                    }
                
                    // Persist size and location. 
                    String dName = BaseWizardDialog.this.getClass().getName();
                    // Saved under the concrete class name, the same key the constructor reads, so
                    // each wizard subclass remembers its own geometry.
                    ProcedureDlgMgr.getMgr().saveDialogSize( dName,
                                                             BaseWizardDialog.this.getSize() );
                    ProcedureDlgMgr.getMgr().saveDialogLocation( dName,
                                                                 BaseWizardDialog.this.getLocation() );
                    
                    // When a Clementine caller launched the client, the syntax is returned to it
                    // together with the active dataset ID rather than only being run locally.
                    if (CommandLine.isClementineCaller())
                    {
                        LocallyUniqueId dsId = ProcedureDlgMgr.getMgr().getActiveDatasetId();
                    
                        // Return syntax to the caller. 
                        ProcedureDialogLoader.dialogExiting(getIActionKey(), dsId, mGeneratedSyntax, true);
                    }
                
                    // Dispose runs last, after the geometry has been read from the still-live
                    // window.
                    dispose();
               }
            }
        }
    }
    
    // -- Data Members -----------------
    
    private CardLayout mCardLayout;
    /**
     * Holds page registration and the notion of current, next and previous page; created in
     * init().
     */
    private WizardModel mWizardModel;
    /**
     * Last page put on screen by showWizardPage or showPage; canDispose() asks this page, not the
     * model.
     */
    private AbstractWizardPage mCurrentPage;
    
    // -- Wizard Buttons --
    private BackAction mBackAction;
    private NextAction mNextAction;
    private FinishAction mFinishAction;
    
    private JButton mBackButton;
    private JButton mNextButton;
    private JButton mFinishButton;
    private JButton mCancelButton;
    private JButton mHelpButton;
    
    protected IVarMoveHandler mVarMoveHandler;
    protected IPlainListVarMoveHandler mPlainListVarMoveHandler;
    
    // -- Public Methods ---------------

    /**
     * Constructor.
     */
    public BaseWizardDialog( JFrame owner, 
                             String dialogTitleName,
                             String iActKey )
        throws HeadlessException
    {
        // Uses an empty alias and multi-select, then chains through the four-argument constructor
        // to the full one with canReceive true.
        this( owner, "", false, dialogTitleName, iActKey );

    }
    
    
    /**
     * Constructor.
     */
    public BaseWizardDialog( JFrame owner, 
                             boolean isSingleSelect, 
                             String dialogTitleName,
                             String iActKey )
        throws HeadlessException
    {
        this( owner, "", isSingleSelect, dialogTitleName, iActKey, true );
    }

    
    /**
     * Constructor.
     */
    public BaseWizardDialog( JFrame owner, 
                             String iAliasName,
                             String dialogTitleName,
                             String iActKey )
        throws HeadlessException
    {
        this( owner, iAliasName, false, dialogTitleName, iActKey, true );
    }
    

    /**
     * Constructor.
     */
    public BaseWizardDialog( JFrame owner,
                             String iAliasName,
                             boolean isSingleSelect,
                             String dialogTitleName,
                             String iActKey )
    {
        
        // isSingleSelect is passed on to the full constructor.
        this(    owner,
                 iAliasName,
                 isSingleSelect,
                 dialogTitleName,
                 iActKey,
                 true );

    }
    
    
    public BaseWizardDialog( JFrame owner,
                             String iAliasName,
                             boolean isSingleSelect,
                             String dialogTitleName,
                             String iIActionKey,
                             boolean canReceive )
    {

       // The title string goes through ResUtil.getBundle with the current locale before reaching
       // BaseDialog.
       super( owner,
              iAliasName,
              isSingleSelect,
              ResUtil.getBundle( dialogTitleName,
                                 ResUtil.getLocale() ),
              iIActionKey );
    
       // Set size ...
       Dimension d = ProcedureDlgMgr.getMgr().getDialogSize( getClass().getName() );
       // A null size or location means nothing was stored for this class yet, so the defaults from
       // BaseDialog stay in effect.
       if ( d != null ){
           setSize( d );
       }
    
       // Set location ...
       Point p = ProcedureDlgMgr.getMgr().getDialogLocation( getClass().getName() );
       if ( p != null ){
           setLocation( p );
       }

        // mWizardModel is assigned only in init(), so it must already exist here; with canReceive
        // false no page is shown and the subclass must call showWizardPage itself.
        if( canReceive ) {
            showWizardPage( null, mWizardModel.getCurrentPage() );
        }
    }


    public void registerPage( AbstractWizardPage page )
    throws PageAlreadyRegistered
    {
        // The page's panel is added to the CardLayout panel under its ID, the same ID
        // showWizardPage and showPage use to flip to it.
        if ( mWizardModel.registerPage( page ) ){
            mViewPanel.add( page.getPanel(), page.getID() );
        }else{
            throw new PageAlreadyRegistered();
        }
    }
    
    /**
     * Passing null clears the root pane's default button; each enum value maps to the matching
     * button built in setupCmdButtonPanel.
     */
    public void setDefaultButton( WizardButton button ){
        if ( button == null ){
            getRootPane().setDefaultButton( null );
        }
        else if ( button.equals( WizardButton.eBack ) ){
            getRootPane().setDefaultButton( mBackButton );
        }
        else if ( button.equals( WizardButton.eNext ) ){
            getRootPane().setDefaultButton( mNextButton );
        }
        else if ( button.equals( WizardButton.eFinish ) ){
            getRootPane().setDefaultButton( mFinishButton );
        }
        else if ( button.equals( WizardButton.eCancel ) ){
            getRootPane().setDefaultButton( mCancelButton );
        }
        
    }

    public void enableFinish( boolean enabled ){
        mFinishAction.setEnabled( enabled );
        mFinishButton.setEnabled( enabled );
        // If Finish held focus when it was disabled, focus moves to Cancel so keyboard users are
        // not left on a dead button.
        if ( !enabled && mFinishButton.hasFocus() ){
            mCancelButton.requestFocus();
        }
    }
    
    public void enableNext( boolean enabled ){
        mNextAction.setEnabled( enabled );
        mNextButton.setEnabled( enabled );
        if ( !enabled && mNextButton.hasFocus() ){
            // Focus fallback order is Finish if enabled, else Cancel; for example, disabling Next
            // on a last page with Finish on moves focus to Finish.
            JButton nextInLine = mFinishButton.isEnabled() ? mFinishButton :  mCancelButton;
            nextInLine.requestFocus();
        }
    }
    
    public void enableBack( boolean enabled ){
        mBackAction.setEnabled( enabled );
        mBackButton.setEnabled( enabled );
        if ( !enabled && mBackButton.hasFocus() ){
            // Focus falls to Next, then Finish, then Cancel, taking the first one that is enabled.
            JButton nextInLine = mNextButton.isEnabled() ? mNextButton :
                ( mFinishButton.isEnabled() ? mFinishButton : mCancelButton );
            nextInLine.requestFocus();
        }
    }

    public WizardModel getWizardModel(){
        return mWizardModel;
    }

    /** Overrides the name/label display of the variable list controls.
     *
     * @param ol The requested setting. Can be names, labels or "user's default".
     * @param detailsVisible Applies to the "user's default" option only, e.g. if set to
     *              false, text label details are hidden unless choosing any
     *              other option.
     */
    public void setNameLabelOverride( BaseProcedureDialog.NameLabelOption ol, boolean detailsVisible ) {

        // traverse pages
        BaseSpssDialog.updateListTextDisplaySetting( ol, this, detailsVisible );

    }
    
    /**
     * Set the syntax for this command.
     * @param generatedSyntax The generatedSyntax to set.
     */
    public void setGeneratedSyntax( String generatedSyntax )
    {
        mGeneratedSyntax = generatedSyntax;
    }

    /**
     * Template method that builds the syntax for this dialog.
     */
    abstract public String generateSyntax();

    public void doHelp()
    {
        // Help always opens in the BASE book, using the model's current page's help ID.
        StatsHelp.getStatsHelp().showHelp(StatsHelp.Book.BASE,
                                          mWizardModel.getCurrentPage().getDialogHelpID() );
    }
    
    /**
     * Get the varMove handler.
     *
     * @return the varMove handler.
     */
    public IVarMoveHandler getVarMoveHandler()
    {
        return mVarMoveHandler;
    }


    public abstract String getIActionKey();
    
    // -- Protected Methods ------------
    
    protected void init(){
        // The model is created after BaseDialog's own setup, and every page call in this class
        // depends on it.
        super.init();
        mWizardModel = new WizardModel();
    }
    
    /**
     *
     * @return Returns the cancelButton.
     */
    public JButton getCancelButton()
    {
        return mCancelButton;
    }
    /**
     *
     * @return Returns the nextButton.
     */
    public JButton getNextButton()
    {
        return mNextButton;
    }
    /**
     *
     * @return Returns the finishButton.
     */
    public JButton getFinishButton()
    {
        return mFinishButton;
    }
    /**
     *
     * @return Returns the backButton.
     */
    public JButton getBackButton()
    {
        return mBackButton;
    }

    /**
     * @return Returns the helpButton.
     */
    public JButton getHelpButton()
    {
        return mHelpButton;
    }

    protected JPanel setupCmdButtonPanel()
    {
        JPanel result = new JPanel( true );
        // The view panel becomes a CardLayout here, so showWizardPage and showPage fail if called
        // before this method has run.
        mCardLayout = new CardLayout();
        mViewPanel.setLayout( mCardLayout );
        
        // constants
        Insets buttonPaddingInsets  = DialogUtil.getStandardButtonInsets();
        result.setBorder( new EmptyBorder( DialogUtil.getMainButtonGap(), 0, 0, 0 ) );
        // The extra gap equals the button's left plus right padding; for example, padding of 6 on
        // each side gives a 12 pixel gap between buttons.
        Insets extraHorizontalSpaceInsets = new Insets( 0,
                                         buttonPaddingInsets.left + buttonPaddingInsets.right,
                                         0,0);
                                         
                // Each button wraps its Action, so enableBack/Next/Finish keep both the Action and
                // the JButton in step.
                mBackAction = new BackAction();
                mBackButton = new JButton( mBackAction );
                mNextAction = new NextAction();
                mNextButton = new JButton( mNextAction );
                mFinishAction = new FinishAction();
                mFinishButton = new JButton( mFinishAction );
                
                CancelAction cancelAction = new CancelAction();
                mCancelButton = new JButton( cancelAction );
                
                HelpAction helpAction = new HelpAction();
                mHelpButton = new JButton( helpAction );

                DialogUtil.setupMacHelpButton( mHelpButton );
        
         // Actual buttons ...
        if ( OSInfo.getOSType() == OSInfo.OSType.MAC ){
            // On Mac the row is Help, Cancel, Back, Next, Finish in columns 0 to 4; Cancel's
            // weightx of 1 takes the spare width and pushes the wizard buttons to the right edge.
            result.setLayout( new GridBagLayout());
            GridBagConstraints c = new GridBagConstraints();
            
            Insets mainButtonGapInsets = new Insets(0,
                                                    extraHorizontalSpaceInsets.left,
                                                    0,
                                                    0);
            
            c.weightx  = 0;
            c.weighty  = 1;
            c.fill = GridBagConstraints.HORIZONTAL;
            int customGap = 23;
            DialogUtil.addUsingGBL( result, mHelpButton,
                               c, 0, 0, 1, 1,
                               customGap,
                               null );
            
            c.weightx  = 1;
            c.fill   = GridBagConstraints.NONE;

            customGap = 24;            

            DialogUtil.addUsingGBL( result, mCancelButton,
                               c, 1, 0, 1, 1,
                               customGap,
                               mainButtonGapInsets );

            c.fill = GridBagConstraints.HORIZONTAL;
            // Reset to 0 after Cancel so Back, Next and Finish keep their preferred widths instead
            // of sharing the extra space.
            c.weightx  = 0; // preventing wizard buttons from extending
                DialogUtil.addUsingGBL( result, mBackButton,
                                   c, 2, 0, 1, 1,
                                   customGap,
                                   mainButtonGapInsets );
                
                DialogUtil.addUsingGBL( result, mNextButton,
                                   c, 3, 0, 1, 1,
                                   customGap,
                                   mainButtonGapInsets );
                
                c.fill = GridBagConstraints.HORIZONTAL;
                c.weightx  = 0;  
                DialogUtil.addUsingGBL( result, mFinishButton,
                                   c, 4, 0, 1, 1,
                                   customGap,
                                   mainButtonGapInsets );
                
        }
        else {
        
                // On other platforms the buttons sit centred in the order Back, Next, Finish,
                // Cancel, Help, with the padding-based gap between them.
                result.setLayout( new FlowLayout( FlowLayout.CENTER,
                                                        extraHorizontalSpaceInsets.left +
                                                        extraHorizontalSpaceInsets.right,
                                                        0 ));
                
                result.add( mBackButton );
                result.add( mNextButton );
                result.add( mFinishButton );
                
                result.add( mCancelButton );
                result.add( mHelpButton );
        }
        
        // Register cmd button group ...
        DialogUtil.createCmdButtonGroup(result);
        
        return result;
        
    }
   
    /**
     * Overridable; the default eOK makes FinishAction execute the syntax.
     */
    protected DoFinishAction doFinish(){

        return DoFinishAction.eOK;
        
    }
    
    protected boolean doCancel()
    {
        return true;
    }
    
    /**
     * Overridable so a subclass can check more than the current page before finishing.
     */
    protected boolean validateOnFinish()
    {
        return mWizardModel.getCurrentPage().validate();
    }
    
    
    /**
     * 
     * @param oldPage The page that is currently displayed and that we are switching off.
     * @param pageToShow The page that we are setting up to be visible.
     */
    public void showWizardPage( AbstractWizardPage oldPage, final AbstractWizardPage pageToShow )
    {
        if ( pageToShow != null ){
            // Buttons are updated before the page is initialised or shown, so their state reflects
            // pageToShow even if init() changes something.
            changeCmdButtonsState( pageToShow );
        
            // Pages are initialised lazily, once, on first display; the flag stops later visits
            // from calling init() again.
            if ( !pageToShow.isInitialized() ) {
                pageToShow.init();
                pageToShow.setInitialized( true );
            }
            
            setTitle( pageToShow.getTitle() );
            
            // Take care of panel hiding ...
            if ( oldPage != null ) {
                // The old page is told before the card switches, while it is still the visible
                // card.
                oldPage.aboutToHidePanel();
            }
            mCardLayout.show( mViewPanel, pageToShow.getID() );
            // Tracked here for canDispose(); a null pageToShow leaves the display, buttons and
            // mCurrentPage untouched.
            mCurrentPage = pageToShow;
            // Delay aboutToShow() until UI events are handled ...
            SwingUtilities.invokeLater( new Runnable(){
                public void run()
                {
                    pageToShow.aboutToShowPanel();
                }
            });
        }
    }

    
    /**
     * Unlike showWizardPage, this only flips the card: no button update, no init, no title change
     * and no hide or show hooks.
     */
    public void showPage( AbstractWizardPage pageToShow )
    {
        if ( pageToShow != null ){
            mCardLayout.show(mViewPanel, pageToShow.getID());
            mCurrentPage = pageToShow;
        }
    }
    
    
    protected boolean canDispose()
    {
        // With no page shown yet disposal is allowed; otherwise the displayed page decides.
        if ( mCurrentPage != null ){
            return mCurrentPage.canDispose();
        }else{
            return true;
        }
    }

    
    protected boolean canBeRecalled()
    {
        return true;
    }
    
    
    protected boolean proceedWithNewDataset()
    {
        return true;
    }

    // -- Private Methods --------------

    /* Applies the name/label setting to all variable lists below the container. */
    private void updateListTextDisplaySetting( BaseProcedureDialog.NameLabelOption ol,
                                                  Container top, boolean detailsVisible ) {

        Component [] children = top.getComponents();
        // Names mode turns labels off and labels mode turns them on; any other option falls back
        // to detailsVisible.
        boolean showNames = ol.equals( BaseProcedureDialog.NameLabelOption.show_names );
        boolean showLabels = ol.equals( BaseProcedureDialog.NameLabelOption.show_labels );

        for( Component c : children ) {
            if( c instanceof VariableList ) {
                VariableList list = (VariableList) c;
                if( !showNames && !showLabels)
                    list.setShowVarLabels( detailsVisible, false );
                else
                    list.setShowVarLabels( showLabels, false );
            }
            else if( c instanceof Container ) {
                // Only non-list containers are searched deeper, so the whole component tree under
                // top is covered.
                updateListTextDisplaySetting( ol, (Container) c, detailsVisible);
            }
        }
    }


    private void changeCmdButtonsState( AbstractWizardPage pageToShow )
    {
        // Finish is set first, so the focus fallback inside enableNext already sees the new Finish
        // state.
        enableFinish( pageToShow.isLastPage() );
        enableBack( mWizardModel.hasPreviousPage() );
        enableNext( pageToShow.hasNextPage() );
    }
    

    private void setActionInfo( AbstractAction action,
                                String iActKey )
    {

        Integer   buttonMnemonic;

        // Set name for buttons
        action.putValue( Action.NAME, ResUtil.getCommonDlgString( iActKey ));

        // Mnemonics are skipped on Mac; elsewhere the key is derived by swapping the first IDS_
        // for IDK_, so IDS_BACK looks up IDK_BACK, and a null result leaves the button without
        // one.
        if ( OSInfo.getOSType() != OSInfo.OSType.MAC ) {

            // get mnemonics or ignore
            buttonMnemonic = ResUtil.getCommonDlgAccessKey( iActKey.replaceFirst( "IDS_", "IDK_" ) );

            if ( buttonMnemonic != null ) {
                action.putValue( Action.MNEMONIC_KEY, buttonMnemonic );
            }
        }
    }

}
