/*
 * Static helpers that build GridBagLayout JPanels from components the caller supplies, most with a
 * titled border. getBasicPanel turns a PanelType into a grid width and hands off to getGridPanel,
 * which, like getPanelForImageLabels, walks the array in order and places each component through
 * DialogUtil. The graph helpers instead expect arrays of a fixed length whose indexes map to fixed
 * cells, so callers must pass their components in that exact order and count. The only shared
 * state is the static control insets read by the grid and label helpers.
 */
package com.qualara.java_client.ui.controls;

import com.qualara.java_client.ui.dialogs.base.graphs.MatrixImage;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import javax.swing.border.TitledBorder;

public class PanelFactory
{
  /**
   * Chooses the width passed to getGridPanel: xaxis gives width 1 and yaxis gives the array
   * length.
   */
  public enum PanelType { xaxis, yaxis };
  /**
   * Shared by every call, so code that changes insets must work on a copy and never call set() on
   * this object.
   */
  private static final Insets controlInsets = DialogUtil.getStandardControlInsets();

  public static JPanel getBasicPanel( JComponent[] components, PanelType orientation, String title )
  {
    // Uses the plain, non-tab placement.
    return getBasicPanel( components, orientation, title, false );
  }
  
  public static JPanel getBasicPanel( JComponent[] components, PanelType orientation, String title, boolean bTabbedDlg )
  {
    // Both enum cases replace this panel, so the untouched titled panel is returned only by the
    // default branch; a null orientation throws NullPointerException in the switch.
    JPanel panel = getEmptyPanel( title );

    switch ( orientation )
    {
      case xaxis :
        panel = getGridPanel( components, title, 1, bTabbedDlg );
        break;

      case yaxis :
        // With the width equal to the length, every component shares currRow 0 and currCol runs
        // from 0 to n-1.
        panel = getGridPanel( components, title, components.length, bTabbedDlg );
        break;
        
      default :
        break;
    }

    return panel;
  }

  public static JPanel getGridPanel( JComponent[] components, String title, int gridWidth )
  {
    return getGridPanel( components, title, gridWidth, false, 1 );
  }

  public static JPanel getGridPanel( JComponent[] components, String title, int gridWidth, boolean bTabbedDlg )
  {
    return getGridPanel( components, title, gridWidth, bTabbedDlg, 1 );
  }

  public static JPanel getGridPanel( JComponent[] components, String title, int gridWidth, boolean bTabbedDlg, int numSubLevels )
  {
    JPanel panel = getEmptyPanel( title );
    // One constraints object is reused for every component, so each field is reassigned inside the
    // loop before it is used.
    GridBagConstraints cnts = new GridBagConstraints();
    int defAlign = GridBagConstraints.FIRST_LINE_START;

    int compIndex = 0;
    int currRow = 0;

    // Cloned because the indent below calls set() on it, which would otherwise change the shared
    // static insets.
    Insets indentInset = (Insets)controlInsets.clone();

    // currRow fills the first grid coordinate argument and currCol the second. These are the same
    // slots where getGraphsPanelByPanel puts an arrow at 0 beside its list at 1. With width 1,
    // each component therefore gets a new currRow while currCol stays 0.
    while ( compIndex < components.length )
    {
      int currCol = 0;

      while( compIndex < components.length && currCol < gridWidth )
      {
        cnts.fill = GridBagConstraints.NONE;
        // Only the final component takes spare horizontal space. weighty goes to the last cell of
        // each pass: with width 1 that is every component, because gridWidth-1 is 0.
        cnts.weightx = (compIndex == components.length-1) ? 1.0 : 0.0;
        cnts.weighty = (currCol == gridWidth - 1) ? 1.0 : 0.0;

        // After the first row, indent the left inset by the number of sub levels
        if( currRow > 0 && numSubLevels != 1 )
          indentInset.set( controlInsets.top, controlInsets.left * numSubLevels, controlInsets.bottom, controlInsets.right );

        // Separators are stretched to span their cell, and the next pass resets fill to NONE.
        // Example: a left inset of 5 with numSubLevels 2 gives an indent of 10 from the second
        // pass on.
        if( components[ compIndex ] instanceof JSeparator )
          cnts.fill = GridBagConstraints.HORIZONTAL;
        
        // Tabbed dialogs are placed through DialogUtil's tab-specific method. The grid arguments
        // are the same in both branches.
        if (bTabbedDlg)
        {
          DialogUtil.addUsingGBLOnSpssTab(panel, components[ compIndex ], cnts, currRow, currCol, 1, 1, defAlign, indentInset);
        }
        else
        {
          DialogUtil.addUsingGBL(panel, components[ compIndex ], cnts, currRow, currCol, 1, 1, defAlign, indentInset);          
        }

        cnts.weightx = 0.0;
        cnts.weighty = 0.0;

        compIndex++;
        currCol++;
      }

      currRow += 1;
    }
    return panel;
  }

