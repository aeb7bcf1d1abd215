package com.melvaza.sci;

public class sci_area_sVarray {
  public sci_area_s [ ] value;

  public sci_area_sVarray() {
  }

/**
  * Will do a reference assignment to a
  * sci_area_s[].
  */
  public sci_area_sVarray( sci_area_s [ ] x ) {
    value = x;
  }

}
