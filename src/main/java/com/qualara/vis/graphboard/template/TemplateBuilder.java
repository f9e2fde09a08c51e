/*
 * Reads the template and map file lists once, in the constructor, and then keeps the user's chart
 * choice in plain fields that the public setters, getSpecification and three lazily built Swing
 * components all read and write. Every change to that choice goes through changed(), which
 * rebuilds whichever components exist and then notifies the registered listeners. The mUpdating
 * flag is raised while a refresh rewrites list, combo and text models, so the selection and action
 * events those writes fire do not feed back into the choice. getSpecification turns the choice
 * into a VisualizationSpecification by copying the template's VizML and appending one
 * sourceVariable child per variable used, plus attributes and labels.
 */
package com.qualara.vis.graphboard.template;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.io.IOException;
import java.io.StringReader;
import java.net.Authenticator;
import java.net.PasswordAuthentication;
import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.swing.BorderFactory;
import javax.swing.DefaultComboBoxModel;
import javax.swing.DefaultListCellRenderer;
import javax.swing.DefaultListModel;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

import com.qualara.vis.Source;
import com.qualara.vis.exception.InappropriateSummaryException;
import com.qualara.vis.exception.VisualizationException;
import com.qualara.vis.graphboard.GraphboardInternationalization;
import com.qualara.vis.model.data.source.VariableType;
import com.qualara.vis.specification.LabelPurposeType;
import com.qualara.vis.specification.Specification;
import com.qualara.vis.specification.VisualizationSpecification;
import com.qualara.vis.specification.data.SourceVariableSpecification;
import com.qualara.vis.specification.statistic.SummaryType;
import com.qualara.vis.template.Template;
import com.qualara.vis.template.TemplateFactory;
import com.qualara.vis.template.TemplateVariable;

/**
 * Finds the visualization templates (and the maps they may use) of the repository folders, so that
 * charts can be built from them; the lists are read when the builder is made.
 * <p>
 * The builder also holds the user's choice for a chart made from a template: the data source, the
 * template, the variables filling its required slots, the optional aesthetics, paneling, animation,
 * summary statistic and custom titles. It shows that choice in three components (basic: pick
 * variables, then one of the templates that fit them; detailed: pick a template, then fill each
 * slot; titles) and tells its TemplateStateListeners of each change.
 */
public class TemplateBuilder {
    /**
     * Template files found in the template folder when the builder was made, sorted by pathname;
     * this list is never re-read.
     */
    private final List<File> mTemplates;
    /**
     * Map files found in the maps folder when the builder was made; findMap searches it in this
     * sorted order.
     */
    private final List<File> mMaps;
    /**
     * Set on templates' localized names, descriptions and slot labels each time a list or panel is
     * refreshed.
     */
    private final Locale mLocale;

    /** Optional aesthetics, as templates name them. */
    public static final String COLOR = "Color";
    public static final String SIZE = "Size";
    public static final String SHAPE = "Shape";
    public static final String LABEL = "Label";
    public static final String TRANSPARENCY = "Transparency";
    /** Slot names of paneling and animation variables in built specifications. */
    public static final String FACET_SLOT = "facet";
    public static final String ANIMATION_SLOT = "animation";

    /**
     * Factory of the template folder; getFactory falls back to it whenever no user factory is set.
     */
    private TemplateFactory mDefaultFactory;
    /**
     * When non-null, it replaces the default factory for every template lookup and list.
     */
    private TemplateFactory mUserFactory;
    private Source mSource;
    /**
     * Names in source column order, followed by any names that setVariableTypesForSource added;
     * the sorter reorders a copy of it for display.
     */
    private final List<String> mVariableNames = new ArrayList<String>();
    /**
     * Type of each variable by name; a value may be null when the source gave no type, and slots'
     * accepts calls are then given null.
     */
    private final Map<String, VariableType> mVariableTypes = new LinkedHashMap<String, VariableType>();
    /**
     * Its change listener, added in the constructor, re-sorts the basic variable list and the
     * detail panel's lists.
     */
    private final VariableSorter mSorter = new VariableSorter();
    private boolean mShowLabels;
    /**
     * Null while no template is chosen; getSpecification throws in that state and ready returns
     * false.
     */
    private Template mTemplate;
    /**
     * Slot name to a single SourceVariableSpecification, or to an array for a slot that takes
     * several; it is cleared whenever a template with a different name is chosen.
     */
    private final Map<String, Object> mRequired = new LinkedHashMap<String, Object>();
    /**
     * Keyed by aesthetic name; entries for aesthetics the chosen template does not declare stay
     * here but are left out of the specification.
     */
    private final Map<String, SourceVariableSpecification> mAesthetics = new HashMap<String, SourceVariableSpecification>();
    private SourceVariableSpecification mAnimation;
    /**
     * Index 0 holds the across variable and index 1 the down variable; either may be null.
     */
    private final SourceVariableSpecification[] mPaneling = new SourceVariableSpecification[2];
    /**
     * Null means no summary; selectTemplate and clearTemplate reset it when the template does not
     * allow one.
     */
    private SummaryType mSummary;
    private boolean mUseCustomTitles;
    /**
     * Only TITLE, SUB_TITLE and FOOTNOTE are written here, by setCustomTitles and titlesEdited.
     */
    private final Map<LabelPurposeType, String> mTitles = new EnumMap<LabelPurposeType, String>(LabelPurposeType.class);
    /**
     * A copy-on-write list, so a listener that adds or removes listeners while being notified does
     * not disturb the loop that notifies it.
     */
    private final List<TemplateStateListener> mListeners = new CopyOnWriteArrayList<TemplateStateListener>();
    /**
     * True while code is rewriting component models; refreshes save and restore the earlier value
     * instead of resetting it to false, so a refresh nested inside another keeps it raised.
     */
    private boolean mUpdating;
    private final DefaultListModel<String> mBasicVariables = new DefaultListModel<String>();
    private final JList<String> mBasicVariableList = new JList<String>(mBasicVariables);
    private final DefaultListModel<Template> mBasicTemplates = new DefaultListModel<Template>();
    private final JList<Template> mBasicTemplateList = new JList<Template>(mBasicTemplates);
    private final JTextArea mBasicDescription = new JTextArea(3, 30);
    /**
     * Null until getTemplateComponent is first called; refreshTemplates does nothing while it is
     * null.
     */
    private JPanel mBasicPanel;
    /**
     * Its items are the localized "none" string followed by Template objects, hence the Object
     * element type; the "none" item means no template.
     */
    private final JComboBox<Object> mDetailTemplates = new JComboBox<Object>();
    /**
     * Emptied and refilled with header and slot rows by every refreshDetail call.
     */
    private final JPanel mDetailSlots = new JPanel(new GridBagLayout());
    /**
     * Null until getDetailTemplateComponent is first called; refreshDetail does nothing while it
     * is null.
     */
    private JPanel mDetailPanel;
    private final JCheckBox mUseTitles = new JCheckBox();
    /**
     * Filled once when the title panel is built; empty before that, so titlesEdited and
     * refreshTitles loop over nothing until then.
     */
    private final Map<LabelPurposeType, JTextField> mTitleFields = new EnumMap<LabelPurposeType, JTextField>(LabelPurposeType.class);
    private JPanel mTitlePanel;

