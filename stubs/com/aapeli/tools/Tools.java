// Stand-in for the framework's string tools.
package com.aapeli.tools;

import java.util.regex.Pattern;

public class Tools {

  public static String[] separateString(String text, String separator) {
    if (text.length() == 0) {
      return new String[0];
    }
    return text.split(Pattern.quote(separator), -1);
  }
}
