/*
 * Builds the assistant screen from a list of modules, each of which supplies its own view, and
 * stacks those views in the container in the order they were added.
 */
package com.dravidor.qwik;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.ViewGroup;

import com.dravidor.qwik.core.Module;
import com.dravidor.qwik.core.ModuleList;
import com.dravidor.qwik.modules.CallMessageModule;
import com.dravidor.qwik.modules.PowerModule;
import com.dravidor.qwik.modules.SearchModule;

/**
 * The assistant screen: holding the home button opens it. Each module adds its own block.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ViewGroup container = findViewById(R.id.container);

        ModuleList moduleList = new ModuleList(this);
        moduleList.addModule(new SearchModule());
        moduleList.addModule(new CallMessageModule());
        moduleList.addModule(new PowerModule());

        // Entries are read as Object and cast to Module; adding search, call and message, then
        // power gives the container's children 0, 1 and 2.
        for (Object module : moduleList.getModules()) {
            container.addView(((Module) module).createView(this, container));
        }
    }

}
