/*
 * Mutable holder of twelve untyped fields that different methods read through different casts.
 * build() treats the fields as session values and reports the required ones that are null.
 * buildShapeModel, the corner-size setters and the mode-2 constructor treat them as a7 values.
 * collectSignals and requestParcel read events, device, app and generatorType as classes from the
 * Mobile Ads internals. Which method succeeds depends on what the fields were last set to, since a
 * field of the wrong type throws ClassCastException at its cast.
 */
package app.encoding;

import android.os.Bundle;

import b8.b2_2;
import b8.c2_2;
import b8.h0_2;
import b8.l1_2;
import b8.m1_2;

import com.google.android.gms.internal.ads.bl0;
import com.google.android.gms.internal.ads.cs0;
import com.google.android.gms.internal.ads.da_2;
import com.google.android.gms.internal.ads.eh1;
import com.google.android.gms.internal.ads.g50;
import com.google.android.gms.internal.ads.gs0;
import com.google.android.gms.internal.ads.is0;
import com.google.android.gms.internal.ads.js0;
import com.google.android.gms.internal.ads.on0;
import com.google.android.gms.internal.ads.z11;
import com.google.android.gms.internal.measurement.w6_2;

import java.util.Collections;
import java.util.List;

public final class SessionBuilder {
    public Object generatorType;
    public Object generator;
    public Object identifier;
    public Object appQualifier;
    public Object startedAt;
    public Object endedAt;
    public Object crashed;
    public Object app;
    public Object device;
    public Object os;
    public Object user;
    public Object events;

    public SessionBuilder(int mode) {
        // Only mode 2 fills in default corner and edge values.
        if (mode != 2) {
            // Any other mode leaves all twelve fields null, the same as the no-argument
            // constructor.
            return;
        }
        generatorType = new a7.i_2();
        generator = new a7.i_2();
        identifier = new a7.i_2();
        appQualifier = new a7.i_2();
        startedAt = new a7.a_2(0.0F);
        endedAt = new a7.a_2(0.0F);
        crashed = new a7.a_2(0.0F);
        app = new a7.a_2(0.0F);
        // device, os, user and events each get the result of their own q5.a_2.x() call.
        device = q5.a_2.x();
        os = q5.a_2.x();
        user = q5.a_2.x();
        events = q5.a_2.x();
    }

    public static void clearIfNeeded(q5.a_2 treatment) {
        q5.a_2 known;
        if (treatment instanceof a7.i_2) {
            known = (a7.i_2) treatment;
        } else {
            if (!(treatment instanceof a7.d_2)) {
                return;
            }
            known = (a7.d_2) treatment;
        }
        known.getClass();
    }

    public final a7.j_2 buildShapeModel() {
        // Copies the fields into a7.j_2 fields a to l in declaration order; a null field stays
        // null, because casting null never fails.
        a7.j_2 model = new a7.j_2(0);
        model.a = (q5.a_2) generatorType;
        model.b = (q5.a_2) generator;
        model.c = (q5.a_2) identifier;
        model.d = (q5.a_2) appQualifier;
        model.e = (a7.c_2) startedAt;
        model.f = (a7.c_2) endedAt;
        model.g = (a7.c_2) crashed;
        model.h = (a7.c_2) app;
        model.i = (a7.e_2) device;
        model.j = (a7.e_2) os;
        model.k = (a7.e_2) user;
        model.l = (a7.e_2) events;
        return model;
    }

    public final h0_2 build() {
        String missing;
        // Each required field is cast before the null test, so a non-null value of another type
        // throws ClassCastException instead of being listed as missing. appQualifier, endedAt,
        // device, os, user and events are not checked.
        if ((String) generator == null) {
            missing = " generator";
        } else {
            missing = "";
        }
        if ((String) identifier == null) {
            // Example: with generator and identifier both null, missing starts as " generator" and
            // becomes " generator identifier", so the exception reads "Missing required
            // properties: generator identifier".
            missing = missing.concat(" identifier");
        }
        if ((Long) startedAt == null) {
            missing = w6_2.i(missing, " startedAt");
        }
        if ((Boolean) crashed == null) {
            missing = w6_2.i(missing, " crashed");
        }
        if ((l1_2) app == null) {
            missing = w6_2.i(missing, " app");
        }
        if ((Integer) generatorType == null) {
            missing = w6_2.i(missing, " generatorType");
        }
        // The leading space on each name separates it from the fixed prefix and from the other
        // names.
        if (!missing.isEmpty()) {
            throw new IllegalStateException("Missing required properties:".concat(missing));
        }
        return new h0_2((String) generator, (String) identifier, (String) appQualifier, (Long) startedAt,
                (Long) endedAt, (Boolean) crashed, (l1_2) app, (c2_2) device, (b2_2) os, (m1_2) user,
                (List) events, (Integer) generatorType);
    }

    public final void setAllCornerSizes(float allCorners) {
        // Each setter wraps the same value in its own a7.a_2; the four fields written are
        // startedAt, endedAt, crashed and app.
        setTopLeftCornerSize(allCorners);
        setBottomRightCornerSize(allCorners);
        setBottomLeftCornerSize(allCorners);
        setTopRightCornerSize(allCorners);
    }

    public final void setTopRightCornerSize(float topRightCorner) {
        this.app = new a7.a_2(topRightCorner);
    }

    public final void setBottomLeftCornerSize(float bottomLeftCorner) {
        this.crashed = new a7.a_2(bottomLeftCorner);
    }

    public final void setTopLeftCornerSize(float topLeftCorner) {
        this.startedAt = new a7.a_2(topLeftCorner);
    }

    public final void setBottomRightCornerSize(float bottomRightCorner) {
        this.endedAt = new a7.a_2(bottomRightCorner);
    }

    public final cs0 collectSignals() {
        ((g50) this.events).a();
        is0 stage = is0.SIGNALS;
        Bundle bundle = new Bundle();
        z11 signals = ((on0) this.device).a(bundle);
        js0 pipeline = (js0) this.generatorType;
        return new bl0(pipeline, stage, null, gs0.d, Collections.emptyList(), signals)
                .e();
    }

    public final cs0 requestParcel() {
        // Runs collectSignals first, so the same field types are required, and app must also be an
        // eh1. The signals result is both the first pipeline input and passed into the da_2 built
        // here together with this and 3.
        cs0 collectSignals = collectSignals();
        is0 stage = is0.REQUEST_PARCEL;
        l7.a_2[] inputs = {collectSignals, (l7.a_2) ((eh1) this.app).g()};
        return ((js0) this.generatorType).a(stage, inputs)
                .m(new da_2(this, 3, collectSignals)).e();
    }

    public SessionBuilder() {
    }
}
