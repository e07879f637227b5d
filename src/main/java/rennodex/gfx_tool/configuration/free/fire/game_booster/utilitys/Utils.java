/*
 * Holds three static string keys and a mutable static int, initially 0, shared across the process.
 */
package rennodex.gfx_tool.configuration.free.fire.game_booster.utilitys;

import android.app.Activity;

public class Utils extends Activity {

    public static String SaveStateOfReturnActivity = "SaveStateOfReturnActivity";
    public static String CheckStateOfAlreadyCooled = "CheckStateOfAlreadyCooled";
    public static String CheckStateOfAlreadyWifiBoost = "CheckStateOfAlreadyWifiBoost";
    public static int CheckFromWichActivityComming = 0;
}
