/*
 * Builds an ordered, duplicate-free set of jar URLs found under the directory named by the
 * statistics.home system property and under a common library directory derived from it, then makes
 * those jars loadable. The static initializeJarSet drives the sequence: collect with addDirectory,
 * drop names with removeFile, then call addToClassPath last, since the class path step only sees
 * URLs already in the set. Insertion order from LinkedHashSet is kept, so jars from
 * statistics.home come before the common library jars.
 */
package com.qualara.java_client.ex_access;

import java.io.File;
import java.io.FilenameFilter;
import java.lang.reflect.Method;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.Arrays;
import java.util.LinkedHashSet;

public class ExJarSet extends LinkedHashSet<URL>
{
    private final static String[] sObfuscatedJarNames = new String[]{};

    public static void initializeJarSet()
    {
        ExJarSet jarSet = new ExJarSet();
        // Without statistics.home nothing is collected and no class loader is touched; this check
        // also keeps getCommonFilePath from building a StringBuilder from null.
        if ( System.getProperty("statistics.home") == null )
        {
            return;
        }

        jarSet.addDirectory( new File(System.getProperty("statistics.home")) );

        // Remove existing entries intended for obfuscation, if they exist
        for ( String obfuscatedName : sObfuscatedJarNames )
        {
            jarSet.removeFile( new File(System.getProperty("statistics.home") + File.separator + obfuscatedName) );
        }

        // For example, statistics.home "/opt/stats" on Linux gives
        // "/opt/stats/../common/ext/lib/spss.common".
        StringBuffer commonLibPathBuf = new StringBuffer( getCommonFilePath() );
        commonLibPathBuf.append( File.separator ).append( "ext" );
        commonLibPathBuf.append( File.separator ).append( "lib" );
        commonLibPathBuf.append( File.separator ).append( "spss.common" );

        jarSet.addDirectory( new File(commonLibPathBuf.toString()));

        jarSet.addToClassPath();
    }

    public void addDirectory( File directory )
    {
        // Matching is case-sensitive, so a name ending in ".JAR" is skipped.
        FilenameFilter endsWithJarFilter = new FilenameFilter() {
            public boolean accept(File dir, String name) {
                return name.endsWith(".jar");
            }};
        File[] jarFileArray = directory.listFiles( endsWithJarFilter );
        // listFiles returns null when the path is not a directory or cannot be read, so a missing
        // directory adds nothing.
        if ( jarFileArray == null )
        {
            return;
        }

        // The try wraps the whole loop, so one MalformedURLException leaves the jars after it
        // unadded.
        try
        {
            for ( File jarFile : jarFileArray )
            {
                add( jarFile.toURI().toURL() );
            }
        }
        catch ( MalformedURLException exc )
        {
            exc.printStackTrace();
        }

    }

    public void removeFile( File file )
    {
        try
        {
            // The URL must match an added one exactly for the removal to take effect.
            remove( file.toURI().toURL() );
        }
        catch ( MalformedURLException exc )
        {
            exc.printStackTrace();
        }
    }

    public void addToClassPath()
    {
        // The application loader of Java 9 and later is not a URLClassLoader and takes no URLs, so
        // the jars then go to a loader over it, which becomes this thread's context class loader.
        if ( !(ExJarSet.class.getClassLoader() instanceof URLClassLoader) )
        {
            Thread.currentThread().setContextClassLoader( new URLClassLoader(toArray(new URL[0]), ExJarSet.class.getClassLoader()) );
            return;
        }
        // addURL is protected on URLClassLoader, so it is found by reflection and made accessible
        // to append URLs to this class's own loader.
        URLClassLoader sysloader = (URLClassLoader) ExJarSet.class.getClassLoader();
        Class sysclass = URLClassLoader.class;
        try
        {
            Method method = sysclass.getDeclaredMethod( "addURL", parameters );
            method.setAccessible( true );

            // Works on a copy so the set itself keeps every collected URL, and skips URLs the
            // loader already lists.
            LinkedHashSet<URL> urlsToUse = new LinkedHashSet<URL>( this );
            urlsToUse.removeAll( Arrays.asList(sysloader.getURLs()) );
            for ( URL url : urlsToUse )
            {
                method.invoke( sysloader, (Object) url );
            }
        }
        catch ( Exception exc )
        {
            exc.printStackTrace();
        }
    }

    /**
     * Parameter signature used to look up addURL(URL).
     */
    private final Class[] parameters = new Class[]{URL.class};

    /**
     * Returns the common directory path, adding a separator only when statistics.home lacks one;
     * for example "C:\Stats" on Windows gives "C:\Stats\common".
     */
    static String getCommonFilePath()
    {
        StringBuilder commonFilePathBuff = new StringBuilder(System.getProperty( "statistics.home" ));

        if ( !commonFilePathBuff.toString().endsWith( File.separator ) )
        {
            commonFilePathBuff.append( File.separator );
        }
        // An unset os.name defaults to "Windows", which keeps the path without the parent step.
        if ( !System.getProperty( "os.name", "Windows" ).toLowerCase().startsWith( "win" ) )
        {
            commonFilePathBuff.append( ".." ).append( File.separator );
        }
        commonFilePathBuff.append( "common" );
        return commonFilePathBuff.toString();
    }
}
