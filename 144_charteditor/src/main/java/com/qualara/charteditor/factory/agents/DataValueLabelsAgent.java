/*
 * Implements the menu command that shows or hides data value labels on chart elements, and keeps
 * the command's text and enabled state in step with the chart. updateMenuItemText works out the
 * current label state through getShowStatus and stores its opposite in mWantToShow, which create
 * then applies, so the text must be refreshed before the command runs. On simple histograms create
 * switches the visibility of a labeling directly. On other charts it writes per-case show or hide
 * values into a toggle data variable through ToggleDataUtil. It handles the qualified elements in
 * the selection when there are any, otherwise every qualified element of the graph, and
 * doSelection then adds the touched labelings to the selection or removes them from it.
 */
package com.qualara.charteditor.factory.agents;

import com.qualara.charteditor.ChartEditorAction;
import com.qualara.charteditor.Constants;
import com.qualara.charteditor.EditorInfo;
import com.qualara.charteditor.EventState;
import com.qualara.charteditor.IFactory;
import com.qualara.charteditor.ISelectedItem;
import com.qualara.charteditor.ISelection;
import com.qualara.charteditor.SelectionModel;
import com.qualara.charteditor.UILocale;
import com.qualara.charteditor.VESelectedItem;
import com.qualara.charteditor.datamodel.DataResolverEx;
import com.qualara.charteditor.events.MenuItemEvent;
import com.qualara.charteditor.factory.AgentWorker;
import com.qualara.charteditor.palettes.IPaletteManager;
import com.qualara.charteditor.palettes.VariablePaletteHelper;
import com.qualara.charteditor.util.ColorDecoder;
import com.qualara.charteditor.util.ElementUtil;
import com.qualara.charteditor.util.StyleCycleMgr;
import com.qualara.charteditor.util.ToggleDataUtil;
import com.qualara.charteditor.util.TrinityUtil;
import com.qualara.vis.ItemInfo;
import com.qualara.vis.specification.AbstractSpecification;
import com.qualara.vis.specification.GraphSpecification;
import com.qualara.vis.specification.Length;
import com.qualara.vis.specification.Specification;
import com.qualara.vis.specification.VisualizationSpecification;
import com.qualara.vis.specification.aesthetic.ColorAestheticSpecification;
import com.qualara.vis.specification.aesthetic.ColorAffectType;
import com.qualara.vis.specification.aesthetic.LabelingSpecification;
import com.qualara.vis.specification.data.DataSpecification;
import com.qualara.vis.specification.data.SourceVariableSpecification;
import com.qualara.vis.specification.element.AreaSpecification;
import com.qualara.vis.specification.element.ElementSpecification;
import com.qualara.vis.specification.element.IntervalSpecification;
import com.qualara.vis.specification.element.LineSpecification;
import com.qualara.vis.specification.element.PointSpecification;
import com.qualara.vis.specification.element.SchemaSpecification;
import com.qualara.vis.specification.statistic.StatisticSpecification;
import com.qualara.vis.specification.statistic.SummaryStatisticSpecification;
import com.qualara.vis.specification.statistic.SummaryType;
import com.qualara.vis.specification.style.LabelInsideType;
import com.qualara.vis.specification.style.StyleSpecification;
import com.qualara.vis.specification.style.SymbolType;

import java.awt.Color;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;

import javax.swing.Action;

public class DataValueLabelsAgent extends AgentWorker implements Constants {
  /**
   * The one action built lazily by getAction and returned on every later call; updateEnableState
   * changes nothing until it exists.
   */
  private ChartEditorAction cachedAction = null;
  /**
   * True when the next run of create should show labels, false when it should hide them. It is
   * assigned only in updateMenuItemText, so before the first text update it keeps the default
   * false and create hides.
   */
  private boolean mWantToShow;

  /**
   * constructor
   * 
   * @param factory
   *                the AgentFactory Type
   */
  public DataValueLabelsAgent(final IFactory factory) {
    super(factory);
  }

