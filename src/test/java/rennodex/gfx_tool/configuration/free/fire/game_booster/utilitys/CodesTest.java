/*
 * Tests the Codes helpers: readRawResource must return a raw resource's text exactly as in its
 * source file, and readBackUpDeviceProfile must keep only the sections headed [BackUp
 * DeviceProfile] from a config file, or give empty text.
 */
package rennodex.gfx_tool.configuration.free.fire.game_booster.utilitys;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

import rennodex.gfx_tool.configuration.free.fire.game_booster.R;

@RunWith(RobolectricTestRunner.class)
public class CodesTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private final Context context = RuntimeEnvironment.getApplication();

    private String write(String text) throws Exception {
        File file = folder.newFile();
        Files.write(file.toPath(), text.getBytes(StandardCharsets.UTF_8));
        return file.getPath();
    }

    @Test
    public void readsRawResourceAsText() throws Exception {
        // The relative path assumes the tests run from the module root.
        String raw = new String(Files.readAllBytes(Paths.get("src/main/res/raw/splash_animation.json")),
                StandardCharsets.UTF_8);
        assertEquals(raw, Codes.readRawResource(R.raw.splash_animation, context));
    }

    @Test
    public void keepsOnlyTheBackUpProfileSections() throws Exception {
        String config = write("[Header]\nA=1\n[BackUp DeviceProfile]\nB=2\nC=3\n"
                + "[UserCustom DeviceProfile]\nD=4\n[BackUp DeviceProfile]\nE=5");
        // Header and UserCustom sections are dropped, both BackUp sections are kept in order, and
        // each kept line ends with a newline even where the input had none.
        assertEquals("[BackUp DeviceProfile]\nB=2\nC=3\n[BackUp DeviceProfile]\nE=5\n",
                Codes.readBackUpDeviceProfile(config, context));
    }

    @Test
    public void givesEmptyTextWithoutBackUpProfileOrFile() throws Exception {
        // A header indented by a space does not count, and a missing file gives empty text rather
        // than an exception.
        assertEquals("", Codes.readBackUpDeviceProfile(write("[Header]\n [BackUp DeviceProfile]\nA=1\n"), context));
        assertEquals("", Codes.readBackUpDeviceProfile(new File(folder.getRoot(), "missing.ini").getPath(), context));
    }
}
