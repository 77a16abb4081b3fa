package com.synorio.lte4g;

import e.t0_2;
import e.w_2;

import app.device.i_2;

import j.f4_2;

public final class MyApplication extends i_2 {

    @Override
    public final void onCreate() {
        // Runs first, so the base class setup is done before the field reads below.
        super.onCreate();

        // Reads static fields so that their classes get initialized.
        t0_2 instance = w_2.v;
        int flag = f4_2.a;
    }
}
