/*
 * Fixed ints; _all, which is 0, is the field id ThemeListBindingImpl treats as every field
 * changed.
 */
package com.privobex.s10edge;

/**
 * Binding variable ids of this module, the same ids DataBinderMapperImpl.InnerBrLookup names.
 */
public class BR {
  public static final int _all = 0;

  public static final int data = 1;

  public static final int title = 2;
}
