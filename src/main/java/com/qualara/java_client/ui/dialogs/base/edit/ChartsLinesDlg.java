package com.qualara.java_client.ui.dialogs.base.edit;

import com.qualara.charteditor.util.ResUtil;
import com.qualara.java_client.core.common.prefs.PrefDefaults;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.uitools.dialogs.BaseDialog;

import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ItemEvent;
import java.awt.image.BufferedImage;

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;
import javax.swing.SwingUtilities;
import javax.swing.event.ListSelectionEvent;

/**
 * The class extends <code>BaseChartsSubDialog</code> to implement the
 * functionalities necessary for the Edit|Chart Options|Lines sub dialog,
 * which is activated when the Lines button of the Chart Options dialog
 * is selected, the radio button for "All data" or "Categories" is selected.
 */
public class ChartsLinesDlg extends BaseChartsSubDialog
{
  /**
   * Static, so the last radio choice between All data and Categories carries over to the next
   * instance of this dialog within the same JVM.
   */
  private static boolean sIsSimpleSelected = true;
  private JList mLineTypeList;

  // Constructor
  public ChartsLinesDlg(ChartsOptionPanel inParentPanel,
                        BaseDialog inParentDialog,
                        String inDialogTitle)
  {
    super(inParentPanel, inParentDialog, inDialogTitle);
  }

  /**
   * Getter function for the dialog's help ID.
   *
   * @return
   * The help ID of the dialog used in the Help system.
   * This returns <code>idh_idd_lines_dialog</code>.
   */
  protected String getDialogHelpID()
  {
    return "idh_idd_lines_dialog";
  }

  /**
   * Get the simple chart list.
   * @return Return a list has only one lineIcon in it.
   */
  protected JList getSimpleChartList()
  {
    // The stored glyph id is a number in string form. LineIcon trims it, and it is later parsed
    // with Integer.parseInt, so a non-numeric value fails when the panel selects or paints it.
    String glyphId = mChartsPanel.mSimpleLinesStr;
    // list model
    NameIconListModel model = new NameIconListModel(getResString("IDS_CHARTS_ALL_DATA"),
        new LineIcon[]{new LineIcon(glyphId)});

    JList simpleChartList = new JList(model);
    simpleChartList.setCellRenderer(new NameIconListCellRenderer());
    simpleChartList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
    simpleChartList.setSelectedIndex(0);
    return simpleChartList;
  }

  /**
   * Get the group Chart List.
   * @return a single-selection list built from the group chart list model.
   */
  protected JList getGroupChartList()
  {
    NameIconListModel model = getGroupChartListModel();
    JList list = new JList(model);
    list.setCellRenderer(new NameIconListCellRenderer());
    list.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
    list.setSelectedIndex(0);
    return list;
  }

  /**
   * Create the panel for line type and returns the same
   * @return JPanel
   */
  protected JPanel getAvailablePanel()
  {
    JPanel result = new JPanel();
    result.setLayout(new GridBagLayout());
    GridBagConstraints gbc = new GridBagConstraints();
    final int cAnchor = GridBagConstraints.FIRST_LINE_START, cFill = GridBagConstraints.NONE;

    int gap = DialogUtil.getComponentGroupGap();
    gbc.weightx = 1.0;
    gbc.fill = cFill;
    Insets insParam = new Insets(0, gap, gap, gap);

    JLabel label = new JLabel(getResString("IDS_CHARTS_AVAILABLE_LINES"));
    int length = PrefDefaults.DEF_CHART_LINE_CYCLE.length;
    ImageIcon[] imgs = new ImageIcon[length];
    for (int i = 0; i < length; i++)
    {
      // Images are named from 1 while glyph ids start at 0. List index i shows LineStyle(i+1).gif,
      // so glyph id 0 maps to LineStyle1.gif and glyph id n is list row n.
      imgs[i] = new ImageIcon(ResUtil.getImageResource("LineStyle" + (i + 1) + ".gif"));
    }
    // The number of rows in this list sets the range of valid glyph ids. getNextPrefId sizes its
    // usage counts from it, so the ids kept in the categories must stay below
    // DEF_CHART_LINE_CYCLE.length.
    mLineTypeList = new JList(imgs);
    mLineTypeList.setVisibleRowCount(9);
    mLineTypeList.addListSelectionListener(this);

    // wrap the label and the list
    OptionsUtil.addUsingGBL(result, label, gbc, 0, 0, 1, 1, cAnchor, insParam);
    gbc.weighty = 1.0;
    // Only the list row takes vertical weight, so extra height goes to the scroll pane and not to
    // the label.
    OptionsUtil.addUsingGBL(result, new JScrollPane(mLineTypeList), gbc, 0, 1, 1, 1, cAnchor, insParam);

    // initialize
    // we should update the panel based on the current glyphID
    Object obj = mSimpleChartList.getSelectedValue();
    if (obj instanceof LineIcon)
    {
      LineIcon icon = (LineIcon) obj;
      int glyphId = Integer.parseInt(icon.getGlyphId());
      // Glyph id is used directly as the row index. An id at or past the list size leaves no row
      // selected, and getCellBounds then returns null.
      mLineTypeList.setSelectedIndex(glyphId);
      mLineTypeList.scrollRectToVisible(mLineTypeList.getCellBounds(glyphId, glyphId));
    }

    return result;
  }

