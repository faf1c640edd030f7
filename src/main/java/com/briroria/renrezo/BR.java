package com.briroria.renrezo;

/** As the data-binding compiler writes it: one id per bindable variable (0 = all). */
public class BR {
    public static final int _all = 0;

    public static final int isEnable = 1;

    public static final int viewModel = 2;
}
