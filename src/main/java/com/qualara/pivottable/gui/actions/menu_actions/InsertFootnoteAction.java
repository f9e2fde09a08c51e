/*
 * Inserts a footnote for the first selected pivot-table item by editing the table's visualization
 * specification. insertFootnote takes an undo entry, and insertFootnoteForItem then finds or
 * creates the footnote container below the graph. It derives the next reference and marker from
 * that container and writes the footnote text, either into one shared footnote label or into a new
 * label frame chained after the last footnote. addMarkerToSelectedCell then attaches the marker to
 * the item according to its kind and redraws. The reference string ties the two halves together:
 * footnote texts carry it as their used reference, and the marker affix, text or mapping carries
 * it as its defined reference.
 */
package com.qualara.pivottable.gui.actions.menu_actions;

import com.qualara.pivottable.PTInfo;
import com.qualara.pivottable.ScriptDataUtil;
import com.qualara.pivottable.documents.DataManager;
import com.qualara.pivottable.gui.TableEditorFrame;
import com.qualara.pivottable.gui.actions.PTBaseAction;
import com.qualara.pivottable.resources.PTResUtil;
import com.qualara.pivottable.scripting.ItemInfoUtils;
import com.qualara.pivottable.selection.IPvtSelectItem;
import com.qualara.pivottable.selection.SelectionMgr;
import com.qualara.pivottable.util.EditorUtil;
import com.qualara.shared.export.table_look.BaseTableProperties;
import com.qualara.shared.export.table_look.CellFormatsProperties;
import com.qualara.vis.ItemInfo;
import com.qualara.vis.specification.ContainerFrameSpecification;
import com.qualara.vis.specification.DataValue;
import com.qualara.vis.specification.GraphSpecification;
import com.qualara.vis.specification.LabelFrameSpecification;
import com.qualara.vis.specification.LabelPurposeType;
import com.qualara.vis.specification.Length;
import com.qualara.vis.specification.Specification;
import com.qualara.vis.specification.VisualizationSpecification;
import com.qualara.vis.specification.aesthetic.FootnoteMappingSpecification;
import com.qualara.vis.specification.aesthetic.FootnotesSpecification;
import com.qualara.vis.specification.aesthetic.FormatAestheticSpecification;
import com.qualara.vis.specification.aesthetic.FormatMappingSpecification;
import com.qualara.vis.specification.aesthetic.LabelingSpecification;
import com.qualara.vis.specification.axis.MajorTicksSpecification;
import com.qualara.vis.specification.data.SourceVariableSpecification;
import com.qualara.vis.specification.element.IntervalSpecification;
import com.qualara.vis.specification.facet.SetCellPropertiesSpecification;
import com.qualara.vis.specification.facet.WhereSpecification;
import com.qualara.vis.specification.format.AffixSpecification;
import com.qualara.vis.specification.format.FormatSpecification;
import com.qualara.vis.specification.label.LabelSpecification;
import com.qualara.vis.specification.label.TextPositionType;
import com.qualara.vis.specification.label.TextSpecification;
import com.qualara.vis.specification.layout.LocationPartType;
import com.qualara.vis.specification.layout.LocationSpecification;
import com.qualara.vis.specification.style.SetFormatSpecification;
import com.qualara.vis.specification.style.StyleSpecification;

import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.Map;
import java.util.TreeSet;

import javax.swing.SwingUtilities;

/**
 * Class which performs the operation necessary to insert a footnote
 * for the selected visual element.
 */
@SuppressWarnings("serial")
public class InsertFootnoteAction extends PTBaseAction {

  /**
   * Constructor.
   */
  public InsertFootnoteAction(PTInfo editorInfo) {
    // Uses the default action name "Footnote" and otherwise behaves like the two-argument
    // constructor.
    this("Footnote", editorInfo);
  }

  /**
   * the Ctor.
   */
  public InsertFootnoteAction(String name, PTInfo editorInfo) {
    // The name and editor info are handed to the base action, which keeps the info as mEditorInfo
    // for the other methods.
    super(name, editorInfo);
  }

  // Tests to determine if this action should be enabled or disabled.
  @Override
  public boolean getMenuItemEnableStatus(TableEditorFrame frame) {
    // The initial true is always replaced: an empty selection returns false, otherwise the result
    // depends only on the first selected item.
    boolean isEnabled = true;
    SelectionMgr selectionMgr = mEditorInfo.getSelectionMgr();
    if (selectionMgr.size() < 1) {
      return false;
    }
    IPvtSelectItem selItem = selectionMgr.get(0);
    // Disabled when the first selected item is already a footnote carrying a marker, the same test
    // addMarkerToSelectedCell uses to skip such footnotes.
    isEnabled = !EditorUtil.isFootnoteWithMarker(mEditorInfo, selItem);
    return isEnabled;
  }

