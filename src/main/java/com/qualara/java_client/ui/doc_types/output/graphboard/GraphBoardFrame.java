package com.qualara.java_client.ui.doc_types.output.graphboard;

import com.qualara.charteditor.util.TrinityUtil;
import com.qualara.java_client.core.common.prefs.PrefsMgr;
import com.qualara.java_client.ui.dialogs.common.ProcedureDlgMgr;
import com.qualara.java_client.ui.doc_types.output.GraphBoardViewerItem;
import com.qualara.java_client.ui.resources.ResUtil;
import com.qualara.uitools.help.StatsHelp;
import com.qualara.uitools.res.UIToolResUtil;
import com.qualara.vis.graphboard.Graphboard;
import com.qualara.vis.graphboard.help.HelpHandler;
import com.qualara.vis.graphboard.palette.GraphboardToolBar;
import com.qualara.vis.implementation.ComponentNavigation;
import com.qualara.vis.specification.ExtensionSpecification;
import com.qualara.vis.specification.Specification;
import com.qualara.vis.specification.VisualizationSpecification;
import com.qualara.vis.specification.data.EmbeddedSourceSpecification;
import com.qualara.vis.specification.data.VariableSpecification;
import com.qualara.vis.specification.format.FormatSpecification;
import com.qualara.vis.specification.format.RelabelSpecification;
import com.qualara.vis.specification.guide.LineGuideSpecification;
import com.qualara.vis.specification.interaction.SwingControllerSpecification;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.io.StringWriter;
import java.util.List;
import java.util.prefs.Preferences;
import java.util.zip.DeflaterOutputStream;

import javax.swing.Action;
import javax.swing.ImageIcon;
import javax.swing.JCheckBoxMenuItem;
import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JRadioButtonMenuItem;
import javax.swing.event.MenuEvent;
import javax.swing.event.MenuListener;
import javax.swing.table.TableModel;

/**
 * GraphBoardFrame class is used for viewing charts.
 */
public class GraphBoardFrame extends JFrame implements WindowListener, MenuListener
{

  //variables
  private GraphBoardViewerItem mViwerItem; //reference of the caller
  private Graphboard mGraphBoard; //graphboard object
  private boolean mIsChartChanged = false; //flag to indicate if chart is edited
  /**
   * Static, so one table model is shared by all frames; each new frame clears it in its
   * constructor.
   */
  private static TableModel sModel; //interactive table data model

  /** Preference key for the GraphBoardFrame location and size */
  public static final String sGraphBoardFrameSizeLocation = "GraphBoardFrameSizeLocation";

  /**
   * Constructor.
   *
   * @param viewerCIV reference of GraphBoardViewerItem
   * @param graphBoard graphboard object passed to this dialog
   * @param title window title
   */
  public GraphBoardFrame( final GraphBoardViewerItem viewerCIV, final Graphboard graphBoard, final String title )
  {
    super(title);

    mViwerItem = viewerCIV;
    mGraphBoard = graphBoard;

    //ScrollPane as default
    ComponentNavigation.of(mGraphBoard.getVisualizationComponent()).setMethod(ComponentNavigation.Method.SCROLL);
    //set raw mode for saving raw spec
    mGraphBoard.getModel().setRawMode(true);
    // init
    init();

    final SwingControllerSpecification[] controllers = mGraphBoard.getVisualizationComponent().getVisualization().getSpecification().findDescendantsOfType(
        SwingControllerSpecification.class );
    // A chart with Swing controllers is interactive and always starts out marked for re-rendering.
    if ( controllers.length > 0 )
    {
      mIsChartChanged = true;
    }

    //help
    mGraphBoard.setHelpHandler( new HelpHandler( this )
    {
      public void setHelpFile( final String helpFile, final String locale )
      {}

      @Override
      public void handleHelp( final String topic )
      {

        StatsHelp.getStatsHelp().showHelp(StatsHelp.Book.BASE, topic);
      }
    } );

    //add window event listener
    this.addWindowListener(this);

    //set interactive table data model to null
    sModel = null;
  }