  /**
   * Shows or hides the data value labels of the selected elements
   * 
   * @param o
   *                Object
   * @return Object, always null
   * @throws Exception
   */
  @Override
  public Object create(final Object o) throws Exception {
    Object ret = null;
    EventState es = (EventState) o;
    MenuItemEvent e = (MenuItemEvent) es.getEvent();
    int selectionType = 0;
    // The instanceof test is false only for a null event, in which case nothing is changed and
    // null is returned.
    if (e instanceof MenuItemEvent) {
      EditorInfo info = es.getInfo();
      // The command runs when the event carries the id 32734, which getAction also gives the
      // cached action, or when it carries the action id as its command string; any other event
      // leaves the chart untouched.
      int id = e.getID();
      String actionCommand = ((MenuItemEvent) e).getActionCommand();
      // handle the different commands here
      if ((id == 32734)
          || (actionCommand
              .equals("ShowDataValueLabels"))) {

        ISelection selection = info.getSelection();
        VisualizationSpecification spec = info.getVisualizationSpecification();
        GraphSpecification graphSpec = TrinityUtil.getSelectedGraphSpec(info);
        // Despite its name, this flag records in both branches that at least one qualified
        // selected element was handled; while it stays false, the fallback loop processes every
        // qualified element of the graph instead.
        boolean isHistoType = false;
        // Collects each labeling that was shown or hidden, so that doSelection can later select or
        // deselect it.
        ArrayList styleModLabeling = new ArrayList();
        int[] selectedCases = null;
        // The undo step is recorded before any specification is changed, so the whole toggle can
        // be reverted at once.
        info.getUndoManager().addSpecUndo();
        // Histogram labels are switched on the labeling itself with no per-case toggle, so
        // selectedCases stays null in this branch.
        if (TrinityUtil.isSimpleHistogramChart(graphSpec)) {
          Enumeration enumeration = selection.elements();
          while (enumeration.hasMoreElements()) {
            ISelectedItem item = (ISelectedItem) enumeration.nextElement();
            // Holds the type of the last selected item once the loop ends, or 0 when the selection
            // is empty, and doSelection decides from it how to rebuild the selection.
            selectionType = item.getSelectionType();
            // match selected item with the spec
            Specification element = spec
                .getSpecification(item.getName());
            if (ElementUtil.isHistogramElement(element)) {
              // Show/hide histogram label
              isHistoType = true;
              showOrHideLabelingForHistogramElement((ElementSpecification) element,
                  styleModLabeling);
            }
          }

          // nothing selected: apply to every qualified element
          if (!isHistoType) {
            ElementSpecification[] elementSpecList = graphSpec
                .getElementSpecifications();
            for (ElementSpecification element : elementSpecList) {
              if (isQualifiedElement(element)) {
                showOrHideLabelingForHistogramElement(element,
                    styleModLabeling);
              }
            }
          }
        } else {

          // determine what to label
          Enumeration enumeration = selection.elements();
          while (enumeration.hasMoreElements()) {
            ISelectedItem item = (ISelectedItem) enumeration.nextElement();
            selectionType = item.getSelectionType();
            // match selected item with the spec
            Specification element = spec
                .getSpecification(item.getName());
            // The item's own selection type decides how the toggle variable is looked up: types 2
            // and 3 pass true to getToggleVariable.
            int currentSelection = item.getSelectionType();

            if (isQualifiedElement(element)) {
              isHistoType = true;
              // Each call overwrites selectedCases, so only the cases of the last qualified
              // element reach doSelection.
              selectedCases = showOrHideLabelingForNonHistogramElement(info,
                  (ElementSpecification) element, styleModLabeling, false,
                  currentSelection);
            }
          }
          // nothing selected: apply to every qualified element
          if (!isHistoType) {
            ElementSpecification[] elementSpecList = graphSpec
                .getElementSpecifications();
            for (ElementSpecification element : elementSpecList) {
              if (isQualifiedElement(element)) {
                // Passing true with selection type 0 makes the method toggle every case of the
                // element rather than selected cases.
                selectedCases = showOrHideLabelingForNonHistogramElement(info,
                    element, styleModLabeling, true, 0);
              }
            }
          }
        }

        // Reset the Selection
        doSelection(info, styleModLabeling, selectionType, graphSpec,
            selectedCases);

        // Both flags are raised: besides the specification, the non-histogram path writes toggle
        // values through the data resolver.
        info.setChartDirt(true);
        info.setDataDirty(true);
      }
    }

    return ret;
  }

