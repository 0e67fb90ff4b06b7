// Stand-in for the host ad SDK's plug-in activity loader (com.linkin.adsdk.plugin.LoaderActivity):
// it starts the activity class named in the extra "_className", with the extras it was given, and
// closes. ("_forbidBack" needs nothing here: this screen closes at once.)
package com.linkin.adsdk.plugin;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class LoaderActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String className = getIntent().getStringExtra("_className");
        if (className != null) {
            Intent intent = new Intent(getIntent());
            intent.setClassName(this, className);
            startActivity(intent);
        }
        finish();
    }
}
