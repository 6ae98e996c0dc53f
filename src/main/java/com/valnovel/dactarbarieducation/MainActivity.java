package com.valnovel.dactarbarieducation;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.valnovel.dactarbarieducation.fragment.AtoZFragment;
import com.valnovel.dactarbarieducation.fragment.BlogFragment;
import com.valnovel.dactarbarieducation.fragment.VideoFragment;

/**
 * The launcher. Three buttons switch between the A to Z, Blog and Video screens; the A to Z
 * screen shows first.
 */
public class MainActivity extends FragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        findViewById(R.id.button_atoz).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                show(new AtoZFragment());
            }
        });
        findViewById(R.id.button_blog).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                show(new BlogFragment());
            }
        });
        findViewById(R.id.button_video).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                show(new VideoFragment());
            }
        });

        if (savedInstanceState == null) {
            show(new AtoZFragment());
        }
    }

    /**
     * Puts a new fragment in the container, since each screen fills its lists in onCreateView.
     */
    private void show(Fragment fragment) {
        getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment).commit();
    }
}