  /**
   * helper method to create a marker point at the location of the given
   * element, carrying copies of its data children and statistics.
   * 
   * @param origElem
   *                an ElementSpecification
   */
  private PointSpecification createMarkerPoint(ElementSpecification origElem) {

    VisualizationSpecification vizSpec = origElem.getTop();
    PointSpecification pointSpec = new PointSpecification();
    pointSpec.setX(origElem.getX());
    pointSpec.setY(origElem.getY());

    StyleSpecification markerStyle = new StyleSpecification();
    markerStyle.setVisible(new Boolean(true));
    markerStyle.setSecondaryColor(Color.black);
    markerStyle.setSymbol(SymbolType.NONE);
    markerStyle.setColor(ColorDecoder.getColor("transparent"));

    // graph
    GraphSpecification graph = (GraphSpecification) origElem
        .findAncestorOfType(GraphSpecification.class);
    graph.addElement(pointSpec);
    TrinityUtil.setStyleForSpecification(vizSpec, pointSpec, markerStyle, "");
    VariablePaletteHelper.copyDataElementChildren(vizSpec, origElem, pointSpec,
        false, true, false, false, false, false);

    // set this point as colored by secondary color
    ColorAestheticSpecification aColorAestheticSpec = (ColorAestheticSpecification) TrinityUtil
        .findFirstDescendantOfType(pointSpec, ColorAestheticSpecification.class);
    if (aColorAestheticSpec != null) {
      aColorAestheticSpec.setAffect(ColorAffectType.SECONDARY);
    }

    // copy the stats
    StatisticSpecification[] stats = origElem.getStatistics();
    for (int i = 0; i < stats.length; i++) {
      pointSpec.addStatistic((StatisticSpecification) stats[i].clone());
    }
    return pointSpec;
  }

  /**
   * Return the class name
   * 
   * @return Class
   * @throws ClassNotFoundException
   */
  @Override
  public Class getSpec() throws ClassNotFoundException {
    // Names the event class that create casts its event to.
    return Class.forName("com.qualara.charteditor.events.MenuItemEvent");
  }

  /**
   * Get the action id
   * 
   * @return String
   */
  @Override
  protected String getActionId() {
    // Serves as the command string checked in create and as the prefix of the UILocale keys for
    // the menu text.
    return "ShowDataValueLabels";
  }

  @Override
  public Action getAction(String name, EditorInfo info) {
    // Any other name yields null. The action is built once and stays bound to the EditorInfo of
    // the first matching call.
    if (name.equals(getActionId())) {
      if (cachedAction == null) {
        cachedAction = new ChartEditorAction(info, getActionId(), 32734);
        cachedAction.configureAction(true);
      }
      return cachedAction;
    }

    return null;
  }

  private boolean isAnyCaseLabeled(int selectedCases[],
      DataResolverEx dataResolver, SourceVariableSpecification labelVariable) {
    // The last case decides unless a "0" is met first. For example, values "", "1" give true after
    // the first case and false after the second, so the result is false; values "1", "0" stop at
    // the "0" with true; a null value gives false.
    boolean isLabeled = false;
    String labelData;
    if ((labelVariable != null) && (selectedCases != null)) {

      // check the label value of each selected case.
      // A value of "0" ends the search with true; an empty value
      // counts as labeled, a null value does not.
      for (int index = 0; index < selectedCases.length; index++) {
        labelData = ToggleDataUtil.getDataValue(dataResolver, labelVariable,
            selectedCases[index]);
        if ((labelData == null) || (labelData.length() <= 0)) {
          isLabeled = (labelData != null);
        } else {
          if (labelData.length() > 0) {
            isLabeled = labelData.equals("0");
            if (isLabeled) {
              break;
            }
          }
        }
      }
    } else {
      // no toggle variable or no cases: good to show
      isLabeled = true;
    }
    return isLabeled;
  }