  /**
   * Implementation of the abstract method in the base class.
   * This method is triggered when the user clicks on the
   * Continue button to exit the dialog with approval.
   *
   */
  protected void doContinue()
  {
    LineIcon selectedIcon;
    Object obj = mSimpleChartList.getSelectedValue();
    if (obj instanceof LineIcon)
    {
      selectedIcon = (LineIcon) obj;
      mChartsPanel.mSimpleLinesStr = selectedIcon.getGlyphId();
    }

    // The whole category list is written back in model order, including icons added by Insert and
    // glyphs changed in place.
    int categSize = mGroupChartList.getModel().getSize();
    mChartsPanel.mLinesCategs = new String[categSize];
    for (int i = 0; i < categSize; i++)
    {
      selectedIcon = (LineIcon) mGroupChartList.getModel().getElementAt(i);
      mChartsPanel.mLinesCategs[i] = selectedIcon.getGlyphId();
    }

    // Runs after both the simple and category values are stored, so the sample charts pick up the
    // new settings.
    mChartsPanel.updateSampleCharts();
  }

  /**
   * This overriding method is used to set the correct policy
   * for the tabs used in the specialized dialog.
   */
  protected void setSubTabPolicy()
  {
      // nothing to do for this dialog
  }

  // Method overriding the one in the base class.
  protected NameIconListModel getGroupChartListModel()
  {
    // fall back to the defaults when mLinesCategs has not been set
    if (mChartsPanel.mLinesCategs != null)
    {
      int totalSize = mChartsPanel.mLinesCategs.length;
      LineIcon[] icons = new LineIcon[totalSize];
      for (int i = 0; i < totalSize; i++)
      {
        icons[i] = new LineIcon(mChartsPanel.mLinesCategs[i]);
      }
      return new NameIconListModel(icons);
    }
    else
    {
      return getDefaultGroupChartListModel();
    }
  }

  // Provide the default line icons
  protected NameIconListModel getDefaultGroupChartListModel()
  {
    int cycleNum = PrefDefaults.DEF_CHART_LINE_CYCLE.length;
    LineIcon[] icons = new LineIcon[cycleNum];
    for (int i = 0; i < cycleNum; i++)
    {
      // Each default entry is trimmed by LineIcon and must parse as an integer glyph id.
      icons[i] = new LineIcon(PrefDefaults.DEF_CHART_LINE_CYCLE[i]);
    }
    return new NameIconListModel(icons);
  }

  protected NameIconListModel getDefaultSimpleChartListModel()
  {
    return new NameIconListModel(getResString("IDS_CHARTS_ALL_DATA"),
        new LineIcon[]{new LineIcon("6")});
  }

  protected boolean getSimpleSelection()
  {
    return sIsSimpleSelected;
  }

