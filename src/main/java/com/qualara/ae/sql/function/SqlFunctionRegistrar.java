package com.qualara.ae.sql.function;

import com.qualara.ae.asl.compiler.FunctionHolder;
import com.qualara.ae.sql.function.exception.SqlFunctionException;
import com.qualara.utilities.i18n.LocMsg;

import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * The SQL function definitions by database and ASL function name. It is registered as a service
 * by the SQL transform module. The definitions are the concrete SqlFunctionDef classes under
 * com.qualara.ae.sql.function: those in a database's package (com.qualara.ae.sql.function.db2.date,
 * ...) serve that database only; the others are the generic ones, used where a database has no
 * definition of its own. Database names are the package names, matched without case ("db2",
 * "mysql", "netezza", "oracle", "postgresql", "sqlserver", "sybaseiq", "teradata"); a flavor after
 * ';' (as in "db2;flavor=bigsql") is not counted.
 */
public class SqlFunctionRegistrar {
	private static final String BASE_PACKAGE = "com.qualara.ae.sql.function";
	private static final String[] DATABASES = { "db2", "mysql", "netezza", "oracle", "postgresql", "sqlserver",
			"sybaseiq", "teradata" };
	/** Key of the generic definitions. */
	private static final String GENERIC = "";

	/** database (GENERIC for the generic ones) -> function name -> definition class */
	private final Map<String, Map<String, Class<? extends SqlFunctionDef>>> functions = new HashMap<String, Map<String, Class<? extends SqlFunctionDef>>>();

	/** Registers every definition found on the class path of this class. */
	public SqlFunctionRegistrar() {
		ClassLoader loader = SqlFunctionRegistrar.class.getClassLoader();
		for (String className : FunctionHolder.findClassNames(loader, BASE_PACKAGE)) {
			try {
				// Loaded without initializing, so static initializers of classes that turn out not
				// to be definitions never run.
				Class<?> c = Class.forName(className, false, loader);
				// Only public concrete definitions are kept, as they are built through their
				// no-argument constructor.
				if (SqlFunctionDef.class.isAssignableFrom(c) && !Modifier.isAbstract(c.getModifiers())
						&& Modifier.isPublic(c.getModifiers())) {
					register(databaseOf(className), c.asSubclass(SqlFunctionDef.class));
				}
			} catch (ClassNotFoundException | LinkageError e) {
				// a definition that can't be loaded is not offered
			}
		}
	}

	/**
	 * Registers a definition under its function name for a database (null or "" for the generic
	 * definitions), replacing any earlier one of that name.
	 */
	public void register(String database, Class<? extends SqlFunctionDef> definition) {
		// Only lower-cased here; unlike key(), a ';' suffix stays part of the key. "" also maps to
		// the generic key.
		String key = database == null ? GENERIC : database.toLowerCase(Locale.ENGLISH);
		Map<String, Class<? extends SqlFunctionDef>> byName = functions.get(key);
		if (byName == null) {
			byName = new HashMap<String, Class<? extends SqlFunctionDef>>();
			functions.put(key, byName);
		}
		// An instance is built only to read its name; the class is what is stored. A definition
		// without a usable no-argument constructor throws IllegalArgumentException out of the
		// registrar's constructor.
		byName.put(newInstance(definition).getName(), definition);
	}

	/** True when the function can be rendered for the database (its own or a generic definition). */
	public boolean isSupported(String database, String name) {
		return lookup(database, name) != null;
	}

	/**
	 * A new definition of the named function for the database: the database's own, else the
	 * generic one; null when there is neither.
	 */
	public SqlFunctionDef getFunction(String database, String name) {
		Class<? extends SqlFunctionDef> c = lookup(database, name);
		// Each call gets a fresh instance, so arguments set on one call never reach another.
		return c == null ? null : newInstance(c);
	}

	/**
	 * A call of the named function with the given arguments, ready to render with toSql().
	 * 
	 * @throws SqlFunctionException (NOT_SUPPORT_ASL_FUNCTION) when the database has no definition
	 */
	public SqlFunctionDef getFunction(String database, String name, List<? extends SqlArgumentDef> args) {
		SqlFunctionDef def = getFunction(database, name);
		if (def == null) {
			throw new SqlFunctionException(new LocMsg(SqlFuncdefMessages.NOT_SUPPORT_ASL_FUNCTION, name));
		}
		return def.setArgs(args);
	}

	/** The names of the functions the database supports, its own and the generic ones. */
	public List<String> getFunctionNames(String database) {
		Map<String, Class<? extends SqlFunctionDef>> all = new HashMap<String, Class<? extends SqlFunctionDef>>();
		// Generic names go in first so a database's own definitions replace them; each name
		// appears once.
		if (functions.containsKey(GENERIC)) {
			all.putAll(functions.get(GENERIC));
		}
		if (database != null && functions.containsKey(key(database))) {
			all.putAll(functions.get(key(database)));
		}
		List<String> names = new ArrayList<String>(all.keySet());
		// Sorted by name for a stable order.
		java.util.Collections.sort(names);
		return names;
	}

	/** The database's own key: its name without a flavor ("db2;flavor=bigsql" uses "db2"). */
	private static String key(String database) {
		// e.g. "DB2;flavor=bigsql" gives "db2".
		return database.toLowerCase(Locale.ENGLISH).split(";")[0];
	}

	private Class<? extends SqlFunctionDef> lookup(String database, String name) {
		if (database != null) {
			// The database's own definition wins over a generic one of the same name.
			Map<String, Class<? extends SqlFunctionDef>> own = functions.get(key(database));
			if (own != null && own.containsKey(name)) {
				return own.get(name);
			}
		}
		Map<String, Class<? extends SqlFunctionDef>> generic = functions.get(GENERIC);
		return generic == null ? null : generic.get(name);
	}

	private static SqlFunctionDef newInstance(Class<? extends SqlFunctionDef> c) {
		try {
			return c.getDeclaredConstructor().newInstance();
		} catch (ReflectiveOperationException e) {
			// Any reflective failure becomes an IllegalArgumentException naming the class.
			throw new IllegalArgumentException("Cannot create SQL function definition " + c.getName(), e);
		}
	}

	/** The database whose package holds the class, or GENERIC. */
	private static String databaseOf(String className) {
		// Drops "com.qualara.ae.sql.function."; e.g. "db2.date.X" leaves "db2.date.X", whose first
		// segment is "db2".
		String rest = className.substring(BASE_PACKAGE.length() + 1);
		int dot = rest.indexOf('.');
		// A class directly in the base package has no dot left and is generic; so is one in a
		// group package such as "date".
		if (dot > 0) {
			String first = rest.substring(0, dot);
			for (String db : DATABASES) {
				if (db.equals(first)) {
					return db;
				}
			}
		}
		return GENERIC;
	}
}
