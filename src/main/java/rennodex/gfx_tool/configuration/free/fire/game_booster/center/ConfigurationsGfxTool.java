/*
 * Main screen: on create it lays out its view, has the application put a banner into it and wires
 * the donate button to open the Recauder dialog; on destroy it has the application tear the banner
 * down. It implements Recauder's listener because, as the tests show, Recauder refuses a host that
 * lacks it.
 */
package rennodex.gfx_tool.configuration.free.fire.game_booster.center;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import rennodex.gfx_tool.configuration.free.fire.game_booster.R;
import rennodex.gfx_tool.configuration.free.fire.game_booster.initial.AplicationSingleton;
import rennodex.gfx_tool.configuration.free.fire.game_booster.textApp.Recauder;

/**
 * Main screen, opened by the splash: shows the banner and hosts the donation dialog.
 */
public class ConfigurationsGfxTool extends AppCompatActivity implements Recauder.OnFragmentInteractionListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Comes before the banner call, since the banner is placed in this layout's
        // banner_container.
        setContentView(R.layout.configurations_gfx_tool);
        ((AplicationSingleton) getApplication()).inicialBanner(this);
        findViewById(R.id.btnDonate).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new Recauder().show(getSupportFragmentManager(), "recauder");
            }
        });
    }

    @Override
    public void onFragmentInteraction(Uri uri) {
    }

    @Override
    protected void onDestroy() {
        ((AplicationSingleton) getApplication()).destroyBanner();
        super.onDestroy();
    }
}
