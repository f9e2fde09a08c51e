package com.qualara.analyticframework.api.loader;

import com.qualara.analyticframework.api.ComponentProvider;
import com.qualara.analyticframework.api.DirectorProvider;
import com.qualara.analyticframework.componentapi.AnalyticComponent;
import com.qualara.analyticframework.componentapi.ComponentDescriptor;
import com.qualara.analyticframework.directorapi.DirectorDescriptor;
import com.qualara.analyticframework.directorapi.ExecutionDirector;
import com.qualara.utilities.classloading.ClassLoadingUtils;
import com.qualara.utilities.classloading.dynamicclassloader.DynamicClassLoader;
import com.qualara.utilities.classloading.dynamicclassloader.loaders.folder.FolderLoader;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import org.apache.log4j.Level;
import org.apache.log4j.Logger;

/**
 * Provides components and directors loaded from the module sub-folders of a given folder.
 */
public class JarComponentProvider implements ComponentProvider, DirectorProvider
{
    private static final Logger log = Logger.getLogger(JarComponentProvider.class);
    /**
     * Both maps belong to this provider instance, so a refresh replaces only what this instance
     * returns.
     */
    private Map<String,AnalyticComponent>   id2Class    = new HashMap<>();
    private Map<String,ExecutionDirector> id2DirClass = new HashMap<>();
    private String folder;

    /**
     * This constructor is used to construct a component provider from the given folder.
     *
     * @param folder The folder containing the component/director modules.
     */
    public JarComponentProvider(String folder)
    {
        this.folder = folder;
    }

    /**
     * This method is used to get the provider folder location.
     *
     * @return The folder containing the component/director modules.
     */
    public String getFolder()
    {
        return folder;
    }

    /**
     * This method is used to construct the Component from the provider.  The value
     * moduleId and componentId must match the descriptor of the Component.
     * @param moduleId The moduleId of the Component to create.
     * @param componentId The componentId of the Component to create.
     * @return The instantiated component(if exists) or null.
     */
    public AnalyticComponent getComponent(String moduleId, String componentId)
    {
        // The key is moduleId and componentId joined with no separator, so "ab"+"c" and "a"+"bc"
        // share the key "abc" and the later loaded one wins.
        AnalyticComponent ac = id2Class.get(moduleId+componentId);
        if(ac != null)
        {
            // The stored object is only a prototype; a fresh instance is built from its class and
            // class loader so callers never share the cached one.
            Class<? extends AnalyticComponent> cls = ac.getClass();
            return ClassLoadingUtils.makeInstance(AnalyticComponent.class,
                    cls.getClassLoader(), cls.getName());
        }
        return null;
    }

    /**
     * This method is used to get an Iterable that provides the list of
     * components deployed from the property folder.
     */
    public Iterable<AnalyticComponent> getDeployedComponents()
    {
        // Returns a live view of the current map; a later refresh swaps in a new map, so this view
        // keeps showing the old entries.
        return id2Class.values();
    }

    /**
     * Nothing is loaded until refresh is called, so lookups return null and the deployed lists are
     * empty before the first refresh.
     */
    private void loadDeployedArtifacts()
    {
        // New maps are assigned rather than cleared, so a view handed out earlier keeps its old
        // contents; until the loop ends, lookups see a partly filled map.
        id2Class = new HashMap<>();
        id2DirClass = new HashMap<>();
        File f = new File(folder);
        // listFiles returns null when the folder is missing or is not a directory, and then both
        // maps stay empty.
        File[] listFiles = f.listFiles();
        if (listFiles != null)
        {
            for (File file : listFiles)
            {
                if (file.isDirectory())
                {
                    String name = file.getName();
                    try
                    {
                        FolderLoader folderLoader = new FolderLoader(f.getAbsolutePath() + "/" + name);
                        // Each module folder gets its own class loader with this class's loader as
                        // parent, so modules do not see one another's classes.
                        DynamicClassLoader dcl = new DynamicClassLoader(JarComponentProvider.class.getClassLoader(), folderLoader);
                        Iterable<AnalyticComponent> components = ClassLoadingUtils.loadClasses("AF-Component-Class",AnalyticComponent.class,dcl);
                        for(AnalyticComponent ac : components)
                        {
                            ComponentDescriptor desc = ac.getDescriptor();
                            // A duplicate key from a later folder silently overwrites an earlier
                            // one; folder order is whatever listFiles returns.
                            id2Class.put(desc.getModuleId()+desc.getComponentId(), ac);
                        }
                        Iterable<ExecutionDirector> directors = ClassLoadingUtils.loadClasses("AF-Director-Class",ExecutionDirector.class,dcl);
                        for(ExecutionDirector dir : directors)
                        {
                            DirectorDescriptor desc = dir.getDescriptor();
                            id2DirClass.put(desc.getModuleId()+desc.getDirectorId(), dir);
                        }
                    }
                    catch(Throwable e)
                    {
                        if(log.isEnabledFor(Level.WARN))
                        {
                            log.warn("Cannot load module : "+name+" ... skipped.", e);
                        }
                    }
                }
            }
        }
    }

    /**
     * This method is used to construct the ExecutionDirector from the provider.  The value
     * moduleId and directorId must match the descriptor of the ExecutionDirector.
     * @param moduleId The moduleId of the director to create.
     * @param directorId The directorId of the director to create.
     * @return The instantiated director (if exists) or null.
     */
    public ExecutionDirector getDirector(String moduleId, String directorId)
    {
        // Same separator-less key as for components, so a moduleId and directorId pair can collide
        // with a different split of the same text.
        ExecutionDirector ac = id2DirClass.get(moduleId+directorId);
        if(ac != null)
        {
            Class<? extends ExecutionDirector> cls = ac.getClass();
            ExecutionDirector director =
                ClassLoadingUtils.makeInstance(ExecutionDirector.class, cls.getClassLoader(), cls.getName());
            return director;
        }
        return null;
    }

    /**
     * This method is used to get an Iterable that provides the list of
     * directors deployed from the property folder.
     */
    public Iterable<ExecutionDirector> getDeployedDirectors()
    {
        return id2DirClass.values();
    }

    /**
     * This method refreshes the internal list of deployed directors and components.
     */
    public void refresh()
    {
        loadDeployedArtifacts();
    }
}
