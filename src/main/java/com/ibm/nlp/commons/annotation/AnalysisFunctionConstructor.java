/*
 * Loads the configured class once, through the resource context's class loader or else the
 * caller's. It records that class's no-arg constructor and the non-static @Inject fields of the
 * class and its superclasses. Each get call then builds a new annotator and fills those fields: a
 * @Named field through named(), any other through unnamed() by field type. Parameter values and
 * @DefaultValue texts are JSON values, turned into the field's declared type by convert. A null
 * result leaves the field as the annotator's own initializer set it.
 */
package com.ibm.nlp.commons.annotation;

import com.fasterxml.jackson.jr.ob.JSON;
import com.google.common.base.Preconditions;
import com.ibm.icu.util.ULocale;

import java.io.IOException;
import java.lang.invoke.MethodHandles;
import java.lang.reflect.Array;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;
import java.util.function.UnaryOperator;
import java.util.logging.Logger;

import javax.inject.Inject;
import javax.inject.Named;

/**
 * Makes the annotator of one stage: creates an instance of the configured class with its no-arg
 * constructor and sets its {@code @Inject} fields. A {@code @Named} field gets "id", "locale",
 * "resources", "shared" or the stage parameter of that name, else its {@code @DefaultValue} (JSON);
 * an unnamed field gets the Logger, ResourceContext, ResourceCache or ULocale of the stage.
 */
class AnalysisFunctionConstructor implements Supplier<UnaryOperator<AnnotationLattice>> {

	final AnalysisFunctionConfiguration configuration;

	private final Constructor<? extends UnaryOperator<AnnotationLattice>> constructor;

	/**
	 * Made accessible once here, so get does not repeat it; fields of a subclass come before those
	 * of its superclasses.
	 */
	private final List<Field> fields = new ArrayList<>();

	private final ResourceContext resources;

	private final ResourceCache shared;

	@SuppressWarnings("unchecked")
	AnalysisFunctionConstructor(MethodHandles.Lookup caller, AnalysisFunctionConfiguration configuration,
			ResourceContext resources, ResourceCache shared) throws ReflectiveOperationException {
		this.configuration = Preconditions.checkNotNull(configuration);
		this.resources = Preconditions.checkNotNull(resources);
		this.shared = Preconditions.checkNotNull(shared);
		ClassLoader loader = resources.getClassLoader();
		// A null loader from the resource context falls back to the loader of the class that made
		// the lookup.
		if (loader == null) {
			loader = caller.lookupClass().getClassLoader();
		}
		// true runs the static initializer now, so its errors show while the pipeline is being
		// configured, not on the first get.
		final Class<?> cls = Class.forName(configuration.cname, true, loader);
		if (!UnaryOperator.class.isAssignableFrom(cls)) {
			throw new ClassCastException(String.format("%s is not an analysis function", cls.getName()));
		}
		// Throws NoSuchMethodException when there is no no-arg constructor; setAccessible lets a
		// private or package-private one be used.
		this.constructor = ((Class<? extends UnaryOperator<AnnotationLattice>>) cls).getDeclaredConstructor();
		this.constructor.setAccessible(true);
		for (Class<?> c = cls; c != null && c != Object.class; c = c.getSuperclass()) {
			for (Field f : c.getDeclaredFields()) {
				if (f.isAnnotationPresent(Inject.class) && !Modifier.isStatic(f.getModifiers())) {
					f.setAccessible(true);
					fields.add(f);
				}
			}
		}
	}

	@Override
	public UnaryOperator<AnnotationLattice> get() {
		try {
			final UnaryOperator<AnnotationLattice> function = constructor.newInstance();
			for (Field f : fields) {
				final Named named = f.getAnnotation(Named.class);
				final Object value = named != null ? named(named.value(), f) : unnamed(f);
				// A null value, for example an unknown name with no default or a field type
				// unnamed does not handle, keeps the field's initial value.
				if (value != null) {
					f.set(function, value);
				}
			}
			return function;
		} catch (ReflectiveOperationException | IOException e) {
			throw new AnalysisRuntimeException(e);
		}
	}

	private Object named(String name, Field f) throws IOException {
		switch (name) {
		case "id":
			return configuration.id;
		case "locale":
			// A String field gets the locale id text, for example en_US; any other field gets the
			// ULocale itself.
			return f.getType() == String.class ? configuration.locale.toString() : configuration.locale;
		case "resources":
			return resources;
		case "shared":
			return shared;
		default:
			// A stage parameter wins over the default; a parameter given as JSON null converts to
			// null and so leaves the field unchanged.
			if (configuration.parameters.containsKey(name)) {
				return convert(configuration.parameters.get(name), f.getGenericType(), name);
			}
			final DefaultValue d = f.getAnnotation(DefaultValue.class);
			// An empty @DefaultValue counts as no default.
			if (d != null && !d.value().isEmpty()) {
				return convert(defaultValue(d.value(), f.getType()), f.getGenericType(), name);
			}
			return null;
		}
	}

