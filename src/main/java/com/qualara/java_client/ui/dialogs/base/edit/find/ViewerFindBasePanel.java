/*
 * Builds and drives the option controls of a find dialog for viewer output: check boxes for case,
 * footnote markers and whole cells, plus a lower panel with search-area, direction and viewer-pane
 * radio groups, an include-hidden check box and an informational label. The control fields are
 * assigned only in getUpperOptions and getLowerControlPanel, so those must run before any other
 * method touches the controls. loadOptions copies the parent dialog's ViewerSearchOptions into the
 * controls and saveOptions writes them back. actionPerformed marks the options as a first search
 * whenever a criterion changes. updateSearchEnable, updateUpDownCtrls and updateViewerPanesCtrls
 * keep enable states and border title colors in step with one another.
 */
package com.qualara.java_client.ui.dialogs.base.edit.find;

import com.qualara.java_client.core.comp_util.OSCheck;
import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.dialogs.base.edit.find.SearchOptions.SearchArea;
import com.qualara.java_client.ui.dialogs.base.edit.find.SearchOptions.SearchDirection;
import com.qualara.java_client.ui.dialogs.base.edit.find.ViewerSearchOptions.PaneSelection;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.res.CommonDlgResBundle;
import com.qualara.java_client.ui.doc_types.output.IViewerWindow.PaneType;
import com.qualara.java_client.ui.resources.ResUtil;
import com.qualara.pivottable.gui.TableEditorFrame;
import com.qualara.shared.core_tools.system.OSInfo.OSType;

import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.net.URL;
import java.util.ResourceBundle;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.UIManager;
import javax.swing.border.TitledBorder;

/**
 * Viewer-specific find options panel; several methods cast the parent dialog's search options to
 * ViewerSearchOptions, so the dialog must supply that type or a ClassCastException is thrown.
 */
public class ViewerFindBasePanel extends FindBasePanel {
	/**
	 * Outer panel returned by getLowerControlPanel; showLowerControls toggles its visibility, so
	 * it is null until that builder has run.
	 */
	protected JPanel mLowerPanel;
	protected JRadioButton mAllRadio;
	protected JRadioButton mSelectedRadio;
	/**
	 * Kept as a field, unlike the search-area border, so updateUpDownCtrls can recolor the title
	 * when the direction radios are disabled.
	 */
	protected TitledBorder mDirectionBorder;
	protected JRadioButton mUpRadio;
	protected JRadioButton mDownRadio;
	/**
	 * Kept as a field so updateViewerPanesCtrls can grey out the group title together with its
	 * radios.
	 */
	protected TitledBorder mViewerPanesBorder;
	protected JRadioButton mBothRadio;
	protected JRadioButton mContentsRadio;
	protected JRadioButton mOutlineRadio;
	protected JCheckBox mIncludeHiddenCheck;
	/**
	 * Label with an info icon placed under the separator; it is enabled and disabled along with
	 * the viewer pane controls.
	 */
	protected JLabel    mChartsAndTreesLabel; 
	protected JCheckBox mMatchCaseCheck;
	protected JCheckBox mMatchWholeCellsCheck;
	protected JCheckBox mFootnoteMarkersCheck;

    /**
     * Only forwards to the base class; none of the controls exist yet at this point.
     */
    public ViewerFindBasePanel( Window inParent, BaseFindDlg inParentDlg, 
    		ISearchProxy inProxy, ResourceBundle inResBundle ) {
    	super( inParent, inParentDlg, inProxy, inResBundle );
    }

