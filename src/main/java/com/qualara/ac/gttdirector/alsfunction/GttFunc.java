package com.qualara.ac.gttdirector.alsfunction;

import com.qualara.ae.asl.compiler.FunctionDef;
import com.qualara.ae.asl.compiler.FunctionHolder;
import com.qualara.ae.asl.compiler.FunctionsProvider;

import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

/**
 * The ASL (FEL) functions the GTT bundle provides: one instance of each public, concrete
 * FunctionDef class with a name in this package, found the way FunctionHolder finds the built-in
 * functions. The instances are made once, so the same objects are added to and removed from the
 * function holder.
 */
public class GttFunc implements FunctionsProvider {

    private final FunctionDef[] functions;

    public GttFunc() {
        ClassLoader loader = GttFunc.class.getClassLoader();
        List<FunctionDef> found = new ArrayList<FunctionDef>();
        for (String className : FunctionHolder.findClassNames(loader, GttFunc.class.getPackage().getName())) {
            try {
                // Loaded without initializing, so classes that are skipped never run their static
                // initializers.
                Class<?> c = Class.forName(className, false, loader);
                // The class needs a public no-argument constructor. Otherwise the reflective call
                // throws and the class is skipped by the catch.
                if (FunctionDef.class.isAssignableFrom(c) && Modifier.isPublic(c.getModifiers())
                        && !Modifier.isAbstract(c.getModifiers())) {
                    FunctionDef f = (FunctionDef) c.getDeclaredConstructor().newInstance();
                    // A function without a name cannot be called, so it is not offered.
                    if (f.getName() != null) {
                        found.add(f);
                    }
                }
            } catch (ReflectiveOperationException | LinkageError | RuntimeException e) {
                // a class that can't be loaded or made is not offered
            }
        }
        functions = found.toArray(new FunctionDef[found.size()]);
    }

    @Override
    public FunctionDef[] getFunctions() {
        // The array is cloned so callers cannot replace entries in the shared one. The FunctionDef
        // instances themselves are shared.
        return functions.clone();
    }
}
