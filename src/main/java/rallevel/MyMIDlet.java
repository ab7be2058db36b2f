/*
 * Entry MIDlet whose lifecycle callbacks and constructorMainApp are empty; it only holds public
 * state (a category id, a screen to resume and a CommonData) for other code.
 */
package rallevel;

import javax.microedition.midlet.MIDlet;
import javax.microedition.midlet.MIDletStateChangeException;

public class MyMIDlet extends MIDlet {



    protected void startApp() throws MIDletStateChangeException {

    }

    protected void pauseApp() {
    }

    protected void destroyApp(boolean unconditional) throws MIDletStateChangeException {

    }

    public void constructorMainApp() {

    }
    public int categoryID;
    public javax.microedition.lcdui.Displayable resumeScreen;
    public CommonData commondata;
}
