/*
 * Wraps another a6_2: every method passes its arguments to the delegate unchanged and returns its
 * result as is, with no checks, caching or logic of its own.
 */
package analytics;

import android.os.Bundle;

import java.util.List;
import java.util.Map;

import z5.a6_2;

public final class ForwardingAnalytics extends AnalyticsBase {

    /**
     * Not checked for null at construction, so a null delegate only fails, with a
     * NullPointerException, on the first call.
     */
    public final a6_2 delegate;

    public ForwardingAnalytics(a6_2 delegate) {
        this.delegate = delegate;
    }

    @Override
    public int o(String arg1) {
        return delegate.o(arg1);
    }

    @Override
    public long a() {
        return delegate.a();
    }

    @Override
    public String e() {
        return delegate.e();
    }

    @Override
    public String i() {
        return delegate.i();
    }

    @Override
    public String d() {
        return delegate.d();
    }

    @Override
    public String f() {
        return delegate.f();
    }

    @Override
    public void E(String param) {
        delegate.E(param);
    }

    @Override
    public void x(String param) {
        delegate.x(param);
    }

    @Override
    public void b(String param1, String param2, Bundle param3) {
        delegate.b(param1, param2, param3);
    }

    @Override
    public void h(String param1, String param2, Bundle param3) {
        delegate.h(param1, param2, param3);
    }

    @Override
    public List c(String param1, String param2) {
        // The delegate's List is returned itself, not copied, so callers share whatever mutability
        // it has.
        return delegate.c(param1, param2);
    }

    @Override
    public Map g(String param1, String param2, boolean param3) {
        return delegate.g(param1, param2, param3);
    }

    @Override
    public void n0(Bundle param) {
        delegate.n0(param);
    }
}