  /**
   * Maps the selection to the data view
   * 
   * @param info
   *                EditorInfo
   * @return int[] the selected cases of the first qualified selected item
   */
  public int[] getSelectedCases(EditorInfo info, DataSpecification dataSpec) {
    // Walks the selection in order and returns the cases of the first qualified item that yields
    // non-null cases, or null when none does.
    int[] selectedCases = null;

    ISelection selection = info.getSelection();
    VisualizationSpecification spec = info.getVisualizationSpecification();
    Enumeration enumeration = selection.elements();

    Specification selItem;
    while (enumeration.hasMoreElements()) {
      ISelectedItem item = (ISelectedItem) enumeration.nextElement();
      selItem = spec.getSpecification(item.getName());
      if (!isQualifiedElement(selItem)) {
        continue;
      }
      selectedCases = StyleCycleMgr.getSelectedCasesByItem(item, spec);
      if (selectedCases != null) {
        break;
      }
    }

    return selectedCases;
  }

  /**
   * Retrieves the state of the action to indicate whether the menu item should
   * be set or not.
   * 
   * @param info
   *                EditorInfo
   * @return boolean
   */
  public boolean getShowStatus(EditorInfo info) {
    // The result is what updateMenuItemText inverts, so true here means the menu offers to hide.
    boolean isShowType = false;

    ISelection selection = info.getSelection();
    VisualizationSpecification spec = info.getVisualizationSpecification();
    GraphSpecification graphSpec = TrinityUtil.getSelectedGraphSpec(info);
    // Set when at least one element was examined by the first pass; only when it stays false does
    // the fallback scan over all qualified elements run.
    boolean doBreak = false;
    if (!TrinityUtil.isSimpleHistogramChart(graphSpec)) {
      // do marker case - find it from the spec
      // get if the specs are checked - if so, return true
      // otherwise, check the cases to see if they are checked
      Enumeration enumeration = selection.elements();

      Specification selItem;

      while (enumeration.hasMoreElements()) {
        ISelectedItem item = (ISelectedItem) enumeration.nextElement();
        selItem = spec.getSpecification(item.getName());
        if (!isQualifiedElement(selItem)) {
          continue;
        } else {
          doBreak = true;
          // The first selected qualified element whose labeling is visible, and labeled for its
          // selected cases, ends the search with true.
          isShowType = hasAnyVisibleLabeling(info, selItem, false);
          if (isShowType) {
            break;
          }
        }
      }
    } else {
      // Histograms ignore the selection: every histogram element of the graph is checked, and only
      // the visibility of its first labeling counts.
      for (ElementSpecification elementSpecification : graphSpec
          .getElementSpecifications()) {
        if (ElementUtil.isHistogramElement(elementSpecification)) {
          doBreak = true;
          LabelingSpecification label = ElementUtil
              .findLabeling(elementSpecification, 0);
          if (label != null) {
            isShowType = ElementUtil.isVisible(label, "");
            if (isShowType) {
              break;
            }
          }
        }
      }
    }

    if (doBreak) {
      return isShowType;
    }

    // Reached when nothing qualified was selected or, on a histogram chart, when no histogram
    // element exists; here all of an element's cases are checked.
    ElementSpecification[] elementSpecList = graphSpec
        .getElementSpecifications();
    for (ElementSpecification elementSpecification : elementSpecList) {
      if (isQualifiedElement(elementSpecification)) {
        isShowType = hasAnyVisibleLabeling(info, elementSpecification, true);
        if (isShowType) {
          break;
        }
      }
    }

    return isShowType;
  }

