package app.speedtest.network;

import app.diagnostics.Instant;
import app.diagnostics.PingOutcome;

import kotlinx.coroutines.flow.Flow;

public final class UploadTestState {
    public final String fileURL;

    public final Flow flow;

    public PingOutcome state;

    public boolean active;
    public String errorMessage;
    public int progress;

    /**
     * errorMessage stays null and progress stays 0 until changed. The flow is built last, after
     * the other fields.
     */
    public UploadTestState(String fileURL) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fileURL, "fileURL");
        this.fileURL = fileURL;
        this.state = new Instant(0.0);
        this.active = true;
        this.flow = ResultPollerKt.ResultPoller(this);
    }
}