  /**
   * Function to handle the Menu Action.
   */
  @Override
  public void actionPerformed(ActionEvent e) {
    // The footnote text comes from the "InsertTableFootnote" resource with a leading space, which
    // separates it from the preceding "marker." text in a separate footnote frame.
    insertFootnote(mEditorInfo, " " + PTResUtil.getString("InsertTableFootnote"));
  }

  /**
   * Inserts a footnote for the selected item.
   * @param info the PTInfo that contains the selection
   * @param newFootnoteMarker the text of the footnote to insert
   */
  public static void insertFootnote(PTInfo info, String newFootnoteMarker) {
    SelectionMgr selectionMgr = info.getSelectionMgr();

    // With nothing selected the method returns before the undo entry, so no undo step is recorded
    // for a no-op.
    if (selectionMgr.size() < 1) {
      return;
    }

    IPvtSelectItem selectedItem = selectionMgr.get(0);
    // The undo entry is recorded before insertFootnoteForItem changes the specification, so it
    // precedes every edit made by this insertion.
    info.getUndoManager().addSpecUndo();

    // Only the first selected item receives a marker, even when several items are selected.
    insertFootnoteForItem(info, newFootnoteMarker, selectedItem);
  }

  /**
   * Inserts a footnote for the provided selected item.
   * @param info PTInfo containing the selection
   * @param newFootnoteMarker the text of the footnote to insert
   * @param item the selected table item
   */
  public static void insertFootnoteForItem(PTInfo info, String newFootnoteMarker,
      IPvtSelectItem item) {

    VisualizationSpecification visSpecification = info.getVisualizationSpecification();

    // The first graph is needed both to place a new container under it and to find the labeling
    // for data cells and dimension titles.
    GraphSpecification graphSpecification = EditorUtil.getFirstGraphSpec(visSpecification);
    ContainerFrameSpecification container = EditorUtil.findContainer(visSpecification);
    // The container must exist before the reference and marker are computed, because both are
    // derived from the footnotes already held in it.
    if (container == null) {
      container = createContainer(graphSpecification);
    }

    // This one reference string is set on the footnote text and on the marker, linking the marker
    // to its footnote.
    String nextFootnoteUsesRef = EditorUtil.getNextFootnoteUsesRef(container);
    String nextFootnoteMarker = EditorUtil.getNextFootnoteMarker(container, info);

    // A combined layout puts every footnote into one label, while the other layout gives each
    // footnote its own frame.
    boolean isCombined = EditorUtil.isCombinedFootnote(visSpecification);

    if (isCombined) {
      generateFootnoteForCombined(info, container, nextFootnoteUsesRef, nextFootnoteMarker,
          newFootnoteMarker);
    } else {
      generateFootnoteForNotCombined(info, container, nextFootnoteUsesRef, nextFootnoteMarker,
          newFootnoteMarker);
    }

    // The item receives the generated marker, such as the next letter or number, while the
    // newFootnoteMarker argument holds the footnote's text.
    addMarkerToSelectedCell(info, item, visSpecification, graphSpecification, nextFootnoteUsesRef,
        nextFootnoteMarker);

  }

  /**
   * add the given marker to the selected item.
   * @param info - PTInfo - information about the current table.
   * @param item - currently selected table item
   * @param visSpecification - Visualization specification for this table
   * @param graphSpecification - GraphSpecification for this table.
   * @param marker - String - the footnote marker
   */
  public static void addMarkerToSelectedCell(PTInfo info, IPvtSelectItem item,
      VisualizationSpecification visSpecification, GraphSpecification graphSpecification,
      String marker) {

    // This overload derives the reference itself from the current container, creating the
    // container under the graph first if none exists yet.
    ContainerFrameSpecification container = EditorUtil.findContainer(visSpecification);
    if (container == null) {
      container = createContainer(graphSpecification);
    }

    addMarkerToSelectedCell(info, item, visSpecification, graphSpecification,
        EditorUtil.getNextFootnoteUsesRef(container), marker);
  }

