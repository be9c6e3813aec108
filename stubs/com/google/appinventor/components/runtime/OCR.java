// Stand-in for an OCR extension, written for this app: a plain stand-in, since no text recognition service can be
// had. It answers that it could not read the picture.
package com.google.appinventor.components.runtime;

public class OCR extends AndroidNonvisibleComponent {
  private String language = "";

  public OCR(ComponentContainer container) {
    super(container.$form());
  }

  public void Language(String language) {
    this.language = language;
  }

  /** Answers GotResponse(false, reason): there is no recognition service to read the picture. */
  public void ReadText(String imagePath) {
    GotResponse(false, "No text recognition service on this device (" + language + ")");
  }

  public void GotResponse(boolean ok, String response) {
    EventDispatcher.dispatchEvent(this, "GotResponse", ok, response);
  }
}
