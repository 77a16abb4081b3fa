package app.billing;

import java.util.List;

import s5.h_2;

public abstract class ProductIds {

    /**
     * Product id list, built from the one id shown here.
     */
    public static final List skus = h_2.t("com.lte4g.adfree");
}