  /**
   * add the given marker to the selected item.
   * @param info - PTInfo - information about the current table.
   * @param item - currently selected table item
   * @param visSpecification - Visualization specification for this table
   * @param graphSpecification - GraphSpecification for this table.
   * @param usesRef - String - the footnote reference
   * @param marker - String - the footnote marker
   */
  public static void addMarkerToSelectedCell(PTInfo info, IPvtSelectItem item,
      VisualizationSpecification visSpecification, GraphSpecification graphSpecification,
      String usesRef, String marker) {

    // Find the selected item. Based upon its type, add the footnote marker
    // to the appropriate location.
    if (EditorUtil.isDataCell(item)) {
      // The kind tests are checked in order and the first match wins; an item of no listed kind
      // gets no marker but the table is still redrawn. getLabelingSpec returns null when the graph
      // has no interval element or labeling.
      LabelingSpecification labelings = getLabelingSpec(graphSpecification);
      addMarkerToDataCell(item, labelings, usesRef, marker, info);
    } else if (EditorUtil.isCornerCell(item)) {
      // A corner cell's marker is added directly as text in its label.
      addMarkerToCornerCell(item, visSpecification, usesRef, marker, info);
    } else if (EditorUtil.isDimensionTitle(item)) {
      LabelingSpecification labelings = getLabelingSpec(graphSpecification);
      addMarkerToDimensionLabel(item, labelings, usesRef, marker, info);
    } else if (EditorUtil.isLayer(info, item)) {
      // Layers, table titles, footnotes and captions all receive the marker as text in the label
      // of their enclosing label frame.
      addMarkerToLabelFrame(item, visSpecification, usesRef, marker, info);
    } else if (EditorUtil.isTableTitle(info, item)) {
      addMarkerToLabelFrame(item, visSpecification, usesRef, marker, info);
    } else if (EditorUtil.isFootnote(info, item) || EditorUtil.isCaption(info, item)) {
      // A footnote that already carries a marker is left unchanged, so a marker is never stacked
      // onto another footnote's marker.
      if (!EditorUtil.isFootnoteWithMarker(info, item)) {
        addMarkerToLabelFrame(item, visSpecification, usesRef, marker, info);
      }
    }

    // redraw the displays.
    if (!SwingUtilities.isEventDispatchThread()) {
      // Off the event thread, as when running from a script, the table is redrawn only when the
      // script has screen updates turned on; on the event thread it is always redrawn.
      if (ScriptDataUtil.getUpdateScreen()) {
        info.redrawTable();
      }
    } else {
      info.redrawTable();
    }
  }

  /**
   * create a separate footnote frame for the given footnote.
   */
  private static void generateFootnoteForNotCombined(PTInfo info,
      ContainerFrameSpecification container, String usesRef, String marker, String footnote) {

    // Each footnote in the non-combined layout gets its own label frame with its own style.
    LabelFrameSpecification labelFrameSpec = new LabelFrameSpecification();
    labelFrameSpec.setStyle(new StyleSpecification());

    // set the locations for this footnote
    GraphSpecification graphSpec = EditorUtil.findFirstDescendantOfType(
        info.getVisualizationSpecification(), GraphSpecification.class);

    // The frame's height fits its content, its bottom sits at 100% of the parent, its width
    // matches the first graph and its left edge is at 0%.
    LocationSpecification heightLocSpec = new LocationSpecification(LocationPartType.HEIGHT);
    heightLocSpec.setSizeToContent();
    LocationSpecification bottomLocSpec = new LocationSpecification(LocationPartType.BOTTOM);
    bottomLocSpec.setFixedValue(new Length("100%"));
    LocationSpecification widthLocSpec = new LocationSpecification(LocationPartType.WIDTH);
    widthLocSpec.setSameAs(graphSpec);
    LocationSpecification leftLocSpec = new LocationSpecification(LocationPartType.LEFT);
    leftLocSpec.setFixedValue(new Length("0%"));

    labelFrameSpec.addLocation(heightLocSpec);
    labelFrameSpec.addLocation(bottomLocSpec);
    labelFrameSpec.addLocation(widthLocSpec);
    labelFrameSpec.addLocation(leftLocSpec);

    // Make the label for the footnote.
    LabelSpecification labelSpec = new LabelSpecification();
    StyleSpecification styleSpec = new StyleSpecification();
    // Text style is taken from the table's "footnotes" cell format, so a new footnote follows the
    // table look.
    CellFormatsProperties.setupTextStyle(styleSpec,
        info.getTableCellFormatStyle("footnotes"));
    labelSpec.setStyle(styleSpec);
    labelSpec.setLabelPurpose(LabelPurposeType.FOOTNOTE);

    // Two texts are added, both carrying the same reference: for marker "a" the label reads "a."
    // followed by the footnote text.
    TextSpecification footnoteTextSpec = new TextSpecification(marker + ".");
    footnoteTextSpec.setUsesReference(usesRef);
    labelSpec.addText(footnoteTextSpec);

    footnoteTextSpec = new TextSpecification(footnote);
    footnoteTextSpec.setUsesReference(usesRef);
    labelSpec.addText(footnoteTextSpec);

    labelFrameSpec.setLabelChild(labelSpec);

    // Make sure the new footnote goes after the existing ones.
    LabelFrameSpecification lastFrame = EditorUtil.getLastFootnote(container);
    // When footnotes already exist, the bottom of the last one is attached to the new frame,
    // chaining the frames so the new footnote is laid out after them.
    if (lastFrame != null) {
      LocationSpecification locSpec = lastFrame.getLocation(LocationPartType.BOTTOM);
      if (locSpec == null) {
        locSpec = new LocationSpecification(LocationPartType.BOTTOM);
        lastFrame.addLocation(locSpec);
      }
      if (locSpec != null) {
        locSpec.setAttachedTo(labelFrameSpec);
      }
      // The new label takes a clone of the last footnote's label style, replacing the one built
      // from the cell format, so all footnotes look alike. Cloning keeps later style edits on
      // either label from affecting the other.
      StyleSpecification lastFrameStyle = lastFrame.getLabelChild().getStyle(
          "");
      if (lastFrameStyle != null) {
        labelSpec.setStyle(lastFrameStyle.clone());
      }
    }

    // The frame is added to the container only after its position in the chain is set.
    container.addFrame(labelFrameSpec);
  }

