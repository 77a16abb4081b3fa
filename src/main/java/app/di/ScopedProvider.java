/*
 * Marker interface that adds nothing to a_2; DoubleCheckProvider.provider() takes this type.
 */
package app.di;

import l9.a_2;

public interface ScopedProvider extends a_2 {
}
