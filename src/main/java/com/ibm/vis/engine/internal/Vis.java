/*
 * Vis holds one chart and turns a JSON specification into a scene tree. setSpecification stores
 * the raw JSON, then migrateAndValidateSpec and jsonToSpec produce a typed VisJSONSpec, which
 * setTypedSpecification hands to the ThreadHelper. setTypedSpecificationInternal rebuilds the
 * frame, data, titles, grammars and legends, either inline or through queued asynchronous actions
 * when a data set has a provider. makeSceneTree and recreateSceneTree also go through the
 * ThreadHelper, and makeSceneTreeImpl lays out the frame and applies the scene modifiers. The ID
 * registry, data and grammar arrays, current spec, main frame, size and VisContext are shared by
 * all these steps, so a specification must be set before data updates, viewport updates or scene
 * creation.
 */
package com.ibm.vis.engine.internal;

import com.ibm.json.java.JSONArray;
import com.ibm.json.java.JSONObject;
import com.ibm.vis.engine.DateFormatter;
import com.ibm.vis.engine.LocalizedDateFormatter;
import com.ibm.vis.engine.LocalizedNumberFormatter;
import com.ibm.vis.engine.NumberFormatter;
import com.ibm.vis.engine.StringFormatter;
import com.ibm.vis.engine.configuration.ContrastParameters;
import com.ibm.vis.engine.dataProviderService.internal.DataProviderListenerImpl;
import com.ibm.vis.engine.internal.asynchronous.AsynchAction;
import com.ibm.vis.engine.internal.data.Field;
import com.ibm.vis.engine.internal.data.Row;
import com.ibm.vis.engine.internal.extension.ExtensionManager;
import com.ibm.vis.engine.internal.extension.RAVEExtensionManager;
import com.ibm.vis.engine.internal.grammar.coordinate.CoordinateTransform;
import com.ibm.vis.engine.internal.grammar.units.UnitConverter;
import com.ibm.vis.engine.internal.legend.LegendMaker;
import com.ibm.vis.engine.internal.migration.spec.SpecMigration;
import com.ibm.vis.engine.internal.nativeImpl.BasicFactory;
import com.ibm.vis.engine.internal.nativeImpl.SpecUtil;
import com.ibm.vis.engine.internal.nativeImpl.ThreadHelper;
import com.ibm.vis.engine.internal.nativeImpl.VisState;
import com.ibm.vis.engine.internal.nativeImpl.collections.IntPrimitiveArrayList;
import com.ibm.vis.engine.internal.scene.ItemBuilder;
import com.ibm.vis.engine.internal.scenemodifier.LocalizationSceneModifier;
import com.ibm.vis.engine.internal.scenemodifier.MirrorSceneModifier;
import com.ibm.vis.engine.internal.scenemodifier.VisibilitySceneModifier;
import com.ibm.vis.engine.internal.struct.Shape;
import com.ibm.vis.engine.internal.util.MathUtil;
import com.ibm.vis.engine.internal.util.Version;
import com.ibm.vis.engine.internal.util.VisJSONUtil;
import com.ibm.vis.exceptions.ErrorCode;
import com.ibm.vis.exceptions.internal.EngineException;
import com.ibm.vis.exceptions.internal.SpecException;
import com.ibm.vis.geom.Dim;
import com.ibm.vis.geom.Rect;
import com.ibm.vis.interaction.internal.Viewport;
import com.ibm.vis.internal.AbstractMappedJSONObject;
import com.ibm.vis.internal.accessibility.AccessibilitySceneModifier;
import com.ibm.vis.internal.accessibility.ContrastConverter;
import com.ibm.vis.internal.json.Diagnostic;
import com.ibm.vis.internal.json.SchemaValidator;
import com.ibm.vis.internal.json.SpecValidator;
import com.ibm.vis.monitor.LogComponent;
import com.ibm.vis.monitor.Logger;
import com.ibm.vis.monitor.internal.LoggerImpl;
import com.ibm.vis.scenetree.provisional.SceneNode;
import com.ibm.vis.scenetree.provisional.SceneTree;
import com.ibm.vis.spec.internal.BoundsSpec;
import com.ibm.vis.spec.internal.CustomOptionsSpec;
import com.ibm.vis.spec.internal.DataSpec;
import com.ibm.vis.spec.internal.ElementsSpec;
import com.ibm.vis.spec.internal.GrammarSpec;
import com.ibm.vis.spec.internal.LegendSpec;
import com.ibm.vis.spec.internal.LocalizationSpec;
import com.ibm.vis.spec.internal.ResourceSpec;
import com.ibm.vis.spec.internal.StyleSpec;
import com.ibm.vis.spec.internal.TitleSpec;
import com.ibm.vis.spec.internal.TransformSpec;
import com.ibm.vis.spec.internal.VisJSONSpec;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

/**
 * The same instance is reused across specifications: each typed spec clears the ID registry and
 * custom config and builds a new main frame, while size, once computed, is kept until a relayout
 * recomputes it.
 */
public class Vis implements VisInterface {

	/**
	 * JSON key read by parseSpecVersion, written by ensureSpecVersion when a default version
	 * applies, and set on the empty spec given to the legend Vis.
	 */
	private static final String VERSION = "version";

	/**
	 * Specifications whose version differs from this one are run through SpecMigration; the
	 * literal "7.1" written by setTypedSpecificationInternal and completeSetSpec matches it.
	 */
	public static final Version CURRENT_VERSION = Version.parseVersion("7.1");

	/**
	 * Filled through put while the spec is built and cleared at the start of every
	 * setTypedSpecificationInternal; getMatchingRows and getMatchingData look fields up here and
	 * cast the result to Field.
	 */
	private final HashMap<String, IdentifiableItem> items = new HashMap<>();

	/**
	 * Null until findVisSize first runs; getSize falls back to DEFAULT_SIZE meanwhile.
	 */
	private Dim size;

	// engine data; derived during make
	private Data[] data;

	// engine specification; derived during make
	private Grammar[] grammar;

	// original specification be read.
	private VisJSONSpec currentSpec;

	/**
	 * Owns the formatters, logger, localization, contrast converter and construction flags for
	 * this Vis; disposed last in dispose.
	 */
	private final VisContext visContext;

	/**
	 * Fallback localization whose fields fill any null fields of the spec's own localization in
	 * getLocalizationSpec.
	 */
	private LocalizationSpec defaultLocalizationSpec;
	private final LocalizationSceneModifier localizationModifier;
	private final VisibilitySceneModifier visibilityModifier;
	private final MirrorSceneModifier mirrorModifier;

	/**
	 * Raw JSON as passed to setSpecification; migration works on a deep clone, so this object is
	 * not the migrated form.
	 */
	private JSONObject origSpec;

	/**
	 * Initialize validation to true
	 */
	private boolean specValidationEnabled = true;

	/**
	 * Default schema version for specifications without one
	 */
	private Version specDefaultVersion = null;

	/**
	 * Replaced with a fresh frame by setupFrames for every spec; the initial instance lets
	 * getExtent answer before any spec is set.
	 */
	private DefaultVisContentFrame mainFrame = new DefaultVisContentFrame();