  /**
   * add the given footnote to the single combined footnote frame, creating it if needed.
   */
  private static void generateFootnoteForCombined(PTInfo info,
      ContainerFrameSpecification container, String usesRef, String marker, String footnote) {

    LabelFrameSpecification labelFrameSpec;
    LabelSpecification labelSpec;
    // The first label frame with the FOOTNOTE purpose is reused as the single combined footnote
    // area.
    ArrayList footnoteLabelFrames = EditorUtil.findLabelFrames(container,
        LabelPurposeType.FOOTNOTE);
    if (footnoteLabelFrames.size() > 0) {
      labelFrameSpec = (LabelFrameSpecification) footnoteLabelFrames.get(0);

      StyleSpecification styleSpec = labelFrameSpec.getStyle();
      if (styleSpec != null) {
        // The reused frame is made visible so that a combined footnote area that had been hidden
        // shows the new entry.
        styleSpec.setVisible(true);
      }
    } else {
      // With no footnote frame yet, one is built with the same geometry and text style as a
      // separate footnote frame.
      GraphSpecification graphSpec = EditorUtil.findFirstDescendantOfType(
          info.getVisualizationSpecification(), GraphSpecification.class);

      labelFrameSpec = new LabelFrameSpecification();
      labelFrameSpec.setStyle(new StyleSpecification());

      // set the locations for this footnote
      LocationSpecification heightLocSpec = new LocationSpecification(LocationPartType.HEIGHT);
      heightLocSpec.setSizeToContent();
      LocationSpecification bottomLocSpec = new LocationSpecification(LocationPartType.BOTTOM);
      bottomLocSpec.setFixedValue(new Length("100%"));
      LocationSpecification widthLocSpec = new LocationSpecification(LocationPartType.WIDTH);
      widthLocSpec.setSameAs(graphSpec);
      LocationSpecification leftLocSpec = new LocationSpecification(LocationPartType.LEFT);
      leftLocSpec.setFixedValue(new Length("0%"));

      labelFrameSpec.addLocation(heightLocSpec);
      labelFrameSpec.addLocation(bottomLocSpec);
      labelFrameSpec.addLocation(widthLocSpec);
      labelFrameSpec.addLocation(leftLocSpec);

      // Make the label for the footnote.
      labelSpec = new LabelSpecification();
      StyleSpecification labelStyleSpec = new StyleSpecification();
      CellFormatsProperties.setupTextStyle(labelStyleSpec,
          info.getTableCellFormatStyle("footnotes"));
      labelSpec.setStyle(labelStyleSpec);
      labelSpec.setLabelPurpose(LabelPurposeType.FOOTNOTE);

      // The label starts with no texts; the text for this footnote is appended below on both
      // paths.
      labelFrameSpec.setLabelChild(labelSpec);

      // Add the new footnote frame to the container.
      container.addFrame(labelFrameSpec);
    }

    // add the footnote text to the label specification
    labelSpec = labelFrameSpec.getLabelChild();

    // Each entry is appended as "marker. " and then the footnote text plus a newline, so
    // successive footnotes stack as lines in the one label, for example "1. " then the text, then
    // "2. " on the next line.
    TextSpecification footnoteTextSpec = new TextSpecification(marker + ". ");
    footnoteTextSpec.setUsesReference(usesRef);
    labelSpec.addText(footnoteTextSpec);

    footnoteTextSpec = new TextSpecification(footnote + "\n");
    footnoteTextSpec.setUsesReference(usesRef);
    labelSpec.addText(footnoteTextSpec);
  }