  public static JPanel getEmptyPanel( String title )
  {
    JPanel p = new JPanel();
    p.setLayout( new GridBagLayout() );

    // A null or empty title leaves the panel without a border.
    if( title != null && ! title.equals( "" ) )
    {
        p.setBorder( new TitledBorder( title ) );
    }

    return p;
  }

  public static JPanel setupMnemonickey( JPanel selctor, JLabel mnemonic )
  {
    GridBagConstraints Gctrl = new GridBagConstraints();
    final int defaultAlignment = GridBagConstraints.FIRST_LINE_START;
    int innerMargin = DialogUtil.getGroupBoxInnerMargin();
    int groupGap = DialogUtil.getComponentGroupGap();
    // The label is offset right by the group gap less 3 and down by the inner margin, so it sits
    // over the top edge of the bordered panel.
    Insets mnemonicInset = new Insets(innerMargin,groupGap - 3,0,0);
    Gctrl.fill = GridBagConstraints.NONE;

    JPanel mainPanel = new JPanel( new GridBagLayout() );
    JPanel dispPanel = new JPanel( new GridBagLayout() );

    // A single-space title makes the border draw an empty title slot. The label borrows this
    // border's title font and color so it looks like the title.
    TitledBorder titleBorder = new TitledBorder(" ");
    mnemonic.setOpaque( true );
    mnemonic.setFont( titleBorder.getTitleFont() );
    mnemonic.setForeground( titleBorder.getTitleColor() );
    dispPanel.setBorder( titleBorder );

    final int fillMode = GridBagConstraints.BOTH;
    GridBagConstraints gbc = new GridBagConstraints();
    gbc.fill = fillMode;

    // value selector
    gbc.weightx = 1.0;
    gbc.weighty = 1.0;
    // The selector fills the bordered panel with a 3-pixel left gap.
    DialogUtil.addUsingGBL(dispPanel, selctor, gbc, 0, 0, 1, 1, defaultAlignment, new Insets(0, 3, 0, 0));

    // mnemonic label
    DialogUtil.addUsingGBL(mainPanel, mnemonic, Gctrl, 0, 0, 1, 1, defaultAlignment, mnemonicInset);

    // display panel
    gbc.weighty = 1.0;
    gbc.weightx = 1.0;
    gbc.fill = fillMode;
    // The label and dispPanel share cell (0,0). The label was added first, so it is above
    // dispPanel in Swing's z-order, and because it is opaque it paints over the blank title slot.
    DialogUtil.addUsingGBL(mainPanel, dispPanel, gbc, 0, 0, 1, 1, GridBagConstraints.PAGE_START, new Insets(innerMargin, 0, 0, 0));
    
    return mainPanel;
  }

