/*
 * Packs several unrelated async steps into one v11 class. The step is chosen by the kind number in
 * field a, and its inputs are read from the untyped fields b to e, whose types depend on the kind.
 * Callers get an l7.a_2 future from e. Kinds 0 and 1 go through a, which either calls into a JS
 * engine or chains a transform onto a pending future. The other kinds build a tracking URI, render
 * ads, run a timed load or update shared state under a lock.
 */
package com.google.android.gms.internal.ads;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.InputEvent;

import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;

import java.util.concurrent.TimeUnit;

public final class ll implements v11 {
    /**
     * Kind selector read by a and e. The first three constructors fix it to 0, 1 or 2, and the
     * last takes it as a parameter.
     */
    public final int a;
    public final Object e;
    public final Object d;
    public final Object c;
    public final Object b;

    public ll(bl engine, String url, gl extra, fl handler) {
        this.a = 0;
        this.e = engine;
        this.d = url;
        this.c = extra;
        this.b = handler;
    }

    public ll(l7.a_2 engine, hl extra, hl handler) {
        this.a = 1;
        this.e = engine;
        this.d = "google.afma.activeView.handleUpdate";
        this.c = extra;
        this.b = handler;
    }

    public ll(oy handler, Uri.Builder extra, String url, InputEvent engine) {
        this.a = 2;
        this.b = handler;
        this.c = extra;
        this.d = url;
        this.e = engine;
    }

    /**
     * Here engine goes to e and url to d. So for kinds 4, 6 and 8, c holds the lq0, e the rq0 and
     * d the l00.
     */
    public ll(Object handler, Object extra, Object engine, Object url, int kind) {
        this.a = kind;
        this.b = handler;
        this.c = extra;
        this.e = engine;
        this.d = url;
    }

    public final l7.a_2 a(Object input) {
        int kind = this.a;
        Object engine = e;
        switch (kind) {
            case 0: {
                // Kind 0: the returned promise is completed later by the callbacks given to
                // jsEngine.m, not by this method.
                final at promise = new at();
                final e.j0_2 jsEngine = ((bl) engine).a();
                x4.e0_2.k("callJs > getEngine: Promise created");
                jsEngine.m(new no(this, jsEngine, input, promise, 7, 0), new l70(8, promise, jsEngine));
                return promise;
            }
            default: {
                // Kind 1 and any other kind: nl runs on ys.f once the stored future in e
                // completes, and its result becomes the returned future.
                final nl handler = new nl(this, 1, input);
                return gr0.x2((l7.a_2) engine, handler, ys.f);
            }
        }
    }