  /**
   * Returns the state of the action to indicate if the menu item should be
   * enabled or not.
   * 
   * @param info
   *                EditorInfo
   * @return boolean
   */
  @Override
  public boolean getEnableState(EditorInfo info) {
    // The command is off for true 3D bar charts and when a chart in a diagonal is selected. A
    // non-empty selection is decided only by its own items, and an empty one by the graph's
    // elements.
    boolean enabled = false;
    VisualizationSpecification spec = info.getVisualizationSpecification();
    GraphSpecification graphSpec = TrinityUtil.getSelectedGraphSpec(info);
    if (TrinityUtil.isTrue3DBarChart(graphSpec)
        || isChartInDiagonalSelected(info)) {
      return false;
    }

    // If there was a selection return true at the first opportunity
    SelectionModel selection = (SelectionModel) info.getSelection();
    // With a selection present the graph's other elements are never consulted, so a selection
    // holding only non-element items disables the command.
    if ((selection != null) && (selection.size() > 0)) {
      Enumeration enumeration = selection.elements();
      while (enumeration.hasMoreElements()) {
        Specification selItem = spec
            .getSpecification(((ISelectedItem) enumeration.nextElement())
                .getName());
        if (selItem instanceof ElementSpecification) {
          if (isQualifiedElement(selItem)) {
            return true;
          }
        }
      }
      return enabled;
    }

    ElementSpecification[] elementSpecList = graphSpec
        .getElementSpecifications();
    for (int i = 0; i < elementSpecList.length && !enabled; i++) {
      if (isQualifiedElement(elementSpecList[i])) {
        enabled = true;
        break;
      }
    }

    return enabled;
  }

  /**
   * Because && binds tighter than ||, this accepts points, schemas, areas, intervals that are not
   * error bars, and lines that are not normal curves.
   */
  private boolean isQualifiedElement(Specification selItem) {
    boolean qualified = false;
    if (selItem instanceof ElementSpecification) {
      ElementSpecification elem = (ElementSpecification) selItem;
      qualified = ((elem instanceof PointSpecification)
          || (elem instanceof IntervalSpecification)
          && !TrinityUtil.isErrorBarElement((IntervalSpecification) elem)
          || (elem instanceof LineSpecification)
          && !TrinityUtil.isNormalCurve((LineSpecification) selItem)
          || (elem instanceof SchemaSpecification)
          || (elem instanceof AreaSpecification));
    }
    return qualified;
  }

  /**
   * True only if the element's first labeling is visible and, when a toggle variable exists,
   * isAnyCaseLabeled also agrees for the chosen cases: the element's selected cases, or all of
   * them when noSelection is true.
   */
  private boolean hasAnyVisibleLabeling(EditorInfo info,
      Specification selItem, boolean noSelection) {
    boolean isShowType = false;
    if ((selItem != null) && (selItem instanceof ElementSpecification)) {
      ElementSpecification elem = (ElementSpecification) selItem;

      // Index 0 picks the first labeling of the element, the same one the histogram path shows or
      // hides.
      LabelingSpecification label = ElementUtil.findLabeling(elem, 0);
      DataResolverEx dataResolver = EditorInfo.getDataResolver();
      if (label != null) {
        isShowType = ElementUtil.isVisible(label, "");
        SourceVariableSpecification labelVariable = ToggleDataUtil
            .getToggleVariable(dataResolver, null, label, false);
        if (labelVariable != null) {
          DataSpecification dataSpec = labelVariable.getSource();
          int selectedCases[];
          if (!noSelection) {
            selectedCases = getSelectedCasesForElement(info, elem);
          } else // object is not in selection
          {
            selectedCases = StyleCycleMgr.getCases(elem, null);
          }
          boolean isLabeled = isAnyCaseLabeled(selectedCases, dataResolver,
              labelVariable);
          // Without a toggle variable the labeling's visibility alone decides.
          isShowType = isShowType && isLabeled;
        }
      }
    }
    return isShowType;
  }

