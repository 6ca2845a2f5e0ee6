/*
 * Maps data-binding variable names to distinct integer ids, with _all at 0 and the others numbered
 * 1 to 12; code refers to a variable by its id, so ids must stay unique.
 */
package com.dradavel.icanrefer;

public class BR {
  public static final int _all = 0;
  
  public static final int ChangePassword = 1;
  
  public static final int CompanyInfo = 2;
  
  public static final int EditProfile = 3;
  
  public static final int HomeFilter = 4;
  
  public static final int LoginViewModel = 5;
  
  public static final int ProductDetails = 6;
  
  public static final int ResumeSearch = 7;
  
  public static final int SignUpOtp = 8;
  
  public static final int SignUpProfile = 9;
  
  public static final int VerifyMobile = 10;
  
  public static final int home = 11;
  
  public static final int settings = 12;
}