  /*Initialize GraphboardFrame. Creates menu bar for GraphBoard*/
  private void init()
  {
    this.setIconImage( new ImageIcon( ResUtil.getImageResource("spssgraph.gif") ).getImage() );

    //menu bar
    final JMenuBar menuBar = new JMenuBar();
    this.setJMenuBar(menuBar);

    //menu > File, Edit, View, Help
    final JMenu fileMenu = new JMenu(new GraphBoardAction( "model_file", mGraphBoard, this ));
    final JMenu editMenu = new JMenu(new GraphBoardAction( "Edit", mGraphBoard, this ));
    final JMenu viewMenu = new JMenu(new GraphBoardAction( "model_view", mGraphBoard, this ));
    final JMenu helpMenu = new JMenu(new GraphBoardAction( "Help", mGraphBoard, this ));
    JMenu paletteMenu = new JMenu( new GraphBoardAction("model_view_palette", mGraphBoard, this ) );

    //palette menu
    final List<GraphboardToolBar> palettes = (List<GraphboardToolBar>) (List) mGraphBoard.getPalettes();
    for ( final GraphboardToolBar palette : palettes )
    {
      if ( palette.getAvailability() != GraphboardToolBar.Behavior.UNAVAILABLE )
      {
        paletteMenu.add( palette.getCheckBoxMenuItem() );
      }
    }

    //menu items
    final JMenuItem close = new JMenuItem( new GraphBoardAction("model_file_close", mGraphBoard, this ) );
    final JCheckBoxMenuItem editView = new JCheckBoxMenuItem( new GraphBoardAction( "model_view_edit_mode", mGraphBoard, this ) );
    final JCheckBoxMenuItem exploreView = new JCheckBoxMenuItem( new GraphBoardAction( "model_view_explore_mode", mGraphBoard, this ) );
    final JMenuItem undo = new JMenuItem( new GraphBoardAction( "edit_undo", mGraphBoard, this ) );
    final JMenuItem redo = new JMenuItem( new GraphBoardAction( "edit_redo", mGraphBoard, this ) );
    final JMenuItem helpItem = new JMenuItem( new GraphBoardAction( "help_topics", mGraphBoard, this ) );

    // Add menu items
    menuBar.add( fileMenu );
    menuBar.add( editMenu );
    menuBar.add( viewMenu );
    menuBar.add( helpMenu );
    fileMenu.add( close );
    editMenu.add( undo );
    editMenu.add( redo );
    helpMenu.add( helpItem );

    viewMenu.add( editView );
    viewMenu.add( exploreView );
    viewMenu.add( paletteMenu );

    //add menu listener
    viewMenu.addMenuListener( this);

  }

  /**
   * Sets bounds based on saved preferences for dialog size/location.
  */
  public void loadPreferences()
  {
    loadSizeAndLocationState();
  }

  /**
   * Loads window size and location
  */
  protected void loadSizeAndLocationState()
  {
    // The returned node is not used; size and location come from the dialog manager instead.
    getBasePreference();

    // Find default location for window
    final Dimension windowSize = new Dimension( 900, 700 ); //default window size
    final Dimension screenSize = this.getToolkit().getScreenSize();
    // Centers the default 900 x 700 window; on a 1920 x 1080 screen that gives x = 510, y = 190.
    final int x = (int) ( screenSize.width - windowSize.getWidth() ) / 2; //center of the screen
    final int y = (int) ( screenSize.height - windowSize.getHeight() ) / 2;

    // Window size
    Dimension existingSize = ProcedureDlgMgr.getMgr().getDialogSize(sGraphBoardFrameSizeLocation);
    if ( existingSize != null )
    {
      setSize(existingSize);
    }
    else
    {
      setSize(new Dimension( 900, 700 ));
    }

    // Window Location
    Point existingLocation = ProcedureDlgMgr.getMgr().getDialogLocation(sGraphBoardFrameSizeLocation);
    if ( existingLocation != null )
    {
      setLocation(existingLocation);
    }
    else
    {
      setLocation(new Point( x, y ));
    }
  }

  /**
   * Method called when window is closed.
   * Ends the edit session of the GraphBoardViewerItem.
  */
  public void close()
  {
    mViwerItem.endEdit();
  }

