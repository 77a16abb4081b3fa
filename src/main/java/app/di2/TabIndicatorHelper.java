/*
 * Combines three roles: computing tab indicator rectangles for a TabLayout, parsing a settings
 * JSON object into SettingsData, and, as a Provider, handing out the static executor.
 * setIndicatorBounds builds on getIndicatorBounds, while parseSettings and get stand alone, and
 * the class holds no state.
 */
package app.di2;

import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.google.android.gms.internal.ads.gr0;
import com.google.android.material.tabs.TabLayout;

import animation.Interpolation;
import features.FeatureFlags;
import session.SessionConfig;
import settings.SettingsData;
import settings.SettingsParser;
import tabs.MeasuredView;
import util.Intrinsics;

import org.json.JSONException;
import org.json.JSONObject;

public class TabIndicatorHelper implements Provider, SettingsParser {

    /**
     * Returns an empty RectF for a null view. When tabLayout.c0 is false and the view is a
     * MeasuredView, the rectangle is its content size centred on the tab, at least 24dp wide;
     * otherwise it is the view's full bounds. Example: left 100, right 300, top 0, bottom 48 and
     * content 60 by 20 give centre (200, 24) and rectangle 170, 14, 230, 34.
     */
    public static RectF getIndicatorBounds(TabLayout tabLayout, View tabView) {
        if (tabView == null) {
            return new RectF();
        }
        if (!tabLayout.c0 && (tabView instanceof MeasuredView)) {
            MeasuredView tab = (MeasuredView) tabView;
            
            int contentWidth = tab.getContentWidth();
            int contentHeight = tab.getContentHeight();
            int minTabWidth = (int) Intrinsics.dpToPx(tab.getContext(), 24);
            if (contentWidth < minTabWidth) {
                contentWidth = minTabWidth;
            }
            int left = tab.getLeft();
            int right = tab.getRight();
            int top = tab.getTop();
            int bottom = tab.getBottom();
            // Integer division means an odd width or height rounds each half down, shifting the
            // box by up to one pixel.
            int tabCenterX = (left + right) / 2;
            int tabCenterY = (top + bottom) / 2;
            
            return new RectF(tabCenterX - (contentWidth / 2), tabCenterY - (contentHeight / 2), tabCenterX + (contentWidth / 2), tabCenterY + (contentHeight / 2));
        } else {
            return new RectF(tabView.getLeft(), tabView.getTop(), tabView.getRight(), tabView.getBottom());
        }
    }

    /**
     * Only the horizontal edges move: left and right are blended between the two tabs' rectangles
     * by fraction through Interpolation.lerp, while top and bottom keep the drawable's current
     * bounds.
     */
    public void setIndicatorBounds(TabLayout tabLayout, View from, View to, float fraction, Drawable drawable) {
        RectF fromRect = getIndicatorBounds(tabLayout, from);
        RectF toRect = getIndicatorBounds(tabLayout, to);
        drawable.setBounds(Interpolation.lerp((int) fromRect.left, fraction, (int) toRect.left), drawable.getBounds().top, Interpolation.lerp((int) fromRect.right, fraction, (int) toRect.right), drawable.getBounds().bottom);
    }

    @Override
    public final SettingsData parseSettings(TabIndicatorHelper helper, JSONObject json) throws JSONException {
        int settingsVersion = json.optInt("settings_version", 0);
        int cacheDuration = json.optInt("cache_duration", 3600);
        double onDemandUploadRate = json.optDouble("on_demand_upload_rate_per_minute", 10.0d);
        double onDemandBackoffBase = json.optDouble("on_demand_backoff_base", 1.2d);
        int onDemandBackoffStepDurationSeconds = json.optInt("on_demand_backoff_step_duration_seconds", 60);

        SessionConfig sessionConfig;
        if (json.has("session")) {
            JSONObject sessionConfigJson = json.getJSONObject("session");
            int maxCustomExceptionEvents = sessionConfigJson.optInt("max_custom_exception_events", 8);
            sessionConfig = new SessionConfig(maxCustomExceptionEvents, 4);
        } else {
            // Without a session object the count is read from an empty JSONObject and so is always
            // the default 8.
            int maxCustomExceptionEvents = new JSONObject().optInt("max_custom_exception_events", 8);
            sessionConfig = new SessionConfig(maxCustomExceptionEvents, 4);
        }

        FeatureFlags featureFlags;
        JSONObject featuresJson = json.getJSONObject("features");
        boolean collectReports = featuresJson.optBoolean("collect_reports", true);
        boolean collectAnrs = featuresJson.optBoolean("collect_anrs", false);
        boolean collectBuildIds = featuresJson.optBoolean("collect_build_ids", false);
        featureFlags = new FeatureFlags(collectReports, collectAnrs, collectBuildIds);

        long expiresAt;
        if (json.has("expires_at")) {
            expiresAt = json.optLong("expires_at");
        } else {
            // With no expires_at, expiry is now plus cacheDuration seconds in milliseconds, so the
            // default 3600 adds 3,600,000 ms. Multiplying by 1000L keeps the product in long
            // arithmetic, so a large duration does not overflow int.
            expiresAt = (cacheDuration * 1000L) + System.currentTimeMillis();
        }

        return new SettingsData(expiresAt, sessionConfig, featureFlags, onDemandUploadRate, onDemandBackoffBase, onDemandBackoffStepDurationSeconds);
    }

    @Override
    public final Object get() {
        // Returns the one static executor, not a new one, after passing it to gr0.J.
        SingleThreadExecutor executor = Threads.executor;
        gr0.J(executor);
        return executor;
    }
}