  /**
   * create the footnote container below the given graph.
   */
  private static ContainerFrameSpecification createContainer(GraphSpecification graphSpecification) {
    // The container is added to the root of the graph's specification tree, not inside the graph
    // itself.
    ContainerFrameSpecification container = new ContainerFrameSpecification();
    container.setStyle(new StyleSpecification());
    graphSpecification.getTop().addFrame(container);

    LocationSpecification heightLocSpec = new LocationSpecification(LocationPartType.HEIGHT);
    heightLocSpec.setSizeToContent();
    LocationSpecification bottomLocSpec = new LocationSpecification(LocationPartType.BOTTOM);
    // The container's height fits its content and its bottom is fixed at 100% of the parent.
    bottomLocSpec.setFixedValue(new Length("100%"));

    container.addLocation(heightLocSpec);
    container.addLocation(bottomLocSpec);

    // Attaching the graph's bottom to the container places the table directly above the footnotes;
    // a bottom location is created on the graph if it had none.
    LocationSpecification locSpec = graphSpecification.getLocation(LocationPartType.BOTTOM);
    if (locSpec == null) {
      locSpec = new LocationSpecification(LocationPartType.BOTTOM);
      graphSpecification.addLocation(locSpec);
    }
    locSpec.setAttachedTo(container);

    return container;
  }

  /**
   * add the marker to the given item.
   */
  private static void addMarkerToDataCell(IPvtSelectItem item, LabelingSpecification labelings,
      String usesRef, String marker, PTInfo info) {
    // Determine which text spec to add the footnote to
    // footnote mark the selected table item.
    FootnotesSpecification footnotesSpec = EditorUtil.getFootnotesSpecification(info);
    // There are three routes. If a footnotes specification exists, the footnote becomes a data
    // value mapped to the marker. Otherwise the marker goes into a format-aesthetic mapping for
    // the item, or else into a set-format rule under the cell's properties.
    if (footnotesSpec != null) {
      // footnote is applied as mark in a data item.
      addFootnoteToVariable(item, usesRef, marker, info, footnotesSpec);
    } else {
      FormatAestheticSpecification formatSpec = EditorUtil.getFormatAesSpecForItem(item);
      if (formatSpec != null) {
        // The final true is passed through to getFormatMappingForItem; the marker is then added as
        // a suffix to the mapping's format.
        FormatMappingSpecification fms = EditorUtil.getFormatMappingForItem(item, info, formatSpec,
            true);
        addMarkerToDataCell(info, fms, marker, usesRef);
      } else {
        // The cell properties are looked up in turn: the item's own, then one found through its
        // item info, then a newly created one based on the nearest parent cell with a format.
        SetCellPropertiesSpecification cellPropertySpec = item.getCellProperty();
        SetCellPropertiesSpecification parentCellSpec = EditorUtil.findParentCellWithFormat(item,
            info);
        if (cellPropertySpec == null) {
          cellPropertySpec = ItemInfoUtils.findSetCellProperties(item.getItemInfo(), info, false,
              false);
        }
        if (cellPropertySpec == null) {
          cellPropertySpec = EditorUtil.createSetCellPropertiesSpec(item, info, parentCellSpec);
        }

        SetFormatSpecification setFormatSpec;
        SetFormatSpecification[] setFormatSpecs = cellPropertySpec
            .findDescendantsOfType(SetFormatSpecification.class);
        // The first existing SetFormatSpecification is reused. A new one is marked reset and
        // targets the interval labeling, which may be null when the graph has none.
        if (setFormatSpecs.length == 0) {
          setFormatSpec = new SetFormatSpecification();
          setFormatSpec.setReset(true);
          setFormatSpec.setTarget(labelings);
          cellPropertySpec.addCellProperty(setFormatSpec);
        } else {
          setFormatSpec = setFormatSpecs[0];
        }

        addMarkerToDataCell(info, setFormatSpec, marker, usesRef);
      }
    }
  }

