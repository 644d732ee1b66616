/*
 * Integer ids for data-binding properties, passed as propertyId to change callbacks; _all is 0 and
 * the others run 1 to 12 in alphabetical order.
 */
package pl.com.aldalin.validator;

public class BR {
  public static final int _all = 0;

  public static final int allowEdit = 1;

  public static final int handler = 2;

  public static final int item = 3;

  public static final int label = 4;

  public static final int message = 5;

  public static final int show = 6;

  public static final int showBack = 7;

  public static final int showMore = 8;

  public static final int text = 9;

  public static final int title = 10;

  public static final int valid = 11;

  public static final int viewModel = 12;
}