  /** Helper method to update the menu enabled statuses
   * @param menu - jmenu to be updated
   * @param frame 
  */
  public static void updateMenuCheckStatus( final JMenu menu, final GraphBoardFrame frame  )
  {
    final int itemCount = menu.getItemCount();
    for ( int i = 0; i < itemCount; i++ )
    {
      final JMenuItem curItem = menu.getItem( i );
      // Submenus are skipped, so the palette submenu keeps its own enabled state.
      if ( !( curItem instanceof JMenu ) && curItem != null ) // not a submenu
      {
        final Action action = curItem.getAction();
        if ( action instanceof GraphBoardAction )
        {
          curItem.setEnabled( ( (GraphBoardAction) action ).getMenuItemEnableStatus( frame ) );
        }
      }
    }
  }

  /**
   * Helper method to update the menu check statuses
   * @param menu - jmenu to be updated
   * @param frame 
   */
  private void refreshMenuCheckStatus( final JMenu menu, final GraphBoardFrame frame )
  {
    final int itemCount = menu.getItemCount();
    for ( int i = 0; i < itemCount; i++ )
    {
      final JMenuItem curItem = menu.getItem( i );//do not refresh the submenu
      if ( curItem instanceof JCheckBoxMenuItem )
      {
        ( (JCheckBoxMenuItem) curItem ).setState( ( (GraphBoardAction) curItem.getAction() ).getMenuItemCheckStatus( frame ) );
      }
      else if ( curItem instanceof JRadioButtonMenuItem )
      {
        ( (JRadioButtonMenuItem) curItem ).setSelected( ( (GraphBoardAction) curItem.getAction() ).getMenuItemCheckStatus( frame ) );
      }
    }
  }

  // WindowListener Interface
  public void windowOpened( final WindowEvent e )
  {}

  public void windowClosing( final WindowEvent e )
  {
    // Size and location are saved before the edit session ends.
    applyPreferences();
    close();
  }

  public void windowClosed( final WindowEvent e )
  {

  }

  public void windowIconified( final WindowEvent e )
  {}

  public void windowDeiconified( final WindowEvent e )
  {}

  public void windowActivated( final WindowEvent e )
  {}

  public void windowDeactivated( final WindowEvent e )
  {}

  //MenuListener interface
  public void menuSelected( final MenuEvent e )
  {
      // Enabled and check states are refreshed each time the View menu opens, since it is the only
      // menu with this listener.
      final JMenu menu = (JMenu) e.getSource();
      updateMenuCheckStatus( menu, this );
      refreshMenuCheckStatus( menu, this );
  }

  public void menuDeselected( final MenuEvent e )
  {}

  public void menuCanceled( final MenuEvent e )
  {}

  /**
   * Method to check the state of the chart for rendering.
   *
   * @return true if chart is edited, false otherwise
   */
  public boolean needsRerendering()
  {
    return mIsChartChanged;
  }

  public void setDirty(boolean isDirty)
  {
    mIsChartChanged = isDirty;
  }

  /**
   * Serializes and compresses the graphboard spec.
   * @param keepEmbedded false to remove embedded data, true to keep it.
   * @return compressed byte array of graphboard spec
   */
  public byte[] extractCompressedXML(boolean keepEmbedded)
  {
    byte bytes[] = null;
    try
    {
      StringWriter stringWriter = new StringWriter();
      VisualizationSpecification spec = mGraphBoard.getVisualizationComponent().getVisualization().getSpecification();

      //check to see if interactive chart
      SwingControllerSpecification[] controllers = spec.findDescendantsOfType( SwingControllerSpecification.class );
      // Interactive charts keep their embedded data, which is rewritten from the table model
      // before the XML is written.
      boolean isInteractiveChart = ( controllers.length > 0 );
      //INTERACTIVE CHART: we need to update the spec to reflect a hidden table
      if ( isInteractiveChart )
      {
        //update the embedded data (if it exists)
        modifiedForInteractiveChart(spec);
      }

      spec.writeXml(stringWriter);
      stringWriter.close();

      // replace the embedded source (large size) with a reference
      // to the user source (small size)
      EmbeddedSourceSpecification embeddedSourceSpec = TrinityUtil.findFirstEmbeddedSourceSpec(spec);

      StringBuffer sb = stringWriter.getBuffer();
      if ( !keepEmbedded && !isInteractiveChart )
      {
        // Swaps the embedded data block for a short userSource reference. If the closing tag is
        // missing, the element closes itself, so the cut ends after its "/>".
        int startIndex = sb.indexOf("<embeddedSource");
        int closeIndex = sb.indexOf("</embeddedSource>");
        int endIndex = closeIndex + new String("</embeddedSource>").length();
        if(closeIndex < 0)
        {
          endIndex = sb.indexOf("/>", startIndex) + 2;
        }
        // If no embedded source was found, the id lookup or the replace throws; the catch below
        // then leaves bytes unset or uncompressed.
        sb.replace(startIndex, endIndex, "<userSource id=\"" + embeddedSourceSpec.getId() + "\"/>");
      }

      // The spec is encoded as UTF-8 before compression, so readers must inflate and then decode
      // as UTF-8.
      bytes = sb.toString().getBytes("UTF-8");

      //create the deflater stream
      ByteArrayOutputStream baos = new ByteArrayOutputStream();
      OutputStream out = new DeflaterOutputStream(baos);
      
      // write to compressing buffer
      out.write(bytes);

      //close to flush compressed stream
      out.close();
      bytes = baos.toByteArray();
    }
    catch ( Exception e )
    {
      // On failure the result is null if serializing failed, or the uncompressed UTF-8 bytes if
      // compression failed.
      e.printStackTrace();
    }
    return bytes;
  }
  