  /**
   * add the marker to the given item.
   */
  public static void addMarkerToDimensionLabel(IPvtSelectItem item,
      LabelingSpecification labelings, String usesRef, String marker, PTInfo info) {

    // get list of "where" fields from data info
    ArrayList where = EditorUtil.getLabelWhereArray(info);
    // Without item info there is no tick to locate, so no marker is added.
    ItemInfo iInfo = item.getItemInfo();
    if (iInfo == null) {
      return;
    }
    // get the spss tick(s)
    String[] ticks = (String[]) iInfo.get(ItemInfo.TICKS_KEY);
    // Only labels carrying ticks get a marker, and only the first tick is used to find or create
    // the cell properties.
    if ((ticks != null) && (ticks.length != 0)) {
      // get the set cell properties
      SetCellPropertiesSpecification cellPropertiesSpec = item.getCellProperty();
      if (cellPropertiesSpec == null) {
        cellPropertiesSpec = EditorUtil
            .findSetCellPropertiesSpecification(item, String.valueOf(ticks[0]), where, info,
                MajorTicksSpecification.class);
      }
      // make sure one exists
      if (cellPropertiesSpec == null) {
        cellPropertiesSpec = EditorUtil.createSetCellPropertiesForLabel(item, ticks[0], info,
            false);
      }
      SetFormatSpecification setFormatSpec;
      SetFormatSpecification[] setFormatSpecs = cellPropertiesSpec
          .findDescendantsOfType(SetFormatSpecification.class);
      // A new SetFormatSpecification here gets no target yet; it is pointed at the dimension's
      // major ticks further down.
      if (setFormatSpecs.length == 0) {
        setFormatSpec = new SetFormatSpecification();
        setFormatSpec.setReset(true);
        cellPropertiesSpec.addCellProperty(setFormatSpec);
      } else {
        setFormatSpec = setFormatSpecs[0];
      }

      // now find the spec which represents the dimension tick in question
      WhereSpecification[] tickWheres = cellPropertiesSpec
          .findDescendantsOfType(WhereSpecification.class);
      // Without a WhereSpecification the dimension variable cannot be identified, so no marker
      // affix is added.
      if (tickWheres.length == 0) {
        return;
      }
      // The index is the one-based position of the where variable among the reference variables of
      // the root specification. For example, the second variable gives 2, which selects the facet
      // level used below.
      Integer index = new Integer(BaseTableProperties.getReferenceVariables(
          labelings.getTop()).indexOf(tickWheres[0].getVariableSpecification()) + 1);
      MajorTicksSpecification[] mts = EditorUtil
          .getFacetLevelSpec(labelings.getTop(), index)
          .findDescendantsOfType(MajorTicksSpecification.class);
      // If that facet level has no major ticks there is nothing to format, and no affix is added.
      if (mts.length == 0) {
        return;
      }
      setFormatSpec.setTarget(mts[0]);
      FormatSpecification formatSpec = setFormatSpec.getFormatChild();
      if (formatSpec == null) {
        formatSpec = new FormatSpecification();
        setFormatSpec.setFormatChild(formatSpec);
      }
      // The existing affixes are read before the new one is added, so the count covers only
      // earlier markers. The first marker is stored bare, and later ones are prefixed with the
      // "FootnoteSeparator" resource.
      AffixSpecification[] affixSpecs = formatSpec.getAffixes();
      AffixSpecification affixSpec = new AffixSpecification();
      formatSpec.addAffix(affixSpec);

      // The affix defines the reference that the footnote texts use, and it is drawn as a suffix
      // at the display's marker position.
      affixSpec.setDefinesReference(usesRef);
      affixSpec.setPosition(getTextPositionType(info));
      affixSpec.setSuffix(true);
      if (affixSpecs.length == 0) {
        affixSpec.setValue(marker);
      } else {
        affixSpec.setValue(PTResUtil.getString("FootnoteSeparator") + marker);
      }
    }
  }

