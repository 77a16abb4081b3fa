package app.sync;

import java.util.Arrays;

public final class FormErrorLogger implements i7.a_2 {
    @Override
    public final void a(b3.h_2 formError) {
        // Logs only when an error is passed. A null argument does nothing.
        if (formError != null) {
            pa.a_2 logger = pa.b_2.a;
            k9.b_2.f(String.format("formError: %s: %s", Arrays.copyOf(new Object[]{Integer.valueOf(formError.a), formError.b}, 2)), "format(...)");
            Object[] objectArray = new Object[0];
            logger.getClass();
            pa.a_2.a(objectArray);
        }
    }
}