	/**
	 * Default style for the background rectangle built by makeBack.
	 */
	private final StyleSpec BACK_STYLE = new StyleSpec();

	/**
	 * Created lazily by getLegendVis and disposed with this Vis.
	 */
	private Vis legendVis;

	/**
	 * Created lazily by getThreadHelper unless one is injected through setThreadHelper.
	 */
	private ThreadHelper threadHelper;

	/**
	 * Used by getSize when no size is known yet and as the fallback when the frame reports no
	 * preferred size.
	 */
	public static final Dim DEFAULT_SIZE = new Dim(500.0, 400.0);

	/**
	 * Optional custom config data
	 */
	public CustomOptionsSpec customConfig = null;
	
	/**
	 * Row cache keyed by group ID; dispose sets it to null, so the zoom cache methods are only
	 * usable before dispose.
	 */
	private Map<String, Row[]> zoomDataCache;
	/**
	 * Holds whatever shape cacheDefenderScrollUnit last stored, returned as is by
	 * retrieveDefenderScrollUnit.
	 */
	private Shape defenderScrollUnit;

	/**
	 * Named resource definitions from the last spec that declared any; getResourceDefinition
	 * builds ResourceSpec objects from them.
	 */
	private Map<String, JSONObject> resourceDefinitions;

	/**
	 * Set when creating data throws and reset for each new spec; read through
	 * getDataProviderFailed.
	 */
	private boolean dataProviderFailed = false;

    /**
     * Non-null only on the asynchronous path; completeSetSpec uses it to choose between rethrowing
     * and logging a SpecException, and makeData passes it to each provider listener.
     */
    AsynchDataAction dataAction = null;
    /**
     * Must be set before a spec with provider data is applied for that data to load
     * asynchronously; while it is null, setTypedSpecificationInternal builds all data inline.
     */
    AsynchAction specAction = null;

	public void setSpecAction(AsynchAction action) {
		this.specAction = action;
		
	}

	/**
	 * The id goes to the VisContext; the three scene modifiers are created once and reused for
	 * every scene tree.
	 */
	public Vis(String id) {
		this.visContext = new VisContext(this, id);

		this.localizationModifier = new LocalizationSceneModifier();
		this.visibilityModifier = new VisibilitySceneModifier();
		this.mirrorModifier = new MirrorSceneModifier();
		
		zoomDataCache = new HashMap<>();
	}

	/**
	 * Builds an id-less Vis that starts from a copy of another context's settings, as getLegendVis
	 * does for the legend chart.
	 */
	public static Vis createVisWithContext(VisContext context) {
		Vis vis = new Vis(null);
		vis.copyVisContextSettings(context);
		return vis;
	}

	/**
	 * Releases the thread helper, the legend Vis and both caches before the context; threadHelper
	 * itself is not cleared.
	 */
	public void dispose() {
		if (threadHelper != null) {
			threadHelper.dispose();
		}
		if (legendVis != null) {
			legendVis.dispose();
			legendVis = null;
		}
		if(zoomDataCache != null) {
			zoomDataCache.clear();
			zoomDataCache = null;
		}
		if(resourceDefinitions != null) {
			resourceDefinitions.clear();
			resourceDefinitions = null;
		}
		this.visContext.dispose();
	}

	/**
	 * The same singleton is returned for every Vis instance.
	 */
	public static ExtensionManager getGlobalExtensionManager() {
		return RAVEExtensionManager.INSTANCE;
	}

	@Override
	public void copyVisContextSettings(VisContext context) {
		this.visContext.copySettings(context);
	}

	@Override
	public IdentifiableItem getByID(String id) {
		return this.items.get(id);
	}

	@Override
	public String getDescription() {
		// No description until a typed spec has been set.
		if(getCurrentSpec() == null) return null;
		
		return getCurrentSpec().description;
	}
	
	@Override
	public VisState recreateSceneTree(Dim size, VisState visInfo, int flags) {
		// The flags pass through to the ThreadHelper unchanged; updateViewports is the caller in
		// this class that sets them.
		return getThreadHelper().makeSceneTree(this, size, visInfo, flags);
	}

	@Override
	public VisState makeSceneTree(Dim size, VisState visInfo) {
		return getThreadHelper().makeSceneTree(this, size, visInfo, 0);
	}

	/**
	 * This method is expected to execute on a separate thread. Consequently, this
	 * method intentionally does not do any switching between threads. Rather, the
	 * call site must be the current thread.
	 */
	public SceneTree makeSceneTreeImpl(Dim size) {
		// Each stage below is skipped once the ThreadHelper reports an interruption, but the tree
		// is still finalized and the context flags are still reset, so an interrupted call returns
		// a partial tree.
		if (this.getLogger().hasListeners()) {
			this.getLogger().info(LogComponent.CommonGrammar, "Making Scene Tree"); //$NON-NLS-1$
		}
		// Size and layout are recomputed only when the context asks for it; otherwise the previous
		// size and frame layout are reused.
		if (this.visContext.needsRelayout()) {
			this.size = findVisSize(size);
			Rect bounds = new Rect(0.0, 0.0, this.size.getWidth(), this.size.getHeight());
			this.mainFrame.layoutWithBounds(bounds, this.size, this.size);
		}

		SceneTree sceneTree = new SceneTree();
		sceneTree.setSize(this.size);
		ThreadHelper helper = this.getThreadHelper();

		if (!helper.isInterrupted()) {
			// The background rectangle is added as the first child, before any shape from the
			// frame.
			sceneTree.getRoot().getChildren().add(makeBack(this.size));
			if (!helper.isInterrupted()) {
				// Facet numbering restarts at 0 for every tree before the frame creates its
				// shapes.
				this.getVisContext().setFacetIndex(0);
				if (this.getLogger().hasListeners())
					this.getLogger().info(LogComponent.CommonGrammar, "Create Shapes in Scene"); //$NON-NLS-1$

				this.mainFrame.createShapesInScene(sceneTree.getRoot().getChildren());
				if (!helper.isInterrupted()) {
					// The context is passed on every call so that localization changes made since
					// the last tree are used.
					this.localizationModifier.setContext(this.getVisContext());
					this.localizationModifier.modifyScene(sceneTree);
					this.visibilityModifier.modifyScene(sceneTree);

					// Mirroring runs after localization and visibility and needs the current width
					// to reflect shapes across the chart.
					if (getMirror()) {
						// check if vis is a map
						if (isMapChart(this.currentSpec)) {
							// Maps are detected from the typed spec by isMapChart, so mirroring a
							// chart with a projection transform or a custom element fails here.
							throw new EngineException("Mirroring is not supported for geo maps.", //$NON-NLS-1$
									ErrorCode.ENGINE_MIRRORING_UNSUPPORTED_FOR_GEO_JSON);
						}
						this.mirrorModifier.setWidth(this.size.getWidth());
						this.mirrorModifier.modifyScene(sceneTree);
					}

					// Accessibility is applied last, so it sees the tree after localization,
					// visibility and mirroring.
					if (!helper.isInterrupted() && this.getVisContext().getGenerateAccessibility()) {
						AccessibilitySceneModifier asm = new AccessibilitySceneModifier(this);
						asm.modifyScene(sceneTree);
					}
				}
			}
		}

		// Reached on every path that does not throw, interrupted or not, so the next tree starts
		// with fresh construction flags.
		this.visContext.resetConstructionFlags();
		this.visContext.cleanUp();

		return sceneTree.finalizeTree();
	}

