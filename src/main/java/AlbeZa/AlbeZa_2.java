/*
 * Entry MIDlet that shows an ad flow before starting the main application. The first startApp call
 * builds a string-valued configuration Hashtable and hands it with this MIDlet to VservManager,
 * whose showAtStart begins the flow. Once VservManager.startMainApp is set, a later startApp call
 * runs startMainApp, which creates CommonData, sets categoryID and shows the main Screen. pauseApp
 * forwards to pauseMainApp only in that same started phase.
 */
package AlbeZa;

import rallevel.CommonData;
import rallevel.MyMIDlet;

import java.util.Hashtable;

import javax.microedition.lcdui.Display;

public class AlbeZa_2 extends MyMIDlet {

	/**
	 * Set in constructorMainApp; other screens use it to reach the Display and to call
	 * notifyDestroyed.
	 */
	static AlbeZa_2 instance;
	/**
	 * Passed as the application id when HelpAboutScreen opens an FUScreen.
	 */
	public static int MyAppID = 3;
	Screen display;
	 static Hashtable configHashTable;
         /**
          * Static guard, so the ad flow is started at most once even if startApp is called again
          * before the main application starts.
          */
         static boolean isStartInstanceRunning = false;

	public AlbeZa_2() {
		constructorMainApp();
	}

	public void startMainApp() {
		commondata = new CommonData();
                categoryID=30;
		Display.getDisplay(this).setCurrent(new Screen());
	}

	public void pauseMainApp() {
	}

    public void destroyApp(boolean unconditional) {
    }

	public void pauseApp() {
		// Pauses that arrive during the ad flow are ignored.
		if (!VservManager.startMainApp) {
			return;
		}
		pauseMainApp();
	}

	public void constructorMainApp() {
		super.constructorMainApp();
		instance = this;
	}

	protected void startApp() {
		
		if (VservManager.startMainApp) {
			//startApp will be called again to start the main application.
			startMainApp();
			return;
		}
        //start the ad flow only once
         if(isStartInstanceRunning )
        {
           return;
        }
        else
          isStartInstanceRunning =true;

		 // Every value is stored as a String, numeric ones included.
		 configHashTable = new Hashtable();
            configHashTable.put("proceedTime", "5");
            configHashTable.put("exitLabel","Exit");
            configHashTable.put("staticAdTemplate", "staticAd_start.txt");
            configHashTable.put("adTitle","Advt");
            configHashTable.put("staticAdResource","Your_Resource_Name.Extention");
            configHashTable.put("showAt", "start");
            configHashTable.put("viewMandatoryMessage", "Data Connection Unavailable");
            configHashTable.put("timeout", "20");
            configHashTable.put("cancelLabel","Cancel");
            configHashTable.put("viewMandatory","true");
            configHashTable.put("zoneId", "YOUR_ZONE_ID");
            configHashTable.put("showAds","true");
            configHashTable.put("viewMandatoryRetryLabel","Retry");
            configHashTable.put("fetchDataMessage","Fetching Data");
            configHashTable.put("staticAdPosition", "0");
            configHashTable.put("viewMandatoryExitLabel", "Exit");
            configHashTable.put("skipLabel","Skip");
            configHashTable.put("staticAdOnlyOnFailure", "false");
            configHashTable.put("supportedScreens", "352x288|300x250|216x162|168x126|120x90");

            // The manager receives this MIDlet, so it can later set startMainApp and trigger
            // startApp again.
            VservManager vservManager = new VservManager(this, configHashTable);
            vservManager.showAtStart();          
	}

}