    /** A builder of the templates of the folder (the maps are those of the "maps" folder beside it). */
    public TemplateBuilder(File templateDirectory, Map<String, PasswordAuthentication> credentials,
            Authenticator credentialHelper, Locale locale) throws VisualizationException {
        // The map folder is the sibling named "maps" of the template folder, so templates/ pairs
        // with maps/ in the same parent; a null template folder gives a null map folder, and list
        // returns an empty list for it.
        this(templateDirectory, templateDirectory == null ? null : new File(templateDirectory.getParentFile(), "maps"),
                credentials, credentialHelper, locale);
    }

    public TemplateBuilder(File templateDirectory, File mapDirectory, Map<String, PasswordAuthentication> credentials,
            Authenticator credentialHelper, Locale locale) throws VisualizationException {
        // Extensions are compared against the lower-cased file name, so "World.XML" matches
        // ".xml".
        mTemplates = list(templateDirectory, ".viztemplate", ".xml");
        mMaps = list(mapDirectory, ".smz", ".shp");
        mLocale = locale;
        mDefaultFactory = TemplateFactory.getLocalDirectoryInstance(templateDirectory);
        // Sorting can change the order of every variable list, so each sort change re-runs
        // refreshVariables, which also rebuilds the detail panel.
        mSorter.addChangeListener(new ChangeListener() {
            public void stateChanged(ChangeEvent e) {
                refreshVariables();
            }
        });
    }

    /**
     * Returns an empty list for a null or missing folder, throws when the path exists but is a
     * plain file, and otherwise keeps the folder's files whose names end in one of the extensions,
     * ignoring case.
     */
    private static List<File> list(File dir, String... extensions) throws VisualizationException {
        List<File> found = new ArrayList<File>();
        if (dir == null || !dir.exists()) {
            return found;
        }
        if (!dir.isDirectory()) {
            throw new VisualizationException("Not a folder: " + dir);
        }
        // listFiles returns null when the folder cannot be read; the result is then an empty list
        // rather than an exception.
        File[] files = dir.listFiles();
        if (files != null) {
            for (File f : files) {
                for (String ext : extensions) {
                    if (f.getName().toLowerCase(Locale.ROOT).endsWith(ext)) {
                        found.add(f);
                    }
                }
            }
        }
        // File.compareTo orders by pathname, which makes the order of the lists, and so findMap's
        // first match, independent of the order the file system returns.
        Collections.sort(found);
        return found;
    }

    /**
     * A read-only view of the files found at construction, not of the factory's current templates.
     */
    public List<File> getTemplates() {
        return Collections.unmodifiableList(mTemplates);
    }

    /** The main maps of the chosen template found in the maps folder (empty when none is chosen or it draws no map). */
    public List<MapInfo.MainMap> getMainMaps() {
        // Map names the template lists but the maps folder lacks are skipped without notice, so
        // the result may be shorter than the template's list.
        List<MapInfo.MainMap> maps = new ArrayList<MapInfo.MainMap>();
        if (mTemplate != null) {
            for (String name : mTemplate.getMainMapFiles()) {
                File f = findMap(name);
                if (f != null) {
                    maps.add(new MapInfo.MainMap(new MapInfo.FileMapIdentifier(f)));
                }
            }
        }
        return maps;
    }

    /** The reference maps of the chosen template found in the maps folder. */
    public List<MapInfo.ReferenceMap> getReferenceMaps() {
        // Same lookup as getMainMaps, over the template's reference map names.
        List<MapInfo.ReferenceMap> maps = new ArrayList<MapInfo.ReferenceMap>();
        if (mTemplate != null) {
            for (String name : mTemplate.getReferenceMapFiles()) {
                File f = findMap(name);
                if (f != null) {
                    maps.add(new MapInfo.ReferenceMap(new MapInfo.FileMapIdentifier(f)));
                }
            }
        }
        return maps;
    }

    /** The map file of the name (with or without its extension), or null. */
    private File findMap(String name) {
        // Returns the first match in sorted order; for example "world" matches "world.shp" through
        // its base name, and if "World.smz" is also present, whichever sorts first wins.
        for (File f : mMaps) {
            String n = f.getName();
            int dot = n.lastIndexOf('.');
            // The dot > 0 test leaves names that start with a dot and have no other dot, such as
            // ".shp", matched only by their whole name, never by an empty base.
            if (n.equalsIgnoreCase(name) || (dot > 0 && n.substring(0, dot).equalsIgnoreCase(name))) {
                return f;
            }
        }
        return null;
    }

    // ---------------------------------------------------------------- templates and source

    /** Takes the templates of the factory (the user's location) instead of those of the folder. */
    public void setUserFactory(TemplateFactory factory) {
        // Once the factory is replaced, getFactory returns the new one (or the default for null),
        // so a chosen template that the new location lacks by name is dropped together with its
        // slot variables and summary.
        mUserFactory = factory;
        if (mTemplate != null && getFactory().getTemplate(mTemplate.getName()) == null) {
            clearTemplate();
        }
        // A template the factory reports as selected becomes the choice; selectTemplate keeps the
        // slot variables when it has the same name as the current template.
        Template picked = factory == null ? null : factory.getSelectedTemplate();
        if (picked != null) {
            selectTemplate(picked);
        }
        // Called even when nothing above changed, so the basic and detail lists are rebuilt from
        // the new factory's templates.
        changed();
    }

