// Stand-in for App Inventor's (Kodular's) TextBox, written for this app: an EditText.
package com.google.appinventor.components.runtime;

import android.text.InputType;
import android.widget.EditText;

public class TextBox extends TextViewComponent {
  private int inputType;
  private boolean readOnly;

  public TextBox(ComponentContainer container) {
    super(container, new EditText(container.$context()));
    textView.setInputType(InputType.TYPE_CLASS_TEXT);
    container.$add(this);
  }

  public String Hint() {
    CharSequence hint = textView.getHint();
    return hint == null ? "" : hint.toString();
  }

  public void Hint(String hint) {
    textView.setHint(hint);
  }

  public int InputType() {
    return inputType;
  }

  /** Kodular input type: 5 is a phone number; any other value is plain text. */
  public void InputType(int type) {
    inputType = type;
    if (!readOnly) {
      textView.setInputType(androidInputType());
    }
  }

  private int androidInputType() {
    return inputType == 5 ? InputType.TYPE_CLASS_PHONE : InputType.TYPE_CLASS_TEXT;
  }

  public boolean ReadOnly() {
    return readOnly;
  }

  /** A read-only box shows its text but takes no typing. */
  public void ReadOnly(boolean readOnly) {
    this.readOnly = readOnly;
    if (readOnly) {
      textView.setKeyListener(null);
    } else {
      textView.setInputType(androidInputType());
    }
    textView.setFocusable(!readOnly);
    textView.setFocusableInTouchMode(!readOnly);
    textView.setCursorVisible(!readOnly);
  }
}