	/**
	 * A spec counts as a map when any grammar has a coordinate transform of type "projection" or
	 * any element of type "custom"; for example, one grammar with a plain line element and a
	 * second with a projection transform returns true.
	 */
	private static boolean isMapChart(VisJSONSpec spec) {
		if (spec == null || spec.grammar == null)
			return false;

		for (GrammarSpec g : spec.grammar) {
			// detect presence of projection transform
			if (g.coordinates != null && g.coordinates.transforms != null) {
				for (TransformSpec t : g.coordinates.transforms) {
					if ("projection".equals(t.type)) { //$NON-NLS-1$
						return true;
					}
				}
			}

			// detect presence of custom geojson elements
			if (g.elements != null) {
				for (ElementsSpec e : g.elements) {
					if ("custom".equals(e.type)) { //$NON-NLS-1$
						return true;
					}
				}
			}
		}

		return false;
	}

	@Override
	public void replaceSharedScalesInGrammar(Object vis, int frameIndex) {
		// The Object argument must be a Grammar, otherwise the cast throws; frameIndex selects
		// which of this Vis's grammars takes the shared scales.
		this.getGrammar()[frameIndex].replaceSharedScales((Grammar) vis);

	}

	@Override
	public Dim getSize() {
		return this.size != null ? this.size : DEFAULT_SIZE;
	}

	// -----------------------COLLECTIONS METHODS-------------------------------
	/**
	 * Cache items with a String ID
	 * 
	 * @param id
	 * @param item
	 * @throws IllegalArgumentException if the id already exists
	 */
	@Override
	public void put(String id, IdentifiableItem item) {
		// Null IDs or items are rejected outright instead of being stored under a null key.
		if (id == null || item == null) {
			throw new IllegalArgumentException();
		}
		// A repeated ID is logged as a grammar error when listeners exist and then rejected, so
		// the first item registered under an ID is kept.
		if (this.items.containsKey(id)) {
			String message = "Duplicate ID " + id + " found.  All fields named \"id\" must be unique throughout a single VizJSON Specification"; //$NON-NLS-1$ //$NON-NLS-2$
			if (this.getLogger().hasListeners()) {
				this.getLogger().grammarError(LogComponent.CommonGrammar, message);
			}
			throw new IllegalArgumentException(message);
		}
		this.items.put(id, item);
	}

	/**
	 * Remove item from the ID cache
	 * 
	 * @param id
	 */
	@Override
	public void remove(String id) {
		this.items.remove(id);
	}

	@Override
	public VisState read(InputStream stream) throws IOException {
		// Parsing is the only extra step; the result goes through the full migrate, validate and
		// convert path of setSpecification.
		JSONObject spec = BasicFactory.parse(stream);
		return setSpecification(spec);
	}

	/**
	 * Expands references in place in the given JSON; when the spec defines no resources, the
	 * definitions stored from an earlier spec are left as they are.
	 */
	private JSONObject preprocessExpandResourceReferences(JSONObject spec) {
		// Resolve references to named resource definitions.
		Map<String, JSONObject> resources = VisJSONUtil.getResourceDefinitions(spec);
		if (resources != null && resources.size() > 0) {
			setResourceDefinitions(resources);
			VisJSONUtil.expandReferences(spec, resources);
		}
		return spec;
	}
	
	private VisJSONSpec jsonToSpec(JSONObject spec) {
		// References are expanded before the typed spec is built, and the contrast converter, when
		// one is set, then adjusts the typed spec rather than the JSON.
		VisJSONSpec vizSpec = SpecUtil.fromJSONObject(this.preprocessExpandResourceReferences(spec));
		ContrastConverter cc = this.visContext.getContrastConverter();
		if(cc != null) {
			cc.convert(vizSpec);
		}
		return vizSpec;
	}

	@Override
	public VisState setSpecification(JSONObject spec) {
		// Stored before migration, which clones its input, so getOrigSpecification returns the
		// object the caller passed.
		this.origSpec = spec;
		return setTypedSpecification(this.jsonToSpec(this.migrateAndValidateSpec(spec)));
	}
	public JSONObject getOrigSpecification() {
		return this.origSpec;
	}

	@Override
	public VisState updateSpecificationData(JSONArray data) {
		// Goes through the ThreadHelper; refreshDataRows needs a spec to have been set first.
		return getThreadHelper().updateSpecificationData(this, data);
	}

	@Override
	public JSONObject getSpecification() {
		if(this.currentSpec == null) return null;
		// Serialized from the typed spec, so the output reflects migration, contrast conversion
		// and the default version filled in by setTypedSpecificationInternal.
		return this.currentSpec.toJSON();
	}

	@Override
	public void setNumberFormatter(NumberFormatter nf) {
		// Formatters live in the context's format context; the legend Vis gets a FormatWrapper
		// instead of these objects.
		this.getVisContext().formatContext.integratorNumberFormatter = nf;
	}

	@Override
	public NumberFormatter getNumberFormatter() {
		return this.getVisContext().formatContext.integratorNumberFormatter;
	}

	@Override
	public void setLocalizedNumberFormatter(LocalizedNumberFormatter nf) {
		this.getVisContext().formatContext.integratorLocalizedNumberFormatter = nf;
	}

	@Override
	public LocalizedNumberFormatter getLocalizedNumberFormatter() {
		return this.getVisContext().formatContext.integratorLocalizedNumberFormatter;
	}

	@Override
	public void setDateFormatter(DateFormatter df) {
		this.getVisContext().formatContext.integratorDateFormatter = df;
	}

	@Override
	public DateFormatter getDateFormatter() {
		return this.getVisContext().formatContext.integratorDateFormatter;
	}

	@Override
	public void setLocalizedDateFormatter(LocalizedDateFormatter df) {
		this.getVisContext().formatContext.integratorLocalizedDateFormatter = df;
	}

	@Override
	public LocalizedDateFormatter getLocalizedDateFormatter() {
		return this.getVisContext().formatContext.integratorLocalizedDateFormatter;
	}

	@Override
	public void setStringFormatter(StringFormatter sf) {
		this.getVisContext().formatContext.integratorStringFormatter = sf;
	}

	@Override
	public StringFormatter getStringFormatter() {
		return this.getVisContext().formatContext.integratorStringFormatter;
	}

	@Override
	public void setLogger(Logger logger) {
		// Only the concrete LoggerImpl can be stored in the context; any other Logger
		// implementation is rejected with an EngineException.
		if (logger instanceof LoggerImpl) {
			this.visContext.setLogger((LoggerImpl) logger);
		} else {
			throw new EngineException("The Logger passed to setLogger is not the RAVE logger implementation (do not implement the Logger interface)", //$NON-NLS-1$
					ErrorCode.ENGINE_ILLEGAL_ARGUMENT);
		}
	}