  /**
   * Gets the compressed xml (gb spec) for a visualziation spec (e.g. used
   * to create specs suitable for displaying inside the interactive table)
   * @return compressed byte array of the spec, or null on failure
   */
  public static byte[] extractCompressedXML(VisualizationSpecification spec)
  {
    byte bytes[] = null;
    try
    {
      StringWriter stringWriter = new StringWriter();
      spec.writeXml(stringWriter);
      stringWriter.close();

      bytes = stringWriter.getBuffer().toString().getBytes("UTF-8");

      //create the deflater stream
      ByteArrayOutputStream baos = new ByteArrayOutputStream();
      OutputStream out = new DeflaterOutputStream(baos);
      
      // write to compressing buffer
      out.write(bytes);

      //close to flush compressed stream
      out.close();
      bytes = baos.toByteArray();
    }
    catch ( Exception e )
    {
      e.printStackTrace();
    }
    return bytes;
  }

  /**
   * Cleans up references. Used by the view when closed to insure that dereferenced Frames are garbage collected.
   */
  public void reset()
  {
    // After reset, close and the menu actions must not be used, as both references are null.
    mViwerItem = null;
    mGraphBoard = null;
  }
  
  /**
   * Sets the interactive table linked to this graphboard
   * @param model the table model to be read into the chart
   * interactive controller
   */
  public static void setInteractiveTableModel(TableModel model)
  {
    sModel = model;
  }

  /**
   * Applies preferences values for window size/location. 
  */
  private void applyPreferences()
  {
    ProcedureDlgMgr.getMgr().saveDialogSize(sGraphBoardFrameSizeLocation, getSize());
    ProcedureDlgMgr.getMgr().saveDialogLocation(sGraphBoardFrameSizeLocation, getLocation());
  }

  /**
   * Returns the base preference for the graphboard.
   *
   * @return Preference for graphboard
   */
  private Preferences getBasePreference()
  {
    String localePath = PrefsMgr.getPrefsMgr().getUIUserPrefs().absolutePath();
    return (Preferences.userRoot().node( localePath ).node( "dialog_settings/graphboard" ));
  }
  