    /***********************************************************************************//**
     * Selected viewer items or search direction radio button changed.
     ***************************************************************************************/
    @Override
    public void actionPerformed(ActionEvent inE) {
		// Events arriving while the parent dialog reports a list load leave the search options
		// untouched.
		if( mParentDlg.isInListLoad() )	/* Ignore events while the list is loading */
			return;
    	ViewerSearchOptions theOpts = ( ViewerSearchOptions ) mParentDlg.getSearchOptions();
		Object theSrc = inE.getSource();
		if (theSrc == mSelectedRadio || theSrc == mAllRadio) { 
			// When 'Selected' becomes active the direction is forced to Down before Up/Down are
			// disabled, so a saved selected-items search always runs downward; choosing 'All' only
			// re-enables them and keeps Down.
			boolean theDisable = mSelectedRadio.isSelected(); 
						// Disable Up/Down if 'Selected' is selected, enable if 'All' selected 
			if( theDisable ) {
				mDownRadio.setSelected( true );
			} 
			updateUpDownCtrls( !theDisable );
			// Changing the search area restarts the search from its first item on the next Find.
			theOpts.setFirstSearch( true ); 

		} else if (theSrc == mUpRadio || theSrc == mDownRadio || theSrc == mBothRadio || theSrc == mContentsRadio 
				|| theSrc == mOutlineRadio || theSrc == mIncludeHiddenCheck || theSrc == mMatchCaseCheck 
				|| theSrc == mMatchWholeCellsCheck ) {
			// Any of these controls changing means earlier match positions no longer apply, so the
			// next Find begins again.
			theOpts.setFirstSearch( true ); /* reset First Item for next Find call due to change in criteria */
		}
	}

	/***********************************************************************************//**
	 * Border title color and enable state of the viewer pane controls change based on
	 * whether the panes to be searched can be chosen.
	 * 
	 * @param inEnable - True to enable the viewer pane controls otherwise disable them.
	 ***************************************************************************************/
	public void updateViewerPanesCtrls( boolean inEnable ) {
		// Enabled uses the look-and-feel title color; disabled uses this panel's background
		// darkened, then the default Panel.background darkened, then dark gray if neither color is
		// available.
		Color theColor;
		if( inEnable ) {
			theColor  = UIManager.getColor( "TitledBorder.titleColor" );
		} else {
			Color thePanelBgColor = this.getBackground();
			if( thePanelBgColor != null ) {
				theColor = thePanelBgColor.darker();
			} else {
				thePanelBgColor = UIManager.getColor( "Panel.background" );
				if( thePanelBgColor != null ) {
					theColor = thePanelBgColor.darker();
				} else {
					theColor = Color.darkGray;
				}
			}
		}
		// Setting enabled on the radios does not affect the titled border, so its title color is
		// changed here by hand.
		mViewerPanesBorder.setTitleColor( theColor );
		mBothRadio.setEnabled( inEnable );
		mContentsRadio.setEnabled( inEnable );
		mOutlineRadio.setEnabled( inEnable );
		mChartsAndTreesLabel.setEnabled( inEnable );
		mIncludeHiddenCheck.setEnabled( inEnable );
		/* Result is not used further */
		boolean theTreeItemsInContent = this.getParent() instanceof TableEditorFrame;
	}
	
	/***********************************************************************************//**
	 * Enable/disable the "Direction" items (up, down) based on the 'Selected' radio.
	 * 
	 * @param inEnable - True to enable the up/down controls otherwise disable them.
	 ***************************************************************************************/
	public void updateUpDownCtrls( boolean inEnable ) {
		// Same coloring as the viewer panes group, except a disabled title is always taken from
		// this panel's own background.
		Color theColor;
		if( inEnable ) {
			theColor  = UIManager.getColor( "TitledBorder.titleColor" );
		} else {
			theColor = this.getBackground().darker();
		}
		mDirectionBorder.setTitleColor( theColor );
		// Focus moves to 'All' before Up/Down are disabled, so keyboard focus does not stay on a
		// control that can no longer be used.
		if( !inEnable && (mUpRadio.isFocusOwner() || mDownRadio.isFocusOwner()) ) {
			mAllRadio.requestFocusInWindow();
		}
		mUpRadio.setEnabled( inEnable );
		mDownRadio.setEnabled( inEnable );
	}
	
	/***********************************************************************************//**
	 * Accessor for 'All' radio button.
	 * 
	 * @return The 'All' radio button.
	 ***************************************************************************************/
	public JRadioButton getAllRadioButton() {
		// Lets the parent dialog reach the 'All' radio directly, for example to give it focus.
		return mAllRadio;
	}
	