	/**
	 * A default value is JSON ("3000", "[]", "[\"ADJ\"]"), except that a String field may give
	 * its text as it is ("com/ibm/dltj/data/%s.dcr").
	 */
	private static Object defaultValue(String text, Class<?> type) throws IOException {
		// For example com/ibm/dltj/data/%s.dcr is returned as it is, while "abc" with its quotes
		// is parsed as JSON to abc.
		if (type == String.class && !text.startsWith("\"")) {
			return text;
		}
		try {
			return JSON.std.anyFrom(text);
		} catch (IOException e) {
			// Text that is not valid JSON is still taken as it is for String or Object fields.
			if (type == String.class || type == Object.class) {
				return text;
			}
			throw e;
		}
	}

	private Object unnamed(Field f) {
		final Class<?> t = f.getType();
		if (t == Logger.class) {
			// The logger is named by the annotator class, not by this class.
			return Logger.getLogger(configuration.cname);
		} else if (t == ResourceContext.class) {
			return resources;
		} else if (t == ResourceCache.class) {
			return shared;
		} else if (t == ULocale.class) {
			return configuration.locale;
		}
		return null;
	}

	/**
	 * Converts a JSON value to the type of a field.
	 */
	private static Object convert(Object v, Type type, String name) throws IOException {
		// Only the raw class is used for the type checks; the type arguments are read again below
		// for list and map elements.
		final Class<?> c = type instanceof ParameterizedType ? (Class<?>) ((ParameterizedType) type).getRawType()
				: (Class<?>) type;
		if (v == null) {
			return null;
		}
		if (c == String.class) {
			return v.toString();
		} else if (c == int.class || c == Integer.class) {
			// Numbers are narrowed, so 3000.7 gives 3000; other values are trimmed and parsed, so
			// " 42 " gives 42 and non-numeric text throws NumberFormatException.
			return v instanceof Number ? ((Number) v).intValue() : Integer.valueOf(v.toString().trim());
		} else if (c == long.class || c == Long.class) {
			return v instanceof Number ? ((Number) v).longValue() : Long.valueOf(v.toString().trim());
		} else if (c == double.class || c == Double.class) {
			return v instanceof Number ? ((Number) v).doubleValue() : Double.valueOf(v.toString().trim());
		} else if (c == float.class || c == Float.class) {
			return v instanceof Number ? ((Number) v).floatValue() : Float.valueOf(v.toString().trim());
		} else if (c == boolean.class || c == Boolean.class) {
			// Any text other than true, in any case, gives false.
			return v instanceof Boolean ? v : Boolean.valueOf(v.toString().trim());
		} else if (c == ULocale.class) {
			return ULocale.forLanguageTag(v.toString());
		} else if (c.isArray()) {
			// A single value becomes a one-element array, so "ADJ" for a String[] field gives
			// ["ADJ"]; each element is converted to the component type.
			final Collection<?> l = v instanceof Collection ? (Collection<?>) v : List.of(v);
			final Object a = Array.newInstance(c.getComponentType(), l.size());
			int i = 0;
			for (Object e : l) {
				Array.set(a, i++, convert(e, c.getComponentType(), name));
			}
			return a;
		} else if (List.class.isAssignableFrom(c) || c == Collection.class) {
			final Type et = type instanceof ParameterizedType ? ((ParameterizedType) type).getActualTypeArguments()[0] : Object.class;
			final List<Object> l = new ArrayList<>();
			for (Object e : v instanceof Collection ? (Collection<?>) v : List.of(v)) {
				// Elements are converted only when the element type argument is a plain class
				// other than Object; otherwise they are kept as parsed.
				l.add(et instanceof Class && et != Object.class ? convert(e, et, name) : e);
			}
			return l;
		} else if (Map.class.isAssignableFrom(c)) {
			// Keys become strings; values are converted as list elements are, using the second
			// type argument.
			if (!(v instanceof Map)) {
				throw new IOException(String.format("parameter %s must be an object", name));
			}
			final Type vt = type instanceof ParameterizedType ? ((ParameterizedType) type).getActualTypeArguments()[1] : Object.class;
			final Map<String, Object> m = new LinkedHashMap<>();
			for (Map.Entry<?, ?> e : ((Map<?, ?>) v).entrySet()) {
				m.put(e.getKey().toString(), vt instanceof Class && vt != Object.class ? convert(e.getValue(), vt, name) : e.getValue());
			}
			return m;
		} else if (c.isInstance(v)) {
			return v;
		}
		// Thrown from get, this surfaces as an AnalysisRuntimeException.
		throw new IOException(String.format("parameter %s: cannot set %s from %s", name, c.getName(), v));
	}
}