    @Override
    public final l7.a_2 e(Object input) throws ov {
        switch (this.a) {
            case 0:
                return this.a(input);
            case 1:
                return this.a(input);
            case 2: {
                final oy handler = (oy) this.b;
                final Uri.Builder typedHandler = (Uri.Builder) this.c;
                final String str = (String) this.d;
                final InputEvent event = (InputEvent) this.e;
                final Integer mode = (Integer) input;

                l7.a_2 result;
                // mode is unboxed here, so a null input throws NullPointerException.
                if (mode.intValue() == 1) {
                    // Mode 1 edits a copy made by build().buildUpon(), which leaves typedHandler
                    // unchanged for ge0. The other branch appends straight onto typedHandler.
                    final Uri.Builder builder = typedHandler.build().buildUpon()
                            .appendQueryParameter((String) v4.r_2.d.c.a(bf.K8), "1")
                            .appendQueryParameter((String) v4.r_2.d.c.a(bf.J8), "12");

                    // The authority is replaced only when url contains the configured bf.L8 value.
                    if (str.contains((CharSequence) v4.r_2.d.c.a(bf.L8)))
                        builder.authority((String) v4.r_2.d.c.a(bf.M8));

                    final Uri uri = builder.build();
                    final s1.d_2 service = handler.c.a;
                    final l7.a_2 registration = service.d(uri, event);
                    // d21.r wraps the registration future, and ge0 is then applied to its result
                    // on handler.f.
                    result = gr0.x2(d21.r(registration), new ge0(5, typedHandler), handler.f);
                } else {
                    typedHandler.appendQueryParameter((String) v4.r_2.d.c.a(bf.J8), "10");
                    // Returns at once with the built string, and no registration call is made in
                    // this mode.
                    result = gr0.Z1(typedHandler.toString());
                }

                return result;
            }
            case 3: {
                final bl0 handler = (bl0) this.b;
                final ye0 extra = (ye0) this.c;
                // Kind 3: the function stored in d is applied to extra.x's result on the executor
                // handler.w.
                return gr0.x2(extra.x((kp) this.e), (v11) this.d, (l21) handler.w);
            }
            case 4:
                return ((vh0) this.b).c((lq0) this.c, (rq0) this.e, (l00) this.d);
            case 5: {
                final gi0 renderer = (gi0) this.b;
                final Uri uri = (Uri) this.c;
                final rq0 request = (rq0) this.e;
                final lq0 response = (lq0) this.d;
                try {
                    Intent intent = new Intent("android.intent.action.VIEW");
                    if (!intent.hasExtra("android.support.customtabs.extra.SESSION")) {
                        Bundle bundle;
                        bundle = new Bundle();
                        i0.e_2.b(bundle, "android.support.customtabs.extra.SESSION", null);
                        intent.putExtras(bundle);
                    }
                    intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
                    intent.putExtras(new Bundle());
                    intent.putExtra("androidx.browser.customtabs.extra.SHARE_STATE", 0);
                    intent.setData(uri);
                    final w4.c_2 intentInfo = new w4.c_2(intent, null);
                    // This promise is handed to the loader through wj and l70, then completed with
                    // the overlay info before the method returns.
                    final at promise = new at();
                    final jx loader = ((kx) renderer.c).a(new jw(request, response, null), new l70(new wj(promise), 17, null));
                    final b40 listener = (b40) loader.j0.g();
                    final AdOverlayInfoParcel overlayInfo = new AdOverlayInfoParcel(intentInfo, null, listener, null, new us(0, 0, false, false), null, null);
                    promise.b(overlayInfo);
                    ((kq0) renderer.e).c(2, 3);
                    return gr0.Z1(loader.t0());
                } catch (Throwable error) {
                    rs.e("Error in CustomTabsAdRenderer", error);
                    throw error;
                }
            }
            case 6:
                return ((vh0) this.b).c((lq0) this.c, (rq0) this.e, (l00) this.d);
            case 7: {
                final gj0 handler = (gj0) this.b;
                final lq0 response = (lq0) this.c;
                final rq0 request = (rq0) this.e;
                final kh0 renderer = (kh0) this.d;
                // Kind 7: ws0 is set up before the render starts and is later handed to gr0.V1
                // along with the finished future.
                final ws0 ws0 = gr0.j(handler.j, 12);
                ws0.T(response.E);
                ws0.e();
                // response.R is passed to gr0.z2 as a millisecond duration around the render
                // future, on handler.f.
                final l7.a_2 future = gr0.z2(renderer.a(request, response), response.R, TimeUnit.MILLISECONDS, handler.f);
                handler.h.b(request, response, future, handler.c);
                gr0.V1(future, handler.k, ws0, false);
                return future;
            }
            case 8:
                return ((vh0) this.b).c((lq0) this.c, (rq0) this.e, (l00) this.d);
            default: {
                final xr0 handler = (xr0) this.b;
                final kz config = (kz) this.c;
                final ar0 target = (ar0) this.e;
                final gp0 params = (gp0) this.d;
                final lr0 state = (lr0) input;

                i21 result;
                // Holding handler's lock makes setting d and reading c one step for any other code
                // that locks on handler.
                synchronized (handler) {
                    handler.d = true;
                    state.a = ((ep0) config.w).v;
                    // When c is false, the state goes straight to target and the future holds
                    // null. Otherwise the state is returned to the caller wrapped in rr0.
                    if (!handler.c) {
                        target.A(params.g, state);
                        result = gr0.Z1(null);
                    } else {
                        final rr0 rr0 = new rr0(state, params);
                        result = gr0.Z1(rr0);
                    }
                }
                return result;
            }
        }
    }
}