	/***********************************************************************************//**
	 * Update search area enable: if only 'All' is allowed, select it and disable
	 * 'Selected', otherwise enable 'Selected'.
	 * 
	 * @param  inAllOnly - True if only 'All' option enabled.
	 ***************************************************************************************/
	public void updateSearchEnable( boolean inAllOnly ) {
		// Forcing 'All' means a direction applies again, so the direction group is re-enabled;
		// when 'Selected' is allowed, neither the selection nor the direction state is changed.
		if( inAllOnly ) {
			if( mSelectedRadio.isFocusOwner() ) {
				mAllRadio.requestFocusInWindow();	/* Move focus off control before disabling it */
			}
			mAllRadio.setSelected( true );			/* Select 'All' and disable 'Selected' */
			mSelectedRadio.setEnabled( false );
			updateUpDownCtrls( true );				/* Enable 'Direction' controls if they weren't already */
		} else {
			mSelectedRadio.setEnabled( true );		/* Enable 'Selected' */
		}
	}
	
    /**
     * Show or hide the lower controls.
     */
    @Override
    protected void showLowerControls( boolean inDoShow ) {
        // Only visibility changes; the controls keep their selections and the stored options are
        // not touched.
        mLowerPanel.setVisible( inDoShow );
    }

	/***********************************************************************************//**
	 * Load the stored check/radio selections into the controls.
	 ***************************************************************************************/
	protected void loadOptions() {
    	// Copies every stored option into its control; called before the dialog is shown so the
    	// user sees the last saved choices.
    	ViewerSearchOptions theOpts = ( ViewerSearchOptions ) mParentDlg.getSearchOptions();
    	mMatchCaseCheck.setSelected( theOpts.getMatchCase() );
    	mIncludeHiddenCheck.setSelected( theOpts.getIncludeHidden() );
    	mMatchWholeCellsCheck.setSelected(  theOpts.getMatchCells() );
    	mFootnoteMarkersCheck.setSelected(  theOpts.getFootnoteMarkerOnly() );

    	PaneSelection thePaneOption = theOpts.getPaneSelection();
    	// Any pane selection other than contents or outline falls through to 'Both'.
    	if ( thePaneOption ==  PaneSelection.contents) {
    		mContentsRadio.setSelected( true );
    	} else if ( thePaneOption ==  PaneSelection.outline) {
    		mOutlineRadio.setSelected( true );
    	} else {
    		mBothRadio.setSelected( true );
    	}

    	SearchArea theArea = theOpts.getSearchArea();
        // Any area other than selected loads as 'All'; the direction controls' enabled state is
        // not recomputed here, only by actionPerformed or updateSearchEnable.
        if( theArea == SearchArea.selected ) {
            mSelectedRadio.setSelected( true );
        } else {
            mAllRadio.setSelected( true );
        }

        SearchDirection theDirection = theOpts.getSearchDirection();
        // Any direction other than up loads as Down.
        if( theDirection == SearchDirection.up ) {
            mUpRadio.setSelected( true );
        } else {
            mDownRadio.setSelected( true );
        }
	}

	/***********************************************************************************//**
	 * Save the current option check/radio selections to the stored search options.
	 ***************************************************************************************/
	protected void saveOptions() {
    	// Writes the controls back into the shared options object that the search then reads.
    	ViewerSearchOptions theOpts = ( ViewerSearchOptions ) mParentDlg.getSearchOptions();
    	theOpts.setMatchCase( mMatchCaseCheck.isSelected() );
    	theOpts.setIncludeHidden( mIncludeHiddenCheck.isSelected() );
    	theOpts.setMatchCells( mMatchWholeCellsCheck.isSelected() );
    	theOpts.setFootnoteMarkerOnly( mFootnoteMarkersCheck.isSelected() );

    	// Starts as both and is replaced only when a single-pane radio is chosen.
    	PaneSelection theSelectedPane = PaneSelection.both; 	// Overriden by selections.
    	if ( mContentsRadio.isSelected() ) {   	
    		theSelectedPane = PaneSelection.contents;
    		// With a single pane chosen, the current pane is set to it on every save, so the
    		// search always runs in that pane.
    		theOpts.setCurrentPane( PaneType.Content );			// Set current pane
    	} else if ( mOutlineRadio.isSelected() ) {   	
    		theSelectedPane = PaneSelection.outline;
    		theOpts.setCurrentPane( PaneType.Outline );			// Set current pane
    	} else if ( theOpts.isFirstSearch() ) {					// Both selected, initial starting pane is outline pane.
    		theOpts.setCurrentPane( PaneType.Outline );	
    	}
   		theOpts.setPaneSelection( theSelectedPane );

    	// The area is taken from 'Selected' alone; anything else is stored as all.
    	theOpts.setSearchArea( mSelectedRadio.isSelected()? SearchArea.selected : SearchArea.all );
    	// Direction is taken from 'Up' alone; since actionPerformed forces Down when 'Selected' is
    	// picked, a selected-area save stores down.
    	theOpts.setSearchDirection( mUpRadio.isSelected()? SearchDirection.up : SearchDirection.down );
	}

