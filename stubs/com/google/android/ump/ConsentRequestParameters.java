/*
 * Stand-in for Google's User Messaging Platform (consent SDK): the request parameters of a
 * consent-info update. The stand-in needs none of them.
 */
package com.google.android.ump;

public class ConsentRequestParameters {
    private ConsentRequestParameters() {
    }

    public static final class Builder {
        public ConsentRequestParameters build() {
            return new ConsentRequestParameters();
        }
    }
}