    private TemplateFactory getFactory() {
        return mUserFactory != null ? mUserFactory : mDefaultFactory;
    }

    /** The templates of the location, sorted by the name shown. */
    public List<Template> getAvailableTemplates() {
        return getFactory().getTemplates();
    }

    /** Shows the variables of the data source (their names and types, which decide the templates that fit). */
    public void showSource(Source source) {
        // Replaces the variable names and types but leaves the chosen template and its slot
        // variables as they are.
        mSource = source;
        mVariableNames.clear();
        mVariableTypes.clear();
        if (source != null) {
            String[] names = source.getColumnNames();
            VariableType[] types = source.getType();
            for (int i = 0; i < names.length; i++) {
                mVariableNames.add(names[i]);
                // A missing or shorter type array gives those variables a null type; with three
                // names and a type array of two, the third name maps to null.
                mVariableTypes.put(names[i], types != null && i < types.length ? types[i] : null);
            }
        }
        // Rebuilds the lists and keeps the selection of any names the new source still has.
        refreshVariables();
        changed();
    }

    public Source getSource() {
        return mSource;
    }

    /** The variables of the source and their types. */
    public Map<String, VariableType> getVariableTypesForSource() {
        // A copy, so changes by the caller do not reach the builder's own map.
        return new LinkedHashMap<String, VariableType>(mVariableTypes);
    }

    /** Sets the types of the source's variables (for example kept from an earlier session); names not in the source are added. */
    public void setVariableTypesForSource(Map<String, VariableType> types) {
        // A null map is ignored; a name already present keeps its place and gets the new type,
        // including null, and a new name is appended after the source's variables.
        if (types == null) {
            return;
        }
        for (Map.Entry<String, VariableType> e : types.entrySet()) {
            if (!mVariableTypes.containsKey(e.getKey())) {
                mVariableNames.add(e.getKey());
            }
            mVariableTypes.put(e.getKey(), e.getValue());
        }
        refreshVariables();
        changed();
    }

    public VariableSorter getVariableSorter() {
        return mSorter;
    }

    /** Whether variable lists show the variables' names in the data (their source names) rather than their ids. */
    public void setShowVariableLabels(boolean show) {
        // Only the basic variable list draws names through displayName, so it alone is repainted;
        // the detail lists always show the variables' names.
        mShowLabels = show;
        mBasicVariableList.repaint();
    }

    public boolean isShowVariableLabels() {
        return mShowLabels;
    }

    public void addTemplateStateListener(TemplateStateListener l) {
        // Null and an already registered listener are ignored, so each listener is told of a
        // change once.
        if (l != null && !mListeners.contains(l)) {
            mListeners.add(l);
        }
    }

    public void removeTemplateStateListener(TemplateStateListener l) {
        mListeners.remove(l);
    }

    // ---------------------------------------------------------------- the choice

    public Template getSelectedTemplate() {
        return mTemplate;
    }

    /** Chooses the template of the name (nothing when the location has none) with the slots' variables (slot name to variable or variables). */
    public void setSelectedTemplate(String name, Map<String, Object> required) {
        // An unknown name returns before anything changes, and no listener is told.
        Template t = getFactory().getTemplate(name);
        if (t == null) {
            return;
        }
        selectTemplate(t);
        // Only the template's own slots are read from the map, and only values of the two accepted
        // kinds are kept; entries for other names, or of other types, are ignored.
        if (required != null) {
            for (TemplateVariable slot : t.getRequiredVariables()) {
                Object v = required.get(slot.getName());
                if (v instanceof SourceVariableSpecification || v instanceof SourceVariableSpecification[]) {
                    mRequired.put(slot.getName(), v);
                }
            }
        }
        // If the template already had this name, slot variables that the map does not give stay as
        // they were.
        changed();
    }

    /**
     * Templates are compared by name, so choosing an equally named template, even one from another
     * factory, keeps the slot variables; this method fires no change, and its callers call changed
     * themselves.
     */
    private void selectTemplate(Template t) {
        if (mTemplate == null || !mTemplate.getName().equals(t.getName())) {
            mRequired.clear();
        }
        mTemplate = t;
        if (!t.isSummaryAllowed()) {
            mSummary = null;
        }
    }

    /**
     * Aesthetics, paneling, animation and titles are kept; only reset drops those.
     */
    private void clearTemplate() {
        mTemplate = null;
        mRequired.clear();
        mSummary = null;
    }

    /** The variables of the template's slots: slot name to a SourceVariableSpecification, or an array of them for a slot taking several. */
    public Map<String, Object> getRequiredVariables() {
        return new LinkedHashMap<String, Object>(mRequired);
    }

    /** The variable of an optional aesthetic (COLOR, SIZE, SHAPE, LABEL, TRANSPARENCY), or null. */
    public SourceVariableSpecification getOptionalAesthetic(String aesthetic) {
        return mAesthetics.get(aesthetic);
    }

    /**
     * A null variable removes the aesthetic rather than storing a null entry.
     */
    public void setOptionalAesthetic(String aesthetic, SourceVariableSpecification variable) {
        if (variable == null) {
            mAesthetics.remove(aesthetic);
        } else {
            mAesthetics.put(aesthetic, variable);
        }
        changed();
    }

    public SourceVariableSpecification getAnimation() {
        return mAnimation;
    }

    public void setAnimation(SourceVariableSpecification variable) {
        mAnimation = variable;
        changed();
    }

    /** The paneling variables: across, then down (either may be null). */
    public SourceVariableSpecification[] getPaneling() {
        // A clone, so writes to the returned array do not change the builder's paneling.
        return mPaneling.clone();
    }

    public void setPanelingVariables(SourceVariableSpecification across, SourceVariableSpecification down) {
        mPaneling[0] = across;
        mPaneling[1] = down;
        changed();
    }

    public SummaryType getSummaryStatistic() {
        return mSummary;
    }

    /** Sets the summary statistic (null for none); a template that draws the cases as they are takes none. */
    public void setSummaryStatisistic(SummaryType summary) throws InappropriateSummaryException {
        if (summary != null && mTemplate != null && !mTemplate.isSummaryAllowed()) {
            throw new InappropriateSummaryException("Template " + mTemplate.getName() + " takes no summary statistic");
        }
        mSummary = summary;
        changed();
    }

