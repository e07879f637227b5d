/*
 * Reads text line by line into a string, either a whole raw resource or the backup-profile section
 * of a file on disk; both methods return an empty string on any IOException.
 */
package rennodex.gfx_tool.configuration.free.fire.game_booster.utilitys;

import android.content.Context;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;

public class Codes {
    public static String readRawResource(int resId, Context context) {

        StringBuffer stringBuffer = new StringBuffer("");
        try {

            InputStreamReader is = new InputStreamReader(context.getResources().openRawResource(resId));
            BufferedReader reader = new BufferedReader(is);

            String line;

            while ((line = reader.readLine()) != null) {

                // readLine strips line terminators, so each line gets "\n" back, even a last line
                // that had none.
                stringBuffer.append(line).append("\n");

            }
            is.close();

        } catch (IOException e) {

            e.printStackTrace();

            return "";
        }
        return (stringBuffer.toString());
    }



    public static String readBackUpDeviceProfile(String FilePath, Context context) {

        StringBuffer stringBuffer = new StringBuffer("");
        try {

            // A missing file is an IOException too, so it also yields an empty string.
            InputStreamReader is = new InputStreamReader(new FileInputStream(new File(FilePath)));

            BufferedReader reader = new BufferedReader(is);

            String line;

            boolean readStart = false;


            while ((line = reader.readLine()) != null) {

                // Without this exact header nothing is kept, and a repeated header starts
                // collecting again.
                if (line.contentEquals("[BackUp DeviceProfile]"))
                {
                    readStart = true;
                }

                if (readStart) {

                    // Start is checked before end, so the start header is kept and the end header
                    // dropped: "[BackUp DeviceProfile]", "a=1", "[UserCustom DeviceProfile]" gives
                    // "[BackUp DeviceProfile]\na=1\n".
                    if (line.contentEquals("[UserCustom DeviceProfile]"))
                    {
                        readStart = false;
                    }
                }

                if (readStart) {

                    stringBuffer.append(line).append("\n");

                }

            }
            is.close();

        } catch (IOException e) {

            e.printStackTrace();

            return "";
        }
        return (stringBuffer.toString());
    }
}