	@Override
	public LoggerImpl getLogger() {
		return this.getVisContext().getLogger();
	}

	@Override
	public int[] getMatchingRows(String[] fieldIDs, double[] values, boolean treatFirstMatchAsAND) {
		// Null arrays or arrays of different lengths give null rather than an exception.
		if (values == null || fieldIDs == null || values.length != fieldIDs.length)
			return null;
		if (fieldIDs.length == 0) {
			// With no data sets there is nothing to enumerate, so null is returned.
			if (this.getData().length == 0)
				return null;
			// no fields given: every row of the first data set matches
			int[] rows = new int[this.getData()[0].rows.length];
			for (int i = 0; i < rows.length; i++) {
				rows[i] = i;
			}
			return rows;
		}
		Field[] fields = new Field[fieldIDs.length];
		for (int i = 0; i < fields.length; i++) {
			// A field ID that is not registered makes the whole call return null.
			Field field = (Field) this.getByID(fieldIDs[i]);
			if (field == null)
				return null;

			fields[i] = field;
			// Every field must belong to the same Data object, compared by reference, otherwise
			// the call returns null.
			if (i > 0 && fields[i].data != fields[0].data)
				return null;
		}

		// Matches are concatenated, not intersected: if field A matches rows 0 and 3 and field B
		// matches row 3, the result is [0, 3, 3] when treatFirstMatchAsAND is true, and null when
		// it is false because B matched after rows were already collected.
		IntPrimitiveArrayList rows = new IntPrimitiveArrayList();
		for (int i = 0; i < fields.length; i++) {
			Field field = fields[i];
			IntPrimitiveArrayList newRows = findRowsFromFieldWithValue(field.data.rows, field.getIndex(), values[i]);
			if (rows.size() > 0 && newRows.size() > 0 && !treatFirstMatchAsAND) {
				return null;
			}
			for (int j = 0; j < newRows.size(); j++) {
				rows.add(newRows.get(j));
			}
		}
		int[] rowsArr = new int[rows.size()];
		for (int i = 0; i < rowsArr.length; i++) {
			rowsArr[i] = rows.get(i);
		}
		return rowsArr;
	}

	@Override
	public Integer getMatchingData(String[] fieldIDs) {
		// The first ID that resolves to a registered field decides the result; IDs that are not
		// found are skipped, and null means none resolved.
		if (fieldIDs == null)
			return null;

		for (String fieldID : fieldIDs) {
			Field field = (Field) this.getByID(fieldID);
			if (field != null) {
				return this.getDataIndex(field.data.id);
			}
		}

		return null;
	}

	@Override
	public Integer getDataIndex(String id) {
		if (id != null) {
			// Linear scan that returns the first data set with an equal id, or null when none
			// matches or the id is null.
			for (int i = 0; i < this.getData().length; i++) {
				if (id.equals(this.getData()[i].id)) {
					return i;
				}
			}
		}
		return null;
	}

	@Override
	public Data getDataByID(String id) {
		if (id != null) {
			for (int i = 0; i < this.getData().length; i++) {
				if (id.equals(this.getData()[i].id)) {
					return this.getData()[i];
				}
			}
		}
		return null;
	}

	/**
	 * Matching uses exact double equality on the given column, so null cells are skipped and a NaN
	 * value never matches.
	 */
	private static IntPrimitiveArrayList findRowsFromFieldWithValue(Row[] rows, int fieldIndex, double value) {
		IntPrimitiveArrayList rIndices = new IntPrimitiveArrayList();
		for (int j = 0; j < rows.length; j++) {
			Number rowValue = rows[j].data[fieldIndex];
			if (rowValue != null && rowValue.doubleValue() == value) {
				rIndices.add(j);
			}
		}
		return rIndices;
	}

	@Override
	public void setDefaultLocalization(LocalizationSpec localizationSpec) {
		// The merged localization is pushed into the context at once, so it takes effect on the
		// next scene tree without setting a new spec.
		this.defaultLocalizationSpec = localizationSpec;
		this.getVisContext().setLocalization(this.getLocalizationSpec());
	}

	LocalizationSpec getLocalizationSpec() {
		// Without a spec localization the default object itself is returned; otherwise defaults
		// are copied into the spec's own LocalizationSpec, changing the current spec in place, and
		// only into fields that are null.
		if (this.getCurrentSpec() == null || this.getCurrentSpec().localization == null)
			return this.defaultLocalizationSpec;

		LocalizationSpec ls = this.getCurrentSpec().localization;

		// Check our 'defaults' and copy them into ls where needed.
		if (this.defaultLocalizationSpec != null) {

			if (ls.baseTextDirection == null) {
				ls.baseTextDirection = this.defaultLocalizationSpec.baseTextDirection;
			}
			if (ls.nationalShaping == null) {
				ls.nationalShaping = this.defaultLocalizationSpec.nationalShaping;
			}
			if (ls.contextualShaping == null) {
				ls.contextualShaping = this.defaultLocalizationSpec.contextualShaping;
			}
			if (ls.mirror == null) {
				ls.mirror = this.defaultLocalizationSpec.mirror;
			}
			if (ls.locale == null) {
				ls.locale = this.defaultLocalizationSpec.locale;
			}
		}
		return ls;
	}

	@Override
	public final void setSpecificationValidation(boolean enable) {
		this.specValidationEnabled = enable;
	}

	@Override
	public final boolean getSpecificationValidation() {
		return this.specValidationEnabled;
	}

	@Override
	public final void setSpecificationDefaultVersion(Version version) {
		this.specDefaultVersion = version;
	}

	@Override
	public final Version getSpecificationDefaultVersion() {
		return this.specDefaultVersion;
	}

	/**
	 * Please do not export
	 * 
	 */
	@Override
	public final Data[] getData() {
		return this.data;
	}

	/**
	 * Please do not export
	 * 
	 * @param data
	 */
	@Override
	public final void setData(Data[] data) {
		this.data = data;
	}

	/**
	 * Please do not export
	 * 
	 */
	public final Grammar[] getGrammar() {
		return this.grammar;
	}

	/**
	 * Please do not export
	 * 
	 * @param grammar
	 */
	public final void setGrammar(Grammar[] grammar) {
		this.grammar = grammar;
	}

	/**
	 * Please do not export
	 * 
	 */
	@Override
	public final VisJSONSpec getCurrentSpec() {
		return this.currentSpec;
	}

	/**
	 * Please do not export
	 * 
	 * @param spec
	 */
	@Override
	public final void setCurrentSpec(VisJSONSpec spec) {
		this.currentSpec = spec;
	}

	@Override
	public final VisContext getVisContext() {
		return this.visContext;
	}