    /**
     * Create the upper option check boxes.
     * 
     * @return The upper options panel.
     */
    protected JPanel getUpperOptions() {
        // Three check boxes on a grid: match case and footnote markers side by side on row 1,
        // whole cells under match case on row 2; each reports changes to actionPerformed.
        JPanel thePanel = new JPanel( new GridBagLayout(), true );

        mMatchCaseCheck = new JCheckBox( getResString( "IDS_MATCH_CASE" ) );
        // Keyboard mnemonics are set only when not running on Mac; the same check guards every
        // mnemonic in this panel.
        if( OSCheck.getOSType() != OSType.MAC ) {
        	mMatchCaseCheck.setMnemonic( getDlgAccessKey( "IDK_MATCH_CASE_KEY" ) );
        }
        GridBagConstraints theConstraints = new GridBagConstraints();
        theConstraints.weightx = 0;
        theConstraints.weighty = 0;
        theConstraints.fill    = GridBagConstraints.NONE;
        
        int theBorder  = DialogUtil.getGroupBoxInnerMargin();
        DialogUtil.getStandardControlInsets();
        // Three pixels above, the group-box margin at left and right, nothing below; one insets
        // object serves all three check boxes.
        Insets theFirstRowInsets = new Insets( 3, theBorder, 0, theBorder ); 
        DialogUtil.addUsingGBL( thePanel, mMatchCaseCheck, theConstraints, 0,1, 1,1, GridBagConstraints.FIRST_LINE_START, theFirstRowInsets );
        mMatchCaseCheck.addActionListener( this );

        mFootnoteMarkersCheck = new JCheckBox( getResString( "IDS_FIND_FOOTNOTE_MARKERS" ) );
        if( OSCheck.getOSType() != OSType.MAC ) {
        	mFootnoteMarkersCheck.setMnemonic( getDlgAccessKey( "IDK_FIND_FOOTNOTE_MARKERS_KEY" ) );
        }
        DialogUtil.addUsingGBL( thePanel, mFootnoteMarkersCheck, theConstraints, 1,1, 1,1, 
        		GridBagConstraints.FIRST_LINE_START, theFirstRowInsets );
        mFootnoteMarkersCheck.addActionListener( this );

        mMatchWholeCellsCheck = new JCheckBox( getResString( "IDS_MATCH_CELLS" ) );
        if( OSCheck.getOSType() != OSType.MAC ) {
        	mMatchWholeCellsCheck.setMnemonic( getDlgAccessKey( "IDK_MATCH_CELLS_KEY" ) );
        }
        // weightx is raised to 1.0 only for this last check box, after the first two were placed
        // with zero weight.
        theConstraints.weightx = 1.0;
        DialogUtil.addUsingGBL( thePanel, mMatchWholeCellsCheck, theConstraints, 0, 2, 1, 1, GridBagConstraints.FIRST_LINE_START, 
        		theFirstRowInsets );
        mMatchWholeCellsCheck.addActionListener( this );
        
        return thePanel;
    }
    
