/*
 * Holds a static one-element list of product IDs.
 */
package app.billing;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class ProductIds {

    public static final List<String> skus = CollectionsKt.listOf("com.lte4g.adfree");
}