	/**
	 * Please do not export
	 * 
	 * @param mirror
	 */
	@Override
	public final void setMirror(boolean mirror) {
		// Replaces the whole default localization with one that sets only mirror, so earlier
		// defaults such as locale or text direction are dropped.
		LocalizationSpec ls = new LocalizationSpec();
		ls.mirror = mirror ? Boolean.TRUE : Boolean.FALSE;
		this.setDefaultLocalization(ls);
	}

	/**
	 * Please do not export
	 * 
	 */
	@Override
	public final boolean getMirror() {
		// True only when the merged localization has mirror set to TRUE; a null localization or
		// null flag means no mirroring.
		LocalizationSpec ls = this.getLocalizationSpec();
		if (ls == null)
			return false;

		Boolean mirror = ls.mirror;
		return (mirror != null && mirror);
	}

	private SceneNode makeBack(Dim size) {
		// The rectangle has no fill and the fixed ID "Back".
		Shape back = ItemBuilder.makeRectangle(0, 0, size.getWidth(), size.getHeight(), BACK_STYLE);
		back.setFill(null);
		back.setID("Back");
		return back.createSceneNode();
	}

	/**
	 * Requires a current spec. For each dimension a size in the spec wins, then the frame's
	 * preferred size, then the requested size; height is asked for with the chosen width. When the
	 * spec has no size, the requested size is used, or else the frame's preferred size with
	 * DEFAULT_SIZE as fallback. For example, the first call from setTypedSpecificationInternal
	 * with no spec size returns 500 by 400, which equals getSize's default, so no projection
	 * bounds change.
	 */
	private Dim findVisSize(Dim requestedSize) {
		Double width, height;
		Dim preferredSize = null;

		if (this.currentSpec.size != null) {
			width = UnitConverter.convertLength(this.currentSpec.size.width, null, null);
			if (width == null) {
				// The preferred size from the frame is turned into a Dim with DEFAULT_SIZE as
				// fallback and passed through UnitConverter.
				preferredSize = this.mainFrame.getSizeInfo(null, null).getPreferred().toDim(DEFAULT_SIZE, DEFAULT_SIZE);
				width = UnitConverter.convertLength(null, preferredSize.getWidth(), preferredSize.getWidth());
			}
			if (width == null) {
				if (requestedSize != null) {
					width = requestedSize.getWidth();
				} else {
					width = preferredSize.getWidth();
				}
			}
			height = UnitConverter.convertLength(this.currentSpec.size.height, null, null);
			if (height == null) {
				preferredSize = this.mainFrame.getSizeInfo(width, null).getPreferred().toDim(DEFAULT_SIZE, DEFAULT_SIZE);
				height = UnitConverter.convertLength(null, preferredSize.getHeight(), preferredSize.getHeight());
			}
			if (height == null) {
				if (requestedSize != null) {
					height = requestedSize.getHeight();
				} else {
					height = preferredSize.getHeight();
				}
			}
		} else if (requestedSize != null) {
			width = requestedSize.getWidth();
			height = requestedSize.getHeight();
		} else {
			width = this.mainFrame.getSizeInfo(null, null).getPreferred().toDim(DEFAULT_SIZE, DEFAULT_SIZE).getWidth();
			height = this.mainFrame.getSizeInfo(width, null).getPreferred().toDim(DEFAULT_SIZE, DEFAULT_SIZE)
					.getHeight();
		}
		Dim visSize = new Dim(width, height);
		// Projection bounds are updated only when the new size differs from the current one beyond
		// MathUtil's delta.
		if (!MathUtil.deltaEquals(this.getSize().getWidth(), width)
				|| !MathUtil.deltaEquals(this.getSize().getHeight(), height))// check if size change
		{
			changeTransformBounds(visSize);
		}
		return visSize;
	}

	/**
	 * Only projection transforms get the new bounds; other coordinate transforms keep theirs.
	 */
	private void changeTransformBounds(Dim visSize) {
		if (this.grammar != null) {
			for (Grammar g : this.grammar) {
				CoordinateTransform[] transforms = g.coordinates.getTransforms();
				if (transforms != null) {
					for (CoordinateTransform t : transforms) {
						if (t.isProjection()) {
							t.updateBounds(visSize);
						}
					}
				}
			}
		}
	}

	/**
	 * Performs validation and migration based on the specification Vis settings at
	 * the time this method is called.
	 * 
	 * @param specAsJSON a valid JSON object
	 * @return the migrated specification as a JSONObject
	 */
	public JSONObject migrateAndValidateSpec(JSONObject specAsJSON) {
		//perform deep copy to preserve input parameters
		specAsJSON = (JSONObject) BasicFactory.deepClone(specAsJSON);

		// Holds whether the first validation fixed warnings and reported them as fixable, which
		// forces a second validation below.
		boolean validSpec = false;
		// The version is read, or filled from the default, before validation so the validator sees
		// it.
		Version sourceVersion = this.ensureSpecVersion(specAsJSON);
		validSpec = this.validateSpec(specAsJSON);

		// after validation, continue only if migration is needed
		if (sourceVersion != null && !Vis.CURRENT_VERSION.equals(sourceVersion)) {
			if (this.getLogger().hasListeners()) {
				this.getLogger().info(LogComponent.CommonGrammar, "Migrating Specification"); //$NON-NLS-1$
			}

			// if upgrade is successful, schema needs to be validated again
			try {
				// Validation runs again when migration changed the spec or the first pass reported
				// fixable warnings; a SpecException from it propagates, while an IOException from
				// migration is only logged and the spec is returned as it stands.
				if (SpecMigration.getInstance().migrate(specAsJSON) || validSpec) {
					//migration may need validation
					this.validateSpec(specAsJSON);
				}
			} catch (IOException e) {
				if (this.getLogger().hasListeners()) {
					this.getLogger().info(LogComponent.CommonGrammar,
							"There was a problem migrating the specification: " + e); //$NON-NLS-1$
				}
			}
		}

		return specAsJSON;
	}

	private Version ensureSpecVersion(JSONObject specAsJSON) {
		// The default is written into the JSON itself only when the spec lacks a version and a
		// default exists; otherwise null or the parsed version is returned.
		Version specVersion = Vis.parseSpecVersion(specAsJSON);
		if (specVersion == null && this.specDefaultVersion != null) {
			BasicFactory.put(specAsJSON, VERSION, this.specDefaultVersion.toString());
			specVersion = this.specDefaultVersion;
		}
		return specVersion;
	}

	private static Version parseSpecVersion(JSONObject specAsJSON) {
		Version version = null;
		if (BasicFactory.containsKey(specAsJSON, VERSION)) {
			// The version value is cast to String, so a non-string version in the JSON throws a
			// ClassCastException.
			version = Version.parseVersion((String) BasicFactory.getItem(specAsJSON, VERSION));
		}
		return version;
	}

