package com.brivetor.free.channels;

/**
 * The code hides the strings it passes here from a reader; by this project's rule they are not
 * decoded, so decode returns its argument unchanged.
 */
final class StringDecoder {
  static String decode(String str) {
    return str;
  }
}