  /**
   * Shows or hides the first labeling of a histogram element according to mWantToShow, creating
   * and styling one when showing and none exists. Each labeling that exists after the change is
   * added to styleModLabeling.
   */
  private void showOrHideLabelingForHistogramElement(ElementSpecification element,
      ArrayList styleModLabeling) {
    LabelingSpecification label = ElementUtil.findLabeling(element, 0);

    if (mWantToShow) {
      if ((label != null) && !ElementUtil.isVisible(label, "")) {
        ElementUtil.setVisibility(label, "", true);
      } else if (label == null) {
        // A new labeling takes over the element's summary settings so that its values are
        // summarized the same way as the element's own statistic.
        label = ToggleDataUtil.getLabeling(element, true, true);
        SummaryStatisticSpecification summaryChild = label.getSummaryChild();
        if (summaryChild != null) {
          SummaryStatisticSpecification summary = TrinityUtil
              .getSummaryStatFor(element);
          if (summary != null) {
            SummaryType summaryValue = SummaryType.COUNT;
            summaryChild.setMethod(summary.getMethod());
            // The optional summary settings are copied only when they are set, so the new labeling
            // keeps its own values for the others.
            if (summary.getAugment() != null) {
              summaryChild.setAugment(summary.getAugment());
            }
            if (summary.getBase() != null) {
              summaryChild.setBase(summary.getBase());
            }
            if (summary.getSummarizeAcrossPanels() != null) {
              summaryChild.setSummarizeAcrossPanels(summary
                  .getSummarizeAcrossPanels());
            }
            if (summary.getSummaryBaseIndex() != null) {
              summaryChild.setSummaryBaseIndex(summary.getSummaryBaseIndex());
            }
            if (summary.getPercent() != null) {
              summaryChild.setPercent(summary.getPercent());
            }
          }
        }
        // New histogram labels use a 7-point black font placed outside the bar, with white as the
        // secondary color.
        StyleSpecification labelStyle = new StyleSpecification();
        labelStyle.setFontSize(new Length("7.0"));
        labelStyle.setColor(Color.black);
        labelStyle.setTextInside(LabelInsideType.FALSE);
        labelStyle.setSecondaryColor(Color.white);
        TrinityUtil.setStyleForSpecification(element.getTop(), label,
            labelStyle, "");
        element.addAesthetic(label);
      }
    } else {
      // An element without a labeling has nothing to hide.
      if (label == null) {
        // Returning here keeps a missing labeling out of styleModLabeling, so doSelection never
        // sees a null entry.
        return;
      }
      ElementUtil.setVisibility(label, "", false);
    }

    // A labeling that was already visible is still added, so a show run selects it too.
    styleModLabeling.add(label);
  }