	/**
	 * Returns false without checking anything while validation is disabled. The version is ensured
	 * again because this method also runs on the migrated spec.
	 */
	private boolean validateSpec(JSONObject specAsJSON) {
		boolean migrateSpec = false;
		if (this.specValidationEnabled) {
			ensureSpecVersion(specAsJSON);
			Diagnostic diagnostic = SpecValidator.validate(specAsJSON);

			// loop through all nested diagnostics; severity 1 is a warning, 2 an error
			if (this.getLogger().hasListeners()) {
				for (Diagnostic d : Diagnostic.flatten(diagnostic)) {
					if (d.getMessage() != null) {
						if (d.getSeverity() == Diagnostic.WARNING) {
							this.getLogger().warning(LogComponent.CommonGrammar, d.getSource() + ": " + d.getMessage()); //$NON-NLS-1$
						} else if (d.getSeverity() == Diagnostic.ERROR) {
							this.getLogger().error(LogComponent.CommonGrammar, d.getSource() + ": " + d.getMessage()); //$NON-NLS-1$
						}
					}
				}
			}

			// Only the overall severity decides: warnings are fixed in the JSON in place and the
			// FIXABLE code is reported back, while an error throws a SpecException naming the
			// diagnostic's source.
			if (diagnostic.getSeverity() == Diagnostic.WARNING) {
				// mutate JSON object
				SchemaValidator.fixWarnings(diagnostic);
				migrateSpec = diagnostic.getCode() == Diagnostic.FIXABLE;
			} else if (diagnostic.getSeverity() == Diagnostic.ERROR) {
				throw new SpecException(diagnostic.toString(), ErrorCode.SPEC_INVALID_VALUE, diagnostic.getSource());
			}
		}

		return migrateSpec;
	}

	@Override
	public Diagnostic validateSpecification(JSONObject spec) {
		// Uses the default version and does not consult specValidationEnabled; it returns the
		// diagnostic and leaves this Vis unchanged.
		return SpecValidator.validateWith(spec, this.specDefaultVersion);
	}

	@Override
	public VisState setTypedSpecification(VisJSONSpec spec) {
		return getThreadHelper().setSpecification(this, spec);
	}

	public VisState updateViewports(Viewport[] viewports, boolean relayout) {
		// The viewports array is indexed in step with the grammar array, so it needs at least one
		// entry per grammar; null resets every grammar's scale ranges instead.
		for (int i = 0; i < this.grammar.length; i++) {
			if (viewports != null)
				this.grammar[i].setScaleViewport(viewports[i].getViewport());
			else
				this.grammar[i].resetScaleOutRanges();
		}
		int flags = 2;
		// Flag 4 is added only when a relayout is requested; flag 2 is always passed.
		if (relayout) {
			flags |= 4;
		}
		return this.recreateSceneTree(null, null, flags);
	}

	/**
	 * Please do not export
	 * 
	 * @param spec
	 */
	public void setTypedSpecificationInternal(VisJSONSpec spec) {
		if (this.getLogger().hasListeners())
			this.getLogger().info(LogComponent.CommonGrammar, "Setting Specification"); //$NON-NLS-1$

		// Per-spec state is cleared before anything is built, so IDs registered by the previous
		// spec cannot collide with the new ones.
		this.customConfig = null;
		this.currentSpec = spec;
		this.items.clear();

		// reset localization:
		this.visContext.setLocalization(this.getLocalizationSpec());

		if (this.currentSpec.version == null) {
			// A typed spec set without a version is treated as the current version.
			this.currentSpec.version = "7.1";
		}

		// setup frames before performing layout
		setupFrames();
		
		// An interruption here returns with currentSpec already replaced and the new frame still
		// empty.
		if(this.getThreadHelper().isInterrupted()) return;
		
		// Size is computed once per Vis; later specs keep it until makeSceneTreeImpl recomputes it
		// on relayout.
		if (this.size == null) {
			this.size = this.findVisSize(new Dim(500.0, 400.0));
		}

		if(this.getThreadHelper().isInterrupted()) return;
		
		// Clearing data makes makeData allocate a fresh array sized for the new spec.
		this.data = null;
		this.dataAction = null;
		this.dataProviderFailed = false;
		DataSpec[] dateSpecs = this.currentSpec.data;
		// Row checks run before any Data is created and throw a SpecException on the first bad
		// row.
		if (this.getSpecificationValidation()) {
			validateValuesInRows(dateSpecs);
		}
		
        // On the asynchronous path the data action is queued before the completion action, so
        // titles, grammars and legends are built only after data has been handled.
        if (hasAsynchronousData() && specAction != null) {
            dataAction = new AsynchDataAction(this);
            specAction.addAction(dataAction);
            final AsynchCompleteSpecAction actionComplete = new AsynchCompleteSpecAction(this);
            specAction.addAction(actionComplete);
		} else {    
	        makeData();
	        completeSetSpec();
		}
	}

	/**
	 * Titles, grammars and legends are built in this order; a spec without legends gives an
	 * existing legend Vis an empty spec so its old legends disappear. A SpecException is rethrown
	 * on the synchronous path and only logged, with false returned, when data loads
	 * asynchronously.
	 */
	boolean completeSetSpec() {
		try {
	        makeTitles();
	        makeGrammars();

			if(this.getThreadHelper().isInterrupted()) return false;
			
			if (this.currentSpec.legends != null) {
				makeLegends();
			} else if (this.legendVis != null) {
				// remove legends if set
				JSONObject legendSpec = BasicFactory.createJSONObject();
				BasicFactory.put(legendSpec, VERSION, "7.1");
				this.legendVis.setSpecification(legendSpec);
			}
			return true;
		} catch (SpecException se) {
			if (this.dataAction == null) { // rethrow unless data is loaded asynchronously
				throw se;
			}
			if (this.getLogger().hasListeners())
				this.getLogger().info(LogComponent.CommonGrammar, "There was a problem completing the specification: " + se); //$NON-NLS-1$
			return false;
		}
	}

    /**
     * A single data set with a provider is enough to choose the asynchronous path.
     */
    private boolean hasAsynchronousData() {
        if (this.currentSpec.data != null) {
            for (int i = 0; i < this.currentSpec.data.length; i++) {
                DataSpec data = this.currentSpec.data[i];
                if (data.provider != null) {
                    return true;
                }
            }
        }
        return false;
    }
	

	/**
	 * Rows are applied first, then every grammar recomputes its area-under-curve data and notifies
	 * its faceting; validation runs last, so a SpecException here leaves the new rows in place.
	 */
	public void updateSpecificationDataInternal(JSONArray data) {
		refreshDataRows(data);
		for (Grammar g : this.grammar) {
			g.modifyDataWithAreaUnderCurve();
			g.faceting.specificationDataUpdated();
		}
		validateValuesInRows(this.currentSpec.data);
	}

	/**
	 * The JSON array is indexed in step with this Vis's data sets, and each entry must be an
	 * object with a "rows" array that replaces the rows of the matching DataSpec.
	 */
	private void refreshDataRows(JSONArray data) {
		if (this.data == null) {
			throw new EngineException("Update specification data requires a prior specification set.", //$NON-NLS-1$
					ErrorCode.ENGINE_UPDATE_DATA_REQUIRES_PRIOR_SPECIFICATION);
		}
		for (int i = 0; i < this.data.length; i++) {
			JSONObject dataRow = (JSONObject) BasicFactory.getArrayItem(data, i);
			DataSpec dsd = this.currentSpec.data[i];
			dsd.rows = AbstractMappedJSONObject.toDoubleArray((JSONArray) BasicFactory.getItem(dataRow, "rows")); //$NON-NLS-1$
			this.data[i].refreshRows(dsd);
		}
	}

