/*
 * Plays bundled audio resources through MIDP media players, making one Player per resource name on
 * first use and caching it in a static table. playSound checks a shared enable flag and a 250 ms
 * throttle, stops other running players, then starts the requested one; stop halts every started
 * player.
 */
package rallevel;

import java.io.InputStream;
import java.util.Enumeration;
import java.util.Hashtable;

import javax.microedition.media.Player;

public class SoundManager {

    private static Hashtable mapSound = new Hashtable();
    private static long timeLastSound = 0;
    private static boolean enabled = true;
    
    public static Player getPlayer(String sound) 
    {
      Player player = (Player) mapSound.get(sound);
      if (player == null) 
      {
          try 
          {
              String fileSpec = "/" + sound;
              InputStream is = SoundManager.class.getResourceAsStream(fileSpec);

              // Only names ending in mp3 or mid get a player; otherwise player stays null, the put
              // below throws because Hashtable rejects null values, the catch swallows it, and the
              // next call retries.
              if(fileSpec.endsWith("mp3"))
                  player = javax.microedition.media.Manager.createPlayer(is, "audio/mpeg");//MPEG Layrer III (mp3)
              else
              if(fileSpec.endsWith("mid"))
                  player = javax.microedition.media.Manager.createPlayer(is, "audio/midi");
            
            mapSound.put(sound, player );
        }
        catch (Exception ex) 
        {
        } 
      }
      
      return player;
    }

    public static void playSound(String sound, boolean loop)
    {
        if(enabled!=true)
            return;
        // Math.abs keeps this working if the clock goes back; e.g. last sound at 1000 ms, now 1200
        // ms gives 200, so the request is dropped.
        if(Math.abs(System.currentTimeMillis() - timeLastSound)<250) // limituj odtwarzanie dzwieków do jednego na 250 ms
            return;
        timeLastSound = System.currentTimeMillis();

        Player player = SoundManager.getPlayer(sound);

        try 
        {
            System.out.println("wEFA");
          Enumeration enumValues = mapSound.elements();
          while (enumValues.hasMoreElements()) 
          {
            javax.microedition.media.Player playerOther= (javax.microedition.media.Player) enumValues.nextElement();
            // Deallocating a started player implicitly stops it, so only one sound plays at a
            // time.
            if(playerOther != player)
                if (playerOther.getState() == javax.microedition.media.Player.STARTED)
                    playerOther.deallocate();
          }

          // A sound already playing keeps running instead of restarting.
          if(player.getState() == javax.microedition.media.Player.STARTED)
              return;
          // A loop count of -1 repeats until stopped.
          if ((loop)) 
            player.setLoopCount(-1);
          else
            player.setLoopCount(1);
          player.start();
        }
        catch (Exception ex) 
        {
        }
    }
    public static void stop()
    {
            Enumeration enumValues = mapSound.elements();
          while (enumValues.hasMoreElements()) 
          {
            javax.microedition.media.Player playerOther= (javax.microedition.media.Player) enumValues.nextElement();
                if (playerOther.getState() == javax.microedition.media.Player.STARTED)
                    playerOther.deallocate();
          }

    }
    public static void setEnabled(boolean enabledA)
    {
        enabled = enabledA;
    }
  }
