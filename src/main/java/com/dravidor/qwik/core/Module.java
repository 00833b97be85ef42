/*
 * Abstract base for UI modules: each subclass inflates and wires its own view from a context and
 * parent.
 */
package com.dravidor.qwik.core;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

public abstract class Module {

    public abstract View createView(final Context context, final ViewGroup parent);

}