  /**
   * add the marker to the given data cell.
   */
  private static void addMarkerToDataCell(PTInfo info, Specification spec, String marker,
      String usesRef) {
    // Works on either a SetFormatSpecification or a FormatMappingSpecification, creating and
    // attaching a FormatSpecification child when the spec has none.
    FormatSpecification formatSpec = null;
    if (spec instanceof SetFormatSpecification) {
      formatSpec = ((SetFormatSpecification) spec).getFormatChild();
    } else if (spec instanceof FormatMappingSpecification) {
      formatSpec = ((FormatMappingSpecification) spec).getFormatChild();
    }
    if (formatSpec == null) {
      formatSpec = new FormatSpecification();
      if (spec instanceof SetFormatSpecification) {
        ((SetFormatSpecification) spec).setFormatChild(formatSpec);
      } else if (spec instanceof FormatMappingSpecification) {
        ((FormatMappingSpecification) spec).setFormatChild(formatSpec);
      }
    }
    // As for dimension labels, the affix count is taken before adding, so only the first marker on
    // the cell goes without the separator prefix.
    AffixSpecification[] affixSpecs = formatSpec.getAffixes();
    AffixSpecification affixSpec = new AffixSpecification();
    affixSpec.setDefinesReference(usesRef);
    formatSpec.addAffix(affixSpec);
    affixSpec.setPosition(getTextPositionType(info));
    affixSpec.setSuffix(true);
    if (affixSpecs.length == 0) {
      affixSpec.setValue(marker);
    } else {
      affixSpec.setValue(PTResUtil.getString("FootnoteSeparator") + marker);
    }
  }

  /**
   * add the marker to the given item.
   */
  private static void addMarkerToCornerCell(IPvtSelectItem item,
      VisualizationSpecification visSpecification, String usesRef, String marker, PTInfo info) {
    // The item's specification is found by the item's name, and only a LabelSpecification receives
    // the marker text.
    Specification spec = visSpecification.getSpecification(item.getName());
    if (spec instanceof LabelSpecification) {
      LabelSpecification labelSpecification = (LabelSpecification) spec;
      TextSpecification textSpec;
      // A label with no defining texts yet gets the bare marker; otherwise the separator comes
      // first, so several markers read as a list.
      if (getDefinesReferenceTextCount(labelSpecification) == 0) {
        textSpec = new TextSpecification(marker);
      } else {
        textSpec = new TextSpecification(PTResUtil.getString("FootnoteSeparator") + marker);
      }
      textSpec.setDefinesReference(usesRef);
      textSpec.setPosition(getTextPositionType(info));
      labelSpecification.addText(textSpec);
    }
  }

  /**
   * add the marker to the given item.
   */
  public static void addMarkerToLabelFrame(IPvtSelectItem item,
      VisualizationSpecification visSpecification, String usesRef, String marker, PTInfo info) {
    // The name may resolve to the label inside a frame; in that case one step up to its parent
    // reaches the LabelFrameSpecification. Anything deeper or of another kind gets no marker.
    Specification spec = visSpecification.getSpecification(item.getName());
    if (spec != null && !(spec instanceof LabelFrameSpecification)) {
      spec = spec.getParent();
    }
    if (spec instanceof LabelFrameSpecification) {
      LabelFrameSpecification frameSpec = (LabelFrameSpecification) spec;
      LabelSpecification labelSpec = frameSpec.getLabelChild();
      TextSpecification textSpec;
      // The existing markers are counted on the frame's label, the same rule as for corner cells.
      if (getDefinesReferenceTextCount(labelSpec) == 0) {
        textSpec = new TextSpecification(marker);
      } else {
        textSpec = new TextSpecification(PTResUtil.getString("FootnoteSeparator") + marker);
      }
      textSpec.setDefinesReference(usesRef);
      textSpec.setPosition(getTextPositionType(info));
      labelSpec.addText(textSpec);
    }
  }

  /**
   * return the labeling specification of the first interval element of the given graph.
   */
  public static LabelingSpecification getLabelingSpec(GraphSpecification graphSpecification) {

    // Returns null when the graph has no interval element or that element has no labeling; only
    // the first of each is considered.
    LabelingSpecification labelings = null;

    IntervalSpecification[] intervalSpecs = graphSpecification
        .findDescendantsOfType(IntervalSpecification.class);
    if (intervalSpecs.length > 0) {
      LabelingSpecification[] labelingSpecs = intervalSpecs[0]
          .findDescendantsOfType(LabelingSpecification.class);
      if (labelingSpecs.length > 0) {
        labelings = labelingSpecs[0];
      }
    }
    return labelings;
  }

