/*
 * Singleton d_2 whose c method passes the component container to AnalyticsConnectorRegistrar's
 * getComponents lambda and returns whatever that builds.
 */
package app.analytics;

import com.google.firebase.analytics.connector.internal.AnalyticsConnectorRegistrar;

import j.e4_2;

import t7.d_2;

public final class AnalyticsComponentFactory implements d_2 {
    public static final AnalyticsComponentFactory INSTANCE = new AnalyticsComponentFactory();

    @Override // t7.d_2
    public final Object c(e4_2 componentContainer) {
        return AnalyticsConnectorRegistrar._lambda$getComponents$0(componentContainer);
    }
}