  /**
   * Ensures the element has a toggle labeling, then either writes mWantToShow into the toggle
   * variable for the chosen cases or, without such a variable, sets every labeling's visibility
   * directly. It returns the cases it toggled, or null.
   */
  private int[] showOrHideLabelingForNonHistogramElement(EditorInfo info,
      ElementSpecification element, ArrayList styleModLabeling,
      boolean noSelection, int selectionType) {
    DataResolverEx dataResolver = EditorInfo.getDataResolver();

    VisualizationSpecification vizSpec = element.getTop();

    // by default, we want toggle label to be inside
    // except for pies, interval ranges and error bars,
    // where it is placed outside
    boolean insideStyle = true;
    GraphSpecification graph = TrinityUtil.getSelectedGraphSpec(info);
    // Pie charts, and intervals drawn as interval ranges or error bars, get their label placed
    // outside; every other element gets it inside.
    if (TrinityUtil.isPieChart(graph)
        || ((element instanceof IntervalSpecification)
            && (TrinityUtil.hasIntervalRangeChart(element) || TrinityUtil
                .hasErrorBarChart(element)))) {
      insideStyle = false;
    }

    // reuse the existing toggle label, or create one
    LabelingSpecification label = ToggleDataUtil.getLabeling(element, false,
        false);
    // When the first lookup returns no labeling, a second getLabeling call with true and
    // insideStyle supplies one, which starts hidden and is added to the element.
    if (label == null) {
      label = ToggleDataUtil.getLabeling(element, true, insideStyle);

      // make the toggle labels invisible to begin with
      ElementUtil.setVisibility(label, "", false);
      element.addAesthetic(label);
    }

    // now let's decide what to toggle
    int selectedCases[] = null;

    if (label != null) {
      // The first lookup is done without the visualization; only when it finds nothing is a second
      // lookup made with it, passing true for selection types 2 and 3.
      SourceVariableSpecification toggleValue = ToggleDataUtil
          .getToggleVariable(dataResolver, null, label, false);
      if (toggleValue == null) {
        toggleValue = ToggleDataUtil.getToggleVariable(dataResolver, vizSpec,
            label,
            ((selectionType == 2)
                || (selectionType == 3)));
      }
      if (toggleValue != null) {
        DataSpecification dataSpec = toggleValue.getSource();
        // if this element is a selected element
        // get its selected cases and we will toggle those
        // cases in the label variables,
        // otherwise toggle all cases of the element
        if (!noSelection) {
          // The element's cases come from the selection entry whose specification is this very
          // element, and may be null when that entry yields none.
          selectedCases = getSelectedCasesForElement(info, element);
        } else // object is not in selection
        {
          selectedCases = StyleCycleMgr.getCases(element, null);
        }

        // we first set each labeling specification to be
        // visible
        setVisibilityForAllLabelings(element, true);

        // then we set the value
        ToggleDataUtil.setToggle(dataResolver, toggleValue, selectedCases,
            mWantToShow);
      } else {
        // no toggle variable: show or hide the labelings directly
        setVisibilityForAllLabelings(element, mWantToShow);
      }

      // remember the labeling for the selection
      styleModLabeling.add(label);
    }

    // Stays null when no toggle variable was found, since then no cases were toggled.
    return selectedCases;
  }

  /**
   * When showing, the selection is replaced by the touched labelings. A previous selection type of
   * 0 or 1, or any simple histogram, gives one whole-labeling item per labeling; other types give
   * one case-level item per selected case. When hiding, each labeling's parent is removed from the
   * selection under the part name "Labeling".
   */
  private void doSelection(EditorInfo info, ArrayList styleModLabeling,
      int oldSelectionType, GraphSpecification graphSpec, int[] selectedCases) {

    ISelection selection = info.getSelection();
    if (mWantToShow) {
      // when we do this selection, we want to clear the original
      // selection
      selection.clear(false);
      String id;
      // we want to add all toggled labeling to the selection
      for (int index = 0; index < styleModLabeling.size(); index++) {
        LabelingSpecification labeling = (LabelingSpecification) styleModLabeling
            .get(index);
        id = ((ElementSpecification) labeling.getParent()).getId();
        // For example, a previous type of 3 on a non-histogram chart makes this true and switches
        // to per-case items, while type 1 or 0 makes it false.
        boolean isElemSelection = !((oldSelectionType == 1)
            || (oldSelectionType == 0)
            || TrinityUtil.isSimpleHistogramChart(graphSpec));
        if (!isElemSelection) {
          ItemInfo itemInfo = ItemInfo.makeItemInfo(id, ItemInfo.PART_KEY,
              "Labeling");
          // A whole-labeling item carries no cases and gets selection type 1.
          VESelectedItem item = new VESelectedItem(id, "labeling", new int[0],
              0);
          item.setSelectionType(1);
          item.setItemInfo(itemInfo);
          info.getSelection().add(item, true, false);

        } else {
          if (null != selectedCases) {
            // we want to add labeling to the selection
            for (int caseIndex = 0; caseIndex < selectedCases.length; caseIndex++) {
              // Each selected case gets its own single-case item of type 3, so selected cases {4,
              // 7} add two items for this labeling; the same cases are used for every labeling in
              // the list.
              int[] cases = new int[1];
              cases[0] = selectedCases[caseIndex];
              VESelectedItem item = new VESelectedItem(id, labeling.getParent()
                  .getParent().getId(), cases, -1);
              HashMap selectionMap = new HashMap();
              selectionMap.put(ItemInfo.PART_KEY, "Labeling");
              selectionMap.put(ItemInfo.CASES_KEY, cases);
              item.setItemInfo(ItemInfo.makeItemInfo(id, selectionMap));
              item.setSelectionType(3);
              selection.add(item, true, false);
            }
          }
        }
      }

      // The palette window is opened and set to palette 29 only on a show run; hiding leaves the
      // palettes as they are.
      IPaletteManager paletteMgr = info.getPaletteMgr();
      paletteMgr.showPaletteWin();
      paletteMgr.refreshPalettes();
      paletteMgr.setSelectedPalette(29);
    } else {
      // we remove each object from the selection
      for (int index = 0; index < styleModLabeling.size(); index++) {
        // Each labeling's parent element is deselected only for its "Labeling" part.
        LabelingSpecification labeling = (LabelingSpecification) styleModLabeling
            .get(index);
        ((SelectionModel) selection).remove(
            (AbstractSpecification) labeling.getParent(), "Labeling");

      }
    }
  }// doSelection