	/**
	 * Titles are numbered from 0 in spec order and added to the main frame.
	 */
	private void makeTitles() {
		if (this.currentSpec.titles == null)
			return;

		int i = 0;
		for (TitleSpec spec : this.currentSpec.titles) {
			VisTitleFrame frame = new VisTitleFrame(this, spec, i++);
			this.mainFrame.addTitle(frame);
		}
	}

	/**
	 * For every frame, the protocol is to create the frame, and then add it to its
	 * parent so the parent is aware of its children.
	 *
	 * @nofindbugs
	 * 
	 */
	private void setupFrames() {
		// A new frame per spec drops the titles, grammars and legends of the previous one.
		this.mainFrame = new DefaultVisContentFrame();

        
	    this.mainFrame.setStyle(currentSpec.style);

	}

	private void makeGrammars() {
		// A spec without grammars yields an empty array rather than null.
		this.grammar = new Grammar[this.currentSpec.grammar != null ? this.currentSpec.grammar.length : 0];

		for (int i = 0; i < this.grammar.length; i++) {
			BoundsSpec bounds = this.currentSpec.grammar[i].bounds;
			StyleSpec style = this.currentSpec.grammar[i].style;
			this.grammar[i] = new Grammar(bounds, style, this, this.currentSpec.grammar[i], i);
			// Faceted grammars are attached to their facet target, and only grammars without a
			// target are added to the main frame.
			Grammar facetParent = this.grammar[i].getFacetTarget();
			// if this grammar is faceted, then only add its clones (not it)
			// else add it in its own right.
			if (facetParent != null) {
				facetParent.addFacetedGrammar(this.grammar[i]);
			} else {
				this.mainFrame.addGrammar(this.grammar[i]);
			}
		}
		
		// Area-under-curve data is computed in a second pass, after every grammar exists and has
		// been attached.
		for(Grammar g: this.grammar) {
			g.modifyDataWithAreaUnderCurve();
		}
	}

	private void makeData() {
		// The array is allocated only when missing, so a call from makeDataCallback after an
		// earlier makeData reuses the existing array.
		if (this.data == null) {
			this.data = this.currentSpec.data == null ? new Data[0] : new Data[this.currentSpec.data.length];
		}
		
		try {
	        for (int i = 0; i < this.data.length; i++) {
	            DataProviderListenerImpl listener = null;
	            // The listener gets the current data action, which is null on the synchronous
	            // path, and is cached on the DataSpec so makeDataCallback can find it again.
	            if (this.currentSpec.data[i].provider != null) {
	                listener = new DataProviderListenerImpl(this.dataAction);
	                this.currentSpec.data[i].setCachedObject(listener);
	            }
	            this.data[i] = new Data(this.currentSpec.data[i].id, this, this.currentSpec.data[i]);
	            if(listener != null) {
	            	// Checking right after construction turns a provider failure into an exception
	            	// handled by the catch below.
	            	listener.checkFailure();
	            }
	        }
        } 
		catch (Exception e) {
			// Any exception is logged rather than rethrown; provider-backed data sets lose their
			// fields and rows, inline data sets keep theirs, and the failure flag is set.
			if (this.getLogger().hasListeners())
				this.getLogger().error(LogComponent.CommonGrammar, "There was a problem creating the data: " + e); //$NON-NLS-1$
			
			for (int i = 0; i < this.currentSpec.data.length; i++) {
	            if (this.currentSpec.data[i].provider != null) {
	               this.currentSpec.data[i].fields = null;
	               this.currentSpec.data[i].rows = null;
	            }
			}
			dataProviderFailed  = true;
        }
	}
	
	/**
	 * Returns true only when every Data reports complete; for example, one inline data set plus
	 * one provider whose listener is not ready yet gives false. Failures are handled like in
	 * makeData and also give false.
	 */
	boolean makeDataCallback() {
		boolean allDataComplete = true;
        if (this.data == null) {
            makeData();
        }
		try {
	        for (int i = 0; i < this.data.length; i++) {
	        	boolean providerDataReady = true;
	            if (this.currentSpec.data[i].provider != null) {
	                DataProviderListenerImpl providerListener = (DataProviderListenerImpl)this.currentSpec.data[i].getCachedObject();
	                
	    			providerListener.checkFailure();
	            
	    			providerDataReady = providerListener.isReady();
	    			// Creation resumes only for a provider that is ready and a Data not yet
	    			// complete, so repeated calls do not restart finished data sets.
	    			if(providerDataReady && !this.data[i].isComplete()) {
	    				this.data[i].continueDataCreation();
	    			}
	            } 
	            if(!this.data[i].isComplete()) {
	            	allDataComplete = false;
	            }
	        }
		}
		catch (Exception e) {
			if (this.getLogger().hasListeners())
				this.getLogger().error(LogComponent.CommonGrammar, "There was a problem creating the data: " + e); //$NON-NLS-1$
			
			for (int i = 0; i < this.currentSpec.data.length; i++) {
	            if (this.currentSpec.data[i].provider != null) {
	                this.currentSpec.data[i].fields = null;
	                this.currentSpec.data[i].rows = null;
	            }
			}
			dataProviderFailed = true;
			allDataComplete = false;
		}
		return allDataComplete;
	}
	
	boolean getDataProviderFailed() {
		return this.dataProviderFailed;
	}

	private static void validateValuesInRows(DataSpec[] dataset) {
		if (dataset != null) {
			for (int i = 0; i < dataset.length; i++) {
				validateDataRowsValues(dataset[i]);
			}
		}
	}

	/**
	 * Skips specs without fields or rows; otherwise every row must have exactly one value per
	 * field.
	 */
	private static void validateDataRowsValues(DataSpec dataSpec) {
		if (dataSpec == null || dataSpec.fields == null || dataSpec.rows == null)
			return;
		int expectedRowLength = dataSpec.fields.length;
		double[][] rows = dataSpec.rows;
		if (rows != null && rows.length > 0) {
			for (int i = 0; i < rows.length; i++) {
				checkRowLength(expectedRowLength, rows[i]);
				checkCategoricalValueIsValid(dataSpec, i, rows[i]);
			}
		}
	}

	private static void checkRowLength(int expectedRowLength, double[] row) {
		if (expectedRowLength != row.length) {
			throw new SpecException(
					"Invalid number of values specified in row.", ErrorCode.SPEC_INVALID_NUMBER_OF_VALUES_IN_ROW); //$NON-NLS-1$
		}
	}