  //Accept an array of graph JComponents and arrange.
  public static JPanel getGraphsPanelByPanel( JComponent[] panels, String title )
  {
    JPanel gPnl = new JPanel( new GridBagLayout() );
    gPnl.setBorder( BorderFactory.createTitledBorder( title ) );

    // Indexes 2 and 6 must be VariableList instances, or the cast throws ClassCastException. The
    // array needs at least 8 entries. The minimum height is three fixed cells plus 2: a cell
    // height of 18 gives 56.
    panels[2].setMinimumSize( new Dimension( DialogUtil.getVarListWidth(), ((VariableList)panels[2]).getFixedCellHeight()*3 + 2 ) );
    panels[6].setMinimumSize( new Dimension( DialogUtil.getVarListWidth(), ((VariableList)panels[6]).getFixedCellHeight()*3 + 2 ) );

    JScrollPane sp1 = new JScrollPane( panels[2] );
    // Each scroll pane starts at the list's three-row minimum rather than the list's full
    // preferred height.
    sp1.setPreferredSize( panels[2].getMinimumSize() );
    JScrollPane sp2 = new JScrollPane( panels[6] );
    sp2.setPreferredSize( panels[6].getMinimumSize() );

    GridBagConstraints cnt = new GridBagConstraints();
    cnt.weightx = 1.0;
    cnt.fill = GridBagConstraints.HORIZONTAL;
    final int defAlign = GridBagConstraints.FIRST_LINE_START;
    final Insets bInsets = DialogUtil.getStandardControlInsets();

    // Column 1 holds, from top to bottom, [0], the first list, [3], [4], the second list and [7].
    // Column 0 holds only the arrow components [1] and [5], each beside its list.
    DialogUtil.addUsingGBL( gPnl, panels[0], cnt, 1, 0, 1, 1, defAlign, bInsets ); 

    cnt.weightx = 0.0;
    cnt.fill = GridBagConstraints.NONE;

    final Insets ARROW_INSETS = DialogUtil.getArrowButtonInsets();
    final Insets arrowInsets = new Insets( 0, DialogUtil.getGroupBoxInnerMargin(), ARROW_INSETS.bottom, ARROW_INSETS.right );
     
    DialogUtil.addUsingGBL( gPnl, panels[1], cnt, 0, 1, 1, 1, GridBagConstraints.CENTER, arrowInsets );

    cnt.weightx = 1.0;
    cnt.weighty = 1.0;
    // The two list scroll panes are the only cells with weighty 1 and fill BOTH, so they absorb
    // any extra height.
    cnt.fill = GridBagConstraints.BOTH;

    final Insets labelInsets = new Insets( 0, 3, 1, DialogUtil.getGroupBoxInnerMargin() );
    DialogUtil.addUsingGBL( gPnl, sp1, cnt, 1, 1, 1, 1, defAlign, labelInsets );

    cnt.weighty = 0.0;
    cnt.fill = GridBagConstraints.HORIZONTAL;
    DialogUtil.addUsingGBL( gPnl, panels[3], cnt, 1, 2, 1, 1, defAlign, bInsets );

    cnt.weightx = 1.0;
    cnt.weighty = 0.0;
    cnt.fill = GridBagConstraints.HORIZONTAL;

    DialogUtil.addUsingGBL( gPnl, panels[4], cnt, 1, 3, 1, 1, defAlign, bInsets );
    
    cnt.weightx = 0.0;
    cnt.fill = GridBagConstraints.NONE;

    DialogUtil.addUsingGBL( gPnl, panels[5], cnt, 0, 4, 1, 1, GridBagConstraints.CENTER, arrowInsets );

    cnt.weightx = 1.0;
    cnt.weighty = 1.0;
    cnt.fill = GridBagConstraints.BOTH;

    DialogUtil.addUsingGBL( gPnl, sp2, cnt, 1, 4, 1, 1, defAlign, labelInsets );

    cnt.weighty = 0.0;
    cnt.fill = GridBagConstraints.HORIZONTAL;
    DialogUtil.addUsingGBL( gPnl, panels[7], cnt, 1, 5, 1, 1, defAlign, bInsets );
    
    return gPnl;
  }

  public static JPanel getGraphsChartTemplatePanel( JComponent[] fileDlg, String pnlTitle )
  {
    JPanel fNPanel = new JPanel( new GridBagLayout() );
    fNPanel.setBorder( BorderFactory.createTitledBorder( pnlTitle));

    final Insets STANDARD_INSETS = DialogUtil.getStandardControlInsets();
    int groupBoxInset = DialogUtil.getGroupBoxInnerMargin();

    GridBagConstraints fnc = new GridBagConstraints();

    fnc.weightx = 1.0;
    fnc.weighty = 0.0;
    fnc.fill = GridBagConstraints.NONE;
    Insets fnInsets = new Insets( 0, groupBoxInset, 0, 0 );
    // Expects three components. [0] spans both columns on the first line.
    DialogUtil.addUsingGBL( fNPanel, fileDlg[0], fnc, 0, 0, 2, 1, GridBagConstraints.FIRST_LINE_START, fnInsets );

    fnc.weightx = 0.0;
    fnc.weighty = 1.0;
    // [1] is indented by four inner margins (6 gives 24). Its weighty of 1 pushes the whole layout
    // to the top.
    fnInsets.set( STANDARD_INSETS.top, groupBoxInset*4, groupBoxInset, 0 );
    DialogUtil.addUsingGBL( fNPanel, fileDlg[1], fnc, 0, 1, 1, 1, GridBagConstraints.FIRST_LINE_START, fnInsets );

    fnc.weightx = 1.0;
    fnc.fill = GridBagConstraints.HORIZONTAL;
    DialogUtil.addUsingGBL( fNPanel, fileDlg[2], fnc, 1, 1, 1, 1, GridBagConstraints.FIRST_LINE_START, new Insets( 4, groupBoxInset*2, 0, 3 ) );

    return fNPanel;
  }