  /**
   * called when the selection changed.
   */
  public void valueChanged(ListSelectionEvent e)
  {
    // The base class handles the list event first, then this override syncs the style picker with
    // the list that fired.
    super.valueChanged(e);
    Object obj = e.getSource();

    if (obj == mLineTypeList)
    {
      int index = mLineTypeList.getSelectedIndex();
      if (mSimpleChartRadio.isSelected())
      {
        // Picking a style rewrites the glyph of the selected entry in whichever list its radio
        // button makes active. If neither radio button is selected, nothing changes.
        redrawSelectedIcon(index, mSimpleChartList);
      }
      else if (mGroupChartRadio.isSelected())
      {
        redrawSelectedIcon(index, mGroupChartList);
      }
    }
    else if (obj == mGroupChartList)
    {
      Object obj2 = mGroupChartList.getSelectedValue();
      if (obj2 instanceof LineIcon)
      {
        int glyphId = Integer.parseInt(((LineIcon) obj2).getGlyphId());
        mLineTypeList.setSelectedIndex(glyphId);
        mLineTypeList.scrollRectToVisible(mLineTypeList.getCellBounds(glyphId, glyphId));

        // Focus is requested later on the event thread, after the style list update, so the
        // category list gets focus back once the selection has settled.
        SwingUtilities.invokeLater(new Runnable()
        {
          public void run()
          {
            mGroupChartList.requestFocus();
          }
        });
      }
    }
    else if (obj == mSimpleChartList)
    {
      Object obj2 = mSimpleChartList.getSelectedValue();
      if (obj2 instanceof LineIcon)
      {
        int glyphId = Integer.parseInt(((LineIcon) obj2).getGlyphId());
        mLineTypeList.setSelectedIndex(glyphId);
        mLineTypeList.scrollRectToVisible(mLineTypeList.getCellBounds(glyphId, glyphId));

        SwingUtilities.invokeLater(new Runnable()
        {
          public void run()
          {
            mSimpleChartList.requestFocus();
          }
        });
      }
    }
  }

  /**
   * When the insert button is pressed, insert a new LineIcon
   * at the selected position.
   */
  public void actionPerformed(ActionEvent e)
  {
    super.actionPerformed(e);
    Object source = e.getSource();
    if (source == mInsertBtn)
    {
      int index = mGroupChartList.getSelectedIndex();
      if (index >= 0)
      {
        NameIconListModel model = (NameIconListModel) mGroupChartList.getModel();
        // New entry goes before the selected one and takes that row's index. Re-selecting the
        // index moves the selection onto the new entry. Nothing is inserted when no row is
        // selected.
        model.insertElementAt(new LineIcon(getNextPrefId()), index);

        mGroupChartList.setSelectedIndex(index);
      }
    }
  }

  /**
   * The state of the radio button.
   */
  public void itemStateChanged(ItemEvent e)
  {
    super.itemStateChanged(e);
    Object obj = e.getSource();

    if (obj == mSimpleChartRadio)
    {
      // Records which mode is active in the static flag, then moves the style picker to the glyph
      // of the newly active list.
      sIsSimpleSelected = true;
      Object obj2 = mSimpleChartList.getSelectedValue();
      if (obj2 instanceof LineIcon)
      {
        int glyphId = Integer.parseInt(((LineIcon) obj2).getGlyphId());
        mLineTypeList.setSelectedIndex(glyphId);
        mLineTypeList.scrollRectToVisible(mLineTypeList.getCellBounds(glyphId, glyphId));
      }
    }
    else if (obj == mGroupChartRadio)
    {
      sIsSimpleSelected = false;
      Object obj2 = mGroupChartList.getSelectedValue();
      if (obj2 instanceof LineIcon)
      {
        int glyphId = Integer.parseInt(((LineIcon) obj2).getGlyphId());
        mLineTypeList.setSelectedIndex(glyphId);
        mLineTypeList.scrollRectToVisible(mLineTypeList.getCellBounds(glyphId, glyphId));
      }
    }
  }

  /**
   * Helper function:
   * Repaint the selected cell in the JList.
   */
  private void redrawSelectedIcon(int index, JList currentList)
  {
    Object obj = currentList.getSelectedValue();
    if (index >= 0 && obj instanceof LineIcon)
    {
      ((LineIcon) obj).setGlyphId(String.valueOf(index));
      currentList.repaint();
    }
  }