  /**
   * count the texts of the given label that define a footnote reference.
   */
  private static int getDefinesReferenceTextCount(LabelSpecification labelSpecification) {
    // Counts texts whose defined reference is non-null, that is the markers already present in the
    // label.
    TextSpecification[] textSpecs = labelSpecification.getTextSpecifications();
    int count = 0;
    for (int i = 0; i < textSpecs.length; i++) {
      if (textSpecs[i].getDefinesReference() != null) {
        count++;
      }
    }
    return count;
  }

  /**
   * return the position of the footnote marker text.
   */
  private static TextPositionType getTextPositionType(PTInfo info) {
    // The marker's position follows the table's display setting: superscript when it is set,
    // otherwise subscript.
    if (info.isSuperscriptFootnoteForDisplayed()) {
      return TextPositionType.SUPERSCRIPT;
    } else {
      return TextPositionType.SUBSCRIPT;
    }
  }

  /**
   * Drop the footnote into a variable of this data graph.
   */
  private static void addFootnoteToVariable(IPvtSelectItem item, String usesRef, String marker,
      PTInfo info, FootnotesSpecification footnotesSpec) {
    // In this route the footnote is stored as a value in the footnotes variable for this cell, and
    // a mapping turns that value into the marker.
    SourceVariableSpecification varSpec = (SourceVariableSpecification) footnotesSpec.getVariable();
    ItemInfo iInfo = item.getItemInfo();
    if (iInfo != null) {
      // get the cases
      int[] cases = (int[]) iInfo.get(ItemInfo.CASES_KEY);
      // The case stays -1 when the item has no cases, as for summary cells; otherwise the first
      // case is used.
      int caseVal = -1;
      // make sure we're not dropping in a summary row
      if ((cases != null) && (cases.length > 0)) {
        caseVal = cases[0];
      }

      // A fresh value is chosen for each footnote, so its mapping does not clash with the mappings
      // of earlier footnotes.
      String from = getNextFromValue(footnotesSpec);
      // set the value into the data source
      Map keyValues = DataManager.getNameValMap(
          DataManager.getFacetReferenceVariables(info), (String[]) iInfo
              .get(ItemInfo.FACET_KEY));
      // The key values pair the facet reference variables with this item's facet values. They
      // identify where the new data value is appended in the data source.
      info.getDataProcessor().appendDataValue(info, item, varSpec.getSourceName(), caseVal,
          keyValues, from);

      // The new mapping sends the stored value to the marker and defines the reference that the
      // footnote texts use.
      FootnoteMappingSpecification footAesSpec = new FootnoteMappingSpecification();
      footAesSpec.setDefinesReference(usesRef);
      footAesSpec.setFrom(new DataValue(from));
      footAesSpec.setToAesthetic(marker);
      footnotesSpec.addAestheticMapping(footAesSpec);
    }
  }

  /**
   * Return the next footnote data value, one above the highest value
   * currently used for footnotes, or "1" if none is used yet.
   */
  private static String getNextFromValue(FootnotesSpecification footnotesSpec) {
    // The mapped values of every footnote mapping in the whole specification are truncated to
    // integers and collected. The sorted set holds each value once, and its last element is the
    // largest, so values 1 and 3 give "4", and no mappings give "1".
    TreeSet values = new TreeSet();
    FootnoteMappingSpecification[] fmsArray = footnotesSpec
        .getTop().findDescendantsOfType(FootnoteMappingSpecification.class);
    for (int i = 0; i < fmsArray.length; i++) {
      values.add(new Integer((int) fmsArray[i].getFrom().toDouble()));
    }
    String newFromValue = "1";
    if (values.size() > 0) {
      newFromValue = String.valueOf(((Integer) values.last()).intValue() + 1);
    }
    return newFromValue;
  }

  /**
   * return true if the given footnotes specification defines the marks for the given footnote.
   */
  @SuppressWarnings("unused")
  private static boolean isFootnotes(FootnotesSpecification footnotesSpec, String values[]) {
    // Returns true as soon as a mapping that defines a reference has a value whose string form
    // equals one of the given values; mappings without a defined reference are ignored.
    FootnoteMappingSpecification allFootnoteFms[] = footnotesSpec
        .getTop().findDescendantsOfType(FootnoteMappingSpecification.class);
    for (FootnoteMappingSpecification footnoteFms : allFootnoteFms) {
      if (footnoteFms.getDefinesReference() != null) {
        for (String value : values) {
          if (value.equals(footnoteFms.getFrom().toString())) {
            return true;
          }
        }
      }
    }
    return false;
  }
}