	private static void checkCategoricalValueIsValid(DataSpec dataSpec, int rowIndex, double[] row) {
		for (int i = 0; i < row.length; i++) {
			double value = row[i];
			String[] categories = dataSpec.fields[i].categories;
			// NaN is treated as a missing value and skips both categorical checks. With three
			// categories, 2.0 passes, 1.5 fails as a decimal and 3.0 fails as out of range; row
			// and field numbers in the message count from 1.
			if (categories != null && !Double.isNaN(value)) {
				if (!BasicFactory.isInteger(value)) {
					throw new SpecException(
							"Invalid categorical data value \"" + value + "\" in row " + (rowIndex + 1) + ", field " //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
									+ (i + 1) + " .", ErrorCode.SPEC_INVALID_DECIMAL_VALUE_FOR_CATEGORICAL_FIELD); //$NON-NLS-1$
				}
				if (BasicFactory.isNumber(value) && !isValidValue(value, categories)) {
					throw new SpecException(
							"Invalid categorical data value \"" + value + "\" in row " + (rowIndex + 1) + ", field " //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
									+ (i + 1) + " .", ErrorCode.SPEC_INVALID_VALUE_FOR_CATEGORICAL_FIELD); //$NON-NLS-1$
				}
				row[i] = value;
			}
		}
	}

	private static boolean isValidValue(double value, String[] categories) {
		// The value is rounded to an index that must lie in [0, categories.length); for three
		// categories, 0 to 2 are valid and -1 or 3 are not.
		int iValue = (int) Math.round(value);
		return iValue >= 0 && iValue < categories.length;
	}

	@Override
	public Dim getExtent() {
		// Reports the main frame's extent, which belongs to the frame built for the current spec.
		return this.mainFrame.getExtent();
	}

	/**
	 * Please do not export
	 * 
	 */
	private void makeLegends() {
		if (this.currentSpec.legends == null)
			return;

		LegendSpec[] legends = this.currentSpec.legends;
		// An empty legends array still yields one legend with default settings.
		if (this.currentSpec.legends.length == 0) {
			legends = new LegendSpec[] { new LegendSpec() };
		}

		LegendMaker maker = new LegendMaker();
		for (LegendSpec ls : legends) {
			// The maker receives the whole legends array along with the current entry, and may
			// return several frames for one entry.
			ContentFrame[] frames = maker.makeLegendFrames(this, legends, ls).toArray(new ContentFrame[0]);
			// we're getting the frame for each classification:
			for (ContentFrame frame : frames) {
				final Object location = ls.location;
				Bounds bounds = null;
				// A BoundsSpec location that defines a position makes the legend float at those
				// bounds; any other location docks the legend at a position from
				// getLegendPosition.
				if (location != null && location instanceof BoundsSpec) {
					bounds = new Bounds((BoundsSpec) location, this.getLogger());
				}
				if (bounds != null && bounds.isDefinedPositionalBounds()) {
					frame.setSpecifiedBounds(bounds);
					this.mainFrame.addFloatingLegend(frame);
				} else {
					// we add the parts together to be laid out in one region:
					this.mainFrame.addLegend(frame, this.getLegendPosition(ls));
				}
			}
		}
	}

	/**
	 * Please do not export, must be public but is not part of the package's API.
	 * 
	 * @nofindbugs
	 * @param ls
	 * @return
	 */
	public LegendPosition getLegendPosition(LegendSpec ls) {
		// A string location is used as the enum name, otherwise the spec-wide legendPosition;
		// valueOf throws for an unknown name.
		if(BasicFactory.isString(ls.location)) {
			return LegendPosition.valueOf((String)ls.location);
		} else {
			return LegendPosition.valueOf(this.currentSpec.legendPosition);
		}
	}

	/**
	 * Please do not export
	 * 
	 */
	public final Vis getLegendVis() {
		// Created once with a copy of this context's settings; the date, number and string
		// formatters are wrapped around this context, while the localized formatters are not set.
		if (this.legendVis == null) {
			this.legendVis = createVisWithContext(this.visContext);
			FormatWrapper formatWrapper = new FormatWrapper(this.visContext);
			this.legendVis.setDateFormatter(formatWrapper);
			this.legendVis.setNumberFormatter(formatWrapper);
			this.legendVis.setStringFormatter(formatWrapper);
		}
		return this.legendVis;
	}

	/**
	 * @nofindbugs
	 * @return
	 */
	public final ThreadHelper getThreadHelper() {
		if (this.threadHelper == null) {
			// The logger is taken from the context at the first call, so a logger set later is not
			// seen by this helper.
			this.threadHelper = new ThreadHelper(null, this.getLogger());
		}
		return this.threadHelper;
	}

	/**
	 * @nofindbugs
	 * @param threadHelper
	 */
	public final void setThreadHelper(ThreadHelper threadHelper) {
		this.threadHelper = threadHelper;
	}

	@Deprecated
	public void setHighContrast(boolean highContrast) {
		// High contrast means default contrast parameters with fonts magnified by 1.2; false
		// removes any contrast settings.
		if (highContrast) {
			ContrastParameters param = new ContrastParameters();
			param.setFontMagnification(1.2);
			this.setContrast(param);
		} else {
			this.setContrast(null);
		}
	}

	@Deprecated
	public JSONObject getCurrentJSON() {
		return this.getSpecification();
	}

	/**
	 * @nofindbugs
	 */
	public void updateLegendVis()
	{
		// Has no effect before getLegendVis has created the legend Vis; afterwards it re-copies
		// this context's settings into it.
		if (this.legendVis != null) {
			this.legendVis.copyVisContextSettings(this.visContext);
		}
	}

	public final void cacheZoomData(String groupID, Row[] rows) {
		zoomDataCache.put(groupID, rows);
	}
	
	public final void clearZoomData() {
		zoomDataCache.clear();
	}
	
	public final Row[] retrieveZoomData(String groupID) {
		return zoomDataCache.get(groupID);
	}
	
	public final void cacheDefenderScrollUnit(Shape scrollUnitDefenderShape) {
		this.defenderScrollUnit = scrollUnitDefenderShape;
	}
	
	public final Shape retrieveDefenderScrollUnit() {
		return this.defenderScrollUnit;
	}

	public void setResourceDefinitions(Map<String, JSONObject> resources) {
		this.resourceDefinitions = resources;
	}

	@Override
	public ResourceSpec getResourceDefinition(String id) {
		ResourceSpec spec = null;
		// Every call builds a new ResourceSpec; an unknown id, or no stored definitions at all,
		// throws an EngineException.
		if (this.resourceDefinitions != null && this.resourceDefinitions.containsKey(id)) {
			JSONObject jsonSpec = this.resourceDefinitions.get(id);
			spec = (ResourceSpec) SpecUtil.createSpecObject(jsonSpec, "ResourceSpec"); //$NON-NLS-1$
		} else {
			throw new EngineException("Resource reference \'" + id + "\' is undefined", ErrorCode.DATA_INVALID); //$NON-NLS-1$ //$NON-NLS-2$
		}
		return spec;
	}

	@Override
	public boolean setContrast(ContrastParameters param) {
		return this.visContext.setContrast(param);
	}

	@Override
	public ContrastParameters getContrast() {
		ContrastConverter cc = this.visContext.getContrastConverter();
		// Null when no contrast converter is set in the context.
		return cc == null	? null : cc.getContrastParameters();
	}
}
