package items;

import app.diagnostics.DeviceDetail;

/** Builds one info row: a value is either text or, as an Integer, a string resource id. */
public final class InfoItemFactory {
    private InfoItemFactory() {
    }

    public static DeviceDetail create(int headerId, Object value) {
        if (value instanceof Integer) {
            return new DeviceDetail(headerId, null, (Integer) value, 2);
        }
        return new DeviceDetail(headerId, (String) value, null, 4);
    }
}