    public boolean isUseCustomTitles() {
        return mUseCustomTitles;
    }

    /** The custom title of the purpose (TITLE, SUB_TITLE, FOOTNOTE) when custom titles are used, else null. */
    public String getCustomTitle(LabelPurposeType purpose) {
        return mUseCustomTitles ? mTitles.get(purpose) : null;
    }

    /**
     * All three texts are stored even when use is false, so turning custom titles on later brings
     * them back; null texts are stored as null.
     */
    public void setCustomTitles(String title, String subtitle, String footnote, boolean use) {
        mTitles.put(LabelPurposeType.TITLE, title);
        mTitles.put(LabelPurposeType.SUB_TITLE, subtitle);
        mTitles.put(LabelPurposeType.FOOTNOTE, footnote);
        mUseCustomTitles = use;
        changed();
    }

    /** Whether a chart can be made: a template is chosen and each of its slots has a variable. */
    public boolean ready() {
        // A slot holding an empty array counts as unfilled: a template with one multiple slot
        // whose list has nothing selected is not ready.
        if (mTemplate == null) {
            return false;
        }
        for (TemplateVariable slot : mTemplate.getRequiredVariables()) {
            Object v = mRequired.get(slot.getName());
            if (v == null || (v instanceof SourceVariableSpecification[] && ((SourceVariableSpecification[]) v).length == 0)) {
                return false;
            }
        }
        return true;
    }

    /** Drops the choice (template, variables, options, titles); with clearSource the source too. */
    public void reset(boolean clearSource) {
        // The summary is dropped through clearTemplate; the source and its variable lists are
        // emptied only when clearSource is true.
        clearTemplate();
        mAesthetics.clear();
        mAnimation = null;
        mPaneling[0] = null;
        mPaneling[1] = null;
        mUseCustomTitles = false;
        mTitles.clear();
        if (clearSource) {
            mSource = null;
            mVariableNames.clear();
            mVariableTypes.clear();
            refreshVariables();
        }
        changed();
    }

    /**
     * The chart of the choice: the template's VizML with a sourceVariable element for each variable
     * used (its id and source the variable's name, its slot the slot it fills: a required slot's
     * name, an aesthetic, "facet" or "animation"), the summary statistic and the custom titles.
     */
    public VisualizationSpecification getSpecification() throws VisualizationException {
        // The result is rebuilt from the template's XML on each call, so changes made to a
        // returned specification do not reach the builder or later results.
        if (mTemplate == null) {
            throw new VisualizationException("No template is chosen");
        }
        VisualizationSpecification spec;
        try {
            String xml = mTemplate.getVisualizationXml();
            // A template with no XML yields an empty specification, to which the variables and
            // options are still added.
            spec = xml == null ? new VisualizationSpecification() : new VisualizationSpecification(new StringReader(xml));
        } catch (IOException e) {
            throw new VisualizationException(e.getMessage(), e);
        }
        spec.setAttribute("template", mTemplate.getName());
        // Follows the template's slot order, not the order of mRequired, so stored entries for
        // slots the template lacks are left out; a multiple slot adds one child per variable, all
        // with the same slot name.
        for (TemplateVariable slot : mTemplate.getRequiredVariables()) {
            Object v = mRequired.get(slot.getName());
            if (v instanceof SourceVariableSpecification) {
                addVariable(spec, slot.getName(), (SourceVariableSpecification) v);
            } else if (v instanceof SourceVariableSpecification[]) {
                for (SourceVariableSpecification var : (SourceVariableSpecification[]) v) {
                    addVariable(spec, slot.getName(), var);
                }
            }
        }
        // Only aesthetics the template declares are written; addVariable skips those with no
        // variable.
        for (String aesthetic : mTemplate.getAestheticTypes()) {
            addVariable(spec, aesthetic, mAesthetics.get(aesthetic));
        }
        // Both paneling variables go under the same slot name, across first and then down; a
        // missing one is skipped, so a lone down variable ends up as the only facet child.
        if (mTemplate.isPanelingAllowed()) {
            addVariable(spec, FACET_SLOT, mPaneling[0]);
            addVariable(spec, FACET_SLOT, mPaneling[1]);
        }
        if (mTemplate.isAnimationAllowed()) {
            addVariable(spec, ANIMATION_SLOT, mAnimation);
        }
        if (mSummary != null) {
            spec.setAttribute("summary", mSummary.name());
        }
        // The EnumMap iterates in declaration order of LabelPurposeType; empty and null texts
        // produce no label.
        if (mUseCustomTitles) {
            for (Map.Entry<LabelPurposeType, String> e : mTitles.entrySet()) {
                if (e.getValue() != null && e.getValue().length() > 0) {
                    Specification label = new Specification("label");
                    // The purpose is the lower-cased enum name, so SUB_TITLE is written as
                    // "sub_title".
                    label.setAttribute("purpose", e.getKey().name().toLowerCase(Locale.ROOT));
                    label.setText(e.getValue());
                    spec.addChild(label);
                }
            }
        }
        return spec;
    }

    /**
     * Writes a new SourceVariableSpecification holding only the id and source name, so the
     * caller's object is never given a slot attribute and one variable can fill several slots.
     */
    private void addVariable(VisualizationSpecification spec, String slot, SourceVariableSpecification var) {
        if (var == null) {
            return;
        }
        SourceVariableSpecification copy = new SourceVariableSpecification();
        copy.setId(var.getId());
        copy.setSourceName(var.getSourceName());
        copy.setAttribute(TemplateFactory.SLOT_ATTRIBUTE, slot);
        VariableType type = mVariableTypes.get(var.getSourceName());
        // The categorical attribute is written only when the variable has a known type with a
        // measurement; otherwise it is left out.
        if (type != null && type.getMeasurement() != null) {
            copy.setAttribute("categorical", Boolean.toString(type.isCategorical()));
        }
        spec.addChild(copy);
    }

    /** A variable of the source as mapped to a slot (its id and source name both the variable's name). */
    public SourceVariableSpecification makeVariable(String name) {
        // Null gives null, which the setters treat as removing the variable.
        if (name == null) {
            return null;
        }
        SourceVariableSpecification var = new SourceVariableSpecification();
        var.setId(name);
        var.setSourceName(name);
        return var;
    }

