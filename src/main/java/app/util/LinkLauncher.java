package app.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.synorio.lte4g.R;

/** The screens' outgoing actions: open a link, share the app. */
public final class LinkLauncher {
    private LinkLauncher() {
    }

    /** Opens url in the app that handles it (the store app for the store link). */
    public static void openUrl(Context context, String url) {
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    /** Shares the app's store link through the chooser. */
    public static void shareApp(Context context) {
        Intent send = new Intent(Intent.ACTION_SEND);
        send.setType("text/plain");
        send.putExtra(Intent.EXTRA_SUBJECT, context.getString(R.string.app_name));
        send.putExtra(Intent.EXTRA_TEXT, context.getString(R.string.share_app_text, context.getString(R.string.app_playstore_link)));
        context.startActivity(Intent.createChooser(send, context.getString(R.string.share_app)));
    }
}