  /**
   * Returns the cases of the first selection entry that resolves to this exact element object and
   * yields non-null cases, or null otherwise.
   */
  private int[] getSelectedCasesForElement(EditorInfo info,
      ElementSpecification element) {
    VisualizationSpecification spec = info.getVisualizationSpecification();
    Enumeration enumeration = info.getSelection().elements();
    while (enumeration.hasMoreElements()) {
      ISelectedItem item = (ISelectedItem) enumeration.nextElement();
      // Compared by identity, so only the element object held in the current specification
      // matches.
      if (spec.getSpecification(item.getName()) == element) {
        int[] cases = StyleCycleMgr.getSelectedCasesByItem(item, spec);
        if (cases != null) {
          return cases;
        }
      }
    }
    return null;
  }

  private void setVisibilityForAllLabelings(ElementSpecification element,
      boolean visible) {
    // Every labeling below the element is changed, not only the toggle labeling.
    LabelingSpecification[] theLabelings = (LabelingSpecification[]) element
        .findDescendantsOfType(LabelingSpecification.class);
    for (int index = 0; index < theLabelings.length; index++) {
      ElementUtil.setVisibility(theLabelings[index], "", visible);
    }
  }

  @Override
  public String updateMenuItemText(EditorInfo editorInfo) {
    // The command always offers the opposite of the current state, and create later acts on this
    // stored value.
    mWantToShow = !getShowStatus(editorInfo);
    Object action = null;
    String title = null;

    if (mWantToShow) {
      action = getActionId();
      title = UILocale.getLabel((String) action + "_LABEL");
    } else {
      action = getActionId();
      title = UILocale.getLabel((String) action + "_HIDE");
    }

    // An empty or missing localized title leaves the action's name and tooltip unchanged, though
    // it is still returned.
    if ((title != null) && (title.length() > 0)) {
      // getAction builds the cached action here if it does not exist yet, so the text is never
      // lost.
      this.getAction(getActionId(), editorInfo).putValue(
          javax.swing.Action.NAME, title);
      this.getAction(getActionId(), editorInfo).putValue(
          javax.swing.Action.SHORT_DESCRIPTION, title);
    }
    return title;
  }

  @Override
  public void updateEnableState(EditorInfo editorInfo) {
    boolean enableState;
    // The command is disabled in special mode and whenever a text editor is active, whatever
    // getEnableState reports.
    boolean isInSQ = isInSpecialMode(this);
    boolean isJTE = editorInfo.getTextEditor() != null;
    enableState = !isInSQ && !isJTE && getEnableState(editorInfo);
    // Before getAction has built the action there is nothing to enable or disable, so the computed
    // state is dropped.
    if (cachedAction != null) {
      this.cachedAction.setEnabled(enableState);
    }
  }
}
