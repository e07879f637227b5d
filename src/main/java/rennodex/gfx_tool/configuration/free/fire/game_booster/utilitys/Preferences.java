/*
 * Keeps a persistent integer counter in the app's default SharedPreferences behind one lazily
 * created shared instance. The policy, stars and splash-ads methods all read and bump the same
 * "contador" key, so they count together: after incremetStrellas on a fresh install,
 * getCuentPolicy returns 1.
 */
package rennodex.gfx_tool.configuration.free.fire.game_booster.utilitys;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class Preferences {
    /**
     * Created by whichever static getter runs first; the Context passed on later calls is ignored.
     */
    protected static Preferences preferences;
    protected SharedPreferences sharedPreferences;


    private final String CONTADOR = "contador";
    protected Preferences(Context context) {
        sharedPreferences=PreferenceManager.getDefaultSharedPreferences(context);
    }

    public static Preferences getInstPolicy(Context context) {

        if(preferences==null){
            preferences=new Preferences(context);
        }

        return preferences;
    }

    public  void incremetPolicy(){
        int contador=sharedPreferences.getInt(CONTADOR,0);
        // Reads, adds one, then commit writes synchronously; a missing key starts at 0, so the
        // first call stores 1.
        sharedPreferences.edit().putInt(CONTADOR,++contador).commit();
    }

    public int getCuentPolicy(){
        return sharedPreferences.getInt(CONTADOR,0);
    }





    public static Preferences getInsteStrellas(Context context) {

        if(preferences==null){
            preferences=new Preferences(context);
        }

        return preferences;
    }

    public  void incremetStrellas(){
        int contador=sharedPreferences.getInt(CONTADOR,0);
        sharedPreferences.edit().putInt(CONTADOR,++contador).commit();
    }

    public int getCuentStrellas(){
        return sharedPreferences.getInt(CONTADOR,0);
    }



    public static Preferences getInsteAdsSplahs(Context context) {

        if(preferences==null){
            preferences=new Preferences(context);
        }

        return preferences;
    }

    public  void incremetAdsSplahs(){
        int contador=sharedPreferences.getInt(CONTADOR,0);
        sharedPreferences.edit().putInt(CONTADOR,++contador).commit();
    }

    public int getCuentAdsSplahs(){
        return sharedPreferences.getInt(CONTADOR,0);
    }

}
