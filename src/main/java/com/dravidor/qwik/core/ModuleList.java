/*
 * Collects modules in insertion order in a raw ArrayList, filled through addModule and read back
 * through getModules.
 */
package com.dravidor.qwik.core;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class ModuleList {

    private Context context;
    private List modules;

    public ModuleList(Context context) {
        this.context = context;
        modules = new ArrayList();
    }

    /**
     * Returns the list itself rather than a copy, so callers see later additions and can change
     * it.
     */
    public List getModules() {
        return modules;
    }

    public void addModule(Module module) {
        modules.add(module);
    }

}