  public static JPanel getGraphsLabelPanel( JComponent[] labelComps, String pnlTitle )
  {
    JPanel panel = new JPanel( new GridBagLayout() );
    panel.setBorder( BorderFactory.createTitledBorder( pnlTitle ) );

    // labelComps[0] is shown without scrollbars at its minimum size, so the scroll pane acts only
    // as a frame.
    JScrollPane scrollPane = new JScrollPane( labelComps[0] );
    scrollPane.setPreferredSize( labelComps[0].getMinimumSize() );

    scrollPane.setVerticalScrollBarPolicy( JScrollPane.VERTICAL_SCROLLBAR_NEVER );
    scrollPane.setHorizontalScrollBarPolicy( JScrollPane.HORIZONTAL_SCROLLBAR_NEVER );

    GridBagConstraints Gctrl = new GridBagConstraints();
    Gctrl.weightx = 1.0;
    Gctrl.weighty = 0.0;

    // Expects four components. [2] and [3] each span two columns. No component uses the third
    // coordinate 2, so that line takes no space.
    DialogUtil.addUsingGBL(panel, labelComps[2], Gctrl, 0, 0, 2, 1, GridBagConstraints.FIRST_LINE_START, controlInsets);
    DialogUtil.addUsingGBL(panel, labelComps[3], Gctrl, 0, 1, 2, 1, GridBagConstraints.FIRST_LINE_START, controlInsets);

    Gctrl.weightx = 0.0;
    Gctrl.weighty = 0.0;
    int groupBoxInset = DialogUtil.getGroupBoxInnerMargin();
    int groupContGap = DialogUtil.getComponentGroupGap();
    final Insets ARROW_INSETS = DialogUtil.getArrowButtonInsets();
    final Insets arrowInsets = new Insets( 0, groupBoxInset, groupBoxInset, ARROW_INSETS.right );
    // The arrow component [1] sits in column 0 beside the scroll pane in column 1.
    DialogUtil.addUsingGBL(panel, labelComps[1], Gctrl, 0, 3, 1, 1, GridBagConstraints.CENTER, arrowInsets);

    Gctrl.weightx = 1.0;
    Gctrl.fill = GridBagConstraints.HORIZONTAL;
    Insets ctrlInsets = new Insets( groupContGap, 3, groupBoxInset, groupBoxInset );
    DialogUtil.addUsingGBL(panel, scrollPane, Gctrl, 1, 3, 1, 1, GridBagConstraints.FIRST_LINE_START, ctrlInsets);
    
    return panel; 
  }

  public static JPanel getPanelForImageLabels( JComponent[] comp, String title, int gridWidth )
  {
    JPanel panel = getEmptyPanel( title );
    // Carried over to the next component unless replaced below
    Insets indentInset = DialogUtil.getStandardControlInsets();
    GridBagConstraints cnts = new GridBagConstraints();
    int defAlign = GridBagConstraints.FIRST_LINE_START;

    int compIndex = 0;
    int currRow = 0;

    while ( compIndex < comp.length )
    {
      int currCol = 0;

      while( compIndex < comp.length && currCol < gridWidth )
      {
        // Weights are reset for every component. fill is never reset, so it stays NONE, the
        // default.
        cnts.weightx = 0.0;
        cnts.weighty = 0.0;

        if ( comp[ compIndex ] instanceof MatrixImage )
        {
          // An image at the end of a pass takes the spare vertical space.
          if ( currCol == gridWidth - 1 )
            cnts.weighty = 1.0;
          
          // We want a bit more vertical space between the image and any label
          Insets it = DialogUtil.getStandardControlInsets();
          indentInset = new Insets( it.top, it.left, 5 * it.bottom, it.right );
        }
        else if ( comp[ compIndex ] instanceof JLabel )
        {
         
          // Both sides of the OR require the last component, so only the final label takes extra
          // width.
          if( (currCol == gridWidth - 1 && compIndex == comp.length - 1) ||
             compIndex == comp.length - 1 )
          {
            cnts.weightx = 1.0;
            cnts.fill = GridBagConstraints.NONE;
          }

          Insets it = DialogUtil.getStandardControlInsets();
          // Multi-line labels get a top inset of four left insets and other labels eight: a left
          // of 5 gives 20 or 40. The right inset is four times the standard one in both cases.
          if( comp[ compIndex ] instanceof SpssMultiLineLabel )
          {
            indentInset = new Insets( it.left * 4, it.left, it.bottom, it.right * 4 );
          }
          else
            indentInset = new Insets( it.left * 8, it.left, it.bottom, it.right * 4 );
        
        }

        DialogUtil.addUsingGBL(panel, comp[ compIndex ], cnts, currRow, currCol, 1, 1, defAlign, indentInset);

        compIndex++;
        currCol++;
      }
      
      currRow += 1;
    }

    return panel;
  }
  
}