  /**
   * Helper function:
   * Get the next lineStyle ID which should be inserted automatically.
   */
  private String getNextPrefId()
  {
    // Picks the style used least among the categories, with ties going to the lowest id. For
    // example, with 9 styles and categories using ids 0,0,1 the counts are [2,1,0,...], so the
    // result is "2". If every id is used once, round 0 finds none and round 1 returns "0".
    String result = "0";
    boolean found = false;
    int limit = mLineTypeList.getModel().getSize();

    // create an integer array with limit length
    int[] recorder = new int[limit];

    // to get which icon has been used and the number of times of every icon been used
    int cate = mGroupChartList.getModel().getSize();
    for (int i = 0; i < cate; i++)
    {
      int id = Integer.parseInt(((LineIcon) mGroupChartList.getModel().getElementAt(i)).getGlyphId());
      // Throws ArrayIndexOutOfBoundsException if a category holds an id at or above the number of
      // available styles.
      recorder[id]++;
    }

    // find the unused or smallest used icon
    int round = 0;
    // Always ends once round reaches the largest count, as long as at least one style exists. With
    // zero styles the loop never ends.
    while (!found)
    {
      for (int id = 0; id < limit; id++)
      {
        if (recorder[id] <= round)
        {
          result = String.valueOf(id);
          found = true;
          break;
        }
      }
      round++;
    }

    return result;
  }

  public void doHelp()
  {}

  /**
   * This is the <code>ChartsIcon</code>  used for chart Lines category
   */
  class LineIcon extends ChartsIcon
  {

    private String mGlyphId;

    LineIcon(String glyphId)
    {
      mGlyphId = glyphId.trim();
    }

    /**
     * Paint the line icon LineStyle&lt;glyphId + 1&gt;.gif
     * @param comp Component obj that maps to itemlist
     * @param g     Graphics2D graphic context
     * @param aX    the X coordinate of the icon's top-left corner
     * @param aY    the Y coordinate of the icon's top-left corner
     *
     */
    public void paintIcon(Component comp, Graphics g, int aX, int aY)
    {
      // Paints at the component origin and ignores aX/aY, so the renderer's graphics context must
      // already be translated to the cell.
      Graphics2D g2d = (Graphics2D) g;
      g2d.setBackground(Color.white);
      g2d.clearRect(0, 0, getIconWidth(), getIconHeight());

      // The style image is first scaled to 100x13 in a one-bit image, then only its left 32x13
      // slice is drawn. This lets the icon show a short piece of the full-width pattern and not a
      // squeezed copy of all of it.
      BufferedImage maxLine = new BufferedImage(100, 13, BufferedImage.TYPE_BYTE_BINARY);
      Graphics g2 = maxLine.getGraphics();

      Image gr = new ImageIcon(
              ResUtil.getImageResource("LineStyle" + (Integer.parseInt(mGlyphId) + 1) + ".gif")).getImage();
      g2.drawImage(gr, 0, 0, 100, 13, ChartsLinesDlg.this);
      // Drawn 2 pixels down, so the 13-pixel line sits inside the 16-pixel icon height.
      g2d.drawImage(maxLine.getSubimage(0, 0, 32, 13), 0, 2, 32, 13, ChartsLinesDlg.this);
      // dispose before we garbage collect the object
      g2.dispose();

      if (!mIsEnabled)   // grey out the area when it is disabled
      {
        // Half-transparent grey over the drawn area makes the icon look disabled.
        g2d.setPaint(new Color(0.7f, 0.7f, 0.7f, 0.5f));
        g2d.fill(new Rectangle(0, 0, 32, getIconHeight()));
      }

    }

    /**
     * Get the icon width
     * @return the int width of the icon
     */
    public int getIconWidth()
    {
      return 32;
    }

    /**
     * Get the icon height
     * @return the int height of the icon
     */
    public int getIconHeight()
    {
      return 16;
    }

    /**
     * Gets the line type ID
     * @return obtains the lineID as required by the constructor of LineIcon
     */
    public String getGlyphId()
    {
      return mGlyphId;
    }

    /**
     * Sets the line type ID
     * @param glyphID line type ID used to pick the LineStyle image
     */
    public void setGlyphId(String glyphID)
    {
      mGlyphId = glyphID;
    }
  }
}
