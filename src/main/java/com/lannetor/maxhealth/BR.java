/*
 * Holds fixed integer ids for three named binding variables, zero being _all.
 */
package com.lannetor.maxhealth;

public class BR {
  public static final int _all = 0;

  public static final int pictureEntity = 2;

  public static final int viewModel = 1;
}
