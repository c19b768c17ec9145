/*
 * Checks that getLocalizedString picks the string for a language code, and falls back to English
 * for unknown codes, for null and for missing entries.
 */
package com.appbrain.i18n;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import org.junit.Test;

public class LocalizedStringsTest {
  @Test
  public void languagesUseTheirTableAndOldJavaCodesMapToHebrewAndIndonesian() {
    assertEquals("Herunterladen", LocalizedStrings.getLocalizedString(3, "de"));
    assertEquals("Dank je voor het gebruiken van onze app!",
        LocalizedStrings.getLocalizedString(10, "nl"));
    // he and iw give the same text, and it is not the English one.
    assertEquals(LocalizedStrings.getLocalizedString(0, "he"),
        LocalizedStrings.getLocalizedString(0, "iw"));
    assertNotEquals("Not now", LocalizedStrings.getLocalizedString(0, "iw"));
    assertEquals("Unduh", LocalizedStrings.getLocalizedString(3, "in"));
  }

  @Test
  public void missingLanguagesAndNullEntriesFallBackToEnglish() {
    assertEquals("Not now", LocalizedStrings.getLocalizedString(0, "xx"));
    assertEquals("Thank you for using our app!", LocalizedStrings.getLocalizedString(10, null));
    // nl has an entry for index 10 but not for index 3, so index 3 falls back to English.
    assertEquals("Download", LocalizedStrings.getLocalizedString(3, "nl"));
  }
}