  /**
   * Modifies the spec to reflect that data should be fed through a hidden interactive
   * table
   */
  private void modifiedForInteractiveChart( VisualizationSpecification spec)
  {
    //1. modify the data spec so it points a hidden interactive
    //   table 
    Specification result = spec.getSpecification( "tableData" );
    // Does nothing unless a table model has been set and the tableData spec is embedded data.
    if ( result instanceof EmbeddedSourceSpecification
      && sModel != null )
    {
      EmbeddedSourceSpecification tableSpec = (EmbeddedSourceSpecification) result;
      Object[] cols = tableSpec.getData();

      //copy table model to the embedded data
      int rowCount = sModel.getRowCount();
      int colCount = sModel.getColumnCount();
      String table[][] = null;
      
      //special cases:
      //if it looks like an SPLOM (where source0 has N cols) -- output ind transform
      //if it looks like an ind var (where source0 has 2 cols) -- do norm transform
      boolean useNorm = true;
      Specification source0 = spec.getSpecification( "source0" );
      if( source0 instanceof EmbeddedSourceSpecification)
      {
        // A source0 with exactly 2 columns, or no embedded source0, selects the norm layout; any
        // other width selects the SPLOM layout.
        useNorm = (((EmbeddedSourceSpecification)source0).getData().length == 2);
      }
      if ( useNorm )
      {
        //DATA MODE -- copy names to first row
        table = new String[ cols.length ][ colCount ];

        //copy names to first row
        for ( int i = 0; i < colCount; i++ )
        {
          // Row 0 holds the table's first-row values, row 1 each column's index, and any other
          // rows hold "0".
          table[0][i] = (String) sModel.getValueAt( 0, i );
          table[1][i] = String.valueOf( i );
          if ( cols.length > 2 )
          {
            for ( int j = 2; j < cols.length; j++ )
            {
              table[j][i] = "0"; // blank slider vars
            }
          }
        }
      }
      else
      {
        //SPLOM MODE -- SPLOM's use the original data
        int splomVarCount = colCount - 1;
        // Column 0 of the model is skipped, so each model row adds colCount - 1 entries; 3 rows
        // and 5 columns give 12.
        table = new String[ cols.length ][ splomVarCount * rowCount ];
        for (int i = 0; i < sModel.getRowCount(); i++ )
        {
          //Remove the locale values from the category names and add index values
          for ( int j = 0; j < colCount - 1; j++ )
          {
            // Entry j + (colCount - 1) * i holds model row i, column j + 1; this assumes at least
            // 4 spec data columns.
            table[0][j+(splomVarCount*i)] = UIToolResUtil.removeLocale((String)sModel.getValueAt(i, j+1));
            table[1][j+(splomVarCount*i)] = String.valueOf( j );
            table[2][j+(splomVarCount*i)] = String.valueOf( i );
            table[3][j+(splomVarCount*i)] = String.valueOf( i );
          }
        }
      }

      //update data and clear cache
      tableSpec.setData( table );
      
      //ensure category labels are set correctly (sometimes they aren't for the
      //dataMode = 'groups small cols' mode)
      VariableSpecification colVar = (VariableSpecification) spec.getSpecification( "column" );
      if( colVar != null)
      {
        FormatSpecification formatSpec = colVar.getDisplayFormatChild();
        if(formatSpec != null)
        {
          //clear the existing labels
          for ( RelabelSpecification relabel : formatSpec.getRelabeling() )
          {
            formatSpec.remove( relabel );
          }

          //add the new labels
          if( useNorm )
          {
            for ( int i = 0; i < colCount; i++ )
            {
              // Labels map the index strings in row 1 to the model column names, so each category
              // shows its column name.
              formatSpec.addRelabeling( new RelabelSpecification( table[1][i], sModel.getColumnName( i ) ) );
            }
          }
          else
          {
            //Category values start at index 0, so changeing variable name to match data
            for ( int i = 0; i < colCount - 1; i++ )
            {
              // Row 1 repeats 0 to colCount - 2 in every block, so the first block's indexes cover
              // all categories.
              formatSpec.addRelabeling( new RelabelSpecification( table[1][i], sModel.getColumnName( i + 1 ) ) );
            }
          }
        }
      }
      
      //set the visibility of the slider guides
      ExtensionSpecification[ ] exts = spec.getExtensionSpecifications();
      if ( exts.length > 0 )
      {
        String leftGuideName = exts[0].get( "lowerSlider" );
        String rightGuideName = exts[0].get( "upperSlider" );
        String leftStr = exts[0].get("lowerinfinity");
        String rightStr = exts[0].get("upperinfinity");
        if( leftGuideName != null && rightGuideName != null)
        {
          LineGuideSpecification[] guideSpecs = spec.findDescendantsOfType( LineGuideSpecification.class );
          for ( LineGuideSpecification guideSpec : guideSpecs )
          {
            if(leftGuideName.equals( guideSpec.getName() ))
            {
              //if "infinity" was not specified, the guide is visible
              //if specified as "true", the guide is hidden
              guideSpec.getStyle().setVisible( !(leftStr != null && "true".equals( leftStr )) );
            }
            if(rightGuideName.equals( guideSpec.getName() ))
            {
              guideSpec.getStyle().setVisible( !(rightStr != null && "true".equals( rightStr )) );
            }
          }
        }
      }
    
    }

  }
}
