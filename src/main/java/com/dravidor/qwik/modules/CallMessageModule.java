/*
 * Module with two buttons that open the messaging and calling screens. The module itself is the
 * click listener for both buttons, and it keeps the context passed to createView so that onClick
 * can start activities with it. Because of that, createView must run before any click arrives.
 */
package com.dravidor.qwik.modules;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.dravidor.qwik.CallActivity;
import com.dravidor.qwik.MessageActivity;
import com.dravidor.qwik.R;
import com.dravidor.qwik.core.Module;

public class CallMessageModule extends Module implements View.OnClickListener {

    private Context context;

    @Override
    public View createView(Context context, ViewGroup parent) {
        // Saved for onClick; clicks only come from the buttons inflated here, so the field is set
        // by then.
        this.context = context;
        // attachToRoot is false, so the caller decides where the returned view is added.
        View v = LayoutInflater.from(context).inflate(R.layout.module_call_message, parent, false);
        Button message = v.findViewById(R.id.message);
        message.setOnClickListener(this);
        Button call = v.findViewById(R.id.call);
        call.setOnClickListener(this);
        return v;
    }

    @Override
    public void onClick(View v) {
        // Chooses the screen by the clicked view's id; any other id matches no case and does
        // nothing.
        switch (v.getId()) {
            case R.id.message:
                Intent messageIntent = new Intent(context, MessageActivity.class);
                context.startActivity(messageIntent);
                break;
            case R.id.call:
                Intent callIntent = new Intent(context, CallActivity.class);
                context.startActivity(callIntent);
                break;
        }
    }
}
