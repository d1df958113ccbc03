/*
 * Integer ids for bindable property names, 0 to 7, matched name for name by InnerBrLookup in
 * DataBinderMapperImpl.
 */
package com.brilara.theshowmathgoon;

public class BR {
  public static final int _all = 0;

  public static final int active = 1;

  public static final int click = 2;

  public static final int drawableForText = 3;

  public static final int levelText = 4;

  public static final int slide = 5;

  public static final int text = 6;

  public static final int vm = 7;
}
