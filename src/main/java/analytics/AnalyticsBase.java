/*
 * Abstract class that implements a6_2 and adds no members of its own.
 */
package analytics;

import z5.a6_2;

public abstract class AnalyticsBase implements a6_2 {
}
