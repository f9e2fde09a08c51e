/*
 * A thread that, when run, passes the path set by setFile to Driver.main as its only argument, and
 * does nothing if that file does not exist; setFile must be called before start.
 */
package com.qualara.charteditor;

import java.io.File;

    class LaunchChartEditorThread extends Thread
    {
        private File theFile;

        public void launchChartEditorThread()
        {
        }

        public void setFile(String afile)
        {
            theFile = new File(afile);

        }

        public void run()
        {
            if (theFile.exists())
            {
                String[] arglist = new String[1];
                arglist[0] = theFile.toString();
                Driver driver = new Driver();
                driver.main(arglist);
            }
        }
    }