    /***********************************************************************************//**
     * Create the lower controls: search area, direction and viewer pane options.
     * 
     * @return The lower control panel.
     ***************************************************************************************/
    @Override
    protected JPanel getLowerControlPanel() {
        // mLowerPanel holds one titled search-area panel; inside it, row 0 has three titled groups
        // in columns 0 to 2 (items to search, direction, viewer panes), row 1 the include-hidden
        // check box, row 2 a separator and row 3 the info label, the last three each spanning all
        // three columns.
        GridBagConstraints theConstraints = new GridBagConstraints();
        theConstraints.weightx = 0;
        theConstraints.weighty = 0;
        theConstraints.fill    = GridBagConstraints.NONE;
        
        int theBorder  = DialogUtil.getGroupBoxInnerMargin();
        Insets theNormalInsets = DialogUtil.getStandardControlInsets();
        mLowerPanel = new JPanel( new GridBagLayout(), true );
        
        JPanel theSearchAreaPnl = new JPanel( new GridBagLayout(), true );
        TitledBorder theSearchArea = BorderFactory.createTitledBorder( getResString("IDS_SEARCH_AREA" ) );
        theSearchAreaPnl.setBorder( theSearchArea );
        // Cloned so changing the top inset affects only this copy.
        Insets theSearchAreaInsets = ( Insets ) theNormalInsets.clone();
        theSearchAreaInsets.top = theBorder;
        theConstraints.fill    = GridBagConstraints.BOTH;
        theConstraints.weightx = 1.0;
        DialogUtil.addUsingGBL( mLowerPanel, theSearchAreaPnl, theConstraints, 0, 0, 1,1, GridBagConstraints.FIRST_LINE_START,
    		    theSearchAreaInsets );
        
        JPanel theItemsToSearchPnl = new JPanel( new GridBagLayout(), true );
        TitledBorder theItemsToSearch = BorderFactory.createTitledBorder( getResString("IDS_ITEMS_TO_SEARCH" ) );
        theItemsToSearchPnl.setBorder( theItemsToSearch );
        // Each of the three groups gets weight 0.33, so together they share the row's width.
        theConstraints.weightx = 0.33;
        theConstraints.weighty = 0.0;
        // A separate clone with no bottom inset, used for the groups and their radios so stacked
        // rows sit close together.
        Insets theFirstRowLeftInsets = ( Insets ) theNormalInsets.clone();
        theFirstRowLeftInsets.bottom = 0;
        
        DialogUtil.addUsingGBL( theSearchAreaPnl, theItemsToSearchPnl, theConstraints, 0, 0, 1,1, GridBagConstraints.FIRST_LINE_START,
        		theFirstRowLeftInsets );
        
        mAllRadio = new JRadioButton( getResString( "IDS_ALL" ) );
        if( OSCheck.getOSType() != OSType.MAC ) {
        	mAllRadio.setMnemonic( getDlgAccessKey( "IDK_ALL_KEY" ) );
        }
        theConstraints.weightx = 1.0;
        theConstraints.weighty = 0.0;
        theConstraints.fill    = GridBagConstraints.HORIZONTAL;
        DialogUtil.addUsingGBL( theItemsToSearchPnl, mAllRadio, theConstraints, 0,0, 1,1, GridBagConstraints.FIRST_LINE_START,
        		theFirstRowLeftInsets );

        /* Put 'Selected' below 'All' by setting gridy to 1 */
        mSelectedRadio = new JRadioButton( getResString( "IDS_SELECTED" ) );
        if( OSCheck.getOSType() != OSType.MAC ) {
        	mSelectedRadio.setMnemonic( getDlgAccessKey( "IDK_SELECTED_KEY" ) );
        }
        // weighty 1.0 on the last radio of a group lets that row take the spare height, keeping
        // the buttons at the top of their box.
        theConstraints.weighty = 1.0;
        DialogUtil.addUsingGBL( theItemsToSearchPnl, mSelectedRadio, theConstraints, 0,1, 1,1, GridBagConstraints.FIRST_LINE_START,
        		theFirstRowLeftInsets );

        /* Exclusive Within a Groups */
        SpssButtonGroup theGrp1 = new SpssButtonGroup();   
        theGrp1.add( mAllRadio );
        theGrp1.add( mSelectedRadio );
        // 'All' is the default until loadOptions applies stored settings.
        mAllRadio.setSelected( true );

        /* Interaction */
        mAllRadio.addActionListener( this );
        mSelectedRadio.addActionListener( this );


        JPanel theDirectionPnl = new JPanel( new GridBagLayout(), true );
        mDirectionBorder = BorderFactory.createTitledBorder( getResString("IDS_DIRECTION" ) );
        theDirectionPnl.setBorder( mDirectionBorder );

        // The direction group goes in column 1 of row 0, beside the items-to-search group.
        theConstraints.weightx = 0.33;
        theConstraints.weighty = 0.0;
        theConstraints.fill = GridBagConstraints.BOTH;
        DialogUtil.addUsingGBL( theSearchAreaPnl, theDirectionPnl, theConstraints, 1,0, 1,1, GridBagConstraints.FIRST_LINE_START, theFirstRowLeftInsets );
        mDownRadio = new JRadioButton( getResString( "IDS_DOWN" ) );
        if( OSCheck.getOSType() != OSType.MAC ) {
        	mDownRadio.setMnemonic( getDlgAccessKey( "IDK_DOWN_KEY" ) );
        }
        theConstraints.weightx = 1.0;
        theConstraints.weighty = 0.0;
        theConstraints.fill    = GridBagConstraints.HORIZONTAL;
        DialogUtil.addUsingGBL( theDirectionPnl, mDownRadio, theConstraints, 0,0, 1,1, GridBagConstraints.FIRST_LINE_START, theFirstRowLeftInsets );

        mUpRadio = new JRadioButton( getResString( "IDS_UP" ) );
        if( OSCheck.getOSType() != OSType.MAC ) {
        	mUpRadio.setMnemonic( getDlgAccessKey( "IDK_UP_KEY" ) );
        }
        theConstraints.weighty = 1.0;
        DialogUtil.addUsingGBL( theDirectionPnl, mUpRadio, theConstraints, 0,1, 1,1, GridBagConstraints.FIRST_LINE_START, theFirstRowLeftInsets );

        /* Exclusive Within a Groups */
        SpssButtonGroup theGrp2 = new SpssButtonGroup();   
        theGrp2.add( mDownRadio );
        theGrp2.add( mUpRadio ); 
        // Down is the default direction; it is also the value actionPerformed forces for
        // 'Selected'.
        mDownRadio.setSelected( true );

        /* Interaction */
        mUpRadio.addActionListener( this );
        mDownRadio.addActionListener( this );


        JPanel theViewerPnl = new JPanel( new GridBagLayout(), true );
        mViewerPanesBorder = BorderFactory.createTitledBorder( getResString("IDS_VIEWER_PANES" ) );
        theViewerPnl.setBorder( mViewerPanesBorder );

        theConstraints.weightx = 0.33;
        theConstraints.weighty = 0.0;
        theConstraints.fill = GridBagConstraints.BOTH;
        // The viewer panes group takes column 2, the last of the three groups.
        DialogUtil.addUsingGBL( theSearchAreaPnl, theViewerPnl, theConstraints, 2,0, 1,1, GridBagConstraints.FIRST_LINE_START, theFirstRowLeftInsets );

        mBothRadio = new JRadioButton( getResString( "IDS_BOTH_PANES" ) );
        if( OSCheck.getOSType() != OSType.MAC ) {
        	mBothRadio.setMnemonic( getDlgAccessKey( "IDK_BOTH_PANES_KEY" ) );
        }
        theConstraints.weightx = 1.0;
        theConstraints.weighty = 0.0;
        theConstraints.fill    = GridBagConstraints.HORIZONTAL;
        DialogUtil.addUsingGBL( theViewerPnl, mBothRadio, theConstraints, 0,0, 1,1, GridBagConstraints.FIRST_LINE_START, theFirstRowLeftInsets );
       

        mContentsRadio = new JRadioButton( getResString( "IDS_CONTENTS_PANE" ) );
        if( OSCheck.getOSType() != OSType.MAC ) {
        	mContentsRadio.setMnemonic( getDlgAccessKey( "IDK_CONTENTS_PANE_KEY" ) );
        }
        DialogUtil.addUsingGBL( theViewerPnl, mContentsRadio, theConstraints, 0,1, 1,1, GridBagConstraints.FIRST_LINE_START, theFirstRowLeftInsets );

        mOutlineRadio = new JRadioButton( getResString( "IDS_OUTLINE_PANE" ) );
        if( OSCheck.getOSType() != OSType.MAC ) {
        	mOutlineRadio.setMnemonic( getDlgAccessKey( "IDK_OUTLINE_PANE_KEY" ) );
        }
        theConstraints.weighty = 1.0;
        // The last pane radio gets a one-pixel bottom gap; theFirstRowLeftInsets is not used after
        // this.
        theFirstRowLeftInsets.bottom = 1;
        DialogUtil.addUsingGBL( theViewerPnl, mOutlineRadio, theConstraints, 0,2, 1,1, GridBagConstraints.FIRST_LINE_START, theFirstRowLeftInsets );

        /* Exclusive Within a Groups */
        SpssButtonGroup theGrp3 = new SpssButtonGroup();   
        theGrp3.add( mBothRadio );
        theGrp3.add( mContentsRadio );
        theGrp3.add( mOutlineRadio );
        // 'Both' is the default pane choice, matching the fallback used by loadOptions and
        // saveOptions.
        mBothRadio.setSelected( true );

        /* Interaction */
        mBothRadio.addActionListener( this );
        mContentsRadio.addActionListener( this );
        mOutlineRadio.addActionListener( this );


        mIncludeHiddenCheck = new JCheckBox( getResString( "IDS_INCLUDE_HIDDEN" ) );
        if( OSCheck.getOSType() != OSType.MAC ) {
        	mIncludeHiddenCheck.setMnemonic( getDlgAccessKey( "IDK_INCLUDE_HIDDEN_KEY" ) );
        }
    	// Group-box margin on top, left and right with four pixels below, setting the check box
    	// apart from the groups above it.
    	Insets theIncludeInsets = new Insets( theBorder, theBorder, 4, theBorder );
        theConstraints.weighty = 0;
        DialogUtil.addUsingGBL( theSearchAreaPnl, mIncludeHiddenCheck, theConstraints, 0, 1, 3, 1, GridBagConstraints.FIRST_LINE_START, 
        		theIncludeInsets );

    	mIncludeHiddenCheck.addActionListener( this );

        // Empty panel given a top border, drawn as a horizontal rule across all three columns
        // above the info label.
        JPanel theSeparator = new JPanel();
        DialogUtil.applyTopBorder( theSeparator );
		Insets theWarningInsets = new Insets( 5, theBorder, 0, theBorder );
        theConstraints.fill = GridBagConstraints.HORIZONTAL;
        DialogUtil.addUsingGBL( theSearchAreaPnl, theSeparator, theConstraints, 0, 2, 3, 1, GridBagConstraints.LINE_END,
        		theWarningInsets );

        mChartsAndTreesLabel = new JLabel( getResString( "IDS_CHARTS_WARNING" ) );
        theConstraints.fill = GridBagConstraints.NONE;
        // The icon's file name comes from the common dialog resource bundle and is joined to that
        // bundle's image folder to build the resource path.
        ResourceBundle theBundle = ResUtil.getBundle( CommonDlgResBundle.getDefaultResourceBundleName(), ResUtil.getLocale() );
        URL theImageURL = ResUtil.getImageResourceFullPath( CommonDlgResBundle.getImageFolder() 
                + ResUtil.getString( theBundle, "IDS_INFO_DOT_IMAGE" )  );
        mChartsAndTreesLabel.setIcon( new ImageIcon(theImageURL) );
		theWarningInsets = new Insets( 0, theBorder, 3, theBorder );
        DialogUtil.addUsingGBL( theSearchAreaPnl, mChartsAndTreesLabel, theConstraints, 0, 3, 3, 1, GridBagConstraints.FIRST_LINE_START,
        		theWarningInsets );
        
        // The caller gets the same panel stored in mLowerPanel, so showLowerControls acts on what
        // was added to the dialog.
        return mLowerPanel;
    }
}
