package com.qualara.java_client.ui.doc_types.output;

/**
 * This class is the manager that handle output delegation
 */
public class OutputFactory
{
   /**
    * Retrieve the <code>OutputFactory</code>.
    * @return the <code>OutputFactory</code>
    */
    public static OutputFactory getOutputFactory() {
        // The holder class is loaded only on first access, so the single instance is created
        // lazily and thread-safely by class initialisation.
        return OutputManagerHolder.OUTPUT_FACTORY;
    }

    /**
     * Private so the holder's instance is the only one.
     */
    private OutputFactory() {
    }

    /** Static helper class requires no synchronization on OutputFactory.getOutputFactory(). */
    private static class OutputManagerHolder{
        /**
         * Created when OutputManagerHolder is first initialised.
         */
        static final OutputFactory OUTPUT_FACTORY = new OutputFactory();
    }

}