    /**
     * Returns at once while a refresh is running, so model writes made by a refresh cannot start
     * another refresh; otherwise it rebuilds each built component in turn, and each refresh
     * returns early if its panel does not exist, before telling the listeners.
     */
    private void changed() {
        if (mUpdating) {
            return;
        }
        refreshTemplates();
        refreshDetail();
        refreshTitles();
        for (TemplateStateListener l : mListeners) {
            l.stateChanged();
        }
    }

    private static String msg(String key) {
        return GraphboardInternationalization.getLocalizedMessage(key);
    }

    // ---------------------------------------------------------------- basic component

    /** Pick variables, then one of the templates that fit them (the variables fill its slots in order). */
    public synchronized JComponent getTemplateComponent() {
        // Built on the first call and returned as the same panel afterwards; the synchronized
        // modifier covers only this creation.
        if (mBasicPanel == null) {
            mBasicPanel = new JPanel(new BorderLayout(6, 6));
            mBasicVariableList.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
            // Each row is drawn through displayName, so with labels shown it reads the source name
            // while the list model still holds the id.
            mBasicVariableList.setCellRenderer(new DefaultListCellRenderer() {
                private static final long serialVersionUID = 1L;

                @Override
                public Component getListCellRendererComponent(JList<?> list, Object value, int index, boolean sel, boolean focus) {
                    return super.getListCellRendererComponent(list, displayName((String) value), index, sel, focus);
                }
            });
            // Selecting variables only rebuilds the list of fitting templates; the choice itself
            // changes only when a template in that list is picked.
            mBasicVariableList.addListSelectionListener(new ListSelectionListener() {
                public void valueChanged(ListSelectionEvent e) {
                    if (!e.getValueIsAdjusting()) {
                        refreshTemplates();
                    }
                }
            });
            mBasicTemplateList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
            mBasicTemplateList.addListSelectionListener(new ListSelectionListener() {
                public void valueChanged(ListSelectionEvent e) {
                    // Ignores the selection that refreshTemplates restores while mUpdating is
                    // raised; getSelectedValuesList gives the variables in list order, which is
                    // the sorter's order, and chooseFitting assigns them to slots in that order.
                    if (!e.getValueIsAdjusting() && !mUpdating && mBasicTemplateList.getSelectedValue() != null) {
                        chooseFitting(mBasicTemplateList.getSelectedValue(), mBasicVariableList.getSelectedValuesList());
                    }
                }
            });
            // The sort combo and the sorter are kept in step both ways: picking an order here sets
            // the sorter, and a sorter change from elsewhere updates the combo.
            final JComboBox<VariableSorter.Order> sort = new JComboBox<VariableSorter.Order>(VariableSorter.Order.values());
            sort.setSelectedItem(mSorter.getSortOrder());
            sort.setRenderer(new DefaultListCellRenderer() {
                private static final long serialVersionUID = 1L;

                @Override
                public Component getListCellRendererComponent(JList<?> list, Object value, int index, boolean sel, boolean focus) {
                    // NAME shows the "sortName" message, TYPE shows "sortType", and any other
                    // order shows "sortNatural".
                    String key = value == VariableSorter.Order.NAME ? "sortName" : value == VariableSorter.Order.TYPE ? "sortType" : "sortNatural";
                    return super.getListCellRendererComponent(list, msg(key), index, sel, focus);
                }
            });
            sort.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    mSorter.setSort((VariableSorter.Order) sort.getSelectedItem());
                }
            });
            mSorter.addChangeListener(new ChangeListener() {
                public void stateChanged(ChangeEvent e) {
                    sort.setSelectedItem(mSorter.getSortOrder());
                }
            });
            JPanel left = new JPanel(new BorderLayout(2, 2));
            left.setBorder(BorderFactory.createTitledBorder(msg("variables")));
            left.add(new JScrollPane(mBasicVariableList), BorderLayout.CENTER);
            JPanel sortRow = new JPanel(new BorderLayout(4, 0));
            sortRow.add(new JLabel(msg("sort")), BorderLayout.WEST);
            sortRow.add(sort, BorderLayout.CENTER);
            left.add(sortRow, BorderLayout.SOUTH);
            JPanel right = new JPanel(new BorderLayout(2, 2));
            right.setBorder(BorderFactory.createTitledBorder(msg("templates")));
            right.add(new JScrollPane(mBasicTemplateList), BorderLayout.CENTER);
            mBasicDescription.setEditable(false);
            mBasicDescription.setLineWrap(true);
            mBasicDescription.setWrapStyleWord(true);
            mBasicDescription.setOpaque(false);
            right.add(mBasicDescription, BorderLayout.SOUTH);
            JPanel lists = new JPanel(new GridLayout(1, 2, 6, 6));
            lists.add(left);
            lists.add(right);
            mBasicPanel.add(lists, BorderLayout.CENTER);
            // The lists are filled now because the refreshes that ran before the panel existed
            // skipped the template list.
            refreshVariables();
            refreshTemplates();
        }
        return mBasicPanel;
    }

    /**
     * Matches the id against the source's column names by position and returns the source name at
     * that index; it falls back to the id when labels are off, there is no source, or no source
     * name exists at that position.
     */
    private String displayName(String name) {
        if (mShowLabels && mSource != null) {
            String[] ids = mSource.getColumnNames();
            String[] sources = mSource.getSourceNames();
            for (int i = 0; i < ids.length && sources != null && i < sources.length; i++) {
                if (ids[i].equals(name) && sources[i] != null) {
                    return sources[i];
                }
            }
        }
        return name;
    }

    /**
     * Remembers the selected names, rebuilds the model in the sorter's order and reselects those
     * still present; with [b] selected and new names [a, b, c], index 1 is reselected.
     */
    private void refreshVariables() {
        List<String> selected = mBasicVariableList.getSelectedValuesList();
        boolean was = mUpdating;
        mUpdating = true;
        try {
            mBasicVariables.clear();
            for (String n : mSorter.sort(mVariableNames, mVariableTypes)) {
                mBasicVariables.addElement(n);
            }
            List<Integer> idx = new ArrayList<Integer>();
            for (String n : selected) {
                int i = mBasicVariables.indexOf(n);
                if (i >= 0) {
                    idx.add(Integer.valueOf(i));
                }
            }
            int[] sel = new int[idx.size()];
            for (int i = 0; i < sel.length; i++) {
                sel[i] = idx.get(i).intValue();
            }
            mBasicVariableList.setSelectedIndices(sel);
        } finally {
            mUpdating = was;
        }
        // Run after the flag is restored so the detail panel's combos pick up the new names and
        // order.
        refreshDetail();
    }

    /** The templates whose slots the variables fill (each slot the first variable it accepts; a slot taking several takes what the others leave). */
    private List<Template> fitting(List<String> vars) {
        List<Template> fit = new ArrayList<Template>();
        if (vars.isEmpty()) {
            return fit;
        }
        for (Template t : getFactory().getTemplates()) {
            if (assign(t, vars) != null) {
                fit.add(t);
            }
        }
        return fit;
    }

    /**
     * Returns slot name to variable(s), or null when the variables cannot fill the slots:
     * templates with no slots or more than one multiple slot never fit; without a multiple slot
     * the count must equal the number of single slots, and with one it must exceed it.
     */
    private Map<String, Object> assign(Template t, List<String> vars) {
        TemplateVariable[] slots = t.getRequiredVariables();
        int multiple = 0;
        for (TemplateVariable s : slots) {
            if (s.isMultiple()) {
                multiple++;
            }
        }
        // For slots x and y (single) and z (multiple), [a, b, c] can fit, with z getting the one
        // variable x and y leave, but [a, b] cannot, as z would be empty.
        int singles = slots.length - multiple;
        if (slots.length == 0 || multiple > 1 || (multiple == 0 && vars.size() != singles)
                || (multiple == 1 && vars.size() <= singles)) {
            return null;
        }
        Map<String, Object> map = new LinkedHashMap<String, Object>();
        List<String> left = new ArrayList<String>(vars);
        // each single slot takes the first variable left that it accepts (in the order picked)
        for (TemplateVariable s : slots) {
            // Each single slot takes the first remaining variable it accepts, with no retry of
            // other pairings, so the order of the selected variables can decide whether a template
            // fits.
            if (!s.isMultiple()) {
                String found = null;
                for (String v : left) {
                    if (s.accepts(mVariableTypes.get(v))) {
                        found = v;
                        break;
                    }
                }
                if (found == null) {
                    return null;
                }
                left.remove(found);
                map.put(s.getName(), makeVariable(found));
            }
        }
        // a slot taking several takes the rest
        for (TemplateVariable s : slots) {
            // Every variable the single slots left must suit the multiple slot; one it rejects
            // makes the whole template not fit.
            if (s.isMultiple()) {
                List<SourceVariableSpecification> chosen = new ArrayList<SourceVariableSpecification>();
                for (String v : left) {
                    if (!s.accepts(mVariableTypes.get(v))) {
                        return null;
                    }
                    chosen.add(makeVariable(v));
                }
                map.put(s.getName(), chosen.toArray(new SourceVariableSpecification[chosen.size()]));
            }
        }
        // Single slots were put first and the multiple slot last, so the map is rebuilt in the
        // template's slot order.
        Map<String, Object> ordered = new LinkedHashMap<String, Object>();
        for (TemplateVariable s : slots) {
            ordered.put(s.getName(), map.get(s.getName()));
        }
        map = ordered;
        return map;
    }

    /**
     * Clearing mTemplate first makes selectTemplate drop the old slot variables even when the same
     * template is picked again, so only the new assignment is stored; a null assignment leaves the
     * choice untouched.
     */
    private void chooseFitting(Template t, List<String> vars) {
        Map<String, Object> map = assign(t, vars);
        if (map != null) {
            mTemplate = null;
            selectTemplate(t);
            mRequired.putAll(map);
            changed();
        }
    }

    /**
     * Rebuilds the fitting template list for the current selection and reselects the chosen
     * template if it is among them, all while mUpdating is raised so the template list's listener
     * does not call chooseFitting.
     */
    private void refreshTemplates() {
        if (mBasicPanel == null) {
            return;
        }
        boolean was = mUpdating;
        mUpdating = true;
        try {
            List<String> vars = mBasicVariableList.getSelectedValuesList();
            mBasicTemplates.clear();
            for (Template t : fitting(vars)) {
                // Sets the builder's locale on each template's localized name before the list
                // shows it.
                t.getLocalizedName().setLocale(mLocale);
                mBasicTemplates.addElement(t);
                if (mTemplate != null && mTemplate.getName().equals(t.getName())) {
                    mBasicTemplateList.setSelectedIndex(mBasicTemplates.size() - 1);
                }
            }
            // The description area shows the chosen template's description if it has one;
            // otherwise it is blank when variables are selected and shows the "noTemplate" message
            // when none are.
            String text = msg("noTemplate");
            if (mTemplate != null && mTemplate.getDescription() != null) {
                mTemplate.getDescription().setLocale(mLocale);
                text = mTemplate.getDescription().toString();
            } else if (!vars.isEmpty()) {
                text = "";
            }
            mBasicDescription.setText(text);
        } finally {
            mUpdating = was;
        }
    }

    // ---------------------------------------------------------------- detailed component

    /** Pick a template, then a variable for each slot, the optional aesthetics, paneling, animation and summary. */
    public synchronized JComponent getDetailTemplateComponent() {
        // Built once on the first call, like the basic component; the synchronized modifier covers
        // only this creation.
        if (mDetailPanel == null) {
            mDetailPanel = new JPanel(new BorderLayout(6, 6));
            JPanel top = new JPanel(new BorderLayout(4, 0));
            top.add(new JLabel(msg("template")), BorderLayout.WEST);
            top.add(mDetailTemplates, BorderLayout.CENTER);
            mDetailTemplates.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    // Model swaps made by refreshDetail fire this listener; they are ignored here
                    // so a rebuild does not re-select or clear the template.
                    if (mUpdating) {
                        return;
                    }
                    Object o = mDetailTemplates.getSelectedItem();
                    // The leading "none" string, or no item at all, clears the template along with
                    // its slot variables and summary.
                    if (o instanceof Template) {
                        selectTemplate((Template) o);
                    } else {
                        clearTemplate();
                    }
                    changed();
                }
            });
            mDetailPanel.add(top, BorderLayout.NORTH);
            JPanel holder = new JPanel(new BorderLayout());
            holder.add(mDetailSlots, BorderLayout.NORTH);
            mDetailPanel.add(new JScrollPane(holder), BorderLayout.CENTER);
            refreshDetail();
        }
        return mDetailPanel;
    }

    /**
     * Rebuilds the template combo and every slot row from the current choice, in this order:
     * required slots, optional aesthetics, paneling, animation, summary; the widgets are prefilled
     * while mUpdating is raised, so their listeners do not fire changes.
     */
    private void refreshDetail() {
        if (mDetailPanel == null) {
            return;
        }
        boolean was = mUpdating;
        mUpdating = true;
        try {
            // A fresh model is built and set on each call, with the chosen template matched by
            // name and selected.
            DefaultComboBoxModel<Object> model = new DefaultComboBoxModel<Object>();
            model.addElement(msg("none"));
            for (Template t : getFactory().getTemplates()) {
                t.getLocalizedName().setLocale(mLocale);
                model.addElement(t);
                if (mTemplate != null && t.getName().equals(mTemplate.getName())) {
                    model.setSelectedItem(t);
                }
            }
            mDetailTemplates.setModel(model);
            mDetailSlots.removeAll();
            if (mTemplate != null) {
                int row = 0;
                row = header(row, "requiredVariables");
                for (final TemplateVariable slot : mTemplate.getRequiredVariables()) {
                    slot.getLocalizedLabel().setLocale(mLocale);
                    if (slot.isMultiple()) {
                        // Lists only the variables this slot accepts, in sorted order; variables
                        // stored for the slot but no longer accepted are not shown as selected.
                        final JList<String> list = new JList<String>(acceptedNames(slot).toArray(new String[0]));
                        list.setVisibleRowCount(4);
                        Object cur = mRequired.get(slot.getName());
                        if (cur instanceof SourceVariableSpecification[]) {
                            List<Integer> idx = new ArrayList<Integer>();
                            for (SourceVariableSpecification v : (SourceVariableSpecification[]) cur) {
                                int i = acceptedNames(slot).indexOf(v.getSourceName());
                                if (i >= 0) {
                                    idx.add(Integer.valueOf(i));
                                }
                            }
                            int[] sel = new int[idx.size()];
                            for (int i = 0; i < sel.length; i++) {
                                sel[i] = idx.get(i).intValue();
                            }
                            list.setSelectedIndices(sel);
                        }
                        list.addListSelectionListener(new ListSelectionListener() {
                            public void valueChanged(ListSelectionEvent e) {
                                if (mUpdating || e.getValueIsAdjusting()) {
                                    return;
                                }
                                List<SourceVariableSpecification> vars = new ArrayList<SourceVariableSpecification>();
                                for (String n : list.getSelectedValuesList()) {
                                    vars.add(makeVariable(n));
                                }
                                // An empty selection stores an empty array, which ready treats as
                                // an unfilled slot.
                                mRequired.put(slot.getName(), vars.toArray(new SourceVariableSpecification[vars.size()]));
                                // changed rebuilds this whole panel, so the list handling this
                                // event is replaced by a new one showing the same selection.
                                changed();
                            }
                        });
                        row = addRow(row, slot.toString(), new JScrollPane(list));
                    } else {
                        Object cur = mRequired.get(slot.getName());
                        // The combo offers only variables the slot accepts; choosing its "none"
                        // item removes the slot's entry.
                        row = addRow(row, slot.toString(), combo(acceptedNames(slot),
                                cur instanceof SourceVariableSpecification ? (SourceVariableSpecification) cur : null, new Setter() {
                                    public void set(SourceVariableSpecification v) {
                                        if (v == null) {
                                            mRequired.remove(slot.getName());
                                        } else {
                                            mRequired.put(slot.getName(), v);
                                        }
                                    }
                                }));
                    }
                }
                if (mTemplate.getAestheticTypes().length > 0) {
                    row = header(row, "optionalAesthetics");
                    for (final String aesthetic : mTemplate.getAestheticTypes()) {
                        // Aesthetic, paneling and animation combos offer every variable, with no
                        // type filter.
                        row = addRow(row, aesthetic, combo(mVariableNames, mAesthetics.get(aesthetic), new Setter() {
                            public void set(SourceVariableSpecification v) {
                                if (v == null) {
                                    mAesthetics.remove(aesthetic);
                                } else {
                                    mAesthetics.put(aesthetic, v);
                                }
                            }
                        }));
                    }
                }
                if (mTemplate.isPanelingAllowed()) {
                    row = addRow(row, msg("panelAcross"), combo(mVariableNames, mPaneling[0], new Setter() {
                        public void set(SourceVariableSpecification v) {
                            mPaneling[0] = v;
                        }
                    }));
                    row = addRow(row, msg("panelDown"), combo(mVariableNames, mPaneling[1], new Setter() {
                        public void set(SourceVariableSpecification v) {
                            mPaneling[1] = v;
                        }
                    }));
                }
                if (mTemplate.isAnimationAllowed()) {
                    row = addRow(row, msg("animation"), combo(mVariableNames, mAnimation, new Setter() {
                        public void set(SourceVariableSpecification v) {
                            mAnimation = v;
                        }
                    }));
                }
                // The combo lists the "none" string and then every SummaryType; choosing "none"
                // stores null.
                if (mTemplate.isSummaryAllowed()) {
                    final JComboBox<Object> summary = new JComboBox<Object>();
                    summary.addItem(msg("none"));
                    for (SummaryType st : SummaryType.values()) {
                        summary.addItem(st);
                    }
                    summary.setSelectedItem(mSummary == null ? msg("none") : mSummary);
                    summary.addActionListener(new ActionListener() {
                        public void actionPerformed(ActionEvent e) {
                            if (!mUpdating) {
                                Object o = summary.getSelectedItem();
                                mSummary = o instanceof SummaryType ? (SummaryType) o : null;
                                changed();
                            }
                        }
                    });
                    row = addRow(row, msg("summary"), summary);
                }
            }
            // Needed after removeAll and add, or the panel keeps its old layout and rows.
            mDetailSlots.revalidate();
            mDetailSlots.repaint();
        } finally {
            mUpdating = was;
        }
    }

    /**
     * Lets combo write its choice to any one field (a slot, an aesthetic, a paneling side or the
     * animation).
     */
    private interface Setter {
        void set(SourceVariableSpecification v);
    }

    /**
     * Keeps the sorted variables whose type, possibly null, the slot accepts.
     */
    private List<String> acceptedNames(TemplateVariable slot) {
        List<String> names = new ArrayList<String>();
        for (String n : mSorter.sort(mVariableNames, mVariableTypes)) {
            if (slot.accepts(mVariableTypes.get(n))) {
                names.add(n);
            }
        }
        return names;
    }

    /**
     * The "none" item is added first, so it stays selected when the current variable's name is not
     * in the list, since a non-editable combo ignores selecting an item it does not hold.
     */
    private JComboBox<String> combo(List<String> names, SourceVariableSpecification current, final Setter setter) {
        final String none = msg("none");
        final JComboBox<String> box = new JComboBox<String>();
        box.addItem(none);
        for (String n : names) {
            box.addItem(n);
        }
        box.setSelectedItem(current == null ? none : current.getSourceName());
        // The listener is added after the initial selection, so prefilling the combo does not
        // write back to the choice.
        box.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                if (!mUpdating) {
                    Object o = box.getSelectedItem();
                    // The chosen name becomes a new variable whose id and source name are both
                    // that name.
                    setter.set(o == null || none.equals(o) ? null : makeVariable((String) o));
                    changed();
                }
            }
        });
        return box;
    }

    /**
     * Puts a section label across both columns and returns the next free row.
     */
    private int header(int row, String key) {
        GridBagConstraints c = new GridBagConstraints();
        c.gridx = 0;
        c.gridy = row;
        c.gridwidth = 2;
        c.anchor = GridBagConstraints.WEST;
        c.insets = new Insets(8, 4, 2, 4);
        mDetailSlots.add(new JLabel(msg(key)), c);
        return row + 1;
    }

    /**
     * Puts the label in column 0 and the widget in column 1, where only the widget stretches;
     * returns the next free row.
     */
    private int addRow(int row, String label, JComponent field) {
        GridBagConstraints c = new GridBagConstraints();
        c.gridx = 0;
        c.gridy = row;
        c.anchor = GridBagConstraints.WEST;
        c.insets = new Insets(2, 12, 2, 4);
        JLabel l = new JLabel(label);
        l.setLabelFor(field);
        mDetailSlots.add(l, c);
        c.gridx = 1;
        c.weightx = 1;
        c.fill = GridBagConstraints.HORIZONTAL;
        mDetailSlots.add(field, c);
        return row + 1;
    }

    // ---------------------------------------------------------------- titles component

    /** Custom title, subtitle and footnote (used when "Use custom titles" is checked). */
    public synchronized JComponent getTitleComponent() {
        // Built once on the first call; the fields are filled from the stored titles by
        // refreshTitles at the end.
        if (mTitlePanel == null) {
            mTitlePanel = new JPanel(new GridBagLayout());
            mUseTitles.setText(msg("useCustomTitles"));
            GridBagConstraints c = new GridBagConstraints();
            c.gridx = 0;
            c.gridy = 0;
            c.gridwidth = 2;
            c.anchor = GridBagConstraints.WEST;
            c.insets = new Insets(4, 4, 4, 4);
            mTitlePanel.add(mUseTitles, c);
            c.gridwidth = 1;
            // The purposes and message keys are parallel arrays, so entry i of one goes with entry
            // i of the other.
            LabelPurposeType[] purposes = { LabelPurposeType.TITLE, LabelPurposeType.SUB_TITLE, LabelPurposeType.FOOTNOTE };
            String[] keys = { "title", "subtitle", "footnote" };
            // One listener shared by the three fields, so each keystroke in any field stores all
            // three texts.
            DocumentListener dl = new DocumentListener() {
                public void insertUpdate(DocumentEvent e) {
                    titlesEdited();
                }

                public void removeUpdate(DocumentEvent e) {
                    titlesEdited();
                }

                public void changedUpdate(DocumentEvent e) {
                    titlesEdited();
                }
            };
            for (int i = 0; i < purposes.length; i++) {
                JTextField f = new JTextField(30);
                f.getDocument().addDocumentListener(dl);
                mTitleFields.put(purposes[i], f);
                c.gridy = i + 1;
                c.gridx = 0;
                c.weightx = 0;
                c.fill = GridBagConstraints.NONE;
                JLabel l = new JLabel(msg(keys[i]));
                l.setLabelFor(f);
                mTitlePanel.add(l, c);
                c.gridx = 1;
                c.weightx = 1;
                c.fill = GridBagConstraints.HORIZONTAL;
                mTitlePanel.add(f, c);
            }
            // An empty panel taking all extra height, which keeps the rows at the top of the
            // panel.
            c.gridy = purposes.length + 1;
            c.weighty = 1;
            mTitlePanel.add(new JPanel(), c);
            mUseTitles.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    titlesEdited();
                }
            });
            refreshTitles();
        }
        return mTitlePanel;
    }

    /**
     * Reads the checkbox and every field back into the choice and tells the listeners directly
     * instead of calling changed, so typing does not rebuild the template panels or rewrite the
     * field being typed in.
     */
    private void titlesEdited() {
        if (mUpdating) {
            return;
        }
        mUseCustomTitles = mUseTitles.isSelected();
        for (Map.Entry<LabelPurposeType, JTextField> e : mTitleFields.entrySet()) {
            mTitles.put(e.getKey(), e.getValue().getText());
            // The fields can be edited only while custom titles are checked.
            e.getValue().setEnabled(mUseCustomTitles);
        }
        for (TemplateStateListener l : mListeners) {
            l.stateChanged();
        }
    }

    /**
     * Copies the stored titles into the fields, writing only fields whose text differs, with null
     * shown as empty, and enables the fields only while custom titles are on.
     */
    private void refreshTitles() {
        if (mTitlePanel == null) {
            return;
        }
        boolean was = mUpdating;
        mUpdating = true;
        try {
            mUseTitles.setSelected(mUseCustomTitles);
            for (Map.Entry<LabelPurposeType, JTextField> e : mTitleFields.entrySet()) {
                String t = mTitles.get(e.getKey());
                if (!String.valueOf(t == null ? "" : t).equals(e.getValue().getText())) {
                    e.getValue().setText(t == null ? "" : t);
                }
                e.getValue().setEnabled(mUseCustomTitles);
            }
        } finally {
            mUpdating = was;
        }
    }
}
