/*
 * Builds a JDBC connection property set by copying each entry of a raw Properties object and
 * replacing "{name}" placeholders in its values with entries from a name/value map. At
 * construction a Kerberos subject is also resolved from the map's "db.kerberos.token" entry. The
 * URL getters then use that subject to choose between the plain "jdbcurl" key and a
 * Kerberos-specific key, falling back to "jdbcurl" when the Kerberos key is absent or empty.
 */
package com.qualara.ae.helpers.db.properties;

import com.qualara.ae.helpers.db.LoginUtils;

import java.util.Map;
import java.util.Properties;

import javax.security.auth.Subject;

import org.apache.logging.log4j.Level;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Implements a {@link JDBCConnectionProperties} which holds the values required
 * to make a JDBC connection.
 *
 */
class JDBCConnectionPropertiesImpl implements JDBCConnectionProperties {
	protected static final Logger log = LogManager.getLogger(JDBCConnectionPropertiesImpl.class);

    /**
     * The exact object passed to the constructor, kept unchanged; placeholders stay unresolved
     * here.
     */
    protected Properties rawProperties = null;
    /**
     * Holds every raw key with its placeholders replaced; filled once by replacePropertyParameters
     * and read by all getters.
     */
    protected Properties properties = null;
	private String databaseName = null;
    private javax.security.auth.Subject javaSubject = null;

    /**
     * process the setup(assuming a common setup among all db connectors
     *
     * @param props                 base properties
     * @param nameValuePairs        parameters to replace onto base properties file
     */
    public JDBCConnectionPropertiesImpl(String databaseName, Properties props, Map<String, String> nameValuePairs) {
		this.rawProperties = props;
        this.properties = new Properties();
		this.databaseName = databaseName;

        // Both steps are overridable methods called from the constructor, so a subclass override
        // runs before that subclass's own field initializers.
        this.javaSubject = setJavaSubject(nameValuePairs);
        replacePropertyParameters(nameValuePairs);
    }

    protected Subject setJavaSubject(Map<String, String> nameValuePairs) {
        // When the map has no token entry, the lookup yields null and that null is what gets
        // passed on.
        return LoginUtils.getSubject(nameValuePairs.get("db.kerberos.token"));
    }

	/**
     * Replace parameters in the connector properties file with their actual values
	 * @param nameValues 
	 */
    protected void replacePropertyParameters(Map<String, String> nameValues) {
		if (log.isEnabled(Level.DEBUG)) {
			log.debug("JDBCConnectionPropertiesImpl.replacePropertyParameters: nameValues->" + nameValues);
		}

        // regex replacement does not work even with '\{' because the regex replace also has '$' regex
        // so we should not use regex replacement
        for (Object x: this.rawProperties.keySet()) {
            // Each raw entry is copied under its original key object, whether or not any
            // placeholder in it matched.
            String k = x.toString();
            String v = this.rawProperties.getProperty(k);
            for (String name : nameValues.keySet()) {
                if (log.isEnabled(Level.DEBUG)) {
					log.debug("JDBCConnectionPropertiesImpl.replacePropertyParameters: processing paramName=" + name + ", for propertyValue=" + v);
				}
                final String nameValue = nameValues.get(name);
                // Names mapped to null are skipped, so their "{name}" placeholders stay literally
                // in the value, as do placeholders with no map entry at all.
                if (nameValue != null) {
					final String parm = "{" + name + "}";
                    v = v.replace(parm, nameValue);
                    if (log.isEnabled(Level.DEBUG)) {
						log.debug("JDBCConnectionPropertiesImpl.replacePropertyParameters: replacing parm=" + parm + ", with paramValue=" + nameValue);
					}
                }
            }
            this.properties.put(x, v);
        }
	}

    /**
     * get kerbos java subject
     * if host is not bound to a sso token with user info, then return null for now
     * @return
     */
    @Override
    public Subject getJavaSubjectforUser() {
        return this.javaSubject; 
    }

    /** {@inheritDoc} */
	@Override
	public String getDatabase() {
		return this.databaseName; 
	}

    /** {@inheritDoc} */
    @Override
    public String getDriverClassName() {
        return this.properties.getProperty("jdbcclass");
    }

    /** {@inheritDoc} */
    @Override
    public String getUrl() {
        // Read from the substituted set, so the URL already has its placeholders resolved.
        String url = this.properties.getProperty("jdbcurl");
        if( log.isEnabled(Level.DEBUG)) {
			log.debug("JDBCConnectionPropertiesImpl.getURL1: url=" + url + ", properties->" + this.properties);
		}
        // A non-null subject switches to "jdbcurl-kerberos"; without a subject the plain URL is
        // returned unchanged.
        if (this.javaSubject!=null) {
            url = this.properties.getProperty("jdbcurl-kerberos");
			if( log.isEnabled(Level.DEBUG)) {
				log.debug("JDBCConnectionPropertiesImpl.getURL2: url=" + url);
			}
            // An empty or missing Kerberos URL is logged as an error and replaced by the plain
            // "jdbcurl" value.
            if( url==null || url.equals("") ) {
            	if( log.isEnabled(Level.ERROR)) {
					log.error("Current database does not support Kerberos environment: " + this.databaseName);
				}
                url = this.properties.getProperty("jdbcurl");
            }
        } 
        if( log.isEnabled(Level.DEBUG)) {
			log.debug("JDBCConnectionPropertiesImpl.getURL: retValue=" + url);
		}
	    return url;
    }

    /** {@inheritDoc} */
    @Override
    public String getUrlWithImpersonation() {
        String url = this.properties.getProperty("jdbcurl");
            
        if( log.isEnabled(Level.DEBUG)) {
        	log.debug("JDBCConnectionPropertiesImpl.getUrlWithImpersonation1: url=" + url + ", properties->" + this.properties);
		}
        if (this.javaSubject!= null) {
            // Same selection as getUrl, but the Kerberos branch reads the impersonation-specific
            // key.
            url = this.properties.getProperty("jdbcurl-kerberos-impersonation");
			if( log.isEnabled(Level.DEBUG)) {
				log.debug("JDBCConnectionPropertiesImpl.getUrlWithImpersonation2: url=" + url);
			}
            if( url==null || url.equals("") ) {
            	if( log.isEnabled(Level.ERROR)) {
					log.error("Current database does not support Kerberos environment: " + this.databaseName);
				}
                url = this.properties.getProperty("jdbcurl");
            }
        }
		if( log.isEnabled(Level.DEBUG)) {
			log.debug("JDBCConnectionPropertiesImpl.getUrlWithImpersonation: retValue=" + url);
		}
    	return url;
    }

    @Override
    public String getProperty(String key) {
        // Returns the substituted value, not the raw one.
        return this.properties.getProperty(key);
    }

    /** {@inheritDoc} */
    @Override
    public Properties getProperties() {
		if( log.isEnabled(Level.DEBUG)) {
			log.debug("JDBCConnectionPropertiesImpl.getProperties: properties=" + this.properties);
		}
        // Returns the live internal object, so changes made by a caller are seen by every later
        // getter.
        return this.properties;
    }

    @Override
    public Properties getRawProperties() {
        return this.rawProperties;
    }

	@Override
	public String toString() {
		// Prints all raw properties but only the two URL keys from the substituted set.
		return "JDBCConnectionPropertiesImpl [rawProperties=" + rawProperties + ", properties=" + properties.getProperty("jdbcurl") 
				+ ", " + properties.getProperty("jdbcurl_encrypt") + ", databaseName=" + databaseName + "]";
	}
}
