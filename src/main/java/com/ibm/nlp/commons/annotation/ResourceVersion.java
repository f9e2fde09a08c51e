package com.ibm.nlp.commons.annotation;

import com.google.common.base.Preconditions;
import com.google.common.base.Strings;

import java.util.Properties;
import java.util.jar.Attributes;
import java.util.jar.Manifest;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

class ResourceVersion implements Comparable<ResourceVersion> {
	
	final int majorVersion;
	final int minorVersion;
	final int patchVersion;
	final int buildVersion;
	 
	final String qualifier;
	
	/**
	 * Only the major number is required; "1.2-rc1" gives major 1, minor 2, patch and build absent,
	 * and qualifier "rc1".
	 */
	private static final Pattern VERSION_PATTERN = Pattern
			.compile("([0-9]+)(?:\\.([0-9]+))?(?:\\.([0-9]+))?(?:\\.([0-9]+))?(?:-(.+))?");
    /**
     * Returned when no manifest or properties object is given at all.
     */
    static final ResourceVersion DEFAULT_VERSION = new ResourceVersion(0, 0, 0, 0,	null);

	/**
	 * Negative numbers throw IllegalArgumentException, and a null qualifier is stored as "", so
	 * every later method can read the qualifier without a null check.
	 */
	ResourceVersion(int majorVersion, int minorVersion, int patchVersion, int buildVersion, String qualifier) {
		/* pre-condition - argument checks */
		Preconditions.checkArgument(majorVersion >= 0);
		Preconditions.checkArgument(minorVersion >= 0);
		Preconditions.checkArgument(patchVersion >= 0);
		Preconditions.checkArgument(buildVersion >= 0);

		/* pre-initialize final fields */
		this.majorVersion = majorVersion;
		this.minorVersion = minorVersion;
		this.patchVersion = patchVersion;
		this.buildVersion = buildVersion;
		
		/* post-condition - property propagation */
		this.qualifier = Strings.nullToEmpty(qualifier);
	}
	
    /**
     * A manifest without the implementation-version attribute hands null on, which yields a new
     * all-zero version with an empty qualifier.
     */
    static final ResourceVersion parse(Manifest manifest) {
    	if (manifest != null) {
			Attributes attrs = manifest.getMainAttributes();
			String version = attrs.getValue(Attributes.Name.IMPLEMENTATION_VERSION);
			return parse(version);
		}
    	
    	return DEFAULT_VERSION;
    }
    
    /**
     * The key is the attribute's name as text, so the properties file uses the same key as the
     * manifest.
     */
    static final ResourceVersion parse(Properties properties) {
    	
    	if (properties != null) {
			String version = properties.getProperty(Attributes.Name.IMPLEMENTATION_VERSION.toString());
			return parse(version);
    	}
		
		return DEFAULT_VERSION;
    }
    
    static final ResourceVersion parse(String version) {
    	
        // Null or empty yields all zeros and an empty qualifier.
        if (version != null && !version.isEmpty()) {
        	
        	int majorVersion = 0;
        	int minorVersion = 0;
			int patchVersion = 0;
			int buildVersion = 0;
			String qualifier = version;
        	
        	Matcher m = VERSION_PATTERN.matcher(version);
        	// matches() needs the whole string to fit, so "v1.2" fails and falls through to the
        	// qualifier-only result below.
        	if (m.matches()) {
	        	String majorText = m.group(1);
	        	String minorText = m.group(2);
				String patchText = m.group(3);
				String buildText = m.group(4);
				String qualifierText = m.group(5);
				
				// A number too large for int throws NumberFormatException.
				majorVersion = (majorText != null)? Integer.parseInt(majorText) : 0;
				minorVersion = (minorText != null)? Integer.parseInt(minorText) : 0;
				patchVersion = (patchText != null)? Integer.parseInt(patchText) : 0;
				buildVersion = (buildText != null)? Integer.parseInt(buildText) : 0;
				// With no "-" part this is null, and the constructor turns it into "".
				qualifier = qualifierText;
	
				return new ResourceVersion(majorVersion, minorVersion, patchVersion, buildVersion, qualifier);
        	}
        }
        
        return new ResourceVersion(0, 0, 0, 0, version);
    }
    
    int getMajorVersion() {
    	return this.majorVersion;
    }
    
    int getMinorVersion() {
    	return this.minorVersion;
    }

    int getPatchVersion() {
    	return this.patchVersion;
    }

    int getBuildVersion() {
    	return this.buildVersion;
    }

    String getQualifier() {
    	return this.qualifier;
    }

    /**
     * An empty qualifier sorts before any other, so "1.0" is less than "1.0-rc1" and gives -1.
     */
    @Override
	public int compareTo(ResourceVersion o) {
		
    	int cmp;
    	if ((cmp=Integer.compare(this.majorVersion, o.majorVersion)) != 0) {
    		// The result's magnitude tells which part differs: 5 for major down to 1 for
    		// qualifier, e.g. 1.2 vs 1.3 gives -4.
    		return (cmp < 0)? -5 : +5;
    	}
    	
    	if ((cmp=Integer.compare(this.minorVersion, o.minorVersion)) != 0) {
    		return (cmp < 0)? -4 : +4;
    	}
    	
    	if ((cmp=Integer.compare(this.patchVersion, o.patchVersion)) != 0) {
    		return (cmp < 0)? -3 : +3;
    	}
    	
    	if ((cmp=Integer.compare(this.buildVersion, o.buildVersion)) != 0) {
    		return (cmp < 0)? -2 : +2;
    	}
    	
    	// Qualifiers compare as plain strings, so "beta" sorts after "alpha" but "10" before "9".
    	if ((cmp=this.qualifier.compareTo(o.qualifier)) != 0) {
    		return (cmp < 0)? -1 : +1;
    	}
    	
		return 0;
	}

	@Override
	public String toString() {
		StringBuilder s = new StringBuilder();

		// An all-zero version prints only its qualifier, e.g. "rc1" not "0.0.0-rc1"; 1.2.3 with
		// build 0 prints "1.2.3".
		if (this.majorVersion > 0 || this.minorVersion > 0 || this.patchVersion > 0 || this.buildVersion > 0) {
			s.append(this.majorVersion);
			s.append(".").append(this.minorVersion);
			s.append(".").append(this.patchVersion);
		}
		if (this.buildVersion > 0) {
			s.append(".").append(this.buildVersion);
		}
		if (this.qualifier != null && !this.qualifier.isEmpty()) {
			// The dash is written only after numbers, which keeps a qualifier-only version from
			// starting with "-".
			if (s.length() > 0) {
				s.append("-");
			}
			s.append(qualifier);
		}

		return s.toString();
	}

}
