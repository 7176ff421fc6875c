/*
 * Keeps named sets of rendering components, each filed under its interface Class, and applies them
 * to a GraphView by swapping the view's config field and refreshing it. A caller fills a map from
 * createMap, registers it with addConfig, and later calls applyConfig or getRealizer with the same
 * name. The configs map is the shared state; getConfigNames exposes a live read-only view of its
 * keys. Lookups differ on unknown names: applyConfig throws IllegalArgumentException while
 * getRealizer returns null.
 */
package app.graph.edge;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * Holds named realizer configurations. A configuration is built from a Map
 * that maps component types to component objects (see {@link #createMap()}
 * and {@link #addConfig(String, Map)}) and can be applied to a
 * {@link GraphView} by calling {@link #applyConfig(GraphView, String)}.
 * Component types that have no entry in the Map are left unset in the
 * configuration.
 **/
public final class RealizerRegistry {
	/**
	 * Built with no components, so every slot is null; no code in this class places it in configs.
	 */
	private final RealizerConfig defaultConfig = new RealizerConfig(
			"DEFAULT");

	/**
	 * Maps each configuration name to its RealizerConfig; a duplicate name in addConfig overwrites
	 * the old entry.
	 */
	Map configs = new HashMap();

	/**
	 * Wraps the key set instead of copying it, so names added or removed later appear here without
	 * rebuilding the view.
	 */
	Set configNames = Collections.unmodifiableSet(configs
			.keySet());

	private RealizerRegistry() {
	}

	/**
	 * The EmptyMarker argument is ignored; this constructor only lets other classes in the
	 * package reach the private one.
	 */
	RealizerRegistry(EmptyMarker marker) {
		this();
	}

	/**
	 * Returns an empty Map, which can be populated with configuration objects
	 * and passed to {@link #addConfig(String, Map)} afterwards.
	 * 
	 * @return creates and returns a new Map.
	 */
	public Map createMap() {
		// Keys are expected to be the interface Class objects that createConfig looks up, such as
		// ShapePainter.class.
		return new HashMap();
	}

	/**
	 * Applies the configuration registered for the specified configName to
	 * the specified {@link GraphView}. The view is only refreshed if its
	 * configuration actually changes.
	 * 
	 * @param graph
	 *            the view to be updated.
	 * @param configName
	 *            the name of the configuration.
	 * @throws IllegalArgumentException
	 *             if no configuration with the specified name exists.
	 */
	public void applyConfig(GraphView graph, String configName) {
		// An unknown name throws before the view is touched.
		final RealizerConfig config = getConfig(configName);
		// Reference comparison: applying the same stored object twice does nothing, but once
		// addConfig has replaced a name with a new object, applying it again refreshes the view.
		if (graph.config != config) {
			graph.config = config;
			refreshView(graph);
		}
	}

	/**
	 * Returns the names of all currently existing configurations. The
	 * returned Set is unmodifiable and automatically reflects calls to
	 * {@link #addConfig(String, java.util.Map)} or
	 * {@link #removeConfig(String)}.
	 */
	public Set getConfigNames() {
		return configNames;
	}

	/**
	 * Removes the configuration with the specified configName. After the
	 * removal, it can not be applied anymore.
	 * 
	 * @param configName
	 *            the name of the configuration to be removed.
	 */
	public void removeConfig(String configName) {
		// Views already holding the removed configuration keep their reference; only later lookups
		// by this name fail.
		configs.remove(configName);
	}

	static void refreshView(GraphView graph) {
		// Reads the handler from the configuration already assigned to the view, so graph.config
		// must be set first, as applyConfig and applyNewConfig do; the handler runs before
		// invalidate and repaint.
		ConfigChangeHandler handler = graph.config.configChangeHandler;
		if (handler != null) {
			handler.configurationChanged(graph);
		}
		graph.invalidate();
		graph.repaint();
	}

	/**
	 * Registers a configuration under the specified configName. The
	 * configuration is built from the (type, object)-pairs of the specified
	 * Map; an existing configuration with the same name is replaced.
	 * 
	 * @param configName
	 *            the name of the configuration to be registered.
	 * @param configurationData
	 *            the objects that describe the configuration.
	 * 
	 * @see #createMap()
	 * @see #applyConfig(GraphView, String)
	 */
	public void addConfig(String configName, Map configurationData) {
		// A new RealizerConfig is built on every call, so re-registering a name always yields a
		// different object.
		RealizerConfig c = createConfig(configName, configurationData);
		configs.put(configName, c);
	}

	/**
	 * Each slot is filled by looking up its Class key: an absent key leaves the slot null, unknown
	 * keys are ignored, and a value of the wrong type fails with ClassCastException. A map holding
	 * only ShapePainter.class yields a config whose other components are all null.
	 */
	private static RealizerConfig createConfig(String configName, Map configMap) {
		RealizerConfig c = new RealizerConfig(configName);
		c.shapePainter = (ShapePainter) configMap.get(ShapePainter.class);
		c.containsTest = (ContainsTest) configMap.get(ContainsTest.class);
		c.intersectionTest = (IntersectionTest) configMap.get(IntersectionTest.class);
		c.handleHitTest = (HandleHitTest) configMap.get(HandleHitTest.class);
		c.handlePainter = (HandlePainter) configMap.get(HandlePainter.class);
		c.boundsHandler = (BoundsHandler) configMap.get(BoundsHandler.class);
		c.layerHandler = (LayerHandler) configMap.get(LayerHandler.class);
		c.unionRectCalculator = (UnionRectCalculator) configMap.get(UnionRectCalculator.class);
		c.portCandidateProvider = (PortCandidateProvider) configMap.get(PortCandidateProvider.class);
		c.mouseInputProvider = (MouseInputProvider) configMap.get(MouseInputProvider.class);
		c.userDataHandler = (UserDataHandler) configMap.get(UserDataHandler.class);
		c.labelPainter = (app.graph.edge.style.LabelPainter) configMap
				.get(app.graph.edge.style.LabelPainter.class);
		c.selectionPainter = (SelectionPainter) configMap.get(SelectionPainter.class);
		c.configChangeHandler = (ConfigChangeHandler) configMap.get(ConfigChangeHandler.class);
		c.sizeConstraintProvider = (SizeConstraintProvider) configMap.get(SizeConstraintProvider.class);
		c.tooltipProvider = (TooltipProvider) configMap.get(TooltipProvider.class);
		c.geometryProvider = (GeometryProvider) configMap.get(GeometryProvider.class);
		return c;
	}

	/**
	 * Looks up the configuration registered for the specified configName
	 * and returns its configuration Object for the specified type.
	 * 
	 * @param configName
	 *            the name of the configuration for which the object is
	 *            requested.
	 * @param configObjectType
	 *            the type of the requested configuration Object.
	 * @return the configuration Object, or <code>null</code> if there is no
	 *         such configuration or the type is not supported.
	 * 
	 * @see #addConfig(String, Map)
	 * @see #applyConfig(GraphView, String)
	 */
	public Object getRealizer(String configName, Class configObjectType) {
		// Unlike getConfig, an unknown name returns null instead of throwing.
		RealizerConfig rc = (RealizerConfig) configs
				.get(configName);
		if (rc == null) {
			return null;
		}
		// Matching is by exact Class identity, so a subtype or superinterface of a supported type
		// falls through to null.
		if (configObjectType == ShapePainter.class) {
			return rc.shapePainter;
		} else if (configObjectType == ContainsTest.class) {
			return rc.containsTest;
		} else if (configObjectType == IntersectionTest.class) {
			return rc.intersectionTest;
		} else if (configObjectType == HandleHitTest.class) {
			return rc.handleHitTest;
		} else if (configObjectType == HandlePainter.class) {
			return rc.handlePainter;
		} else if (configObjectType == BoundsHandler.class) {
			return rc.boundsHandler;
		} else if (configObjectType == LayerHandler.class) {
			return rc.layerHandler;
		} else if (configObjectType == UnionRectCalculator.class) {
			return rc.unionRectCalculator;
		} else if (configObjectType == PortCandidateProvider.class) {
			return rc.portCandidateProvider;
		} else if (configObjectType == MouseInputProvider.class) {
			return rc.mouseInputProvider;
		} else if (configObjectType == UserDataHandler.class) {
			return rc.userDataHandler;
		} else if (configObjectType == app.graph.edge.style.LabelPainter.class) {
			return rc.labelPainter;
		} else if (configObjectType == SelectionPainter.class) {
			return rc.selectionPainter;
		} else if (configObjectType == ConfigChangeHandler.class) {
			return rc.configChangeHandler;
		} else if (configObjectType == SizeConstraintProvider.class) {
			return rc.sizeConstraintProvider;
		} else if (configObjectType == TooltipProvider.class) {
			return rc.tooltipProvider;
		} else if (configObjectType == GeometryProvider.class) {
			return rc.geometryProvider;
		} else {
			return null;
		}
	}

	/**
	 * Returns the default configuration.
	 * 
	 * @return default realizer configuration.
	 */
	RealizerConfig getDefaultConfig() {
		return defaultConfig;
	}

	RealizerConfig getConfig(String configName) {
		RealizerConfig c = (RealizerConfig) configs.get(configName);
		if (c == null) {
			throw new IllegalArgumentException(
					"Given configuration for GenericNodeRealizer does not exist: \""
							+ configName + "\"");
		}
		return c;
	}

	static void applyNewConfig(GraphView graph, String configName,
			Map configurationData) {
		// The configuration is built without being added to configs and is always refreshed,
		// skipping the identity check that applyConfig performs.
		graph.config = createConfig(configName, configurationData);
		refreshView(graph);
	}
}
